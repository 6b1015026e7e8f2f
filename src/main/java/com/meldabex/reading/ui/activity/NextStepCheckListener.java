/*
 * Ties the next-step button to a check box in BindWechatActivity: textNextStep is enabled while
 * the box is checked and disabled as soon as it is unchecked.
 */
package com.meldabex.reading.ui.activity;

import android.widget.CompoundButton;

class NextStepCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
   final BindWechatActivity activity;

   NextStepCheckListener(BindWechatActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean checked) {
      if(checked) {
         this.activity.textNextStep.setEnabled(true);
      } else {
         this.activity.textNextStep.setEnabled(false);
      }

   }
}

/*
 * Attached by VoiceController.showOperateDialog, which rotates the arrow to 180 degrees before
 * showing the dialog. However the dialog is dismissed, this listener runs the opposite rotation on
 * the same view.
 */
package app.drawer;

import android.content.DialogInterface;
import android.view.View;

/**
 * 对话框关闭时把箭头转回
 *
 * dismiss监听
 */
class BubbleDismissListener implements DialogInterface.OnDismissListener {
    final VoiceController controller;
    final View anchorView;

    BubbleDismissListener(VoiceController controller, View anchorView) {
        this.controller = controller;
        this.anchorView = anchorView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        controller.rotateArrow(false, anchorView);
    }
}

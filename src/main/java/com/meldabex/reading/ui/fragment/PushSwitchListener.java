/*
 * Saves the push switch state under "isPushMessage", then starts or stops JPush to match.
 */
package com.meldabex.reading.ui.fragment;

import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.utils.SPUtils;

class PushSwitchListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final UserInformationFragment fragment;

    PushSwitchListener(UserInformationFragment userinformationfragment) {
        this.fragment = userinformationfragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        SPUtils.put(fragment.getActivity(), "isPushMessage", flag);
        // Turning the switch on starts push with the application's push parameters. Turning it off
        // calls stopPush only when push is not already stopped.
        if (flag)
        {
            MainApplication.getInstance().startPush(MainApplication.getInstance().getPushParam());
        } else if (!JPushInterface.isPushStopped(fragment.getActivity().getApplicationContext()))
        {
            JPushInterface.stopPush(fragment.getActivity().getApplicationContext());
        }
    }
}

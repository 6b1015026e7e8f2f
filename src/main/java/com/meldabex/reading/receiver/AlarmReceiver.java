/*
 * When its broadcast arrives, shows the optional msg extra as a toast, vibrates once in a fixed
 * pattern and relays a startSpace broadcast.
 */
package com.meldabex.reading.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

public class AlarmReceiver extends BroadcastReceiver {

    private String tag = AlarmReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra("msg");
        Log.e("Receiver","get Receiver msg :" + msg);
        if(msg != null)
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();

        Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern alternates off and on durations in milliseconds, starting with a 1000 ms
        // wait. A repeat index of -1 plays it once.
        long[] pattern = {1000,500,500,500,500,500};
        vibrator.vibrate(pattern,-1);
        Intent it = new Intent();
        it.setAction("startSpace");
        context.sendBroadcast(it);
    }
}

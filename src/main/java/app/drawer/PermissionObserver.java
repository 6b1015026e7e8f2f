/*
 * RxJava observer for the storage and audio permission request made in
 * VoiceController.requestPermissions. Only onNext acts: when the result is false it shows a short
 * ju_jue_quan_xian toast.
 */
package app.drawer;

import android.app.Activity;
import android.widget.Toast;

import com.meldabex.reading.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求权限,存储和录音权限
 * 观察这些的接口.
 */
class PermissionObserver implements Observer<Boolean> {
    final VoiceController controller;
    final Activity activity;

    PermissionObserver(VoiceController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean permissionGranted) {
        // RxPermissions.request emits a single Boolean that is true only if every requested
        // permission was granted. Denying either storage or recording therefore triggers the
        // toast.
        if (!permissionGranted) {
            Toast.makeText(activity,R.string.ju_jue_quan_xian,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}

// Plain stand-in for a ShareSDK share/sign-in platform; it does nothing real: nothing is
// authorised and no other app is opened.
// authorize() answers its listener at once, by default with onCancel(this, ACTION_AUTHORIZING).
// Test hook: set ShareSDK.testResultData (reported through onComplete) or ShareSDK.testResultError
// (reported through onError; it wins if both are set) before the call; set them back to null after.
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        // With no listener set, nothing happens here; ShareSDK's own authorize still starts the
        // authorisation.
        if (listener == null) {
            return;
        }
        if (ShareSDK.testResultError != null) {
            listener.onError(this, ACTION_AUTHORIZING, ShareSDK.testResultError);
        } else if (ShareSDK.testResultData != null) {
            listener.onComplete(this, ACTION_AUTHORIZING, ShareSDK.testResultData);
        } else {
            listener.onCancel(this, ACTION_AUTHORIZING);
        }
    }
}

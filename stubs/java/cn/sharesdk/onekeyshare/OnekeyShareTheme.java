// Plain stand-in for the ShareSDK one-key-share dialog themes; it does nothing real.
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC
}

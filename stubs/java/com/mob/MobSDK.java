// Plain stand-in for MobSDK (the share SDK's base); it does nothing real: the privacy grant is
// recorded nowhere.
package com.mob;

public class MobSDK {
    /**
     * The callback is never called here, whereas MobSDK reports the outcome through it.
     */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
    }
}

// Plain stand-in for the MobSDK operation callback type; it does nothing real.
// The code only ever passes null for it.
package com.mob;

/**
 * Declared as an empty interface here, while in MobSDK it is an abstract class with completion and
 * failure callbacks.
 */
public interface OperationCallback<T> {
}

// Plain stand-in for the Matisse camera-capture settings; it does nothing real.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}

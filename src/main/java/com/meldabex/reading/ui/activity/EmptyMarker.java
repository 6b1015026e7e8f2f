/*
 * Declares an empty package-private class that holds no state or behavior.
 */
package com.meldabex.reading.ui.activity;

//占位
class EmptyMarker {
    EmptyMarker() {
    }
}

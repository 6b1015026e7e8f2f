/*
 * Only holds the Type enum with its single value ALL; the class has no fields or methods.
 */
package com.meldabex.reading.ui.widget;

/**
 * Holds the picker modes; the time pickers of this app take a Type to say which wheels they show.
 */
public class TimePickerView {

    /**
     * Which wheels a time picker shows; ALL shows every wheel it has.
     */
    public enum Type {
        ALL
    }
}

/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.meldabex.reading.ui.activity;

class ActivityPlaceholder {
}

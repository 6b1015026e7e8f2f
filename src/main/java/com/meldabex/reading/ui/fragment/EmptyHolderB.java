/*
 * Declares a package-private class that has no fields or methods.
 */
package com.meldabex.reading.ui.fragment;

class EmptyHolderB {
}

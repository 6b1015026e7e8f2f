/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.meldabex.reading.ui.fragment;

class FragmentPlaceholder {
}

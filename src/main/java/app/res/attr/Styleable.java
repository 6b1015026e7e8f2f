package app.res.attr;

/**
 * Attribute sets of the app's own widgets, taken from the generated resources.
 */
public final class Styleable {

    /** MaxHeightListView: index 0 is the greatest list height (a dimension). */
    public static final int[] MaxHeightList = com.meldabex.reading.R.styleable.MaxHeightList;
}

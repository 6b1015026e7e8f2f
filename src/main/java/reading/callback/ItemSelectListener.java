/*
 * Callback that reports the position of a selected item.
 */
package reading.callback;

public interface ItemSelectListener {
    void onItemSelected(int position);
}

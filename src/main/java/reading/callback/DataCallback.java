/*
 * Callback that hands one untyped result object to its implementer.
 */
package reading.callback;

public interface DataCallback {
    void onResult(Object object);
}

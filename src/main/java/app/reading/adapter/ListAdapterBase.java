/*
 * Wraps a list behind the ItemList methods, with bounds-checked access to items.
 */
package app.reading.adapter;

import java.util.List;

public class ListAdapterBase<T> implements ItemList {
    private List<T> items;
    private int position;

    public ListAdapterBase(List<T> list, int position) {
        this.items = list;
        this.position = position;
    }

    public int size() {
        return this.items.size();
    }

    public Object getItem(int index) {
        // Out-of-range indexes return an empty string instead of throwing; for a 3-item list,
        // getItem(3) and getItem(-1) both give "".
        return index >= 0 && index < this.items.size() ? this.items.get(index) : "";
    }

    public int indexOf(Object o) {
        return this.items.indexOf(o);
    }
}

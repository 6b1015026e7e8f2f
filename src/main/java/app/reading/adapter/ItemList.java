/*
 * Read-only list contract: a count, the item at a position, and the position of an item.
 */
package app.reading.adapter;

public interface ItemList<T> {	
	int size();
	T getItem(int position);
	int indexOf(T item);
}

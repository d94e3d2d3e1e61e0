package com.solderio.time.house.android.ui.adapter;

import java.util.List;

/**
 * Add and remove operations for single items or lists of items of type V, and replacement of the
 * whole list.
 */
public interface ItemListUpdater<V>
{
	void addItem(V item);

	void addItems(List<V> items);

	void removeItem(V item);

	void replaceItems(List<V> items);
}

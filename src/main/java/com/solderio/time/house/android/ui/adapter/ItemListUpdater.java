package com.solderio.time.house.android.ui.adapter;

import java.util.List;

/**
 * Add and remove operations for single items or lists of items of type V.
 */
public interface ItemListUpdater<V>
{
	void addItem(V item);

	void addItems(List<V> items);

	void removeItem(V item);

	void removeItems(List<V> items);
}

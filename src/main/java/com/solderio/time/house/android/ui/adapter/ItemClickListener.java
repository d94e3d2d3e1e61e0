/*
 * Callback contract for list item clicks, long clicks and child-view clicks, passing the view,
 * position and item; SimpleItemClickListener's empty methods let callers override only the events
 * they need.
 */
package com.solderio.time.house.android.ui.adapter;

import android.view.View;

public interface ItemClickListener<V>
{
	void onItemClick(View itemView, int position, V item);
	void onItemLongClick(View view, int position, Object item);
	void onItemChildClick(View childView, int position, V item);

	
	class SimpleItemClickListener<V> implements ItemClickListener<V>
	{

		@Override
		public void onItemClick(View itemView, int position, V item)
		{

		}

		@Override
		public void onItemLongClick(View view, int position, Object item)
		{

		}

		@Override
		public void onItemChildClick(View childView, int position, V item)
		{

		}
	}
}

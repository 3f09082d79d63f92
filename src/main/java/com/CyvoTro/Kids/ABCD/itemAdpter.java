/*
 * Binds an array of item to list rows. Each row is the given layout, inflated only when the list
 * has no recycled view to hand back, with item_icon set from the item's icon resource and
 * item_title from its title.
 */
package com.CyvoTro.Kids.ABCD;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows each item as a row of the given layout: its icon and its title.
 */
public class itemAdpter extends ArrayAdapter<item> {
	int layoutResourceId;

	public itemAdpter(Context context, int layoutResourceId, item[] data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A reused row still shows its old item, so both views are set again on every call.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		item row_item = getItem(position);
		((ImageView) row.findViewById(R.id.item_icon)).setImageResource(row_item.icon);
		((TextView) row.findViewById(R.id.item_title)).setText(row_item.title);
		return row;
	}
}

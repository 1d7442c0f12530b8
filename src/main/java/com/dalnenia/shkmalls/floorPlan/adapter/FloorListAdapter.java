/*
 * Shows a list of map floors as rows labelled with the floor name and marks one floor as selected.
 * The caller stores the selected floor with setSelected. getView compares each row's floor number
 * with it to choose a black or grey dot background. getSelectedPosition scans the same list and
 * returns the index of the matching row.
 */
package com.dalnenia.shkmalls.floorPlan.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalnenia.shkmalls.R;
import com.ty.mapsdk.TYMapInfo;

import java.util.List;

public class FloorListAdapter extends ArrayAdapter{
	
	private List<TYMapInfo> mapInfos;
	private TYMapInfo selected;

	public FloorListAdapter(@NonNull Context context,
			@LayoutRes int resource, @NonNull List objects) {
		super(context, resource, objects);
		// Keeps a typed reference to the same list handed to the superclass, and getView reads its
		// rows from it.
		mapInfos = (List<TYMapInfo>)objects;
	}

	@NonNull
	@Override
	public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
		FloorListViewHodler viewHodler;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.floorplan_list_item, parent, false);
			viewHodler = new FloorListViewHodler(convertView);
			convertView.setTag(viewHodler);
		} else {
			viewHodler = (FloorListViewHodler)convertView.getTag();
		}
		TYMapInfo item = mapInfos.get(position);
		
		viewHodler.floorTxt.setText(item.getFloorName());
		// Selection is matched by floor number, not by object identity, so a different object for
		// the same floor still counts as selected.
		if(selected != null && selected.getFloorNumber() == item.getFloorNumber()) {
			viewHodler.floorTxt.setBackgroundResource(R.drawable.floor_dot_black);
		} else {
			viewHodler.floorTxt.setBackgroundResource(R.drawable.floor_dot_grey);
		}
		return convertView;
	}
	
	public int getSelectedPosition() {
		for (int i = 0; i < mapInfos.size(); i ++) {
			TYMapInfo item = mapInfos.get(i);
			if(selected != null && selected.getFloorNumber() == item.getFloorNumber()) {
				return i;
			}
		}
		// Returns 0 when nothing is selected or no floor matches, so the first row is reported by
		// default.
		return 0;
	}
	
	public void setSelected(TYMapInfo selected) {
		this.selected = selected;
	}

	public static class FloorListViewHodler {
		
		private TextView floorTxt;

		public FloorListViewHodler(View view) {
			floorTxt = (TextView)view.findViewById(R.id.floor_txt);
		}
	}
}

/*
 * Lists shops by their name in the current language and can hide the first entry of the backing
 * list. Hidden indices are kept in hiddenItems. getCount subtracts them, and getActualIndex maps
 * each visible row to its backing-list index, which both getView and getItem use. For a shop with
 * no POI but at least one shop unit, the floor found through its first unit in the supplied map is
 * appended to the name.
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

import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.Shop;
import com.dalnenia.shkmalls.object.ShopUnitForShop;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopListAdapter extends ArrayAdapter{

	private List<Shop> shopNameList;
	/**
	 * Holds backing-list indices that are not shown; only index 0 is ever added, and only when
	 * showTopItem is false.
	 */
	private List<Integer> hiddenItems = new ArrayList<Integer>();
	private Map<String, String> shopUnitAndPoiFloorMap;

	public ShopListAdapter(@NonNull Context context,
			@LayoutRes int resource, @NonNull List objects,
			@NonNull Map<String, String> shopUnitAndPoiFloorMap,@NonNull boolean showTopItem) {
		super(context, resource, objects);
		shopNameList = objects;
		this.shopUnitAndPoiFloorMap = shopUnitAndPoiFloorMap;
		if(!showTopItem) {
			hiddenItems.add(0);
		}
	}

	@NonNull
	@Override
	public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
		ShopListViewHodler viewHodler;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.floorplan_shop_list_item, parent, false);
			viewHodler = new ShopListViewHodler(convertView);
			convertView.setTag(viewHodler);
		} else {
			viewHodler = (ShopListViewHodler)convertView.getTag();
		}
		
		int actualPosition = getActualIndex(position);
		
		// The shop name map is keyed by the current language id, so the label follows the app's
		// language.
		String shopName = (String) shopNameList.get(actualPosition).getShopName().get(SHKPMallUtil.getCurrentLangId(parent.getContext()));
		if(Util.isMissing(shopNameList.get(actualPosition).getPoi())
				&& !shopNameList.get(actualPosition).getShopUnits().isEmpty()) {
			String shopId = shopNameList.get(actualPosition).getShopId();
			String shopUnitId = ((ShopUnitForShop) shopNameList.get(actualPosition).getShopUnits().get(0)).getShopUnitId();
			String floor = shopUnitAndPoiFloorMap.get(shopUnitId);
			// A missing floor leaves the name unchanged; otherwise the floor is joined with a
			// space, e.g. name "A" and floor "L3" give "A L3".
			shopName += Util.isMissing(floor)?"":" "+floor;
		}
		viewHodler.shopNameTxt.setText(shopName);
		return convertView;
	}

	@Override
	public final int getCount() {
		return shopNameList.size()-hiddenItems.size();
	}

	@Nullable
	@Override
	public Object getItem(int position) {
		return super.getItem(getActualIndex(position));
	}
	
	/**
	 * Moves the position past each hidden index at or before it: with index 0 hidden, visible row
	 * 0 maps to backing index 1 and row 4 to 5. The loop stops at the first hidden index beyond
	 * the shifted position, so hiddenItems must stay in ascending order.
	 */
	public int getActualIndex(int position) {
		int iNewPosition = position;
		for (int item : hiddenItems) {
			if (item <= iNewPosition) {
				iNewPosition++;
			} else {
				break;
			}
		}
		
		return iNewPosition;
	}

	public static class ShopListViewHodler {

		private TextView shopNameTxt;

		public ShopListViewHodler(View view) {
			shopNameTxt = (TextView)view.findViewById(R.id.shop_list_item_name);
		}
	}
}

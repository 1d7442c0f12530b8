/*
 * Adapts a list of ShopCat entries, plus a parallel list of display names, to a list widget,
 * building a fresh row for each position. Each row is a RelativeLayout holding a name label and a
 * tick image drawn over the label's left padding. The entry's isInterested flag decides whether
 * the tick shows and which label colours are used. The Context must be a Base activity, because
 * margins and padding are read from it. Callers change the shared lists and then call loadListView
 * to redraw.
 */
package com.dalnenia.shkmalls.main.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.ShopCat;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.List;

public class ShopCatListAdapter extends BaseAdapter{
	private Context context;
	public static int TXT_NAME_RES_ID = 4400;
	public static int TXT_ADDRESS_RES_ID = 4401;
	public static int AVAIL_PARKING_RES_ID = 4402;
	public static int IMG_CAR_PARK_MAP_RES_ID = 4403;
	public static int TXT_DISTANCE_RES_ID = 4404;
	private List<ShopCat> shopCatList;
	/**
	 * Read by position alongside shopCatList, so it needs at least as many entries; getCount uses
	 * only shopCatList's size.
	 */
	private List<String> shopCatNameList;
		
	public ShopCatListAdapter(Context context,List<ShopCat> shopCatList ,List<String> shopCatNameList) {
		this.context = context;
		this.shopCatList = shopCatList;
		this.shopCatNameList = shopCatNameList;
	}	
	
	public int getCount() {
		return shopCatList.size();
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		// Casting the context means a Context that is not a Base throws ClassCastException here.
		int padding = ((Base)this.context).getPadding();
		int margin = ((Base)this.context).getMargin();
		
		Bitmap bitUntick = SHKPMallUtil.getBitmap(context, R.drawable.btn_tick);
		// The icon box is the tick bitmap scaled by 1.2 before the proportional conversion. The
		// row height below is that icon height plus one margin above and one below.
		int iconWidth = SHKPMallUtil.getProportionWidth(bitUntick.getWidth()*1.2f);
		int iconHeight = SHKPMallUtil.getProportionHeight(bitUntick.getHeight()*1.2f);
		
		final RelativeLayout sublayout = new RelativeLayout(context);
		
		final TextView textViewListItemName = SHKPMallUtil.getTextView(context, shopCatNameList.get(position), Common.stdlFontSize, 0xff3d3d3d, 0);
		textViewListItemName.setBackgroundColor(0xffeae6e3);
		textViewListItemName.setEllipsize(TextUtils.TruncateAt.END);
		// Left padding of icon width plus two margins leaves room for the tick, which sits one
		// margin in from the left edge.
		textViewListItemName.setPadding(iconWidth+2*margin, 0, padding, 0);
		textViewListItemName.setGravity(Gravity.CENTER_VERTICAL);
		LayoutParams rlParams = new LayoutParams(LayoutParams.MATCH_PARENT, iconHeight+2*margin);
		sublayout.addView(textViewListItemName, rlParams);
		textViewListItemName.measure(0, 0);		
		
		ImageView imageViewUntick = new ImageView(context);
		imageViewUntick.setImageBitmap(bitUntick);
		imageViewUntick.setVisibility(View.GONE);
		
		LayoutParams rlParamsButton = new LayoutParams(iconWidth, iconHeight);
		rlParamsButton.topMargin = margin;
		rlParamsButton.leftMargin = margin;
		sublayout.addView(imageViewUntick,rlParamsButton);
		
		// Both branches set visibility and both colours explicitly, so the row shows the current
		// flag whatever the defaults set above were.
		if (shopCatList.get(position).isInterested){
			imageViewUntick.setVisibility(View.VISIBLE);
			textViewListItemName.setBackgroundColor(0xff0eb9b3);
			textViewListItemName.setTextColor(0xffffffff);
			
		}else{
			imageViewUntick.setVisibility(View.GONE);
			textViewListItemName.setBackgroundColor(0xffeae6e3);
			textViewListItemName.setTextColor(0xff3d3d3d);
						
		}	
		return sublayout;
	}

	@Override
	public ShopCat getItem(int position) {
		// Returns null for an empty list instead of indexing into it; a non-empty list with an
		// out-of-range position still throws.
		if (shopCatList.size() == 0)
			return null;
		else
		    return shopCatList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Rows are rebuilt from the lists in getView, so this redraw picks up changed isInterested
	 * flags.
	 */
	public void loadListView() {
		notifyDataSetChanged();
	}
	
    

}

/*
 * Builds each row of a nearby-car-park list in code, without layout XML. Each row is a
 * RelativeLayout with a map icon in a dark oval on the left, a distance column beside it, the name
 * and address stacked between the distance and an availability column on the right, and a thin
 * divider along the bottom. getView sizes each row from two drawables and from the padding and
 * margin of the hosting Base activity. It builds the views only when no recycled row is passed in,
 * and keeps the text views and the availability container in a ViewHolder tag so that recycled
 * rows are only rebound. The context must be a Base activity, because it is cast to one.
 */
package com.dalnenia.shkmalls.parkEasy.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syralio.object.Device;
import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.parkEasy.object.NearByCarPark;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.widget.ListAvailLotsWidget;

import java.util.List;

public class NearByCarParkListAdapter extends BaseAdapter {
	
	/**
	 * These fixed ids let the RelativeLayout rules in getView point at sibling views. Every row
	 * reuses the same ids, which works because each row is its own parent layout.
	 */
	public static int TXT_NAME_RES_ID = 4400;
	public static int TXT_ADDRESS_RES_ID = 4401;
	public static int AVAIL_PARKING_RES_ID = 4402;
	public static int IMG_CAR_PARK_MAP_RES_ID = 4403;
	public static int TXT_DISTANCE_RES_ID = 4404;
	
	/**
	 * These sizes are recomputed on every getView call and are read by the row views built in that
	 * call.
	 */
	private int widgetW, rowH, padding, margin, distanceW;
		
	private Context context;
	
	private int selectedIndex;
	
	private List<NearByCarPark> nearByCarParkList;

    public NearByCarParkListAdapter() {
        notifyDataSetChanged();
    }

	public NearByCarParkListAdapter(Context context, List<NearByCarPark> nearByCarParkList, int selectedIndex) {
		this.context = context;
		this.selectedIndex = selectedIndex;
		this.nearByCarParkList = nearByCarParkList;
	}

	@Override
	public int getCount() {
		return nearByCarParkList.size();
	}

    public void loadListView(){
        notifyDataSetChanged();
    }


	@Override
	public NearByCarPark getItem(int position) {
        // An empty list gives null here, while any other out-of-range position throws from
        // List.get.
        if (nearByCarParkList.size() == 0){
            return null;
        }
		return nearByCarParkList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change whenever the list contents shift.
		return position;
	}
	
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		NearByCarPark nearByCarPark = nearByCarParkList.get(pos);
		
		Bitmap bitmap = Util.readBitmap(context, R.drawable.icon_availableparkinglots);
		// The availability icon is scaled to a proportional width, and its height keeps the aspect
		// ratio. The row height is then twice that height plus margin and padding; for example bH
		// 30, margin 10 and padding 8 give rowH 78.
		int bW = SHKPMallUtil.getProportionWidth(bitmap.getWidth());
		int bH = UiUtil.getHeightByTargetWidth(bitmap, bW);
		
		Bitmap bitmap1 = Util.readBitmap(context, R.drawable.btn_carparkmap);
		// The map button box takes twice the bitmap's height as the input to both proportion
		// functions, and the icon is inset by a fifth of the box on each side.
		int iW = SHKPMallUtil.getProportionWidth((float)(bitmap1.getHeight()*2));
		int iH = SHKPMallUtil.getProportionHeight((float)(bitmap1.getHeight()*2));
		
		padding = ((Base)context).getPadding();
		margin = ((Base)context).getMargin();
		rowH = bH*2+margin+padding;
		// The availability column gets 32% and the distance column 15% of the screen width; on a
		// 1080 px screen that is 345 and 162 px.
		widgetW = (int)(Device.screenWidth*0.32f);
		distanceW = (int)(Device.screenWidth*0.15f);


		// Views are only built for a new row. Recycled rows keep them, and the holder's three
		// text views and the lots widget are rebound below.
		if (convertView == null) {
			RelativeLayout listItemLayout = new RelativeLayout(context);
			convertView = listItemLayout;

			listItemLayout.setPadding(0, padding/2, 0, 0);
			
			ImageView imgCarPark = new ImageView(context);
			imgCarPark.setImageBitmap(bitmap1);
			imgCarPark.setId(IMG_CAR_PARK_MAP_RES_ID);
			imgCarPark.setPadding(iW/5, iH/5, iW/5, iH/5);
			imgCarPark.setBackgroundResource(R.drawable.dark_oval_solid);
			RelativeLayout.LayoutParams rowImgCarPark = new RelativeLayout.LayoutParams(
							iW, iH);
			rowImgCarPark.leftMargin = margin;
			rowImgCarPark.rightMargin = padding;
			listItemLayout.addView(imgCarPark, rowImgCarPark);
			
			
			// Car park distance
			TextView txtDistance = SHKPMallUtil.getTextView(context, "", Common.stdsFontSize, 0xFF3D3D3D,
					Typeface.NORMAL);
			txtDistance.setId(TXT_DISTANCE_RES_ID);
			txtDistance.setGravity(Gravity.TOP);
			txtDistance.setPadding(padding, 0, 0, 0);
			RelativeLayout.LayoutParams rowName = new RelativeLayout.LayoutParams(
					distanceW, rowH);
			rowName.addRule(RelativeLayout.RIGHT_OF, IMG_CAR_PARK_MAP_RES_ID);
			txtDistance.setLayoutParams(rowName);
			listItemLayout.addView(txtDistance);
			

			// Available parking lots
			RelativeLayout availLots = new RelativeLayout(context);
			availLots.setId(AVAIL_PARKING_RES_ID);
			// This widget is built from the car park at the position that created the row, but the
			// binding step below replaces it anyway.
			ListAvailLotsWidget listAvailLotsWidget  = new ListAvailLotsWidget(context, this.widgetW, this.rowH, nearByCarPark);
			availLots.addView(listAvailLotsWidget);
			
			RelativeLayout.LayoutParams rowAvailLot = new RelativeLayout.LayoutParams(
					this.widgetW, this.rowH);
			rowAvailLot.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rowAvailLot.rightMargin = padding;
			availLots.setLayoutParams(rowAvailLot);
			listItemLayout.addView(availLots);
			


			TextView txtName = SHKPMallUtil.getTextView(context, "", Common.stdsFontSize, 0xFF3D3D3D,
					Typeface.NORMAL);
			txtName.setId(TXT_NAME_RES_ID);
			txtName.setGravity(Gravity.LEFT);
			txtName.setPadding(0, 0, padding, 0);
			RelativeLayout.LayoutParams rowCarPark = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Name and address are both bounded between the distance column and the availability
			// column, and the address sits below the name.
			rowCarPark.addRule(RelativeLayout.RIGHT_OF,TXT_DISTANCE_RES_ID);
			rowCarPark.addRule(RelativeLayout.LEFT_OF,AVAIL_PARKING_RES_ID);
			txtName.setLayoutParams(rowCarPark);
			listItemLayout.addView(txtName);

			TextView txtAddress = SHKPMallUtil.getTextView(context, "", Common.smallmFontSize, 0xFF3D3D3D,
					Typeface.NORMAL);
			txtAddress.setId(TXT_ADDRESS_RES_ID);
			txtAddress.setGravity(Gravity.LEFT);
			txtAddress.setPadding(0, 0, padding, 0);
			RelativeLayout.LayoutParams rowAddress = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			rowAddress.addRule(RelativeLayout.RIGHT_OF,TXT_DISTANCE_RES_ID);
			rowAddress.addRule(RelativeLayout.LEFT_OF,AVAIL_PARKING_RES_ID);
			rowAddress.addRule(RelativeLayout.BELOW,TXT_NAME_RES_ID);
			txtAddress.setLayoutParams(rowAddress);
			listItemLayout.addView(txtAddress);
			
			ImageView imageLine = new ImageView(context);
			imageLine.setBackgroundColor(0xFFEEEEEE);
			RelativeLayout.LayoutParams nmiddleLine = new RelativeLayout.LayoutParams(
					Device.screenWidth, getIntPixel(1));
			nmiddleLine.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			listItemLayout.addView(imageLine, nmiddleLine);
			
						
			// The row height is rowH plus the divider's 1 dp, so the bottom-aligned divider gets
			// its own strip.
			listItemLayout.setLayoutParams(new AbsListView.LayoutParams(Device.screenWidth,
					this.rowH + getIntPixel(1)));
			

			ViewHolder holder = new ViewHolder();
			holder.txtDistance = txtDistance;

			holder.txtName = txtName;
			holder.txtAddress = txtAddress;
			holder.availLots = availLots;
			
			convertView.setTag(holder);
			
		} 
		
		ViewHolder holder = (ViewHolder) convertView.getTag();

		// A missing distance sets empty text, which also clears text left over from a recycled
		// row.
		if(!Util.isMissing(nearByCarPark.getDistance())){
			holder.txtDistance.setText(nearByCarPark.getDistance());	
		} else {
			holder.txtDistance.setText("");	
		}
		
		holder.txtName.setText(nearByCarPark.getCarParkName());
		holder.txtAddress.setText(nearByCarPark.getCarParkAddress());
		// The old widget is removed before a new one is built for this car park, so a recycled row
		// never shows the previous row's lot counts.
		holder.availLots.removeAllViews();
		holder.availLots.addView(new ListAvailLotsWidget(context, this.widgetW, this.rowH, nearByCarPark));
		
		return convertView;		

	}
	
	// Holder pattern
    public class ViewHolder {
        public TextView txtName;
        public TextView txtAddress;
        public TextView txtDistance;
        /**
         * This container holds exactly one ListAvailLotsWidget, which is swapped out on every
         * bind.
         */
        public RelativeLayout availLots;

    }

    /**
     * Converts a dp value to pixels using the device's screen density.
     */
    public float getPixel(int dip_px) {
    	return UiUtil.getPixel(context, Device.screenDensity, dip_px);
    }

    public int getIntPixel(int dip_px) {
    	// Adding 0.5 before truncating rounds to the nearest pixel; for example 2.6 becomes 3.1
    	// and then 3.
    	return (int) (getPixel(dip_px)+0.5);
    }


}

/*
 * Shows a full-height list under the header with one card per entry of SHKPMallUtil.getMallList.
 * Each card has a grey icon frame, a white icon square, a date line and a message line beneath it.
 * The member is parsed from the "VIPMember" extra before super.onCreate, and back leads to
 * VIPMain. The inner adapter builds a card only when no recycled view is offered and keeps its
 * views in a ViewHolder tag.
 */
package com.dalnenia.shkmalls.vip;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.List;

public class VIPMessages extends Base{

	public static final String TAG = "VIPEditMessages"; 
	
	/**
	 * Ids used by RelativeLayout rules inside each card, such as placing the message BELOW the
	 * date.
	 */
	private static final short MESSAGE_LIST_RES_ID = 2000;
	private static final short MALL_ICON_RES_ID = 2001;
	private static final short DATE_RES_ID = 2002;
	private static final short MESSAGE_RES_ID = 2003;
	
	private ListView messageListView;
	/**
	 * Loaded once in onCreate before the adapter is attached. The adapter reads its size and items
	 * directly.
	 */
	private List<Mall> messageList;
	/**
	 * Empty view kept as a list footer only while the list has items, giving a divider after the
	 * last card.
	 */
	private View footerView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		titleStr=getString(R.string.app_name);
		
		btnBackClass = VIPMain.class;
		
		txtTitleInt = R.string.messages;
		
		String VIPMemberStr = getIntent().getStringExtra("VIPMember");
		vipMember = new Gson().fromJson(VIPMemberStr, VIPMember.class);
		super.onCreate(savedInstanceState);
		
		messageList = SHKPMallUtil.getMallList(context);
		addListView();
	}

	@Override
	public void reloadLang() {
	}
	
	private void addListView(){
		messageListView = new ListView(context);
		messageListView.setId(MESSAGE_LIST_RES_ID);
		messageListView.setBackgroundColor(Color.TRANSPARENT);
		final MyCustomAdapter adapter = new MyCustomAdapter();		
		messageListView.setAdapter(adapter);
		messageListView.setFocusable(false);
		messageListView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
		messageListView.setDivider(new ColorDrawable(Color.TRANSPARENT));
		// The transparent divider, border high, leaves a gap between cards.
		messageListView.setDividerHeight(border);
		footerView = new View(this);
		
		messageListView.setFooterDividersEnabled(true);
		// The list is screen-wide and as tall as the screen minus headY, and is pushed down by
		// headY plus one margin.
		RelativeLayout.LayoutParams paramListView = new RelativeLayout.LayoutParams(
				Device.screenWidth, Device.screenHeight-headY);
		paramListView.setMargins(margin, headY + margin, margin,0);
		
		layout.addView(messageListView,paramListView);		

		// With a null list neither branch runs. An empty list drops the footer if present, and a
		// non-empty list adds it once. The footer count check stops it being added twice.
		if (messageList != null) {
			if (messageList.size() == 0) {
				if (messageListView.getFooterViewsCount() == 1) {
					messageListView.removeFooterView(footerView);
				}
			} else {
				if (messageListView.getFooterViewsCount() == 0) {
					messageListView.addFooterView(footerView);
				}
			}
		}		
	}
	
	/**
	 * Adapter over messageList. Positions map directly to list indexes, and item ids equal
	 * positions.
	 */
	private class MyCustomAdapter extends BaseAdapter {
		public MyCustomAdapter() {
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return messageList.size(); 
		}

		@Override
		public Mall getItem(int position) {
			// An empty list yields null here rather than an index error.
			if (messageList.size() == 0)
				return null;
			return messageList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public class ViewHolder {
			public ImageView imgIcon;
			public TextView txtDate;
			public TextView txtMessage;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// Sizes are converted through getIntPixel on every call. fieldWidth is a Base field
			// and is overwritten each time.
			int iconWidth = getIntPixel(80);
			int iconHeight = getIntPixel(80);
			fieldWidth = getIntPixel(230);
			
			// A card is built only when no recycled view is offered. Its holder is stored as the
			// tag so a recycled card's views can be found again.
			if (convertView == null) {
				RelativeLayout layout = new RelativeLayout(context);				
				convertView = layout;
				layout.setBackgroundResource(R.drawable.vip_transparent_white_gradient);
				layout.setAlpha(0.8f);
				layout.setPadding(0, 0, 0, margin);
				// Bkg Image
				ImageView iconBkg = new ImageView(context);
				iconBkg.setBackgroundColor(0xffeeeeee);
				RelativeLayout.LayoutParams iconBkgparam = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
				iconBkgparam.setMargins(margin, margin, margin, margin);				
				layout.addView(iconBkg, iconBkgparam);
				
				ImageView icon = new ImageView(context);
				icon.setId(MALL_ICON_RES_ID);
				icon.setBackgroundColor(0xffffffff);
				// The icon is two units smaller than its frame and shifted one unit inward,
				// leaving a one-unit grey border from iconBkg: an 80 frame around a 78 icon.
				RelativeLayout.LayoutParams iconParam = new RelativeLayout.LayoutParams(	
						iconWidth- getIntPixel(2), iconHeight- getIntPixel(2));
				iconParam.setMargins(margin + getIntPixel(1),
						margin + getIntPixel(1), margin, margin);
				layout.addView(icon, iconParam);
				
				TextView dateText = SHKPMallUtil.getTextView(context, "2029-02-16", Common.stdFontSize,0xff808080,0);
				dateText.setId(DATE_RES_ID);
				dateText.setGravity(Gravity.LEFT  | Gravity.CENTER_VERTICAL);
				RelativeLayout.LayoutParams datePara = new RelativeLayout.LayoutParams(	fieldWidth, LayoutParams.WRAP_CONTENT);
				// The text column starts right of the icon at margin, plus icon width, plus
				// another margin.
				datePara.setMargins(margin*2 + iconWidth, margin, 0, 0);				
				layout.addView(dateText, datePara);
				
				TextView messageText = SHKPMallUtil.getTextView(context, "message....detail......eewr ewrewfegewrewreregreyery....end",Common.stdFontSize, 0xFF3D3D3D,0);
				messageText.setId(MESSAGE_RES_ID);
				messageText.setGravity(Gravity.LEFT  | Gravity.CENTER_VERTICAL);		
				RelativeLayout.LayoutParams mallPara = new RelativeLayout.LayoutParams(	fieldWidth, LayoutParams.WRAP_CONTENT);
				mallPara.addRule(RelativeLayout.BELOW, DATE_RES_ID );
				mallPara.setMargins(margin*2 + iconWidth, margin, 0, 0);				
				layout.addView(messageText, mallPara);			
				
				ViewHolder holder = new ViewHolder();
				holder.imgIcon = icon;
				holder.txtDate = dateText;
				holder.txtMessage = messageText;

				convertView.setTag(holder);
			} else {
				ViewHolder holder = (ViewHolder) convertView.getTag();
			}
			
			return convertView;
		}
	}
}

/*
 * Shows a scrolling list of offers for the value passed in the launching intent's Offer extra.
 * onCreate sets the header fields, builds a centred spinner and a ListView over the same area,
 * then calls searchOfferList. That method runs a background load that refills offerList;
 * onPostExecute hides the spinner, shows the list and notifies the adapter. The inner adapter
 * builds each row in code, reuses rows through a ViewHolder tag, and reads offerList on every
 * call. Tapping a row sends that offer as JSON to OffersDetail, and any running load is cancelled
 * before a new one starts and in onDestroy.
 */
package com.dalnenia.shkmalls.offersEvents;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.offersEvents.object.Offer;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

public class OffersList extends Base
{
	public static final String TAG = "OffersList";
	
	// Offer List
	protected static final short OFFER_LIST_RES_ID = 7806;
    protected static final short TXT_OFFER_PERIOD_RES_ID = 7808;
    protected static final short TXT_OFFER_NAME_RES_ID = 7809;
    protected static final short BOOKMARK_RES_ID = 7810;
    protected static final short SHARE_RES_ID = 7811;
    protected static final short TXT_NO_DETAIL_RES_ID = 7813;
    protected static final short SEARCH_BKG_LINE_RES_ID = 7814;
    protected static final short TXT_OFFER_TITLE_RES_ID = 7815;
    protected static final short EVENT_PHOTO_RES_ID = 7812;
    protected static final short OFFER_PHOTO_RES_ID = 7818;
    protected static final short TXT_MALL_NAME_RES_ID = 7817;
    
    private RelativeLayout processLayout;
    /**
     * Shared by the background task, the adapter and the row click listener; the task swaps in a
     * new list on each load.
     */
    protected ArrayList<Offer> offerList;
    private ListView itsOfferListView;
    /**
     * Kept so a running load can be cancelled; a cancelled AsyncTask does not run onPostExecute.
     */
    private AsyncTask searchAsyncTask;
    
    private MyCustomAdapter adapter;
    
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// These header settings are assigned ahead of super.onCreate, so they already hold these
		// values while the base class's onCreate runs.
		showBack = true;
		titleStr = getString(R.string.app_name);
		txtTitleInt = R.string.offers;
		btnBackClass = null;
		
		offerList = new ArrayList<Offer>();

		super.onCreate(savedInstanceState);
		

		// The spinner overlay and the list below get identical layout params (screen width, top
		// margin headY, same ABOVE rule), so they occupy the same area and searchOfferList toggles
		// which one is visible.
		processLayout = new RelativeLayout(context);  
        ProgressBar progressBar = new ProgressBar(context);  
        RelativeLayout.LayoutParams progressBarParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        progressBarParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        processLayout.addView(progressBar, progressBarParams);
        
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.MATCH_PARENT);
        lp.topMargin = headY;
        lp.addRule(RelativeLayout.ABOVE, 1006);
        layout.addView(processLayout, lp);
		
		itsOfferListView = new ListView(context);
		adapter = new MyCustomAdapter();
		itsOfferListView.setAdapter(adapter);
		itsOfferListView.setFocusable(false);
		itsOfferListView.setVerticalScrollBarEnabled(false);
		itsOfferListView.setDivider(new ColorDrawable(0xffeeeeee));
		itsOfferListView.setDividerHeight(padding);
		itsOfferListView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
		
		itsOfferListView.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> listview, View selectedView, int position, long rowid)
			{
    			// The position indexes offerList directly, the same list getCount and getItem
    			// read, so it matches the tapped row.
    			Log.d(TAG, "item clicked: " + position);
    			Intent intent = new Intent(context, OffersDetail.class);
    			// come_from is forwarded only when this screen was itself reached from
    			// OffersDetail, compared case-insensitively.
    			if (!Util.isMissing(comeFrom) && comeFrom.equalsIgnoreCase("OffersDetail"))
    				intent.putExtra("come_from", "OffersDetail");
    			// The detail screen receives the whole offer as Gson JSON text under the key
    			// Offer.
    			intent.putExtra("Offer", new Gson().toJson(offerList.get(position)));
    			startActivity(intent);
			}
			
		});
		
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.MATCH_PARENT);
        lp2.topMargin = headY;
        lp2.addRule(RelativeLayout.ABOVE, 1006);
        layout.addView(itsOfferListView, lp2);
		
		searchOfferList();
	}
	
	@Override
	public void reloadLang() 
	{
		
	}
	
	private void searchOfferList()
	{
		// The spinner is shown and the list hidden until onPostExecute swaps them back.
		processLayout.setVisibility(View.VISIBLE);
		itsOfferListView.setVisibility(View.GONE);
		// An earlier load is cancelled first so its onPostExecute cannot run after the new one has
		// started.
		if (searchAsyncTask != null)
		{
			searchAsyncTask.cancel(true);
			searchAsyncTask = null;
		}
		
		searchAsyncTask = new AsyncTask<Void, String, String>() 
		{
			@Override
			protected String doInBackground(Void... params)
			{
				// Runs on a worker thread; the intent's string extra Offer is passed through as
				// the shop id, and an empty result leaves the new list empty.
				offerList = new ArrayList<Offer>();
				List<Offer> dataList = SHKPMallUtil.getOffersListByShopId(context, getIntent().getStringExtra("Offer"));
				if (dataList.size() > 0)
					offerList.addAll(dataList);
				
				// The result is unused; data reaches the UI only through the offerList field.
				return null;
			}

			@Override
			protected void onPostExecute(String result) 
			{
				// Runs on the UI thread after the load; notifyDataSetChanged makes the list call
				// getCount again and pick up the new size.
				if (processLayout != null)
					processLayout.setVisibility(View.GONE);
				itsOfferListView.setVisibility(View.VISIBLE);
				itsOfferListView.invalidateViews();
				adapter.notifyDataSetChanged();
			}
			
		};
		
		searchAsyncTask.execute();
	}
	
	@Override
	public void onDestroy()
	{
		Log.i(TAG, "onDestroy");
		
		// Cancelling here keeps onPostExecute from touching the views of a destroyed activity.
		if (searchAsyncTask != null)
		{
			searchAsyncTask.cancel(true);
			searchAsyncTask = null;
		}
		
		super.onDestroy();
    }
	
	private class MyCustomAdapter extends BaseAdapter
	{
		public MyCustomAdapter()
		{
			notifyDataSetChanged();
		}
		
		@Override
		public int getCount()
		{
			return offerList.size();
		}
		
		@Override
		public Offer getItem(int position)
		{
			// With an empty list any position yields null; otherwise position must lie within 0 to
			// size minus one.
			if (offerList.size() == 0)
				return null;
			else
				return offerList.get(position);
		}
		
		@Override
		public long getItemId(int position)
		{
			// Row id is simply the position.
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			final Offer currentOffer = getItem(position);

			// Sizes come from the Base activity on every bind; txtSize is the fixed width of the
			// period and title columns.
			final int txtSize = ((Base) context).getIntPixel(200);
			final int margin = ((Base) context).getMargin();
			final int padding = ((Base) context).getPadding();

			int screenWidth = Device.screenWidth;

			// Used only as the photo height when the image fails to load.
			int thumbH = SHKPMallUtil.getProportionHeightForFullFinalWidth(430.0f, 640.0f, screenWidth);
			
			final Bitmap imgBookmark = SHKPMallUtil.getBitmap(context, R.drawable.icon_section_mybookmarks_2);
        	final Bitmap imgBookmark2 = SHKPMallUtil.getBitmap(context, R.drawable.icon_section_mybookmarks_white);
        	final Bitmap imgShare = SHKPMallUtil.getBitmap(context, R.drawable.icon_share);
        	
        	final int iconWH = ((Base) context).getIconWH();
        	final int iconH = ((Base) context).getIconWH();
			
			final ViewHolder holder;
			
			// New rows are built in code only when there is no recycled view; the binding section
			// after this block runs for both cases, so every per-offer value (text, visibility,
			// icons, listeners, image) must be set there.
			if (convertView == null)
			{
				RelativeLayout layout = new RelativeLayout(context);
				
				layout.setBackgroundColor(0xffffffff);
				layout.setPadding(0, padding, 0, 0);
				
				TextView txtPeriod = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, 0xff808080, 0);
	            txtPeriod.setId(TXT_OFFER_PERIOD_RES_ID);
	            txtPeriod.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
	            RelativeLayout.LayoutParams offerPeriod = new RelativeLayout.LayoutParams(txtSize, LayoutParams.WRAP_CONTENT);
	            offerPeriod.leftMargin = margin;
	            layout.addView(txtPeriod, offerPeriod);
	            
				TextView txtTitle = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, 0xff3d3d3d, 0);
	            txtTitle.setId(TXT_OFFER_TITLE_RES_ID);
	            txtTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
	            RelativeLayout.LayoutParams offerTitle = new RelativeLayout.LayoutParams(txtSize, LayoutParams.WRAP_CONTENT);
	            // Stacks the title under the period; the photo is then placed under the title.
	            offerTitle.addRule(RelativeLayout.BELOW, TXT_OFFER_PERIOD_RES_ID);
	            offerTitle.leftMargin = margin;
	            layout.addView(txtTitle, offerTitle);
	            
	            ImageView imgShareIcon = new ImageView(context);
                imgShareIcon.setId(SHARE_RES_ID);
                imgShareIcon.setImageBitmap(imgShare);
                imgShareIcon.setBackgroundResource(R.drawable.dark_gray_oval);
                // A quarter of the icon size on each side, e.g. an 80 px icon gets 20 px padding,
                // leaving 40 px for the share image.
                int share_padding = iconWH / 4;
                int share_paddingV = iconH / 4;
                imgShareIcon.setPadding(share_padding, share_paddingV, share_padding, share_paddingV);
                RelativeLayout.LayoutParams params_followShare = new RelativeLayout.LayoutParams(iconWH, iconH);
                params_followShare.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params_followShare.rightMargin = margin;
                layout.addView(imgShareIcon, params_followShare);
                
                ImageView imgBookmarkIcon = new ImageView(context);
                imgBookmarkIcon.setId(BOOKMARK_RES_ID);
                imgBookmarkIcon.setImageBitmap(imgBookmark);
                // Left padding is a third and the rest a fifth, e.g. a 60 px icon gets 20 px on
                // the left and 12 px elsewhere.
                imgBookmarkIcon.setPadding(iconWH / 3, iconH / 5, iconWH / 5, iconH / 5);
                RelativeLayout.LayoutParams params_followBookmark = new RelativeLayout.LayoutParams(iconWH, iconH);
                // The bookmark sits immediately left of the share icon, which is pinned to the
                // right edge.
                params_followBookmark.addRule(RelativeLayout.LEFT_OF, SHARE_RES_ID);
                params_followBookmark.rightMargin = margin;
                layout.addView(imgBookmarkIcon, params_followBookmark);
                
                ImageView imgOfferPhoto = new ImageView(context);
                imgOfferPhoto.setId(OFFER_PHOTO_RES_ID);
                RelativeLayout.LayoutParams params_offerPhoto = new RelativeLayout.LayoutParams(screenWidth, LayoutParams.WRAP_CONTENT);
                params_offerPhoto.topMargin = padding;
                params_offerPhoto.addRule(RelativeLayout.BELOW, TXT_OFFER_TITLE_RES_ID);
                layout.addView(imgOfferPhoto, params_offerPhoto);
				
	            convertView = layout;
	            holder = new ViewHolder();
	            holder.txtOfferPeriod = txtPeriod;
                holder.imgOfferPhoto = imgOfferPhoto;
                holder.txtOfferTitle = txtTitle;
                holder.imgBookmark = imgBookmarkIcon;
                holder.imgShare = imgShareIcon;
	            convertView.setTag(holder);
				
			} 
			else 
			{
				holder = (ViewHolder) convertView.getTag();
			}
			
			// Builds start, then " - " and end when each exists; with only an end date the text
			// becomes " - end".
			String offerDate;
            StringBuilder sb = new StringBuilder("");
            if (currentOffer.getOfferDate() != null)
                sb.append(currentOffer.getFormattedOfferDate());
            if (currentOffer.getOfferEndDate() != null)
            {
                sb.append(" - ").append(currentOffer.getFormattedOfferEndDate());
            }
            offerDate = sb.toString();
            
            // The period line is hidden when neither date is present.
            if (!Util.isMissing(offerDate))
            {
            	holder.txtOfferPeriod.setVisibility(View.VISIBLE);
            	holder.txtOfferPeriod.setText(offerDate);
            }
            else
            	holder.txtOfferPeriod.setVisibility(View.GONE);
            
            // The title is picked from the offer's per-language title map using the current
            // language id.
            String offerTitle = currentOffer.getOfferTitle().get(SHKPMallUtil.getCurrentLangId(context));
            if (!Util.isMissing(offerTitle))
            {
            	holder.txtOfferTitle.setVisibility(View.VISIBLE);
            	holder.txtOfferTitle.setText(offerTitle);
            }
            else
            	holder.txtOfferTitle.setVisibility(View.GONE);
            
            // Both states set both icon and background, so a recycled row never keeps the previous
            // offer's bookmark look.
            if (currentOffer.isBookmark())
            {
            	holder.imgBookmark.setImageBitmap(imgBookmark2);
            	holder.imgBookmark.setBackgroundResource(R.drawable.dark_oval_solid);
            }
            else if (!currentOffer.isBookmark())
            {
            	holder.imgBookmark.setImageBitmap(imgBookmark);
            	holder.imgBookmark.setBackgroundResource(R.drawable.dark_gray_oval);
            }
            
            // Listeners are reattached on every bind so they capture the offer now shown, not the
            // one the recycled row first displayed.
            holder.imgBookmark.setOnClickListener(new OnClickListener() 
            {
				@Override
				public void onClick(View v) 
				{
					// The bookmark helper receives the icon view along with the offer.
					SHKPMallUtil.bookmarkOffer(context, currentOffer, holder.imgBookmark);
				}
			});
            
            holder.imgShare.setOnClickListener(new OnClickListener() 
            {
				@Override
				public void onClick(View v)
				{
					SHKPMallUtil.shareOffer(context, currentOffer);
				}
			});
            
            // Final copy so the image callback can read it.
            final int offerPhotoH = thumbH;
            // Loads the thumbnail for the current language, scaled to screen width with height 0
            // so Picasso keeps the aspect ratio, showing a progress placeholder and default_offer
            // on failure.
            CustomPicasso.getInstance(context)
				.load(SHKPMallUtil.checkImageUrl(currentOffer.getOfferThumbnail().get(SHKPMallUtil.getCurrentLangId(context))))
				.placeholder(R.drawable.progress_animation)
				.error(R.drawable.default_offer)
				.resize(screenWidth, 0) 
				.into(holder.imgOfferPhoto, new Callback()
				{
					@Override
					public void onSuccess()
					{
						// Restores wrap-content height, since a recycled row may still carry the
						// fixed height set by an earlier failure.
						holder.imgOfferPhoto.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
					}

					@Override
					public void onError() 
					{
						// On failure the photo gets the fixed thumbH height so the default image
						// fills a slot of predictable size.
						holder.imgOfferPhoto.getLayoutParams().height = offerPhotoH;
					}
				});
			
			return convertView;
			
		}
		
		/**
		 * Holds a row's child views, stored as the row's tag so rebinding needs no view lookups.
		 */
		public class ViewHolder
		{
			public TextView txtOfferPeriod;
			public ImageView imgOfferPhoto;
			public TextView txtOfferTitle;
			public ImageView imgBookmark;
			public ImageView imgShare;
		}
	}
}

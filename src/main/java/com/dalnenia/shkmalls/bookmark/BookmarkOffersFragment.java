/*
 * Shows the user's bookmarked offers for the currently selected mall as a list, with a toolbar
 * that switches between a browse mode and a multi-select delete mode. onCreateView resets the
 * shared state and builds the whole view tree in code through drawUI. onActivityCreated then runs
 * a background search whose result replaces offerList. addEditLayout rebuilds the toolbar and
 * swaps the list's item click listener to match isEditing: in browse mode a tap opens the offer's
 * detail screen, and in edit mode a tap toggles that offer's id in selectedIdStr. The adapter
 * reads offerList, isEditing and selectedIdStr directly, so each change to them is followed by
 * invalidateViews.
 */
package com.dalnenia.shkmalls.bookmark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.LocaleUtil;
import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.offersEvents.OffersDetail;
import com.dalnenia.shkmalls.offersEvents.object.Offer;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

public class BookmarkOffersFragment  extends Fragment {
	public static final String TAG = "BookmarkOffersFragment";
	
	/**
	 * Fixed view ids let RelativeLayout rules such as BELOW point at sibling views. Each adapter
	 * row reuses the same ids inside its own row.
	 */
	private static final short OFFER_PHOTO_RES_ID				= 2000;
	private static final short SELECTED_RES_ID					= 2001;
    private static final short TXT_OFFER_TITLE_RES_ID  			= 2002;
    private static final short EDIT_LAYOUT_RES_ID  				= 2004;
    private static final short IMG_LINE_RES_ID  				= 2005;
    private static final short TXT_OFFER_PERIOD_RES_ID 			= 2006;
    
	/**
	 * Set from getActivity in onCreateView and cast to Base in several places, so the host
	 * activity must be a Base.
	 */
	private Context context;
	/**
	 * The background search replaces this list as a whole; the adapter and the click handlers read
	 * it on the UI thread.
	 */
	private List<Offer> offerList;
    private RelativeLayout processLayout;
    private ListView offerListView;
    /**
     * Kept so a running search can be cancelled when a new one starts and in onDestroy.
     */
    private AsyncTask searchAsyncTask;

    private RelativeLayout editLayout;
    /**
     * Static, so every instance of this fragment shares it; onCreateView resets it to browse mode.
     */
    private static boolean isEditing;
    /**
     * Holds the offer ids ticked in edit mode, matched against Offer.getOfferId. It is also static
     * and reset in onCreateView.
     */
    private static List<String> selectedIdStr;
    
	/**
	 * Pixel sizes read from the host Base in drawUI; toolH is the toolbar height, getIntPixel(40).
	 */
	private int padding,margin,toolH;
	
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
    	// Every new view starts in browse mode with an empty list and nothing selected.
    	context = getActivity();
    	offerList = new ArrayList<Offer>();
    	selectedIdStr = new ArrayList<String>();
    	isEditing = false;
		return drawUI();
	}
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    	
    	// Captured before the task starts, so the background thread searches the mall that was
    	// selected when the search began.
    	final String finalMallId = Common.mallSelected.getMallId();
    	// Any earlier search is cancelled so only the latest one writes offerList.
    	if (searchAsyncTask!=null){
    		searchAsyncTask.cancel(true);
    		searchAsyncTask = null;
    	}
     	// The white loading overlay stays visible and the list stays hidden until onPostExecute
     	// runs.
     	processLayout.setVisibility(View.VISIBLE);
     	offerListView.setVisibility(View.GONE);
    	searchAsyncTask = new AsyncTask<Void, String, String>() {
			@Override
			public String doInBackground(Void... params) {
		    	try{
		    		// If the search throws, offerList keeps the empty list set in onCreateView and
		    		// the list shows no rows.
		    		offerList= SHKPMallUtil.searchOffer(context, null, null, finalMallId, null, null, true, false,false,false);
	        	}
	        	catch(Exception e){
	        		Log.e(TAG, "doInBackground, Exception: searchOffer");
	        	}
				// The result is unused; onPostExecute works from the offerList field.
				return null;
			}
			
            @Override
            public void onPostExecute(String result) {
            	try{
	            	if (processLayout!=null){
	            		processLayout.setVisibility(View.GONE);
	            	}
	            	offerListView.setVisibility(View.VISIBLE);
	            	if (offerListView!=null){
	            		// The adapter reads offerList directly, so redrawing the list picks up the
	            		// new results.
	            		offerListView.invalidateViews();
	            	}
            	}
            	catch(Exception e){
            		Log.e(TAG, "onPostExecute: "+e);
            	}
            }
    	};
    	// The thread pool executor lets this search run without waiting behind other AsyncTasks on
    	// the default serial executor.
    	searchAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    } 
    
    @Override
    public void onDestroy() {
    	Log.i(TAG, "onDestroy");
    	// A cancelled AsyncTask does not call onPostExecute, so a late result cannot touch this
    	// fragment's views after it is destroyed.
    	if (searchAsyncTask!=null){
    		searchAsyncTask.cancel(true);
    		searchAsyncTask = null;
    	}
    	super.onDestroy();
    }
    
    /**
     * Builds a grey root holding a full-width loading overlay, the toolbar at the top, a divider
     * line of height padding below it, and the list below that line.
     */
    private RelativeLayout drawUI(){
    	RelativeLayout mainLayout = new RelativeLayout(context);
    	mainLayout.setBackgroundColor(0xffeeeeee);
    	
   	 	processLayout = new RelativeLayout(context);
	    processLayout.setBackgroundColor(0xffffffff);
	    ProgressBar pb = new ProgressBar(context);  
		RelativeLayout.LayoutParams lpPB = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lpPB.addRule(RelativeLayout.CENTER_IN_PARENT);
		processLayout.addView(pb, lpPB);
		RelativeLayout.LayoutParams lpImgLoadingContainer = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
		mainLayout.addView(processLayout,lpImgLoadingContainer);

		// These sizes must be read before addEditLayout runs, because the toolbar is laid out with
		// toolH and margin.
		padding = ((Base)context).getPadding();
		margin = ((Base)context).getMargin();
		toolH = ((Base)context).getIntPixel(40);
		
	    editLayout = new RelativeLayout(context);
    	// The toolbar and the line need ids so that lpLine and lpList can anchor below them.
    	editLayout.setId(EDIT_LAYOUT_RES_ID);
    	editLayout.setBackgroundColor(0xffffffff);
    	RelativeLayout.LayoutParams lpSearch = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
    	mainLayout.addView(editLayout, lpSearch);

    	ImageView imgLine = new ImageView(context);
		imgLine.setBackgroundColor(0xffeeeeee);
		imgLine.setId(IMG_LINE_RES_ID);
		RelativeLayout.LayoutParams lpLine = new RelativeLayout.LayoutParams(Device.screenWidth, padding);
		lpLine.addRule(RelativeLayout.BELOW, EDIT_LAYOUT_RES_ID);
		lpLine.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mainLayout.addView(imgLine,lpLine);
    	
		offerListView = new ListView(context);
		MyCustomAdapter mca  = new MyCustomAdapter();
		offerListView.setAdapter(mca);
		offerListView.setFocusable(false);
		offerListView.setVerticalScrollBarEnabled(false);
    	offerListView.setDivider(new ColorDrawable(0xffeeeeee));
		// The divider between rows has the same height as the line under the toolbar.
		offerListView.setDividerHeight(padding);
		offerListView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    	RelativeLayout.LayoutParams lpList = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
    	lpList.addRule(RelativeLayout.BELOW,IMG_LINE_RES_ID);
    	mainLayout.addView(offerListView, lpList);
    	
    	// Called last because it sets the list's click listener, so offerListView must already
    	// exist.
    	addEditLayout();
    	return mainLayout;
	}
    
    /**
     * Clears and rebuilds the toolbar for the current mode and replaces the list's click listener.
     * It runs again after each change to isEditing or selectedIdStr, which keeps the "selected"
     * count current.
     */
    private void addEditLayout(){
		editLayout.removeAllViews();
    	if (!isEditing){
    		
    		/* EDIT BUTTON */
			TextView txtEdit = UiUtil.getTextView(context, getString(R.string.edit), Common.stdFontSize, 0xff3d3d3d, Typeface.NORMAL);
			txtEdit.setGravity(Gravity.CENTER);
			txtEdit.setAllCaps(true);
			txtEdit.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					// Switches to edit mode; the list is redrawn so every row shows its tick icon.
					isEditing = !isEditing;
					addEditLayout();
					offerListView.invalidateViews();

				}				
			});
			RelativeLayout.LayoutParams lpTextEdit = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, toolH);
			lpTextEdit.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			lpTextEdit.rightMargin = margin * 2;
			editLayout.addView(txtEdit,lpTextEdit);
			
			offerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		        @Override  
		        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		        	Log.d(TAG,"item clicked: "+position);
		        	// Taps are ignored while the list is empty.
		        	if(offerList.size() == 0){
		        		return;
		        	}
		        	Intent intent = new Intent(context, OffersDetail.class);
		            // The offer is passed to the detail screen as JSON under the key "Offer".
		            intent.putExtra("Offer", new Gson().toJson(offerList.get(position)));
		       	 	context.startActivity(intent);
		        } 
			});
    	}
    	else{
    		
    		/* BACK BUTTON */
    		Bitmap bitmapDelete =SHKPMallUtil.getBitmap(context, R.drawable.icon_trash);
			Bitmap bitmap = SHKPMallUtil.getBitmap(context, R.drawable.btn_back_mybookmark);
			// All icons share this height; each width is computed from its bitmap so the aspect
			// ratio is kept.
			final int scrollerIconH = ((Base)context).getIconWH();
    		int wBack = UiUtil.getWidthByTargetHeight(bitmap, scrollerIconH);
    		int wDelete= UiUtil.getWidthByTargetHeight(bitmapDelete, scrollerIconH);
    		ImageView imgBack = new ImageView(context);
    		imgBack.setImageBitmap(bitmap);
    		// Each side is padded by an eighth of the icon size. For example, wBack 80 gives 10 px
    		// on the left and right, so the bitmap is drawn 60 px wide.
    		imgBack.setPadding(wBack/4/2, scrollerIconH/4/2, wBack/4/2, scrollerIconH/4/2);
    		
    		imgBack.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					// Leaving edit mode drops the selection without deleting anything.
					selectedIdStr = new ArrayList<String>();
					isEditing = !isEditing;
					addEditLayout();
					offerListView.invalidateViews();
				}
    		});
    		
    		RelativeLayout.LayoutParams lpIcon = new RelativeLayout.LayoutParams(wBack, scrollerIconH);
    		lpIcon.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    		// Centres the icon vertically in the toolbar; for example, toolH 120 and icon height
    		// 72 give a top margin of 24.
    		lpIcon.topMargin = (toolH-scrollerIconH)/2;
    		lpIcon.leftMargin = margin;
    		editLayout.addView(imgBack,lpIcon);
    		
    		/* ## SELECTED */
			String selected = selectedIdStr.size()+ (LocaleUtil.isEn() ? " " : "") + getString(R.string.selected);
			TextView txtEdit = UiUtil.getTextView(context, selected, Common.stdFontSize, 0xff3d3d3d, Typeface.NORMAL);
			txtEdit.setGravity(Gravity.CENTER_VERTICAL);
			txtEdit.setAllCaps(false);
			RelativeLayout.LayoutParams lpTextEdit = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, toolH);
			lpTextEdit.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			// Places the label after the back icon: the icon's own left margin, plus wBack, plus
			// another margin and padding.
			lpTextEdit.leftMargin = margin  * 2 + wBack + padding;
			editLayout.addView(txtEdit,lpTextEdit);  
			
			/* DELETE BUTTON */
			ImageView imgDelete = new ImageView(context);
    		imgDelete.setImageBitmap(bitmapDelete);
    		imgDelete.setPadding(wDelete/4/2, scrollerIconH/4/2, wDelete/4/2, scrollerIconH/4/2);
    		
    		imgDelete.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					// The loop walks backwards so removing an entry does not shift the indices
					// still to be visited.
					for (int i=offerList.size()-1; i>=0; i--){
						if(selectedIdStr.contains(offerList.get(i).getOfferId())){
							offerList.remove(offerList.get(i));
						}
					}
					// The local list is pruned first, so the rows update without another search.
					// The selection is then cleared, but the fragment stays in edit mode.
					SHKPMallUtil.deleteBookmark(context, context.getString(R.string.offers), selectedIdStr);
					selectedIdStr = new ArrayList<String>();
					addEditLayout();
					offerListView.invalidateViews();
				}
    		});

    		RelativeLayout.LayoutParams lpImgDelete = new RelativeLayout.LayoutParams(wDelete, scrollerIconH);
    		lpImgDelete.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    		lpImgDelete.rightMargin = margin * 2;
    		lpImgDelete.topMargin = (toolH-scrollerIconH)/2;
    		editLayout.addView(imgDelete,lpImgDelete);
    		
			offerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		        @Override  
		        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		        	Log.d(TAG,"item clicked: "+position);
		        	if(offerList.size() == 0){
		        		return;
		        	}
		        	// Toggles the selection. The first id equal to this offer's id, ignoring case,
		        	// is removed; otherwise the id is added. Tapping a row twice restores its
		        	// earlier state.
		        	if (selectedIdStr.contains(offerList.get(position).getOfferId())){
		        		for (int i=0; i<selectedIdStr.size(); i++){
		        			if (selectedIdStr.get(i).equalsIgnoreCase(offerList.get(position).getOfferId())){
		        				Log.d(TAG, "offer removed: "+offerList.get(position).getOfferId());
		        				selectedIdStr.remove(i);
		        				break;
		        			}
		        		}
		        	} 
		        	else{
		        		Log.d(TAG, "offer selected: "+offerList.get(position).getOfferId());
		        		selectedIdStr.add(offerList.get(position).getOfferId());
		        	}
		        	// Rebuilds the toolbar to update the selected count and redraws the rows to
		        	// update their tick opacity.
		        	addEditLayout();
		        	offerListView.invalidateViews();
		        }
			});
    	}
    }
   
    public void refreshUI(){
    }
    
    /**
     * Builds each row in code once and reuses it through a ViewHolder stored in the row's tag; the
     * count and the items come from offerList.
     */
    private class MyCustomAdapter extends BaseAdapter {
        public MyCustomAdapter() {
            notifyDataSetChanged();
        }
        
        @Override
        public int getCount() {
            return offerList.size();
        }

        @Override
        public Offer getItem(int arg0) {
        	if(offerList.size() == 0){
        		return null;
        	}
            return offerList.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            // The row id is simply its position.
            return arg0;
        }
        
        public class ViewHolder{
	        public ImageView imgOfferPhoto,imgSelected;
	        public TextView txtOfferTitle;
	    	public TextView txtOfferPeriod;
        }
        
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            final Offer offer = getItem(position);
            int txtWidth = ((Base)context).getIntPixel(200);
            int bannerWidth = Device.screenWidth;
            // A fallback height scaled from the fixed 430 and 640 dimensions to the screen width.
            // It is applied only when the thumbnail fails to load.
            final int offerPhotoH = SHKPMallUtil.getProportionHeightForFullFinalWidth(430, 640,bannerWidth);
            // A new row is built only when no recycled view is passed in; otherwise the holder is
            // taken from the tag.
            if (convertView == null) {
                RelativeLayout row = new RelativeLayout(context);
         		row.setBackgroundColor(0xffffffff);
         		row.setPadding(0, padding, 0, 0);
         		convertView = row;
     			final Bitmap bitmapSelected =SHKPMallUtil.getBitmap(context, R.drawable.btn_tick_mybookmark);
    			int wSelect = ((Base)context).getIconWH();
    			int hSelect = ((Base)context).getIconWH();

         		TextView txtOfferPeriod = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, 0xff808080, Typeface.NORMAL);
            	txtOfferPeriod.setId(TXT_OFFER_PERIOD_RES_ID);
         		txtOfferPeriod.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
         		RelativeLayout.LayoutParams lpOfferPeriod = new RelativeLayout.LayoutParams(txtWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
         		lpOfferPeriod.leftMargin = margin;
         		row.addView(txtOfferPeriod, lpOfferPeriod);
         		
        	 	TextView txtOfferTitle = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, 0xff3d3d3d, Typeface.BOLD);
        	 	txtOfferTitle.setId(TXT_OFFER_TITLE_RES_ID);
        	 	txtOfferTitle.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        	 	RelativeLayout.LayoutParams lpOfferTitle = new RelativeLayout.LayoutParams(txtWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        	 	// Row layout: the period at the top left, the title below it, the full-width photo
        	 	// below the title, and the tick aligned to the top right.
        	 	lpOfferTitle.addRule(RelativeLayout.BELOW,TXT_OFFER_PERIOD_RES_ID);
        	 	lpOfferTitle.leftMargin = margin;
        	 	row.addView(txtOfferTitle, lpOfferTitle);
        	 	
        	 	ImageView imgOfferPhoto = new ImageView(context);
        	 	imgOfferPhoto.setId(OFFER_PHOTO_RES_ID);
	    		RelativeLayout.LayoutParams lpImgOfferPhoto = new RelativeLayout.LayoutParams(bannerWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lpImgOfferPhoto.addRule(RelativeLayout.BELOW,TXT_OFFER_TITLE_RES_ID);
				lpImgOfferPhoto.topMargin = padding;
	    	 	row.addView(imgOfferPhoto, lpImgOfferPhoto);
	    	 	
	    	 	ImageView imgSelected = new ImageView(context);
	    	 	imgSelected.setId(SELECTED_RES_ID);
	    	 	imgSelected.setImageBitmap(bitmapSelected);
            	RelativeLayout.LayoutParams lpImgSelected = new RelativeLayout.LayoutParams(wSelect,hSelect);
            	lpImgSelected.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            	lpImgSelected.rightMargin = margin;
				row.addView(imgSelected,lpImgSelected);
				
                holder = new ViewHolder();
                holder.txtOfferPeriod = txtOfferPeriod;
                holder.imgOfferPhoto = imgOfferPhoto;
                holder.txtOfferTitle = txtOfferTitle;
                holder.imgOfferPhoto = imgOfferPhoto;
                holder.imgSelected = imgSelected;
                row.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ViewHolder finalHolder = holder;
            // Loads the thumbnail for the current language. resize(bannerWidth, 0) scales it to
            // the screen width and keeps its aspect ratio.
            CustomPicasso.getInstance(context)
			.load(SHKPMallUtil.checkImageUrl(offer.getOfferThumbnail().get(SHKPMallUtil.getCurrentLangId(context))))
			.placeholder(R.drawable.progress_animation)
			.error(R.drawable.default_offer)
			.resize(bannerWidth, 0)
			.into(holder.imgOfferPhoto, new Callback() {  
				@Override  
				public void onSuccess() {  
					// Because rows are recycled, the photo height is set again on every bind: wrap
					// content to fit a loaded image, or the fixed fallback height on error.
					finalHolder.imgOfferPhoto.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
				}
				@Override  
				public void onError() {  
					finalHolder.imgOfferPhoto.getLayoutParams().height = offerPhotoH;
				}  
			});
            
            // ################### SHOW SELECTED ################### 
            if (isEditing){
            	// In edit mode every row shows the tick, faded to 0.3 alpha, and fully opaque only
            	// when the offer's id is in selectedIdStr.
            	holder.imgSelected.setVisibility(View.VISIBLE);
            	holder.imgSelected.setAlpha(0.3f);
            	if (selectedIdStr.contains(offerList.get(position).getOfferId())){
            		holder.imgSelected.setAlpha(1.0f);
            	}
            	else if (!offer.isBookmark()){
            		holder.imgSelected.setAlpha(0.3f);
            	}
            }
            else{
            	holder.imgSelected.setVisibility(View.GONE);
            }
            
            // ################### OFFER DATE ################### 
			String txtOfferPeriodString = "";
			// Built as "start - end". With only an end date the text becomes " - end"; with
			// neither date it stays empty and the view is hidden.
			StringBuilder offerPeriod = new StringBuilder("");
			if (offer.getOfferDate()!=null){
				offerPeriod.append(offer.getFormattedOfferDate());
			}
			if (offer.getOfferEndDate()!=null){
				offerPeriod.append(" - ");
				offerPeriod.append(offer.getFormattedOfferEndDate());
			}
			txtOfferPeriodString = offerPeriod.toString();
			if (!Util.isMissing(txtOfferPeriodString)){
				holder.txtOfferPeriod.setVisibility(View.VISIBLE);
				holder.txtOfferPeriod.setText(txtOfferPeriodString);
			}
			else{
				holder.txtOfferPeriod.setVisibility(View.GONE);
			}

            // ################### OFFER TITLE ################### 
            String txtOfferTitleString = offer.getOfferTitle().get(SHKPMallUtil.getCurrentLangId(context));
            // The title comes from the per-language map for the current language id and is hidden
            // when Util.isMissing reports it missing.
            if (!Util.isMissing(txtOfferTitleString)){
            	holder.txtOfferTitle.setVisibility(View.VISIBLE);
            	holder.txtOfferTitle.setText(txtOfferTitleString);
            }
            else{
            	holder.txtOfferTitle.setVisibility(View.GONE);
            }
        	return convertView;
        }
    }
}

/*
 * Shows parking offers for the selected mall. A spinner of car parks sits on a grey strip at the
 * top, and a web view below it shows the selected car park's content URL, with a progress overlay
 * while a page loads. A background task fetches the mall's parking list and keeps only the car
 * parks of the current mall. Then, on the UI thread, it fills the spinner's name list, which the
 * adapter shares, and loads the page. nearByCarParkList, nearByCarParkSelectedIndex and the
 * name-to-index map are shared by the spinner listener, loadUrl and the two list-building methods.
 * Each selection rebuilds the spinner order and reloads the page. refreshUI repeats the load on
 * the calling thread only when the selected mall's ID has changed.
 */
package com.dalnenia.shkmalls.parkEasy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.syralio.object.Device;
import com.syralio.util.LocaleUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.parkEasy.object.NearByCarPark;
import com.dalnenia.shkmalls.parkEasy.object.ParkingJson;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkingOffersFragment extends Fragment{
	public static final String TAG = "ParkingOffersFragment";
	
	private static final short NEAR_BY_CAR_PARK_SPINNER_RES_ID = 1801;
	private static final short RELATED_SHOP_VIEW_RES_ID = 1804;
	private static final short ICON_RES_ID 							= 2310;
	private static final short SEARCH_BKG_RES_ID = 1800;
	private static final short WEB_RES_ID = 1803;

	private static final short EAT_EASY_TICKET_NO_RES_ID  = 2311;
	private RelativeLayout layout,imgBackgrd,processLayout;
	private Context context;
	private int fieldHeight,spinnerWidth;
	
	/**
	 * saveMallId holds the mall ID last loaded, which refreshUI compares against.
	 */
	private String selectedCarParkId,screenName,saveMallId;
	
	private List<ParkingJson> parkingList;
	private AsyncTask parkingListAsyncTask;
	
	public List<NearByCarPark> nearByCarParkList;
	private ArrayAdapter<String> nearByCarParkDataAdapter;
	private Spinner nearByCarParkSpinner;
	private List<String> nearByCarParkNameList;
	/**
	 * Maps each spinner label to its index in nearByCarParkList. It is rebuilt on every reorder,
	 * and when two parks share a name the later index wins.
	 */
	private Map<String, Integer> nearByCarParkNameMapList;
	protected int nearByCarParkSelectedIndex;
	private Tracker mTracker;
	public WebView webView;
	
	public ParkingOffersFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		Log.d(TAG,"onCreateView getUserVisibleHint"+getUserVisibleHint());
		context = getActivity();
		
		nearByCarParkSelectedIndex = 0;
		nearByCarParkList = new ArrayList<NearByCarPark>();
		nearByCarParkNameList = new ArrayList<String>();
		nearByCarParkNameMapList = new HashMap<String, Integer>();
		saveMallId = Common.mallSelected.getMallId();
		layout = new RelativeLayout(context);
		
		Bundle b = getArguments();
		// The fragment must be created with an arguments bundle; a null bundle throws here. The
		// "car_park" value decides which car park is selected first.
		selectedCarParkId = b.getString("car_park");
		
		// Analytic
		mTracker = ((AnalyticsApplication) getActivity().getApplication()).getDefaultTracker();
		// A screen view is sent only when the fragment is visible to the user.
		if(this.getUserVisibleHint()){
			screenName = Common.mallSelected.getMallName().get(0)+" Park E-asy Main";
			mTracker.setScreenName(screenName);
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
			Log.d(TAG, "GA set screenName: "+ screenName);
		}
		return drawUI();
	}
	
	public void refreshUI(){
		Log.d(TAG,"refreshUI getUserVisibleHint"+this.getUserVisibleHint());
		// The mall IDs are compared ignoring case. An unchanged mall keeps the current list and
		// selection.
		if(!saveMallId.equalsIgnoreCase(Common.mallSelected.getMallId())){
			nearByCarParkSelectedIndex = 0;
			parkingList =  SHKPMallUtil.getCmsParkingListByMall(context,Common.mallSelected);
			getCarParkList();
			// The adapter and spinner are null until drawUI has run, so the spinner is filled only
			// after the view exists.
			if(nearByCarParkDataAdapter != null && nearByCarParkSpinner != null){
				setNearByCarParkNameList();
			}
		}
		saveMallId = Common.mallSelected.getMallId();
	}
	
	private RelativeLayout drawUI(){
		
		RelativeLayout.LayoutParams params;
		// The hosting activity must be a Base, since the padding, margin and pixel sizes come from
		// it.
		int padding = ((Base)context).getPadding();
		int margin = ((Base)context).getMargin();
		fieldHeight = ((Base)context).getIntPixel(30);
		spinnerWidth = Device.screenWidth-2*margin;
		
		/*************************** Parking ***************************/
		
		imgBackgrd = new RelativeLayout(context);
		imgBackgrd.setBackgroundColor(0xffeeeeee);
		imgBackgrd.setId(SEARCH_BKG_RES_ID);
		imgBackgrd.setPadding(margin, padding, margin, margin);
		
		// This list becomes the adapter's backing list. Later code clears it and changes it in
		// place so the adapter sees the changes.
		nearByCarParkNameList = new ArrayList<String>();
		nearByCarParkSpinner = new Spinner(context);
		nearByCarParkSpinner.setId(NEAR_BY_CAR_PARK_SPINNER_RES_ID);
		nearByCarParkDataAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item,R.id.spinner_text, nearByCarParkNameList);
		nearByCarParkDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		nearByCarParkSpinner.setAdapter(nearByCarParkDataAdapter);
		
		nearByCarParkSpinner.setBackgroundColor(Color.WHITE);		
		nearByCarParkSpinner.setPadding(padding, 0, padding, 0);
		
		nearByCarParkSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				Log.d(TAG, "spinner selected item: "+nearByCarParkSpinner.getSelectedItem()+", position: "+position);
				// With one car park or none, selections are ignored. Labels with no map entry are
				// ignored too.
				if(nearByCarParkList.size()>1){
					Integer selectedIndex = nearByCarParkNameMapList.get(nearByCarParkSpinner.getSelectedItem());
					if(selectedIndex != null){
						nearByCarParkSelectedIndex = selectedIndex;
						resetNearByCarParkNameList();
					}
				}
			}
			
			public void onNothingSelected(android.widget.AdapterView<?> parent) {
				Log.d(TAG, "spinner selected item: onNothingSelected");
			}
		});
		
		params = new RelativeLayout.LayoutParams(spinnerWidth,fieldHeight);
		imgBackgrd.addView(nearByCarParkSpinner,params);
		
		params = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(imgBackgrd, params);	

		
		// The progress overlay fills the area under the search strip, the same area as the web
		// view, and is shown over it while a page loads.
		processLayout = new RelativeLayout(context);
		ProgressBar progressBar = new ProgressBar(context); 
		params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);		
		processLayout.addView(progressBar,params);
		params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	    params.addRule(RelativeLayout.BELOW,SEARCH_BKG_RES_ID);
		layout.addView(processLayout, params);
		
		webView = new WebView(context);
		// The background is fully transparent.
		webView.setBackgroundColor(0x00000000);
		webView.setId(WEB_RES_ID);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			webView.getSettings().setSupportZoom(true);
			webView.getSettings().setBuiltInZoomControls(true);
			webView.getSettings().setDisplayZoomControls(false);
			webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
			webView.setWebViewClient(new WebViewClient(){
				// The page stays hidden and the spinner shows until onPageFinished swaps them
				// back.
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					LocaleUtil.updateLocaleConfig(context);
					webView.setVisibility(View.INVISIBLE);
					processLayout.setVisibility(View.VISIBLE);
				}
				
				public void onPageFinished(WebView view, String url){
					Log.i(TAG, "onPageFinished");
					webView.setVisibility(View.VISIBLE);
					if(processLayout != null){
						processLayout.setVisibility(View.GONE);
					}
				}

				@Override
				public void onReceivedSslError(WebView view,
						SslErrorHandler handler, SslError error) {
					if(error!=null){
						Log.d(TAG, "URL:"+error.getUrl());
					}
					// Any SSL error cancels the load; only the failing URL is logged.
					handler.cancel();
				}
				
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, final String url) {
					// The link loads in this view only if, after every "https" in it is changed to
					// "http", it contains the selected car park's content URL. Any other link asks
					// the user to confirm and then opens in an external app.
					if(url.replace("https", "http").contains(nearByCarParkList.get(nearByCarParkSelectedIndex).getContentUrl())){
						view.loadUrl(url);
					} else{
						AlertDialog.Builder dialog = new AlertDialog.Builder(context);
						dialog.setMessage(getString(R.string.leave_app_alert));
						dialog.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
								startActivity(i);
						    }
						});
						dialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
						    }
						});
						// The dialog cannot be dismissed without choosing OK or Cancel.
						dialog.setCancelable(false);
						AlertDialog alert = dialog.create();
						alert.show();
					}
					// Always returns true, because the code above handles every link itself.
					return true;
				}
				
			});
			
			params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
			params.addRule(RelativeLayout.BELOW,SEARCH_BKG_RES_ID);
			layout.addView(webView, params);
		
		
		// The fetch and filtering run off the UI thread, and onPostExecute fills the spinner on
		// the UI thread.
		parkingListAsyncTask = new AsyncTask<Void,String,String>(){
			
			@Override
			protected String doInBackground(Void... params) {
				parkingList =  SHKPMallUtil.getCmsParkingListByMall(context,Common.mallSelected);
				getCarParkList();
				return null;
			}
			
			protected void onPostExecute(String result) {
				
				if(nearByCarParkDataAdapter != null && nearByCarParkSpinner != null){
					setNearByCarParkNameList();
				}
				
			};

		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		
		
		return layout;
	}	

	public void loadUrl(){
		String weblink="";
		// If the selected index is past the end of the list, weblink keeps its initial value.
		if(nearByCarParkList!=null && nearByCarParkList.size()>nearByCarParkSelectedIndex){
			weblink = nearByCarParkList.get(nearByCarParkSelectedIndex).getContentUrl();
		}
		
		if(webView!=null){
			// about:blank clears the previous page before the new URL loads.
			webView.loadUrl("about:blank");
			webView.removeAllViews();
				webView.loadUrl(weblink);
		}
		
	}
	
	public void getCarParkList(){
		// Creates a new list each time, filled only with parks whose mall ID matches the selected
		// mall's ID, ignoring case. If no mall is selected or parkingList is null, the list stays
		// empty.
		nearByCarParkList = new ArrayList<NearByCarPark>();
		Log.d(TAG,"Parking load getCarParkList");
		if(parkingList!=null){
			for(ParkingJson json : parkingList){
				if(Common.mallSelected != null && json.getMallId().equalsIgnoreCase(Common.mallSelected.getMallId())){
					NearByCarPark nearByCarPark = new NearByCarPark(json,context);
					nearByCarParkList.add(nearByCarPark);
				}
			}
		}
	
	}
	
	/**
	 * Rebuilds the spinner labels after the park list changes, in park order. The index of the
	 * park whose ID matches the "car_park" argument becomes the selection, and if several match,
	 * the last one wins. A single park shows "---", and parks with missing names show "---".
	 */
	private void setNearByCarParkNameList(){
		if(nearByCarParkNameList != null){
			nearByCarParkNameList.clear();
		}
		if(nearByCarParkSelectedIndex == -1){
			nearByCarParkSelectedIndex = 0;
		}
		if(nearByCarParkList != null){
			if(nearByCarParkList.size()==1){
				nearByCarParkNameList.add("---");
				nearByCarParkSelectedIndex = 0;
			} else{
				for(int i = 0 ; i < nearByCarParkList.size() ; i ++){
					NearByCarPark nearByCarPark = nearByCarParkList.get(i);
					if(nearByCarPark.getCarParkId().equalsIgnoreCase(selectedCarParkId)){
						nearByCarParkSelectedIndex = i;
					} 
					String carParkName = nearByCarPark.getCarParkName();
					if(Util.isMissing(carParkName)){
						carParkName = "---";
					}
					nearByCarParkNameList.add(carParkName);
				}
			}
		}
		nearByCarParkDataAdapter.notifyDataSetChanged();
		// With no parks the name list stays empty, so no page is loaded and the spinner keeps its
		// state.
		if(nearByCarParkNameList.size()>0){
			resetNearByCarParkNameList();
		}
		
	}

	/**
	 * Loads the selected park's page, then reorders the labels. For one park, a translucent black
	 * view covers the spinner and the spinner is disabled. For more than one, any earlier covers
	 * are removed.
	 */
	private void resetNearByCarParkNameList(){
		loadUrl();
		nearByCarParkNameMapList = new HashMap<String, Integer>();
		int nameIndex = 0;
		if(nearByCarParkNameList!=null&&nearByCarParkList!=null){
			if(nearByCarParkList.size()==1){
				// single car park: grey out the spinner and disable it
				ImageView selectedBG = new ImageView(context);
				selectedBG.setBackgroundColor(Color.BLACK);
				selectedBG.setAlpha(0.1f);
				RelativeLayout.LayoutParams bgparam;
				bgparam = new RelativeLayout.LayoutParams(spinnerWidth,fieldHeight);
				imgBackgrd.addView(selectedBG,bgparam);
				nearByCarParkSpinner.setEnabled(false);
			} else{
				// Goes backwards so that removing a child does not shift the indexes still to be
				// checked.
				for(int i = imgBackgrd.getChildCount() - 1 ; i >= 0 ; i --){
					if(imgBackgrd.getChildAt(i) != nearByCarParkSpinner){
						imgBackgrd.removeViewAt(i);
					}
				}
				nearByCarParkSpinner.setEnabled(true);
				for(int i = 0 ; i < nearByCarParkList.size() ; i ++){
					if(i==nearByCarParkSelectedIndex){
						// Slot 0 always shows the near_by_car_parks label, mapped to the selected
						// index. The next slots are filled by the M-type and then the W-type parks
						// that are not selected.
						nearByCarParkNameList.set(0,getString(R.string.near_by_car_parks));
						nearByCarParkNameMapList.put(getString(R.string.near_by_car_parks), i);
						nameIndex = 1;
						break;
					}
				}
				
				for(int i = 0 ; i < nearByCarParkList.size() ; i ++){
					NearByCarPark nearByPark = nearByCarParkList.get(i);
					// Example with parks 0 M "A", 1 W "B", 2 M "C" and index 1 selected: slot 0
					// gets the label (1), slot 1 "A" (0) and slot 2 "C" (2). Parks of other types
					// get no new slot.
					if(i!=nearByCarParkSelectedIndex && nearByPark.getCarParkType().equalsIgnoreCase("M")){
						nearByCarParkNameList.set(nameIndex,nearByPark.getCarParkName());
						nearByCarParkNameMapList.put(nearByPark.getCarParkName(), i);
						nameIndex++;
					}
				}
				for(int i = 0 ; i < nearByCarParkList.size() ; i ++){
					NearByCarPark nearByPark = nearByCarParkList.get(i);
					if(i!=nearByCarParkSelectedIndex && nearByPark.getCarParkType().equalsIgnoreCase("W")){
						nearByCarParkNameList.set(nameIndex,nearByPark.getCarParkName());
						nearByCarParkNameMapList.put(nearByPark.getCarParkName(), i);
						nameIndex++;
					}
				}
				nearByCarParkDataAdapter.notifyDataSetChanged();
				// Resets the spinner to slot 0, so the selected park's label is shown.
				nearByCarParkSpinner.setSelection(0);
			}
		}
		
	}
	
	@Override
	public void onDestroy() {
		Log.i(TAG, "onDestroy");
		// Stops the background fetch and any page loading when the fragment is destroyed.
		if(parkingListAsyncTask != null){
			parkingListAsyncTask.cancel(true);
			parkingListAsyncTask = null;
		}
		if(webView!=null){
			webView.stopLoading();
		}
		
		super.onDestroy();
	}
	
	
	
}

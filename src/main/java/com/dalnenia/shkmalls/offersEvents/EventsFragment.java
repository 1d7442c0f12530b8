/*
 * Shows a mall's events as a two-tab list, one tab for current events and one for past events,
 * with a name search box, a phase spinner and bookmark, share and calendar buttons on each row.
 * onCreateView builds the whole view tree in code through drawUI, which then starts searchInfo to
 * fill the phase spinner in the background. searchEvent runs a background task that fetches the
 * mall's full event list once into savedEventList, filters it by tab, phase and name, sorts it and
 * publishes it as eventList, which MyCustomAdapter reads directly. The firstSearch flag holds back
 * searches started by typing or tab taps until one search has completed, and onStop cancels both
 * background tasks.
 */
package com.dalnenia.shkmalls.offersEvents;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.syralio.widget.ClearableEditText;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.offersEvents.object.Event;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 
 * 	Mall Events
 *
 */
public class EventsFragment extends Fragment {
	/**
	 * View ids given to the views built in code, so that RelativeLayout rules such as BELOW,
	 * RIGHT_OF and LEFT_OF can refer to them; each must be distinct within the layout that uses
	 * it.
	 */
	protected static final short CURRENT_EVENTS_TAB_RES_ID = 7800;
	protected static final short PAST_EVENTS_TAB_RES_ID = 7801;
	protected static final short SEARCH_BKG_RES_ID = 7802;
	protected static final short IMG_SEARCH_RES_ID = 7803;
	protected static final short EDIT_SEARCH_NAME_RES_ID = 7804;
	protected static final short PHASE_SPINNER_RES_ID = 7805;
	protected static final short EVENT_LIST_RES_ID = 7806;
	protected static final short TXT_EVENT_PERIOD_RES_ID = 7808;
	protected static final short TXT_EVENT_NAME_RES_ID = 7809;
	protected static final short BOOKMARK_RES_ID = 7810;
	protected static final short SHARE_RES_ID = 7811;
	protected static final short EVENT_PHOTO_RES_ID = 7812;
	protected static final short TXT_NO_DETAIL_RES_ID = 7813;
	protected static final short SEARCH_BKG_LINE_RES_ID = 7814;
	protected static final short CALENDAR_RES_ID = 7815;
	
	/**
	 * Tab selectors passed to changeTab; searchEvent does not use them and reads the Boolean tags
	 * of the tab TextViews instead.
	 */
	private final static int TYPE_CURRENT = 1;
	private final static int TYPE_PAST = 2;

	/**
	 * Request code passed to requestPermissions when checkPermission asks for WRITE_CALENDAR.
	 */
	protected static final short CALENDAR_STATE = 100;
	
	/**
	 * Static, so it is shared by every instance and holds the Activity of the last onCreateView;
	 * it is cast to Base for icon size, padding, margin and keyboard hiding.
	 */
	private static Context context;
	private RelativeLayout layout;
	
	private TextView currentEvents, pastEvents;
	private RelativeLayout searchBkg;
	// Search
	private EditText editSearchName;
	private Spinner phaseSpinner;
	private ArrayAdapter<String> phaseDataAdapter;
	/**
	 * Backing list of phaseDataAdapter; searchInfo replaces its contents on the main thread only.
	 */
	private List<String> phaseNameList;
	/**
	 * Spinner position of the chosen phase; 0 means no phase filter, and position n selects the
	 * mall's phase n-1.
	 */
	private int phaseSelectedIndex;

	private ListView eventListView;
	private TextView txtNoDetailMsg;
	private RelativeLayout processLayout;
	
	/**
	 * eventList is what the adapter shows, while savedEventList caches the unfiltered events of
	 * the mall, so later searches filter locally instead of fetching again.
	 */
	private List<Event> eventList, savedEventList;
	private String saveMallId;
	/**
	 * firstSearch stays true until a search task reaches onPostExecute; firstResume is true only
	 * until the first onResume returns.
	 */
	private boolean firstSearch, firstResume;
	
	private int padding;
	private MyCustomAdapter adapter;
	
	private String screenName;
	private Tracker mTracker;
	/**
	 * Kept so that a newer search or onStop can cancel them; a cancelled AsyncTask does not run
	 * onPostExecute, so its result never reaches the views.
	 */
	private AsyncTask searchAsyncTask, setPhaseNameListTask;
	
	public static final String TAG="EventsFragment";
	
	/**
	 * Resets the caches and flags and records the selected mall before building the layout; the
	 * screen view goes to analytics only when the fragment is currently visible to the user.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		context = getActivity();
		savedEventList = new ArrayList<Event>();
		eventList = new ArrayList<Event>();
		firstSearch = true;
		firstResume = true;
		saveMallId = Common.mallSelected.getMallId();
		layout = new RelativeLayout(context);
		
		mTracker = ((AnalyticsApplication) getActivity().getApplication()).getDefaultTracker();
		
		if(getUserVisibleHint()){
			// Uses the first entry of the mall name list; the bookmark and share analytics labels
			// reuse this name, and it stays null if the fragment was not visible here.
			screenName = Common.mallSelected.getMallName().get(0)+ " Mall Events";
			mTracker.setScreenName(screenName);
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
			Log.d(TAG,"GA set screenName: " + screenName);
		}
		
		return drawUI();
	}
	
	/**
	 * Only records the selected mall id; it neither redraws the view nor starts a search.
	 */
	public void refreshUI(){
		saveMallId = Common.mallSelected.getMallId();
	}
	
	/**
	 * Places the two tabs side by side at half the screen width each, with the search bar below
	 * them and a one-pixel line below that. The no-event message, the progress layout and the list
	 * are all anchored below that line in the same space, so searchEvent and drawSearchResult
	 * choose the one shown by visibility.
	 */
	private RelativeLayout drawUI(){
		int h = ((Base)context).getIconWH();
		padding = ((Base)context).getPadding();
		
		// Tab
		currentEvents = SHKPMallUtil.getTextView(context, context.getString(R.string.current_event), Common.stdFontSize, Color.rgb(61,61,61), 0);
		// The Boolean tag marks the selected tab: current starts selected with a white background,
		// and past starts unselected with grey.
		currentEvents.setTag(true);
		currentEvents.setGravity(Gravity.CENTER);
		currentEvents.setId(CURRENT_EVENTS_TAB_RES_ID);
    	currentEvents.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeTab(TYPE_CURRENT);
			}
		});
    	RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(Device.screenWidth/2, h);
    	layout.addView(currentEvents,lp1);
		
		pastEvents = SHKPMallUtil.getTextView(context, context.getString(R.string.past_event), Common.stdFontSize, Color.rgb(61,61,61), 0);
		pastEvents.setTag(false);
		pastEvents.setGravity(Gravity.CENTER);
		pastEvents.setBackgroundColor(Color.rgb(238,238,238));
		pastEvents.setId(PAST_EVENTS_TAB_RES_ID);
		pastEvents.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeTab(TYPE_PAST);
			}
		});
    	RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(Device.screenWidth/2, h);
    	// A left margin of half the width puts the past tab right after the current tab; a
    	// 1080-pixel screen, for example, gives two 540-pixel tabs, the second starting at x =
    	// 540.
    	lp2.leftMargin = Device.screenWidth /2;
    	layout.addView(pastEvents,lp2);
		
		// Search
    	addSearchLayout(layout, Color.WHITE, Color.rgb(238,238,238));
		
		// No Data
		txtNoDetailMsg = SHKPMallUtil.getTextView(context, getString(R.string.no_event), Common.stdFontSize, Color.rgb(61,61,61), 0);
		txtNoDetailMsg.setId(TXT_NO_DETAIL_RES_ID);
		txtNoDetailMsg.setGravity(Gravity.CENTER);
		txtNoDetailMsg.setBackgroundColor(Color.rgb(238,238,238));
		txtNoDetailMsg.setVisibility(View.GONE);
		RelativeLayout.LayoutParams lnoDetail = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lnoDetail.addRule(RelativeLayout.BELOW, SEARCH_BKG_LINE_RES_ID);
		layout.addView(txtNoDetailMsg,lnoDetail);
		
		processLayout = new RelativeLayout(context);
		ProgressBar progress = new ProgressBar(context);
		RelativeLayout.LayoutParams plp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		plp.addRule(RelativeLayout.CENTER_IN_PARENT);
		processLayout.addView(progress,plp);
		
		RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.MATCH_PARENT);
		llp.addRule(RelativeLayout.BELOW, SEARCH_BKG_LINE_RES_ID);
		layout.addView(processLayout,llp);
		
		// Data
		eventListView = new ListView(context);
		eventListView.setId(EVENT_LIST_RES_ID);
		eventListView.setBackgroundColor(Color.WHITE);
		adapter = new MyCustomAdapter();
		eventListView.setAdapter(adapter);
		eventListView.setDivider(new ColorDrawable(Color.rgb(238,238,238)));
		eventListView.setDividerHeight(padding);
		eventListView.setFocusable(false);  
		eventListView.setDescendantFocusability(ListView.FOCUS_BEFORE_DESCENDANTS);
		// Sends the tapped event to EventsDetail as a JSON string under the "Event" extra;
		// position indexes eventList, the same list the adapter draws from.
		eventListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Log.d(TAG, "item clicked: " + position);
				Intent intent = new Intent(context, EventsDetail.class);
				Gson gson = new Gson();
				Log.i(TAG, "eventList.get(position).getEventEndDate() :" + eventList.get(position).getEventEndDate());
				intent.putExtra("Event", gson.toJson(eventList.get(position))); 
				startActivity(intent);
			}
		});
		RelativeLayout.LayoutParams llp2 = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.MATCH_PARENT);
		llp2.addRule(RelativeLayout.BELOW, SEARCH_BKG_LINE_RES_ID);
		layout.addView(eventListView,llp2);
		
		// searchEvent is not called here; the spinner's selection listener and onResume are the
		// shown callers that can start the first search.
		searchInfo();
		// Both listeners hide the soft keyboard on any touch and return false, so the touch is not
		// consumed and scrolling and item taps still work.
		layout.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event){
				((Base)context).hideKeyboard();
				return false;
			}
		});
		eventListView.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event){
				((Base)context).hideKeyboard();
				return false;
			}
		});
		return layout;
	}
	
	private void searchInfo(){
		// The background step fills a fresh list, so the adapter's own list is never changed off
		// the main thread.
		setPhaseNameListTask = new AsyncTask<Void, String, String>(){
			private List<String> loadedNames;
			@Override
			protected String doInBackground(Void... params) {
				 // If the spinner or its adapter does not exist yet, loadedNames stays null and
				 // onPostExecute keeps the current names.
				 if(phaseDataAdapter !=null && phaseSpinner !=null){
					 List<String> names = new ArrayList<String>();
					 SHKPMallUtil.setPhaseNameList(context,names, phaseDataAdapter, phaseSpinner, phaseSelectedIndex);
					 loadedNames = names;
				 }
				 return null;
			}
			
			@Override
			protected void onPostExecute(String result) {
				// The names are loaded into a separate list in doInBackground and copied into the
				// adapter's list here on the main thread, where the adapter is notified.
				// setSelection passes false, so the restored index is applied without animation.
				if(phaseDataAdapter !=null && phaseSpinner !=null){
					if(loadedNames != null){
						phaseNameList.clear();
						phaseNameList.addAll(loadedNames);
					}
					phaseDataAdapter.notifyDataSetChanged();
					phaseSpinner.setSelection(phaseSelectedIndex,false);
					
					
					if(phaseNameList != null && phaseSpinner != null){
						// With one phase name or none, the spinner is disabled and covered by a
						// black view at 0.1 alpha, placed where the spinner sits and as tall as
						// the scaled search icon, so it looks greyed out; with two or more names
						// the spinner is enabled.
						if(phaseNameList.size() <= 1){
							ImageView im = new ImageView(context);
							im.setBackgroundColor(Color.BLACK);
							im.setAlpha(0.1f);
							
							Bitmap img = SHKPMallUtil.getBitmap(context, R.drawable.icon_search);
							int h = SHKPMallUtil.getProportionHeight(img.getHeight());
							
							RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, h);
							lp.addRule(RelativeLayout.RIGHT_OF, EDIT_SEARCH_NAME_RES_ID);
							lp.setMargins(padding*2, 0, 0, 0);
							searchBkg.addView(im,lp);
							phaseSpinner.setEnabled(false);
						}else{
							phaseSpinner.setEnabled(true);
						}
					}
				}
			}
		};
		setPhaseNameListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	/**
	 * Acts only when the tapped tab is not already selected, so tapping Current while its tag is
	 * true changes nothing. It swaps the tags and backgrounds and re-searches only once an initial
	 * search has completed.
	 */
	private void changeTab(int tabIndex){
		if(tabIndex == TYPE_CURRENT && currentEvents.getTag().equals(false)){
			currentEvents.setTag(true);
			currentEvents.setBackgroundColor(Color.WHITE);

			pastEvents.setTag(false);
			pastEvents.setBackgroundColor(Color.rgb(238,238,238));
			
    		if(!firstSearch) searchEvent();
		}
		if(tabIndex==TYPE_PAST && pastEvents.getTag().equals(false)){
			currentEvents.setTag(false);
			currentEvents.setBackgroundColor(Color.rgb(238,238,238));

			pastEvents.setTag(true);
			pastEvents.setBackgroundColor(Color.WHITE);
			
			if(!firstSearch) searchEvent();
		}
	}
	
	/**
	 * Builds the search bar with the icon on the left, an edit box half the screen wide and the
	 * spinner filling the rest. The bar height is the icon height plus a margin above and below;
	 * an icon of 60 and a margin of 12, for example, give 84.
	 */
	private void addSearchLayout(RelativeLayout l, int backgroundColor, int fieldBackgroundColor){
		Bitmap image = SHKPMallUtil.getBitmap(context, R.drawable.icon_search);
		int imgW = SHKPMallUtil.getProportionWidth(image.getWidth());
		int imgH = SHKPMallUtil.getProportionHeight(image.getHeight());
		
		int h6 = Device.screenWidth/2;		
		int padding = ((Base)context).getPadding();
		int margin = ((Base)context).getMargin();
		int bkgH = margin*2 + imgH;
		
		searchBkg = new RelativeLayout(context);
		searchBkg.setBackgroundColor(backgroundColor);
		searchBkg.setPadding(margin, margin, margin, margin);
		searchBkg.setId(SEARCH_BKG_RES_ID);
		
		ImageView imageSearch = new ImageView(context);
		imageSearch.setImageBitmap(image);
		imageSearch.setId(IMG_SEARCH_RES_ID);
		RelativeLayout.LayoutParams llps = new RelativeLayout.LayoutParams(imgW, imgH);
		llps.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		llps.addRule(RelativeLayout.CENTER_VERTICAL, searchBkg.getId());
		searchBkg.addView(imageSearch,llps);
		
		editSearchName = new ClearableEditText(context);
		editSearchName.setId(EDIT_SEARCH_NAME_RES_ID);
		editSearchName.setTextSize(Common.stdFontSize);
		editSearchName.setTextColor(Color.rgb(61,61,61));
		editSearchName.setTypeface(Typeface.create("", Typeface.NORMAL));
		editSearchName.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		editSearchName.setBackgroundColor(fieldBackgroundColor);
		editSearchName.setHintTextColor(Color.rgb(128,128,128));
		editSearchName.setPadding(padding*2, 0, padding*2, 0);
		editSearchName.setHint(context.getString(R.string.ented_event_name_to_search));
		editSearchName.setInputType(InputType.TYPE_CLASS_TEXT);
		editSearchName.setImeOptions(EditorInfo.IME_ACTION_DONE);
		// Each text change re-runs the search, but only after the first search has finished;
		// changes made before then start no search of their own.
		editSearchName.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				if(!firstSearch) searchEvent();
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		});
		RelativeLayout.LayoutParams llps2 = new RelativeLayout.LayoutParams(h6, imgH);
		llps2.addRule(RelativeLayout.RIGHT_OF, IMG_SEARCH_RES_ID);
		llps2.leftMargin = padding*2;
		searchBkg.addView(editSearchName,llps2);
		
		phaseNameList = new ArrayList<String>();
		phaseSpinner = new Spinner(context);
		phaseSpinner.setId(PHASE_SPINNER_RES_ID);
		phaseDataAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, R.id.spinner_text, phaseNameList);
		phaseDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		phaseSpinner.setAdapter(phaseDataAdapter);
		phaseSpinner.setBackgroundColor(fieldBackgroundColor);
		phaseSpinner.setPadding(padding, 0, padding*2, 0);
     	// Selecting a phase always searches, with no firstSearch check, and saves the position so
     	// that searchEvent and searchInfo reuse it.
     	phaseSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				Log.d(TAG,"spinner selected item: " + phaseSpinner.getSelectedItem() + ", position: " + position);
				phaseSelectedIndex = position;
				searchEvent();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				Log.d(TAG,"spinner selected item: onNothingSelected");
			}
		});
		RelativeLayout.LayoutParams llps3 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, imgH);
		llps3.addRule(RelativeLayout.RIGHT_OF, EDIT_SEARCH_NAME_RES_ID);
		llps3.setMargins(padding*2, 0, 0, 0);
		searchBkg.addView(phaseSpinner,llps3);
		
		RelativeLayout.LayoutParams llps4 = new RelativeLayout.LayoutParams(Device.screenWidth, bkgH);
		llps4.addRule(RelativeLayout.BELOW, CURRENT_EVENTS_TAB_RES_ID);
		// The bar sits below the current tab; both tabs have the same height, so it also clears
		// the past tab.
		l.addView(searchBkg,llps4);
		
		// A one-pixel separator under the bar; its id is the anchor that the message, progress and
		// list views are placed below.
		ImageView lin = new ImageView(context);
		lin.setId(SEARCH_BKG_LINE_RES_ID);
		RelativeLayout.LayoutParams llps6 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, ((Base)context).getIntPixel(1));
		llps6.addRule(RelativeLayout.BELOW, SEARCH_BKG_RES_ID);
		l.addView(lin,llps6);
	}
	
	/**
	 * Maps the selected tab to the type passed to filterEvent, 2 when the current tab is selected
	 * and 3 otherwise; the same mapping picks the empty-list message here and is repeated inside
	 * the task.
	 */
	public void searchEvent(){
		int eventType = 1;
		if(currentEvents.getTag().equals(true)){
			eventType = 2;
		}else{
			eventType = 3;
		}
		if(eventType == 2){
			txtNoDetailMsg.setText(getString(R.string.no_event));
		}else{
			txtNoDetailMsg.setText(getString(R.string.no_event_past));
		}
		
		// Shows the progress layout in place of the list and the message, and disables the list so
		// that it takes no taps while results are pending.
		eventListView.setEnabled(false);
		processLayout.setVisibility(View.VISIBLE);
		eventListView.setVisibility(View.GONE);
		txtNoDetailMsg.setVisibility(View.GONE);
		
		// Cancels a running search, so that only the newest search reaches onPostExecute and
		// replaces eventList.
		if(searchAsyncTask!=null){
			searchAsyncTask.cancel(true);
			searchAsyncTask=null;
		}
		searchAsyncTask = new AsyncTask<Void, String, String>(){
			private List<Event> resultList;
			private boolean searchFiltered;
			@Override
			protected String doInBackground(Void... params) {
				String mallId = Common.mallSelected.getMallId();
				
				String phaseId = "";
				// The phase filter applies only if the mall has more than one phase. Position 0
				// means all phases, and position n maps to phase n-1, so position 2 reads
				// getPhase().get(1).
				if(Common.mallSelected.getPhase().size() > 1){
					if(phaseSelectedIndex == 0){
						phaseId = "";
					}else{
						phaseId =Common.mallSelected.getPhase().get(phaseSelectedIndex-1).getPhaseId();
						searchFiltered = true;
					}
				}
				
				String eventName = "";
				if(editSearchName != null){
					eventName =editSearchName.getText().toString().trim().toLowerCase();
					// A chosen phase or a non-empty name marks the search as filtered, and
					// onPostExecute then swaps the empty-list message for the no-result one.
					if(!Util.isMissing(eventName)){
						searchFiltered = true;
					}
				}
				
				Log.d(TAG,"searchEvent");
				int eventType = 1;
				if(currentEvents.getTag().equals(true)){
					eventType = 2;
				}else{
					eventType = 3;
				}
				// The mall's full event list is fetched only while the cache is empty; an empty
				// fetch leaves the cache empty, so the next search fetches again.
				List<Event> saved = savedEventList;
				if(saved.size() == 0){
					saved = SHKPMallUtil.searchEvent(context, mallId, "", "", null,false, null, false, null, 1, 1);
					savedEventList = saved;
				}
				
				List<Event> found;
				// Filters the cached list by mall, phase, the trimmed lowercase name and the tab's
				// type; with nothing cached the result is an empty list.
				if(saved.size() > 0){
				 	found = SHKPMallUtil.filterEvent(context, saved,
				 			mallId, phaseId, eventName, null, false, null, false, null, eventType, 1);
				}else{
					found = new ArrayList<Event>();
				}
				resultList = found;
				
				// Sorts newer start dates first. Equal or missing start dates fall through to end
				// dates, newer first, and if either end date is missing the events are ordered by
				// name in the current language, ignoring case. Starts of 5 March and 1 March put 5
				// March first; equal starts with ends of 10 and 20 March put 20 March first.
				Collections.sort(found, new Comparator<Event>(){
		            @Override
		            public int compare(Event o1, Event o2) {
		                Date date1 = o1.getEventDate(), date2 = o2.getEventDate();
		                if(date1 != null && date2 != null){
		                	int result = date2.compareTo(date1);
		                	if(result != 0){
		                		return result;
		                	}
		                }
		                
		                Date date3 = o1.getEventEndDate(), date4 = o2.getEventEndDate();
		                if(date3 != null && date4 != null){
		                	return date4.compareTo(date3);
		                }else{
		            		return o1.getEventName().get(SHKPMallUtil.getCurrentLangId(context)).toLowerCase().
		            		compareTo(o2.getEventName().get(SHKPMallUtil.getCurrentLangId(context)).toLowerCase());
		            	}
		            }
		        }); 
				return null;
			}
			
			@Override
			protected void onPostExecute(String result) {
				if(searchFiltered) txtNoDetailMsg.setText(getString(R.string.no_search_result_found));
				eventList = resultList;
				drawSearchResult();
				firstSearch = false;
			}
		};

		searchAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	/**
	 * Replaces the progress layout with the results. An empty list shows the message and hides the
	 * list, a non-empty list shows the list, and a null list leaves the list visible; the adapter
	 * is then refreshed and the list re-enabled.
	 */
	private void drawSearchResult(){
		if(processLayout != null) processLayout.setVisibility(View.GONE);
		eventListView.setVisibility(View.VISIBLE);
		if(eventList != null){
			if(eventList.size() == 0){
				// no event
				txtNoDetailMsg.setVisibility(View.VISIBLE);
				eventListView.setVisibility(View.GONE);
			}else{
				txtNoDetailMsg.setVisibility(View.GONE);
				eventListView.setVisibility(View.VISIBLE);
			}
		}
		updateListView();
		eventListView.setEnabled(true);
	}
	
	/**
	 * Looks up the calendar row id stored for this event in the local database, deletes that row
	 * from the system calendar events, then removes the stored mapping and clears the row's
	 * calendar flag. The flag is cleared even when no row was deleted; only the toast differs. An
	 * exception thrown before setCalendar runs, such as a stored id that Long.parseLong cannot
	 * read, is only logged, so the row keeps its calendar state.
	 */
	private void deleteEventFromCalendar(Event e, int position){
		try{
			CMSJsonDao db = new CMSJsonDao(context,10);
			String eventId = db.getEventCalendarByEventId(e.getEventId());
			db.close();

			long calID = Long.parseLong(eventId);
			Uri deleteUri = null;

			deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, calID);

			ContentResolver cr = context.getContentResolver();
			int rows = cr.delete(deleteUri, null, null);
			Log.i(TAG,"event deleted: " + calID);
			
			CMSJsonDao db1 = new CMSJsonDao(context,10);
			db1.deleteByEventId(e.getEventId());
			db1.close();
			eventList.get(position).setCalendar(false);
			eventListView.invalidateViews();
			if(rows>0){
				Toast.makeText(context, context.getString(R.string.alert_delete_event_success), Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(context, context.getString(R.string.alert_delete_event_not_exist), Toast.LENGTH_LONG).show();
			}
		}catch(Exception ex){
			Log.i(TAG,"deleteEventFromCalendar Exception : " + ex);	
		}
	}
	/**
	 * Inserts straight into the system calendar only when the event has a start date,
	 * WRITE_CALENDAR is granted and SHKPMallUtil returns a calendar id other than -1; every other
	 * case shows the failure toast.
	 */
	private void addEvent2Calendar(Event e, int position){
		if(e.getEventDate() != null && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)== PackageManager.PERMISSION_GRANTED){
			int calendarID = SHKPMallUtil.getSHKPCalendarId(context);
			if(calendarID != -1){
				java.util.TimeZone timeZone = java.util.TimeZone.getDefault();
				ContentResolver cr = context.getContentResolver();
				ContentValues cv = new ContentValues();
				
				Calendar startTime = Calendar.getInstance();
				startTime.setTime(e.getEventDate());
				cv.put(CalendarContract.Events.DTSTART, startTime.getTimeInMillis());
				
				// With no end date, the calendar entry ends at its start time.
				if(e.getEventEndDate() != null){
					Calendar endTime = Calendar.getInstance();
					endTime.setTime(e.getEventEndDate());
					cv.put(CalendarContract.Events.DTEND, endTime.getTimeInMillis());
				}else{
					Calendar endTime = Calendar.getInstance();
					endTime.setTime(e.getEventDate());
					cv.put(CalendarContract.Events.DTEND, endTime.getTimeInMillis());
				}
				// Title and location are taken from the name lists at the index of the current
				// language.
				cv.put(CalendarContract.Events.TITLE, e.getEventName().get(SHKPMallUtil.getCurrentLangId(context)));
				cv.put(CalendarContract.Events.EVENT_LOCATION, Common.mallSelected.getMallName().get(SHKPMallUtil.getCurrentLangId(context)));
				cv.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
				cv.put(CalendarContract.Events.CALENDAR_ID, calendarID);
				
				Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, cv);
				// The new row's id is the last path segment of the returned URI; it is stored with
				// the event id so that deleteEventFromCalendar can find the row later.
				String newEventID = uri.getLastPathSegment();
				long eventId = Long.parseLong(newEventID);
				
				Log.i(TAG,"event added: " + eventId);
				// The date stored with the mapping is the end date, or else the offline date, or
				// else null.
				if (e.getEventEndDate() != null) {
					CMSJsonDao db = new CMSJsonDao(context, 10);
					db.addEventCalendar(e.getEventId(), String.valueOf(eventId), e.getEventEndDate());
					db.close();
				}else if(e.getOfflineDate() != null){
					CMSJsonDao db = new CMSJsonDao(context, 10);
					db.addEventCalendar(e.getEventId(), String.valueOf(eventId), e.getOfflineDate());
					db.close();
				}else {
					CMSJsonDao db = new CMSJsonDao(context, 10);
					db.addEventCalendar(e.getEventId(), String.valueOf(eventId), null);
					db.close();
				}
				// Marks the row as in the calendar and redraws the visible rows, so the calendar
				// icon switches to its selected form.
				eventList.get(position).setCalendar(true);
				eventListView.invalidateViews();
				Toast.makeText(context, context.getString(R.string.alert_add_event_success), Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(context, context.getString(R.string.alert_add_event_fail), Toast.LENGTH_LONG).show();
			}
		}else{
			Toast.makeText(context, context.getString(R.string.alert_add_event_fail), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Carries the same data as addEvent2Calendar, but as extras on an ACTION_EDIT intent for the
	 * event MIME type, so a calendar app opens its own edit screen instead of this code inserting
	 * a row. It reads getEventDate without a null check, so the event needs a start date.
	 */
	private void addEventCalendarByIntent(Event e){
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setType("vnd.android.cursor.item/event");
        
        int calendarID = SHKPMallUtil.getSHKPCalendarId(context);
    	if(calendarID != -1){
	        java.util.TimeZone timeZone = java.util.TimeZone.getDefault();
	        Calendar startTime = Calendar.getInstance();
			startTime.setTime(e.getEventDate());
	        intent.putExtra("beginTime", startTime.getTimeInMillis());
			if(e.getEventEndDate() != null){
				Calendar endTime = Calendar.getInstance();
				endTime.setTime(e.getEventEndDate());
				intent.putExtra("endTime", endTime.getTimeInMillis());
			}else{
				Calendar endTime = Calendar.getInstance();
				endTime.setTime(e.getEventDate());
				intent.putExtra("endTime", endTime.getTimeInMillis());
			}
			intent.putExtra("title",e.getEventName().get(SHKPMallUtil.getCurrentLangId(context)));
			intent.putExtra("eventLocation", Common.mallSelected.getMallName().get(SHKPMallUtil.getCurrentLangId(context)));
			intent.putExtra("eventTimezone", timeZone.getID());
	        intent.putExtra("calendar_id", calendarID);
	        
	        startActivity(intent);
		}else{
			Toast.makeText(context, context.getString(R.string.alert_add_event_fail), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * invalidateViews redraws the visible rows, and notifyDataSetChanged makes the list re-read
	 * getCount after eventList has been replaced.
	 */
	private void updateListView(){
		eventListView.invalidateViews();
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Reads the fragment's eventList field on every call, so new results are published by
	 * assigning that field and notifying the adapter.
	 */
	private class MyCustomAdapter extends BaseAdapter {
		 
	    public MyCustomAdapter() {
	        notifyDataSetChanged();
	    }
	    @Override
	    public Event getItem(int position) {
	    	// Returns null for an empty list; the ListView asks only for positions below getCount,
	    	// which is 0 in that case.
	    	if(eventList.size() == 0){
	        	return null;
	        }
	        return eventList.get(position);
	    }
	
	    @Override
	    public long getItemId(int pos) {
	        return pos;
	    }
	
	    @Override
	    public int getCount() {
	         return eventList.size();
	    }
	 
	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {
	        final ViewHolder holder;
	        final Event currentEvent = getItem(position);
	        
	        int bannerH = 0;
	        int padding = ((Base)context).getPadding();
	        int margin = ((Base)context).getMargin();
	        int mallIdpW = Device.screenWidth;
    		// The fallback banner height, derived from the screen width by SHKPMallUtil; it is
    		// used only when the image fails to load.
    		bannerH = SHKPMallUtil.getProportionHeightForFullFinalWidth(260, 640, mallIdpW);
		         
        	Bitmap imgBookmark=SHKPMallUtil.getBitmap(context,R.drawable.icon_section_mybookmarks_2);
        	Bitmap imgBookmarked=SHKPMallUtil.getBitmap(context,R.drawable.icon_section_mybookmarks_white);
			Bitmap imgShare=SHKPMallUtil.getBitmap(context,R.drawable.icon_share);
	        Bitmap imgCalendar=SHKPMallUtil.getBitmap(context,R.drawable.icon_date);
        	Bitmap imgCalendarSelected=SHKPMallUtil.getBitmap(context,R.drawable.icon_date_white);
			
			int eventW = ((Base)context).getIconWH();
			int eventH = ((Base)context).getIconWH();
			// The text width leaves room for three icon buttons and six margins; a 1080 width, a
			// 96 icon and a 12 margin give 1080 - 288 - 72 = 720.
			int eventTextW = Device.screenWidth - eventW*3 - margin*6;
			
	        if(convertView == null){
	        	RelativeLayout layout = new RelativeLayout(context);
				layout.setBackgroundColor(Color.WHITE);
				layout.setPadding(0, padding, 0, 0);
				
				TextView eventPeriod = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, Color.rgb(128,128,128), 0);
				eventPeriod.setId(TXT_EVENT_PERIOD_RES_ID);
				eventPeriod.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
				RelativeLayout.LayoutParams llps2 = new RelativeLayout.LayoutParams(eventTextW, LayoutParams.WRAP_CONTENT);
				llps2.leftMargin = margin;
				layout.addView(eventPeriod,llps2);
				
				TextView eventName = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, Color.rgb(61,61,61), 0);
				eventName.setId(TXT_EVENT_NAME_RES_ID);
				eventName.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
				RelativeLayout.LayoutParams llps3 = new RelativeLayout.LayoutParams(eventTextW, LayoutParams.WRAP_CONTENT);
				llps3.addRule(RelativeLayout.BELOW, TXT_EVENT_PERIOD_RES_ID);
				llps3.leftMargin = margin;
				layout.addView(eventName,llps3);
				
				// The buttons run right to left: calendar at the parent's right edge, share to its
				// left, bookmark to the left of share, each icon-sized and spaced by one margin.
				ImageView imgCalendarView = new ImageView(context);
	    		imgCalendarView.setId(CALENDAR_RES_ID);
	    		imgCalendarView.setImageBitmap(imgCalendar);
	    		imgCalendarView.setBackgroundResource(R.drawable.dark_gray_oval);
	    		int cH = eventW/4;
	    		int cV = eventH/4;
	    		imgCalendarView.setPadding(cH, cV, cH, cV);
	    		RelativeLayout.LayoutParams llps4 = new RelativeLayout.LayoutParams(eventW, eventH);
	    		llps4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	    		llps4.rightMargin = margin;
	    		layout.addView(imgCalendarView,llps4);
				
				ImageView imgShareView = new ImageView(context);
	    		imgShareView.setId(SHARE_RES_ID);
	    		imgShareView.setImageBitmap(imgShare);
	    		imgShareView.setBackgroundResource(R.drawable.dark_gray_oval);
	    		imgShareView.setPadding(cH, cV, cH, cV);
	    		RelativeLayout.LayoutParams llps5 = new RelativeLayout.LayoutParams(eventW, eventH);
	    		llps5.addRule(RelativeLayout.LEFT_OF, CALENDAR_RES_ID);
	    		llps5.rightMargin = margin;
	    		layout.addView(imgShareView,llps5);
	    		
				ImageView imgBookmarkView = new ImageView(context);
	    		imgBookmarkView.setId(BOOKMARK_RES_ID);
	    		imgBookmarkView.setImageBitmap(imgBookmark);
	    		int mH = eventW/3;
	    		int mV = eventH/5;
	    		imgBookmarkView.setPadding(mH, mV, eventW/5, mV);
	    		RelativeLayout.LayoutParams llps6 = new RelativeLayout.LayoutParams(eventW, eventH);
	    		llps6.addRule(RelativeLayout.LEFT_OF, SHARE_RES_ID);
	    		llps6.rightMargin = margin;
	    		layout.addView(imgBookmarkView,llps6);
	    		
		 		// The banner spans the full width under the name; its height is set later by the
		 		// image load callback.
		 		ImageView eventBannerView = new ImageView(context);
		 		eventBannerView.setId(EVENT_PHOTO_RES_ID);
		 		RelativeLayout.LayoutParams llps7 = new RelativeLayout.LayoutParams(mallIdpW, LayoutParams.WRAP_CONTENT);
		 		llps7.addRule(RelativeLayout.BELOW, TXT_EVENT_NAME_RES_ID);
		 		llps7.topMargin = padding;
		 		layout.addView(eventBannerView,llps7);
	    		
		 		holder = new ViewHolder();
				holder.txtEventPeriod = eventPeriod;
				holder.txtEventName = eventName;
				holder.imgEventBanner = eventBannerView;
				holder.imgBookmark = imgBookmarkView;
				holder.imgShare = imgShareView;
				holder.imgCalendar = imgCalendarView;
				
				convertView = layout;
				convertView.setTag(holder);
	        }else{
	        	holder = (ViewHolder) convertView.getTag();
	        }
	        // The period line is the start date, plus " - " and the end date when present; with
	        // both dates missing the line is hidden.
	        StringBuilder eventPeriod = new StringBuilder("");
        	if(currentEvent.getEventDate() != null){
        		eventPeriod.append(currentEvent.getFormattedEventDate());
        	}
        	
        	if(currentEvent.getEventEndDate() != null){
        		eventPeriod.append(" - ").append(currentEvent.getFormattedEventEndDate());
        	}
        	
        	String addr = eventPeriod.toString();
			if(!Util.isMissing(addr)){
				holder.txtEventPeriod.setVisibility(View.VISIBLE);
				holder.txtEventPeriod.setText(addr);
			}else{
				holder.txtEventPeriod.setVisibility(View.GONE);
			}
            
			String name = currentEvent.getEventName().get(SHKPMallUtil.getCurrentLangId(context));
			if(!Util.isMissing(name)){
				holder.txtEventName.setVisibility(View.VISIBLE);
				holder.txtEventName.setText(name);
			}else{
				holder.txtEventName.setVisibility(View.GONE);
			}
			
            // A bookmarked event shows the white icon on a solid oval; otherwise the plain icon on
            // a grey oval.
            if(currentEvent.isBookmark()){
            	holder.imgBookmark.setImageBitmap(imgBookmarked);
            	holder.imgBookmark.setBackgroundResource(R.drawable.dark_oval_solid);
            }else if(!currentEvent.isBookmark()){
            	holder.imgBookmark.setImageBitmap(imgBookmark);
        		holder.imgBookmark.setBackgroundResource(R.drawable.dark_gray_oval);
            }
            // The analytics hit is sent only if isBookmark is true after
            // SHKPMallUtil.bookmarkEvent returns, so a tap that leaves the event unbookmarked
            // sends nothing.
            holder.imgBookmark.setOnClickListener(new View.OnClickListener(){
            	@Override
				public void onClick(View v){
            		SHKPMallUtil.bookmarkEvent(context, currentEvent, holder.imgBookmark);
            		
					if(mTracker != null && currentEvent.isBookmark()){
						mTracker.send(new HitBuilders.EventBuilder()
							.setCategory("Mark")
							.setAction("Bookmark")
							.setLabel("Bookmark " + screenName)
							.build());
					}
				}
			});
			holder.imgShare.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					SHKPMallUtil.shareEvent(context, currentEvent);
					if(mTracker != null){
						mTracker.send(new HitBuilders.EventBuilder()
							.setCategory("Share")
							.setAction("Page")
							.setLabel("Share " + screenName)
							.build());
					}
				}
			});
			// An event already in the calendar offers deletion on tap, otherwise addition. Without
			// WRITE_CALENDAR either tap only requests the permission, and the user must tap again
			// after granting it.
			if(currentEvent.calendar){
            	holder.imgCalendar.setImageBitmap(imgCalendarSelected);
            	holder.imgCalendar.setBackgroundResource(R.drawable.dark_oval_solid);
            	holder.imgCalendar.setOnClickListener(new OnClickListener(){
 	        		@Override
					public void onClick(View v){
 	        			if(ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED){
 		        			AlertDialog alertDialog;
 		        			alertDialog = new AlertDialog.Builder(context).create();
							alertDialog.setMessage(getString(R.string.alert_delete_event_calendar));
							alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialog, int which) {
									deleteEventFromCalendar(currentEvent, position);
								}
							});
							alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialog, int which) {
								}
							});
							alertDialog.show();
 	        			}else{
 	        				checkPermission();
 	        			}
	        		}
				});
            }else{
            	holder.imgCalendar.setImageBitmap(imgCalendar);
	        	holder.imgCalendar.setBackgroundResource(R.drawable.dark_gray_oval);
	        	holder.imgCalendar.setOnClickListener(new OnClickListener(){
	        		@Override
					public void onClick(View v){
	        			if(ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED){
		        			AlertDialog alertDialog;
							alertDialog = new AlertDialog.Builder(context).create();
							alertDialog.setMessage(getString(R.string.alert_add_event_calendar));
							alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialog, int which) {
									addEvent2Calendar(currentEvent, position);
								}
							});
							alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialog, int which) {
								}
							});
							alertDialog.show();
							
							// This hit is sent when the add dialog is shown, before the user
							// chooses OK or Cancel.
							if(mTracker != null){
								mTracker.send(new HitBuilders.EventBuilder()
									.setCategory("Mark")
									.setAction("Calendar")
									.setLabel("Mark_Calendar")
									.build());
							}
	        			}else{
	        				checkPermission();
	        			}
	        		}
				});
            }
            final int eventBannerH=bannerH;
    		// A resize height of 0 lets Picasso keep the image's aspect ratio at full screen
    		// width. On success the view wraps the image; on error it takes the fixed fallback
    		// height, so the default picture fills a banner-sized slot.
    		CustomPicasso.getInstance(context)
    			.load(SHKPMallUtil.checkImageUrl(currentEvent.getEventBannerImage().get(SHKPMallUtil.getCurrentLangId(context))))
    			.placeholder(R.drawable.progress_animation)
    			.error(R.drawable.default_event)
    			.resize(mallIdpW, 0).into(holder.imgEventBanner, new Callback() {
				@Override
				public void onSuccess() {
					holder.imgEventBanner.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
				}
				
				@Override
				public void onError() {
					holder.imgEventBanner.getLayoutParams().height = eventBannerH;
				}
			});
    		
    		// Past events show no bookmark, share or calendar buttons; visibility is set both ways
    		// because rows are recycled across tab changes.
    		if(pastEvents.getTag().equals(true)){
    			holder.imgCalendar.setVisibility(View.GONE);
    			holder.imgShare.setVisibility(View.GONE);
    			holder.imgBookmark.setVisibility(View.GONE);
    		}else{
    			holder.imgCalendar.setVisibility(View.VISIBLE);
    			holder.imgShare.setVisibility(View.VISIBLE);
    			holder.imgBookmark.setVisibility(View.VISIBLE);
    		}
			
	        return convertView;
	    }
	    
	    /**
	     * Holds a row's child views in the row's tag, so rebinding a recycled row needs no view
	     * lookups.
	     */
	    public class ViewHolder {
		    public TextView txtEventPeriod;
		    public TextView txtEventName;
		    public ImageView imgEventBanner;
		    public ImageView imgBookmark;
		    public ImageView imgShare;
		    public ImageView imgCalendar;
		}
	}
	
	@Override
    public void onStop() {
		Log.i(TAG,"onStop");
    	if(searchAsyncTask!=null){
    		searchAsyncTask.cancel(true);
    		searchAsyncTask=null;
    	}
    	if(setPhaseNameListTask !=null){
    		setPhaseNameListTask.cancel(true);
			setPhaseNameListTask =null;
		}
		super.onStop();
    }
	@Override
	public void onResume(){
		super.onResume();
		if(firstSearch){
			if(!firstResume){
				searchInfo();
				searchEvent();
			}
		}
		firstResume=false;
	}
	
	/**
	 * On API 23 and later, asks for WRITE_CALENDAR at runtime with request code CALENDAR_STATE if
	 * it is not granted; earlier versions grant the permission at install, so nothing is asked.
	 */
	private void checkPermission(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            	ActivityCompat.requestPermissions((Activity)context, new String[]{Manifest.permission.WRITE_CALENDAR}, CALENDAR_STATE);
            }
        }
	}
}

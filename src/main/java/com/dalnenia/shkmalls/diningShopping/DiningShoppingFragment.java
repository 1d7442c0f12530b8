/*
 * Shows a filterable list of a mall's shops in one of five modes, chosen by the "type" argument:
 * shopping, dining, new shops, queue-ticket dining and table-reservation dining. onCreateView
 * builds a search header (a name box plus category, phase and floor spinners) and a ListView drawn
 * by the inner adapter, and background AsyncTasks fill the spinners. searchShop loads the mall's
 * shops once into savedShopList and then filters that cached copy on each text or spinner change.
 * After a search, drawSearchResult starts per-phase tasks whose delegate callbacks merge queue or
 * reservation status into fields that the adapter reads when it draws rows. The firstSearch flag
 * holds back listener-driven searches until the first search finishes, and onStop cancels every
 * stored task.
 */
package com.dalnenia.shkmalls.diningShopping;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.syralio.widget.ClearableEditText;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.eatEasy.EReservation;
import com.dalnenia.shkmalls.eatEasy.EatEasyMain;
import com.dalnenia.shkmalls.eatEasy.EatEasyReserve;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationGetRevDetailResponse;
import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyGetBookingResponse;
import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyGetBookingResponseTicket;
import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyQueueDetailListResponse;
import com.dalnenia.shkmalls.eatEasy.object.response.RestervationEnableResponse;
import com.dalnenia.shkmalls.eatEasy.task.EReservationGetRevDetailDelegate;
import com.dalnenia.shkmalls.eatEasy.task.EReservationGetRevDetailTask;
import com.dalnenia.shkmalls.eatEasy.task.EatEasyGetBookingDelegate;
import com.dalnenia.shkmalls.eatEasy.task.EatEasyGetBookingTask;
import com.dalnenia.shkmalls.eatEasy.task.EatEasyQueueDetailListDelegate;
import com.dalnenia.shkmalls.eatEasy.task.EatEasyQueueDetailListTask;
import com.dalnenia.shkmalls.eatEasy.task.RestListDelegate;
import com.dalnenia.shkmalls.eatEasy.task.RestListTask;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.FloorPlan;
import com.dalnenia.shkmalls.object.MallPhase;
import com.dalnenia.shkmalls.object.Shop;
import com.dalnenia.shkmalls.object.ShopCat;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements four task delegates, so queue, booking, reservation-detail and restaurant-list tasks
 * report their results back through the callbacks below.
 */
public class DiningShoppingFragment extends Fragment implements EatEasyQueueDetailListDelegate, EatEasyGetBookingDelegate, EReservationGetRevDetailDelegate, RestListDelegate {

	public static final String TAG = "DiningShoppingFragment";
	/**
	 * Static, so it is shared by every instance; it is set on each list click and read later by
	 * addBooking and addRevDetail, which serialize it into the next activity's Intent.
	 */
	private static Shop clickedShop;
	/**
	 * Index into shopList of the last clicked row, used by refreshUI; -1 means no row has been
	 * clicked.
	 */
	private static int clickedPosition = -1;	
	/**
	 * View ids given through setId and used in RelativeLayout BELOW, RIGHT_OF and LEFT_OF rules,
	 * so ids used as anchors inside one parent must stay distinct.
	 */
	protected static final short SEARCH_BKG_RES_ID = 7802;
	protected static final short IMG_SEARCH_RES_ID = 7803;
	protected static final short EDIT_SEARCH_NAME_RES_ID = 7804;
	protected static final short PHASE_SPINNER_RES_ID = 7805;
	protected static final short SHOP_LIST_RES_ID = 7807;
	protected static final short TXT_OFFER_PERIOD_RES_ID = 7808;
	protected static final short TXT_OFFER_NAME_RES_ID = 7809;
	protected static final short BOOKMARK_RES_ID = 7810;
	protected static final short SHARE_RES_ID = 7811;
	protected static final short EVENT_PHOTO_RES_ID = 7812;
	protected static final short TXT_NO_DETAIL_RES_ID = 7813;	
	protected static final short SEARCH_BKG_LINE_RES_ID = 7814;
	protected static final short TXT_OFFER_TITLE_RES_ID = 7815;
	protected static final short TXT_OFFER_CAPTION_RES_ID = 7816;
	protected static final short OFFER_PHOTO_RES_ID = 7818;
	protected static final short SHOP_CAT_SPINNER_RES_ID = 7819;
	protected static final short FLOOR_SPINNER_RES_ID = 7820;
	protected static final short ICON_RES_ID = 7821;
	protected static final short TXT_SHOP_NAME_RES_ID = 7822;
	protected static final short TXT_SHOP_CAT_NAME_RES_ID = 7823;
	protected static final short TXT_PAX_RES_ID = 7824;
	protected static final short TXT_TICKET_NO_RES_ID = 7825;
	protected static final short E_EASY_TBL_ID = 7826;
	protected static final short SHARE_ICON_ID = 7827;
	protected static final short LOCATION_ICON_ID = 7828;
	protected static final short TICKET_ICON_ID = 7829;
	protected static final short MENU_ICON_ID = 7830;
	protected static final short BOOKMARK_ICON_ID = 7831;
	protected static final short RESERVED_ICON_ID = 7832;
	protected static final short OFFER_ICON_ID = 7833;
	protected static final short LAST_UPDATE_TIME_RES_ID = 7834;

	/**
	 * Compared against the "type" argument; SHOP_CAT_TYPE_DINING and SHOP_CAT_TYPE_SHOPPING also
	 * serve as the shopCatType passed to the shop and category queries.
	 */
	public static String SHOP_CAT_TYPE_DINING = "Dining";
	public static String SHOP_CAT_TYPE_SHOPPING = "Shopping";
	public static String SHOP_CAT_TYPE_NEW_SHOP = "NewShop";
	public static String SHOP_CAT_TYPE_DINING_E_TICKET = "Dining_E_Ticket";
	public static String SHOP_CAT_TYPE_DINING_E_RESERVATION = "Dining_E_RESERVATION";
	public static String EAT_EASY = "eat_easy";
	/**
	 * Intent extra keys under which the booking and reservation-detail responses go to the next
	 * activity.
	 */
	public static String EAT_EASY_GET_BOOKINGR_RESPONSE = "eat_easy_get_booking_response";
	public static String E_RESERVATION_GET_REV_DETAIL_RESPONSE = "e_reservation_get_rev_detail_response";

	private Context context;
	/**
	 * firstSearch stays true until the first search's onPostExecute, and while it is true the
	 * text, category and phase listeners do not search; firstResume lets onResume skip the first
	 * call, because onCreateView has already started loading.
	 */
	private boolean firstSearch, firstResume;
	/**
	 * Set once the first search has narrowed shopCatList to categories that really have shops, so
	 * the background category task does not reload the full list over it.
	 */
	private boolean shopCatFiltered;
	private RelativeLayout layout;
	private RelativeLayout searchBkg;
	private ListView shopListView;
	private RelativeLayout processLayout;
	private MyCustomAdapter adapter;
	private EditText editSearchName;
	private List<String> shopCatNameList;
	private List<ShopCat> shopCatList;
	private Spinner shopCatSpinner;
	/**
	 * Spinner position, where 0 is the "all" entry, so the matching shopCatList element is at
	 * index - 1; the phase and floor indexes follow the same offset.
	 */
	private int shopCatSelectedIndex;
	private TextView txtNoDetailMsg;
	private ArrayAdapter<String> shopCatDataAdapter;
	private List<String> floorNameList;
	private Spinner floorSpinner;
	private int floorSelectedIndex;
	private android.widget.Spinner.OnItemSelectedListener floorSelectedListener;
	private ArrayAdapter<String> floorDataAdapter;
	private List<FloorPlan> floorList;
	private String shopCatType;
	/**
	 * Kept so that onStop can cancel whichever of these tasks are still running.
	 */
	private AsyncTask searchAsyncTask, setShopCatListTask, setPhaseNameListTask, setFloorListTask;
	private List<String> phaseNameList;
	private Spinner phaseSpinner;
	private int phaseSelectedIndex;
	private ArrayAdapter<String> phaseDataAdapter;
	private String saveMallId;
	/**
	 * savedShopList holds every shop of the mall for this mode, loaded once; shopList is the
	 * filtered result that the adapter and click handler read.
	 */
	private List<Shop> savedShopList;
	private List<Shop> shopList;
	private String fragmentType;
	private android.widget.Spinner.OnItemSelectedListener phaseSelectedListener;
	private android.widget.Spinner.OnItemSelectedListener shopCatSelectedListener;
	/**
	 * Queue status per restaurant id, cleared at the start of each round and appended to by each
	 * queue task's callback, so results from several phases add up.
	 */
	private List<EatEasyQueueDetailListResponse> eatEasyQueueDetailListResponse;
	private AsyncTask eatEasyGetBookingTask, eatEasyGetEReservationTask;
	private List<AsyncTask> eatEasyQueueTaskList;
	/**
	 * Reservation-enable flags per restaurant id, filled the same way from the restaurant-list
	 * tasks.
	 */
	private List<RestervationEnableResponse> reservationEnableResponse;
	private List<AsyncTask> eReservationTaskList;
	/**
	 * Translucent overlay that dims the disabled floor spinner; null means it is not currently
	 * attached to searchBkg.
	 */
	private ImageView floorBkgView;
	private TextView lastUpdateTimeTxt;
	private int padding;
	private int margin;
	
	private Tracker mTracker;
	private String screenName;

	/**
	 * Needs a "type" argument, a non-null Common.mallSelected, a host activity that is a Base and
	 * an application that is an AnalyticsApplication, because the code below casts and
	 * dereferences all of them without checks.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView");

		context = this.getActivity();
		savedShopList = new ArrayList<Shop>();
		shopList = new ArrayList<Shop>();
		shopCatList = new ArrayList<ShopCat>();
		floorList = new ArrayList<FloorPlan>();
		fragmentType = getArguments().getString("type");
		firstSearch = true;
		firstResume = true;
		
		mTracker = ((AnalyticsApplication) getActivity().getApplication()).getDefaultTracker();
		
		// The screen view hit is sent only when the fragment is visible to the user as it is
		// created; screenName stays null when no type matches, and the hit goes out only if
		// isMissing reports a name.
		if(getUserVisibleHint()) {
			if(SHOP_CAT_TYPE_SHOPPING.equals(fragmentType))
				screenName = Common.mallSelected.getMallName().get(0) + " Shopping Main";
			else if(SHOP_CAT_TYPE_DINING.equals(fragmentType))
				screenName = Common.mallSelected.getMallName().get(0) + " Dining";
			else if(SHOP_CAT_TYPE_NEW_SHOP.equals(fragmentType))
				screenName = Common.mallSelected.getMallName().get(0) + " New Shops Page";
			else if(SHOP_CAT_TYPE_DINING_E_TICKET.equals(fragmentType))
				screenName = Common.mallSelected.getMallName().get(0) + " Eat E-asy Main";
			else if(SHOP_CAT_TYPE_DINING_E_RESERVATION.equals(fragmentType))
				screenName = Common.mallSelected.getMallName().get(0) + " E-Table Booking";
			
			if(!Util.isMissing(screenName)) {
				mTracker.setScreenName(screenName);
				mTracker.send(new HitBuilders.ScreenViewBuilder().build());
				Log.d(TAG, "GA set screenName: " + screenName);
			}
		}
		
		// All three dining modes share the dining categories; new-shop mode gets an empty
		// shopCatType, which later skips category loading and the name filter, and an unmatched
		// type leaves it null.
		if (SHOP_CAT_TYPE_DINING.equals(fragmentType) || SHOP_CAT_TYPE_DINING_E_TICKET.equals(fragmentType) || SHOP_CAT_TYPE_DINING_E_RESERVATION.equals(fragmentType))
			shopCatType = SHOP_CAT_TYPE_DINING;
		else if (SHOP_CAT_TYPE_SHOPPING.equals(fragmentType))
			shopCatType = SHOP_CAT_TYPE_SHOPPING;
		else if(SHOP_CAT_TYPE_NEW_SHOP.equals(fragmentType))
			shopCatType = "";
		saveMallId = Common.mallSelected.getMallId();

		// Spacing values from the Base activity that size the header, rows and dividers
		// throughout.
		padding = ((Base)context).getPadding();
		margin = ((Base)context).getMargin();
		
		// Created before drawUI because drawUI and addSearchLayout add their views into this
		// field.
		layout = new RelativeLayout(context);

		RelativeLayout l = drawUI();

		return l;

	}

	/**
	 * Re-reads from the local bookmark table whether the last clicked shop is bookmarked, so a
	 * change made on another screen shows in its row. The bounds check matters because a newer
	 * search may have replaced shopList since the click. Only that one row's bookmark flag is
	 * updated, not the whole list.
	 */
	public void refreshUI() {
		Log.d(TAG, "refreshUI");
		
		if(shopList.size() > 0 && clickedPosition != -1 && clickedPosition < shopList.size()) {
			// The DAO is closed as soon as the ids are read, before the list is touched.
			CMSJsonDao dao = new CMSJsonDao(context, 10);
			List<String> shopIds = dao.getShopBookmarkShopId();
			dao.close();

			if(shopIds.contains(shopList.get(clickedPosition).getShopId())) {
				shopList.get(clickedPosition).setBookmark(true);
			} else {
				shopList.get(clickedPosition).setBookmark(false);
			}
	
			// Refresh Listview
			updateListView();
		}
		
		saveMallId = Common.mallSelected.getMallId();
		
		
	}

	/**
	 * Adds views in stacking order: header, empty message, progress overlay, optional last-update
	 * line, then the list. The BELOW rules point at the header's bottom line, which exists only
	 * outside new-shop mode, so that mode leaves them out and its views start at the top.
	 */
	private RelativeLayout drawUI() {

		// Add Search Layout
		if(!SHOP_CAT_TYPE_NEW_SHOP.equals(fragmentType))			
			addSearchLayout(layout, 0xffeeeeee, 0xffffffff);

		// No Shop
		txtNoDetailMsg = (TextView) SHKPMallUtil.getTextView(context,
				getString(R.string.no_shop),
				Common.stdFontSize, 0xff3d3d3d, 0);
		txtNoDetailMsg.setId(TXT_NO_DETAIL_RES_ID);
		txtNoDetailMsg.setGravity(Gravity.CENTER);
		txtNoDetailMsg.setVisibility(View.GONE);
		txtNoDetailMsg.setBackgroundColor(0xffeeeeee);
		// Initial text per mode; each search sets its own message in onPostExecute, which replaces
		// this.
		if (SHOP_CAT_TYPE_NEW_SHOP.equals(fragmentType))
			txtNoDetailMsg.setText(getString(R.string.no_new_shop));
		else if(SHOP_CAT_TYPE_DINING_E_RESERVATION.equals(fragmentType))
			txtNoDetailMsg.setText(getString(R.string.no_eateasy_shop));
		else if(SHOP_CAT_TYPE_DINING_E_TICKET.equals(fragmentType))
			txtNoDetailMsg.setText("");
		// MATCH_PARENT both ways lets the message fill the space under the header and center its
		// text there.
		RelativeLayout.LayoutParams noDetailParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		if (!SHOP_CAT_TYPE_NEW_SHOP.equals(fragmentType))
		noDetailParam.addRule(RelativeLayout.BELOW,
				SEARCH_BKG_LINE_RES_ID);
		layout.addView(txtNoDetailMsg, noDetailParam);

		// Progress Bar
		processLayout = new RelativeLayout(context);
		ProgressBar progressBar = new ProgressBar(context);
		RelativeLayout.LayoutParams progressBarParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		progressBarParam.addRule(RelativeLayout.CENTER_IN_PARENT);
		processLayout.addView(progressBar, progressBarParam);
		// Screen-wide overlay holding a centered spinner, shown while a search runs and hidden by
		// drawSearchResult.
		RelativeLayout.LayoutParams processLayoutParam = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
		if (!SHOP_CAT_TYPE_NEW_SHOP.equals(fragmentType))
		processLayoutParam.addRule(RelativeLayout.BELOW,
				SEARCH_BKG_LINE_RES_ID);
		layout.addView(processLayout, processLayoutParam);
		

		// Queue-ticket mode only: a "last updated" line between the header and the list, showing
		// dashes until saveEatEasyQueueDetailListResponse stamps a time.
		if (SHOP_CAT_TYPE_DINING_E_TICKET.equals(fragmentType)) {
			lastUpdateTimeTxt = (TextView) SHKPMallUtil.getTextView(context,
					getString(R.string.last_updated_time) + " " + getString(R.string.three_hypen),
					Common.smallmFontSize, 0xff808080, 0);
			lastUpdateTimeTxt.setId(LAST_UPDATE_TIME_RES_ID);
			lastUpdateTimeTxt.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			lastUpdateTimeTxt.setPadding(0, 0, 0, padding / 2);
			lastUpdateTimeTxt.setBackgroundColor(0xffeeeeee);
			RelativeLayout.LayoutParams lastUpdateParam = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
			lastUpdateParam.addRule(RelativeLayout.BELOW, SEARCH_BKG_LINE_RES_ID);
			layout.addView(lastUpdateTimeTxt, lastUpdateParam);
		}

		shopListView = new ListView(context);
		shopListView.setId(SHOP_LIST_RES_ID);
		shopListView.setBackgroundColor(0xffffffff);
		adapter = new MyCustomAdapter();
		shopListView.setAdapter(adapter);
		shopListView.setDivider(new ColorDrawable(0xffeeeeee));
		shopListView.setDividerHeight(padding);
		shopListView.setFocusable(false);
		shopListView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
		shopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {			

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {					
				
				Log.i(TAG, "item clicked: " + position);
				// position indexes shopList, the same list the adapter draws, so the clicked shop
				// matches the row shown.
				clickedShop = shopList.get(position);
				clickedPosition = position;
				
				// Queue-ticket mode picks the phase's separate Maxim ticket API when the shop is
				// flagged isMaxim; with no phase the API stays empty. getEatEasy holds the
				// restaurant id as a numeric string.
				if (SHOP_CAT_TYPE_DINING_E_TICKET.equals(fragmentType)) {
					String ticketNo = clickedShop.getEatEasy();
					String mallId = clickedShop.getMallId();

					MallPhase mallPhase = clickedShop.getPhase();
					String ticketApi = "";
					if(mallPhase != null) {
						if(clickedShop.isMaxim()) {
							ticketApi = mallPhase.getMaximTicketApi();
						} else {
							ticketApi = mallPhase.getTicketApi();
						}
					}

					// checkTicketInDB shows its own dialog and returns false on a repeat or
					// over-limit ticket; only on true does the booking task start, and its result
					// comes back through addBooking.
					if(checkTicketInDB(context, ticketApi, ticketNo, mallId)) {
						goToEatEasyReserve(ticketApi, ticketNo);
					}

				} else if (SHOP_CAT_TYPE_DINING_E_RESERVATION.equals(fragmentType)) {
					String ticketNo = clickedShop.getEatEasy();

					MallPhase mallPhase = clickedShop.getPhase();
					String ticketApi = "";
					if(mallPhase != null) {
						ticketApi = mallPhase.getTicketApi();
					}
					
					// The status comes from the latest restaurant-list results; if this shop's id
					// has no entry yet, for example because the tasks have not returned, the click
					// does nothing.
					int restervationEnableIndex = searchForReservationEnableList(Integer.parseInt(ticketNo));
					
					if(restervationEnableIndex != -1 && reservationEnableResponse != null) {						
						if(reservationEnableResponse.get(restervationEnableIndex).isReservationEnable()) {
							// An enabled restaurant starts the reservation-detail task, which
							// answers through addRevDetail; a disabled one gets a single-button
							// notice instead.
							goToEReservation(ticketApi, ticketNo);
						} else {
							final AlertDialog alertDialog;
							alertDialog = new AlertDialog.Builder(context).create();
							alertDialog.setMessage(getString(R.string.book_suspend));
							alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context
									.getString(R.string.ok),
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,
												int which) {
											dialog.cancel();
										}
									});
							alertDialog.show();
						}
					}
				} else {
					// Go To Shop Detail
					Intent intent = new Intent(context, DiningShoppingDetail.class);
					Gson gson = new Gson();
					String shopString = gson.toJson(clickedShop);
					intent.putExtra("Shop", shopString);
					startActivity(intent);
				}
			}
		});

		// The list sits below the last-update line in queue-ticket mode, below the header line in
		// the other modes with a header, and at the top in new-shop mode.
		RelativeLayout.LayoutParams alignListViewParam = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
		if (SHOP_CAT_TYPE_DINING_E_TICKET.equals(fragmentType))
			alignListViewParam.addRule(RelativeLayout.BELOW, LAST_UPDATE_TIME_RES_ID);
		else {
			if(!SHOP_CAT_TYPE_NEW_SHOP.equals(fragmentType))
				alignListViewParam.addRule(RelativeLayout.BELOW,
						SEARCH_BKG_LINE_RES_ID);
		}
		layout.addView(shopListView, alignListViewParam);

		// Starts filling the spinners before any search runs; searchShop's first run reads the
		// category list these tasks build.
		searchInfo();
		// Any touch on the background or the list hides the soft keyboard; returning false lets
		// the touch carry on to normal scrolling and clicks.
		layout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				((Base)context).hideKeyboard();
				return false;
			}
       
	     });
		
		shopListView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				((Base)context).hideKeyboard();
				return false;
			}
        
	      });
		
		// New-shop mode has no spinners whose listeners could start a search, so it searches here
		// directly; in other modes the floor spinner's listener, the only one that searches while
		// firstSearch is true, starts it.
		if(SHOP_CAT_TYPE_NEW_SHOP.equals(fragmentType))
		searchShop();
		
		return layout;
	}

	/**
	 * Starts three independent thread-pool tasks: each fills a spinner's backing list in
	 * doInBackground and then notifies the adapter and restores the selection in onPostExecute on
	 * the UI thread. It does nothing in new-shop mode. It runs from drawUI and again from onResume
	 * when the first search never finished.
	 */
	private void searchInfo() {
		if(!SHOP_CAT_TYPE_NEW_SHOP.equals(fragmentType)) {
		setShopCatListTask = new AsyncTask<Void, String, String>() {
			protected String doInBackground(Void... params) {
				if (!Util.isMissing(shopCatType)) {
					// Locks on the fragment, as the first-search block in searchShop does, so
					// category loading and category filtering cannot interleave; the
					// shopCatFiltered check stops a late run from putting back the full list.
					synchronized (DiningShoppingFragment.this) {
					if(shopCatDataAdapter != null && shopCatSpinner != null && !shopCatFiltered)
					setShopCatList(false);
					}
				}

				return null;
			};

			@Override
			protected void onPostExecute(String result) {
				if (!Util.isMissing(shopCatType)) {
					if(shopCatDataAdapter != null && shopCatSpinner != null) {
					shopCatDataAdapter.notifyDataSetChanged();
					shopCatSpinner.setSelection(shopCatSelectedIndex, false);
					}
				}
			};
		};
		setShopCatListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		setPhaseNameListTask = new AsyncTask<Void, String, String>() {
			protected String doInBackground(Void... params) {

				// The null checks cover new-shop mode, where the header and its spinners are never
				// built.
				if(phaseDataAdapter != null && phaseSpinner != null)
				SHKPMallUtil.setPhaseNameList(context, phaseNameList, phaseDataAdapter,
						phaseSpinner, phaseSelectedIndex);

				return null;
			};

			@Override
			protected void onPostExecute(String result) {

				if(phaseDataAdapter != null && phaseSpinner != null) {
				phaseDataAdapter.notifyDataSetChanged();
				phaseSpinner.setSelection(phaseSelectedIndex, false);
				
				if(phaseNameList != null && phaseSpinner != null) {
					// With one entry or none, the phase spinner is disabled and a 10% black
					// overlay of the same size and place dims it. Example: screenWidth 1080 and
					// padding 20 give topH 1000 and an overlay width of (1000 - 40) / 2 = 480.
					if(phaseNameList.size() <= 1) {
						ImageView borderView = new ImageView(context);
						borderView.setBackgroundColor(0xff000000);
						borderView.setAlpha(0.1f);
						Bitmap iconBitmap = SHKPMallUtil.getBitmap(context, R.drawable.icon_search);
						int h = SHKPMallUtil.getProportionHeight(iconBitmap.getHeight());
						int topH = Device.screenWidth - (padding * 4);
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((topH - padding * 2) / 2, h);
						params.addRule(RelativeLayout.BELOW, SHOP_CAT_SPINNER_RES_ID);
						params.topMargin = padding;
						searchBkg.addView(borderView, params);
						
						phaseSpinner.setEnabled(false);
					} else {
						phaseSpinner.setEnabled(true);
					}
				}
				}
			};
		};
		setPhaseNameListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		// Only the list is built in the background; updateFloorSpinner touches views, so it runs
		// in onPostExecute.
		setFloorListTask = new AsyncTask<Void, String, String>() {
			protected String doInBackground(Void... params) {

				if(floorDataAdapter != null && floorSpinner != null)
				setFloorList();

				return null;
			};

			@Override
			protected void onPostExecute(String result) {

				if(floorDataAdapter != null && floorSpinner != null)
				updateFloorSpinner();
			}
		};
		setFloorListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}
	
	/**
	 * Builds the header in three rows: name box, category spinner, then phase and floor side by
	 * side. h is the search icon's proportional height, so the height is 4 paddings plus 3 rows;
	 * for example padding 20 and h 60 give 80 + 180 = 260. topH is the screen width less 4
	 * paddings.
	 */
	private void addSearchLayout(RelativeLayout layout, int bkgColor, int fieldColor) {

		Bitmap iconBitmap = SHKPMallUtil.getBitmap(context, R.drawable.icon_search);
		int h = SHKPMallUtil.getProportionHeight(iconBitmap.getHeight());
		int topH = Device.screenWidth - (padding * 4);
		int bkgH = (padding * 4) + (h * 3);

		searchBkg = new RelativeLayout(context);
		searchBkg.setBackgroundColor(bkgColor);
		searchBkg.setPadding(margin, padding, margin, margin);
		searchBkg.setId(SEARCH_BKG_RES_ID);

		/*
		 * Search Background Box
		 */
		// Search Name Edit Text Field
		editSearchName = new ClearableEditText(context);
		editSearchName.setId(EDIT_SEARCH_NAME_RES_ID);
		editSearchName.setTextSize(Common.stdsFontSize);
		editSearchName.setTextColor(0xff3d3d3d);
		editSearchName.setTypeface(Typeface.create("", Typeface.NORMAL));
		editSearchName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		editSearchName.setBackgroundColor(fieldColor);
		editSearchName.setHintTextColor(0xff808080);
		editSearchName
				.setHint(context.getString(R.string.ented_shop_name_to_search));
		editSearchName.setInputType(InputType.TYPE_CLASS_TEXT);
		editSearchName.setImeOptions(EditorInfo.IME_ACTION_DONE);
		if (SHOP_CAT_TYPE_DINING_E_TICKET.equals(fragmentType) || SHOP_CAT_TYPE_DINING_E_RESERVATION.equals(fragmentType))
			editSearchName.setHint(context.getString(R.string.ented_restaurant_name_to_search));
		editSearchName.setPadding(padding * 2, 0, (padding * 2), 0);
		// Each edit starts a new search, and searchShop cancels the one before, so typing fast
		// keeps only the last search; edits before the first search finishes are ignored.
		editSearchName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if(!firstSearch)
				searchShop();

			}
		});

		RelativeLayout.LayoutParams editShopNameParam = new RelativeLayout.LayoutParams(topH, h);
		searchBkg.addView(editSearchName, editShopNameParam);

		// Shop Category Spinner
		shopCatNameList = new ArrayList<String>();
		shopCatSpinner = new Spinner(context);
		shopCatSpinner.setId(SHOP_CAT_SPINNER_RES_ID);

		shopCatDataAdapter = new ArrayAdapter<String>(context,
				R.layout.spinner_item,
				R.id.spinner_text, shopCatNameList);
		shopCatDataAdapter
				.setDropDownViewResource(R.layout.spinner_dropdown_item);

		// attaching data adapter to spinner
		shopCatSpinner.setAdapter(shopCatDataAdapter);
		shopCatSpinner.setBackgroundColor(fieldColor);

		shopCatSpinner.setPadding(padding, 0, padding * 2, 0);
		
		shopCatSelectedListener = new android.widget.Spinner.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i(TAG, "spinner selected item: "
						+ shopCatSpinner.getSelectedItem() + ", position: "
						+ position);

				// Only records the position; searchShop turns it into a category id by subtracting
				// 1 for the "all" entry.
				shopCatSelectedIndex = position;
				        if(!firstSearch)
						searchShop();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				Log.i(TAG, "spinner selected item: onNothingSelected");
			}
		};

		shopCatSpinner
				.setOnItemSelectedListener(shopCatSelectedListener);

		RelativeLayout.LayoutParams categorySpinnerParam = new RelativeLayout.LayoutParams(topH, h);
		categorySpinnerParam.addRule(RelativeLayout.BELOW, EDIT_SEARCH_NAME_RES_ID);
		categorySpinnerParam.topMargin = padding;
		searchBkg.addView(shopCatSpinner, categorySpinnerParam);

		// Phase Spinner
		phaseNameList = new ArrayList<String>();
		phaseSpinner = new Spinner(context);
		phaseSpinner.setId(PHASE_SPINNER_RES_ID);
		phaseDataAdapter = new ArrayAdapter<String>(context,
				R.layout.spinner_item,
				R.id.spinner_text, phaseNameList);
		phaseDataAdapter
				.setDropDownViewResource(R.layout.spinner_dropdown_item);

		// attaching data adapter to spinner
		phaseSpinner.setAdapter(phaseDataAdapter);
		phaseSpinner.setBackgroundColor(fieldColor);

		phaseSpinner.setPadding(padding, 0, padding * 2, 0);
		
		// A phase change rebuilds the floor list for that phase and resets the floor selection to
		// "all" before searching, so a floor from the old phase is never kept; both steps wait
		// until the first search is done.
		phaseSelectedListener = new android.widget.Spinner.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i(TAG, "spinner selected item: "
						+ phaseSpinner.getSelectedItem() + ", position: "
						+ position);

				phaseSelectedIndex = position;

				if(!firstSearch) {
				
				// Update Floor Spinner
				if(floorDataAdapter != null && floorSpinner != null) {
				setFloorList();
				updateFloorSpinner();
				}
				
				if(!firstSearch)
				searchShop();
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				Log.i(TAG, "spinner selected item: onNothingSelected");
			}
		};

		phaseSpinner
				.setOnItemSelectedListener(phaseSelectedListener);

		// The phase and floor spinners share the third row at half width each, and the floor
		// spinner's 2-padding left margin makes them add up to topH: with topH 1000 and padding
		// 20, 480 + 40 + 480 = 1000.
		RelativeLayout.LayoutParams searchparam = new RelativeLayout.LayoutParams((topH - padding * 2) / 2, h);
		searchparam.addRule(RelativeLayout.BELOW, SHOP_CAT_SPINNER_RES_ID);
		searchparam.topMargin = padding;
		searchBkg.addView(phaseSpinner, searchparam);

		// Floor Spinner
		floorNameList = new ArrayList<String>();
		floorSpinner = new Spinner(context);
		floorSpinner.setId(FLOOR_SPINNER_RES_ID);
		floorDataAdapter = new ArrayAdapter<String>(context,
				R.layout.spinner_item,
				R.id.spinner_text, floorNameList);
		floorDataAdapter
				.setDropDownViewResource(R.layout.spinner_dropdown_item);

		// attaching data adapter to spinner
		floorSpinner.setAdapter(floorDataAdapter);
		floorSpinner.setBackgroundColor(fieldColor);

		floorSpinner.setPadding(padding, 0, padding * 2, 0);
		
		// Unlike the category and phase listeners, this one searches even before the first search
		// has finished.
		floorSelectedListener = new android.widget.Spinner.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i(TAG, "spinner selected item: "
						+ phaseSpinner.getSelectedItem() + ", position: "
						+ position);

				floorSelectedIndex = position;
				
				searchShop();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				Log.i(TAG, "spinner selected item: onNothingSelected");
			}
		};

		floorSpinner
				.setOnItemSelectedListener(floorSelectedListener);

		RelativeLayout.LayoutParams floorSpinnerParam = new RelativeLayout.LayoutParams((topH - padding * 2) / 2, h);
		floorSpinnerParam.addRule(RelativeLayout.BELOW, SHOP_CAT_SPINNER_RES_ID);
		floorSpinnerParam.addRule(RelativeLayout.RIGHT_OF, PHASE_SPINNER_RES_ID);
		floorSpinnerParam.topMargin = padding;
		floorSpinnerParam.leftMargin = padding * 2;
		searchBkg.addView(floorSpinner, floorSpinnerParam);

		RelativeLayout.LayoutParams searchBkgParam = new RelativeLayout.LayoutParams(Device.screenWidth, bkgH);

		layout.addView(searchBkg, searchBkgParam);
		
		// One-pixel line under the header; the message, progress overlay, last-update line and
		// list all anchor BELOW its id.
		ImageView searchBKgLineView = new ImageView(context);
		searchBKgLineView.setBackgroundColor(0xffeeeeee);
		searchBKgLineView.setId(SEARCH_BKG_LINE_RES_ID);
		RelativeLayout.LayoutParams searchBkgBorderParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ((Base)context).getIntPixel(1));
		searchBkgBorderParam.addRule(RelativeLayout.BELOW, SEARCH_BKG_RES_ID);
		layout.addView(searchBKgLineView, searchBkgBorderParam);

	}

	/**
	 * Adds a proportional 50x50 icon to a row container. With buttonId > 0 it sits LEFT_OF that
	 * view with a right margin, so repeated calls build a row from right to left; pass 0 for the
	 * first icon, which takes the container's own gravity.
	 */
	public void addIconSameLine(int resId, int id, int buttonId, RelativeLayout layout) {
		Bitmap iconButton = SHKPMallUtil.getBitmap(context, resId);

		int wi = SHKPMallUtil.getProportionWidth(50.0f);
		int hi = SHKPMallUtil.getProportionHeight(50.0f);

		ImageView myButton = new ImageView(context);
		myButton.setImageBitmap(iconButton);
		myButton.setId(id);
		RelativeLayout.LayoutParams myButtonParam = new RelativeLayout.LayoutParams(wi, hi);
		if(buttonId > 0) {
			myButtonParam.addRule(RelativeLayout.LEFT_OF, buttonId);
			myButtonParam.rightMargin = margin;
		}
		layout.addView(myButton, myButtonParam);
	}
	
	/**
	 * Must run on the UI thread, since it switches to the progress state and cancels any running
	 * search before starting a new one. The task reads the selected indexes and search text,
	 * filters the cached shops, and returns the empty-state message for onPostExecute.
	 */
	public void searchShop() {
		
		processLayout.setVisibility(View.VISIBLE);
		shopListView.setVisibility(View.GONE);
		txtNoDetailMsg.setVisibility(View.GONE);

		if (searchAsyncTask != null) {
			searchAsyncTask.cancel(true);
			searchAsyncTask = null;
		}

		searchAsyncTask = new AsyncTask<Void, String, String>() {
			protected void onPreExecute() {
				
				// During the first search the category spinner is disabled until its narrowed list
				// is ready in onPostExecute.
				if (firstSearch) {
					if(shopCatDataAdapter != null && shopCatSpinner != null)
					shopCatSpinner.setEnabled(false);
				}
			};

			protected String doInBackground(Void... params) {

				// Starts from the mode's default empty message; any active filter below switches
				// it to the generic no-result message.
				String noDetailMsg;
				if (SHOP_CAT_TYPE_NEW_SHOP.equals(fragmentType))
					noDetailMsg = getString(R.string.no_new_shop);
				else if (SHOP_CAT_TYPE_DINING_E_RESERVATION.equals(fragmentType))
					noDetailMsg = getString(R.string.no_eateasy_shop);
				else if (SHOP_CAT_TYPE_DINING_E_TICKET.equals(fragmentType))
					noDetailMsg = "";
				else
					noDetailMsg = getString(R.string.no_shop);
				
				String shopCatId = "";
				// Filters by category only when there are at least two categories and "all" is not
				// selected; for example selection 3 uses shopCatList.get(2).
				if(shopCatList != null && shopCatList.size() > 1 && shopCatSelectedIndex != 0) {
					shopCatId = shopCatList.get(shopCatSelectedIndex - 1).getShopCatId();
					noDetailMsg = getString(R.string.no_search_result_found);
				}
				
				String mallIdSelected = "";
				if(Common.mallSelected != null) {
					mallIdSelected = Common.mallSelected.getMallId();
				}
				
				String phaseId = "";
				// Same offset for phases, read straight from the selected mall; a single-phase
				// mall never filters by phase.
				if(Common.mallSelected.getPhase().size() > 1 && phaseSelectedIndex != 0) {
					phaseId = Common.mallSelected.getPhase()
							.get(phaseSelectedIndex - 1).getPhaseId();
					noDetailMsg = getString(R.string.no_search_result_found);
				}
				
				String floorPlanId = "";
				// floorList holds only the floors of the shown phase, so the same minus-one offset
				// maps the floor spinner position onto it.
				if(floorList != null && floorList.size() > 1 && floorSelectedIndex != 0) {
					floorPlanId = floorList.get(floorSelectedIndex - 1).getFloorPlanId();
					noDetailMsg = getString(R.string.no_search_result_found);
				}

				String searchText = "";
				// The name filter is skipped in new-shop mode, where shopCatType is empty;
				// otherwise the text is trimmed and lower-cased before filtering.
				if(editSearchName == null || Util.isMissing(shopCatType))
					searchText = "";
				else {
					searchText = editSearchName.getText().toString().trim().toLowerCase();
					if(!Util.isMissing(searchText))
					noDetailMsg = getString(R.string.no_search_result_found);
				}
				// Queue-ticket and reservation modes keep only shops with an eat-easy id, and
				// reservation mode also requires table booking; new-shop mode asks only for new
				// shops.
				boolean hasEatEasy = false;
				if (SHOP_CAT_TYPE_DINING_E_TICKET.equals(fragmentType) || SHOP_CAT_TYPE_DINING_E_RESERVATION.equals(fragmentType)) {
					hasEatEasy = true;
				}

				boolean hasTableBooking = false;
				if (SHOP_CAT_TYPE_DINING_E_RESERVATION.equals(fragmentType)) {
					hasTableBooking = true;
				}
				
				boolean isNewShop = false;
				if(SHOP_CAT_TYPE_NEW_SHOP.equals(fragmentType))
					isNewShop = true;
				
				// The full list for the mall is queried only while the cache is empty, so later
				// searches just filter in memory; a mall with no matching shops is therefore
				// queried again on every search.
				if(savedShopList.size() == 0) {
				shopList = SHKPMallUtil.searchShop(context, null, shopCatType, "", "", mallIdSelected, "", "", hasEatEasy, null, false, null, isNewShop, hasTableBooking, true);
				savedShopList = shopList;
				}
				
				if(savedShopList.size() > 0) {
					shopList = SHKPMallUtil.filterShop(context, savedShopList, shopCatType, searchText, shopCatId, phaseId, floorPlanId, hasEatEasy, null, false, null, isNewShop, hasTableBooking, true);
				} else {
					shopList = new ArrayList<Shop>();
				}
				
				// Reorders the filtered result by bookmark state before it is shown.
				SHKPMallUtil.sortShopListByBookmark(context, shopList);
				
				// First search only: reload the full category list, narrow it to categories that
				// occur among the cached shops, then rebuild the names from that narrowed list
				// with skipLoad true so it is kept.
				if(firstSearch) {
				synchronized (DiningShoppingFragment.this) {
				setShopCatList(false);
				shopCatList = SHKPMallUtil.filterShopCat(context,
						savedShopList, shopCatList);
				setShopCatList(true);
				shopCatFiltered = true;
				}
				}

				return noDetailMsg;
			};

			@Override
			protected void onPostExecute(String result) {
			
				// Runs on the UI thread; the message is set before drawSearchResult decides
				// whether it or the list is visible.
				txtNoDetailMsg.setText(result);

				// Shop List View
				drawSearchResult();

				// Update shop cat spinner after search
				if (firstSearch) {
					if(shopCatDataAdapter != null && shopCatSpinner != null) {
					shopCatDataAdapter.notifyDataSetChanged();
					shopCatSpinner.setSelection(shopCatSelectedIndex, false);
					shopCatSpinner.setEnabled(true);
					}
				}

				// From here on the text, category and phase listeners trigger searches.
				firstSearch = false;
			};
		};

		searchAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Hides the progress overlay and shows either the list or the message by result size, then
	 * starts the status fetch for the mode: queue data for queue-ticket, reservation flags for
	 * dining and reservation, and otherwise just enables the list. The phase id uses the same
	 * minus-one offset and stays empty when all phases are selected.
	 */
	private void drawSearchResult() {

		if(processLayout != null) {
		processLayout.setVisibility(View.GONE);
		}
		shopListView.setVisibility(View.VISIBLE);
		
		String mallId = "";
		if(Common.mallSelected != null)
			mallId = Common.mallSelected.getMallId();
		
		String phaseId = "";
		if(Common.mallSelected.getPhase().size() > 1 && phaseSelectedIndex != 0)
			phaseId = Common.mallSelected.getPhase().get(phaseSelectedIndex - 1).getPhaseId();
			
		if(shopList != null) {
			if(shopList.size() == 0) {
				txtNoDetailMsg.setVisibility(View.VISIBLE);
				shopListView.setVisibility(View.GONE);
			} else {
				txtNoDetailMsg.setVisibility(View.GONE);
				shopListView.setVisibility(View.VISIBLE);
			}
		}
				
		updateListView();
		
		if (SHOP_CAT_TYPE_DINING_E_TICKET.equals(fragmentType)) {
			calEatEasyQueueDetailList(mallId, phaseId);
		}
		else if (SHOP_CAT_TYPE_DINING_E_RESERVATION.equals(fragmentType) || SHOP_CAT_TYPE_DINING.equals(fragmentType)) {
			reservationEnableList(mallId, phaseId);
		}
		else {
			shopListView.setEnabled(true);
		}
	}

	/**
	 * Clears the names and adds the "all" label first, so each name sits one position after its
	 * category. With skipLoad false the categories are reloaded from storage by type; with true
	 * the current shopCatList is kept. The sort then appends the remaining names. New-shop mode
	 * adds no "all" label.
	 */
	private void setShopCatList(boolean skipLoad) {
		// Update Shop Category Spinner
		if (shopCatNameList != null)
			shopCatNameList.clear();

		if (shopCatSelectedIndex == -1)
			shopCatSelectedIndex = 0;

		if (SHOP_CAT_TYPE_DINING.equals(shopCatType)) {
			shopCatNameList.add(getString(R.string.all_food));
		} else if (SHOP_CAT_TYPE_SHOPPING.equals(shopCatType)) {
			shopCatNameList.add(getString(R.string.all_categories));
		}
		if (!Util.isMissing(shopCatType)) {
			if(!skipLoad)
			shopCatList = SHKPMallUtil.getShopCatByShopCatType(context,
					shopCatType);
		}
		shopCatList = SHKPMallUtil.sortingAllShopCatWithSubCat(context,
				shopCatList, shopCatNameList);

	}

	/**
	 * Always resets the floor selection to 0. With one entry or none the spinner is disabled and a
	 * dim overlay is added once and reused through floorBkgView; with more entries the overlay is
	 * removed and the spinner enabled. The adapter is notified last, after the selection is set.
	 */
	private void updateFloorSpinner() {
		floorSelectedIndex = 0;
		if(floorNameList != null && floorSpinner != null) {
			if(floorNameList.size() <= 1) {
				if(floorBkgView == null) {
					floorBkgView = new ImageView(context);
					floorBkgView.setBackgroundColor(0xff000000);
					floorBkgView.setAlpha(0.1f);
					Bitmap iconBitmap = SHKPMallUtil.getBitmap(context, R.drawable.icon_search);
					int h = SHKPMallUtil.getProportionHeight(iconBitmap.getHeight());
					int topH = Device.screenWidth - (padding * 4);
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((topH - padding * 2) / 2, h);
					params.addRule(RelativeLayout.BELOW, SHOP_CAT_SPINNER_RES_ID);
					params.addRule(RelativeLayout.RIGHT_OF, PHASE_SPINNER_RES_ID);
					params.topMargin = padding;
					params.leftMargin = padding * 2;
					searchBkg.addView(floorBkgView, params);
				}
				floorSpinner.setEnabled(false);
			} else {
				if(floorBkgView != null) {
					searchBkg.removeView(floorBkgView);
					floorBkgView = null;
				}
				floorSpinner.setEnabled(true);
			}
			floorSpinner.setSelection(0, false);
			floorDataAdapter.notifyDataSetChanged();
		}
		
	}
	
	/**
	 * Fills floorList and floorNameList together, with names offset by one behind the "all floors"
	 * entry. A single-phase mall lists that phase's floors; a multi-phase mall with a chosen phase
	 * lists that phase's floors; a multi-phase mall on "all phases", or one with no phases, gets
	 * only a dash entry, which leaves the floor spinner disabled.
	 */
	private void setFloorList() {
		// Update Floor Spinner
		if (floorNameList != null)
			floorNameList.clear();

		// Guards against -1 so the offset arithmetic in searchShop never sees a negative index.
		if (floorSelectedIndex == -1)
			floorSelectedIndex = 0;

		if (Common.mallSelected.getPhase().size() == 1) {
			floorNameList.add(getString(R.string.all_floors));
			floorList = new ArrayList<FloorPlan>();
			List<FloorPlan> fl = SHKPMallUtil.getCmsFloorPlanListByMallId(context, Common.mallSelected.getMallId());
			for(FloorPlan f : fl) {
				if(f.getPhaseId().equalsIgnoreCase(Common.mallSelected.getPhase().get(0).getPhaseId()))
					floorList.add(f);
			}
			for(int i = 0; i < floorList.size(); i++) {
				// The floor label is picked by the current language id, and a missing label is
				// shown as dashes so positions stay in step with floorList.
				String name = floorList.get(i).getFloor().get(SHKPMallUtil.getCurrentLangId(context));
				if(Util.isMissing(name))
					name = getString(R.string.three_hypen);
				floorNameList.add(name);
			}
		} else if (Common.mallSelected.getPhase().size() > 1 && phaseSelectedIndex != 0) {
			floorNameList.add(getString(R.string.all_floors));
			floorList = new ArrayList<FloorPlan>();
			List<FloorPlan> fl = SHKPMallUtil.getCmsFloorPlanListByMallId(context, Common.mallSelected.getMallId());
			for(FloorPlan f : fl) {
				if(f.getPhaseId().equalsIgnoreCase(Common.mallSelected.getPhase().get(phaseSelectedIndex - 1).getPhaseId()))
					floorList.add(f);
			}
			for(int i = 0; i < floorList.size(); i++) {
				String name = floorList.get(i).getFloor().get(SHKPMallUtil.getCurrentLangId(context));
				if(Util.isMissing(name))
					name = getString(R.string.three_hypen);
				floorNameList.add(name);
			}
		} else {
			floorNameList.add(getString(R.string.three_hypen));
		}

	}
	
	/**
	 * Linear search by restaurant id that returns the position in the queue results, or -1 when
	 * there is no match or no results yet.
	 */
	private int searchForQueueDetailList(int rId) {

		if(eatEasyQueueDetailListResponse != null) {
			for (int i = 0; i < eatEasyQueueDetailListResponse.size(); i++) {
				if(eatEasyQueueDetailListResponse.get(i).getrId() == rId) {
					return i;
				}
			}
		}

		return -1;
	}
	
	/**
	 * Same lookup over the reservation flags, also returning -1 when they are absent.
	 */
	private int searchForReservationEnableList(int rId) {
		
		if(reservationEnableResponse != null) {
			for (int i = 0; i < reservationEnableResponse.size(); i++) {
				if(reservationEnableResponse.get(i).getrId() == rId) {
					return i;
				}
			}
		}
		
		return -1;
	}
	
	/**
	 * Clears the old queue results, then starts one queue task per phase on its ticket API, plus a
	 * second task when the phase has a Maxim ticket API. Each task appends its results through
	 * saveEatEasyQueueDetailListResponse. From Honeycomb on the tasks run in parallel on the
	 * thread pool.
	 */
	private void calEatEasyQueueDetailList(String mallId, String phaseId) {
		
		if(eatEasyQueueDetailListResponse != null) {
			eatEasyQueueDetailListResponse.clear();
		} else {
			eatEasyQueueDetailListResponse = new ArrayList<EatEasyQueueDetailListResponse>();
		}
		
		List<MallPhase> mallPhaseList = SHKPMallUtil.getMallPhase(context, mallId, phaseId);
		eatEasyQueueTaskList = new ArrayList<AsyncTask>();
		for(MallPhase m : mallPhaseList) {
			
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				eatEasyQueueTaskList.add(new EatEasyQueueDetailListTask(this).executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR, m.getTicketApi()));
			} else {
				eatEasyQueueTaskList.add(new EatEasyQueueDetailListTask(this).execute(m.getTicketApi()));
			}
			if(!Util.isMissing(m.getMaximTicketApi())) {
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					eatEasyQueueTaskList.add(new EatEasyQueueDetailListTask(this).executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR, m.getMaximTicketApi()));
				} else {
					eatEasyQueueTaskList.add(new EatEasyQueueDetailListTask(this).execute(m.getMaximTicketApi()));
				}
			}
		}
	}
	
	/**
	 * Starts one restaurant-list task per phase that has a ticket API, each answering through
	 * addReservationEnable; phases without one are skipped.
	 */
	private void reservationEnableList(String mallId, String phaseId) {
		
		if(reservationEnableResponse != null) {
			reservationEnableResponse.clear();
		} else {
			reservationEnableResponse = new ArrayList<RestervationEnableResponse>();
		}
		
		List<MallPhase> mallPhaseList = SHKPMallUtil.getMallPhase(context, mallId, phaseId);
		eReservationTaskList = new ArrayList<AsyncTask>();

		for(MallPhase m : mallPhaseList) {
			if(!Util.isMissing(m.getTicketApi())) {
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					eReservationTaskList.add(new RestListTask(context, this).executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR, m.getTicketApi()));
				} else {
					eReservationTaskList.add(new RestListTask(context, this).execute(m.getTicketApi()));
				}
			}
		}
	}
	
	/**
	 * Delegate timeout callback; nothing happens here, so the list keeps its current state.
	 */
	public void timeOut() {
		
	}

	/**
	 * Appends one task's queue results, redraws the rows so their queue tables update, and stamps
	 * the last-update line with the device's local time, e.g. "- 14:05". lastUpdateTimeTxt exists
	 * only in queue-ticket mode, the only mode that starts these tasks.
	 */
	public void saveEatEasyQueueDetailListResponse(List<EatEasyQueueDetailListResponse> response) {

		if(eatEasyQueueDetailListResponse == null) {
			eatEasyQueueDetailListResponse = new ArrayList<EatEasyQueueDetailListResponse>();
		}
		
		shopListView.setEnabled(false);
		if (response != null) {
			for (EatEasyQueueDetailListResponse r : response) {
				eatEasyQueueDetailListResponse.add(r);
			}

			adapter.notifyDataSetChanged();
			shopListView.setEnabled(true);
			
			SimpleDateFormat df = new SimpleDateFormat("HH:mm");
			Date now = new Date();
			String updateTime = df.format(now);
			lastUpdateTimeTxt.setText(getString(R.string.last_updated_time) + " - " + updateTime);
		}
	}

	/**
	 * Counts stored tickets for this restaurant in this mall and for the whole mall. An existing
	 * ticket for the restaurant gives a three-button dialog (book again, view tickets, close) and
	 * false; five or more in the mall gives the limit dialog and false; otherwise true. Example:
	 * counts 0 and 4 return true, while 0 and 5 return false.
	 */
	private boolean checkTicketInDB(Context context, String ticketApi, String eatEasy, String mallId) {

		int ticketCountByRId = 0;
		int ticketCount = 0;
		CMSJsonDao dao = new CMSJsonDao(context, 10);

		ticketCountByRId = dao.getEatEasyTicketCountByRIdMallId(Integer.parseInt(eatEasy), mallId);
		ticketCount = dao.getEatEasyTicketCountByMallId(mallId);
		
		dao.close();

		if (ticketCountByRId != 0) {
			final AlertDialog alertDialog;
			alertDialog = new AlertDialog.Builder(context).create();
			alertDialog.setMessage(getString(R.string.duplicate_ticket));
			alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, context
					.getString(R.string.book_again),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// "Book again" skips the checks and goes straight to the booking
							// request.
							goToEatEasyReserve(ticketApi, eatEasy);
						}
					});
			alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context
					.getString(R.string.view), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					goToMyTicket();
				}
			});
			alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context
					.getString(R.string.close),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			alertDialog.show();
			return false;
		} else if(ticketCount >= 5) {
			UiUtil.getAlertDialog(context, 0,
					R.string.maximum_tickets, R.string.ok).show();
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Opens the ticket activity with the tab_index extra set to 4.
	 */
	private void goToMyTicket() {
		Intent intentMyTicket = new Intent(context, EatEasyMain.class);
		intentMyTicket.putExtra("tab_index", 4);
		startActivity(intentMyTicket);
	}
	
	/**
	 * Runs the booking request with the ticket API and restaurant id, and the result arrives in
	 * addBooking; the task is stored so onStop can cancel it.
	 */
	private void goToEatEasyReserve(String ticketApi, String eatEasy) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			eatEasyGetBookingTask = new EatEasyGetBookingTask(context, this).executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, ticketApi, eatEasy);
		} else {
			eatEasyGetBookingTask = new EatEasyGetBookingTask(context, this).execute(ticketApi, eatEasy);
		}
	}
	
	private void goToEReservation(String ticketApi, String eatEasy) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			eatEasyGetEReservationTask = new EReservationGetRevDetailTask(context, this).executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, ticketApi, eatEasy);
		} else {
			eatEasyGetEReservationTask = new EReservationGetRevDetailTask(context, this).execute(ticketApi, eatEasy);
		}
	}
	
	/**
	 * A null response shows the network error dialog; otherwise the clicked shop, as JSON, and the
	 * response go to the reserve screen.
	 */
	@Override
	public void addBooking(EatEasyGetBookingResponse eatEasyGetBookingResponse) {

		if (eatEasyGetBookingResponse != null) {
			Intent intentEatEasyReserve = new Intent(context, EatEasyReserve.class);

			Gson gson = new Gson();
			String shopString = gson.toJson(clickedShop);
			intentEatEasyReserve.putExtra("Shop", shopString);
			intentEatEasyReserve.putExtra(EAT_EASY_GET_BOOKINGR_RESPONSE, eatEasyGetBookingResponse);

			startActivity(intentEatEasyReserve);
		} else {
			UiUtil.getAlertDialog(context, 0,
					R.string.msg_internet_error, R.string.ok).show();
		}
	}
	
	/**
	 * Opens the reservation screen only when the response has both a start and an end date; any
	 * other case shows the network error dialog.
	 */
	@Override
	public void addRevDetail(EReservationGetRevDetailResponse eReservationGetRevDetailResponse) {

		if (eReservationGetRevDetailResponse != null && eReservationGetRevDetailResponse.getStartDate() != null && eReservationGetRevDetailResponse.getEndDate() != null) {
			Intent intentEatEasyReserve = new Intent(context, EReservation.class);

			Gson gson = new Gson();
			String shopString = gson.toJson(clickedShop);
			intentEatEasyReserve.putExtra("Shop", shopString);
			intentEatEasyReserve.putExtra(E_RESERVATION_GET_REV_DETAIL_RESPONSE, eReservationGetRevDetailResponse);

			startActivity(intentEatEasyReserve);
		} else {
			UiUtil.getAlertDialog(context, 0,
					R.string.msg_internet_error, R.string.ok).show();
		}
	}

	/**
	 * Appends one task's flags. For each disabled restaurant it takes the first shop whose
	 * eat-easy id matches, or the first shop with no eat-easy id, and removes it in reservation
	 * mode or clears its table-booking flag in dining mode. The break after each change is needed:
	 * removing from shopList inside a for-each and then continuing would throw
	 * ConcurrentModificationException.
	 */
	public void addReservationEnable(List<RestervationEnableResponse> response) {
		
		if(reservationEnableResponse == null) {
			reservationEnableResponse = new ArrayList<RestervationEnableResponse>();
		}
		
		shopListView.setEnabled(false);
		if (response != null) {
			for (RestervationEnableResponse r : response) {
				reservationEnableResponse.add(r);
				if (!r.isReservationEnable()) {
					for (Shop s : shopList) {
						if(s.getEatEasy() != null && s.getEatEasy().equalsIgnoreCase(String.valueOf(r.getrId()))){
							if(SHOP_CAT_TYPE_DINING_E_RESERVATION.equals(fragmentType)) {
								shopList.remove(s);
								break;
							} else if(SHOP_CAT_TYPE_DINING.equals(fragmentType)) {
								s.setTableBooking("0");
								break;
							}
						} else if(s.getEatEasy() == null) {
							if(SHOP_CAT_TYPE_DINING_E_RESERVATION.equals(fragmentType)) {
								shopList.remove(s);
								break;
							} else if(SHOP_CAT_TYPE_DINING.equals(fragmentType)) {
								s.setTableBooking("0");
								break;
							}
						}
					}
				}
			}
			// Removals may have emptied the list, so the message and list visibility are worked
			// out again after the redraw.
			updateListView();
			shopListView.setEnabled(true);
			
			if(shopList != null) {
				if(shopList.size() == 0) {
					txtNoDetailMsg.setVisibility(View.VISIBLE);
					shopListView.setVisibility(View.GONE);
				} else {
					txtNoDetailMsg.setVisibility(View.GONE);
					shopListView.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * invalidateViews rebuilds the rows on screen, and notifyDataSetChanged picks up a changed
	 * count or a replaced shopList.
	 */
	private void updateListView() {
		shopListView.invalidateViews();
		adapter.notifyDataSetChanged();
	}

	/**
	 * Reads the fragment's shopList field on every call, so assigning a new list in searchShop
	 * shows up at the next notify. Rows are built in code and recycled through a ViewHolder stored
	 * in the view's tag.
	 */
	private class MyCustomAdapter extends BaseAdapter {

		public MyCustomAdapter() {

			this.notifyDataSetChanged();
		}

		public int getCount() {
			return shopList.size();
		}

		/**
		 * Returns null for an empty list; getView is only called for existing positions.
		 */
		public Shop getItem(int position) {
			if(shopList.size() == 0)
				return null;
			else
				return shopList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Text width leaves room for the logo, the two round buttons and five margins: screenWidth
		 * 1080, icon 270, button 100 and margin 30 give 1080 - 270 - 200 - 150 = 460. Dining rows
		 * hide those buttons, so they use 1080 - 270 - 90 = 720. Queue-ticket rows use a smaller
		 * logo.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {

			final Shop currentShop = getItem(position);

			int iconWidth;
			if (SHOP_CAT_TYPE_DINING_E_TICKET.equals(fragmentType)) {
				iconWidth = ((Base)context).getIntPixel(60);
			} else {
				iconWidth = ((Base)context).getIntPixel(90);
			}

			int iconHeight;
			if (SHOP_CAT_TYPE_DINING_E_TICKET.equals(fragmentType)) {
				iconHeight = ((Base)context).getIntPixel(60);
			} else {
				iconHeight = ((Base)context).getIntPixel(90);
			}

			Bitmap bookmarkIconButton = SHKPMallUtil.getBitmap(context, R.drawable.icon_section_mybookmarks_2);

			Bitmap bookmarkSelectedIconButton = SHKPMallUtil.getBitmap(context, R.drawable.icon_section_mybookmarks_white);

			Bitmap shareBm = SHKPMallUtil.getBitmap(context,
					R.drawable.icon_share);
			

			int iconButtonWidth = ((Base)context).getIconWH();
			int iconButtonHeight = ((Base)context).getIconWH();

			int textViewWidth = (Device.screenWidth - iconWidth)
					- (iconButtonWidth * 2) - margin * 5;
			if(SHOP_CAT_TYPE_DINING.equals(fragmentType))
				textViewWidth = (Device.screenWidth - iconWidth) - margin * 3;

			final ViewHolder holder;
			View useView;

			// Reuse the recycled row view when available.
			if (convertView == null) {

				// Every mode builds the same row structure; the mode-specific parts below only
				// show, hide or fill pieces of it.
				RelativeLayout contentLayout = new RelativeLayout(context);

				holder = new ViewHolder();

				contentLayout.setBackgroundColor(0xffffffff);
				contentLayout.setPadding(margin, padding, margin,
						padding);

				// Grey box behind the logo; the logo is inset one pixel on each side, so the grey
				// shows as a one-pixel border.
				ImageView iconBkm = new ImageView(
						context);
				iconBkm.setBackgroundColor(0xffeeeeee);
				RelativeLayout.LayoutParams iconBkmParam = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
				contentLayout.addView(iconBkm, iconBkmParam);

				holder.imgIcon = new ImageView(context);
				holder.imgIcon.setId(ICON_RES_ID);
				holder.imgIcon.setBackgroundColor(0xffffffff);
				RelativeLayout.LayoutParams iconParam = new RelativeLayout.LayoutParams((iconWidth - ((Base)context).getIntPixel(2)), (iconHeight - ((Base)context).getIntPixel(2)));
				iconParam.setMargins(((Base)context).getIntPixel(1), ((Base)context).getIntPixel(1), ((Base)context).getIntPixel(1), ((Base)context).getIntPixel(1));
				contentLayout.addView(holder.imgIcon, iconParam);

				holder.txtShopName = (TextView) SHKPMallUtil.getTextView(context,
						currentShop.getShopName().get(SHKPMallUtil.getCurrentLangId(context)),
						Common.stdFontSize, 0xff3d3d3d, 0);
				holder.txtShopName.setId(TXT_SHOP_NAME_RES_ID);
				holder.txtShopName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				RelativeLayout.LayoutParams shopNameParam = new RelativeLayout.LayoutParams(textViewWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
				shopNameParam.leftMargin = iconWidth + margin;
				contentLayout.addView(holder.txtShopName, shopNameParam);

				holder.txtShopCatName = (TextView) SHKPMallUtil.getTextView(context,
						"",
						Common.stdsFontSize, 0xff808080, 0);
				holder.txtShopCatName.setId(TXT_SHOP_CAT_NAME_RES_ID);
				holder.txtShopCatName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				RelativeLayout.LayoutParams shopCatNameParam = new RelativeLayout.LayoutParams(textViewWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
				shopCatNameParam.addRule(RelativeLayout.BELOW, TXT_SHOP_NAME_RES_ID);
				shopCatNameParam.leftMargin = iconWidth + margin;
				contentLayout.addView(holder.txtShopCatName, shopCatNameParam);

				// Share Button
				holder.imgShare = new ImageView(context);
				holder.imgShare.setId(SHARE_RES_ID);
				holder.imgShare.setImageBitmap(shareBm);
				holder.imgShare.setBackgroundResource(R.drawable.dark_gray_oval);
				holder.imgShare.setPadding(iconButtonWidth / 4, iconButtonHeight / 4, iconButtonWidth / 4, iconButtonHeight / 4);
				RelativeLayout.LayoutParams shareParam = new RelativeLayout.LayoutParams(iconButtonWidth, iconButtonHeight);
				shareParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				contentLayout.addView(holder.imgShare, shareParam);

				// Bookmark Button
				holder.imgBookmark = new ImageView(context);
				holder.imgBookmark.setId(BOOKMARK_RES_ID);
				holder.imgBookmark.setImageBitmap(bookmarkIconButton);
				holder.imgBookmark.setPadding(iconButtonWidth / 3, iconButtonHeight / 5, iconButtonWidth / 5, iconButtonHeight / 5);
				RelativeLayout.LayoutParams bookmarkParam = new RelativeLayout.LayoutParams(iconButtonWidth, iconButtonHeight);
				bookmarkParam.addRule(RelativeLayout.LEFT_OF, SHARE_RES_ID);
				bookmarkParam.rightMargin = margin;
				contentLayout.addView(holder.imgBookmark, bookmarkParam);
				
				// Status label that covers the two button slots; it is hidden here and shown only
				// in queue-ticket and reservation modes.
				TextView bookingSuspend = (TextView) SHKPMallUtil.getTextView(
						context,
						context.getString(R.string.ticket_suspend),
						Common.stdsFontSize, 0xff3d3d3d,
						0);
				bookingSuspend.setBackgroundResource(R.drawable.dark_round_corner);
				bookingSuspend.setPadding(((Base)context).getIntPixel(13), 0, ((Base)context).getIntPixel(13), 0);
				bookingSuspend.setGravity(Gravity.CENTER);
				bookingSuspend.setAlpha(0.3f);
				bookingSuspend.setVisibility(View.GONE);
				RelativeLayout.LayoutParams bookingSuspendParam = new RelativeLayout.LayoutParams(iconButtonWidth * 2 + margin * 2, iconButtonHeight);
				bookingSuspendParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				contentLayout.addView(bookingSuspend, bookingSuspendParam);
				
				// Right-aligned panel under the category name, filled with small icons in dining
				// mode through addIconSameLine.
				RelativeLayout iconPanelLayout = new RelativeLayout(context);
				iconPanelLayout.setGravity(Gravity.RIGHT);
				RelativeLayout.LayoutParams iconPanelParam = new RelativeLayout.LayoutParams(textViewWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
				iconPanelParam.addRule(RelativeLayout.BELOW, TXT_SHOP_CAT_NAME_RES_ID);
				iconPanelParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				iconPanelParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				contentLayout.addView(iconPanelLayout, iconPanelParam);
				holder.iconSetView = iconPanelLayout;

				// Queue table laid out below the logo across the full width; it stays hidden
				// unless queue data exists for the shop.
				TableLayout tableLayout = new TableLayout(context);
				tableLayout.setId(E_EASY_TBL_ID);
				tableLayout.setColumnShrinkable(0, true);
				tableLayout.setVisibility(View.GONE);
				RelativeLayout.LayoutParams eateasyParam = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
				eateasyParam.addRule(RelativeLayout.BELOW, ICON_RES_ID);
				contentLayout.addView(tableLayout, eateasyParam);
				holder.eatEasyQueueTbl = tableLayout;

				holder.bookingSuspend = bookingSuspend;

				useView = contentLayout;

				useView.setTag(holder);

			} else {
				useView = convertView;
				holder = (ViewHolder) convertView.getTag();
			}

			// A fallback logo is set only for dining and shopping; new-shop mode loads the logo
			// with no error image.
			int placeHolder = -1;

			if(SHOP_CAT_TYPE_DINING.equals(shopCatType))
				placeHolder = R.drawable.default_dining_logo;
			else if(SHOP_CAT_TYPE_SHOPPING.equals(shopCatType))
				placeHolder = R.drawable.default_shopping_logo;

			if (placeHolder != -1) {
				CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(currentShop.getShopLogo())).placeholder(R.drawable.progress_animation).error(placeHolder).resize(iconWidth, 0).into(holder.imgIcon);
			} else {
				CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(currentShop.getShopLogo())).placeholder(R.drawable.progress_animation).resize(iconWidth, 0).into(holder.imgIcon);
			}


			// Text and images are set again on every bind, because a recycled row still shows the
			// previous shop.
			holder.txtShopName.setText(currentShop.getShopName().get(SHKPMallUtil.getCurrentLangId(context)));

			ShopCat sc = currentShop.getShopCat();
			if (sc != null)
				holder.txtShopCatName.setText(sc.getCategoryName().get(SHKPMallUtil.getCurrentLangId(context)));
			else {
				holder.txtShopCatName.setText("");
			}

			if (currentShop.isBookmark()) {
				holder.imgBookmark.setImageBitmap(bookmarkSelectedIconButton);
				holder.imgBookmark
						.setBackgroundResource(R.drawable.dark_oval_solid);
			} else if (currentShop.isBookmark() == false) {
				holder.imgBookmark.setImageBitmap(bookmarkIconButton);
				holder.imgBookmark
						.setBackgroundResource(R.drawable.dark_gray_oval);
			}

			// Bookmark OnClick

			holder.imgBookmark.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					SHKPMallUtil.bookmarkShop(context, currentShop, holder.imgBookmark);
					
					// The analytics event is sent only when the shop reports bookmarked after
					// bookmarkShop returns.
					if(mTracker != null && currentShop.isBookmark()) {
						Log.d(TAG, "GA bookmark");
						mTracker.send(new HitBuilders.EventBuilder().setCategory("Mark").setAction("Bookmark").setLabel("Bookmark " + Common.mallSelected.getMallName().get(0) + " " + currentShop.getShopName().get(0) + " Details").build());
					}
				}
			});

			// Share OnClick
			holder.imgShare.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					SHKPMallUtil.shareShop(context, currentShop);
					
					if(mTracker != null) {
						Log.d(TAG, "GA Share");
						mTracker.send(new HitBuilders.EventBuilder().setCategory("Share").setAction("Page").setLabel("Share " + Common.mallSelected.getMallName().get(0) + " " + currentShop.getShopName().get(0) + " Details").build());
					}
				}
			});

			// Dining rows swap the round buttons for an icon row rebuilt on each bind: bookmark at
			// the right, then share and location, then optional menu, booking, ticket and offer.
			// id tracks the last icon placed so the next goes to its left; e.g. a shop with a menu
			// and an offer gets its offer icon left of the menu icon.
			if(SHOP_CAT_TYPE_DINING.equals(fragmentType)) {
				
				// Bookmark Button
				holder.imgBookmark
				.setVisibility(View.GONE);
				
				holder.imgShare
				.setVisibility(View.GONE);
				
				holder.iconSetView.removeAllViews();
				
				addIconSameLine(R.drawable.icon_section_mybookmarks_2, BOOKMARK_ICON_ID, 0, holder.iconSetView);
				addIconSameLine(R.drawable.icon_share, SHARE_ICON_ID, BOOKMARK_ICON_ID, holder.iconSetView);
				addIconSameLine(R.drawable.icon_address, LOCATION_ICON_ID, SHARE_ICON_ID, holder.iconSetView);
				
				int id = LOCATION_ICON_ID;
				
				// The menu icon appears if any of the three menus has text in the current
				// language.
				if (!Util.isMissing(currentShop.getMenu1().get(SHKPMallUtil.getCurrentLangId(context))) || !Util.isMissing(currentShop.getMenu2().get(SHKPMallUtil.getCurrentLangId(context))) || !Util.isMissing(currentShop.getMenu3().get(SHKPMallUtil.getCurrentLangId(context)))) {
					addIconSameLine(R.drawable.icon_viewmenu, MENU_ICON_ID, LOCATION_ICON_ID, holder.iconSetView);
					id = MENU_ICON_ID;
				}
				
				// "1" marks table booking; addReservationEnable sets disabled restaurants to "0",
				// so their icon drops out at the next redraw.
				if(currentShop.getTableBooking().equalsIgnoreCase("1")) {
					addIconSameLine(R.drawable.icon_reserved, RESERVED_ICON_ID, id, holder.iconSetView);
					id = RESERVED_ICON_ID;
				}
				
				// A missing id or "-1" means the shop takes no queue tickets.
				if(!Util.isMissing(currentShop.getEatEasy()) && !currentShop.getEatEasy().equalsIgnoreCase("-1")) {
					addIconSameLine(R.drawable.icon_eticket, TICKET_ICON_ID, id, holder.iconSetView);
					id = TICKET_ICON_ID;
				}
				
				if(!Util.isMissing(currentShop.getHasOffer()) && currentShop.getHasOffer().equals("1")) {
					addIconSameLine(R.drawable.icon_section_offers, OFFER_ICON_ID, id, holder.iconSetView);
				}
				
			} else if (SHOP_CAT_TYPE_DINING_E_TICKET.equals(fragmentType)) {
				
				holder.imgBookmark
						.setVisibility(View.GONE);
				
				holder.imgShare
				.setVisibility(View.GONE);

				// The status label starts as suspended and turns to "ticket now" at full opacity
				// only if the queue results for this restaurant allow orders.
				holder.bookingSuspend
					.setVisibility(View.VISIBLE);


				int eIndex = searchForQueueDetailList(Integer.parseInt(currentShop.getEatEasy()));

				if(eIndex != -1 && eatEasyQueueDetailListResponse != null) {

					holder.eatEasyQueueTbl.setVisibility(View.VISIBLE);

					// The table is emptied before refilling, because the recycled row may hold
					// another shop's queue.
					holder.eatEasyQueueTbl.removeAllViews();
					
					if(eatEasyQueueDetailListResponse.get(eIndex).isOrderEnable()) {
						holder.bookingSuspend.setText(getString(R.string.ticket_now));
						holder.bookingSuspend.setAlpha(1.0f);
					} else {
						holder.bookingSuspend.setText(getString(R.string.ticket_suspend));					
						holder.bookingSuspend.setAlpha(0.3f);
					}

					List<EatEasyGetBookingResponseTicket> ticketList = eatEasyQueueDetailListResponse.get(eIndex).getTicketList();

					// Four equal columns across the row: with screenWidth 1080 and margin 30, w =
					// (1080 - 150) / 4 = 232, and column 3 starts at (232 + 30) * 3 = 786.
					int w = (Device.screenWidth - margin * 5) / 4;

					TableRow tableRow = new TableRow(context);

					RelativeLayout l = new RelativeLayout(context);

					// Ticket type i goes into column i % 4 of a RelativeLayout, which becomes one
					// TableRow after every fourth type or the last one; six types give rows after
					// i = 3 and i = 5.
					for (int i = 0; i < ticketList.size(); i++) {
						String ticketDesc = "";
						// Language ids 0, 1 and 2 pick the matching description; any other id
						// leaves it empty and no label is added.
						switch (SHKPMallUtil.getCurrentLangId(context)) {
						case 0:
							ticketDesc = ticketList.get(i).getQueueDescEn();
							break;
						case 1:
							ticketDesc = ticketList.get(i).getQueueDescZhs();
							break;
						case 2:
							ticketDesc = ticketList.get(i).getQueueDescZht();
							break;
						}

						if (!Util.isMissing(ticketDesc)) {
							TextView txtTicketDesc = (TextView) SHKPMallUtil.getTextView(context, ticketDesc, Common.smallmFontSize, 0xff808080, 0);
							txtTicketDesc.setId(TXT_PAX_RES_ID);
							txtTicketDesc.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
							RelativeLayout.LayoutParams txtTicketDesclayoutParam = new RelativeLayout.LayoutParams(w, RelativeLayout.LayoutParams.WRAP_CONTENT);
							txtTicketDesclayoutParam.leftMargin = (w + margin) * (i % 4);
							txtTicketDesclayoutParam.topMargin = padding / 2;
							txtTicketDesclayoutParam.bottomMargin = padding / 2;
							l.addView(txtTicketDesc, txtTicketDesclayoutParam);
						}

						String queue = ticketList.get(i).getCurrentQueue();

						// For Maxim shops with ordering off, the queue number is shown as "---".
						if(currentShop.isMaxim()) {
							if(!eatEasyQueueDetailListResponse.get(eIndex).isOrderEnable())
								queue = "---";
						}
						
						// The number is placed under the description labels in the same column; a
						// missing number adds no view.
						if (!Util.isMissing(queue)) {
							TextView txtTicketNo = (TextView) SHKPMallUtil.getTextView(context, queue, Common.stdFontSize, 0xffffffff, 0);
							txtTicketNo.setId(TXT_TICKET_NO_RES_ID);
							txtTicketNo.setGravity(Gravity.CENTER);
							txtTicketNo.setBackgroundResource(R.drawable.dark_gray_round_corner_5dp);
							txtTicketNo.setPadding(0, padding / 2, 0, padding / 2);
							RelativeLayout.LayoutParams txtTicketNolayoutParam = new RelativeLayout.LayoutParams(w, RelativeLayout.LayoutParams.WRAP_CONTENT);
							txtTicketNolayoutParam.addRule(RelativeLayout.BELOW, TXT_PAX_RES_ID);
							txtTicketNolayoutParam.leftMargin = (w + margin) * (i % 4);
							l.addView(txtTicketNo, txtTicketNolayoutParam);
						}

						if ((i % 4 == 3) || i == ticketList.size() - 1) {
							tableRow.addView(l, new TableRow.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT));
							holder.eatEasyQueueTbl.addView(tableRow, new TableLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT));
							tableRow = new TableRow(context);
							l = new RelativeLayout(context);

						}
					}
				} else {
					holder.bookingSuspend.setText(getString(R.string.ticket_suspend));					
					holder.bookingSuspend.setAlpha(0.3f);
					
					holder.eatEasyQueueTbl.setVisibility(View.GONE);
				}
			} else if (SHOP_CAT_TYPE_DINING_E_RESERVATION.equals(fragmentType)) {

				holder.imgBookmark
				.setVisibility(View.GONE);
		
				holder.imgShare
				.setVisibility(View.GONE);
				
				holder.bookingSuspend
				.setVisibility(View.VISIBLE);
				
				// Without a reservation status for this shop, the suspended label is shown.
				int index = searchForReservationEnableList(Integer.parseInt(currentShop.getEatEasy()));
				
				if(index != -1 && reservationEnableResponse != null) {
							
							// An enabled restaurant shows the "book now" label at full opacity, a
							// disabled one the dimmed suspended label.
							if(reservationEnableResponse.get(index).isReservationEnable()) {								
								holder.bookingSuspend.setText(getString(R.string.book_now));
								holder.bookingSuspend.setAlpha(1.0f);
							} else {
								holder.bookingSuspend.setText(getString(R.string.book_suspend));					
								holder.bookingSuspend.setAlpha(0.3f);
							}
						} else {
							holder.bookingSuspend.setText(getString(R.string.book_suspend));
							holder.bookingSuspend.setAlpha(0.3f);
						}
			}

			return useView;
		}

		/**
		 * Holds references to one row's views so a recycled row can be refilled without searching
		 * its view tree.
		 */
		public class ViewHolder {
			public ImageView imgIcon;
			public TextView txtShopName;
			public TextView txtShopCatName;
			public ImageView imgBookmark;
			public ImageView imgShare;
			public RelativeLayout iconSetView;
			public TableLayout eatEasyQueueTbl;
			public TextView bookingSuspend;
		}
	}

	/**
	 * Cancels with interruption every stored task and clears the fields, so their callbacks do not
	 * act on a stopped fragment. The task lists are cleared only when they are non-empty.
	 */
	@Override
	public void onStop() {

		if (searchAsyncTask != null) {
			searchAsyncTask.cancel(true);
			searchAsyncTask = null;
		}
		
		if (setShopCatListTask != null) {
			setShopCatListTask.cancel(true);
			setShopCatListTask = null;
		}
		
		if (setPhaseNameListTask != null) {
			setPhaseNameListTask.cancel(true);
			setPhaseNameListTask = null;
		}

		if (setFloorListTask != null) {
			setFloorListTask.cancel(true);
			setFloorListTask = null;
		}
		
		if (eatEasyGetBookingTask != null) {
			eatEasyGetBookingTask.cancel(true);
			eatEasyGetBookingTask = null;
		}

		if (eatEasyGetEReservationTask != null) {
			eatEasyGetEReservationTask.cancel(true);
			eatEasyGetEReservationTask = null;
		}
		
		if(eatEasyQueueTaskList != null && eatEasyQueueTaskList.size() > 0) {
			for (AsyncTask task : eatEasyQueueTaskList) {
				if(task != null) {
					task.cancel(true);
				}
			}
			eatEasyQueueTaskList = null;
		}
		
		if(eReservationTaskList != null && eReservationTaskList.size() > 0) {
			for (AsyncTask task : eReservationTaskList) {
				if(task != null) {
					task.cancel(true);
				}
			}
			eReservationTaskList = null;
		}
		
		super.onStop();
	}

	/**
	 * The first resume is skipped because onCreateView has already started loading. On a later
	 * resume, if the first search never finished, for example because onStop cancelled it, the
	 * spinner tasks and the search are started again.
	 */
	@Override
	public void onResume() {
		
		super.onResume();
		
		if(firstSearch && !firstResume) {
		searchInfo();
		searchShop();
		}
		
		firstResume = false;
	}
}

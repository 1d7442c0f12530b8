/*
 * Shows the user's stored queue tickets and table reservations for the selected mall in one list,
 * with a sticky header for each section, and keeps them current by polling. onCreateView builds
 * the views through drawUI, whose background task reads both record types from the local database,
 * deletes rows dated before today and keeps only the selected mall's entries. When that finishes,
 * the list is drawn, one status request is sent per record, and a 15-second timer repeats those
 * requests. Each response returns through a delegate method with the record's list index, updates
 * that entry and writes status changes to the database; the adapter lists all tickets before all
 * reservations.
 */
package com.dalnenia.shkmalls.eatEasy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.diningShopping.DiningShoppingFragment;
import com.dalnenia.shkmalls.eatEasy.object.EReservationEReservation;
import com.dalnenia.shkmalls.eatEasy.object.EatEasyTicket;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationCancelRevResponse;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationGetRevResponse;
import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyGetQueueResponse;
import com.dalnenia.shkmalls.eatEasy.task.EReservationCancelRevDelegate;
import com.dalnenia.shkmalls.eatEasy.task.EReservationCancelRevTask;
import com.dalnenia.shkmalls.eatEasy.task.EReservationGetRevDelegate;
import com.dalnenia.shkmalls.eatEasy.task.EReservationGetRevTask;
import com.dalnenia.shkmalls.eatEasy.task.EatEasyGetQueueDelegate;
import com.dalnenia.shkmalls.eatEasy.task.EatEasyGetQueueTask;
import com.dalnenia.shkmalls.main.widget.MyTicketWidget;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.MallPhase;
import com.dalnenia.shkmalls.object.Shop;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.widget.MyReservationWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MyRecordFragment extends Fragment implements EatEasyGetQueueDelegate,
		EReservationGetRevDelegate, EReservationCancelRevDelegate {

	/**
	 * Log tag used by onDestroy and by the request loops when they catch an exception.
	 */
	public final static String TAG = "MyRecordFragment";
	/**
	 * Tickets of the selected mall with their Shop attached; the adapter and the queue callbacks
	 * both address entries by index in this list.
	 */
	private List<EatEasyTicket> ticketList;
	/**
	 * Reservations of the selected mall with their Shop attached; the adapter shows them after
	 * every ticket, and indexes passed to the reservation tasks refer to this list.
	 */
	private List<EReservationEReservation> eReservationList;
	/**
	 * Drives the 15-second polling; setTimer replaces it and onDestroy cancels it so no requests
	 * follow the fragment's destruction.
	 */
	private Timer timer;
	/**
	 * Set once the ticket load from the database has run; together with getReservation it gates
	 * the list refresh done in the response callbacks.
	 */
	private boolean getTicket;
	private boolean getReservation;
	/**
	 * Holds the mall id at creation or at the last refreshUI call.
	 */
	private String saveMallId;
	private StickyListHeadersListView myRecordListView;
	private RelativeLayout processLayout;
	private RelativeLayout layout;
	private TextView txtNoDetailMsg;
	private MyTicketWidget myTicketWidget;
	private MyReservationWidget myReservationWidget;
	/**
	 * Every ticket row the database returned, before the mall filter; only ticketList is shown.
	 */
	private List<EatEasyTicket> tempTicketList;
	private List<EReservationEReservation> tempEReservationList;
	private Context context;
	private Tracker mTracker;
	/**
	 * The database-loading task started by drawUI, kept so it can be cancelled by a second drawUI
	 * call or by onDestroy.
	 */
	private AsyncTask searchAsyncTask;
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The lists below are created fresh on every view creation, so the background load in
		// drawUI always appends to empty lists.
		context = getActivity();
		saveMallId = Common.mallSelected.getMallId();
		ticketList = new ArrayList<EatEasyTicket>();
		eReservationList = new ArrayList<EReservationEReservation>();
		tempTicketList = new ArrayList<EatEasyTicket>();
		tempEReservationList = new ArrayList<EReservationEReservation>();
		myTicketWidget = new MyTicketWidget(context);
		myReservationWidget = new MyReservationWidget(context);
		layout = new RelativeLayout(context);

		// The screen view is sent only when the fragment is visible to the user at this point, so
		// a page created off-screen reports nothing here.
		if (getUserVisibleHint()) {
			// Get tracker.
			mTracker = ((AnalyticsApplication) getActivity().getApplication()).getDefaultTracker();
			
			// Set screen name.
			mTracker.setScreenName(
					Common.mallSelected.getMallName().get(0) + " Eat Easy Record");

			// Send a screen view.
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		}
		
		return drawUI();
	}

	@Override
	public void onDestroy() {
		Log.i(TAG, "onDestroy");
		
		// Stopping the timer first means no further polling runs are posted after this point.
		if( timer != null ){
			timer.cancel();
			timer = null;
		}

		// Cancelling with true also interrupts a database load still in progress.
		if (searchAsyncTask != null) {
			searchAsyncTask.cancel(true);
			searchAsyncTask = null;
		}
		
		super.onDestroy();
	}

	/**
	 * Only records the currently selected mall id; the lists keep the records loaded when the view
	 * was created.
	 */
	public void refreshUI() {
		saveMallId = Common.mallSelected.getMallId();
	}

	/**
	 * Called on the UI thread, both after the database load and from the response callbacks; it
	 * hides the spinner and shows either the list or the empty message.
	 */
	private void refeshListView(){
		if( processLayout != null )
			processLayout.setVisibility( View.GONE );
		myRecordListView.setVisibility(View.VISIBLE);
		
		// The empty message appears only when both lists are empty, so one ticket or one
		// reservation is enough to show the list.
		if( ticketList.size() == 0 && eReservationList.size() == 0){
			txtNoDetailMsg.setVisibility(View.VISIBLE);
			myRecordListView.setVisibility(View.GONE);
		}else{
			txtNoDetailMsg.setVisibility(View.GONE);
			myRecordListView.setVisibility(View.VISIBLE);
		}
		// Redraws the visible rows so updated queue numbers and statuses appear without changing
		// the adapter.
		myRecordListView.invalidateViews();
	}
	
	/**
	 * Builds a RelativeLayout with three stacked children, the empty message, the spinner and the
	 * list, then starts the background load; it returns before that load completes.
	 */
	private RelativeLayout drawUI(){
		txtNoDetailMsg = SHKPMallUtil.getTextView(context, context.getString(R.string.no_my_record), 
				Common.stdFontSize, 0xff3d3d3d, 0);
		txtNoDetailMsg.setGravity(Gravity.CENTER);
		txtNoDetailMsg.setBackgroundColor(0xffeeeeee);
		txtNoDetailMsg.setVisibility(View.GONE);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The empty message fills the whole layout behind the spinner and the list, which are
		// added after it.
		layout.addView(txtNoDetailMsg, lp);

		processLayout = new RelativeLayout(context);
		ProgressBar myProgressBar = new ProgressBar(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		processLayout.addView(myProgressBar, params );
		lp = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.MATCH_PARENT);
		layout.addView(processLayout, lp);
		
		myRecordListView = new StickyListHeadersListView(context);
		MyRecordAdapter listAdapter = new MyRecordAdapter();
		myRecordListView.setAdapter(listAdapter);
		myRecordListView.setFocusable(false);
		myRecordListView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

		lp = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.MATCH_PARENT);
		layout.addView(myRecordListView, lp);
		
		// Start state: only the spinner shows until refeshListView runs in onPostExecute.
		processLayout.setVisibility(View.VISIBLE);
		myRecordListView.setVisibility(View.GONE);
		txtNoDetailMsg.setVisibility(View.GONE);
		
		// A load already running from an earlier call is cancelled so two loads never append to
		// the same lists.
		if (searchAsyncTask != null) {
			searchAsyncTask.cancel(true);
			searchAsyncTask = null;
		}
		
		searchAsyncTask = new AsyncTask<Void, String, String>() {
			// Runs off the UI thread, so only the database reads and list filling happen here; no
			// view is touched.
			@Override public String doInBackground(Void... params) {

				getEReservationFromDB();
				getETicketFromDB();
				
				return null;
			}
	
			@Override public void onPostExecute(final String message) {
				
				// onPostExecute runs on the UI thread, so the list can be updated here and the
				// request tasks started from it.
				refeshListView();

				// myRecordListView is checked again after the background work.
				if (myRecordListView != null) {
					callEatEasyGetQueue();
				}
				if (myRecordListView != null) {
					callEReservationGetRev();
				}

				/**
				 * set timer to refresh ticket list and e-reservation list
				 * The frequency of refresh is 15 sec.
				 */
				setTimer();
			}
		}.execute();
		
		return layout;
	}

	/**
	 * Must be called on a thread with a Looper, since the Handler created here binds to the
	 * calling thread; from onPostExecute that is the UI thread.
	 */
	private void setTimer(){
		final Handler handler = new Handler();
		// A previous timer is cancelled before the new one is created, so at most one polling
		// schedule runs.
		if( timer != null ){
			timer.cancel();
		}
		timer = new Timer();
		TimerTask task = new TimerTask() {

			@Override
			public void run() {
				// post a runnable to the handler
				handler.post(new Runnable() {

					@Override
					public void run() {
						// Any exception from a polling run is swallowed so later ticks still
						// happen.
						try{
							callEatEasyGetQueue();
							callEReservationGetRev();
						} catch (Exception e) {

						}
					}
				});
			}
		};

		// The first tick comes one interval after the database load, which already polled once.
		timer.schedule(task, 15000, 15000);  // interval of 15 seconds
	
	}
	
	/**
	 * Runs on the background thread. Old tickets are deleted from the database before the read, so
	 * the read returns only rows from today onward.
	 */
	private void getETicketFromDB() {
		CMSJsonDao dao = new CMSJsonDao(context, 10);
		
		dao.deleteEatEasyTicketBeforeToday();
		tempTicketList = dao.getEatEasyTicket();
		dao.close();
		// Rows of other malls are dropped; each kept ticket gets its Shop, which is null when no
		// matching shop is found, and such tickets are skipped by the requests and shown as empty
		// rows.
		for (EatEasyTicket eatEasyTicket : tempTicketList) {
			if (eatEasyTicket.getMallId().equals(Common.mallSelected.getMallId())) {
				Shop shop = SHKPMallUtil.getCmsShopByShopId(context, eatEasyTicket.getMallId(), eatEasyTicket.getShopId());
				eatEasyTicket.setShop(shop);
				ticketList.add(eatEasyTicket);
			}
		}
		// Set even when no ticket matched, so an empty ticket list does not block later refreshes.
		getTicket = true;
	}
	
	private void callEatEasyGetQueue() {
		// One try covers the whole loop, so an exception on one entry is logged and ends requests
		// for the entries after it.
		try{
			// The loop index is handed to each task and comes back as count in setQueueForTicket,
			// so the list must not be reordered while requests are out.
			for (int i = 0; i < ticketList.size(); i++) {
				EatEasyTicket ticket = ticketList.get(i);
				// Expired tickets are never polled again.
				if( !ticket.isExpired() ){
					Shop shop = ticket.getShop();
					if( shop == null ) continue;
					MallPhase phase = shop.getPhase();
					String apiUrl = "";
					if( phase != null ){
						// Shops flagged by isMaxim use the phase's separate Maxim ticket API; when
						// the shop has no phase the URL stays empty.
						if( shop.isMaxim() ){
							apiUrl = phase.getMaximTicketApi();
						} else {
							apiUrl = phase.getTicketApi();
						}
					}
					// From API level 11 executeOnExecutor with the thread pool runs the requests
					// in parallel; older levels fall back to plain execute.
					if (android.os.Build.VERSION.SDK_INT >= 11) {
						new EatEasyGetQueueTask(context, this, null, i).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
								apiUrl, String.valueOf(ticket.getqId()));
					} else {
						new EatEasyGetQueueTask(context, this, null, i).execute(apiUrl, String.valueOf(ticket.getqId()));
					}
				}
			}
		} catch(Exception e){
			Log.e(TAG, e.toString());
		}
		
	}
	
	@Override
	public void setQueueForTicket(EatEasyGetQueueResponse response, int count) {
		EatEasyTicket ticket = ticketList.get(count);
		// MyTicketWidget decides expiry from the current queue number, the user's number and the
		// exceed number.
		boolean isExpired = myTicketWidget.checkTicketExpired(response.getCurrentQueue(), ticket.getMyQueue(), ticket.getExceedNo(), ticketList, count);
		if( isExpired ){
			// Expiry is also written to the database by queue id, so the ticket stays expired
			// after a reload and is not polled again.
			ticket.setExpired(true);
			CMSJsonDao dao = new CMSJsonDao(context, 10);
			dao.updateEatEasyTicketExpired(ticket.getqId());
			dao.close();
		} else {
			// For a live ticket the current queue and the three language remarks are copied from
			// the response for getView to show.
			ticket.setCurrentQueue(response.getCurrentQueue());
			ticket.setRemarkTextEn(response.getRemarkTextEn());
			ticket.setRemarkTextTc(response.getRemarkTextTc());
			ticket.setRemarkTextZh(response.getRemarkTextZh());
		}

		// Remove the no detail message, if ticket and eReservation are getting successfully
		if( getTicket && getReservation ){
			refeshListView();
		}
	}

	/**
	 * Runs on the background thread. Reservations dated before today are deleted first, then the
	 * rest are read and filtered to the selected mall exactly as tickets are.
	 */
	private void getEReservationFromDB() {
		CMSJsonDao dao = new CMSJsonDao(context, 10);
		
		dao.deleteEReservationBeforeToday();
		tempEReservationList = dao.getEReservation();
		dao.close();
		for (EReservationEReservation eReservation : tempEReservationList) {
			if (eReservation.getMallId().equals(Common.mallSelected.getMallId())) {
				Shop shop = SHKPMallUtil.getCmsShopByShopId(context, eReservation.getMallId(), eReservation.getShopId());
				eReservation.setShop(shop);
				eReservationList.add(eReservation);
			}
		}
		getReservation = true;
	}
	
	/**
	 * Sends one status request per reservation with a Shop; unlike tickets, finished or canceled
	 * reservations are polled too, and the regular ticket API is always used.
	 */
	private void callEReservationGetRev() {
		try{
			for (int i = 0; i < eReservationList.size(); i++) {
				EReservationEReservation eReservation = eReservationList.get(i);
				Shop shop = eReservation.getShop();
				if( shop == null ) continue;
				MallPhase phase = shop.getPhase();
				String apiUrl = "";
				if( phase != null ){
					apiUrl = phase.getTicketApi();
				}
				// Parallel execution from API level 11, plain execute below, as for the ticket
				// requests.
				if (android.os.Build.VERSION.SDK_INT >= 11) {
					new EReservationGetRevTask(context, this, i).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
							apiUrl, String.valueOf(eReservation.getRevId()));
				} else {
					new EReservationGetRevTask(context, this, i).execute(apiUrl, String.valueOf(eReservation.getRevId()));
				}
			}
		} catch(Exception e){
			Log.e(TAG, e.toString());
		}
		
	}
	
	@Override
	public void setStatusForTicket(EReservationGetRevResponse response, int count) {
		EReservationEReservation eReservation = eReservationList.get(count);
		int oldStatus = eReservation.getStatus();
		// Every field the row shows is replaced from the response on each poll.
		eReservation.setStatus(response.getStatus());
		eReservation.setMyReservation(response.getMyReservation());
		eReservation.setRejectEn(response.getRejectEn());
		eReservation.setRejectZhs(response.getRejectZhs());
		eReservation.setRejectZht(response.getRejectZht());
		eReservation.setMyReservationDetail(response.getMyReservationDetail());
		// The database is written only when the status changed, so a poll that returns the same
		// status causes no write.
		if( oldStatus != response.getStatus() ){
			CMSJsonDao dao = new CMSJsonDao(context, 10);
			dao.updateEReservationStatus(response.getRevId(), response.getStatus());
			dao.close();
		}
		
		// Remove the no detail message, if ticket and eReservation are getting successfully
		if( getTicket && getReservation ){
			refeshListView();
		}
	}
	
	/**
	 * Sends the cancel request for one reservation; count is its index in eReservationList and
	 * comes back unchanged in cancelEReservation.
	 */
	private void callEReservationCancelRev(EReservationEReservation eReservation, int count){
		// getShop is dereferenced here without a null check; the only caller is a row's cancel
		// button, which getView sets up only when the shop is present.
		Shop shop = eReservation.getShop();
		MallPhase phase = shop.getPhase();
		String apiUrl = "";
		if( phase != null ){
			apiUrl = phase.getTicketApi();
		}
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			new EReservationCancelRevTask(context, this, eReservation, count).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					apiUrl, shop.getEatEasy(), String.valueOf(eReservation.getRevId()));
		} else {
			new EReservationCancelRevTask(context, this, eReservation, count).execute(apiUrl, shop.getEatEasy(), String.valueOf(eReservation.getRevId()));
		}
	}

	@Override
	public void cancelEReservation(EReservationEReservation eReservation, EReservationCancelRevResponse response, int count) {
		CMSJsonDao dao = new CMSJsonDao(context, 10);
		// The row is deleted from the database, so the next load will not list it, while in memory
		// it stays with status -2.
		dao.deleteEReservationByRevId(eReservationList.get(count).getRevId());
		dao.close();
		// -2 matches no explicit case in getView and falls into the default branch, which shows it
		// as canceled with the cancel button hidden.
		eReservationList.get(count).setStatus(-2);
		refeshListView();
	}
	
	/**
	 * Exposes both lists as one sequence: positions from 0 up to ticketList.size() are tickets,
	 * the rest are reservations in order.
	 */
	public class MyRecordAdapter extends BaseAdapter implements StickyListHeadersAdapter  {

		/**
		 * Row types stored in each ViewHolder so a recycled row built for the other kind is
		 * rebuilt rather than reused.
		 */
		private static final int TYPE_MY_TICKET_LIST = 1;
		private static final int TYPE_MY_RESERVATION_LIST = 2;
		
		@Override public int getCount() {
			return ticketList.size() + eReservationList.size();
		}
		
		/**
		 * Example with 3 tickets and 2 reservations: position 2 returns ticket 2, position 4
		 * returns reservation 4 - 3 = 1.
		 */
		@Override public Object getItem(int position) {
			if (position < ticketList.size()) {
				return ticketList.get(position);
			} else {
				return eReservationList.get(position - ticketList.size());
			}
		}

		@Override public long getItemId(int position) {
			return position;
		}

		@Override public View getView(final int position, View convertView, ViewGroup viewGroup) {
			// Width in pixels used to resize the shop logo; the Base cast needs the host activity
			// to be a Base.
			int layoutWidth = ((Base) context).getIntPixel(58);
			final int margin = ((Base) context).getMargin();
			View row = convertView;
			if (position < ticketList.size()) {
				final EatEasyTicket ticket = ticketList.get(position);
				
				final Shop shop = ticket.getShop();
				// A record without a shop or shop id gets a bare untagged layout, which a later
				// bind will not reuse as a holder row because its tag is null.
				if (shop == null || Util.isMissing(shop.getShopId())) {
					return new RelativeLayout(context);
				}

				ViewHolder holder = null;
				
				// A new row is built when there is nothing to recycle, when the recycled view has
				// no holder, or when its holder belongs to the reservation type.
				if (row == null || row.getTag() == null || (row != null && ((ViewHolder) row.getTag()).type != TYPE_MY_TICKET_LIST )) {
					holder = new ViewHolder();
					row = new RelativeLayout(context);
					// The widget lays out the row using this first ticket; the lookups below cache
					// its child views so later binds only update their contents.
					myTicketWidget.addTicketInView((RelativeLayout) row, ticket, 0);			
					holder.imgIcon = (ImageView) row.findViewById(2000);
					holder.txtShopName =  (TextView) row.findViewById(2001);
					holder.txtTime = ((TextView) row.findViewById(2003));
					holder.txtRemark = ((TextView) row.findViewById(2006));
					holder.txtCurrentCallNo = ((TextView) row.findViewById(2004));
					holder.txtNoPeopleNo = (TextView) row.findViewById(2008);
					holder.txtYourTicketNo = (TextView) row.findViewById(2010);
					holder.remarkIcon = (ImageView) row.findViewById(2015);
					
					holder.type = TYPE_MY_TICKET_LIST;
					row.setTag(holder);
				} else {				
					holder = (ViewHolder) row.getTag();
				}
				
				// -1 means no error image: only dining and shopping category shops get a fallback
				// logo when loading fails.
				int defImg = -1;
				
				// set default image other than logo of shop's image is empty		
				if(DiningShoppingFragment.SHOP_CAT_TYPE_DINING.equals(shop.getShopCat().getCategoryType())) {
					defImg = R.drawable.default_dining_logo;
				} else if(DiningShoppingFragment.SHOP_CAT_TYPE_SHOPPING.equals(shop.getShopCat().getCategoryType())) {
					defImg = R.drawable.default_shopping_logo;
				}
				
				if(defImg != -1){
					CustomPicasso.getInstance(context)
						.load(SHKPMallUtil.checkImageUrl(shop.getShopLogo())).placeholder(R.drawable.progress_animation)
						.error(defImg).resize(layoutWidth, 0).into(holder.imgIcon);
				} else {
					CustomPicasso.getInstance(context)
						.load(SHKPMallUtil.checkImageUrl(shop.getShopLogo())).placeholder(R.drawable.progress_animation).resize(layoutWidth, 0)
						.into(holder.imgIcon);
				}
				holder.txtShopName.setText((CharSequence) shop.getShopName().get(SHKPMallUtil.getCurrentLangId(context)));
				holder.txtTime.setText(ticket.getTime());
				holder.txtNoPeopleNo.setText(context.getString(R.string.no_pax) + " : " + String.valueOf(ticket.getNoOfPeople()));
				holder.txtYourTicketNo.setText(ticket.getMyQueue());
				// An expired ticket shows the three-hyphen string instead of a queue number and a
				// red cancelled remark.
				if( ticket.isExpired() ){
					holder.txtCurrentCallNo.setText(context.getString(R.string.three_hypen));
					holder.txtRemark.setText(context.getString(R.string.your_reservation_cancelled));
					holder.txtRemark.setTextColor(0xffe5011b);
				} else {
					holder.txtCurrentCallNo.setText(ticket.getCurrentQueue());
					String remarkText = "";
					// Language id 0, 1 and 2 select the English, Tc and Zh remark; any other id
					// leaves the remark empty.
					switch(SHKPMallUtil.getCurrentLangId(context)){
					case 0:
						remarkText = ticket.getRemarkTextEn();
						break;
					case 1:
						remarkText = ticket.getRemarkTextTc();
						break;
					case 2:
						remarkText = ticket.getRemarkTextZh();
						break;
					}
					holder.txtRemark.setText(remarkText);
					holder.txtRemark.setTextColor(0xff808080);
				}
	
			} else {
				// The reservation index is the position minus the number of tickets, as in
				// getItem.
				final EReservationEReservation eReservation = eReservationList.get(position - ticketList.size());
				
				final Shop shop = eReservation.getShop();
				if (shop == null || Util.isMissing(shop.getShopId())) {
					return new RelativeLayout(context);
				}
				
				ViewHolder holder = null;
				
				// Same rebuild rule as for tickets, but a recycled row built for a ticket is
				// rejected here.
				if (row == null || row.getTag() == null || (row != null && ((ViewHolder) row.getTag()).type != TYPE_MY_RESERVATION_LIST )) {
					holder = new ViewHolder();
					row = new RelativeLayout(context);
					myReservationWidget.addReservationInView((RelativeLayout) row, eReservation, 0);			
					holder.imgIcon = (ImageView) row.findViewById(2000);
					holder.txtShopName =  (TextView) row.findViewById(2001);
					holder.txtTime = ((TextView) row.findViewById(2003));
					holder.txtRemark = ((TextView) row.findViewById(2006));
					holder.txtNoPeopleNo = (TextView) row.findViewById(2008);
					holder.remarkIcon = (ImageView) row.findViewById(2015);
					holder.txtCancel = (TextView) row.findViewById(2009);
					holder.txtStatus = (TextView) row.findViewById(2004);
					holder.dishesPreOrderLayout = (RelativeLayout) row.findViewById(2017);
					holder.dishesPreOrderDetailLayout = (RelativeLayout) row.findViewById(2018);
					holder.type = TYPE_MY_RESERVATION_LIST;
					row.setTag(holder);
				} else {				
					holder = (ViewHolder) row.getTag();
				}
				
				int defImg = -1;
				
				// set default image other than logo of shop's image is empty		
				if(DiningShoppingFragment.SHOP_CAT_TYPE_DINING.equals(shop.getShopCat().getCategoryType())) {
					defImg = R.drawable.default_dining_logo;
				} else if(DiningShoppingFragment.SHOP_CAT_TYPE_SHOPPING.equals(shop.getShopCat().getCategoryType())) {
					defImg = R.drawable.default_shopping_logo;
				}
				
				if(defImg != -1){
					CustomPicasso.getInstance(context)
						.load(SHKPMallUtil.checkImageUrl(shop.getShopLogo())).placeholder(R.drawable.progress_animation)
						.error(defImg).resize(layoutWidth, 0).into(holder.imgIcon);
				} else {
					CustomPicasso.getInstance(context)
						.load(SHKPMallUtil.checkImageUrl(shop.getShopLogo())).placeholder(R.drawable.progress_animation).resize(layoutWidth, 0)
						.into(holder.imgIcon);
				}

				holder.txtShopName.setText((CharSequence) shop.getShopName().get(SHKPMallUtil.getCurrentLangId(context)));
				holder.txtTime.setText(eReservation.getBookingDateTime());
				holder.txtNoPeopleNo.setText(context.getString(R.string.pax) + ": " +  String.valueOf(eReservation.getPpl()));
				
				// Set special dish UI
				if( eReservation.getMyReservationDetail() != null && eReservation.getMyReservationDetail().getSpDishes().size() > 0 ){
					final Bitmap btn_arrow_black_up_bmp = SHKPMallUtil.getBitmap(context, R.drawable.btn_arrow_up);
					final Bitmap btn_arrow_black_down_bmp = SHKPMallUtil.getBitmap(context, R.drawable.btn_arrow_down);
					// Arrow size is 70% of its proportionally scaled bitmap size, and the width is
					// also added to the title's right padding so the text stops before the arrow.
					final int btnArrowImgWidth = (int) (SHKPMallUtil.getProportionWidth(btn_arrow_black_up_bmp.getWidth()) * 0.7f);
					final int btnArrowImgHeight = (int) (SHKPMallUtil.getProportionHeight(btn_arrow_black_up_bmp.getHeight()) * 0.7f);
					
					holder.dishesPreOrderLayout.setVisibility(View.VISIBLE);
					// set preOrder Detail visible or gone
					if( eReservation.isDishPreOrderExpand() ){
						holder.dishesPreOrderDetailLayout.setVisibility(View.VISIBLE);
					} else {
						holder.dishesPreOrderDetailLayout.setVisibility(View.GONE);
					}
					
					// Views added by an earlier bind of this recycled row are removed first.
					for (int i = holder.dishesPreOrderLayout.getChildCount() - 1; i >= 0; i--) {
						if (holder.dishesPreOrderLayout.getChildAt(i) != holder.dishesPreOrderDetailLayout) {
							holder.dishesPreOrderLayout.removeViewAt(i);
						}
					}
					// set preOrder title
					TextView textView = SHKPMallUtil.getTextView(context, context.getString(R.string.special_dish_title), 
							Common.stdmFontSize, 0xff3d3d3d, 0);
					textView.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
					textView.setPadding(margin, margin, margin + btnArrowImgWidth, margin);
					textView.setBackgroundColor(0xffdcdcdc);
					RelativeLayout.LayoutParams txtLayoutParams = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
					txtLayoutParams.topMargin = margin / 2;
					holder.dishesPreOrderLayout.addView(textView, txtLayoutParams);
					// Measuring with unspecified specs gives the title's height before layout,
					// which centres the arrow next to it.
					textView.measure(0, 0);
					
					// set preOrder expand button
					final ImageView dishesPreOrderExpandImg = new ImageView(context);
					if( eReservation.isDishPreOrderExpand() ){
						dishesPreOrderExpandImg.setImageBitmap(btn_arrow_black_up_bmp);
					} else {
						dishesPreOrderExpandImg.setImageBitmap(btn_arrow_black_down_bmp);
					}
					int titleTopMargin = txtLayoutParams.topMargin;
					txtLayoutParams = new RelativeLayout.LayoutParams(btnArrowImgWidth, btnArrowImgHeight);
					txtLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					txtLayoutParams.rightMargin = margin;
					// The arrow is centred on the title; for example with margin 20, a title 60 px
					// high and an arrow 30 px high, the top margin is 10 + (60 - 30) / 2 = 25.
					txtLayoutParams.topMargin = titleTopMargin + (textView.getMeasuredHeight() - btnArrowImgHeight) / 2;
					holder.dishesPreOrderLayout.addView(dishesPreOrderExpandImg, txtLayoutParams);
					
					// set preOrder Detail
					holder.dishesPreOrderDetailLayout.removeAllViews();
					myReservationWidget.addSpDishes(holder.dishesPreOrderDetailLayout, eReservation.getStatus(), eReservation.getMyReservationDetail());
					
					// preOrder layout onClick event
					final ViewHolder tempHolder = holder;
					// The expanded state lives on the reservation object, not the row, so it
					// survives row recycling and is reapplied on the next bind.
					holder.dishesPreOrderLayout.setOnClickListener(new View.OnClickListener(){
						@Override public void onClick(View v) {
							eReservation.setDishPreOrderExpand(!eReservation.isDishPreOrderExpand());
							int preOrderLayoutVisibility;
							if( eReservation.isDishPreOrderExpand() ){
								preOrderLayoutVisibility = View.VISIBLE;
							} else {
								preOrderLayoutVisibility = View.GONE;
							}
							tempHolder.dishesPreOrderDetailLayout.setVisibility(preOrderLayoutVisibility);
							if( eReservation.isDishPreOrderExpand() ){
								dishesPreOrderExpandImg.setImageBitmap(btn_arrow_black_up_bmp);
								// Expanding scrolls the list so the opened row's detail comes into
								// view.
								myRecordListView.smoothScrollToPosition(position);
							} else {
								dishesPreOrderExpandImg.setImageBitmap(btn_arrow_black_down_bmp);
							}
						}
					});
				} else {
					holder.dishesPreOrderLayout.setVisibility(View.GONE);
					holder.dishesPreOrderDetailLayout.setVisibility(View.GONE);
				}
				
				// Status -1 is rejected, 0 pending, 1 approved; any other value, such as the -2
				// set after a local cancel, is treated as canceled.
				switch(eReservation.getStatus()){
				case -1:
					/** rejected */
					holder.txtStatus.setText(context.getString(R.string.reserve_fail));
					holder.txtCancel.setVisibility(View.GONE);
					holder.txtRemark.setVisibility(View.VISIBLE);
					String remarkText = "";
					// Language id 0 picks the English reject text, 1 getRejectZhs and 2
					// getRejectZht; any other id leaves it empty.
					switch(SHKPMallUtil.getCurrentLangId(context)){
					case 0:
						remarkText = eReservation.getRejectEn();
						break;
					case 1:
						remarkText = eReservation.getRejectZhs();
						break;
					case 2:
						remarkText = eReservation.getRejectZht();
						break;
					}
					holder.txtRemark.setText(remarkText);
					break;
				case 0:
					/** pending */
					holder.txtStatus.setText(context.getString(R.string.waiting_confirm));
					holder.txtRemark.setText(context.getString(R.string.remark_e_reservation_2));
					holder.txtCancel.setVisibility(View.VISIBLE);
					holder.txtRemark.setVisibility(View.VISIBLE);
					break;
				case 1:
					/** approved */
					holder.txtStatus.setText(context.getString(R.string.reserve_success));
					holder.txtRemark.setText(context.getString(R.string.reserve_no) + context.getString(R.string.colon) + context.getString(R.string.space) 
							+ eReservation.getMyReservation());
					holder.txtCancel.setVisibility(View.VISIBLE);
					holder.txtRemark.setVisibility(View.VISIBLE);
					break;
				default:
					/** canceled */
					holder.txtStatus.setText(context.getString(R.string.reserve_cancel));
					holder.txtCancel.setVisibility(View.GONE);
					holder.txtRemark.setVisibility(View.GONE);
					break;
				}
				// The listener is set on every bind, even when the button is hidden, so a recycled
				// row always cancels the reservation it now shows.
				holder.txtCancel.setOnClickListener(new View.OnClickListener(){
					@Override public void onClick(View v) {
						AlertDialog alertDialog = new AlertDialog.Builder(context).create();
						alertDialog.setMessage(context.getString(R.string.confirm_cancel_reserve));
						// The No button only closes the dialog.
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, context.getString(R.string.no), new DialogInterface.OnClickListener(){
							@Override public void onClick(DialogInterface dialog, int which) {}
						});
						alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.yes), new DialogInterface.OnClickListener(){
							@Override public void onClick(DialogInterface dialog, int which) {
								// Yes sends the cancel request with this row's reservation and its
								// index in eReservationList.
								callEReservationCancelRev(eReservation, position - ticketList.size());
							}
						});
						// Touching outside does not dismiss it, so the user must choose Yes or No.
						alertDialog.setCanceledOnTouchOutside(false);
						alertDialog.show();
					}
				});
				
			}

			return row;
		}
		
		/**
		 * A new header view is built for every call; tickets get the e-ticket title and
		 * reservations the table booking title.
		 */
		@Override public View getHeaderView(final int position, View convertView, ViewGroup parent) {
			final int margin = ((Base) context).getMargin();
			
			String headerText;
			if( position < ticketList.size() ){
				headerText = context.getString(R.string.e_ticket);
			} else {
				headerText = context.getString(R.string.e_table_booking);
			}

			RelativeLayout headerLayout = new RelativeLayout(context);
			TextView txtHeaderText = SHKPMallUtil.getTextView(context, headerText, Common.stdFontSize, 0xffffffff, 0);
			txtHeaderText.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
			txtHeaderText.setPadding(margin, margin, margin, margin);
			txtHeaderText.setBackgroundColor(0xff3d3d3d);
			// scroll to the first item of this header's section
			txtHeaderText.setOnClickListener(new View.OnClickListener(){
				@Override public void onClick(View v) {
					// Scrolls to the first row of this header's section, since getHeaderId returns
					// that row's position.
					myRecordListView.smoothScrollToPosition( (int) getHeaderId(position) );
				}
			});
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
			headerLayout.addView(txtHeaderText, lp);
			
			return headerLayout;
		}

		/**
		 * Header ids double as the section's first position: with 3 tickets, positions 0 to 2 get
		 * id 0 and reservation positions 3 and up get id 3. With no tickets both return 0, giving
		 * a single section.
		 */
		@Override public long getHeaderId(int position) {
			if( position < ticketList.size() ){
				return 0;
			} else {
				return ticketList.size();
			}
		}

		/**
		 * Caches one row's child views; fields a row type does not use stay null, and type tells
		 * which kind the row was built for.
		 */
		public class ViewHolder {
			public ImageView imgIcon;
			public TextView txtShopName, txtTime, txtCurrentCallNo, txtNoPeopleNo, txtYourTicketNo, txtRemark, txtCancel, txtStatus;
			public ImageView remarkIcon;
			public RelativeLayout dishesPreOrderLayout, dishesPreOrderDetailLayout;
			public int type;
		}
	}
	
}

/*
 * Builds a form for requesting a queue ticket at one restaurant, from a Shop passed as JSON and a
 * booking response passed as a Parcelable in the intent. onCreate parses both, then addUI lays out
 * the shop banner, share and bookmark buttons and info lines. addBooking then adds the queue
 * status table, the form table (surname, party size, phone, optional preferences, alert mode), the
 * agree check box and the submit button. Views are placed in RelativeLayouts through the fixed
 * short ids below, so every BELOW, ABOVE or LEFT_OF rule needs the view with that id to be added.
 * The tr, tbl and linear fields are shared cursors that each row-building helper reassigns.
 * Submitting runs validInput, fills a request from the form and starts EatEasyGetTicketTask;
 * saveToMyTicket stores a ticket from a response plus form state kept in fields, and goToMyTicket
 * opens the main screen.
 */
package com.dalnenia.shkmalls.eatEasy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.LocaleUtil;
import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.syralio.widget.ClearableEditText;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.diningShopping.DiningShoppingFragment;
import com.dalnenia.shkmalls.eatEasy.object.EatEasyTicket;
import com.dalnenia.shkmalls.eatEasy.object.request.EatEasyGetTicketRequest;
import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyGetBookingResponse;
import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyGetBookingResponsePreference;
import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyGetTicketResponse;
import com.dalnenia.shkmalls.eatEasy.task.EatEasyGetTicketTask;
import com.dalnenia.shkmalls.eatEasy.task.EatEasyPushDeviceTask;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.MallPhase;
import com.dalnenia.shkmalls.object.Shop;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.widget.FullScreenWebView;

import java.util.ArrayList;
import java.util.List;

public class EatEasyReserve extends Base{

	public static final String TAG = "EatEasyReserve";
	/**
	 * Ids for views created in code; RelativeLayout rules find anchors by these ids, so each must
	 * differ from the others and from any other id set on a view in the same layouts.
	 */
	private static final short SHOP_FRONT_RES_ID = 2000;
	private static final short SHOP_NAME_RES_ID = 2001;
	private static final short LOCATION_RES_ID = 2002;
	private static final short TABLE_BOOKING_RES_ID = 2003;
	private static final short REMARK_RES_ID = 2004;
	private static final short TABLE_FORM_RES_ID = 2005;
	private static final short AGREE_CHECKBOX_RES_ID = 2006;
	private static final short AGREE_RES_ID = 2007;
	private static final short IMG_LINE_RES_ID = 2008;
	private static final short SUBMIT_RES_ID = 2009;
	private static final short LOCATION_INFO_RES_ID = 2010;
	private static final short PHONE_INFO_RES_ID = 2011;
	private static final short OPEN_HOUR_INFO_RES_ID = 2012;
	private static final short IMG_LINE_2_RES_ID = 2013;
	private static final short BOOKMARK_RES_ID = 2014;
	private static final short SHARE_RES_ID = 2015;

	private ImageView imgIcon;
	private RelativeLayout.LayoutParams paramsImgIcon;
	/**
	 * Form table filled by addFormTable and the helpers it calls; addBookingTable builds its table
	 * in a local variable of the same name, not in this field.
	 */
	private TableLayout tbl;
	/**
	 * Row under construction; every row-building helper reassigns it before adding cells, so the
	 * helpers have to run one after another in the order the rows should appear.
	 */
	private TableRow tr;
	
	private Spinner titleSpinner;
	private ClearableEditText editSurname;
	/**
	 * Party size read from the spinner in getTicket and kept so saveToMyTicket can store it.
	 */
	private int noPax;
	/**
	 * Round agree check box; it has no checked state of its own, so selectedAgreeCheckBox is the
	 * only record of whether it is ticked.
	 */
	private ImageView agreeCheckBox;
	private boolean selectedAgreeCheckBox;
	/**
	 * Horizontal container shared by addSurname, addPreference and loadAlertModeBtn; each replaces
	 * it before filling a new row.
	 */
	private LinearLayout linear;
	private Bitmap bmpCheckBox;
	/**
	 * Size of every round check box on this screen; set in onCreate before addBooking and
	 * addPreference read it, with height equal to width.
	 */
	private int bmpCheckBoxW;
	private int bmpCheckBoxH;
	/**
	 * Restaurant id from shop.getEatEasy(); it goes into the request and into the saved ticket.
	 */
	private int r_id;
	private TextView txtTelNo;
	private ClearableEditText editTelNo;
	private TextView txtVoiceResponse;
	private TextView txtPushMsg;
	private TextView txtNone;
	private EatEasyGetBookingResponse eatEasyGetBookingResponse;
	/**
	 * Comma-joined ids of the selected preferences, set by validInput and read by getTicket; it
	 * stays null while the preference list is empty.
	 */
	private String pIdListStr;
	private TextView txtAlertModeReminder;
	private Spinner advanceReminderSpinner;
	/**
	 * Selected alert mode: 1 highlights txtNone, 2 highlights txtPushMsg and shows the reminder
	 * spinner, 3 highlights txtVoiceResponse and makes getTicket send isIvr as 1.
	 */
	private int alertType;
	/**
	 * Text of the selected reminder option, one of "5", "10", "15" or "20", stored with the
	 * ticket.
	 */
	private String remind;
	/**
	 * Last request sent; kept so saveToMyTicket can copy the phone number from it.
	 */
	private EatEasyGetTicketRequest request;
	/**
	 * Id of the last info line added in addUI, used as the anchor for the next one; 0 while none
	 * has been added.
	 */
	private int buttonLineBelowId;
	private Spinner noPaxSpinner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Show back button
		showBack = true;
		// These Base fields are assigned before super.onCreate so they already hold these values
		// while Base.onCreate runs.
		titleStr = getString(R.string.app_name);
		
		// Remove back click class
		btnBackClass = null;

		String shopStr = getIntent().getStringExtra("Shop");
		// Gson returns null for a null string, so an intent without the "Shop" extra leaves shop
		// null and the lines below throw.
		shop = new Gson().fromJson(shopStr, Shop.class);
		// The booking response is read without a null check throughout this class, so the extra is
		// required.
		eatEasyGetBookingResponse = (EatEasyGetBookingResponse) getIntent().getParcelableExtra(DiningShoppingFragment.EAT_EASY_GET_BOOKINGR_RESPONSE);
		
		// Called only after shop and the booking response are set, because the rest of onCreate
		// and the layout helpers read them.
		super.onCreate(savedInstanceState);

		// Get tracker.
		mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
		// The screen name uses the mall name at index 0 whatever the current language is.
		mTracker.setScreenName(
				Common.mallSelected.getMallName().get(0) + " Get Ticket");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		
		// Integer.parseInt throws NumberFormatException if getEatEasy() is not a decimal integer
		// string, which would end onCreate here.
		r_id = Integer.parseInt(shop.getEatEasy());
		selectedAgreeCheckBox = false;
		addSv(SHOP_FRONT_RES_ID, 0);
		sLayout.setPadding(0, 0, 0, margin * 2);
		
		this.bmpCheckBox = SHKPMallUtil.getBitmap(this.context, R.drawable.btn_tick_thin);
		// The tick bitmap width is scaled by 2.3 before proportional conversion; for a 20 px tick,
		// getProportionWidth receives 46.0.
		bmpCheckBoxW = SHKPMallUtil.getProportionWidth(bmpCheckBox.getWidth() * 2.3f);
		bmpCheckBoxH = bmpCheckBoxW;
		
		// Order matters: addBookingTable anchors below IMG_LINE_2_RES_ID, which addUI adds.
		addUI();
		addBooking();
	}
	
	public void addUI() {
		Bitmap bmpBookmark = SHKPMallUtil.getBitmap(this.context, R.drawable.icon_section_mybookmarks_2);
		Bitmap bmpBookmarkSelected = SHKPMallUtil.getBitmap(this.context, R.drawable.icon_section_mybookmarks_white);
		Bitmap bmpShare = SHKPMallUtil.getBitmap(this.context, R.drawable.icon_share);
		int iconW = ((Base) this.context).getIconWH();
		int iconH = ((Base) this.context).getIconWH();
		// Banner height from the 165 and 640 figures against the full screen width; the same
		// height is reused for the overlay and halved for the two title lines.
		final int height = SHKPMallUtil.getProportionHeightForFullFinalWidth(165, 640, Device.screenWidth);
		imgIcon = new ImageView(this);
		imgIcon.setId(SHOP_FRONT_RES_ID);
		imgIcon.setBackgroundColor(0xffeeeeee);

		paramsImgIcon = new RelativeLayout.LayoutParams(Device.screenWidth,
				height);
		// headY pushes the banner below the header area that Base sets up.
		paramsImgIcon.topMargin = headY;
		
		layout.addView(imgIcon, paramsImgIcon);
		SHKPMallUtil.darkenImageView(imgIcon);
		// Picasso shows the default dining drawable if the image fails to load, and
		// fit().centerCrop() fills the fixed banner size.
		CustomPicasso.getInstance(this.context).load(SHKPMallUtil.checkImageUrl(shop.getShopFront())).error(R.drawable.default_dining_detail).fit().centerCrop().into(imgIcon);
		// The overlay is added after imgIcon with the same size and top margin, so it draws over
		// the banner exactly.
		if (shop.isMaxim()) {
			Bitmap bitmap = SHKPMallUtil.getBitmap(this.context, R.drawable.foodgulu_icon_640x165); 
			ImageView imv = new ImageView(this);
			imv.setImageBitmap(bitmap);
			RelativeLayout.LayoutParams paramsMaximIcon = new RelativeLayout.LayoutParams(Device.screenWidth, height);
			paramsMaximIcon.topMargin = headY;
			layout.addView(imv, paramsMaximIcon);
		}
				
		TextView tv;
		// Shop names are indexed by the current language id, so the list must hold an entry for
		// that index or get throws.
		tv = SHKPMallUtil.getTextView(this, shop.getShopName().get(SHKPMallUtil.getCurrentLangId(context)), Common.fontSize, 0xffffffff, 0);
		tv.setId(SHOP_NAME_RES_ID);
		tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		tv.setPadding(margin, 0, margin, 0);
		tv.setMaxLines(2);
        tv.setEllipsize(TruncateAt.END);
		// The name fills the top half of the banner, bottom aligned, and the mall name below it
		// fills the bottom half, top aligned, so the two meet at the middle.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				Device.screenWidth, height / 2);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.topMargin = headY;
		layout.addView(tv, params);
		
		tv = SHKPMallUtil.getTextView(context, Common.mallSelected.getMallName().get(SHKPMallUtil.getCurrentLangId(context)),
				Common.stdlFontSize, 0xffffffff, 0);
		tv.setId(LOCATION_RES_ID);
		tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		tv.setPadding(margin, 0, margin, 0);
		tv.setMaxLines(2);
        tv.setEllipsize(TruncateAt.END);
		params = new RelativeLayout.LayoutParams(Device.screenWidth, height / 2);
		params.addRule(RelativeLayout.BELOW, SHOP_NAME_RES_ID);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.addView(tv, params);

		ImageView imgShare = new ImageView(this.context);
		imgShare.setId(SHARE_RES_ID);
		imgShare.setImageBitmap(bmpShare);
		imgShare.setBackgroundResource(R.drawable.dark_gray_oval);
		// Padding of a quarter of the icon size on every side keeps the bitmap inside the oval
		// background.
		int p = iconW / 4;
		int pV = iconH / 4;
		imgShare.setPadding(p, pV, p, pV);
		imgShare.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					SHKPMallUtil.shareShop(EatEasyReserve.this.context, shop);
					
					// Google Analytics Tracker.
					if(mTracker!=null){
						Log.d(TAG, "GA Share");
						// The label uses index 0 of both the mall and shop name lists, whatever
						// the display language.
						mTracker.send(new HitBuilders.EventBuilder()
						.setCategory("Share")
						.setAction("Page")
						.setLabel(
								"Share " + Common.mallSelected.getMallName().get(0) + " " + shop.getShopName().get(0) + " Details")
						.build());
					}
				}
			});
		params = new RelativeLayout.LayoutParams(iconW, iconH);
		// Share sits at the top right of the scroll content; bookmark is placed LEFT_OF it below,
		// so share must keep SHARE_RES_ID.
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.topMargin = margin;
		params.rightMargin = margin;
		sLayout.addView(imgShare, params);

		final ImageView imgBookmark = new ImageView(this.context);
		imgBookmark.setId(BOOKMARK_RES_ID);
		imgBookmark.setBackgroundResource(R.drawable.dark_gray_oval);
		p = iconW / 3;
		int p2 = iconH / 5;
		imgBookmark.setPadding(p, p2, iconW / 5, p2);
		imgBookmark.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// bookmarkShop is passed the image view; the event is sent only if
					// shop.isBookmark() is true after that call, so removing a bookmark sends
					// nothing.
					SHKPMallUtil.bookmarkShop(EatEasyReserve.this.context, shop, imgBookmark);
					if (mTracker != null) {
						if(shop.isBookmark()){
							Log.d(TAG, "GA bookmark");
							mTracker.send(new HitBuilders.EventBuilder().setCategory("Mark")
									.setAction("Bookmark")
									.setLabel("Bookmark " + Common.mallSelected.getMallName().get(0) + " " + shop.getShopName().get(0) + " Details")
									.build());
						}
					}
				}
			});

		// Initial icon and background follow the shop's bookmark flag: white icon on the solid
		// oval when set, the other icon on the gray oval when not.
		if (shop.isBookmark()) {
			imgBookmark.setImageBitmap(bmpBookmarkSelected);
			imgBookmark.setBackgroundResource(R.drawable.dark_oval_solid);
		} else if (!shop.isBookmark()) {
			imgBookmark.setImageBitmap(bmpBookmark);
			imgBookmark.setBackgroundResource(R.drawable.dark_gray_oval);
		}

		params = new RelativeLayout.LayoutParams(iconW, iconH);
		params.addRule(RelativeLayout.LEFT_OF, SHARE_RES_ID);
		params.topMargin = margin;
		params.rightMargin = margin;
		sLayout.addView(imgBookmark, params);

		
		
		// RelativeLayout treats an anchor id of 0 as no anchor, so the first info line added
		// starts at the top of sLayout.
		buttonLineBelowId = 0;
		String tmp;
		tmp = SHKPMallUtil.getShopLocation(EatEasyReserve.this, shop);
		// Location, phone and opening hours are each added only when present, and the anchor moves
		// to the line just added so the next stacks below it.
		if (!Util.isMissing(tmp)) {
			addIconTextSameLine(R.drawable.icon_address, tmp, LOCATION_INFO_RES_ID, buttonLineBelowId);
			buttonLineBelowId = LOCATION_INFO_RES_ID;
		}
		if (!Util.isMissing(shop.getPhone())) {
			addIconTextSameLine(R.drawable.icon_tel, shop.getPhone(), PHONE_INFO_RES_ID, buttonLineBelowId);
			buttonLineBelowId = PHONE_INFO_RES_ID;
		}

		// Only emptiness is checked; the entry for the current language id must exist.
		if (shop.getOpenHour().size() > 0) {
			tmp = shop.getOpenHour().get(SHKPMallUtil.getCurrentLangId(context));
			addIconTextSameLine(R.drawable.icon_openinghour, tmp, OPEN_HOUR_INFO_RES_ID, buttonLineBelowId);
			buttonLineBelowId = OPEN_HOUR_INFO_RES_ID;
		}
		ImageView imgLine = new ImageView(this);
		imgLine.setBackgroundColor(0xffeeeeee);
		imgLine.setId(IMG_LINE_2_RES_ID);
		params = new RelativeLayout.LayoutParams(Device.screenWidth, padding);
		// If none of the three info lines was added, the anchor is still 0 and the separator sits
		// at the top.
		params.addRule(RelativeLayout.BELOW, buttonLineBelowId);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.setMargins(0, margin, 0, 0);
		sLayout.addView(imgLine, params);
	}

	private void addBooking() {
		// The booking table goes first because the remark below anchors on TABLE_BOOKING_RES_ID.
		addBookingTable();
		
		TextView tv = SHKPMallUtil.getTextView(this, getString(R.string.remark_eat_easy_reserve), Common.stdFontSize,
				0xff3d3d3d, 0);
		tv.setId(REMARK_RES_ID);
		tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		tv.setPadding(margin, 0, margin, margin);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, TABLE_BOOKING_RES_ID);
		sLayout.addView(tv, params);


		// The form table and its background anchor below the remark; the background also anchors
		// ABOVE the agree check box added after it, which works because RelativeLayout resolves
		// rules at layout time.
		addFormTable();
		
		agreeCheckBox = new ImageView(this);
		agreeCheckBox.setId(AGREE_CHECKBOX_RES_ID);
		agreeCheckBox.setImageBitmap(null);
		agreeCheckBox.setBackgroundResource(R.drawable.light_gray_oval_solid);
		// Each tap flips selectedAgreeCheckBox and swaps the tick and background; validInput
		// refuses submission while it is false.
		agreeCheckBox.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (selectedAgreeCheckBox) {
					agreeCheckBox.setImageBitmap(null);
					agreeCheckBox.setBackgroundResource(R.drawable.light_gray_oval_solid);
					selectedAgreeCheckBox = false;
				} else if (!selectedAgreeCheckBox) {
					agreeCheckBox.setImageBitmap(bmpCheckBox);
					agreeCheckBox.setBackgroundResource(R.drawable.dark_oval_solid);
					selectedAgreeCheckBox = true;
				}
				
			}
		});
		
		agreeCheckBox.setPadding(bmpCheckBoxW / 4, bmpCheckBoxH / 4, bmpCheckBoxW / 4, bmpCheckBoxH / 4);
		params = new RelativeLayout.LayoutParams(bmpCheckBoxW, bmpCheckBoxH);
		params.addRule(RelativeLayout.BELOW, TABLE_FORM_RES_ID);
		params.setMargins(margin, margin, 0, 0);
		sLayout.addView(agreeCheckBox, params);
		
		tv = SHKPMallUtil.getTextView(this, getString(R.string.agree_eat_easy_reserve), Common.stdFontSize,
				0xff3d3d3d, 0);
		tv.setId(AGREE_RES_ID);
		tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		tv.setPadding(margin, 0, margin, 0);
		tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		// Tapping the underlined agree text opens the terms page instead of ticking the box.
		tv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getEatEasyTnc();
				
			}
		});
		params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, TABLE_FORM_RES_ID);
		params.addRule(RelativeLayout.RIGHT_OF, AGREE_CHECKBOX_RES_ID);
		params.setMargins(0, margin, margin, 0);
		sLayout.addView(tv, params);
		
		ImageView imgLine = new ImageView(this);
		imgLine.setBackgroundColor(0xffeeeeee);
		imgLine.setId(IMG_LINE_RES_ID);
		params = new RelativeLayout.LayoutParams(Device.screenWidth - margin * 2, getIntPixel(1));
		// In English the separator is placed below the agree text, otherwise below the check box.
		params.addRule(RelativeLayout.BELOW, LocaleUtil.isEn() ? AGREE_RES_ID : AGREE_CHECKBOX_RES_ID);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.setMargins(margin, margin, 0, margin);
		sLayout.addView(imgLine, params);
		
		tv = SHKPMallUtil.getDarkRoundCornerTextView(this, getString(R.string.submit), Common.stdFontSize, 0xff3d3d3d, 0);
		tv.setId(SUBMIT_RES_ID);
		tv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// getTicket validates first and sends nothing if any check fails.
				getTicket();
				
			}
		});
		params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, IMG_LINE_RES_ID);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.setMargins(margin, margin, 0, 0);
		sLayout.addView(tv, params);
		
		layout.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false leaves the touch unconsumed, so child views and scrolling still
				// get the event after the keyboard is hidden.
				hideKeyboard();
				return false;
			}
		});;
		
		sLayout.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideKeyboard();
				return false;
			}
		});;
	}
	
	/**
	 * Adds one cell to the current tr, a third of the screen wide and fieldHeight tall; the first
	 * column gets a left padding of margin, the other columns a negative padding of minus two
	 * margins, so with margin 10 their text is shifted 20 px left.
	 */
	private void addCell(CharSequence html, float fontSize, int textColor, int bColor, int style, int gravity, int seq) {
		int width = Device.screenWidth / 3;
		
		TextView tv = SHKPMallUtil.getTextView(this, html, fontSize, textColor, style);
		tv.setGravity(gravity);
		tv.setBackgroundColor(bColor);
		if (seq == 1) {
			tv.setPadding(margin, 0, 0, 0);
		} else  {
			tv.setPadding(-2 * margin, 0, 0, 0);
		}
		
		TableRow.LayoutParams params = new TableRow.LayoutParams(width, fieldHeight);
		tr.addView(tv, params);
	}
	
	/**
	 * Builds the queue status table: a gray header row with white text, then for each ticket entry
	 * a row of queue description, current number and next number, followed by a one pixel divider.
	 * An empty ticket list gives a table with the header row only.
	 */
	private void addBookingTable() {
		TableLayout tbl = new TableLayout(this.context);
		tbl.setId(TABLE_BOOKING_RES_ID);
		tbl.setColumnShrinkable(0, true);
		tbl.setBackgroundColor(Color.WHITE);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, IMG_LINE_2_RES_ID);
		tr = new TableRow(context);
		addCell(getText(R.string.no_pax), Common.stdsFontSize, Color.WHITE, 0xff888888, 0, Gravity.LEFT | Gravity.CENTER_VERTICAL, 1);
		addCell(getText(R.string.current_call), Common.stdsFontSize, Color.WHITE, 0xff888888, 0, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 2);
		addCell(getText(R.string.your_ticket_no), Common.stdsFontSize, Color.WHITE, 0xff888888, 0, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 3);

		tbl.addView(tr,  new TableLayout.LayoutParams(
				Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
		

		for (int i = 0; i < eatEasyGetBookingResponse.getTicketList().size(); i++) {
			
			tr = new TableRow(context);
			String peopleTitle = "";
			// Language id 0 picks the English description, 1 the simplified Chinese, 2 the
			// traditional Chinese; any other id leaves the cell empty.
			switch (SHKPMallUtil.getCurrentLangId(context)) {
			case 0:
				peopleTitle = eatEasyGetBookingResponse.getTicketList().get(i).getQueueDescEn();
				break;
			case 1:
				peopleTitle = eatEasyGetBookingResponse.getTicketList().get(i).getQueueDescZhs();
				break;
			case 2:
				peopleTitle = eatEasyGetBookingResponse.getTicketList().get(i).getQueueDescZht();
				break;
			default:
				break;
			}
			addCell(peopleTitle, Common.stdFontSize, 0xff3d3d3d, 0, 0, Gravity.LEFT | Gravity.CENTER_VERTICAL, 1);
			addCell(eatEasyGetBookingResponse.getTicketList().get(i).getCurrentQueue(), Common.stdFontSize, 0xff3d3d3d, 0, 0, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 2);
			addCell(eatEasyGetBookingResponse.getTicketList().get(i).getNextQueue(), Common.stdFontSize, 0xff3d3d3d, 0, 0, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 3);
			tbl.addView(tr,  new TableLayout.LayoutParams(
					Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
			
			addDivider(tbl, 0xffe5e0d8, 1);
		}
		
		sLayout.addView(tbl, params);
	}

	/**
	 * Lays out the form table between the remark and the agree check box. A gray ImageView is
	 * added first, so it draws behind the white table, and the padding margins leave gray bands
	 * above and below it. Sections are built in display order, with a padding-tall gray divider
	 * between each, and the preference section is present only when the response has preferences.
	 */
	private void addFormTable() {
		RelativeLayout.LayoutParams paramsBg = new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight);
		paramsBg.addRule(RelativeLayout.BELOW, REMARK_RES_ID);
		paramsBg.addRule(RelativeLayout.ABOVE, AGREE_CHECKBOX_RES_ID);
		ImageView imvBg = new ImageView(this);
		imvBg.setBackgroundColor(0xffeeeeee);
		imvBg.setScaleType(ScaleType.FIT_XY);
		sLayout.addView(imvBg, paramsBg);
		
		tbl = new TableLayout(this.context);
		tbl.setId(TABLE_FORM_RES_ID);
		tbl.setColumnShrinkable(0, true);
		tbl.setBackgroundColor(Color.WHITE);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, REMARK_RES_ID);
		params.setMargins(0, padding, 0, padding);
		
		addSurname();
		addDivider(tbl, 0xffeeeeee, padding);
		addNoPax();
		addDivider(tbl, 0xffeeeeee, padding);
		addTelNo();
		if (eatEasyGetBookingResponse.getPreferenceList().size() > 0) {
			addDivider(tbl, 0xffeeeeee, padding);
			addPreference();
		}
		addDivider(tbl, 0xffeeeeee, padding);
		addAlertMode();
		sLayout.addView(tbl, params);
	}

	/**
	 * Each divider is a plain View added as its own table row, full width and the given height in
	 * pixels.
	 */
	private void addDivider(TableLayout tbl, int color, int height) {
		View view = new View(this);
		view.setBackgroundColor(color);
		tbl.addView(view, new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, height));
	}

	/**
	 * Adds a label row, then a row with the title spinner and surname field sharing the screen
	 * width less three margins in a 30 to 70 split. With width 1080 and margin 20 that gives 1020,
	 * so the spinner gets 306 and the field 714 plus a 20 left margin.
	 */
	private void addSurname() {
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);
		TextView tv = SHKPMallUtil.getTextView(this, getText(R.string.surname) + " " + getText(R.string.optional), Common.stdFontSize, 0xff3d3d3d,
				0);
		tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		TableRow.LayoutParams params = new TableRow.LayoutParams(
				TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		params.setMargins(margin, margin, 0, 0);
		tr.addView(tv, params);
		tbl.addView(tr, new TableLayout.LayoutParams(
				Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
		
		int spinnerW = Device.screenWidth - margin * 3;
		
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);
		linear = new LinearLayout(context);
		linear.setBackgroundColor(Color.WHITE);
		
		List<String> titleList = new ArrayList<String>();
		// The order Mr, Ms, Mrs matters: getTicket sends the selected position plus one as the
		// title, so they map to 1, 2 and 3.
		titleList.add(getString(R.string.mr));
		titleList.add(getString(R.string.ms));
		titleList.add(getString(R.string.mrs));

		titleSpinner = new Spinner(this);
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item, R.id.spinner_text,
				titleList);

		dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		titleSpinner.setAdapter(dataAdapter);
		titleSpinner.setBackgroundColor(0xFFEEEEEE);
		titleSpinner.setPadding(margin, 0, margin, 0);
		LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(
				(int) (spinnerW * 0.3), fieldHeight);
		linear.addView(titleSpinner, spinnerParams);
		
		editSurname = new ClearableEditText(this);
		editSurname.setTextSize(Common.stdFontSize);
		editSurname.setTextColor(0xff808080);
		editSurname.setTypeface(null, Typeface.NORMAL);
		editSurname.setInputType(InputType.TYPE_CLASS_TEXT);
		editSurname.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		editSurname.setBackgroundColor(0xFFEEEEEE);
		editSurname.setPadding(margin, 0, margin, 0);
		LinearLayout.LayoutParams editSurnameParams = new LinearLayout.LayoutParams(
				(int) (spinnerW * 0.7), fieldHeight);
		editSurnameParams.leftMargin = margin;
		linear.addView(editSurname, editSurnameParams);
		
		params = new TableRow.LayoutParams(Device.screenWidth,
				TableRow.LayoutParams.WRAP_CONTENT);
		params.setMargins(margin, margin, margin, margin);
		tr.addView(linear, params);
		tbl.addView(tr, new TableLayout.LayoutParams(
				Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * Adds a label row and a row with the party size spinner. Options run from 1 to getMaxGuest(),
	 * so position 0 is one guest and getTicket adds one to the position to get the count; a
	 * maximum below 1 leaves the spinner empty.
	 */
	private void addNoPax() {
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);
		
		TextView tv = SHKPMallUtil.getTextView(this, getText(R.string.no_pax), Common.stdFontSize, 0xff3d3d3d, 0);
		tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		TableRow.LayoutParams params = new TableRow.LayoutParams(
				TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		params.setMargins(margin, margin, 0, 0);
		tr.addView(tv, params);
		tbl.addView(tr, new TableLayout.LayoutParams(
				Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));

		

		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);
		
		List<String> paxList = new ArrayList<String>();
		for (int i = 1; i <= eatEasyGetBookingResponse.getMaxGuest(); i++) {
			paxList.add(Integer.toString(i));
		}

		noPaxSpinner = new Spinner(this);
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item, R.id.spinner_text,
				paxList);

		dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		noPaxSpinner.setAdapter(dataAdapter);
		noPaxSpinner.setBackgroundColor(0xFFEEEEEE);
		noPaxSpinner.setPadding(margin, 0, margin, 0);
		params = new TableRow.LayoutParams(
				Device.screenWidth - margin * 2, fieldHeight);
		params.setMargins(margin, margin, margin, margin);
		tr.addView(noPaxSpinner, params);
		tbl.addView(tr, new TableLayout.LayoutParams(
				Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * Adds the phone label row, left blank here because changeAlertMode sets its text, and a
	 * numeric field limited to 11 characters by the LengthFilter.
	 */
	private void addTelNo() {
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);
		txtTelNo = SHKPMallUtil.getTextView(this, "", Common.stdFontSize, 0xff3d3d3d, 0);
		txtTelNo.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		TableRow.LayoutParams params = new TableRow.LayoutParams(
				TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		params.setMargins(margin, margin, 0, 0);
		tr.addView(txtTelNo, params);
		tbl.addView(tr, new TableLayout.LayoutParams(
				Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
		
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);
		editTelNo = new ClearableEditText(this);
		editTelNo.setTextSize(Common.stdFontSize);
		editTelNo.setTextColor(0xff808080);
		editTelNo.setTypeface(null, Typeface.NORMAL);
		editTelNo.setInputType(InputType.TYPE_CLASS_NUMBER);
		editTelNo.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		editTelNo.setBackgroundColor(0xFFEEEEEE);
		editTelNo.setPadding(margin, 0, margin, 0);
		editTelNo.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
		
		params = new TableRow.LayoutParams(Device.screenWidth,
				fieldHeight);
		params.setMargins(margin, margin, margin, margin);
		tr.addView(editTelNo, params);
		tbl.addView(tr, new TableLayout.LayoutParams(
				Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * Builds the preference choices, two per row, storing each choice on the response's own
	 * preference objects. With one preference it is marked selected and no controls are shown, so
	 * validInput finds it selected. With more, the first is preselected and each check box toggles
	 * its preference's selected flag directly.
	 */
	private void addPreference() {
		if (eatEasyGetBookingResponse.getPreferenceList().size() == 1) {
			eatEasyGetBookingResponse.getPreferenceList().get(0).selected = true;
			return;
		}
		//title
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);
		TextView tv = SHKPMallUtil.getTextView(this, getText(R.string.preference), Common.stdFontSize, 0xff3d3d3d,
				0);
		tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		TableRow.LayoutParams params = new TableRow.LayoutParams(
				TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		params.setMargins(margin, margin, 0, margin);
		tr.addView(tv, params);
		tbl.addView(tr, new TableLayout.LayoutParams(
				Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
		
		//preference
		for (int i = 0; i < eatEasyGetBookingResponse.getPreferenceList().size(); i++) {
			final EatEasyGetBookingResponsePreference preference = eatEasyGetBookingResponse.getPreferenceList().get(i);
			if (i == 0) {
				preference.selected = true;
			}
			// Even indexes start a new row and container; the row is attached to the table right
			// away, and the odd item that follows is added to the same container, so it shares
			// that row.
			int rem = i % 2;
			if (rem == 0) {
				tr = new TableRow(context);
				tr.setBackgroundColor(Color.WHITE);
				linear = new LinearLayout(context);
			}
			
			// Each text gets half of what remains after six margins and two check boxes; with
			// width 1080, margin 20 and box 60, that is (1080 - 120 - 120) / 2 = 420.
			int textW = (Device.screenWidth - margin * 6 - bmpCheckBoxW * 2) / 2;
			final ImageView checkBox = new ImageView(this);
			if (preference.isSelected()) {
				checkBox.setImageBitmap(bmpCheckBox);
				checkBox.setBackgroundResource(R.drawable.dark_oval_solid);
			} else {
				checkBox.setImageBitmap(null);
				checkBox.setBackgroundResource(R.drawable.light_gray_oval_solid);
			}
			checkBox.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (preference.isSelected()) {
						checkBox.setImageBitmap(null);
						checkBox.setBackgroundResource(R.drawable.light_gray_oval_solid);
						preference.selected = false;
					} else if (!preference.isSelected()) {
						checkBox.setImageBitmap(bmpCheckBox);
						checkBox.setBackgroundResource(R.drawable.dark_oval_solid);
						preference.selected = true;
					}
					
				}
			});
			
			checkBox.setPadding(bmpCheckBoxW / 4, bmpCheckBoxH / 4, bmpCheckBoxW / 4, bmpCheckBoxH / 4);
			LinearLayout.LayoutParams paramsCheckBox = new LinearLayout.LayoutParams(bmpCheckBoxW, bmpCheckBoxH);
			linear.addView(checkBox, paramsCheckBox);
			
			String title = "";
			switch (SHKPMallUtil.getCurrentLangId(context)) {
			case 0:
				title = preference.getTitleEn();
				break;
			case 1:
				title = preference.getTitleZhs();
				break;
			case 2:
				title = preference.getTitleZht();
				break;

			default:
				break;
			}
			tv = SHKPMallUtil.getTextView(this, title, Common.stdFontSize, 0xff3d3d3d,
					0);
			tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			tv.setMaxLines(1);
			tv.setEllipsize(TruncateAt.END);
			tv.setPadding(0, 0, padding, 0);
			LinearLayout.LayoutParams paramsPrf = new LinearLayout.LayoutParams(textW,bmpCheckBoxH);
			paramsPrf.setMargins(margin, 0, 0, 0);
			linear.addView(tv, paramsPrf);

			if (rem == 0) {
				params = new TableRow.LayoutParams(Device.screenWidth,
						TableRow.LayoutParams.WRAP_CONTENT);
				params.setMargins(margin, 0, margin, margin);
				tr.addView(linear, params);
				
				tbl.addView(tr, new TableLayout.LayoutParams(
						Device.screenWidth,
						TableLayout.LayoutParams.WRAP_CONTENT));
			}
		}
	}
	
	/**
	 * Adds the alert mode label row; loadAlertModeBtn then adds the buttons and the reminder rows
	 * below it.
	 */
	private void addAlertMode() {
		
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);
		TextView tv = SHKPMallUtil.getTextView(this, getText(R.string.alert_mode), Common.stdFontSize, 0xff3d3d3d,
				0);
		tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		TableRow.LayoutParams params = new TableRow.LayoutParams(
				TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		params.setMargins(margin, margin, 0, 0);
		tr.addView(tv, params);
		tbl.addView(tr, new TableLayout.LayoutParams(
				Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));

		loadAlertModeBtn();
	}
	
	/**
	 * Adds the alert mode buttons, then a hidden reminder text and a hidden 5, 10, 15 or 20
	 * spinner, and finally selects mode 1. It must run after addTelNo, because changeAlertMode
	 * writes the phone label.
	 */
	private void loadAlertModeBtn() {
		boolean flagVoice = false;
		// The voice option is offered only when the shop has a phase and that phase's isIvrs() is
		// true.
		if (shop.getPhase() != null) {
			flagVoice = shop.getPhase().isIvrs();
		}
		int btnW = 0;
		if (flagVoice) {
			// With three buttons, the first two get two extra margins each, and the third is later
			// cut by four, so the row keeps its total. With width 1080 and margin 20: 1000 / 3 =
			// 333, so 373, 373 and 253. With two buttons, each gets (1080 - 60) / 2 = 510.
			btnW = (Device.screenWidth - margin * 4) / 3 + 2 * margin;
		} else if (!flagVoice) {
			btnW = (Device.screenWidth - margin * 3) / 2;
		} 
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);
		linear = new LinearLayout(context);
		txtPushMsg = SHKPMallUtil.getDarkRoundCornerTextView(this, getText(R.string.alert_mode_op_1), Common.stdFontSize, 0xff3d3d3d, 0);

		// The first button selects mode 2, the optional voice button mode 3 and the last button
		// mode 1.
		txtPushMsg.setOnClickListener(new ChangeAlertModeListener(2));
		LinearLayout.LayoutParams paramsTxtPushMsg = new LinearLayout.LayoutParams(btnW, LinearLayout.LayoutParams.WRAP_CONTENT);
		paramsTxtPushMsg.rightMargin = margin;
		linear.addView(txtPushMsg, paramsTxtPushMsg);
		
		if (flagVoice) {
			txtVoiceResponse = SHKPMallUtil.getDarkRoundCornerTextView(this, getText(R.string.alert_mode_op_2), Common.stdFontSize, 0xff3d3d3d, 0);
			txtVoiceResponse.setOnClickListener(new ChangeAlertModeListener(3));
			LinearLayout.LayoutParams paramsTxtVoice = new LinearLayout.LayoutParams(btnW, LinearLayout.LayoutParams.WRAP_CONTENT);
			paramsTxtVoice.rightMargin = margin;
			linear.addView(txtVoiceResponse, paramsTxtVoice);
		}
		int w = btnW;
		if (flagVoice) {
			w = (Device.screenWidth - margin * 4) / 3;
			w = w - 4 * margin;
		}
		txtNone = SHKPMallUtil.getDarkRoundCornerTextView(this, getText(R.string.alert_mode_op_3), Common.stdFontSize, 0xff3d3d3d, 0);
		txtNone.setOnClickListener(new ChangeAlertModeListener(1));
		android.widget.RelativeLayout.LayoutParams paramsTxtNone = new RelativeLayout.LayoutParams(w, RelativeLayout.LayoutParams.WRAP_CONTENT);
		linear.addView(txtNone, paramsTxtNone);
		
		TableRow.LayoutParams params = new TableRow.LayoutParams(Device.screenWidth, TableRow.LayoutParams.WRAP_CONTENT);
		params.setMargins(margin, margin, margin, margin);
		tr.addView(linear, params);
		tbl.addView(tr, new TableLayout.LayoutParams(
				Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
		
		//advance reminder
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);
		txtAlertModeReminder = SHKPMallUtil.getTextView(this, "", Common.stdFontSize, 0xff3d3d3d, 0);
		txtAlertModeReminder.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtAlertModeReminder.setVisibility(View.GONE);
		params = new TableRow.LayoutParams(
				TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		params.setMargins(margin, 0, 0, margin);
		tr.addView(txtAlertModeReminder, params);
		tbl.addView(tr, new TableLayout.LayoutParams(
				Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
		
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);
		List<String> optionList = new ArrayList<String>();
		// Options are i * 5 for i from 1 to 4, giving "5", "10", "15" and "20"; getTicket reads
		// the chosen text, which is "5" unless changed.
		for (int i = 1; i <= 4; i++) {
			optionList.add(Integer.toString(i * 5));
		}

		advanceReminderSpinner = new Spinner(this);
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item, R.id.spinner_text,
				optionList);

		dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		advanceReminderSpinner.setAdapter(dataAdapter);
		advanceReminderSpinner.setBackgroundColor(0xFFEEEEEE);
		advanceReminderSpinner.setPadding(margin, 0, margin, 0);
		advanceReminderSpinner.setVisibility(View.GONE);
		params = new TableRow.LayoutParams(
				Device.screenWidth - margin * 2, fieldHeight);
		params.setMargins(margin, 0, margin, margin);
		tr.addView(advanceReminderSpinner, params);
		tbl.addView(tr, new TableLayout.LayoutParams(
				Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
		
		// Starting in mode 1 highlights the last button and hides the reminder controls until
		// another mode is picked.
		this.alertType = 1;
		changeAlertMode(this.alertType);
		
	}
	
	/**
	 * Repaints the alert mode buttons and the phone label for the given mode. The selected button
	 * gets white text on a solid background and the others get dark text on an outline. The
	 * txtNone branch runs last, so in mode 1 it hides the reminder text and spinner whatever
	 * earlier branches did.
	 */
	private void changeAlertMode(int alertType) {
		this.alertType = alertType;
		if (txtTelNo != null) {
			txtTelNo.setText(getText(R.string.tel_no) + " " + getText(R.string.optional));
		}
		if (txtPushMsg != null) {
			// Mode 2 shows the first reminder remark and the advance reminder spinner; every other
			// mode hides the spinner here.
			if (alertType == 2) {
				txtPushMsg.setTextColor(0xffffffff);
				txtPushMsg.setBackgroundResource(R.drawable.dark_round_corner_solid);
				txtAlertModeReminder.setVisibility(View.VISIBLE);
				txtAlertModeReminder.setText(R.string.alert_mode_remark_1);
				advanceReminderSpinner.setVisibility(View.VISIBLE);
			} else {
				txtPushMsg.setTextColor(0xff3d3d3d);
				txtPushMsg.setBackgroundResource(R.drawable.dark_round_corner);
				advanceReminderSpinner.setVisibility(View.GONE);
			}
		}
		if (txtVoiceResponse != null) {
			if (alertType == 3) {
				txtVoiceResponse.setTextColor(0xffffffff);
				txtVoiceResponse.setBackgroundResource(R.drawable.dark_round_corner_solid);
				txtAlertModeReminder.setVisibility(View.VISIBLE);
				// In mode 3 the remark's %s is replaced with the phase's ticket count, and the
				// phone label drops "optional".
				txtAlertModeReminder.setText(getString(R.string.alert_mode_remark_2).replace("%s", shop.getPhase().getNoOfTicket()));
				if (txtTelNo != null) {
					txtTelNo.setText(getText(R.string.tel_no));
				}
			} else {
				txtVoiceResponse.setTextColor(0xff3d3d3d);
				txtVoiceResponse.setBackgroundResource(R.drawable.dark_round_corner);
				// When the voice option exists but another mode is chosen, the label is marked
				// optional unless isPhoneEnable() is true.
				if (txtTelNo != null && !eatEasyGetBookingResponse.isPhoneEnable()) {
					txtTelNo.setText(getText(R.string.tel_no) + " " + getText(R.string.optional));
				} else {
					txtTelNo.setText(getText(R.string.tel_no));
					
				}
			}
		} else {
			// Without a voice option the phone label always ends with "optional".
			txtTelNo.setText(getText(R.string.tel_no) + " " + getText(R.string.optional));
		}
		if (txtNone != null) {
			if (alertType == 1) {
				txtNone.setTextColor(0xffffffff);
				txtNone.setBackgroundResource(R.drawable.dark_round_corner_solid);
				txtAlertModeReminder.setVisibility(View.GONE);
				advanceReminderSpinner.setVisibility(View.GONE);
			} else {
				txtNone.setTextColor(0xff3d3d3d);
				txtNone.setBackgroundResource(R.drawable.dark_round_corner);
			}
		}
	}
	
	/**
	 * Checks the form in this order and stops at the first failure with an alert: the phone, then
	 * the preferences, then the agree box. An empty phone fails only in mode 3, and a non-empty
	 * phone must pass Util.isValidPhone. As a side effect it recomputes pIdListStr, which
	 * getTicket relies on.
	 */
	private boolean validInput() {
		if (editTelNo != null) {
			editTelNo.setBackgroundColor(0xFFEEEEEE);
			String s = editTelNo.getText().toString().trim();
			if (Util.isMissing(s) && alertType == 3) {
				UiUtil.getAlertDialog(context, 0, R.string.alert_enter_tel_no, R.string.ok).show();
				// Clearing and then requesting focus moves the cursor back to the phone field
				// after the alert.
				editTelNo.clearFocus();
				editTelNo.requestFocus();
				return false;
			} else if (!Util.isMissing(s) && !Util.isValidPhone(s)) {
				UiUtil.getAlertDialog(context, 0, R.string.alert_enter_valid_tel_no, R.string.ok).show();
				editTelNo.clearFocus();
				editTelNo.requestFocus();
				return false;
			}
		}
		
		//Preference
		if (eatEasyGetBookingResponse.getPreferenceList().size() > 0) {
			// Selected preference ids are joined with commas, so ids 3 and 7 selected give "3,7";
			// no selection gives an empty string and the alert below.
			List<Integer> pIdList = new ArrayList<Integer>();
			for (EatEasyGetBookingResponsePreference preference : eatEasyGetBookingResponse.getPreferenceList()) {
				if (preference.isSelected()) {
					pIdList.add(Integer.valueOf(preference.getpId()));
				}
			}
			pIdListStr = TextUtils.join(",", pIdList);
			
			if (Util.isMissing(pIdListStr)) {
				UiUtil.getAlertDialog(context, 0, R.string.alert_select_preference, R.string.ok).show();
				return false;
			}
		}
		
		//Agree checkbox
		boolean flagAgree = selectedAgreeCheckBox;
		if (!flagAgree) {
			UiUtil.getAlertDialog(context, 0, R.string.alert_tick, R.string.ok).show();
			return false;
		}
		return true;
	}
	
	/**
	 * Builds the ticket request from the form after validInput succeeds. Missing values are sent
	 * as empty strings, party size and title as one-based positions in text, and isIvr as 1 only
	 * for mode 3. The form state kept in fields, such as noPax, remind and request, is what
	 * saveToMyTicket stores later.
	 */
	private void getTicket() {
		if (validInput()) {
			// Google Analytics Tracker.
			if (mTracker != null) {
				mTracker.send(new HitBuilders.EventBuilder().setCategory("Use").setAction("e-ticket")
						.setLabel(Common.mallSelected.getMallName().get(0) + " use e-ticket").build());
			}
			
			request = new EatEasyGetTicketRequest();
			request.setMallId(Common.mallSelected.getMallId());
			request.setR_id(String.valueOf(r_id));
			if (!Util.isMissing(pIdListStr)) {
				request.setP_id(pIdListStr);
			} else {
				request.setP_id("");
			}
			noPax = noPaxSpinner.getSelectedItemPosition() + 1;
			request.setPpl(String.valueOf(noPax));
			String phone = "";
			if (editTelNo != null) {
				phone = editTelNo.getText().toString().trim();
			}

			if (!Util.isMissing(phone)) {
				request.setPhone(phone);
			} else {
				request.setPhone("");
			}
			int titleId = titleSpinner.getSelectedItemPosition() + 1;
			request.setTitle(String.valueOf(titleId));
			String name = editSurname.getText().toString().trim();
			if (!Util.isMissing(name)) {
				request.setName(name);
			} else {
				request.setName("");
			}
			
			// The endpoint is the Maxim or the regular ticket API of the shop's phase, or an empty
			// string when the shop has no phase.
			MallPhase phase = shop.getPhase();
			String api = "";
			if (phase != null) {
				if (shop.isMaxim()) {
					api = phase.getMaximTicketApi();
				} else {
					api = phase.getTicketApi();
				}
			}
			if (alertType == 3) {
				request.setIsIvr(1);
			} else {
				request.setIsIvr(0);
			}
			
			// The reminder choice is read even when its spinner is hidden, so modes 1 and 3 store
			// the spinner's current value too.
			remind = advanceReminderSpinner.getSelectedItem().toString();
			// From Honeycomb on, plain execute() runs AsyncTasks one at a time, so the thread pool
			// executor is used to run the request without waiting behind other tasks.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				new EatEasyGetTicketTask(this, request).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, api);
			} else {
				new EatEasyGetTicketTask(this, request).execute(api);
			}
		}
	}

	/**
	 * Adds an info line to sLayout: an icon scaled to 0.7 of its bitmap size at the left, and a
	 * full width text whose left padding is the icon width plus two margins, so it starts right of
	 * the icon. Only the text gets holderId, so later lines anchor below the text. Nothing is
	 * added for a missing string.
	 */
	public void addIconTextSameLine(int resLogo, String str, int holderId,
			int belowId) {
		if (!Util.isMissing(str)) {
			String text = str;
			Bitmap bmpLogo = SHKPMallUtil.getBitmap(this, resLogo);
			int imgW2 = SHKPMallUtil.getProportionWidth(bmpLogo.getWidth() * 0.7f);
			int imgH2 = SHKPMallUtil.getProportionHeight(bmpLogo.getHeight() * 0.7f);
			ImageView imgLogo = new ImageView(this);
			imgLogo.setImageBitmap(bmpLogo);
			RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
					imgW2, imgH2);
			// An anchor of 0 here adds no rule, so the first line's icon sits at the top; the text
			// adds the rule only for a positive anchor.
			params2.addRule(RelativeLayout.BELOW, belowId);
			params2.setMargins(margin, margin, margin, margin);
			params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			sLayout.addView(imgLogo, params2);

			TextView tv;
			tv = SHKPMallUtil.getTextView(this, text, Common.stdFontSize, 0xff3d3d3d, 0);
			tv.setId(holderId);
			tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			tv.setPadding(imgW2 + 2 * margin, 0, margin, 0);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Device.screenWidth,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_LEFT);
			if (belowId > 0) {
				params.addRule(RelativeLayout.BELOW, belowId);
			}
			params.setMargins(0, margin, 0, margin * 0);
			sLayout.addView(tv, params);
		}
	}
	
	/**
	 * Stores the new ticket from the response plus noPax, alertType, remind, r_id and the
	 * request's phone, so it needs a prior getTicket call that set request. Any stored ticket for
	 * the same restaurant and mall is deleted first, so the new one takes its place. The DAO is
	 * closed before goToMyTicket leaves this screen.
	 */
	public void saveToMyTicket(EatEasyGetTicketResponse response) {
		CMSJsonDao c = new CMSJsonDao(this, 10);
		// delete old ticket of same rId and mallId
		c.deleteEatEasyTicketByRIdMallId(r_id, shop.getMallId());
		
		// insert a new ticket
		EatEasyTicket eatEasyTicket = new EatEasyTicket();
		eatEasyTicket.setqId(response.getqId());
		eatEasyTicket.setNoOfPeople(noPax);
		eatEasyTicket.setMyQueue(response.getMyQueue());
		eatEasyTicket.setExceedNo(response.getExceedNo());
		eatEasyTicket.setTime(response.getTime());
		eatEasyTicket.setrId(r_id);
		eatEasyTicket.setShopId(shop.getShopId());
		eatEasyTicket.setMallId(shop.getMallId());
		eatEasyTicket.setMaxim(shop.isMaxim());
		eatEasyTicket.setAlertType(alertType);
		eatEasyTicket.setRemind(remind);
		eatEasyTicket.setPhoneNum(request.getPhone());
		eatEasyTicket.setPhaseId(shop.getPhaseId());
		c.addEatEasyTicket(eatEasyTicket);
		c.close();
		goToMyTicket(eatEasyTicket);
	}
	
	/**
	 * For modes 2 and 3 it starts EatEasyPushDeviceTask with the ticket on the thread pool; mode 1
	 * skips that. It then opens EatEasyMain with tab_index 4 and finishes this activity, so Back
	 * does not return to the submitted form.
	 */
	public void goToMyTicket(EatEasyTicket task) {
		if (task.getAlertType() == 2 || task.getAlertType() == 3) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				new EatEasyPushDeviceTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, task);
			} else {
				new EatEasyPushDeviceTask(this).execute(task);
			}
		}
		Intent iReserve = new Intent(context, EatEasyMain.class);
		iReserve.putExtra("tab_index", 4);
		startActivity(iReserve);
		finish();
	}
	
	/**
	 * Picks the terms URL for the current language id, or an empty string when the list has no
	 * entry at that index, then reports a screen view and opens it in FullScreenWebView.
	 */
	private void getEatEasyTnc() {
		List<String> urlList = SHKPMallUtil.getEatEasyTnc(context, shop.isMaxim());
		String url = "";
		int currentLangId = SHKPMallUtil.getCurrentLangId(context);
		if (urlList.size() > currentLangId) {
			url = urlList.get(currentLangId);
		} 
		mTracker.setScreenName(Common.mallSelected.getMallName().get(0) + " Eat T&C");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		Intent iFullScreenWebView = new Intent(this, FullScreenWebView.class);
		iFullScreenWebView.putExtra("URL", url);
		startActivity(iFullScreenWebView);
	}
	
	/**
	 * Left empty, so a language change does not rebuild the views already created here.
	 */
	@Override
	public void reloadLang() {
		
	}

	/**
	 * Click listener bound to one fixed alert mode at construction; each alert mode button gets
	 * its own instance, and a click passes that mode to changeAlertMode.
	 */
	private class ChangeAlertModeListener implements OnClickListener {

		private final int alertMode;

		public ChangeAlertModeListener(int alertMode) {
			this.alertMode = alertMode;
		}
		
		@Override
		public void onClick(View v) {
			Log.d(TAG, "change alert mode button clicked");
			changeAlertMode(this.alertMode);
		}
		
	}
}

/*
 * Runs the table-booking screen for one shop: it reads the shop as JSON and the booking options as
 * a parcelable from the launching Intent, then builds the header, the shop info lines and the
 * booking form in code. Picking a calendar day starts a background task whose answer comes back
 * through addRevTime, which fills the time spinner with 30-minute slots. Submit runs validInput,
 * then a local duplicate check, then builds the request and starts the booking task.
 * saveToMyEReservation stores the booking, may start a push-registration task, and opens the
 * bookings tab. It depends on the values makeRev filled in, so makeRev must run first.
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
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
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
import com.dalnenia.shkmalls.eatEasy.object.EReservationEReservation;
import com.dalnenia.shkmalls.eatEasy.object.EReservationEReservationSpDishes;
import com.dalnenia.shkmalls.eatEasy.object.request.EReservationMakeRevRequest;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationGetRevDetailPreference;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationGetRevDetailPurpose;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationGetRevDetailResponse;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationGetRevTimeResponse;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationMakeRevResponse;
import com.dalnenia.shkmalls.eatEasy.task.EReservationGetRevTimeTask;
import com.dalnenia.shkmalls.eatEasy.task.EReservationMakeRevTask;
import com.dalnenia.shkmalls.eatEasy.task.EReservationPushDeviceTask;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.MallPhase;
import com.dalnenia.shkmalls.object.Shop;
import com.dalnenia.shkmalls.object.SpecialDish;
import com.dalnenia.shkmalls.util.CustomCalendarView.CalendarListener;
import com.dalnenia.shkmalls.util.CustomCalendarView.CustomCalendarView;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.widget.FullScreenWebView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EReservation extends Base {

	/**
	 * Log tag, used by the Google Analytics debug lines and the alert-mode click log.
	 */
	public static final String TAG = "EReservation";

	/**
	 * The surname and phone fields of this instance's form.
	 */
	private ClearableEditText editSurname, editTelNo;

	// Parameters for Request
	private int r_id;
	/**
	 * Comma-joined ids of the ticked purposes and preferences. pIdListStr is built in validInput
	 * and ppIdListStr in makeRev; both are copied into the request.
	 */
	private String ppIdListStr, pIdListStr;
	/**
	 * Trimmed form values that makeRev stores here so that saveToMyEReservation can copy them into
	 * the local record after the server answers.
	 */
	private String surname, telNo;
	/**
	 * title is the title spinner position plus one (Mr → 1, Ms → 2, Mrs → 3) and noPax is the
	 * guest spinner position plus one.
	 */
	private int title, noPax;
	
	/**
	 * Fixed view ids that the RelativeLayout rules below use to place views BELOW, LEFT_OF or
	 * RIGHT_OF one another; they must be set on the views before the rules are resolved at layout
	 * time.
	 */
	private static final short SHOP_FRONT_RES_ID = 2000;
	private static final short SHOP_NAME_RES_ID = 2001;
	private static final short LOCATION_RES_ID = 2002;
	private static final short IMG_LINE_RES_ID = 2003;
	private static final short DATE_RES_ID = 2004;
	private static final short DATE_AND_TIME_BORDER_RES_ID = 2005;
	private static final short TIME_RES_ID = 2006;
	private static final short REMARK_RES_ID = 2007;
	private static final short TABLE_FORM_RES_ID = 2008;
	private static final short AGREE_CHECKBOX_RES_ID = 2009;
	private static final short AGREE_RES_ID = 2010;
	private static final short SUBMIT_RES_ID = 2011;
	private static final short LOCATION_INFO_RES_ID = 2012;
	private static final short PHONE_INFO_RES_ID = 2013;
	private static final short OPEN_HOUR_INFO_RES_ID = 2014;
	private static final short IMG_LINE_2_RES_ID = 2015;
	private static final short SHARE_RES_ID = 2016;
	private static final short BOOKMARK_RES_ID = 2015;// same as IMG_LINE_2
	private static final short DISH_ICON_RES_ID = 2017;
	private static final short DISH_TITLE_RES_ID = 2018;
	private static final short DISH_ARROW_RES_ID = 2019;

	/**
	 * agreeCheckBox is an ImageView drawn as a round tick box; its state lives in
	 * selectedAgreeCheckBox, not in the view.
	 */
	private ImageView imgIcon, agreeCheckBox;
	/**
	 * Adapter over timeSpinnerList; addRevTime changes the list in place and then calls
	 * notifyDataSetChanged on this adapter.
	 */
	private ArrayAdapter<String> timeSpinnerDataAdapter;
	private Spinner noPaxSpinner, titleSpinner, timeSpinner;

	/**
	 * Booking options passed in by the caller: date range, maximum guests, purpose and preference
	 * lists. The purpose and preference objects also carry the user's ticks in their selected
	 * flag.
	 */
	private EReservationGetRevDetailResponse eReservationGetRevDetailResponse;

	/**
	 * Id of the last info line added under the banner; each new line is placed below it, and the
	 * grey separator goes below the final one.
	 */
	private int buttonLineBelowId;

	/**
	 * Tick-box size in pixels, set in onCreate before addUI runs, because the agree box and the
	 * purpose and preference boxes are all laid out with it.
	 */
	private int bmpCheckBoxW, bmpCheckBoxH;
	private Bitmap bmpCheckBox;

	/**
	 * Parallel lists: entry i of timeSpinnerList is the label shown for timeSpinnerListDate entry
	 * i. When no slot exists, the label list holds one placeholder and the date list stays empty.
	 */
	private List<String> timeSpinnerList;
	private List<Date> timeSpinnerListDate;
	/**
	 * The two alert-mode buttons; changeAlertMode restyles both so that only the active mode looks
	 * filled.
	 */
	private TextView txtNone, txtPushMsg;

	/**
	 * sdfDate and sdf24Hour give the request's date and time text, for example "19:30". sdf12Hour
	 * only formats spinner labels, with the AM/PM marker placed by language.
	 */
	private SimpleDateFormat sdfDate, sdf24Hour, sdf12Hour;

	// RelativeLayout and LinearLayout
	private LinearLayout linear;

	/**
	 * dishLayout is the full-screen dish picker put on top of the page by addDishView.
	 * dishDetailLayout is the area under the special-dish row that lists the chosen dishes.
	 */
	private RelativeLayout dishLayout, dishDetailLayout;
	/**
	 * The form table. The add* helpers append rows to it, reusing tr and linear as scratch fields
	 * for the row being built.
	 */
	private TableLayout tbl;
	private RelativeLayout.LayoutParams paramsImgIcon;
	private EReservationMakeRevRequest request;
	/**
	 * Date plus selected time with seconds set to zero. It is set by setRevDateTimeCalendar during
	 * the duplicate check and read again in saveToMyEReservation.
	 */
	private Calendar revDateTimeCalendar;

	/**
	 * Day chosen on the calendar; it stays null until onDateSelected fires, and validInput rejects
	 * a submit before then.
	 */
	private Date revDate;
	/**
	 * Whether the terms box is ticked; submitting is refused while it is false.
	 */
	private boolean selectedAgreeCheckBox;

	private TextView txtTelNo;
	private TableRow tr;
	/**
	 * Alert mode: 1 for none, 2 for push message. loadAlertModeBtn sets it to 1 and the mode
	 * buttons change it.
	 */
	private int alertType;

	/**
	 * Fills the fields that are set before super.onCreate so they already hold values when the
	 * base class's onCreate runs. It then logs the analytics screen view, takes the numeric shop
	 * id, loads the tick bitmap, and builds the page.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		showBack = true;
		titleStr = getString(R.string.app_name);
		btnBackClass = null;

		// Get shop
		String jsonShop = getIntent().getStringExtra("Shop");
		// Gson turns the "Shop" extra back into a Shop; the rest of the screen reads shop freely,
		// so this extra must be present.
		shop = new Gson().fromJson(jsonShop, Shop.class);
		sdfDate = new SimpleDateFormat("yyyy/MM/dd");
		sdf24Hour = new SimpleDateFormat("HH:mm");
		// Chinese languages put the AM/PM marker first
		if (SHKPMallUtil.getCurrentLangId(context) == 1
				|| SHKPMallUtil.getCurrentLangId(context) == 2) {
			sdf12Hour = new SimpleDateFormat("a hh:mm");
		} else {
			sdf12Hour = new SimpleDateFormat("hh:mm a");
		}

		// Get E-Rev Set
		eReservationGetRevDetailResponse = getIntent().getParcelableExtra(
				DiningShoppingFragment.E_RESERVATION_GET_REV_DETAIL_RESPONSE);
		// Called only after shop, the formats and the booking options are set, so the base class
		// sees them already filled.
		super.onCreate(savedInstanceState);

		// Set GA
		final AnalyticsApplication application = (AnalyticsApplication) getApplication();
		// mTracker is the application's shared Google Analytics tracker; the labels here and below
		// use the index-0 entry of each name list.
		mTracker = application.getDefaultTracker();

		mTracker.setScreenName(Common.mallSelected.getMallName().get(0)
				+ " E-table Booking");

		// Send a screen view.
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

		// The shop's eat-easy value must be a whole number; Integer.parseInt throws
		// NumberFormatException on anything else, and onCreate stops there.
		r_id = Integer.parseInt(shop.getEatEasy());

		// Each new screen starts with the terms box unticked.
		selectedAgreeCheckBox = false;

		addSv(SHOP_FRONT_RES_ID, 0);
		sLayout.setPadding(0, 0, 0, margin * 2);

		// The tick box is 2.3 times the tick image's width after proportional scaling, and square.
		// The box padding elsewhere is a quarter of this size on each side, which leaves the tick
		// at about half the box.
		bmpCheckBox = SHKPMallUtil.getBitmap(context, R.drawable.btn_tick_thin);
		bmpCheckBoxW = SHKPMallUtil.getProportionWidth(bmpCheckBox.getWidth()
				* 2.3f);
		bmpCheckBoxH = bmpCheckBoxW;

		// Must come after the tick-box size is set, since addRev inside addUI lays out boxes with
		// bmpCheckBoxW and bmpCheckBoxH.
		addUI();
	}

	/**
	 * Builds the banner with the shop front, the shop and mall names laid over it, the share and
	 * bookmark buttons, and the address, phone and opening-hours lines. It then calls addRev to
	 * add the calendar and form beneath them.
	 */
	public void addUI() {

		Bitmap bmpBookmark = SHKPMallUtil.getBitmap(context,
				R.drawable.icon_section_mybookmarks_2);
		Bitmap bmpBookmarked = SHKPMallUtil.getBitmap(context,
				R.drawable.icon_section_mybookmarks_white);
		Bitmap bmpShare = SHKPMallUtil.getBitmap(context,
				R.drawable.icon_share);

		// Share and bookmark are square buttons whose side is the base class's icon size.
		int iconButtonWidth = ((Base) context).getIconWH();
		int iconButtonHeight = ((Base) context).getIconWH();

		// Banner height for a 640 x 165 image at full screen width
		int width = Device.screenWidth;
		int height = SHKPMallUtil.getProportionHeightForFullFinalWidth(330 / 2,
				1280 / 2, width);

		imgIcon = new ImageView(this);
		imgIcon.setId(SHOP_FRONT_RES_ID);
		// The light grey background shows until the image loads; if loading fails, Picasso puts
		// default_dining_detail in its place.
		imgIcon.setBackgroundColor(0xffeeeeee);
		paramsImgIcon = new RelativeLayout.LayoutParams(width, height);
		paramsImgIcon.topMargin = headY;
		layout.addView(imgIcon, paramsImgIcon);
		SHKPMallUtil.darkenImageView(imgIcon);
		CustomPicasso.getInstance(context)
				.load(SHKPMallUtil.checkImageUrl(shop.getShopFront()))
				.error(R.drawable.default_dining_detail).fit().centerCrop()
				.into(imgIcon);

		// For shops whose isMaxim() is true, a second image of the same size and top margin is
		// placed over the shop front.
		if (shop.isMaxim()) {
			Bitmap bmp = SHKPMallUtil.getBitmap(context,
					R.drawable.foodgulu_icon_640x165);

			ImageView foodgulu = new ImageView(this);
			foodgulu.setImageBitmap(bmp);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					width, height);
			params.topMargin = headY;
			layout.addView(foodgulu, params);
		}

		TextView txtShopName = SHKPMallUtil
				.getTextView(
						this,
						shop.getShopName().get(
								SHKPMallUtil.getCurrentLangId(context)),
						Common.fontSize, Color.WHITE, 0);
		txtShopName.setId(SHOP_NAME_RES_ID);
		// Shop name and mall name each take half the banner height. The name is pinned to the
		// bottom of the top half and the mall to the top of the bottom half, so the two lines meet
		// at the banner's middle.
		txtShopName.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		txtShopName.setPadding(margin, 0, margin, 0);
		txtShopName.setMaxLines(2);
		txtShopName.setEllipsize(TextUtils.TruncateAt.END);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				Device.screenWidth, height / 2);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.topMargin = headY;
		layout.addView(txtShopName, params);

		TextView txtMallName = SHKPMallUtil.getTextView(
				context,
				Common.mallSelected.getMallName().get(
						SHKPMallUtil.getCurrentLangId(context)),
				Common.stdlFontSize, Color.WHITE, 0);
		txtMallName.setId(LOCATION_RES_ID);
		txtMallName.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		txtMallName.setPadding(margin, 0, margin, 0);
		txtMallName.setMaxLines(2);
		txtMallName.setEllipsize(TextUtils.TruncateAt.END);

		// No topMargin here: BELOW SHOP_NAME_RES_ID already starts the mall name where the
		// shop-name box, headY down, ends.
		params = new RelativeLayout.LayoutParams(Device.screenWidth,
				height / 2);
		params.addRule(RelativeLayout.BELOW, SHOP_NAME_RES_ID);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);

		layout.addView(txtMallName, params);

		ImageView shareIcon = new ImageView(context);
		shareIcon.setId(SHARE_RES_ID);
		shareIcon.setImageBitmap(bmpShare);
		shareIcon.setBackgroundResource(R.drawable.dark_gray_oval);
		shareIcon.setPadding(iconButtonWidth / 4, iconButtonHeight / 4,
				iconButtonWidth / 4, iconButtonHeight / 4);
		// Shares the shop and then logs a Share event labelled with the mall and shop names.
		shareIcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SHKPMallUtil.shareShop(context, shop);

				if (mTracker != null) {
					Log.d(TAG, "GA Share");
					mTracker.send(new HitBuilders.EventBuilder()
							.setCategory("Share")
							.setAction("Page")
							.setLabel(
									"Share "
											+ Common.mallSelected.getMallName()
													.get(0) + " "
											+ shop.getShopName().get(0)
											+ " Details").build());
				}
			}
		});
		params = new RelativeLayout.LayoutParams(iconButtonWidth,
				iconButtonHeight);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.topMargin = margin;
		params.rightMargin = margin;
		sLayout.addView(shareIcon, params);

		final ImageView imgBookmark = new ImageView(context);
		imgBookmark.setId(BOOKMARK_RES_ID);
		imgBookmark.setBackgroundResource(R.drawable.dark_gray_oval);
		imgBookmark.setPadding(iconButtonWidth / 3, iconButtonHeight / 5,
				iconButtonWidth / 5, iconButtonHeight / 5);
		// The bookmark click passes the icon view to bookmarkShop, and the event is logged only if
		// the shop reads as bookmarked after that call.
		imgBookmark.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SHKPMallUtil.bookmarkShop(context, shop, imgBookmark);
				if (mTracker != null && shop.isBookmark()) {
					Log.d(TAG, "GA bookmark");
					mTracker.send(new HitBuilders.EventBuilder()
							.setCategory("Mark")
							.setAction("Bookmark")
							.setLabel(
									"Bookmark "
											+ Common.mallSelected.getMallName()
													.get(0) + " "
											+ shop.getShopName().get(0)
											+ " Details").build());
				}
			}
		});

		// Starting look: a white icon on a solid dark circle when the shop is already bookmarked,
		// otherwise the outline icon on the grey circle.
		if (shop.isBookmark()) {
			imgBookmark.setImageBitmap(bmpBookmarked);
			imgBookmark.setBackgroundResource(R.drawable.dark_oval_solid);
		} else if (!shop.isBookmark()) {
			imgBookmark.setImageBitmap(bmpBookmark);
			imgBookmark.setBackgroundResource(R.drawable.dark_gray_oval);
		}
		params = new RelativeLayout.LayoutParams(iconButtonWidth,
				iconButtonHeight);
		params.addRule(RelativeLayout.LEFT_OF, SHARE_RES_ID);
		params.topMargin = margin;
		params.rightMargin = margin;
		sLayout.addView(imgBookmark, params);

		// 0 means the first info line has no view to sit below. After each line is added, this
		// holds that line's id so the next line stacks under it.
		buttonLineBelowId = 0;
		String location = SHKPMallUtil.getShopLocation(EReservation.this, shop);
		if (!Util.isMissing(location)) {
			addIconTextSameLine(R.drawable.icon_address, location,
					LOCATION_INFO_RES_ID, buttonLineBelowId);
			buttonLineBelowId = LOCATION_INFO_RES_ID;
		}

		// addIconTextSameLine adds nothing for a missing phone, but the next line is still
		// anchored to PHONE_INFO_RES_ID.
		addIconTextSameLine(R.drawable.icon_tel, shop.getPhone(),
				PHONE_INFO_RES_ID, buttonLineBelowId);
		buttonLineBelowId = PHONE_INFO_RES_ID;

		// Picks the opening hours by current language index, so the list is expected to hold one
		// entry per language once it is not empty.
		if (shop.getOpenHour().size() > 0) {
			addIconTextSameLine(R.drawable.icon_openinghour,
					shop.getOpenHour().get(
							SHKPMallUtil.getCurrentLangId(context)),
					OPEN_HOUR_INFO_RES_ID, buttonLineBelowId);
			buttonLineBelowId = OPEN_HOUR_INFO_RES_ID;
		}

		// Grey band, padding thick, under the last info line; the calendar in addDateAndTime is
		// anchored BELOW IMG_LINE_2_RES_ID.
		ImageView imgLine2 = new ImageView(this);
		imgLine2.setBackgroundColor(0xffeeeeee);
		imgLine2.setId(IMG_LINE_2_RES_ID);
		params = new RelativeLayout.LayoutParams(Device.screenWidth, padding);
		params.addRule(RelativeLayout.BELOW, buttonLineBelowId);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.setMargins(0, margin, 0, 0);
		sLayout.addView(imgLine2, params);

		// Once done all the info, add reservation part
		addRev();

	}

	/**
	 * Adds, top to bottom: calendar and time spinner, remark text, form table, terms tick box with
	 * its link, a thin line, and the Submit button. Each one's RelativeLayout rule refers to the
	 * id of the view above it.
	 */
	private void addRev() {
		addDateAndTime();

		TextView txtRemark = SHKPMallUtil.getTextView(this,
				getString(R.string.remark_e_reservation), Common.stdFontSize,
				0xff3d3d3d, 0);
		txtRemark.setId(REMARK_RES_ID);
		txtRemark.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, TIME_RES_ID);
		params.setMargins(margin, 0, margin, margin);
		sLayout.addView(txtRemark, params);

		addFormTable();

		// Each click flips selectedAgreeCheckBox and redraws the box: tick image on a dark circle
		// when ticked, no image on a light grey circle when not.
		agreeCheckBox = new ImageView(this);
		agreeCheckBox.setId(AGREE_CHECKBOX_RES_ID);
		agreeCheckBox.setImageBitmap(null);
		agreeCheckBox.setBackgroundResource(R.drawable.light_gray_oval_solid);
		agreeCheckBox.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectedAgreeCheckBox) {
					agreeCheckBox.setImageBitmap(null);
					agreeCheckBox
							.setBackgroundResource(R.drawable.light_gray_oval_solid);
					selectedAgreeCheckBox = false;
				} else if (!selectedAgreeCheckBox) {
					agreeCheckBox.setImageBitmap(bmpCheckBox);
					agreeCheckBox
							.setBackgroundResource(R.drawable.dark_oval_solid);
					selectedAgreeCheckBox = true;
				}
			}
		});
		agreeCheckBox.setPadding(bmpCheckBoxW / 4, bmpCheckBoxH / 4,
				bmpCheckBoxW / 4, bmpCheckBoxH / 4);
		params = new RelativeLayout.LayoutParams(bmpCheckBoxW, bmpCheckBoxH);
		params.addRule(RelativeLayout.BELOW, TABLE_FORM_RES_ID);
		params.setMargins(margin, margin, 0, 0);
		sLayout.addView(agreeCheckBox, params);

		TextView txtAgreement = SHKPMallUtil.getTextView(this,
				getString(R.string.agree_eat_easy_reserve), Common.stdFontSize,
				0xff3d3d3d, 0);
		txtAgreement.setId(AGREE_RES_ID);
		txtAgreement.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtAgreement.setPadding(margin, 0, margin, 0);
		// The underline marks the agreement text as a link; tapping it opens the terms page
		// through getEatEasyTnc.
		txtAgreement.setPaintFlags(txtAgreement.getPaintFlags()
				| Paint.UNDERLINE_TEXT_FLAG);
		txtAgreement.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getEatEasyTnc();
			}
		});
		params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Align to the below of TABLE_FORM_RES_ID and right of
		// AGREE_CHECKBOX_RES_ID
		params.addRule(RelativeLayout.BELOW, TABLE_FORM_RES_ID);
		params.addRule(RelativeLayout.RIGHT_OF, AGREE_CHECKBOX_RES_ID);
		params.setMargins(0, margin, margin, 0);
		sLayout.addView(txtAgreement, params);

		ImageView imgLine = new ImageView(this);
		imgLine.setBackgroundColor(0xffeeeeee);
		imgLine.setId(IMG_LINE_RES_ID);
		params = new RelativeLayout.LayoutParams(Device.screenWidth - margin * 2,
				getIntPixel(1));
		// For English the line is anchored under the agreement text; for other languages it is
		// anchored under the tick box.
		params.addRule(RelativeLayout.BELOW, (LocaleUtil.isEn() ? AGREE_RES_ID
				: AGREE_CHECKBOX_RES_ID));
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.setMargins(margin, margin, 0, margin);
		sLayout.addView(imgLine, params);

		TextView txtSubmit = SHKPMallUtil.getDarkRoundCornerTextView(this,
				getString(R.string.submit), Common.stdFontSize,
				0xff3d3d3d, 0);
		txtSubmit.setId(SUBMIT_RES_ID);
		txtSubmit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				makeRev();
			}
		});
		params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, IMG_LINE_RES_ID);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.setMargins(margin, margin, 0, 0);
		sLayout.addView(txtSubmit, params);

		// Both touch listeners hide the keyboard and return false, so the touch is not consumed
		// and scrolling and clicks still work.
		layout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideKeyboard();
				return false;
			}
		});
		sLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideKeyboard();
				return false;
			}
		});
	}

	/**
	 * Adds a calendar limited to the response's start and end dates, a thin border, and the time
	 * spinner. The spinner starts empty; picking a day fills it.
	 */
	private void addDateAndTime() {

		// The calendar only offers days from the booking options' start date to their end date.
		CustomCalendarView cal = new CustomCalendarView(this,
				eReservationGetRevDetailResponse.getStartDate(),
				eReservationGetRevDetailResponse.getEndDate());
		cal.setId(DATE_RES_ID);
		// A day selection stores the day and fetches that day's time windows; month changes do
		// nothing.
		cal.setCalendarListener(new CalendarListener() {
			@Override
			public void onDateSelected(Date date) {
				revDate = date;
				getRevTime();
			}

			@Override
			public void onMonthChanged(Date date) {
			}
		});
		// setClickDate is handed the start date with true, the first day of the allowed range.
		cal.setClickDate(eReservationGetRevDetailResponse.getStartDate(), true);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Device.screenWidth,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, IMG_LINE_2_RES_ID);
		sLayout.addView(cal, params);

		View imgLine = new View(this);
		imgLine.setId(DATE_AND_TIME_BORDER_RES_ID);
		imgLine.setBackgroundColor(0xffe5e0d8);
		params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
		params.addRule(RelativeLayout.BELOW, DATE_RES_ID);
		params.setMargins(0, margin, 0, 0);
		sLayout.addView(imgLine, params);

		// New empty lists that the adapter wraps directly; addRevTime later clears and refills
		// these same objects, so they must not be swapped for new ones.
		timeSpinnerList = new ArrayList<String>();
		timeSpinnerListDate = new ArrayList<Date>();
		timeSpinner = new Spinner(EReservation.this);
		timeSpinner.setId(TIME_RES_ID);
		timeSpinnerDataAdapter = new ArrayAdapter<String>(
				EReservation.this, R.layout.spinner_item, R.id.spinner_text,
				timeSpinnerList);
		timeSpinnerDataAdapter
				.setDropDownViewResource(R.layout.spinner_dropdown_item);
		timeSpinner.setAdapter(timeSpinnerDataAdapter);
		timeSpinner.setBackgroundColor(0xffeeeeee);
		timeSpinner.setPadding(margin, 0, margin, 0);
		params = new RelativeLayout.LayoutParams(Device.screenWidth, fieldHeight);
		params.addRule(RelativeLayout.BELOW, DATE_AND_TIME_BORDER_RES_ID);
		params.setMargins(margin, margin, margin, margin);
		sLayout.addView(timeSpinner, params);

	}

	/**
	 * Builds the white form table on a grey background. Rows are surname, guests and phone, then
	 * purpose, preference and special dish when each has entries, then alert mode, with a grey
	 * divider between sections.
	 */
	private void addFormTable() {
		// make a table for user input surname, no pax, table no. etc.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Device.screenWidth,
				Device.screenHeight);
		// background between the remark and the agree checkbox
		params.addRule(RelativeLayout.BELOW, REMARK_RES_ID);
		// With both BELOW and ABOVE set, the grey fill stretches from the remark down to the tick
		// box, ignoring the screen-height size it was given, and shows as bands above and below
		// the table's padding margins.
		params.addRule(RelativeLayout.ABOVE, AGREE_CHECKBOX_RES_ID);
		ImageView bg = new ImageView(this);
		bg.setBackgroundColor(0xffeeeeee);
		bg.setScaleType(ImageView.ScaleType.FIT_XY);
		sLayout.addView(bg, params);

		tbl = new TableLayout(context);

		tbl.setId(TABLE_FORM_RES_ID);
		tbl.setColumnShrinkable(0, true);
		tbl.setBackgroundColor(Color.WHITE);

		params = new RelativeLayout.LayoutParams(Device.screenWidth,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, REMARK_RES_ID);
		params.setMargins(0, padding, 0, padding);

		addSurname();
		addDivider(tbl, 0xffeeeeee, padding);
		addNoPax();
		addDivider(tbl, 0xffeeeeee, padding);
		addTelNo();

		if (eReservationGetRevDetailResponse.getPurposeList().size() > 0) {
			addDivider(tbl, 0xffeeeeee, padding);
			addPurpose();
		}

		if (eReservationGetRevDetailResponse.getPreferenceList().size() > 0) {
			addDivider(tbl, 0xffeeeeee, padding);
			addPreference();
		}

		// Special dish
		if (shop.getDishes() != null && shop.getDishes().size() > 0) {
			addDivider(tbl, 0xffeeeeee, padding);
			addSpecialDish();
		}

		addDivider(tbl, 0xffeeeeee, padding);
		addAlertMode();

		sLayout.addView(tbl, params);
	}

	/**
	 * Appends a full-width coloured View of the given height straight to the table as a spacer
	 * between sections.
	 */
	private void addDivider(TableLayout tbl, int color, int height) {
		View divider = new View(EReservation.this);
		divider.setBackgroundColor(color);
		tbl.addView(divider, new TableRow.LayoutParams(
				TableRow.LayoutParams.MATCH_PARENT, height));
	}

	/**
	 * Adds the surname label row, then a row holding the title spinner (Mr, Ms, Mrs) and the
	 * surname text field side by side.
	 */
	private void addSurname() {
		// start first row
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);

		TextView txtSurname = SHKPMallUtil.getTextView(this, getText(R.string.surname),
				Common.stdFontSize, 0xff3d3d3d, 0);
		txtSurname.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		params.setMargins(margin, margin, 0, 0);
		tr.addView(txtSurname, params);

		// add the first row
		tbl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth,
				TableLayout.LayoutParams.WRAP_CONTENT));

		// Width shared by title and surname: screen minus four margins, split 30/70. For a
		// 1080-pixel screen with 30-pixel margins: 960, giving 288 for the spinner and 672 for the
		// field.
		int fieldWidth = Device.screenWidth - margin * 4;
		// start second row
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);

		linear = new LinearLayout(context);
		linear.setBackgroundColor(Color.WHITE);
		// Add spinner
		List<String> titleSpinnerList = new ArrayList<String>();
		titleSpinnerList.add(getString(R.string.mr));
		titleSpinnerList.add(getString(R.string.ms));
		titleSpinnerList.add(getString(R.string.mrs));
		titleSpinner = new Spinner(EReservation.this);
		ArrayAdapter<String> titleSpinnerDataAdapter = new ArrayAdapter<String>(
				EReservation.this, R.layout.spinner_item, R.id.spinner_text,
				titleSpinnerList);
		titleSpinnerDataAdapter
				.setDropDownViewResource(R.layout.spinner_dropdown_item);
		titleSpinner.setAdapter(titleSpinnerDataAdapter);
		titleSpinner.setBackgroundColor(0xffeeeeee);
		titleSpinner.setPadding(margin, 0, margin, 0);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				(int) (fieldWidth * 0.3), fieldHeight);
		layoutParams.setMargins(0, 0, margin, 0);
		linear.addView(titleSpinner, layoutParams);

		// Add edittext
		editSurname = new ClearableEditText(this);
		editSurname.setTextSize(Common.stdFontSize);
		editSurname.setTextColor(0xff808080);
		editSurname.setTypeface(null, Typeface.NORMAL);
		editSurname.setInputType(InputType.TYPE_CLASS_TEXT);
		editSurname.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		editSurname.setBackgroundColor(0xffeeeeee);
		editSurname.setPadding(margin, 0, margin, 0);
		layoutParams = new LinearLayout.LayoutParams((int) (fieldWidth * 0.7),
				fieldHeight);
		linear.addView(editSurname, layoutParams);

		params = new TableRow.LayoutParams(Device.screenWidth,
				TableRow.LayoutParams.WRAP_CONTENT);
		params.setMargins(margin, margin, margin, margin);
		tr.addView(linear, params);

		// add the second row table
		tbl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth,
				TableLayout.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Adds the guests label row and a spinner of counts from 1 up to the response's maximum
	 * guests.
	 */
	private void addNoPax() {
		// start first row
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);

		TextView txtNoPax = SHKPMallUtil.getTextView(this,
				getText(R.string.no_pax), Common.stdFontSize, 0xff3d3d3d, 0);
		txtNoPax.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		params.setMargins(margin, margin, 0, 0);
		tr.addView(txtNoPax, params);

		// add the first row
		tbl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth,
				TableLayout.LayoutParams.WRAP_CONTENT));

		// start second row
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);

		List<String> noPaxSpinnerList = new ArrayList<String>();
		// Labels run 1 to getMaxGuest(), so position p means p + 1 guests. With a maximum of 0 the
		// spinner is empty, getSelectedItemPosition returns -1, and makeRev sends 0.
		for (int i = 1; i <= eReservationGetRevDetailResponse.getMaxGuest(); i++) {
			noPaxSpinnerList.add(Integer.toString(i));
		}
		noPaxSpinner = new Spinner(EReservation.this);
		ArrayAdapter<String> noPaxSpinnerDataAdapter = new ArrayAdapter<String>(
				EReservation.this, R.layout.spinner_item, R.id.spinner_text,
				noPaxSpinnerList);
		noPaxSpinnerDataAdapter
				.setDropDownViewResource(R.layout.spinner_dropdown_item);
		noPaxSpinner.setAdapter(noPaxSpinnerDataAdapter);
		noPaxSpinner.setBackgroundColor(0xffeeeeee);
		noPaxSpinner.setPadding(margin, 0, margin, 0);
		params = new TableRow.LayoutParams(Device.screenWidth, fieldHeight);
		params.setMargins(margin, margin, margin, margin);
		tr.addView(noPaxSpinner, params);

		// add the second row table
		tbl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth,
				TableLayout.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Adds the phone label row and a numeric text field. validInput checks the field for presence
	 * and format.
	 */
	private void addTelNo() {
		// start first row
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);

		txtTelNo = SHKPMallUtil.getTextView(this, getText(R.string.tel_no),
				Common.stdFontSize, 0xff3d3d3d, 0);
		txtTelNo.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		params.setMargins(margin, margin, 0, 0);
		tr.addView(txtTelNo, params);

		// add the first row
		tbl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth,
				TableLayout.LayoutParams.WRAP_CONTENT));

		// start second row
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);

		// add edittext
		editTelNo = new ClearableEditText(this);
		editTelNo.setTextSize(Common.stdFontSize);
		editTelNo.setTextColor(0xff808080);
		editTelNo.setTypeface(null, Typeface.NORMAL);
		editTelNo.setInputType(InputType.TYPE_CLASS_NUMBER);
		editTelNo.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		editTelNo.setBackgroundColor(0xffeeeeee);
		editTelNo.setPadding(margin, 0, margin, 0);
		// Caps the entry at 11 characters; TYPE_CLASS_NUMBER brings up a digit keyboard.
		editTelNo
				.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
		params = new TableRow.LayoutParams(Device.screenWidth, fieldHeight);
		params.setMargins(margin, margin, margin, margin);
		tr.addView(editTelNo, params);

		// add the second row table
		tbl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth,
				TableLayout.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Adds the purpose label, marked optional, and one tick box with a label per purpose, two per
	 * row. Ticks are written straight into each purpose's selected flag.
	 */
	private void addPurpose() {
		// start first row
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);

		TextView txtPurpose = SHKPMallUtil.getTextView(this,
				getText(R.string.purpose) + " " + getText(R.string.optional),
				Common.stdFontSize, 0xff3d3d3d, 0);
		txtPurpose.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtPurpose.setMaxLines(1);
		txtPurpose.setEllipsize(TextUtils.TruncateAt.END);

		TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		params.setMargins(margin, margin, 0, margin);
		tr.addView(txtPurpose, params);

		// add the first row
		tbl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth,
				TableLayout.LayoutParams.WRAP_CONTENT));

		// start the other row
		for (int i = 0; i < eReservationGetRevDetailResponse.getPurposeList()
				.size(); i++) {

			final EReservationGetRevDetailPurpose purpose = eReservationGetRevDetailResponse
					.getPurposeList().get(i);

			// Even indexes start a new row and add it to the table at once. The following odd
			// index appends to the same LinearLayout, which is already in that row. Three purposes
			// give one row of two and one row of one.
			int rowNo = i % 2;
			if (rowNo == 0) {
				tr = new TableRow(context);
				tr.setBackgroundColor(Color.WHITE);

				linear = new LinearLayout(context);
			}

			int checkBoxWidth = bmpCheckBoxW;
			int checkBoxHeight = bmpCheckBoxH;
			// Each of the two label columns gets half of what is left after six margins and two
			// boxes. For 1080 pixels, 30-pixel margins and 60-pixel boxes: (1080 - 180 - 120) / 2
			// = 390.
			int textWidth = (Device.screenWidth - margin * 6 - checkBoxWidth * 2) / 2;
			final ImageView checkBox = new ImageView(this);
			checkBox.setImageBitmap(null);
			checkBox.setBackgroundResource(R.drawable.light_gray_oval_solid);
			// Flips the purpose's selected flag and redraws the box; makeRev later collects ids
			// from every purpose whose flag is set.
			checkBox.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (purpose.isSelected()) {
						checkBox.setImageBitmap(null);
						checkBox.setBackgroundResource(R.drawable.light_gray_oval_solid);
						purpose.selected = false;
					} else if (!purpose.isSelected()) {
						checkBox.setImageBitmap(bmpCheckBox);
						checkBox.setBackgroundResource(R.drawable.dark_oval_solid);
						purpose.selected = true;
					}

				}
			});
			checkBox.setPadding(checkBoxWidth / 4, checkBoxHeight / 4,
					checkBoxWidth / 4, checkBoxHeight / 4);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					checkBoxWidth, checkBoxHeight);
			linear.addView(checkBox, layoutParams);

			String purposeName = "";
			// Language index 0 is English, 1 simplified and 2 traditional Chinese; any other index
			// leaves the label empty.
			switch (SHKPMallUtil.getCurrentLangId(context)) {
			case 0:
				purposeName = purpose.getPurposeEn();
				break;
			case 1:
				purposeName = purpose.getPurposeZhs();
				break;
			case 2:
				purposeName = purpose.getPurposeZht();
				break;
			default:
				break;
			}

			TextView txtShopName = SHKPMallUtil.getTextView(this, purposeName,
					Common.stdFontSize, 0xff3d3d3d, 0);
			txtShopName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txtShopName.setMaxLines(1);
			txtShopName.setEllipsize(TextUtils.TruncateAt.END);
			txtShopName.setPadding(0, 0, padding, 0);
			layoutParams = new LinearLayout.LayoutParams(textWidth,
					bmpCheckBoxH);
			layoutParams.setMargins(margin, 0, 0, 0);
			linear.addView(txtShopName, layoutParams);

			if (rowNo == 0) {
				params = new TableRow.LayoutParams(Device.screenWidth,
						TableRow.LayoutParams.WRAP_CONTENT);
				params.setMargins(margin, 0, margin, margin);
				tr.addView(linear, params);
				// add the row
				tbl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth,
						TableLayout.LayoutParams.WRAP_CONTENT));
			}

		}
	}

	/**
	 * With exactly one preference, it is marked selected and no rows are drawn. With more, a label
	 * and tick boxes are added two per row, like the purposes, with the first one ticked by
	 * default.
	 */
	private void addPreference() {

		// Setting the flag here is what lets validInput find a selected preference id even though
		// the user never sees this choice.
		if (eReservationGetRevDetailResponse.getPreferenceList().size() == 1) {
			eReservationGetRevDetailResponse.getPreferenceList().get(0).selected = true;
		} else {

			// start for preference part
			// start first row
			tr = new TableRow(context);
			tr.setBackgroundColor(Color.WHITE);

			TextView txtPreference = SHKPMallUtil.getTextView(this,
					getText(R.string.preference), Common.stdFontSize,
					0xff3d3d3d, 0);
			txtPreference.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

			TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
					TableRow.LayoutParams.WRAP_CONTENT);
			params.setMargins(margin, margin, 0, margin);
			tr.addView(txtPreference, params);

			// add the first row
			tbl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth,
					TableLayout.LayoutParams.WRAP_CONTENT));

			for (int i = 0; i < eReservationGetRevDetailResponse
					.getPreferenceList().size(); i++) {

				final EReservationGetRevDetailPreference preference = eReservationGetRevDetailResponse
						.getPreferenceList().get(i);

				// set up the default selected preference
				if (i == 0) {
					// The first preference starts ticked, so a submit passes the preference check
					// unless the user unticks every box.
					preference.selected = true;
				}

				int rowNo = i % 2;
				if (rowNo == 0) {
					tr = new TableRow(context);
					tr.setBackgroundColor(Color.WHITE);
					linear = new LinearLayout(context);
				}

				int checkBoxWidth = bmpCheckBoxW;
				int checkBoxHeight = bmpCheckBoxH;
				int textWidth = (Device.screenWidth - margin * 6 - checkBoxWidth * 2) / 2;
				final ImageView checkBox = new ImageView(EReservation.this);
				checkBox.setImageBitmap(null);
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
				checkBox.setPadding(checkBoxWidth / 4, checkBoxHeight / 4,
						checkBoxWidth / 4, checkBoxHeight / 4);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						checkBoxWidth, checkBoxHeight);
				linear.addView(checkBox, layoutParams);

				String preferenceName = "";
				switch (SHKPMallUtil.getCurrentLangId(context)) {
				case 0:
					preferenceName = preference.getTitleEn();
					break;
				case 1:
					preferenceName = preference.getTitleZhs();
					break;
				case 2:
					preferenceName = preference.getTitleZht();
					break;
				default:
					break;
				}

				TextView txtShopName = SHKPMallUtil.getTextView(
						EReservation.this, preferenceName, Common.stdFontSize,
						0xff3d3d3d, 0);
				txtShopName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				txtShopName.setMaxLines(1);
				txtShopName.setEllipsize(TextUtils.TruncateAt.END);
				txtShopName.setPadding(0, 0, padding, 0);
				layoutParams = new LinearLayout.LayoutParams(textWidth,
						bmpCheckBoxH);
				layoutParams.setMargins(margin, 0, 0, 0);
				linear.addView(txtShopName, layoutParams);

				if (rowNo == 0) {
					params = new TableRow.LayoutParams(Device.screenWidth,
							TableRow.LayoutParams.WRAP_CONTENT);
					params.setMargins(margin, 0, margin, margin);
					tr.addView(linear, params);
					// add the row
					tbl.addView(tr, new TableLayout.LayoutParams(
							Device.screenWidth,
							TableLayout.LayoutParams.WRAP_CONTENT));
				}
			}
			// end for preference part
		}
	}

	/**
	 * Adds a row with a food icon, the special-dish title and a right arrow; tapping the title or
	 * the arrow opens the dish picker. An empty dishDetailLayout is placed under the row for
	 * returnFromSpecialDish to fill.
	 */
	private void addSpecialDish() {
		RelativeLayout rl = new RelativeLayout(EReservation.this);

		Bitmap bmpFoodIcon = SHKPMallUtil.getBitmap(context,
				R.drawable.icon_food_order);
		int iconWidth = SHKPMallUtil.getProportionWidth(bmpFoodIcon.getWidth()
				* 0.8f);
		int iconHeight = iconWidth;
		ImageView imgIcon = new ImageView(this);
		imgIcon.setId(DISH_ICON_RES_ID);
		imgIcon.setImageBitmap(bmpFoodIcon);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		rl.addView(imgIcon, params);

		Bitmap bmpArrowRight = SHKPMallUtil.getBitmap(context,
				R.drawable.btn_arrow_right);
		int imgArrowWidth = SHKPMallUtil
				.getProportionWidth(bmpArrowRight.getWidth());
		int imgArrowHeight = SHKPMallUtil.getProportionHeight(bmpArrowRight
				.getHeight());
		ImageView imgArrow = new ImageView(this);
		imgArrow.setId(DISH_ARROW_RES_ID);
		imgArrow.setImageBitmap(bmpArrowRight);
		// The title and the arrow both call addDishView, so either opens the picker.
		imgArrow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				addDishView();
			}
		});
		params = new RelativeLayout.LayoutParams(imgArrowWidth, imgArrowHeight);

		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rl.addView(imgArrow, params);

		TextView txtTitle = SHKPMallUtil.getTextView(this,
				getText(R.string.special_dish_title), Common.stdFontSize,
				0xff3d3d3d, 0);
		txtTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtTitle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				addDishView();
			}
		});
		// Title width is the screen minus two icon widths and one margin, with a height equal to
		// the icon size so the text sits level with the icon.
		params = new RelativeLayout.LayoutParams(Device.screenWidth
				- iconWidth * 2 - margin, iconWidth);
		params.addRule(RelativeLayout.RIGHT_OF, DISH_ICON_RES_ID);
		params.addRule(RelativeLayout.LEFT_OF, DISH_ARROW_RES_ID);
		params.leftMargin = margin;
		rl.addView(txtTitle, params);

		// Placed BELOW DISH_ARROW_RES_ID inside this row, so the chosen dishes appear under the
		// header line.
		dishDetailLayout = new RelativeLayout(EReservation.this);
		params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, DISH_ARROW_RES_ID);
		rl.addView(dishDetailLayout, params);

		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);

		TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		rowParams.setMargins(margin, margin, margin, margin);
		tr.addView(rl, rowParams);

		// add the second row table
		tbl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth,
				TableLayout.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Puts an EatEasySpecialDishView over the whole screen, built on the shop's own dish list, so
	 * quantities set there are the ones makeRev and returnFromSpecialDish read.
	 */
	private void addDishView() {
		// Removes any earlier picker first, so repeated taps leave only one picker added by this
		// method on the layout.
		if (dishLayout != null) {
			layout.removeView(dishLayout);
			dishLayout = null;
		}

		EatEasySpecialDishView spDishView = new EatEasySpecialDishView(context,
				shop.getDishes());

		dishLayout = spDishView.createView();

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		layout.addView(dishLayout, params);
	}

	/**
	 * Checks the form in a fixed order (surname, date, time slot, not in the past, phone,
	 * preference, terms) and shows an alert for the first failure only. It also builds pIdListStr,
	 * which makeRev relies on.
	 */
	private boolean validInput() {

		// Util.isMissing is run on the trimmed text, so a surname of only spaces fails.
		if (Util.isMissing(editSurname.getText().toString().trim())) {
			surname = editSurname.getText().toString().trim();

			UiUtil.getAlertDialog(context, 0, R.string.alert_enter_surname,
					R.string.ok).show();
			editSurname.clearFocus();
			editSurname.requestFocus();
			return false;
		}

		// revDate is set only by the calendar's onDateSelected.
		if (revDate == null) {
			UiUtil.getAlertDialog(context, 0, R.string.alert_select_date_time,
					R.string.ok).show();
			return false;
		}

		// the placeholder entry shown when no time is available has no date
		if (timeSpinnerListDate.size() == 0) {
			UiUtil.getAlertDialog(context, 0, R.string.alert_select_date_time,
					R.string.ok).show();
			return false;
		}

		// combine the selected date with the selected time
		Date spinnerTimeDate = timeSpinnerListDate.get(timeSpinner
				.getSelectedItemPosition());

		// Takes hour and minute from the chosen slot and puts them on the chosen day. For the
		// 19:30 slot this gives 19:30 on revDate.
		Calendar spinnerCal = Calendar.getInstance();
		spinnerCal.setTime(spinnerTimeDate);
		int compareHour = spinnerCal.get(Calendar.HOUR_OF_DAY);
		int compareMinute = spinnerCal.get(Calendar.MINUTE);

		// The slot values carry only a meaningful hour and minute, so the day has to come from
		// revDate.
		spinnerCal.setTime(revDate);
		spinnerCal.set(Calendar.HOUR_OF_DAY, compareHour);
		spinnerCal.set(Calendar.MINUTE, compareMinute);

		Calendar today = Calendar.getInstance();

		// Compared with the device's current time, so a slot that has started today, or any
		// earlier slot, is refused.
		if (spinnerCal.getTime().before(today.getTime())) {

			UiUtil.getAlertDialog(context, 0,
					R.string.alert_correct_date_time, R.string.ok).show();
			return false;
		}

		// Resets the phone field to its normal grey before checking it again.
		if (editTelNo != null) {
			editTelNo.setBackgroundColor(0xffeeeeee);
			String compare = editTelNo.getText().toString().trim();
			if (Util.isMissing(compare)) {
				/* if missing tel no */
				UiUtil.getAlertDialog(context, 0, R.string.alert_enter_tel_no,
						R.string.ok).show();
				editTelNo.clearFocus();
				editTelNo.requestFocus();
				return false;
			} else if (!Util.isMissing(compare) && !Util.isValidPhone(compare)) {
				UiUtil.getAlertDialog(context, 0,
						R.string.alert_enter_valid_tel_no, R.string.ok).show();
				editTelNo.clearFocus();
				editTelNo.requestFocus();
				return false;
			}
		}

		// Preferences are checked only when the list has entries, and then at least one must be
		// ticked. With ids 3 and 7 ticked, pIdListStr becomes "3,7".
		if (eReservationGetRevDetailResponse.getPreferenceList().size() > 0) {
			List<Integer> pIdList = new ArrayList<Integer>();
			for (EReservationGetRevDetailPreference preference : eReservationGetRevDetailResponse
					.getPreferenceList()) {
				if (preference.isSelected()) {
					pIdList.add(preference.getpId());
				}
			}
			// TextUtils.join on an empty list gives an empty string, which isMissing treats as
			// nothing ticked.
			pIdListStr = TextUtils.join(",", pIdList);
			if (Util.isMissing(pIdListStr)) {
				UiUtil.getAlertDialog(context, 0,
						R.string.alert_select_preference, R.string.ok).show();
				return false;
			}
		}

		// The terms tick is checked last, so its alert shows only when every other field passes.
		if (!selectedAgreeCheckBox) {
			UiUtil.getAlertDialog(context, 0, R.string.alert_tick, R.string.ok)
					.show();
			return false;
		}

		return true;
	}

	/**
	 * Sends a booking only when validInput and then checkEReservationInDB pass. Because of &&, the
	 * duplicate check runs only on valid input, and it also sets revDateTimeCalendar for
	 * saveToMyEReservation.
	 */
	private void makeRev() {
		// The checks must stay in this order: the duplicate check reads the selected time slot and
		// revDate, which validInput has already proven to exist.
		if (validInput() && checkEReservationInDB()) {
			if (mTracker != null) {
				// Send an event.
				mTracker.send(new HitBuilders.EventBuilder()
						.setCategory("Use")
						.setAction("e-booking")
						.setLabel(
								Common.mallSelected.getMallName().get(0)
										+ " use e-booking").build());
			}
			// A new request object on each submit; saveToMyEReservation later reads its rev_date,
			// rev_time, p_id and pp_id fields.
			request = new EReservationMakeRevRequest();
			request.setRev_date(sdfDate.format(revDate));
			// The spinner position indexes the date list, which matches the label list because
			// validInput has refused the empty placeholder case.
			request.setRev_time(sdf24Hour.format(timeSpinnerListDate
					.get(timeSpinner.getSelectedItemPosition())));
			request.setR_id(String.valueOf(r_id));
			// The ticked purposes are optional; their ids are joined as the preferences' are.
			List<Integer> ppIdList = new ArrayList<Integer>();
			for (EReservationGetRevDetailPurpose purpose : eReservationGetRevDetailResponse
					.getPurposeList()) {
				if (purpose.isSelected()) {
					ppIdList.add(purpose.getPpId());
				}
			}
			// No ticked purpose gives an empty join, and pp_id is then sent as an empty string.
			ppIdListStr = TextUtils.join(",", ppIdList);
			if (!Util.isMissing(ppIdListStr)) {
				request.setPp_id(ppIdListStr);
			} else {
				request.setPp_id("");
			}

			// pIdListStr stays null when there are no preferences, and p_id is then sent as an
			// empty string.
			if (!Util.isMissing(pIdListStr)) {
				request.setP_id(pIdListStr);
			} else {
				request.setP_id("");
			}
			// Position 0 means one guest.
			noPax = (noPaxSpinner.getSelectedItemPosition() + 1);
			request.setPpl(String.valueOf(noPax));

			telNo = "";
			if (editTelNo != null) {
				telNo = editTelNo.getText().toString().trim();
			}
			if (!Util.isMissing(telNo)) {
				request.setPhone(telNo);
			} else {
				request.setPhone("");
			}

			// Title code is the spinner position plus one, so Mr is 1, Ms 2 and Mrs 3.
			title = titleSpinner.getSelectedItemPosition() + 1;
			request.setTitle(String.valueOf(title));

			surname = editSurname.getText().toString().trim();
			if (!Util.isMissing(surname)) {
				request.setName(surname);
			} else {
				request.setName("");
			}
			// Sends only dishes with a quantity above zero; each one's name is taken from list
			// entries 2, 1 and 0 for traditional Chinese, simplified Chinese and English.
			ArrayList<EReservationEReservationSpDishes> eReservationEReservationSpDishes = new ArrayList<EReservationEReservationSpDishes>();

			// A null dish list is replaced with an empty one, so shops without dishes send an
			// empty sp_dishes list.
			for (SpecialDish spDish : shop.getDishes() != null ? shop.getDishes()
					: new ArrayList<SpecialDish>()) {
				if (spDish.getQty() > 0) {
					EReservationEReservationSpDishes eReservationEReservationSpDish = new EReservationEReservationSpDishes();
					eReservationEReservationSpDish.setSdId(Integer.valueOf(spDish.getDishId()));
					eReservationEReservationSpDish.setSdZht((spDish
							.getDishName().get(2)));
					eReservationEReservationSpDish.setSdZhs((spDish
							.getDishName().get(1)));
					eReservationEReservationSpDish.setSdEn((spDish
							.getDishName().get(0)));
					eReservationEReservationSpDish.setSdQty(spDish.getQty());
					eReservationEReservationSpDishes
							.add(eReservationEReservationSpDish);
				}
			}
			request.setSp_dishes(eReservationEReservationSpDishes);

			// The phase's ticket API value is passed to the task; with no phase an empty string is
			// passed.
			MallPhase mallPhase = shop.getPhase();

			String ticketApiUrl = "";
			if (mallPhase != null) {
				ticketApiUrl = mallPhase.getTicketApi();
			}

			// From Honeycomb on, the task runs on the thread pool executor; on older versions
			// execute is used.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				new EReservationMakeRevTask(EReservation.this, request)
						.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
								ticketApiUrl);
			} else {
				new EReservationMakeRevTask(EReservation.this, request)
						.execute(ticketApiUrl);
			}

		}
	}

	/**
	 * Opens the terms page for the current language in a full-screen web view; the isMaxim() flag
	 * chooses which URL list is used.
	 */
	private void getEatEasyTnc() {
		List<String> urlList = SHKPMallUtil.getEatEasyTnc(context,
				shop.isMaxim());
		int langId = SHKPMallUtil.getCurrentLangId(context);
		String url = "";
		// When the list has no entry for the language index, an empty URL is passed.
		if (urlList.size() > langId) {
			url = urlList.get(langId);
		}

		Intent intent = new Intent(EReservation.this, FullScreenWebView.class);
		intent.putExtra("URL", url);
		startActivity(intent);
	}

	/**
	 * Nothing is rebuilt on a language change; the texts are set once while the page is built.
	 */
	@Override
	public void reloadLang() {

	}

	/**
	 * Starts the task that fetches time windows for revDate, passing the phase's ticket API value,
	 * or an empty string, and the shop's eat-easy value.
	 */
	private void getRevTime() {
		String eatEasyUrl = shop.getEatEasy();

		MallPhase mallPhase = shop.getPhase();

		String accessToken = "";
		if (mallPhase != null) {
			accessToken = mallPhase.getTicketApi();
		}
		// SERIAL_EXECUTOR runs these tasks one at a time in the order of the taps, so answers for
		// quickly changed days come back in that order.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			new EReservationGetRevTimeTask(EReservation.this, revDate)
					.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR,
							accessToken, eatEasyUrl);
		} else {
			new EReservationGetRevTimeTask(EReservation.this, revDate).execute(
					accessToken, eatEasyUrl);
		}

	}

	/**
	 * Replaces the spinner choices with slots from the response's first and second windows; a
	 * window is used only when both its start and close are present.
	 */
	public void addRevTime(EReservationGetRevTimeResponse response) {
		// Both lists are cleared together so their entries stay paired by position.
		if (timeSpinnerList != null) {
			timeSpinnerList.clear();
		}
		if (timeSpinnerListDate != null) {
			timeSpinnerListDate.clear();
		}

		String start1 = response.getStart1();
		String close1 = response.getClose1();
		String start2 = response.getStart2();
		String close2 = response.getClose2();

		// Window one is added before window two, so the slots run in that order, for example
		// 11:00–14:00 and then 18:00–21:00.
		if (!Util.isMissing(start1) && !Util.isMissing(close1)) {
			addTimeInTimeSpinnerList(start1, close1);
		}
		if (!Util.isMissing(start2) && !Util.isMissing(close2)) {
			addTimeInTimeSpinnerList(start2, close2);
		}

		// With no slot, a single placeholder label is shown but no date is added, and validInput
		// refuses a submit in that case.
		if (timeSpinnerList.size() == 0) {
			timeSpinnerList.add(getString(R.string.three_hypen));
			timeSpinnerDataAdapter.notifyDataSetChanged();
		} else {
			timeSpinnerDataAdapter.notifyDataSetChanged();
			// Goes back to the first slot after each refill, so a position from the previous day
			// does not carry over.
			timeSpinner.setSelection(0, false);
		}
	}

	// Adds a slot every 30 minutes from start up to close
	private void addTimeInTimeSpinnerList(String start, String close) {
		// Parses start and close as HH:mm. Only their hour and minute count, because validInput
		// and setRevDateTimeCalendar copy just those fields onto revDate.
		Date startDate = null;
		Date closeDate = null;
		try {
			// Both values are parsed before the loop, so a bad value throws before any slot from
			// this window is added.
			startDate = sdf24Hour.parse(start);
			closeDate = sdf24Hour.parse(close);

			Calendar cal = Calendar.getInstance();
			cal.setTime(startDate);
			Date closeTime = null;
			Date addDate = null;
			// Do-while: the start slot is always added, even when start is not before close. Later
			// slots are added while they do not pass close. For 11:00 to 12:00 this gives 11:00,
			// 11:30 and 12:00. For 11:00 to 11:45 it gives 11:00 and 11:30.
			do {
				closeTime = cal.getTime();
				addDate = cal.getTime();
				timeSpinnerList.add(sdf12Hour.format(addDate));
				timeSpinnerListDate.add(addDate);

				cal.add(Calendar.MINUTE, 30);
			} while (!cal.getTime().after(closeDate));
		} catch (ParseException e) {
			// A parse failure is only logged, and this window adds no slots.
			e.printStackTrace();
		}
	}

	/**
	 * Writes the booking just confirmed by the server to the local store, then goes on to the
	 * success step. It reads title, surname, telNo, noPax, revDateTimeCalendar and request, which
	 * makeRev and the duplicate check must already have set.
	 */
	public void saveToMyEReservation(EReservationMakeRevResponse response) {

		// Opens the DAO for this one write and closes it right after addEReservation.
		CMSJsonDao cmsJsonDao = new CMSJsonDao(this, 10);
		EReservationEReservation eReservationEReservation = new EReservationEReservation();
		eReservationEReservation.setRevId(response.getRevId());
		eReservationEReservation.setTitle(title);
		eReservationEReservation.setName(surname);
		eReservationEReservation.setPhone(telNo);
		eReservationEReservation.setPpl(noPax);
		// The combined date and time from the duplicate check, so the stored value matches the one
		// checked.
		eReservationEReservation.setRevDateTime(revDateTimeCalendar.getTime());
		// The server's time is parsed as "yyyy/MM/dd HH:mm:ss". If it cannot be parsed, the error
		// is logged and the record is saved without it.
		try {
			eReservationEReservation.setTime(new SimpleDateFormat(
					"yyyy/MM/dd HH:mm:ss").parse(response.getTime()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		eReservationEReservation.setShopId(shop.getShopId());
		eReservationEReservation.setMallId(shop.getMallId());
		eReservationEReservation.setPhaseId(shop.getPhaseId());

		// Stores the text values exactly as sent, such as "19:30" for rev_time and "3,7" for p_id.
		eReservationEReservation.setRevDate(request.rev_date);
		eReservationEReservation.setRevTime(request.rev_time);

		eReservationEReservation.setpId(request.p_id);
		eReservationEReservation.setPpId(request.pp_id);
		eReservationEReservation.setrId(r_id);
		
		// The stored alert mode is the one active on submit; 2 also starts the push task in
		// alertMakeReservationSuccess.
		eReservationEReservation.setAlertType(alertType);

		cmsJsonDao.addEReservation(eReservationEReservation);
		cmsJsonDao.close();

		alertMakeReservationSuccess(eReservationEReservation);
	}

	/**
	 * With push alert mode, starts EReservationPushDeviceTask for the saved booking; in every case
	 * it then leaves for the bookings list.
	 */
	public void alertMakeReservationSuccess(
			EReservationEReservation eReservationEReservation) {

		// alert type 2: push message
		if (alertType == 2) {
			// 11 is the Honeycomb API level, the same test as Build.VERSION_CODES.HONEYCOMB used
			// elsewhere.
			if (Build.VERSION.SDK_INT >= 11) {
				new EReservationPushDeviceTask(this)
						.executeOnExecutor(
								AsyncTask.THREAD_POOL_EXECUTOR,
								new EReservationEReservation[] { eReservationEReservation });
			} else {
				new EReservationPushDeviceTask(this)
						.execute(eReservationEReservation);
			}
		}

		// Runs straight after starting the task, without waiting for it to finish.
		goToMyEReservation();
	}

	/**
	 * Opens EatEasyMain at tab index 4 and finishes this screen, so Back does not return to the
	 * filled form.
	 */
	public void goToMyEReservation() {
		Intent intent = new Intent(context, EatEasyMain.class);
		intent.putExtra("tab_index", 4);
		startActivity(intent);
		finish();
	}

	/**
	 * Counts stored bookings for this shop at the chosen date and time. None lets the submit go
	 * on; one or more shows the duplicate alert and stops.
	 */
	private boolean checkEReservationInDB() {
		CMSJsonDao cmsJsonDao = new CMSJsonDao(context, 10);
		// Also sets revDateTimeCalendar, which saveToMyEReservation reads later, so this check
		// must run before a booking is saved.
		setRevDateTimeCalendar();
		int noEReservation = cmsJsonDao.getEReservationByRevDate(shop.getShopId(), revDateTimeCalendar.getTime());
		cmsJsonDao.close();
		
		// The count has to be below 1, so one matching booking is enough to block.
		if(noEReservation < 1){
			return true;
		} else {
			UiUtil.getAlertDialog(context, 0, R.string.duplicate_reserve, R.string.ok).show();
			return false;
		}
	}

	/**
	 * Builds revDateTimeCalendar from revDate's day and the selected slot's hour and minute. It
	 * needs a selected date and a non-empty slot list.
	 */
	private void setRevDateTimeCalendar() {
		revDateTimeCalendar = Calendar.getInstance();
		revDateTimeCalendar.setTime(revDate);

		Calendar timeSelectedCal = Calendar.getInstance();
		// The slot value supplies only HOUR_OF_DAY and MINUTE; the day comes from revDate.
		Date timeSelected = timeSpinnerListDate.get(timeSpinner
				.getSelectedItemPosition());
		timeSelectedCal.setTime(timeSelected);

		revDateTimeCalendar.set(Calendar.HOUR_OF_DAY,
				timeSelectedCal.get(Calendar.HOUR_OF_DAY));
		revDateTimeCalendar.set(Calendar.MINUTE,
				timeSelectedCal.get(Calendar.MINUTE));
		// Seconds are set to zero so the stored time lines up with the minute-based slot.
		revDateTimeCalendar.set(Calendar.SECOND, 0);
	}

	/**
	 * Adds an icon and a line of text under belowId and gives the text resIdForLineBelow, so later
	 * lines can be placed under it. Nothing is added when the text is missing.
	 */
	public void addIconTextSameLine(int resId, String text,
			int resIdForLineBelow, int belowId) {

		// Missing text adds neither view, so the id resIdForLineBelow then belongs to no view.
		if (!Util.isMissing(text)) {

			Bitmap bmp = SHKPMallUtil.getBitmap(this, resId);
			// The icon is 70% of its bitmap after proportional scaling.
			int iconWidth = SHKPMallUtil.getProportionWidth((bmp.getWidth() * 0.7f));
			int iconHeight = SHKPMallUtil.getProportionHeight((bmp.getHeight() * 0.7f));

			ImageView imgPhoneIcon = new ImageView(this);
			imgPhoneIcon.setImageBitmap(bmp);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
			params.addRule(RelativeLayout.BELOW, belowId);
			params.setMargins(margin, margin, margin, margin);
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			sLayout.addView(imgPhoneIcon, params);

			TextView txtPhone = SHKPMallUtil.getTextView(this, text, Common.stdFontSize, 0xff3d3d3d, 0);
			txtPhone.setId(resIdForLineBelow);
			txtPhone.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			// Leave room for the icon on the left
			txtPhone.setPadding(iconWidth + margin * 2, 0, margin, 0);
			params = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_LEFT);
			// The text sits below the previous line only when there is one. It spans the screen
			// width, and its left padding, icon width plus two margins, keeps it clear of the
			// icon, which is one margin in from the left.
			if (belowId > 0) {
				params.addRule(RelativeLayout.BELOW, belowId);
			}
			params.setMargins(0, margin, 0, 0);
			sLayout.addView(txtPhone, params);
		}
	}

	/**
	 * Adds the alert-mode label row and then the mode buttons.
	 */
	private void addAlertMode() {
		// start first row
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);

		TextView txtAlertMode = SHKPMallUtil.getTextView(this,
				getText(R.string.alert_mode), Common.stdFontSize,
				0xff3d3d3d, 0);
		txtAlertMode.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		params.setMargins(margin, margin, 0, 0);
		tr.addView(txtAlertMode, params);

		// add the first row
		tbl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth,
				TableLayout.LayoutParams.WRAP_CONTENT));

		// Builds the button row and sets the default mode.
		loadAlertModeBtn();
	}

	/**
	 * Adds push-message and none buttons, equal in width, in one row, then an empty row, and sets
	 * the mode to none.
	 */
	private void loadAlertModeBtn() {

		MallPhase mallPhase = shop.getPhase();
		if (mallPhase != null) {
			mallPhase.isIvrs();
		}

		// Two buttons and three margins fill the width. For 1080 pixels with 30-pixel margins each
		// button is (1080 - 90) / 2 = 495.
		int btnWidth = (Device.screenWidth - margin * 3) / 2;

		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);
		linear = new LinearLayout(context);

		// alert modes: 2 = push message, 1 = none
		txtPushMsg = SHKPMallUtil.getDarkRoundCornerTextView(this,
				getText(R.string.alert_mode_op_1), Common.stdFontSize,
				0xff3d3d3d, 0);
		// Each button's listener carries its fixed mode number: 2 for push message, 1 for none.
		txtPushMsg.setOnClickListener(new ChangeAlertModeListener(2));
		LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(btnWidth,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params3.rightMargin = margin;
		linear.addView(txtPushMsg, params3);

		txtNone = SHKPMallUtil.getDarkRoundCornerTextView(this,
				getText(R.string.alert_mode_op_3), Common.stdFontSize,
				0xff3d3d3d, 0);
		txtNone.setOnClickListener(new ChangeAlertModeListener(1));
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(btnWidth,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		linear.addView(txtNone, params);

		TableRow.LayoutParams params2 = new TableRow.LayoutParams(
				Device.screenWidth,
				TableRow.LayoutParams.WRAP_CONTENT);
		params2.setMargins(margin, margin, margin, margin);
		tr.addView(linear, params2);
		// add the first row
		tbl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth,
				TableLayout.LayoutParams.WRAP_CONTENT));

		// This extra row has no children.
		tr = new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);
		// add the second row
		tbl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth,
				TableLayout.LayoutParams.WRAP_CONTENT));
		// Every page starts with no alert; changeAlertMode then styles the two buttons to match.
		alertType = 1;
		changeAlertMode(alertType);
	}

	/**
	 * Stores the mode in the field and styles the buttons: the button for the active mode gets
	 * white text on a solid dark shape, and the other gets dark text on an outline.
	 */
	private void changeAlertMode(int alertType) {
		// The parameter has the same name as the field, so this.alertType is what
		// saveToMyEReservation and alertMakeReservationSuccess read.
		this.alertType = alertType;
		if (txtPushMsg != null) {
			if (alertType == 2) {
				txtPushMsg.setTextColor(Color.WHITE);
				txtPushMsg.setBackgroundResource(R.drawable.dark_round_corner_solid);
			} else {
				txtPushMsg.setTextColor(0xff3d3d3d);
				txtPushMsg.setBackgroundResource(R.drawable.dark_round_corner);
			}
		}

		if (txtNone != null) {
			if (alertType == 1) {
				txtNone.setTextColor(Color.WHITE);
				txtNone.setBackgroundResource(R.drawable.dark_round_corner_solid);
			} else {
				txtNone.setTextColor(0xff3d3d3d);
				txtNone.setBackgroundResource(R.drawable.dark_round_corner);
			}
		}
	}

	/**
	 * Click listener that switches to the mode fixed when it was created.
	 */
	private class ChangeAlertModeListener implements OnClickListener {
		private final int alertMode;

		public ChangeAlertModeListener(int alertMode) {
			this.alertMode = alertMode;
		}

		@Override
		public void onClick(View v) {
			Log.d(TAG, "change alert mode button clicked");
			changeAlertMode(alertMode);
		}
	}

	/**
	 * Rebuilds the chosen-dish list under the special-dish row from the shop's dishes that have a
	 * quantity above zero. Each row shows a delete button, the name, the price and "X qty".
	 * Deleting sets that dish's quantity to 0 and rebuilds the list.
	 */
	public void returnFromSpecialDish() {
		// Old rows are cleared first, so each call shows the quantities as they are now.
		if (dishDetailLayout != null) {
			dishDetailLayout.removeAllViews();
		}

		// Each shown dish row gets an id one higher than the last, starting at 70001; the rule on
		// each row refers to the next id in this run.
		int count = 70001;
		for (final SpecialDish spDish : shop.getDishes()) {
			// Only the dishes whose quantity is above zero get a row, so each entry in the list
			// takes part in the order.
			if (spDish.getQty() > 0) {
				RelativeLayout rl = new RelativeLayout(context);
				int nextCount = count + 1;
				rl.setId(count);
				rl.setPadding(0, padding, 0, padding);

				Bitmap bmpDeleteItem = SHKPMallUtil.getBitmap(context,
						R.drawable.btn_delete_food);
				int imgIconWidth = SHKPMallUtil.getProportionWidth(0.8f
						* bmpDeleteItem.getWidth());

				ImageView imgDelete = new ImageView(this);
				// Ids 9000 to 9003 repeat in every row; they are looked up only inside their own
				// row's RelativeLayout.
				imgDelete.setId(9000);
				imgDelete.setImageBitmap(bmpDeleteItem);

				// Setting the quantity to 0 also drops the dish from the next request, because
				// makeRev skips dishes with quantity 0.
				imgDelete.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						spDish.setQty(0);
						returnFromSpecialDish();
					}
				});
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imgIconWidth,
						imgIconWidth);
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				rl.addView(imgDelete, params);

				TextView txtQty = SHKPMallUtil.getTextView(context,
						"X " + spDish.getQty(), Common.stdsFontSize,
						0xff3d3d3d, 0);
				txtQty.setId(9001);
				txtQty.setPadding(margin, 0, margin, 0);
				txtQty.setMaxLines(1);
				txtQty.setEllipsize(TextUtils.TruncateAt.END);

				RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				rl.addView(txtQty, params2);

				String dishName = spDish.getDishName().get(
						SHKPMallUtil.getCurrentLangId(context));

				TextView txtDishName = SHKPMallUtil.getTextView(context,
						dishName, Common.stdsFontSize, 0xff3d3d3d,
						0);
				txtDishName.setId(9002);
				txtDishName.setPadding(padding, padding, margin * 3, padding);
				txtDishName.setMaxLines(1);
				txtDishName.setEllipsize(TextUtils.TruncateAt.END);
				RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);

				params3.addRule(RelativeLayout.RIGHT_OF, imgDelete.getId());
				params3.addRule(RelativeLayout.LEFT_OF, txtQty.getId());
				params3.leftMargin = margin;
				rl.addView(txtDishName, params3);

				String price = "$" + String.valueOf(spDish.getPrice());

				TextView txtPrice = SHKPMallUtil.getTextView(context, price,
						Common.stdsFontSize, 0xff808080, 0);
				txtPrice.setId(9003);
				txtPrice.setPadding(padding, 0, margin * 3, padding);
				RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				params4.addRule(RelativeLayout.BELOW, txtDishName.getId());

				params4.addRule(RelativeLayout.RIGHT_OF, imgDelete.getId());
				params4.addRule(RelativeLayout.LEFT_OF, txtQty.getId());
				params4.leftMargin = margin;
				rl.addView(txtPrice, params4);

				// vertically centre the delete icon and quantity against name and price
				txtDishName.measure(0, 0);
				// measure(0, 0) measures without limits, so the heights are those of a single line
				// of text at natural size.
				txtPrice.measure(0, 0);
				// Top margin that centres the icon against name plus price: with a 40-pixel name,
				// a 30-pixel price and a 50-pixel icon, (40 + 30 - 50) / 2 = 10.
				params.topMargin = (txtDishName.getMeasuredHeight()
						+ txtPrice.getMeasuredHeight() - imgIconWidth) / 2;
				imgDelete.setLayoutParams(params);

				params2.topMargin = (txtDishName.getMeasuredHeight()
						+ txtPrice.getMeasuredHeight() - imgIconWidth) / 2;
				txtQty.setLayoutParams(params2);

				RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				// A small negative top margin, a fifth of padding, pulls rows slightly closer
				// together.
				params5.addRule(RelativeLayout.BELOW, nextCount);
				params5.topMargin = -padding / 5;
				dishDetailLayout.addView(rl, params5);
				// Moves on to the next id, so the following shown dish gets count + 1.
				count = nextCount;
			}
		}
	}
}

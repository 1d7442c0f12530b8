/*
 * Shows the detail page of one mall shop and builds its whole layout in code. The shop arrives as
 * JSON in the "Shop" extra, or through a deep-link URI whose last path segment is a shop id. In
 * the URI case a background task looks the shop up and selects its mall before the UI is built.
 * addUI stacks the views inside sLayout: a front image, the name, icon-and-text rows chained by
 * BELOW rules, and a grid of icon buttons. Button clicks are dispatched by view id. The two
 * booking buttons start async tasks, and those tasks call back into addBooking or addRevDetail to
 * open the next screen.
 */
package com.dalnenia.shkmalls.diningShopping;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.activity.StartActivity;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.eatEasy.EReservation;
import com.dalnenia.shkmalls.eatEasy.EatEasyMain;
import com.dalnenia.shkmalls.eatEasy.EatEasyReserve;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationGetRevDetailResponse;
import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyGetBookingResponse;
import com.dalnenia.shkmalls.eatEasy.task.EReservationGetRevDetailDelegate;
import com.dalnenia.shkmalls.eatEasy.task.EReservationGetRevDetailTask;
import com.dalnenia.shkmalls.eatEasy.task.EatEasyGetBookingDelegate;
import com.dalnenia.shkmalls.eatEasy.task.EatEasyGetBookingTask;
import com.dalnenia.shkmalls.floorPlan.FloorPlanMain;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.FloorPlan;
import com.dalnenia.shkmalls.object.MallPhase;
import com.dalnenia.shkmalls.object.Shop;
import com.dalnenia.shkmalls.object.ShopUnitForShop;
import com.dalnenia.shkmalls.offersEvents.OffersList;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.widget.ImagePagerView;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the two task delegate interfaces so that the booking tasks started here can hand
 * their responses back to this activity.
 */
public class DiningShoppingDetail extends Base implements
		EatEasyGetBookingDelegate, EReservationGetRevDetailDelegate {
	public static final String TAG = "DiningShoppingDetail";
	/**
	 * Ids set on views that are created in code. RelativeLayout rules refer to these values, so
	 * each one must be unique among the views it is compared with.
	 */
	private final static short SHOP_FRONT_RES_ID = 2002;
	private final static short SHOP_NAME_RES_ID = 2003;
	private final static short LOCATION_RES_ID = 2004;
	private final static short PHONE_RES_ID = 2005;
	private final static short OPEN_HOUR_RES_ID = 2006;
	private final static short COUPON_RES_ID = 2007;
	private final static short URL_RES_ID = 2008;
	private final static short BTN_LINE_RES_ID = 2009;
	/**
	 * Every button icon gets this same id. Each icon sits in its own container, so the BELOW rule
	 * on that container's label still resolves to its own icon.
	 */
	private final static short BTN_ICON_RES_ID = 2013;
	private final static short EATEASY_RESERVE_BTN_RES_ID = 2011;
	private final static short E_RESERVATION_BTN_RES_ID = 2012;
	private final static short LOCATION_BTN_RES_ID = 2010;
	private final static short BOOKMARK_BTN_RES_ID = 2025;
	private final static short SHARE_BTN_RES_ID = 2024;
	private final static short MENU_BTN_RES_ID = 2023;
	private final static short OFFERS_BTN_RES_ID = 2022;
	private ImageView imgIcon;
	/**
	 * Id of the last detail row added. The next row, and finally the button line, are placed BELOW
	 * it.
	 */
	private int buttonLineBelowId;
	/**
	 * Count of buttons already placed in the grid. It is reset by addUI and gives each new button
	 * its row and column.
	 */
	private int noButtonsAdd;
	/**
	 * Id of the previous button in the current grid row. A new button that is not first in its row
	 * is placed RIGHT_OF this id.
	 */
	private int buttonLineRightOfId;
	private String screenName;
	public ProgressDialog dialog;
	private EatEasyGetBookingResponse eatEasyGetBookingResponse;
	/**
	 * Kept so that onDestroy can cancel the deep-link shop lookup if it is still running.
	 */
	private AsyncTask searchAsyncTask;
	private int maxButtonsForLine = 5;
	private RelativeLayout.LayoutParams paramsImgIcon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.showBack = true;
		this.titleStr = getString(R.string.app_name);
		this.txtTitleInt = R.string.shopping_directory;
		this.btnBackClass = null;
		// set current shop
		String shopJson = getIntent().getStringExtra("Shop");

		Log.d(TAG, "shopJson: " + shopJson);

		Gson gson = new Gson();
		// Gson returns null for a null string, so a deep-link launch without a "Shop" extra leaves
		// shop null until the background lookup fills it.
		shop = gson.fromJson(shopJson, Shop.class);
		if (shop != null) {
			shopCatType = shop.getShopCat().getCategoryType();
		}
		comeFrom = getIntent().getStringExtra("come_from");
		super.onCreate(savedInstanceState);
		Uri uri = getIntent().getData();
		SharedPreferences preferences = context.getSharedPreferences("pref",
				Context.MODE_PRIVATE);
		// Defaults to true, so a missing preference counts as the first launch.
		Boolean firstOpenApp = preferences.getBoolean("first_open_app", true);

		// The URI path is taken only once the app has been opened before. On a first launch the
		// block below hands the URI to StartActivity instead.
		if (uri != null && firstOpenApp == false) {
			btnBackClass = LandingPage.class;
			// The host picks the category and the last path segment is the shop id. For example, a
			// URI with host "dining" and path "/123" gives the dining type and shop id "123". Any
			// other host keeps the type taken from the extra.
			String shopCatName = uri.getHost();
			if ("shopping".equalsIgnoreCase(shopCatName)) {
				shopCatType = DiningShoppingFragment.SHOP_CAT_TYPE_SHOPPING;
			} else if ("dining".equalsIgnoreCase(shopCatName)) {
				shopCatType = DiningShoppingFragment.SHOP_CAT_TYPE_DINING;
			}

			final String shopId = uri.getLastPathSegment();
			searchAsyncTask = new AsyncTask<Void, String, String>() {

				@Override
				protected void onPreExecute() {
					// Shows the progress dialog only if none is open yet. onPostExecute and
					// onDestroy dismiss it and clear the field.
					if (dialog == null) {
						dialog = ProgressDialog.show(context, context
								.getText(R.string.msg_loading_title), context
								.getText(R.string.msg_loading_login));
					}
				}

				@Override
				protected String doInBackground(Void... params) {
					// Runs off the main thread. The lookup result is written straight into the
					// shop field and the return value is unused.
					SHKPMallUtil.cleanObjectCache(context);
					shop = SHKPMallUtil.getShopByShopId(context, shopId);
					return null;
				}

				@Override
				protected void onPostExecute(String result) {
					if (dialog != null) {
						if (dialog.isShowing()) {
							dialog.dismiss();
						}
						dialog = null;
					}

					// A shop that is not found, or has no mall id, gets a not-found alert. Its OK
					// button restarts at StartActivity and closes this screen.
					if (shop == null
							|| Util.isMissing(shop.getMall().getMallId())) {
						AlertDialog dialog = new AlertDialog.Builder(context)
								.create();
						dialog.setMessage(getString(R.string.shop_not_found));
						dialog.setButton(AlertDialog.BUTTON_POSITIVE, context
								.getString(R.string.ok),
								new OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										Intent tempIntent = new Intent(context,
												StartActivity.class);
										startActivity(tempIntent);
										finish();
									}
								});
						dialog.show();
					} else {
						// Reloads the mall list and selects the entry whose id matches the shop's
						// mall id, ignoring case. If nothing matches, the previous selection is
						// left as it was.
						Common.mallList = SHKPMallUtil.getMallList(context);
						for (int counter = 0; counter < Common.mallList.size(); counter++) {
							if (shop.getMall()
									.getMallId()
									.equalsIgnoreCase(
											Common.mallList.get(counter)
													.getMallId())) {
								Common.mallSelectedIndex = counter;
								Common.mallSelected = Common.mallList
										.get(counter);
								break;
							}
						}
						// refresh the mall selected in the title banner
						reloadTitleBanner();
						// On the deep-link path the UI is built only here, after the lookup. The
						// uri == null branch at the end of onCreate does not run in this case.
						addSv(0, 0);
						addUI();
					}
				};
			}.execute();

		}
		// First launch: forwards the URI to StartActivity and returns early, so no tracking is
		// sent and no UI is built here.
		if (firstOpenApp == true) {
			Intent intent = new Intent(context, StartActivity.class);
			intent.setData(uri);
			startActivity(intent);
			finish();
			return;
		}

		// When shop comes only from the background lookup it is not yet set at this point, so this
		// block is skipped. screenName is also used as the label of bookmark and share events.
		if (shop != null) {
			screenName = Common.mallSelected.getMallName().get(0)
					+ " "
					+ shop.getShopName().get(0)
					+ " Details";

			mTracker = ((AnalyticsApplication) getApplication())
					.getDefaultTracker();
			mTracker.setScreenName(screenName);
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		}

		// A plain launch already has shop from the extra, so the layout is built at once.
		if (uri == null) {
			addSv(0, 0);
			addUI();
		}
	}

	/**
	 * Builds every content view into sLayout and requires shop to be non-null. The order matters:
	 * each row's BELOW rule names an id that must already have been set by an earlier step.
	 */
	public void addUI() {
		// No. of buttons added already
		noButtonsAdd = 0;
		int screenWidth = Device.screenWidth;
		// Used only as the fallback height when the shop front image fails to load.
		int iconH = SHKPMallUtil
				.getProportionHeightForFullFinalWidth(330, 640, screenWidth);
		/** Shop Front (Pic): */
		// add Imageview shop icon
		imgIcon = new ImageView(this);
		imgIcon.setId(SHOP_FRONT_RES_ID);
		paramsImgIcon = new RelativeLayout.LayoutParams(screenWidth,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		sLayout.addView(imgIcon, paramsImgIcon);

		final int drawbaleheight = iconH;
		int defaultId = -1;
		// Picks the placeholder for the category. An unknown category leaves -1, so the load in
		// the else branch has no error image.
		if (DiningShoppingFragment.SHOP_CAT_TYPE_DINING.equals(shopCatType)) {
			defaultId = R.drawable.default_dining_detail;
		} else if (DiningShoppingFragment.SHOP_CAT_TYPE_SHOPPING
				.equals(shopCatType)) {
			defaultId = R.drawable.default_shopping_detail;
		}

		if (defaultId != -1) {
			// A target height of 0 in Picasso's resize keeps the aspect ratio, so the image fills
			// the screen width at its natural proportion.
			CustomPicasso.getInstance(context)
					.load(SHKPMallUtil.checkImageUrl(SHKPMallUtil
							.checkImageUrl(shop.getShopFront())))
					.error(defaultId).resize(screenWidth, 0)
					.into(imgIcon, new Callback() {

						@Override
						public void onSuccess() {
							// The loaded image sets its own height. The proportional height is
							// only used on failure.
							imgIcon.getLayoutParams().height = WindowManager.LayoutParams.WRAP_CONTENT;
						}

						@Override
						public void onError() {
							// fall back to the proportional default height
							imgIcon.getLayoutParams().height = drawbaleheight;
						}

					});
		} else {
			CustomPicasso.getInstance(context)
					.load(SHKPMallUtil.checkImageUrl(SHKPMallUtil
							.checkImageUrl(shop.getShopFront())))
					.resize(screenWidth, 0).into(imgIcon);
		}

		// add shop name
		TextView shopNameTextView = SHKPMallUtil.getTextView(this,
				shop.getShopName().get(SHKPMallUtil.getCurrentLangId(context)),
				Common.stdmFontSize, 0xff3d3d3d, 1);
		// Rows below refer to this id. The name row has a fixed height of 100 pixels.
		shopNameTextView.setId(SHOP_NAME_RES_ID);
		shopNameTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		shopNameTextView.setPadding(margin, 0, margin, 0);
		shopNameTextView.setBackgroundColor(Color.WHITE);
		RelativeLayout.LayoutParams paramsShopName = new RelativeLayout.LayoutParams(
				Device.screenWidth, 100);
		paramsShopName.addRule(RelativeLayout.ALIGN_LEFT);
		paramsShopName.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsShopName.addRule(RelativeLayout.BELOW, SHOP_FRONT_RES_ID);
		sLayout.addView(shopNameTextView, paramsShopName);

		// set field width
		fieldWidth = getIntPixel(280);
		// Add location

		String location = SHKPMallUtil.getShopLocation(this, shop);
		// Starts the BELOW chain at the name row. Each row that is actually added moves the chain
		// to its own id. For example, with a location, no phone and opening hours, the hours row
		// sits below LOCATION_RES_ID and the button line below OPEN_HOUR_RES_ID.
		buttonLineBelowId = SHOP_NAME_RES_ID;
		if (!Util.isMissing(location)) {
			addIconTextSameLine(R.drawable.icon_address, location,
					LOCATION_RES_ID, SHOP_NAME_RES_ID);
			buttonLineBelowId = LOCATION_RES_ID;
		}
		// add phone
		addIconTextSameLine(R.drawable.icon_tel, shop.getPhone(), PHONE_RES_ID,
				buttonLineBelowId);
		// addIconTextSameLine skips missing text, so the phone id becomes the anchor only when a
		// phone number exists.
		if (!Util.isMissing(shop.getPhone())) {
			buttonLineBelowId = PHONE_RES_ID;
		}
		// Opening hours are a list per language, indexed by the current language id.
		if (shop.getOpenHour().size() > 0) {

			addIconTextSameLine(
					R.drawable.icon_openinghour,
					shop.getOpenHour().get(
							SHKPMallUtil.getCurrentLangId(context)),
					OPEN_HOUR_RES_ID, buttonLineBelowId);
			buttonLineBelowId = OPEN_HOUR_RES_ID;
		}
		// add website

		String website = shop.getUrl();
		if (!Util.isMissing(website)) {
			addIconTextSameLine(R.drawable.icon_website, website.trim(),

			URL_RES_ID, buttonLineBelowId);
			buttonLineBelowId = URL_RES_ID;
		}

		// add coupon
		if (shop.getMallCoupon().equals("1")) {
			// The coupon row appears only when the mall coupon flag is "1".
			addIconTextSameLine(R.drawable.icon_mallcoupon, getString(R.string.coupon), COUPON_RES_ID,
					buttonLineBelowId);
			buttonLineBelowId = COUPON_RES_ID;
		}

		// add button line
		RelativeLayout buttonLineLayout = new RelativeLayout(context);
		buttonLineLayout.setId(BTN_LINE_RES_ID);
		// The first button added always has a row position of 0 and overwrites this value, so this
		// id only fills the field until then.
		buttonLineRightOfId = LOCATION_BTN_RES_ID; // init a sign
		// Buttons are added in display order, because each one's grid position comes from how many
		// were added before it.
		if (!Util.isMissing(shop.getHasOffer())
				&& shop.getHasOffer().equals("1")) {
			addIconTextDiffLine(buttonLineLayout,
					R.drawable.icon_section_offers,
					getString(R.string.offers), OffersList.class,
					OFFERS_BTN_RES_ID);
		}
		// The e-ticket button needs an EatEasy restaurant id that is present and not "-1".
		if (!Util.isMissing(shop.getEatEasy())
				&& !shop.getEatEasy().equalsIgnoreCase("-1")) {
			addIconTextDiffLine(buttonLineLayout,
					R.drawable.icon_eticket,
					getString(R.string.e_ticket),
					EatEasyReserve.class, EATEASY_RESERVE_BTN_RES_ID);
		}
		// E-Table Booking
		if (!Util.isMissing(shop.getEatEasy())
				&& shop.getTableBooking().equals("1")) {
			addIconTextDiffLine(buttonLineLayout,
					R.drawable.icon_reserved,
					getString(R.string.e_table_booking),
					EReservation.class, E_RESERVATION_BTN_RES_ID);
		}

		// add menu button
		if (checkMenu(shop.getMenu1()) || checkMenu(shop.getMenu2())||checkMenu(shop.getMenu3())) {
			// Show Menu
			addIconTextDiffLine(buttonLineLayout,
					R.drawable.icon_viewmenu, getString(R.string.menu),
					null, MENU_BTN_RES_ID);
		}
		// Share and bookmark are added without conditions and so always close the grid.
		addIconTextDiffLine(buttonLineLayout,
				R.drawable.icon_share, getString(R.string.share), null,
				SHARE_BTN_RES_ID);
		addIconTextDiffLine(buttonLineLayout,
				R.drawable.icon_section_mybookmarks,
				getString(R.string.bookmark), null, BOOKMARK_BTN_RES_ID);
		RelativeLayout.LayoutParams paramsButtonLineLayout = new RelativeLayout.LayoutParams(
				Device.screenWidth,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The grid sits below whichever detail row was added last.
		paramsButtonLineLayout.addRule(RelativeLayout.BELOW, buttonLineBelowId);
		paramsButtonLineLayout.setMargins(0, margin, 0, margin);
		sLayout.addView(buttonLineLayout, paramsButtonLineLayout);
	}

	/**
	 * Checks whether the menu list has an entry for the current language
	 */
	private boolean checkMenu(List<String> menu) {
		// Needs at least two entries before indexing by the current language id, so a one-entry
		// list returns false.
		return menu != null && menu.size() > 1
				&& !Util.isMissing(menu.get(SHKPMallUtil.getCurrentLangId(context)));
	}

	/**
	 * Adds one icon-with-label button to the grid and does nothing when the text is missing. It
	 * advances noButtonsAdd, which fixes where the next button goes.
	 */
	public void addIconTextDiffLine(RelativeLayout buttonLineLayout,
			int iconResourceId, String text, final Class<? extends Activity> activityClass,
			final int id) {

		Log.d(TAG, "addIconTextDiffLine: " + id);
		if (!Util.isMissing(text)) {
			// position in the row and row index
			final int mod = noButtonsAdd % maxButtonsForLine;
			// Truncating division gives the row. For example, noButtonsAdd 7 with 5 per line gives
			// column 2 and row 1.
			final int result = (int) ((float) noButtonsAdd / maxButtonsForLine);
			// The first button of a row becomes the anchor. Because its id equals
			// buttonLineRightOfId, it gets no RIGHT_OF rule and starts at the left edge.
			if (mod == 0) {
				buttonLineRightOfId = id;
			}

			// container
			RelativeLayout container = new RelativeLayout(context);
			container.setId(id);
			container.setBackgroundColor(0x0);

			final int iconHW = getIconWH();
			// Label width per cell after the side margins. For example, width 1080, margin 10 and
			// 5 per line give (1080 - 6*20) / 5 = 192.
			final int textW = (Device.screenWidth - (maxButtonsForLine + 1)
					* margin * 2)
					/ maxButtonsForLine;

			// icon
			Bitmap icon = SHKPMallUtil.getBitmap(this, iconResourceId);

			// The two bookmark-state images and the stored bookmarked shop ids are loaded here for
			// the bookmark branch below.
			Bitmap myBookMarkBitmap= SHKPMallUtil.getBitmap(context, R.drawable.icon_section_mybookmarks_2);

			Bitmap myBookMarkSelectedBitmap= SHKPMallUtil.getBitmap(context, R.drawable.icon_section_mybookmarks_white);
			
			CMSJsonDao cmsDao = new CMSJsonDao(context, 10);
			List<String> shopIdList = cmsDao.getShopBookmarkShopId();
			// The DAO is closed right after reading, so the id list is a snapshot taken at build
			// time.
			cmsDao.close();
			
			ImageView iconImgView = new ImageView(this);
			iconImgView.setId(BTN_ICON_RES_ID);
			iconImgView.setImageBitmap(icon);
			iconImgView.setBackgroundResource(R.drawable.dark_gray_oval);
			// The bookmark icon shows the stored state: filled on a solid oval if the shop id is
			// in the database, otherwise outlined. shop's bookmark flag is set to match.
			if (iconResourceId == R.drawable.icon_section_mybookmarks) {
				//bookmark
				int sidePadding =  iconHW/3;
				int topPadding =  iconHW/5;
				iconImgView
						.setPadding(sidePadding, topPadding, topPadding, topPadding);
				if(shopIdList.contains(shop.getShopId())){
					shop.setBookmark(true);
					iconImgView.setImageBitmap(myBookMarkSelectedBitmap);
					iconImgView.setBackgroundResource(R.drawable.dark_oval_solid);
				}else{
					shop.setBookmark(false);
					iconImgView.setImageBitmap(myBookMarkBitmap);
					
					iconImgView.setBackgroundResource(R.drawable.dark_gray_oval);
				}
			} else if (iconResourceId == R.drawable.icon_eticket||iconResourceId == R.drawable.icon_reserved){
				//e-ticket and table booking
				int padding =  iconHW/5;
				// E-ticket and table booking use a fifth of the icon size as padding, while other
				// icons use a quarter.
				iconImgView
						.setPadding(padding, padding, padding, padding);
			}else {
				int padding =  iconHW/4;
				iconImgView
						.setPadding(padding, padding, padding, padding);
			}

			RelativeLayout.LayoutParams paramsIconImgView = new RelativeLayout.LayoutParams(
					iconHW, iconHW);
			// Centres the icon over a cell that is margin*2 + textW wide, then shifts it by one
			// margin. For example, textW 192, margin 10 and iconHW 90 give (20 + 192 - 90) / 2 +
			// 10 = 71.
			paramsIconImgView.leftMargin = (margin * 2 + textW - iconHW) / 2
					+ margin;
			paramsIconImgView.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			container.addView(iconImgView, paramsIconImgView);
			// text
			TextView textView = SHKPMallUtil.getTextView(this, text,
					Common.stdFontSize, 0xff3d3d3d, 0);
			textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			// The label is one cell wide and as tall as the icon, so each grid row is about two
			// icon heights.
			RelativeLayout.LayoutParams paramsTextView = new RelativeLayout.LayoutParams(
					textW + margin * 2, iconHW);
			paramsTextView.addRule(RelativeLayout.ALIGN_LEFT);
			paramsTextView.addRule(RelativeLayout.BELOW, BTN_ICON_RES_ID);
			paramsTextView.topMargin = margin;
			paramsTextView.leftMargin = margin;
			container.addView(textView, paramsTextView);

			// container add listener
			container.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The final id captured from the call selects the action. activityClass is
					// compared as an extra check before opening a screen.
					if (id == MENU_BTN_RES_ID) {
						try {
							// Collects each menu image entry that passes checkMenu. A pager over
							// them is added on top of the layout. Any exception is logged instead
							// of thrown.
							List<String> menu = new ArrayList<String>();
							if (checkMenu(shop.getMenu1())) {
								menu.add(shop.getMenu1().get(SHKPMallUtil.getCurrentLangId(context)));
							}
							if (checkMenu(shop.getMenu2())) {
								menu.add(shop.getMenu2().get(SHKPMallUtil.getCurrentLangId(context)));
							}
							if(checkMenu(shop.getMenu3())) {
								menu.add(shop.getMenu3().get(SHKPMallUtil.getCurrentLangId(context)));
							}
							if (menu.size() > 0) {
								ImagePagerView pagerView = new ImagePagerView(
										context, menu);
								pagerView.addView(layout);
							}
						} catch (Exception e) {
							Log.e(TAG, e.toString());
						}

					} else {
						if (id == BOOKMARK_BTN_RES_ID) {
							// The event is sent only when the shop reports being bookmarked after
							// the call.
							SHKPMallUtil.bookmarkShop(context, shop, iconImgView);
							if (mTracker != null && shop.isBookmark()) {
								mTracker.send(new HitBuilders.EventBuilder()
										.setCategory("Mark")
										.setAction("Bookmark")
										.setLabel("Bookmark " + screenName)
										.build());
							}

						} else if (id == SHARE_BTN_RES_ID) {
							SHKPMallUtil.shareShop(context, shop);
							if (mTracker != null) {
								mTracker.send(new HitBuilders.EventBuilder()
										.setCategory("Share").setAction("Page")
										.setLabel("Share " + screenName).build());
							}
							
						}else if (id == OFFERS_BTN_RES_ID) {
							if (OffersList.class.equals(activityClass)) {
								// Coming from an offer detail, CLEAR_TOP brings an OffersList
								// already in the task forward and closes the screens above it,
								// instead of stacking a new copy.
								if (!Util.isMissing(comeFrom) && comeFrom.equalsIgnoreCase("OffersDetail")) {
									Intent intent = new Intent(context, OffersList.class);
									intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									intent.putExtra("come_from", "OffersDetail");
									intent.putExtra("Offer", shop.getShopId());
									startActivity(intent);
								}else{
									Intent intent = new Intent(context,
											OffersList.class);
									intent.putExtra("Offer", shop.getShopId());
									startActivity(intent);
								}
								
							}
						}else if (id == EATEASY_RESERVE_BTN_RES_ID) {
							if (EatEasyReserve.class.equals(activityClass)) {
								// The EatEasy value is the restaurant id. checkTicketInDB parses
								// it with Integer.parseInt, which throws on non-numeric text.
								String restaurantId = shop.getEatEasy();
								String r_id = restaurantId;
								MallPhase mallPhase = shop.getPhase();
								String apiURL = "";

								String mallId = shop.getMallId();
								
								// Maxim shops use a separate ticket API. With no phase, the URL
								// stays empty.
								if (mallPhase != null) {
									if (shop.isMaxim()) {
										apiURL = mallPhase.getMaximTicketApi();
									} else {
										apiURL = mallPhase.getTicketApi();
									}
								}
								//Check Ticket In DB
								if (checkTicketInDB(context, apiURL, r_id, mallId)) {
									// Continues only when checkTicketInDB allows it. Otherwise
									// that method has already shown its own dialog.
									goToEatEasyReserve(apiURL, r_id);
								}
							}
						}else if (id == E_RESERVATION_BTN_RES_ID) {
							if (EReservation.class.equals(activityClass)) {
								String r_id = shop.getEatEasy();
								MallPhase mallPhase = shop.getPhase();
								String apiURL = "";
								if (mallPhase != null) {
									// Table booking always uses the regular ticket API, without
									// the Maxim branch.
									apiURL = mallPhase.getTicketApi();
								}
								goToEReservation(apiURL, r_id);
							}
						} 
					}
				}
			});

			// container layout param
			RelativeLayout.LayoutParams paramsContainer = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Moves each row down by an icon, a label and a margin. For example, row 1 with margin
			// 10 and iconHW 90 gives 20 + 190 = 210.
			paramsContainer.topMargin = margin * 2 + result
					* (iconHW * 2 + margin);
			// Any button that is not first in its row goes to the right of the previous one,
			// overlapping it by one margin. It then becomes the anchor for the next button.
			if (id != buttonLineRightOfId) {
				paramsContainer.addRule(RelativeLayout.RIGHT_OF,
						buttonLineRightOfId);
				paramsContainer.leftMargin = -margin;
				buttonLineRightOfId = id;
			}

			buttonLineLayout.addView(container, paramsContainer);

			// no of buttons increase
			noButtonsAdd++;
		}
	}

	/**
	 * Adds a row with an icon and text below belowId and does nothing when the text is missing.
	 * Only the text gets textId, so later rows chain off the text.
	 */
	public void addIconTextSameLine(int iconResourceId, final String textPhone,
			final int textId, int belowId) {
		if (!Util.isMissing(textPhone)) {
			// icon
			Bitmap iconBitmap = SHKPMallUtil.getBitmap(this, iconResourceId);

			// The icon is drawn at 70% of the bitmap size, scaled by the util's proportion
			// helpers.
			int iconW = SHKPMallUtil.getProportionWidth(iconBitmap.getWidth()
					* 0.7f);
			int iconH = SHKPMallUtil.getProportionHeight(iconBitmap.getHeight()
					* 0.7f);

			ImageView imageView = new ImageView(this);
			imageView.setImageBitmap(iconBitmap);
			RelativeLayout.LayoutParams paramsImgView = new RelativeLayout.LayoutParams(
					iconW, iconH);
			paramsImgView.addRule(RelativeLayout.BELOW, belowId);
			paramsImgView.setMargins(margin, margin, margin, margin);
			paramsImgView.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			sLayout.addView(imageView, paramsImgView);

			// TextView
			TextView textView = SHKPMallUtil.getTextView(this, textPhone,
					Common.stdFontSize, 0xff3d3d3d, 0);
			textView.setId(textId);
			textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			// The text spans the full width, and this left padding leaves room for the icon drawn
			// over its start.
			textView.setPadding(iconW + margin * 2, 0, margin, 0);
			if (textId == LOCATION_RES_ID) {
				textView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// With way finding enabled, a shop with exactly one unit opens that unit's
						// floor plan directly. Any other count, including zero, shows the unit
						// picker. Without way finding, the location screen opens with the shop
						// JSON.
						if (Common.mallSelected.getWayFinding() == 1) {
							List<ShopUnitForShop> shopUnits = shop
									.getShopUnits();
							if (shopUnits.size() == 1) {
								Intent intent = new Intent(context,
										FloorPlanMain.class);
								intent.putExtra("INTENT_SHOP_UNIT", shopUnits
										.get(0).getShopUnitId());
								intent.putExtra("come_from",
										"DiningShoppingDetail");
								startActivity(intent);
							} else {
								showFloorPlanDialog();
							}
						} else {
							Intent intent = new Intent(context,
									DiningShoppingLocation.class);
							intent.putExtra("Shop",
									new Gson().toJson(shop));
							startActivity(intent);
						}
					}
				});
				// Appends the show-map label and underlines from the label's start to the end of
				// the text.
				String locationStr = textPhone
						+ " "
						+ context.getString(R.string.shop_show_map);
				int startIndex = locationStr.indexOf(context
						.getString(R.string.shop_show_map));
				SpannableString spannableString = new SpannableString(
						locationStr);
				spannableString.setSpan(new UnderlineSpan(), startIndex,
						spannableString.length(), 0);
				textView.setText(spannableString);
			}
			if (textId == PHONE_RES_ID) {
				textView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						SHKPMallUtil.callPhoneNumber(textPhone,
								DiningShoppingDetail.this.context);
					}
				});
			}
			//website
			if (textId == URL_RES_ID) {
				textView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						String website = textPhone;
						// Add http before url if http or https not exist
						if (!website.startsWith("https://")
								&& !website.startsWith("http://")) {
							website = "http://" + website;
						}
						SHKPMallUtil.alertGoToExternalBrowser(context, website);

					}
				});
			}
			RelativeLayout.LayoutParams paramsTextView = new RelativeLayout.LayoutParams(
					Device.screenWidth,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			paramsTextView.addRule(RelativeLayout.ALIGN_LEFT);
			paramsTextView.addRule(RelativeLayout.BELOW, belowId);
			// Shares belowId with the icon, so the icon and text sit on the same line.
			paramsTextView.setMargins(0, margin, 0, 0);
			sLayout.addView(textView, paramsTextView);
		}
	}

	@Override
	public void reloadLang() {

	}

	/*************** Cus Methods ******************/
	@Override
	public void addBooking(
			EatEasyGetBookingResponse eatEasyGetBookingResponse) {
		// Delegate callback from EatEasyGetBookingTask. It stores the response and opens
		// EatEasyReserve with the shop JSON and the response as extras.
		this.eatEasyGetBookingResponse = eatEasyGetBookingResponse;

		Intent tempIntent = new Intent(context, EatEasyReserve.class);
		tempIntent.putExtra("Shop", new Gson().toJson(shop));
		tempIntent.putExtra(DiningShoppingFragment.EAT_EASY_GET_BOOKINGR_RESPONSE, eatEasyGetBookingResponse);
		startActivity(tempIntent);
	}

	/**
	 * Returns true only when this mall has no stored ticket for this restaurant and fewer than
	 * five tickets in total. The duplicate test runs first, so a duplicate shows its own dialog
	 * even when the limit is also reached. For example, 0 duplicates and 5 tickets give the
	 * maximum-tickets warning and false.
	 */
	private boolean checkTicketInDB(final Context context,
			final String ticketApi, final String r_id, final String mallId) {
		CMSJsonDao cmsDao = new CMSJsonDao(context, 10);

		int duplicateTicket = cmsDao.getEatEasyTicketCountByRIdMallId(
				Integer.parseInt(r_id), mallId);

		int totalTicket = cmsDao.getEatEasyTicketCountByMallId(mallId);
		cmsDao.close();
		// Duplicate ticket for this restaurant, or max 5 tickets per mall
		boolean isNotDuplicateTicket = true;

		if (duplicateTicket != 0) {
			isNotDuplicateTicket = false;
			AlertDialog dialog = new AlertDialog.Builder(context).create();
			dialog.setMessage(getString(R.string.duplicate_ticket));
			dialog.setButton(AlertDialog.BUTTON_NEUTRAL,
					context.getString(R.string.book_again),
					new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// "Book again" starts the booking directly and skips both checks.
							goToEatEasyReserve(ticketApi, r_id);
						}
					});

			dialog.setButton(AlertDialog.BUTTON_NEGATIVE,
					context.getString(R.string.view), new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							goToMyTicket();
						}
					});

			dialog.setButton(AlertDialog.BUTTON_POSITIVE,
					context.getString(R.string.close), new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			dialog.show();
		} else if (totalTicket >= 5) {
			isNotDuplicateTicket = false;
			AlertDialog maxwarningDialog = UiUtil.getAlertDialog(context, 0,
					R.string.maximum_tickets, R.string.ok);
			maxwarningDialog.show();
		}
		return isNotDuplicateTicket;
	}

	private void goToMyTicket() {
		Intent tempIntent = new Intent(context, EatEasyMain.class);
		tempIntent.putExtra("tab_index", 4);
		startActivity(tempIntent);
	}

	private void goToEatEasyReserve(String apiURL, String r_id) {
		// From Honeycomb on, the thread pool lets the task run alongside other AsyncTasks instead
		// of in the default serial queue. The result comes back through addBooking.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			new EatEasyGetBookingTask(this, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					new String[] { apiURL, r_id });
		}else{
			new EatEasyGetBookingTask(this, this).execute(new String[] { apiURL, r_id });
		}
	}

	/**
	 * EReservation
	 */
	private void goToEReservation(String apiURL, String r_id) {
		// Same scheme as goToEatEasyReserve, with the result coming back through addRevDetail.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			new EReservationGetRevDetailTask(this, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					new String[] { apiURL, r_id });
		}else{
			new EReservationGetRevDetailTask(this, this).execute(new String[] { apiURL, r_id });
		}
	}

	@Override
	public void addRevDetail(
			EReservationGetRevDetailResponse revDetailResponse) {

		// Delegate callback from EReservationGetRevDetailTask. It opens EReservation with the shop
		// JSON and the reservation detail as extras.
		Intent tempIntent = new Intent(context, EReservation.class);
		tempIntent.putExtra("Shop", new Gson().toJson(shop));
		tempIntent.putExtra(
				DiningShoppingFragment.E_RESERVATION_GET_REV_DETAIL_RESPONSE,
				revDetailResponse);
		startActivity(tempIntent);

	}

	/**
	 * Shows a list with a floor header row and a unit row for each shop unit. Tapping a unit row
	 * opens that unit's floor plan and closes the dialog.
	 */
	private void showFloorPlanDialog() {
		List<ShopUnitForShop> shopUnits = shop.getShopUnits();

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		View convertView = (View) LayoutInflater.from(this).inflate(
				R.layout.floorplan_dialog_listview, null);

		builder.setView(convertView);

		final AlertDialog alertDialog = builder.create();

		TextView cancelButton = (TextView) convertView
				.findViewById(R.id.cancel_button);

		ListView listView = (ListView) convertView
				.findViewById(R.id.dialog_listview);
		ShopUnitsListAdapter adapter = new ShopUnitsListAdapter(this,
				R.layout.dinning_shopping_floor_list_item, shopUnits);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				// odd rows are shop units, even rows are floor headers
				if (position % 2 != 0) {
					// Maps the row back to its unit. For example, position 3 gives unit (3 - 1) /
					// 2 = 1.
					Intent intent = new Intent(context, FloorPlanMain.class);
					intent.putExtra("INTENT_SHOP_UNIT", shop.getShopUnits()
							.get((position - 1) / 2).getShopUnitId());
					intent.putExtra("come_from", "DiningShoppingDetail");
					startActivity(intent);
					if (alertDialog != null && alertDialog.isShowing()) {
						alertDialog.dismiss();
					}
				}
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});

		alertDialog.show();
	}

	/**
	 * Presents each shop unit as two rows, so two units give four rows. Even positions are floor
	 * headers and odd positions are unit names.
	 */
	public class ShopUnitsListAdapter extends ArrayAdapter {
		private Context ctx;
		private List<ShopUnitForShop> shopUnitList;

		public ShopUnitsListAdapter(@NonNull Context context,
				@LayoutRes int resource, @NonNull List objects) {
			super(context, resource, objects);
			this.ctx = context;
			this.shopUnitList = objects;
		}

		/**
		 * Header rows are disabled, so they cannot be clicked or selected.
		 */
		public boolean isEnabled(int position) {
			if (position % 2 == 0) {
				return false;
			}
			return true;

		}

		@Override
		public int getCount() {
			return shopUnitList.size() * 2;
		}

		@NonNull
		@Override
		public View getView(int position, @Nullable View convertView,
				@NonNull ViewGroup parent) {
			// get view
			View localView = convertView;
			// A new holder is built on every call, including for recycled views, because the
			// header text depends on the position.
			ShopUnitsViewHodler shopUnitsViewHodler;
			if (localView == null) {
				localView = LayoutInflater.from(parent.getContext()).inflate(
						R.layout.dinning_shopping_floor_list_item, parent,
						false);
				shopUnitsViewHodler = new ShopUnitsViewHodler(localView,
						position);
				localView.setTag(shopUnitsViewHodler);
			} else {
				shopUnitsViewHodler = new ShopUnitsViewHodler(localView,
						position);
				localView.setTag(shopUnitsViewHodler);
			}
			// Header rows have a gray background and hide the arrow. Unit rows are white and show
			// it.
			if (position % 2 == 0) {
				shopUnitsViewHodler.shopUnitTxt
						.setText(shopUnitsViewHodler.floorName);
				shopUnitsViewHodler.arrowImage.setVisibility(View.GONE);
				localView.setBackgroundColor(getResources().getColor(
						R.color.caldroid_lighter_gray));

			} else {
				shopUnitsViewHodler.shopUnitTxt.setText(shopUnitList
						.get((position - 1) / 2).getShopUnit());

				shopUnitsViewHodler.arrowImage.setVisibility(View.VISIBLE);
				localView.setBackgroundColor(getResources().getColor(
						R.color.white));
			}

			return localView;
		}

		/**
		 * For header rows, builds the floor name in the current language as the phase name, a
		 * space, then the floor. If neither is found it stays empty.
		 */
		public class ShopUnitsViewHodler {
			private String floorName = "";
			private TextView shopUnitTxt;
			private ImageView arrowImage;

			public ShopUnitsViewHodler(View localView, int position) {
				shopUnitTxt = (TextView) localView
						.findViewById(R.id.shop_unit);
				arrowImage = (ImageView) localView
						.findViewById(R.id.arror_img);

				// position / 2 picks the unit for a header, so position 2 maps to unit 1. The
				// phase comes from the shop's phase id and is the same for every header.
				if (position % 2 == 0) {
					MallPhase mallPhase = SHKPMallUtil
							.getMallPhaseByPhaseId(context,
									shop.getPhaseId());
					if (mallPhase != null) {
						String phaseName = mallPhase.getPhaseName().get(
								SHKPMallUtil.getCurrentLangId(context));
						if (!Util.isMissing(phaseName)) {
							floorName = phaseName;
							floorName += " ";
						}
					}
					FloorPlan floorPlan = SHKPMallUtil
							.getCmsFloorPlanByFloorPlanId(
									ctx,
									shopUnitList.get(position / 2).getMallId(),
									shopUnitList.get(position / 2)
											.getFloorPlanId());

					// The floor name is read only when the floor plan exists and has at least one
					// entry.
					if (floorPlan != null && floorPlan.getFloor().size() > 0) {
						floorName += floorPlan.getFloor().get(
								SHKPMallUtil.getCurrentLangId(ctx));
					}
				}

			}
		}
	}

	/**
	 * Cancels the deep-link lookup if it exists and dismisses its progress dialog, so no dialog
	 * stays attached to the destroyed activity.
	 */
	@Override
	public void onDestroy() {
		Log.i(TAG, "onDestroy");
		if (searchAsyncTask != null) {
			searchAsyncTask.cancel(true);
			searchAsyncTask = null;
			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				dialog = null;
			}
		}

		super.onDestroy();
	}
}

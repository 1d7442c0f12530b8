/*
 * Shows one offer as a scrolling page: its image, bold title, optional caption, detail and
 * external link, then a row with the shop's location and a button that opens the shop's detail
 * screen. onCreate reads the offer from the intent's "Offer" JSON extra. When the intent carries a
 * data URI and the app has been opened before, onCreate instead fetches the offer by id on a
 * background task and builds the page when that finishes. On the first app launch it hands the URI
 * to StartActivity and closes. addUI stacks views in sLayout with BELOW rules and passes the id of
 * the last visible one to checkShop, which finds the shop off the main thread and then appends the
 * shop row.
 */
package com.dalnenia.shkmalls.offersEvents;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.activity.StartActivity;
import com.dalnenia.shkmalls.diningShopping.DiningShoppingDetail;
import com.dalnenia.shkmalls.ibeacon.BeaconListener;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.Shop;
import com.dalnenia.shkmalls.offersEvents.object.Offer;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.widget.ImageZoomView;
import com.squareup.picasso.Callback;

import java.util.List;

/**
 * The offer field and Common.mallSelected are shared by onCreate, both background tasks and addUI,
 * so the order in which they are written matters.
 */
public class OffersDetail extends Base {
	public static final String TAG = "OffersDetail";
	private ImageView imgIcon;
	private ImageZoomView imageZoomView;
	public ProgressDialog dialog;

	/**
	 * Fixed view ids that the RelativeLayout BELOW and RIGHT_OF rules point at; they must stay
	 * distinct within sLayout.
	 */
	private static final short SHOP_FRONT_RES_ID = 2000, OFFER_TITLE_RES_ID = 2001, OFFER_CAPTION_RES_ID = 2002, OFFER_DETAIL_RES_ID = 2003, MALL_NAME_SHOP_DETAILS_RES_ID = 2004, ICON_MALL_NAME_RES_ID = 2005, TXT_SHOP_LOCATION_RES_ID = 2006, SHOP_DETAILS_RES_ID = 2007, HYPERLINK_RES_ID = 2008;

	private RelativeLayout.LayoutParams paramsImgIcon;
	/**
	 * Both tasks are kept in fields so onDestroy can cancel them.
	 */
	private AsyncTask checkShopAsyncTask;
	private AsyncTask searchAsyncTask;

	private TextView txtOfferTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Title and back settings are assigned before super.onCreate() is called further down;
		// btnBackClass starts null and is only replaced below for some callers.
		showBack = true;
		titleStr = getString(R.string.app_name);
		txtTitleInt = R.string.offers;
		btnBackClass = null;

		String offerJson = getIntent().getStringExtra("Offer");
		// Gson returns null for a null string, so an intent without an "Offer" extra leaves offer
		// and passedOffer null.
		offer = new Gson().fromJson(offerJson, Offer.class);
		comeFrom = getIntent().getStringExtra("come_from");

		// Opened from a beacon notification that names a mall: back leads to LandingPage, and the
		// mall becomes Common.mallSelected so the screen-name code further down can read its name.
		if (!Util.isMissing(comeFrom)
				&& comeFrom.equalsIgnoreCase(BeaconListener.TAG)
				&& !Util.isMissing(offer.getMallId())) {
			btnBackClass = LandingPage.class;
			SHKPMallUtil.saveFirstLoadMain(context, true);
			Mall mall = SHKPMallUtil.getMallByMallId(this, offer.getMallId());
			Common.mallSelected = mall;

			// An analytics event is sent only when a titleTag extra is present; for mall "MallA"
			// and tag "Sale" the label is "Click MallA Sale Push Notification".
			String titleTag = getIntent().getStringExtra("titleTag");
			if (!Util.isMissing(titleTag)) {
				mTracker = ((AnalyticsApplication) getApplication())
						.getDefaultTracker();
				if (mTracker != null) {
					String event = "Click " + mall.getMallName().get(0) + " "
							+ titleTag + " Push Notification";
					Log.i(TAG, "GA click: " + event);
					mTracker.send(new HitBuilders.EventBuilder()
							.setCategory("Click")
							.setAction("PushNotification").setLabel(event)
							.build());
				}
			}
		} else if (!Util.isMissing(comeFrom)
				&& comeFrom.equalsIgnoreCase("LandingPage")) {
			btnBackClass = LandingPage.class;
		}

		super.onCreate(savedInstanceState);

		Uri data = getIntent().getData();
		SharedPreferences prefs = context.getSharedPreferences("pref",
				Context.MODE_PRIVATE);
		// The preference defaults to true when it was never written, which counts as a first
		// launch.
		boolean firstLoadApp = prefs.getBoolean("first_open_app", true);
		// Keeps the intent's offer, because the search task may replace the offer field; the
		// analytics below always use this copy.
		final Offer passedOffer = offer;

		// Deep link on a later launch: the last path segment is the offer id, so a URI ending in
		// "/offers/123" yields "123". The page is built in onPostExecute, not at the end of
		// onCreate.
		if (data != null && !firstLoadApp) {
			btnBackClass = LandingPage.class;
			final String offerId = data.getLastPathSegment();

			// request offer by offerId
			searchAsyncTask = new AsyncTask<Void, String, String>() {
				@Override
				protected void onPreExecute() {
					// The null check stops a second progress dialog from being stacked on one
					// already shown.
					if (dialog == null) {
						dialog = ProgressDialog.show(
								context,
								context.getText(R.string.msg_loading_title),
								context.getText(R.string.msg_loading_login));
					}
				}

				@Override
				protected String doInBackground(Void... arg0) {
					// Runs off the main thread and overwrites the shared offer field that addUI
					// and checkShop read later.
					offer = SHKPMallUtil.getOfferByOfferId(context, offerId);
					return null;
				}

				@Override
				protected void onPostExecute(String result) {
					// The dialog is closed before either the page or the not-found alert appears.
					if (dialog != null) {
						if (dialog.isShowing())
							dialog.dismiss();
						dialog = null;
					}

					// The page is built only when the fetched offer has a mall id; an offer with
					// an empty mall id gets neither the page nor the alert.
					if (offer != null
							&& !Util.isMissing(offer.getMall().getMallId())) {
						// check mall in mall list
						Common.mallList = SHKPMallUtil.getMallList(context);
						for (int i = 0; i < Common.mallList.size(); i++) {
							if (offer.getMall()
									.getMallId()
									.equalsIgnoreCase(
											Common.mallList.get(i).getMallId())) {
								Common.mallSelectedIndex = i;
								Common.mallSelected = Common.mallList.get(i);
								break;
							}
						}

						// addUI adds its views to sLayout, so it runs after addSv(0, 0) here, as
						// it does in the non-deep-link path.
						reloadTitleBanner();
						addSv(0, 0);
						addUI();
					} else if (offer == null) {
						// Offer not found: the OK button restarts at StartActivity and closes this
						// screen.
						AlertDialog ad = new AlertDialog.Builder(context)
								.create();
						ad.setMessage(getString(R.string.offer_not_found));
						ad.setButton(DialogInterface.BUTTON_POSITIVE,
								context.getString(R.string.ok),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										Intent i = new Intent(context,
												StartActivity.class);
										startActivity(i);
										finish();
									}
								});
						ad.show();
					}
				}
			};
			searchAsyncTask.execute();
		}

		// First launch: forward the deep link URI to StartActivity and close without building any
		// UI.
		if (firstLoadApp) {
			Intent i = new Intent(context, StartActivity.class);
			i.setData(data);
			startActivity(i);
			finish();
		} else {
			// The screen name is the mall name, "-Shop Offer-" or "-Mall Offer-", then the first
			// title, e.g. "MallA-Mall Offer-Spring Sale"; index 0 of each name list is used.
			if (passedOffer != null) {
				String category = passedOffer.getShop() != null ? "-Shop Offer-"
						: "-Mall Offer-";
				mTracker = ((AnalyticsApplication) getApplication())
						.getDefaultTracker();
				mTracker.setScreenName(Common.mallSelected.getMallName()
						.get(0)
						+ category + passedOffer.getOfferTitle().get(0));
				mTracker.send(new HitBuilders.ScreenViewBuilder().build());
				Log.d(TAG, "GA set screenName: "
						+ Common.mallSelected.getMallName().get(0) + category
						+ passedOffer.getOfferTitle().get(0));
			}

			// Without a URI the page is built at once from the intent's offer; with a URI the
			// search task builds it.
			if (data == null) {
				addSv(0, 0);
				addUI();
			}
		}
	}

	/**
	 * Every text is picked from its list by getCurrentLangId, so each list must have an entry at
	 * that index.
	 */
	private void addUI() {
		// Height used only when the image fails to load.
		int offerH = SHKPMallUtil
				.getProportionHeightForFullFinalWidth(430, 640,
						Device.screenWidth);
		imgIcon = new ImageView(this);
		imgIcon.setId(SHOP_FRONT_RES_ID);
		// A tap opens the zoom view on the image URL for the current language.
		imgIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				openZoomView(offer.getOfferImage().get(
						SHKPMallUtil.getCurrentLangId(context)));
			}
		});

		paramsImgIcon = new RelativeLayout.LayoutParams(
				Device.screenWidth,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		sLayout.addView(imgIcon, paramsImgIcon);

		// resize with height 0 scales the image to screen width and keeps its aspect ratio; on
		// error the view gets the fixed offerH height so the error drawable still has room.
		CustomPicasso
				.getInstance(context)
				.load(SHKPMallUtil.checkImageUrl(offer.getOfferImage().get(
						SHKPMallUtil.getCurrentLangId(context))))
				.placeholder(R.drawable.progress_animation)
				.error(R.drawable.default_offer)
				.resize(Device.screenWidth, 0).into(imgIcon, new Callback() {

					@Override
					public void onSuccess() {
						imgIcon.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
					}

					@Override
					public void onError() {
						imgIcon.getLayoutParams().height = offerH;
					}
				});

		String str = offer.getOfferTitle()
				.get(SHKPMallUtil.getCurrentLangId(context));
		// The whole title is bold; checkShop may later replace this text with the shop name plus
		// the title.
		SpannableString offerTitle = new SpannableString(str);
		offerTitle.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
				str.length(), 0);

		txtOfferTitle = SHKPMallUtil.getTextView(this,
				offerTitle, Common.stdFontSize, 0xFF3D3D3D,
				0);
		txtOfferTitle.setId(OFFER_TITLE_RES_ID);
		txtOfferTitle.setGravity(Gravity.CENTER_VERTICAL
				| Gravity.LEFT);
		txtOfferTitle.setPadding(margin, 0, margin, 0);
		txtOfferTitle.setBackgroundColor(Color.WHITE);
		RelativeLayout.LayoutParams paramsTxtTitle = new RelativeLayout.LayoutParams(
				Device.screenWidth,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsTxtTitle.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		paramsTxtTitle.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsTxtTitle
				.addRule(RelativeLayout.BELOW, SHOP_FRONT_RES_ID);
		sLayout.addView(txtOfferTitle, paramsTxtTitle);

		TextView txtOfferCaption = SHKPMallUtil.getTextView(this, "",
				Common.stdFontSize, 0xFF3D3D3D, 0);
		txtOfferCaption.setId(OFFER_CAPTION_RES_ID);
		txtOfferCaption.setGravity(Gravity.CENTER_VERTICAL
				| Gravity.LEFT);
		txtOfferCaption.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams paramstxtOfferCaption = new RelativeLayout.LayoutParams(
				Device.screenWidth,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramstxtOfferCaption.setMargins(0, margin, 0, 0);
		paramstxtOfferCaption.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		paramstxtOfferCaption.addRule(RelativeLayout.CENTER_VERTICAL);
		paramstxtOfferCaption
				.addRule(RelativeLayout.BELOW, OFFER_TITLE_RES_ID);
		sLayout.addView(txtOfferCaption, paramstxtOfferCaption);

		String offerCaption = offer.getOfferCaption().get(
				SHKPMallUtil.getCurrentLangId(context));
		// A missing caption is hidden, and the detail view is then anchored to the title instead.
		if (!Util.isMissing(offerCaption)) {
			txtOfferCaption.setVisibility(View.VISIBLE);
			txtOfferCaption.setText(offerCaption);
		} else {
			txtOfferCaption.setVisibility(View.GONE);
		}

		TextView tvOfferDetail = SHKPMallUtil.getTextView(this, "",
				Common.stdFontSize, 0xFF3D3D3D, 0);
		tvOfferDetail.setId(OFFER_DETAIL_RES_ID);
		tvOfferDetail.setGravity(Gravity.CENTER_VERTICAL
				| Gravity.LEFT);
		tvOfferDetail.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams paramsTvOfferDetail = new RelativeLayout.LayoutParams(
				Device.screenWidth,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsTvOfferDetail.setMargins(0, margin, 0, margin);
		paramsTvOfferDetail.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		paramsTvOfferDetail.addRule(RelativeLayout.CENTER_VERTICAL);
		// The anchor is chosen so the detail sits under a view that is actually shown.
		paramsTvOfferDetail.addRule(RelativeLayout.BELOW,
				!Util.isMissing(offerCaption) ? OFFER_CAPTION_RES_ID
						: OFFER_TITLE_RES_ID);
		sLayout.addView(tvOfferDetail, paramsTvOfferDetail);

		String offerDetails = offer.getOfferDetail().get(
				SHKPMallUtil.getCurrentLangId(context));
		if (!Util.isMissing(offerDetails)) {
			tvOfferDetail.setVisibility(View.VISIBLE);
			tvOfferDetail.setText(offerDetails);
		} else {
			tvOfferDetail.setVisibility(View.GONE);
		}

		// belowViewId ends up as the lowest visible view: detail if present, else caption if
		// present, else title.
		int belowViewId;
		if (Util.isMissing(offerDetails)) {
			if (!Util.isMissing(offerCaption))
				belowViewId = OFFER_CAPTION_RES_ID;
			else
				belowViewId = OFFER_TITLE_RES_ID;
		} else {
			belowViewId = OFFER_DETAIL_RES_ID;
		}

		// The link view exists only when this language has an external URL; Linkify with
		// LinkMovementMethod makes it tappable.
		if (!Util.isMissing(offer.getExternalUrl().get(
				SHKPMallUtil.getCurrentLangId(context)))) {
			TextView tvHyperlink = SHKPMallUtil.getTextView(this,
					offer.getExternalUrl().get(
							SHKPMallUtil.getCurrentLangId(context)),
					Common.stdFontSize, 0xFF3D3D3D, 0);
			tvHyperlink.setId(HYPERLINK_RES_ID);
			tvHyperlink.setGravity(Gravity.CENTER_VERTICAL
					| Gravity.LEFT);
			tvHyperlink.setPadding(margin, 0, margin, 0);
			tvHyperlink.setAutoLinkMask(Linkify.WEB_URLS);
			tvHyperlink.setLinksClickable(true);
			tvHyperlink.setMovementMethod(LinkMovementMethod.getInstance());
			tvHyperlink.setLinkTextColor(Color.BLUE);
			RelativeLayout.LayoutParams paramsHyperlink = new RelativeLayout.LayoutParams(
					Device.screenWidth,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			paramsHyperlink.setMargins(0, margin, 0, margin);
			paramsHyperlink.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			paramsHyperlink.addRule(RelativeLayout.CENTER_VERTICAL);
			paramsHyperlink.addRule(RelativeLayout.BELOW, belowViewId);
			sLayout.addView(tvHyperlink, paramsHyperlink);
			// When present, the link becomes the anchor for the shop row.
			belowViewId = HYPERLINK_RES_ID;
		}

		// Every id here is between 2001 and 2008, so the narrowing cast keeps its value.
		checkShop((short) belowViewId);
	}

	/**
	 * doInBackground settles offer.getShop(); onPostExecute runs on the main thread and always
	 * adds a row below belowViewResId, which stays empty when there is no shop.
	 */
	private void checkShop(final short belowViewResId) {
		checkShopAsyncTask = new AsyncTask<Void, String, String>() {
			@Override
			protected String doInBackground(Void... params) {
				// The object cache is cleared before the shop lookup.
				SHKPMallUtil.cleanObjectCache(context);
				// check if it is link to shop
				if (!"2".equalsIgnoreCase(offer.getType())) { // type 2 is an offer
																// without shop
					// check if this offer related to a shop
					List<String> shopIdList = offer.getShopId();
					// Only the first shop id is looked up.
					if (shopIdList != null && shopIdList.size() > 0) {
						Shop shop = SHKPMallUtil.getCmsShopByShopId(context,
								offer.getMallId(), shopIdList.get(0));
						offer.setShop(shop);
					}
				} else
					offer.setShop(null);
				return null;
			}

			@Override
			public void onPostExecute(String feed) {
				RelativeLayout rlTopRight = new RelativeLayout(context);
				rlTopRight.setId(MALL_NAME_SHOP_DETAILS_RES_ID);

				// if link to shop
				if (offer.getShop() != null) {
					String shopName = offer.getShop().getShopName()
							.get(SHKPMallUtil.getCurrentLangId(context));
					// With shop "Shop A" and title "Spring Sale" the text is "Shop A\nSpring
					// Sale". Characters 0 to 6 are normal and 6 to the end, newline included, are
					// bold. With an empty shop name no span is set, so the title loses its bold.
					String offerText = shopName
							+ "\n"
							+ offer.getOfferTitle().get(
									SHKPMallUtil.getCurrentLangId(context));
					SpannableString spanText = new SpannableString(offerText);
					if (shopName.length() > 0) {
						spanText.setSpan(new StyleSpan(
								android.graphics.Typeface.NORMAL), 0, shopName
								.length(), 0);
						spanText.setSpan(new StyleSpan(
								android.graphics.Typeface.BOLD),
								shopName.length(), offerText.length(), 0);
					}
					txtOfferTitle.setText(spanText);

					Bitmap bmpMallIcon = SHKPMallUtil.getBitmap(context,
							R.drawable.icon_address);
					// The address icon is shrunk to 70% of its bitmap size before the proportional
					// conversion.
					int imgWidh = SHKPMallUtil
							.getProportionWidth(bmpMallIcon.getWidth() * 0.7f);
					int imgHeight = SHKPMallUtil
							.getProportionHeight(bmpMallIcon
									.getHeight() * 0.7f);
					ImageView imgIconMall = new ImageView(context);
					imgIconMall.setId(ICON_MALL_NAME_RES_ID);
					imgIconMall.setImageBitmap(bmpMallIcon);
					RelativeLayout.LayoutParams paramsIconMall = new RelativeLayout.LayoutParams(
							imgWidh, imgHeight);
					paramsIconMall.setMargins(margin, 0, margin, 0);
					paramsIconMall.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					paramsIconMall.addRule(RelativeLayout.CENTER_VERTICAL);
					rlTopRight.addView(imgIconMall, paramsIconMall);

					String strShopLocation = SHKPMallUtil.getShopLocation(
							context, offer.getShop());
					TextView txtShopLocation = SHKPMallUtil.getTextView(
							context, strShopLocation, Common.stdFontSize,
							0xFF3D3D3D, 0);
					txtShopLocation.setId(TXT_SHOP_LOCATION_RES_ID);
					txtShopLocation.setGravity(Gravity.CENTER_VERTICAL
							| Gravity.LEFT);
					RelativeLayout.LayoutParams paramsTxtShopLocation = new RelativeLayout.LayoutParams(
							fieldWidth,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					// The location text sits right of the icon, with width fieldWidth.
					paramsTxtShopLocation.addRule(
							RelativeLayout.RIGHT_OF,
							ICON_MALL_NAME_RES_ID);
					paramsTxtShopLocation
							.addRule(RelativeLayout.CENTER_VERTICAL);
					rlTopRight.addView(txtShopLocation,
							paramsTxtShopLocation);

					TextView txtShopDetails = SHKPMallUtil
							.getDarkRoundCornerTextView(
									context,
									getString(R.string.shop_details),
									Common.stdFontSize,
									0xFF3D3D3D,
									0);
					txtShopDetails.setId(SHOP_DETAILS_RES_ID);
					txtShopDetails.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// If this screen was itself opened with come_from "OffersDetail",
							// CLEAR_TOP reuses a DiningShoppingDetail already in the back stack
							// instead of stacking another. Otherwise come_from is passed on so
							// that screen knows its caller.
							if (!Util.isMissing(comeFrom)
									&& comeFrom
											.equalsIgnoreCase(OffersDetail.TAG)) {
								Intent intent = new Intent(context,
										DiningShoppingDetail.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								intent.putExtra("Shop", new Gson()
										.toJson(offer.getShop()));
								context.startActivity(intent);

							} else {
								Intent intent = new Intent(context,
										DiningShoppingDetail.class);
								intent.putExtra("come_from",
										OffersDetail.TAG);
								intent.putExtra("Shop", new Gson()
										.toJson(offer.getShop()));
								context.startActivity(intent);
							}
						}
					});

					RelativeLayout.LayoutParams paramsTxtShopDetails = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					paramsTxtShopDetails.setMargins(margin, margin, margin, 0);
					paramsTxtShopDetails.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					paramsTxtShopDetails
							.addRule(RelativeLayout.CENTER_VERTICAL);
					rlTopRight.addView(txtShopDetails, paramsTxtShopDetails);
				}

				RelativeLayout.LayoutParams paramsRLTopRight = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				// Places the row under the last visible view chosen in addUI.
				paramsRLTopRight.addRule(RelativeLayout.BELOW, belowViewResId);
				paramsRLTopRight.setMargins(0, margin, 0, 0);
				sLayout.addView(rlTopRight, paramsRLTopRight);
			}
		};
		checkShopAsyncTask.execute();
	}

	/**
	 * Back first closes an open zoom view; only when none is open does it leave the screen.
	 */
	public void back() {
		if (Common.isOpenView) {
			closeZoomView();
		} else
			super.back();
	}

	/**
	 * The open flag is reset only when a zoom view was created here.
	 */
	private void closeZoomView() {
		if (imageZoomView != null) {
			imageZoomView.closeZoomView();
			Common.isOpenView = false;
		}
	}

	/**
	 * The static imageUrl is set before addView(layout), and Common.isOpenView tells back() to
	 * close the zoom view instead of leaving.
	 */
	private void openZoomView(String iconFea) {
		imageZoomView = new ImageZoomView(this);
		ImageZoomView.imageUrl = iconFea;
		imageZoomView.addView(layout);
		Common.isOpenView = true;
	}

	/**
	 * Nothing is rebuilt on a language change; texts keep the language read when addUI ran.
	 */
	@Override
	public void reloadLang() {
	}

	@Override
	public void onDestroy() {
		Log.i(TAG, "onDestroy");
		if (checkShopAsyncTask != null) {
			checkShopAsyncTask.cancel(true);
			checkShopAsyncTask = null;
		}
		if (searchAsyncTask != null) {
			searchAsyncTask.cancel(true);
			searchAsyncTask = null;
		}
		if (dialog != null) {
			if (dialog.isShowing())
				dialog.dismiss();
			dialog = null;
		}

		super.onDestroy();
	}
}

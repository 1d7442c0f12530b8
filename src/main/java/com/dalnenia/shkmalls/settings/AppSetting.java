/*
 * Builds an app settings screen as a stack of sections inside the base class's scroll layout:
 * language buttons, a collapsible list of promotion push switches for each mall, a collapsible
 * favourite-mall picker with a summary of the current favourite, and checkboxes for interesting
 * dining and shopping categories. onCreate creates the fixed titles and arrows and then calls
 * loadLangBtn, which hands off to changeLang; changeLang re-sorts the categories and rebuilds the
 * section views each time the language changes. Flipping a promotion switch sends the
 * comma-separated ids of all checked malls through SettingPushTask, whose outcome returns through
 * pushTaskResult. switchReset and pushPending, shared by the switch listener and that callback,
 * keep at most one push in flight and fold extra toggles into one follow-up push. Category
 * checkboxes write each change through CMSJsonDao and mirror it in the ShopCat objects.
 */
package com.dalnenia.shkmalls.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.syralio.object.Device;
import com.syralio.util.LocaleUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.activity.task.RegPushDeviceTask;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.diningShopping.DiningShoppingFragment;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.ShopCat;
import com.dalnenia.shkmalls.settings.task.SettingPushDelegate;
import com.dalnenia.shkmalls.settings.task.SettingPushTask;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Implements SettingPushDelegate so the activity itself can be handed to SettingPushTask and
 * receive pushTaskResult when a push finishes.
 */
public class AppSetting extends Base implements SettingPushDelegate {
	public static final String TAG = "AppSetting";
	/**
	 * Open state of the promotion and favourite sections, flipped by their title click listeners
	 * and forced back to false by changeLang.
	 */
	private boolean promoExpand, favExpand;
	private TextView txtLangTitle, txtZh, txtZhs, txtEn, promoTitle, favTitle, preferenceTitle, preferenceRemark;
	private ImageView promoExpandImg, favExpandImg;
	/**
	 * One switch per ranked mall, in ranked order, each tagged with its mall id; rebuilt by
	 * addMallPromotion and read to build the id list that is pushed.
	 */
	private List<Switch> mallBtnList;
	/**
	 * Only the shopping-category checkboxes; each tag is the row's index into shoppingCatList,
	 * which the parent-category click uses to find its children.
	 */
	private List<ImageView> shopCatBtnList;
	/**
	 * Filled in onCreate by category type, then replaced in changeLang by the sorted lists; the
	 * name lists below hold the display name for the entry at the same index.
	 */
	private List<ShopCat> diningCatList, shoppingCatList;
	private List<String> diningCatNameList, shoppingCatNameList;
	/**
	 * switchReset is true while a push task is running or its failure dialog is open; pushPending
	 * records that switches changed during that time.
	 */
	private boolean switchReset, pushPending;
	/**
	 * Tick image drawn inside a checked category checkbox by checkBox and by the parent-category
	 * click.
	 */
	private Bitmap bmpTick;
	private TableLayout tbl, tblPromoMall, tblFavMall, tblInterestedCuisine, tblInterestedShop;
	private TableRow tr, tr2, tr3;
	/**
	 * Shared sizes in pixels, set in onCreate and used by every section builder.
	 */
	private int txtW, txtH, iconH, tickH, rowH, arrowW, arrowH;
	private StickyListHeadersListView favMallListView;
	/**
	 * Holds this activity so anonymous listeners can pass it to SettingPushTask as the result
	 * delegate.
	 */
	private SettingPushDelegate delegate;
	//IDs
	private static final short LANG_ID = 2000, PROMOTION_TITLE_ID = 2001, PROMOTION_TBL_ID = 2002, 
			FAVOURITE_TITLE_ID = 2003, FAVOURITE_TBL_ID = 2004, INTERESTED_CUISINE_ID = 2009, INTERESTED_SHOP_ID = 2010,	PREFERENCE_TITLE_ID = 2011, FAVOURITE_CURRENT_ID = 2012, PREFERENCE_REMARK_ID = 2013;
	/**
	 * Checkbox width, 2.3 times the tick bitmap's proportional width; tickH is set equal to it so
	 * each checkbox is square.
	 */
	private int	tickW;
	private RelativeLayout currentFavMallLayout;
	private int tickTopPadding;
	
	/**
	 * The base-class configuration fields are assigned before super.onCreate, so they already hold
	 * these values while the base class's onCreate runs.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		showHome = true;
		titleStr = getString(R.string.app_name);
		btnBackClass = LandingPage.class;
		hasTitle = true;
		bmpIconInt = R.drawable.icon_section_settings;
		txtTitleInt = R.string.app_settings;
		super.onCreate(savedInstanceState);
		// Stored for the listeners and the retry dialog, which start SettingPushTask from inner
		// classes.
		delegate = this;
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		mTracker = application.getDefaultTracker();
		mTracker.setScreenName("App Setting Page");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

		// Every section below is added to sLayout and positioned with RelativeLayout rules that
		// refer to the section ids.
		addSv(0, 0);
		sLayout.setPadding(0, 0, 0, padding);
		sLayout.setBackgroundColor(-1118482);
		
		bmpTick = SHKPMallUtil.getBitmap(this, R.drawable.btn_tick_thin); 
		// The tick bitmap width is scaled by 2.3 to size the round checkbox, leaving room around
		// the tick once checkBox pads it by a quarter on each side.
		tickW = SHKPMallUtil.getProportionWidth(bmpTick.getWidth() * 2.3f);
		tickH = tickW;
		
		// Three language buttons each take a left margin and the row has one more at its edge, so
		// four margins come off the width; for a 1080-pixel screen with a 30-pixel margin each
		// button is (1080 - 120) / 3 = 320 pixels wide.
		txtW = (Device.screenWidth - margin * 4) / 3;
		iconH = getIntPixel(40);
		txtH = iconH + margin;
		rowH = iconH;
		
		// Raw category lists per type; changeLang sorts them and fills the matching name lists
		// before any category rows are built.
		diningCatList = SHKPMallUtil.getShopCatByShopCatType(context, DiningShoppingFragment.SHOP_CAT_TYPE_DINING);
		shoppingCatList = SHKPMallUtil.getShopCatByShopCatType(context, DiningShoppingFragment.SHOP_CAT_TYPE_SHOPPING);
		
		// Switch Language 
		tbl = new TableLayout(context);
		// The language table is the anchor the promotion title and its arrow are placed below.
		tbl.setId(LANG_ID);
		tbl.setColumnShrinkable(0, true);
		tbl.setBackgroundColor(Color.WHITE);
		RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
		tr = new TableRow(context);
		txtLangTitle = SHKPMallUtil.getTextView(this, getText(R.string.txt_lang), Common.stdmFontSize, -12763843, 0);
		txtLangTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		TableRow.LayoutParams tp = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		tp.setMargins(margin, margin, margin, 0);
		// The title spans the three columns used by the language buttons that loadLangBtn adds as
		// a second row.
		tp.span = 3;
		tr.addView(txtLangTitle, tp);
		tbl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT));
		sLayout.addView(tbl, rp);
		
		// ALL Mall section
		Bitmap bmpUp = SHKPMallUtil.getBitmap(this, R.drawable.arrow_up);
		Bitmap bmpDown = SHKPMallUtil.getBitmap(this, R.drawable.arrow_down);
		// Arrows are drawn at 70% of their proportional size; these locals are also used for the
		// right padding that keeps title text clear of the arrow.
		int arrowW = (int) (SHKPMallUtil.getProportionWidth(bmpUp.getWidth()) * 0.7f);
		int arrowH = (int) (SHKPMallUtil.getProportionHeight(bmpUp.getHeight()) * 0.7f);

		// Promotion Title
		promoTitle = SHKPMallUtil.getTextView(this, "", Common.stdmFontSize, -12763843, 0);
		promoTitle.setId(PROMOTION_TITLE_ID);
		promoTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		promoTitle.setPadding(margin, margin, margin + arrowW, margin);
		promoTitle.setBackgroundColor(Color.WHITE);
		RelativeLayout.LayoutParams rp2 = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
		rp2.addRule(RelativeLayout.BELOW, LANG_ID);
		rp2.topMargin = margin / 2;
		sLayout.addView(promoTitle, rp2);
		// measure(0, 0) passes UNSPECIFIED specs, giving the title's natural height, which the
		// arrow's top margin uses to centre it vertically.
		promoTitle.measure(0, 0);
		
		// Promotion Title Arrow
		promoExpandImg = new ImageView(this);
		promoExpandImg.setImageBitmap(bmpDown);
		promoExpandImg.setBackgroundColor(Color.WHITE);
		rp2 = new RelativeLayout.LayoutParams(arrowW, arrowH);
		rp2.addRule(RelativeLayout.BELOW, LANG_ID);
		rp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rp2.rightMargin = margin;
		// Centres the arrow on the title: with a 100-pixel title and a 40-pixel arrow the offset
		// is margin / 2 + 30.
		rp2.topMargin = margin / 2 + (promoTitle.getMeasuredHeight() - arrowH) / 2;
		sLayout.addView(promoExpandImg, rp2);
		
		// Fav Title
		favTitle = SHKPMallUtil.getTextView(this, "", Common.stdmFontSize, -12763843, 0);
		favTitle.setId(FAVOURITE_TITLE_ID);
		favTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		favTitle.setPadding(margin, margin, margin + arrowW, margin);
		favTitle.setBackgroundColor(Color.WHITE);
		rp2 = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
		// The promotion table is added later by changeLang; while it is GONE, RelativeLayout
		// follows the table's own BELOW rule, so this title sits right under the promotion title.
		rp2.addRule(RelativeLayout.BELOW, PROMOTION_TBL_ID);
		rp2.topMargin = margin / 2;
		sLayout.addView(favTitle, rp2);
		favTitle.measure(0, 0);
		
		// Fav Title Arrow
		favExpandImg = new ImageView(this);
		favExpandImg.setImageBitmap(bmpDown);
		favExpandImg.setBackgroundColor(Color.WHITE);
		rp2 = new RelativeLayout.LayoutParams(arrowW, arrowH);
		// Matches the favourite title's rules so the arrow stays level with it at the right edge.
		rp2.addRule(RelativeLayout.BELOW, PROMOTION_TBL_ID);
		rp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rp2.rightMargin = margin;
		rp2.topMargin = margin / 2 + (favTitle.getMeasuredHeight() - arrowH) / 2;
		sLayout.addView(favExpandImg, rp2);
		
		Bitmap cuisineIconBmp = SHKPMallUtil.getBitmap(context, R.drawable.icon_pickcuisine);
		SHKPMallUtil.getProportionWidth(cuisineIconBmp.getWidth());
		SHKPMallUtil.getProportionHeight(cuisineIconBmp.getHeight());
		
		preferenceTitle = SHKPMallUtil.getTextView(this, "", Common.stdmFontSize, -12763843, 0);
		preferenceTitle.setId(PREFERENCE_TITLE_ID);
		preferenceTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		preferenceTitle.setPadding(margin, margin, margin, 0);
		preferenceTitle.setBackgroundColor(Color.WHITE);
		RelativeLayout.LayoutParams rp2_3 = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
		// The preference section starts below the current-favourite summary; the favourite title
		// listener and changeLang move this anchor between the summary and the full list.
		rp2_3.addRule(RelativeLayout.BELOW, FAVOURITE_CURRENT_ID);
		rp2_3.topMargin = margin / 2;
		sLayout.addView(preferenceTitle, rp2_3);
		
		preferenceRemark = SHKPMallUtil.getTextView(this, "", Common.stdFontSize, -12763843, 0);
		preferenceRemark.setId(PREFERENCE_REMARK_ID);
		preferenceRemark.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		preferenceRemark.setPadding(margin, margin, margin, 0);
		preferenceRemark.setBackgroundColor(Color.WHITE);
		rp2_3 = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
		// The remark sits under the preference title, and the cuisine table is anchored below the
		// remark.
		rp2_3.addRule(RelativeLayout.BELOW, PREFERENCE_TITLE_ID);
		sLayout.addView(preferenceRemark, rp2_3);
		
		// Promotion Listener
		promoTitle.setOnClickListener(new View.OnClickListener() {
			// Toggles only the promotion table's visibility and the arrow image; the table itself
			// is rebuilt by changeLang.
			public void onClick(View v) {
				promoExpand = !promoExpand;
				tblPromoMall.setVisibility(promoExpand ? View.VISIBLE : View.GONE);
				if (promoExpand) {
					promoExpandImg.setImageBitmap(bmpUp);
				} else {
					promoExpandImg.setImageBitmap(bmpDown);
				}
			}
		});
		
		// Fav Mall Listener
		favTitle.setOnClickListener(new View.OnClickListener() {
			// Expanding shows the full mall list and hides the one-mall summary; collapsing does
			// the reverse. The preference title is re-anchored under whichever one is visible so
			// nothing overlaps.
			public void onClick(View v) {
				favExpand = !favExpand;
				favMallListView.setVisibility(favExpand ? View.VISIBLE : View.GONE);
				currentFavMallLayout.setVisibility(favExpand ? View.GONE : View.VISIBLE);
				if (favExpand) {
					favExpandImg.setImageBitmap(bmpUp);
					RelativeLayout.LayoutParams rp2_2 = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
					rp2_2.addRule(RelativeLayout.BELOW, FAVOURITE_TBL_ID);
					rp2_2.topMargin = margin / 2;
					preferenceTitle.setLayoutParams(rp2_2);
					preferenceTitle.requestLayout();
				} else {
					// Rebuilds the summary from the mall id saved at this moment, so a mall picked
					// in the expanded list is shown once the list collapses.
					addCurrentMallLayout();
					favExpandImg.setImageBitmap(bmpDown);
					RelativeLayout.LayoutParams rp2_2 = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
					rp2_2.addRule(RelativeLayout.BELOW, FAVOURITE_CURRENT_ID);
					rp2_2.topMargin = margin / 2;
					preferenceTitle.setLayoutParams(rp2_2);
					preferenceTitle.requestLayout();
				}
			}
		});

		loadLangBtn();
	}
	
	/**
	 * Adds the three language buttons as the second row of the language table, each bound to the
	 * language it selects, then calls changeLang to set texts and build the remaining sections.
	 */
	private void loadLangBtn() {
		// Language
		tr = new TableRow(context);
		txtZh = SHKPMallUtil.getDarkRoundCornerTextView(this, getText(R.string.lang_zht), Common.stdFontSize, -12763843, 0);
		txtZh.setGravity(Gravity.CENTER);
		txtZh.setOnClickListener(new ChangeLangListener(Device.AppLang.AppLangZht));
		TableRow.LayoutParams lp = new TableRow.LayoutParams(txtW, iconH);
		lp.setMargins(margin, margin, 0, margin);
		tr.addView(txtZh, lp);
		txtZhs = SHKPMallUtil.getDarkRoundCornerTextView(this, getText(R.string.lang_zhs), Common.stdFontSize, -12763843, 0);
		txtZhs.setGravity(Gravity.CENTER);
		txtZhs.setOnClickListener(new ChangeLangListener(Device.AppLang.AppLangZhs));
		lp = new TableRow.LayoutParams(txtW, iconH);
		lp.setMargins(margin, margin, 0, margin);
		tr.addView(txtZhs, lp);
		txtEn = SHKPMallUtil.getDarkRoundCornerTextView(this, getText(R.string.lang_en), Common.stdFontSize, -12763843, 0);
		txtEn.setGravity(Gravity.CENTER);
		txtEn.setOnClickListener(new ChangeLangListener(Device.AppLang.AppLangEn));
		lp = new TableRow.LayoutParams(txtW, iconH);
		lp.setMargins(margin, margin, 0, margin);
		tr.addView(txtEn, lp);
		tbl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT));
		
		// changeLang reads promoExpandImg, favExpandImg and preferenceTitle without null checks,
		// so this call must come after onCreate has created them.
		changeLang();
	}
	
	/**
	 * Re-applies every localised string, collapses all sections, re-sorts both category lists,
	 * builds fresh promotion, favourite and category views, and marks the active language button.
	 * It runs once at start and again after each language switch.
	 */
	private void changeLang() {
		reloadTabLang();
		if (txtAllMalls != null) txtAllMalls.setText(getString(R.string.all_malls));
		if (txtTitle != null) txtTitle.setText(getString(R.string.app_settings));
		if (txtLangTitle != null) txtLangTitle.setText(getString(R.string.txt_lang));
		// mall section
		String promoTitleStr = getString(R.string.promotion_push_title);
		// The promotion title string must contain a line break: the text after it is drawn at 80%
		// size. indexOf returns -1 when there is none, and setSpan does not accept a negative
		// start.
		int	splitIdx = promoTitleStr.indexOf("\n");
		SpannableString promoTitleSS = new SpannableString(promoTitleStr);
		promoTitleSS.setSpan(new RelativeSizeSpan(0.8f), splitIdx, promoTitleStr.length(), 
		        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // set size
		if (promoTitle != null) promoTitle.setText(promoTitleSS);
		if (favTitle != null) favTitle.setText(getString(R.string.fav_mall_title));
		if (preferenceTitle != null) preferenceTitle.setText(getString(R.string.preference_title));
		if (preferenceRemark != null) preferenceRemark.setText(getString(R.string.preference_remark));
		if (tblPromoMall != null) tblPromoMall.setVisibility(View.GONE);
		if (favMallListView != null) favMallListView.setVisibility(View.GONE);
		if (tblInterestedCuisine != null)tblInterestedCuisine.setVisibility(View.GONE);
		if (tblInterestedShop != null) tblInterestedShop.setVisibility(View.GONE);
		// Every section is reset to collapsed with a down arrow, matching the GONE state of the
		// views built below.
		Bitmap arrowDownBmp = SHKPMallUtil.getBitmap(this, R.drawable.arrow_down);
		promoExpand = false;
		promoExpandImg.setImageBitmap(arrowDownBmp);
		favExpand = false;
		favExpandImg.setImageBitmap(arrowDownBmp);
		// Puts the preference title back under the current-favourite summary, since the favourite
		// section is now collapsed.
		RelativeLayout.LayoutParams prefLp = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
		prefLp.addRule(RelativeLayout.BELOW, FAVOURITE_CURRENT_ID);
		prefLp.topMargin = margin / 2;
		preferenceTitle.setLayoutParams(prefLp);
		
		// A new name list is passed in and filled by the sort helper so names stay index-aligned
		// with the returned category list.
		diningCatNameList = new ArrayList<String>();
		diningCatList = SHKPMallUtil.sortingAllShopCatWithSubCat(context, diningCatList, diningCatNameList);
		
		shoppingCatNameList = new ArrayList<String>();
		shoppingCatList = SHKPMallUtil.sortingAllShopCatWithSubCat(context, shoppingCatList, shoppingCatNameList);
		
		// Interested Cuisine and Shop 
		SHKPMallUtil.interestedShopCatList(context, diningCatList);
		SHKPMallUtil.interestedShopCatList(context, shoppingCatList);
		// Build order follows the layout anchors, and shopCatBtnList must exist before
		// addInterestedShop, which clears it first.
		addMallPromotion();
		addFavouriteMall();
		shopCatBtnList = new ArrayList<ImageView>();
		addInterestedCuisine();
		addInterestedShop();
		
		// The button for the current language gets white text on a solid background; the other two
		// get the outlined style.
		if (Device.langId == Device.AppLang.AppLangZht) {
			txtZh.setTextColor(Color.WHITE);
			txtZh.setBackgroundResource(R.drawable.dark_round_corner_solid);
		} else {
			txtZh.setTextColor(-12763843);
			txtZh.setBackgroundResource(R.drawable.dark_round_corner);
		}
		
		if (Device.langId == Device.AppLang.AppLangZhs) {
			txtZhs.setTextColor(Color.WHITE);
			txtZhs.setBackgroundResource(R.drawable.dark_round_corner_solid);
		} else {
			txtZhs.setTextColor(-12763843);
			txtZhs.setBackgroundResource(R.drawable.dark_round_corner);
		}
		
		if (Device.langId == Device.AppLang.AppLangEn) {
			txtEn.setTextColor(Color.WHITE);
			txtEn.setBackgroundResource(R.drawable.dark_round_corner_solid);
		} else {
			txtEn.setTextColor(-12763843);
			txtEn.setBackgroundResource(R.drawable.dark_round_corner);
		}
	}
	
	/**
	 * Builds the hidden promotion table: one row per ranked mall with logo, localised name and a
	 * switch, checked when the mall id appears in the saved promotion id list.
	 */
	private void addMallPromotion() {
		tblPromoMall = new TableLayout(this);
		tblPromoMall.setId(PROMOTION_TBL_ID);
		tblPromoMall.setColumnShrinkable(0, true);
		tblPromoMall.setBackgroundColor(Color.WHITE);
		tblPromoMall.setDividerDrawable(getResources().getDrawable(R.layout.divider, null));
		tblPromoMall.setShowDividers(TableLayout.SHOW_BEFORE | TableLayout.SHOW_MIDDLE);
		RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
		rp.addRule(RelativeLayout.BELOW, PROMOTION_TITLE_ID);
		
		TableRow tr;
		mallBtnList = new ArrayList<Switch>();
		String promoMallIdListStr = SHKPMallUtil.getPromoMallId(this);
		// Saved ids are comma separated, for example "M1,M3,"; String.split drops the trailing
		// empty entry, giving ["M1", "M3"].
		String[] promoIds = promoMallIdListStr.split(",");
		
		// Logo box is 10% of the screen width, rounded: a 1080-pixel screen gives 108.
		int logoWidth = (int)((Device.screenWidth * 0.1) + 0.5);
		
		for (final Mall mall : SHKPMallUtil.getRankedMallList(context)) {
			tr = new TableRow(this);
			RelativeLayout	rl = new RelativeLayout(this);
			rl.setBackgroundColor(Color.WHITE);
			final ImageView imgView = new ImageView(this);
			String logoUrl = SHKPMallUtil.checkImageUrl(mall.getMallLogo1());
			CustomPicasso.getInstance(context)
				.load(logoUrl)
				.placeholder(R.drawable.progress_animation)
				.error(R.drawable.default_mall)
				.resize(logoWidth - ((Base) context).getIntPixel(2), 0)
				.into(imgView);
			// The logo image is 2 dp narrower and shorter than its box, matching the resize width
			// passed to Picasso.
			RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(logoWidth - ((Base) context).getIntPixel(2), iconH - ((Base) context).getIntPixel(2));
			relativeParams.setMargins(margin, margin, 0, margin);
			relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			rl.addView(imgView, relativeParams);
			TextView mallNameTxtView = SHKPMallUtil.getTextView(this, mall.getMallName().get(SHKPMallUtil.getCurrentLangId(this)), Common.stdFontSize, -12763843, 0);
			mallNameTxtView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
			// The name takes the width left after the logo and a switch-sized area on the right.
			relativeParams = new RelativeLayout
					.LayoutParams(Device.screenWidth - logoWidth - margin * 2 - iconH, LayoutParams.WRAP_CONTENT);
			relativeParams.setMargins(margin * 2 + logoWidth, 0, 0, 0);
			relativeParams.addRule(RelativeLayout.CENTER_VERTICAL, rl.getId());
			rl.addView(mallNameTxtView, relativeParams);
			
			Switch	switchBtn = new Switch(this); 
			switchBtn.setTag(mall.getMallId());
			switchBtn.setThumbResource(R.layout.switch_thumb);
			switchBtn.setTrackResource(R.layout.switch_track);
			// The initial checked state is set before the listener is attached, so filling the
			// table does not start a push.
			switchBtn.setChecked(Arrays.asList(promoIds).contains(mall.getMallId()));
			switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {	
				// Builds the list of all checked switches, not just this one, as "id1,id2,", so
				// each push carries the full current selection.
				public void onCheckedChanged(CompoundButton buttonView,  boolean isChecked) {
					Log.i(TAG, "onCheckedChanged");
					StringBuilder sb = new StringBuilder("");
					for (Switch	s : mallBtnList) {
						if (s.isChecked()) {
							sb.append(s.getTag() + ",");
						}
					}
					
					// switchReset lets only one push task run at a time. It is cleared in
					// pushTaskResult on success or on cancel, and toggles made while it is set
					// are pushed together after the running task succeeds.
					if (!switchReset) {
						switchReset = true;
						// executeOnExecutor with THREAD_POOL_EXECUTOR is only available from
						// Honeycomb on; older systems fall back to plain execute.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
							new SettingPushTask(context, delegate).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, sb.toString());
						} else {
							new SettingPushTask(context, delegate).execute(sb.toString());
						}
					} else {
						// Only the flag is recorded; pushTaskResult rebuilds the list from the
						// switches, so several quick toggles become one follow-up push.
						pushPending = true;
					}
				}
            });
			// The switch is pinned to the right edge and centred vertically in the row.
			relativeParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, logoWidth);
			
			relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			relativeParams.addRule(RelativeLayout.CENTER_VERTICAL, rl.getId());
			relativeParams.rightMargin = margin;
			rl.addView(switchBtn, relativeParams);
			// Added in row order; every later read of the switches goes through this list.
			mallBtnList.add(switchBtn);
			
			tr.addView(rl, new TableRow.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT));
			tblPromoMall.addView(tr, new TableLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT));
		}
		
		sLayout.addView(tblPromoMall, rp);
		// Starts collapsed; the promotion title listener shows it.
		tblPromoMall.setVisibility(View.GONE);
	}
	
	/**
	 * Rebuilds the one-mall summary: the saved favourite's logo, its localised name and, below
	 * that, its short location. When the saved id does not resolve to a mall with an id, the first
	 * ranked mall is used and saved as the favourite, so the ranked list must not be empty.
	 */
	private void addCurrentMallLayout() {
		currentFavMallLayout.removeAllViews();
		Mall mall = SHKPMallUtil.getMallByMallId(context, SHKPMallUtil.getMallId(context));
		if (Util.isMissing(mall.getMallId())) {
			mall = SHKPMallUtil.getRankedMallList(context).get(0);
			SHKPMallUtil.saveMallId(context, mall.getMallId());
		}
		
		int logoIconH = ((Base) context).getIntPixel(40);
		
		ImageView iv = new ImageView(context);
		iv.setBackgroundColor(Color.WHITE);
		CustomPicasso.getInstance(context)
			.load(SHKPMallUtil.checkImageUrl(mall.getMallLogo1()))
			.placeholder(R.drawable.progress_animation)
			.error(R.drawable.default_mall)
			.resize(logoIconH - ((Base) context).getIntPixel(2), 0)
			.into(iv);
		RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(logoIconH - ((Base) context).getIntPixel(2), iconH - ((Base) context).getIntPixel(2));
		rp.setMargins(margin, 0, margin, 0);
		currentFavMallLayout.addView(iv, rp);

		TextView tv = SHKPMallUtil.getTextView(context, mall.getMallName().get(SHKPMallUtil.getCurrentLangId(context)), Common.stdFontSize, -12763843, 0);
		tv.setGravity(Gravity.BOTTOM | Gravity.LEFT);
		tv.setBackgroundColor(Color.TRANSPARENT);
		// Name and location each get half the icon height; the second view's top margin equals
		// that height, which puts it directly under the first.
		rp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, iconH / 2);
		rp.leftMargin = margin * 2 + logoIconH;
		currentFavMallLayout.addView(tv, rp);
		TextView tv2 = SHKPMallUtil.getTextView(context, mall.getLocShort().get(SHKPMallUtil.getCurrentLangId(context)), Common.stdFontSize, -8355712, 0);
		tv2.setGravity(Gravity.TOP | Gravity.LEFT);
		tv2.setBackgroundColor(Color.TRANSPARENT);
		rp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, iconH / 2);
		rp.topMargin = rp.topMargin + rp.height;
		rp.leftMargin = margin * 2 + logoIconH;
		rp.bottomMargin = padding;
		currentFavMallLayout.addView(tv2, rp);
	}

	/**
	 * Creates the current-favourite summary and the full favourite list, both anchored below the
	 * favourite title; the title listener keeps only one of them visible. Local padding and margin
	 * come from the base getters and shadow the inherited fields.
	 */
	private void addFavouriteMall() {
		int padding = ((Base) context).getPadding();
		int margin = ((Base) context).getMargin();
		int logoIconH = ((Base) context).getIntPixel(40);
		
		currentFavMallLayout = new RelativeLayout(context);
		currentFavMallLayout.setId(FAVOURITE_CURRENT_ID);
		currentFavMallLayout.setBackgroundColor(Color.WHITE);
		currentFavMallLayout.setPadding(0, 0, 0, padding);		
		addCurrentMallLayout();	
		
		// The summary is one logo row high plus a margin.
		RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(Device.screenWidth, logoIconH + margin);
		rp.addRule(RelativeLayout.BELOW, FAVOURITE_TITLE_ID);
		sLayout.addView(currentFavMallLayout, rp);

		// The adapter gets the tracker, the global mall list and this activity.
		SettingAllMallAdapter adapter = new SettingAllMallAdapter(mTracker, Common.mallList, this);
		
		favMallListView = new StickyListHeadersListView(context);
		favMallListView.setId(FAVOURITE_TBL_ID);
		favMallListView.setBackgroundColor(Color.WHITE);
		favMallListView.setAdapter(adapter);
		favMallListView.setFocusable(false);
		favMallListView.setDescendantFocusability(StickyListHeadersListView.FOCUS_AFTER_DESCENDANTS);
		
		rp = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.FILL_PARENT);
		rp.addRule(RelativeLayout.BELOW, FAVOURITE_TITLE_ID);
		sLayout.addView(favMallListView, rp);
		
		// Gives the list an explicit height equal to all of its rows and headers, so the whole
		// list shows inside the outer scroll layout. It must run after the list is added to
		// sLayout, because it changes the layout params that call attached.
		getTotalHeightofListView(favMallListView, adapter);
		favMallListView.setVisibility(View.GONE);
	}
	
	/**
	 * Measures every adapter row with unspecified size and sums the heights, adds one header for
	 * each run of consecutive malls that share a district (case-insensitive), adds a divider
	 * between each pair of rows, and sets that total as the list's height. Districts come from
	 * Common.mallList, so it relies on the adapter being built from that same list, as
	 * addFavouriteMall does; for districts A, A, B the total is three rows, two headers and two
	 * dividers.
	 */
	public static void getTotalHeightofListView(StickyListHeadersListView listView, SettingAllMallAdapter mAdapter) {
		  
	    int totalHeight = 0;
	    
	    for (int i = 0; i < mAdapter.getCount(); i++) {
	        View listItem = mAdapter.getView(i, null, listView);
	        listItem.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 
	        		MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
	        totalHeight += listItem.getMeasuredHeight();
	    }
	    
	    // one header per run of malls in the same district
	    String lastDistrict = "";
	    // Only a change of district from the previous mall adds a header height, mirroring the
	    // sticky headers drawn for each district run.
	    for (int i = 0; i < Common.mallList.size(); i++) {
	    	if (Common.mallList.get(i).getDistrict().equalsIgnoreCase(lastDistrict)) {
	    		continue;
	    	}
	    	lastDistrict = Common.mallList.get(i).getDistrict();
	    	View listHeader = mAdapter.getHeaderView(i, null, listView);
	    	listHeader.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 
	        		MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
	    	totalHeight += listHeader.getMeasuredHeight();
	    }
	    
	    
	    ViewGroup.LayoutParams params = listView.getLayoutParams();
	    // Dividers fall only between rows, so there is one fewer than the row count.
	    params.height = totalHeight
	    		+ (listView.getDividerHeight() * (mAdapter.getCount() - 1));
	    listView.setLayoutParams(params);
	    listView.requestLayout();	    
	} 
	
	/**
	 * Builds the cuisine table: a header row with a caption and a thin line spanning two columns,
	 * then the dining categories two per row, each with a round checkbox and its name.
	 */
	private void addInterestedCuisine() {
		tblInterestedCuisine = new TableLayout(context);
		tblInterestedCuisine.setId(INTERESTED_CUISINE_ID);
		tblInterestedCuisine.setShrinkAllColumns(false);
		tblInterestedCuisine.setBackgroundColor(Color.WHITE);
		RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
		rp.addRule(RelativeLayout.BELOW, PREFERENCE_REMARK_ID);
		
		TableRow trBtn;
		
		trBtn = new TableRow(context);
		
		RelativeLayout rl = new RelativeLayout(this);
		TextView tv = SHKPMallUtil.getTextView(this, context.getString(R.string.pick_up_cuisine), Common.stdFontSize, -12763843, 0);
		tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		RelativeLayout.LayoutParams rlLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, txtH);
		rlLp.setMargins(margin, margin / 2, 0, 0);
		rl.addView(tv, rlLp);
		
		ImageView subLine = new ImageView(context);
		subLine.setBackgroundColor(-1118482);
		rlLp = new RelativeLayout.LayoutParams(Device.screenWidth - margin * 2, getIntPixel(1));
		rlLp.topMargin = txtH;
		rlLp.leftMargin = margin;
		rl.addView(subLine, rlLp);
		TableRow.LayoutParams tp = new TableRow.LayoutParams(Device.screenWidth, txtH + getIntPixel(1));
		tp.span = 2;
		tp.bottomMargin = padding;
		trBtn.addView(rl, tp);
		tblInterestedCuisine.addView(trBtn, new TableLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT));
		
		// two cuisine categories per row
		trBtn = new TableRow(context);
		// An odd index closes a row, and a final even index closes a half-filled row; five
		// categories give rows (0,1), (2,3) and (4).
		for (int x = 0; x < diningCatList.size(); x++) {
			rl = new RelativeLayout(this);
			final ImageView cb = new ImageView(this);
			cb.setBackgroundResource(R.drawable.light_gray_oval_solid);
			final int index = x;
			
			cb.setOnClickListener(new View.OnClickListener() {	
				// Flips the category's interest flag, saves it through a short-lived DAO, updates
				// the model, logs an analytics event only when the category is turned on, then
				// redraws the checkbox.
				public void onClick(View v1) {
					boolean interested = !diningCatList.get(index).isInterested;
					
					CMSJsonDao	dao = new CMSJsonDao(context, 10);
					dao.interestedShopCatByShopCatId(diningCatList.get(index).getShopCatId(), interested);
					dao.close();
					
					diningCatList.get(index).setInterested(interested);
					if (interested) {
						mTracker.send(new HitBuilders.EventBuilder()
						.setCategory("Set")
						.setAction("Preference")
						.setLabel("Set_Preference " + Common.mallSelected.getMallName().get(0) + " " + diningCatList.get(index).getCategoryName().get(0))
						.build());
					}
					
					checkBox(cb, interested);
				}
            });
			RelativeLayout.LayoutParams rlLp1 = new RelativeLayout.LayoutParams(tickW, tickH);
			rlLp1.leftMargin = margin;
			rlLp1.addRule(RelativeLayout.CENTER_VERTICAL, rl.getId());
			rl.addView(cb, rlLp1);
			TextView txtView = SHKPMallUtil.getTextView(context, diningCatNameList.get(x), Common.stdFontSize, -12763843, 0);
			txtView.setGravity(Gravity.CENTER_VERTICAL);
			rlLp1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			rlLp1.leftMargin = tickW + margin*2;
			rlLp1.rightMargin = margin;
			rlLp1.addRule(RelativeLayout.CENTER_VERTICAL, rl.getId());
			rl.addView(txtView, rlLp1);
			
			// Each cell is half of the screen width after the side margins.
			trBtn.addView(rl, new TableRow.LayoutParams((Device.screenWidth - (margin * 2)) / 2, rowH));
			checkBox(cb, diningCatList.get(x).isInterested);
			if (x % 2 != 0) {
				tblInterestedCuisine.addView(trBtn, new TableLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT));
				// No new row is started after the final pair, so an empty row is never added.
				if (x != diningCatList.size() - 1) {
				trBtn = new TableRow(context);
				}
			} else if (x == diningCatList.size() - 1) {
				tblInterestedCuisine.addView(trBtn, new TableLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT));
			}
		}
		sLayout.addView(tblInterestedCuisine, rp);
	}
	
	/**
	 * Builds the shopping table: a header row, then one row per shopping category in sorted order,
	 * sub categories included, with checkbox tags holding the row index.
	 */
	private void addInterestedShop() {
		shopCatBtnList.clear();
		
		Bitmap shopIconBmp = SHKPMallUtil.getBitmap(context, R.drawable.icon_pickshop);
		SHKPMallUtil.getProportionWidth(shopIconBmp.getWidth());
		SHKPMallUtil.getProportionHeight(shopIconBmp.getHeight());
		
		tblInterestedShop = new TableLayout(context);
		tblInterestedShop.setId(INTERESTED_SHOP_ID);
		tblInterestedShop.setColumnShrinkable(0, true);
		tblInterestedShop.setBackgroundColor(Color.WHITE);
		tblInterestedShop.setPadding(0, 0, 0, padding);
		RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
		rp.addRule(RelativeLayout.BELOW, INTERESTED_CUISINE_ID);
		
		// Replaced with a fresh row on each loop pass.
		TableRow trBtn = null;

		TableRow tr = new TableRow(context);
		RelativeLayout rl = new RelativeLayout(this);
		
		TextView tv = SHKPMallUtil.getTextView(this, context.getString(R.string.pick_up_shop), Common.stdFontSize, -12763843, 0);
		tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, txtH);
		rllp.setMargins(margin, 0, 0, 0);
		rl.addView(tv, rllp);
		
		ImageView subLine = new ImageView(context);
		subLine.setBackgroundColor(-1118482);
		RelativeLayout.LayoutParams rlLp = new RelativeLayout.LayoutParams(Device.screenWidth - margin * 2, getIntPixel(1));
		rlLp.topMargin = txtH;
		rlLp.leftMargin = margin;
		rl.addView(subLine, rlLp);
		TableRow.LayoutParams tp = new TableRow.LayoutParams(Device.screenWidth, txtH + getIntPixel(1));
		tp.span = 2;
		tp.bottomMargin = padding;
		tr.addView(rl, tp);
		tblInterestedShop.addView(tr, new TableLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT));
		
		// Each category gets its own full-width row, unlike the two-column cuisine table.
		for (int x = 0; x < shoppingCatList.size(); x++) {
			trBtn = new TableRow(context);
			rl = new RelativeLayout(this);
			final ImageView cb = new ImageView(this);
			cb.setTag(x);
			cb.setBackgroundResource(R.drawable.light_gray_oval_solid);
			final int index = x;
			
			cb.setOnClickListener(new View.OnClickListener() {	
				public void onClick(View v1) {
					// The new state is the opposite of the clicked category's own flag, and any
					// children are set to that same state instead of being flipped, so a child
					// already on stays on when its parent is turned on.
					boolean interested = !shoppingCatList.get(index).isInterested;
					 
					CMSJsonDao	dao = new CMSJsonDao(context, 10);
					ShopCat sourceShopCat = shoppingCatList.get(index);
					// a top-level category also toggles all of its sub categories
					if (sourceShopCat != null && SHKPMallUtil.isMissing(sourceShopCat.getParentId())) {
						for (ImageView btn : shopCatBtnList) {
							ShopCat targetShopCat = shoppingCatList.get((Integer)btn.getTag());
							if (!SHKPMallUtil.isMissing(targetShopCat.getParentId())
									&& sourceShopCat.getShopCatId().equalsIgnoreCase(targetShopCat.getParentId())) {
								dao.interestedShopCatByShopCatId(shoppingCatList.get((Integer)btn.getTag()).getShopCatId(), interested);
								shoppingCatList.get((Integer)btn.getTag()).setInterested(interested);
								if (interested) {
									btn.setBackgroundResource(R.drawable.dark_oval_solid);
									btn.setImageBitmap(bmpTick);
									btn.setPadding(tickW / 4, tickH / 4, tickW / 4, tickH / 4);
									mTracker.send(new HitBuilders.EventBuilder()
									.setCategory("Set")
									.setAction("Preference")
									.setLabel("Set_Preference " + Common.mallSelected.getMallName().get(0) + " " + targetShopCat.getCategoryName().get(0))
									.build());
								} else {
									btn.setBackgroundResource(R.drawable.light_gray_oval_solid);
									btn.setImageBitmap(null);
									btn.setPadding(0, 0, 0, 0);
								}
							}
						}
					}
					// The clicked category is saved after its children, and the DAO is closed only
					// after all writes.
					dao.interestedShopCatByShopCatId(shoppingCatList.get(index).getShopCatId(), interested);
					shoppingCatList.get(index).setInterested(interested);
					dao.close();
					if (interested) {
						mTracker.send(new HitBuilders.EventBuilder()
						.setCategory("Set")
						.setAction("Preference")
						.setLabel("Set_Preference " + Common.mallSelected.getMallName().get(0) + " " + shoppingCatList.get(index).getCategoryName().get(0))
						.build());
					}
					
					checkBox(cb, interested);
				}
			});
			// Collected for the parent-category click, which scans this list by tag to reach the
			// children's rows.
			shopCatBtnList.add(cb);
			RelativeLayout.LayoutParams rlLp1 = new RelativeLayout.LayoutParams(tickW, tickH);
			rlLp1.leftMargin = margin;
			rlLp1.addRule(RelativeLayout.CENTER_VERTICAL, rl.getId());
			rl.addView(cb, rlLp1);
			// Categories with a parent id are sub categories and get a different style argument
			// for their label.
			boolean subCat = !SHKPMallUtil.isMissing(shoppingCatList.get(x).getParentId());
			TextView txtView = SHKPMallUtil.getTextView(context, shoppingCatNameList.get(x), Common.stdFontSize, -12763843, subCat ? 2 : 0);
			txtView.setGravity(Gravity.CENTER_VERTICAL);
			rlLp1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, rowH);
			rlLp1.leftMargin = tickW + margin*2;
			rlLp1.rightMargin = margin;
			rlLp1.addRule(RelativeLayout.CENTER_VERTICAL, rl.getId());
			rl.addView(txtView, rlLp1);
			
			// One category per row, spanning the width inside the side margins.
			trBtn.addView(rl, new TableRow.LayoutParams(Device.screenWidth - margin * 2, rowH));
			checkBox(cb, shoppingCatList.get(x).isInterested);
			tblInterestedShop.addView(trBtn, new TableLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT));
		}
		
		sLayout.addView(tblInterestedShop, rp);
	}
	
	/**
	 * Draws the checkbox state: on is a dark filled oval with the tick inset by a quarter of its
	 * size on each side (a 60-pixel box gets 15-pixel padding, leaving a 30-pixel tick); off is a
	 * light oval with no image and no padding.
	 */
	private void checkBox(ImageView cb, boolean isChecked) {
		if (isChecked) {
			cb.setBackgroundResource(R.drawable.dark_oval_solid);
			cb.setImageBitmap(bmpTick);
			cb.setPadding(tickW / 4, tickH / 4, tickW / 4, tickH / 4);
		} else {
			cb.setBackgroundResource(R.drawable.light_gray_oval_solid);
			cb.setImageBitmap(null);
			cb.setPadding(0, 0, 0, 0);
		}
	}
	
	@Override
	public void reloadLang() {
	}
	
	/** Handle language button click event. */
	private class ChangeLangListener implements View.OnClickListener {
		/**
		 * The language this button switches to.
		 */
		private final Device.AppLang langId;
		
		public ChangeLangListener(Device.AppLang langId) {
			this.langId = langId;
		}
		
		/**
		 * Pressing the button for the current language does nothing, so there is no rebuild and no
		 * re-registration.
		 */
		public void onClick(View v) {
			Log.d(TAG, "change lang button clicked");
			
			if (Device.langId == langId) {
				Log.d(TAG, "no lang change");
				return;
			}
			
			// change locale
			LocaleUtil.changeLocale(context, langId);
			
			// Runs after the locale call so the strings and names it reads are the ones for the
			// newly chosen language.
			changeLang();
			
			// re-register device with the push server
			new RegPushDeviceTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 1);
			// Logs the resulting language as EN, TC or SC.
			mTracker.send(new HitBuilders.EventBuilder()
			.setCategory("Set")
			.setAction("Language")
			.setLabel("Set_Language " + (LocaleUtil.isEn() ? "EN" : (LocaleUtil.isZht() ? "TC" : "SC")))
			.build());
		}
	}
	
	public enum AppNotification {
		AppNotificationNil,
		AppNotificationOn,
		AppNotificationOff,
	}
	
	/**
	 * Called when a push task ends. A missing result or "F1001" counts as failure and opens a
	 * dialog that must be answered: Retry sends the same id list again, and Cancel puts the
	 * switches back to the saved list and clears both flags. Any other result saves the pushed
	 * list as the new saved selection and, if switches changed meanwhile, pushes their current
	 * state.
	 */
	public void pushTaskResult(String result, final String newMallStr) {
		if (Util.isMissing(result) || result.equalsIgnoreCase("F1001")) {
			AlertDialog alert = new AlertDialog.Builder(context).create();
			alert.setMessage(getString(R.string.alert_setting_push_fail));
			alert.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.retry),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();			
							Log.i(TAG, "push retry");
							// The flag stays set while the retry runs, so toggles made meanwhile
							// are queued through pushPending.
							switchReset = true;
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
								new SettingPushTask(context, delegate).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, newMallStr);
							} else {
								new SettingPushTask(context, delegate).execute(newMallStr);
							}
						}
					});
			alert.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							Log.i(TAG, "push cancel");
					
							String promoMallIdListStr = SHKPMallUtil.getPromoMallId(context);
							String[] promoIds = promoMallIdListStr.split(",");
							// setChecked fires each changed switch's listener; switchReset is
							// still true here, so those calls only set pushPending, which is
							// cleared right after.
							for (final Switch s : mallBtnList) {
								s.setChecked(Arrays.asList(promoIds).contains((String)s.getTag()));
							}
							pushPending = false;
							switchReset = false;
						}
					});
			// Only the two buttons close the dialog, so the flags cannot stay set without a choice
			// being made.
			alert.setCanceledOnTouchOutside(false);
			alert.show();
		} else {
			// The saved list is updated only on success, so Cancel after a later failure returns
			// to the last list the task accepted.
			switchReset = false;
			SHKPMallUtil.savePromoMallId(context, newMallStr);
			if (pushPending) {
				pushPending = false;
				// The flag is set again before the follow-up push, keeping the rule of one push at
				// a time.
				switchReset = true;
				StringBuilder sb = new StringBuilder("");
				for (Switch s : mallBtnList) {
					if (s.isChecked()) {
						sb.append(s.getTag() + ",");
					}
				}
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					new SettingPushTask(context, delegate).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, sb.toString());
				} else {
					new SettingPushTask(context, delegate).execute(sb.toString());
				}
			}
		}
	}
	
	/**
	 * Sets every promotion switch back to the saved id list. A switch whose state changes fires
	 * its listener, which starts or queues a push of the resulting selection.
	 */
	public void resetPromoBtns() {
		String promoMallIdListStr = SHKPMallUtil.getPromoMallId(context);
		String[] promoIds = promoMallIdListStr.split(",");
		for (final Switch s : mallBtnList) {
			s.setChecked(Arrays.asList(promoIds).contains((String)s.getTag()));
		}
	}
}

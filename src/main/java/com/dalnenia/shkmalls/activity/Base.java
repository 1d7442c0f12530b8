/*
 * Base activity for the app's screens. onCreate converts fixed sizes to pixels and builds a
 * full-screen RelativeLayout with a white background. Unless isStart is set, it also loads the
 * shared mall list and adds a title bar at the top and a four-tab bar at the bottom. Subclasses
 * then place their content between the title bar and the tab line with helpers such as addSv,
 * addBkgAndScrollView and the mall spinner builders, which read headY, margin and fieldHeight set
 * earlier. The selected mall lives in static Common fields: choosing a mall from the title-bar
 * list either restarts at the landing page or calls reloadPageByChangeMall, which onResume also
 * runs to refresh the logo and then the subclass's reloadPageContent.
 */
package com.dalnenia.shkmalls.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.syralio.api.MultiLangActivity;
import com.syralio.object.Device;
import com.syralio.util.LocaleUtil;
import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.diningShopping.ShoppingMain;
import com.dalnenia.shkmalls.eatEasy.EatEasyMain;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.main.SideMenu;
import com.dalnenia.shkmalls.main.widget.AllMallAdapter;
import com.dalnenia.shkmalls.object.BaseOrder;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.MallPhase;
import com.dalnenia.shkmalls.object.ParkEasy;
import com.dalnenia.shkmalls.object.SHKPMallServices;
import com.dalnenia.shkmalls.object.Shop;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.object.VIPReceipt;
import com.dalnenia.shkmalls.offersEvents.OffersAndEventsMain;
import com.dalnenia.shkmalls.offersEvents.object.Offer;
import com.dalnenia.shkmalls.parkEasy.ParkEasyMain;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.vip.VIPGiftRedemption;
import com.dalnenia.shkmalls.vip.VIPMain;
import com.dalnenia.shkmalls.vip.VIPRewardEasy;
import com.dalnenia.shkmalls.vip.VIPRewardEasyDetail;
import com.dalnenia.shkmalls.vip.widget.VIPMsgWidget;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Subclasses must give flags such as showBack, showHome, hasTitle, isStart, bmpIconInt and
 * txtTitleInt their values before this class's onCreate runs, because onCreate reads them while
 * building the bars; field initializers or assignments before super.onCreate both work.
 */
public abstract class Base extends FragmentActivity implements MultiLangActivity {
	
	public static final String TAG = "Base";
	/**
	 * View ids for widgets built in code. RelativeLayout rules such as BELOW, ABOVE and RIGHT_OF
	 * refer to views by these ids, so each must stay unique within the layout.
	 */
	protected static final short TITLE_BAR_RES_ID = 1000;
	protected static final short LEFT_BTN_RES_ID = 1001;
	protected static final short LOGO_RES_ID = 1002;
	protected static final short TITLE_RES_ID = 1003;
	protected static final short BOOKMARK_BTN_RES_ID = 1004;
	protected static final short SHARE_BTN_RES_ID = 1005;
	protected static final short TAB_LINE_RES_ID = 1006;
	protected static final short ALL_MALLS_RES_ID = 1007;
	protected static final short BKG_ID = 1008;
	protected static final short ALL_MALLS_WHITE_RES_ID = 1009;
	protected static final short PULL_DOWN_ROWN_RES_ID = 1010;
	protected static final short MALL_LIST_RES_ID = 1011;
	protected static final short LEFT_BTN_2_RES_ID = 1012;
	protected static final short PULL_DOWN_ICON_RES_ID = 1013;
	
	/**
	 * Each tab id is used twice: as the view id of its tab container, so the next tab can be
	 * placed RIGHT_OF it, and as the Integer tag on its label, which reloadTabLang switches on.
	 */
	protected static final short EAT_EASY_TAB_ID = 9991;
	protected static final short SHOPPING_TAB_ID = 9992;
	protected static final short OFFERS_TAB_ID = 9993;
	protected static final short PARK_EASY_TAB_ID = 9994;
	
	/**
	 * Static, so every Base instance shares the tracker fetched by the latest onCreate; the menu
	 * button and the all-malls list send their screen views through it.
	 */
	protected static Tracker mTracker;
	
	public int bmpIconInt;
	protected Bitmap bmpBkg;
	/**
	 * Text resource for the optional icon-and-title strip; populateTitleBar reads it, together
	 * with bmpIconInt, only when hasTitle is true.
	 */
	public int txtTitleInt = R.string.three_hypen;
	/**
	 * Pixel sizes are set once in onCreate from fixed units through getIntPixel, and all later
	 * layout math uses them, so they read 0 until onCreate has run.
	 */
	protected int border;
	protected int padding;
	protected int margin;
	protected int fieldWidthLbl;
	protected int fieldWidth;
	protected int fieldHeight;
	/**
	 * When true, onCreate skips loading the mall list and building both the title bar and the tab
	 * bar.
	 */
	protected boolean isStart;
	
	protected boolean isClubFoodOrder;
	/**
	 * When set, the title bar shows a back button instead of the menu button, and tapping the tab
	 * of the section already shown navigates again rather than doing nothing.
	 */
	protected boolean showBack;
	protected boolean showHome;
	protected boolean hiddenBack;
	protected boolean showRefresh;
	protected boolean showHoFloorPlan;
	protected boolean hasTitle;
	/**
	 * Y offset where subclass content starts: the title bar height, plus the title strip and
	 * padding when hasTitle is set.
	 */
	protected int headY;
	protected int titleH;
	protected int tabBarH;
	/**
	 * -1 means no phase has been chosen yet; setPhaseNameList turns -1 into 0.
	 */
	protected int phaseSelectedIndex;
	protected int tabSelectedIndex;
	protected int shopCatNameSelectedIndex;
	protected String shopCatType;
	protected int sortingSelectedIndex;
	protected int giftRedemptionSelectedIndex;
	/**
	 * Screen that back() opens with FLAG_ACTIVITY_CLEAR_TOP; when null, back() only finishes this
	 * activity.
	 */
	protected Class<? extends Activity> btnBackClass;

	public ArrayList<TextView> txtTabList;
	protected String titleStr;
	protected Shop shop;
	protected static BaseOrder order;
	
	protected String editSearchNameExtra;
	
	public RelativeLayout layout;
	public RelativeLayout sLayout;
	public ScrollView sv;
	protected ImageView imgRefresh;
	protected ImageView imgBack;
	protected ImageView imgLogo;
	public TextView txtTitle;
	public TextView buildingName;
	public TextView txtAllMalls;
	protected Spinner mallSpinner;
	protected Spinner phaseSpinner;
	protected ArrayAdapter<String> phaseDataAdapter;
	protected List<String> phaseNameList;
	protected boolean isLogin;
	protected String comeFrom;
	protected String fromFirst;
	protected String fromSecond;
	public static Handler promotionHandler;
	public TextView txtUnit;
	protected int outstandingNum;
	protected boolean firstShowView;
	protected double factorX;
	protected double factorY;
	public boolean mIsBound = false;
	/**
	 * Same object as this; listeners use it as the Context and cast it to Base or Activity where
	 * they need those types.
	 */
	protected Context context = this;
	protected Boolean eatEasy;
	
	protected Offer offer;
	
	public ImageView svBkg;
	
	protected VIPMember vipMember;
	protected VIPMember oriVipMember;
	private VIPMsgWidget vipMsgWidget;
	protected VIPReceipt vipReceipt;
	
	/**
	 * The mall list and dim layer of the all-malls overlay are held here only while the overlay is
	 * open, so closeSelectMallIsMenu can remove them and set them back to null.
	 */
	private StickyListHeadersListView listView;
	private ImageButton imgBkg;
	private ImageView imgPullDownBrown;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "Base...");
		
		// Google Analytics tracker
		AnalyticsApplication app = (AnalyticsApplication) getApplication();
		// The cast requires the application class to be AnalyticsApplication; any other
		// application class throws ClassCastException here.
		mTracker = app.getDefaultTracker();
		
		// Device holds static screen metrics that SHKPMallUtil.initApp fills in. A width of 0
		// means they are not set, and every size below scales or divides by them, so they are
		// initialised first.
		if (Device.screenWidth == 0) {
			Log.d(TAG, "Found screenWidth 0 , reInit class variable");
			SHKPMallUtil.initApp(this);
		}
		// getPadding, getMargin and getIntPixel convert through UiUtil.getPixel with
		// Device.screenDensity and round to the nearest int, so they depend on the check above.
		padding = getPadding();	
		border = getIntPixel(10);
		margin = getMargin();
		
		fieldWidthLbl = getIntPixel(100);
		fieldWidth = getIntPixel(150);
		fieldHeight = getIntPixel(30);
		
		// Instantiate a WebView once and dispose of it
		WebView testWebView = new WebView(this);
		testWebView.destroy();
				
		// remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
       
        // leave fullscreen mode
       	getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Runs before any view is built, so the getString calls while building the title and tab
		// bars read strings after the locale configuration is updated.
		LocaleUtil.updateLocaleConfig(context);
		
        // Android accepts requestWindowFeature only before content is set, which is why
        // setContentView comes after the no-title request.
        layout = new RelativeLayout(this);
		setContentView(layout, new ViewGroup.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        
		RelativeLayout.LayoutParams fp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// This is the first child, and RelativeLayout draws children in the order they are added,
		// so the white fill stays behind every view added later.
		ImageView bkg = new ImageView(this);
		bkg.setBackgroundColor(Color.WHITE);
		bkg.setScaleType(ScaleType.FIT_XY);
		layout.addView(bkg, fp);
		
		// The menu button opens the side menu only while this static flag is false, so each new
		// screen starts with it cleared.
		Common.isOpenView = false;
		
		if (!isStart) {
			
			// The list is reloaded only when it is missing or empty; a list already loaded by
			// another screen is reused.
			if (Common.mallList == null || (Common.mallList != null && Common.mallList.size() == 0)) {
				// get mall list data
				Common.mallList = SHKPMallUtil.getMallList(context);
			}
			
			//titleBar
			populateTitleBar();
			
			//tabBar
			populateTabBar();
		}
	}
	
	/**
	 * Adds the four bottom tabs from left to right. The first tab gets anchor 0 and so only aligns
	 * to the parent bottom; each later tab is placed RIGHT_OF the previous one. The thin grey line
	 * sits ABOVE the first tab, marking the top of the tab bar, and other helpers fill space ABOVE
	 * TAB_LINE_RES_ID.
	 */
	public void populateTabBar() {
		
		// A new list is made on every call. Calling this twice would add a second set of tab views
		// while reloadTabLang updates only the newest labels.
		txtTabList = new ArrayList<TextView>();
		
		tabLayout(EAT_EASY_TAB_ID, 0);
		tabLayout(SHOPPING_TAB_ID, EAT_EASY_TAB_ID);
		tabLayout(OFFERS_TAB_ID, SHOPPING_TAB_ID);
		tabLayout(PARK_EASY_TAB_ID, OFFERS_TAB_ID);
		
		ImageView tabLine = new ImageView(this);
		tabLine.setBackgroundColor(Color.rgb(238, 238, 238));
		tabLine.setId(TAB_LINE_RES_ID);
		RelativeLayout.LayoutParams lpTabLine = new RelativeLayout.LayoutParams(Device.screenWidth, getIntPixel(1));
		lpTabLine.addRule(RelativeLayout.ABOVE, EAT_EASY_TAB_ID);
		layout.addView(tabLine, lpTabLine);
		
	}
	
	/**
	 * Builds one tab cell screenWidth/4 wide and getIntPixel(44) high, with an icon centred over a
	 * label. For example, with screenWidth 1080 and a density at which getIntPixel(23) is 69, the
	 * tab is 270 wide and the icon's left margin is (270 - 69) / 2 = 100.
	 */
	private void tabLayout(final int type, int relativeViewId) {
		Bitmap bitmapEatEasy = SHKPMallUtil.getBitmap(this, R.drawable.icon_section_eateasy);
		Bitmap bitmapShopping = SHKPMallUtil.getBitmap(this, R.drawable.icon_section_shopping);
		Bitmap bitmapOffers = SHKPMallUtil.getBitmap(this, R.drawable.icon_section_offers);
		Bitmap bitmapParkEasy = SHKPMallUtil.getBitmap(this, R.drawable.icon_section_parking);
		
		Bitmap bitmap = null;
		final SHKPMallServices services;
		String text = null;
		int id = 0;
		
		// Each known type builds a SHKPMallServices with the section's service id (compared with
		// SHKPMallUtil.getCurrentView on click), its normal and selected icons, a name resource
		// and the activity class that SideMenu.goCls opens. For shopping and offers, the tab label
		// uses a shorter string than the service name.
		switch (type) {
			case EAT_EASY_TAB_ID:
				text = getString(R.string.eat_easy);
				services = new SHKPMallServices();
				services.setServiceId(3);
				services.setServiceIcon(SHKPMallUtil.getBitmap(context, R.drawable.icon_section_eateasy));
				services.setServiceIconSelected(SHKPMallUtil.getBitmap(context, R.drawable.icon_section_eateasy_white));
				services.setServiceNameRid(R.string.eat_easy);
				services.setServiceCls(EatEasyMain.class);
				
				bitmap = bitmapEatEasy;
				id = type;
			break;
			case SHOPPING_TAB_ID:
				text = getString(R.string.shopping);
				services = new SHKPMallServices();
				services.setServiceId(2);
				services.setServiceIcon(SHKPMallUtil.getBitmap(context, R.drawable.icon_section_shopping));
				services.setServiceIconSelected(SHKPMallUtil.getBitmap(context, R.drawable.icon_section_shopping_white));
				services.setServiceNameRid(R.string.shopping_directory);
				services.setServiceCls(ShoppingMain.class);
				
				bitmap = bitmapShopping;
				id = type;
			break;
			case OFFERS_TAB_ID:
				text = getString(R.string.offers);
				services = new SHKPMallServices();
				services.setServiceId(1);
				services.setServiceIcon(SHKPMallUtil.getBitmap(context, R.drawable.icon_section_offers));
				services.setServiceIconSelected(SHKPMallUtil.getBitmap(context, R.drawable.icon_section_offers_white));
				services.setServiceNameRid(R.string.offers_events);
				services.setServiceCls(OffersAndEventsMain.class);
				
				bitmap = bitmapOffers;
				id = type;
			break;
			case PARK_EASY_TAB_ID:
				text = getString(R.string.park_easy);
				services = new SHKPMallServices();
				services.setServiceId(4);
				services.setServiceIcon(SHKPMallUtil.getBitmap(context, R.drawable.icon_section_parking));
				services.setServiceIconSelected(SHKPMallUtil.getBitmap(context, R.drawable.icon_section_parking_white));
				services.setServiceNameRid(R.string.park_easy);
				services.setServiceCls(ParkEasyMain.class);
				
				bitmap = bitmapParkEasy;
				id = type;
			break;
			// An unknown type leaves the text null, the id 0 and services null, so the tab shows
			// no label and its click handler does nothing.
			default:
				services = null;
			break;
		}
		
		int imageW = getIntPixel(23);
		int imageH = getIntPixel(23);
		
		// Integer division drops the remainder; for example 1081 / 4 gives 270, so the four tabs
		// cover 1080 pixels.
		int tabW = Device.screenWidth / 4;
		int tabH = getIntPixel(44);
		
		RelativeLayout layoutTab = new RelativeLayout(this);
		// The id must be set before the next tab is laid out, because that tab's RIGHT_OF rule
		// names it.
		layoutTab.setId(id);
		layoutTab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (services != null) {
					int currentViewId = SHKPMallUtil.getCurrentView(context);
					Log.i(TAG, "showBack " + showBack);
					// This amounts to "different section, or showBack is set". For example, on the
					// Eat Easy main screen (current view 3) with showBack false, tapping Eat Easy
					// does nothing; on a sub-screen with showBack true, the same tap opens the
					// section again.
					if (currentViewId != services.getServiceId() || (currentViewId == services.getServiceId() && showBack)) {
						// Only the Eat Easy tab passes true as the second argument of goCls; the
						// other tabs pass false.
						if (type == EAT_EASY_TAB_ID) {
							SideMenu sm = new SideMenu(context);
							sm.goCls(services, true);
						} else {
							SideMenu sm = new SideMenu(context);
							sm.goCls(services, false);
						}
					}
				}
			}
		});
		
		RelativeLayout middleLayout = new RelativeLayout(this);
		ImageView tabImg = new ImageView(this);
		tabImg.setImageBitmap(bitmap);
		RelativeLayout.LayoutParams lpImg = new RelativeLayout.LayoutParams(imageW, imageH);
		lpImg.leftMargin = (tabW - imageW) / 2;
		
		middleLayout.addView(tabImg, lpImg);
		TextView tabTxt = SHKPMallUtil.getTextView(this, text, Common.smallFontSize, 0xff3d3d3d, Typeface.NORMAL);
		tabTxt.setPadding(padding * 2, 0, padding * 2, 0);
		tabTxt.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		// The int type is autoboxed to Integer, which is the type reloadTabLang casts the tag back
		// to.
		tabTxt.setTag(type);
		RelativeLayout.LayoutParams lpTxt = new RelativeLayout.LayoutParams(tabW, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The label starts just below the icon because its top margin equals the icon height.
		lpTxt.topMargin = imageH;
		middleLayout.addView(tabTxt, lpTxt);
		
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// CENTER_VERTICAL is an on/off rule, and any non-zero value turns it on, so the tab id
		// here only enables centring of the icon-and-label block.
		lp.addRule(RelativeLayout.CENTER_VERTICAL, layoutTab.getId());
		layoutTab.addView(middleLayout, lp);
		
		RelativeLayout.LayoutParams lpTab = new RelativeLayout.LayoutParams(tabW, tabH);
		lpTab.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		// The first tab has anchor 0 and stays at the left edge; the others chain RIGHT_OF their
		// predecessor.
		if (relativeViewId > 0) {
			lpTab.addRule(RelativeLayout.RIGHT_OF, relativeViewId);
		}
		
		layout.addView(layoutTab, lpTab);
		
		txtTabList.add(tabTxt);
	}
	
	/**
	 * Resets each tab label from the current resources after a language change; tags that match no
	 * tab are left alone. Any exception, such as a null or non-Integer tag, is logged and the loop
	 * stops.
	 */
	public void reloadTabLang() {
		try {
			if (txtTabList != null) {
				for (TextView tabText : txtTabList) {
					switch (((Integer) tabText.getTag()).intValue()) {
						case EAT_EASY_TAB_ID:
							tabText.setText(getString(R.string.eat_easy));
							break;
						case SHOPPING_TAB_ID:
							tabText.setText(getString(R.string.shopping));
							break;
						case OFFERS_TAB_ID:
							tabText.setText(getString(R.string.offers));
							break;
						case PARK_EASY_TAB_ID:
							tabText.setText(getString(R.string.park_easy));
							break;
						default:
							break;
					}
				}
			}
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
	}
	
	/**
	 * Builds the top bar: a menu button (hidden and replaced by a back button when showBack is
	 * set), an optional home button, a centred logo that reloadTitleBanner fills later, a
	 * pull-down arrow and a transparent all-malls tap area at the right that toggles the mall
	 * overlay. It then adds the optional icon-and-title strip and sets titleH, tabBarH and headY
	 * for subclasses.
	 */
	private void populateTitleBar() {
		
		RelativeLayout.LayoutParams rp;
		RelativeLayout titleBarLayout = new RelativeLayout(this);
        titleBarLayout.setId(TITLE_BAR_RES_ID);
        
        Bitmap bitmapHome = SHKPMallUtil.getBitmap(this, R.drawable.btn_nav_home);
        Bitmap bitmapMenu = SHKPMallUtil.getBitmap(this, R.drawable.btn_menu);
        Bitmap bitmapBack = SHKPMallUtil.getBitmap(this, R.drawable.btn_backpage);

        // Button images are drawn at 0.5, 0.6 and 0.75 of their bitmap size, then scaled through
        // getProportionWidth and getProportionHeight.
        int menuW = SHKPMallUtil.getProportionWidth((int) (bitmapMenu.getWidth() * 0.5));
        int menuH = SHKPMallUtil.getProportionWidth((int) (bitmapMenu.getHeight() * 0.5));
        
        int homeW = SHKPMallUtil.getProportionWidth((int) (bitmapHome.getWidth() * 0.6));
        int homeH = SHKPMallUtil.getProportionHeight((int) (bitmapHome.getHeight() * 0.6));

        int backW = SHKPMallUtil.getProportionWidth((int) (bitmapBack.getWidth() * 0.75));
        int backH = SHKPMallUtil.getProportionHeight((int) (bitmapBack.getHeight() * 0.75));
        
        titleH = SHKPMallUtil.getProportionHeight(85.0f);
		
		// Despite its name, this is the height of the title bar itself. For example, titleH 120
		// and margin 30 give (int) (120 + 45 + 0.5) = 165.
		tabBarH = (int) (titleH + margin * 1.5f + 0.5);

        //left btn obj
        ImageView imgLeftbar = new ImageView(this);
        imgLeftbar.setImageBitmap(bitmapMenu);
        imgLeftbar.setId(LEFT_BTN_RES_ID);
        // Equal padding on each side centres the smaller icon inside a titleH square; for example,
        // titleH 120 and menuW 40 give 40 on the left and on the right.
        imgLeftbar.setPadding((titleH - menuW) / 2, (titleH - menuH) / 2, (titleH - menuW) / 2, (titleH - menuH) / 2);
        imgLeftbar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i(TAG, "--- Menu button pressed ---");
				hideKeyboard();
				layout.requestLayout();
				layout.invalidate();
				layout.bringToFront();
				// The side menu is added only when no such view is marked open, so repeated taps
				// do not stack menus.
				if (!Common.isOpenView) {
					SideMenu sm = new SideMenu(context);
					sm.addView(layout);
					
					// Set screen name. GA Code
					mTracker.setScreenName("Slide Menu");
					// Send a screen view.
					mTracker.send(new HitBuilders.ScreenViewBuilder().build());
					Log.d(TAG, "GA set screenName: Slide Menu");
				}
			}
        });

        rp = new RelativeLayout.LayoutParams(titleH, titleH);
        // Subtracting the padding moves the visible icon to exactly margin from the left edge
        // while its touch area stays the full titleH square.
        rp.setMargins(margin - (titleH - menuW) / 2, 0, 0, 0);
        rp.addRule(RelativeLayout.CENTER_VERTICAL, titleBarLayout.getId());
        titleBarLayout.addView(imgLeftbar, rp);
        
        //here for home icon
        if (showHome) {
        	ImageView imgHome = new ImageView(this);
        	imgHome.setImageBitmap(bitmapHome);
        	imgHome.setId(LEFT_BTN_2_RES_ID);
        	imgHome.setPadding((titleH - homeW) / 2, (titleH - homeH) / 2, (titleH - homeW) / 2, (titleH - homeH) / 2);
        	imgHome.setOnClickListener(new OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				Log.i(TAG, "--- Home button pressed ---");
    				hideKeyboard();
    				// context is this activity, so the cast to Base always succeeds.
    				SideMenu sideMenu = new SideMenu((Base) context);
    				sideMenu.goCls(LandingPage.class, false);
    			}
            });
        	
            rp = new RelativeLayout.LayoutParams(titleH, titleH);
            rp.setMargins(margin - (titleH - homeW) / 2, 0, 0, 0);
            rp.addRule(RelativeLayout.RIGHT_OF, LEFT_BTN_RES_ID);
            rp.addRule(RelativeLayout.CENTER_VERTICAL, titleBarLayout.getId());
            titleBarLayout.addView(imgHome, rp);
        }
        
        // The menu view stays in the bar but is GONE; the back button takes the same id and is
        // aligned to the left edge.
        if (showBack) {
        	imgLeftbar.setVisibility(View.GONE);
        	ImageView back = new ImageView(this);
        	back.setImageBitmap(bitmapBack);
        	back.setId(LEFT_BTN_RES_ID);
        	back.setPadding((titleH - backW) / 2, (titleH - backH) / 2, (titleH - backW) / 2, (titleH - backH) / 2);
        	back.setOnClickListener(new OnClickListener() { 
        		@Override
                public void onClick(View view) {
                		back();
                }
               });
    		
            rp = new RelativeLayout.LayoutParams(titleH, titleH);
            rp.setMargins(margin - (titleH - backW) / 2, 0, 0, 0);
            rp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            rp.addRule(RelativeLayout.CENTER_VERTICAL, titleBarLayout.getId());
            titleBarLayout.addView(back, rp);
        }

        // Left empty here; reloadTitleBanner loads the selected mall's logo into it, resized to a
        // height of titleH.
        imgLogo = new ImageView(this);
        imgLogo.setId(TITLE_RES_ID);
        RelativeLayout.LayoutParams rpLogo = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, titleH);
        rpLogo.addRule(RelativeLayout.CENTER_VERTICAL, titleBarLayout.getId());
        rpLogo.addRule(RelativeLayout.CENTER_HORIZONTAL, titleBarLayout.getId());      
        titleBarLayout.addView(imgLogo, rpLogo);
        
        //Add pull down icon to title bar
        final Bitmap bmpPullDownBrown = SHKPMallUtil.getBitmap(context, R.drawable.btn_arrow_pulldown_grey);
		int pullDownBrownW = SHKPMallUtil.getProportionWidth((float) (bmpPullDownBrown.getWidth() * 1.5));
		int pullDownBrownH = SHKPMallUtil.getProportionHeight((float) (bmpPullDownBrown.getHeight() * 1.5));
		
		final ImageView pullDownBrown = new ImageView(context);
		pullDownBrown.setImageBitmap(bmpPullDownBrown);
		pullDownBrown.setId(PULL_DOWN_ICON_RES_ID);
        RelativeLayout.LayoutParams pullDownLp = new RelativeLayout.LayoutParams(pullDownBrownW, pullDownBrownH);
        pullDownLp.addRule(RelativeLayout.CENTER_VERTICAL, titleBarLayout.getId());
        pullDownLp.rightMargin = margin;
    	pullDownLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        
        titleBarLayout.addView(pullDownBrown, pullDownLp);

        // create all mall
        txtAllMalls = SHKPMallUtil.getTextView(this, getString(R.string.all_malls), Common.stdsFontSize, 0xff3d3d3d, Typeface.BOLD);
        txtAllMalls.setId(ALL_MALLS_RES_ID);
      	txtAllMalls.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        txtAllMalls.setPadding(margin, 0, margin, 0);
        txtAllMalls.setBackgroundColor(Color.TRANSPARENT);
        txtAllMalls.setOnClickListener(new OnClickListener() {
        	@Override
            public void onClick(View view) {
				// The static flag makes this a toggle: the first tap builds the overlay and the
				// next tap removes it.
				if (!Common.isSelectingAllMallView) {
					Common.isSelectingAllMallView = true;
					
					// Set screen name. GA Code
					mTracker.setScreenName("All Malls List");
					// Send a screen view.
					mTracker.send(new HitBuilders.ScreenViewBuilder().build());
					Log.d(TAG, "GA set screenName: All Malls List");
					
					// A half-transparent grey layer covers the screen between the title bar and
					// the tab line. Any touch on it closes the overlay, and returning false leaves
					// the event unconsumed.
					imgBkg = new ImageButton(context);
					imgBkg.setBackgroundColor(0xff3d3d3d);
					imgBkg.setAlpha((float) 0.5);
					imgBkg.setId(BKG_ID);					
					imgBkg.setOnTouchListener(new OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							closeSelectMallIsMenu(layout);							
							return false;
						}
					});
					
					RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight);
					rp.addRule(RelativeLayout.BELOW, TITLE_BAR_RES_ID);
					rp.addRule(RelativeLayout.ABOVE, TAB_LINE_RES_ID);
					layout.addView(imgBkg, rp);
					
					// The adapter works over Common.mallList, so a clicked position is used
					// directly as an index into that list.
					AllMallAdapter allMallAdapter = new AllMallAdapter(Common.mallList, context);
		        	// Add the mall list view
		        	listView = new StickyListHeadersListView(context);
		        	listView.setId(MALL_LIST_RES_ID);
		        	listView.setAdapter(allMallAdapter);
		        	listView.setFocusable(false);
		        	listView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
		        	listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		        	//To hide scrollbar
		        	listView.setVerticalScrollBarEnabled(false);
		        	listView.setBackgroundResource(R.drawable.white_round_corner);
		        	listView.setPadding(0, 0, 0, padding);
		        	
		        	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		        		@Override
		        		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		        			int p = (int) position;
		        			Log.d(TAG, "item clicked: " + p);
		        			closeSelectMallIsMenu(layout);
		        			// The overlay is closed first; then an empty list returns before
		        			// indexing.
		        			if (Common.mallList.size() == 0)
		        				return;
		        			CMSJsonDao dao = new CMSJsonDao(context, 10);
		        			ParkEasy parkEasy = dao.getParkEasyStayLogged();
		        			dao.close();
		        			// A stored Park Easy session for a different mall (ids compared
		        			// ignoring case) must be logged out before switching. OK deletes the
		        			// session and changes mall; Cancel does nothing. With no session, or a
		        			// session for the same mall, the mall changes at once.
		        			if (parkEasy != null && !parkEasy.getMallId().equalsIgnoreCase(Common.mallList.get(position).getMallId())) {
			        			AlertDialog alertDialog = new AlertDialog.Builder(context).create();
			        			alertDialog.setMessage(getString(R.string.alert_logout_park_easy));
			        			alertDialog.setButton(Dialog.BUTTON_POSITIVE, context.getString(R.string.ok), new DialogInterface.OnClickListener() {
			        				@Override
			        				public void onClick(DialogInterface dialog, int which) {
			        					CMSJsonDao dao = new CMSJsonDao(context, 10);
			        					dao.deleteParkEasy();
			        					dao.close();
			        					changeMall(p);
			        				}
			        			});
			                     
			        			alertDialog.setButton(Dialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
			        				@Override
			        				public void onClick(DialogInterface dialog, int which) {
			        					
			        				}
			        			});
			                     
			        			alertDialog.show();
		        			}
		        			else {
		        				changeMall(p);
		        			}
		     
		        		}
		        	});
		        	
		        	// Width is the screen minus two margins, and with leftMargin equal to margin
		        	// the list is centred; BELOW and ABOVE keep it between the title bar and the
		        	// tab line.
		        	rp = new RelativeLayout.LayoutParams(Device.screenWidth - margin * 2, RelativeLayout.LayoutParams.MATCH_PARENT);
		        	rp.addRule(RelativeLayout.BELOW, TITLE_BAR_RES_ID);
		        	rp.addRule(RelativeLayout.ABOVE, TAB_LINE_RES_ID);
		        	rp.bottomMargin = margin;
		        	rp.leftMargin = margin;
		        	layout.addView(listView, rp);
				}
				else {
					// The second tap removes the dim layer and the list from the layout without
					// clearing the fields that hold them.
					Common.isSelectingAllMallView = false;
					
					if (imgBkg != null) {
						layout.removeView(imgBkg);
					}
					if (listView != null) {
						layout.removeView(listView);
					}
				}
        	}
        });
        rp = new RelativeLayout.LayoutParams(Device.screenWidth / 4, tabBarH);
        rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rp.addRule(RelativeLayout.CENTER_VERTICAL, titleBarLayout.getId());
		titleBarLayout.addView(txtAllMalls, rp);

        //titleBar
        rp = new RelativeLayout.LayoutParams(Device.screenWidth, tabBarH);
        layout.addView(titleBarLayout, rp);
        
        // Uses the same formula as tabBarH, so subclass content begins right below the title bar.
        headY = (int) (titleH + margin * 1.5f + 0.5);
        
        // The strip is placed at headY, and headY then moves past it. For example, headY 165,
        // homeH 60, margin 30 and padding 15 give a strip height of 90 and a new headY of 165 + 90
        // + 15 = 270.
        if (hasTitle) {
    		/*** for showing the icons n text bar - start ***/
    		Bitmap bmp = SHKPMallUtil.getBitmap(this, bmpIconInt);
    		
    		RelativeLayout titlePart1 = new RelativeLayout(this);
    		titlePart1.setBackgroundColor(Color.WHITE);
    		
    		ImageView imgViewIcon = new ImageView(this);
    		imgViewIcon.setImageBitmap(bmp);
    		RelativeLayout.LayoutParams lpHead = new RelativeLayout.LayoutParams(homeW, homeH);
    		lpHead.leftMargin = margin + padding;
    		lpHead.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    		lpHead.addRule(RelativeLayout.CENTER_VERTICAL, titlePart1.getId());
    		titlePart1.addView(imgViewIcon, lpHead);
    		
    		txtTitle = SHKPMallUtil.getTextView(this, getString(txtTitleInt), Common.stdlFontSize, 0xff3d3d3d, Typeface.NORMAL);
    		txtTitle.setGravity(Gravity.LEFT | Gravity.NO_GRAVITY);
    		RelativeLayout.LayoutParams lpTitle = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    		lpTitle.addRule(RelativeLayout.ALIGN_LEFT);
    		lpTitle.leftMargin = lpHead.leftMargin + lpHead.width + margin;
    		lpTitle.addRule(RelativeLayout.CENTER_VERTICAL, titlePart1.getId());
    		titlePart1.addView(txtTitle, lpTitle);
    		
    		rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, homeH + margin);
    		rp.topMargin = headY;
    		rp.bottomMargin = padding;
    		layout.addView(titlePart1, rp);
    		
    		headY = headY + rp.height + padding;
    		/*** for showing the icons n text bar - end ***/
    	}
	}
	
	/**
	 * Stores the new index and mall in Common. Only when the mall id differs from the previous one
	 * does it clear the object cache and the table-booking flag and open the landing page;
	 * choosing the mall already selected just reloads this screen.
	 */
	private void changeMall (int index) {
		Common.isSelectingAllMallView = false;
		String orgMallId = "";
		if (Common.mallSelected != null) {
			orgMallId = Common.mallSelected.getMallId();
		}
		
		Common.mallSelectedIndex = index;
		Common.mallSelected = Common.mallList.get(Common.mallSelectedIndex);
		
		if (!orgMallId.equals(Common.mallSelected.getMallId())) {
			// clean cached object
			SHKPMallUtil.cleanObjectCache(context);
			// clean reload table booking flag
			Common.loadedMallTableBooking = false;
			
			
			SideMenu sm = new SideMenu((Base) context);
			sm.goCls(LandingPage.class, false);
		}
		else {
			// reload the current page
			reloadPageByChangeMall();
		}
	}
	
	/**
	 * To get how many lines the text will be 
	 * 
	 * @param text	target string need to get how many lines
	 * @param width	defined the width for the text (similar like a textview)
	 * @return	Total lines of the String needed in seperate defined 'width'
	 */
	public int calNumOfLines (String text, int width) {
		// Counts wrapped lines by growing a substring one character at a time with a plain
		// TextView's default paint. When the width is exceeded, a line is counted and the next
		// line starts at the overflowing character. For example, if each character is 10 wide and
		// width is 30, "abcdefg" overflows at "abcd" and at "defg", giving 2 + 1 = 3 lines. An
		// empty text returns 1, and text must not be null.
		int totalLines = 0;
		int beginChar = 0;
		
		TextView textView = new TextView(this);
		
		for (int x = 1; x <= text.length(); x++) {
			Log.d(TAG, "measureText: " + textView.getPaint().measureText(text, beginChar, x) + " width: " + width);
			if (textView.getPaint().measureText(text, beginChar, x) > width) {
				totalLines++;
				Log.d(TAG, "longer than textView, line added");
				beginChar = x - 1;
			}
		}
		
		totalLines++;
		Log.d(TAG, "Total Lines: " + totalLines);
		
		return totalLines;
	}
	
	/**
	 * Scales the bitmap width by screenWidth against a 640-pixel reference and keeps its aspect
	 * ratio, rounding both values. For example, screenWidth 1080 and a 64×32 bitmap give 108×54.
	 */
	public static int[] getProportionSize(Bitmap bitmap) {
		float srcW = bitmap.getWidth();
		float srcH = bitmap.getHeight();
		
		float finalW = Device.screenWidth * srcW / 640f;
		float finalH = (srcH / srcW) * finalW;
		int[] sizeArr = {(int) (finalW + 0.5), (int) (finalH + 0.5)};
		return sizeArr;
	}
	
	public float getPixel(int pixel) {
		return UiUtil.getPixel(this, Device.screenDensity, pixel);
	}
	
	/**
	 * Adding 0.5 before the int cast rounds positive values to the nearest pixel; for example 27.5
	 * becomes 28.
	 */
	public int getIntPixel(int pixel) {
		return (int) (getPixel(pixel) + 0.5);
	}

	public void alertWithNoTitle(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(msg);
		builder.setPositiveButton(getText(R.string.ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		builder.show();
	}
	
	/**
	 * Hides the soft keyboard if it is showing for the focused view.
	 */
	public void hideKeyboard() {
		InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputManager.isAcceptingText()) {
			if (((Activity) context).getWindow().getCurrentFocus() != null) {
				inputManager.hideSoftInputFromWindow(((Activity) context).getWindow().getCurrentFocus().getWindowToken(), 0);
			}
		}
	}

	public void showKeyboard(EditText editText) {
		InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
	}
	
	/**
	 * Screens in the VIP flow receive the member, the receipt (both as JSON) and the selected gift
	 * index, so they can rebuild their state. CLEAR_TOP closes the activities above the target
	 * when the target is already in the task; this activity then finishes in both branches.
	 */
	public void back() {
		Log.i(TAG, "--- Back button pressed, btnBackClass: " + btnBackClass + " ---");
		if (btnBackClass != null) {
			Intent intent = new Intent(context, btnBackClass);			
			if (VIPMain.class.equals(btnBackClass) || VIPRewardEasy.class.equals(btnBackClass) || VIPRewardEasyDetail.class.equals(btnBackClass) || VIPGiftRedemption.class.equals(btnBackClass)) {
				intent.putExtra("VIPMember", new Gson().toJson(vipMember));
				intent.putExtra("VIPReceipt", new Gson().toJson(vipReceipt));
				intent.putExtra("giftRedemptionSelectedIndex", giftRedemptionSelectedIndex);
			}
			
			//Clear the top activity and completely stop the upper activity
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent); 
		    this.finish();
		}
		else {
			this.finish();
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys other than back are left to super, which reports whether it handled them. Back never
		// reaches the default handling; back() decides whether to start another screen or just finish.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.d(TAG, "back button pressed");
			back();
		} else 
			return super.onKeyDown(keyCode, event);
		return true;
	}
	
	@Override
	protected void onStart() {
		Log.d(TAG, "MStart");
		super.onStart();
		
		//check if beacon service restart is needed
		int currentViewId = SHKPMallUtil.getCurrentView(context);
		
		// Get the shared preferences
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        Boolean firstOpenApp = sharedPreferences.getBoolean("first_open_app", true);
		
		Log.i(TAG, firstOpenApp + "--- current_view_id --- " + currentViewId);
		if (currentViewId == -1 && !firstOpenApp) {
			SHKPMallUtil.checkBeaconService(context);
		}
	}
	
	@Override
	protected void onResume() {
		Log.d(TAG, "MResume");
		super.onResume();
		// Same guard as in onCreate, needed here because onResume also runs when the user returns
		// to an existing screen.
		if (Device.screenWidth == 0) {
			SHKPMallUtil.initApp(this);
		}
		reloadLang();
		// Each time the screen resumes, once a mall list exists, the logo is refreshed and the
		// subclass's reloadPageContent runs.
		if (Common.mallList != null && Common.mallList.size() > 0) {
			reloadPageByChangeMall();
		}
	}
	
	@Override
	protected void onPause() {
		Log.d(TAG, "MPause");
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		Log.d(TAG, "MStop");
		super.onStop();
	}
	
	/**
	 * Empty hook for subclasses; reloadPageByChangeMall calls it after the title logo is
	 * refreshed.
	 */
	public void reloadPageContent() {
	}
	
	/**
	 * Adds a coloured strip (id viewId) fieldHeight plus two margins high, a mall spinner on it
	 * with left padding that leaves room for a location icon, and that icon drawn over the
	 * spinner's left end. An aboveViewId of -1 positions everything from headY instead of below a
	 * view. The mallSpinner field is replaced with the new spinner.
	 */
	protected void addMallSpinner(Context context, RelativeLayout layout, int bkgColor, int spinnerBkgColor,
			int aboveViewId, int viewId, List<Mall> mallList, String mallId, boolean hasAllOption) {
		
		/* Set up parameters */
		
		int aboveW = Device.screenWidth;
		int aboveH = fieldHeight + margin * 2;
		
		int spinnerW = Device.screenWidth;
		int spinnerH = (int) (fieldHeight + 0.5);
		
		RelativeLayout.LayoutParams rp;
		
		/* Selected Mall right below above view*/
		
		rp = new RelativeLayout.LayoutParams(aboveW, aboveH);
		if (aboveViewId != -1) rp.addRule(RelativeLayout.BELOW, aboveViewId);
		else rp.topMargin = headY;
		
		ImageView aboveBkg = new ImageView(this);
		aboveBkg.setId(viewId);
		aboveBkg.setBackgroundColor(bkgColor);
		layout.addView(aboveBkg, rp);
		
		/* 1. Get Location icon size */
		
		Bitmap bitmapGetLocation = SHKPMallUtil.getBitmap(this, R.drawable.btn_getlocation_gray);
		int getLocationW = bitmapGetLocation.getHeight();
		int getLocationH = bitmapGetLocation.getHeight();
		getLocationW = SHKPMallUtil.getProportionWidth(getLocationW);
		getLocationH = SHKPMallUtil.getProportionHeight(getLocationH);
				
		/* 2. Mall Spinner */
		
		List<String> mallNameList = new ArrayList<String>();
		
		if (hasAllOption) {
			mallNameList.add(this.context.getString(R.string.all_malls));
		}
		
		for (int i = 0; i < mallList.size(); i++) {
			Mall m = mallList.get(i);
			
			// Side effect on shared state: when no mall index is set yet, the matching mall's
			// position becomes Common.mallSelectedIndex, shifted by one when an "All malls" entry
			// is first. For example, a match at position 2 with hasAllOption true stores 3. mallId
			// is only read while the index is -1.
			if (Common.mallSelectedIndex == -1 && mallId.equals(m.getMallId())) {
				// get valid mall selected index
				if (hasAllOption) {
					Common.mallSelectedIndex = i + 1;
				}
				else {
					Common.mallSelectedIndex = i;
				}
			}
			
			// The name for the current language id is shown; a missing name shows "---" so the
			// list keeps one entry per mall.
			String mallNameStr = (String) m.getMallName().get(SHKPMallUtil.getCurrentLangId(this.context));
			if (Util.isMissing(mallNameStr)) {
				mallNameStr = "---";
			}
			
			mallNameList.add(mallNameStr);
		}
		
		mallSpinner = new Spinner(this.context);

		// Application of the Array to the Spinner
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, R.id.spinner_text, mallNameList);
		spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		mallSpinner.setAdapter(spinnerArrayAdapter);
		mallSpinner.setBackgroundColor(spinnerBkgColor);
		mallSpinner.setPadding(margin + getLocationW, 0, 0, 0);
		rp = new RelativeLayout.LayoutParams(spinnerW, spinnerH);
		if (aboveViewId != -1) {
			rp.addRule(RelativeLayout.BELOW, aboveViewId);
			rp.setMargins(margin, margin, margin, 0);
		}
		else {
			rp.setMargins(margin, headY + margin, margin, 0);
		}
		layout.addView(mallSpinner, rp);
		
		ImageView getLocation = new ImageView(this);
		getLocation.setImageBitmap(bitmapGetLocation);
		rp = new RelativeLayout.LayoutParams(getLocationH, getLocationW);
		if (aboveViewId != -1) {
			rp.addRule(RelativeLayout.BELOW, aboveViewId);
			// Centres the icon on the spinner; for example margin 30, spinnerH 90 and an icon
			// height of 60 give a top margin of 30 + 15 = 45.
			rp.topMargin = margin + (spinnerH - getLocationH) / 2;
		}
		else {
			rp.topMargin = headY + margin + (spinnerH - getLocationH) / 2;
		}
		rp.leftMargin = margin * 2;
		rp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layout.addView(getLocation, rp);

	}
	
	/**
	 * Puts a mall spinner and a phase spinner on one row below aboveViewId, splitting the screen
	 * width minus three margins 60/40. For example, screenWidth 1060 and margin 20 give 1000, so
	 * the spinners are 600 and 400 wide. The phase list starts empty; setPhaseNameList fills it
	 * once a mall index is known.
	 */
	protected void addMallPhaseSpinner(RelativeLayout layout, int bkgColor, int aboveViewId, int idMallSpinner, int idPhaseSpinner,
			List<Mall> mallList, String mallId, boolean hasAllOption) {
		
		/* Set up parameters */
		
		int spinnerW = Device.screenWidth - margin * 3;
		
		RelativeLayout.LayoutParams rp;
				
		/* 1. Mall Spinner */
		Bitmap bitmapGetLocation = SHKPMallUtil.getBitmap(this, R.drawable.btn_getlocation_gray);
		int getLocationW = bitmapGetLocation.getHeight();
		int getLocationH = bitmapGetLocation.getHeight();
		getLocationW = SHKPMallUtil.getProportionWidth(getLocationW);
		getLocationH = SHKPMallUtil.getProportionHeight(getLocationH);
		
		List<String> mallNameList = new ArrayList<String>();
		
		if (hasAllOption) {
			mallNameList.add(context.getString(R.string.all_malls));
		}
		
		for (int i = 0; i < mallList.size(); i++) {
			Mall m = mallList.get(i);
			
			if (Common.mallSelectedIndex == -1 && mallId.equals(m.getMallId())) {
				// get valid mall selected index
				if (hasAllOption) {
					Common.mallSelectedIndex = i + 1;
				}
				else {
					Common.mallSelectedIndex = i;
				}
			}
			
			String mallNameStr = (String) m.getMallName().get(SHKPMallUtil.getCurrentLangId(context));
			if (Util.isMissing(mallNameStr)) {
				mallNameStr = "---";
			}
			
			mallNameList.add(mallNameStr);
		}
		
		mallSpinner = new Spinner(context);
		mallSpinner.setId(idMallSpinner);
		
		// Application of the Array to the Spinner
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, R.id.spinner_text, mallNameList);
		spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		mallSpinner.setAdapter(spinnerArrayAdapter);
		mallSpinner.setBackgroundColor(bkgColor);
		mallSpinner.setPadding(margin + getLocationW, 0, 0, 0);
		int tmpSpinnerW = (int)(spinnerW * 0.6);
		rp = new RelativeLayout.LayoutParams(tmpSpinnerW, fieldHeight);
		rp.addRule(RelativeLayout.BELOW, aboveViewId);
		rp.setMargins(margin, margin, margin, 0);
		layout.addView(mallSpinner, rp);
		
		/* 2. Phase Spinner*/
		
		phaseNameList = new ArrayList<String>();
		phaseSpinner = new Spinner(this);
		phaseSpinner.setId(idPhaseSpinner);
		// Application of the Array to the Spinner
		phaseDataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, R.id.spinner_text, phaseNameList);
		phaseDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		phaseSpinner.setAdapter(phaseDataAdapter);
		phaseSpinner.setBackgroundColor(bkgColor);
		phaseSpinner.setPadding(0, 0, 0, 0);
		tmpSpinnerW = (int)(spinnerW * 0.4);
		rp = new RelativeLayout.LayoutParams(tmpSpinnerW, fieldHeight);
		rp.addRule(RelativeLayout.BELOW, aboveViewId);
		// The phase spinner is placed RIGHT_OF the mall spinner, so idMallSpinner must be a unique
		// non-zero id.
		rp.addRule(RelativeLayout.RIGHT_OF, idMallSpinner);
		rp.setMargins(0, margin, margin, 0);
		layout.addView(phaseSpinner, rp);
		
		
		/* 3. Get Location*/
		
		ImageView getLocation = new ImageView(this);
		getLocation.setImageBitmap(bitmapGetLocation);
		rp = new RelativeLayout.LayoutParams(getLocationH, getLocationW);
		
		rp.addRule(RelativeLayout.BELOW, aboveViewId);
		
		rp.topMargin = margin + (fieldHeight - getLocationH) / 2;
		rp.leftMargin = margin * 2;
		rp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layout.addView(getLocation, rp);

	}
	
	/**
	 * Rebuilds the phase list for Common.mallSelectedIndex and needs the spinner, list and adapter
	 * that addMallPhaseSpinner created. With hasAllOption, index 0 is "All malls": the list holds
	 * only "---" and the spinner is disabled. Any other index lists "All phases" and then the
	 * phases of mallList[index - 1]. Without the option, it lists the phases of mallList[index].
	 */
	protected void setPhaseNameList(Boolean isSelectedInitialIndex, List<Mall> mallList, boolean hasAllOption) {
		if (phaseNameList != null) {
			phaseNameList.clear();
		}
		// The previous phase is kept unless the caller asks for the first entry or none was chosen
		// yet.
		if (isSelectedInitialIndex || phaseSelectedIndex == -1) {
			phaseSelectedIndex = 0;
		}
		
		if (hasAllOption) {
			if (Common.mallSelectedIndex == 0) {
				phaseNameList.add(getString(R.string.three_hypen));
				phaseSpinner.setEnabled(false);
			}
			else {
				phaseNameList.add(getString(R.string.all_phases));
				if (mallList.get(Common.mallSelectedIndex - 1) != null) {
					for (MallPhase mallPhase : mallList.get(Common.mallSelectedIndex - 1).getPhase()) {
						String phaseName = (String) mallPhase.getPhaseName().get(SHKPMallUtil.getCurrentLangId(context));
						if (Util.isMissing(phaseName)) {
							phaseName = "---";
						}
						
						phaseNameList.add(phaseName);
					}
				}
				
				phaseSpinner.setEnabled(true);
			}
		}
		else {
			if (mallList.get(Common.mallSelectedIndex) != null) {
				for (MallPhase mallPhase : mallList.get(Common.mallSelectedIndex).getPhase()) {
					String phaseName = (String) mallPhase.getPhaseName().get(SHKPMallUtil.getCurrentLangId(context));
					if (Util.isMissing(phaseName)) {
						phaseName = "---";
					}
	
					phaseNameList.add(phaseName);
				}
			}
		}
		
		phaseDataAdapter.notifyDataSetChanged();
		// Passing false sets the selection without animating.
		phaseSpinner.setSelection(phaseSelectedIndex, false);
	}

	/**
	 * Stacks three layers in the same area: a solid background colour, the bg_vip image on top of
	 * it, and the caller's scroll view inset by margin. All start aboveH below aboveTitleId (or
	 * below the top when that is -1) and end above aboveBtnId or, when that is not positive, above
	 * the tab line.
	 */
	protected void addBkgAndScrollView(RelativeLayout layout, int aboveH, int aboveTitleId, int aboveBtnId, ScrollView scrollView, RelativeLayout scrollViewLayout, Context context) {
		RelativeLayout.LayoutParams rp;
		/* background */
		ImageView bkg = new ImageView(context);
		bkg.setBackgroundResource(R.color.VIP_DEFAULT_BKG_COLOR);
		bkg.setScaleType(ScaleType.FIT_XY);
		rp = new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight - headY);
		if (aboveTitleId != -1) rp.addRule(RelativeLayout.BELOW, aboveTitleId);
		rp.setMargins(0, aboveH, 0, 0);
		
		if (aboveBtnId > 0) rp.addRule(RelativeLayout.ABOVE, aboveBtnId);
		else rp.addRule(RelativeLayout.ABOVE, TAB_LINE_RES_ID);

		layout.addView(bkg, rp);
		// for image top
		Bitmap bmp = SHKPMallUtil.getBitmap(context, R.drawable.bg_vip);
		
		ImageView img = new ImageView(context);
		img.setBackground(new BitmapDrawable(context.getResources(), bmp));
		img.setScaleType(ScaleType.FIT_XY);
		rp = new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight - headY);
		if (aboveTitleId != -1) rp.addRule(RelativeLayout.BELOW, aboveTitleId);
		rp.setMargins(0, aboveH, 0, 0);
		
		if (aboveBtnId > 0) rp.addRule(RelativeLayout.ABOVE, aboveBtnId);
		else rp.addRule(RelativeLayout.ABOVE, TAB_LINE_RES_ID);

		layout.addView(img, rp);
		
		// for scrolling
		scrollView.addView(scrollViewLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		
		rp = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
		if (aboveTitleId != -1) rp.addRule(RelativeLayout.BELOW, aboveTitleId);
		rp.setMargins(margin, aboveH + margin, margin, margin);
		
		if (aboveBtnId > 0) rp.addRule(RelativeLayout.ABOVE, aboveBtnId);
		else rp.addRule(RelativeLayout.ABOVE, TAB_LINE_RES_ID);
		layout.addView(scrollView, rp);
		
		// Touch listeners hide the keyboard and return false, so the touch still reaches the
		// views' normal handling; any earlier touch listener on the layout is replaced.
		layout.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				hideKeyboard();
				return false;
			}
		});
		
		scrollViewLayout.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				hideKeyboard();
				return false;
			}
		});
	}
	
	// show the VIP message widget on top of the layout
	public void getVIPMsg(String titleStr, String htmlStr, int width, int height) {
		// The widget is kept in a field and attached on top of the root layout, and it receives
		// the current vipMember.
		vipMsgWidget = new VIPMsgWidget(this, titleStr, htmlStr, width, height, vipMember);
		vipMsgWidget.addView(layout);
	}
	
	/**
	 * Called both by a touch on the dim layer and by a mall click. Besides removing the overlay
	 * views, it clears both static flags, so the menu button and the all-malls toggle start from
	 * the closed state.
	 */
	private void closeSelectMallIsMenu (RelativeLayout layout) {
		// Close Selecting All Mall Menu
		layout.removeView(imgBkg);
		imgBkg = null;
		layout.removeView(imgPullDownBrown);
		imgPullDownBrown = null;
		
		layout.removeView(listView);
		listView = null;
		Common.isOpenView = false;
		Common.isSelectingAllMallView = false;

	}
	
	/**
	 * Chooses Common.mallSelected. After the first run, with a loaded list and an index set, it
	 * uses the mall at that index. Otherwise, a stored mall id is looked up; if it resolves to no
	 * id, the first mall of the ranked list is used, and the index becomes the position of the
	 * stored id in the list (0 when absent). With no stored id, it takes the first mall of the
	 * list, loading the list if needed.
	 */
	private void getCurrentMall() {
		SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
		Boolean isFirst = sharedPreferences.getBoolean("first_load_main", true);
        Boolean firstOpenApp = sharedPreferences.getBoolean("first_open_app", true);
        
        String removeMallId = SHKPMallUtil.getMallId(context);
		
        if (Common.mallList != null && Common.mallList.size() > 0 && Common.mallSelectedIndex >= 0
        		&& !firstOpenApp && !isFirst) {
        	Common.mallSelected = Common.mallList.get(Common.mallSelectedIndex);
        }
        else {
    		if (!Util.isMissing(removeMallId)) {
    			Common.mallSelected = SHKPMallUtil.getMallByMallId(context, removeMallId);
    			Common.mallSelectedIndex = 0;
    			if (Util.isMissing(Common.mallSelected.getMallId())) {
    				//get the nearest as the default mall
    				Common.mallSelected = (Mall) SHKPMallUtil.getRankedMallList(context).get(0);
    			}
    			for (int x = 0; x < Common.mallList.size(); x++) {
    				if (Common.mallList.get(x).getMallId().equalsIgnoreCase(removeMallId)) {
    					Common.mallSelectedIndex = x;
    					break;
    				}
    			}
    		}
    		else {
    			if (Common.mallList == null || (Common.mallList != null && Common.mallList.size() == 0)) {
    				Common.mallList = SHKPMallUtil.getMallList(context);
    			}
    			Common.mallSelectedIndex = 0;
    			Common.mallSelected = Common.mallList.get(0);
    		}
        }
	}
	
	/**
	 * A missing selection, or a mall without an id, is resolved through getCurrentMall before the
	 * logo is loaded. resize(0, titleH) fixes the height and keeps the image's aspect ratio.
	 */
	protected void reloadTitleBanner() {
        if (Common.mallSelected == null 
        		|| (Common.mallSelected != null && Util.isMissing(Common.mallSelected.getMallId()))) {
        	getCurrentMall();
        }
        
        // load mall logo
		if (imgLogo != null) {
			CustomPicasso.getInstance(this).load(SHKPMallUtil.checkImageUrl(Common.mallSelected.getHomepageMallLogo())).resize(0, titleH).into(imgLogo);
		}
	}
	
	/**
	 * The title is refreshed first, so Common.mallSelected is already resolved when the subclass's
	 * content reads it.
	 */
	private void reloadPageByChangeMall() {
		reloadTitleBanner();
		
		reloadPageContent();
	}
	
	/**
	 * Adds a grey background and a ScrollView wrapping the white sLayout, both starting below
	 * aboveId (or at headY when it is not positive) and ending above belowId (or the tab line).
	 * Subclasses put their content into sLayout.
	 */
	public void addSv(int aboveId, int belowId) {
		// add all mall bkg
    	svBkg = new ImageView(this);
    	svBkg.setBackgroundColor(Color.rgb(238, 238, 238));
    	svBkg.setScaleType(ScaleType.FIT_CENTER);
    	
    	RelativeLayout.LayoutParams rpBkg = new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight - headY);
		if(aboveId > 0)
			rpBkg.addRule(RelativeLayout.BELOW, aboveId);
		else rpBkg.topMargin = headY;
		
		if (belowId > 0) rpBkg.addRule(RelativeLayout.ABOVE, belowId);
		else rpBkg.addRule(RelativeLayout.ABOVE, TAB_LINE_RES_ID);
		
    	layout.addView(svBkg, rpBkg);
		
    	sLayout = new RelativeLayout(this);
    	sLayout.setPadding(0, 0, 0, margin);
    	sLayout.setBackgroundColor(Color.WHITE);
    	// With FOCUS_BEFORE_DESCENDANTS and focusable-in-touch-mode, the container takes focus
    	// before any of its children when focus is requested.
    	sLayout.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    	sLayout.setFocusableInTouchMode(true);
    	
		//sv for scroll
		RelativeLayout.LayoutParams rpScrollInner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		
		sv = new ScrollView(this);
		sv.setBackgroundColor(Color.TRANSPARENT);
		sv.setOverScrollMode(View.OVER_SCROLL_NEVER);
    	sv.addView(sLayout, rpScrollInner);
    	
    	RelativeLayout.LayoutParams rpScroll = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
    	if(aboveId > 0)
    		rpScroll.addRule(RelativeLayout.BELOW, aboveId);
    	else rpScroll.topMargin = headY;
    	
		if (belowId > 0) rpScroll.addRule(RelativeLayout.ABOVE, belowId);
		else rpScroll.addRule(RelativeLayout.ABOVE, TAB_LINE_RES_ID);

    	layout.addView(sv, rpScroll);
    	
	}
	
	/**
	 * Base unit sizes 5, 10 and 33 are converted through getIntPixel, so their pixel values follow
	 * the screen density.
	 */
	public int getPadding(){
		return getIntPixel(5);		
	}
	
	public int getMargin(){
		return getIntPixel(10);
	}
	
	public int getIconWH() {
		return getIntPixel(33);
	}

	@Override
	public void changeLocale() {
		
	}

}

/*
 * Builds the home screen for the selected mall: a paged banner of up to three random offers, two
 * configurable section tiles with captions, and a favourites widget, all added to the scrolling
 * layout that the base class provides. checkFirstLoadMain either starts background downloads of
 * the mall, event and offer data or, when all three are already cached, builds the page at once.
 * saveMall, saveEvents and saveOffers each record one finished download and post loadDetail once
 * all three flags are set. When the activity was opened with a data URI, loadDetail forwards to a
 * detail screen chosen by the URI host instead of building the page. A timer turns the banner
 * every five seconds, and onDestroy stops it along with the pending async tasks and the loading
 * dialog.
 */
package com.dalnenia.shkmalls.main;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.syralio.object.Device;
import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.diningShopping.DiningShoppingDetail;
import com.dalnenia.shkmalls.diningShopping.ShoppingMain;
import com.dalnenia.shkmalls.eatEasy.object.response.RestervationEnableResponse;
import com.dalnenia.shkmalls.eatEasy.task.RestListDelegate;
import com.dalnenia.shkmalls.favourite.FavouriteView.FavouriteSelection;
import com.dalnenia.shkmalls.luckyDraw.LuckyDrawView;
import com.dalnenia.shkmalls.main.task.GetAllOtherMallDataTask;
import com.dalnenia.shkmalls.main.task.GetEventsTask;
import com.dalnenia.shkmalls.main.task.GetPribeZaTask;
import com.dalnenia.shkmalls.main.task.GetOffersTask;
import com.dalnenia.shkmalls.main.widget.MallOfferAdapter;
import com.dalnenia.shkmalls.main.widget.MyFavouriteWidget;
import com.dalnenia.shkmalls.movie.MovieListView;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.Shop;
import com.dalnenia.shkmalls.offersEvents.EventsDetail;
import com.dalnenia.shkmalls.offersEvents.OffersAndEventsMain;
import com.dalnenia.shkmalls.offersEvents.OffersDetail;
import com.dalnenia.shkmalls.offersEvents.object.Offer;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.RoundedTransformation;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.widget.ImageZoomView;
import com.dalnenia.shkmalls.widget.TutorialView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements RestListDelegate, so reservation results come in through addReservationEnable and
 * timeOut.
 */
public class LandingPage extends Base implements RestListDelegate {
    public final static String TAG = "LandingPage";

    /**
     * Chooses what a section tile shows. The mall stores the choice as this enum's ordinal.
     */
    public enum SectionSelection {
        SectionNewShop, SectionMovie, SectionWhatsOn, SectionShopPrivileges, SectionOffers;

        /**
         * Maps each ordinal to its constant. The static block below fills it once, when the class
         * loads.
         */
        private static final Map<Integer, LandingPage.SectionSelection> intToTypeMap = new HashMap<Integer, LandingPage.SectionSelection>();

        static {
            for (LandingPage.SectionSelection SectionSelection : LandingPage.SectionSelection.values())
                intToTypeMap.put(SectionSelection.ordinal(), SectionSelection);
        }

        /**
         * Any int with no matching ordinal, such as -1 or 5, falls back to SectionNewShop, so
         * callers always get a constant. For example, fromInt(2) returns SectionWhatsOn.
         */
        public static LandingPage.SectionSelection fromInt(int i) {
            LandingPage.SectionSelection SectionSelection = intToTypeMap.get(i);
            if (SectionSelection == null)
                return LandingPage.SectionSelection.SectionNewShop;
            return SectionSelection;
        }
    }

    /**
     * Loading dialog that checkFirstLoadMain creates. It is dismissed by addReservationEnable or
     * timeOut when loadFav is set, and by onDestroy.
     */
    public ProgressDialog dialog;
    /**
     * One error alert shared by the three save methods. Because each creates it only while it is
     * null, at most one alert is built per activity even if several downloads fail.
     */
    private AlertDialog alert;

    /**
     * Only when this is true do addReservationEnable and timeOut dismiss the loading dialog.
     */
    public boolean loadFav;
    private ViewPager pager;
    /**
     * View ids used as RelativeLayout anchors. Tiles sit BELOW GALLERY_ID, captions BELOW
     * SECTION_IMAGE_ID, and the favourites widget BELOW SECTION_TXT_ID.
     */
    private final static short GALLERY_ID = (short) 10001;
    private final static short SECTION_IMAGE_ID = (short) 10002;
    private final static short SECTION_TXT_ID = (short) 10003;
    private ImageView leftView;
    private TextView leftTxtView;
    private ImageView rightView;
    private TextView rightTxtView;

    /**
     * Size in pixels of each section tile, computed in onCreate and reused for the crop and
     * image-load targets.
     */
    private int width;
    private int height;
    /**
     * Banner height, set in loadMallOffers. openTutorialView also uses it to find where the tiles
     * sit on screen.
     */
    private int pagerH;
    private int cmsMallCount = 0;
    private int offersMallCount = 0;
    private int eventsMallCount = 0;
    private int favWidgetHeight;

    private String leftSectionImageLink;
    private String rightSectionImageLink;

    /**
     * Offers shown in the banner. The background search replaces this list, and reloadMallOffers
     * and the timer read it.
     */
    private List<Offer> ranMallOffers;
    private TutorialView tutorialView;

    /**
     * The timer thread raises the auto-advance ticks, and handler moves each one onto the main
     * thread. stopPagerTimer sets handler to null so that a tick already underway does nothing.
     */
    private Timer timer;
    private Handler handler = new Handler();

    /**
     * Completion flags for the three downloads. Only the save methods set them.
     */
    boolean loadMallFinished;
    boolean loadOffersFinished;
    boolean loadEventsFinished;

    /**
     * Set to true once openZoomView has shown the pop-up banner.
     */
    private boolean isOpenZoomView = false;
    private ImageZoomView imageZoomView;
    private MyFavouriteWidget favWidget;
    private RelativeLayout favWidgetLayout;

    /**
     * Kept in fields so onDestroy can cancel the tasks still running.
     */
    private AsyncTask searchAsyncTask;
    private List<AsyncTask> eReservationTaskList;
    private AsyncTask addReservationEnableTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base class fields, assigned before super.onCreate is called.
        showHome = false;
        titleStr = getString(R.string.app_name);
        super.onCreate(savedInstanceState);
        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        // Two tiles sit side by side with three margins: left, between and right. For example, a
        // 1080 px screen with a 30 px margin gives (1080 - 90) / 2 = 495.
        width = (Device.screenWidth - margin * 3) / 2;
        // Keeps a 290:190 tile ratio. For example, 495 * 190 / 290 in integer arithmetic is 324,
        // so tiles are 495 by 324.
        height = (int) (width * 190 / 290 + 0.5);
        addSv(0, 0);
        sLayout.setPadding(0, padding, 0, padding);
        svBkg.setBackgroundColor(Color.WHITE);

        // Posted, so the check and its dialog run after onCreate returns, on a later turn of the
        // main thread.
        layout.post(new Runnable() {

            @Override
            public void run() {
                checkFirstLoadMain(layout);
            }
        });
    }

    /**
     * first_load_main defaults to true when it has never been saved, so a fresh install always
     * takes the download path.
     */
    private void checkFirstLoadMain(RelativeLayout layout) {
        SharedPreferences settings = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        Boolean firstLoadMain = settings.getBoolean("first_load_main", true);
        // Created only once. It stays up until the reservation callbacks or onDestroy dismiss it.
        if (dialog == null) {
            dialog = ProgressDialog.show(context, context.getText(R.string.msg_loading_title),
                    context.getText(R.string.msg_loading_login));
        }
        // On a first load, the selected mall's three feeds are fetched along with a task that
        // takes the selected mall's id for the other malls' data.
        if (firstLoadMain) {
            Log.i(TAG, "getData: " + Common.mallSelected.getMallId());
            getSelectedPribeZa();
            new GetAllOtherMallDataTask(this, Common.mallSelected.getMallId()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            checkSelectedMallDeatil();
        }
    }

    /**
     * If any of the three cached JSON strings is missing, all three are fetched again. Otherwise
     * the page is built straight from the cache without going to the network.
     */
    private void checkSelectedMallDeatil() {
        Log.i(TAG, "checkSelectedMallDeatil");
        String json = SHKPMallUtil.getCmsMallJson(this, Common.mallSelected.getMallId());
        String jsonE = SHKPMallUtil.getEventsJson(this, Common.mallSelected.getMallId());
        String jsonO = SHKPMallUtil.getOffersJson(this, Common.mallSelected.getMallId());
        if (json == null || jsonE == null || jsonO == null) {
            getSelectedPribeZa();
        } else {
            loadDetail();
        }
    }

    /**
     * The three tasks run at once on the thread pool, so they can finish in any order. That is why
     * each save method checks all three flags.
     */
    private void getSelectedPribeZa() {
        new GetPribeZaTask(this, Common.mallSelected).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new GetEventsTask(this, Common.mallSelected).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new GetOffersTask(this, Common.mallSelected).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Starts one GetPribeZaTask for every mall in Common.mallList except the selected one.
     */
    private void getMall() {
        // The selected mall is skipped because getSelectedPribeZa fetches it separately.
        for (Mall mall : Common.mallList) {
            if (!mall.getMallId().equals(Common.mallSelected.getMallId()))
                new GetPribeZaTask(this, mall).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Uses the same filter as getMall: one GetEventsTask for each mall other than the selected
     * one.
     */
    private void getEvents() {
        for (Mall mall : Common.mallList) {
            if (!mall.getMallId().equals(Common.mallSelected.getMallId()))
                new GetEventsTask(this, mall).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Uses the same filter again: one GetOffersTask for each mall other than the selected one.
     */
    private void getOffers() {
        for (Mall mall : Common.mallList) {
            if (!mall.getMallId().equals(Common.mallSelected.getMallId()))
                new GetOffersTask(this, mall).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Checks that the selected mall's CMS JSON is now cached. If it is missing, shows an alert
     * that can't be cancelled and whose OK button finishes the activity. Otherwise it sets
     * loadMallFinished.
     */
    public void saveMall() {
        String json = SHKPMallUtil.getCmsMallJson(this, Common.mallSelected.getMallId());
        // If Util.isMissing reports the cached string as missing, the download is treated as
        // failed.
        if (Util.isMissing(json)) {
            if (alert == null) {
                alert = new AlertDialog.Builder(context).create();
                alert.setCancelable(false);
                alert.setIcon(android.R.drawable.stat_notify_error);
                alert.setMessage(getString(R.string.msg_internet_error));
                alert.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                finish();
                            }
                        });
                alert.show();
            }
        } else {
            loadMallFinished = true;
        }
        // All three save methods share this check. Whichever sets the last flag posts loadDetail
        // to the main thread.
        if (loadMallFinished && loadEventsFinished && loadOffersFinished) {
            layout.post(new Runnable() {

                @Override
                public void run() {
                    loadDetail();
                }
            });
        }
    }

    /**
     * Offers counterpart of saveMall. It reads the offers cache and sets loadOffersFinished.
     */
    public void saveOffers() {
        String json = SHKPMallUtil.getOffersJson(this, Common.mallSelected.getMallId());
        if (Util.isMissing(json)) {
            if (alert == null) {
                alert = new AlertDialog.Builder(context).create();
                alert.setCancelable(false);
                alert.setIcon(android.R.drawable.stat_notify_error);
                alert.setMessage(getString(R.string.msg_internet_error));
                alert.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                finish();
                            }
                        });
                alert.show();
            }
        } else {
            loadOffersFinished = true;
        }
        // Same all-three gate as in saveMall.
        if (loadMallFinished && loadEventsFinished && loadOffersFinished) {
            layout.post(new Runnable() {

                @Override
                public void run() {
                    loadDetail();
                }
            });
        }
    }

    /**
     * Events counterpart of saveMall. It reads the events cache and sets loadEventsFinished.
     */
    public void saveEvents() {
        String json = SHKPMallUtil.getEventsJson(this, Common.mallSelected.getMallId());
        if (Util.isMissing(json)) {
            if (alert == null) {
                alert = new AlertDialog.Builder(context).create();
                alert.setCancelable(false);
                alert.setIcon(android.R.drawable.stat_notify_error);
                alert.setMessage(getString(R.string.msg_internet_error));
                alert.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                finish();
                            }
                        });
                alert.show();
            }
        } else {
            loadEventsFinished = true;
        }
        // Same all-three gate as in saveMall.
        if (loadMallFinished && loadEventsFinished && loadOffersFinished) {
            layout.post(new Runnable() {

                @Override
                public void run() {
                    loadDetail();
                }
            });
        }
    }

    /**
     * Fills views that already exist, so it must run after loadMallOffers, loadLeftSection and
     * loadRightSection have created leftView, rightView and their captions.
     */
    private void loadData() {
        loadMallOffersData();
        loadLeftSectionData();
        loadRightSectionData();
    }

    /**
     * Marks the selected mall as having table booking and sets Common.loadedMallTableBooking, so
     * loadDetail skips this on later calls.
     */
    private void reservationEnableList(String mallId) {
        Common.mallSelected.setHaveTableBooking(true);
        Common.loadedMallTableBooking = true;
    }

    /**
     * Runs once the data is cached. It either forwards a deep link or builds the page, then
     * decides whether to show the tutorial or the pop-up banner.
     */
    private void loadDetail() {
        if (!Common.loadedMallTableBooking) {
            reservationEnableList(Common.mallSelected.getMallId());
        }
        SHKPMallUtil.saveCurrentView(context, -1, R.string.home_page);
        // A data URI means the activity was opened by a link. The host picks the destination, and
        // each matching branch passes the URI on and finishes this activity.
        Uri intentUri = getIntent().getData();
        if (intentUri != null) {
            String host = intentUri.getHost();
            Log.i(TAG, "host: " + host);
            // Saves the first-load-main flag as true before any redirect.
            SHKPMallUtil.saveFirstLoadMain(context, true);
            // A host that matches none of the branches, such as "movie", starts no activity, and
            // the page below is not built either. The screen keeps only what onCreate added.
            if ("shopping".equalsIgnoreCase(host) || "dining".equalsIgnoreCase(host)) {
                Intent intent = new Intent(context, DiningShoppingDetail.class);
                intent.setData(intentUri);
                startActivity(intent);
                finish();
            } else if ("event".equalsIgnoreCase(host)) {
                Intent intent = new Intent(context, EventsDetail.class);
                intent.setData(intentUri);
                startActivity(intent);
                finish();
            } else if ("offer".equalsIgnoreCase(host)) {
                Intent intent = new Intent(context, OffersDetail.class);
                intent.setData(intentUri);
                startActivity(intent);
                finish();
            } else if ("luckydraw".equalsIgnoreCase(host)) {
                Intent intent = new Intent(context, LuckyDrawView.class);
                intent.setData(intentUri);
                startActivity(intent);
                finish();
            }
            // Also clears the first-open flag on the deep-link path.
            SHKPMallUtil.saveFirstOpenApp(context, false);
        } else {
            // The views are created and added to sLayout before loadData fills them. loadFavWidget
            // comes last because it is anchored below SECTION_TXT_ID, which must already be in the
            // layout.
            loadMallOffers();
            loadLeftSection();
            loadRightSection();
            loadData();
            loadFavWidget();
            // Read before saveFirstLoadMain(false) below, so firstLoadMain still holds the value
            // it had when this method started.
            SharedPreferences settings = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
            boolean firstLoadMain = settings.getBoolean("first_load_main", true);
            boolean firstOpenApp = settings.getBoolean("first_open_app", true);
            SHKPMallUtil.saveFirstLoadMain(context, false);
            // The tutorial takes priority. The pop-up banner can appear only when this is not the
            // first app open and the first-load flag was set.
            if (firstOpenApp) {
                openTutorialView();
            } else {
                if (firstLoadMain) {
                    Date d = new Date();
                    if (!Util.isMissing(Common.mallSelected.getPopUpBanner())) {
                        boolean isOnline = false;
                        boolean isOffline = false;
                        Date popUpOnlineDate = Common.mallSelected.getPopupBannerOnlineDate();
                        Date popUpOfflineDate = Common.mallSelected.getPopupBannerOfflineDate();
                        // A null online date leaves the window open at the start, and a null
                        // offline date leaves it open at the end. For example, online yesterday
                        // and offline tomorrow sets both flags and shows the banner. Because after
                        // and before are strict, an instant equal to either date fails that test.
                        if (popUpOnlineDate == null || d.after(popUpOnlineDate)) {
                            isOnline = true;
                        }
                        if (popUpOfflineDate == null || d.before(popUpOfflineDate)) {
                            isOffline = true;
                        }
                        if (isOnline && isOffline) {
                            openZoomView(Common.mallSelected.getPopUpBanner());
                        }
                    }
                }
            }
        }

    }

    /**
     * Adds an empty ViewPager with the rounded default offer image as its background. Pages come
     * later, when reloadMallOffers sets the adapter.
     */
    private void loadMallOffers() {
        ranMallOffers = new ArrayList<Offer>();

        int pagerW = Device.screenWidth - margin * 2;
        // Keeps a 600:400 banner ratio. For example, 1080 - 60 = 1020 wide gives 1020 * 400 / 600
        // = 680 high.
        pagerH = (int) ((pagerW * 400 / 600) + 0.5);
        final Bitmap bitmap = SHKPMallUtil.getBitmap(context, R.drawable.default_offer);
        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        dr.setCornerRadius(Common.radious);
        dr.setAntiAlias(true);
        pager = new ViewPager(this);
        pager.setBackground(dr);
        // GALLERY_ID lets the tiles and the indicator dots be positioned relative to the banner.
        pager.setId(GALLERY_ID);
        pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pagerW, pagerH);
        params.setMargins(margin, 0, margin, padding);
        sLayout.addView(pager, params);
    }

    /**
     * Calling stopPagerTimer first means only one timer ever runs. The new Handler is tied to the
     * calling thread's looper, which is the main thread here.
     */
    private void setPagerTimer() {
        stopPagerTimer();

        timer = new Timer();
        handler = new Handler();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                // Copied to a local so the null check and the post use the same reference, even if
                // stopPagerTimer clears the field on the main thread at the same moment.
                Handler tickHandler = handler;
                if (tickHandler == null) {
                    return;
                }
                tickHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int currentPosition = pager.getCurrentItem();
                            // Wraps from the last page back to the first. With three offers the
                            // pages go 0, 1, 2, 0.
                            if (currentPosition == (ranMallOffers.size() - 1)) {
                                pager.setCurrentItem(0, true);
                            } else {
                                pager.setCurrentItem(currentPosition + 1, true);
                            }

                        } catch (Exception e) {

                        }
                    }
                });
            }
        };
        // The first tick comes after 5 s and then one every 5 s. Each page selection calls
        // setPagerTimer, which restarts the 5 s wait.
        timer.schedule(doAsynchronousTask, 5000, 5000);

    }

    /**
     * Cancelling the timer stops future ticks. Setting handler to null turns any tick already
     * running into a no-op.
     */
    private void stopPagerTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler = null;
    }

    /**
     * Left tile: an image with SECTION_IMAGE_ID, placed below the banner, and a centred caption
     * placed below it.
     */
    private void loadLeftSection() {
        leftView = new ImageView(this);
        leftView.setId(SECTION_IMAGE_ID);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.BELOW, GALLERY_ID);
        params.setMargins(margin, margin, 0, 0);
        sLayout.addView(leftView, params);

        // Starts with empty text. loadLeftSectionData sets the section name.
        leftTxtView = SHKPMallUtil.getTextView(this, "", Common.stdFontSize, 0xFF3D3D3D, 0);
        leftTxtView.setId(SECTION_TXT_ID);
        leftTxtView.setGravity(Gravity.CENTER);
        params = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.BELOW, SECTION_IMAGE_ID);
        params.setMargins(margin, margin / 2, margin, margin);
        sLayout.addView(leftTxtView, params);
    }

    /**
     * Right tile, aligned to the right edge. Its caption is placed BELOW SECTION_IMAGE_ID, which
     * is the left image. Both tiles have the same height, so the two captions line up.
     */
    private void loadRightSection() {
        rightView = new ImageView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.BELOW, GALLERY_ID);
        params.setMargins(0, margin, margin, 0);
        sLayout.addView(rightView, params);

        rightTxtView = SHKPMallUtil.getTextView(this, "", Common.stdFontSize, 0xFF3D3D3D, 0);
        rightTxtView.setId(SECTION_TXT_ID);
        rightTxtView.setGravity(Gravity.CENTER);
        params = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.BELOW, SECTION_IMAGE_ID);
        params.setMargins(margin, margin / 2, margin, margin);
        sLayout.addView(rightTxtView, params);
    }

    /**
     * Sizes the favourites widget from two bitmaps, then adds it below the captions and sends an
     * analytics screen view named after the mall and the chosen favourite.
     */
    private void loadFavWidget() {
        Bitmap btnBmp = SHKPMallUtil.getBitmap(context, R.drawable.btn_left_myfav);
        float imgH = btnBmp.getHeight() * 0.8f;
        int imgHt = SHKPMallUtil.getProportionHeight(imgH);
        Bitmap headBmp = SHKPMallUtil.getBitmap(context, R.drawable.icon_section_favourite);
        float headH = headBmp.getHeight() * 1.2f;
        int headHt = SHKPMallUtil.getProportionHeight(headH);

        // Two button rows, a margin and a header. For example, imgHt 100, headHt 60 and margin 30
        // give 100 * 2 + 30 + 60 = 290.
        favWidgetHeight = (imgHt * 2) + margin + headHt;
        // The saved favourite setting picks which widget layout is built, and also picks the
        // screen-name suffix below.
        FavouriteSelection fav = FavouriteSelection.fromInt(SHKPMallUtil.getFavourite(this));
        favWidget = new MyFavouriteWidget(this);
        favWidgetLayout = favWidget.getView(fav);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Device.screenWidth - margin * 2,
                favWidgetHeight);
        params.addRule(RelativeLayout.BELOW, SECTION_TXT_ID);
        params.setMargins(margin, padding, margin, 0);
        sLayout.addView(favWidgetLayout, params);

        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        // The first entry of the mall name list is the base of the screen name. A choice with no
        // case here leaves the bare mall name.
        String screenName = (String) Common.mallSelected.getMallName().get(0);
        switch (fav) {
            case FavTicket:
                screenName += " E-ticket Banner";
                break;
            case FavTableBooking:
                screenName += " E-table Booking Banner";
                break;
            case FavDining:
                screenName += " Dining Banner";
                break;
            case FavParkingOffer:
                screenName += " Parking Offers Banner";
                break;
            case FavCarSearch:
                screenName += " Car Search Banner";
                break;
            case FavCarVacancy:
                screenName += " Car Vacancy Banner";
                break;
            case FavBookmark:
                screenName += " My Bookmark Banner";
                break;
            default:
                break;
        }
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        Log.d(TAG, "GA set screenName: " + screenName);
    }

    /**
     * Cancels any earlier search, then picks offers on a background thread. onPostExecute runs
     * reloadMallOffers on the main thread.
     */
    private void loadMallOffersData() {
        if (searchAsyncTask != null) {
            searchAsyncTask.cancel(true);
            searchAsyncTask = null;
        }
        searchAsyncTask = new AsyncTask<Void, String, String>() {

            @Override
            public String doInBackground(Void... params) {
                List<Offer> offerList = SHKPMallUtil.searchOffer(context, null, null,
                        Common.mallSelected.getMallId(), null, null, null, true, true, false);
                ranMallOffers = new ArrayList<Offer>();
                ArrayList<Offer> notSpecialOffersList = new ArrayList<Offer>();
                Offer ranSpecialOffer = null;
                // Pick up to three random offers; the last special one found goes first
                if (offerList.size() > 0) {
                    // Draws up to three offers without replacement, since each draw removes its
                    // item, so no offer repeats. A list with fewer than three offers is simply
                    // used up.
                    for (int i = 0; i < 3; i++) {
                        if (offerList.size() > 0) {
                            Random ranOf = new Random();
                            int ran = ranOf.nextInt(offerList.size());
                            Offer offer = offerList.get(ran);
                            // An offer counts as special only when it has special-offer data, at
                            // least one special title and type SPECIAL_OFFER. Otherwise it goes to
                            // the plain list, null offers included.
                            if (offer != null
                                    && offer.getSpecialOffer() != null
                                    && offer.getSpecialOffer().getSpecialOfferTitle().size() > 0
                                    && offer.getOfferType() == Offer.SPECIAL_OFFER) {
                                // Only the most recent special draw is kept. For example, drawing
                                // A (special), then B, then C (special) gives [C, B].
                                ranSpecialOffer = offer;
                            } else {
                                notSpecialOffersList.add(offer);
                            }
                            offerList.remove(ran);
                        }

                    }
                }
                // The kept special offer goes first, so it becomes banner page 0.
                if (ranSpecialOffer != null) {
                    ranMallOffers.add(ranSpecialOffer);
                }
                ranMallOffers.addAll(notSpecialOffersList);
                return null;
            }

            protected void onPostExecute(String results) {
                reloadMallOffers();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The mall's left-section setting chooses a rounded placeholder background, a caption, an
     * image link and a click target. Every click target finishes this activity after starting the
     * next one. The SectionMovie case sets no placeholder.
     */
    private void loadLeftSectionData() {
        final Mall mall = Common.mallSelected;
        SectionSelection sectionRightSelected = SectionSelection.fromInt(mall.getSectionLeft());
        leftSectionImageLink = "";
        switch (sectionRightSelected) {
            case SectionNewShop:
                Bitmap newShopImageLeftDefaultBmp = centreCropBitmap(
                        R.drawable.default_shopping_detail, width, height);
                if (newShopImageLeftDefaultBmp != null) {
                    RoundedBitmapDrawable newShopImageLeftDefaultDr = RoundedBitmapDrawableFactory.create(
                            context.getResources(), newShopImageLeftDefaultBmp);
                    newShopImageLeftDefaultDr.setCornerRadius(Common.radious);
                    newShopImageLeftDefaultDr.setAntiAlias(true);
                    leftView.setBackground(newShopImageLeftDefaultDr);
                }

                leftSectionImageLink = mall.getNewShopImageLeft();
                leftTxtView.setText(R.string.section_newshop);
                leftView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ShoppingMain.class);
                        // Opens ShoppingMain with tab_index 3.
                        intent.putExtra("tab_index", 3);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case SectionMovie:
                leftSectionImageLink = mall.getMovieImageLeft();
                leftTxtView.setText(R.string.section_movie);
                leftView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MovieListView.class);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case SectionWhatsOn:
                Bitmap whatsOnImageLeftBmp = centreCropBitmap(
                        R.drawable.default_event, width, height);
                if (whatsOnImageLeftBmp != null) {
                    RoundedBitmapDrawable whatsOnImageLeftDr = RoundedBitmapDrawableFactory.create(
                            context.getResources(), whatsOnImageLeftBmp);
                    whatsOnImageLeftDr.setCornerRadius(Common.radious);
                    whatsOnImageLeftDr.setAntiAlias(true);
                    leftView.setBackground(whatsOnImageLeftDr);
                }

                leftSectionImageLink = mall.getWhatOnImageLeft();
                leftTxtView.setText(R.string.section_whatson);
                leftView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OffersAndEventsMain.class);
                        // The three OffersAndEventsMain targets differ only in tab_index: 1 for
                        // what's on, 3 for privileges and 2 for offers.
                        intent.putExtra("tab_index", 1);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case SectionShopPrivileges:
                Bitmap privilegesImageLeftBmp = centreCropBitmap(
                        R.drawable.default_shopping_detail, width, height);
                if (privilegesImageLeftBmp != null) {
                    RoundedBitmapDrawable privilegesImageLeftBmpImageLeft = RoundedBitmapDrawableFactory.create(
                            context.getResources(), privilegesImageLeftBmp);
                    privilegesImageLeftBmpImageLeft.setCornerRadius(Common.radious);
                    privilegesImageLeftBmpImageLeft.setAntiAlias(true);
                    leftView.setBackground(privilegesImageLeftBmpImageLeft);
                }

                leftSectionImageLink = mall.getPrivilegesImageLeft();
                leftTxtView.setText(R.string.section_privilege);
                leftView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OffersAndEventsMain.class);
                        intent.putExtra("tab_index", 3);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case SectionOffers:
                Bitmap offerImageLeftSectionBmp = centreCropBitmap(
                        R.drawable.default_offer, width, height);
                if (offerImageLeftSectionBmp != null) {
                    RoundedBitmapDrawable offerImageLeftSectionDr = RoundedBitmapDrawableFactory.create(
                            context.getResources(), offerImageLeftSectionBmp);
                    offerImageLeftSectionDr.setCornerRadius(Common.radious);
                    offerImageLeftSectionDr.setAntiAlias(true);
                    leftView.setBackground(offerImageLeftSectionDr);
                }

                leftSectionImageLink = mall.getOfferImageLeft();
                leftTxtView.setText(R.string.section_offer);
                leftView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OffersAndEventsMain.class);
                        intent.putExtra("tab_index", 2);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            // fromInt always returns one of the five constants, and each has a case, so this
            // branch runs only if a constant is added without a matching case.
            default:
                leftSectionImageLink = "";
                leftTxtView.setText("");
                break;
        }
        // The remote image is rounded, resized to the tile and centre-cropped into the ImageView's
        // image. The placeholder stays as the view's background underneath.
        CustomPicasso.getInstance(this).load(SHKPMallUtil.checkImageUrl(leftSectionImageLink))
                .transform(new RoundedTransformation(Common.radious, 0))
                .resize(width, height).centerCrop().into(leftView);
    }

    /**
     * Mirror of loadLeftSectionData for the right tile. It reads getSectionRight and the
     * right-hand image links and writes rightView and rightTxtView.
     */
    private void loadRightSectionData() {
        final Mall mall = Common.mallSelected;
        String rightSectionImageLink = "";
        SectionSelection sectionRightSelected = SectionSelection.fromInt(mall.getSectionRight());
        switch (sectionRightSelected) {
            case SectionNewShop:
                Bitmap newShopImageLeftDefaultBmp = centreCropBitmap(
                        R.drawable.default_shopping_detail, width, height);
                if (newShopImageLeftDefaultBmp != null) {
                    RoundedBitmapDrawable newShopImageLeftDefaultDr = RoundedBitmapDrawableFactory.create(
                            context.getResources(), newShopImageLeftDefaultBmp);
                    newShopImageLeftDefaultDr.setCornerRadius(Common.radious);
                    newShopImageLeftDefaultDr.setAntiAlias(true);
                    rightView.setBackground(newShopImageLeftDefaultDr);
                }

                rightSectionImageLink = mall.getNewShopImageRight();
                rightTxtView.setText(R.string.section_newshop);
                rightView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ShoppingMain.class);
                        intent.putExtra("tab_index", 3);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case SectionMovie:
                rightSectionImageLink = mall.getMovieImageRight();
                rightTxtView.setText(R.string.section_movie);
                rightView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MovieListView.class);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case SectionWhatsOn:
                Bitmap whatsOnImageLeftBmp = centreCropBitmap(
                        R.drawable.default_event, width, height);
                if (whatsOnImageLeftBmp != null) {
                    RoundedBitmapDrawable whatsOnImageLeftDr = RoundedBitmapDrawableFactory.create(
                            context.getResources(), whatsOnImageLeftBmp);
                    whatsOnImageLeftDr.setCornerRadius(Common.radious);
                    whatsOnImageLeftDr.setAntiAlias(true);
                    rightView.setBackground(whatsOnImageLeftDr);
                }

                rightSectionImageLink = mall.getWhatOnImageRight();
                rightTxtView.setText(R.string.section_whatson);
                rightView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OffersAndEventsMain.class);
                        intent.putExtra("tab_index", 1);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case SectionShopPrivileges:
                Bitmap privilegesImageLeftBmp = centreCropBitmap(
                        R.drawable.default_shopping_detail, width, height);
                if (privilegesImageLeftBmp != null) {
                    RoundedBitmapDrawable privilegesImageLeftBmpImageLeft = RoundedBitmapDrawableFactory.create(
                            context.getResources(), privilegesImageLeftBmp);
                    privilegesImageLeftBmpImageLeft.setCornerRadius(Common.radious);
                    privilegesImageLeftBmpImageLeft.setAntiAlias(true);
                    rightView.setBackground(privilegesImageLeftBmpImageLeft);
                }

                rightSectionImageLink = mall.getPrivilegesImageRight();
                rightTxtView.setText(R.string.section_privilege);
                rightView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OffersAndEventsMain.class);
                        intent.putExtra("tab_index", 3);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case SectionOffers:
                Bitmap offerImageLeftSectionBmp = centreCropBitmap(
                        R.drawable.default_offer, width, height);
                if (offerImageLeftSectionBmp != null) {
                    RoundedBitmapDrawable offerImageLeftSectionDr = RoundedBitmapDrawableFactory.create(
                            context.getResources(), offerImageLeftSectionBmp);
                    offerImageLeftSectionDr.setCornerRadius(Common.radious);
                    offerImageLeftSectionDr.setAntiAlias(true);
                    rightView.setBackground(offerImageLeftSectionDr);
                }

                rightSectionImageLink = mall.getOfferImageRight();
                rightTxtView.setText(R.string.section_offer);
                rightView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OffersAndEventsMain.class);
                        intent.putExtra("tab_index", 2);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            default:
                rightSectionImageLink = "";
                rightTxtView.setText("");
                break;
        }
        // Loads the right image the same way as the left: rounded, resized to the tile and
        // centre-cropped over the placeholder background.
        CustomPicasso.getInstance(this).load(SHKPMallUtil.checkImageUrl(rightSectionImageLink))
                .transform(new RoundedTransformation(Common.radious, 0))
                .resize(width, height)
                .centerCrop().into(rightView);
    }

    /**
     * With no offers, nothing happens and the banner keeps its default background. Otherwise it
     * sets the adapter, adds one indicator dot per offer and starts the rotation.
     */
    private void reloadMallOffers() {
        if (ranMallOffers.size() > 0) {
            final MallOfferAdapter adapter = new MallOfferAdapter(getSupportFragmentManager(), this, ranMallOffers);
            pager.setAdapter(adapter);

            int length = ranMallOffers.size() == 0 ? 1 : ranMallOffers.size();
            final RadioGroup mRadio = new RadioGroup(context);
            mRadio.setGravity(Gravity.BOTTOM | Gravity.CENTER);
            mRadio.setOrientation(RadioGroup.HORIZONTAL);
            mRadio.removeAllViews();
            mRadio.setPadding(margin, 0, 0, margin);
            // The adapter pages and the dots are built from the same list in the same order, so a
            // page position indexes rb directly.
            final RadioButton[] rb = new RadioButton[length];
            for (int i = 0; i < ranMallOffers.size(); i++) {
                rb[i] = new RadioButton(context);
                rb[i].setButtonDrawable(R.drawable.radio_background);
                rb[i].setPadding(margin, 0, 0, 0);
                // Disabled and scaled to 70%, so the dots only show the position and can't be
                // tapped.
                rb[i].setEnabled(false);
                rb[i].setScaleX(0.7f);
                rb[i].setScaleY(0.7f);
                mRadio.addView(rb[i]);
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            // Aligned to the banner's bottom edge, so the dots overlay the lower part of the
            // image.
            params.addRule(RelativeLayout.ALIGN_BOTTOM, GALLERY_ID);
            params.topMargin = -margin * 2;
            sLayout.addView(mRadio, params);

            final ViewPager.OnPageChangeListener listenerViewPager = new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (rb.length > 0) {
                        mRadio.check(rb[position].getId());
                    }
                    if (ranMallOffers.size() > 1) {
                        setPagerTimer();
                    }
                }
            };

            pager.setOnPageChangeListener(listenerViewPager);
            // ViewPager does not report the first page when its adapter is set, so
            // onPageSelected(0) is called here by hand, after layout, to check the first dot.
            pager.post(new Runnable() {

                @Override
                public void run() {
                    listenerViewPager.onPageSelected(0);
                    if (ranMallOffers.size() > 1) {
                        setPagerTimer();
                    }
                }
            });
        }
    }

    @Override
    public void reloadLang() {

    }

    @Override
    public void back() {
        if (Common.isOpenView) {
            closeTutorialView();
        } else {
            super.back();
        }
    }

    /**
     * Clears Common.isOpenView only when a tutorial view exists.
     */
    private void closeTutorialView() {
        if (tutorialView != null) {
            tutorialView.closeTutorialView();
            Common.isOpenView = false;
        }
    }

    /**
     * Scrolls the page to the bottom, then, in a second post once the scroll has applied, measures
     * where the area below the left caption lies on screen.
     */
    private void openTutorialView() {
        sLayout.post(new Runnable() {

            @Override
            public void run() {
                sv.fullScroll(View.FOCUS_DOWN);
                sv.post(new Runnable() {

                    @Override
                    public void run() {
                        // measure(0, 0) measures the caption with unspecified bounds, so
                        // getMeasuredHeight has a value even before layout.
                        leftTxtView.measure(0, 0);
                        // Screen y equals the top offset plus the banner, tile and caption
                        // heights, minus the scroll. For example, headY 150, pagerH 680, height
                        // 324, margin 30 (giving 45), caption 50 and scrollY 200 give -200 + 150 +
                        // 680 + 324 + 45 + 50 = 1049.
                        int y = -sv.getScrollY() + headY + pagerH + height + margin * 3 / 2
                                + leftTxtView.getMeasuredHeight();
                        tutorialView = new TutorialView(context);
                        tutorialView.addView(layout, y, headY);
                        Common.isOpenView = true;
                        mTracker.setScreenName("Main Tips");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        Log.d(TAG, "GA set screenName: Main Tips");
                    }
                });
            }
        });
    }

    /**
     * Stops the timer first so no tick reaches the pager, then dismisses the dialog and cancels
     * every task before the base class tears down.
     */
    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        stopPagerTimer();
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        if (searchAsyncTask != null) {
            searchAsyncTask.cancel(true);
            searchAsyncTask = null;
        }
        if (eReservationTaskList != null && eReservationTaskList.size() > 0) {
            for (AsyncTask task : eReservationTaskList) {
                if (task != null) {
                    task.cancel(true);
                }
            }
            eReservationTaskList = null;
        }
        if (addReservationEnableTask != null) {
            addReservationEnableTask.cancel(true);
            addReservationEnableTask = null;
        }
        if (favWidget != null) {
            favWidget.stopTask();
        }
        super.onDestroy();
    }

    /**
     * The URL goes to ImageZoomView through a static field, which is set before addView.
     */
    private void openZoomView(String url) {
        imageZoomView = new ImageZoomView(this);
        ImageZoomView.imageUrl = url;
        imageZoomView.addView(layout);
        isOpenZoomView = true;
    }

    /**
     * Scales the drawable up when it is smaller than w or h in either direction, then cuts a w by
     * h region from its centre. Provided the UiUtil helpers keep the aspect ratio, scaledBitmap
     * ends at least w by h, which createBitmap needs for the cut.
     */
    private Bitmap centreCropBitmap(int resId, int w, int h) {
        Bitmap sourceBitmap = SHKPMallUtil.getBitmap(this, resId);
        // Used as is when no scaling step runs.
        Bitmap scaledBitmap = SHKPMallUtil.getBitmap(this, resId);

        if (w > sourceBitmap.getWidth()) {
            int heightByTargetWidth = UiUtil.getHeightByTargetWidth(sourceBitmap, w);
            // Make it bigger
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, w, heightByTargetWidth, false);
            scaledBitmap = sourceBitmap;
        }

        if (h > sourceBitmap.getHeight()) {
            int widthByTargetImageHeight = UiUtil.getWidthByTargetHeight(sourceBitmap, h);
            scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, widthByTargetImageHeight, h, false);
        }

        int dx = 0;
        if (scaledBitmap.getWidth() - w > 0) {
            // Centring offsets. For example, a 495 by 371 image cut to 495 by 324 gives dx = 0 and
            // dy = (371 - 324) / 2 = 23.
            dx = (scaledBitmap.getWidth() - w) / 2;
        }

        int dy = 0;
        if (scaledBitmap.getHeight() - h > 0) {
            dy = (scaledBitmap.getHeight() - h) / 2;
        }

        Matrix matrix = new Matrix();
        // The 0.5 scale is applied as the region is cut, so the returned bitmap is about half of w
        // by h. The rounded drawable then stretches it to fill the tile.
        matrix.postScale(0.5f, 0.5f);

        sourceBitmap = Bitmap.createBitmap(scaledBitmap, dx, dy, w, h, matrix, false);

        return sourceBitmap;

    }

    @Override
    public void addReservationEnable(final List<RestervationEnableResponse> reservationEnableResponseList) {
        if (reservationEnableResponseList != null) {
            addReservationEnableTask = new AsyncTask<Void, String, List<Shop>>() {

                @Override
                protected List<Shop> doInBackground(Void... params) {
                    List<Shop> shopList = SHKPMallUtil.searchShop(context, null, null, "", "",
                            Common.mallSelected.getMallId(), "", "", true, null, false, null, false, true, false);
                    return shopList;

                }

                @Override
                protected void onPreExecute() {

                }

                @Override
                protected void onPostExecute(final List<Shop> diningShopList) {
                    // For each disabled response, at most one shop is removed: the first whose
                    // eatEasy equals the rId, or the first shop with no eatEasy found before such
                    // a match. For example, disabled rId 42 and shops "42" and "7" remove "42",
                    // leaving one shop, so table booking is true.
                    for (RestervationEnableResponse response : reservationEnableResponseList) {
                        if (!response.isReservationEnable()) {
                            for (Shop shop : diningShopList) {
                                if (shop.getEatEasy() != null
                                        && shop.getEatEasy().equalsIgnoreCase(String.valueOf(response.getrId()))) {
                                    diningShopList.remove(shop);
                                    // Breaking right after remove stops the for-each before it
                                    // reaches the next element of the changed list, which would
                                    // otherwise throw ConcurrentModificationException.
                                    break;
                                } else if (shop.getEatEasy() == null) {
                                    diningShopList.remove(shop);
                                    break;
                                }
                            }
                        }
                    }
                    if (diningShopList.size() > 0) {
                        Log.i(TAG, "have table booking");
                        Common.mallSelected.setHaveTableBooking(true);
                        FavouriteSelection fav = FavouriteSelection.fromInt(SHKPMallUtil.getFavourite(context));
                        // Rebuilds the widget only when table booking is the saved favourite and
                        // the current widget was built without it enabled.
                        if (fav == FavouriteSelection.FavTableBooking && favWidget != null) {
                            if (!favWidget.enabledTableBooking) {
                                // The old layout is removed first, because loadFavWidget adds a
                                // new one in the same spot and also sends a fresh screen view.
                                sLayout.removeView(favWidgetLayout);
                                favWidget = null;
                                loadFavWidget();
                            }
                        }
                    } else {
                        Log.i(TAG, "no table booking");
                        Common.mallSelected.setHaveTableBooking(false);
                    }
                    // The dialog closes here only when loadFav is set. Otherwise it stays up until
                    // onDestroy.
                    if (loadFav && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            if (loadFav && dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }

    @Override
    public void timeOut() {
        // On a reservation timeout, the dialog is dismissed under the same loadFav condition as in
        // addReservationEnable.
        if (loadFav && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}

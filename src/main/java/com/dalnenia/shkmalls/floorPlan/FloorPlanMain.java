/*
 * Shows an indoor mall floor map with Bluetooth-beacon positioning and route finding between
 * shops, dining outlets and facilities. A background task loads the shop and facility lists and
 * builds lookup maps from shop unit ids to map POI ids, floor labels, categories, logos and shop
 * ids, then fills the From/To spinners. The map replaces the progress overlay only after both that
 * task and the first floor load have finished. Start and end points come from the picker dialog,
 * map callouts, the shop-detail intent or live location fixes, and every change ends in
 * requestRoute, whose result arrives asynchronously in didSolveRouteWithResult or
 * didFailSolveRouteWithError.
 */
package com.dalnenia.shkmalls.floorPlan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.esri.android.map.Callout;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polygon;
import com.esri.core.symbol.SimpleLineSymbol;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.diningShopping.DiningShoppingDetail;
import com.dalnenia.shkmalls.diningShopping.DiningShoppingFragment;
import com.dalnenia.shkmalls.floorPlan.adapter.FloorListAdapter;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.FloorPlan;
import com.dalnenia.shkmalls.object.Shop;
import com.dalnenia.shkmalls.object.ShopUnit;
import com.dalnenia.shkmalls.object.ShopUnitForShop;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.FloorPlanUtils;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.ty.locationengine.ble.TYBLEEnvironment;
import com.ty.locationengine.ble.TYBeacon;
import com.ty.locationengine.ble.TYLocationManager;
import com.ty.locationengine.ble.TYPublicBeacon;
import com.ty.locationengine.ibeacon.BeaconRegion;
import com.ty.mapdata.TYLocalPoint;
import com.ty.mapsdk.PoiEntity;
import com.ty.mapsdk.TYMapEnvironment;
import com.ty.mapsdk.TYMapInfo;
import com.ty.mapsdk.TYMapView;
import com.ty.mapsdk.TYOfflineRouteManager;
import com.ty.mapsdk.TYPictureMarkerSymbol;
import com.ty.mapsdk.TYPoi;
import com.ty.mapsdk.TYRoutePart;
import com.ty.mapsdk.TYRouteResult;
import com.ty.mapsdk.TYSearchAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity also uses startPoint, endPoint, mapView, context, layout, padding and headY, which
 * it inherits from BaseMapViewActivity or its ancestors. startPoint and endPoint are TYLocalPoints
 * that carry a floor number, and a null value means that end of the route has not been chosen yet.
 */
public class FloorPlanMain extends BaseMapViewActivity implements TYOfflineRouteManager.TYOfflineRouteManagerListener, TYLocationManager.TYLocationManagerListener, LocationDialogFragmentListener {
    public static final String TAG = "FloorPlan";
    public static final String INTENT_SHOP_UNIT = "INTENT_SHOP_UNIT";
    /**
     * Passed to mapView.getXScaleFactor when the map zooms onto a single picked point. This
     * happens in setStartPoint when no end is set, in setEndPoint when no start is set, and always
     * for a destination that comes from the shop-detail intent.
     */
    private static final double MAP_VIEW_X_SCALE = 5f;
    /**
     * Sentinel ids for the synthetic current-location entry that createShopForCurrentLocation
     * appends to each non-empty category list, so that entry never matches a real shop unit or
     * shop id.
     */
    private static final String CURRENT_LOCATION_SHOP_UNIT = "CURRENT_LOCATION_SHOP_UNIT";
    private static final String CURRENT_LOCATION_SHOP_ID = "CURRENT_LOCATION_SHOP_ID";

    /**
     * Tag values that hold the toggle state of the lift and escalator buttons and of the callout's
     * From/To buttons. Each listener compares the tag with equals, so the tag must be set before
     * the first click or the comparison throws on null.
     */
    private static final String SELECTED_TAG = "SELECTED";
    private static final String NOT_SELECTED_TAG = "NOT_SELECTED";

    /**
     * Number of location failures that triggers the no-location alert. setCurrentLocationAsStart
     * preloads failCount to 29, so the first failure after choosing current location raises it to
     * 30 and the alert appears at once.
     */
    private static final int MAX_FAIL_COUNT = 30;

    /**
     * Maximum number of rows the floor list shows before it scrolls. For example, with a row
     * height of 100 px the list is capped at 600 px.
     */
    private static final int NUMBER_OF_FLOOR_BUTTON = 6;
    /**
     * POI category ids queried through TYSearchAdapter in setForbiddenPointByCatID. Choosing lift
     * forbids every escalator-category point and choosing escalator forbids every lift-category
     * point, which steers the router onto the chosen kind.
     */
    private static final String ESCLATOR_CATEGORY_ID = "150014";
    private static final String LIFT_CATEGORY_ID = "150013";
    /**
     * Category codes. The location dialog passes them back, shopUnitAndCategoryMap stores them as
     * values, and getSelectedList maps them to lists. initShopUnitMapping writes the literal 2 for
     * facilities, which matches FACILITY_CATEGORY.
     */
    private static final int SHOPPING_CATEGORY = 0;
    private static final int DINING_CATEGORY = 1;
    private static final int FACILITY_CATEGORY = 2;

    /**
     * Static, so it is shared by every instance of the activity. It is reset in onCreate and on
     * each location update that passes the throttle, which makes the alert count failures since
     * the last accepted fix.
     */
    private static int failCount;

    /**
     * Taken from the full screen size in initContentView. mapW sizes the map layout, and mapH also
     * caps the floor list height in initFloorListView.
     */
    private int mapW;
    private int mapH;

    private RelativeLayout processLayout;
    /**
     * True while the destination panel is open. The arrow click toggles it, and the animation-end
     * listener reads it so the panel becomes GONE only after a closing slide.
     */
    private boolean showDestinationLayout = false;
    /**
     * Guards against registering the Bluetooth receiver twice in onResume and against
     * unregistering it twice in onPause.
     */
    private boolean isReceiverRegistered;
    private Callout mapCallout;

    private LinearLayout destinationLayout;
    /**
     * Height the panel measures to before its first layout. It is used once to translate the panel
     * up by its own height so the panel starts hidden above the direction bar.
     */
    private int destinationLayoutH;

    private ListView floorList;

    Spinner fromSpinner;
    Spinner toSpinner;
    List<Shop> allShopList;
    List<Shop> shoppingList;
    List<Shop> diningList;
    List<Shop> facilitiesList;
    SpinAdapter fromDataAdapter;
    SpinAdapter toDataAdapter;
    /**
     * Holds both directions of the unit–POI mapping: shop unit id to POI id, POI id back to shop
     * unit id, and each facility POI id to itself. A lookup key can therefore be either kind of
     * id, and the values are shared by shops and facilities.
     */
    Map<String, String> shopUnitAndPoiMap;
    /**
     * Keyed by POI id, despite its name. Its values are the unit label for shops and the localized
     * name for facilities, and they are shown as the callout title.
     */
    Map<String, String> shopUnitNameAndPoiMap;
    /**
     * Maps a shop unit id to a display suffix of the form " (floor unit)". The suffix is passed to
     * the location dialog and appended to spinner row text.
     */
    Map<String, String> shopUnitAndFloorMap;
    /**
     * Keyed by shop unit id for shops and by POI id for facilities. Values are the *_CATEGORY
     * codes, and a missing key unboxes to a NullPointerException, which callers catch.
     */
    Map<String, Integer> shopUnitAndCategoryMap;
    /**
     * Both maps are keyed by shop unit id and filled only for shopping and dining units.
     * Facilities therefore have no logo or shop-id entry.
     */
    Map<String, String> shopUnitAndLogoMap;
    Map<String, String> shopUnitAndShopIDMap;
    /**
     * Shop unit id received through INTENT_SHOP_UNIT. When it is present, onPostExecute makes that
     * unit's POI the route end and selects it in the To spinner.
     */
    String shopUnitFromShopDetail;
    /**
     * The picker that is currently open, or null when none is open. Both spinner touch handlers
     * toggle it, and every path of onSelectedLocation dismisses it and clears the field.
     */
    LocationDialogFragment locationDialog;

    /**
     * isRouting becomes true when a route is solved. It becomes false when solving fails or the
     * user arrives. While it is true, each floor load redraws the route, location fixes check the
     * distance to the end, and Bluetooth turning on resumes location updates.
     */
    TYRouteResult routeResult;
    boolean isRouting;
    private ImageView arrowImg;
    private TYLocationManager locationManager;
    /**
     * Stays null until the background thread in mapViewDidLoad has registered this activity with
     * the route manager. requestRoute uses Boolean.TRUE.equals, so null counts as not ready and
     * requests made before then are dropped.
     */
    private volatile Boolean isRouteManagerReady;
    /**
     * When true, each accepted location fix replaces startPoint. setCurrentLocationAsStart sets
     * it, and setDefautStart and arrival clear it.
     */
    boolean isCurrentLocAsStart = false;
    /**
     * True until the first accepted location fix moves the map to the user's floor. That first fix
     * overrides any floor the user picked by hand, and setDefautStart and arrival reset it.
     */
    boolean firstStartCurrent = true;
    /**
     * Set when the user taps a floor in the list. It stops location fixes from switching the floor
     * back and skips heading rotation, and it is cleared only when a fix in current-location mode
     * lands on the displayed floor.
     */
    private boolean selectingFloor;
    /**
     * Time of the last location update that was handled. Its initial value of 0 lets the very
     * first update through the throttle.
     */
    private long lastTimestamp;

    /**
     * Static Analytics tracker taken from the application in onCreate. requestRoute checks it for
     * null before sending events.
     */
    private static Tracker mTracker;

    // Minimum interval between handled location updates, in milliseconds
    private long updateFrequency = 1000;

    /**
     * Two readiness flags. onPostExecute and onFinishLoadingFloor each set their own flag and
     * check the other one, so whichever finishes second calls showMapView.
     */
    private boolean isFinishedAsyncTask;
    private boolean isFinishedLoadFloor;

    /**
     * Handle to the running load task. onDestroy uses it to cancel the task; AsyncTask then skips
     * onPostExecute for a cancelled task.
     */
    private AsyncTask getShopListAndMapPoiAsyncTask;

    static {
        // Loads the native map and location engine libraries when the class is initialised, which
        // happens before any map view or TYLocationManager is created.
        System.loadLibrary("TYMapSDK");
        System.loadLibrary("TYLocationEngine");
    }

    /**
     * Configures the title bar fields and then calls super.onCreate. It sends a screen-view hit
     * named after the first entry of the selected mall's name list, and it creates empty lists so
     * the adapters and the dialog never see null before the background task replaces them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showHome = true;
        titleStr = getString(R.string.app_name);
        btnBackClass = LandingPage.class;
        hasTitle = true;
        bmpIconInt = R.drawable.icon_section_floorplan;
        txtTitleInt = R.string.floorplan;
        comeFrom = getIntent().getStringExtra("come_from");
        shopUnitFromShopDetail = getIntent().getStringExtra(INTENT_SHOP_UNIT);
        // When the activity was opened from another screen (the come_from extra is present), the
        // home button and back-target class are replaced by a plain back button.
        if (!Util.isMissing(comeFrom)) {
            btnBackClass = null;
            showHome = false;
            showBack = true;
        }
        failCount = 0;
        super.onCreate(savedInstanceState);
        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        mTracker.setScreenName((String) Common.mallSelected.getMallName().get(0) + " Path finding");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        allShopList = new ArrayList<>();
        shoppingList = new ArrayList<>();
        diningList = new ArrayList<>();
        facilitiesList = new ArrayList<>();
    }

    /**
     * Shows only a centred progress spinner at first. The overlay spans the screen width below the
     * header offset and above the view with id 1006, and it stays until showMapView removes its
     * children and hides it.
     */
    @Override
    public void initContentView() {
        mapW = Device.screenWidth;
        mapH = Device.screenHeight;
        padding = ((Base) context).getPadding();

        processLayout = new RelativeLayout(context);
        ProgressBar progress = new ProgressBar(context);
        RelativeLayout.LayoutParams pBar = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pBar.addRule(RelativeLayout.CENTER_IN_PARENT);
        processLayout.addView(progress, pBar);
        RelativeLayout.LayoutParams layoutLp = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutLp.topMargin = headY;
        layoutLp.addRule(RelativeLayout.ABOVE, 1006);
        layout.addView(processLayout, layoutLp);
    }

    /**
     * Inflates the map screen and places it in the same area as the progress overlay. It captures
     * the spinners and the floor list, and last it starts the load task. Click listeners are not
     * attached here; initListener attaches them later from showMapView.
     */
    @Override
    public void drawUI() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View mapView = inflater.inflate(R.layout.floorplan_map_view, null);
        final RelativeLayout directionBar = (RelativeLayout) mapView.findViewById(R.id.direction_bar);
        directionBar.bringToFront();

        destinationLayout = (LinearLayout) mapView.findViewById(R.id.destination_layout);
        // Hides the panel by posting a measure-and-translate step, which runs after the view has
        // been attached.
        initDestinationLayout();

        fromSpinner = (Spinner) mapView.findViewById(R.id.from_spinner);
        fromSpinner.setBackgroundColor(Color.WHITE);
        fromSpinner.setPadding(padding, 0, padding * 2, 0);

        toSpinner = (Spinner) mapView.findViewById(R.id.to_spinner);
        toSpinner.setBackgroundColor(Color.WHITE);
        toSpinner.setPadding(padding, 0, padding * 2, 0);

        floorList = (ListView) mapView.findViewById(R.id.list_floor);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mapW, mapH);
        layoutParams.addRule(RelativeLayout.ABOVE, 1006);
        layoutParams.topMargin = headY;
        layout.addView(mapView, layoutParams);

        // The task is started last because its onPostExecute sets adapters on fromSpinner and
        // toSpinner, which must already be assigned at that point.
        getShopListAndMapPoiAsyncTask = new GetShopListAndMapPoiAsyncTask(FloorPlanMain.this).execute();
    }

    /**
     * Wires every control of the direction bar. It is called only from showMapView, after data and
     * the first floor are ready, because it reads the map callout and uses the route manager. The
     * lift and escalator toggles are mutually exclusive: selecting one resets the other's tag and
     * icon.
     */
    private void initListener() {
        mapCallout = mapView.getCallout();
        final ImageView lift_img = (ImageView) findViewById(R.id.lift_img);
        final ImageView escalator_img = (ImageView) findViewById(R.id.escalator_img);

        ImageView swapImg = (ImageView) findViewById(R.id.swap_img);

        // Each toggle starts as not selected, so the first tap takes the selecting branch.
        lift_img.setTag(NOT_SELECTED_TAG);
        lift_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping lift while it is not selected chooses lift routing, which forbids the
                // escalator points. Tapping it again only clears the forbidden points. Either way,
                // the start and end markers are re-placed and a new route is requested.
                if (lift_img.getTag().equals(NOT_SELECTED_TAG)) {
                    //if select lift
                    lift_img.setTag(SELECTED_TAG);
                    escalator_img.setTag(NOT_SELECTED_TAG);
                    lift_img.setBackgroundColor(ContextCompat.getColor(context, R.color.caldroid_lighter_gray));
                    lift_img.setImageResource(R.drawable.btn_by_elevator_gray);

                    escalator_img.setBackgroundColor(ContextCompat.getColor(context, R.color.caldroid_transparent));
                    escalator_img.setImageResource(R.drawable.btn_by_escalator_white);

                    // The old forbidden set is cleared first. Switching straight from escalator to
                    // lift would otherwise leave the lift points forbidden too, so no vertical
                    // link would remain.
                    mapView.routeManager().removeForbiddenPoints();
                    setForbiddenPointByCatID(ESCLATOR_CATEGORY_ID);
                } else {
                    //if deselect lift
                    lift_img.setTag(NOT_SELECTED_TAG);
                    lift_img.setBackgroundColor(ContextCompat.getColor(context, R.color.caldroid_transparent));
                    lift_img.setImageResource(R.drawable.btn_by_elevator_white);
                    mapView.routeManager().removeForbiddenPoints();
                }
                // The map moves to the start point's floor before the start is re-placed. The end
                // point's floor is used only when there is no start, so with both set the view
                // ends on the start floor.
                if (startPoint != null) {
                    if (startPoint.getFloor() != mapView.getCurrentMapInfo().getFloorNumber()) {
                        setFloor(String.valueOf(startPoint.getFloor()));
                    }
                    mapView.setRouteStart(startPoint);
                    mapView.showRouteStartSymbolOnCurrentFloor(startPoint);
                }
                if (endPoint != null) {
                    if (startPoint == null && endPoint.getFloor() != mapView.getCurrentMapInfo().getFloorNumber()) {
                        setFloor(String.valueOf(endPoint.getFloor()));
                    }
                    mapView.setRouteEnd(endPoint);
                    mapView.showRouteEndSymbolOnCurrentFloor(endPoint);
                }
                // requestRoute does nothing unless both points exist and the route manager is
                // ready. A lone point therefore just gets its marker redrawn.
                requestRoute();
            }
        });

        swapImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swapDirection();
            }
        });

        escalator_img.setTag(NOT_SELECTED_TAG);
        // Mirror of the lift handler. Choosing escalator forbids the lift-category points, and
        // deselecting clears all forbidden points.
        escalator_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (escalator_img.getTag().equals(NOT_SELECTED_TAG)) {
                    escalator_img.setTag(SELECTED_TAG);
                    lift_img.setTag(NOT_SELECTED_TAG);
                    escalator_img.setBackgroundColor(ContextCompat.getColor(context, R.color.caldroid_lighter_gray));
                    escalator_img.setImageResource(R.drawable.btn_by_escalator_gray);

                    lift_img.setBackgroundColor(ContextCompat.getColor(context, R.color.caldroid_transparent));
                    lift_img.setImageResource(R.drawable.btn_by_elevator_white);

                    mapView.routeManager().removeForbiddenPoints();
                    setForbiddenPointByCatID(LIFT_CATEGORY_ID);
                } else {
                    escalator_img.setTag(NOT_SELECTED_TAG);
                    escalator_img.setBackgroundColor(ContextCompat.getColor(context, R.color.caldroid_transparent));
                    escalator_img.setImageResource(R.drawable.btn_by_escalator_white);
                    mapView.routeManager().removeForbiddenPoints();
                }
                if (startPoint != null) {
                    if (startPoint.getFloor() != mapView.getCurrentMapInfo().getFloorNumber()) {
                        setFloor(String.valueOf(startPoint.getFloor()));
                    }
                    mapView.setRouteStart(startPoint);
                    mapView.showRouteStartSymbolOnCurrentFloor(startPoint);
                }

                if (endPoint != null) {
                    if (startPoint == null && endPoint.getFloor() != mapView.getCurrentMapInfo().getFloorNumber()) {
                        setFloor(String.valueOf(endPoint.getFloor()));
                    }
                    mapView.setRouteEnd(endPoint);
                    mapView.showRouteEndSymbolOnCurrentFloor(endPoint);
                }
                requestRoute();
            }
        });

        // Runs after every destinationLayout animation. Only after a closing slide, when
        // showDestinationLayout is false, does it set the panel to GONE; after an opening slide
        // the panel stays visible.
        destinationLayout.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!showDestinationLayout) {
                    destinationLayout.setVisibility(View.GONE);
                }
            }
        });

        // The arrow toggles the panel. Opening makes it visible, re-anchors it below the direction
        // bar, slides it to translationY 0 and rotates the arrow 0→180. Closing slides it up by
        // its current height and rotates the arrow back.
        arrowImg = (ImageView) findViewById(R.id.direction_arrow_img);
        arrowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!showDestinationLayout) {
                    showDestinationLayout = true;
                    destinationLayout.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.BELOW, R.id.direction_bar);
                    destinationLayout.setLayoutParams(params);
                    destinationLayout.animate().translationY(0f);
                    FloorPlanUtils.rotationArrow(arrowImg, 0f, 180f);
                } else {
                    showDestinationLayout = false;
                    destinationLayout.animate().translationY(-destinationLayout.getHeight());
                    FloorPlanUtils.rotationArrow(arrowImg, 180f, 0f);
                }
            }
        });

        // Replaces the spinner's own dropdown. The handler returns true for every event, so the
        // native list never opens, and each ACTION_DOWN either dismisses the open picker or opens
        // a new one.
        final Spinner fromSpinner = (Spinner) findViewById(R.id.from_spinner);
        fromSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (locationDialog != null && locationDialog.getDialog() != null && locationDialog.getDialog().isShowing()) {
                        locationDialog.dismiss();
                        locationDialog = null;
                    } else {
                        Log.d(TAG, "FromSpinner locationDialog show");
                        FragmentManager fm = getSupportFragmentManager();
                        // isSetStartPoint tells the dialog which end is being picked. The dialog
                        // gets the three category lists and the unit-to-floor suffix map, which it
                        // uses to label its entries.
                        Bundle args = new Bundle();
                        args.putBoolean("isSetStartPoint", true);
                        locationDialog = new LocationDialogFragment();
                        locationDialog.setList(shoppingList, diningList, facilitiesList);
                        locationDialog.setShopUnitAndFloorMap(shopUnitAndFloorMap);
                        locationDialog.setArguments(args);
                        locationDialog.show(fm, "location dialog");
                    }
                }
                return true;
            }
        });

        final Spinner toSpinner = (Spinner) findViewById(R.id.to_spinner);
        // Same toggle as for the From spinner, but it opens the picker with isSetStartPoint false
        // so the choice comes back as a destination.
        toSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (locationDialog != null && locationDialog.getDialog() != null && locationDialog.getDialog().isShowing()) {
                        locationDialog.dismiss();
                        locationDialog = null;
                    } else {
                        Log.d(TAG, "ToSpinner locationDialog show");
                        FragmentManager fm = getSupportFragmentManager();
                        Bundle args = new Bundle();
                        args.putBoolean("isSetStartPoint", false);
                        locationDialog = new LocationDialogFragment();
                        locationDialog.setList(shoppingList, diningList, facilitiesList);
                        locationDialog.setShopUnitAndFloorMap(shopUnitAndFloorMap);
                        locationDialog.setArguments(args);
                        locationDialog.show(fm, "location dialog");
                    }
                }
                return true;
            }
        });
    }

    /**
     * Posted so it runs once the panel is attached. measure(0, 0) passes UNSPECIFIED measure
     * specs, so the measured height is the panel's natural height even before layout, and the
     * panel is then translated up by exactly that amount.
     */
    private void initDestinationLayout() {
        destinationLayout.post(new Runnable() {
            @Override
            public void run() {
                destinationLayout.measure(0, 0);
                destinationLayoutH = destinationLayout.getMeasuredHeight();
                destinationLayout.animate().translationY(-destinationLayoutH);
            }
        });
    }

    /**
     * Sizes and shows the floor picker after a layout pass. It measures one row built from
     * position 0 and uses it for every row, so the adapter must already hold at least one floor. A
     * tap on a floor switches the map and marks that the user is choosing floors by hand.
     */
    public void initFloorListView() {
        floorList.post(new Runnable() {
            @Override
            public void run() {
                FloorListAdapter adapter = (FloorListAdapter) floorList.getAdapter();
                View view = adapter.getView(0, null, floorList);
                view.measure(0, 0);
                int floorCount = adapter.getCount();
                int itemHeight = view.getMeasuredHeight();
                int width = view.getMeasuredWidth();
                // Worked example: a 100 px row and a cap of 600. With 4 floors, 400 ≤ 600, so the
                // height is 400 plus padding. With 9 floors, 900 > 600, so the height becomes 600,
                // or mapH when the cap exceeds the map height.
                int maxHeight = itemHeight * NUMBER_OF_FLOOR_BUTTON;
                int padding = getIntPixel(10);
                int height = itemHeight * floorCount;
                if (height <= maxHeight) {
                    height += padding;
                } else if (maxHeight > mapH) {
                    height = mapH;
                } else {
                    height = maxHeight;
                }

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.setMargins(0, 0, 0, padding);
                floorList.setLayoutParams(params);
                floorList.setVisibility(View.VISIBLE);
                floorList.smoothScrollToPosition(adapter.getSelectedPosition());
                // This listener calls mapView.setFloor directly instead of the activity's
                // setFloor, so the list is not scrolled. It then sets selectingFloor so location
                // fixes stop moving the view away from the tapped floor.
                floorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        TYMapInfo mapInfo = (TYMapInfo) parent.getItemAtPosition(position);
                        mapView.setFloor(mapInfo);
                        updateInfoAfterSetFloor(mapInfo);
                        selectingFloor = true;
                    }
                });
            }
        });
    }

    /**
     * Creates the beacon location manager once, using the selected mall's way-finding building id
     * and app key. It registers this activity as listener but does not start updates, which begin
     * only in setCurrentLocationAsStart, on Retry, or when Bluetooth turns on during routing.
     */
    private void initLocationManager() {
        try {
            // Points the beacon engine's file root at the map SDK's map file directory so both
            // engines read from one place.
            TYBLEEnvironment.setRootDirectoryForFiles(TYMapEnvironment.getRootDirectoryForMapFiles());
            if (locationManager == null) {
                locationManager = new TYLocationManager(this, Common.mallSelected.getWayFindingBuildId(), Common.mallSelected.getWayFindingAppKey());
                locationManager.addLocationEngineListener(this);
                // Sets a received signal strength threshold of -80 dBm on the manager.
                locationManager.setRssiThreshold(-80);
                locationManager.enableHeatData(true);
                BeaconRegion region = new BeaconRegion("BrtBeacon905", "e2c56db5-dffb-48d2-b060-d0f5a71096e0", null, null);
                locationManager.setBeaconRegion(Arrays.asList(region));
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }

    private void initSymbols() {
        // Icon size
        float size = ((Base) context).getIntPixel(15);
        float currentLocationSize = ((Base) context).getIntPixel(30);

        TYPictureMarkerSymbol startSymbol = new TYPictureMarkerSymbol(getResources().getDrawable(R.drawable.icon_point_start_red));
        startSymbol.setWidth(size);
        startSymbol.setHeight(size);
        startSymbol.setOffsetX(0);
        startSymbol.setOffsetY(0);
        mapView.setStartSymbol(startSymbol);

        TYPictureMarkerSymbol endSymbol = new TYPictureMarkerSymbol(getResources().getDrawable(R.drawable.icon_point_end_red));
        endSymbol.setWidth(size);
        endSymbol.setHeight(size);
        endSymbol.setOffsetX(0);
        endSymbol.setOffsetY(((Base) context).getIntPixel(5));
        mapView.setEndSymbol(endSymbol);

        // The floor-switch marker is a 1×1 transparent drawable, so the points where a route
        // changes floor show no visible icon.
        ColorDrawable transparentDrawable = new ColorDrawable(Color.TRANSPARENT);
        TYPictureMarkerSymbol switchSymbol = new TYPictureMarkerSymbol(transparentDrawable);
        switchSymbol.setWidth(1);
        switchSymbol.setHeight(1);
        mapView.setSwitchSymbol(switchSymbol);

        SimpleLineSymbol routeSymbol = new SimpleLineSymbol(Color.RED, 5, SimpleLineSymbol.STYLE.DOT);
        mapView.setRouteSymbol(routeSymbol);

        TYPictureMarkerSymbol locationSymbol = new TYPictureMarkerSymbol(getResources().getDrawable(R.drawable.icon_point_current_location));
        locationSymbol.setHeight(currentLocationSize);
        locationSymbol.setWidth(currentLocationSize);
        mapView.setLocationSymbol(locationSymbol);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Register bluetooth state receiver
        if (!isReceiverRegistered) {
            IntentFilter intent = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            registerReceiver(mBluetoothBroadcastReceiver, intent);
            isReceiverRegistered = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregister bluetooth state receiver
        if (isReceiverRegistered) {
            try {
                unregisterReceiver(mBluetoothBroadcastReceiver);
            } catch (IllegalArgumentException e) {
                // Receiver was not registered
            }
            isReceiverRegistered = false;
        }
    }

    /**
     * Stops positioning and drops the listener so no location callback reaches the destroyed
     * activity. It then cancels the load task with interruption allowed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop the location service and the background task
        if (locationManager != null) {
            locationManager.removeLocationEngineListener(this);
            locationManager.stopUpdateLocation();
            locationManager = null;
        }

        if (getShopListAndMapPoiAsyncTask != null) {
            getShopListAndMapPoiAsyncTask.cancel(true);
            getShopListAndMapPoiAsyncTask = null;
        }
    }

    /**
     * Runs once the map data has loaded. On error it returns early and leaves the progress overlay
     * in place. Otherwise it shows the first floor, builds the floor list, sets up symbols and the
     * location manager, and registers for routing results on a separate thread.
     */
    @Override
    public void mapViewDidLoad(final TYMapView mapView, Error error) {
        if (error != null) {
            return;
        }
        // The first floor is taken from allMapInfo in its original order. The list obtained from
        // allMapInfo is reversed only afterwards, for the floor control.
        mapView.setFloor(mapView.allMapInfo().get(0));
        //Display labels
        mapView.getLabelGroupLayer().getLayer(1).setVisible(true);
        //Create floor list
        List<TYMapInfo> mapInfos = mapView.allMapInfo();
        Collections.reverse(mapInfos);
        showFloorControlList(mapInfos);
        initFloorListView();
        //Initialize symbols
        initSymbols();
        //Initialize location manager
        initLocationManager();
        //Initialize RouteManager
        new Thread(new Runnable() {
            @Override
            public void run() {
                // isRouteManagerReady is set only after registration, so any requestRoute made
                // earlier returns without asking for a route.
                mapView.routeManager().addRouteManagerListener(FloorPlanMain.this);
                isRouteManagerReady = true;
            }
        }).start();
    }

    /**
     * Called after each floor load. The first call marks the floor as ready and, if the load task
     * has finished and the overlay is still visible, reveals the map. While a route is active,
     * each newly shown floor also draws its part of the route.
     */
    @Override
    public void onFinishLoadingFloor(TYMapView mapView, TYMapInfo tyMapInfo) {
        isFinishedLoadFloor = true;
        if (processLayout != null && processLayout.getVisibility() == View.VISIBLE && isFinishedAsyncTask && mapView.getVisibility() != View.VISIBLE) {
            showMapView();
        }

        if (isRouting) {
            mapView.showRouteResultOnCurrentFloor();
        }
    }

    /**
     * A tap on empty map area closes any open shop callout.
     */
    @Override
    public void onClickAtPoint(TYMapView mapView, Point point) {
        if (mapCallout != null && mapCallout.isShowing()) {
            mapCallout.hide();
        }
    }

    /**
     * Clears the drawn route and leaves routing mode. showCanNotFindAlert(false) shows the
     * no-route message, and it also stops location updates.
     */
    @Override
    public void didFailSolveRouteWithError(TYOfflineRouteManager tyOfflineRouteManager, Exception e) {
        mapView.resetRouteLayer();
        isRouting = false;
        Log.i(TAG, "didFailSolveRouteWithError");
        showCanNotFindAlert(false);
    }

    /**
     * Stores and draws the solved route. With current location as start, it only centres on the
     * user and leaves the floor as it is. Otherwise it switches to the start floor and fits the
     * view to the envelope of the first route part on that floor, when one exists.
     */
    @Override
    public void didSolveRouteWithResult(TYOfflineRouteManager tyOfflineRouteManager, TYRouteResult result) {
        isRouting = true;
        // Update mapview info
        routeResult = result;
        mapView.setRouteResult(routeResult);
        mapView.setRouteStart(startPoint);
        mapView.setRouteEnd(endPoint);
        mapView.showRouteResultOnCurrentFloor();

        if (isCurrentLocAsStart) {
            mapView.centerAt(new Point(startPoint.getX(), startPoint.getY()), false);
        } else {
            setFloor(String.valueOf(startPoint.getFloor()));
            List<TYRoutePart> routePartsOnFloor = result.getRoutePartsOnFloor(startPoint.getFloor());
            if (routePartsOnFloor != null && routePartsOnFloor.size() > 0) {
                TYRoutePart routePart = routePartsOnFloor.get(0);
                Envelope envelope = new Envelope();
                routePart.getRoute().queryEnvelope(envelope);
                mapView.setExtent(envelope, 800, true);
            }
        }
    }

    /**
     * Opens a callout for a tapped POI that belongs to a known shop unit or facility. POIs with no
     * entry in shopUnitAndPoiMap are ignored. Because the loop does not stop at a match, the last
     * mapped POI in the list is the one used.
     */
    @Override
    public void onPoiSelected(TYMapView mapView, List<TYPoi> poiList) {
        super.onPoiSelected(mapView, poiList);
        if (mapCallout != null && mapCallout.isShowing()) {
            mapCallout.hide();
        }
        if (poiList != null && poiList.size() > 0) {
            TYPoi selectedPoi = null;
            String clickPoi;
            for (TYPoi tmpPoi : poiList) {
                clickPoi = shopUnitAndPoiMap.get(tmpPoi.getPoiID());
                if (Util.isMissing(clickPoi)) {
                    continue;
                }
                else {
                    selectedPoi = tmpPoi;
                    Log.d(TAG, "Clicked POI: "+selectedPoi.getPoiID());
                }
            }

            if (selectedPoi == null) {
                return;
            }

            Point selected;
            // The class comparison is exact. A polygon shop outline is anchored at its label
            // point, and any other geometry is cast to Point.
            if (selectedPoi.getGeometry().getClass() == Polygon.class) {
                selected = GeometryEngine.getLabelPointForPolygon((Polygon) selectedPoi.getGeometry(), TYMapEnvironment.defaultSpatialReference());
            } else {
                selected = (Point) selectedPoi.getGeometry();
            }

            String shopUnitIdOrPoi = shopUnitAndPoiMap.get(selectedPoi.getPoiID());
            String shopName = shopUnitNameAndPoiMap.get(selectedPoi.getPoiID());
            Log.d(TAG, "Clicked shopUnit: " + shopUnitIdOrPoi);

            // For a shop POI the lookup returns the shop unit id, and for a facility POI it
            // returns the POI id itself. That value is the key for the category, logo and shop-id
            // maps.
            if (Util.isMissing(shopUnitIdOrPoi)) {
                return;
            }

            int shopCat;
            // A missing category unboxes null to int, which throws. The catch turns that into no
            // callout at all.
            try {
                shopCat = shopUnitAndCategoryMap.get(shopUnitIdOrPoi);
            } catch (Exception e) {
                Log.d(TAG, "Get shopCat from shopUnitAndCategoryMap error");
                return;
            }
            // The callout style, size limits and content are reapplied on each tap. The content
            // view is rebuilt so its buttons reflect the current start and end points.
            mapCallout.setStyle(R.xml.floorplan_callout_style);
            mapCallout.setMaxWidthDp(800);
            mapCallout.setMaxHeightDp(800);
            mapCallout.setContent(loadCalloutView(shopName, selected, shopCat, shopUnitIdOrPoi));
            mapCallout.show(selected);
        }
    }

    /**
     * Handles a pick from the location dialog. position is the index, as a string, into the list
     * for the given category. Position "0" is routed to the current-location path and the method
     * returns early. Any other pick resolves to a POI and becomes the start or the end point.
     */
    @Override
    public void onSelectedLocation(String position, Integer category, boolean isFrom) {
        Log.d(TAG, "onSelectedLocation, position: " + position);
        if (isFrom) {
            // When Bluetooth is on, this path makes current location the start. When it is off, it
            // only shows the no-location message.
            if (position.equalsIgnoreCase("0")) {
                alertBlueToothDialog(category, isFrom);
                locationDialog.dismiss();
                locationDialog = null;
                return;
            }
            // A manual start replaces current-location mode. setDefautStart stops updates and
            // restores the normal start icon before the new point is set.
            if (isCurrentLocAsStart) {
                setDefautStart();
            }

            if (fromDataAdapter == null) {
                fromDataAdapter = new SpinAdapter(FloorPlanMain.this, R.layout.spinner_item, R.id.spinner_text, getSelectedList(category), true);
                fromSpinner.setAdapter(fromDataAdapter);
            } else {
                fromDataAdapter.setShopList(getSelectedList(category));
                fromDataAdapter.notifyDataSetChanged();
            }
            // Parses the same position string as the index in the next steps. A shop resolves to a
            // POI through its first unit id, and a facility uses its own poi field.
            fromSpinner.setSelection(Integer.parseInt(position));
            String selectedShopPoi;
            if (category != FACILITY_CATEGORY) {
                String shopUnit = getSelectedList(category).get(Integer.parseInt(position)).getShopUnits().get(0).getShopUnitId();
                selectedShopPoi = shopUnitAndPoiMap.get(shopUnit);
            } else {
                selectedShopPoi = getSelectedList(category).get(Integer.parseInt(position)).getPoi();
            }
            if (!Util.isMissing(selectedShopPoi)) {
                setStartPointByPoi(getPoiEntityByPoiID(selectedShopPoi));
            }
        } else {
            // For a destination, "0" only moves the To spinner to item 0 of that category (when
            // Bluetooth is on). No end point is set on this path.
            if (position.equalsIgnoreCase("0")) {
                alertBlueToothDialog(category, isFrom);
                locationDialog.dismiss();
                locationDialog = null;
                return;
            }
            // The adapter is created on first use and otherwise gets the chosen category's list.
            // The list is set before setSelection so the index refers to the right category.
            if (toDataAdapter == null) {
                toDataAdapter = new SpinAdapter(FloorPlanMain.this, R.layout.spinner_item, R.id.spinner_text, getSelectedList(category), false);
                toSpinner.setAdapter(toDataAdapter);
            } else {
                toDataAdapter.setShopList(getSelectedList(category));
                toDataAdapter.notifyDataSetChanged();
            }
            toSpinner.setSelection(Integer.parseInt(position));
            String selectedShopPoi;
            if (category != FACILITY_CATEGORY) {
                String shopUnit = getSelectedList(category).get(Integer.parseInt(position)).getShopUnits().get(0).getShopUnitId();
                selectedShopPoi = shopUnitAndPoiMap.get(shopUnit);
            } else {
                selectedShopPoi = getSelectedList(category).get(Integer.parseInt(position)).getPoi();
            }
            Log.d(TAG, "onSelectedLocation shopPoi: "+selectedShopPoi);
            if (!Util.isMissing(selectedShopPoi)) {
                setEndPointByPoi(getPoiEntityByPoiID(selectedShopPoi));
            }
        }
        // Every non-early path ends here. Both early returns dismiss and clear the dialog
        // themselves.
        locationDialog.dismiss();
        locationDialog = null;
    }

    /**
     * Builds the callout content for one POI. It has From and To toggles, a detail button for
     * shops, and a logo sized from the screen width. The toggles start red when the current start
     * or end has exactly the same coordinates on the displayed floor as the tapped point.
     */
    private View loadCalloutView(String shopName, Point pt, final int shopCat, final String shopUnitIdOrPoi) {
        View calloutView = LayoutInflater.from(this).inflate(R.layout.floorplan_callout_view, null);
        TextView shopNoTxt = (TextView) calloutView.findViewById(R.id.shop_no_txt);
        TextView shopUnitTxt = (TextView) calloutView.findViewById(R.id.shop_unit_txt);
        LinearLayout dottedLineLayout = (LinearLayout) calloutView.findViewById(R.id.dotted_line_layout);
        dottedLineLayout.addView(new DottedLineView(context));

        final Point finalPt = pt;
        final ImageView fromBtn = (ImageView) calloutView.findViewById(R.id.from_img);
        if (startPoint != null && startPoint.getX() == pt.getX() && startPoint.getY() == pt.getY() && startPoint.getFloor() == mapView.getCurrentMapInfo().getFloorNumber()) {
            fromBtn.setImageResource(R.drawable.icon_point_start_red);
            fromBtn.setTag(SELECTED_TAG);
        } else {
            fromBtn.setImageResource(R.drawable.icon_point_start);
            fromBtn.setTag(NOT_SELECTED_TAG);
        }
        fromBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapCallout.hide();
                // Any manual change of the start first leaves current-location mode.
                if (isCurrentLocAsStart) {
                    setDefautStart();
                }
                // Tapping an already chosen start clears it and wipes the route layer. The end
                // marker is redrawn only when the end point lies on the displayed floor.
                if (fromBtn.getTag().equals(SELECTED_TAG)) {
                    fromBtn.setImageResource(R.drawable.icon_point_start);
                    fromBtn.setTag(NOT_SELECTED_TAG);
                    startPoint = null;
                    mapView.resetRouteLayer();

                    if (endPoint != null && endPoint.getFloor() == mapView.getCurrentMapInfo().getFloorNumber()) {
                        Log.d(TAG, "endPoint != null");
                        mapView.setRouteEnd(endPoint);
                        mapView.showRouteEndSymbolOnCurrentFloor(endPoint);
                    }

                } else {
                    // Otherwise the tapped point becomes the start on the displayed floor. The
                    // From spinner is synced to the same unit or facility within its category
                    // list.
                    setStartPoint(finalPt);
                    selectSpinnerById(shopUnitIdOrPoi, shopCat, true);
                    fromBtn.setImageResource(R.drawable.icon_point_start_red);
                    fromBtn.setTag(SELECTED_TAG);
                }
            }
        });

        final Point finalPt1 = pt;
        final ImageView toBtn = (ImageView) calloutView.findViewById(R.id.to_img);
        // The To button follows the same rule with endPoint and the end marker. Clearing the end
        // redraws the start marker when the start is on the displayed floor.
        if (endPoint != null && endPoint.getX() == pt.getX() && endPoint.getY() == pt.getY() && endPoint.getFloor() == mapView.getCurrentMapInfo().getFloorNumber()) {
            toBtn.setImageResource(R.drawable.icon_point_end_red);
            toBtn.setTag(SELECTED_TAG);
        } else {
            toBtn.setImageResource(R.drawable.icon_point_end);
            toBtn.setTag(NOT_SELECTED_TAG);
        }
        toBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapCallout.hide();
                if (toBtn.getTag().equals(SELECTED_TAG)) {
                    toBtn.setImageResource(R.drawable.icon_point_end);
                    toBtn.setTag(NOT_SELECTED_TAG);
                    endPoint = null;
                    mapView.resetRouteLayer();
                    if (startPoint != null && startPoint.getFloor() == mapView.getCurrentMapInfo().getFloorNumber()) {
                        mapView.setRouteStart(startPoint);
                        mapView.showRouteStartSymbolOnCurrentFloor(startPoint);
                    }
                } else {
                    setEndPoint(finalPt1);
                    selectSpinnerById(shopUnitIdOrPoi, shopCat, false);
                    toBtn.setImageResource(R.drawable.icon_point_end_red);
                    toBtn.setTag(SELECTED_TAG);
                }
            }
        });

        ImageView shopDetailImg = (ImageView) calloutView.findViewById(R.id.shop_detail_img);
        shopDetailImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detailIntent = new Intent(context, DiningShoppingDetail.class);
                detailIntent.putExtra("come_from", "FloorPlan");
                // Facilities have no entry in shopUnitAndShopIDMap, so the shop id is null and
                // getShopByShopId returns null. The detail activity then receives the Shop
                // serialised to JSON with Gson, and it starts only when a shop was found.
                Shop targetShop = getShopByShopId(shopUnitAndShopIDMap.get(shopUnitIdOrPoi), allShopList);
                Gson gson= new Gson();
                String json= gson.toJson(targetShop);
                detailIntent.putExtra("Shop", json);
                if(targetShop != null && !Util.isMissing(json))
                    context.startActivity(detailIntent);
            }
        });
        
        // Local mapW shadows the field. Example: for a 1080 px wide screen, if getIntPixel(4)
        // returns 12, resizeInt = 216 − 60 = 156. The icon box is then 156 minus getIntPixel(2) on
        // each side.
        int mapW = Device.screenWidth / 5;
        int resizeInt = mapW - (((Base) context).getIntPixel(4))*5;

        ImageView shopIcon = (ImageView) calloutView.findViewById(R.id.shop_Icon);
        RelativeLayout.LayoutParams iconParam = new RelativeLayout.LayoutParams(resizeInt-((Base) context).getIntPixel(2),resizeInt-((Base) context).getIntPixel(2));
        iconParam.setMargins(0,0,((Base) context).getIntPixel(10),0);
        shopIcon.setLayoutParams(iconParam);
        // Picasso scales the logo to resizeInt wide. Height 0 keeps the aspect ratio. The
        // placeholder animation shows while loading and a default logo shows on error.
        CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(shopUnitAndLogoMap.get(shopUnitIdOrPoi))).placeholder(R.drawable.progress_animation).error(R.drawable.default_shopping_logo).resize(resizeInt, 0).into(shopIcon);

        // Facilities show only their name in the shop-number text and hide the logo and detail
        // button. Shops put their name in the unit text.
        if (shopCat == FACILITY_CATEGORY) {
            shopIcon.setVisibility(View.GONE);
            shopDetailImg.setVisibility(View.GONE);
            shopNoTxt.setText(shopName);
        } else {
            shopUnitTxt.setText(shopName);
        }
        return calloutView;
    }

    /**
     * Sets the start at the tapped coordinates but stamps it with the displayed floor, so callers
     * must switch to the point's floor first. It then draws the start marker and asks for a route.
     */
    private void setStartPoint(Point selectedPoint) {
        if (selectedPoint == null) {
            return;
        }
        // Zooms onto the point only when no end exists, so choosing the second end of a route does
        // not move the view.
        if (endPoint == null) {
            mapView.zoomToScale(selectedPoint, mapView.getXScaleFactor(MAP_VIEW_X_SCALE));
        }
        // Replacing a lone start wipes its old marker. When an end exists, requestRoute resets the
        // layer itself.
        if (startPoint != null && endPoint == null) {
            mapView.resetRouteLayer();
        }

        startPoint = new TYLocalPoint(selectedPoint.getX(), selectedPoint.getY(), mapView.getCurrentMapInfo().getFloorNumber());
        mapView.showRouteStartSymbolOnCurrentFloor(startPoint);
        requestRoute();
    }

    /**
     * Mirror of setStartPoint for the destination: zoom when there is no start, wipe a lone old
     * end, stamp the end with the displayed floor, then request a route.
     */
    private void setEndPoint(Point selectedPoint) {
        if (selectedPoint == null) {
            return;
        }
        if (startPoint == null) {
            mapView.zoomToScale(selectedPoint, mapView.getXScaleFactor(MAP_VIEW_X_SCALE));
        }
        if (endPoint != null && startPoint == null) {
            mapView.resetRouteLayer();
        }

        endPoint = new TYLocalPoint(selectedPoint.getX(), selectedPoint.getY(), mapView.getCurrentMapInfo().getFloorNumber());
        mapView.showRouteEndSymbolOnCurrentFloor(endPoint);
        requestRoute();
    }

    /**
     * Asks the route manager for a route only when it is ready and both ends are set. It logs a
     * way-finding event, and a current-location event when that mode is on. The result arrives
     * later in didSolveRouteWithResult or didFailSolveRouteWithError.
     */
    private void requestRoute() {
        if (!Boolean.TRUE.equals(isRouteManagerReady)) {
            return;
        }

        if (startPoint != null && endPoint != null) {
            if (mTracker != null) {
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Redirect")
                        .setAction("Way-finding")
                        .setLabel((String) Common.mallSelected.getMallName().get(0) + " " + "use Way-finding")
                        .build());
            }
            if (isCurrentLocAsStart) {
                if (mTracker != null) {
                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Use")
                            .setAction("CurrentLocation")
                            .setLabel((String) Common.mallSelected.getMallName().get(0) + " " + "use currnet location")
                            .build());
                }
            }
            // The old route and markers are cleared before the request. The success callback
            // redraws the markers and the new route.
            mapView.resetRouteLayer();
            mapView.routeManager().requestRoute(startPoint, endPoint);
        }
    }

    /**
     * Takes the first entity returned by the POI query. It switches floors before setStartPoint
     * because setStartPoint stamps the floor currently shown. A null or empty list does nothing.
     */
    private void setStartPointByPoi(List<PoiEntity> poiEntityList) {
        if (poiEntityList != null && poiEntityList.size() > 0) {
            PoiEntity poiEntity = poiEntityList.get(0);
            if (poiEntity.getFloorNumber() != mapView.getCurrentMapInfo().getFloorNumber()) {
                setFloor(String.valueOf(poiEntity.getFloorNumber()));
            }
            setStartPoint(new Point(poiEntity.getLabelX(), poiEntity.getLabelY()));
        }
    }

    private void setEndPointByPoi(List<PoiEntity> poiEntityList) {
        if (poiEntityList != null && poiEntityList.size() > 0) {
            PoiEntity poiEntity = poiEntityList.get(0);
            if (poiEntity.getFloorNumber() != mapView.getCurrentMapInfo().getFloorNumber()) {
                setFloor(String.valueOf(poiEntity.getFloorNumber()));
            }
            setEndPoint(new Point(poiEntity.getLabelX(), poiEntity.getLabelY()));
        }
    }

    /**
     * Destination setup for a shop opened from the detail screen. Unlike setEndPoint, it always
     * zooms and does not request a route, since no start exists yet at this point.
     */
    private void setEndPointFromShopDetail(List<PoiEntity> poiEntityList) {
        if (poiEntityList != null && poiEntityList.size() > 0) {
            PoiEntity poiEntity = poiEntityList.get(0);
            if (poiEntity.getFloorNumber() != mapView.getCurrentMapInfo().getFloorNumber()) {
                setFloor(String.valueOf(poiEntity.getFloorNumber()));
            }
            Point selectedPoint = new Point(poiEntity.getLabelX(), poiEntity.getLabelY());
            if (selectedPoint == null) {
                return;
            }
            if (endPoint != null && startPoint == null) {
                mapView.resetRouteLayer();
            }

            endPoint = new TYLocalPoint(selectedPoint.getX(), selectedPoint.getY(), mapView.getCurrentMapInfo().getFloorNumber());
            mapView.showRouteEndSymbolOnCurrentFloor(endPoint);
            mapView.zoomToScale(selectedPoint, mapView.getXScaleFactor(MAP_VIEW_X_SCALE));
        }
    }

    /**
     * Moves a spinner to the entry whose first unit id, or for facilities whose poi, equals the
     * given id ignoring case. Because the loop does not stop, the last match wins. Nothing happens
     * when the matching adapter is still null.
     */
    private void selectSpinnerById(String shopUnitId, int cat, boolean isFrom) {
        if (cat == -1) {
            return;
        }

        List<Shop> selectedList = getSelectedList(cat);
        Log.d(TAG, "Start to selectSpinnerById");
        Log.d(TAG, "selectSpinnerById id: " + shopUnitId);
        if (Util.isMissing(selectedList)) {
            return;
        }
        if (cat == FACILITY_CATEGORY) {
            Log.d(TAG, "selectSpinnerById shopCat == FACILITY_CATEGORY");
            for (int i = 0; i < selectedList.size(); i++) {
                if (shopUnitId.equalsIgnoreCase(selectedList.get(i).getPoi())) {
                    if (isFrom) {
                        if (fromDataAdapter != null) {
                            fromDataAdapter.setShopList(selectedList);
                            fromDataAdapter.notifyDataSetChanged();
                            fromSpinner.setSelection(i);
                        }
                    } else {
                        if (toDataAdapter != null) {
                            toDataAdapter.setShopList(selectedList);
                            toDataAdapter.notifyDataSetChanged();
                            toSpinner.setSelection(i);
                        }
                    }
                    Log.d(TAG, "selectSpinnerById found facility");
                }
            }
        } else {
            Log.d(TAG, "selectSpinnerById shopCat == Shopping / Dining");
            for (int i = 0; i < selectedList.size(); i++) {
                if (shopUnitId.equalsIgnoreCase(selectedList.get(i).getShopUnits().get(0).getShopUnitId())) {
                    if (isFrom) {
                        if (fromDataAdapter != null) {
                            fromDataAdapter.setShopList(selectedList);
                            fromDataAdapter.notifyDataSetChanged();
                            fromSpinner.setSelection(i);
                        }
                    } else {
                        if (toDataAdapter != null) {
                            toDataAdapter.setShopList(selectedList);
                            toDataAdapter.notifyDataSetChanged();
                            toSpinner.setSelection(i);
                        }
                    }
                    Log.d(TAG, "selectSpinnerById found Shopping / Dining");
                }
            }
        }
    }

    /**
     * Queries every POI of the category in the current building and adds each label point, with
     * its floor, as a forbidden routing point. removeForbiddenPoints clears them all again.
     */
    private void setForbiddenPointByCatID(String catID) {
        TYSearchAdapter tySearchAdapter = new TYSearchAdapter(mapView.building.getBuildingID());
        List<PoiEntity> fliftPoiList = tySearchAdapter.queryPoiByCategoryID(catID);
        for (PoiEntity poi : fliftPoiList) {
            mapView.routeManager().addForbiddenPoint(new TYLocalPoint(poi.getLabelX(), poi.getLabelY(), poi.getFloorNumber()));
        }
    }

    /**
     * Switches to current-location mode. It starts positioning, clears the route and the location
     * dot, uses the larger location icon as the start marker, and makes the map follow the user.
     * startPoint is filled on the first accepted fix in didUpdateLocation.
     */
    private void setCurrentLocationAsStart() {
        failCount = MAX_FAIL_COUNT - 1;
        isCurrentLocAsStart = true;
        if (locationManager != null) {
            locationManager.startUpdateLocation();
        }
        mapView.resetRouteLayer();
        mapView.removeLocation();
        float currentLocationSize = ((Base) context).getIntPixel(30);
        TYPictureMarkerSymbol locationSymbol = new TYPictureMarkerSymbol(getResources().getDrawable(R.drawable.icon_point_current_location));
        locationSymbol.setHeight(currentLocationSize);
        locationSymbol.setWidth(currentLocationSize);
        mapView.setStartSymbol(locationSymbol);

        mapView.setMapMode(TYMapView.TYMapViewMode.TYMapViewModeFollowing);
    }

    /**
     * Leaves current-location mode. It stops positioning, restores the red start icon with the
     * same size and offsets as initSymbols, and returns the map to default mode. startPoint keeps
     * its last value.
     */
    private void setDefautStart() {
        if (locationManager != null) {
            locationManager.stopUpdateLocation();
        }
        isCurrentLocAsStart = false;
        // Reset so the next current-location session jumps to the user's floor again on its first
        // fix.
        firstStartCurrent = true;
        mapView.removeLocation();
        float size = ((Base) context).getIntPixel(15);
        TYPictureMarkerSymbol startSymbol = new TYPictureMarkerSymbol(getResources().getDrawable(R.drawable.icon_point_start_red));
        startSymbol.setWidth(size);
        startSymbol.setHeight(size);
        startSymbol.setOffsetX(0);
        startSymbol.setOffsetY(0);
        mapView.setStartSymbol(startSymbol);

        mapView.setMapMode(TYMapView.TYMapViewMode.TYMapViewModeDefault);
    }

    /**
     * Runs on the load task's worker thread. It returns an empty list when no mall is selected or
     * the mall id is missing.
     */
    private List<Shop> getShopList() {
        String mallId = "";
        if (Common.mallSelected != null) {
            mallId = Common.mallSelected.getMallId();
        }
        List<Shop> selectedShopList = new ArrayList<>();
        if (!Util.isMissing(mallId)) {
            selectedShopList = SHKPMallUtil.getCmsShopListByMallId(context, mallId);
        }
        return selectedShopList;
    }

    private List<Shop> getFacilityList() {
        String mallId = "";
        if (Common.mallSelected != null) {
            mallId = Common.mallSelected.getMallId();
        }
        List<Shop> selectedFacilityList = new ArrayList<>();
        if (!Util.isMissing(mallId)) {
            selectedFacilityList = SHKPMallUtil.getCmsFacilityListByMallId(context, mallId);
        }
        return selectedFacilityList;
    }

    /**
     * Maps a category code to its list. Any unknown code falls back to the shopping list.
     */
    private List<Shop> getSelectedList(int cat) {
        switch (cat) {
            case SHOPPING_CATEGORY:
                return shoppingList;
            case DINING_CATEGORY:
                return diningList;
            case FACILITY_CATEGORY:
                return facilitiesList;
            default:
                return shoppingList;
        }
    }

    /**
     * Returns every POI entity whose POI_ID equals the given id in the current building. An
     * unknown id yields whatever empty result querySql gives.
     */
    private List<PoiEntity> getPoiEntityByPoiID(String poiID) {
        // Escape quotes so the id stays inside the SQL string literal
        String sql = "select * from POI where POI_ID = '" + String.valueOf(poiID).replace("'", "''") + "'";
        TYSearchAdapter tySearchAdapter = new TYSearchAdapter(mapView.building.getBuildingID());
        List<PoiEntity> poiEntities = tySearchAdapter.querySql(sql);
        return poiEntities;
    }

    /**
     * Linear search matching shop id ignoring case. A missing shopId never matches, so the result
     * is null.
     */
    private Shop getShopByShopId(String shopId, List<Shop> selectedList) {
        for (Shop shop : selectedList) {
            if (!Util.isMissing(shopId) && shop.getShopId().equalsIgnoreCase(shopId)) {
                return shop;
            }
        }
        return null;
    }

    /**
     * Swaps the route direction along with the spinner lists and selections. It does nothing while
     * either spinner still shows its hint text. When the From selection is at position 0, it shows
     * an explanatory alert instead of swapping.
     */
    public void swapDirection() {
        if (fromSpinner != null && toSpinner != null) {
            TextView fromSpinnerText = (TextView) fromSpinner.getSelectedView().findViewById(R.id.spinner_text);
            TextView toSpinnerText = (TextView) toSpinner.getSelectedView().findViewById(R.id.spinner_text);
            if (!Util.isMissing(fromSpinnerText) && !Util.isMissing(toSpinnerText)) {
                String fromTxt = fromSpinnerText.getText().toString();
                String toTxt = toSpinnerText.getText().toString();
                if (fromTxt.equalsIgnoreCase(getString(R.string.floor_plan_spinner_start_txt))) {
                    return;
                }
                if (toTxt.equalsIgnoreCase(getString(R.string.floor_plan_spinner_end_txt))) {
                    return;
                }
            }
            int fromPosition = fromSpinner.getSelectedItemPosition();
            int toPosition = toSpinner.getSelectedItemPosition();
            if (fromPosition == 0) {
                alertSwapDialog();
            } else {
                // The two adapters exchange their lists and each spinner takes the other's
                // position. Example: From at 3 in dining and To at 5 in shopping become From at 5
                // in shopping and To at 3 in dining.
                List<Shop> fromList = fromDataAdapter.getShopList();
                List<Shop> toList = toDataAdapter.getShopList();
                fromDataAdapter.setShopList(toList);
                fromDataAdapter.notifyDataSetChanged();
                toDataAdapter.setShopList(fromList);
                toDataAdapter.notifyDataSetChanged();
                toSpinner.setSelection(fromPosition);
                fromSpinner.setSelection(toPosition);

                if (startPoint != null && endPoint != null) {
                    if (mapCallout != null && mapCallout.isShowing()) {
                        mapCallout.hide();
                    }
                    TYLocalPoint tmpPoint = startPoint;
                    startPoint = endPoint;
                    endPoint = tmpPoint;
                    int currentFloorNum;
                    currentFloorNum = mapView.getCurrentMapInfo().getFloorNumber();
                    // Each marker is drawn by visiting its own floor, and the view then returns to
                    // the floor being viewed. These calls go straight to mapView, so the floor
                    // list is not scrolled.
                    mapView.setFloor(String.valueOf(startPoint.getFloor()));
                    mapView.showRouteStartSymbolOnCurrentFloor(startPoint);
                    mapView.setFloor(String.valueOf(endPoint.getFloor()));
                    mapView.showRouteEndSymbolOnCurrentFloor(endPoint);
                    mapView.setFloor(String.valueOf(currentFloorNum));

                    requestRoute();
                }
            }
        }

    }

    /**
     * Fills the POI, floor-label and name maps from the mall's floor plans, then adds the
     * facilities. Example: floor "G" with unit "G12" gives the suffix " (G G12)". If the floor
     * name for the current language is missing, only " (G12)" is used.
     */
    private void initShopUnitMapping(List<Shop> tmpFacility) {
        String shopUnitName;
        List<FloorPlan> tmpFloorPlanList = SHKPMallUtil.getCmsFloorPlanListByMallId(context, Common.mallSelected.getMallId());
        for (FloorPlan tmpFloorPlan : tmpFloorPlanList) {
            for (ShopUnit tmpShopUnit : tmpFloorPlan.getShopUnits()) {
                shopUnitName = "";
                if (!Util.isMissing(tmpFloorPlan.getFloor().get(SHKPMallUtil.getCurrentLangId(context)))) {
                    shopUnitName += tmpFloorPlan.getFloor().get(SHKPMallUtil.getCurrentLangId(context)) + " ";
                }
                if (!Util.isMissing(tmpShopUnit.getShopUnit())) {
                    shopUnitName += tmpShopUnit.getShopUnit();
                }
                Log.d(TAG, tmpShopUnit.getPoi() + " ----tmpShopUnit.getShopUnitId(): " + tmpShopUnit.getShopUnitId());
                // The unit and POI ids are stored in both directions in one map, so either kind of
                // id resolves to the other.
                shopUnitAndPoiMap.put(tmpShopUnit.getShopUnitId(), tmpShopUnit.getPoi());
                shopUnitAndPoiMap.put(tmpShopUnit.getPoi(), tmpShopUnit.getShopUnitId());
                shopUnitAndFloorMap.put(tmpShopUnit.getShopUnitId(), " (" + shopUnitName + ")");
                shopUnitNameAndPoiMap.put(tmpShopUnit.getPoi(), tmpShopUnit.getShopUnit());
            }
        }
        // Facilities have no shop unit, so the POI acts as their unit id. It maps to itself, gets
        // category 2, and gets its name in the current language.
        for (Shop tmpShop : tmpFacility) {
            shopUnitAndPoiMap.put(tmpShop.getPoi(), tmpShop.getPoi());
            shopUnitAndCategoryMap.put(tmpShop.getPoi(), 2);
            shopUnitNameAndPoiMap.put(tmpShop.getPoi(), tmpShop.getShopName().get(SHKPMallUtil.getCurrentLangId(FloorPlanMain.this)));
        }
    }

    /**
     * Both spinners start on the shopping list. Each new adapter shows its start or end hint on
     * the first rendered view.
     */
    private void setSpinnerAdapter() {
        fromDataAdapter = new SpinAdapter(context, R.layout.spinner_item, R.id.spinner_text, shoppingList, true);
        fromDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        fromSpinner.setAdapter(fromDataAdapter);

        toDataAdapter = new SpinAdapter(context, R.layout.spinner_item, R.id.spinner_text, shoppingList, false);
        toDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        toSpinner.setAdapter(toDataAdapter);
    }

    /**
     * Builds the placeholder entry that the current-location choice shows. The same label fills
     * all three positions of the name list, so any language index from 0 to 2 resolves to it.
     */
    private Shop createShopForCurrentLocation() {
        Shop shop = new Shop();
        List<ShopUnitForShop> shopUnits = new ArrayList<ShopUnitForShop>();
        List<String> shopNameList = Arrays.asList(getString(R.string.floor_plan_current_location_txt), getString(R.string.floor_plan_current_location_txt), getString(R.string.floor_plan_current_location_txt));
        ShopUnitForShop shopUnitForShop = new ShopUnitForShop();
        shopUnitForShop.setShopUnitId(CURRENT_LOCATION_SHOP_UNIT);
        shopUnits.add(shopUnitForShop);
        shop.setShopUnits(shopUnits);
        shop.setShopId(CURRENT_LOCATION_SHOP_ID);
        shop.setShopName(shopNameList);
        return shop;
    }

    /**
     * Loads and splits the shop data on a worker thread and returns four lists in a fixed order:
     * all shops, shopping, dining, facilities. onPostExecute then swaps them in on the UI thread.
     */
    private class GetShopListAndMapPoiAsyncTask extends AsyncTask<String, Integer, List<List<Shop>>> {
        private Context context;

        private GetShopListAndMapPoiAsyncTask(Context context) {
            super();
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<List<Shop>> doInBackground(String... params) {
            Log.d(TAG, "GetShopListAndMapPoiAsyncTask start");
            List<Shop> tmpShopList = getShopList();

            List<Shop> tmpShoppingList = new ArrayList<>();
            List<Shop> tmpDiningList = new ArrayList<>();
            List<Shop> tmpFacilities = getFacilityList();
            List<List<Shop>> returnList = new ArrayList<>();
            Log.d(TAG, "shopList.size(): " + tmpShopList.size());
            Log.d(TAG, "tmpFacilities.size(): " + tmpFacilities.size());
            // New maps are assigned at the start of each run and filled here. The UI reads them
            // only after onPostExecute.
            shopUnitAndPoiMap = new HashMap<>();
            shopUnitNameAndPoiMap = new HashMap<>();
            shopUnitAndFloorMap = new HashMap<>();
            shopUnitAndCategoryMap = new HashMap<>();
            shopUnitAndShopIDMap = new HashMap<>();
            shopUnitAndLogoMap = new HashMap<>();
            try {
                Log.d(TAG, "GetShopListAndMapPoiAsyncTask extract shop unit start");
                for (Shop tmpShop : tmpShopList) {
                    // Shops lacking a category type or any units are skipped. Category types other
                    // than shopping and dining are dropped entirely.
                    if (tmpShop.getShopCat() == null || tmpShop.getShopCat().getCategoryType() == null || tmpShop.getShopUnits() == null || tmpShop.getShopUnits().isEmpty()) {
                        continue;
                    }
                    if (tmpShop.getShopCat().getCategoryType().equalsIgnoreCase(DiningShoppingFragment.SHOP_CAT_TYPE_SHOPPING)) {
                        // A shop with several units is split into one copy per unit, with the same
                        // id, name and mall id. Example: units A and B give two entries, which map
                        // to the same shop id and logo.
                        if(tmpShop.getShopUnits().size() > 1){
                            for (ShopUnitForShop tmpShopUnit : tmpShop.getShopUnits()) {
                                Shop tmpShop2 = new Shop();
                                List<ShopUnitForShop> tmpShopUnitxx = new ArrayList<ShopUnitForShop>();
                                tmpShopUnitxx.add(tmpShopUnit);
                                tmpShop2.setShopUnits(tmpShopUnitxx);
                                tmpShop2.setShopId(tmpShop.getShopId());
                                tmpShop2.setShopName(tmpShop.getShopName());
                                tmpShop2.setMallId(tmpShop.getMallId());
                                tmpShoppingList.add(tmpShop2);
                                shopUnitAndShopIDMap.put(tmpShopUnit.getShopUnitId(), tmpShop.getShopId());
                                shopUnitAndCategoryMap.put(tmpShopUnit.getShopUnitId(), SHOPPING_CATEGORY);
                                shopUnitAndLogoMap.put(tmpShopUnit.getShopUnitId(), tmpShop.getShopLogo());
                            }
                        }else{
                            // Shops with an empty unit list or no category are skipped above,
                            // so get(0) here always has a unit.
                            tmpShoppingList.add(tmpShop);
                            shopUnitAndShopIDMap.put(tmpShop.getShopUnits().get(0).getShopUnitId(), tmpShop.getShopId());
                            shopUnitAndCategoryMap.put(tmpShop.getShopUnits().get(0).getShopUnitId(), SHOPPING_CATEGORY);
                            shopUnitAndLogoMap.put(tmpShop.getShopUnits().get(0).getShopUnitId(), tmpShop.getShopLogo());
                        }
                    } else if (tmpShop.getShopCat().getCategoryType().equalsIgnoreCase(DiningShoppingFragment.SHOP_CAT_TYPE_DINING)) {
                        if(tmpShop.getShopUnits().size() > 1){
                            for (ShopUnitForShop tmpShopUnit : tmpShop.getShopUnits()) {
                                Shop tmpShop2 = new Shop();
                                List<ShopUnitForShop> tmpShopUnitxx = new ArrayList<ShopUnitForShop>();
                                tmpShopUnitxx.add(tmpShopUnit);
                                tmpShop2.setShopUnits(tmpShopUnitxx);
                                tmpShop2.setShopId(tmpShop.getShopId());
                                tmpShop2.setShopName(tmpShop.getShopName());
                                tmpShop2.setMallId(tmpShop.getMallId());
                                tmpDiningList.add(tmpShop2);
                                shopUnitAndShopIDMap.put(tmpShopUnit.getShopUnitId(), tmpShop.getShopId());
                                shopUnitAndCategoryMap.put(tmpShopUnit.getShopUnitId(), DINING_CATEGORY);
                                shopUnitAndLogoMap.put(tmpShopUnit.getShopUnitId(), tmpShop.getShopLogo());
                            }
                        }else{
                            tmpDiningList.add(tmpShop);
                            shopUnitAndShopIDMap.put(tmpShop.getShopUnits().get(0).getShopUnitId(), tmpShop.getShopId());
                            shopUnitAndCategoryMap.put(tmpShop.getShopUnits().get(0).getShopUnitId(), DINING_CATEGORY);
                            shopUnitAndLogoMap.put(tmpShop.getShopUnits().get(0).getShopUnitId(), tmpShop.getShopLogo());
                        }
                    }
                }
                Log.d(TAG, "GetShopListAndMapPoiAsyncTask extract shop unit end");

                // Runs after the unit loops. It adds the floor suffixes and POI mappings, and it
                // adds the facility entries to the shared maps.
                initShopUnitMapping(tmpFacilities);

                // The current-location entry is appended only to non-empty lists. Its final
                // position is set by the name sort that follows.
                if (!Util.isMissing(tmpShoppingList)) {
                    Shop shopForCurrentLocation = createShopForCurrentLocation();
                    tmpShoppingList.add(shopForCurrentLocation);
                }
                if (!Util.isMissing(tmpDiningList)) {
                    Shop shopForCurrentLocation = createShopForCurrentLocation();
                    tmpDiningList.add(shopForCurrentLocation);
                }
                if (!Util.isMissing(tmpFacilities)) {
                    Shop shopForCurrentLocation = createShopForCurrentLocation();
                    tmpFacilities.add(shopForCurrentLocation);
                }

                SHKPMallUtil.sortShopListByShopName(context, tmpShoppingList);
                SHKPMallUtil.sortShopListByShopName(context, tmpDiningList);
                SHKPMallUtil.sortShopListByShopName(context, tmpFacilities);
            }
            catch (Exception e){
                Log.e(TAG,"GetShopListAndMapPoiAsyncTask - doInBackground exception");
                Log.e(TAG,"Error: "+e.getMessage());
                // On any failure it returns an empty list. onPostExecute then keeps the empty
                // lists created in onCreate.
                return returnList;
            }

            // The order must match the index checks in onPostExecute.
            returnList.add(tmpShopList);
            returnList.add(tmpShoppingList);
            returnList.add(tmpDiningList);
            returnList.add(tmpFacilities);

            Log.d(TAG, "GetShopListAndMapPoiAsyncTask end");
            return returnList;
        }

        /**
         * Runs on the UI thread. Each list is replaced only when its slot exists, so a failed load
         * keeps the empty defaults. It then rebuilds the adapters, applies a destination passed
         * from the shop-detail screen, and reveals the map if the first floor has loaded.
         */
        @Override
        protected void onPostExecute(List<List<Shop>> returnList) {
            isFinishedAsyncTask = true;
            if (returnList.size() > 0 && returnList.get(0) != null) {
                allShopList = returnList.get(0);
            }
            if (returnList.size() > 1 && returnList.get(1) != null) {
                shoppingList = returnList.get(1);
            }
            if (returnList.size() > 2 && returnList.get(2) != null) {
                diningList = returnList.get(2);
            }
            if (returnList.size() > 3 && returnList.get(3) != null) {
                facilitiesList = returnList.get(3);
            }

            setSpinnerAdapter();

            // The shop-detail unit id resolves to a POI, becomes the route end, and is selected in
            // the To spinner of its category.
            if (!Util.isMissing(shopUnitFromShopDetail)) {
                Log.d(TAG, "Have shopUnitFromShopDetail : "+shopUnitFromShopDetail);
                String shopPoi = shopUnitAndPoiMap.get(shopUnitFromShopDetail);
                Log.d(TAG, "shopPoi: "+shopPoi);
                if (!Util.isMissing(shopPoi)) {
                    List<PoiEntity> poiEntities = getPoiEntityByPoiID(shopPoi);
                    setEndPointFromShopDetail(poiEntities);
                    try {
                        // A unit with no category unboxes null and throws. The end point is kept,
                        // but no spinner entry is selected.
                        int shopCat = shopUnitAndCategoryMap.get(shopUnitFromShopDetail);
                        selectSpinnerById(shopUnitFromShopDetail, shopCat, false);
                    } catch (Exception e) {
                        Log.d(TAG, "Get shopCat from shopUnitAndCategoryMap error");
                    }
                }
            }

            if (processLayout != null && processLayout.getVisibility() == View.VISIBLE && isFinishedLoadFloor && mapView.getVisibility() != View.VISIBLE) {
                showMapView();
            }
        }
    }

    @Override
    public void didRangedBeacons(TYLocationManager tyLocationManager, List<TYBeacon> list) {
        // Called when beacons are ranged
        Log.d(TAG, "didRangedBeacons");
    }

    @Override
    public void didRangedLocationBeacons(TYLocationManager tyLocationManager, List<TYPublicBeacon> list) {
        // Called when public location beacons are ranged
        Log.d(TAG, "didRangedLocationBeacons");
    }

    /**
     * Rotates the map to the device heading only when the last fix is on the displayed floor.
     * Rotation is skipped while the user is browsing floors by hand after the first fix.
     */
    @Override
    public void didUpdateDeviceHeading(TYLocationManager tyLocationManager, double v) {
        // Called when the device heading has changed
        Log.d(TAG, "didUpdateDeviceHeading");
        if (!firstStartCurrent && selectingFloor) {
            return;
        }
        if (tyLocationManager.getLastLocation() != null && tyLocationManager.getLastLocation().getFloor() == mapView.currentMapInfo.getFloorNumber()) {
            mapView.processDeviceRotation(v);
        }
    }

    @Override
    public void didUpdateImmediateLocation(TYLocationManager tyLocationManager, TYLocalPoint tyLocalPoint) {
        // Called when the location manager has update immediate location
        Log.d(TAG, "didUpdateImmediateLocation");
    }

    /**
     * Handles location fixes. It throttles them, follows the user's floor, moves the start in
     * current-location mode or shows the location dot otherwise, and ends routing on arrival.
     */
    @Override
    public void didUpdateLocation(TYLocationManager tyLocationManager, TYLocalPoint tyLocalPoint) {
        // Called when the location manager has updated the location
        Log.d(TAG, "didUpdateLocation");

        // Throttle: with updateFrequency 1000 and fixes at 0, 400 and 1100 ms, only 0 and 1100 are
        // handled. failCount resets only on fixes that pass.
        if (System.currentTimeMillis() - lastTimestamp < updateFrequency) {
            return;
        } else {
            failCount = 0;
            lastTimestamp = System.currentTimeMillis();
        }

        // The floor follows the user on the first fix, or whenever the user is not browsing floors
        // by hand.
        if ((firstStartCurrent || !selectingFloor) && tyLocalPoint.getFloor() != mapView.currentMapInfo.getFloorNumber()) {
            setFloor(String.valueOf(tyLocalPoint.getFloor()));
            firstStartCurrent = false;
        }
        // The start follows the user. A route is requested only when the fix is on the displayed
        // floor, and that also ends manual floor browsing.
        if (isCurrentLocAsStart) {
            startPoint = tyLocalPoint;
            mapView.setRouteStart(startPoint);
            mapView.showRouteStartSymbolOnCurrentFloor(startPoint);
            if (tyLocalPoint.getFloor() == mapView.currentMapInfo.getFloorNumber()) {
                if (endPoint != null) {
                    requestRoute();
                } else {
                    mapView.resetRouteLayer();
                }
                selectingFloor = false;
            }
        } else {
            mapView.showLocation(tyLocalPoint);
        }
        // Arrival check. A fix less than 15.0 from the route end, as measured by
        // distanceToRouteEnd, stops positioning, clears both ends and all modes, resets the
        // spinner texts to their hints, and shows the arrived message.
        if (isRouting && mapView.getRouteResult() != null) {
            double distance = mapView.getRouteResult().distanceToRouteEnd(tyLocalPoint);
            if (distance < 15.0) {
                mapView.resetRouteLayer();
                mapView.removeLocation();
                if (locationManager != null) {
                    locationManager.stopUpdateLocation();
                }
                isRouting = false;
                startPoint = null;
                endPoint = null;
                isCurrentLocAsStart = false;
                firstStartCurrent = true;
                ((TextView) fromSpinner.getSelectedView().findViewById(R.id.spinner_text)).setText(R.string.floor_plan_spinner_start_txt);
                ((TextView) toSpinner.getSelectedView().findViewById(R.id.spinner_text)).setText(R.string.floor_plan_spinner_end_txt);
                UiUtil.getAlertDialog(context, 0, R.string.floor_plan_destination_arrived_txt, R.string.ok).show();
            }
        }
    }

    /**
     * Counts only failures that carry an error. Example: the 30th counted failure shows the retry
     * alert and resets the count to 0.
     */
    @Override
    public void didFailUpdateLocation(TYLocationManager tyLocationManager, Error error) {
        Log.d(TAG, "didFailUpdateLocation: " + failCount);
        // Called when device has error happen in processing location data
        if (error != null) {
            Log.e(TAG, "error: " + error.toString());
            failCount++;
            if (failCount >= MAX_FAIL_COUNT) {
                showCanNotFindAlert(true);
                failCount = 0;
            }
        }
    }

    /**
     * Gate for the current-location choice. With Bluetooth off it shows only the no-location
     * message. With Bluetooth on it applies the choice.
     */
    private void alertBlueToothDialog(Integer category, boolean isFrom) {
        if (!SHKPMallUtil.isBlueToothOn()) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
            alertBuilder.setCancelable(false);
            alertBuilder.setMessage(getString(R.string.floor_plan_no_location_txt));
            alertBuilder.setPositiveButton(getText(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alertBuilder.show();
        } else {
            selectCurrectLocation(category, isFrom);
        }
    }

    /**
     * For the start, it selects item 0 of the chosen category and enters current-location mode.
     * For the destination, only the spinner moves.
     */
    private void selectCurrectLocation(Integer category, boolean isFrom) {
        if (isFrom) {
            if (fromDataAdapter != null) {
                fromDataAdapter.setShopList(getSelectedList(category));
                fromDataAdapter.notifyDataSetChanged();
                fromSpinner.setSelection(0);
            }
            setCurrentLocationAsStart();
        } else {
            if (toDataAdapter != null) {
                toDataAdapter.setShopList(getSelectedList(category));
                toDataAdapter.notifyDataSetChanged();
                toSpinner.setSelection(0);
            }
        }
    }

    private void alertSwapDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setCancelable(false);
        alertBuilder.setMessage(getString(R.string.floor_plan_swap_alert));
        alertBuilder.setPositiveButton(getText(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertBuilder.show();
    }

    /**
     * Stops positioning before showing either alert. The location variant offers Retry, which
     * restarts updates, and Cancel, which resets the From text to its hint. The route variant only
     * has OK.
     */
    private void showCanNotFindAlert(boolean isLocation) {
        if (locationManager != null) {
            locationManager.stopUpdateLocation();
        }
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setCancelable(false);
        if (isLocation) {
            alertBuilder.setMessage(getString(R.string.floor_plan_no_location_txt));
            alertBuilder.setPositiveButton(getText(R.string.retry), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (locationManager != null) {
                        locationManager.startUpdateLocation();
                    }
                    dialog.cancel();
                }
            });
            // The From hint is restored only when a location manager exists. Updates have already
            // stopped at this point.
            alertBuilder.setNegativeButton(getText(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (locationManager != null) {
                        if (fromSpinner != null && fromSpinner.getSelectedView() != null) {
                            ((TextView) fromSpinner.getSelectedView().findViewById(R.id.spinner_text)).setText(R.string.floor_plan_spinner_start_txt);
                        }
                        locationManager.stopUpdateLocation();
                    }
                    dialog.cancel();
                }
            });
        } else {
            alertBuilder.setMessage(getString(R.string.floor_plan_no_route_txt));
            alertBuilder.setPositiveButton(getText(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        }
        alertBuilder.show();
    }

    /**
     * Switches floors the same way a floor-list tap does, then scrolls the floor list to the
     * selected row. floorList must already have its adapter from mapViewDidLoad.
     */
    protected void setFloor(String floorNumber) {
        mapView.setFloor(floorNumber);
        updateInfoAfterSetFloor(mapView.getCurrentMapInfo());
        FloorListAdapter adapter = (FloorListAdapter) floorList.getAdapter();
        floorList.smoothScrollToPosition(adapter.getSelectedPosition());
    }

    /**
     * Reacts to Bluetooth state changes while the activity is resumed. It resumes positioning when
     * turned on during routing, and when turned off it removes the location dot and leaves
     * current-location mode.
     */
    private final BroadcastReceiver mBluetoothBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        if (isRouting && locationManager != null) {
                            locationManager.startUpdateLocation();
                        }
                        Log.d(TAG, "BluetoothAdapter.STATE_ON");
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        if (mapView != null) {
                            mapView.removeLocation();
                        }
                        setDefautStart();
                        Log.d(TAG, "BluetoothAdapter.STATE_OFF");
                        break;
                }
            }
        }
    };

    /**
     * Replaces the progress overlay with the map and offers to enable Bluetooth when it is off.
     */
    private void showMapView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(processLayout!=null) {
                    processLayout.removeAllViews();
                    processLayout.setVisibility(View.GONE);
                }
                mapView.setVisibility(View.VISIBLE);

                if (!SHKPMallUtil.isBlueToothOn()) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                    alertBuilder.setCancelable(false);
                    alertBuilder.setMessage(getString(R.string.floor_plan_buletooth_alert));
                    alertBuilder.setPositiveButton(getText(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                            mBluetoothAdapter.enable();
                            dialog.cancel();
                        }
                    });
                    alertBuilder.setNegativeButton(getText(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertBuilder.show();
                }
            }
        });
        // runOnUiThread runs the Runnable at once when called on the UI thread and posts it
        // otherwise. initListener itself runs on the caller's thread after that.
        initListener();
    }

    @Override
    public void reloadLang() {
    }

    /**
     * Spinner adapter that keeps its own list. getCount and getItem read shopList, so setShopList
     * swaps what the spinner shows without touching the ArrayAdapter's own storage.
     */
    public class SpinAdapter extends ArrayAdapter<Shop> {

        private Context context;
        private List<Shop> shopList;
        private boolean showHint;
        private boolean isStartingPoint;

        public SpinAdapter(Context context, int resource, int textViewResourceId, List<Shop> objects, boolean isStartingPoint) {
            super(context, resource, textViewResourceId, objects);

            this.context = context;
            this.shopList = objects;
            // Show hint text for first item
            this.showHint = true;
            this.isStartingPoint = isStartingPoint;
        }

        public int getCount() {
            return shopList.size();
        }

        public Shop getItem(int position) {
            return shopList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * The first view rendered after construction shows the start or end hint, whatever its
         * position. Every later view shows the shop name in the current language plus its floor
         * suffix.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater inflter = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflter.inflate(R.layout.spinner_item, null);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.spinner_text);
            if (showHint) {
                textView.setText(isStartingPoint ? getString(R.string.floor_plan_spinner_start_txt) : getString(R.string.floor_plan_spinner_end_txt));
                showHint = false;
            } else {
                // Example: the name "Cafe" with suffix " (G G12)" renders as "Cafe" + " " + " (G
                // G12)". Entries with no first unit id, or no suffix, show the bare name.
                String shopName = shopList.get(position).getShopName().get(SHKPMallUtil.getCurrentLangId(parent.getContext()));
                Log.i(TAG, "shopName: " + shopName);
                String floor = "";
                if (shopList.get(position).getShopUnits() != null && shopList.get(position).getShopUnits().size() > 0 && !Util.isMissing(shopList.get(position).getShopUnits().get(0).getShopUnitId())) {
                    floor = shopUnitAndFloorMap.get(shopList.get(position).getShopUnits().get(0).getShopUnitId());
                }
                if (!Util.isMissing(floor)) {
                    shopName += " " + floor;
                }
                Log.i(TAG, "shopName: " + shopName);
                textView.setText(shopName);
            }

            return convertView;
        }

        public List<Shop> getShopList() {
            return shopList;
        }

        public void setShopList(List<Shop> shopList) {
            this.shopList = shopList;
        }
    }
}

/*
 * Abstract base activity for floor-plan screens that sets up the map only once coarse location and
 * external-storage write permissions are held. In onCreate, the subclass first inflates its layout
 * through initContentView. checkPermission then either goes straight to onPermissionGranted or
 * requests both permissions. In the request case, onRequestPermissionsResult either proceeds or
 * shows a dialog pointing to the app settings. onPermissionGranted lets the subclass draw its UI,
 * binds mapView, registers this activity as map listener and starts loading the selected mall's
 * building. showFloorControlList and updateInfoAfterSetFloor keep the floor list selection, the
 * route start and end symbols and the callout in step with the floor the map shows.
 */
package com.dalnenia.shkmalls.floorPlan;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ListView;

import com.esri.android.map.Callout;
import com.esri.core.geometry.Point;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.floorPlan.adapter.FloorListAdapter;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.main.SideMenu;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.MallPhase;
import com.ty.mapdata.TYLocalPoint;
import com.ty.mapsdk.TYMapEnvironment;
import com.ty.mapsdk.TYMapInfo;
import com.ty.mapsdk.TYMapLanguage;
import com.ty.mapsdk.TYMapView;
import com.ty.mapsdk.TYPoi;

import java.util.List;

public abstract class BaseMapViewActivity extends Base implements TYMapView.TYMapViewListenser {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * for any other code are ignored there.
     */
    private static final int BLE_LOCATION_STATE = 100;
    /**
     * Stays null until onPermissionGranted runs, so every lifecycle method checks it before use.
     */
    public TYMapView mapView;
    public FloorListAdapter floorListAdatper;
    /**
     * Route end points kept by this class so updateInfoAfterSetFloor can redraw their symbols when
     * the user switches to their floor.
     */
    TYLocalPoint startPoint;
    TYLocalPoint endPoint;

    /**
     * Runs first in onCreate, before any permission check, and must set a layout containing
     * R.id.map and R.id.list_floor, which are looked up later.
     */
    public abstract void initContentView();

    /**
     * Runs at the start of onPermissionGranted, before mapView is assigned, so it cannot rely on
     * mapView.
     */
    public abstract void drawUI();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initContentView();
        checkPermission();
    }

    /**
     * Hides the floor list when it is empty; otherwise it builds the adapter, marks the floor the
     * map shows, and then moves the map to the mall phase's default floor when one is set and
     * found.
     */
    public void showFloorControlList(List<TYMapInfo> floorList) {

        ListView floorListView = (ListView) findViewById(R.id.list_floor);

        if (floorList.isEmpty()) {
            floorListView.setVisibility(android.view.View.GONE);
        } else {

            floorListAdatper = new FloorListAdapter(this,
                    R.layout.floorplan_list_item, floorList);
            floorListView.setAdapter(floorListAdatper);

            if (floorListAdatper != null) {
                // Marks the current floor before any jump, so the selection is right even when no
                // default floor matches.
                updateInfoAfterSetFloor(mapView.getCurrentMapInfo());

                // Only the first phase of the selected mall is consulted; get(0) throws if that
                // phase list is empty.
                MallPhase phase = (MallPhase) Common.mallSelected.getPhase().get(0);

                if (!Util.isMissing(phase.getDefaultFloor())) {

                    // jump to the mall phase's default floor, if it is in the list
                    for (TYMapInfo tyMapInfo : floorList) {

                        // The comparison ignores case, so "l1" matches "L1"; the break stops at
                        // the first match.
                        if (tyMapInfo.getMapID().equalsIgnoreCase(phase.getDefaultFloor())) {

                            mapView.setFloor(tyMapInfo);

                            // setFloor changed the current map info, so selection and route
                            // symbols are synced again before scrolling the list to the selected
                            // row.
                            updateInfoAfterSetFloor(mapView.getCurrentMapInfo());
                            floorListView.smoothScrollToPosition(floorListAdatper.getSelectedPosition());

                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nothing is done unless both permissions are held. If they are held but the map was never
        // bound, the user is sent to LandingPage instead.
        if (android.support.v4.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && android.support.v4.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
            if (mapView != null) {
                mapView.destroyDrawingCache();
            } else {
                new SideMenu((Base) context).goCls(LandingPage.class, false);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same gate as onDestroy and onPause: the map resumes only when both permissions are held
        // and mapView exists. Otherwise, with permissions held, the user is sent to LandingPage.
        if (android.support.v4.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && android.support.v4.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

                ) {
            if (mapView != null) {
                mapView.unpause();
            } else {
                new SideMenu((Base) context).goCls(LandingPage.class, false);
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (android.support.v4.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && android.support.v4.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

                ) {
            if (mapView != null) {
                mapView.pause();
            } else {
                new SideMenu((Base) context).goCls(LandingPage.class, false);
            }
        }
    }

    /**
     * After a floor change, this highlights the new floor in the list, redraws route symbols that
     * belong to it and closes any open callout.
     */
    protected void updateInfoAfterSetFloor(TYMapInfo newFloorInfo) {
        if (floorListAdatper != null) {
            floorListAdatper.setSelected(newFloorInfo);
            floorListAdatper.notifyDataSetChanged();
        }
        if (startPoint != null) {
            TYLocalPoint routeStartPoint = mapView.getRouteStartPoint();
            // The start symbol is drawn only when the start point lies on the new floor and the
            // map has no route start point yet. For example, a start on floor 2 with no route yet
            // shows the symbol when floor 2 is selected.
            if (startPoint.getFloor() == newFloorInfo.getFloorNumber()
                    && routeStartPoint == null) {
                mapView.showRouteStartSymbolOnCurrentFloor(startPoint);
            }
        }


        if (endPoint != null) {
            TYLocalPoint routeEndPoint = mapView.getRouteEndPoint();
            if (endPoint.getFloor() == newFloorInfo.getFloorNumber()
                    && routeEndPoint == null) {
                mapView.showRouteEndSymbolOnCurrentFloor(endPoint);
            }
        }

        // A callout opened on the previous floor is hidden so it does not remain over the new one.
        Callout callout = mapView.getCallout();
        if (callout != null && callout.isShowing()) {
            callout.hide();
        }
    }

    /**
     * The listener callbacks are left empty here; subclasses override the ones they need.
     */
    @Override
    public void mapViewDidZoomed(TYMapView arg0) {

    }

    @Override
    public void onClickAtPoint(TYMapView arg0, Point arg1) {

    }

    @Override
    public void onPoiSelected(TYMapView arg0, List<TYPoi> arg1) {
    }


    /**
     * Runs only when both permissions are available or the device is below SDK M. drawUI comes
     * first, then the map view is bound and configured before init is called.
     */
    private void onPermissionGranted() {
        drawUI();


        mapView = (TYMapView) findViewById(R.id.map);

        // The map environment and its language are set before mapView.init loads the building.
        TYMapEnvironment.initMapEnvironment();
        TYMapEnvironment.setMapLanguage(TYMapLanguage.TYSimplifiedChinese);

        // The map view is made invisible before init; nothing in this class shows it again.
        mapView.setVisibility(View.INVISIBLE);
        mapView.addMapListener(BaseMapViewActivity.this);

        // Loads the building identified by the selected mall's wayfinding building ID and app key.
        mapView.init(
                Common.mallSelected.getWayFindingBuildId(),
                Common.mallSelected.getWayFindingAppKey());
    }

    /**
     * Non-cancellable dialog. The positive button opens this app's details page in system
     * settings; the negative button only dismisses, leaving the map uninitialised.
     */
    private void alertNeedPermission() {
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(context);

        AlertDialog dialog = alert.create();
        dialog.setMessage(context.getString(R.string.without_location_storage_permission));
        dialog.setCancelable(false);

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.go_setting),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.fromParts("package", getPackageName(), null));
                        // The settings screen is launched in a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.no_thx),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        dialog.show();
    }

    private void checkPermission() {
        // Below Android M, permissions are granted at install, so setup proceeds directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (android.support.v4.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && android.support.v4.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

                    ) {
                onPermissionGranted();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, BLE_LOCATION_STATE);
            }
        } else {
            onPermissionGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BLE_LOCATION_STATE: {
                // Exactly two results, in the order requested, are expected. Any other length,
                // including the empty array returned when the request is interrupted, counts as a
                // denial.
                if (grantResults.length == 2) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        onPermissionGranted();
                    } else {
                        alertNeedPermission();
                    }
                } else {
                    alertNeedPermission();
                }
                return;
            }
            default:
                break;
        }
    }

}

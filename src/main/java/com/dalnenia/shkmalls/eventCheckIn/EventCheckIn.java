/*
 * Runs a Bluetooth beacon check-in for one event whose id comes in through the launching intent.
 * onCreate looks the event up off the main thread; a missing or non-check-in event shows a dialog
 * that returns to StartActivity, otherwise the screen is built and checkPermission starts the
 * chain checkPermission, isCheckedIn, checkBluetooth, checkIn. checkIn stops the running
 * BeaconService and, one second later, starts ranging with an EventCheckInListener given this
 * activity, and the public checkInResult stops ranging and shows success, full quota or failure.
 * Event ids already checked in are kept as a comma-joined string, so a return visit shows success
 * without scanning. onPause stops scanning and onResume restarts it only while no result has been
 * reached.
 */
package com.dalnenia.shkmalls.eventCheckIn;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brtbeacon.sdk.BRTBeaconManager;
import com.brtbeacon.sdk.BRTRegion;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.activity.StartActivity;
import com.dalnenia.shkmalls.eventCheckIn.listener.EventCheckInListener;
import com.dalnenia.shkmalls.ibeacon.BeaconService;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.offersEvents.object.Event;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.widget.FullScreenWebViewWidget;
import com.squareup.picasso.Callback;

import java.util.Arrays;

public class EventCheckIn extends Base {
    public static final String TAG = "EventCheckIn";
    /**
     * View ids given to the created views so RelativeLayout BELOW and ABOVE rules can refer to
     * them.
     */
    protected static final int TXT_CONNECT_DESC_RES_ID = 7004;
    protected static final int TXT_EVENT_DETAILS_RES_ID = 7005;
    protected static final int BANNER_RES_ID = 7701;
    protected static final int CONN_IMG_RES_ID = 7702;
    protected static final int TXT_DESC_RES_ID = 7703;
    /**
     * Request code for the location permission, matched again in onRequestPermissionsResult.
     */
    protected static final int BLE_LOCATION_STATE = 100;
    private String eventId;
    private BRTBeaconManager beaconManager;
    private BRTRegion region;
    private Event event;
    /**
     * Set once the id is found in the stored list or a CHECKED_IN result arrives; it then blocks
     * checkIn and the scan restart in onResume.
     */
    private boolean checkedIn;

    /**
     * Outcome codes for checkInResult; any value other than CHECKED_IN or FULL_QUOTA is shown as a
     * failure.
     */
    public static final int CHECKED_IN = 1;
    public static final int DISCONNECTED = 2;
    public static final int FULL_QUOTA = 3;
    private TextView eventDetails;
    /**
     * True until the end of the first onResume, so the resume right after onCreate does not start
     * a scan before the event has loaded and the views exist.
     */
    private boolean firstStrat;

    private TextView connectDesc;

    private ImageView connectImg;

    private TextView txtDesc;
    private AsyncTask searchAsyncTask;
    private Handler handler;
    /**
     * Set by a FULL_QUOTA result so onResume does not scan again.
     */
    private boolean fullQuota;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These Base settings are assigned before super.onCreate so they are already in place
        // while it runs; txtTitle is only touched after it returns.
        showHome = true;
        titleStr = getString(R.string.app_name);
        btnBackClass = LandingPage.class;
        hasTitle = true;
        bmpIconInt = R.drawable.btn_event_check_in_red;
        super.onCreate(savedInstanceState);

        txtTitle.setTextColor(Color.RED);
        firstStrat = true;
        // May be null or missing, in which case the background lookup is skipped and the event
        // stays null.
        eventId = getIntent().getStringExtra("intentParam");
        searchAsyncTask = new AsyncTask<Void, String, Event>() {

            @Override
            public Event doInBackground(Void... v) {
                // With no id the lookup is skipped, and the returned field stays null, which leads
                // to the not-found dialog.
                if (!Util.isMissing(eventId)) {
                    EventCheckIn.this.event = SHKPMallUtil.getEventByEventIdBySelectedMall(context, eventId, false);
                }
                return event;
            }

            @Override
            public void onPostExecute(Event event) {
                // event type 2 is a check-in event
                if (null == event || event.getEventType() != 2 || event.getCheckInEvent() == null) {
                    // --- dialog ---
                    AlertDialog mAlertDialog = new AlertDialog.Builder(context).create();
                    mAlertDialog.setMessage(getString(R.string.event_not_found));
                    mAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(context, StartActivity.class);
                                    EventCheckIn.this.startActivity(intent);
                                    EventCheckIn.this.finish();
                                }
                            });
                    mAlertDialog.show();
                } else {
                    // The name, like every other text of the event, is a map keyed by the current
                    // language id.
                    txtTitle.setText(event.getEventName().get(SHKPMallUtil.getCurrentLangId(context)));
                    // loadContent needs the event, so it runs only on this branch, after the
                    // lookup has succeeded.
                    addEventDetailLink();
                    addSv(0, TXT_EVENT_DETAILS_RES_ID);
                    loadContent();
                }
            }

        };
        searchAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Builds the underlined bold link to the event details and adds it to layout above the view
     * with id 1006; a tap opens a full-screen web view for the check-in detail URL in the current
     * language.
     */
    public void addEventDetailLink() {
        final SpannableString eventLinkStr = new SpannableString(getString(R.string.check_in_event_detail));
        eventLinkStr.setSpan(new UnderlineSpan(), 0, eventLinkStr.length(), 0);
        eventDetails = SHKPMallUtil.getTextView(context, eventLinkStr, Common.stdsFontSize, -10186547, Typeface.BOLD);
        eventDetails.setId(TXT_EVENT_DETAILS_RES_ID);
        eventDetails.setPadding(padding, padding, padding, margin);
        eventDetails.setGravity(Gravity.CENTER_HORIZONTAL);
        eventDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //--- call Event Dialog ---
                FullScreenWebViewWidget eventDetail = new FullScreenWebViewWidget(context);
                // Reads the field filled by the background lookup; the link exists only once that
                // lookup has found a check-in event.
                eventDetail.URL = EventCheckIn.this.event.getCheckInEvent().getDetailUrl().get(SHKPMallUtil.getCurrentLangId(context));
                eventDetail.addView(layout);
            }
        });

        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
        param.addRule(RelativeLayout.ABOVE, 1006);
        layout.addView(eventDetails, param);
    }

    /**
     * Stacks the banner, check-in text, connection image and status text in sLayout, each placed
     * BELOW the one before through the ids above, and then starts the permission check.
     */
    public void loadContent() {
        svBkg.setBackgroundColor(Color.WHITE);

        final int imgW = Device.screenWidth;
        // Starting banner height, derived by SHKPMallUtil from 260, 640 and the screen width; it
        // is kept if the image fails to load.
        final int imgH = SHKPMallUtil.getProportionHeightForFullFinalWidth(260, 640, imgW);

        Bitmap bitmap = SHKPMallUtil.getBitmap(EventCheckIn.this, R.drawable.beacons_connecting);
        int connImgW = Device.screenWidth;
        // The connection image is sized from the connecting bitmap's own height and width for the
        // full screen width.
        int connImgH = SHKPMallUtil.getProportionHeightForFullFinalWidth(bitmap.getHeight(), bitmap.getWidth(), connImgW);

        final ImageView bannerImg = new ImageView(context);
        bannerImg.setBackgroundColor(Color.LTGRAY);
        bannerImg.setId(BANNER_RES_ID);

        RelativeLayout.LayoutParams lpBanner = new RelativeLayout.LayoutParams(imgW, imgH);
        sLayout.addView(bannerImg, lpBanner);

        // A target height of 0 makes Picasso keep the image's aspect ratio at the screen width.
        CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(event.getCheckInEvent().getBannerImage().get(SHKPMallUtil.getCurrentLangId(context))))
                .placeholder(R.drawable.progress_animation)
                .error(R.drawable.default_event).resize(imgW, 0)
                .into(bannerImg, new Callback() {
                    @Override
                    public void onSuccess() {
                        // After a successful load the view wraps the image's real height instead
                        // of the fixed starting height.
                        bannerImg.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
                    }

                    @Override
                    public void onError() {
                        // The error drawable keeps the computed banner height.
                        bannerImg.getLayoutParams().height = imgH;
                    }
                });

        txtDesc = SHKPMallUtil.getTextView(context, event.getCheckInEvent().getCheckInText().get(SHKPMallUtil.getCurrentLangId(context)), Common.stdmFontSize, -12763843, Typeface.NORMAL);
        txtDesc.setId(TXT_DESC_RES_ID);
        txtDesc.setPadding(margin + padding, padding, margin + padding, 0);
        txtDesc.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        RelativeLayout.LayoutParams lpDesc = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
        lpDesc.addRule(RelativeLayout.BELOW, BANNER_RES_ID);
        sLayout.addView(txtDesc, lpDesc);

        connectImg = new ImageView(context);
        connectImg.setId(CONN_IMG_RES_ID);

        connectImg.setImageBitmap(bitmap);

        RelativeLayout.LayoutParams lpImg = new RelativeLayout.LayoutParams(connImgW, connImgH);
        lpImg.setMargins(0, margin + padding, 0, 0);
        lpImg.addRule(RelativeLayout.BELOW, TXT_DESC_RES_ID);
        sLayout.addView(connectImg, lpImg);

        connectDesc = SHKPMallUtil.getTextView(context, getString(R.string.check_in_connecting), Common.loginFontSize, -3914412, Typeface.BOLD);
        connectDesc.setId(TXT_CONNECT_DESC_RES_ID);
        connectDesc.setPadding(padding, margin, padding, 0);
        connectDesc.setGravity(Gravity.CENTER_HORIZONTAL);

        RelativeLayout.LayoutParams lpConDesc = new RelativeLayout.LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
        lpConDesc.addRule(RelativeLayout.BELOW, CONN_IMG_RES_ID);
        sLayout.addView(connectDesc, lpConDesc);

        // Scanning can only start through checkPermission, which asks for location access where
        // the platform needs it.
        if (!Util.isMissing(eventId)) {
            checkPermission();
        } else {
            AlertDialog mAlertDialog = new AlertDialog.Builder(EventCheckIn.this).create();
            mAlertDialog.setMessage(getString(R.string.check_in_ended));
            mAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(context, LandingPage.class);
                    EventCheckIn.this.startActivity(intent);
                    EventCheckIn.this.finish();
                    dialog.cancel();
                }
            });
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.show();
        }
    }

    /**
     * Checks the stored ids without scanning. For example, a stored "12,34," splits into "12" and
     * "34" (split drops the trailing empty string), so event "34" is shown as checked in at once
     * and any other id goes on to the Bluetooth check.
     */
    private void isCheckedIn() {
        checkedIn = false;
        if (Arrays.asList(SHKPMallUtil.getCheckInEventId(context).split(",")).contains(eventId)) {
            checkedIn = true;
        }
        if (checkedIn) {
            checkInResult(CHECKED_IN);
        } else {
            checkBluetooth();
        }
    }

    /**
     * If Bluetooth is off, asks the user to turn it on through a dialog that cannot be dismissed;
     * OK turns the adapter on and goes straight to checkIn, and Cancel reports a failure.
     */
    private void checkBluetooth() {
        if (!SHKPMallUtil.isBlueToothOn()) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            builder.setCancelable(false);
            builder.setMessage(getString(R.string.check_in_turn_on_bluetooth));
            builder.setPositiveButton(getText(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // enable() only starts turning the adapter on and returns before it is ready;
                    // checkIn waits one second before it starts ranging.
                    BluetoothAdapter.getDefaultAdapter().enable();
                    checkIn();
                    dialog.cancel();
                }
            });
            builder.setNegativeButton(getText(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    checkInResult(DISCONNECTED);
                    dialog.cancel();
                }
            });
            builder.show();
        } else {
            checkIn();
        }
    }

    /**
     * Puts back the connecting image, the check-in text and its colour, and the fading status
     * line, so a retry after a failure looks like the first attempt.
     */
    private void connecting() {
        Bitmap bitmap = SHKPMallUtil.getBitmap(EventCheckIn.this, R.drawable.beacons_connecting);
        connectImg.setImageBitmap(bitmap);
        txtDesc.setText(event.getCheckInEvent().getCheckInText().get(SHKPMallUtil.getCurrentLangId(context)));
        txtDesc.setTextColor(-12763843);
        connectDesc.setVisibility(View.VISIBLE);
        connectDesc.startAnimation(AnimationUtils.loadAnimation(EventCheckIn.this, R.anim.fade_animation));
    }

    /**
     * Does nothing once checked in. Stops the app's BeaconService, shows the connecting state, and
     * fails at once when the event has no beacon list.
     */
    private void checkIn() {
        if (!checkedIn) {
            Boolean serviceRun = SHKPMallUtil.isMyServiceRunning(context, BeaconService.class);
            Log.i(TAG, "isMyServiceRunning:" + serviceRun);
            if (serviceRun) {
                Intent intent = new Intent(context, BeaconService.class);
                context.stopService(intent);
            }
            Log.i(TAG, "checkIn");
            connecting();
            if (event.getCheckInEvent() != null && event.getCheckInEvent().getBeaconList() != null) {
                // Kept in a field so stopManager can drop the pending start if the screen pauses
                // or a result arrives within the second.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        beaconManager = BRTBeaconManager.getInstance(context);
                        region = new BRTRegion(
                                "regionId",
                                "e2c56db5-dffb-48d2-b060-d0f5a71096e0", null,
                                null, null);
                        beaconManager.setRegion(region);
                        // The cast needs context to be this activity; the listener gets the event
                        // id and the event's beacon list.
                        EventCheckInListener listener = new EventCheckInListener((EventCheckIn) context, eventId, event.getCheckInEvent().getBeaconList());
                        beaconManager.setBRTBeaconManagerListener(listener);
                        beaconManager.startService();
                        beaconManager.startRanging();
                    }
                }, 1000);
            } else {
                checkInResult(DISCONNECTED);
            }
        }
    }

    /**
     * Can be called off the main thread, so the views are changed inside runOnUiThread. Ranging
     * stops first whatever the result, and the three bitmaps are loaded on the calling thread.
     */
    public void checkInResult(final int checkInResult) {
        stopManager();
        final Bitmap disconnectBmp = SHKPMallUtil.getBitmap(EventCheckIn.this, R.drawable.beacons_disconnect);
        final Bitmap connectedBmp = SHKPMallUtil.getBitmap(EventCheckIn.this, R.drawable.beacons_connect);
        final Bitmap fullQuotaBmp = SHKPMallUtil.getBitmap(EventCheckIn.this, R.drawable.beacons_quota_full);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkInResult == CHECKED_IN) {
                    String checkInEventDB = SHKPMallUtil.getCheckInEventId(context);
                    // Appends only ids not yet stored, so there are no duplicates: an empty store
                    // and id "34" give "34,", and then "56" gives "34,56,", the format isCheckedIn
                    // splits.
                    if (!Arrays.asList(checkInEventDB.split(",")).contains(eventId)) {
                        String newEventId = checkInEventDB + eventId + ",";
                        SHKPMallUtil.saveCheckInEventId(context, newEventId);

                    }
                    checkedIn = true;
                    connectImg.setImageBitmap(connectedBmp);
                    // Tapping a success or full-quota image does nothing, unlike the retry on a
                    // failure.
                    connectImg.setOnClickListener(null);
                    txtDesc.setText(event.getCheckInEvent().getSuccessText().get(SHKPMallUtil.getCurrentLangId(context)));
                    txtDesc.setTextColor(-14526187);
                } else {
                    if (checkInResult == FULL_QUOTA) {
                        fullQuota = true;
                        connectImg.setImageBitmap(fullQuotaBmp);
                        connectImg.setOnClickListener(null);
                        txtDesc.setText(event.getCheckInEvent().getQuotaFullText().get(SHKPMallUtil.getCurrentLangId(context)));
                        txtDesc.setTextColor(-12763843);
                    } else {
                        connectImg.setImageBitmap(disconnectBmp);
                        // On a failure, tapping the image starts the whole chain again from the
                        // permission check.
                        connectImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkPermission();
                            }
                        });
                        txtDesc.setText(event.getCheckInEvent().getFailText().get(SHKPMallUtil.getCurrentLangId(context)));
                        txtDesc.setTextColor(-12763843);
                    }
                }
                // Hides the animated status line whatever the outcome.
                connectDesc.clearAnimation();
                connectDesc.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void reloadLang() {

    }

    /**
     * Removes any pending delayed start and stops ranging; nulling beaconManager is how onResume
     * knows no scan is running.
     */
    private void stopManager() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (beaconManager != null) {
            beaconManager.stopRanging();
            beaconManager.stopService();
            beaconManager = null;
        }
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");

        // Restarts scanning after a pause only when none is running, no result has ended the flow,
        // the views exist and this is not the first resume; without permission or Bluetooth it
        // shows a failure instead of asking again.
        if (beaconManager == null && !checkedIn && !fullQuota && connectImg != null && !firstStrat) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && SHKPMallUtil.isBlueToothOn()) {
                checkIn();
            } else {
                checkInResult(DISCONNECTED);
            }
        }

        firstStrat = false;
        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "MPause");
        // Scanning stops while the screen is away; onResume decides whether to start it again.
        stopManager();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        stopManager();
        // Hands BeaconService, which checkIn may have stopped, back to
        // SHKPMallUtil.checkBeaconService.
        SHKPMallUtil.checkBeaconService(context);
        if (searchAsyncTask != null) {
            // A cancelled AsyncTask does not run onPostExecute, so a lookup that finishes late
            // does not build views or show dialogs for a destroyed screen.
            searchAsyncTask.cancel(true);
            searchAsyncTask = null;
        }
        super.onDestroy();
    }

    /**
     * Location is requested at run time only from Android M; below that it is granted at install,
     * so the check goes straight on. A request answers through onRequestPermissionsResult.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, BLE_LOCATION_STATE);
            } else {
                isCheckedIn();
            }
        } else {
            isCheckedIn();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BLE_LOCATION_STATE) {
            // The results array is empty when the request was interrupted, which is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isCheckedIn();
            } else {
                checkInResult(DISCONNECTED);
                // A failure is shown first; when the system will no longer prompt, the dialog
                // offers the app's settings page as the only way to grant access.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(EventCheckIn.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    //Never ask checked
                    AlertDialog mAlertDialog = new AlertDialog.Builder(context).create();
                    mAlertDialog.setMessage(context.getString(R.string.without_location_permission));
                    mAlertDialog.setCancelable(false);
                    mAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.go_setting), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                            // Opens settings as a new task; the negative button just closes the
                            // dialog.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                    mAlertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.no_thx), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    mAlertDialog.show();
                }
            }
        }
    }
}

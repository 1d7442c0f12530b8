/*
 * Runs the app's splash start-up. onCreate clears stale local data and caches, registers the push
 * token once Firebase returns it, logs a push-notification click, schedules a daily job, and
 * starts a fetch chain. In that chain each public save method starts the next step: mall list,
 * shop categories, about-us, parking terms, then a version check. The version result decides
 * between an update prompt and a location-permission and Bluetooth check, which ends in goMain.
 * goMain opens FirstOpenApp or LandingPage and finishes this activity. The progress dialog field
 * stays up across the whole chain and is closed only after the version check.
 */
package com.dalnenia.shkmalls.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.syralio.object.Device;
import com.syralio.util.LocaleUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.task.CheckVersionTask;
import com.dalnenia.shkmalls.activity.task.GetAboutUsTask;
import com.dalnenia.shkmalls.activity.task.GetMallTask;
import com.dalnenia.shkmalls.activity.task.GetParkingTncTask;
import com.dalnenia.shkmalls.activity.task.GetShopCatTask;
import com.dalnenia.shkmalls.activity.task.RegPushDeviceTask;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.ibeacon.BeaconService;
import com.dalnenia.shkmalls.main.FirstOpenApp;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.main.task.UpdatePushTask;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.util.eReservationJobService;

import java.util.Calendar;

public class StartActivity extends Base {
	public static final String TAG = "StartActivity";
	/**
	 * Request code for the location permission prompt; onRequestPermissionsResult reacts only to
	 * results carrying this value.
	 */
	protected static final int BLE_LOCATION_STATE 	= 100;
	/**
	 * Loading dialog opened by getMall and dismissed in saveCheckVersion, so it covers every fetch
	 * step in between.
	 */
	private ProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		/* Start up activity */
		isStart = true;
		// These fields and preferences are assigned before super.onCreate, so anything that reads
		// them during the base class's onCreate sees these values.
		titleStr = getString(R.string.app_name);
		btnBackClass = null;
		SHKPMallUtil.saveCurrentView(context, -2, 0);
		SHKPMallUtil.saveFirstLoadMain(context, true);
		SHKPMallUtil.saveFirstLoadMyBookmark(context, true);
		super.onCreate(savedInstanceState);
		Log.d(TAG, "FacebookSdk.isInitialized(): " + FacebookSdk.isInitialized());
		if (FacebookSdk.isInitialized()) {
			Log.d(TAG, "FacebookSdk.getApplicationId(): " + FacebookSdk.getApplicationId());
		}
		LocaleUtil.updateLocaleConfig(this);
		// A white view sized to the full screen covers the base layout while start-up work runs.
		ImageView v = new ImageView(context);
		v.setBackgroundColor(Color.WHITE);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight);
		layout.addView(v, params);
		// The token arrives asynchronously, possibly after this activity has moved on; an empty or
		// missing token skips both registration tasks.
		FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
			@Override
			public void onSuccess(InstanceIdResult instanceIdResult) {
				String deviceToken = instanceIdResult.getToken();
				if (!Util.isMissing(deviceToken)) {
					SHKPMallUtil.saveDeviceToken(context, deviceToken);
					Log.d(TAG, "deviceToken: "+deviceToken);
					new RegPushDeviceTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 1);
					String cmsMallId = SHKPMallUtil.getPromoMallId(context);
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
						new UpdatePushTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, cmsMallId);
					} else {
						new UpdatePushTask(context).execute(cmsMallId);
					}
				} // end if
		    }
		});
		// Push Notification - tracking
		String titleTag = getIntent().getStringExtra("titleTag");
		// Only launches carrying a titleTag extra send an event; the label is built from the first
		// name of the currently selected mall.
		if (!Util.isMissing(titleTag)) {
			// Obtain the shared Tracker instance.
			AnalyticsApplication application = (AnalyticsApplication) getApplication();
			mTracker = application.getDefaultTracker();
			if (mTracker != null) { // Tracker instance exist
				String description = "Click "+Common.mallSelected.getMallName().get(0)+" "+titleTag+" Push Notification";
				Log.i(TAG, "GA click: "+description);
				mTracker.send(new HitBuilders.EventBuilder()
						.setCategory("Click")
						.setAction("PushNotification")
						.setLabel(description)
						.build());
			} // end if
		} // end if
		
		// Expired or past-dated rows are purged on every cold start, and the DAO is closed once
		// the deletes are done.
		CMSJsonDao dao = new CMSJsonDao(this, 10);
        dao.deleteEatEasyTicketBeforeToday();
        dao.deleteEReservationBeforeToday();
		dao.deleteExpireEventCalendar();
		dao.deleteExpireBeacon();
		dao.deleteExpireMWB();
		dao.close();
		// remove movie XML
		SharedPreferences sp = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor e1 = sp.edit();
		e1.remove("movie_xml");
		// commit writes synchronously, so the cached movie XML is gone before any later read of
		// the preferences.
		e1.commit();
		Log.d(TAG, "clean cache...");
		SHKPMallUtil.cleanImageCache(context);
		SHKPMallUtil.cleanObjectCache(context);
		
		getMall();
		startJob();
	}

	@Override
	public void reloadLang() {}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
	}
	
	private void getMall(){
		// The progress dialog is shown before the first task starts, so it is already visible for
		// the whole fetch chain.
		dialog = ProgressDialog.show(context, context.getText(R.string.msg_loading_title), context.getText(R.string.msg_loading_login));
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
			new GetMallTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{ });
		} else {
			new GetMallTask(this).execute(new String[]{ });
		}
	}
	
	/**
	 * If the launch intent carries a mall id under the BeaconService tag, that id is matched
	 * case-insensitively against the refreshed list and the first match becomes the selected mall.
	 * With no match, or no extra, the previous selection stays. The chain then continues with shop
	 * categories.
	 */
	public void saveMall(){
		Common.mallList = SHKPMallUtil.getMallList(context);
		if (getIntent().getStringExtra(BeaconService.TAG) != null) {
			for (int i = 0; i < Common.mallList.size(); i++) {
				if (getIntent().getStringExtra(BeaconService.TAG).equalsIgnoreCase(Common.mallList.get(i).getMallId())) {
					Common.mallSelectedIndex = i;
					Common.mallSelected = Common.mallList.get(i);
					break;
				}
			}
		}

		getShopCat();
	}
	
	private void getShopCat(){
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
			new GetShopCatTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{ });
		} else {
			new GetShopCatTask(this).execute(new String[]{ });
		}
	}
	
	/**
	 * Does no work of its own beyond moving the chain on to the about-us fetch.
	 */
	public void saveShopCat(){
		getAboutUs();
	}
	
	private void getAboutUs(){
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
			new GetAboutUsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{ });
		} else {
			new GetAboutUsTask(this).execute(new String[]{ });
		}
	}
	
	public void saveAboutUs(){
		getParkingTnc();
	}
	
	private void getParkingTnc(){
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
			new GetParkingTncTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{ });
		} else {
			new GetParkingTncTask(this).execute(new String[]{ });
		}
	}
	
	public void saveParkingTnc(){
		checkVersion();
	}
	
	/**
	 * Unlike the other steps, this task runs through plain execute rather than the thread pool
	 * executor.
	 */
	private void checkVersion(){
		new CheckVersionTask(this).execute(new String[]{ });
	}
	
	/**
	 * Reads the installed versionName; if it can't be read, or serverVersion is empty, neither
	 * update flag is set and start-up goes straight on to the permission check.
	 */
	public void saveCheckVersion(String serverVersion){
		String currentVersion = "";
		try {
			currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "Exception: cannot getPackageInfo");
		}
		boolean isUpdate = false;
		boolean isForce = false;
		if (!Util.isMissing(serverVersion) && !Util.isMissing(currentVersion)) {
			int result = SHKPMallUtil.versionCompare(serverVersion, currentVersion);
			switch (result){
				case 1: // forced update
					isForce = true;
					break;
				case 2: // optional update
					isUpdate = true;
					break;
				default:
					break;
			}
		}
		// The loading dialog is closed before any update prompt appears, and is set to null so it
		// is not dismissed twice.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
		// The forced prompt offers only the download button, which leaves the store and finishes
		// this activity, so start-up does not go on. The optional prompt's cancel button continues
		// to the permission check.
		if (isForce) {
			AlertDialog alert = new AlertDialog.Builder(context).create();
			alert.setMessage(getString(R.string.app_update));
			alert.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.download), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(final DialogInterface dialog, final int which) {
					goPlayStore();
				}
			});
			alert.setCanceledOnTouchOutside(false);
			alert.show();
		} else if (isUpdate) {
			AlertDialog alert = new AlertDialog.Builder(context).create();
			alert.setMessage(getString(R.string.app_update));
			alert.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(final DialogInterface dialog, final int which) {
					alertPromo();
				}
			});
			alert.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.download), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(final DialogInterface dialog, final int which) {
					goPlayStore();
				}
			});
			alert.setCanceledOnTouchOutside(false);
			alert.show();
		} else {
			alertPromo();
		}
	}

	private void alertPromo(){
		checkPermission();
	}

	public void goMain() {
		SHKPMallUtil.saveCurrentView(context, -1, 0);
		// The flag defaults to true, so FirstOpenApp is shown until something stores false under
		// first_open_app. The launch URI is passed on in both branches, and finish keeps this
		// screen off the back stack.
		boolean isFirstOpen = context.getSharedPreferences("pref", MODE_PRIVATE).getBoolean("first_open_app", true);
		Uri uri = getIntent().getData();
		if(isFirstOpen) {
			Intent i = new Intent(context, FirstOpenApp.class);
			i.setData(uri);
			startActivity(i);
			finish();
		} else {
			Intent i = new Intent(context, LandingPage.class);
			i.setData(uri);
			startActivity(i);
			finish();
		}
	}
	
	/**
	 * Tries the store app's market scheme first; if no activity can handle it, the same package id
	 * is opened as a web page instead.
	 */
	public void goPlayStore() {
		String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
		try {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
		    finish();
		} catch (ActivityNotFoundException anfe) {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
		    finish();
		}
	}
	
	/**
	 * Decodes at a fixed half resolution (inSampleSize 2) in RGB_565, which uses 2 bytes per pixel
	 * instead of 4. For example, a 1000x800 image becomes 500x400.
	 */
	public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
	    final BitmapFactory.Options options = new BitmapFactory.Options();
	    options.inPreferredConfig = Bitmap.Config.RGB_565;
	    options.inSampleSize = 2;
	    // Decode bitmap with inSampleSize set
	    options.inJustDecodeBounds = false;
	    return BitmapFactory.decodeResource(res, resId, options);
	}
	
	/**
	 * Returns the largest power of two that keeps both halved dimensions at or above the request.
	 * For example, height 2000, width 1500, request 500x500: the halves are 1000 and 750; at 1
	 * both pass, giving 2; at 2, 750/2=375 is below 500, so the method returns 2. An image already
	 * within bounds returns 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
	    // Raw height and width of image
	    final int height = options.outHeight;
	    final int width = options.outWidth;
	    int inSampleSize = 1;
	
	    if (height > reqHeight || width > reqWidth) {
	
	        // Calculate ratios of height and width to requested height and width
	        final int halfHeight = height / 2;
	        final int halfWidth = width / 2;
	
	        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
	        // height and width larger than the requested height and width.
	        while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
	            inSampleSize *= 2;
	        }
	    }

	    return inSampleSize;
	}

	/**
	 * Computes the delay to the next 21:00. At 18:15 it is 2h45m (9,900,000 ms); at 22:30 today's
	 * 21:00 has passed, so one day is added, giving 22h30m. The job may then run up to 10 seconds
	 * after that delay. It is persisted across reboots, and scheduling again with the same id
	 * replaces the pending job.
	 */
	private void startJob(){
		Calendar now = Calendar.getInstance();
		Calendar executeAt = Calendar.getInstance();
		executeAt.set(Calendar.HOUR_OF_DAY, 21);
		executeAt.set(Calendar.MINUTE, 0);
		if(now.after(executeAt)){
			executeAt.add(Calendar.DATE, 1);
		}
		long time = executeAt.getTimeInMillis() - now.getTimeInMillis();

		// schedule the job for the next 21:00
		ComponentName comp = new ComponentName(this, eReservationJobService.class);
		JobInfo jobInfo = new JobInfo.Builder(1102, comp)
				.setMinimumLatency(time)
				.setOverrideDeadline(time + 10000)
				.setPersisted(true)
				.build();
		JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
		int resultCode = scheduler.schedule(jobInfo);
		if (resultCode == JobScheduler.RESULT_FAILURE) {
			Log.i(TAG, "JobScheduler build error");
		} else {
			Log.i(TAG, "JobScheduler build success");
		}
	}

	private void checkPermission() {
		// Below Android M, permissions are granted at install time, so the check is skipped.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				String[] permission = {Manifest.permission.ACCESS_COARSE_LOCATION};
				ActivityCompat.requestPermissions(this, permission, BLE_LOCATION_STATE);
			} else {
				startAction();
			}
		} else {
			startAction();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode == BLE_LOCATION_STATE) {
			// An empty result array, as when the request is interrupted, counts as a denial.
			// Denial still proceeds to goMain, only skipping the Bluetooth prompt.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				startAction();
			} else {
				goMain();
			}
		}
	}

	private void startAction() {
		// When Bluetooth is off, a dialog that can't be dismissed asks the user to pick a button.
		// Both buttons lead to goMain; OK first asks the default adapter to switch Bluetooth on.
		if (SHKPMallUtil.isBlueToothOn()) {
			goMain();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setCancelable(false);
			builder.setMessage(getString(R.string.buletooth_alert));
			builder.setPositiveButton(getText(R.string.ok), new android.content.DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					BluetoothAdapter mBlueToothAdapter = BluetoothAdapter.getDefaultAdapter();
					mBlueToothAdapter.enable();
					goMain();
					dialog.cancel();
				}
			});
			builder.setNegativeButton(getText(R.string.cancel), new android.content.DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					goMain();
					dialog.cancel();
				}
			});
			builder.show();
		}
	}

}

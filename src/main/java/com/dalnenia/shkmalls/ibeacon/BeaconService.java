/*
 * Ranges for beacons with one fixed uuid in the background and hands every ranging update to a
 * BeaconListener. onCreate sets the region, starts the beacon manager, attaches the listener and
 * then starts ranging. onDestroy reverses this: it stops ranging, detaches the listener and stops
 * the manager. onBind returns null, so the service cannot be bound.
 */
package com.dalnenia.shkmalls.ibeacon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.brtbeacon.sdk.BRTBeaconManager;
import com.brtbeacon.sdk.BRTRegion;
import com.brtbeacon.sdk.IBle;

public class BeaconService extends Service {

	public static String TAG = "BeaconService";

	private BRTBeaconManager beaconManager;
	private BRTRegion region;

	@Override
	public void onCreate() {
		Log.i(TAG, "BeaconService onCreate");

		super.onCreate();

		beaconManager = BRTBeaconManager.getInstance(this);
		region = new BRTRegion("regionId", "e2c56db5-dffb-48d2-b060-d0f5a71096e0", null, null, null);
		beaconManager.setRegion(region);
		beaconManager.startService();
		
		// The listener is attached before startRanging, so the first update already has a
		// receiver.
		BeaconListener beaconListener = new BeaconListener(BeaconService.this);
		beaconManager.setBRTBeaconManagerListener(beaconListener);
		beaconManager.startRanging();
	}

	public IBle getIBle() {
		Log.i(TAG, "getIBle");
		return beaconManager.getIBle();
	}
	
	public BRTBeaconManager getBRTBeaconManager() {
		return beaconManager;
	}

	@Override
	public void onDestroy() {
		// An IllegalArgumentException while stopping is ignored, so super.onDestroy still runs.
		try {
			Log.i(TAG, "BeaconService onDestroy");
			if (beaconManager != null) {
				beaconManager.stopRanging();
				beaconManager.setBRTBeaconManagerListener(null);
				beaconManager.stopService();
			}
		} catch (IllegalArgumentException e) {
		}
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		Log.i(TAG, "onBind");
		return null;
	}
}

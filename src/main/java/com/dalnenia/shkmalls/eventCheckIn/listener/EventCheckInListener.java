/*
 * Watches beacon scan updates and starts one server check-in for an event once a visible beacon's
 * major_minor key is in the event's beacon list. Each update sorts the beacons nearest first by
 * rounded estimated distance. Within the timeout, counted from construction, it scans them; after
 * that it reports result 2 to the EventCheckIn context instead. The checkingIn flag, kept across
 * updates, stops later matches from starting another EventCheckInCheckInTask.
 */
package com.dalnenia.shkmalls.eventCheckIn.listener;

import android.util.Log;

import com.brtbeacon.sdk.BRTBeacon;
import com.brtbeacon.sdk.BRTThrowable;
import com.brtbeacon.sdk.callback.BRTBeaconManagerListener;
import com.dalnenia.shkmalls.eventCheckIn.EventCheckIn;
import com.dalnenia.shkmalls.eventCheckIn.task.EventCheckInCheckInTask;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EventCheckInListener implements BRTBeaconManagerListener {

	public static String TAG = "EventCheckInListener";
	private long startTime;
	/**
	 * Thirty seconds in milliseconds, compared with the time elapsed since construction.
	 */
	private long timeOut = 30*1000;
	private EventCheckIn context;
	private List<String> iBeaconList;
	private String eventId;
	/**
	 * Set on the first match and never cleared here, so one listener starts at most one check-in
	 * task.
	 */
	private boolean checkingIn;

	public EventCheckInListener(EventCheckIn context, String eventId, List<String> iBeaconList){
		this.context = context;
		this.eventId = eventId;
		this.iBeaconList = iBeaconList;
		startTime = System.currentTimeMillis();
	}

	@Override
	public void onUpdateBeacon(ArrayList<BRTBeacon> arrayList) {
		if (arrayList.size() >= 2) {
			Collections.sort(arrayList, new Comparator<BRTBeacon>() {
			@Override
			public int compare(BRTBeacon arg0, BRTBeacon arg1) {
				// Distances are rounded before subtracting, so estimates that round equal tie;
				// e.g. 1.4 and 0.6 both round to 1 and compare as 0.
				return  (int) Math.round(SHKPMallUtil.calculateBeaconDistance(context, arg0.getMeasuredPower(), arg0.getRssi())) - (int) Math.round(SHKPMallUtil.calculateBeaconDistance(context, arg1.getMeasuredPower(), arg1.getRssi()));
			}
			});
		}

		if (System.currentTimeMillis() - startTime <= timeOut) {
			checkBeacon(arrayList);
		} else {
			context.checkInResult(2);
		}
	}

	@Override
	public void onNewBeacon(BRTBeacon brtBeacon) {
	}

	@Override
	public void onGoneBeacon(BRTBeacon brtBeacon) {

	}

	@Override
	public void onError(BRTThrowable brtThrowable) {

	}

	public void checkBeacon(ArrayList<BRTBeacon> beaconList){
		for (BRTBeacon beacon : beaconList) {
			// The key must match an iBeaconList entry exactly; e.g. major 10 and minor 3 give
			// "10_3".
			String checkIn = beacon.getMajor() + "_" + beacon.getMinor();
			Log.i(TAG, "checkIn check beacon: " + checkIn + ",beacon.getRssi():" + beacon.getRssi() + ",beacon.getMeasuredPower():" + beacon.getMeasuredPower());
			if (iBeaconList.contains(checkIn)) {
				if (!checkingIn) {
					new EventCheckInCheckInTask(context, eventId).execute();
				}
				checkingIn = true;
			}
		}
	}
}

/*
 * Callback receiving a beacon lookup result, possibly null, plus the id that was queried.
 */
package com.dalnenia.shkmalls.ibeacon.task;

import com.dalnenia.shkmalls.ibeacon.BeaconJson;

public interface CheckBeaconDelegate {
	
	public void processCheckBeaconDelegate(BeaconJson beaconJson, String ibeaconId);

}

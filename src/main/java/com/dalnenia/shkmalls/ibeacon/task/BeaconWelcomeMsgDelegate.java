/*
 * Callback that receives the parsed welcome-message result, which is null when the fetch or parse
 * failed.
 */
package com.dalnenia.shkmalls.ibeacon.task;

import com.dalnenia.shkmalls.ibeacon.BeaconWelcomeMsgJson;

public interface BeaconWelcomeMsgDelegate {
	
	public void processBeaconWelcomeMsgDelegate(BeaconWelcomeMsgJson beaconWelcomeMsg);

}

/*
 * Callback through which GetEventCheckInTask hands over the fetched event ids.
 */
package com.dalnenia.shkmalls.eventCheckIn.task;

import java.util.List;

public interface GetEventCheckInDelegate {
	public void updateEventCheckIn(List<String> eventIdList);
}

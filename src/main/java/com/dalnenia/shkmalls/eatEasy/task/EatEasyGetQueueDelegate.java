/*
 * Callback receiving a parsed queue response and the list position it belongs to.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyGetQueueResponse;

public interface EatEasyGetQueueDelegate {
	public void setQueueForTicket(EatEasyGetQueueResponse response, int position);
}

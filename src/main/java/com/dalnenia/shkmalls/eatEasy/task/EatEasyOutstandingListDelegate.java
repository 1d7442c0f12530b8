/*
 * Callback receiving outstanding counts keyed by restaurant id and mall id.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import java.util.Map;

public interface EatEasyOutstandingListDelegate {
	public void saveEatEasyOutstandingListResponse(Map<String, Integer> eatEasyOutstandingListResponse);
}

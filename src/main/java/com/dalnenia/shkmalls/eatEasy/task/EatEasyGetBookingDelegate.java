/*
 * Callback that receives a parsed booking response once ordering is enabled.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyGetBookingResponse;

public interface EatEasyGetBookingDelegate {
	public void addBooking(EatEasyGetBookingResponse response);
}

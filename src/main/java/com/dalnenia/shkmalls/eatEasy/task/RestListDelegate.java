/*
 * Callback for the restaurant list fetch: one method for success, another for any failure.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import com.dalnenia.shkmalls.eatEasy.object.response.RestervationEnableResponse;

import java.util.List;

public interface RestListDelegate {
    public void addReservationEnable(List<RestervationEnableResponse> response);
    public void timeOut();
}

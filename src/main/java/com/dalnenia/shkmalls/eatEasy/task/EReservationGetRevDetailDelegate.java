/*
 * Callback that receives the parsed reservation detail once the detail request has finished.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import com.dalnenia.shkmalls.eatEasy.object.response.EReservationGetRevDetailResponse;

public interface EReservationGetRevDetailDelegate {

    void addRevDetail(EReservationGetRevDetailResponse eReservationGetRevDetailResponse);
}

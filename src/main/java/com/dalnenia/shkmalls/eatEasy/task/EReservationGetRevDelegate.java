/*
 * Callback that receives a parsed reservation status together with the list position it belongs
 * to.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import com.dalnenia.shkmalls.eatEasy.object.response.EReservationGetRevResponse;

public interface EReservationGetRevDelegate {

    void setStatusForTicket(EReservationGetRevResponse eReservationGetRevResponse, int position);
}

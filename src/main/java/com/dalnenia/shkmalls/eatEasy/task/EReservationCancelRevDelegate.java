/*
 * Callback for a finished reservation cancel, handing back the reservation, the parsed server
 * reply and the list position the task was created with.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import com.dalnenia.shkmalls.eatEasy.object.EReservationEReservation;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationCancelRevResponse;

public interface EReservationCancelRevDelegate {

    void cancelEReservation(EReservationEReservation eReservation, EReservationCancelRevResponse eReservationCancelRevResponse, int position);
}

/*
 * Callback that ParkEasyListInfoTask calls from onPostExecute with a non-null reply.
 */
package com.dalnenia.shkmalls.parkEasy.task;

import com.dalnenia.shkmalls.parkEasy.task.object.response.ParkEasyListInfoResponse;

public interface ParkEasyListInfoDelegate {
    void addParkEasyListInfoResponse(ParkEasyListInfoResponse response);
}

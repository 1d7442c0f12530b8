/*
 * Callback that receives the parsed queue detail list once the background fetch finishes.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyQueueDetailListResponse;

import java.util.List;

public interface EatEasyQueueDetailListDelegate {
    public void saveEatEasyQueueDetailListResponse(List<EatEasyQueueDetailListResponse> responses);
}

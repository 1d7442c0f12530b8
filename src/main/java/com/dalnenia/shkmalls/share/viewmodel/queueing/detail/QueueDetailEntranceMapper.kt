/*
 * Returns the entrance value carried by an Init input, unchanged.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import app.queue.QueueDetailEntrance

class QueueDetailEntranceMapper {
    suspend operator fun invoke(
        input: QueueDetailViewModel.QueueDetailInput.Init
    ): QueueDetailEntrance {
        return input.queueDetailEntrance
    }
}

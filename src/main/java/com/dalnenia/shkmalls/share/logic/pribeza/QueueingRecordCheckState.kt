/*
 * States a queue-record check can report: start, end, a result list, or an error message.
 */
package com.dalnenia.shkmalls.share.logic.pribeza

import app.queue.QueueRecord

sealed interface QueueingRecordCheckState {
    data class CheckResult(val data: List<QueueRecord>): QueueingRecordCheckState
    object CheckEnd: QueueingRecordCheckState
    object CheckStart: QueueingRecordCheckState
    data class Error(val msg: String): QueueingRecordCheckState
}

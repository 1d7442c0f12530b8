/*
 * Builds a QueueDetailGaParam straight from four plain values, with no checks or conversions.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import app.queue.QueueDetailEntrance
import app.queue.QueueDetailGaParam

class QueueDetailGaParamMapper {
    suspend operator fun invoke(
        action: String,
        screenName: String,
        entranceType: QueueDetailEntrance,
        queueNumber: Int
    ): QueueDetailGaParam {
        // The field names differ from the parameters: action goes to category and screenName goes
        // to brandName.
        return QueueDetailGaParam(
            category = action,
            brandName = screenName,
            queueType = entranceType,
            queueNumber = queueNumber,
        )
    }
}

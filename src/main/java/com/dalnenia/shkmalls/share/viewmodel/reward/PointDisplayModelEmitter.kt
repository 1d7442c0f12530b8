/*
 * Each collect emits exactly one value: a PointDisplayModel built from the user's point balance
 * and welmeVo, or null when there is no user.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.data.home.User
import kotlinx.coroutines.flow.FlowCollector
import app.reward.model.PointDisplayModel

internal class PointDisplayModelEmitter(private val user: User?) {
    suspend fun collect(collector: FlowCollector<PointDisplayModel?>) {
        // A missing user still produces one emission, so collectors always receive a value rather
        // than nothing.
        if (user == null) {
            collector.emit(null)
            return
        }

        collector.emit(
            PointDisplayModel(
                user.pointBalance,
                user.welmeVo
            )
        )
    }
}

/*
 * Builds the queue detail route from a shop id and an entrance, and declares the matching argument
 * holder. The entrance is written as JSON and URI-encoded so that its characters stay inside one
 * path segment.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import app.queue.QueueDetailEntrance
import com.compose.type_safe_args.annotation.gson

class QueueDetailScreenNavDestination private constructor() {
    companion object {
        /**
         * For example, shopId 7 gives "QueueDetailScreenNav/7/" followed by the encoded JSON.
         */
        fun getDestination(shopId: Int, entrance: QueueDetailEntrance,) =
            "QueueDetailScreenNav/$shopId/${
                Uri.encode(gson.toJson(entrance))}"
    }

    data class QueueDetailScreenNavArgs(
        val shopId: Int,
        val entrance: QueueDetailEntrance,
    )

}

/*
 * Packs mall name, shop name, entrance and selected party size into a QueueDetailGaParam; build is
 * declared suspend but only builds the object.
 */
package app.queue.detail

import app.queue.QueueDetailGaParam
import app.queue.QueueEntrance

class QueueDetailGaParamBuilder {
    suspend fun build(mallName: String, shopName: String, entrance: QueueEntrance, currentSelectedPeople: Int) = QueueDetailGaParam(
        mallName = mallName,
        shopName = shopName,
        entrance = entrance,
        currentSelectedPeople = currentSelectedPeople,
    )
}

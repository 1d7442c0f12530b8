package app.reward.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * type may be null, so readers must handle an entry without one. Parcelable, as the reward detail
 * route's RewardListPhases carries a list of them.
 */
@Parcelize
data class RewardInQueueEntity(
    val id: String,
    val name: String,
    val type: RewardType?,
) : Parcelable

/*
 * Wraps a list of RewardInQueueEntity items as one Parcelable value.
 */
package com.dalnenia.shkmalls.model.reward

import app.reward.model.RewardInQueueEntity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardListPhases(
    val child: List<RewardInQueueEntity>
) : Parcelable

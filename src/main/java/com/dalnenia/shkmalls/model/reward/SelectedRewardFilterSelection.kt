/*
 * Parcelable holder for a chosen reward filter: point range bounds plus an in-stock flag.
 */
package com.dalnenia.shkmalls.model.reward

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedRewardFilterSelection(
    val pointRangeStart: Int,
    val pointRangeEnd: Int,
    val inStock: Boolean
) : Parcelable

/*
 * Wraps a list of MallPhaseItem entries so the whole list parcels as one object.
 */
package com.dalnenia.shkmalls.model.mall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MallPhases(
    val child: List<MallPhaseItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}

/*
 * One mall phase with a nullable id and a name, made Parcelable through @Parcelize.
 */
package com.dalnenia.shkmalls.model.mall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MallPhaseItem(
    val id: Int?,
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}

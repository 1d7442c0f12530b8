/*
 * Pairs a display name with a phone number as a Parcelable record.
 */
package com.dalnenia.shkmalls.model.mall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MallPhoneCall(
    val name: String,
    val phoneNumber: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}

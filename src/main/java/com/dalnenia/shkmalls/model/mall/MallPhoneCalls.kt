/*
 * Wraps a list of MallPhoneCall entries so it parcels as one object, keeping element order.
 */
package com.dalnenia.shkmalls.model.mall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MallPhoneCalls(
    val child: List<MallPhoneCall>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}

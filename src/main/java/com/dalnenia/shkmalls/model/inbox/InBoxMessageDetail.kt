/*
 * Inbox message record with a read flag and a deep link, made Parcelable by @Parcelize.
 */
package com.dalnenia.shkmalls.model.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InBoxMessageDetail(
    val body: String,
    val createTime: String,
    val deepLink: String,
    val hasRead: Boolean,
    val id: Int,
    val title: String,
) : Parcelable {
    /**
     * Zero means the parceled contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Holds the push fields read from a message's data map; each field is nullable because any key may
 * be absent.
 */
package com.dalnenia.shkmalls.notification

import com.google.gson.annotations.SerializedName

data class NotificationContent(
    @SerializedName("title") val title : String?,
    @SerializedName("vipPush") val vipPush : String?,
    @SerializedName("body") val body : String?,
    @SerializedName("webViewLink") val webViewLink : String?,
    @SerializedName("pushAction") val pushAction : String?
)

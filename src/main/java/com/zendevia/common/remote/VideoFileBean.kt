/*
 * Gson model of one video file, holding its format and URL, both nullable.
 */
package com.zendevia.common.remote

import com.google.gson.annotations.SerializedName

internal data class VideoFileBean(
    @SerializedName("format")
    val format: String?,
    @SerializedName("file_url")
    val fileUrl: String?,
)

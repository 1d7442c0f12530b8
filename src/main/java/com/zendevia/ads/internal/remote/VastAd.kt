/*
 * Holds one ad as Gson parses it from server JSON, with each property bound to a snake_case key.
 */
package com.zendevia.ads.internal.remote

import com.zendevia.common.video.VideoPoster
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and missing keys
 * keep these values. The posters property also accepts the key videoPosters.
 */
internal data class VastAd(

    @SerializedName("encoded_id")
    val id: String? = "",

    @SerializedName("file_url")
    val fileUrl: String? = "",

    @SerializedName("vast_tag")
    val vastTag: String? = "",

    @SerializedName("video_type")
    val videoType: String? = "",

    @SerializedName("caption")
    val caption: String? = "",

    @SerializedName("variant")
    val variant: String = "",

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = "",

    @SerializedName("shares_count")
    val sharesCount: Int? = 0,

    @SerializedName("is_liked")
    val isLiked: Boolean? = false,

    @SerializedName(
        value = "video_posters",
        alternate = ["videoPosters"],
    )
    val posters: List<VideoPoster>? = null,

    @SerializedName("action_type")
    val actionType: String? = null,

    @SerializedName("action_type_translation")
    val actionTypeTranslation: String? = null,

    @SerializedName("action_url")
    val actionUrl: String? = null,

    @SerializedName("track_url")
    val actionTrackUrl: String? = null,
)

/*
 * Serializable subtitle record; Gson fills locale from the JSON key language.
 */
package com.zendevia.common.video

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VideoSubtitle(
    @SerializedName("key")
    val key: String,
    @SerializedName("language")
    val locale: String,
    @SerializedName("url")
    val url: String
) : Serializable {
    /**
     * A pinned serialVersionUID avoids one computed from the class shape.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}

/*
 * Carries a call-to-action's type, translated type label, tracking URL and target URL, mapped from
 * JSON by Gson. The JSON key url is read into actionUrl.
 */
package com.zendevia.common.cta

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CallToAction(
    @SerializedName("type")
    val type: String,
    @SerializedName("typeTranslation")
    val typeTranslation: String,
    @SerializedName("trackUrl")
    val trackUrl: String,
    @SerializedName("url")
    val actionUrl: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}

/*
 * Holds a creator's username and id, bound to JSON keys through Gson annotations.
 */
package com.zendevia.common.remote

import com.google.gson.annotations.SerializedName

data class CreatorBean (
    @SerializedName("username") val userName: String? = "",
    @SerializedName("id") val id: String? = ""
)

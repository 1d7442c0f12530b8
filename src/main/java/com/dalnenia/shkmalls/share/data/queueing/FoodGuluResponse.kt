/*
 * Generic serializable envelope around a typed payload; only the two error fields may be missing
 * from the JSON, and they then default to null.
 */
package com.dalnenia.shkmalls.share.data.queueing

import kotlinx.serialization.Serializable

@Serializable
data class FoodGuluResponse<T>(
    val returnCode: Int,
    val msg: String,
    val errorCode: Int,
    val errorId: String? = null,
    val errorMsg: String? = null,
    val payLoad: T
)

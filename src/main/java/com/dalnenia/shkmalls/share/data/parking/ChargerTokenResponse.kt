/*
 * Serializable wrapper holding a single token string, for use with kotlinx.serialization.
 */
package com.dalnenia.shkmalls.share.data.parking

import kotlinx.serialization.Serializable

@Serializable
data class ChargerTokenResponse(
	val token: String,
)

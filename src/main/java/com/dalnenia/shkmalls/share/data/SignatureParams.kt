/*
 * Bundles the request fields, with an optional payload, into one value that kotlinx.serialization
 * can encode and decode.
 */
package com.dalnenia.shkmalls.share.data

import kotlinx.serialization.Serializable

@Serializable
data class SignatureParams(
    val host: String,
    val path: String,
    val method: String,
    val service: String,
    val algorithm: String,
    val queryString : String,
    val payloadDocument : String?,
    val requestDate : String
)

/*
 * Serializable member id, locale and card type, each bound to a fixed key by SerialName.
 */
package com.dalnenia.shkmalls.share.data.mywallet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The card type here is a plain Int rather than the CardType sealed interface.
 */
@Serializable
data class BindCardSession(
    @SerialName("memberId")
    val memberId: String,
    @SerialName("locale")
    val locale: String,
    @SerialName("cardType")
    val cardType: Int
)

/*
 * Shape of the JSON the bind page sends, where a result of 1 counts as success.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import kotlinx.serialization.Serializable

@Serializable
data class BindCardResult(
    val result: Int,
)

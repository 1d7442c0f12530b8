/*
 * Pairs a parking action kind with the current state of its button, as one serializable value.
 */
package com.dalnenia.shkmalls.share.data.parking

import app.parking.ActionButtonState
import kotlinx.serialization.Serializable

@Serializable
data class ActionButtonStatus(
    val type: ActionType,
    val status: ActionButtonState
)

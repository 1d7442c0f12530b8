/*
 * Defines a closed set of two parking action kinds, payment and check-out, each a serializable
 * singleton, so a `when` over them needs no else branch.
 */
package com.dalnenia.shkmalls.share.data.parking

import kotlinx.serialization.Serializable

@Serializable
sealed interface ActionType {
    @Serializable
    object Payment: ActionType

    @Serializable
    object CheckOut: ActionType
}

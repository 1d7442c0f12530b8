/*
 * Closed set of singleton card states, so a when over them can be exhaustive.
 */
package com.dalnenia.shkmalls.share.data.mywallet

sealed interface CardStatus {
    object Normal : CardStatus
    object Expired : CardStatus
    object Deleted : CardStatus
    object Default : CardStatus
}

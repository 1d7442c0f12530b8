/*
 * Closed set of singleton card brands, letting a when over CardType omit else.
 */
package com.dalnenia.shkmalls.share.data.mywallet

sealed interface CardType {
    object Visa : CardType
    object Master : CardType
    object UnionPay : CardType
    object AMEX : CardType
}

/*
 * Adds a no-argument buildRoute extension to Screen.PaymentPinTurnstileScreen's companion; its
 * body is empty.
 */
package com.dalnenia.shkmalls.navigation

fun Screen.PaymentPinTurnstileScreen.Companion.buildRoute() {
}

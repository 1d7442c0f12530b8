/*
 * Runs once as a Runnable, with every input captured at construction. The result is stored before
 * the JavaScript dialog is answered. The pop is then posted to the WebView with a 100 millisecond
 * delay, so IS_PAYMENT_SUCCESSFUL is already on the previous entry's SavedStateHandle before that
 * entry returns to the top.
 */
package com.dalnenia.shkmalls.ui.screen.payment;

import android.webkit.JsResult;
import android.webkit.WebView;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import card.CardType2;

import kotlin.Pair;

/**
 * Hands a bind-card result to the previous back stack entry, answers the page's JavaScript dialog,
 * then pops the browser.
 */
public final class PaymentResultRunnable implements Runnable {
    public final CardType2 cardType;
    public final JsResult jsResult;
    public final WebView webView;
    public final BindCardResult bindCardResult;
    public final NavController navController;

    public PaymentResultRunnable(NavController navController, BindCardResult bindCardResult, CardType2 cardType2, JsResult jsResult, WebView webView) {
        this.navController = navController;
        this.bindCardResult = bindCardResult;
        this.cardType = cardType2;
        this.jsResult = jsResult;
        this.webView = webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NavController navController = this.navController;
        NavBackStackEntry navBackStackEntry = navController.getPreviousBackStackEntry();
        if (navBackStackEntry != null) {
            SavedStateHandle savedStateHandle = navBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // The Pair is (true, cardType) only when getResult() returns exactly 1. Any other
                // code, such as 0 or 2, stores false with the same card type.
                savedStateHandle.set("IS_PAYMENT_SUCCESSFUL", new Pair<>(this.bindCardResult.getResult() == 1, this.cardType));
            }
        }
        JsResult jsResult = this.jsResult;
        // jsResult may be null, and then nothing is confirmed. The WebView, however, must be
        // non-null because it schedules the pop.
        if (jsResult != null) {
            jsResult.confirm();
        }
        // The method reference binds navController now, so the delayed pop acts on the same
        // controller that received the result.
        this.webView.postDelayed(navController::popBackStack, 100L);
    }
}

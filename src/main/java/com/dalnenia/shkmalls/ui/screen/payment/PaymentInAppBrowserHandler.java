/*
 * Provides back and close callbacks for browser and loading screens, each chosen by the case index
 * and acting on a shared Compose MutableState and a NavController. Indexes 0 and 1 read a WebView
 * out of the state through generated accessors, stop it loading if one is present, and then call
 * s() on the controller. Index 1 also sets IS_PAYMENT_CLOSE to true on the entry returned by n()
 * before that call. Index 2 and the default change the state instead and then call t().
 */
package com.dalnenia.shkmalls.ui.screen.payment;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.ui.screen.reward.redeem.RewardRedeemLoadingScreenKt;

import kotlin.Unit;

public final class PaymentInAppBrowserHandler implements NoArgAction {
    public final int caseIndex;
    public final NavController navController;
    public final MutableState state;

    public PaymentInAppBrowserHandler(NavController navController, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.navController = navController;
        this.state = mutableState;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // The accessor may return null, and stopLoading is called only when a WebView
                // exists. s() still runs either way.
                WebView webView = BindCardInAppBrowserKt._access$BindCardInAppBrowserScreen$lambda$1(this.state);
                if (webView != null) {
                    webView.stopLoading();
                }
                this.navController.s();
                break;
            }
            case 1: {
                WebView webView = PaymentInAppBrowserKt._access$PaymentInAppBrowser$lambda$3(this.state);
                if (webView != null) {
                    webView.stopLoading();
                }
                NavController navController = this.navController;
                // Mark the payment as closed on the back stack entry before leaving
                NavBackStackEntry navBackStackEntry = navController.n();
                // A null entry or a null SavedStateHandle skips the flag, but the controller call
                // below still happens.
                if (navBackStackEntry != null) {
                    SavedStateHandle savedStateHandle = navBackStackEntry.b();
                    if (savedStateHandle != null) {
                        savedStateHandle.set("IS_PAYMENT_CLOSE", Boolean.TRUE);
                    }
                }
                navController.s();
                break;
            }
            case 2:
                // Passes true through the reward redeem loading screen's accessor before t() runs.
                RewardRedeemLoadingScreenKt._access$RewardRedeemLoadingScreen$lambda$15(this.state, true);
                this.navController.t();
                break;
            // Every index above 2 or below 0 writes false straight into the state before t() runs.
            default:
                this.state.setValue(Boolean.FALSE);
                this.navController.t();
                break;
        }
        return Unit.INSTANCE;
    }
}

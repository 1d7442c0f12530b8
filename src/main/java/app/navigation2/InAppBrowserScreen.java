/*
 * Renders the in-app browser destination from a back-stack entry. It reads title, url and entrance
 * as EncodedString parcelables, plus isDisableNavigate, isEnoughPoint, welmeVoInvalidMsg and
 * backRoute, and packs them into WelmeVoInAppBrowserNavArgs. A scope object, a SubmitFilterAction
 * and an ItemClickAction are cached through the composer, and the two actions are rebuilt only
 * when their inputs change. These are handed, with the decoded title and url strings, to
 * InAppBrowserScreenKt.InAppBrowserScreen. A missing title, url or entrance throws
 * NullPointerException.
 */
package app.navigation2;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import app.analytics4.AnalyticsTracker;
import app.browser.InAppBrowserScreenKt;
import app.content.ItemClickAction;
import app.points.WelmeVoInvalidMessage;
import app.reward.list.SubmitFilterAction;

import com.dalnenia.shkmalls.model.EncodedString;

import java.io.Serializable;

public final class InAppBrowserScreen implements rf.r_2 {
    public final AnalyticsTracker tracker;
    public final N2.y_2 navController;
    public final c.h<Intent, ActivityResult> pdfLauncher;

    public InAppBrowserScreen(N2.y_2 navController, c.h pdfLauncher, AnalyticsTracker tracker) {
        this.tracker = tracker;
        this.navController = navController;
        this.pdfLauncher = pdfLauncher;
    }

    @Override
    public final Object r(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        T.w_2 animatedContentScope = (T.w_2) scopeArg;
        androidx.navigation.d_2 backStackEntry = (androidx.navigation.d_2) entryArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Number) changedArg).intValue();
        sf.l_2.f(animatedContentScope, "$this$presentComposable");
        sf.l_2.f(backStackEntry, "backStackEntry");
        Bundle titleArgs = backStackEntry.a();
        boolean isInvalidMsg = false;
        if (titleArgs != null) {
            EncodedString title = (EncodedString) titleArgs.getParcelable("title");
            if (title != null) {
                Bundle navigateArgs = backStackEntry.a();
                // getBoolean also yields false when the key is absent, and a null Bundle gives
                // false as well.
                boolean isDisableNavigate = navigateArgs != null ? navigateArgs.getBoolean("isDisableNavigate") : false;
                Bundle urlArgs = backStackEntry.a();
                if (urlArgs != null) {
                    EncodedString url = (EncodedString) urlArgs.getParcelable("url");
                    if (url != null) {
                        Bundle entranceArgs = backStackEntry.a();
                        if (entranceArgs != null) {
                            EncodedString entrance = (EncodedString) entranceArgs.getParcelable("entrance");
                            if (entrance != null) {
                                Bundle pointArgs = backStackEntry.a();
                                boolean isEnoughPoint = pointArgs != null ? pointArgs.getBoolean("isEnoughPoint") : false;
                                Bundle invalidMsgArgs = backStackEntry.a();
                                Serializable serializable = invalidMsgArgs != null ? invalidMsgArgs.getSerializable("welmeVoInvalidMsg") : null;
                                // welmeVoInvalidMsg is kept only if it is a WelmeVoInvalidMessage;
                                // a missing key or a value of another type leaves it null.
                                if (serializable instanceof WelmeVoInvalidMessage) {
                                    isInvalidMsg = true;
                                }
                                WelmeVoInvalidMessage welmeVoInvalidMessage = isInvalidMsg ? (WelmeVoInvalidMessage) serializable : null;
                                Bundle backRouteArgs = backStackEntry.a();
                                // backRoute is optional: a null Bundle or a missing key gives
                                // null, which the args object accepts.
                                WelmeVoInAppBrowserNavArgs welmeVoInAppBrowserNavArgs = new WelmeVoInAppBrowserNavArgs(title, isDisableNavigate, url, entrance, isEnoughPoint, welmeVoInvalidMessage, backRouteArgs != null ? (EncodedString) backRouteArgs.getParcelable("backRoute") : null);
                                Object scopeValue = composer.i();
                                // The scope object is built from composer.p() and stored with A
                                // only when i() returns j_2.a_2.a; later the value read back is
                                // used.
                                if (scopeValue == androidx.compose.runtime.j_2.a_2.a) {
                                    androidx.compose.runtime.N_2 runtimeDefault = androidx.compose.runtime.Q_2.a;
                                    gf.h coroutineContext = composer.p();
                                    androidx.compose.runtime.U0_2 canceller = new androidx.compose.runtime.U0_2(coroutineContext);
                                    composer.A(canceller);
                                    scopeValue = canceller;
                                }
                                Df.I_2 coroutineScope = (Df.I_2) scopeValue;
                                String titleValue = title.getValue();
                                String urlValue = url.getValue();
                                composer.L(-1224400529);
                                // The non-short-circuit | runs every n and K call on each pass,
                                // and any true result rebuilds the submit action. K is used for
                                // the args object and n for the other three.
                                boolean submitChanged = composer.n(this.tracker) | composer.K(welmeVoInAppBrowserNavArgs) | composer.n(coroutineScope) | composer.n(this.navController);
                                Object submitValue = composer.i();
                                if (submitChanged || submitValue == androidx.compose.runtime.j_2.a_2.a) {
                                    SubmitFilterAction submitFilterAction = new SubmitFilterAction(this.tracker, welmeVoInAppBrowserNavArgs, coroutineScope, this.navController, 1);
                                    composer.A(submitFilterAction);
                                    submitValue = submitFilterAction;
                                }
                                rf.a_2 submitAction = (rf.a_2) submitValue;
                                composer.z();
                                composer.L(-1633490746);
                                // The click action depends only on the tracker and the args, so a
                                // new scope or controller does not rebuild it.
                                boolean clickChanged = composer.n(this.tracker) | composer.K(welmeVoInAppBrowserNavArgs);
                                Object clickValue = composer.i();
                                if (clickChanged || clickValue == androidx.compose.runtime.j_2.a_2.a) {
                                    ItemClickAction itemClickAction = new ItemClickAction(this.tracker, 2, welmeVoInAppBrowserNavArgs);
                                    composer.A(itemClickAction);
                                    clickValue = itemClickAction;
                                }
                                rf.a_2 clickAction = (rf.a_2) clickValue;
                                composer.z();
                                // The callee receives the decoded strings rather than the
                                // EncodedString wrappers.
                                InAppBrowserScreenKt.InAppBrowserScreen(titleValue, urlValue, submitAction, clickAction, isDisableNavigate, this.pdfLauncher, composer, 262144, 0);
                                return cf.E_2.a;
                            }
                        }
                        // Reached when entrance is absent. All three throws share one message, so
                        // only the stack trace shows which argument was missing.
                        throw new NullPointerException("parcel value not found");
                    }
                }
                // Reached when url is absent or its Bundle is null.
                throw new NullPointerException("parcel value not found");
            }
        }
        // Reached when title is absent or the entry's Bundle is null.
        throw new NullPointerException("parcel value not found");
    }
}

/*
 * Draws a screen made of a Scaffold with a titled top bar, one primary button and
 * LogoComposables.logoContent as its body, and sends system back to onBack. GoRoyalScreen reads
 * the changed mask to work out which of its three arguments are flagged. It then either skips the
 * whole body or builds it again. The callback objects for back, the top bar arrow and the button
 * are each rebuilt only when the arguments they capture are flagged; otherwise the instance from
 * an earlier pass is reused. At the end it stores a MultiContentLambda holding the same arguments
 * so the screen can be run again.
 */
package app.brandpage;

import activitycompose.BackHandlers;
import activitycompose.ComponentActivityResultLauncher;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;
import androidx.compose.ui.Modifier;

import app.browser.UrlOpener;
import app.feedback.ui.UnitActionDispatcher;
import app.slider.ActionInvoker;
import app.theme.AppDimens;
import app.ui.base.ButtonsKt;
import app.ui.base.MultiContentLambda;
import app.ui.base.TopBarKt;

import composelambda.ComposableLambdas;

import composeutil.FillModifiers;

import core.Unit;

import functions.Function0;
import functions.Function2;

import insets.InsetModifiers;

import jvminternal.Intrinsics;

import material.ScaffoldKt;

import resources.StringResourcesKt;

import spacing.Spacers;

public final class GoRoyalScreenKt {
    /**
     * Each argument owns a pair of bits in changed: goRoyalLink has 2 and 4, activityLauncher has
     * 16 and 32 (bit 64 picks which check is used), and onBack has 128 and 256. When the caller
     * has already set a pair, the check for that argument is not made.
     */
    public static final void GoRoyalScreen(String goRoyalLink,
            ComponentActivityResultLauncher<Intent, ActivityResult> activityLauncher, Function0<Unit> onBack,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(goRoyalLink, "goRoyalLink");
        Intrinsics.checkNotNullParameter(activityLauncher, "activityLauncher");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        ComposerImpl restartComposer = composer.x(273875663);
        // Collect which parameters changed since the last composition
        int dirty;
        if ((changed & 6) == 0) {
            // Example: with changed 0 and K(goRoyalLink) false, dirty starts at 2; if K returns
            // true, it starts at 4.
            dirty = (restartComposer.K(goRoyalLink) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed picks K or n for the launcher; either way the result adds 32 or
            // 16.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.K(activityLauncher) : restartComposer.n(activityLauncher))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.n(onBack) ? 256 : 128;
        }
        // 0x93 keeps bit 1 and the low bit of each pair, and 146 means 2, 16 and 128 are set with
        // bit 1 clear. Example: changed 0 with all three checks false gives 146, so the body is
        // skipped when C() is also true. A true link check gives 148, which masks to 144, so the
        // body is built.
        if ((dirty & 0x93) == 146 && restartComposer.C()) {
            restartComposer.f();
        } else {
            restartComposer.L(5004770);
            // 0x380 covers the onBack pair plus bit 512. Only a value of exactly 256 forces a new
            // back callback; 128 alone lets the earlier one be reused.
            int backChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cached = restartComposer.i();
            // A new ActionInvoker is made only when onBack is flagged or i() returns
            // Composer.Companion.a, and it is handed to A so a later pass can read it back.
            if (backChanged != 0 || cached == Composer.Companion.a) {
                cached = new ActionInvoker(1, onBack);
                restartComposer.A(cached);
            }
            Function0 backCallback = (Function0) cached;
            restartComposer.V(false);
            BackHandlers.backHandler(false, backCallback, restartComposer, 0, 1);
            // The modifier wraps SizeKt.c in fillInsets and then padSystemBars. The two remembered
            // lambdas follow the modifier and null, and logoContent is passed near the end as the
            // body.
            ScaffoldKt.Scaffold(InsetModifiers.padSystemBars(FillModifiers.fillInsets(SizeKt.c)), null,
                    ComposableLambdas.rememberLambda(-1665439532, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer topBarComposer = (Composer) composerArg;
                    // This lambda gets its own change value; low bits equal to 2 with C() true
                    // skip the top bar.
                    if ((((Number) changedArg).intValue() & 3) == 2 && topBarComposer.C()) {
                        topBarComposer.f();
                    } else {
                        String title = StringResourcesKt.stringResource(2131952262, topBarComposer);
                        Modifier.Companion companion = Modifier.Companion.g;
                        FillElement fillWidth = SizeKt.a;
                        topBarComposer.L(5004770);
                        Function0<Unit> backAction = onBack;
                        // The dispatcher captures onBack directly, so its rebuild here depends
                        // only on K(onBack) and not on the outer dirty bits.
                        boolean backActionChanged = topBarComposer.K(backAction);
                        Object cachedBack = topBarComposer.i();
                        if (backActionChanged || cachedBack == Composer.Companion.a) {
                            cachedBack = new UnitActionDispatcher(1, backAction);
                            topBarComposer.A(cachedBack);
                        }
                        Function0 backDispatcher = (Function0) cachedBack;
                        topBarComposer.z();
                        TopBarKt.TopBar(fillWidth, title, 0.0F, backDispatcher, null, false, false, false,
                                topBarComposer, 6, 244);
                        // A spacingMedium gap follows the TopBar inside the same lambda.
                        Spacers.space(topBarComposer, SizeKt.i(companion, AppDimens.spacingMedium));
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer), ComposableLambdas.rememberLambda(815735061, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer bottomBarComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && bottomBarComposer.C()) {
                        bottomBarComposer.f();
                    } else {
                        Modifier modifier = PaddingKt.f(SizeKt.a, AppDimens.spacingMedium);
                        String buttonText = StringResourcesKt.stringResource(2131952261, bottomBarComposer);
                        bottomBarComposer.L(-1746271574);
                        Function0<Unit> backAction = onBack;
                        boolean backActionChanged = bottomBarComposer.K(backAction);
                        String link = goRoyalLink;
                        // The flags are joined with | rather than ||, so K and n each run on every
                        // pass even after an earlier check is true.
                        boolean linkChanged = backActionChanged | bottomBarComposer.K(link);
                        ComponentActivityResultLauncher<Intent, ActivityResult> launcher = activityLauncher;
                        boolean anyChanged = linkChanged | bottomBarComposer.n(launcher);
                        Object cachedOpener = bottomBarComposer.i();
                        if (anyChanged || cachedOpener == Composer.Companion.a) {
                            // UrlOpener takes onBack, the link and the launcher together, so a
                            // change to any one of them replaces the button's click action.
                            cachedOpener = new UrlOpener(backAction, link, launcher);
                            bottomBarComposer.A(cachedOpener);
                        }
                        Function0 openLink = (Function0) cachedOpener;
                        bottomBarComposer.z();
                        ButtonsKt.PrimaryButton(modifier, openLink, buttonText, false, 0, null, null, false,
                                bottomBarComposer, 6, 248);
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer), null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    LogoComposables.logoContent, restartComposer, 3456, 12582912, 131058);
        }
        // Register the block that recomposes this screen with the same arguments
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            // It stores the caller's changed, not dirty, so the rerun starts from the same masks.
            scope.d = new MultiContentLambda(goRoyalLink, activityLauncher, onBack, changed, 1);
        }
    }
}

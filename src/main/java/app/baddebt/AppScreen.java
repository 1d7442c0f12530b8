/*
 * Builds the screen for one navigation entry as a Scaffold with a fixed top bar, fixed body
 * content and a bottom bar holding one LoadingTextButton. A coroutine scope is remembered on first
 * composition, and the bottom-bar lambda reads it through its closure to build the button's
 * JarScanTask. A back action is remembered the same way and passed to BackHandler. When the
 * restart group closes, a BadDebtNavContent carrying the incoming flags and navEntry is attached
 * to the restart scope, so this function can be re-entered on its own.
 */
package app.baddebt;

import app.util3.JarScanTask;
import app.util3.NoOpAction;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.N_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import backhandler.BackHandlerKt;

import base.Unit;

import app.ui.base.ButtonsKt;

import common.CoroutineScope;
import common.FillModifiers;

import composables.ComposableLambdaImpl;
import composables.ComposableLambdaKt;

import functions.Function0;
import functions.Function2;

import app.config.ProviderHelper;

import resources.StringResourcesKt;

import scaffold.ScaffoldKt;

import scopes.CoroutineScopeProvider;

import app.theme.AppDimens;

public final class AppScreen {

    public static final void content(androidx.navigation.e_2 navEntry, Composer compose, int flags) {
        ComposerImpl composer = compose.startRestartGroup(1822072453);
        // Bit 0 of flags forces a re-run. The group is skipped only when that bit is clear and the
        // composer permits skipping, which keeps the previously emitted UI.
        if ((flags & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object i = composer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            // Composer.Companion.Empty marks a slot that was never written. The coroutine scope is
            // therefore created only on the first composition at this position, and the same
            // instance is reused on every later pass.
            if (i == empty) {
                N_2 local = Q_2.a;
                i = CoroutineScopeProvider.createCoroutineScope(composer.p(), composer);
                composer.updateRememberedValue(i);
            }
            CoroutineScope scope = (CoroutineScope) i;
            composer.startReplaceGroup(1849434622);
            Object i2 = composer.rememberedValue();
            // The back action takes no inputs, so it is built once and never replaced on
            // recomposition.
            if (i2 == empty) {
                i2 = new NoOpAction(1);
                composer.updateRememberedValue(i2);
            }
            Function0 back = (Function0) i2;
            composer.V(false);
            BackHandlerKt.BackHandler(false, back, composer, 48, 1);
            Modifier modifier = ProviderHelper.wrap(FillModifiers.fill(SizeKt.c));
            ComposableLambdaImpl topBar = PreviewLambdas.topBar;
            // Bottom bar holding the single action button
            ComposableLambdaImpl composableLambda = ComposableLambdaKt.composableLambda(1772291455, new Function2() {
                @Override
                public final Object invoke(Object o2, Object o3) {
                    Composer composer2 = (Composer) o2;
                    // This checks the two low bits. A value of 2 means the force bit is clear and
                    // nothing changed, so the bar may be skipped: flags 2 skips when allowed,
                    // while flags 3 always re-emits.
                    if ((((Number) o3).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        String label = StringResourcesKt.stringResource(2131951991, composer2);
                        Modifier m = PaddingKt.h(SizeKt.a,
                                AppDimens.screenPadding, 0.0f, 2);
                        composer2.startReplaceGroup(5004770);
                        // The task captures scope, so it is rebuilt on first use or whenever a
                        // different scope instance arrives. Otherwise the remembered instance is
                        // reused and the button's callback keeps the same identity.
                        boolean scopeChanged = composer2.changedInstance(scope);
                        Object remembered = composer2.rememberedValue();
                        if (scopeChanged || remembered == Composer.Companion.Empty) {
                            remembered = new JarScanTask(2, scope);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        composer2.endReplaceGroup();
                        ButtonsKt.LoadingTextButton(m, function0, label, false, 0, null, null, false, composer2, 6, 248);
                    }
                    return Unit.INSTANCE;
                }
            }, composer);
            ComposableLambdaImpl content = PreviewLambdas.content;
            // The top bar and body slots take the shared PreviewLambdas singletons, and the
            // bottom-bar slot takes the lambda built just above.
            ScaffoldKt.Scaffold(modifier, null, topBar,
                    composableLambda, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content, composer, 3456, 12582912,
                    131058);
        }
        RecomposeScopeImpl scopeUpdate = composer.endRestartGroup();
        // A null result leaves nothing to attach to. Otherwise the scope receives a
        // BadDebtNavContent holding the original flags and navEntry for a later restart.
        if (scopeUpdate != null) {
            scopeUpdate.d = new BadDebtNavContent(flags, 0, navEntry);
        }
    }
}

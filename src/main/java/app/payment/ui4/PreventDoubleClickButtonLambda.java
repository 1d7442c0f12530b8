/*
 * Button content that renders a single label whose text comes from a string resource, run with a
 * TopAppBarScope receiver. It is skipped when the changed bits equal 16 under mask 0x11 and the
 * composer permits it.
 */
package app.payment.ui4;

import androidx.compose.runtime.Composer;

import app.settings.ui.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.layout.box.TopAppBarScope;

import resources.StringResourcesKt;

public final class PreventDoubleClickButtonLambda implements Function3 {
    public static final PreventDoubleClickButtonLambda INSTANCE = new PreventDoubleClickButtonLambda();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        TopAppBarScope scope = (TopAppBarScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null receiver throws here, before the composer is consulted.
        Intrinsics.checkNotNullParameter(scope, "$this$PreventDoubleClickButton");
        // For example, changed = 0x10 may skip, while changed = 0x11 always emits the label.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.labelText(null, StringResourcesKt.stringResource(2131952928, composer), 3, null, null, null, 0,
                    0L, composer, 0, 249);
        }
        return Unit.INSTANCE;
    }
}

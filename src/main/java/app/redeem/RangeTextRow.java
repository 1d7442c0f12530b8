/*
 * Composable content that shows a min and max value as the two format arguments of a string
 * resource inside a text composable.
 */
package app.redeem;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.layout.box.TopAppBarScope;

import resources.StringResourcesKt;

import app.settings.ui.TextComposables;

public final class RangeTextRow implements Function3 {
    /**
     * First format argument.
     */
    public final int min;
    /**
     * Second format argument.
     */
    public final int max;

    public RangeTextRow(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Receives the scope, the composer and the change flags.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        TopAppBarScope scope = (TopAppBarScope)p1;
        Composer composer = (Composer)p2;
        int flags = ((Number)p3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$RedeemByPointInfoRow");
        // Flags 16 with a skipping composer skip the body; flags 17 draw the text.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The resource lookup sits in its own replace group.
        composer.startReplaceGroup(92595204);
        // With min 10 and max 50, the resource is formatted with the arguments 10 and 50 in that
        // order.
        String label = StringResourcesKt.stringResource(2131952840, new Object[]{this.min, this.max}, composer);
        composer.endReplaceGroup();
        int i = 0;
        TextComposables.showTextFull(null, label, 0, null, null, null, i, 0L, composer, 0, 253);
        return Unit.INSTANCE;
    }
}

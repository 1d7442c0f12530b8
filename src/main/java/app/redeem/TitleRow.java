/*
 * Composable content that shows a stored text in a text composable, skipping itself when the
 * composer allows it.
 */
package app.redeem;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.layout.box.TopAppBarScope;

import app.settings.ui.TextComposables;

public final class TitleRow implements Function3 {
    /**
     * Text drawn on each composition.
     */
    public final String text;

    public TitleRow(String text) {
        this.text = text;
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
        // Flags 16 with a skipping composer skip drawing; flags 17 draw the text.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label = this.text;
        int i = 0;
        TextComposables.showTextFull(null, label, 0, null, null, null, i, 0L, composer, 0, 253);
        return Unit.INSTANCE;
    }
}

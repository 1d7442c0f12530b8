/*
 * Composable content that formats a stored amount with the default locale's number format and
 * shows it as the argument of a string resource, inside a text composable.
 */
package app.redeem;

import androidx.compose.runtime.Composer;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.layout.box.TopAppBarScope;

import resources.StringResourcesKt;

import app.settings.ui.TextComposables;

public final class AmountTextRow implements Function3 {
    /**
     * The value that is formatted on each composition.
     */
    public final double amount;

    public AmountTextRow(double amount) {
        this.amount = amount;
    }

    /**
     * The three arguments are the receiver scope, the composer and the change flags.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        TopAppBarScope scope = (TopAppBarScope)p1;
        Composer composer = (Composer)p2;
        int flags = ((Number)p3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$RedeemByPointInfoRow");
        // With flags 16, the mask gives 16 and the body is skipped if the composer allows it; with
        // flags 17 the mask gives 17 and the text is drawn.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // getInstance uses the default locale, so 1234.5 becomes "1,234.5" in a US locale.
        NumberFormat numberFormat = NumberFormat.getInstance();
        double dVal = this.amount;
        String formatted = numberFormat.format(dVal);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        // The formatted amount is the only format argument of the string resource.
        String token = StringResourcesKt.stringResource(2131951771, new Object[]{formatted}, composer);
        int i4 = 0;
        TextComposables.showTextFontFamily(null, token, 0, i4, 0L, null, null, false, composer, 0, 253);
        return Unit.INSTANCE;
    }
}

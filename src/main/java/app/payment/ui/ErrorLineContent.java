/*
 * Holds every argument of one PaymentOptionItem call and, when invoked with a Composer, calls
 * PaymentOptionItem again with the same values, so the item can be redrawn from this object alone.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import recompose.ChangedBitsHelper;

public final class ErrorLineContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final Integer iconRes;
    public final int index;
    public final Function1 onClick;
    public final boolean selected;
    /**
     * Changed bits from the original call; invoke ORs in bit 0 and passes the result through
     * updateChangedFlags before calling the item.
     */
    public final int changed;

    public ErrorLineContent(Modifier modifier, String str, String str2, long j, long j2, long j3, Integer num, int i, Function1 function1, boolean z, int i2) {
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.borderColor = j3;
        this.iconRes = num;
        this.index = i;
        this.onClick = function1;
        this.selected = z;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        boolean z = this.selected;
        PaymentComposablesKt.PaymentOptionItem(this.modifier, this.title, this.subtitle, this.backgroundColor, this.contentColor, this.borderColor, this.iconRes, this.index, this.onClick, z, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

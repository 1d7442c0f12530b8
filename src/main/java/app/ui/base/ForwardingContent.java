/*
 * Function2 that calls LabelSurfaceKt.drawLabel again with the modifier, label, colours, padding
 * and shape stored at construction. The composer comes from the first argument and the second
 * argument is not read. The defaults mask is passed as stored, and the change flags are passed
 * with bit 0 set via B7.b_2.C.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final long color;
    public final app.layout.box.M0_2 contentPadding;
    public final i0.d_2 shape;
    public final long textColor;
    public final int changed;
    public final int defaults;

    public ForwardingContent(Modifier modifier, String str, long j, app.layout.box.M0_2 contentPadding, i0.d_2 shape, long j2, int i, int i2) {
        this.modifier = modifier;
        this.label = str;
        this.color = j;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.textColor = j2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only changed is altered here; because defaults reaches drawLabel as stored, the same
        // arguments stay marked as defaulted.
        int access = B7.b_2.C(this.changed | 1);
        long textColor = this.textColor;
        int defaults = this.defaults;
        LabelSurfaceKt.drawLabel(this.modifier, this.label, this.color, this.contentPadding, this.shape, textColor, composer, access, defaults);
        return Unit.INSTANCE;
    }
}

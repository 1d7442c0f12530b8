/*
 * Function2 that stores the arguments of one LoadingIndicator call and repeats that call with them
 * when invoked with a Composer; the second argument is ignored.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAdapter implements Function2 {
    public final int changed;
    public final int defaults;
    public final float size;
    public final long stroke;
    public final Modifier modifier;

    public RecomposeAdapter(Modifier modifier, long j, float f, int i, int i2) {
        this.modifier = modifier;
        this.stroke = j;
        this.size = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 forces the lowest bit on before B7.b_2.C transforms the flags; a stored 6
        // becomes 7.
        int i = B7.b_2.C(this.changed | 1);
        float size = this.size;
        int defaults = this.defaults;
        Modifier modifier = this.modifier;
        // The argument order differs from the constructor: size, flags, defaults, stroke,
        // composer, then modifier.
        LoadingIndicatorKt.LoadingIndicator(size, i, defaults, this.stroke, composer, modifier);
        return Unit.INSTANCE;
    }
}

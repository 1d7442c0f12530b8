/*
 * Captures the arguments of FullPageComposables.InfoItemList and replays that call when invoked
 * with a composer and an Integer, forwarding each captured value except the first flag word
 * unchanged.
 */
package app.ui.base;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSection implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final A0.d_2 $options;
    public final Function0<Unit> $styles;
    public final Function0<Unit> $styles1;
    public final Modifier $modifier;

    public ContentSection(Modifier modifier, Function0<Unit> function0, Function0<Unit> function02, A0.d_2 options, int i, int i3) {
        this.$modifier = modifier;
        this.$styles = function0;
        this.$styles1 = function02;
        this.$options = options;
        this.$$changed = i;
        this.$$changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        // $$changed has its low bit forced on before passing through B7.b_2.C, while $$changed1
        // goes through as given; the Integer argument is only cast, so a non-Integer or null there
        // throws.
        FullPageComposables.InfoItemList(this.$modifier, this.$styles, this.$styles1, this.$options, composer, B7.b_2.C(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}

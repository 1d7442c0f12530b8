/*
 * Supplies a composed modifier that remembers one VisibilityThresholdCallback for the current
 * threshold and callback and attaches it with androidx.compose.ui.layout.c_2.a, which hands it
 * b1.s_2 layout coordinates.
 */
package app.location;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class VisibilityModifier implements rf.q_2 {

    public final int thresholdPercent;
    public final rf.l_2<Boolean, cf.E_2> onVisibilityChange;

    public VisibilityModifier(int i, rf.l_2<? super Boolean, cf.E_2> function1) {
        this.thresholdPercent = i;
        this.onVisibilityChange = (rf.l_2<Boolean, cf.E_2>) function1;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {

        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        sf.l_2.f(modifier, "$this$composed");
        composer.L(-1561842603);
        Modifier.Companion companion = Modifier.Companion.g;
        composer.L(-1633490746);
        int i = this.thresholdPercent;
        boolean changed = composer.k(i);
        rf.l_2<Boolean, cf.E_2> function1 = this.onVisibilityChange;
        boolean changedInstance = composer.K(function1);
        Object rememberedValue = composer.i();
        // A new VisibilityThresholdCallback is built only when composer.k(thresholdPercent) or
        // composer.K(onVisibilityChange) returns true or the slot equals Composer.Companion.a;
        // otherwise the stored one is reused, keeping its identity across passes.
        if (changed | changedInstance || rememberedValue == Composer.Companion.a) {
            rememberedValue = new VisibilityThresholdCallback(i, function1);
            composer.A(rememberedValue);
        }
        rf.l_2 callback = (rf.l_2) rememberedValue;
        composer.z();

        Modifier modifier2 = androidx.compose.ui.layout.c_2.a(companion, callback);
        composer.z();
        return modifier2;

    }
}

/*
 * Emits HomeComponents.StatusContent with the current value of isVisible, unless the change bits
 * and composer.C() select the other branch.
 */
package app.home3;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.u1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import widgets.HomeComponents;

public final class SwitchVisibilityContent implements Function2 {
    public final u1_2<Boolean> isVisible;

    public SwitchVisibilityContent(u1_2<Boolean> isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            HomeComponents.StatusContent(androidx.compose.foundation.layout.i_2.a, this.isVisible.getValue().booleanValue(), composer, 6);
        }
        return Unit.INSTANCE;
    }
}

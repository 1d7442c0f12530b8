/*
 * Singleton list-item body that emits one Spacer, built from the base modifier companion and
 * AppDimens.sectionPadding, as a fixed gap between list entries.
 */
package app.ui.home;

import androidx.compose.runtime.j_2;

import app.layout.spacer.SpacerKt;

import app.theme.AppDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DividerItemContent implements Function3 {

    public static final DividerItemContent INSTANCE = new DividerItemContent();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object lazyItemScope, Object composer, Object num) {
        j_2 $composer = (j_2) composer;
        int changed = ((Number) num).intValue();
        // When the flags masked by 17 equal 16 and C() returns true, only f() runs and no spacer
        // is emitted on that pass.
        if ((changed & 17) == 16 && $composer.C()) {
            $composer.f();
        } else {
            SpacerKt.Spacer($composer, androidx.compose.foundation.layout.i_2.i(androidx.compose.ui.e_2.a_2.g, AppDimens.sectionPadding));
        }
        return Unit.INSTANCE;
    }
}

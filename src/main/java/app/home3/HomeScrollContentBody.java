/*
 * Emits HomeComponents.StatusContent with androidx.compose.foundation.layout.i_2.a as its modifier
 * and the visibility read from visibleState on each invocation.
 */
package app.home3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import widgets.HomeComponents;

public final class HomeScrollContentBody implements Function3 {
    public final MutableState<Boolean> visibleState;

    public HomeScrollContentBody(MutableState<Boolean> visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0.j_2 scope = (b0.j_2) obj;
        j_2 composer = (j_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$HomeNestedScrollLayout");
        // StatusContent is left out only when bit 16 of changed is set, bit 1 is clear and
        // composer.C() is true. Changed 16 can take that path, while 17 always emits.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            HomeComponents.StatusContent(androidx.compose.foundation.layout.i_2.a, this.visibleState.getValue().booleanValue(), composer, 6);
        }
        return Unit.INSTANCE;
    }
}

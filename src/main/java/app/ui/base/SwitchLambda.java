/*
 * Combines three single-argument handlers in one Function1, chosen by index, each reading the
 * captured $on object as its own type. Index 0 handles a focus state, index 1 acts on a navigation
 * options builder, and any other index fills a class descriptor with three elements named first,
 * second and third.
 */
package app.ui.base;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchLambda implements Function1 {
    public final Object $on;
    public final int index;

    public SwitchLambda(int i, Object obj) {
        this.index = i;
        this.$on = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                J0.G_2 focusState = (J0.G_2) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                if (focusState.e()) {
                    e1.D1_2 keyboardController = (e1.D1_2) this.$on;
                    if (keyboardController != null) {
                        keyboardController.a();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                // The builder is only null-checked; the work happens on $on, which must be an
                // androidx.navigation.e_2, by calling its s().
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                ((androidx.navigation.e_2) this.$on).s();
                return Unit.INSTANCE;
            default:
                Xf.a_2 descriptorBuilder = (Xf.a_2) obj;
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildClassSerialDescriptor");
                Zf.H0_2 tripleSerializer = (Zf.H0_2) this.$on;
                Xf.e_2 firstDescriptor = tripleSerializer.a.a();
                // All three elements share this EmptyList and a false flag; their descriptors come
                // from tripleSerializer.a, b and c in that order.
                EmptyList emptyList = EmptyList.INSTANCE;
                descriptorBuilder.a("first", firstDescriptor, emptyList, false);
                descriptorBuilder.a("second", tripleSerializer.b.a(), emptyList, false);
                descriptorBuilder.a("third", tripleSerializer.c.a(), emptyList, false);
                return Unit.INSTANCE;
        }
    }
}

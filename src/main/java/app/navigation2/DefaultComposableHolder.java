/*
 * Holds one shared composable content object built from the DefaultComposableContent singleton.
 * Its invoke checks the receiver and back stack entry for null and then calls E.a_2.b with 0 and
 * the composer, reading none of the entry's arguments.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultComposableHolder {
    /**
     * Built once when the class loads, so every use shares this instance and the same singleton
     * content.
     */
    public static final A0.d_2 defaultComposable = new A0.d_2(285843783, DefaultComposableContent.INSTANCE, false);

    public static final class DefaultComposableContent implements Function4 {
        public static final DefaultComposableContent INSTANCE = new DefaultComposableContent();

        @Override
        public final Object invoke(Object receiver, Object entry, Object composer, Object changed) {
            invoke((T.j_2) receiver, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(T.j_2 composable, NavBackStackEntry it, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(composable, "$this$composable");
            Intrinsics.checkNotNullParameter(it, "");
            E.a_2.b(0, composer);
        }
    }
}

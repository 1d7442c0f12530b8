/*
 * Captures three objects, a LifecycleOwner, a Function1 and two ints. On invoke it passes them in
 * that order, with the Composer and the incoming Integer, to a LifecycleEffectKt method picked by
 * tag.
 */
package androidx.lifecycle.compose;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class h_2 implements ComposableFunction2 {
    public final Function1 f;
    public final Object b;
    public final int g;
    public final int h;
    public final LifecycleOwner e;
    public final Object c;
    public final Object d;
    public final int a;

    public h_2(Object firstArg, Object secondArg, Object thirdArg, LifecycleOwner owner, Function1 block, int keyOne, int keyTwo, int tag) {
        this.a = tag;
        this.b = firstArg;
        this.c = secondArg;
        this.d = thirdArg;
        this.e = owner;
        this.f = block;
        // Both stored ints reach the callee untouched; no bit is ORed in before the call.
        this.g = keyOne;
        this.h = keyTwo;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int tag = this.a;
        switch (tag) {
            // Every tag except 0 lands here and calls LifecycleEffectKt.l; tag 0 calls
            // LifecycleEffectKt.j with the same nine arguments in the same order.
            default: {
                final Composer composer = (Composer) o;
                final int intValue = (Integer) o2;
                return LifecycleEffectKt.l(this.b, this.c, this.d, this.e, this.f, this.g, this.h, composer, intValue);
            }
            case 0: {
                final Composer composer2 = (Composer) o;
                final int intValue2 = (Integer) o2;
                return LifecycleEffectKt.j(this.b, this.c, this.d, this.e, this.f, this.g, this.h, composer2, intValue2);
            }
        }
    }
}

/*
 * Captures two objects, a LifecycleOwner, a Function1 and two ints. On invoke it passes all of
 * them, together with the Composer and the incoming Integer, to a LifecycleEffectKt method chosen
 * by tag.
 */
package androidx.lifecycle.compose;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class g_2 implements ComposableFunction2 {
    public final Function1 e;
    public final Object b;
    public final int f;
    public final int g;
    public final Object c;
    public final LifecycleOwner d;
    public final int a;

    public g_2(Object firstArg, Object secondArg, LifecycleOwner owner, Function1 block, int keyOne, int keyTwo, int tag) {
        this.a = tag;
        this.b = firstArg;
        this.c = secondArg;
        this.d = owner;
        this.e = block;
        this.f = keyOne;
        this.g = keyTwo;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int tag = this.a;
        switch (tag) {
            // Any tag but 0, such as 1 or -1, lands here and calls LifecycleEffectKt.b; tag 0
            // calls LifecycleEffectKt.k with identical arguments.
            default: {
                final Composer composer = (Composer) o;
                // A null or non-Integer second argument fails here, before any call is made.
                final int intValue = (Integer) o2;
                return LifecycleEffectKt.b(this.b, this.c, this.d, this.e, this.f, this.g, composer, intValue);
            }
            case 0: {
                final Composer composer2 = (Composer) o;
                final int intValue2 = (Integer) o2;
                return LifecycleEffectKt.k(this.b, this.c, this.d, this.e, this.f, this.g, composer2, intValue2);
            }
        }
    }
}

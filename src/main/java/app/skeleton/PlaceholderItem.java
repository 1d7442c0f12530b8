/*
 * Draws a two-bar placeholder in a lazy item scope. One column is padded by Gutter and given 60 as
 * its second padding argument. It stacks a 175-wide and a 95-wide bar, both 28 high with corner
 * radius 8 and spacing 4. There is a single nested node, so one composer.H() follows the two
 * boxes, and when the skip check holds only composer.f() runs.
 */
package app.skeleton;

import C.f0_2;

import K5.B_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.theme.AppDimens;

import app.layout.box.r_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* Lazy list item skeleton: two bars stacked in a column. */
public final class PlaceholderItem implements Function3 {
    /**
     * Stateless single instance, passed to a d_2 in SampleScreens as PLACEHOLDER_ITEM.
     */
    public static final PlaceholderItem INSTANCE = new PlaceholderItem();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion.g;
            // The outer PaddingKt.j wraps the inner PaddingKt.h, which wraps SizeKt.a; 60 is its
            // second value and the other three are 0.
            Modifier paddedModifier = PaddingKt.j(PaddingKt.h(SizeKt.a,
                    AppDimens.Gutter, 0.0F, 2), 0.0F, 60, 0.0F, 0.0F, 13);
            r_2 columnPolicy = b0.q_2.a(b0.d_2.g(4), E0.e_2.a_2.m, composer, 6);
            int keyHash = composer.D();
            x0_2 localMap = composer.r();
            Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // A composer whose I() is not an Applier ends in a NullPointerException from throw
            // null.
            if (!(composer.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            B_2.c(composer, columnPolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            // keyHash is rewritten only on the q() path or when i() no longer equals it.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                f0_2.e(keyHash, composer, keyHash, setKeyHash);
            }
            B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            // Both bars share this height and the radius 8 below; only the widths 175 and 95
            // differ.
            float barHeight = 28;
            Modifier firstBar = SizeKt.l(SizeKt.b(modifierCompanion,
                    barHeight), 175);
            float cornerRadius = 8;
            i0.d_2 firstShape = i0.e_2.b(cornerRadius);
            SkeletonBoxKt.SkeletonBox(firstBar, Ff.r_2.b(447385439), firstShape, composer, 54, 0);
            Modifier secondBar = SizeKt.l(SizeKt.b(modifierCompanion,
                    barHeight), 95);
            i0.d_2 secondShape = i0.e_2.b(cornerRadius);
            SkeletonBoxKt.SkeletonBox(secondBar, Ff.r_2.b(447385439), secondShape, composer, 54, 0);
            composer.H();
        }
        return Unit.INSTANCE;
    }
}

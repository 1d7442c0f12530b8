/*
 * Draws a list-item placeholder in a lazy item scope: a full-width, padded column holding a 95 by
 * 14 title box above a row of five 48-sized square tiles. The column and the row are each built
 * with the same composer sequence, and one composer.H() apiece follows at the end. The tile loop
 * sits between composer.L(2094998418) and composer.z(). When the skip check holds, only
 * composer.f() runs.
 */
package app.skeleton;

import C.f0_2;

import K5.B_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.theme.AppDimens;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import b0.d_2$j;
import app.layout.box.r_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* Lazy list item skeleton: a title bar above a row of five square tiles. */
public final class ListItem implements Function3 {
    /**
     * Stateless shared instance, passed to a d_2 in SampleScreens as LIST_ITEM.
     */
    public static final ListItem INSTANCE = new ListItem();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj must be a d0.c_2; a null scope fails checkNotNullParameter before anything is drawn.
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion.g;
            FillElement fillMaxWidth = SizeKt.a;
            // Gutter and 0 are the two padding values, applied on top of fillMaxWidth.
            Modifier paddedModifier = PaddingKt.h(fillMaxWidth, AppDimens.Gutter, 0.0F, 2);
            d_2$j horizontalArrangement = b0.d_2.a;
            // Children of the column are spaced by AppDimens.Small.
            r_2 columnPolicy = b0.q_2.a(b0.d_2.g(AppDimens.Small), E0.e_2.a_2.m, composer, 6);
            int keyHash = composer.D();
            x0_2 localMap = composer.r();
            Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // A composer whose I() is not an Applier ends in Df.d_2.i() and a NullPointerException
            // from throw null.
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
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composer, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composer, localMap, setLocalMap);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            // keyHash is stored only on the q() path or when i() differs from it.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                f0_2.e(keyHash, composer, keyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, materialized, setModifier);
            i0.d_2 titleShape = i0.e_2.b(4);
            SkeletonBoxKt.SkeletonBox(SizeKt.j(modifierCompanion, 95, 14), Ff.r_2.b(447385439), titleShape, composer, 54, 0);
            // spacing 8 is both the gap between tiles and each tile's corner radius.
            float spacing = 8;
            S0_2 rowPolicy = R0_2.a(b0.d_2.g(spacing), E0.e_2.a_2.j, composer, 6);
            int rowKeyHash = composer.D();
            x0_2 rowLocalMap = composer.r();
            Modifier rowMaterialized = ComposedModifierKt.c(composer, fillMaxWidth);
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
            B_2.c(composer, rowPolicy, setMeasurePolicy);
            B_2.c(composer, rowLocalMap, setLocalMap);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), rowKeyHash)) {
                f0_2.e(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            B_2.c(composer, rowMaterialized, setModifier);
            composer.L(2094998418);
            // The count of five is fixed. Read as a 48 side with 8 gaps, the row needs 5 × 48 + 4
            // × 8 = 272 across.
            for (int index = 0; index < 5; index++) {
                i0.d_2 tileShape = i0.e_2.b(spacing);
                SkeletonBoxKt.SkeletonBox(SizeKt.i(modifierCompanion, 48), Ff.r_2.b(447385439), tileShape, composer, 54, 0);
            }
            // z() ends the L block, then one H() follows for each of the two B() sequences.
            composer.z();
            composer.H();
            composer.H();
        }
        return Unit.INSTANCE;
    }
}

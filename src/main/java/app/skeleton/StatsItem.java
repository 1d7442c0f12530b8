/*
 * Draws the largest placeholder in a lazy item scope. A white full-width column with 32 radius on
 * its first two corners and Gutter spacing holds a row of four weighted 72-high tiles, a padded
 * section and two cards. The section stacks a white banner box with one 95 by 14 box, a row of
 * three 88 by 36 chip boxes each holding a 56 by 20 box, and a w2_2.a call. The cards take their
 * content from SampleScreens.CARD_SKELETON_A and CARD_SKELETON_B. Every nested node uses the same
 * composer sequence, and each B() is matched by one composer.H().
 */
package app.skeleton;

import C.f0_2;

import Ib.w2_2;

import K5.B_2;

import L0.W0_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import b0.d_2$j;
import app.layout.box.r_2;

import b1.K_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/*
 * Lazy list item skeleton: a row of four tiles, a section with a banner, three chips
 * and a divider, followed by two cards.
 */
public final class StatsItem implements Function3 {
    /**
     * Stateless single instance, passed to a d_2 in SampleScreens as STATS_ITEM.
     */
    public static final StatsItem INSTANCE = new StatsItem();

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
            FillElement fillMaxWidth = SizeKt.a;
            long white = ThemeColors.White;
            float topCornerRadius = 32;
            // White background with 32 on the first two corner arguments and 0 on the other two.
            Modifier backgroundModifier = BackgroundKt.b(fillMaxWidth, white, i0.e_2.d(topCornerRadius, topCornerRadius, 0.0F, 0.0F, 12));
            d_2$j horizontalArrangement = b0.d_2.a;
            float gutter = AppDimens.Gutter;
            // Gutter spaces the outer column's children and, further down, pads the tile row, the
            // section and both cards.
            b0.d_2.i_2 gutterSpacing = b0.d_2.g(gutter);
            E0.g_2.a_2 horizontalAlignment = E0.e_2.a_2.m;
            r_2 columnPolicy = b0.q_2.a(gutterSpacing, horizontalAlignment, composer, 6);
            int keyHash = composer.D();
            x0_2 localMap = composer.r();
            Modifier materialized = ComposedModifierKt.c(composer, backgroundModifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // As in every nested node here, a non-Applier composer ends in Df.d_2.i() and a
            // NullPointerException from throw null, before B().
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
            // keyHash is stored only on the q() path or when i() differs, for instance a stored 3
            // against a new 4.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                f0_2.e(keyHash, composer, keyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, materialized, setModifier);
            Modifier rowPadding = PaddingKt.h(fillMaxWidth, gutter, 0.0F, 2);
            float smallPadding = 4;
            // smallPadding 4 is the second padding argument for this row and for the chips row,
            // and the corner radius of the banner's inner box.
            Modifier rowModifier = PaddingKt.j(rowPadding, 0.0F, smallPadding, 0.0F, 0.0F, 13);
            float spacing = 8;
            b0.d_2.i_2 rowSpacing = b0.d_2.g(spacing);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.j;
            S0_2 rowPolicy = R0_2.a(rowSpacing, verticalAlignment, composer, 6);
            int rowKeyHash = composer.D();
            x0_2 rowLocalMap = composer.r();
            Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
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
            // L(-1968300309) and z() bracket the tile loop; each loop in this file uses its own
            // integer.
            composer.L(-1968300309);
            // Each tile gets a LayoutWeightElement built from weight 1.0F with fill true, so the
            // four share what remains after three 8 gaps. In a 352-wide row each tile is (352 −
            // 24) / 4 = 82 wide and 72 high.
            for (int index = 0; index < 4; index++) {
                i0.d_2 tileShape = i0.e_2.b(spacing);
                if (!(1.0F > 0.0)) {
                    c0.a_2.a("invalid weight; must be greater than zero");
                }
                // The flag argument here and on the other boxes in this file is 48, where the
                // other skeleton files pass 54.
                SkeletonBoxKt.SkeletonBox(SizeKt.b(new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE),
                        true), 72), Ff.r_2.b(447385439), tileShape, composer, 48, 0);
            }
            composer.z();
            // This H() matches the tile row's B(); the section below starts a new node inside the
            // outer column.
            composer.H();
            FillElement fullWidth = SizeKt.a;
            Modifier sectionModifier = PaddingKt.h(fullWidth, AppDimens.Gutter, 0.0F, 2);
            // Unlike the other columns, this one takes b0.d_2.c rather than a g(...) spacing, with
            // 0 as its flag.
            r_2 sectionPolicy = b0.q_2.a(b0.d_2.c, horizontalAlignment, composer, 0);
            int sectionKeyHash = composer.D();
            x0_2 sectionLocalMap = composer.r();
            Modifier sectionMaterialized = ComposedModifierKt.c(composer, sectionModifier);
            d1.g_2.s.getClass();
            B_2$a sectionConstructor = d1.g_2.a_2.b_5;
            if (!(composer.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(sectionConstructor);
            } else {
                composer.s();
            }
            g_2$a_2$d sectionSetMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composer, sectionPolicy, sectionSetMeasurePolicy);
            g_2$a_2$f sectionSetLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composer, sectionLocalMap, sectionSetLocalMap);
            g_2$a_2$a sectionSetKeyHash = d1.g_2.a_2.j;
            if (composer.q() || !Intrinsics.areEqual(composer.i(), sectionKeyHash)) {
                f0_2.e(sectionKeyHash, composer, sectionKeyHash, sectionSetKeyHash);
            }
            g_2$a_2$e sectionSetModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, sectionMaterialized, sectionSetModifier);
            // The banner fills the width in white, shaped by W0_2.a, and its single child is
            // placed through b0.h.d with boxAlignment and false.
            Modifier bannerModifier = BackgroundKt.b(fullWidth, ThemeColors.White, W0_2.a);
            E0.g_2 boxAlignment = E0.e_2.a_2.a;
            K_2 bannerPolicy = b0.h.d(boxAlignment, false);
            int bannerKeyHash = composer.D();
            x0_2 bannerLocalMap = composer.r();
            Modifier bannerMaterialized = ComposedModifierKt.c(composer, bannerModifier);
            if (!(composer.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(sectionConstructor);
            } else {
                composer.s();
            }
            B_2.c(composer, bannerPolicy, sectionSetMeasurePolicy);
            B_2.c(composer, bannerLocalMap, sectionSetLocalMap);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), bannerKeyHash)) {
                f0_2.e(bannerKeyHash, composer, bannerKeyHash, sectionSetKeyHash);
            }
            B_2.c(composer, bannerMaterialized, sectionSetModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            i0.d_2 bannerShape = i0.e_2.b(smallPadding);
            // The inner box is aligned through boxScope.align with E0.e_2.a_2.d, sized 95 by 14,
            // with radius 4.
            SkeletonBoxKt.SkeletonBox(SizeKt.j(boxScope.align(modifierCompanion, E0.e_2.a_2.d), 95, 14), Ff.r_2.b(447385439), bannerShape, composer,
                    48, 0);
            // Matches the banner's B(); the chips row follows as the section's next child.
            composer.H();
            Modifier chipsModifier = PaddingKt.j(fullWidth, 0.0F, smallPadding, 0.0F, 0.0F, 13);
            S0_2 chipsPolicy = R0_2.a(b0.d_2.g(spacing), verticalAlignment, composer, 6);
            int chipsKeyHash = composer.D();
            x0_2 chipsLocalMap = composer.r();
            Modifier chipsMaterialized = ComposedModifierKt.c(composer, chipsModifier);
            if (!(composer.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(sectionConstructor);
            } else {
                composer.s();
            }
            B_2.c(composer, chipsPolicy, sectionSetMeasurePolicy);
            B_2.c(composer, chipsLocalMap, sectionSetLocalMap);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), chipsKeyHash)) {
                f0_2.e(chipsKeyHash, composer, chipsKeyHash, sectionSetKeyHash);
            }
            B_2.c(composer, chipsMaterialized, sectionSetModifier);
            composer.L(346557962);
            // Each of the three chips runs the full node sequence inside the loop, one B() and one
            // H() per iteration. With 8 gaps the row needs 3 × 88 + 2 × 8 = 280 across.
            for (int index = 0; index < 3; index++) {
                Modifier chipModifier = SizeKt.j(modifierCompanion, 88, 36);
                K_2 chipPolicy = b0.h.d(boxAlignment, false);
                int chipKeyHash = composer.D();
                x0_2 chipLocalMap = composer.r();
                Modifier chipMaterialized = ComposedModifierKt.c(composer, chipModifier);
                d1.g_2.s.getClass();
                B_2$a chipConstructor = d1.g_2.a_2.b_5;
                if (!(composer.I() instanceof Applier)) {
                    Df.d_2.i();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(chipConstructor);
                } else {
                    composer.s();
                }
                B_2.c(composer, chipPolicy, d1.g_2.a_2.g_4);
                B_2.c(composer, chipLocalMap, d1.g_2.a_2.f_4);
                g_2$a_2$a chipSetKeyHash = d1.g_2.a_2.j;
                if (composer.q() || !Intrinsics.areEqual(composer.i(), chipKeyHash)) {
                    f0_2.e(chipKeyHash, composer, chipKeyHash, chipSetKeyHash);
                }
                B_2.c(composer, chipMaterialized, d1.g_2.a_2.d_4);
                // Chip content has radius 2, is sized 56 by 20 and is aligned by E0.e_2.a_2.e
                // inside its 88 by 36 parent.
                i0.d_2 chipShape = i0.e_2.b(2);
                SkeletonBoxKt.SkeletonBox(SizeKt.j(boxScope.align(modifierCompanion, E0.e_2.a_2.e), 56, 20), Ff.r_2.b(447385439),
                        chipShape, composer, 48, 0);
                composer.H();
            }
            // z() ends the chip loop's L block, then H() matches the chips row's B().
            composer.z();
            composer.H();
            // Comes after the chips row and before the section's H(), so it is the section's last
            // child.
            w2_2.a(0.0F, 6, 6, 0L, composer, modifierCompanion);
            // Matches the section's B(); the cards below are children of the outer column.
            composer.H();
            float cardPadding = AppDimens.Gutter;
            Modifier firstCardModifier = PaddingKt.h(modifierCompanion, cardPadding, 0.0F, 2);
            long cardColor = ThemeColors.White;
            r0.a_2 firstCardColors = r0.b_2.b(cardColor, composer);
            float elevation = 3;
            r0.e_2 firstCardElevation = r0.b_2.c(elevation, composer, 62);
            float cardRadius = 16;
            // Both cards share white colors, elevation 3, radius 16 and Gutter padding, each built
            // by its own calls. Only the content differs, CARD_SKELETON_A first and then
            // CARD_SKELETON_B, with flags 196614 and 16 passed unchanged.
            r0.j_2.a(firstCardModifier, i0.e_2.b(cardRadius), firstCardColors, firstCardElevation, null, SampleScreens.CARD_SKELETON_A, composer, 196614, 16);
            Modifier secondCardModifier = PaddingKt.h(modifierCompanion, cardPadding, 0.0F, 2);
            r0.a_2 secondCardColors = r0.b_2.b(cardColor, composer);
            r0.e_2 secondCardElevation = r0.b_2.c(elevation, composer, 62);
            r0.j_2.a(secondCardModifier, i0.e_2.b(cardRadius), secondCardColors, secondCardElevation, null, SampleScreens.CARD_SKELETON_B, composer, 196614, 16);
            // Matches the outer column's B(), the first one in this method.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws a shop header: a logo of size 74 framed in logoShape with the surface and outline colors,
 * and beside it a column with the shop name, an optional group of up to two thumbnail badges and a
 * category tag. ShopHeader folds a check on each argument into dirty bits and can skip the body
 * when every slot holds its low value. Otherwise ShopLogoConstraint pins the logo and
 * ShopNameConstraint places the column against the logo's ref. The measurer feeds the semantics
 * lambda, layoutScope supplies refs to ShopLogoContentBlock, and ShopLogoLambda is stored at the
 * end so the header reruns with the same arguments.
 */
package app.banner;

import C.f0_2;

import G1.B_2;
import G1.z_2;

import L0.W0_2;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;

import app.imaging.ImageSupport;
import app.navigation.ComponentKind;
import app.tallanix.ShopItemsKt;
import app.style.AppColors;
import app.style.AppSpacing;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;

import b0.d_2$j;
import app.layout.box.q_2;
import app.layout.box.r_2;

import b1.A_2;
import b1.K_2;
import b1.h$a_2$d;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import e1.E0_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l1.p_2;

public final class ShopHeaderKt {
    public static final void ShopHeader(
            final androidx.compose.ui.e_2 modifier,
            final String logoImgURL,
            final String shopName,
            final boolean showPrimaryIcon,
            final boolean showSecondaryIcon,
            final String category,
            androidx.compose.runtime.j_2 composer,
            int changedBits) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(logoImgURL, "logoImgURL");
        Intrinsics.checkNotNullParameter(shopName, "shopName");
        Intrinsics.checkNotNullParameter(category, "category");
        // Every later call goes through the restartGroup returned by x(...), and both the skip
        // path and the full path reach X() at the end.
        androidx.compose.runtime.k_2 restartGroup = composer.x(638188233);
        // Collect the changed state of every parameter, three bits each
        int dirty;
        // Each argument has a two-bit slot under the masks 6, 0x30, 0x180, 0xc00, 0x6000 and
        // 0x30000. When the caller leaves a slot at zero, a true check sets the slot's high value
        // (4, 32, 256, …) and a false check sets its low value (2, 16, 128, …). A nonzero slot
        // from the caller is kept as it is.
        if ((changedBits & 6) == 0) {
            dirty = (restartGroup.K(modifier) ? 4 : 2) | changedBits;
        } else {
            dirty = changedBits;
        }
        if ((changedBits & 0x30) == 0) {
            dirty |= restartGroup.K(logoImgURL) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            dirty |= restartGroup.K(shopName) ? 256 : 128;
        }
        if ((changedBits & 0xc00) == 0) {
            dirty |= restartGroup.d(showPrimaryIcon) ? 2048 : 1024;
        }
        if ((changedBits & 0x6000) == 0) {
            dirty |= restartGroup.d(showSecondaryIcon) ? 16384 : 8192;
        }
        if ((0x30000 & changedBits) == 0) {
            dirty |= restartGroup.K(category) ? 131072 : 65536;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((0x12493 & dirty) == 74898 && restartGroup.C()) {
            // 0x12493 keeps bit 0 and the low bit of each slot, and 74898 is
            // 2|16|128|1024|8192|65536, so skipping needs bit 0 clear and every slot at its low
            // value. For example, a true check on shopName sets 256 instead of 128, the masked
            // value falls to 74770, and the body runs.
            restartGroup.f();
        } else {
            // Only the modifier's slot bits (mask 0xe) are handed to ShopLogoContentBlock.
            int modifierBits = dirty & 0xe;
            // Each g call here is matched by a V(false): the three g(-3687241) blocks each read
            // one value, and g(-270267587) stays open until the V(false) after A_2.a.
            restartGroup.g(-270267587);
            restartGroup.g(-3687241);
            Object measurerValue = restartGroup.i();
            j_2$a_2$a emptyValue = androidx.compose.runtime.j_2.a_2.a;
            // A new measurer is built only when the value read back is the shared empty marker.
            // Otherwise the value read is used as it is, so the semantics lambda and la.b_2.h
            // receive that object.
            if (measurerValue == emptyValue) {
                measurerValue = new z_2();
                restartGroup.A(measurerValue);
            }
            restartGroup.V(false);
            final z_2 measurer = (z_2) measurerValue;
            restartGroup.g(-3687241);
            Object layoutScopeValue = restartGroup.i();
            if (layoutScopeValue == emptyValue) {
                layoutScopeValue = new G1.n_2();
                restartGroup.A(layoutScopeValue);
            }
            restartGroup.V(false);
            final G1.n_2 layoutScope = (G1.n_2) layoutScopeValue;
            restartGroup.g(-3687241);
            Object stateValue = restartGroup.i();
            // The same read-or-create step applies to a state object that starts at Boolean.FALSE,
            // which la.b_2.h receives together with layoutScope and measurer.
            if (stateValue == emptyValue) {
                stateValue = l1_2.g(Boolean.FALSE);
                restartGroup.A(stateValue);
            }
            restartGroup.V(false);
            // The Pair's first element becomes the measure policy passed to A_2.a below.
            Pair measureResult = la.b_2.h(layoutScope, (p0_2) stateValue, measurer, restartGroup);
            K_2 measurePolicy = (K_2) measureResult.getFirst();
            Function0 onHelpersChanged = (Function0) measureResult.getSecond();
            final class ShopLogoContentBlock extends Lambda implements Function2 {
                public ShopLogoContentBlock(int bits) {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 contentComposer = (androidx.compose.runtime.j_2) composerArg;
                    // & binds tighter than ^, so this tests (changed & 0xb) == 2. The block can
                    // skip only when bits 0, 1 and 3 read exactly 2 and C() allows it. A value of
                    // 2 can skip; 3 or 10 runs.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.C()) {
                        contentComposer.f();
                    } else {
                        G1.n_2 scope = layoutScope;
                        scope.d();
                        contentComposer.L(631442520);
                        // Refs are drawn from refsScope in call order: the first goes to the logo
                        // and the second to the name column, so reordering these calls swaps which
                        // ref each constraint uses.
                        G1.n_2 refsScope = scope.c().this$0;
                        G1.h logoRef = refsScope.b();
                        G1.h nameRef = refsScope.b();
                        refsScope.b();
                        h$a_2$d contentScale = b1.h.a_2.b;
                        androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.g;
                        contentComposer.L(1849434622);
                        Object logoConstraintValue = contentComposer.i();
                        j_2$a_2$a emptyContentValue = androidx.compose.runtime.j_2.a_2.a;
                        // ShopLogoConstraint holds no state, so it is stored once and never
                        // rebuilt, unlike the name constraint below.
                        if (logoConstraintValue == emptyContentValue) {
                            logoConstraintValue = ShopLogoConstraint.INSTANCE;
                            contentComposer.A(logoConstraintValue);
                        }
                        Function1 logoConstraint = (Function1) logoConstraintValue;
                        contentComposer.z();
                        androidx.compose.ui.e_2 logoModifier = G1.n_2.a(baseModifier, logoRef, logoConstraint);
                        // logoSize sets the logo's size and is also the height the name is centred
                        // against in nameTopOffset. Changing one without the other misaligns the
                        // name.
                        float logoSize = 74;
                        androidx.compose.ui.e_2 sizedLogoModifier = androidx.compose.foundation.layout.i_2.i(logoModifier, logoSize);
                        i0.d_2 logoShape = i0.e_2.a;
                        androidx.compose.ui.e_2 framedLogoModifier = V.p_2.a(androidx.compose.foundation.a_2.b(V0.c_2.c(sizedLogoModifier, logoShape),
                                AppColors.surface, W0_2.a), 1, AppColors.outline, logoShape);
                        ComponentKind imageKind = ComponentKind.MERCHANT;
                        ImageSupport.RemoteImage(framedLogoModifier, logoImgURL, contentScale, imageKind, contentComposer, 3456);
                        // textHeight is q0 applied to AppDimens.textSize(20) on the E0_2.h_3
                        // value. If it comes out as 24, the offset below is 74/2 − 24/2 = 37 − 12
                        // = 25.
                        float textHeight = ((A1.e_2) contentComposer.h(E0_2.h_3)).q0(AppDimens.textSize(20));
                        float two = 2;
                        // Vertically centre the name's first line on the logo
                        float nameTopOffset = logoSize / two - textHeight / two;
                        contentComposer.L(-1633490746);
                        // The non-short-circuit | runs both checks on every pass. The name
                        // constraint is rebuilt when either check returns true or when nothing is
                        // stored yet.
                        boolean constraintChanged = contentComposer.K(logoRef) | contentComposer.j(nameTopOffset);
                        Object nameConstraintValue = contentComposer.i();
                        if (constraintChanged || nameConstraintValue == emptyContentValue) {
                            nameConstraintValue = new ShopNameConstraint(logoRef, nameTopOffset);
                            contentComposer.A(nameConstraintValue);
                        }
                        Function1 nameConstraint = (Function1) nameConstraintValue;
                        contentComposer.z();
                        androidx.compose.ui.e_2 nameModifier = G1.n_2.a(baseModifier, nameRef, nameConstraint);
                        d_2$j topArrangement = b0.d_2.a;
                        b0.d_2.i_2 columnArrangement = b0.d_2.g(AppSpacing.spacingLarge);
                        E0.g_2.a_2 startAlignment = E0.e_2.a_2.m;
                        // The column uses spacingLarge arrangement and start alignment; the badge
                        // group below reuses startAlignment with spacingSmall.
                        r_2 columnPolicy = q_2.a(columnArrangement, startAlignment, contentComposer, 6);
                        int columnKey = contentComposer.D();
                        x0_2 columnLocals = contentComposer.r();
                        androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(contentComposer, nameModifier);
                        d1.g_2.s.getClass();
                        B_2$a nodeFactory = d1.g_2.a_2.b_5;
                        // A node is emitted only when I() is a runtime d_2. Otherwise Df.d_2.i()
                        // is called and execution stops at throw null. The badge group has the
                        // same guard.
                        if (!(contentComposer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        // This B() pairs with the H() after the category tag. The title, the
                        // badges and the tag all sit between the two calls, so moving that H()
                        // would take the tag out of the column.
                        contentComposer.B();
                        if (contentComposer.q()) {
                            contentComposer.N(nodeFactory);
                        } else {
                            contentComposer.s();
                        }
                        g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
                        K5.B_2.c(contentComposer, columnPolicy, setMeasurePolicy);
                        g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
                        K5.B_2.c(contentComposer, columnLocals, setLocals);
                        g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
                        // The key hash is written only when q() is true or the stored value does
                        // not equal columnKey.
                        if (contentComposer.q() || !Intrinsics.areEqual(contentComposer.i(), columnKey)) {
                            f0_2.e(columnKey, contentComposer, columnKey, setKeyHash);
                        }
                        g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
                        K5.B_2.c(contentComposer, columnModifier, setModifier);
                        TextComposables.TitleText(androidx.compose.foundation.layout.i_2.a, shopName, 0, 0, 0L, null, false, contentComposer, 1572870, 60);
                        // L(1552648855) is closed by the z() just before the tag, whether or not
                        // the badges are shown.
                        contentComposer.L(1552648855);
                        boolean secondaryIcon = showSecondaryIcon;
                        boolean primaryIcon = showPrimaryIcon;
                        // The badge group is emitted only if at least one flag is true. With both
                        // flags false, the column holds just the title and the tag.
                        if (primaryIcon || secondaryIcon) {
                            r_2 badgePolicy = q_2.a(b0.d_2.g(AppSpacing.spacingSmall), startAlignment, contentComposer, 6);
                            int badgeKey = contentComposer.D();
                            x0_2 badgeLocals = contentComposer.r();
                            androidx.compose.ui.e_2 badgeModifier = androidx.compose.ui.c_2.c(contentComposer, baseModifier);
                            if (!(contentComposer.I() instanceof androidx.compose.runtime.d_2)) {
                                Df.d_2.i();
                                throw null;
                            }
                            contentComposer.B();
                            if (contentComposer.q()) {
                                contentComposer.N(nodeFactory);
                            } else {
                                contentComposer.s();
                            }
                            K5.B_2.c(contentComposer, badgePolicy, setMeasurePolicy);
                            K5.B_2.c(contentComposer, badgeLocals, setLocals);
                            if (contentComposer.q() || !Intrinsics.areEqual(contentComposer.i(), badgeKey)) {
                                f0_2.e(badgeKey, contentComposer, badgeKey, setKeyHash);
                            }
                            K5.B_2.c(contentComposer, badgeModifier, setModifier);
                            contentComposer.L(-1025976142);
                            // The secondary thumbnail is emitted before the primary one, so with
                            // both flags set the secondary badge comes first in the group.
                            if (secondaryIcon) {
                                ShopItemsKt.Thumbnail(j1.b_2.a(2131231184, contentComposer, 6),
                                        C0.m_2.q(2131953381, contentComposer), 4, 0L, contentComposer, 384, 8);
                            }
                            contentComposer.z();
                            contentComposer.L(-1025965063);
                            if (primaryIcon) {
                                ShopItemsKt.Thumbnail(j1.b_2.a(2131231186, contentComposer, 6),
                                        C0.m_2.q(2131953383, contentComposer), 4, 0L, contentComposer, 384, 8);
                            }
                            contentComposer.z();
                            contentComposer.H();
                        }
                        contentComposer.z();
                        long tagColor = AppColors.tagBackground;
                        float tagSpacing = AppSpacing.spacingSmall;
                        // tagSpacing goes both to i0.e_2.b, which builds the background shape, and
                        // as the second value to g_2.g; spacingMedium is the first value.
                        TextComposables.TagText(androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.a_2.b(baseModifier, tagColor,
                                i0.e_2.b(tagSpacing)), AppSpacing.spacingMedium, tagSpacing), category, 0, 0, null, null, 0L, contentComposer, 0, 124);
                        // H() closes the column node, and z() then closes the L(631442520) group
                        // opened after scope.d().
                        contentComposer.H();
                        contentComposer.z();
                    }
                    return Unit.INSTANCE;
                }
            }
            final class ShopLogoSemantics extends Lambda implements Function1 {
                public ShopLogoSemantics() {
                    super(1);
                }

                @Override
                public final Object invoke(Object param) {
                    l1.z_2 semanticsReceiver = (l1.z_2) param;
                    Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                    // The semantics lambda hands the same measurer that la.b_2.h received to
                    // B_2.a.
                    B_2.a(semanticsReceiver, measurer);
                    return Unit.INSTANCE;
                }
            }
            // modifier is wrapped with the semantics lambda. The content block is passed to
            // A0.e_2.b with -819894182 and modifierBits, and measurePolicy from la.b_2.h goes to
            // A_2.a.
            A_2.a(p_2.a(modifier, false, new ShopLogoSemantics()),
                    A0.e_2.b(restartGroup, -819894182, new ShopLogoContentBlock(modifierBits)),
                    measurePolicy, restartGroup, 48);
            restartGroup.V(false);
        }
        // Restart with the same arguments on recomposition
        F0_2 endScope = restartGroup.X();
        if (endScope != null) {
            // ShopLogoLambda receives the caller's changedBits, not the dirty value computed
            // above.
            endScope.d = new ShopLogoLambda(modifier, logoImgURL, shopName, showPrimaryIcon, showSecondaryIcon, category, changedBits);
        }
    }
}

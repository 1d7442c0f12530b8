/*
 * Emits one offer entry with Jetpack Compose as a column of four parts. The first is a row with
 * the label text and, when showIcon is set, a group built with an IndexSelectAction handler,
 * holding the ev_plug_symbolic_svg drawable tinted ThemeColors.error, the plug_summary_no_charger
 * string and the ic_navigate_right drawable. Then come BadgeUi.BadgeRow with the three Integer
 * values, a row with the reservation_symbolic_svg drawable and the description, and a row of two
 * ClickableLabel buttons. OfferRowContent folds per-parameter change results into two dirty words
 * and skips the body when every input reads unchanged. On exit it registers an OfferRowLambda so
 * the runtime can run the call again.
 */
package app.offer.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.R;

import app.tallanix.ClickRunner;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.ui.base.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OfferRow {

    /**
     * The flag words pack three bits per parameter above bit 0. In changed, modifier uses bits 1-3
     * and offerId bits 4-6, continuing up to promoCode at bits 28-30. changed1 does the same for
     * showIcon, onClickLocation, onClickOffer and onClickSelreRo. Within a slot, 2 means same
     * and 4 means changed.
     */
    public static final void OfferRowContent(
            final Modifier modifier,
            final int offerId,
            final String label,
            final double latitude,
            final double longitude,
            final Integer primaryValue,
            final Integer secondaryValue,
            final Integer tertiaryValue,
            final String description,
            final String promoCode,
            final boolean showIcon,
            final Function2<? super Double, ? super Double, Unit> onClickLocation,
            final Function1<? super String, Unit> onClickOffer,
            final Function1<? super Integer, Unit> onClickSelreRo,
            Composer composer,
            final int changed,
            final int changed1) {

        // These checks throw NullPointerException before startRestartGroup, so a null modifier or
        // callback fails before any group is opened.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClickLocation, "onClickLocation");
        Intrinsics.checkNotNullParameter(onClickOffer, "onClickOffer");
        Intrinsics.checkNotNullParameter(onClickSelreRo, "onClickSelreRo");

        // The restart group opened here is closed by endRestartGroup at the end, on both the skip
        // and the emit path, so every node and group opened in between must be closed before it.
        ComposerImpl composer2 = composer.startRestartGroup(-1298989486);

        int changedBits;
        // A slot whose low two bits are zero means the caller passed no information, so the
        // composer compares the argument itself; otherwise the caller's bits are kept. Example: if
        // changed already holds 4 in the modifier slot, composer2.changed(modifier) is never
        // called and the 4 passes through.
        if ((changed & 6) == 0) {
            changedBits = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            changedBits = changed;
        }
        // Each later slot repeats the pattern three bits higher: for offerId, 'changed' is 4
        // shifted by 3, which is 32, and 'same' is 2 shifted by 3, which is 16.
        if ((changed & 48) == 0) {
            changedBits |= composer2.changed(offerId) ? 32 : 16;
        }
        int dirty = changedBits;
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changed(latitude) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer2.changed(longitude) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer2.changed(primaryValue) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer2.changed(secondaryValue) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer2.changed(tertiaryValue) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer2.changed(description) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer2.changed(promoCode) ? 536870912 : 268435456;
        }
        // The second word starts again at bit 1 with showIcon, and the three callbacks are
        // compared with changedInstance rather than changed.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer2.changed(showIcon) ? 4 : 2) : changed1;
        if ((changed1 & 48) == 0) {
            dirty1 |= composer2.changedInstance(onClickLocation) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer2.changedInstance(onClickOffer) ? 256 : 128;
        }

        int dirty3 = dirty;
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer2.changedInstance(onClickSelreRo) ? 2048 : 1024;
        }
        int dirty4 = dirty1;

        // The mask and the target differ only in bit 0. The mask holds the lowest bit of each of
        // the ten slots, so the test passes only when bit 0 is clear and every slot has that bit
        // set, as 2 (same) does and 4 (changed) does not. 1171 and 1170 apply the same test to the
        // four slots of dirty4, and skipping also needs getSkipping to return true.
        if ((dirty3 & 306783379) == 306783378 && (dirty4 & 1171) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            b0.d_2.j arrangement = b0.d_2.a;
            b0.r_2 columnMeasurePolicy = b0.q_2.a(b0.d_2.g(AppDimens.spacing), E0.e_2.a_2.m, composer2, 6);
            int iKeyHash = composer2.compoundKeyHash;
            x0_2 localComposition = composer2.R();
            Modifier modifierA = ComposedModifierKt.materializeModifier(composer2, modifier);
            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            // Each node follows one sequence: startReusableNode, then createNode when inserting or
            // useNode otherwise, then the measure policy, the value from composer2.R and the
            // materialized modifier are passed to K5.B_2.c, and a matching end(true) closes it.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            K5.B_2.c(composer2, columnMeasurePolicy, d1.g_2.a_2.g_4);

            K5.B_2.c(composer2, localComposition, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            // The compound key hash is passed on only when inserting, or when the value from
            // composer2.i() no longer equals iKeyHash.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.i(), Integer.valueOf(iKeyHash))) {
                L0.S0_2.q(iKeyHash, composer2, iKeyHash, setCompositeKeyHash);
            }

            K5.B_2.c(composer2, modifierA, d1.g_2.a_2.d_4);
            // This one FillElement instance becomes the modifier of the first row, the badge row
            // and both lower rows.
            FillElement modifierFillMaxWidth$default = androidx.compose.foundation.layout.i_2.a;

            Modifier.Companion modifierCompanion = Modifier.Companion.g;
            app.layout.box.S0_2 measurePolicyRow = app.layout.box.R0_2.a(b0.d_2.g(AppDimens.spacing), E0.e_2.a_2.k, composer2, 54);
            int iKeyHash2 = composer2.compoundKeyHash;
            x0_2 localCompositionRow = composer2.R();
            Modifier modifierA_Row = ComposedModifierKt.materializeModifier(composer2, modifierFillMaxWidth$default);
            d1.B_2.a constructorRow = d1.g_2.a_2.b_5;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructorRow);
            } else {
                composer2.useNode();
            }

            K5.B_2.c(composer2, measurePolicyRow, d1.g_2.a_2.g_4);
            K5.B_2.c(composer2, localCompositionRow, d1.g_2.a_2.f_4);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.i(), Integer.valueOf(iKeyHash2))) {
                L0.S0_2.q(iKeyHash2, composer2, iKeyHash2, setCompositeKeyHash);
            }

            K5.B_2.c(composer2, modifierA_Row, d1.g_2.a_2.d_4);
            app.layout.box.U0_2 rowScope = app.layout.box.U0_2.a;
            Modifier androidx_compose_foundation_layout_RowScope_weight_weight_1_0_true = rowScope.b(modifierCompanion, 1.0f, true);
            // Shifting by 3 moves label's flags from bits 7-9 to bits 4-6, and the & 112 keeps
            // only that slot, so a changed label, 256, arrives as 32.
            int labelBits = dirty3 >> 3;
            TextComposables.showTextWithLineStyle(
                    0, 0, labelBits & 112, 60, 0L, composer2, androidx_compose_foundation_layout_RowScope_weight_weight_1_0_true, label, null);

            // Each composer2.L call is matched by a later end(false): this one by the call after
            // the showIcon block, the inner one by the call right after its handler is built.
            composer2.L(838192875);

            Composer.Companion.a emptySlot = Composer.Companion.a;
            // When showIcon is false nothing is emitted between this L call and its end(false), so
            // the row holds the label text alone.
            if (showIcon) {
                composer2.L(-1633490746);
                // The click action is rebuilt only when onClickSelreRo changed (2048), offerId
                // changed (32), or nothing is stored yet. Otherwise the stored action is reused.
                boolean changed2 = (dirty4 & 7168) == 2048 || ((dirty3 & 112) == 32);
                Object rememberedValue = composer2.i();
                if (changed2 || rememberedValue == emptySlot) {
                    rememberedValue = new IndexSelectAction(offerId, onClickSelreRo);
                    composer2.A(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composer2.end(false);
                // The handler built above is passed, along with the plain Companion modifier, into
                // androidx.compose.foundation.d_2.b, and the result becomes the modifier of the
                // icon group's node.
                Modifier modifierB = androidx.compose.foundation.d_2.b(7, modifierCompanion, null, function0, false);
                app.layout.box.S0_2 horizontal$default = app.layout.box.R0_2.a(b0.d_2.g(AppDimens.smallSpacing), E0.e_2.a_2.k, composer2, 54);
                int iKeyHash3 = composer2.compoundKeyHash;
                x0_2 localComposition2 = composer2.R();
                Modifier modifierA2 = ComposedModifierKt.materializeModifier(composer2, modifierB);
                d1.B_2.a constructor2 = d1.g_2.a_2.b_5;
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor2);
                } else {
                    composer2.useNode();
                }

                K5.B_2.c(composer2, horizontal$default, d1.g_2.a_2.g_4);
                K5.B_2.c(composer2, localComposition2, d1.g_2.a_2.f_4);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.i(), Integer.valueOf(iKeyHash3))) {
                    L0.S0_2.q(iKeyHash3, composer2, iKeyHash3, setCompositeKeyHash);
                }

                K5.B_2.c(composer2, modifierA2, d1.g_2.a_2.d_4);
                Q0.c_2 painterPainterResource = j1.b_2.a(R.drawable.ev_plug_symbolic_svg, composer2, 6);
                L0.V_2 colorFilter = new L0.V_2(ThemeColors.error, 5);
                V.U_2.a(painterPainterResource, "", modifierCompanion, null, null, 0.0f, colorFilter, composer2, 1573296, 56);
                TextComposables.showTextPlain(
                        null, C0.m_2.q(R.string.plug_summary_no_charger, composer2), 0, 0,
                        ThemeColors.error, composer2, 24576, 13);
                V.U_2.a(j1.b_2.a(R.drawable.ic_navigate_right, composer2, 6), "",
                        null, null, null, 0.0f, null, composer2, 48, 124);
                composer2.end(true);
            }
            // These two calls close, in order, the L(838192875) group and the first row node,
            // while the column stays open.
            composer2.end(false);
            composer2.end(true);

            // The flags for BadgeRow are rebuilt from dirty3. Shifting by 12 moves primaryValue,
            // secondaryValue and tertiaryValue from bits 16-24 to bits 4-12, each masked to its
            // slot, and 6 fills the first slot for the shared FillElement modifier. A changed
            // primaryValue, 131072, arrives as 32.
            BadgeUi.BadgeRow(modifierFillMaxWidth$default, primaryValue, secondaryValue, tertiaryValue, composer2,
                    ((dirty3 >> 12) & 112) | 6 | ((dirty3 >> 12) & 896) | ((dirty3 >> 12) & 7168));

            app.layout.box.S0_2 horizontal$default2 = app.layout.box.R0_2.a(
                    b0.d_2.g(AppDimens.smallSpacing), E0.e_2.a_2.j, composer2, 6);
            int iKeyHash4 = composer2.compoundKeyHash;
            x0_2 localComposition3 = composer2.R();
            Modifier modifierA3 = ComposedModifierKt.materializeModifier(composer2, modifierFillMaxWidth$default);
            d1.B_2.a constructor3 = d1.g_2.a_2.b_5;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor3);
            } else {
                composer2.useNode();
            }

            K5.B_2.c(composer2, horizontal$default2, d1.g_2.a_2.g_4);
            K5.B_2.c(composer2, localComposition3, d1.g_2.a_2.f_4);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.i(), Integer.valueOf(iKeyHash4))) {
                L0.S0_2.q(iKeyHash4, composer2, iKeyHash4, setCompositeKeyHash);
            }

            K5.B_2.c(composer2, modifierA3, d1.g_2.a_2.d_4);
            V.U_2.a(j1.b_2.a(R.drawable.reservation_symbolic_svg, composer2, 6), "", null, null, null, 0.0f, null, composer2, 48, 124);
            // description's flags sit in bits 25-27, and shifting by 21 moves them to bits 4-6, so
            // a changed description, 67108864, arrives as 32, with 6 again in the first slot.
            TextComposables.showTextFull(modifierFillMaxWidth$default, description, 0, null, null, null, 0, 0L, composer2, ((dirty3 >> 21) & 112) | 6, 252);
            composer2.end(true);

            app.layout.box.S0_2 measurePolicyRow2 = app.layout.box.R0_2.a(b0.d_2.g(AppDimens.spacing), E0.e_2.a_2.k, composer2, 54);
            int iKeyHash5 = composer2.compoundKeyHash;
            x0_2 localComposition4 = composer2.R();
            Modifier modifierA4 = ComposedModifierKt.materializeModifier(composer2, modifierFillMaxWidth$default);
            d1.B_2.a constructor4 = d1.g_2.a_2.b_5;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor4);
            } else {
                composer2.useNode();
            }

            K5.B_2.c(composer2, measurePolicyRow2, d1.g_2.a_2.g_4);
            K5.B_2.c(composer2, localComposition4, d1.g_2.a_2.f_4);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.i(), Integer.valueOf(iKeyHash5))) {
                L0.S0_2.q(iKeyHash5, composer2, iKeyHash5, setCompositeKeyHash);
            }
            K5.B_2.c(composer2, modifierA4, d1.g_2.a_2.d_4);

            String strStringResource = C0.m_2.q(R.string.offer_view_detail_btn, composer2);
            Modifier androidx_compose_foundation_layout_RowScope_weight_weight_1_0_true2 = rowScope.b(modifierCompanion, 1.0f, true);

            composer2.L(-1746271574);
            // The location handler is rebuilt when onClickLocation (32 in dirty4), latitude (2048)
            // or longitude (16384) reads changed, each tested through its own slot mask. It is
            // also rebuilt when the value from composer2.i() equals Composer.Companion.a.
            boolean booleanValue = ((dirty4 & 112) == 32) |
                    ((dirty3 & 7168) == 2048) |
                    ((57344 & dirty3) == 16384);
            Object rememberedValue2 = composer2.i();
            if (booleanValue || rememberedValue2 == emptySlot) {

                rememberedValue2 = new RangeChangeAction(onClickLocation, latitude, longitude);
                composer2.A(rememberedValue2);
            }

            composer2.end(false);
            ButtonsKt.ClickableLabel(
                    0,
                    composer2,
                    androidx_compose_foundation_layout_RowScope_weight_weight_1_0_true2,
                    strStringResource,
                    (Function0) rememberedValue2);
            
            String strStringResource2 = C0.m_2.q(R.string.offer_go_checkout, composer2);
            Modifier androidx_compose_foundation_layout_RowScope_weight_weight_1_0_true3 = rowScope.b(modifierCompanion, 1.0f, true);
            composer2.L(-1633490746);
            // The checkout handler depends on promoCode, whose slot covers bits 28-30 (mask
            // 1879048192, changed value 536870912), and on onClickOffer, which reads changed as
            // 256 within mask 896 of dirty4.
            boolean booleanValue2 = ((dirty3 & 1879048192) == 536870912) ||
                    ((dirty4 & 896) == 256);
            Object rememberedValue3 = composer2.i();
            if (booleanValue2 || rememberedValue3 == emptySlot) {

                rememberedValue3 = new ClickRunner(1, promoCode, onClickOffer);
                composer2.A(rememberedValue3);
            }

            composer2.end(false);
            ButtonsKt.ClickableLabel(0, composer2,
                    androidx_compose_foundation_layout_RowScope_weight_weight_1_0_true3,
                    strStringResource2,
                    (Function0) rememberedValue3);
            // This end(true) closes the button row and the next one closes the outer column,
            // leaving only the restart group open.
            composer2.end(true);

            composer2.end(true);
        }

        // When endRestartGroup returns a scope, its block is set to an OfferRowLambda. That lambda
        // is built from every argument and from the original changed and changed1 words rather
        // than dirty3 and dirty4.
        RecomposeScopeImpl endRestartGroupX = composer2.endRestartGroup();
        if (endRestartGroupX != null) {
            endRestartGroupX.block = new OfferRowLambda(
                    modifier, offerId, label, latitude, longitude,
                    primaryValue, secondaryValue, tertiaryValue, description, promoCode, showIcon,
                    onClickLocation, onClickOffer, onClickSelreRo, changed, changed1);
        }
    }
}

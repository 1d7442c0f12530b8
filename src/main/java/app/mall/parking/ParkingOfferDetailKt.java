/*
 * Composable that draws a centered column for a parking offer's redeem type: an image, a small
 * gap, an upper-cased title, a medium gap and a body text. The nullable RedeemType picks both
 * texts through WhenMappings, which turns the enum ordinal into a branch number; null takes its
 * own branch. The changed bitmask decides whether the body can be skipped. When a restart scope is
 * returned, its block is set to a ScreenContentWrapper holding the same arguments.
 */
package app.mall.parking;

import app.parking.redeem2.RedeemType;

import app.reward.list.ScreenContentWrapper;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ParkingOfferDetailKt {
    public static final void ParkingOfferDetails(Modifier modifier, RedeemType redeemType, Composer composer, int changed) {
        int dirty;
        int string;
        int string2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl startRestartGroup = composer.startRestartGroup(341205439);
        // Bits under mask 6 describe modifier. If the caller left them empty, the composer is
        // asked, and 4 (changed) or 2 (unchanged) is merged into dirty.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits under mask 48 describe redeemType. It is compared by ordinal, with -1 standing for
        // null, giving 32 when changed or 16 when not.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(redeemType == null ? -1 : redeemType.ordinal()) ? 32 : 16;
        }
        // 19 is 16+2+1 and 18 is 16+2, so drawing is skipped only when both arguments are marked
        // unchanged, bit 1 is clear and the composer reports skipping. For example, dirty 18 can
        // skip, while dirty 20 (modifier changed) draws.
        if ((dirty & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Ordinals 0, 1 and 2 map to branches 1, 2 and 3, and null maps to -1. A constant
            // whose mapping slot is 0 reaches default and throws cf.l_2. For example, ordinal 1
            // maps to 2 and picks the third title id.
            switch (redeemType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[redeemType.ordinal()]) {
                case -1:
                    string = 2131953029;
                    break;
                case 1:
                    string = 2131953025;
                    break;
                case 2:
                    string = 2131953031;
                    break;
                case 3:
                    string = 2131953036;
                    break;
                default:
                    throw new cf.l_2(0);
            }
            String stringResource = C0.m_2.q(string, startRestartGroup);
            // Repeats the same branch choice for the body text id. Both switches must stay in step
            // so that the title and the body belong to the same type.
            switch (redeemType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[redeemType.ordinal()]) {
                case -1:
                    string2 = 2131953028;
                    break;
                case 1:
                    string2 = 2131953024;
                    break;
                case 2:
                    string2 = 2131953030;
                    break;
                case 3:
                    string2 = 2131953035;
                    break;
                default:
                    throw new cf.l_2(0);
            }
            String stringResource2 = C0.m_2.q(string2, startRestartGroup);
            E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
            b0.r_2 columnMeasurePolicy = b0.q_2.a(b0.d_2.c, centerHorizontally, startRestartGroup, 48);
            int compoundKeyHash = startRestartGroup.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.currentCompositionLocalScope();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            // Opens a layout node that end(true) closes below. createNode runs while inserting for
            // the first time; otherwise useNode keeps the existing node.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            K5.B_2.c(startRestartGroup, columnMeasurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(startRestartGroup, currentCompositionLocalMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            // L0.S0_2.q is called only on insertion or when the remembered value differs from the
            // current compound key hash.
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), compoundKeyHash)) {
                L0.S0_2.q(compoundKeyHash, startRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(startRestartGroup, materializeModifier, d1.g_2.a_2.d_4);
            V.U_2.a(j1.b_2.a(2131231162, startRestartGroup, 6), "", null, null, null, 0.0f, null, startRestartGroup, 48, 124);
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            J0.L_2.a(startRestartGroup, SizeKt.i(companion, AppDimens.spacingSmall));
            // Locale.ROOT keeps the upper-casing independent of the device language, so no
            // locale-specific letter rules apply.
            String upperCase = stringResource.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            FillElement fillElement = SizeKt.a;
            TextComposables.showTextFontFamily(fillElement, upperCase, 3, 0, 0L, null, null, false, startRestartGroup, 6, 248);
            // Text after the title: a medium spacer, then the full-width body text.
            J0.L_2.a(startRestartGroup, SizeKt.i(companion, AppDimens.spacingMedium));
            TextComposables.showTextFull(fillElement, stringResource2, 3, null, null, null, 0, 0L, startRestartGroup, 6, 248);
            startRestartGroup.end(true);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the caller's original changed value, not dirty, together with 1 and both
            // arguments.
            endRestartGroup.block = new ScreenContentWrapper(changed, 1, modifier, redeemType);
        }
    }

    // Maps RedeemType ordinals to the branch numbers used in ParkingOfferDetails.
    public static final class WhenMappings {
        /**
         * Indexed by RedeemType ordinal; any slot left at 0 matches no case in
         * ParkingOfferDetails.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized by the current count of enum constants, so constants past the
            // third keep the value 0.
            int[] mapping = new int[RedeemType.values().length];
            try {
                mapping[0] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[1] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[2] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}

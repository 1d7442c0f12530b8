/*
 * Draws a reward card into a Compose tree: an optional merchant header above a card that holds the
 * reward image, its name, an optional deadline, an optional location line and one amount row per
 * redemption option. RewardCard decodes its changed and default bit flags and fills in defaults.
 * It keeps the header and card callbacks cached across passes, then emits nested column, box and
 * row nodes. For each RedemptionOption it calls showRewardAmount and tells it whether that option
 * is the last. Each function skips its body when its flag test and restartGroup.C() allow it. When
 * X() returns non-null, each stores an object holding its arguments in that value's field d.
 */
package app.ui.base;

import K5.B3_2;

import androidx.compose.foundation.layout.FillElement;

import app.R;
import app.imaging.ImageSupport;
import app.advertise.Reward;
import app.model.RewardSection;
import app.result.RedeemMall;
import app.result.RedemptionOption;
import app.navigation.ComponentKind;
import app.content.MerchantHeaderKt;
import app.ui.text.TextLabels;
import app.theme.AppDimens;
import app.theme.DefaultPadding;
import app.theme.NavIcons;
import app.theme.ThemeColors;
import app.location.ComposeModifiersKt;
import app.location.DateFormatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import o0.S3_2;

public final class RewardComposables {

    /**
     * Draws one row: a coin icon followed by styled amount text. The caller's flags arrive in i
     * and are extended into i2 before the skip test.
     */
    public static final void showRewardAmount(final RedemptionOption option, final boolean lastItem, androidx.compose.runtime.j_2 j2, final int i) {
        int i2;
        androidx.compose.runtime.k_2 restartGroup = j2.x(322753451);
        // option owns bits 1 to 2 (mask 6): when the caller left them 0 the slot becomes 4 if
        // restartGroup.n(option) is true, else 2; lastItem uses mask 48 the same way with 32 or
        // 16.
        if ((i & 6) == 0) {
            i2 = (restartGroup.n(option) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= restartGroup.d(lastItem) ? 32 : 16;
        }
        // 19 covers bit 0 plus the low bit of each slot, and 18 is bits 1 and 4. For example, i2 =
        // 18 passes; i2 = 34 (lastItem gave 32) gives 2 and fails; restartGroup.C() must also be
        // true.
        if ((i2 & 19) == 18 && restartGroup.C()) {
            restartGroup.f();
        } else {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.j(fillMaxWidth, 0.0f, 0.0f, 0.0f, AppDimens.Padding, 7);
            app.layout.box.D0_2 maxSize = app.layout.box.D0_2.Max;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.e_2.a(paddedModifier, maxSize);
            // Row policy with zero spacing, holding the icon and the text.
            app.layout.box.S0_2 rowPolicy = app.layout.box.R0_2.a(b0.d_2.g(0), E0.e_2.a_2.j, restartGroup, 54);
            int compositeKeyHash = restartGroup.P;
            androidx.compose.runtime.x0_2 localMap = restartGroup.R();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(restartGroup, rowModifier);
            d1.B_2.a nodeConstructor = d1.g_2.a_2.b_5;
            // Node emission order: B() opens; N(nodeConstructor) runs when O is true and s()
            // otherwise. K5.B_2.c then applies the policy, the local map and the materialized
            // modifier in that order. The key hash is re-sent only when O is true or i() no longer
            // equals it.
            restartGroup.B();
            if (restartGroup.O) {
                restartGroup.N(nodeConstructor);
            } else {
                restartGroup.s();
            }
            K5.B_2.c(restartGroup, rowPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(restartGroup, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            if (restartGroup.O || !sf.l_2.a(restartGroup.i(), compositeKeyHash)) {
                L0.S0_2.q(compositeKeyHash, restartGroup, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(restartGroup, materializedModifier, d1.g_2.a_2.d_4);
            V.U_2.a(j1.b_2.a(R.drawable.ic_coin_stack_colored_24, restartGroup, 6), "",
                    androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.e_2.a(modifierCompanion, maxSize), 0.0f, 2, 0.0f, 0.0f, 13),
                    null, null, 0.0f, null, restartGroup, 432, 120);
            // The L(590115999) group wraps only the string lookup and is closed by V(false) right
            // after, so the two calls must stay paired.
            restartGroup.L(590115999);
            // With extraAmount nonzero, the reward_min_instore pattern receives both amounts, each
            // through C5.B_2.p. With extraAmount 0 only amount is used, so amount 500 and
            // extraAmount 0 gives just C5.B_2.p(500).
            String strFormatCount = option.extraAmount != 0 ? String.format(C0.m_2.q(R.string.reward_min_instore, restartGroup), Arrays.copyOf(new Object[]{C5.B_2.p(option.amount), C5.B_2.p(option.extraAmount)}, 2)) : C5.B_2.p(option.amount);
            restartGroup.V(false);
            o1.b_2.b_3 builder = new o1.b_2.b_3();
            builder.b(strFormatCount);
            s1.z_2 weight = s1.z_2.y;
            s1.r_2 fontFamily = NavIcons.tripleIcons;
            o1.C_2 amountStyle = new o1.C_2(ThemeColors.Error, C5.B_2.h(14), weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496);
            StringBuilder sb = builder.g;
            // Styles everything appended so far, from 0 to the buffer's current length, in
            // ThemeColors.Error at size 14.
            builder.a(amountStyle, 0, sb.length());
            String str = Q6.Q_2.f("  ", C0.m_2.q(R.string.reward_min_points, restartGroup));
            // Every option except the last gets the reward_min_points suffix. The range from
            // sb.length() minus str.length() to sb.length() is read after the append, so it covers
            // exactly the suffix characters, which alone get ThemeColors.Surface at size 12.
            if (!lastItem) {
                builder.b(str);
                builder.a(new o1.C_2(ThemeColors.Surface, C5.B_2.h(12), weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496), sb.length() - str.length(), sb.length());
            }
            S3_2.c(builder.h(), androidx.compose.foundation.layout.g_2.j(modifierCompanion, AppDimens.ItemSpacing, 0.0f, 0.0f, 0.0f, 14).g(fillMaxWidth), 0L, 0L, null, null, null, 0L, null, new z1.h(5), 0L, 2, false, 2, 0, null, null, null, restartGroup, 48, 3120, 251388);
            restartGroup.V(true);
        }
        // When X() returns null nothing is stored. Otherwise d gets a SimpleErrorContent holding
        // option, lastItem and the caller's i, not the computed i2.
        androidx.compose.runtime.F0_2 scope = restartGroup.X();
        if (scope != null) {
            scope.d = new SimpleErrorContent(option, lastItem, i);
        }
    }

    /**
     * showLocation, showMerchant and onClickMerchant have default bits 4, 16 and 64 in i2. When
     * such a bit is set, the passed value is replaced later by true, true, or a cached
     * ModuleFactory(0). reward and onClickRewardCard pass through sf.l_2.f first.
     */
    public static final void RewardCard(final androidx.compose.ui.e_2 modifier, final Reward rewardItem, boolean showLocation, final boolean showDeadline, boolean showMerchant, final rf.l_2<? super Reward, cf.E_2> onClickRewardCard, final rf.p_2<? super Integer, ? super RewardSection, cf.E_2> onClickMerchant, androidx.compose.runtime.j_2 j2, final int i, final int i2) {
        sf.l_2.f(rewardItem, "reward");
        sf.l_2.f(onClickRewardCard, "onClickRewardCard");
        androidx.compose.runtime.k_2 restartGroup = j2.x(-962668508);
        int changed;
        // Each parameter owns a three-bit slot: modifier 6 (4/2), reward 48 (32/16), showLocation
        // 384 (256/128), showDeadline 3072 (2048/1024), showMerchant 24576 (16384/8192),
        // onClickRewardCard 196608 (131072/65536), onClickMerchant 1572864 (1048576/524288). A
        // slot is filled only when the caller left it 0.
        if ((i & 6) == 0) {
            changed = (restartGroup.K(modifier) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= restartGroup.n(rewardItem) ? 32 : 16;
        }
        // A defaulted parameter gets both bits, for example 384 = 256 + 128, so its low bit still
        // satisfies the skip test.
        int showLocationDefault = i2 & 4;
        if (showLocationDefault != 0) {
            changed |= 384;
        } else if ((i & 384) == 0) {
            changed |= restartGroup.d(showLocation) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= restartGroup.d(showDeadline) ? 2048 : 1024;
        }
        int showMerchantDefault = i2 & 16;
        if (showMerchantDefault != 0) {
            changed |= 24576;
        } else if ((i & 24576) == 0) {
            changed |= restartGroup.d(showMerchant) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            changed |= restartGroup.n(onClickRewardCard) ? 131072 : 65536;
        }
        int onClickMerchantDefault = i2 & 64;
        // clickMerchant starts as the passed value in all three branches; only the defaulted case
        // replaces it later.
        rf.p_2 clickMerchant;
        if (onClickMerchantDefault != 0) {
            changed |= 1572864;
            clickMerchant = onClickMerchant;
        } else if ((1572864 & i) == 0) {
            clickMerchant = onClickMerchant;
            changed |= restartGroup.n(onClickMerchant) ? 1048576 : 524288;
        } else {
            clickMerchant = onClickMerchant;
        }
        // 599187 is bit 0 plus the low bit of all seven slots (1+2+16+128+1024+8192+65536+524288),
        // and 599186 is the same without bit 0. The body is skipped only when every slot holds its
        // low value or a default, bit 0 is clear, and restartGroup.C() is true.
        if ((changed & 599187) == 599186 && restartGroup.C()) {
            restartGroup.f();
        } else {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            // Defaults are applied only in this non-skipped branch. After a skip, showLocation and
            // showMerchant keep the passed values, and those are what reach
            // ErrorBottomSheetContent.
            if (showLocationDefault != 0) {
                showLocation = true;
            }
            if (showMerchantDefault != 0) {
                showMerchant = true;
            }
            androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
            // When i() returns the empty sentinel, a ModuleFactory(0) is created and saved with
            // A(); otherwise the stored object is reused as the default merchant callback.
            if (onClickMerchantDefault != 0) {
                restartGroup.L(1849434622);
                Object defaultCallback = restartGroup.i();
                if (defaultCallback == empty) {
                    defaultCallback = new ModuleFactory(0);
                    restartGroup.A(defaultCallback);
                }
                clickMerchant = (rf.p_2) defaultCallback;
                restartGroup.V(false);
            }
            b0.d_2.j arrangement = b0.d_2.a;
            // Column spaced by AppDimens.ItemSpacing that holds the optional header and the card.
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(AppDimens.ItemSpacing), E0.e_2.a_2.m, restartGroup, 54);
            int compositeKeyHash = restartGroup.P;
            androidx.compose.runtime.x0_2 localMap = restartGroup.R();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(restartGroup, modifier);
            d1.B_2.a nodeConstructor = d1.g_2.a_2.b_5;
            restartGroup.B();
            if (restartGroup.O) {
                restartGroup.N(nodeConstructor);
            } else {
                restartGroup.s();
            }
            K5.B_2.c(restartGroup, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(restartGroup, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            if (restartGroup.O || !sf.l_2.a(restartGroup.i(), compositeKeyHash)) {
                L0.S0_2.q(compositeKeyHash, restartGroup, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(restartGroup, materializedModifier, d1.g_2.a_2.d_4);
            restartGroup.L(-737118902);
            if (showMerchant) {
                restartGroup.L(-1633490746);
                // 3670016 masks the onClickMerchant slot (bits 19 to 21), and 1048576 is its value
                // when n(onClickMerchant) was true. A new StateUpdateAction is built when that
                // holds, when n(rewardItem) is true, or when nothing is stored yet. The single |
                // evaluates both sides, so n(rewardItem) is always called.
                boolean headerInvalid = (3670016 & changed) == 1048576 | restartGroup.n(rewardItem);
                Object headerClick = restartGroup.i();
                if (headerInvalid || headerClick == empty) {
                    headerClick = new StateUpdateAction(clickMerchant, 0, rewardItem);
                    restartGroup.A(headerClick);
                }
                rf.a_2 onHeaderClick = (rf.a_2) headerClick;
                restartGroup.V(false);
                // The header receives the reward's providerName and iconURL, with the cached
                // StateUpdateAction attached through androidx.compose.foundation.d_2.b.
                MerchantHeaderKt.showHeader(androidx.compose.foundation.d_2.b(7, modifierCompanion, null, onHeaderClick, false), rewardItem.providerName, rewardItem.iconURL, restartGroup, 0);
            }
            restartGroup.V(false);
            androidx.compose.ui.e_2 shadowModifier = ComposeModifiersKt.defaultShadow(androidx.compose.foundation.layout.i_2.c);
            restartGroup.L(-1633490746);
            // Same rule for the card: 458752 masks the onClickRewardCard slot, and 131072 is its
            // value when n returned true.
            boolean cardInvalid = (458752 & changed) == 131072 | restartGroup.n(rewardItem);
            Object cardClick = restartGroup.i();
            if (cardInvalid || cardClick == empty) {
                cardClick = new MultiActionCallback(onClickRewardCard, 0, rewardItem);
                restartGroup.A(cardClick);
            }
            rf.a_2 onCardClick = (rf.a_2) cardClick;
            restartGroup.V(false);
            androidx.compose.ui.e_2 cardModifier = androidx.compose.foundation.d_2.b(7, shadowModifier, null, onCardClick, false);
            B3_2 cardShape = DefaultPadding.Insets.textStyle;
            // showLocation may have been reassigned to its default, so it is not effectively
            // final; this final copy lets the anonymous content object read it.
            final boolean locationVisible = showLocation;
            // The card content is an anonymous rf.p_2 wrapped by A0.e_2.c under key 1865875627.
            // Its k skips drawing when the Integer's bits 0 to 1 equal 2 and composer.C() is true.
            o0.D0_2.a(cardModifier, cardShape, 0L, 0L, null, 0, A0.e_2.c(1865875627, new rf.p_2() {
                @Override
                public final Object k(Object obj2, Object obj3) {
                    androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
                    if ((((Number) obj3).intValue() & 3) == 2 && composer.C()) {
                        composer.f();
                    } else {
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
                        FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.c;
                        b0.d_2.k columnArrangement = b0.d_2.c;
                        E0.g_2.a_2 startAlignment = E0.e_2.a_2.m;
                        b0.r_2 outerPolicy = b0.q_2.a(columnArrangement, startAlignment, composer, 0);
                        int outerKeyHash = composer.D();
                        androidx.compose.runtime.x0_2 outerLocals = composer.r();
                        androidx.compose.ui.e_2 outerModifier = androidx.compose.ui.c_2.c(composer, fillMaxSize);
                        d1.B_2.a constructor = d1.g_2.a_2.b_5;
                        // Each node emission here first checks that composer.I() is an
                        // androidx.compose.runtime.d_2. Otherwise Df.d_2.i() is called and the
                        // throw ends the call.
                        if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer.B();
                        if (composer.q()) {
                            composer.N(constructor);
                        } else {
                            composer.s();
                        }
                        d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
                        K5.B_2.c(composer, outerPolicy, setMeasurePolicy);
                        d1.g_2.a_2.f setDensity = d1.g_2.a_2.f_4;
                        K5.B_2.c(composer, outerLocals, setDensity);
                        d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
                        if (composer.q() || !sf.l_2.a(composer.i(), outerKeyHash)) {
                            C.f0_2.e(outerKeyHash, composer, outerKeyHash, setKeyHash);
                        }
                        d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
                        K5.B_2.c(composer, outerModifier, setModifier);
                        // Modifier for the box that holds only the image, built from companion
                        // with L0.h0_2.f, L0.W0_2.a and the factor 1.5f.
                        androidx.compose.ui.e_2 imageBoxModifier = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.a_2.b(companion,
                                L0.h0_2.f, L0.W0_2.a), 1.5f);
                        b1.K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
                        int boxKeyHash = composer.D();
                        androidx.compose.runtime.x0_2 boxLocals = composer.r();
                        androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(composer, imageBoxModifier);
                        if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer.B();
                        if (composer.q()) {
                            composer.N(constructor);
                        } else {
                            composer.s();
                        }
                        K5.B_2.c(composer, boxPolicy, setMeasurePolicy);
                        K5.B_2.c(composer, boxLocals, setDensity);
                        if (composer.q() || !sf.l_2.a(composer.i(), boxKeyHash)) {
                            C.f0_2.e(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        K5.B_2.c(composer, boxModifier, setModifier);
                        Reward reward = rewardItem;
                        String imageUrl = reward.rewardImageURL;
                        b1.h.a_2.a fitScale = b1.h.a_2.a;
                        // The image uses fillMaxSize wrapped by V0.c_2.c with the same
                        // DefaultPadding.Insets.textStyle value given to the card, and is
                        // requested as ComponentKind.REWARD.
                        ImageSupport.CloudinaryImage(V0.c_2.c(fillMaxSize, DefaultPadding.Insets.textStyle), imageUrl, fitScale, ComponentKind.REWARD, composer, 3456);
                        // Closes the image box so the text column opened next becomes its sibling
                        // inside the outer column.
                        composer.H();
                        androidx.compose.ui.e_2 fillWidth = androidx.compose.foundation.layout.i_2.a;
                        androidx.compose.ui.e_2 textColumnBase = fillWidth.g(androidx.compose.foundation.layout.i_2.b);
                        float rowSpacing = AppDimens.RowSpacing;
                        androidx.compose.ui.e_2 textColumnPadded = androidx.compose.foundation.layout.g_2.f(textColumnBase, rowSpacing);
                        b0.r_2 textColumnPolicy = b0.q_2.a(columnArrangement, startAlignment, composer, 0);
                        int textKeyHash = composer.D();
                        androidx.compose.runtime.x0_2 textLocals = composer.r();
                        androidx.compose.ui.e_2 textColumnModifier = androidx.compose.ui.c_2.c(composer, textColumnPadded);
                        if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer.B();
                        if (composer.q()) {
                            composer.N(constructor);
                        } else {
                            composer.s();
                        }
                        K5.B_2.c(composer, textColumnPolicy, setMeasurePolicy);
                        K5.B_2.c(composer, textLocals, setDensity);
                        if (composer.q() || !sf.l_2.a(composer.i(), textKeyHash)) {
                            C.f0_2.e(textKeyHash, composer, textKeyHash, setKeyHash);
                        }
                        K5.B_2.c(composer, textColumnModifier, setModifier);
                        long nameColor = ThemeColors.Energy;
                        app.layout.box.D0_2 maxSize = app.layout.box.D0_2.Max;
                        androidx.compose.ui.e_2 maxWidthModifier = androidx.compose.foundation.layout.e_2.a(fillWidth, maxSize);
                        float zero = 0;
                        float itemSpacing = AppDimens.ItemSpacing;
                        // Shows rewardName in ThemeColors.Energy; the padded modifier puts
                        // itemSpacing in its last padding argument.
                        TextLabels.heading(0, 3, 27654, 36, nameColor, composer,
                                androidx.compose.foundation.layout.g_2.i(maxWidthModifier, zero, zero, zero, itemSpacing), reward.rewardName, null);
                        composer.L(199392755);
                        // The deadline line needs both showDeadline and a non-null endDate; the
                        // date goes through DateFormatUtils.formatDate into the reward_deadline
                        // pattern.
                        if (showDeadline) {
                            Pf.l_2 endDate = reward.endDate;
                            if (endDate != null) {
                                String deadline = String.format(C0.m_2.q(R.string.reward_deadline, composer),
                                        Arrays.copyOf(new Object[]{DateFormatUtils.formatDate(endDate)}, 1));
                                long deadlineColor = ThemeColors.Surface;
                                TextLabels.label(androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.e_2.a(fillWidth,
                                        maxSize), zero, zero, zero, rowSpacing), deadline, 0, null, null, null, 1, deadlineColor, composer, 14155782, 60);
                            }
                        }
                        composer.z();
                        composer.L(199418173);
                        if (locationVisible) {
                            androidx.compose.ui.e_2 locationPadded = androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.e_2.a(fillWidth,
                                    maxSize), zero, zero, zero, itemSpacing);
                            app.layout.box.S0_2 locationPolicy = app.layout.box.R0_2.a(b0.d_2.g(itemSpacing), E0.e_2.a_2.k, composer, 54);
                            int locationKeyHash = composer.D();
                            androidx.compose.runtime.x0_2 locationLocals = composer.r();
                            androidx.compose.ui.e_2 locationModifier = androidx.compose.ui.c_2.c(composer, locationPadded);
                            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                                Df.d_2.i();
                                throw null;
                            }
                            composer.B();
                            if (composer.q()) {
                                composer.N(constructor);
                            } else {
                                composer.s();
                            }
                            K5.B_2.c(composer, locationPolicy, setMeasurePolicy);
                            K5.B_2.c(composer, locationLocals, setDensity);
                            if (composer.q() || !sf.l_2.a(composer.i(), locationKeyHash)) {
                                C.f0_2.e(locationKeyHash, composer, locationKeyHash, setKeyHash);
                            }
                            K5.B_2.c(composer, locationModifier, setModifier);
                            V.U_2.a(j1.b_2.a(R.drawable.ic_location_marker_16, composer, 6), "", androidx.compose.foundation.layout.e_2.a(companion, maxSize),
                                    null, null, 0.0f, null, composer, 432, 120);
                            Integer mallCount = reward.availableMallQuantity;
                            composer.L(-453374228);
                            // A count above 1 shows the reward_mall_count string with that count.
                            // A count of 0 or 1 falls back to the name of the RedeemMall returned
                            // by df.u_2.E(locations). Nothing is drawn when the list, that mall,
                            // or its name is null.
                            if (mallCount.intValue() > 1) {
                                composer.L(-453324256);
                                TextLabels.label(null, C0.m_2.r(R.string.reward_mall_count, new Object[]{mallCount}, composer), 0, null, null, null, 1,
                                        ThemeColors.Surface, composer, 14155776, 61);
                                composer.z();
                            } else {
                                composer.L(-452821622);
                                ArrayList locations = reward.location;
                                RedeemMall firstMall;
                                String mallName;
                                if (locations != null && (firstMall = (RedeemMall) df.u_2.E(locations)) != null) {
                                    mallName = firstMall.mallName;
                                } else {
                                    mallName = null;
                                }
                                if (mallName != null) {
                                    TextLabels.label(null, mallName, 0, null, null, null, 0, ThemeColors.Surface, composer, 12582912, 125);
                                }
                                composer.z();
                            }
                            // z() closes the -453374228 group, then H() closes the location row
                            // node opened above.
                            composer.z();
                            composer.H();
                        }
                        composer.z();
                        // Draws one showRewardAmount row per redemption option, in list order.
                        // Only index size - 1 gets lastItem true, so with three options rows 0 and
                        // 1 show the points suffix and row 2 does not.
                        ArrayList options = reward.redemptionOptionList;
                        int size = options.size();
                        composer.L(199492337);
                        Iterator iterator = options.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object option = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and rises by one per element, so this branch could
                            // be reached only after the counter wraps past Integer.MAX_VALUE.
                            if (index < 0) {
                                df.n_2.q();
                                throw null;
                            }
                            RewardComposables.showRewardAmount((RedemptionOption) option, index == size - 1, composer, 0);
                            index = nextIndex;
                        }
                        composer.z();
                        // These close the text column and then the outer column, the reverse of
                        // their opening order.
                        composer.H();
                        composer.H();
                    }
                    return cf.E_2.a;
                }
            }, restartGroup), restartGroup, 1769472, 28);
            restartGroup.V(true);
        }
        // d gets the arguments with clickMerchant, which holds the cached default when one was
        // made, plus the caller's original i and i2.
        androidx.compose.runtime.F0_2 scope = restartGroup.X();
        if (scope != null) {
            scope.d = new ErrorBottomSheetContent(modifier, rewardItem, showLocation, showDeadline, showMerchant, onClickRewardCard, clickMerchant, i, i2);
        }
    }
}

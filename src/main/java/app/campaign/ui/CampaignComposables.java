/*
 * Builds campaign screen pieces with Jetpack Compose: a bordered gift banner, a wrapping list of
 * rewards that can add that banner below it, a tier's requirement list with an optional web
 * description, one requirement row, a reward card and a tier card whose status label comes from
 * statusText. Every drawing method first folds its parameters into a dirty bitmask, one three-bit
 * slot per parameter, by checking each against the composer, and runs f() instead of its body when
 * every slot reads as unchanged and C() is true. Otherwise it sets up nested layout nodes and
 * caches click lambdas, rebuilding them only when what they capture changes. TierDetails calls
 * RequirementRow, RewardList calls GiftBanner, and TierCard calls statusText. Each drawing method
 * ends by storing a lambda that holds its raw arguments into the object X() returns, when there is
 * one.
 */
package app.campaign.ui;

import K5.B3_2;

import L0.f1_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.u1_2;

import app.campaign3.CampaignProgress;
import app.campaign3.CampaignRedeemType;
import app.campaign3.CampaignRedeemedRewardLocation;
import app.campaign3.CampaignRequired;
import app.campaign3.CampaignReward;
import app.campaign3.CampaignTier;
import app.campaign3.CampaignTierRequirement;
import app.campaign3.CampaignTierStatus;
import app.campaign3.RewardKind;
import app.collapse.CollapseLambda;
import app.cyvitia.DefaultValueFactory;
import app.home4.OpenAllRewardsAction;
import app.iam.InputRunner;
import app.imaging.ImageSupport;
import app.indicator.IndicatorLambda;
import app.location.ComposeModifiersKt;
import app.pribeza.PribeZaAction;
import app.navigation.ComponentKind;
import app.parking.contactless.EventDispatcher;
import app.payment.ui.RedemptionScreenKt;
import app.rewards.RewardsLambda;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.AppShapes;
import app.theme.ThemeColors;
import app.ui.base.ActionWrapper2;
import app.ui.base.EmptyAction;
import app.ui.base.TextFieldKt;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static methods and no fields, so all remembered values live in the composer that each
 * method is handed.
 */
public final class CampaignComposables {
    /**
     * Draws a white, clickable box with a row inside it: an error-coloured border, a text label in
     * the error colour and a gift icon. Unusually, the dirty mask is seeded from defaultFlags, not
     * from changed; changed is only passed on to the stored ModifiedScreenContent.
     */
    public static final void GiftBanner(int changed, int defaultFlags, androidx.compose.runtime.j_2 composer,
            androidx.compose.ui.e_2 modifier, rf.a_2 onClick) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onClick, "onClick");
        androidx.compose.runtime.k_2 $composer = composer.x(1596376137);
        int dirty;
        // Slot 0 (bits 1–3) holds modifier. When the caller left it empty, K(modifier) picks 4 or
        // 2, and the rest of defaultFlags is kept. Otherwise the caller's bits are taken as they
        // are.
        if ((defaultFlags & 6) == 0) {
            dirty = ($composer.K(modifier) ? 4 : 2) | defaultFlags;
        } else {
            dirty = defaultFlags;
        }
        // Slot 2 (bits 7–9) holds onClick: 256 when n(onClick) is true, 128 when it is false.
        if ((defaultFlags & 0x180) == 0) {
            dirty |= $composer.n(onClick) ? 256 : 128;
        }
        // 0x83 keeps bits 0, 1 and 7, and 130 is bits 1 and 7. So the body is skipped only when
        // modifier's slot reads 2, onClick's slot reads 128, bit 0 is clear and C() is true. For
        // example, dirty = 2 | 128 = 130 skips, while 4 | 128 = 132 redraws.
        if ((dirty & 0x83) == 130 && $composer.C()) {
            $composer.f();
        } else {
            // The node setup here repeats for each box, row and column in this file. It reads the
            // key hash from P and the local map from R(), materializes the modifier, then either
            // creates the node from constructor (when O is set) or calls s(). After that it
            // applies measure policy, local map, key hash and modifier, in that order.
            b1.K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int compoundKeyHash = $composer.P;
            androidx.compose.runtime.x0_2 localMap = $composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c($composer, modifier);
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            $composer.B();
            if ($composer.O) {
                $composer.N(constructor);
            } else {
                $composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c($composer, measurePolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c($composer, localMap, setLocalMap);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash setter runs only when O is set or the value read back through i()
            // differs from compoundKeyHash, so an unchanged hash is not written again.
            if ($composer.O || !sf.l_2.a($composer.i(), compoundKeyHash)) {
                L0.S0_2.q(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c($composer, materialized, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            // The alignment from the box scope is applied before the white background, so the
            // background covers the aligned area and not the whole parent.
            androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(
                    boxScope.a(modifierCompanion, E0.e_2.a_2.b), ThemeColors.White, L0.W0_2.a);
            $composer.L(5004770);
            // Bits 7–9 equal to 256 mean onClick was reported as changed. For example, dirty = 2 |
            // 256 gives 256 after the mask and sets the flag, while 128 does not.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = $composer.i();
            // The ActionWrapper2 is built again only when onClick changed or the slot still holds
            // the empty sentinel j_2.a_2.a. Otherwise the earlier wrapper is reused, so the
            // clickable modifier below keeps the same lambda across passes.
            if (onClickChanged != 0 || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ActionWrapper2(1, onClick);
                $composer.A(remembered);
            }
            rf.a_2 clickAction = (rf.a_2) remembered;
            $composer.V(false);
            // The click target wraps the white background, so taps anywhere on the box reach
            // clickAction. The border is then added outside the clickable area.
            androidx.compose.ui.e_2 clickable = androidx.compose.foundation.layout.i_2.b(
                    androidx.compose.foundation.d_2.b(7, background, null, clickAction, false), 24);
            long errorColor = ThemeColors.Error;
            // errorColor feeds both the 1-unit border stroke and the label colour, so the two
            // always match.
            V.w_2 borderStroke = X1_2.a(1, errorColor);
            B3_2 borderShape = AppShapes.INSTANCE.border;
            f1_2 borderBrush = borderStroke.b;
            androidx.compose.ui.e_2 bordered = V.p_2.b(clickable, borderStroke.a, borderBrush, borderShape);
            // The inner row reuses the constructor and setters captured for the outer box. Only
            // the measure policy, key hash, local map and modifier are new.
            app.layout.box.S0_2 rowMeasurePolicy = app.layout.box.R0_2.a(b0.d_2.a, E0.e_2.a_2.j, $composer, 0);
            int rowKeyHash = $composer.P;
            androidx.compose.runtime.x0_2 rowLocalMap = $composer.R();
            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.c($composer, bordered);
            $composer.B();
            if ($composer.O) {
                $composer.N(constructor);
            } else {
                $composer.s();
            }
            K5.B_2.c($composer, rowMeasurePolicy, setMeasurePolicy);
            K5.B_2.c($composer, rowLocalMap, setLocalMap);
            if ($composer.O || !sf.l_2.a($composer.i(), rowKeyHash)) {
                L0.S0_2.q(rowKeyHash, $composer, rowKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c($composer, rowMaterialized, setModifier);
            float smallPadding = AppDimens.Small;
            // The label gets start padding of AppDimens.Small, and the icon below gets
            // AppDimens.Medium before it and Small after it. Both share the same vertical
            // alignment.
            androidx.compose.ui.e_2 labelModifier = androidx.compose.foundation.layout.g_2.j(modifierCompanion,
                    smallPadding, 0.0F, 0.0F, 0.0F, 14);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            TextComposables.BodyText(labelModifier.g(new VerticalAlignElement(verticalAlignment)),
                    C0.m_2.q(2131952049, $composer), 0, 0, errorColor, $composer, 24576, 12);
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.g_2.j(modifierCompanion,
                    AppDimens.Medium, 0.0F, smallPadding, 0.0F, 10).g(new VerticalAlignElement(verticalAlignment));
            V.U_2.a(j1.b_2.a(2131231033, $composer, 6), "campaign_gift", iconModifier, null, null, 0.0F, null,
                    $composer, 48, 120);
            $composer.V(true);
            $composer.V(true);
        }
        // When X() returns an object, its d field gets a ModifiedScreenContent built from the raw
        // changed and defaultFlags and the same modifier and onClick.
        androidx.compose.runtime.F0_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ModifiedScreenContent(changed, defaultFlags, modifier, onClick);
        }
    }

    /**
     * Lays out the rewards in list as size items through app.layout.box.H_2.a, with an expand or
     * collapse indicator and a remembered maxLines. Below them it shows GiftBanner when the
     * remembered showBanner flag is true. openAllRewardsAction is not null-checked and is only
     * captured into a RewardsLambda for the banner.
     */
    public static final void RewardList(androidx.compose.ui.e_2 modifier, ArrayList list,
            OpenAllRewardsAction openAllRewardsAction, rf.l_2 onRewardClick, androidx.compose.runtime.j_2 composer,
            int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onRewardClick, "onRewardClick");
        androidx.compose.runtime.k_2 $composer = composer.x(1245728532);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slots 1, 2 and 3 hold list (16/32), openAllRewardsAction (128/256) and onRewardClick
        // (1024/2048). Each is set only when the caller left that slot as zero.
        if ((changed & 0x30) == 0) {
            dirty |= $composer.n(list) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.n(openAllRewardsAction) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | ($composer.n(onRewardClick) ? 2048 : 1024) : dirty;
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is 2 + 16 + 128 + 1024. So skipping needs
        // all four slots to read unchanged and bit 0 clear. For example, a changed list makes the
        // slot 32, the masked value becomes 1186, and the body is drawn.
        if ((dirty2 & 0x493) == 1170 && $composer.C()) {
            $composer.f();
        } else {
            // size is read once per pass and shared by the overflow content, the row content and
            // the GiftBanner call.
            int size = list.size();
            $composer.L(1849434622);
            Object remembered = $composer.i();
            androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
            // maxLines is created with 3 only on the first pass, when the slot holds the empty
            // sentinel. Later passes reuse the same object, so a value written into it survives
            // recomposition.
            if (remembered == empty) {
                remembered = l1_2.g(3);
                $composer.A(remembered);
            }
            u1_2 maxLines = (androidx.compose.runtime.p0_2) remembered;
            // showBanner starts as Boolean.FALSE and, like maxLines, is created only when the slot
            // is empty.
            Object rememberedBanner = Q6.Q_2.d($composer, false, 1849434622);
            if (rememberedBanner == empty) {
                rememberedBanner = l1_2.g(Boolean.FALSE);
                $composer.A(rememberedBanner);
            }
            androidx.compose.runtime.p0_2 showBanner = (androidx.compose.runtime.p0_2) rememberedBanner;
            $composer.V(false);
            // The indicator content captures size and the showBanner object itself, not its
            // current value, so it works on the same state that the banner check reads below.
            A0.d_2 overflowIndicator = A0.e_2.c(2047774153, new RowListLambda(size, showBanner), $composer);
            b0.d_2.j startArrangement = b0.d_2.a;
            float largeSpacing = AppDimens.Large;
            b0.r_2 columnMeasurePolicy = b0.q_2.a(b0.d_2.g(largeSpacing), E0.e_2.a_2.m, $composer, 6);
            int compoundKeyHash = $composer.P;
            androidx.compose.runtime.x0_2 localMap = $composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c($composer, modifier);
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            $composer.B();
            u1_2 showBannerState = showBanner;
            if ($composer.O) {
                $composer.N(constructor);
            } else {
                $composer.s();
            }
            K5.B_2.c($composer, columnMeasurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c($composer, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            if ($composer.O || !sf.l_2.a($composer.i(), compoundKeyHash)) {
                L0.S0_2.q(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c($composer, materialized, d1.g_2.a_2.d_4);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            b0.d_2.i_2 spacing = b0.d_2.g(largeSpacing);
            // maxLinesValue reads the state on each pass, so a later change to maxLines changes
            // the line limit passed to H_2.a.
            int maxLinesValue = ((Number) maxLines.getValue()).intValue();
            int overflowFlags = b0.x_2.f;
            // minCrossAxisSize is the int that x0(0) returns on the value read through
            // h(e1.E0_2.h_3). It is a key for rebuilding the overflow object.
            int minCrossAxisSize = ((A1.e_2) $composer.h(e1.E0_2.h_3)).x0(0);
            boolean overflowChanged = $composer.k(1) | $composer.k(minCrossAxisSize);
            Object rememberedOverflow = $composer.i();
            // The overflow object is rebuilt when k(1) or k(minCrossAxisSize) reports a change, or
            // when the slot is empty. Otherwise the one from an earlier pass is reused.
            if (overflowChanged || rememberedOverflow == empty) {
                IndicatorLambda seeMoreIndicator = new IndicatorLambda(2, overflowIndicator);
                CollapseLambda collapseIndicator = new CollapseLambda(1, overflowIndicator);
                // Both the see-more and the collapse indicators wrap the same overflowIndicator
                // content, told apart only by the first constructor argument (2 versus 1).
                b0.x_2 overflow = new b0.x_2(b0.e0_2.a_2.ExpandOrCollapseIndicator, 1, minCrossAxisSize,
                        seeMoreIndicator, collapseIndicator);
                $composer.A(overflow);
                rememberedOverflow = overflow;
            }
            // Each item is drawn by RewardRowContentLambda, which captures size, list and
            // onRewardClick. The list is spaced by AppDimens.Large, like the outer column.
            app.layout.box.H_2.a(size, modifierCompanion, spacing, null, null, maxLinesValue, 0, (b0.x_2) rememberedOverflow,
                    A0.e_2.c(1249064414, new RewardRowContentLambda(size, list, onRewardClick), $composer), $composer,
                    100663728);
            $composer.L(775253859);
            // The banner is shown once the overflow indicator has been used
            if ((Boolean) showBannerState.getValue()) {
                FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
                $composer.L(5004770);
                // The RewardsLambda is rebuilt only when openAllRewardsAction's slot (bits 7–9)
                // reads 256 or the slot is empty.
                int actionChanged = (dirty2 & 0x380) == 256 ? 1 : 0;
                Object rememberedAction = $composer.i();
                if (actionChanged != 0 || rememberedAction == empty) {
                    rememberedAction = new RewardsLambda(3, openAllRewardsAction);
                    $composer.A(rememberedAction);
                }
                rf.a_2 openAllRewards = (rf.a_2) rememberedAction;
                $composer.V(false);
                // GiftBanner gets fillMaxWidth as its modifier and 6 as its defaultFlags, which
                // marks modifier's slot as already set and so skips its own K(modifier) check.
                GiftBanner(size, 6, $composer, fillMaxWidth, openAllRewards);
            }
            $composer.V(false);
            $composer.V(true);
        }
        androidx.compose.runtime.F0_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            // The stored RewardListRestartLambda gets the raw changed value, not dirty2.
            endRestartGroup.d = new RewardListRestartLambda(modifier, list, openAllRewardsAction, onRewardClick, changed);
        }
    }

    /**
     * Draws a tier's requirements inside a Surface-coloured box: a heading label, then one
     * RequirementRow per CampaignTierRequirement in list order. After them it shows a web view of
     * descriptionUrl when that string is non-empty. onItemClick gets each requirement and its
     * index through ResultCallback, and onTierDescriptionOverrideUrl goes only to the web view.
     */
    public static final void TierDetails(androidx.compose.ui.e_2 modifier, List list, String descriptionUrl,
            rf.l_2 onItemClick, rf.l_2 onTierDescriptionOverrideUrl, androidx.compose.runtime.j_2 composer,
            int changed) {
        // url is a second name for descriptionUrl. It is what the web view gets after the
        // non-empty check below.
        String url = descriptionUrl;
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onItemClick, "onItemClick");
        sf.l_2.f(onTierDescriptionOverrideUrl, "onTierDescriptionOverrideUrl");
        androidx.compose.runtime.k_2 $composer = composer.x(404215378);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.n(list) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // descriptionUrl is checked with K, like modifier, while list and the callbacks are
            // checked with n.
            dirty |= $composer.K(descriptionUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.n(onItemClick) ? 2048 : 1024;
        }
        // dirty2 adds slot 4 (bits 13–15) for onTierDescriptionOverrideUrl: 16384 when changed,
        // 8192 when not.
        int dirty2 = (changed & 0x6000) == 0 ? dirty | ($composer.n(onTierDescriptionOverrideUrl) ? 16384 : 8192)
                : dirty;
        // The test is the reverse of the other methods: the body is drawn unless all five slots
        // read unchanged (2 + 16 + 128 + 1024 + 8192 = 9362) and C() is true. In that case f()
        // runs in the else branch.
        if ((dirty2 & 0x2493) != 9362 || !$composer.C()) {
            androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(modifier, ThemeColors.Surface,
                    i0.e_2.b(4));
            float largeSpacing = AppDimens.Large;
            // largeSpacing pads the background box and also spaces the column rows below.
            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.h(background, 0.0F, largeSpacing,
                    1);
            b1.K_2 boxMeasurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int compoundKeyHash = $composer.P;
            androidx.compose.runtime.x0_2 localMap = $composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c($composer, padded);
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            $composer.B();
            if ($composer.O) {
                $composer.N(constructor);
            } else {
                $composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c($composer, boxMeasurePolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c($composer, localMap, setLocalMap);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            if ($composer.O || !sf.l_2.a($composer.i(), compoundKeyHash)) {
                L0.S0_2.q(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c($composer, materialized, setModifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 columnModifier = fillMaxWidth;
            b0.r_2 columnMeasurePolicy = b0.q_2.a(b0.d_2.g(largeSpacing), E0.e_2.a_2.m, $composer, 6);
            int columnKeyHash = $composer.P;
            androidx.compose.runtime.x0_2 columnLocalMap = $composer.R();
            androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.c($composer, columnModifier);
            $composer.B();
            if ($composer.O) {
                $composer.N(constructor);
            } else {
                $composer.s();
            }
            K5.B_2.c($composer, columnMeasurePolicy, setMeasurePolicy);
            K5.B_2.c($composer, columnLocalMap, setLocalMap);
            if ($composer.O || !sf.l_2.a($composer.i(), columnKeyHash)) {
                L0.S0_2.q(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c($composer, columnMaterialized, setModifier);
            // The heading takes the full width and uses a fixed string resource. It is drawn even
            // when list is empty, in which case no rows follow.
            TextComposables.LabelText(fillMaxWidth, C0.m_2.q(2131952050, $composer), 0, 0, null, null, 0L,
                    $composer, 6, 124);
            $composer.L(-997562316);
            // index counts from 0 and is passed both into ResultCallback and to k(index), so each
            // row's click lambda knows its position.
            Iterator iterator = ((Iterable) list).iterator();
            int index = 0;
            String overrideUrl;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // overrideUrl is reset to null on every pass, so it is still null when the loop
                // ends. It only becomes non-null through the check after the loop.
                overrideUrl = null;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    df.n_2.q();
                    throw null;
                }
                CampaignTierRequirement requirement = (CampaignTierRequirement) item;
                CampaignRequired required = requirement.required;
                $composer.L(-997560530);
                String requirementText;
                // Display uses its display text as is. SpendingOver formats amount into a string
                // resource. A null requirement gives an empty string. Any other subtype throws
                // cf.l_2.
                if (required instanceof CampaignRequired.Display) {
                    requirementText = ((CampaignRequired.Display) required).display;
                } else if (required instanceof CampaignRequired.SpendingOver) {
                    requirementText = C0.m_2.r(2131952073,
                            new Object[]{((CampaignRequired.SpendingOver) required).amount}, $composer);
                } else {
                    if (required != null) {
                        throw new cf.l_2(0);
                    }
                    requirementText = "";
                }
                $composer.V(false);
                // A requirement counts as achieved only when its progress is a
                // CampaignProgress.Achieved, and that choice picks the value text and the row's
                // icon and colour.
                boolean achieved = requirement.progress instanceof CampaignProgress.Achieved;
                RewardTitleText valueText = new RewardTitleText(achieved);
                // The shop icons in the row appear when specifiedShop is non-null, whatever its
                // contents.
                boolean hasShop = requirement.specifiedShop != null;
                $composer.L(-1746271574);
                // The per-row ResultCallback is rebuilt when n(requirement) or k(index) reports a
                // change, or when onItemClick's slot (bits 10–12) reads 2048.
                boolean clickChanged = $composer.n(requirement) | (dirty2 & 0x1c00) == 2048 | $composer.k(index);
                Object remembered = $composer.i();
                if (clickChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                    remembered = new ResultCallback(requirement, onItemClick, index);
                    $composer.A(remembered);
                }
                rf.a_2 onClick = (rf.a_2) remembered;
                $composer.V(false);
                // The modifier is null with defaultFlags 1, so RequirementRow swaps in the
                // modifier companion. hasShopAmid is passed as given, because bit 4 of
                // defaultFlags is clear.
                RequirementRow(null, requirementText, valueText, achieved, hasShop, onClick, $composer, 0, 1);
                index = nextIndex;
            }
            $composer.V(false);
            // An empty string is treated like null: for example, "" leaves overrideUrl null and no
            // web view is drawn.
            if (descriptionUrl != null && descriptionUrl.length() > 0) {
                overrideUrl = url;
            }
            $composer.L(-997512747);
            if (overrideUrl != null) {
                // dirty2 >> 6 & 0x380 moves the onTierDescriptionOverrideUrl slot from bits 13–15
                // down to bits 7–9, and 6 is added to it as the flags for WebViewContent.
                RedemptionScreenKt.WebViewContent(6 | dirty2 >> 6 & 0x380, $composer,
                        androidx.compose.foundation.layout.i_2.a, overrideUrl, onTierDescriptionOverrideUrl);
                cf.E_2 unit = cf.E_2.a;
            }
            E6.g_2.b($composer, false, true, true);
        } else {
            $composer.f();
        }
        androidx.compose.runtime.F0_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            // ItemChipsLambda gets descriptionUrl itself, not overrideUrl, together with the raw
            // changed value.
            endRestartGroup.d = new ItemChipsLambda(modifier, list, descriptionUrl, onItemClick,
                    onTierDescriptionOverrideUrl, changed);
        }
    }

    /**
     * Draws one clickable row: a status icon, a weighted column with the requirement text over a
     * coloured value text and, when hasShopAmid is true, a shop icon and an arrow. valueText is a
     * composable string producer that is called inside the column.
     */
    public static final void RequirementRow(androidx.compose.ui.e_2 modifier, String requirementText,
            rf.p_2<? super androidx.compose.runtime.j_2, ? super Integer, String> valueText, boolean isAchieved,
            boolean hasShopAmid, rf.a_2<cf.E_2> onClick, androidx.compose.runtime.j_2 composer, int changed,
            int defaultFlags) {
        sf.l_2.f(requirementText, "requirementText");
        androidx.compose.runtime.k_2 $composer = composer.x(-1595597188);
        // Bit 0 of defaultFlags marks modifier as defaulted. Its slot is then forced to 6, and the
        // companion is used once the body runs.
        int modifierDefault = defaultFlags & 1;
        int dirty;
        androidx.compose.ui.e_2 modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = ($composer.K(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.K(requirementText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.n(valueText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.d(isAchieved) ? 2048 : 1024;
        }
        // Bit 4 of defaultFlags marks hasShopAmid as defaulted. Its slot is forced to 0x6000, and
        // the value becomes false in the body.
        int shopDefault = defaultFlags & 0x10;
        if (shopDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= $composer.d(hasShopAmid) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & changed) == 0 ? dirty | ($composer.n(onClick) ? 131072 : 65536) : dirty;
        // The body is skipped only when slots 0–5 read 2, 16, 128, 1024, 8192 and 65536 (sum
        // 74898), bit 0 is clear and C() is true. A forced default slot such as 0x6000 keeps bit
        // 13 set, so it still matches.
        if ((dirty2 & 0x12493) == 74898 && $composer.C()) {
            $composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            // Defaults are applied only in the drawing branch. On a skip, modifier2 and
            // hasShopAmid stay as passed, and those are the values the stored lambda gets.
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            if (shopDefault != 0) {
                hasShopAmid = false;
            }
            Q0.c_2 painter;
            // isAchieved picks one of two drawables for the status icon, and the line after it
            // picks Primary or Accent for the value text, so both change together.
            if (isAchieved) {
                $composer.L(-65563528);
                painter = j1.b_2.a(2131231039, $composer, 6);
                $composer.V(false);
            } else {
                $composer.L(-65561028);
                painter = j1.b_2.a(2131231038, $composer, 6);
                $composer.V(false);
            }
            long valueColor = isAchieved ? ThemeColors.Primary : ThemeColors.Accent;
            $composer.L(5004770);
            // The ClickActionWrapper is rebuilt only when onClick's slot (bits 16–18) reads 131072
            // or the slot is empty.
            int onClickChanged = (dirty2 & 0x70000) == 131072 ? 1 : 0;
            Object remembered = $composer.i();
            if (onClickChanged != 0 || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ClickActionWrapper(0, onClick);
                $composer.A(remembered);
            }
            rf.a_2 clickAction = (rf.a_2) remembered;
            $composer.V(false);
            // The click is applied to the caller's modifier before the row node is created, so the
            // whole row, icons included, is the tap target.
            androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.b(7, modifier2, null, clickAction,
                    false);
            b0.d_2.j horizontalArrangement = b0.d_2.a;
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.j;
            app.layout.box.S0_2 rowMeasurePolicy = app.layout.box.R0_2.a(horizontalArrangement, verticalAlignment, $composer, 0);
            int compoundKeyHash = $composer.P;
            androidx.compose.runtime.x0_2 localMap = $composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c($composer, clickable);
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            $composer.B();
            if ($composer.O) {
                $composer.N(constructor);
            } else {
                $composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c($composer, rowMeasurePolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c($composer, localMap, setLocalMap);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            if ($composer.O || !sf.l_2.a($composer.i(), compoundKeyHash)) {
                L0.S0_2.q(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c($composer, materialized, setModifier);
            app.layout.box.U0_2 rowScope = app.layout.box.U0_2.a;
            V.U_2.a(painter, "campaign_reward_reached_status",
                    rowScope.c(androidx.compose.foundation.layout.i_2.i(modifierCompanion, 32)), null, null, 0.0F,
                    null, $composer, 48, 120);
            // The text column takes weight 1 with fill true, so it takes the width left over after
            // the 32-unit icon and the optional shop icons. It is padded AppDimens.Large at the
            // start and Medium at the end.
            androidx.compose.ui.e_2 textColumnModifier = androidx.compose.foundation.layout.g_2.j(
                    rowScope.b(rowScope.c(modifierCompanion), 1.0F, true), AppDimens.Large, 0.0F, AppDimens.Medium,
                    0.0F, 10);
            b0.r_2 columnMeasurePolicy = b0.q_2.a(b0.d_2.g, E0.e_2.a_2.m, $composer, 6);
            int columnKeyHash = $composer.P;
            androidx.compose.runtime.x0_2 columnLocalMap = $composer.R();
            androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.c($composer, textColumnModifier);
            $composer.B();
            if ($composer.O) {
                $composer.N(constructor);
            } else {
                $composer.s();
            }
            K5.B_2.c($composer, columnMeasurePolicy, setMeasurePolicy);
            K5.B_2.c($composer, columnLocalMap, setLocalMap);
            if ($composer.O || !sf.l_2.a($composer.i(), columnKeyHash)) {
                L0.S0_2.q(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c($composer, columnMaterialized, setModifier);
            // dirty2 & 0x70 passes requirementText's slot (bits 4–6) through unchanged, and 6
            // marks the fillMaxWidth modifier slot.
            TextComposables.BodyText(androidx.compose.foundation.layout.i_2.a, requirementText, 0, 0, 0L, $composer,
                    dirty2 & 0x70 | 6, 28);
            // dirty2 >> 6 & 0xe moves valueText's slot from bits 7–9 down to bits 1–3 for the call
            // to valueText.k.
            TextComposables.LabelText(null, valueText.k($composer, dirty2 >> 6 & 0xe), 0, 0, null, null, valueColor,
                    $composer, 0, 61);
            $composer.V(true);
            $composer.L(-1809783515);
            // With hasShopAmid true, a nested row holds the shop icon and then an arrow. With it
            // false, neither is drawn and the row ends after the text column.
            if (hasShopAmid) {
                androidx.compose.ui.e_2 shopModifier = rowScope.c(modifierCompanion);
                app.layout.box.S0_2 shopMeasurePolicy = app.layout.box.R0_2.a(horizontalArrangement, verticalAlignment, $composer, 0);
                int shopKeyHash = $composer.P;
                androidx.compose.runtime.x0_2 shopLocalMap = $composer.R();
                androidx.compose.ui.e_2 shopMaterialized = androidx.compose.ui.c_2.c($composer, shopModifier);
                $composer.B();
                if ($composer.O) {
                    $composer.N(constructor);
                } else {
                    $composer.s();
                }
                K5.B_2.c($composer, shopMeasurePolicy, setMeasurePolicy);
                K5.B_2.c($composer, shopLocalMap, setLocalMap);
                if ($composer.O || !sf.l_2.a($composer.i(), shopKeyHash)) {
                    L0.S0_2.q(shopKeyHash, $composer, shopKeyHash, setCompositeKeyHash);
                }
                K5.B_2.c($composer, shopMaterialized, setModifier);
                androidx.compose.ui.e_2 shopIconModifier = rowScope.c(modifierCompanion);
                V.U_2.a(j1.b_2.a(2131231042, $composer, 6), "campaign_shop", shopIconModifier, null, null, 0.0F,
                        null, $composer, 48, 120);
                androidx.compose.ui.e_2 arrowModifier = rowScope.c(modifierCompanion);
                V.U_2.a(j1.b_2.a(2131231059, $composer, 6), "arrow_right", arrowModifier, null, null, 0.0F, null,
                        $composer, 48, 120);
                $composer.V(true);
            }
            $composer.V(false);
            $composer.V(true);
        }
        androidx.compose.runtime.F0_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            // SectionContentLambda gets modifier2 and hasShopAmid as resolved above, along with
            // the raw changed and defaultFlags.
            endRestartGroup.d = new SectionContentLambda(modifier2, requirementText, valueText, isAchieved,
                    hasShopAmid, onClick, changed, defaultFlags);
        }
    }

    /**
     * Draws a clickable reward card: a 64-unit remote image, then a weighted column with the
     * reward name, an optional location selector and a quantity line, plus a trailing arrow for
     * JDReward and KSReward types. Point rewards show an icon with the bare quantity, and other
     * kinds show a formatted quantity label. onClick gets the reward through EventDispatcher.
     */
    public static final void RewardItem(androidx.compose.ui.e_2 modifier, CampaignReward campaignReward,
            rf.l_2 onClick, CampaignRedeemedRewardLocation location, long backgroundColor, rf.l_2 onLocationClick,
            boolean hideLocation, boolean showRedeemStatus, androidx.compose.runtime.j_2 composer, int changed,
            int defaultFlags) {
        ComponentKind placeholderKind = ComponentKind.REWARD;
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(campaignReward, "campaignReward");
        sf.l_2.f(onClick, "onClick");
        androidx.compose.runtime.k_2 $composer = composer.x(-1065356253);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.n(campaignReward) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.n(onClick) ? 256 : 128;
        }
        // defaultFlags bits 3–6 mark location, backgroundColor, onLocationClick and hideLocation
        // as defaulted. Each one forces its slot to both bits set and is resolved only in the
        // drawing branch.
        int locationDefault = defaultFlags & 8;
        CampaignRedeemedRewardLocation rewardLocation;
        if (locationDefault != 0) {
            dirty |= 0xc00;
            rewardLocation = location;
        } else if ((changed & 0xc00) == 0) {
            rewardLocation = location;
            dirty |= $composer.n(location) ? 2048 : 1024;
        } else {
            rewardLocation = location;
        }
        int colorDefault = defaultFlags & 0x10;
        if (colorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= $composer.l(backgroundColor) ? 16384 : 8192;
        }
        int locationClickDefault = defaultFlags & 0x20;
        if (locationClickDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= $composer.n(onLocationClick) ? 131072 : 65536;
        }
        int hideLocationDefault = defaultFlags & 0x40;
        if (hideLocationDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= $composer.d(hideLocation) ? 1048576 : 524288;
        }
        // Slot 7 (bits 22–24) is always forced to 0xc00000 before the skip test, whatever the
        // caller passed.
        int dirty2 = dirty | 0xc00000;
        if ((changed & 0x6000000) == 0) {
            dirty2 |= $composer.k(2) ? 67108864 : 33554432;
        }
        rf.l_2 onLocationClick2;
        // The skip needs slots 0–8 to read their unchanged values (sum 38347922), bit 0 clear and
        // C() true. On a skip the defaults are not applied, and onLocationClick2 keeps the raw
        // argument.
        if ((dirty2 & 0x2492493) == 38347922 && $composer.C()) {
            $composer.f();
            onLocationClick2 = onLocationClick;
        } else {
            // A defaulted location becomes null, a defaulted colour becomes
            // ThemeColors.CardBackground, a defaulted onLocationClick becomes null and a defaulted
            // hideLocation becomes false.
            rewardLocation = locationDefault != 0 ? null : rewardLocation;
            if (colorDefault != 0) {
                backgroundColor = ThemeColors.CardBackground;
            }
            rf.l_2 onLocationClick3 = locationClickDefault != 0 ? null : onLocationClick;
            if (hideLocationDefault != 0) {
                hideLocation = false;
            }
            RewardKind pointKind = RewardKind.Point;
            RewardKind rewardType = campaignReward.type;
            int isPoint = rewardType == pointKind ? 1 : 0;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            // fillMaxWidth is appended to the caller's modifier, so the card fills the width even
            // when the modifier does not ask for it.
            androidx.compose.ui.e_2 fullWidth = modifier.g(fillMaxWidth);
            $composer.L(-1633490746);
            // The EventDispatcher is rebuilt when n(campaignReward) reports a change or onClick's
            // slot (bits 7–9) reads 256, so a new reward always gets a new click lambda.
            boolean clickChanged = $composer.n(campaignReward) | (dirty2 & 0x380) == 256;
            Object remembered = $composer.i();
            androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
            if (clickChanged || remembered == empty) {
                remembered = new EventDispatcher(campaignReward, 1, onClick);
                $composer.A(remembered);
            }
            rf.a_2 clickAction = (rf.a_2) remembered;
            $composer.V(false);
            androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.b(7, fullWidth, null, clickAction,
                    false);
            // The same 4-unit corner shape rounds the card background and clips the image, so the
            // two corners line up.
            float cornerRadius = 4;
            androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(clickable, backgroundColor,
                    i0.e_2.b(cornerRadius));
            app.layout.box.S0_2 rowMeasurePolicy = app.layout.box.R0_2.a(b0.d_2.a, E0.e_2.a_2.j, $composer, 0);
            int compoundKeyHash = $composer.P;
            androidx.compose.runtime.x0_2 localMap = $composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c($composer, background);
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            $composer.B();
            if ($composer.O) {
                $composer.N(constructor);
            } else {
                $composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c($composer, rowMeasurePolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c($composer, localMap, setLocalMap);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            if ($composer.O || !sf.l_2.a($composer.i(), compoundKeyHash)) {
                L0.S0_2.q(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c($composer, materialized, setModifier);
            app.layout.box.U0_2 rowScope = app.layout.box.U0_2.a;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 clipped = V0.c_2.c(modifierCompanion, i0.e_2.b(cornerRadius));
            E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.i_2.i(rowScope.c(clipped), 64);
            b1.h.a_2.a contentScale = b1.h.a_2.a;
            // dirty2 >> 15 & 0x1c00 moves bits 25–27 down to bits 10–12, and 0x180 is added for
            // the call to RemoteImage. REWARD is passed as the placeholder kind.
            ImageSupport.RemoteImage(imageModifier, campaignReward.imageUrl, contentScale, placeholderKind, $composer,
                    dirty2 >> 15 & 0x1c00 | 0x180);
            // The info column takes weight 1 with fill true beside the image. It is padded by
            // AppDimens.Large on all sides and spaced by AppDimens.Medium.
            androidx.compose.ui.e_2 infoModifier = rowScope.b(rowScope.c(modifierCompanion), 1.0F, true);
            float largeSpacing = AppDimens.Large;
            androidx.compose.ui.e_2 infoPadded = androidx.compose.foundation.layout.g_2.f(infoModifier, largeSpacing);
            float mediumSpacing = AppDimens.Medium;
            b0.r_2 columnMeasurePolicy = b0.q_2.a(b0.d_2.g(mediumSpacing), E0.e_2.a_2.m, $composer, 6);
            int columnKeyHash = $composer.P;
            androidx.compose.runtime.x0_2 columnLocalMap = $composer.R();
            androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.c($composer, infoPadded);
            $composer.B();
            if ($composer.O) {
                $composer.N(constructor);
            } else {
                $composer.s();
            }
            K5.B_2.c($composer, columnMeasurePolicy, setMeasurePolicy);
            K5.B_2.c($composer, columnLocalMap, setLocalMap);
            if ($composer.O || !sf.l_2.a($composer.i(), columnKeyHash)) {
                L0.S0_2.q(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c($composer, columnMaterialized, setModifier);
            TextComposables.BodyText(fillMaxWidth, campaignReward.name, 0, 0, 0L, $composer, 6, 28);
            $composer.L(1172402307);
            // The selector shows only when hideLocation is false and the reward's
            // requireSelectLocation is true. With hideLocation true, location and onLocationClick
            // do not affect what is drawn.
            if (!hideLocation && campaignReward.requireSelectLocation) {
                String mallName;
                if (rewardLocation != null) {
                    mallName = rewardLocation.mallName;
                } else {
                    mallName = null;
                }
                $composer.L(1172416255);
                // When rewardLocation is null, or its mallName is null, a fixed string resource is
                // shown instead of a mall name.
                String selectorText = mallName == null ? C0.m_2.q(2131952064, $composer) : mallName;
                // expandedProvider and onExpandedChange are created only on the first pass, when
                // their slots are empty, and never depend on the arguments.
                Object rememberedExpanded = Q6.Q_2.d($composer, false, 1849434622);
                if (rememberedExpanded == empty) {
                    rememberedExpanded = new DefaultValueFactory(2);
                    $composer.A(rememberedExpanded);
                }
                rf.a_2 expandedProvider = (rf.a_2) rememberedExpanded;
                Object rememberedChange = Q6.Q_2.d($composer, false, 1849434622);
                if (rememberedChange == empty) {
                    rememberedChange = new InputRunner(2);
                    $composer.A(rememberedChange);
                }
                rf.l_2 onExpandedChange = (rf.l_2) rememberedChange;
                $composer.V(false);
                $composer.L(-1633490746);
                // This is rebuilt when the onLocationClick slot (bits 16–18) reads 131072 or
                // campaignReward changes. A defaulted onLocationClick reaches PribeZaAction as
                // null.
                boolean locationClickChanged = (dirty2 & 0x70000) == 131072 | $composer.n(campaignReward);
                Object rememberedLocationClick = $composer.i();
                // onLocationClick2 gets onLocationClick3 on both paths, so the stored lambda sees
                // the resolved callback even when the cached PribeZaAction is reused.
                if (!locationClickChanged && rememberedLocationClick != empty) {
                    onLocationClick2 = onLocationClick3;
                } else {
                    rememberedLocationClick = new PribeZaAction(onLocationClick2 = onLocationClick3, 3,
                            campaignReward);
                    $composer.A(rememberedLocationClick);
                }
                rf.a_2 locationClick = (rf.a_2) rememberedLocationClick;
                $composer.V(false);
                // The selector gets locationClick as its tap action and selectorText as its shown
                // text.
                TextFieldKt.setLocationSelector(expandedProvider, onExpandedChange, fillMaxWidth, false, false,
                        selectorText, null, false, false, 0, locationClick, null, null, null, null, false, false,
                        $composer, 3510, 0, 130000);
            } else {
                // Without a selector, onLocationClick2 still gets the resolved callback, so every
                // non-skip path gives ProductCardLambda the same value.
                onLocationClick2 = onLocationClick3;
            }
            $composer.V(false);
            int qty = campaignReward.qty;
            // A Point reward gets a row sized to its tallest child, with an icon and the quantity
            // text after Large start padding. Other kinds get one label.
            if (isPoint != 0) {
                $composer.L(1985387375);
                androidx.compose.ui.e_2 pointRowModifier = androidx.compose.foundation.layout.g_2.j(fillMaxWidth, 0.0F,
                        0.0F, 0.0F, mediumSpacing, 7);
                app.layout.box.D0_2 intrinsicMax = app.layout.box.D0_2.Max;
                androidx.compose.ui.e_2 pointRowHeight = androidx.compose.foundation.layout.e_2.a(pointRowModifier,
                        intrinsicMax);
                app.layout.box.S0_2 pointMeasurePolicy = app.layout.box.R0_2.a(b0.d_2.g(0), centerVertically, $composer, 54);
                int pointKeyHash = $composer.P;
                androidx.compose.runtime.x0_2 pointLocalMap = $composer.R();
                androidx.compose.ui.e_2 pointMaterialized = androidx.compose.ui.c_2.c($composer, pointRowHeight);
                $composer.B();
                if ($composer.O) {
                    $composer.N(constructor);
                } else {
                    $composer.s();
                }
                K5.B_2.c($composer, pointMeasurePolicy, setMeasurePolicy);
                K5.B_2.c($composer, pointLocalMap, setLocalMap);
                if ($composer.O || !sf.l_2.a($composer.i(), pointKeyHash)) {
                    L0.S0_2.q(pointKeyHash, $composer, pointKeyHash, setCompositeKeyHash);
                }
                K5.B_2.c($composer, pointMaterialized, setModifier);
                V.U_2.a(j1.b_2.a(2131231206, $composer, 6), "",
                        androidx.compose.foundation.layout.e_2.a(modifierCompanion, intrinsicMax), null, null, 0.0F,
                        null, $composer, 432, 120);
                // The point line shows the bare number, for example qty 5 as "5", in
                // ThemeColors.Focus.
                String qtyText = String.valueOf(qty);
                androidx.compose.ui.e_2 qtyModifier = androidx.compose.foundation.layout.g_2.j(modifierCompanion,
                        largeSpacing, 0.0F, 0.0F, 0.0F, 14).g(fillMaxWidth);
                long fontSize = C5.B_2.h(12);
                TextComposables.StyledText(qtyModifier, qtyText, 5, s1.z_2.y, fontSize, 2, ThemeColors.Focus, false,
                        $composer, 1797126, 128);
                $composer.V(true);
                $composer.V(false);
            } else {
                $composer.L(1986538064);
                $composer.L(1172470244);
                // Other kinds put String.valueOf(qty) into a formatted resource, for example qty 2
                // as the argument "2".
                String qtyText = C0.m_2.r(2131952048, new Object[]{String.valueOf(qty)}, $composer);
                $composer.V(false);
                TextComposables.LabelText(null, qtyText, 0, 0, null, null, ThemeColors.Focus, $composer, 1572864, 61);
                $composer.V(false);
            }
            $composer.V(true);
            $composer.L(231465912);
            // The trailing arrow is added only for JDReward and KSReward. Point and any other type
            // get no arrow, and the card row ends at the info column.
            if (rewardType == RewardKind.JDReward || rewardType == RewardKind.KSReward) {
                androidx.compose.ui.e_2 arrowModifier = androidx.compose.foundation.layout.g_2.j(
                        rowScope.c(modifierCompanion), 0.0F, 0.0F, largeSpacing, 0.0F, 11);
                V.U_2.a(j1.b_2.a(2131231058, $composer, 6), "arrow_right", arrowModifier, null, null, 0.0F, null,
                        $composer, 48, 120);
            }
            $composer.V(false);
            $composer.V(true);
            showRedeemStatus = false;
        }
        androidx.compose.runtime.F0_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            // ProductCardLambda gets rewardLocation and backgroundColor after defaults were
            // applied in the drawing branch, or as passed on a skip.
            endRestartGroup.d = new ProductCardLambda(modifier, campaignReward, onClick, rewardLocation,
                    backgroundColor, onLocationClick2, hideLocation, showRedeemStatus, changed, defaultFlags);
        }
    }

    /**
     * Draws one tier as a white card with a shadow and rounded corners. All of its content is
     * built by TopBarTitleLambda, which gets the tier, every callback and the status text worked
     * out here.
     */
    public static final void TierCard(androidx.compose.ui.e_2 modifier, CampaignTier campaignTier,
            OpenAllRewardsAction openAllRewardsAction, rf.l_2 onItemClick, rf.l_2 onRewardClick,
            rf.l_2 onRedeemClick, rf.l_2 onTierDescriptionOverrideUrl, androidx.compose.runtime.j_2 composer,
            int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(campaignTier, "tier");
        sf.l_2.f(onItemClick, "onItemClick");
        sf.l_2.f(onRewardClick, "onRewardClick");
        sf.l_2.f(onRedeemClick, "onRedeemClick");
        sf.l_2.f(onTierDescriptionOverrideUrl, "onTierDescriptionOverrideUrl");
        androidx.compose.runtime.k_2 $composer = composer.x(-2029203575);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.n(campaignTier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.n(openAllRewardsAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.n(onItemClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= $composer.n(onRewardClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= $composer.n(onRedeemClick) ? 131072 : 65536;
        }
        // The seventh slot is checked inline and never kept. The skip needs slots 0–6 to read
        // unchanged (sum 599186), bit 0 clear and C() true.
        if ((((0x180000 & changed) == 0 ? dirty | ($composer.n(onTierDescriptionOverrideUrl) ? 1048576 : 524288)
                : dirty) & 0x92493) == 599186 && $composer.C()) {
            $composer.f();
        } else {
            // statusText runs before the card is built, so its string resources are read on each
            // drawing pass and handed to the content as a plain string.
            String statusText = statusText(campaignTier.status, $composer);
            // The shadow uses ThemeColors.Disable, while the card shape uses AppDimens.Large
            // corners and the colour set uses White.
            androidx.compose.ui.e_2 shadow = ComposeModifiersKt.shadow(modifier, ThemeColors.Disable, 4, 16, 0.0F,
                    120);
            i0.d_2 shape = i0.e_2.b(AppDimens.Large);
            r0.a_2 colors = r0.b_2.b(ThemeColors.White, $composer);
            $composer.L(1849434622);
            Object remembered = $composer.i();
            // The card's own click lambda, an EmptyAction(3), is created only on the first pass
            // and never depends on the arguments. Taps are handled by the callbacks given to the
            // content.
            if (remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new EmptyAction(3);
                $composer.A(remembered);
            }
            rf.a_2 cardClick = (rf.a_2) remembered;
            $composer.V(false);
            r0.j_2.b(cardClick, shadow, false, shape, colors, null, null, null,
                    A0.e_2.c(-1556141506, new TopBarTitleLambda(campaignTier, onItemClick,
                            onTierDescriptionOverrideUrl, openAllRewardsAction, onRewardClick, onRedeemClick,
                            statusText), $composer),
                    $composer, 100663302);
        }
        androidx.compose.runtime.F0_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TierCardRestartLambda(modifier, campaignTier, openAllRewardsAction, onItemClick,
                    onRewardClick, onRedeemClick, onTierDescriptionOverrideUrl, changed);
        }
    }

    /**
     * Maps a tier status to its label. Hidden gives an empty string, Disable picks one of ten
     * string resources by its inner status, and Enable gives one resource only when its inner
     * status is Redeem. Any other status type, or an unlisted Disable ordinal, throws.
     */
    public static final String statusText(CampaignTierStatus status, androidx.compose.runtime.j_2 composer) {
        sf.l_2.f(status, "status");
        composer.L(1199393521);
        String resourceText;
        // Hidden reads no resource, so it returns "" without touching the string lookup.
        if (status instanceof CampaignTierStatus.Hidden) {
            composer.L(1299612429);
            composer.z();
            resourceText = "";
        } else if (status instanceof CampaignTierStatus.Disable) {
            composer.L(1299707074);
            int groupKey;
            int stringRes;
            // The choice relies on the ordinal of Disable's inner status, so reordering or adding
            // constants in that enum changes which label shows or falls to the throwing default.
            // For example, ordinal 2 picks group key 1565957537 and resource 2131952042.
            switch (((CampaignTierStatus.Disable) status).status.ordinal()) {
                case 0:
                    groupKey = 1565948382;
                    stringRes = 2131952037;
                    break;
                case 1:
                    groupKey = 1565952714;
                    stringRes = 2131952036;
                    break;
                case 2:
                    groupKey = 1565957537;
                    stringRes = 2131952042;
                    break;
                case 3:
                    groupKey = 1565962081;
                    stringRes = 2131952039;
                    break;
                case 4:
                    groupKey = 1565966818;
                    stringRes = 2131952041;
                    break;
                case 5:
                    groupKey = 1565971592;
                    stringRes = 2131952040;
                    break;
                case 6:
                    groupKey = 1565976215;
                    stringRes = 2131952034;
                    break;
                case 7:
                    groupKey = 1565980112;
                    stringRes = 2131952044;
                    break;
                case 8:
                    groupKey = 1565983996;
                    stringRes = 2131952038;
                    break;
                case 9:
                    groupKey = 1565988545;
                    stringRes = 2131952035;
                    break;
                default:
                    // Any ordinal outside 0–9 throws what Q6.Q_2.b returns, and no text is
                    // returned.
                    throw Q6.Q_2.b(1565947112, composer);
            }
            // Both the key and the resource chosen in the switch go to one lookup, so adding a
            // case needs both values set.
            resourceText = G3.s_2.a(composer, groupKey, stringRes, composer);
            composer.z();
        } else {
            // Only Hidden, Disable and Enable are handled, and any other CampaignTierStatus
            // subtype reaches this throw.
            if (!(status instanceof CampaignTierStatus.Enable)) {
                throw Q6.Q_2.b(1565943440, composer);
            }
            composer.L(1301158215);
            CampaignTierStatus.Enable enabled = (CampaignTierStatus.Enable) status;
            CampaignRedeemType redeem = CampaignRedeemType.Redeem;
            // Only the Redeem type is expected for an enabled tier
            if (enabled.status != redeem) {
                throw new cf.l_2(0);
            }
            resourceText = C0.m_2.q(2131952063, composer);
            composer.z();
        }
        // Each branch makes one L call and one z call, and this last z matches the L at the top. A
        // new branch must keep the same count of each, or the two stop lining up.
        composer.z();
        return resourceText;
    }
}

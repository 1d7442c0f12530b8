/*
 * Draws campaign reward UI with Compose types. MallRewardSection puts a title over a RewardFooter
 * built from the first tier option's rewards. RewardFooter passes a shape, colors and a
 * RewardFooterLambda content to r0.j_2.b. MallRewardList emits one RewardItem per reward, looking
 * up each reward's redeemed location by mall id. ConsumptionRequirement shows a title followed
 * either by requirement rows with an optional date and description, or by a single annotated text.
 * All four pack per-argument bits into changed, skip the body when the masked flags hit a fixed
 * pattern and composerImpl.C() is true, and then store a restart object built from the original
 * arguments.
 */
package app.campaign.ui;

import android.webkit.WebResourceRequest;

import androidx.compose.foundation.layout.FillElement;

import app.campaign3.CampaignProgress;
import app.campaign3.CampaignRedeemedRewardLocation;
import app.campaign3.CampaignRequired;
import app.campaign3.CampaignReward;
import app.campaign3.CampaignTier;
import app.campaign3.CampaignTierRequirement;
import app.click.ClickHandler;
import app.compute.ComputeIntLambda;
import app.login2.DispatchingAction;
import app.modifiers.SizeModifiers;
import app.navigation.ComponentKind;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RewardListKt {
    /**
     * changed holds bit 0 and then three bits per argument: modifier at 2/4, rewards at 16/32,
     * rewardByMall at 128/256, clickItem at 1024/2048 and onRedeemClick at 8192/16384. Iterating a
     * null rewards list throws.
     */
    public static final void MallRewardList(androidx.compose.ui.e_2 modifier,
            ArrayList rewards,
            Map rewardByMall,
            rf.l_2 clickItem,
            rf.l_2 onRedeemClick,
            androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(rewardByMall, "rewardByMall");
        sf.l_2.f(clickItem, "clickItem");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-685308282);
        int dirty;
        // A zero slot is filled here with 4 when composerImpl.K(modifier) is true and with 2
        // otherwise. A non-zero slot is kept exactly as the caller supplied it.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.n(rewards) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(rewardByMall) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.n(clickItem) ? 2048 : 1024;
        }
        int fullDirty = (changed & 24576) == 0 ? dirty | (composerImpl.n(onRedeemClick) ? 16384 : 8192) : dirty;
        // 9363 keeps bit 0 plus the 2-bit of each of the five slots. 9362 means bit 0 is clear and
        // every slot has its 2-bit set. Example: with changed = 0 and all five checks false,
        // fullDirty = 2+16+128+1024+8192 = 9362, so the body is skipped if C() is also true. A
        // slot holding 4 lacks that bit, so the body runs.
        if ((fullDirty & 9363) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            b0.d_2.j arrangement = b0.d_2.a;
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.g(AppDimens.itemSpacing), E0.e_2.a_2.m, composerImpl, 6);
            int compoundKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 currentCompositionLocalMap = composerImpl.R();
            androidx.compose.ui.e_2 modifier2 = androidx.compose.ui.c_2.c(composerImpl, modifier);
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerImpl, currentCompositionLocalMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a keyHashUpdate = d1.g_2.a_2.j;
            // The key-hash update runs only when O is set or the value read back by i() differs
            // from compoundKeyHash, so an unchanged hash is not written again.
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), Integer.valueOf(compoundKeyHash))) {
                L0.S0_2.q(compoundKeyHash, composerImpl, compoundKeyHash, keyHashUpdate);
            }
            K5.B_2.c(composerImpl, modifier2, d1.g_2.a_2.d_4);
            composerImpl.L(1812563288);
            for (CampaignReward mallReward : (ArrayList<CampaignReward>) rewards) {
                // Map.get yields null for a mall id with no entry, and that null goes to
                // RewardItem as the redeemed location.
                CampaignRedeemedRewardLocation redeemedLocation = (CampaignRedeemedRewardLocation) rewardByMall.get(mallReward.mallId);
                FillElement modifier3 = androidx.compose.foundation.layout.i_2.a;
                long background = ThemeColors.Surface;
                ComponentKind kind = ComponentKind.MERCHANT;
                composerImpl.L(5004770);
                // 7168 covers clickItem's slot (1024, 2048, 4096), and the test is true only when
                // that slot is exactly 2048. In that case, or when i() returns the sentinel
                // j_2.a_2.a, a new DispatchingAction(1, clickItem) is created and stored with A.
                // Otherwise the stored action is reused; for example, a slot of 1024 keeps the old
                // wrapper.
                boolean clickItemChanged = (fullDirty & 7168) == 2048;
                Object rememberedValue = composerImpl.i();
                if (clickItemChanged || rememberedValue == androidx.compose.runtime.j_2.a_2.a) {
                    rememberedValue = new DispatchingAction(1, clickItem);
                    composerImpl.A(rememberedValue);
                }
                rf.l_2 dispatchingAction = (rf.l_2) rememberedValue;
                composerImpl.V(false);
                // Shifting fullDirty left by 3 moves onRedeemClick's slot (8192..32768) to
                // 65536..262144, the 0x70000 range that is RewardItem's sixth argument. For
                // example, 16384 becomes 131072.
                RewardItemKt.RewardItem(modifier3, mallReward, dispatchingAction, redeemedLocation,
                        background, onRedeemClick, false, false, composerImpl,
                        fullDirty << 3 & 0x70000 | 0x6006006, 192);
            }
            // This V(false) matches the L before the loop, and the V(true) after it matches the B
            // that opened the node. Keep these pairs balanced when editing the layout.
            composerImpl.V(false);
            composerImpl.V(true);
        }
        // This runs on both the skipped and the drawn path. If X() returns non-null, its d field
        // gets a lambda built from the original arguments and the caller's changed value, not
        // fullDirty.
        androidx.compose.runtime.F0_2 scopeUpdate = composerImpl.X();
        if (scopeUpdate != null) {
            scopeUpdate.d =
                    new MallRewardListLambda(modifier, rewards, rewardByMall, clickItem,
                            onRedeemClick, changed);
        }
    }

    /**
     * tier.options must have at least one entry, because only options.get(0) is read and an empty
     * list throws IndexOutOfBoundsException. The slots are laid out as in MallRewardList, with
     * tier in the rewards position.
     */
    public static final void MallRewardSection(androidx.compose.ui.e_2 modifier,
            CampaignTier tier,
            Map rewardByMall,
            rf.l_2 clickItem,
            rf.l_2 onRedeemClick,
            androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(rewardByMall, "rewardByMall");
        sf.l_2.f(clickItem, "clickItem");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-495182699);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.n(tier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(rewardByMall) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.n(clickItem) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.n(onRedeemClick) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            FillElement fillModifier = androidx.compose.foundation.layout.i_2.a;
            // The caller's modifier is extended with the fill element and given a Surface
            // background with shape L0.W0_2.a. The bare fillModifier is reused for the title and
            // the footer.
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(modifier.g(fillModifier),
                    ThemeColors.Surface, L0.W0_2.a);
            b0.d_2.j arrangement = b0.d_2.a;
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.g(AppDimens.sectionSpacing), E0.e_2.a_2.m, composerImpl, 6);
            int compoundKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 currentCompositionLocalMap = composerImpl.R();
            androidx.compose.ui.e_2 modifier3 = androidx.compose.ui.c_2.c(composerImpl, backgroundModifier);
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerImpl, currentCompositionLocalMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a keyHashUpdate = d1.g_2.a_2.j;
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), Integer.valueOf(compoundKeyHash))) {
                L0.S0_2.q(compoundKeyHash, composerImpl, compoundKeyHash, keyHashUpdate);
            }
            K5.B_2.c(composerImpl, modifier3, d1.g_2.a_2.d_4);
            String title = C0.m_2.q(2131952067, composerImpl);

            TextComposables.showTextFamilyDefault(0, 0, 6, 60, 0x0L, composerImpl, fillModifier, title, null);

            ArrayList optionRewards = tier.options.get(0).rewards;
            int shifted = dirty << 3;
            // RewardFooter's flags come from dirty shifted left by 3. rewardByMall (128..512)
            // moves to 1024..4096 (mask 7168), clickItem (1024..4096) to 8192..32768 (mask 57344),
            // and onRedeemClick (8192..32768) to 65536..262144 (mask 458752), matching
            // RewardFooter's argument order. For example, 256 becomes 2048. The modifier slot gets
            // a fixed 6, and the requirement and rewards slots stay 0, so RewardFooter fills them
            // itself.
            RewardFooter(fillModifier, tier.requirement, optionRewards,
                    rewardByMall, clickItem, onRedeemClick, composerImpl,
                    6 | shifted & 7168 | 57344 & shifted | shifted & 458752);
            composerImpl.V(true);
        }
        androidx.compose.runtime.F0_2 scopeUpdate = composerImpl.X();
        if (scopeUpdate != null) {
            scopeUpdate.d =
                    new MallRewardSectionLambda(modifier, tier, rewardByMall, clickItem,
                            onRedeemClick, changed, 0);
        }
    }

    /**
     * With six arguments, onRedeemClick's slot sits at 65536/131072. requirement is an int and
     * goes through composerImpl.k instead of n.
     */
    public static final void RewardFooter(androidx.compose.ui.e_2 modifier,
            int requirement,
            ArrayList rewards,
            Map rewardByMall,
            rf.l_2 clickItem,
            rf.l_2 onRedeemClick,
            androidx.compose.runtime.j_2 composer,
            int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(rewardByMall, "rewardByMall");
        sf.l_2.f(clickItem, "clickItem");
        androidx.compose.runtime.k_2 composerImpl = composer.x(505215927);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.k(requirement) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(rewards) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.n(rewardByMall) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.n(clickItem) ? 16384 : 8192;
        }
        // 74899 keeps bit 0 and the 2-bit of all six slots, and 74898 = 2+16+128+1024+8192+65536.
        // The combined flags are used only for this test; nothing below reads them.
        if ((((196608 & changed) == 0 ? dirty | (composerImpl.n(onRedeemClick) ? 131072 : 65536) : dirty)
                & 74899) == 74898 && composerImpl.C()) {
            composerImpl.f();
        } else {
            androidx.compose.ui.e_2 shadowModifier = SizeModifiers.shadow(modifier,
                    ThemeColors.Tide, 4, 16, 0.0f, 120);
            i0.d_2 shape = i0.e_2.b(AppDimens.itemSpacing);
            r0.a_2 colors = r0.b_2.b(ThemeColors.Surface, composerImpl);
            composerImpl.L(1849434622);
            Object rememberedValue = composerImpl.i();
            // ComputeIntLambda(1) is created only when the slot holds the sentinel and is then
            // reused, so the click handler does not depend on any argument.
            if (rememberedValue == androidx.compose.runtime.j_2.a_2.a) {
                rememberedValue = new ComputeIntLambda(1);
                composerImpl.A(rememberedValue);
            }
            rf.a_2 onClick = (rf.a_2) rememberedValue;
            composerImpl.V(false);
            // rewards, the map, both callbacks and requirement reach the content only through the
            // RewardFooterLambda wrapped by A0.e_2.c under a fixed key. The call itself always
            // receives the flags 100663302.
            r0.j_2.b(onClick, shadowModifier, false, shape, colors, null, null, null,
                    A0.e_2.c(-1032977684,
                            new RewardFooterLambda(rewards, rewardByMall, clickItem, onRedeemClick, requirement),
                            composerImpl),
                    composerImpl, 100663302);
        }
        androidx.compose.runtime.F0_2 scopeUpdate = composerImpl.X();
        if (scopeUpdate != null) {
            scopeUpdate.d =
                    new RewardFooterWrapper(modifier, requirement, rewards, rewardByMall, clickItem,
                            onRedeemClick, changed);
        }
    }

    /**
     * date and description are used without any check and may be null.
     * onReceiptDescriptionOverrideUrl maps a WebResourceRequest to a Boolean, and in the body only
     * InfoText receives it.
     */
    public static final void ConsumptionRequirement(androidx.compose.ui.e_2 modifier,
            String date,
            boolean isDynamicDisplay,
            List<CampaignTierRequirement> requirement,
            String description,
            rf.l_2<? super WebResourceRequest, Boolean> onReceiptDescriptionOverrideUrl,
            androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(requirement, "requirement");
        sf.l_2.f(onReceiptDescriptionOverrideUrl, "onReceiptDescriptionOverrideUrl");
        androidx.compose.runtime.k_2 composerImpl = composer.x(842720925);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(date) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.d(isDynamicDisplay) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.n(requirement) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.K(description) ? 16384 : 8192;
        }
        int fullDirty = (196608 & changed) == 0
                ? dirty | (composerImpl.n(onReceiptDescriptionOverrideUrl) ? 131072 : 65536)
                : dirty;
        if ((fullDirty & 74899) == 74898 && composerImpl.C()) {
            composerImpl.f();
        } else {
            b0.d_2.j arrangement = b0.d_2.a;
            b0.d_2.i_2 arrangementSpacing = b0.d_2.g(AppDimens.sectionSpacing);

            E0.g_2.a_2 alignment = E0.e_2.a_2.m;
            b0.r_2 measurePolicy = b0.q_2.a(arrangementSpacing, alignment, composerImpl, 6);

            int compoundKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 currentCompositionLocalMap = composerImpl.R();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composerImpl, modifier);

            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }

            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composerImpl, measurePolicy, setMeasurePolicy);

            d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
            K5.B_2.c(composerImpl, currentCompositionLocalMap, setLocals);

            d1.g_2.a_2.a keyHashUpdate = d1.g_2.a_2.j;
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), Integer.valueOf(compoundKeyHash))) {
                L0.S0_2.q(compoundKeyHash, composerImpl, compoundKeyHash, keyHashUpdate);
            }

            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composerImpl, materializedModifier, setModifier);

            String title = C0.m_2.q(2131952033, composerImpl);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillModifier = androidx.compose.foundation.layout.i_2.a;
            TextComposables.showTextFamilyDefault(0, 0, 6, 60, 0L, composerImpl, fillModifier, title, null);

            // isDynamicDisplay chooses what goes under the title. True builds a nested node spaced
            // by itemSpacing, holding the date, one row per requirement and the description. False
            // builds a box with one annotated text. Each branch opens its own L group with a
            // distinct key.
            if (isDynamicDisplay) {
                composerImpl.L(-2106299394);

                b0.r_2 measurePolicy2 = b0.q_2.a(b0.d_2.g(AppDimens.itemSpacing), alignment, composerImpl, 6);

                int columnKeyHash = composerImpl.P;
                androidx.compose.runtime.x0_2 currentCompositionLocalMap2 = composerImpl.R();
                androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerImpl, fillModifier);

                composerImpl.B();
                if (composerImpl.O) {
                    composerImpl.N(nodeFactory);
                } else {
                    composerImpl.s();
                }

                K5.B_2.c(composerImpl, measurePolicy2, setMeasurePolicy);
                K5.B_2.c(composerImpl, currentCompositionLocalMap2, setLocals);

                if (composerImpl.O || !sf.l_2.a(composerImpl.i(), Integer.valueOf(columnKeyHash))) {
                    L0.S0_2.q(columnKeyHash, composerImpl, columnKeyHash, keyHashUpdate);
                }

                K5.B_2.c(composerImpl, columnModifier, setModifier);

                composerImpl.L(259989435);
                // When date is null no date line is drawn; otherwise the date is appended to a
                // fixed prefix in one plain text.
                if (date != null) {
                    TextComposables.showTextPlain(null, "\u6d88\u8cbb\u65e5\u671f\uff1a".concat(date), 0, 0, 0L,
                            composerImpl, 0, 29);
                    cf.E_2 unit = cf.E_2.a;
                }
                composerImpl.V(false);

                composerImpl.L(259993878);
                for (CampaignTierRequirement item : requirement) {
                    CampaignRequired required = item.required;
                    composerImpl.L(259994685);
                    String textValue;
                    // Display uses its display string, and SpendingOver passes its amount to
                    // C0.m_2.r. A null required gives an empty string, and any other non-null type
                    // throws cf.l_2 built with 0.
                    if (required instanceof CampaignRequired.Display) {
                        textValue = ((CampaignRequired.Display) required).display;
                    } else if (required instanceof CampaignRequired.SpendingOver) {
                        textValue = C0.m_2.r(2131952073,
                                new Object[]{((CampaignRequired.SpendingOver) required).amount}, composerImpl);
                    } else {
                        if (required != null) {
                            throw new cf.l_2(0);
                        }
                        textValue = "";
                    }
                    composerImpl.V(false);

                    // Only a CampaignProgress.Achieved progress counts as achieved; any other
                    // progress, including null, gives false.
                    boolean achieved = item.progress instanceof CampaignProgress.Achieved;

                    // The label callback uses the captured achieved flag to pick one of two fixed
                    // key-and-number pairs, and returns the text produced by G3.s_2.a.
                    rf.p_2 statusLabel = new rf.p_2() {
                        @Override
                        public final Object k(Object composerArg, Object changedArg) {
                            androidx.compose.runtime.j_2 rowComposer = (androidx.compose.runtime.j_2) composerArg;
                            ((Number) changedArg).intValue();
                            rowComposer.L(-285912172);
                            int groupKey;
                            int labelRes;
                            if (achieved) {
                                groupKey = 116311235;
                                labelRes = 2131952046;
                            } else {
                                groupKey = 116314025;
                                labelRes = 2131952047;
                            }
                            String text = G3.s_2.a(rowComposer, groupKey, labelRes, rowComposer);
                            rowComposer.z();
                            return text;
                        }
                    };
                    // ClickHandler(4) is stored only when the slot holds the sentinel and is
                    // reused afterwards. Every row's handler is built the same way, whatever its
                    // requirement.
                    composerImpl.L(1849434622);
                    Object rememberedValue = composerImpl.i();
                    if (rememberedValue == androidx.compose.runtime.j_2.a_2.a) {
                        rememberedValue = new ClickHandler(4);
                        composerImpl.A(rememberedValue);
                    }
                    rf.a_2 onClick = (rf.a_2) rememberedValue;
                    composerImpl.V(false);
                    RewardItemKt.RequirementRow(null, textValue, statusLabel, achieved,
                            false, onClick,
                            composerImpl, 221184, 1);
                }

                composerImpl.V(false);

                // A null or empty description leaves descriptionText null, so no InfoText is
                // drawn.
                String descriptionText = null;
                if (description != null && description.length() > 0) {
                    descriptionText = description;
                }

                composerImpl.L(260037336);

                if (descriptionText != null) {
                    // Shifting fullDirty right by 9 moves the callback's slot (65536..262144) to
                    // 128..512, kept by mask 896, which is InfoText's third slot. For example,
                    // 131072 becomes 256. The 6 fixes the first slot.
                    InfoTextKt.InfoText(6 | fullDirty >> 9 & 896, composerImpl, modifierCompanion, descriptionText,
                            onReceiptDescriptionOverrideUrl);
                    cf.E_2 unit2 = cf.E_2.a;
                }

                E6.g_2.b(composerImpl, false, true, false);
            } else {
                composerImpl.L(-2104470797);

                b1.K_2 boxMeasurePolicy = b0.h.d(E0.e_2.a_2.a, false);
                int positions = composerImpl.P;
                androidx.compose.runtime.x0_2 locals = composerImpl.R();
                androidx.compose.ui.e_2 boxModifiers = androidx.compose.ui.c_2.c(composerImpl, fillModifier);

                composerImpl.B();
                if (composerImpl.O) {
                    composerImpl.N(nodeFactory);
                } else {
                    composerImpl.s();
                }
                K5.B_2.c(composerImpl, boxMeasurePolicy, setMeasurePolicy);
                K5.B_2.c(composerImpl, locals, setLocals);

                if (composerImpl.O || !sf.l_2.a(composerImpl.i(), Integer.valueOf(positions))) {
                    L0.S0_2.q(positions, composerImpl, positions, keyHashUpdate);
                }
                K5.B_2.c(composerImpl, boxModifiers, setModifier);

                TextComposables.showAnnotatedText(
                        androidx.compose.foundation.layout.d_2.a.a(androidx.compose.foundation.layout.g_2.h(
                                modifierCompanion, 0.0f, 25, 1), E0.e_2.a_2.e),
                        C0.m_2.q(2131952059, composerImpl), 0, 0, null, null, 0L, composerImpl, 0, 124);

                composerImpl.V(true);
                composerImpl.V(false);
            }
            composerImpl.V(true);
        }
        androidx.compose.runtime.F0_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            endRestartGroup.d =
                    new ConsumptionRequirementLambda(modifier, date, isDynamicDisplay, requirement,
                            description, onReceiptDescriptionOverrideUrl, changed);
        }
    }
}

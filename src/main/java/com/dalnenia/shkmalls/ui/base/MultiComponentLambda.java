/*
 * Restarts one of seven composables from a single class. It stores their arguments in five untyped
 * Object slots plus two int masks and a $variant number. Each constructor fills the slots in its
 * own layout, and invoke casts each slot back to the type its variant's callee expects, so a
 * slot's meaning depends entirely on $variant. A slot holding the wrong type for the chosen
 * variant fails with ClassCastException at restart time rather than at construction.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import campaign.CampaignTier;

import com.dalnenia.shkmalls.share.data.home.HomeContentTab;
import com.dalnenia.shkmalls.ui.component.campaign.CampaignPopupComponentKt;
import com.dalnenia.shkmalls.ui.component.campaign.CampaignRedeemComponentKt;
import com.dalnenia.shkmalls.ui.component.campaign.CampaignSelectedReceiptComponentKt;
import com.dalnenia.shkmalls.ui.component.home.HomeComponentKt;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiComponentLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    /**
     * The slot names describe the layout only loosely. For example, variant 1 keeps a String in
     * $decoration and a Boolean in $onView, and variant 2 keeps a String in $modifier.
     */
    public final Object $content;
    public final Object $decoration;
    public final Object $modifier;
    public final Object $onClick;
    public final Object $onView;
    // Selects which composable invoke() restarts
    public final int $variant;

    /**
     * In this general constructor the caller supplies the variant and fills the slots in the order
     * that variant's invoke case reads them. The two typed constructors below fix variants 5 and
     * 4, so the other variants come from here.
     */
    public MultiComponentLambda(Object modifier, Object content, Object decoration, Object onClick, Object onView, int changed, int defaults, int variant) {
        this.$variant = variant;
        this.$modifier = modifier;
        this.$content = content;
        this.$decoration = decoration;
        this.$onClick = onClick;
        this.$onView = onView;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Builds variant 5 with the slots reordered: the Locale goes to $decoration, the List to
     * $onClick and the Function0 to $content, matching what case 5 reads back.
     */
    public MultiComponentLambda(Modifier modifier, Locale locale, List list, Function0 function0, Function1 function1, int changed, int defaults) {
        this.$variant = 5;
        this.$modifier = modifier;
        this.$decoration = locale;
        this.$onClick = list;
        this.$content = function0;
        this.$onView = function1;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Builds variant 4 and swaps the int roles, storing value in $$changed and the changed flags
     * in $$default. For example, (m, 3, list, map, f, g, 0b100) gives $$changed = 3 and $$default
     * = 0b100. invoke then passes 3 as the plain int and updateChangedFlags(0b101) as the flags.
     */
    public MultiComponentLambda(Modifier modifier, int value, List list, Map map, Function1 function1, Function1 function12, int changed) {
        this.$variant = 4;
        this.$modifier = modifier;
        this.$$changed = value;
        this.$content = list;
        this.$decoration = map;
        this.$onClick = function1;
        this.$onView = function12;
        this.$$default = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Variant 0 reads $onClick as a Dp and $onView as a ComposableLambda, so these
                // slot names do not match their roles here.
                BlockLoadingBoxKt.fullPageBlockLoadingBox((Modifier) this.$modifier, (Function0) this.$content, (Function0) this.$decoration, (Dp) this.$onClick, (ComposableLambda) this.$onView, composer, iUpdateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Modifier modifier = (Modifier) this.$modifier;
                List list = (List) this.$content;
                String str = (String) this.$decoration;
                String str2 = (String) this.$onClick;
                Boolean flag = (Boolean) this.$onView;
                ErrorBoxKt.GeneralErrorFullPageBox(modifier, list, str, str2, flag, composer2, iUpdateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str3 = (String) this.$modifier;
                Function0 function0 = (Function0) this.$content;
                Function0 function02 = (Function0) this.$decoration;
                Function2 function2 = (Function2) this.$onClick;
                L2.p_2 content = (L2.p_2) this.$onView;
                // $$default is passed unchanged and last here, as in every variant except 4, where
                // no default mask is forwarded at all.
                CampaignPopupComponentKt.CampaignPopupComponent(str3, function0, function02, function2, content, composer3, iUpdateChangedFlags3, this.$$default);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CampaignRedeemComponentKt.ChosenCampaignRewardView((Modifier) this.$modifier, (CampaignTier) this.$content, (Map) this.$decoration, (Function1) this.$onClick, (Function1) this.$onView, composer4, iUpdateChangedFlags4, this.$$default);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                // In this variant the changed flags are kept in $$default and $$changed holds a plain value
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                // RedeemCampaignRewardCard ends with the Composer and the updated flags and takes
                // no default mask.
                CampaignRedeemComponentKt.RedeemCampaignRewardCard((Modifier) this.$modifier, this.$$changed, (List) this.$content, (Map) this.$decoration, (Function1) this.$onClick, (Function1) this.$onView, composer5, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CampaignSelectedReceiptComponentKt.CampaignSelectedReceiptList((Modifier) this.$modifier, (Locale) this.$decoration, (List) this.$onClick, (Function0) this.$content, (Function1) this.$onView, composer6, iUpdateChangedFlags6, this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Any $variant other than 0 to 5 lands here. $modifier must then be exactly
                // Modifier.Companion, so a chained Modifier passed through the general constructor
                // throws on restart.
                HomeComponentKt.HomeHorizontalTab((Modifier.Companion) this.$modifier, (HomeContentTab) this.$content, (List) this.$decoration, (Function1) this.$onClick, (List) this.$onView, composer7, iUpdateChangedFlags7, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}

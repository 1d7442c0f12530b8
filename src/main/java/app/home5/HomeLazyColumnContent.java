/*
 * Builds the home detail lazy column from a reward detail, in this order: a location and time
 * section, an address section, one section chosen by the promo target kind, and a closing
 * expandable header. Each section is an item object carrying the values it needs, handed to g1_2.b
 * in that order. The MutableState fields are passed through to the items rather than read here.
 * The exception is addressState, which is also read to decide whether the address section appears.
 * Nothing is added when the detail is null.
 */
package app.home5;

import L0.g1_2;

import Pf.n_2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import app.campaign.state.CampaignState;

import app.config3.Language;

import app.rewards.MyRewardHistoryDetail;
import app.rewards.PromoTarget;

import com.dalnenia.shkmalls.HomeActivity;

import e1.C0_2;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomeLazyColumnContent implements Function1 {
    /**
     * Nullable. When null, invoke adds no items at all, so every item below can rely on a non-null
     * detail.
     */
    public final MyRewardHistoryDetail homeState;
    public final Language fontSource;
    public final long textColor;
    public final String title;
    public final MutableState addressState;
    public final androidx.navigation.e_2 navController;
    public final HomeActivity homeActivity;
    public final CampaignState campaignState;
    public final c.h activityLauncher;
    public final Locale locale;
    public final C0_2 formatter;
    public final MutableState flagState;
    public final MutableState headerFirstState;
    public final MutableState headerSecondState;

    public HomeLazyColumnContent(MyRewardHistoryDetail homeState, Language fontSource, long textColor, String title,
            MutableState addressState, androidx.navigation.e_2 navController, HomeActivity homeActivity,
            CampaignState campaignState, c.h activityLauncher, Locale locale, C0_2 formatter, MutableState flagState,
            MutableState headerFirstState, MutableState headerSecondState) {
        this.homeState = homeState;
        this.fontSource = fontSource;
        this.textColor = textColor;
        this.title = title;
        this.addressState = addressState;
        this.navController = navController;
        this.homeActivity = homeActivity;
        this.campaignState = campaignState;
        this.activityLauncher = activityLauncher;
        this.locale = locale;
        this.formatter = formatter;
        this.flagState = flagState;
        this.headerFirstState = headerFirstState;
        this.headerSecondState = headerSecondState;
    }

    // Adds the detail sections; the promo section depends on the kind of target.
    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        MyRewardHistoryDetail myRewardHistoryDetail = this.homeState;
        if (myRewardHistoryDetail != null) {
            LocationTimeItem locationTimeItem = new LocationTimeItem(myRewardHistoryDetail, this.fontSource, this.textColor, this.title);
            g1_2.b(lazyListScope, null, new A0.d_2(378348611, locationTimeItem, true), 3);
            MutableState addressState = this.addressState;
            String value = (String) addressState.getValue();
            // Null and blank addresses are treated alike. For example, "   " yields null and the
            // launcher section is left out. LauncherItem reads the same state again when it
            // composes.
            String str = value == null || StringsKt.isBlank(value) ? null : value;
            if (str != null) {
                LauncherItem launcherItem = new LauncherItem(this.navController, this.homeActivity, this.campaignState, this.activityLauncher, addressState);
                g1_2.b(lazyListScope, null, new A0.d_2(-1309414045, launcherItem, true), 3);
            }
            PromoTarget promoTarget = myRewardHistoryDetail.target;
            // A PromoCode target adds MessageItem only if its text is non-null. A null text adds
            // no promo section.
            if (promoTarget instanceof PromoTarget.PromoCode) {
                String str4 = ((PromoTarget.PromoCode) promoTarget).text;
                if (str4 != null) {
                    MessageItem messageItem = new MessageItem(str4);
                    g1_2.b(lazyListScope, null, new A0.d_2(-1833941100, messageItem, true), 3);
                }
            } else if (promoTarget instanceof PromoTarget.PromoPeriod) {
                PromoTarget.PromoPeriod promoPeriod = (PromoTarget.PromoPeriod) promoTarget;
                n_2 start = promoPeriod.start;
                // Both start and end must be non-null. A period with only a start, for example,
                // adds no section.
                if (start != null) {
                    n_2 end = promoPeriod.end;
                    if (end != null) {
                        LocalizedTextItem localizedTextItem = new LocalizedTextItem(start, end, this.locale);
                        g1_2.b(lazyListScope, null, new A0.d_2(-2017190743, localizedTextItem, true), 3);
                    }
                }
            } else {
                // Any other target subtype stops list building with NoWhenBranchMatchedException.
                if (!(promoTarget instanceof PromoTarget.RewardUniqueCode)) {
                    throw new NoWhenBranchMatchedException();
                }
                // An empty or whitespace-only code adds no section. ErrorMessageItem is created
                // only here, which keeps its cast to RewardUniqueCode valid.
                if (!StringsKt.isBlank(((PromoTarget.RewardUniqueCode) promoTarget).code)) {
                    ErrorMessageItem errorMessageItem = new ErrorMessageItem(promoTarget, this.flagState, this.formatter);
                    g1_2.b(lazyListScope, null, new A0.d_2(596330737, errorMessageItem, true), 3);
                }
            }
            // The header item is added for every non-null detail, after whichever promo section
            // was chosen.
            ExpandableHeaderItem expandableHeaderItem = new ExpandableHeaderItem(this.navController, this.homeActivity, this.campaignState, this.activityLauncher, this.headerFirstState, this.headerSecondState);
            g1_2.b(lazyListScope, null, new A0.d_2(1703734636, expandableHeaderItem, true), 3);
        }
        return Unit.INSTANCE;
    }
}

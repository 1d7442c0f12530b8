/*
 * Fills the event detail lazy column from the current value of the home state. When that value is
 * a non-null event detail, it adds four items in a fixed order: the card section, the HTML
 * description with its request callback, the date range with language content, and the toggle
 * button. When the value is null, the column gets no items. All four items are built from the same
 * detail, read once per call. The navigation controller, activity, campaign state and launcher are
 * shared by the description and toggle items.
 */
package app.eventdetail;

import androidx.compose.runtime.MutableState;

import app.reward.coupon.ScanResultBase;

import app.campaign.state.CampaignState;

import com.dalnenia.shkmalls.HomeActivity;

import function.OneArgFunction;

import intrinsic.Checks;

import java.util.Locale;

import lambda.LambdaHolder;

import launcher.ResultLauncher;

import lazy.ListScope;

import result.UnitResult;

import app.rewards.RewardDetail;

import uihelpers.LazyItems;

public final class HomeLazyColumnContent implements OneArgFunction {
    public final MutableState $homeState;
    public final androidx.navigation.e_2 $navController;
    public final HomeActivity $activity;
    public final CampaignState $sessionStore;
    public final ResultLauncher $launcher;
    public final Locale $locale;
    public final MutableState $selectedLanguage;
    public final ScanResultBase $paymentViewModel;
    public final MutableState $expandedState;

    public HomeLazyColumnContent(MutableState homeState, androidx.navigation.e_2 navController, HomeActivity activity,
            CampaignState sessionStore, ResultLauncher launcher, Locale locale, MutableState selectedLanguage,
            ScanResultBase paymentViewModel, MutableState expandedState) {
        this.$homeState = homeState;
        this.$navController = navController;
        this.$activity = activity;
        this.$sessionStore = sessionStore;
        this.$launcher = launcher;
        this.$locale = locale;
        this.$selectedLanguage = selectedLanguage;
        this.$paymentViewModel = paymentViewModel;
        this.$expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scope) {
        ListScope listScope = (ListScope) scope;
        Checks.checkParameter(listScope, "$this$LazyColumn");
        // The state value is cast to MyEventDetail, so a non-null value of any other type fails
        // here.
        RewardDetail.MyEventDetail detail = (RewardDetail.MyEventDetail) $homeState.getValue();
        if (detail != null) {
            CardSectionItem cardSectionItem = new CardSectionItem(detail);
            // Each item is wrapped in a LambdaHolder with its own fixed integer key; the null and
            // 3 arguments are the same in all four calls.
            LazyItems.item(listScope, null, new LambdaHolder(1679317204, cardSectionItem, true), 3);
            ActionItem actionItem = new ActionItem(detail, $navController, $activity, $sessionStore, $launcher);
            LazyItems.item(listScope, null, new LambdaHolder(-1008155843, actionItem, true), 3);
            DateRangeItem dateRangeItem = new DateRangeItem(detail, $locale, $selectedLanguage);
            LazyItems.item(listScope, null, new LambdaHolder(1996159644, dateRangeItem, true), 3);
            ToggleButtonItem toggleButtonItem = new ToggleButtonItem(detail, $navController, $activity, $sessionStore, $launcher,
                    $paymentViewModel, $expandedState);
            LazyItems.item(listScope, null, new LambdaHolder(705507835, toggleButtonItem, true), 3);
        }
        return UnitResult.INSTANCE;
    }
}

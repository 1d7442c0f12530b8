/*
 * Turns a banner click into an analytics position event: the current feed mode picks which banner
 * list to search, the banner's index in that list becomes an ItemPosition, and that position is
 * dispatched to the MallStore as a LogGAEventAction.
 */
package app.home3;

import androidx.compose.runtime.MutableState;

import app.advertise.FeedCategory;
import app.config3.PersonalisedBanner2;
import home.viewmodel.jobs.MallStore;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerIndexClickLambda implements Function1 {
    public final MutableState $activeBanners$delegate;
    public final MutableState $expiredBanners$delegate;
    public final MutableState $mode$delegate;
    public final MutableState $pendingBanners$delegate;
    public final MallStore $viewModel;

    /**
     * Arguments go mode, pending, active, expired, then the view model. The four state holders
     * share one raw type, so a swapped argument still compiles but searches the wrong list.
     */
    public BannerIndexClickLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MallStore mallStore) {
        this.$mode$delegate = mutableState;
        this.$pendingBanners$delegate = mutableState2;
        this.$activeBanners$delegate = mutableState3;
        this.$expiredBanners$delegate = mutableState4;
        this.$viewModel = mallStore;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PersonalisedBanner2 it = (PersonalisedBanner2) obj;
        // A null banner throws here, before any list is read.
        Intrinsics.checkNotNullParameter(it, "personalisedBanner");
        FeedCategory value = (FeedCategory) this.$mode$delegate.getValue();
        Integer num = null;
        // Following and Recommend are matched by equality with their singletons, while Nearby is
        // matched by type, so any Nearby instance selects the expired list. Any other mode leaves
        // num null.
        if (Intrinsics.areEqual(value, FeedCategory.Following.INSTANCE)) {
            // indexOf compares with equals and returns the first match, so a duplicated banner
            // logs its earliest position. A result of -1 (not found) becomes null.
            int indexOf = ((List) this.$pendingBanners$delegate.getValue()).indexOf(it);
            Integer valueOf = Integer.valueOf(indexOf);
            if (indexOf < 0) {
                valueOf = null;
            }
            num = valueOf;
        } else if (Intrinsics.areEqual(value, FeedCategory.Recommend.INSTANCE)) {
            int indexOf2 = ((List) this.$activeBanners$delegate.getValue()).indexOf(it);
            Integer valueOf2 = Integer.valueOf(indexOf2);
            if (indexOf2 < 0) {
                valueOf2 = null;
            }
            num = valueOf2;
        } else if (value instanceof FeedCategory.Nearby) {
            int indexOf3 = ((List) this.$expiredBanners$delegate.getValue()).indexOf(it);
            Integer valueOf3 = Integer.valueOf(indexOf3);
            if (indexOf3 < 0) {
                valueOf3 = null;
            }
            num = valueOf3;
        }
        // Example: in Recommend mode, a banner at index 2 of the active list dispatches
        // ItemPosition(2), while a banner absent from the list dispatches nothing.
        if (num != null) {
            this.$viewModel.dispatch(new MallStore.Action.LogGAEventAction(new MallStore.ListItemPosition.ItemPosition(num.intValue())));
        }
        return Unit.INSTANCE;
    }
}

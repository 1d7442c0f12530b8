/*
 * Bundles twelve unrelated no-argument actions into one Function0, picked by the kind passed to
 * the constructor together with one target object. invoke casts target to the type the chosen
 * branch needs, so each kind must be paired with a target of that type or the cast throws
 * ClassCastException; the kind 1 branch never reads target. Branches that only cause effects, such
 * as sending an intent to a view model or launching a coroutine, return Unit. The others return a
 * Koin scope, a ProfileService, a Boolean or a sort-click event for their caller to use.
 */
package app.parking.contactless;

import androidx.compose.foundation.lazy.LazyListState;

import app.analytics4.AnalyticsTracker;
import app.analytics4.HomeEvent;
import app.analytics4.RewardList;
import app.fenlatro.NotificationViewModel;
import app.fenlatro.SettingDeleteAccountSuccessfulViewModelImpl;
import app.fenlatro.SuccessCreateInputJob;
import app.main.compose.HotKeyNavigationCoroutine;
import app.main.compose.HotKeyRefreshCoroutine;
import app.navigation.WindowUtilsKt;
import app.navigation2.RewardListNavigation;
import parking.ContactlessParkingRegisterViewModel3;
import parking.CreateInputCoroutine;
import parking.ParkingOverviewViewModel;
import app.parking2.ParkingDependencies;
import app.payment.pinsetup.BiometricVerifyViewModel;
import app.payment.pinsetup.RetryAction;
import app.reward.detail.RewardEventDetailViewModel;
import app.reward.detail.RewardEventDetailViewModelImpl;
import app.reward3.RewardListViewModel;
import app.prinetec.BaseWebFragment;
import app.viewmodel.user.UserDataKoinHolder;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.fragment.MainV2Fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.koin.core.Koin;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;

import profile.ProfileScopeHolder;
import profile.ProfileService;
import scope.ScopeProvider;

public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch. Kinds 0 to 10 each have their own case, and any other value falls to the
     * reward-list sort branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, held untyped. Its real type depends on kind and is checked
     * only by the cast inside invoke.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Sends the Close navigation input to the parking register view model. It does this by
            // launching CreateInputCoroutine in the scope that ScopeProvider derives from the view
            // model's scopeHost, running on its workContext(). invoke does not wait for the
            // coroutine.
            case 0: {
                ParkingOverviewViewModel.ParkingNavigation.Close action = ParkingOverviewViewModel.ParkingNavigation.Close.INSTANCE;
                ContactlessParkingRegisterViewModel3 viewModel = (ContactlessParkingRegisterViewModel3) (ParkingOverviewViewModel) target;
                ParkingOverviewViewModel.ParkingNavigation input = action;
                Intrinsics.checkNotNullParameter(input, "input");
                BuildersKt.launch$default(ScopeProvider.scopeOf(viewModel.scopeHost), viewModel.workContext(), null, new CreateInputCoroutine(viewModel, input, null), 2, null);
                return Unit.INSTANCE;
            }
            // Returns the Koin scope with id ParkingStatusRedeemScopeComponent, creating it with a
            // ParkingDependencies type qualifier only when the registry has none. While that scope
            // stays in the registry, later calls find and return it instead of making another.
            case 1: {
                Koin koin = Fg.a_2.a_3.a();
                TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(ParkingDependencies.class));
                Scope scope = koin.getScopeRegistry().getScopeOrNull("ParkingStatusRedeemScopeComponent");
                return scope == null ? koin.createScope("ParkingStatusRedeemScopeComponent", qualifier, null, null) : scope;
            }
            case 2: {
                // Each call builds a fresh synchronized Lazy and reads it at once, so nothing is
                // cached between calls. The ProfileService comes from ProfileLazy over the
                // holder's current scope.
                ProfileScopeHolder holder = (ProfileScopeHolder) target;
                Scope scope = holder.getScope();
                return (ProfileService) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProfileScopeHolder.ProfileLazy(scope)).getValue();
            }
            case 3: {
                HomeActivity activity = (HomeActivity) target;
                // A null activity is skipped, and the branch still returns Unit.
                if (activity != null) {
                    WindowUtilsKt.applySystemBarsAppearance(activity, true);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Clears the selected reward event by passing the ClearRewardEventSelection intent
                // straight to onInput on the implementation class.
                RewardEventDetailViewModel.RewardEventIntent.ClearRewardEventSelection intent = RewardEventDetailViewModel.RewardEventIntent.ClearRewardEventSelection.INSTANCE;
                ((RewardEventDetailViewModelImpl) (RewardEventDetailViewModel) target).onInput(intent);
                return Unit.INSTANCE;
            }
            case 5: {
                // Logs the HOTKEY home click through the AnalyticsTracker held in the fragment's
                // configLazy delegate; reading the Lazy creates the tracker on first use. It then
                // picks a coroutine by sign-in state: signed-in users get
                // HotKeyNavigationCoroutine and others get HotKeyRefreshCoroutine, both launched
                // in the fragment's lifecycle scope.
                MainV2Fragment fragment = (MainV2Fragment) target;
                Lazy lazy = (Lazy) fragment.configLazy$delegate;
                Object value = lazy.getValue();
                AnalyticsTracker tracker = (AnalyticsTracker) value;
                HomeEvent.Home.Click event = HomeEvent.Home.Click.HOTKEY;
                tracker.track(event);
                // Tracking happens before this check, so the click is logged whether or not the
                // user is signed in.
                if (UserDataKoinHolder.getFetchUserDataViewModel().isSignedIn()) {
                    BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new HotKeyNavigationCoroutine(fragment, null), 3, null);
                } else {
                    BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new HotKeyRefreshCoroutine(fragment, null), 3, null);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Returns the fragment's current visibleState value cast to Boolean, so a null
                // value passes through as null.
                BaseWebFragment fragment = (BaseWebFragment) target;
                Boolean value = (Boolean) fragment.visibleState.getValue();
                return value;
            }
            case 7: {
                // Dispatches the RetryAction singleton to the biometric verify view model.
                BiometricVerifyViewModel viewModel = (BiometricVerifyViewModel) target;
                RetryAction action = RetryAction.INSTANCE;
                viewModel.dispatch(action);
                return Unit.INSTANCE;
            }
            case 8: {
                // Same launch pattern as kind 0, sending ClickBack to the delete-account-success
                // view model through SuccessCreateInputJob.
                NotificationViewModel.Intent2.ClickBack intent = NotificationViewModel.Intent2.ClickBack.INSTANCE;
                SettingDeleteAccountSuccessfulViewModelImpl viewModel = (SettingDeleteAccountSuccessfulViewModelImpl) (NotificationViewModel) target;
                NotificationViewModel.Intent2 input = intent;
                Intrinsics.checkNotNullParameter(input, "input");
                BuildersKt.launch$default(ScopeProvider.scopeOf(viewModel.scopeHost), viewModel.workContext(), null, new SuccessCreateInputJob(viewModel, input, null), 2, null);
                return Unit.INSTANCE;
            }
            case 9: {
                LazyListState state = (LazyListState) target;
                // True only when the first visible item is index 0, whatever its scroll offset.
                // Index 0 with offset 120 gives true, and index 1 gives false. DispatchAction kind
                // 6 differs by also testing the offset.
                return Boolean.valueOf(state.getFirstVisibleItemIndex() != 0 ? false : true);
            }
            case 10: {
                CoroutineScope launcher = (CoroutineScope) target;
                // Starts RewardListNavigation in the caller's coroutine scope and returns without
                // waiting for it.
                BuildersKt.launch$default(launcher, null, null, new RewardListNavigation(2, null), 3, null);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 11 and any other unlisted kind. Builds a ClickSort event from
                // the repository's current categories and the title that resolveTitle computes for
                // this view model.
                RewardListViewModel viewModel = (RewardListViewModel) target;
                return new RewardList.ClickSort(viewModel.getRepository().getState().categories.getValue(), RewardListViewModel.resolveTitle(viewModel));
            }
        }
    }
}

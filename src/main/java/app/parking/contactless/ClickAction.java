/*
 * Runs one of eleven unrelated actions chosen by kind, each casting the shared receiver to the
 * type its branch needs. Kinds 0 to 9 are handled explicitly, and every other value, negatives
 * included, falls to the default, which reads a List size. A caller must pair each kind with a
 * receiver of the matching type, since a mismatch fails with ClassCastException when invoke runs.
 * Branches that only perform a side effect return Unit.INSTANCE; the others return the value they
 * read.
 */
package app.parking.contactless;

import app.main.compose.ComposeFragment;
import app.main.compose.FragmentRefreshJob;
import app.passwordforgot.PasswordForgotNavigateJob;
import app.passwordforgot.PasswordForgotViewModelImpl;
import app.passwordforgot.RegisterMobileViewModel;
import app.passwordforgot.scope.ForgotPasswordDependencies;
import app.iam.PasswordForgotScopeComponent;
import app.queueing.MyQueueRecordViewModelImpl;
import app.queueing.RedeemState;
import app.tenant.NavigationViewModel;
import app.ui.error.MaintenanceErrorContinuation;
import app.ui.error.MaintenanceFragment;
import home.viewmodel.jobs.MallStore;
import coroutines.CoroutineLaunchers;
import di.DependencyScope;
import functions.Function0;
import handles.ResourceHandle;
import internal.Intrinsics;
import lazy.LazyListState;
import app.support.LazyFactory;
import parking.ContactlessParkingAddCarViewModel;
import parking.ContactlessParkingAddCarViewModelImpl;
import scopes.ScopeFactory;
import stdlib.LazyThreadSafetyMode;
import stdlib.Unit;
import viewmodel.ViewModelScopes;

import java.util.List;

public final class ClickAction implements Function0 {
    /**
     * Selects the branch in invoke; fixed at construction.
     */
    public final int kind;
    /**
     * Untyped target whose real type depends on kind, for example a
     * ContactlessParkingAddCarViewModel for kind 0 or a LazyListState for kind 9.
     */
    public final Object receiver;

    public ClickAction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 sends the single ChangeCard event; the cast requires the receiver to
                    // be the Impl class, not just the interface.
                    ContactlessParkingAddCarViewModel.CardEvent.ChangeCard event = ContactlessParkingAddCarViewModel.CardEvent.ChangeCard.INSTANCE;
                    ((ContactlessParkingAddCarViewModelImpl) (ContactlessParkingAddCarViewModel) this.receiver).onCardEvent(event);
                    return Unit.INSTANCE;
                }
            case 1:
                // Returns whatever read() yields instead of Unit.
                return ((ResourceHandle) this.receiver).read();
            case 2:
                {
                    DependencyScope scope = ((PasswordForgotScopeComponent) this.receiver).getScope();
                    // A new lazy holder in SYNCHRONIZED mode is created and read within this same
                    // call, seeded with the component's scope.
                    return (ForgotPasswordDependencies) LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new PasswordForgotScopeComponent.ScopeInitializer(scope)).getValue();
                }
            case 3:
                {
                    RedeemState.Effect.Dismiss effect = RedeemState.Effect.Dismiss.INSTANCE;
                    ((MyQueueRecordViewModelImpl) (RedeemState) this.receiver).onEffect(effect);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ComposeFragment fragment = (ComposeFragment) this.receiver;
                    // Starts a FragmentRefreshJob in the fragment's scope and returns at once
                    // without waiting for it.
                    CoroutineLaunchers.launch(ViewModelScopes.scopeOf(fragment), null, null, new FragmentRefreshJob(fragment, null), 3);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    MaintenanceFragment fragment = (MaintenanceFragment) this.receiver;
                    // Same pattern as kind 4, with a MaintenanceErrorContinuation as the job.
                    CoroutineLaunchers.launch(ViewModelScopes.scopeOf(fragment), null, null, new MaintenanceErrorContinuation(fragment, null), 3);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    MallStore.Action.Navigate action = new MallStore.Action.Navigate(MallStore.Navigation.MyProfileNavigation.INSTANCE);
                    ((MallStore) this.receiver).dispatch(action);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    RegisterMobileViewModel.RegisterMobileAction.First first = RegisterMobileViewModel.RegisterMobileAction.First.INSTANCE;
                    PasswordForgotViewModelImpl viewModel = (PasswordForgotViewModelImpl) (RegisterMobileViewModel) this.receiver;
                    RegisterMobileViewModel.RegisterMobileAction request = (RegisterMobileViewModel.RegisterMobileAction) first;
                    Intrinsics.checkNotNullParameter(request, "request");
                    // Unlike kinds 4 and 5, this launch uses the view model's own scope holder and
                    // dispatcher, and the job gets both the view model and the First request.
                    CoroutineLaunchers.launch(ScopeFactory.create(viewModel.scopeHolder), viewModel.getDispatcher(), null, new PasswordForgotNavigateJob(viewModel, request, null), 2);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    NavigationViewModel.Destination.SignIn destination = NavigationViewModel.Destination.SignIn.INSTANCE;
                    ((NavigationViewModel) this.receiver).navigate(destination);
                    return Unit.INSTANCE;
                }
            case 9:
                // Returns the index boxed as an Integer.
                return ((LazyListState) this.receiver).getFirstVisibleItemIndex();
            default:
                // Any kind outside 0 to 9 lands here and returns the list size.
                return ((List) this.receiver).size();
        }
    }
}

/*
 * Runs one of several fixed actions when invoked with no arguments, picked by the integer given at
 * construction. Most kinds cast the stored target to a specific view model and send it one
 * singleton or freshly built input, then return Unit. Kind 2 instead turns the target string into
 * a string value. Kind 5 calls the target function with false. The target must have the class its
 * kind casts to, or invoke throws ClassCastException.
 */
package app.redeem;

import app.auth2.AuthStateHolder;
import app.auth2.PaymentFailViewModelImpl;

import app.inbox.DeepLinkViewModel;
import app.inbox.InboxDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import quabemex.detail.QuabeMexDetailViewModelImpl;
import quabemex.detail.ObveNexDataSource;

import app.payment3.ParkingPaymentViewModelBase;
import app.payment3.PaymentCardViewModel;

import app.reward3.RewardDetailState;
import app.reward3.RewardDetailViewModelImpl;

import app.state.ActionViewModel;
import app.state.BiometricEnableViewModelImpl;

import values.StringValues;

/**
 * Shared no-argument callback class; {@code kind} selects which input is sent to {@code target}.
 */
public final class ActionLambda implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 6 have their own case, and any other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its required type depends on kind, for example a
     * ParkingPaymentViewModelBase for kind 0 or a String for kind 2.
     */
    public final Object target;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each call builds or reuses an input and forwards it to the target, so repeated calls send
     * the same input again.
     */
    @Override
    public final Object invoke() {
        Object t = target;
        switch (kind) {
            case 0: {
                // The true argument is fixed, so every kind 0 call sends the same selection event.
                PaymentCardViewModel.PaymentEvent.ClickSelectPaymentMethod action = new PaymentCardViewModel.PaymentEvent.ClickSelectPaymentMethod(true);
                ParkingPaymentViewModelBase vm = (ParkingPaymentViewModelBase)t;
                vm.sendInput(action);
                return Unit.INSTANCE;
            }
            case 1: {
                AuthStateHolder.AuthEvent.Dismissed event = AuthStateHolder.AuthEvent.Dismissed.INSTANCE;
                // The cast goes through AuthStateHolder but must end at PaymentFailViewModelImpl,
                // so other implementations of the interface fail here.
                PaymentFailViewModelImpl holder = (PaymentFailViewModelImpl)(AuthStateHolder)t;
                holder.onInput(event);
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String)t;
                // Unlike the other cases, this returns the result of StringValues.of rather than
                // Unit.
                return StringValues.of(str);
            }
            case 3: {
                RewardDetailState.RewardDetailAction.ClickRedeemConfirm action = RewardDetailState.RewardDetailAction.ClickRedeemConfirm.INSTANCE;
                RewardDetailViewModelImpl state = (RewardDetailViewModelImpl)(RewardDetailState)t;
                state.sendInput(action);
                return Unit.INSTANCE;
            }
            case 4: {
                ActionViewModel.Action.Refresh action = ActionViewModel.Action.Refresh.Instance;
                BiometricEnableViewModelImpl vm = (BiometricEnableViewModelImpl)(ActionViewModel)t;
                vm.submitInput(action);
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 callback = (Function1)t;
                // The callback always receives Boolean false.
                Boolean arg = false;
                callback.invoke(arg);
                return Unit.INSTANCE;
            }
            case 6: {
                DeepLinkViewModel.DeepLinkAction.Empty action = DeepLinkViewModel.DeepLinkAction.Empty.INSTANCE;
                InboxDetailViewModel vm = (InboxDetailViewModel)(DeepLinkViewModel)t;
                vm.createInput(action);
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 6 lands here and sends the contact refresh action, so a
            // wrong kind fails only if the target is not a QuabeMexDetailViewModelImpl.
            default: {
                ObveNexDataSource.ContactAction.Refresh action = ObveNexDataSource.ContactAction.Refresh.INSTANCE;
                QuabeMexDetailViewModelImpl source = (QuabeMexDetailViewModelImpl)(ObveNexDataSource)t;
                source.dispatchAction(action);
                return Unit.INSTANCE;
            }
        }
    }
}

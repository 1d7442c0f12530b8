/*
 * Performs one of eight actions on the bound source, chosen by kind. Kinds 0, 4 and 6 return a
 * value, and all others return Unit. The source must have the type each kind casts it to, or
 * invoke throws ClassCastException. The actions are: reading a boolean state, showing a dialog
 * fragment, finishing a flow, closing details, comparing an int with AppDimens.screenPadding,
 * clearing an ObjectRef, parsing a link string and refreshing a wallet.
 */
package app.parking.autopay;

import V.x0_2;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import callbacks.DialogCallback;
import details.DetailViewModel;
import details.DetailViewModelImpl;
import dialogs.ActionDialogFragment;
import flows.FlowStatus;
import flows.FlowViewModel;
import flows.FlowViewModelImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import links.LinkParser;
import app.theme.AppDimens;
import wallet.WalletViewModel;
import wallet.WalletViewModelImpl;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public ValueSupplier(int i, Object source) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object source = this.source;
        switch (this.kind) {
            case 0:
                // Returns the state's current value; a non-Boolean value fails the cast.
                return (Boolean) ((MutableState) source).getValue();
            case 1:
                ActionDialogFragment fragment = (ActionDialogFragment) source;
                FragmentActivity activity = fragment.getActivity();
                // When the fragment has no activity, nothing is shown and the callback is skipped.
                // Otherwise the callback, if set, runs right after showIn.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    fragment.showIn(supportFragmentManager);
                    DialogCallback callback = fragment.callback;
                    if (callback != null) {
                        callback.onDone();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // The status is set to IDLE before the Finished event is sent, so handling of that
                // event already sees IDLE.
                FlowStatus status = FlowStatus.IDLE;
                FlowViewModelImpl flowViewModel = (FlowViewModelImpl) ((FlowViewModel) source);
                flowViewModel.setStatus(status);
                FlowViewModel.Event.Finished finished = FlowViewModel.Event.Finished.INSTANCE;
                flowViewModel.onEvent(finished);
                return Unit.INSTANCE;
            case 3:
                DetailViewModel.Event.Close close = DetailViewModel.Event.Close.INSTANCE;
                ((DetailViewModelImpl) ((DetailViewModel) source)).onEvent(close);
                return Unit.INSTANCE;
            case 4:
                // True when the int read from a_5 is at least AppDimens.screenPadding; for
                // example, a value equal to the padding gives true.
                return (((x0_2) source).a_5.getIntValue() >= AppDimens.screenPadding);
            case 5:
                ((Ref.ObjectRef) source).element = null;
                return Unit.INSTANCE;
            case 6:
                String str = (String) source;
                // Returns whatever LinkParser.parse gives for the source string.
                return LinkParser.parse(str);
            default:
                // Any kind from 7 up, or any negative kind, sends a Refresh event to the wallet
                // view model.
                WalletViewModel.Event.Refresh refresh = WalletViewModel.Event.Refresh.INSTANCE;
                ((WalletViewModelImpl) source).onEvent(refresh);
                return Unit.INSTANCE;
        }
    }
}

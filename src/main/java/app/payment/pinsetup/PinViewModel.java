/*
 * Declares a bridge view model that exposes a String PIN value, a Boolean validity flag and a
 * PinStatus, each wrapped in s0_2. Its one action, PinSuccess, is a field-less singleton compared
 * by identity.
 */
package app.payment.pinsetup;

import Gf.s0_2;
import app.bridge.BridgeRequest;
import app.payment.model.PinStatus;
import app.viewmodel3.BaseKMMBridgeViewModel;

public abstract class PinViewModel extends BaseKMMBridgeViewModel<Object, PinViewModel.PinAction> {

    public abstract s0_2<String> getPinValue();
    public abstract s0_2<Boolean> isPinValid();
    public abstract s0_2<PinStatus> getPinStatus();

    public interface PinAction extends BridgeRequest {

        final class PinSuccess implements PinAction {
            public static final PinSuccess INSTANCE = new PinSuccess();
        }
    }
}

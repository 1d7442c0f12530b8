/*
 * Abstract view model for choosing a payment preference. Subclasses expose three streams: the
 * selected PaymentMode, the list of PaymentPreferenceEntity rows and a PaymentPreferenceUiState.
 * They receive ClickBack and ClickSave as Intent2 values, typed through BaseKMMBridgeViewModel's
 * second type argument. Both intents are singletons with identity equality.
 */
package app.fenlatro;

import Gf.s0_2;
import app.bridge.BridgeRequest;
import app.payment.model.PaymentMode;
import app.viewmodel3.BaseKMMBridgeViewModel;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public abstract class PaymentPreferenceViewModel extends BaseKMMBridgeViewModel<Object, PaymentPreferenceViewModel.Intent2> {
    @NotNull
    public abstract s0_2<PaymentMode> getPaymentMethod();

    @NotNull
    public abstract s0_2<List<PaymentPreferenceEntity>> getPaymentPreferenceEntities();

    @NotNull
    public abstract s0_2<PaymentPreferenceUiState> getPaymentPreferenceState();

    // Abstract Intents
    public interface Intent2 extends BridgeRequest {
        /**
         * This type is separate from the ClickBack types nested in the other view models, so a
         * handler matching this one ignores those.
         */
        final class ClickBack implements Intent2 {
            @NotNull
            public static final PaymentPreferenceViewModel.Intent2.ClickBack INSTANCE = new PaymentPreferenceViewModel.Intent2.ClickBack();
        }
        final class ClickSave implements Intent2 {
            @NotNull
            public static final PaymentPreferenceViewModel.Intent2.ClickSave INSTANCE = new PaymentPreferenceViewModel.Intent2.ClickSave();
        }
    }
}

/*
 * Singleton input for a click on the payment preference. Equality is identity, so senders should
 * use INSTANCE rather than a new object.
 */
package app.fenlatro;

import app.bridge.BridgeInput;
import org.jetbrains.annotations.NotNull;

public final class ClickPaymentPreference implements BridgeInput {

    @NotNull
    public static final ClickPaymentPreference INSTANCE = new ClickPaymentPreference();
}

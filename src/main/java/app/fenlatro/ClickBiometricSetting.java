/*
 * Singleton input for a click on the biometric setting. It has no equals override, so equality is
 * identity and senders should pass INSTANCE.
 */
package app.fenlatro;

import app.bridge.BridgeInput;
import org.jetbrains.annotations.NotNull;

public final class ClickBiometricSetting implements BridgeInput {

    @NotNull
    public static final ClickBiometricSetting INSTANCE = new ClickBiometricSetting();
}

package app.resetpassword;

import bridge.BridgeInput;

/**
 * Declares no state or overrides, so instances differ only by identity.
 */
public final class EmptyPasswordToggle implements BridgeInput {
	// an instance is created on class load but not kept
	static {
		new EmptyPasswordToggle();
	}
}

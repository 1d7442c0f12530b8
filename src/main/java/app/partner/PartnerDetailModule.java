/*
 * Exposes one stateless shared INSTANCE usable wherever a BridgeInput is expected.
 */
package app.partner;

import bridge.BridgeInput;

public final class PartnerDetailModule implements BridgeInput {
    public static final PartnerDetailModule INSTANCE = new PartnerDetailModule();
}

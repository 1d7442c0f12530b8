/*
 * Stateless BridgeInput marker shared through its single INSTANCE.
 */
package app.mall.explore;

import bridge.BridgeInput;

public final class PribeZaKey implements BridgeInput {
    public static final PribeZaKey INSTANCE = new PribeZaKey();
}

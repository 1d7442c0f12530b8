package app.bridge.event;

import app.viewmodel3.BaseKMMBridgeViewModel;

import app.bridge.BridgeRequest;

/**
 * Fixes the first type argument of BaseKMMBridgeViewModel to Object and leaves N to subclasses.
 */
public abstract class EventViewModel<N extends BridgeRequest> extends BaseKMMBridgeViewModel<Object, N> {
}

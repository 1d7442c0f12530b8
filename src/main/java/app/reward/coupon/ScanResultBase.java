/*
 * Abstract view model base that declares scan and reward flows with a config holder for each, plus
 * one data-free input and one data-free effect type. Both message types are singletons reached
 * through instance, so subclasses compare them by reference.
 */
package app.reward.coupon;

import Gf.g0_2;
import Gf.j0_2;

import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.viewmodel3.BaseKmmViewModel;

public abstract class ScanResultBase extends BaseKmmViewModel {

    public abstract j0_2 getScanFlow();

    public abstract g0_2 getScanConfig();

    public abstract Gf.d_2<EventDetailEffect> getRewardFlow();

    public abstract g0_2 getRewardConfig();

    public interface ScanEvent extends BridgeInput {
        final class ScanEventImpl implements ScanEvent {
            public static final ScanEventImpl instance = new ScanEventImpl();
        }
    }

    public interface EventDetailEffect extends BridgeRequest {
        final class EventDetailEffectImpl implements EventDetailEffect {
            public static final EventDetailEffectImpl instance = new EventDetailEffectImpl();
        }
    }
}

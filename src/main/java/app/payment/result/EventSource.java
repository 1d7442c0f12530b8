/*
 * Abstract view model that exposes a stream of Event2 values through events(). Event2 is a
 * BridgeRequest with three stateless singleton cases, Started, Stopped and Cancelled, each reached
 * through its INSTANCE.
 */
package app.payment.result;

import Gf.d_2;

import bridge.BridgeRequest;

import app.viewmodel3.BaseKmmViewModel;

public abstract class EventSource extends BaseKmmViewModel {

    public abstract d_2<Event2> events();

    public interface Event2 extends BridgeRequest {

        final class Started implements Event2 {
            public static final Started INSTANCE = new Started();
        }

        final class Stopped implements Event2 {
            public static final Stopped INSTANCE = new Stopped();
        }

        final class Cancelled implements Event2 {
            public static final Cancelled INSTANCE = new Cancelled();
        }
    }
}

/*
 * Declares what a redeem view model must expose: a state flow, a status flow typed to Status, a
 * request flow typed to Request and a result flow, each supplied by a subclass. Status has two
 * singleton markers, Initial and Done. Request has one, Submit. LoadState has one concrete case,
 * Error, which carries a message and bases equality, hashing and text form on that message alone.
 */
package app.queueing;

import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import K.StringUtils;

import app.ui.layout.LogEventListener;

import app.viewmodel3.BaseKmmViewModel;

import sf.Intrinsics;

import u8.BlockLoadState;
import u8.BridgeRequest;

public abstract class RedeemState extends BaseKmmViewModel implements LogEventListener {
    public abstract j0_2 getStateFlow();

    public abstract s0_2<Status> getStatusFlow();

    public abstract Gf.d_2<Request> getRequestFlow();

    public abstract t0_2 getResultFlow();

    public abstract static class LoadState implements BlockLoadState {
        public static final class Error extends RedeemState.LoadState {
            public final String message;

            public Error(String message) {
                this.message = message;
            }

            /**
             * Two Error instances count as equal when their messages pass Intrinsics.a, so
             * separately built errors with the same message match.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof RedeemState.LoadState.Error)) {
                    return false;
                }
                RedeemState.LoadState.Error other = (RedeemState.LoadState.Error) o;
                if (!Intrinsics.a(message, other.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // The hash comes only from message, which keeps it consistent with equals
                // comparing only message.
                return message.hashCode();
            }

            @Override
            public final String toString() {
                // The text form puts message between the literal "Error(message=" and ")", e.g.
                // message "timeout" gives Error(message=timeout).
                return StringUtils.g(new StringBuilder("Error(message="), message, ")");
            }
        }
    }

    public interface Status {
        /**
         * Initial, Done and Submit have no fields and no equals override, so they compare by
         * identity with their INSTANCE.
         */
        final class Initial implements Status {
            public static final Status.Initial INSTANCE = new Status.Initial();
        }

        final class Done implements Status {
            public static final Status.Done INSTANCE = new Status.Done();
        }
    }

    public interface Request extends BridgeRequest {
        final class Submit implements Request {
            public static final Request.Submit INSTANCE = new Request.Submit();
        }
    }
}

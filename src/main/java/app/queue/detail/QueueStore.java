/*
 * Defines the contract of a queue-detail view model and the value types that move through it.
 * Concrete subclasses back each abstract getter. The nested types describe the traffic: QueueEvent
 * values are inputs and are also BridgeInput, QueueEffect values are outgoing BridgeRequest
 * objects, QueueUiState separates loading from ready, and QueueError subclasses carry a message
 * and are BlockLoadState. Cases without data are final classes with one static INSTANCE and no
 * equals override, so they compare by identity. Cases with data base equals, hashCode and toString
 * on their single field.
 */
package app.queue.detail;

import Gf.d_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import K.u_2;

import bridge.BlockLoadState;
import bridge.BridgeInput;
import bridge.BridgeRequest;

import entrance.QueueDetailEntrance;

import app.ui.layout.LogEventListener;

import s.c_2;

import sf.l_2;

import app.viewmodel3.BaseKmmViewModel;

/**
 * Holds no fields, so a subclass must supply every getter below; that subclass also inherits
 * BaseKmmViewModel and must implement LogEventListener.
 */
public abstract class QueueStore extends BaseKmmViewModel implements LogEventListener {

    public abstract t0_2 getTitle();

    public abstract t0_2 getSubtitle();

    public abstract s0_2<Integer> getCount();

    public abstract j0_2 getEvents();

    /**
     * Elements are typed QueueUiState, the same interface as the loading and ready markers below,
     * not QueueError.
     */
    public abstract s0_2<QueueUiState> getErrors();

    public abstract d_2<QueueEffect> getEffects();

    public abstract t0_2 getLoading();

    public abstract t0_2 getState();

    /**
     * Neither marker has fields or overrides equals, so test with instanceof or compare against
     * INSTANCE.
     */
    public interface QueueUiState {
        final class LoadingState implements QueueUiState {
            public static final LoadingState INSTANCE = new LoadingState();
        }

        final class ReadyState implements QueueUiState {
            public static final ReadyState INSTANCE = new ReadyState();
        }
    }

    /**
     * These are events sent into the store; as BridgeInput they can be passed wherever a
     * BridgeInput is accepted.
     */
    public interface QueueEvent extends BridgeInput {
        final class InitEvent implements QueueEvent {
            public final QueueDetailEntrance queueDetailEntrance;

            public InitEvent(QueueDetailEntrance queueDetailEntrance) {
                this.queueDetailEntrance = queueDetailEntrance;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InitEvent)) {
                    return false;
                }
                // Uses == on the entrance, so InitEvents built from equal but distinct
                // QueueDetailEntrance objects are unequal, while two events holding the same
                // object always match.
                return this.queueDetailEntrance == ((InitEvent) obj).queueDetailEntrance;
            }

            @Override
            public final int hashCode() {
                // Calls hashCode on the entrance, so the entrance must be non-null whenever the
                // event is hashed, although equals accepts two null entrances.
                return this.queueDetailEntrance.hashCode();
            }

            @Override
            public final String toString() {
                return "Init(queueDetailEntrance=" + this.queueDetailEntrance + ")";
            }
        }

        /**
         * ResetEvent, ResumeEvent, PauseEvent and RefreshEvent carry nothing; send their INSTANCE
         * fields, because equality is by identity.
         */
        final class ResetEvent implements QueueEvent {
            public static final ResetEvent INSTANCE = new ResetEvent();
        }

        final class ResumeEvent implements QueueEvent {
            public static final ResumeEvent INSTANCE = new ResumeEvent();
        }

        final class PauseEvent implements QueueEvent {
            public static final PauseEvent INSTANCE = new PauseEvent();
        }

        final class FetchEvent implements QueueEvent {
            public final int shopId;

            public FetchEvent(int i) {
                this.shopId = i;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FetchEvent)) {
                    return false;
                }
                return this.shopId == ((FetchEvent) obj).shopId;
            }

            @Override
            public final int hashCode() {
                // The shop id itself is the hash, e.g. FetchEvent(42) hashes to 42, which stays
                // consistent with equals comparing only shopId.
                return this.shopId;
            }

            @Override
            public final String toString() {
                return c_2.a(new StringBuilder("Fetch(shopId="), this.shopId, ")");
            }
        }

        final class RefreshEvent implements QueueEvent {
            public static final RefreshEvent INSTANCE = new RefreshEvent();
        }
    }

    /**
     * These are requests handed out through getEffects; as BridgeRequest they fit wherever that
     * type is accepted.
     */
    public interface QueueEffect extends BridgeRequest {
        final class OpenBrowserEffect implements QueueEffect {
            public final String url;

            public OpenBrowserEffect(String str) {
                l_2.f(str, "url");
                this.url = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenBrowserEffect)) {
                    return false;
                }
                return l_2.a(this.url, ((OpenBrowserEffect) obj).url);
            }

            @Override
            public final int hashCode() {
                return this.url.hashCode();
            }

            @Override
            public final String toString() {
                // The StringBuilder is seeded with InAppBrowser(url=, not with the class name.
                return u_2.g(new StringBuilder("InAppBrowser(url="), this.url, ")");
            }
        }

        /**
         * FinishedEffect and CloseEffect carry no payload; emit their INSTANCE fields, because
         * equality is by identity.
         */
        final class FinishedEffect implements QueueEffect {
            public static final FinishedEffect INSTANCE = new FinishedEffect();
        }

        final class CloseEffect implements QueueEffect {
            public static final CloseEffect INSTANCE = new CloseEffect();
        }
    }

    /**
     * Abstract base for failures. Each subclass stores one message that drives its equals,
     * hashCode and toString, and every instance is also a BlockLoadState.
     */
    public static abstract class QueueError implements BlockLoadState {

        public static final class CannotProceedError extends QueueError {

            public final String message;

            /**
             * Unlike QueueSuspendedError, this constructor stores the argument without passing it
             * to l_2.f. hashCode still calls message.hashCode(), so message must be non-null
             * before the error is hashed.
             */
            public CannotProceedError(String str) {
                this.message = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CannotProceedError)) {
                    return false;
                }
                return l_2.a(this.message, ((CannotProceedError) obj).message);
            }

            @Override
            public final int hashCode() {
                return this.message.hashCode();
            }

            @Override
            public final String toString() {
                return u_2.g(new StringBuilder("CannotProceedError(message="), this.message, ")");
            }
        }

        public static final class GenericError extends QueueError {

            public final String message;

            /**
             * The same rule as CannotProceedError applies: str is stored directly, and hashing
             * needs a non-null message.
             */
            public GenericError(String str) {
                this.message = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GenericError)) {
                    return false;
                }
                return l_2.a(this.message, ((GenericError) obj).message);
            }

            @Override
            public final int hashCode() {
                return this.message.hashCode();
            }

            @Override
            public final String toString() {
                // Its text starts with Error(message=, without the Generic prefix of the class
                // name.
                return u_2.g(new StringBuilder("Error(message="), this.message, ")");
            }
        }

        public static final class QueueSuspendedError extends QueueError {
            public final String message;

            public QueueSuspendedError(String str) {
                // The message goes through l_2.f with its field name before it is stored, as
                // OpenBrowserEffect does with url.
                l_2.f(str, "message");
                this.message = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof QueueSuspendedError)) {
                    return false;
                }
                return l_2.a(this.message, ((QueueSuspendedError) obj).message);
            }

            @Override
            public final int hashCode() {
                return this.message.hashCode();
            }

            @Override
            public final String toString() {
                return u_2.g(new StringBuilder("QueueSuspendedError(message="), this.message, ")");
            }
        }
    }
}

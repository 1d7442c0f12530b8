/*
 * Declares the contract for an email-entry view model built on the shared bridge base, typed on
 * Object and EmailEvent requests. A subclass must supply three outputs: an email state, a source
 * of error strings and a source of EmailWarning values. The nested types are the vocabulary passed
 * through it: a save result, two singleton events and an invalid-email warning. None of them holds
 * fields, so any two instances of the same nested type compare equal.
 */
package app.account.state;

import Gf.g0_2;
import Gf.i0_2;
import Gf.s0_2;

import app.viewmodel3.BaseKMMBridgeViewModel;

import app.bridge.BlockLoadState;
import app.bridge.BridgeRequest;

public abstract class EmailEntryState extends BaseKMMBridgeViewModel<Object, EmailEntryState.EmailEvent> {

    /**
     * Base for save outcomes, and also a BlockLoadState, so a result can be used wherever that
     * bridge state type is expected.
     */
    public static abstract class SaveResult implements BlockLoadState {


        /**
         * Holds no fields, so equals accepts any UnSaveError and hashCode is a constant, which
         * keeps the two consistent.
         */
        public static final class UnSaveError extends SaveResult {

            public UnSaveError() {

            }

            @Override
            public boolean equals(Object obj) {

                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UnSaveError)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return -697700473;
            }

            public String toString() {
                return "UnSaveError(message=un save value included)";
            }

            /**
             * The int argument is ignored, so the object is the same as one made with the
             * no-argument constructor.
             */
            public UnSaveError(int i) {}
        }
    }

    public interface EmailEvent extends BridgeRequest {

        /**
         * These events have no equals override and compare by identity, so pass the shared
         * INSTANCE rather than new objects.
         */
        public static final class EmailEventFirst implements EmailEvent {
            public static final EmailEventFirst INSTANCE = new EmailEventFirst();
        }

        public static final class EmailEventSecond implements EmailEvent {
            public static final EmailEventSecond INSTANCE = new EmailEventSecond();
        }
    }

    public abstract g0_2 getEmailState();

    public abstract s0_2<String> getErrorMessages();

    public abstract i0_2<EmailWarning> getWarnings();

    public static abstract class EmailWarning {


        /**
         * Field-free like UnSaveError: every instance is equal to every other, and toString
         * returns the same fixed text.
         */
        public static final class InvalidEmailWarning extends EmailWarning {

            public InvalidEmailWarning() {

            }

            @Override
            public boolean equals(Object obj) {

                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InvalidEmailWarning)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return -1854477293;
            }

            public String toString() {
                return "InvalidEmailWarning(message=Invalid email)";
            }

            public InvalidEmailWarning(int i) {}
        }
    }
}

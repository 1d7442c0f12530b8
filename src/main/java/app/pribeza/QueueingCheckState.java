/*
 * Models the states of a queueing check as immutable values. Idle and Loading are singletons,
 * CheckResult holds the returned QueueRecord list, and Error holds a message. The two
 * data-carrying states compare by their content, while the singletons compare by identity.
 */
package app.pribeza;

import app.queue.QueueRecord;
import L0.g1_2;
import K.u_2;
import sf.l_2;

import java.util.List;

public interface QueueingCheckState {
    final class CheckResult implements QueueingCheckState {
        /**
         * hashCode returns data.hashCode(), so the hash follows whatever the list holds at the
         * time it is computed.
         */
        public final List<QueueRecord> data;

        public CheckResult(List<QueueRecord> data) {
            l_2.f(data, "data");
            this.data = data;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CheckResult)) {
                return false;
            }
            CheckResult checkResult = (CheckResult) obj;
            if (!l_2.a(this.data, checkResult.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return g1_2.e(new StringBuilder("CheckResult(data="), this.data, ")");
        }
    }

    final class Error implements QueueingCheckState {
        public final String msg;

        public Error(String str) {
            this.msg = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            if (!l_2.a(this.msg, error.msg)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.msg.hashCode();
        }

        @Override
        public final String toString() {
            return u_2.g(new StringBuilder("Error(msg="), this.msg, ")");
        }
    }

    final class Idle implements QueueingCheckState {
        /**
         * Use INSTANCE; without an equals override, each of these states matches only itself.
         */
        public static final Idle INSTANCE = new Idle();
    }

    final class Loading implements QueueingCheckState {
        public static final Loading INSTANCE = new Loading();
    }
}

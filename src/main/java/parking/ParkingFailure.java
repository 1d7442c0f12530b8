/*
 * Parking failures are modeled as BlockLoadState subclasses. Its nested Error holds a message,
 * plus a title that the constructor always sets to null.
 */
package parking;

import strings.StringUtils;

import bridge.BlockLoadState;

import sf.l_2;

public abstract class ParkingFailure implements BlockLoadState {

    public static final class Error extends ParkingFailure {
        public final String message;
        public final String title;

        public Error(String message) {
            // The message is stored without any check, but hashCode calls message.hashCode(), so
            // Error needs a non-null message there.
            this.message = message;
            this.title = null;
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
            return l_2.a(this.message, error.message) && l_2.a(this.title, error.title);
        }

        @Override
        public final int hashCode() {
            // Example: message "AB" gives 2081 * 31 = 64511, plus 0 for the null title.
            int i = this.message.hashCode() * 31;
            String titleValue = this.title;
            return i + (titleValue == null ? 0 : titleValue.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("Error(message=");
            stringBuilder.append(this.message);
            stringBuilder.append(", title=");
            return StringUtils.finish(stringBuilder, this.title, ")");
        }
    }
}

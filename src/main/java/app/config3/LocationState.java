/*
 * Models the user's location as one of three states. Two of them have no fields and are compared
 * only by class, while Enable carries latitude and longitude as doubles and compares by value.
 * Callers tell the states apart by subclass and read lat and lng only from Enable.
 */
package app.config3;

/**
 * The {@code LocationState} class hierarchy represents the possible states
 * of a user's geographical location:
 *
 * <ul>
 *   <li><b>Disable:</b> The location is not available.</li>
 *   <li><b>Error:</b> The location could not be determined.</li>
 *   <li><b>Enable:</b> The location is known, with its lat/lng values.</li>
 * </ul>
 *
 * @see Enable
 * @see Error
 * @see Disable
 */
public abstract class LocationState {
    public static final class Disable extends LocationState {
        /**
         * Shared instance; equals accepts any Disable, so all instances compare equal to it.
         */
        public static final Disable INSTANCE = new Disable();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Disable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 292847362;
        }

        @Override
        public final String toString() {
            return "Disable";
        }
    }

    public static final class Error extends LocationState {
        static {
            new Error();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1842834594;
        }

        @Override
        public final String toString() {
            return "Error";
        }
    }

    public static final class Enable extends LocationState {
        public final double lat;
        public final double lng;

        public Enable(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Enable)) {
                return false;
            }
            Enable other = (Enable) o;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches the bit-based hashCode below, so equal values always hash alike.
            if (Double.compare(lat, other.lat) != 0) {
                return false;
            }
            return Double.compare(lng, other.lng) == 0;
        }

        @Override
        public final int hashCode() {
            long latBits = Double.doubleToLongBits(lat);
            long lngBits = Double.doubleToLongBits(lng);
            // Each double's 64 bits fold to 32 by XOR of the high and low halves; lat's result is
            // multiplied by 31 and lng's is added. Example: Enable(0.0, -0.0) gives 0 × 31 +
            // (0x80000000 ^ 0) = -2147483648, unlike Enable(0.0, 0.0), which hashes to 0.
            return (int) (latBits ^ latBits >>> 32) * 31
                    + (int) (lngBits >>> 32 ^ lngBits);
        }

        @Override
        public final String toString() {
            return "Enable(lat=" + lat + ", lng=" + lng + ")";
        }
    }
}

/*
 * Represents the actions a service can take. Three of them carry no data and are exposed as a
 * shared INSTANCE. EvReservation carries a VIP flag, so its instances are compared by that flag.
 * Code that dispatches on an action checks its subclass, and for reservations also reads isVip.
 */
package app.account;

public abstract class ServiceAction {

    public static final class UsePoint extends ServiceAction {
        /**
         * Callers use this shared instance. Because equals matches on type alone, any other
         * UsePoint would behave the same way.
         */
        public static final UsePoint INSTANCE = new UsePoint();

        public boolean equals(Object obj) {
            // Every UsePoint equals every other, so returning one fixed hash constant keeps
            // hashCode consistent with equals. UseCoupon and EvCharging follow the same pattern.
            return this == obj || (obj instanceof UsePoint);
        }

        public int hashCode() {
            return 225546840;
        }

        public String toString() {
            return "UsePoint";
        }
    }

    public static final class UseCoupon extends ServiceAction {
        public static final UseCoupon INSTANCE = new UseCoupon();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof UseCoupon);
        }

        public int hashCode() {
            return -1969802146;
        }

        public String toString() {
            return "UseCoupon";
        }
    }

    public static final class EvCharging extends ServiceAction {
        public static final EvCharging INSTANCE = new EvCharging();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof EvCharging);
        }

        public int hashCode() {
            return 2034499697;
        }

        public String toString() {
            return "EVCharging";
        }
    }

    public static final class EvReservation extends ServiceAction {
        public final boolean isVip;

        public EvReservation(boolean isVip) {
            this.isVip = isVip;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two reservations are equal exactly when their isVip flags match.
            return (obj instanceof EvReservation) && this.isVip == ((EvReservation) obj).isVip;
        }

        public int hashCode() {
            // Boolean.hashCode returns 1231 for true and 1237 for false, so reservations with the
            // same flag hash alike.
            return Boolean.hashCode(this.isVip);
        }

        public String toString() {
            return "EVReservation(isVIP=" + this.isVip + ")";
        }
    }
}

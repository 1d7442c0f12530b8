/*
 * Defines the parking lot screen's analytics events as immutable value classes. Each subclass
 * builds its parameter map from key-value pairs. ParkingLotEvent then places the subclass's event
 * string third, after two fixed "parking_lot" strings. ParkingLotClickSuperCharging records a car
 * park click with its vacancy counts and list position, and ParkingLotScreenOpen records only two
 * flags. equals and hashCode are built from the stored fields rather than from the map.
 */
package app.analytics4;

import java.util.Map;

public abstract class ParkingLotEvent extends AnalyticsEvent2 {

    public static final class ParkingLotClickSuperCharging extends ParkingLotEvent {
        public final boolean isThePointMall;
        public final boolean locationAccessOn;
        public final String carParkName;
        /**
         * Stored exactly as passed, while the map logs this value plus one.
         */
        public final Integer position;
        public final Integer vacancyEv;
        public final Integer vacancyParking;
        public final Integer vacancyTesla;

        /**
         * Parameter order is (locationAccessOn, carParkName, isThePointMall, vacancyParking,
         * vacancyEv, vacancyTesla, position). The single flag z2 feeds the "is_ThePointMall",
         * "is_SKHMall" and "is_Wilson" keys alike.
         */
        public ParkingLotClickSuperCharging(boolean z, String str, boolean z2, Integer num, Integer num2, Integer num3, Integer num4) {
            // Vacancies pass through String.valueOf, so a null count is logged as "null" and 12 as
            // "12". position is unboxed before one is added, so it must be non-null; index 0 is
            // logged as 1.
            super("click_super_charging", df.F_2.t(new cf.n_2<>("location_access_on", Boolean.valueOf(z)), new cf.n_2<>("carpark_name", str), new cf.n_2<>("is_ThePointMall", Boolean.valueOf(z2)), new cf.n_2<>("is_SKHMall", Boolean.valueOf(z2)), new cf.n_2<>("is_Wilson", Boolean.valueOf(z2)), new cf.n_2<>("vacancy_parking", String.valueOf(num)), new cf.n_2<>("vacancy_ev", String.valueOf(num2)), new cf.n_2<>("vacancy_tesla", String.valueOf(num3)), new cf.n_2<>("position", Integer.valueOf(num4.intValue() + 1))));
            this.locationAccessOn = z;
            this.carParkName = str;
            this.isThePointMall = z2;
            this.vacancyParking = num;
            this.vacancyEv = num2;
            this.vacancyTesla = num3;
            this.position = num4;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParkingLotClickSuperCharging)) {
                return false;
            }
            ParkingLotClickSuperCharging parkingLotClickSuperCharging = (ParkingLotClickSuperCharging) obj;
            // Compares the seven stored fields. The SKHMall and Wilson keys have no fields of
            // their own, so they play no part here.
            return this.locationAccessOn == parkingLotClickSuperCharging.locationAccessOn && sf.l_2.a(carParkName, parkingLotClickSuperCharging.carParkName) && isThePointMall == parkingLotClickSuperCharging.isThePointMall && sf.l_2.a(vacancyParking, parkingLotClickSuperCharging.vacancyParking) && sf.l_2.a(vacancyEv, parkingLotClickSuperCharging.vacancyEv) && sf.l_2.a(vacancyTesla, parkingLotClickSuperCharging.vacancyTesla) && sf.l_2.a(position, parkingLotClickSuperCharging.position);
        }

        /**
         * Uses the multiply-by-31 fold, with null Integers counting as 0. carParkName.hashCode()
         * is called directly, so the name must be non-null.
         */
        public int hashCode() {
            // The two fixed 1237 terms stand for isSKHMall and isWilson, which are always false
            int hashCode = (((((((Boolean.hashCode(this.locationAccessOn) * 31 + this.carParkName.hashCode()) * 31
                    + Boolean.hashCode(this.isThePointMall)) * 31 + 1237) * 31 + 1237) * 31
                    + (this.vacancyParking == null ? 0 : this.vacancyParking.hashCode())) * 31
                    + (this.vacancyEv == null ? 0 : this.vacancyEv.hashCode())) * 31
                    + (this.vacancyTesla == null ? 0 : this.vacancyTesla.hashCode())) * 31;
            Integer num = this.position;
            return hashCode + (num != null ? num.hashCode() : 0);
        }

        public String toString() {
            return "ParkingLotClickSuperCharging(locationAccessOn=" + this.locationAccessOn + ", carParkName=" + this.carParkName + ", isThePointMall=" + this.isThePointMall + ", isSKHMall=false, isWilson=false, vacancyParking=" + this.vacancyParking + ", vacancyEv=" + this.vacancyEv + ", vacancyTesla=" + this.vacancyTesla + ", position=" + this.position + ")";
        }
    }

    public static final class ParkingLotScreenOpen extends ParkingLotEvent {
        public final boolean isLocationAccessOn;
        public final boolean isThePointMall;

        /**
         * Logs only the two flags, under "location_access_on" and "is_ThePointMall".
         */
        public ParkingLotScreenOpen(boolean z, boolean z2) {
            super("screen_open", df.F_2.t(new cf.n_2<>("location_access_on", Boolean.valueOf(z)), new cf.n_2<>("is_ThePointMall", Boolean.valueOf(z2))));
            this.isLocationAccessOn = z;
            this.isThePointMall = z2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParkingLotScreenOpen)) {
                return false;
            }
            ParkingLotScreenOpen parkingLotScreenOpen = (ParkingLotScreenOpen) obj;
            return this.isLocationAccessOn == parkingLotScreenOpen.isLocationAccessOn && this.isThePointMall == parkingLotScreenOpen.isThePointMall;
        }

        public int hashCode() {
            // For example, true and false give 1231*31+1237 = 39398.
            return (Boolean.hashCode(this.isLocationAccessOn) * 31) + Boolean.hashCode(this.isThePointMall);
        }

        public String toString() {
            return "ParkingLotScreenOpen(isLocationAccessOn=" + this.isLocationAccessOn + ", isThePointMall=" + this.isThePointMall + ")";
        }
    }

    /**
     * Supplies "parking_lot" twice ahead of the subclass's event string, so the value that varies
     * goes third to AnalyticsEvent2.
     */
    public ParkingLotEvent(String str, Map map) {
        super("parking_lot", "parking_lot", str, map);
    }
}

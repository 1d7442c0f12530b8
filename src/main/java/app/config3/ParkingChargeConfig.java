/*
 * Field-less marker for charging settings. Every instance equals every other and returns one
 * constant hash, which keeps equals and hashCode consistent; toString prints fixed domain entries
 * and key placeholders.
 */
package app.config3;

public final class ParkingChargeConfig {
    public ParkingChargeConfig() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParkingChargeConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 930894642;
    }

    @Override
    public final String toString() {
        return "ParkingChargeConfig(evDomain=https://ev.retailapp.example/, appKey=YOUR_APP_KEY, appId=YOUR_APP_ID, domainHttp=https://ev-api.retailapp.example, domainWeb=https://ev.retailapp.example/www/charger)";
    }

    /**
     * Same result as the no-argument constructor.
     */
    public ParkingChargeConfig(int i) {
    }
}

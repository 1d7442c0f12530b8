/*
 * Groups four boolean settings streams: a d0_2 for biometric authentication being enabled, and
 * e0_2 values for biometric support, notification permission and promotion receipt. Both
 * constructors end in the same default setup. There, the biometric-authentication stream comes
 * from l0_2.b, and each of the other three comes from its own u0_2.a call seeded with
 * Boolean.FALSE. Equality checks all four fields in declaration order, and hashing folds them
 * together with multiplier 31.
 */
package app.settings;

import Gf.d0_2;
import Gf.e0_2;
import Gf.j0_2;
import Gf.l0_2;
import Gf.t0_2;
import Gf.u0_2;

import app.util2.FlowHashUtils;

import sf.l_2;

public final class SettingDataStore {
    public final d0_2<Boolean> isBiometricAuthenticationEnabled;
    public final e0_2<Boolean> isBiometricSupported;
    public final e0_2<Boolean> isAllowNotification;
    public final e0_2<Boolean> isPromotionReceived;

    public SettingDataStore() {
        // Passing null is fine because the delegated constructor never reads its argument.
        this(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingDataStore)) {
            return false;
        }
        SettingDataStore other = (SettingDataStore) o;
        if (!l_2.a(isBiometricAuthenticationEnabled, other.isBiometricAuthenticationEnabled)) {
            return false;
        }
        if (!l_2.a(isBiometricSupported, other.isBiometricSupported)) {
            return false;
        }
        if (!l_2.a(isAllowNotification, other.isAllowNotification)) {
            return false;
        }
        if (!l_2.a(isPromotionReceived, other.isPromotionReceived)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first field's hash is multiplied by 31, and the running value is threaded through
        // FlowHashUtils.combine for the middle two fields. The last field's hash is then added
        // without a multiplier.
        int hash = isBiometricAuthenticationEnabled.hashCode() * 31;
        hash = FlowHashUtils.combine(isBiometricSupported, hash, 31);
        hash = FlowHashUtils.combine(isAllowNotification, hash, 31);
        return isPromotionReceived.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "SettingDataStore(isBiometricAuthenticationEnabled=" + isBiometricAuthenticationEnabled
                + ", isBiometricSupported=" + isBiometricSupported
                + ", isAllowNotification=" + isAllowNotification
                + ", isPromotionReceived=" + isPromotionReceived + ")";
    }

    // Default-value constructor; the argument is ignored.
    public SettingDataStore(Object unusedMarker) {
        j0_2 biometricAuthenticationFlow = l0_2.b(0, 0, null, 7);
        Boolean initial = Boolean.FALSE;
        // Each of the three fields gets its own u0_2.a call, even though all start from the same
        // FALSE value.
        t0_2 biometricSupportedFlow = u0_2.a(initial);
        t0_2 allowNotificationFlow = u0_2.a(initial);
        t0_2 promotionReceivedFlow = u0_2.a(initial);
        isBiometricAuthenticationEnabled = biometricAuthenticationFlow;
        isBiometricSupported = biometricSupportedFlow;
        isAllowNotification = allowNotificationFlow;
        isPromotionReceived = promotionReceivedFlow;
    }
}

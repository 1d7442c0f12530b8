/*
 * Holds an immutable device registration input of eight fields. The main constructor fills five
 * fields from its arguments and sets advertisingId, simCardCountryCode and simCardSerialNumber to
 * one shared object, r_2.a_2.a. carrierName, deviceModel and deviceOSVersion pass through l_2.f,
 * while deviceId and token are stored as given. equals and hashCode span all eight fields, so for
 * objects from this constructor the three fixed fields add the same terms every time.
 */
package app.gql.input;

import i4.r_2;
import sf.l_2;

public final class GqlRegisterDeviceInfoInput {
    public final r_2<String> advertisingId;
    public final r_2<String> carrierName;
    public final String deviceId;
    public final String deviceModel;
    public final String deviceOSVersion;
    public final r_2<String> simCardCountryCode;
    public final r_2<Integer> simCardSerialNumber;
    public final String token;

    /**
     * There are five arguments for eight fields, so this constructor cannot set advertisingId,
     * simCardCountryCode or simCardSerialNumber. The raw carrierName parameter is assigned to the
     * r_2<String> field unchecked.
     */
    public GqlRegisterDeviceInfoInput(r_2 carrierName, String deviceId, String deviceModel, String deviceOSVersion, String token) {
        l_2.f(carrierName, "carrierName");
        l_2.f(deviceModel, "deviceModel");
        l_2.f(deviceOSVersion, "deviceOSVersion");
        // The value is read once into a local so that one instance is reused for all three fixed
        // fields.
        r_2.a_2 absent = r_2.a_2.a;
        this.advertisingId = absent;
        this.carrierName = carrierName;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.deviceOSVersion = deviceOSVersion;
        // This reads from advertisingId rather than the static again, which keeps the three fields
        // pointing at the same object.
        this.simCardCountryCode = this.advertisingId;
        // The target type r_2<Integer> differs from r_2<String>, so the shared object can only be
        // assigned through a raw cast, and no runtime check happens.
        this.simCardSerialNumber = (r_2<Integer>) (r_2) this.simCardCountryCode;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlRegisterDeviceInfoInput)) {
            return false;
        }
        GqlRegisterDeviceInfoInput gqlRegisterDeviceInfoInput = (GqlRegisterDeviceInfoInput) other;
        return l_2.a(this.advertisingId, gqlRegisterDeviceInfoInput.advertisingId) && l_2.a(this.carrierName, gqlRegisterDeviceInfoInput.carrierName) && l_2.a(this.deviceId, gqlRegisterDeviceInfoInput.deviceId) && l_2.a(this.deviceModel, gqlRegisterDeviceInfoInput.deviceModel) && l_2.a(this.deviceOSVersion, gqlRegisterDeviceInfoInput.deviceOSVersion) && l_2.a(this.simCardCountryCode, gqlRegisterDeviceInfoInput.simCardCountryCode) && l_2.a(this.simCardSerialNumber, gqlRegisterDeviceInfoInput.simCardSerialNumber) && l_2.a(this.token, gqlRegisterDeviceInfoInput.token);
    }

    @Override
    public int hashCode() {
        // This is an eight-field 31-based fold. Fields enter left to right, so deviceId's hash is
        // multiplied by 31 five more times before token's hash is added.
        return (((((((((((((this.advertisingId.hashCode() * 31) + this.carrierName.hashCode()) * 31) + this.deviceId.hashCode()) * 31) + this.deviceModel.hashCode()) * 31) + this.deviceOSVersion.hashCode()) * 31) + this.simCardCountryCode.hashCode()) * 31) + this.simCardSerialNumber.hashCode()) * 31) + this.token.hashCode();
    }

    @Override
    public String toString() {
        return "GqlRegisterDeviceInfoInput(advertisingId=" + this.advertisingId + ", carrierName=" + this.carrierName + ", deviceId=" + this.deviceId + ", deviceModel=" + this.deviceModel + ", deviceOSVersion=" + this.deviceOSVersion + ", simCardCountryCode=" + this.simCardCountryCode + ", simCardSerialNumber=" + this.simCardSerialNumber + ", token=" + this.token + ")";
    }

    // Not usable: always throws a NullPointerException.
    public GqlRegisterDeviceInfoInput() {
        throw null;
    }
}

/*
 * Holds an immutable push-token registration input: a DevicePlatform, an isHuawei flag, a
 * MyVehicleListLogic status, a token string and a type wrapper. The four-argument constructor
 * always sets type to r_2.a_2.a, so no caller-supplied type reaches this object. equals compares
 * device and status with ==, isHuawei as a primitive, and token and type through l_2.a.
 */
package app.gql.input;

import i4.r_2;
import sf.l_2;

public final class GqlRegisterPushTokenInput {
    public final DevicePlatform device;
    public final boolean isHuawei;
    public final MyVehicleListLogic status;
    public final String token;
    public final r_2<String> type;

    public GqlRegisterPushTokenInput(DevicePlatform device, boolean isHuawei, MyVehicleListLogic status, String token) {
        // This local is used only to set type at the end. None of the four arguments pass through
        // l_2.f.
        r_2.a_2 absent = r_2.a_2.a;
        this.device = device;
        this.isHuawei = isHuawei;
        this.status = status;
        this.token = token;
        this.type = absent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlRegisterPushTokenInput)) {
            return false;
        }
        GqlRegisterPushTokenInput gqlRegisterPushTokenInput = (GqlRegisterPushTokenInput) other;
        return this.device == gqlRegisterPushTokenInput.device && this.isHuawei == gqlRegisterPushTokenInput.isHuawei && this.status == gqlRegisterPushTokenInput.status && l_2.a(this.token, gqlRegisterPushTokenInput.token) && l_2.a(this.type, gqlRegisterPushTokenInput.type);
    }

    @Override
    public int hashCode() {
        // The boolean contributes 1231 for true and 1237 for false, the values Boolean.hashCode
        // uses. For example, a device hash of 1 with isHuawei true starts the chain at 1*31+1231 =
        // 1262.
        return (((((((this.device.hashCode() * 31) + (this.isHuawei ? 1231 : 1237)) * 31) + this.status.hashCode()) * 31) + this.token.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "GqlRegisterPushTokenInput(device=" + this.device + ", isHuawei=" + this.isHuawei + ", status=" + this.status + ", token=" + this.token + ", type=" + this.type + ")";
    }

    // Not usable: always throws a NullPointerException.
    public GqlRegisterPushTokenInput() {
        throw null;
    }
}

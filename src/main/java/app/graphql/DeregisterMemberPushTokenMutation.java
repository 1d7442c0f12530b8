/*
 * Describes a GraphQL mutation with no variables that calls device.deregisterMemberPushToken and
 * reads back a boolean. With no input, c() writes nothing, and instances hold no state. equals
 * therefore treats any two instances as equal, and hashCode is built from the class alone. b()
 * pairs the mutation with DeviceAdapter. DeregisterMemberPushTokenData wraps a Device that holds
 * the boolean result.
 */
package app.graphql;

import app.graphql.adapter2.DeviceAdapter;

/**
 * GraphQL mutation - deregister push token
 */
public final class DeregisterMemberPushTokenMutation implements i4.n_2<DeregisterMemberPushTokenMutation.DeregisterMemberPushTokenData> {

    public DeregisterMemberPushTokenMutation() {
    }

    @Override
    public String a() {
        return "deregisterMemberPushTokenMutation";
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(DeviceAdapter.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) {
        // Nothing follows the argument check, because the document declares no variables to
        // serialize.
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public String d() {
        return "fe90999ff1b4cce9c0078276247831c3387951c9584169f879d297847b98cd68";
    }

    @Override
    public String e() {
        // The field takes no arguments, so the request itself names no token or member.
        return "mutation deregisterMemberPushTokenMutation { device { deregisterMemberPushToken } }";
    }

    public static final class Device {
        public final boolean deregisterMemberPushToken;

        public Device(boolean deregisterMemberPushToken) {
            this.deregisterMemberPushToken = deregisterMemberPushToken;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Device)) {
                return false;
            }
            return this.deregisterMemberPushToken == ((Device) obj).deregisterMemberPushToken;
        }

        public int hashCode() {
            // 1231 for true and 1237 for false, matching Boolean.hashCode.
            return this.deregisterMemberPushToken ? 1231 : 1237;
        }

        public String toString() {
            return E5.g_2.i(new StringBuilder("Device(deregisterMemberPushToken="), this.deregisterMemberPushToken, ")");
        }
    }

    public static final class DeregisterMemberPushTokenData implements i4.n_2.a_2 {
        /**
         * The device object of the response. equals handles a null device on both sides.
         */
        public final Device device;

        public DeregisterMemberPushTokenData(Device device) {
            this.device = device;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeregisterMemberPushTokenData)) {
                return false;
            }
            Device ownDevice = this.device;
            Device otherDevice = ((DeregisterMemberPushTokenData) obj).device;
            return ownDevice == null ? otherDevice == null : ownDevice.equals(otherDevice);
        }

        public int hashCode() {
            return this.device.hashCode();
        }

        public String toString() {
            return "Data(device=" + this.device + ")";
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares with getClass() instead of instanceof. The class is final, so both give the
        // same answer here.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses no instance state, in step with equals treating all instances alike.
        return sf.A_2.a(DeregisterMemberPushTokenMutation.class).hashCode();
    }
}

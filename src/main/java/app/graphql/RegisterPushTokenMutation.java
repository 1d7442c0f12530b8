/*
 * Describes a GraphQL mutation, device.registerPushToken, whose reply is a single boolean. The
 * input object is the only state: c() writes it under the key input through
 * DeviceRegistrationInputAdapter, and b() pairs the operation with DeviceQueryAdapter for the
 * reply. The reply is Data holding Device, whose registerPushToken flag holds the scalar value of
 * the field with that name in e(). Both classes compare and hash by value.
 */
package app.graphql;

import app.gql.input.GqlRegisterPushTokenInput;
import app.graphql.adapter.DeviceRegistrationInputAdapter;
import app.graphql.adapter2.DeviceQueryAdapter;
import app.util.StringBuilderHelper;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterPushTokenMutation implements i4.n_2<RegisterPushTokenMutation.Data> {
    public final GqlRegisterPushTokenInput input;

    public RegisterPushTokenMutation(GqlRegisterPushTokenInput gqlRegisterPushTokenInput) {
        this.input = gqlRegisterPushTokenInput;
    }

    // Operation name
    public final String a() {
        // Lowercase to match the operation name inside e(), not the Java class name.
        return "registerPushToken";
    }

    // Adapter for the response data
    public final i4.p_2 b() {
        // The adapter is read from a field named instance here, while the other operations in this
        // package read INSTANCE.
        return i4.c_2.b(DeviceQueryAdapter.instance, false);
    }

    // Writes the operation variables
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // This key must match the non-null $input variable declared in e().
        jsonWriter.E0("input");
        i4.c_2.b(DeviceRegistrationInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    // Operation id (hash of the document)
    public final String d() {
        return "b0bfdf962d13cdc6487208775ef011579545926987e25feb4a9423697c6adca4";
    }

    // Operation document
    public final String e() {
        // registerPushToken has no sub-selection, so its reply is a scalar, which Device holds as
        // a primitive boolean.
        return "mutation registerPushToken($input: GqlRegisterPushTokenInput!) { device { registerPushToken(input: $input) } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterPushTokenMutation)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.input, (Object) ((RegisterPushTokenMutation) obj).input);
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "RegisterPushTokenMutation(input=" + this.input + ")";
    }

    public static final class Data implements i4.n_2.a_2 {
        public final Device device;

        public Data(Device device2) {
            this.device = device2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.device, (Object) ((Data) obj).device);
        }

        public final int hashCode() {
            return this.device.hashCode();
        }

        public final String toString() {
            return "Data(device=" + this.device + ")";
        }
    }

    public static final class Device {
        /**
         * A primitive, so it cannot represent a null reply value.
         */
        public final boolean registerPushToken;

        public Device(boolean z) {
            this.registerPushToken = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Device)) {
                return false;
            }
            return this.registerPushToken == ((Device) obj).registerPushToken;
        }

        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return Boolean.hashCode(this.registerPushToken);
        }

        public final String toString() {
            return StringBuilderHelper.finish(new StringBuilder("Device(registerPushToken="), this.registerPushToken, ")");
        }
    }
}

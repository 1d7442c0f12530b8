/*
 * Describes a GraphQL mutation named registerDeviceInfo that sends one GqlRegisterDeviceInfoInput
 * object and gets back a single boolean under device.registerDeviceInfo. serializeVariables writes
 * the input object under the key input through DeviceInfoInputAdapter2. The response is decoded
 * through adapter() into Data, which wraps one Device. The mutation's equality and hashing follow
 * its input object.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter2.DeviceAdapter2;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.adapter.DeviceInfoInputAdapter2;
import kotlin.jvm.internal.Intrinsics;
import app.gql.input.GqlRegisterDeviceInfoInput;

public final class RegisterDeviceInfoMutation implements Mutation<RegisterDeviceInfoMutation.Data> {

    /**
     * The device details sent as $input; serializeVariables and hashCode both read it.
     */
    public final GqlRegisterDeviceInfoInput input;

    public RegisterDeviceInfoMutation(GqlRegisterDeviceInfoInput input) {
        this.input = input;
    }

    @Override
    public String name() {
        // The operation name is in lower camel case, matching the mutation name in document()
        // rather than the class name.
        return "registerDeviceInfo";
    }

    @Override
    public String id() {
        return "d0a93d64276809bc1c66e627b2f1cd5753d79b26c406f525e2d6d640ee7d883e";
    }

    @Override
    public ObjectAdapter adapter() {
        // DeviceAdapter2 decodes the response, while a separate adapter serializes the input in
        // serializeVariables.
        return Adapters.obj(DeviceAdapter2.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        writer.name("input");
        // The input is a structured object rather than a single value, so it needs its own object
        // adapter to turn its fields into JSON under the input key.
        Adapters.obj(DeviceInfoInputAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, this.input);
    }

    @Override
    public String document() {
        return "mutation registerDeviceInfo($input: GqlRegisterDeviceInfoInput!) { device { registerDeviceInfo(input: $input) } }";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual compares the inputs with their own equals and treats two nulls as
        // equal.
        if (!(obj instanceof RegisterDeviceInfoMutation) || !Intrinsics.areEqual(this.input, ((RegisterDeviceInfoMutation) obj).input)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the input's hashCode, which matches equals comparing only the input.
        return this.input.hashCode();
    }

    @Override
    public String toString() {
        return "RegisterDeviceInfoMutation(input=" + this.input + ")";
    }

    public static final class Data implements Mutation.Data {

        public final Device device;

        public Data(Device device) {
            this.device = device;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data) || !Intrinsics.areEqual(this.device, ((Data) obj).device)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.device.hashCode();
        }

        @Override
        public String toString() {
            return "Data(device=" + this.device + ")";
        }
    }

    public static final class Device {

        /**
         * The server's boolean answer to registerDeviceInfo.
         */
        public final boolean registerDeviceInfo;

        public Device(boolean registerDeviceInfo) {
            this.registerDeviceInfo = registerDeviceInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Device)) {
                return false;
            }
            return this.registerDeviceInfo == ((Device) obj).registerDeviceInfo;
        }

        @Override
        public int hashCode() {
            // Same hash as Boolean: 1231 for true and 1237 for false.
            return this.registerDeviceInfo ? 1231 : 1237;
        }

        @Override
        public String toString() {
            return "Device(registerDeviceInfo=" + this.registerDeviceInfo + ")";
        }
    }
}

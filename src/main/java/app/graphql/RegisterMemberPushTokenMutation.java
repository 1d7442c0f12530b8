/*
 * Describes a GraphQL mutation named registerMemberPushToken that sends one
 * GqlRegisterMemberPushTokenInput object and gets back a single boolean under
 * device.registerMemberPushToken. serializeVariables writes the object through
 * RegisterMemberPushTokenInputAdapter. The response is decoded through adapter() into Data, which
 * wraps one Device. Equality compares the whole input, while hashing reads only the input's token.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter2.DeviceAdapter3;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.adapter.RegisterMemberPushTokenInputAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.gql.input.GqlRegisterMemberPushTokenInput;

public final class RegisterMemberPushTokenMutation implements Mutation<RegisterMemberPushTokenMutation.Data> {

    /**
     * Input object read by serializeVariables and hashCode, so it must be non-null by the time
     * either one runs.
     */
    public final GqlRegisterMemberPushTokenInput input;

    public RegisterMemberPushTokenMutation(GqlRegisterMemberPushTokenInput input) {
        this.input = input;
    }

    @Override
    public String name() {
        // Lower camel case, matching the operation name in document() rather than the class name.
        return "registerMemberPushToken";
    }

    @Override
    public String id() {
        return "c5e52eb8b766721b0f6ac06c88a0ca7e9da6c3f55c24b247bc79e93af25cb767";
    }

    @Override
    public ObjectAdapter adapter() {
        // DeviceAdapter3 decodes the response, with the buffered flag set to false; the input side
        // uses a different adapter.
        return Adapters.obj(DeviceAdapter3.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        writer.name("input");
        // The input object is written through RegisterMemberPushTokenInputAdapter under the key "input", which must
        // match $input in document().
        Adapters.obj(RegisterMemberPushTokenInputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, this.input);
    }

    @Override
    public String document() {
        return "mutation registerMemberPushToken($input: GqlRegisterMemberPushTokenInput!) { device { registerMemberPushToken(input: $input) } }";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the whole input object, treating two nulls as equal.
        if (!(obj instanceof RegisterMemberPushTokenMutation) || !Intrinsics.areEqual(this.input, ((RegisterMemberPushTokenMutation) obj).input)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only input.token, so two mutations whose inputs share a token but differ
        // elsewhere get the same hash and are then told apart by equals. Inputs that are equal
        // must also carry equal tokens.
        return this.input.token.hashCode();
    }

    @Override
    public String toString() {
        return "RegisterMemberPushTokenMutation(input=" + this.input + ")";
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
            // Intrinsics.areEqual tolerates null, so two Data objects with null device compare as
            // equal.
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
         * The server's boolean answer to registerMemberPushToken.
         */
        public final boolean registerMemberPushToken;

        public Device(boolean registerMemberPushToken) {
            this.registerMemberPushToken = registerMemberPushToken;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Device)) {
                return false;
            }
            return this.registerMemberPushToken == ((Device) obj).registerMemberPushToken;
        }

        @Override
        public int hashCode() {
            // Same hash as Boolean: 1231 for true and 1237 for false.
            return this.registerMemberPushToken ? 1231 : 1237;
        }

        @Override
        public String toString() {
            return "Device(registerMemberPushToken=" + this.registerMemberPushToken + ")";
        }
    }
}

/*
 * Describes a GraphQL mutation that sends one auto-pay status value and gets back a single boolean
 * under parking.autoPayUpdateStatus. The status is held in input, and serializeVariables writes it
 * as the $input variable. The response is decoded through adapter() into Data, which wraps one
 * Parking.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter2.ParkingAdapter4;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import type.AutoPayStatus;

public final class AutoPayUpdateStatusMutation implements Mutation<AutoPayUpdateStatusMutation.Data> {

    /**
     * The status sent as $input; serializeVariables reads its rawValue, so it must be non-null by
     * then.
     */
    public final AutoPayStatus input;

    public AutoPayUpdateStatusMutation(AutoPayStatus input) {
        this.input = input;
    }

    @Override
    public String name() {
        return "AutoPayUpdateStatusMutation";
    }

    @Override
    public String id() {
        return "b78080d4653cfaa5ef9fb176a9612f29ab88d033b6426fcc9cbd0a22e9e29284";
    }

    @Override
    public ObjectAdapter adapter() {
        // ParkingAdapter4 decodes the response into Data, with the buffered flag set to false.
        return Adapters.obj(ParkingAdapter4.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        writer.name("input");
        // Writes the status's rawValue, which is the string form the server receives for $input,
        // instead of passing the value through an adapter.
        writer.value(this.input.rawValue);
    }

    @Override
    public String document() {
        return "mutation AutoPayUpdateStatusMutation($input: AutoPayStatus!) { parking { autoPayUpdateStatus(status: $input) } }";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // input is compared by reference, so two mutations are equal only when they carry the same
        // status object.
        if (!(obj instanceof AutoPayUpdateStatusMutation) || this.input != ((AutoPayUpdateStatusMutation) obj).input) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the status, which matches equals comparing only the status.
        return this.input.hashCode();
    }

    @Override
    public String toString() {
        return "AutoPayUpdateStatusMutation(input=" + this.input + ")";
    }

    public static final class Data implements Mutation.Data {

        public final Parking parking;

        public Data(Parking parking) {
            this.parking = parking;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Intrinsics.areEqual tolerates null, so two Data objects with null parking compare as
            // equal.
            if (!(obj instanceof Data) || !Intrinsics.areEqual(this.parking, ((Data) obj).parking)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.parking.hashCode();
        }

        @Override
        public String toString() {
            return "Data(parking=" + this.parking + ")";
        }
    }

    public static final class Parking {

        /**
         * The server's boolean answer to autoPayUpdateStatus.
         */
        public final boolean autoPayUpdateStatus;

        public Parking(boolean autoPayUpdateStatus) {
            this.autoPayUpdateStatus = autoPayUpdateStatus;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parking)) {
                return false;
            }
            return this.autoPayUpdateStatus == ((Parking) obj).autoPayUpdateStatus;
        }

        @Override
        public int hashCode() {
            // Same hash as Boolean: 1231 for true and 1237 for false.
            return this.autoPayUpdateStatus ? 1231 : 1237;
        }

        @Override
        public String toString() {
            return "Parking(autoPayUpdateStatus=" + this.autoPayUpdateStatus + ")";
        }
    }
}

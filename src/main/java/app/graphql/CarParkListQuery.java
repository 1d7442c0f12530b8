/*
 * Describes a GraphQL query that lists the car parks matching a search input object, for the
 * Apollo client runtime. The query holds one CarParkSearchInput, which serializeVariables writes
 * as $input through MallSortInputAdapter. adapter() parses the reply into Data, which holds a
 * CarParkListResult wrapping a raw ArrayList of entries. Each entry carries a type, an address, an
 * id and a name. Every holder compares, hashes and prints by its fields.
 */
package app.graphql;

import app.gql.input.CarParkSearchInput;
import app.gql.input.CarParkType;
import app.graphql.adapter.MallSortInputAdapter;
import app.graphql.adapter2.CarParkAdapter4;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;

public final class CarParkListQuery implements Query<CarParkListQuery.Data> {
    public final CarParkSearchInput input;

    public CarParkListQuery(CarParkSearchInput carParkSearchInput) {
        this.input = carParkSearchInput;
    }

    @Override
    public final String name() {
        return "CarParkListQuery";
    }

    @Override
    public final String id() {
        // Returns a fixed operation identifier unchanged; Apollo may send it in place of the
        // document text when persisted queries are used.
        return "41b558d12ee28db16a431364bf86e11ec6f15d661e5a409844f2f316cea49552";
    }

    @Override
    public final Adapter adapter() {
        // Wraps CarParkAdapter4 as the response parser. The false flag leaves the object
        // unbuffered, so fields are read in stream order.
        return Adapters.obj(CarParkAdapter4.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Throws NullPointerException right away if the scalar adapters are null.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        jsonWriter.name("input");
        // Writes the whole input as a nested JSON object under "input", which must match the
        // $input variable in document(). MallSortInputAdapter decides which of its fields appear.
        Adapters.obj(MallSortInputAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String document() {
        // The variable is a non-null GqlCarParkSearchInput. The selected fields carParkType,
        // address, id and name come in the same order as the CarParkListItem constructor
        // parameters.
        return "query CarParkListQuery($input: GqlCarParkSearchInput!) { carPark { carParkList(input: $input) { carParkType address id name } } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CarParkListQuery) {
            // Delegates to the input's own equals, under which two null inputs are equal. hashCode
            // below calls input.hashCode() directly, so hashing needs a non-null input.
            return Intrinsics.areEqual(this.input, ((CarParkListQuery) obj).input);
        }
        return false;
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "CarParkListQuery(input=" + this.input + ")";
    }

    /**
     * Wraps the carParkList array of the response. The list is a raw ArrayList, so callers must
     * cast each element themselves.
     */
    public static final class CarParkListResult {
        public final ArrayList carParkList;

        public CarParkListResult(ArrayList arrayList) {
            this.carParkList = arrayList;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarParkListResult)) {
                return false;
            }
            // ArrayList.equals compares element by element in order, so the same car parks in a
            // different order are unequal. A null list here throws NullPointerException.
            return this.carParkList.equals(((CarParkListResult) obj).carParkList);
        }

        public final int hashCode() {
            return this.carParkList.hashCode();
        }

        public final String toString() {
            return new StringBuilder("CarPark(carParkList=").append(this.carParkList).append(")").toString();
        }
    }

    /**
     * One entry of carParkList, with the four fields selected in document().
     */
    public static final class CarParkListItem {
        public final CarParkType carParkType;
        public final String address;
        public final int id;
        public final String name;

        public CarParkListItem(CarParkType carParkType, String address, int id, String name) {
            this.carParkType = carParkType;
            this.address = address;
            this.id = id;
            this.name = name;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarParkListItem)) {
                return false;
            }
            CarParkListItem carParkListItem = (CarParkListItem) obj;
            if (this.carParkType == carParkListItem.carParkType && Intrinsics.areEqual(this.address, carParkListItem.address) && this.id == carParkListItem.id && Intrinsics.areEqual(this.name, carParkListItem.name)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Folds carParkType, address and id with multiplier 31, then adds the name hash last.
            // For example, type hash t, address hash a and id 3 give ((t*31+a)*31+3)*31 plus the
            // name hash. The enum part is identity-based, so the value is stable only within one
            // JVM run.
            return this.name.hashCode() + ((((((this.carParkType.hashCode() * 31) + this.address.hashCode()) * 31) + this.id) * 31));
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("CarParkList(carParkType=");
            sb.append(this.carParkType);
            sb.append(", address=");
            sb.append(this.address);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Root of the parsed response; carPark holds the list result.
     */
    public static final class Data implements Query.Data {
        public final CarParkListResult carPark;

        public Data(CarParkListResult carParkListResult) {
            this.carPark = carParkListResult;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.carPark, ((Data) obj).carPark);
        }

        public final int hashCode() {
            // Equals carPark.hashCode(), because CarParkListResult hashes the same list, so this
            // matches equals.
            return this.carPark.carParkList.hashCode();
        }

        public final String toString() {
            return "Data(carPark=" + this.carPark + ")";
        }
    }
}

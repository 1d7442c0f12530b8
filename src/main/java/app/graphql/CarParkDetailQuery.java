/*
 * Describes a GraphQL query that fetches the details of one car park by its integer id, for the
 * Apollo client runtime. The query object carries only carParkId. serializeVariables writes it as
 * the $carParkId variable, document() supplies the query text, and adapter() gives the parser that
 * builds the response. The response is a chain of immutable holders that mirrors the selection
 * nesting: Data holds CarPark, which holds CarParkDetail, which holds ParkingOffer. Each holder
 * compares, hashes and prints by its fields.
 */
package app.graphql;

import app.graphql.adapter2.CarParkAdapter2;
import app.gql.input.CarParkType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * Two instances with the same carParkId are equal and hash alike, so two queries for the same id
 * behave as one value.
 */
public final class CarParkDetailQuery implements Query<CarParkDetailQuery.Data> {
    public final int carParkId;

    public CarParkDetailQuery(int carParkId) {
        this.carParkId = carParkId;
    }

    @Override
    public final String name() {
        return "CarParkDetailQuery";
    }

    @Override
    public final String id() {
        // Returns a fixed operation identifier unchanged; Apollo can send it in place of the full
        // document text when persisted queries are in use.
        return "0e3ec49beb11d165adcd928c08dd0027be113ee7291e1ee54d974a2a23d4890b";
    }

    @Override
    public final Adapter adapter() {
        // Wraps CarParkAdapter2 as an object adapter for the response data. The false flag leaves
        // the JSON object unbuffered, so its fields are read in stream order.
        return Adapters.obj(CarParkAdapter2.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Throws NullPointerException at once if no scalar adapters are passed; the writer itself
        // is not checked here.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // This key must match the $carParkId variable declared in document(). The name has to be
        // written before its value, because JsonWriter pairs each name with the value that follows
        // it.
        writer.name("carParkId");
        // Writes a JSON number. A primitive int can never be null, which fits the non-null Int!
        // type.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, this.carParkId);
    }

    @Override
    public final String document() {
        // The fields are selected in the order name, id, selreRoStatus, parkingOffer,
        // manualPayment, carParkType, which is the CarParkDetail constructor's parameter order.
        return "query CarParkDetailQuery($carParkId: Int!) { carPark { carParkDetail(carParkId: $carParkId) { name id selreRoStatus parkingOffer { carParkOfferUrl redeemByPoint redeemBySpend } manualPayment carParkType } } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests on carParkId alone, matching hashCode, which returns the id as is; for
        // example, id 42 hashes to 42.
        if ((obj instanceof CarParkDetailQuery) && this.carParkId == ((CarParkDetailQuery) obj).carParkId) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.carParkId;
    }

    public final String toString() {
        return new StringBuilder("CarParkDetailQuery(carParkId=").append(this.carParkId).append(")").toString();
    }

    /**
     * Holds the carPark field of the response, whose only selected content is carParkDetail.
     */
    public static final class CarPark {
        public final CarParkDetail carParkDetail;

        public CarPark(CarParkDetail carParkDetail) {
            this.carParkDetail = carParkDetail;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarPark)) {
                return false;
            }
            CarPark carPark = (CarPark) obj;
            // areEqual counts two null details as equal. hashCode, however, calls
            // carParkDetail.hashCode() directly, so hashing needs a non-null detail.
            return Intrinsics.areEqual(this.carParkDetail, carPark.carParkDetail);
        }

        public final int hashCode() {
            return this.carParkDetail.hashCode();
        }

        public final String toString() {
            return "CarPark(carParkDetail=" + this.carParkDetail + ")";
        }
    }

    public static final class CarParkDetail {
        public final CarParkType carParkType;
        public final boolean selreRoStatus;
        public final int id;
        public final boolean manualPayment;
        public final String name;
        public final ParkingOffer parkingOffer;

        /**
         * The parameters follow the selection order in document(), not the order in which the
         * fields are declared above.
         */
        public CarParkDetail(String name, int id, boolean selreRoStatus, ParkingOffer parkingOffer, boolean manualPayment, CarParkType carParkType) {
            this.name = name;
            this.id = id;
            this.selreRoStatus = selreRoStatus;
            this.parkingOffer = parkingOffer;
            this.manualPayment = manualPayment;
            this.carParkType = carParkType;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarParkDetail)) {
                return false;
            }
            CarParkDetail carParkDetail = (CarParkDetail) obj;
            return Intrinsics.areEqual(this.name, carParkDetail.name) && this.id == carParkDetail.id && this.selreRoStatus == carParkDetail.selreRoStatus && Intrinsics.areEqual(this.parkingOffer, carParkDetail.parkingOffer) && this.manualPayment == carParkDetail.manualPayment && this.carParkType == carParkDetail.carParkType;
        }

        public final int hashCode() {
            // Folds name, id, selreRoStatus, parkingOffer, manualPayment and carParkType with
            // multiplier 31. Booleans count as 1231 for true and 1237 for false, as in
            // Boolean.hashCode. For example, name hash n, id 7 and selreRoStatus true give
            // ((n*31+7)*31+1231) before parkingOffer is added. Each object field is dereferenced,
            // so none may be null. The enum hash is identity-based, so the result can differ
            // between JVM runs.
            return this.carParkType.hashCode() + ((((this.parkingOffer.hashCode() + (((((this.name.hashCode() * 31) + this.id) * 31) + (this.selreRoStatus ? 1231 : 1237)) * 31)) * 31) + (this.manualPayment ? 1231 : 1237)) * 31);
        }

        public final String toString() {
            return "CarParkDetail(name=" + this.name + ", id=" + this.id + ", selreRoStatus=" + this.selreRoStatus + ", parkingOffer=" + this.parkingOffer + ", manualPayment=" + this.manualPayment + ", carParkType=" + this.carParkType + ")";
        }
    }

    /**
     * Root of the parsed response; carPark maps the top-level carPark field of the query.
     */
    public static final class Data implements Query.Data {
        public final CarPark carPark;

        public Data(CarPark carPark) {
            this.carPark = carPark;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            return Intrinsics.areEqual(this.carPark, data.carPark);
        }

        public final int hashCode() {
            // Reaches through carPark to its detail. The result equals carPark.hashCode(), because
            // CarPark returns that same value, so it stays consistent with equals.
            return this.carPark.carParkDetail.hashCode();
        }

        public final String toString() {
            return "Data(carPark=" + this.carPark + ")";
        }
    }

    /**
     * Holds the offer options selected under parkingOffer in document().
     */
    public static final class ParkingOffer {
        public final String carParkOfferUrl;
        public final boolean redeemByPoint;
        public final boolean redeemBySpend;

        public ParkingOffer(String carParkOfferUrl, boolean redeemByPoint, boolean redeemBySpend) {
            this.carParkOfferUrl = carParkOfferUrl;
            this.redeemByPoint = redeemByPoint;
            this.redeemBySpend = redeemBySpend;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParkingOffer)) {
                return false;
            }
            ParkingOffer parkingOffer = (ParkingOffer) obj;
            return Intrinsics.areEqual(this.carParkOfferUrl, parkingOffer.carParkOfferUrl) && this.redeemByPoint == parkingOffer.redeemByPoint && this.redeemBySpend == parkingOffer.redeemBySpend;
        }

        public final int hashCode() {
            // For example, a URL hash u with redeemByPoint true and redeemBySpend false gives
            // (u*31+1231)*31+1237. The URL must be non-null here.
            return (((this.carParkOfferUrl.hashCode() * 31) + (this.redeemByPoint ? 1231 : 1237)) * 31) + (this.redeemBySpend ? 1231 : 1237);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ParkingOffer(carParkOfferUrl=");
            sb.append(this.carParkOfferUrl);
            sb.append(", redeemByPoint=");
            sb.append(this.redeemByPoint);
            sb.append(", redeemBySpend=");
            sb.append(this.redeemBySpend);
            sb.append(")");
            return sb.toString();
        }
    }
}

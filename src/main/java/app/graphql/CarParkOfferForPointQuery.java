/*
 * Describes one GraphQL query that asks for the car park offer of a single mall, identified by an
 * int mall id. The outer class supplies what the client sends: the operation name, the query text,
 * a fixed id string, and serializeVariables, which writes the mallId variable. responseAdapter
 * returns CarParkAdapter5, wrapped by Adapters.nullable, to read the reply. The reply is held as
 * CarParkOfferData, which holds CarParkOffers, which holds a list of CarParkKsOfferForPoint,
 * following the carPark then carParkKsOfferForPoint nesting in the query text.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.graphql.adapter2.CarParkAdapter5;
import app.graphql.api.GraphQlApi.Adapter2;
import app.graphql.api.GraphQlApi.Adapters;
import app.graphql.api.GraphQlApi.CustomScalarAdapters;
import app.graphql.api.GraphQlApi.GraphQlOperation;
import app.graphql.api.GraphQlApi.GraphQlQuery;
import app.json.JsonWriter;
import app.text.EventTypeNames;
import app.format.ListToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CarParkOfferForPointQuery implements GraphQlQuery<CarParkOfferForPointQuery.CarParkOfferData> {
    /**
     * This is the query's only variable. It is what serializeVariables writes and the only field
     * that equals and hashCode look at.
     */
    public final int mallId;

    public CarParkOfferForPointQuery(int mallId) {
        this.mallId = mallId;
    }

    @Override
    public final String operationName() {
        return "CarParkOfferForPointQuery";
    }

    @Override
    public final Adapter2 responseAdapter() {
        return Adapters.nullable(CarParkAdapter5.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Only customScalarAdapters is null-checked; the writer is used as given. The name must be
        // written before its value, so mallId 7 comes out as a mallId entry holding 7.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.name("mallId");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, mallId);
    }

    @Override
    public final String operationId() {
        return "fc30e8045303af6f85bab558b295629342358a20b7348a9c3acee015365284ee";
    }

    @Override
    public final String document() {
        // The variable is declared Int!, which a primitive int field always satisfies. The three
        // fields selected per offer are exactly the three fields of CarParkKsOfferForPoint.
        return "query CarParkOfferForPointQuery($mallId: Int!) { carPark { carParkKsOfferForPoint(mallId: $mallId) { giftId availableRedeemHour conversionRate } } }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CarParkOfferForPointQuery)) {
            return false;
        } else {
            CarParkOfferForPointQuery other = (CarParkOfferForPointQuery)obj;
            return this.mallId == other.mallId;
        }
    }

    @Override
    public final int hashCode() {
        // The int itself serves as the hash, so mallId 42 hashes to 42. This agrees with equals,
        // which compares only mallId.
        return this.mallId;
    }

    @Override
    public final String toString() {
        return EventTypeNames.finish(new StringBuilder("CarParkOfferForPointQuery(mallId="), mallId, ")");
    }

    /**
     * Holds one entry of carParkKsOfferForPoint: a gift id and two int figures, compared and
     * hashed field by field.
     */
    public static final class CarParkKsOfferForPoint {
        public final String giftId;
        public final int availableRedeemHour;
        public final int conversionRate;

        public CarParkKsOfferForPoint(String giftId, int availableRedeemHour, int conversionRate) {
            this.giftId = giftId;
            this.availableRedeemHour = availableRedeemHour;
            this.conversionRate = conversionRate;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof CarParkKsOfferForPoint)) {
                return false;
            } else {
                CarParkKsOfferForPoint other = (CarParkKsOfferForPoint)obj;
                // giftId goes through Intrinsics.areEqual, which treats two nulls as equal, while
                // the two ints are compared directly.
                if (!Intrinsics.areEqual(this.giftId, other.giftId)) {
                    return false;
                } else if (this.availableRedeemHour != other.availableRedeemHour) {
                    return false;
                } else {
                    return this.conversionRate == other.conversionRate;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Folds the fields in order with 31 as the multiplier. For example, giftId "A" (hash
            // 65), availableRedeemHour 2 and conversionRate 10 give (65*31 + 2)*31 + 10 = 62537.
            return (this.giftId.hashCode() * 31 + this.availableRedeemHour) * 31 + this.conversionRate;
        }

        @Override
        public final String toString() {
            return EventTypeNames.finish(new StringBuilder("CarParkKsOfferForPoint(giftId=").append(this.giftId).append(", availableRedeemHour=").append(this.availableRedeemHour).append(", conversionRate="), this.conversionRate, ")");
        }
    }

    /**
     * Wraps the carParkKsOfferForPoint list. The field is a raw ArrayList, so the compiler does
     * not check its element type.
     */
    public static final class CarParkOffers {
        public final ArrayList offers;

        public CarParkOffers(ArrayList offers) {
            this.offers = offers;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof CarParkOfferForPointQuery.CarParkOffers)) {
                return false;
            } else {
                CarParkOfferForPointQuery.CarParkOffers other = (CarParkOfferForPointQuery.CarParkOffers)obj;
                if (!this.offers.equals(other.offers)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.offers.hashCode();
        }

        @Override
        public final String toString() {
            // The text is labelled CarPark(carParkKsOfferForPoint=...), after the query's field
            // names rather than this class. The list part comes from
            // ListToStringHelper.appendList.
            return ListToStringHelper.appendList(")", new StringBuilder("CarPark(carParkKsOfferForPoint="), this.offers);
        }
    }

    public static final class CarParkOfferData implements GraphQlOperation.Data {
        public final CarParkOffers carPark;

        public CarParkOfferData(CarParkOffers carPark) {
            this.carPark = carPark;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof CarParkOfferData)) {
                return false;
            } else {
                CarParkOfferData other = (CarParkOfferData)obj;
                if (!Intrinsics.areEqual(this.carPark, other.carPark)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Hashes the inner offers list directly, which gives the same number as
            // carPark.hashCode() and so stays consistent with equals.
            return this.carPark.offers.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(carPark=" + this.carPark + ")";
        }
    }
}

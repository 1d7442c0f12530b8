/*
 * Describes one GraphQL query that sends a nearest-parking-lot input and receives the matching
 * lots with their offer and vacancy details. The outer class supplies the operation name, response
 * adapter, variable writer, a fixed hash string and the document text. The nested classes follow
 * the selection in that document: Data holds CarPark, CarPark holds a list of lots, and each
 * NearestParkingLot holds a ParkingOffer and a Vacancy. Each nested type has final fields and
 * builds equals, hashCode and toString field by field, so two responses with the same content
 * compare equal.
 */
package app.graphql;

import app.gql.input.GqlNearestParkingLotInput;
import app.graphql.adapter.CarParkFilterInputAdapter;
import app.graphql.adapter2.CarParkQueryAdapter;
import bundles.BundleHelper;
import hashing.HashUtils;
import java.io.IOException;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import lists.ListToStringHelper;
import strings.StringUtils;

public final class NearestParkingLotQuery implements i4.s_2<NearestParkingLotQuery.Data> {
    /**
     * Sole state of the query; it drives equals, hashCode and toString and is the value written as
     * the variable input.
     */
    public final GqlNearestParkingLotInput input;

    public NearestParkingLotQuery(GqlNearestParkingLotInput gqlNearestParkingLotInput) {
        this.input = gqlNearestParkingLotInput;
    }

    // Operation name
    @Override
    public final String a() {
        return "NearestParkingLotQuery";
    }

    // Adapter for the response data
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(CarParkQueryAdapter.INSTANCE, false);
    }

    // Writes the operation variables
    @Override
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        // The key input is written first, then this.input is handed to the
        // CarParkFilterInputAdapter-based adapter; the key must match $input in the document
        // returned by e().
        jsonWriter.E0("input");
        i4.c_2.b(CarParkFilterInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    // Persisted query hash
    @Override
    public final String d() {
        return "328fa12d6cbe06f211d819a91af01ec707a6b861c946596ff87438583004a185";
    }

    // Query document
    @Override
    public final String e() {
        // The selection here sets the shape the nested classes follow, so adding or removing a
        // field in this string needs matching changes to NearestParkingLot, ParkingOffer or
        // Vacancy below.
        return "query NearestParkingLotQuery($input: GqlNearestParkingLotInput!) { carPark { nearestParkingLot(input: $input) { mallId address selreRoStatus id latitude longitude name parkingOffer { carParkOfferUrl } vacancy { selreRoVacancy parkingLotVacancy teslaVacancy } } } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearestParkingLotQuery)) {
            return false;
        }
        NearestParkingLotQuery nearestParkingLotQuery = (NearestParkingLotQuery) obj;
        if (!Intrinsics.areEqual(this.input, nearestParkingLotQuery.input)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on input directly, so hashing needs a non-null input, while equals above
        // also accepts null.
        return this.input.hashCode();
    }

    public final String toString() {
        return "NearestParkingLotQuery(input=" + this.input + ")";
    }

    public static final class CarPark {
        /**
         * Raw ArrayList of lots; equals and hashCode defer to the list, so both element order and
         * element equality matter.
         */
        public final ArrayList nearestParkingLot;

        public CarPark(ArrayList arrayList) {
            this.nearestParkingLot = arrayList;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarPark)) {
                return false;
            }
            CarPark carPark = (CarPark) obj;
            // Calls equals on the list directly, so nearestParkingLot must be non-null on the
            // receiving side.
            if (!this.nearestParkingLot.equals(carPark.nearestParkingLot)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.nearestParkingLot.hashCode();
        }

        public final String toString() {
            return ListToStringHelper.appendLast(")", new StringBuilder("CarPark(nearestParkingLot="), this.nearestParkingLot);
        }
    }

    public static final class Data implements i4.q_2.a_2 {
        public final CarPark carPark;

        public Data(CarPark carPark2) {
            this.carPark = carPark2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            if (!Intrinsics.areEqual(this.carPark, data.carPark)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Reaching through carPark to its list gives exactly CarPark.hashCode(), keeping this
            // consistent with equals comparing carPark; a null carPark throws here.
            return this.carPark.nearestParkingLot.hashCode();
        }

        public final String toString() {
            return "Data(carPark=" + this.carPark + ")";
        }
    }

    /**
     * One lot from the response. mallId, id and selreRoStatus are primitives and cannot be null;
     * latitude and longitude are kept as strings and never parsed in this class.
     */
    public static final class NearestParkingLot {
        public final int id;
        public final String latitude;
        public final ParkingOffer parkingOffer;
        public final Vacancy vacancy;
        public final String longitude;
        public final String name;
        public final boolean selreRoStatus;
        public final String address;
        public final int mallId;

        /**
         * Parameters follow the field order in the document (mallId, address, selreRoStatus, id,
         * latitude, longitude, name, parkingOffer, vacancy), not the declaration order above.
         * mallId and id are both ints, so swapping them still compiles.
         */
        public NearestParkingLot(int i, String str, boolean z, int i2, String str2, String str3, String str4, ParkingOffer parkingOffer2, Vacancy vacancy2) {
            this.mallId = i;
            this.address = str;
            this.selreRoStatus = z;
            this.id = i2;
            this.latitude = str2;
            this.longitude = str3;
            this.name = str4;
            this.parkingOffer = parkingOffer2;
            this.vacancy = vacancy2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NearestParkingLot)) {
                return false;
            }
            NearestParkingLot nearestParkingLot = (NearestParkingLot) obj;
            // Fields are checked in constructor order, and both mallId and id are compared, so two
            // lots with the same id but different mallId are not equal.
            if (this.mallId != nearestParkingLot.mallId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.address, nearestParkingLot.address)) {
                return false;
            }
            if (this.selreRoStatus != nearestParkingLot.selreRoStatus) {
                return false;
            }
            if (this.id != nearestParkingLot.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.latitude, nearestParkingLot.latitude)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.longitude, nearestParkingLot.longitude)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, nearestParkingLot.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.parkingOffer, nearestParkingLot.parkingOffer)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.vacancy, nearestParkingLot.vacancy)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Fields are chained in document order through HashUtils.combine with 31 as the
            // factor, and selreRoStatus adds 1231 or 1237. parkingOffer contributes its
            // carParkOfferUrl hash, which is the same value ParkingOffer.hashCode() returns. The
            // vacancy hash is added last with no further multiplier. parkingOffer, vacancy and the
            // strings are dereferenced, so none may be null when hashing.
            return this.vacancy.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(((HashUtils.combine(this.mallId * 31, this.address, 31) + (this.selreRoStatus ? 1231 : 1237)) * 31 + this.id) * 31, this.latitude, 31), this.longitude, 31), this.name, 31), this.parkingOffer.carParkOfferUrl, 31);
        }

        public final String toString() {
            // Text follows constructor order rather than declaration order, so it reads in the
            // same order as the document.
            StringBuilder sb = new StringBuilder("NearestParkingLot(mallId=");
            sb.append(this.mallId);
            sb.append(", address=");
            sb.append(this.address);
            sb.append(", selreRoStatus=");
            sb.append(this.selreRoStatus);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", latitude=");
            sb.append(this.latitude);
            sb.append(", longitude=");
            sb.append(this.longitude);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", parkingOffer=");
            sb.append(this.parkingOffer);
            sb.append(", vacancy=");
            sb.append(this.vacancy);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class ParkingOffer {
        public final String carParkOfferUrl;

        public ParkingOffer(String str) {
            this.carParkOfferUrl = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParkingOffer)) {
                return false;
            }
            ParkingOffer parkingOffer = (ParkingOffer) obj;
            if (!Intrinsics.areEqual(this.carParkOfferUrl, parkingOffer.carParkOfferUrl)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // equals accepts a null URL, but this dereferences it, so hashing needs a non-null
            // carParkOfferUrl.
            return this.carParkOfferUrl.hashCode();
        }

        public final String toString() {
            return StringUtils.appendLast(new StringBuilder("ParkingOffer(carParkOfferUrl="), this.carParkOfferUrl, ")");
        }
    }

    /**
     * The three counts are boxed Integers, so each can be null; equals treats two nulls as equal
     * and hashCode maps null to 0.
     */
    public static final class Vacancy {
        public final Integer selreRoVacancy;
        public final Integer parkingLotVacancy;
        public final Integer teslaVacancy;

        public Vacancy(Integer num, Integer num2, Integer num3) {
            this.selreRoVacancy = num;
            this.parkingLotVacancy = num2;
            this.teslaVacancy = num3;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Vacancy)) {
                return false;
            }
            Vacancy vacancy = (Vacancy) obj;
            if (!Intrinsics.areEqual(this.selreRoVacancy, vacancy.selreRoVacancy)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.parkingLotVacancy, vacancy.parkingLotVacancy)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.teslaVacancy, vacancy.teslaVacancy)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            Integer num = this.selreRoVacancy;
            int i = 0;
            // Example: selreRo 2, parkingLot null, tesla 1 gives (2 * 31 + 0) * 31 + 1 = 1923.
            int hashCode = (num == null ? 0 : num.hashCode()) * 31;
            Integer num2 = this.parkingLotVacancy;
            int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
            Integer num3 = this.teslaVacancy;
            if (num3 != null) {
                i = num3.hashCode();
            }
            return hashCode2 + i;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Vacancy(selreRoVacancy=");
            sb.append(this.selreRoVacancy);
            sb.append(", parkingLotVacancy=");
            sb.append(this.parkingLotVacancy);
            sb.append(", teslaVacancy=");
            return BundleHelper.appendLast(sb, this.teslaVacancy, ")");
        }
    }
}

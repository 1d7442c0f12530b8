/*
 * Describes a GraphQL query, without variables, that reads the parking status entries of the
 * current profile, myProfile.parkingStatus. a(), d() and e() return fixed strings, c() writes no
 * variables, and b() pairs the query with ProfileAdapter. The response maps to
 * ParkingStatusListData, which holds a MyProfile, which in turn holds a list of ParkingStatus
 * objects, one per returned entry. Each ParkingStatus carries the ten scalar fields the document
 * selects. Nested classes compare field by field, while all instances of the query itself are
 * equal.
 */
package app.graphql;

import java.util.ArrayList;

import app.graphql.adapter2.ProfileAdapter;

/**
 * GraphQL query - ParkingStatusListQuery
 */
public final class ParkingStatusListQuery implements i4.s_2<ParkingStatusListQuery.ParkingStatusListData> {

    public ParkingStatusListQuery() {
    }

    @Override
    public String a() {
        return "ParkingStatusListQuery";
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(ProfileAdapter.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) {
        // No variables to write, since the document declares none.
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public String d() {
        return "1cf78436cd4d3f259faadc00bdd9e1797faabb661e6724eb57377f1f73086cd8";
    }

    @Override
    public String e() {
        // The selection order matches the field and constructor order of ParkingStatus. A field
        // added here needs a matching field there.
        return "query ParkingStatusListQuery { myProfile { parkingStatus { carParkId carPlate driveInTime mallId outstandingAmt parkingTime paymentInWilson paymentSettle redeemedBonusMins redeemedMins } } }";
    }

    /**
     * One parking entry from the response. All ten fields are final and set only by the
     * constructor.
     */
    public static final class ParkingStatus {
        public final int carParkId;
        public final String carPlate;
        /**
         * Held as a long, unlike the int fields around it. hashCode folds it into 32 bits.
         */
        public final long driveInTime;
        public final int mallId;
        public final int outstandingAmt;
        /**
         * Kept as a String, so equals compares it through sf.l_2.a instead of ==.
         */
        public final String parkingTime;
        public final boolean paymentInWilson;
        public final boolean paymentSettle;
        public final int redeemedBonusMins;
        public final int redeemedMins;

        public ParkingStatus(int carParkId, String carPlate, long driveInTime, int mallId, int outstandingAmt, String parkingTime, boolean paymentInWilson, boolean paymentSettle, int redeemedBonusMins, int redeemedMins) {
            this.carParkId = carParkId;
            this.carPlate = carPlate;
            this.driveInTime = driveInTime;
            this.mallId = mallId;
            this.outstandingAmt = outstandingAmt;
            this.parkingTime = parkingTime;
            this.paymentInWilson = paymentInWilson;
            this.paymentSettle = paymentSettle;
            this.redeemedBonusMins = redeemedBonusMins;
            this.redeemedMins = redeemedMins;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParkingStatus)) {
                return false;
            }
            ParkingStatus parkingStatus = (ParkingStatus) obj;
            // Primitive fields compare with ==. The two strings, carPlate and parkingTime, go
            // through sf.l_2.a.
            return this.carParkId == parkingStatus.carParkId && sf.l_2.a(this.carPlate, parkingStatus.carPlate) && this.driveInTime == parkingStatus.driveInTime && this.mallId == parkingStatus.mallId && this.outstandingAmt == parkingStatus.outstandingAmt && sf.l_2.a(this.parkingTime, parkingStatus.parkingTime) && this.paymentInWilson == parkingStatus.paymentInWilson && this.paymentSettle == parkingStatus.paymentSettle && this.redeemedBonusMins == parkingStatus.redeemedBonusMins && this.redeemedMins == parkingStatus.redeemedMins;
        }

        public int hashCode() {
            // Fields are mixed in declaration order, with each step multiplying the running value
            // by 31.
            int result = D5.x0_2.c(this.carParkId * 31, this.carPlate, 31);
            long driveIn = this.driveInTime;
            // The long driveInTime is folded by xoring its high and low halves. For 4294967298
            // (2^32 + 2), the shift gives 1, the xor gives 2^32 + 3, and the int cast keeps 3.
            // Booleans add 1231 for true and 1237 for false.
            return ((((D5.x0_2.c((((result + ((int) (driveIn ^ (driveIn >>> 32)))) * 31 + this.mallId) * 31 + this.outstandingAmt) * 31, this.parkingTime, 31) + (this.paymentInWilson ? 1231 : 1237)) * 31 + (this.paymentSettle ? 1231 : 1237)) * 31 + this.redeemedBonusMins) * 31) + this.redeemedMins;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ParkingStatus(carParkId=");
            sb.append(this.carParkId);
            sb.append(", carPlate=");
            sb.append(this.carPlate);
            sb.append(", driveInTime=");
            sb.append(this.driveInTime);
            sb.append(", mallId=");
            sb.append(this.mallId);
            sb.append(", outstandingAmt=");
            sb.append(this.outstandingAmt);
            sb.append(", parkingTime=");
            sb.append(this.parkingTime);
            sb.append(", paymentInWilson=");
            sb.append(this.paymentInWilson);
            sb.append(", paymentSettle=");
            sb.append(this.paymentSettle);
            sb.append(", redeemedBonusMins=");
            sb.append(this.redeemedBonusMins);
            sb.append(", redeemedMins=");
            // The last field and the closing parenthesis are appended by s.c_2.a, and its String
            // result is returned as the text.
            return s.c_2.a(sb, this.redeemedMins, ")");
        }
    }

    public static final class MyProfile {
        /**
         * One ParkingStatus per entry in the response list. equals and hashCode delegate to the
         * ArrayList, so the same entries in a different order are not equal.
         */
        public final ArrayList<ParkingStatus> parkingStatus;

        public MyProfile(ArrayList<ParkingStatus> list) {
            this.parkingStatus = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyProfile)) {
                return false;
            }
            return this.parkingStatus.equals(((MyProfile) obj).parkingStatus);
        }

        public int hashCode() {
            return this.parkingStatus.hashCode();
        }

        public String toString() {
            return G.c_2.b(")", new StringBuilder("MyProfile(parkingStatus="), this.parkingStatus);
        }
    }

    public static final class ParkingStatusListData implements i4.q_2.a_2 {
        public final MyProfile myProfile;

        public ParkingStatusListData(MyProfile myProfile) {
            this.myProfile = myProfile;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParkingStatusListData)) {
                return false;
            }
            MyProfile ownProfile = this.myProfile;
            MyProfile otherProfile = ((ParkingStatusListData) obj).myProfile;
            return ownProfile == null ? otherProfile == null : ownProfile.equals(otherProfile);
        }

        public int hashCode() {
            // Null-safe: a null myProfile hashes to 0. This agrees with equals, which also treats
            // two nulls as equal.
            return this.myProfile == null ? 0 : this.myProfile.hashCode();
        }

        public String toString() {
            return "Data(myProfile=" + this.myProfile + ")";
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance of this final class counts as equal, because the query carries no
        // variables.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Built from the class only, in step with equals.
        return sf.A_2.a(ParkingStatusListQuery.class).hashCode();
    }
}

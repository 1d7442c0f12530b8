/*
 * Defines one GraphQL operation that fetches a car park's parking offer together with a mall's
 * directory entry, plus the immutable value classes typed as its Data. The query object holds the
 * two int variables. e() supplies the query text, c() passes the variables under the names that
 * text declares, and b() pairs the operation with CarParkEDirectoryAdapter.INSTANCE. The Data tree
 * has two branches: CarPark, CarParkDetail and ParkingOffer on one, and EDirectory, ExploreMall
 * and Detail on the other, with four offer lists under ParkingOffer. Every class compares and
 * hashes by value over its fields.
 */
package app.graphql;

import app.graphql.adapter2.CarParkEDirectoryAdapter;
import i4.c_2;
import i4.g_2;
import i4.p_2;
import i4.q_2;
import i4.s_2;
import l4.e_2;
import java.io.IOException;
import java.util.ArrayList;
import sf.l_2;

/**
 * Two queries are equal, and hash alike, exactly when both mallId and carParkId match, so an
 * instance can serve as a map or cache key for its variable pair.
 */
public final class CarParkOfferForSpendingQuery implements s_2<CarParkOfferForSpendingQuery.Data> {
    /**
     * Bound to $mallId, which only selects the mall under eDirectory.exploreMall.detail.
     */
    public final int mallId;
    /**
     * Bound to $carParkId, which only selects the car park under carPark.carParkDetail; the two
     * ids feed independent branches of the query.
     */
    public final int carParkId;

    public CarParkOfferForSpendingQuery(int mallId, int carParkId) {
        this.mallId     = mallId;
        this.carParkId  = carParkId;
    }

    @Override
    public String a() {
        // Matches the operation name declared at the start of the text e() returns.
        return "CarParkOfferForSpendingQuery";
    }

    @Override
    public String d() {
        // Returns the same fixed string for every instance, whatever mallId and carParkId hold.
        return "75fbc05e6957557d9636b3da98488ab0c3857482e80cad3a46ca6246e617f51a";
    }

    @Override
    public String e() {
        // Both variables are declared non-null Int. The fields selected under parkingOffer and
        // detail match the fields of ParkingOffer, the four Redeem classes and Detail one for one,
        // so a change to this text needs matching changes in those classes.
        return "query CarParkOfferForSpendingQuery($mallId: Int!, $carParkId: Int!) { carPark { carParkDetail(carParkId: $carParkId) { parkingOffer { isWeekday carParkOfferUrl nonWeekdayParkingOfferDesc weekdayParkingOfferDesc redeemByPointOfferNonWeekDay { conversionRate availableRedeemHour } redeemByPointOfferWeekDay { conversionRate availableRedeemHour } redeemBySpendOfferNonWeekDay { spendingAmountThreshold redeemFreeParkingHour } redeemBySpendOfferWeekDay { spendingAmountThreshold redeemFreeParkingHour } } } } eDirectory { exploreMall { detail(mallId: $mallId) { id name underLoyaltyProgram logoUrl } } } }";
    }

    @Override
    public p_2 b() {
        // Passes CarParkEDirectoryAdapter.INSTANCE and false to c_2.b and returns the result.
        return c_2.b(CarParkEDirectoryAdapter.INSTANCE, false);
    }

    @Override
    public void c(e_2 writer, g_2 customScalarAdapters) throws IOException {
        // Each variable goes out as its name through E0, followed by its value through c_2.b.a.
        // The names must spell the $-variables in e() exactly. NearestMallQuery uses c_2.a.a for
        // its String variables instead.
        writer.E0("mallId");
        c_2.b.a(writer, customScalarAdapters, mallId);

        writer.E0("carParkId");
        c_2.b.a(writer, customScalarAdapters, carParkId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof CarParkOfferForSpendingQuery))
            return false;


        CarParkOfferForSpendingQuery other = (CarParkOfferForSpendingQuery) o;
        return mallId == other.mallId &&
                carParkId == other.carParkId;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix. For mallId 3 and carParkId 5 the hash is 31*3+5 = 98.
        // Int arithmetic wraps on overflow, which does not matter for a hash.
        int result = mallId;
        result = 31 * result + carParkId;
        return result;
    }

    @Override
    public String toString() {
        return "CarParkOfferForSpendingQuery(mallId=" + mallId + ", carParkId=" + carParkId + ")";
    }


    /**
     * Root of the response; carPark and eDirectory mirror the two top-level fields the query
     * selects.
     */
    public static final class Data implements q_2.a_2 {
        public final CarPark carPark;
        public final EDirectory eDirectory;

        public Data(CarPark carPark, EDirectory eDirectory) {
            this.carPark    = carPark;
            this.eDirectory = eDirectory;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (!(o instanceof Data))
                return false;


            Data other          = (Data) o;
            CarPark otherPark   = other.carPark;

            // Both branches are compared through l_2.a.
            return l_2.a(carPark, otherPark) && l_2.a(eDirectory, other.eDirectory);
        }

        @Override
        public int hashCode() {
            // Calls hashCode on each field directly, so hashing needs both carPark and eDirectory
            // non-null.
            int result = carPark.hashCode();
            result = 31 * result + eDirectory.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Data(carPark=" + carPark + ", eDirectory=" + eDirectory + ")";
        }

    }

    /**
     * Wraps the carParkDetail selection so the class shape follows the query's nesting.
     */
    public static final class CarPark {
        public final CarParkDetail carParkDetail;

        public CarPark(CarParkDetail carParkDetail) {
            this.carParkDetail = carParkDetail;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (!(o instanceof CarPark))
                return false;

            CarPark other = (CarPark) o;

            return l_2.a(carParkDetail, other.carParkDetail);
        }

        @Override
        public int hashCode() {
            // Hashes by parkingOffer, which is the same value carParkDetail.hashCode() returns, so
            // equal CarPark objects still hash alike. Both carParkDetail and its parkingOffer must
            // be non-null here.
            return carParkDetail.parkingOffer.hashCode();
        }

        @Override
        public String toString() {
            return "CarPark(carParkDetail=" + carParkDetail + ")";
        }
    }

    public static final class CarParkDetail {
        public final ParkingOffer parkingOffer;

        public CarParkDetail(ParkingOffer parkingOffer) {
            this.parkingOffer = parkingOffer;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (!(o instanceof CarParkDetail))
                return false;

            CarParkDetail other = (CarParkDetail) o;

            return l_2.a(parkingOffer, other.parkingOffer);
        }

        @Override
        public int hashCode() {
            return parkingOffer.hashCode();
        }

        @Override
        public String toString() {
            return "CarParkDetail(parkingOffer=" + parkingOffer + ")";
        }
    }

    /**
     * Holds weekday and non-weekday offers side by side. isWeekday is stored as received and
     * selects nothing inside this class, so callers choose which set of fields to show.
     */
    public static final class ParkingOffer {
        public final boolean isWeekday;
        public final String carParkOfferUrl;
        public final String nonWeekdayParkingOfferDesc;
        public final String weekdayParkingOfferDesc;
        /**
         * The four offer lists are raw ArrayLists, so their element type is not fixed by the
         * compiler. The query selects for them the same field pairs the four Redeem classes hold.
         */
        public final ArrayList redeemByPointOfferNonWeekDay;
        public final ArrayList redeemByPointOfferWeekDay;
        public final ArrayList redeemBySpendOfferNonWeekDay;
        public final ArrayList redeemBySpendOfferWeekDay;

        public ParkingOffer(
                boolean isWeekday,
                String carParkOfferUrl,
                String nonWeekdayParkingOfferDesc,
                String weekdayParkingOfferDesc,
                ArrayList redeemByPointOfferNonWeekDay,
                ArrayList redeemByPointOfferWeekDay,
                ArrayList redeemBySpendOfferNonWeekDay,
                ArrayList redeemBySpendOfferWeekDay) {
            this.isWeekday                      = isWeekday;
            this.carParkOfferUrl                = carParkOfferUrl;
            this.nonWeekdayParkingOfferDesc     = nonWeekdayParkingOfferDesc;
            this.weekdayParkingOfferDesc        = weekdayParkingOfferDesc;
            this.redeemByPointOfferNonWeekDay   = redeemByPointOfferNonWeekDay;
            this.redeemByPointOfferWeekDay      = redeemByPointOfferWeekDay;
            this.redeemBySpendOfferNonWeekDay   = redeemBySpendOfferNonWeekDay;
            this.redeemBySpendOfferWeekDay      = redeemBySpendOfferWeekDay;

        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (!(o instanceof ParkingOffer))
                return false;


            ParkingOffer other = (ParkingOffer) o;
            // Uses each field's own equals rather than l_2.a, so every String and list here must
            // be non-null. List equality compares elements pairwise in order, so two lists with
            // the same offers in a different order are not equal.
            return isWeekday == other.isWeekday &&
                    carParkOfferUrl.equals(other.carParkOfferUrl) &&
                    nonWeekdayParkingOfferDesc.equals(other.nonWeekdayParkingOfferDesc) &&
                    weekdayParkingOfferDesc.equals(other.weekdayParkingOfferDesc) &&
                    redeemByPointOfferNonWeekDay.equals(other.redeemByPointOfferNonWeekDay) &&
                    redeemByPointOfferWeekDay.equals(other.redeemByPointOfferWeekDay) &&
                    redeemBySpendOfferNonWeekDay.equals(other.redeemBySpendOfferNonWeekDay) &&
                    redeemBySpendOfferWeekDay.equals(other.redeemBySpendOfferWeekDay);
        }

        @Override
        public int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
            // folds in the same way a Boolean would.
            int result = (isWeekday ? 1231 : 1237);
            result = 31 * result + carParkOfferUrl.hashCode();
            result = 31 * result + nonWeekdayParkingOfferDesc.hashCode();
            result = 31 * result + weekdayParkingOfferDesc.hashCode();
            // ArrayList.hashCode depends on element order, which is consistent with the
            // order-sensitive equals above.
            result = 31 * result + redeemByPointOfferNonWeekDay.hashCode();
            result = 31 * result + redeemByPointOfferWeekDay.hashCode();
            result = 31 * result + redeemBySpendOfferNonWeekDay.hashCode();
            result = 31 * result + redeemBySpendOfferWeekDay.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "ParkingOffer(isWeekday=" + isWeekday + ", carParkOfferUrl=" + carParkOfferUrl +
                    ", nonWeekdayParkingOfferDesc=" + nonWeekdayParkingOfferDesc +
                    ", weekdayParkingOfferDesc=" + weekdayParkingOfferDesc +
                    ", redeemByPointOfferNonWeekDay=" + redeemByPointOfferNonWeekDay +
                    ", redeemByPointOfferWeekDay=" + redeemByPointOfferWeekDay +
                    ", redeemBySpendOfferNonWeekDay=" + redeemBySpendOfferNonWeekDay +
                    ", redeemBySpendOfferWeekDay=" + redeemBySpendOfferWeekDay + ")";
        }
    }

    /**
     * Holds the conversionRate and availableRedeemHour pair selected for non-weekday point offers.
     * RedeemByPointOfferWeekDay has identical fields and logic but is a separate type, so the
     * instanceof check keeps the two from ever comparing equal.
     */
    public static final class RedeemByPointOfferNonWeekDay {
        public final int conversionRate;
        public final int availableRedeemHour;

        public RedeemByPointOfferNonWeekDay(int conversionRate, int availableRedeemHour) {
            this.conversionRate     = conversionRate;
            this.availableRedeemHour = availableRedeemHour;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (!(o instanceof RedeemByPointOfferNonWeekDay))
                return false;

            RedeemByPointOfferNonWeekDay other = (RedeemByPointOfferNonWeekDay) o;
            return conversionRate == other.conversionRate &&
                    availableRedeemHour == other.availableRedeemHour;
        }

        @Override
        public int hashCode() {
            // For conversionRate 10 and availableRedeemHour 2 this gives 31*10+2 = 312.
            int result = conversionRate;
            result = 31 * result + availableRedeemHour;
            return result;
        }

        @Override
        public String toString() {
            return "RedeemByPointOfferNonWeekDay(conversionRate=" + conversionRate +
                    ", availableRedeemHour=" + availableRedeemHour + ")";
        }
    }

    /**
     * Weekday counterpart of the point offer; never equal to a RedeemByPointOfferNonWeekDay, even
     * with the same numbers.
     */
    public static final class RedeemByPointOfferWeekDay {
        public final int conversionRate;
        public final int availableRedeemHour;

        public RedeemByPointOfferWeekDay(int conversionRate, int availableRedeemHour) {
            this.conversionRate     = conversionRate;
            this.availableRedeemHour = availableRedeemHour;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (!(o instanceof RedeemByPointOfferWeekDay))
                return false;

            RedeemByPointOfferWeekDay other = (RedeemByPointOfferWeekDay) o;
            return conversionRate == other.conversionRate &&
                    availableRedeemHour == other.availableRedeemHour;
        }

        @Override
        public int hashCode() {
            int result = conversionRate;
            result = 31 * result + availableRedeemHour;
            return result;
        }

        @Override
        public String toString() {
            return "RedeemByPointOfferWeekDay(conversionRate=" + conversionRate +
                    ", availableRedeemHour=" + availableRedeemHour + ")";
        }
    }

    /**
     * Holds the spendingAmountThreshold and redeemFreeParkingHour pair selected for non-weekday
     * spend offers; distinct by type from the weekday variant.
     */
    public static final class RedeemBySpendOfferNonWeekDay {
        public final int spendingAmountThreshold;
        public final int redeemFreeParkingHour;

        public RedeemBySpendOfferNonWeekDay(int spendingAmountThreshold, int redeemFreeParkingHour) {
            this.spendingAmountThreshold    = spendingAmountThreshold;
            this.redeemFreeParkingHour      = redeemFreeParkingHour;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (!(o instanceof RedeemBySpendOfferNonWeekDay))
                return false;

            RedeemBySpendOfferNonWeekDay other = (RedeemBySpendOfferNonWeekDay) o;
            return spendingAmountThreshold == other.spendingAmountThreshold &&
                    redeemFreeParkingHour   == other.redeemFreeParkingHour;
        }

        @Override
        public int hashCode() {
            // For spendingAmountThreshold 500 and redeemFreeParkingHour 2 this gives 31*500+2 =
            // 15502.
            int result = spendingAmountThreshold;
            result = 31 * result + redeemFreeParkingHour;
            return result;
        }

        @Override
        public String toString() {
            return "RedeemBySpendOfferNonWeekDay(spendingAmountThreshold=" + spendingAmountThreshold +
                    ", redeemFreeParkingHour=" + redeemFreeParkingHour + ")";
        }
    }

    /**
     * Weekday counterpart of the spend offer, with the same fields, equality and hash.
     */
    public static final class RedeemBySpendOfferWeekDay {
        public final int spendingAmountThreshold;
        public final int redeemFreeParkingHour;

        public RedeemBySpendOfferWeekDay(int spendingAmountThreshold, int redeemFreeParkingHour) {
            this.spendingAmountThreshold    = spendingAmountThreshold;
            this.redeemFreeParkingHour      = redeemFreeParkingHour;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (!(o instanceof RedeemBySpendOfferWeekDay))
                return false;

            RedeemBySpendOfferWeekDay other = (RedeemBySpendOfferWeekDay) o;
            return spendingAmountThreshold == other.spendingAmountThreshold &&
                    redeemFreeParkingHour   == other.redeemFreeParkingHour;
        }

        @Override
        public int hashCode() {
            int result = spendingAmountThreshold;
            result = 31 * result + redeemFreeParkingHour;
            return result;
        }

        @Override
        public String toString() {
            return "RedeemBySpendOfferWeekDay(spendingAmountThreshold=" + spendingAmountThreshold +
                    ", redeemFreeParkingHour=" + redeemFreeParkingHour + ")";
        }
    }

    /**
     * Second top-level branch of the response; it carries the mall selected by $mallId.
     */
    public static final class EDirectory {
        public final ExploreMall exploreMall;

        public EDirectory(ExploreMall exploreMall) {
            this.exploreMall = exploreMall;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (!(o instanceof EDirectory))
                return false;

            EDirectory other = (EDirectory) o;
            return l_2.a(exploreMall, other.exploreMall);
        }

        @Override
        public int hashCode() {
            // Delegates to exploreMall, so exploreMall must be non-null for hashing.
            return exploreMall.hashCode();
        }

        @Override
        public String toString() {
            return "EDirectory(exploreMall=" + exploreMall + ")";
        }
    }

    /**
     * Mirrors the exploreMall level of the query so that detail sits at the same depth as in the
     * text.
     */
    public static final class ExploreMall {
        public final Detail detail;

        public ExploreMall(Detail detail) {
            this.detail = detail;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (!(o instanceof ExploreMall))
                return false;

            ExploreMall other = (ExploreMall) o;
            return l_2.a(detail, other.detail);
        }

        @Override
        public int hashCode() {
            return detail.hashCode();
        }

        @Override
        public String toString() {
            return "ExploreMall(detail=" + detail + ")";
        }
    }

    /**
     * Mall entry as selected under detail(mallId:): id, name, underLoyaltyProgram and logoUrl.
     */
    public static final class Detail {
        public final int id;
        public final String name;
        public final boolean underLoyaltyProgram;
        public final String logoUrl;

        /**
         * The parameter order is id, name, logoUrl, underLoyaltyProgram, which differs from both
         * the field order and the query's selection order. The body assigns by name, so the fields
         * land correctly, but callers must pass logoUrl third and the boolean last.
         */
        public Detail(int id, String name, String logoUrl, boolean underLoyaltyProgram) {
            this.id                     = id;
            this.name                   = name;
            this.underLoyaltyProgram    = underLoyaltyProgram;
            this.logoUrl                = logoUrl;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (!(o instanceof Detail))
                return false;

            Detail other = (Detail) o;
            // name and logoUrl are compared through l_2.a, while hashCode below calls their
            // hashCode directly, so hashing needs both non-null.
            return id                   == other.id &&
                    l_2.a(name, other.name) &&
                    underLoyaltyProgram == other.underLoyaltyProgram &&
                    l_2.a(logoUrl, other.logoUrl);
        }

        @Override
        public int hashCode() {
            int result = id;
            result = 31 * result + name.hashCode();
            // The boolean folds in with the Boolean.hashCode values 1231 for true and 1237 for
            // false.
            result = 31 * result + (underLoyaltyProgram ? 1231 : 1237);
            result = 31 * result + logoUrl.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Detail(id=" + id + ", name=" + name + ", underLoyaltyProgram=" + underLoyaltyProgram +
                    ", logoUrl=" + logoUrl + ")";
        }
    }

}

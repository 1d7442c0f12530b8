/*
 * Describes the GraphQL query carParkSpendingReceiptList for one mall, keyed by an int mallId,
 * together with the value types its result is read into. c sends the single Int variable, and b
 * takes the response adapter from CarParkAdapter6. d and e expose a fixed identifier string and
 * the document text. The result nests Data → CarPark → CarParkSpendingReceiptList, whose approved,
 * pending and redeemed lists sit beside giftId, spendingTransactionIdList and redeemHours.
 * Approved, Pending and Redeemed each carry the same nine receipt fields selected in e, with
 * identical comparison and hashing steps.
 */
package app.graphql;

import app.gql.input.ReceiptStatus;
import app.graphql.adapter2.CarParkAdapter6;
import collections.ListToStringHelper;
import events.EventTypeNames;
import helpers.CollectionHashUtils;
import java.io.IOException;
import java.util.ArrayList;

public final class SpendingReceiptListQuery implements i4.s_2<SpendingReceiptListQuery.Data> {
    /**
     * This is the only variable and serves as both the equality key and the hash, so two queries
     * for the same mall are equal.
     */
    public final int mallId;

    /**
     * Create SpendingReceiptListQuery object with mall id
     *
     * @param mallId mall id
     */
    public SpendingReceiptListQuery(int mallId) {
        this.mallId = mallId;
    }

    @Override
    public final String a() {
        // The operation name matches the name after the query keyword in e's document.
        return "SpendingReceiptListQuery";
    }

    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(CarParkAdapter6.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // The name must match $mallId, which e declares as Int!.
        jsonWriter.E0("mallId");
        // Because mallId is a plain int, it is written through i4.c_2.b directly, with no wrapping
        // call around an adapter instance as the input-object operations use.
        i4.c_2.b.a(jsonWriter, customScalarAdapters, this.mallId);
    }

    @Override
    public final String d() {
        // A fixed 64-character hexadecimal constant, returned unchanged on every call.
        return "114cdf47bef48074c955e484c4b1c5b5f9511ff2b23f363816a32315860ef536";
    }

    @Override
    public final String e() {
        // The approved, pending and redeemed blocks each select the same nine fields, in the same
        // order, as the constructors of Approved, Pending and Redeemed take them.
        return "query SpendingReceiptListQuery($mallId: Int!) { carPark { carParkSpendingReceiptList(mallId: $mallId) { giftId spendingTransactionIdList redeemHours approved { amount mallId mallLogoImgUrl pointEarned receiptUploadDateTime shopId shopName status approvalDateTime } pending { amount mallId mallLogoImgUrl pointEarned receiptUploadDateTime shopId shopName status approvalDateTime } redeemed { amount mallId mallLogoImgUrl pointEarned receiptUploadDateTime shopId shopName status approvalDateTime } } } }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpendingReceiptListQuery)) {
            return false;
        }
        return this.mallId == ((SpendingReceiptListQuery) obj).mallId;
    }

    public final int hashCode() {
        // The int itself is the hash, so mallId 42 hashes to 42 and two different malls never
        // share a hash.
        return this.mallId;
    }

    public final String toString() {
        // Hands the prefix builder, mallId and the closing parenthesis to
        // EventTypeNames.appendIntAndBuild to produce the text form.
        return EventTypeNames.appendIntAndBuild(new StringBuilder("SpendingReceiptListQuery(mallId="), this.mallId, ")");
    }

    public static final class Data implements i4.q_2.a_2 {
        public final CarPark carPark;

        public Data(CarPark carPark) {
            this.carPark = carPark;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return sf.l_2.a(this.carPark, ((Data) obj).carPark);
        }

        public final int hashCode() {
            // It goes through CarPark to the receipt list and hashes that, giving the same value
            // CarPark.hashCode returns. Hashing therefore needs carPark and its inner list to be
            // non-null.
            return this.carPark.carPark.hashCode();
        }

        public final String toString() {
            return "Data(carPark=" + this.carPark + ")";
        }
    }

    public static final class CarPark {
        /**
         * Named carPark but holds the carParkSpendingReceiptList selection, which is why toString
         * labels it with that selection name.
         */
        public final CarParkSpendingReceiptList carPark;

        public CarPark(CarParkSpendingReceiptList carParkSpendingReceiptList) {
            this.carPark = carParkSpendingReceiptList;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarPark)) {
                return false;
            }
            return sf.l_2.a(this.carPark, ((CarPark) obj).carPark);
        }

        public final int hashCode() {
            // CarPark adds no hashing step of its own and returns the receipt list's hash
            // unchanged.
            return this.carPark.hashCode();
        }

        public final String toString() {
            return "CarPark(carParkSpendingReceiptList=" + this.carPark + ")";
        }
    }

    public static final class CarParkSpendingReceiptList {
        /**
         * Raw ArrayList fields whose element type the declaration does not fix. equals and
         * hashCode call the list methods directly, so all four lists must be non-null.
         */
        public final ArrayList approved;
        public final String giftId;
        public final ArrayList pending;
        /**
         * A primitive int, compared with == and added straight into the hash between the
         * spendingTransactionIdList and approved steps.
         */
        public final int redeemHours;
        public final ArrayList redeemed;
        public final ArrayList spendingTransactionIdList;

        /**
         * The parameter order follows the selection order in e, not the alphabetical order of the
         * field declarations above.
         */
        public CarParkSpendingReceiptList(String giftId, ArrayList spendingTransactionIdList, int redeemHours, ArrayList approved, ArrayList pending, ArrayList redeemed) {
            this.giftId = giftId;
            this.spendingTransactionIdList = spendingTransactionIdList;
            this.redeemHours = redeemHours;
            this.approved = approved;
            this.pending = pending;
            this.redeemed = redeemed;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarParkSpendingReceiptList)) {
                return false;
            }
            CarParkSpendingReceiptList carParkSpendingReceiptList = (CarParkSpendingReceiptList) obj;
            // Lists are compared with ArrayList.equals, which goes element by element and is
            // order-sensitive, so the same receipts in a different order make two values unequal.
            // giftId alone goes through sf.l_2.a rather than a direct equals call.
            return sf.l_2.a(this.giftId, carParkSpendingReceiptList.giftId) && this.spendingTransactionIdList.equals(carParkSpendingReceiptList.spendingTransactionIdList) && this.redeemHours == carParkSpendingReceiptList.redeemHours && this.approved.equals(carParkSpendingReceiptList.approved) && this.pending.equals(carParkSpendingReceiptList.pending) && this.redeemed.equals(carParkSpendingReceiptList.redeemed);
        }

        public final int hashCode() {
            String giftId = this.giftId;
            // Read from the innermost call outward. giftId's hash (0 when null) times 31 seeds the
            // fold of spendingTransactionIdList; redeemHours is added and the sum times 31 seeds
            // approved. That result seeds pending, and redeemed.hashCode() is added last. Every
            // CollectionHashUtils.hash call receives 31 as its last argument.
            return this.redeemed.hashCode() + CollectionHashUtils.hash(this.pending, CollectionHashUtils.hash(this.approved, (CollectionHashUtils.hash(this.spendingTransactionIdList, (giftId == null ? 0 : giftId.hashCode()) * 31, 31) + this.redeemHours) * 31, 31), 31);
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("CarParkSpendingReceiptList(giftId=");
            builder.append(this.giftId);
            builder.append(", spendingTransactionIdList=");
            builder.append(this.spendingTransactionIdList);
            builder.append(", redeemHours=");
            builder.append(this.redeemHours);
            builder.append(", approved=");
            builder.append(this.approved);
            builder.append(", pending=");
            builder.append(this.pending);
            builder.append(", redeemed=");
            // The last list and the closing parenthesis go to
            // ListToStringHelper.appendListAndBuild, together with the builder filled by the
            // appends above.
            return ListToStringHelper.appendListAndBuild(")", builder, this.redeemed);
        }
    }

    public static final class Approved {
        /**
         * Compared with Double.compare, so 0.0 and -0.0 are unequal and NaN equals NaN. This
         * agrees with the doubleToLongBits value used in hashCode.
         */
        public final double amount;
        /**
         * Boxed, unlike the primitive receiptUploadDateTime, so it may be null. equals compares it
         * through sf.l_2.a, and hashCode counts null as 0.
         */
        public final Long approvalDateTime;
        public final int mallId;
        public final String mallLogoImgUrl;
        public final int pointEarned;
        public final long receiptUploadDateTime;
        public final Integer shopId;
        public final String shopName;
        /**
         * Compared by reference with == and hashed through status.hashCode() with no null check,
         * so status must be non-null for hashing.
         */
        public final ReceiptStatus status;

        /**
         * The parameter order matches the selection order inside each receipt block of e; the
         * fields above are declared alphabetically instead.
         */
        public Approved(double amount, int mallId, String mallLogoImgUrl, int pointEarned, long receiptUploadDateTime, Integer shopId, String shopName, ReceiptStatus status, Long approvalDateTime) {
            this.amount = amount;
            this.mallId = mallId;
            this.mallLogoImgUrl = mallLogoImgUrl;
            this.pointEarned = pointEarned;
            this.receiptUploadDateTime = receiptUploadDateTime;
            this.shopId = shopId;
            this.shopName = shopName;
            this.status = status;
            this.approvalDateTime = approvalDateTime;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Approved)) {
                return false;
            }
            Approved approved = (Approved) obj;
            return Double.compare(this.amount, approved.amount) == 0 && this.mallId == approved.mallId && sf.l_2.a(this.mallLogoImgUrl, approved.mallLogoImgUrl) && this.pointEarned == approved.pointEarned && this.receiptUploadDateTime == approved.receiptUploadDateTime && sf.l_2.a(this.shopId, approved.shopId) && sf.l_2.a(this.shopName, approved.shopName) && this.status == approved.status && sf.l_2.a(this.approvalDateTime, approved.approvalDateTime);
        }

        public final int hashCode() {
            long doubleToLongBits = Double.doubleToLongBits(this.amount);
            // The 64-bit pattern of amount is folded to 32 bits by xoring its halves, multiplied
            // by 31, and mallId is added. For example, amount 0.0 (all-zero bits) with mallId 3
            // gives (0*31 + 3)*31 = 93.
            int amountHash = ((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + this.mallId) * 31;
            String mallLogoImgUrl = this.mallLogoImgUrl;
            // The logo URL's hash (0 when null) is added, the sum is multiplied by 31, pointEarned
            // is added, and the result is multiplied by 31 again.
            int logoHash = (((amountHash + (mallLogoImgUrl == null ? 0 : mallLogoImgUrl.hashCode())) * 31) + this.pointEarned) * 31;
            long receiptUploadDateTime = this.receiptUploadDateTime;
            // receiptUploadDateTime is folded by xoring its high and low halves, the same way
            // Long.hashCode does.
            int uploadHash = (logoHash + ((int) (receiptUploadDateTime ^ (receiptUploadDateTime >>> 32)))) * 31;
            Integer shopId = this.shopId;
            int shopIdHash = (uploadHash + (shopId == null ? 0 : shopId.hashCode())) * 31;
            String shopName = this.shopName;
            // status enters after the shopName step has been multiplied by 31. The total is then
            // multiplied once more before approvalDateTime (0 when null) is added last.
            int statusHash = (this.status.hashCode() + ((shopIdHash + (shopName == null ? 0 : shopName.hashCode())) * 31)) * 31;
            Long approvalDateTime = this.approvalDateTime;
            return statusHash + (approvalDateTime != null ? approvalDateTime.hashCode() : 0);
        }

        public final String toString() {
            // All nine fields are listed in constructor order, and a null field is printed as the
            // text null by StringBuilder.append.
            StringBuilder builder = new StringBuilder("Approved(amount=");
            builder.append(this.amount);
            builder.append(", mallId=");
            builder.append(this.mallId);
            builder.append(", mallLogoImgUrl=");
            builder.append(this.mallLogoImgUrl);
            builder.append(", pointEarned=");
            builder.append(this.pointEarned);
            builder.append(", receiptUploadDateTime=");
            builder.append(this.receiptUploadDateTime);
            builder.append(", shopId=");
            builder.append(this.shopId);
            builder.append(", shopName=");
            builder.append(this.shopName);
            builder.append(", status=");
            builder.append(this.status);
            builder.append(", approvalDateTime=");
            builder.append(this.approvalDateTime);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Same nine fields, comparisons and hash steps as Approved. The instanceof check in equals
     * means an Approved and a Pending with identical fields are never equal, even though they hash
     * alike.
     */
    public static final class Pending {
        public final double amount;
        public final Long approvalDateTime;
        public final int mallId;
        public final String mallLogoImgUrl;
        public final int pointEarned;
        public final long receiptUploadDateTime;
        public final Integer shopId;
        public final String shopName;
        public final ReceiptStatus status;

        public Pending(double amount, int mallId, String mallLogoImgUrl, int pointEarned, long receiptUploadDateTime, Integer shopId, String shopName, ReceiptStatus status, Long approvalDateTime) {
            this.amount = amount;
            this.mallId = mallId;
            this.mallLogoImgUrl = mallLogoImgUrl;
            this.pointEarned = pointEarned;
            this.receiptUploadDateTime = receiptUploadDateTime;
            this.shopId = shopId;
            this.shopName = shopName;
            this.status = status;
            this.approvalDateTime = approvalDateTime;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pending)) {
                return false;
            }
            Pending pending = (Pending) obj;
            // As in Approved, amount uses Double.compare, status uses ==, and the nullable fields
            // go through sf.l_2.a.
            return Double.compare(this.amount, pending.amount) == 0 && this.mallId == pending.mallId && sf.l_2.a(this.mallLogoImgUrl, pending.mallLogoImgUrl) && this.pointEarned == pending.pointEarned && this.receiptUploadDateTime == pending.receiptUploadDateTime && sf.l_2.a(this.shopId, pending.shopId) && sf.l_2.a(this.shopName, pending.shopName) && this.status == pending.status && sf.l_2.a(this.approvalDateTime, pending.approvalDateTime);
        }

        public final int hashCode() {
            long doubleToLongBits = Double.doubleToLongBits(this.amount);
            // The fold here matches Approved.hashCode step for step. For example, amount 0.0 with
            // mallId 3 again gives 93 at this point.
            int amountHash = ((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + this.mallId) * 31;
            String mallLogoImgUrl = this.mallLogoImgUrl;
            int logoHash = (((amountHash + (mallLogoImgUrl == null ? 0 : mallLogoImgUrl.hashCode())) * 31) + this.pointEarned) * 31;
            long receiptUploadDateTime = this.receiptUploadDateTime;
            int uploadHash = (logoHash + ((int) (receiptUploadDateTime ^ (receiptUploadDateTime >>> 32)))) * 31;
            Integer shopId = this.shopId;
            int shopIdHash = (uploadHash + (shopId == null ? 0 : shopId.hashCode())) * 31;
            String shopName = this.shopName;
            // status is added to the shopName step times 31, and the sum is multiplied by 31
            // before approvalDateTime is added.
            int statusHash = (this.status.hashCode() + ((shopIdHash + (shopName == null ? 0 : shopName.hashCode())) * 31)) * 31;
            Long approvalDateTime = this.approvalDateTime;
            return statusHash + (approvalDateTime != null ? approvalDateTime.hashCode() : 0);
        }

        public final String toString() {
            // Only the Pending prefix sets this text apart from an Approved with the same field
            // values.
            StringBuilder builder = new StringBuilder("Pending(amount=");
            builder.append(this.amount);
            builder.append(", mallId=");
            builder.append(this.mallId);
            builder.append(", mallLogoImgUrl=");
            builder.append(this.mallLogoImgUrl);
            builder.append(", pointEarned=");
            builder.append(this.pointEarned);
            builder.append(", receiptUploadDateTime=");
            builder.append(this.receiptUploadDateTime);
            builder.append(", shopId=");
            builder.append(this.shopId);
            builder.append(", shopName=");
            builder.append(this.shopName);
            builder.append(", status=");
            builder.append(this.status);
            builder.append(", approvalDateTime=");
            builder.append(this.approvalDateTime);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * A third copy of the receipt layout, for the redeemed block; the instanceof check in equals
     * keeps it distinct from Approved and Pending.
     */
    public static final class Redeemed {
        public final double amount;
        public final Long approvalDateTime;
        public final int mallId;
        public final String mallLogoImgUrl;
        public final int pointEarned;
        public final long receiptUploadDateTime;
        public final Integer shopId;
        public final String shopName;
        public final ReceiptStatus status;

        public Redeemed(double amount, int mallId, String mallLogoImgUrl, int pointEarned, long receiptUploadDateTime, Integer shopId, String shopName, ReceiptStatus status, Long approvalDateTime) {
            this.amount = amount;
            this.mallId = mallId;
            this.mallLogoImgUrl = mallLogoImgUrl;
            this.pointEarned = pointEarned;
            this.receiptUploadDateTime = receiptUploadDateTime;
            this.shopId = shopId;
            this.shopName = shopName;
            this.status = status;
            this.approvalDateTime = approvalDateTime;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Redeemed)) {
                return false;
            }
            Redeemed redeemed = (Redeemed) obj;
            // The field-by-field rules are the same as in Approved and Pending: Double.compare for
            // amount, == for the primitives and status, and sf.l_2.a for the rest.
            return Double.compare(this.amount, redeemed.amount) == 0 && this.mallId == redeemed.mallId && sf.l_2.a(this.mallLogoImgUrl, redeemed.mallLogoImgUrl) && this.pointEarned == redeemed.pointEarned && this.receiptUploadDateTime == redeemed.receiptUploadDateTime && sf.l_2.a(this.shopId, redeemed.shopId) && sf.l_2.a(this.shopName, redeemed.shopName) && this.status == redeemed.status && sf.l_2.a(this.approvalDateTime, redeemed.approvalDateTime);
        }

        public final int hashCode() {
            long doubleToLongBits = Double.doubleToLongBits(this.amount);
            // For example, amount 0.0 with mallId 3 gives 93 here, just as in the other two
            // receipt classes.
            int amountHash = ((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + this.mallId) * 31;
            String mallLogoImgUrl = this.mallLogoImgUrl;
            int logoHash = (((amountHash + (mallLogoImgUrl == null ? 0 : mallLogoImgUrl.hashCode())) * 31) + this.pointEarned) * 31;
            long receiptUploadDateTime = this.receiptUploadDateTime;
            int uploadHash = (logoHash + ((int) (receiptUploadDateTime ^ (receiptUploadDateTime >>> 32)))) * 31;
            Integer shopId = this.shopId;
            int shopIdHash = (uploadHash + (shopId == null ? 0 : shopId.hashCode())) * 31;
            String shopName = this.shopName;
            // status must be non-null at this step, since its hashCode is called directly.
            int statusHash = (this.status.hashCode() + ((shopIdHash + (shopName == null ? 0 : shopName.hashCode())) * 31)) * 31;
            Long approvalDateTime = this.approvalDateTime;
            return statusHash + (approvalDateTime != null ? approvalDateTime.hashCode() : 0);
        }

        public final String toString() {
            // The Redeemed prefix is the only part of the text that differs from the other two
            // receipt classes.
            StringBuilder builder = new StringBuilder("Redeemed(amount=");
            builder.append(this.amount);
            builder.append(", mallId=");
            builder.append(this.mallId);
            builder.append(", mallLogoImgUrl=");
            builder.append(this.mallLogoImgUrl);
            builder.append(", pointEarned=");
            builder.append(this.pointEarned);
            builder.append(", receiptUploadDateTime=");
            builder.append(this.receiptUploadDateTime);
            builder.append(", shopId=");
            builder.append(this.shopId);
            builder.append(", shopName=");
            builder.append(this.shopName);
            builder.append(", status=");
            builder.append(this.status);
            builder.append(", approvalDateTime=");
            builder.append(this.approvalDateTime);
            builder.append(")");
            return builder.toString();
        }
    }
}

/*
 * Models a gift redemption in two forms that share a gift id, a car plate and an hour count: one
 * with a points figure and one with a list of spending transaction ids. Each subclass passes those
 * three values to the base constructor, also keeps its own same-named copies, and overrides the
 * getters to read its copies. equals and hashCode exist only in the subclasses and require the
 * exact subclass, so a points gift never equals a spending gift.
 */
package app.parking3;

import D5.HashUtils;
import L0.ListStringUtils;
import s.EventTypeNames;
import sf.Intrinsics;

import java.util.List;

public abstract class RedeemGift {
    public final String giftId;
    public final String carPlate;
    public final int hourToRedeem;

    public RedeemGift(String giftId, String carPlate, int hourToRedeem) {
        this.giftId = giftId;
        this.carPlate = carPlate;
        this.hourToRedeem = hourToRedeem;
    }

    /**
     * Both subclasses override these getters, so for either subclass the base bodies are not
     * reached.
     */
    public String getCarPlate() {
        return this.carPlate;
    }

    public String getGiftId() {
        return this.giftId;
    }

    public int getHourToRedeem() {
        return this.hourToRedeem;
    }

    public static final class RedeemByPointGift extends RedeemGift {
        /**
         * These fields shadow the base fields of the same names; code that reads the field (not
         * the getter) through a RedeemGift reference sees the base copy, which was given the same
         * value.
         */
        public final String carPlate;
        public final String giftId;
        public final int hourToRedeem;
        public final int pointToUse;

        /**
         * Argument order is hours, points, gift id, plate. The base constructor runs before
         * Intrinsics.f is called on carPlate, and only carPlate is passed to it here, while the
         * spending subclass also passes giftId.
         */
        public RedeemByPointGift(int hourToRedeem, int pointToUse, String giftId, String carPlate) {
            super(giftId, carPlate, hourToRedeem);
            Intrinsics.f(carPlate, "carPlate");
            this.giftId = giftId;
            this.carPlate = carPlate;
            this.hourToRedeem = hourToRedeem;
            this.pointToUse = pointToUse;
        }

        @Override
        public final String getCarPlate() {
            return this.carPlate;
        }

        @Override
        public final String getGiftId() {
            return this.giftId;
        }

        @Override
        public final int getHourToRedeem() {
            return this.hourToRedeem;
        }

        /**
         * Requires the other object to be a RedeemByPointGift; a RedeemBySpendingGift with the
         * same gift id, plate and hours is not equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemByPointGift)) {
                return false;
            }
            RedeemByPointGift redeemByPointGift = (RedeemByPointGift) obj;
            String otherGiftId = redeemByPointGift.giftId;
            if (!Intrinsics.a(this.giftId, otherGiftId)) {
                return false;
            }
            if (!Intrinsics.a(this.carPlate, redeemByPointGift.carPlate)) {
                return false;
            }
            if (this.hourToRedeem != redeemByPointGift.hourToRedeem) {
                return false;
            }
            return this.pointToUse == redeemByPointGift.pointToUse;
        }

        @Override
        public final int hashCode() {
            // Folds giftId, carPlate, hourToRedeem and pointToUse in that order; giftId.hashCode()
            // is called directly, so hashing needs a non-null giftId.
            return (HashUtils.c(this.giftId.hashCode() * 31, this.carPlate, 31) + this.hourToRedeem) * 31 + this.pointToUse;
        }

        @Override
        public final String toString() {
            // The label reads "PrivoRoByPointGift", not the class name, so log output
            // carries that prefix.
            StringBuilder sb = new StringBuilder("PrivoRoByPointGift(giftId=");
            sb.append(this.giftId);
            sb.append(", carPlate=");
            sb.append(this.carPlate);
            sb.append(", hourToRedeem=");
            sb.append(this.hourToRedeem);
            sb.append(", pointToUse=");
            return EventTypeNames.a(sb, this.pointToUse, ")");
        }
    }

    public static final class RedeemBySpendingGift extends RedeemGift {
        public final String carPlate;
        public final String giftId;
        public final int hourToRedeem;
        public final List<String> spendingTransactionIdList;

        /**
         * Argument order is hours, gift id, plate, transaction list; giftId and carPlate are
         * passed to Intrinsics.f, but the list is not, and hashCode accepts it being null.
         */
        public RedeemBySpendingGift(int hourToRedeem, String giftId, String carPlate, List spendingTransactionIdList) {
            super(giftId, carPlate, hourToRedeem);
            Intrinsics.f(giftId, "giftId");
            Intrinsics.f(carPlate, "carPlate");
            this.giftId = giftId;
            this.carPlate = carPlate;
            this.hourToRedeem = hourToRedeem;
            // Stores the caller's list reference rather than a copy, so later changes to that list
            // alter the results of equals and hashCode.
            this.spendingTransactionIdList = spendingTransactionIdList;
        }

        @Override
        public final String getCarPlate() {
            return this.carPlate;
        }

        @Override
        public final String getGiftId() {
            return this.giftId;
        }

        @Override
        public final int getHourToRedeem() {
            return this.hourToRedeem;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemBySpendingGift)) {
                return false;
            }
            RedeemBySpendingGift redeemBySpendingGift = (RedeemBySpendingGift) obj;
            String otherGiftId = redeemBySpendingGift.giftId;
            if (!Intrinsics.a(this.giftId, otherGiftId)) {
                return false;
            }
            if (!Intrinsics.a(this.carPlate, redeemBySpendingGift.carPlate)) {
                return false;
            }
            if (this.hourToRedeem != redeemBySpendingGift.hourToRedeem) {
                return false;
            }
            return Intrinsics.a(this.spendingTransactionIdList, redeemBySpendingGift.spendingTransactionIdList);
        }

        @Override
        public final int hashCode() {
            // Same fold as the points gift for the first three fields; then a null transaction
            // list contributes 0.
            int hash = (HashUtils.c(this.giftId.hashCode() * 31, this.carPlate, 31) + this.hourToRedeem) * 31;
            List<String> list = this.spendingTransactionIdList;
            return hash + (list == null ? 0 : list.hashCode());
        }

        @Override
        public final String toString() {
            // The label reads "PrivoRoBySpendingGift", not the class name.
            StringBuilder sb = new StringBuilder("PrivoRoBySpendingGift(giftId=");
            sb.append(this.giftId);
            sb.append(", carPlate=");
            sb.append(this.carPlate);
            sb.append(", hourToRedeem=");
            sb.append(this.hourToRedeem);
            sb.append(", spendingTransactionIdList=");
            return ListStringUtils.e(sb, this.spendingTransactionIdList, ")");
        }
    }
}

/*
 * Payment is a marker interface with three immutable value variants: PointOnly holds a point
 * string, while OfflinePayment and PointAndDollar each hold point, amount and currency strings.
 * Each constructor rejects null arguments before storing them in final fields. equals, hashCode
 * and toString are all derived from those fields alone, so instances with equal strings behave as
 * the same value in sets and maps.
 */
package app.redeem2;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

public interface Payment {
    public final class OfflinePayment implements Payment {
        public final String point;
        public final String amount;
        public final String currency;

        public OfflinePayment(String point, String amount, String currency) {
            Intrinsics.checkNotNullParameter(point, "point");
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.point = point;
            this.amount = amount;
            this.currency = currency;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The type check is against this exact final class, so an OfflinePayment never equals
            // a PointAndDollar, even when all three strings match.
            if (!(o instanceof OfflinePayment)) {
                return false;
            }
            OfflinePayment offlinePayment = (OfflinePayment) o;
            // All three fields must match; no other state takes part in equality.
            return Intrinsics.areEqual(this.point, offlinePayment.point) && Intrinsics.areEqual(this.amount, offlinePayment.amount) && Intrinsics.areEqual(this.currency, offlinePayment.currency);
        }

        @Override
        public final int hashCode() {
            // The currency hash is added to HashUtils.combine of the point hash times 31 and the
            // amount; it reads the same three fields that equals compares.
            return this.currency.hashCode() + HashUtils.combine(this.point.hashCode() * 31, this.amount, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("OfflinePayment(point=");
            sb2.append(this.point);
            sb2.append(", amount=");
            sb2.append(this.amount);
            sb2.append(", currency=");
            // StringUtils.appendLast receives the builder, the currency and the closing
            // parenthesis to finish the text.
            return StringUtils.appendLast(sb2, this.currency, ")");
        }
    }

    public final class PointAndDollar implements Payment {
        public final String point;
        public final String amount;
        public final String currency;

        public PointAndDollar(String point, String amount, String currency) {
            Intrinsics.checkNotNullParameter(point, "point");
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.point = point;
            this.amount = amount;
            this.currency = currency;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // As with OfflinePayment, only another PointAndDollar can be equal, never a variant
            // with the same strings.
            if (!(o instanceof PointAndDollar)) {
                return false;
            }
            PointAndDollar pointAndDollar = (PointAndDollar) o;
            return Intrinsics.areEqual(this.point, pointAndDollar.point) && Intrinsics.areEqual(this.amount, pointAndDollar.amount) && Intrinsics.areEqual(this.currency, pointAndDollar.currency);
        }

        @Override
        public final int hashCode() {
            // Uses the same formula as OfflinePayment, so equal strings in the two variants can
            // share a hash while still not being equal.
            return this.currency.hashCode() + HashUtils.combine(this.point.hashCode() * 31, this.amount, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("PointAndDollar(point=");
            sb2.append(this.point);
            sb2.append(", amount=");
            sb2.append(this.amount);
            sb2.append(", currency=");
            return StringUtils.appendLast(sb2, this.currency, ")");
        }
    }

    public final class PointOnly implements Payment {
        public final String point;

        public PointOnly(String point) {
            Intrinsics.checkNotNullParameter(point, "point");
            this.point = point;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof PointOnly) {
                // Only point is compared, because it is the variant's only field.
                return Intrinsics.areEqual(this.point, ((PointOnly) o).point);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes point alone, matching equals, which compares only point.
            return this.point.hashCode();
        }

        @Override
        public final String toString() {
            return StringUtils.appendLast(new StringBuilder("PointOnly(point="), this.point, ")");
        }
    }
}

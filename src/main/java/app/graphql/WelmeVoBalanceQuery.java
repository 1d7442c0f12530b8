/*
 * Describes a GraphQL query without variables that reads the profile's point summary: a dollar
 * figure and a list of balance entries, each with an amount and an expiry value. b() supplies an
 * adapter built from MyProfileAdapter3 for the PointBalanceData result, and c() writes nothing
 * past its null check. The nested classes follow the selection from data through myProfile and
 * point to each balance entry. With no state of its own, the query object treats any two instances
 * of this class as equal.
 */
package app.graphql;

import java.util.ArrayList;

import app.graphql.adapter2.MyProfileAdapter3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The type argument binds the result to PointBalanceData; the nested classes must match the
 * selection in e().
 */
public final class WelmeVoBalanceQuery implements i4.s_2<WelmeVoBalanceQuery.PointBalanceData> {
    @Override
    public String a() {
        return "WelmeVoBalanceQuery";
    }

    @Override
    public i4.p_2 b() { return i4.c_2.b(MyProfileAdapter3.INSTANCE, false); }

    /**
     * The operation has no variables, so only the Kotlin null check runs.
     */
    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public String d() { return "a3e885ccd51114355893b975d7d1af7bd3a2fe57b3ba758a22b219e5a5968fc7"; }
    
    /**
     * No variables are declared; dollar and each balance entry's fields map onto boxed fields
     * below.
     */
    @Override
    public String e() { return "query WelmeVoBalanceQuery { myProfile { point { dollar balance { amount expireDate } } } }"; }

    public static final class PointBalanceData implements i4.q_2.a_2 {
        public final PointBalanceProfile myProfile;

        public PointBalanceData(PointBalanceProfile myProfile) {
            this.myProfile = myProfile;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PointBalanceData)) {
                return false;
            }

            PointBalanceData otherObj = (PointBalanceData) other;
            if (!Intrinsics.areEqual(this.myProfile, otherObj.myProfile)) {
                return false;
            }

            return true;
        }

        /**
         * Hashes point directly; since PointBalanceProfile.hashCode returns point.hashCode(), this
         * equals myProfile.hashCode().
         */
        @Override
        public int hashCode() {
            return myProfile.point.hashCode();
        }

        @Override
        public String toString() { return "Data(myProfile=" + myProfile + ")"; }
    }    

    public static final class PointBalanceProfile {
        public final PointSummary point;

        public PointBalanceProfile(PointSummary point) {
            this.point = point;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PointBalanceProfile)) {
                return false;
            }

            PointBalanceProfile otherObj = (PointBalanceProfile) other;
            if (!Intrinsics.areEqual(this.point, otherObj.point)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return point.hashCode();
        }

        @Override
        public String toString() { return "MyProfile(point=" + point + ")"; }
    }    

    /**
     * dollar is a boxed Integer so an absent value can be held as null; balance is a raw list of
     * entries.
     */
    public static final class PointSummary {
        public final Integer dollar;
        public final ArrayList balance;

        public PointSummary(Integer dollar, ArrayList balance) {
            this.dollar = dollar;
            this.balance = balance;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PointSummary)) {
                return false;
            }

            PointSummary otherObj = (PointSummary) other;
            // areEqual keeps the nullable dollar comparison null-safe; the list is compared
            // element-wise, in order.
            if (!Intrinsics.areEqual(this.dollar, otherObj.dollar)) {
                return false;
            }
            if (!this.balance.equals(otherObj.balance)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // A null dollar counts as 0; worked example: dollar null and an empty balance list
            // (list hash 1) give 0 * 31 + 1 = 1.
            int result = dollar == null ? 0 : dollar.hashCode();
            result = result * 31 + (balance.hashCode());
            return result;
        }

        @Override
        public String toString() { return Lists.ListToStringHelper.joinWithSuffix(")",new StringBuilder("Point(dollar=").append(dollar).append(", balance="),balance); }
    }

    /**
     * One balance entry; both fields are boxed and may be null, and both are compared null-safely.
     */
    public static final class PointBalanceEntry {
        public final Integer amount;
        public final Long expireDate;

        public PointBalanceEntry(Integer amount, Long expireDate) {
            this.amount = amount;
            this.expireDate = expireDate;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PointBalanceEntry)) {
                return false;
            }

            PointBalanceEntry otherObj = (PointBalanceEntry) other;
            if (!Intrinsics.areEqual(this.amount, otherObj.amount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expireDate, otherObj.expireDate)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: amount 5 (hash 5) with a null expireDate gives 5 * 31 + 0 = 155.
            int result = amount == null ? 0 : amount.hashCode();
            result = result * 31 + (expireDate == null ? 0 : expireDate.hashCode());
            return result;
        }

        @Override
        public String toString() { return "Balance(amount=" + amount + ", expireDate=" + expireDate + ")"; }
    }

    /**
     * Compares exact runtime classes; any two instances of this stateless query are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        return other != null && other.getClass() == getClass();
    }

    /**
     * Same hash for every instance, consistent with the equals above.
     */
    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(getClass()).hashCode();
    }
    
}

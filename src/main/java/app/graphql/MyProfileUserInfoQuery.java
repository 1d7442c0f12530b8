/*
 * Defines a GraphQL query with no variables that reads the caller's profile. It returns a point
 * block (a dollar value and a balance list) and a details block with tier, spending figures and
 * key/value features. The outer class returns the operation name, a response adapter built from
 * MyProfileAdapter2, a constant identifier and the query text, and its variable writer c writes
 * nothing. The nested value types follow the selection set: MyProfileData holds MyProfileProfile,
 * which holds MyProfilePoint and MyProfileDetailsV3, and MyProfileDetailsV3 holds
 * MyProfileAffluentInfoV4 with its MyProfileFeature list. Most optional values are boxed types
 * that hash as 0 when null.
 */
package app.graphql;

import app.graphql.adapter2.MyProfileAdapter2;
import i4.c_2;
import i4.g_2;
import i4.p_2;
import i4.q_2;
import i4.s_2;
import l4.e_2;
import sf.A_2;
import sf.l_2;
import lists.ListToStringHelper;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class MyProfileUserInfoQuery implements s_2<MyProfileUserInfoQuery.MyProfileData> {
    @Override
    public final String a() {
        return "MyProfileUserInfoQuery";
    }

    @Override
    public final p_2 b() {
        return c_2.b(MyProfileAdapter2.INSTANCE, false);
    }

    @Override
    public final void c(e_2 jsonWriter, g_2 customScalarAdapters) {
        l_2.f(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public final String d() {
        return "1620abf67463477e51f9e8cdbbca469822c9c4d31f37cf15428b3bce61265bc8";
    }

    @Override
    public final String e() {
        // The nested selection follows the types below: myProfile goes to MyProfileProfile, point
        // to MyProfilePoint, detailsV3 to MyProfileDetailsV3, affluentInfoV4 to
        // MyProfileAffluentInfoV4 and features to MyProfileFeature. Balance entries carry amount
        // and expireDate, as MyProfileBalance does.
        return "query MyProfileUserInfoQuery { myProfile { point { dollar balance { amount expireDate } } detailsV3 { affluentInfoV4 { tier currentTierStartDatetime currentTierEndDatetime membershipExpiryDate spendingProgressPercent remainingSpendingTarget lastSpendingDateTime features { key value } } } } }";
    }

    /**
     * The query holds no state, so every instance of exactly this class equals every other. The
     * exact-class check also rejects null and other types, and hashCode depends only on the class,
     * so the two agree.
     */
    public final boolean equals(Object obj) {
        return obj != null && obj.getClass() == MyProfileUserInfoQuery.class;
    }

    public final int hashCode() {
        return A_2.a(MyProfileUserInfoQuery.class).hashCode();
    }

    /**
     * tier is the only primitive field. The others are boxed values or a list and may be null, and
     * hashCode substitutes 0 for each null.
     */
    public static final class MyProfileAffluentInfoV4 {
        public final Long currentTierEndDatetime;
        public final Long currentTierStartDatetime;
        public final List<MyProfileFeature> features;
        public final Long lastSpendingDateTime;
        public final Long membershipExpiryDate;
        public final Integer remainingSpendingTarget;
        public final Integer spendingProgressPercent;
        public final int tier;

        /**
         * Parameters come in the same order as the query's selection of affluentInfoV4, ending
         * with the features list.
         */
        public MyProfileAffluentInfoV4(int tier, Long currentTierStartDatetime, Long currentTierEndDatetime, Long membershipExpiryDate, Integer spendingProgressPercent, Integer remainingSpendingTarget, Long lastSpendingDateTime, List<MyProfileFeature> features) {
            this.tier = tier;
            this.currentTierStartDatetime = currentTierStartDatetime;
            this.currentTierEndDatetime = currentTierEndDatetime;
            this.membershipExpiryDate = membershipExpiryDate;
            this.spendingProgressPercent = spendingProgressPercent;
            this.remainingSpendingTarget = remainingSpendingTarget;
            this.lastSpendingDateTime = lastSpendingDateTime;
            this.features = features;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyProfileAffluentInfoV4)) {
                return false;
            }
            MyProfileAffluentInfoV4 myProfileAffluentInfoV4 = (MyProfileAffluentInfoV4) obj;
            if (this.tier != myProfileAffluentInfoV4.tier) {
                return false;
            }
            if (!l_2.a(this.currentTierStartDatetime, myProfileAffluentInfoV4.currentTierStartDatetime)) {
                return false;
            }
            if (!l_2.a(this.currentTierEndDatetime, myProfileAffluentInfoV4.currentTierEndDatetime)) {
                return false;
            }
            if (!l_2.a(this.membershipExpiryDate, myProfileAffluentInfoV4.membershipExpiryDate)) {
                return false;
            }
            if (!l_2.a(this.spendingProgressPercent, myProfileAffluentInfoV4.spendingProgressPercent)) {
                return false;
            }
            if (!l_2.a(this.remainingSpendingTarget, myProfileAffluentInfoV4.remainingSpendingTarget)) {
                return false;
            }
            if (!l_2.a(this.lastSpendingDateTime, myProfileAffluentInfoV4.lastSpendingDateTime)) {
                return false;
            }
            if (!l_2.a(this.features, myProfileAffluentInfoV4.features)) {
                return false;
            }
            return true;
        }

        /**
         * Uses a 31-multiplier chain in the order tier, start, end, expiry, progress, remaining,
         * last spending, features. Each null contributes 0, and the features term is added last
         * without a multiply. With every nullable field null, the result is tier multiplied by 31
         * seven times, wrapping on int overflow; tier 0 in that case yields 0.
         */
        public final int hashCode() {
            int tierHash = this.tier * 31;
            int featuresHash = 0;
            Long startDatetime = this.currentTierStartDatetime;
            int lastSpendingHash;
            int startHash = (tierHash + (startDatetime == null ? 0 : startDatetime.hashCode())) * 31;
            Long endDatetime = this.currentTierEndDatetime;
            int endHash = (startHash + (endDatetime == null ? 0 : endDatetime.hashCode())) * 31;
            Long expiryDate = this.membershipExpiryDate;
            int expiryHash = (endHash + (expiryDate == null ? 0 : expiryDate.hashCode())) * 31;
            Integer progressPercent = this.spendingProgressPercent;
            int progressHash = (expiryHash + (progressPercent == null ? 0 : progressPercent.hashCode())) * 31;
            Integer remainingTarget = this.remainingSpendingTarget;
            int remainingHash = (progressHash + (remainingTarget == null ? 0 : remainingTarget.hashCode())) * 31;
            Long lastSpending = this.lastSpendingDateTime;
            if (lastSpending == null) {
                lastSpendingHash = 0;
            } else {
                lastSpendingHash = lastSpending.hashCode();
            }
            // Adds the last-spending term and multiplies by 31 once more, leaving room for the
            // features term.
            int beforeFeatures = (remainingHash + lastSpendingHash) * 31;
            List<MyProfileFeature> featureList = this.features;
            // featuresHash stays 0 for a null list. A non-null list hashes by the List contract
            // over its elements, so each MyProfileFeature.hashCode feeds in, in list order.
            if (featureList != null) {
                featuresHash = featureList.hashCode();
            }
            return beforeFeatures + featuresHash;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("AffluentInfoV4(tier=");
            sb.append(this.tier);
            sb.append(", currentTierStartDatetime=");
            sb.append(this.currentTierStartDatetime);
            sb.append(", currentTierEndDatetime=");
            sb.append(this.currentTierEndDatetime);
            sb.append(", membershipExpiryDate=");
            sb.append(this.membershipExpiryDate);
            sb.append(", spendingProgressPercent=");
            sb.append(this.spendingProgressPercent);
            sb.append(", remainingSpendingTarget=");
            sb.append(this.remainingSpendingTarget);
            sb.append(", lastSpendingDateTime=");
            sb.append(this.lastSpendingDateTime);
            sb.append(", features=");
            sb.append(this.features);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * One entry of the point's balance list. Both fields are boxed and may be null.
     */
    public static final class MyProfileBalance {
        public final Integer amount;
        public final Long expireDate;

        public MyProfileBalance(Integer amount, Long expireDate) {
            this.amount = amount;
            this.expireDate = expireDate;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyProfileBalance)) {
                return false;
            }
            MyProfileBalance myProfileBalance = (MyProfileBalance) obj;
            if (!l_2.a(this.amount, myProfileBalance.amount)) {
                return false;
            }
            if (!l_2.a(this.expireDate, myProfileBalance.expireDate)) {
                return false;
            }
            return true;
        }

        /**
         * Computes amount * 31 + expireDate, counting null as 0. For example, amount 5 with
         * expireDate null gives 5 * 31 + 0 = 155.
         */
        public final int hashCode() {
            int amountHash;
            int expireHash = 0;
            Integer amountValue = this.amount;
            if (amountValue == null) {
                amountHash = 0;
            } else {
                amountHash = amountValue.hashCode();
            }
            int result = amountHash * 31;
            Long expire = this.expireDate;
            if (expire != null) {
                expireHash = expire.hashCode();
            }
            return result + expireHash;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Balance(amount=");
            sb.append(this.amount);
            sb.append(", expireDate=");
            sb.append(this.expireDate);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Root of the response. Its single child is the profile selected under myProfile.
     */
    public static final class MyProfileData implements q_2.a_2 {
        public final MyProfileProfile myProfile;

        public MyProfileData(MyProfileProfile myProfileProfile) {
            this.myProfile = myProfileProfile;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyProfileData)) {
                return false;
            }
            MyProfileData myProfileData = (MyProfileData) obj;
            if (!l_2.a(this.myProfile, myProfileData.myProfile)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Dereferences myProfile, so hashing requires a non-null profile.
            return this.myProfile.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Data(myProfile=");
            sb.append(this.myProfile);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Wraps the optional affluentInfoV4 block.
     */
    public static final class MyProfileDetailsV3 {
        public final MyProfileAffluentInfoV4 affluentInfoV4;

        public MyProfileDetailsV3(MyProfileAffluentInfoV4 myProfileAffluentInfoV4) {
            this.affluentInfoV4 = myProfileAffluentInfoV4;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyProfileDetailsV3)) {
                return false;
            }
            MyProfileDetailsV3 myProfileDetailsV3 = (MyProfileDetailsV3) obj;
            if (!l_2.a(this.affluentInfoV4, myProfileDetailsV3.affluentInfoV4)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // affluentInfoV4 may be null, and then the hash is 0. MyProfileData and
            // MyProfileProfile, by contrast, dereference their children directly.
            MyProfileAffluentInfoV4 myProfileAffluentInfoV4 = this.affluentInfoV4;
            if (myProfileAffluentInfoV4 == null) {
                return 0;
            }
            return myProfileAffluentInfoV4.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("DetailsV3(affluentInfoV4=");
            sb.append(this.affluentInfoV4);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class MyProfileFeature {
        public final String key;
        public final String value;

        public MyProfileFeature(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyProfileFeature)) {
                return false;
            }
            MyProfileFeature myProfileFeature = (MyProfileFeature) obj;
            if (!l_2.a(this.key, myProfileFeature.key)) {
                return false;
            }
            if (!l_2.a(this.value, myProfileFeature.value)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Computes value + 31 * key, and dereferences both, so both must be non-null to hash.
            // For example, key "a" (97) and value "b" (98) give 98 + 97 * 31 = 3105.
            return this.value.hashCode() + (this.key.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Feature(key=");
            sb.append(this.key);
            sb.append(", value=");
            return StringUtils.appendStringAndBuild(sb, this.value, ")");
        }
    }

    public static final class MyProfileProfile {
        public final MyProfileDetailsV3 detailsV3;
        public final MyProfilePoint point;

        /**
         * Takes point before detailsV3, the same order as the query selection and as equals
         * compares them.
         */
        public MyProfileProfile(MyProfilePoint myProfilePoint, MyProfileDetailsV3 myProfileDetailsV3) {
            this.point = myProfilePoint;
            this.detailsV3 = myProfileDetailsV3;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyProfileProfile)) {
                return false;
            }
            MyProfileProfile myProfileProfile = (MyProfileProfile) obj;
            if (!l_2.a(this.point, myProfileProfile.point)) {
                return false;
            }
            if (!l_2.a(this.detailsV3, myProfileProfile.detailsV3)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Computes detailsV3 + 31 * point. Both children are dereferenced, so both must be
            // non-null.
            return this.detailsV3.hashCode() + (this.point.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("MyProfile(point=");
            sb.append(this.point);
            sb.append(", detailsV3=");
            sb.append(this.detailsV3);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class MyProfilePoint {
        /**
         * A raw ArrayList, so its element type is not checked here. equals and hashCode call it
         * directly, which requires it non-null, and ArrayList equality is element-wise and
         * order-sensitive.
         */
        public final ArrayList balance;
        public final Integer dollar;

        public MyProfilePoint(Integer dollar, ArrayList balance) {
            this.dollar = dollar;
            this.balance = balance;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyProfilePoint)) {
                return false;
            }
            MyProfilePoint myProfilePoint = (MyProfilePoint) obj;
            if (!l_2.a(this.dollar, myProfilePoint.dollar)) {
                return false;
            }
            if (!this.balance.equals(myProfilePoint.balance)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int dollarHash = 0;
            Integer dollarValue = this.dollar;
            if (dollarValue != null) {
                dollarHash = dollarValue.hashCode();
            }
            // Computes balance's hash + 31 * dollar, with a null dollar counting as 0. For
            // example, dollar 2 with an empty balance list gives 1 + 62 = 63, since an empty list
            // hashes to 1.
            return this.balance.hashCode() + (dollarHash * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Point(dollar=");
            sb.append(this.dollar);
            sb.append(", balance=");
            return ListToStringHelper.appendListAndBuild(")", sb, this.balance);
        }
    }
}

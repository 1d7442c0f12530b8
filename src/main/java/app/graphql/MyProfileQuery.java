/*
 * Declares the GraphQL query MyProfile, which takes no variables, and a set of immutable classes
 * that hold the shape of its result. The query text in e() selects a profile's details, linked
 * partners and vehicles. MyProfileData wraps one MyProfile. MyProfile holds a DetailsV3, which
 * nests an AffluentInfoV4 and its list of Feature2, plus lists of LinkedPartner (each with a
 * Detail) and VehicleList. b() builds its result from MyProfileAdapter5. The nested classes only
 * carry data and supply field-based equals, hashCode and toString. Every field is public and final
 * and is set once by its constructor.
 */
package app.graphql;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import collection.CollectionHashUtils;
import format.StringBuilderUtils;
import hash.HashUtils;
import app.gql.input.OtpErrorCode;
import app.graphql.adapter2.MyProfileAdapter5;
import strings.StringUtils;
import text.ListToStringHelper;

/**
 * The query has no variables and no fields, so every instance stands for the same request.
 */
public final class MyProfileQuery implements i4.s_2<MyProfileQuery.MyProfileData> {

    @Override
    public final boolean equals(Object other) {
        // Any two instances are equal because there is no state to compare. An exact getClass()
        // check keeps null and every other type unequal.
        return other != null && other.getClass() == MyProfileQuery.class;
    }

    @Override
    public final int hashCode() {
        // Every instance returns the same class-based hash, which keeps hashCode consistent with
        // equals.
        return MyProfileQuery.class.hashCode();
    }

    @Override
    public final i4.p_2 b() {
        // Builds the result from the shared MyProfileAdapter5 instance, passing false as the
        // second argument.
        return i4.c_2.b(MyProfileAdapter5.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) {
        // The query has no variables to write.
    }

    @Override
    public final String d() {
        // Returns a fixed 64-character hexadecimal string that does not depend on any instance
        // state.
        return "cc3b72b264440d5397b3b1b891b9767bd58f1cedd62d69787ef80487e71947c1";
    }

    @Override
    public final String a() {
        // Returns the same name that follows the query keyword in the text from e().
        return "MyProfile";
    }

    @Override
    public final String e() {
        // Each selection set here lines up with a nested class below: detailsV3 with DetailsV3,
        // affluentInfoV4 with AffluentInfoV4, features with Feature2, linkedPartner with
        // LinkedPartner, detail with Detail and vehicleList with VehicleList. A field added or
        // removed here must be matched in the class that holds it.
        return "query MyProfile { myProfile { detailsV3 { affluentInfoV4 { tier currentTierStartDatetime currentTierEndDatetime membershipExpiryDate spendingProgressPercent remainingSpendingTarget lastSpendingDateTime features { key value } } birthdayMonth birthdayYear districtId email firstNameChi firstNameEn lastNameChi lastNameEn memberId phoneAreaCode phoneNumber residentialId status titleId } linkedPartner { id linked name detail { accountBindingLink logoImgUrl } } vehicleList { carPlate validationStatus } } }";
    }

    /**
     * tier is a primitive int and can never be null. The timestamp and spending fields are boxed
     * and may be null, and so may the features list.
     */
    public static final class AffluentInfoV4 {
        
        public final int tier;
        
        public final Long currentTierStartDatetime;
        
        public final Long currentTierEndDatetime;
        
        public final Long membershipExpiryDate;
        
        public final Integer spendingProgressPercent;
        
        public final Integer remainingSpendingTarget;
        
        public final Long lastSpendingDateTime;
        
        public final List<Feature2> features;

        public AffluentInfoV4(int tier, Long currentTierStartDatetime, Long currentTierEndDatetime, Long membershipExpiryDate, Integer spendingProgressPercent, Integer remainingSpendingTarget, Long lastSpendingDateTime, List<Feature2> features) {
            this.tier = tier;
            this.currentTierStartDatetime = currentTierStartDatetime;
            this.currentTierEndDatetime = currentTierEndDatetime;
            this.membershipExpiryDate = membershipExpiryDate;
            this.spendingProgressPercent = spendingProgressPercent;
            this.remainingSpendingTarget = remainingSpendingTarget;
            this.lastSpendingDateTime = lastSpendingDateTime;
            this.features = features;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfileQuery.AffluentInfoV4)) {
                return false;
            }
            MyProfileQuery.AffluentInfoV4 affluentInfoV4 = (MyProfileQuery.AffluentInfoV4) other;
            // tier is compared with == and every other field with Objects.equals, so two nulls
            // count as equal. features matches only when both lists hold equal elements in the
            // same order.
            return this.tier == affluentInfoV4.tier && Objects.equals(this.currentTierStartDatetime, affluentInfoV4.currentTierStartDatetime) && Objects.equals(this.currentTierEndDatetime, affluentInfoV4.currentTierEndDatetime) && Objects.equals(this.membershipExpiryDate, affluentInfoV4.membershipExpiryDate) && Objects.equals(this.spendingProgressPercent, affluentInfoV4.spendingProgressPercent) && Objects.equals(this.remainingSpendingTarget, affluentInfoV4.remainingSpendingTarget) && Objects.equals(this.lastSpendingDateTime, affluentInfoV4.lastSpendingDateTime) && Objects.equals(this.features, affluentInfoV4.features);
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order, multiplying by 31 after each one. A null
            // field adds 0, and int overflow simply wraps. Example: tier 1 with
            // currentTierStartDatetime 5L gives base 31, then afterStart = (31 + 5) * 31 = 1116,
            // because Long.hashCode of a small positive value is the value itself.
            int base = this.tier * 31;
            Long startDatetime = this.currentTierStartDatetime;
            int afterStart = (base + (startDatetime == null ? 0 : startDatetime.hashCode())) * 31;
            Long endDatetime = this.currentTierEndDatetime;
            int afterEnd = (afterStart + (endDatetime == null ? 0 : endDatetime.hashCode())) * 31;
            Long expiryDate = this.membershipExpiryDate;
            int afterExpiry = (afterEnd + (expiryDate == null ? 0 : expiryDate.hashCode())) * 31;
            Integer progressPercent = this.spendingProgressPercent;
            int afterProgress = (afterExpiry + (progressPercent == null ? 0 : progressPercent.hashCode())) * 31;
            Integer spendingTarget = this.remainingSpendingTarget;
            int afterTarget = (afterProgress + (spendingTarget == null ? 0 : spendingTarget.hashCode())) * 31;
            Long lastSpending = this.lastSpendingDateTime;
            int afterLastSpending = (afterTarget + (lastSpending == null ? 0 : lastSpending.hashCode())) * 31;
            List<Feature2> featureList = this.features;
            // The last field is added without a trailing multiply, which closes the 31-based fold.
            return afterLastSpending + (featureList != null ? featureList.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "AffluentInfoV4(tier=" + this.tier + ", currentTierStartDatetime=" + this.currentTierStartDatetime + ", currentTierEndDatetime=" + this.currentTierEndDatetime
                    + ", membershipExpiryDate=" + this.membershipExpiryDate + ", spendingProgressPercent=" + this.spendingProgressPercent + ", remainingSpendingTarget="
                    + this.remainingSpendingTarget + ", lastSpendingDateTime=" + this.lastSpendingDateTime + ", features=" + this.features + ")";
        }
    }

    /**
     * Holds the detail selection of one linked partner: two strings, accountBindingLink and
     * logoImgUrl.
     */
    public static final class Detail {
        
        public final String accountBindingLink;
        
        public final String logoImgUrl;

        public Detail(String accountBindingLink, String logoImgUrl) {
            this.accountBindingLink = accountBindingLink;
            this.logoImgUrl = logoImgUrl;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfileQuery.Detail)) {
                return false;
            }
            MyProfileQuery.Detail detail = (MyProfileQuery.Detail) other;
            // Both strings are compared with Objects.equals, so two nulls in the same field count
            // as equal.
            return Objects.equals(this.accountBindingLink, detail.accountBindingLink) && Objects.equals(this.logoImgUrl, detail.logoImgUrl);
        }

        @Override
        public final int hashCode() {
            String link = this.accountBindingLink;
            // Computes accountBindingLink's hash (0 when null) times 31, plus logoImgUrl's hash.
            return this.logoImgUrl.hashCode() + ((link == null ? 0 : link.hashCode()) * 31);
        }

        @Override
        public final String toString() {
            // StringUtils.appendTail receives the builder, logoImgUrl and the closing ")" to
            // finish the text.
            return StringUtils.appendTail(new StringBuilder("Detail(accountBindingLink=").append(this.accountBindingLink).append(", logoImgUrl="), this.logoImgUrl, ")");
        }
    }

    /**
     * birthdayMonth, birthdayYear and titleId are primitives and can never be null. status is
     * typed as OtpErrorCode.
     */
    public static final class DetailsV3 {
        
        public final AffluentInfoV4 affluentInfoV4;
        
        public final int birthdayMonth;
        
        public final int birthdayYear;
        
        public final String districtId;
        
        public final String email;
        
        public final String firstNameChi;
        
        public final String firstNameEn;
        
        public final String lastNameChi;
        
        public final String lastNameEn;
        
        public final String memberId;
        
        public final String phoneAreaCode;
        
        public final String phoneNumber;
        
        public final String residentialId;
        
        public final OtpErrorCode status;
        
        public final int titleId;

        public DetailsV3(AffluentInfoV4 affluentInfoV4, int birthdayMonth, int birthdayYear, String districtId, String email, String firstNameChi, String firstNameEn, String lastNameChi, String lastNameEn, String memberId, String phoneAreaCode, String phoneNumber, String residentialId, OtpErrorCode status, int titleId) {
            this.affluentInfoV4 = affluentInfoV4;
            this.birthdayMonth = birthdayMonth;
            this.birthdayYear = birthdayYear;
            this.districtId = districtId;
            this.email = email;
            this.firstNameChi = firstNameChi;
            this.firstNameEn = firstNameEn;
            this.lastNameChi = lastNameChi;
            this.lastNameEn = lastNameEn;
            this.memberId = memberId;
            this.phoneAreaCode = phoneAreaCode;
            this.phoneNumber = phoneNumber;
            this.residentialId = residentialId;
            this.status = status;
            this.titleId = titleId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfileQuery.DetailsV3)) {
                return false;
            }
            MyProfileQuery.DetailsV3 detailsV3 = (MyProfileQuery.DetailsV3) other;
            // affluentInfoV4 is compared through its own equals and the strings through
            // Objects.equals. status is compared with ==, so it matches only when both fields hold
            // the same reference.
            return Objects.equals(this.affluentInfoV4, detailsV3.affluentInfoV4) && this.birthdayMonth == detailsV3.birthdayMonth && this.birthdayYear == detailsV3.birthdayYear && Objects.equals(this.districtId, detailsV3.districtId) && Objects.equals(this.email, detailsV3.email) && Objects.equals(this.firstNameChi, detailsV3.firstNameChi) && Objects.equals(this.firstNameEn, detailsV3.firstNameEn) && Objects.equals(this.lastNameChi, detailsV3.lastNameChi) && Objects.equals(this.lastNameEn, detailsV3.lastNameEn) && Objects.equals(this.memberId, detailsV3.memberId) && Objects.equals(this.phoneAreaCode, detailsV3.phoneAreaCode) && Objects.equals(this.phoneNumber, detailsV3.phoneNumber) && Objects.equals(this.residentialId, detailsV3.residentialId) && this.status == detailsV3.status && this.titleId == detailsV3.titleId;
        }

        @Override
        public final int hashCode() {
            AffluentInfoV4 affluentInfoV4 = this.affluentInfoV4;
            // Starts from affluentInfoV4's hash (0 when null), then adds birthdayMonth and
            // birthdayYear, multiplying by 31 after each. Example: affluentInfoV4 null, month 3
            // and year 1990 give ((0 * 31 + 3) * 31 + 1990) * 31 = 2083 * 31 = 64573.
            int base = (((((affluentInfoV4 == null ? 0 : affluentInfoV4.hashCode()) * 31) + this.birthdayMonth) * 31) + this.birthdayYear) * 31;
            String districtId = this.districtId;
            // The string fields are folded in declaration order, alternating inline null checks
            // with HashUtils.combine and a multiplier of 31. Changing that order changes every
            // resulting hash value.
            int afterEmail = HashUtils.combine((base + (districtId == null ? 0 : districtId.hashCode())) * 31, this.email, 31);
            String firstNameChi = this.firstNameChi;
            int afterFirstNameEn = HashUtils.combine((afterEmail + (firstNameChi == null ? 0 : firstNameChi.hashCode())) * 31, this.firstNameEn, 31);
            String lastNameChi = this.lastNameChi;
            int afterResidentialId = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine((afterFirstNameEn + (lastNameChi != null ? lastNameChi.hashCode() : 0)) * 31, this.lastNameEn, 31), this.memberId, 31), this.phoneAreaCode, 31), this.phoneNumber, 31), this.residentialId, 31);
            // status's hash is added next, and titleId is added last without a trailing multiply.
            return (this.status.hashCode() + afterResidentialId) * 31 + this.titleId;
        }

        @Override
        public final String toString() {
            // Appends every field in declaration order, then StringBuilderUtils.appendTail
            // finishes with titleId and the closing ")".
            return StringBuilderUtils.appendTail(new StringBuilder("DetailsV3(affluentInfoV4=").append(this.affluentInfoV4).append(", birthdayMonth=").append(this.birthdayMonth)
                    .append(", birthdayYear=").append(this.birthdayYear).append(", districtId=").append(this.districtId).append(", email=").append(this.email)
                    .append(", firstNameChi=").append(this.firstNameChi).append(", firstNameEn=").append(this.firstNameEn).append(", lastNameChi=")
                    .append(this.lastNameChi).append(", lastNameEn=").append(this.lastNameEn).append(", memberId=").append(this.memberId)
                    .append(", phoneAreaCode=").append(this.phoneAreaCode).append(", phoneNumber=").append(this.phoneNumber).append(", residentialId=")
                    .append(this.residentialId).append(", status=").append(this.status).append(", titleId="), this.titleId, ")");
        }
    }

    /**
     * Holds one key and value pair from the features selection of AffluentInfoV4.
     */
    public static final class Feature2 {
        
        public final String key;
        
        public final String value;

        public Feature2(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfileQuery.Feature2)) {
                return false;
            }
            MyProfileQuery.Feature2 feature2 = (MyProfileQuery.Feature2) other;
            return Objects.equals(this.key, feature2.key) && Objects.equals(this.value, feature2.value);
        }

        @Override
        public final int hashCode() {
            // Computes key's hash times 31 plus value's hash. Example: key "a" (97) and value "b"
            // (98) give 97 * 31 + 98 = 3105.
            return this.value.hashCode() + (this.key.hashCode() * 31);
        }

        @Override
        public final String toString() {
            // The text starts with "Feature(", not with this class's own name.
            return StringUtils.appendTail(new StringBuilder("Feature(key=").append(this.key).append(", value="), this.value, ")");
        }
    }

    /**
     * Top-level result object; it holds the single myProfile field selected by the query.
     */
    public static final class MyProfileData implements i4.q_2.a_2 {
        
        public final MyProfile myProfile;

        public MyProfileData(MyProfile myProfile) {
            this.myProfile = myProfile;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfileData)) {
                return false;
            }
            return Objects.equals(this.myProfile, ((MyProfileData) other).myProfile);
        }

        @Override
        public final int hashCode() {
            // Delegates entirely to myProfile's hash.
            return this.myProfile.hashCode();
        }

        @Override
        public final String toString() {
            // The printed label is "Data", not this class's name.
            return "Data(myProfile=" + this.myProfile + ")";
        }
    }

    /**
     * id is a primitive int. linked is a boxed Boolean and may be null. detail holds the partner's
     * nested Detail selection.
     */
    public static final class LinkedPartner {
        
        public final int id;
        
        public final Boolean linked;
        
        public final String name;
        
        public final Detail detail;

        public LinkedPartner(int id, Boolean linked, String name, Detail detail) {
            this.id = id;
            this.linked = linked;
            this.name = name;
            this.detail = detail;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfileQuery.LinkedPartner)) {
                return false;
            }
            MyProfileQuery.LinkedPartner linkedPartner = (MyProfileQuery.LinkedPartner) other;
            // id is compared with ==, and linked, name and detail with Objects.equals.
            return this.id == linkedPartner.id && Objects.equals(this.linked, linkedPartner.linked) && Objects.equals(this.name, linkedPartner.name) && Objects.equals(this.detail, linkedPartner.detail);
        }

        @Override
        public final int hashCode() {
            int base = this.id * 31;
            Boolean linked = this.linked;
            // Computes id times 31, adds linked's hash (0 when null) and multiplies by 31 again.
            // name is then folded in through HashUtils.combine, and detail's hash is added last.
            return this.detail.hashCode() + HashUtils.combine((base + (linked == null ? 0 : linked.hashCode())) * 31, this.name, 31);
        }

        @Override
        public final String toString() {
            return "LinkedPartner(id=" + this.id + ", linked=" + this.linked + ", name=" + this.name + ", detail=" + this.detail + ")";
        }
    }

    /**
     * Both lists are concrete ArrayLists that keep the order of the items they were built with.
     */
    public static final class MyProfile {
        
        public final DetailsV3 detailsV3;
        
        public final ArrayList<LinkedPartner> linkedPartner;
        
        public final ArrayList<VehicleList> vehicleList;

        public MyProfile(DetailsV3 detailsV3, ArrayList<LinkedPartner> linkedPartner, ArrayList<VehicleList> vehicleList) {
            this.detailsV3 = detailsV3;
            this.linkedPartner = linkedPartner;
            this.vehicleList = vehicleList;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfileQuery.MyProfile)) {
                return false;
            }
            MyProfileQuery.MyProfile myProfile = (MyProfileQuery.MyProfile) other;
            // Each field's own equals decides the result. The lists compare element by element in
            // order, so the same partners or vehicles in a different order make two profiles
            // unequal.
            return this.detailsV3.equals(myProfile.detailsV3) && this.linkedPartner.equals(myProfile.linkedPartner) && this.vehicleList.equals(myProfile.vehicleList);
        }

        @Override
        public final int hashCode() {
            // detailsV3's hash times 31 is folded with linkedPartner through
            // CollectionHashUtils.combine using 31, and vehicleList's hash is added last.
            return this.vehicleList.hashCode() + CollectionHashUtils.combine(this.linkedPartner, this.detailsV3.hashCode() * 31, 31);
        }

        @Override
        public final String toString() {
            DetailsV3 detailsV3 = this.detailsV3;
            ArrayList<LinkedPartner> partners = this.linkedPartner;
            StringBuilder sb = new StringBuilder("MyProfile(detailsV3=");
            sb.append(detailsV3);
            sb.append(", linkedPartner=");
            sb.append(partners);
            sb.append(", vehicleList=");
            // ListToStringHelper.appendTail receives the closing ")", the builder and vehicleList
            // to produce the final string.
            return ListToStringHelper.appendTail(")", sb, this.vehicleList);
        }
    }

    /**
     * Holds one vehicle: its plate text and a primitive validation flag.
     */
    public static final class VehicleList {
        
        public final String carPlate;
        
        public final boolean validationStatus;

        public VehicleList(String carPlate, boolean validationStatus) {
            this.carPlate = carPlate;
            this.validationStatus = validationStatus;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfileQuery.VehicleList)) {
                return false;
            }
            MyProfileQuery.VehicleList vehicleList = (MyProfileQuery.VehicleList) other;
            // carPlate is compared with Objects.equals and validationStatus with ==.
            return Objects.equals(this.carPlate, vehicleList.carPlate) && this.validationStatus == vehicleList.validationStatus;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example:
            // carPlate "A" (65) with validationStatus true gives 65 * 31 + 1231 = 3246.
            return (this.carPlate.hashCode() * 31) + (this.validationStatus ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "VehicleList(carPlate=" + this.carPlate + ", validationStatus=" + this.validationStatus + ")";
        }
    }
}

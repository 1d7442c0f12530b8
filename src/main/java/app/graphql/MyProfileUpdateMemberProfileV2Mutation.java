/*
 * Describes one GraphQL mutation that updates a member's profile, together with the immutable
 * classes holding what the server sends back. The mutation object carries thirteen input values.
 * c() writes them as variables in the same order the text from e() declares them. a() and d() give
 * the operation name and a fixed identifier, and b() returns the adapter built from
 * MemberProfileAdapter2 for the response. The response nests as Data, then MemberProfile, then
 * UpdateProfileV2, which also holds an AffluentInfo. Every class compares, hashes and prints by
 * value.
 */
package app.graphql;

import java.io.IOException;

import app.format.FormatUtils;
import app.gql.input.OtpErrorCode;
import app.graphql.adapter2.MemberProfileAdapter2;
import app.text.StringUtils;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only residentialId and email are required. The other eleven fields are nullable and map to the
 * optional variables declared in e().
 */
public final class MyProfileUpdateMemberProfileV2Mutation implements i4.n_2<MyProfileUpdateMemberProfileV2Mutation.Data> {
    public final String residentialId;
    public final String email;
    public final String districtId;
    /**
     * Boxed Integer and Boolean fields stay null when a value is not supplied. hashCode maps each
     * null to 0 and equals uses areEqual, so two nulls match.
     */
    public final Integer birthMonth;
    public final Integer birthYear;
    public final Boolean checkedMarketConsent;
    public final Boolean checkedPics;
    public final Boolean checkedTnc;
    public final String firstNameChi;
    public final String firstNameEn;
    public final String lastNameChi;
    public final String lastNameEn;
    /**
     * Sent as a String, whereas the response's UpdateProfileV2.titleId is held as an int.
     */
    public final String titleId;

    /**
     * Throws at once through Intrinsics.checkNotNullParameter when residentialId or email is null,
     * matching their String! declarations in e(). The other eleven arguments are stored without
     * any check.
     */
    public MyProfileUpdateMemberProfileV2Mutation(String residentialId, String email, String districtId, Integer birthMonth, Integer birthYear, Boolean checkedMarketConsent, Boolean checkedPics, Boolean checkedTnc, String firstNameChi, String firstNameEn, String lastNameChi, String lastNameEn, String titleId) {
        Intrinsics.checkNotNullParameter(residentialId, "residentialId");
        Intrinsics.checkNotNullParameter(email, "email");
        this.residentialId = residentialId;
        this.email = email;
        this.districtId = districtId;
        this.birthMonth = birthMonth;
        this.birthYear = birthYear;
        this.checkedMarketConsent = checkedMarketConsent;
        this.checkedPics = checkedPics;
        this.checkedTnc = checkedTnc;
        this.firstNameChi = firstNameChi;
        this.firstNameEn = firstNameEn;
        this.lastNameChi = lastNameChi;
        this.lastNameEn = lastNameEn;
        this.titleId = titleId;
    }

    /**
     * Has to match the name written after "mutation" in e().
     */
    @Override
    public final String a() {
        return "MyProfileUpdateMemberProfileV2";
    }

    /**
     * The adapter comes from MemberProfileAdapter2, so what it reads must keep lining up with the
     * selection in e() and with Data, MemberProfile and UpdateProfileV2.
     */
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(MemberProfileAdapter2.INSTANCE, false);
    }

    /**
     * For each variable, a key is passed to writer.E0 and its value then goes through a typed
     * adapter from i4.c_2. The required strings share one adapter and the optional strings share
     * another. The optional Integers and Booleans each have their own adapter, mirroring String!
     * versus String, Int and Boolean in e().
     */
    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(this, "value");
        // From here there is one key and value per variable, in the order e() declares them. Each
        // key must spell its variable name exactly.
        writer.E0("residentialId");
        i4.a_2 responseAdapter = i4.c_2.a;
        responseAdapter.a(writer, customScalarAdapters, this.residentialId);
        writer.E0("email");
        responseAdapter.a(writer, customScalarAdapters, this.email);
        writer.E0("districtId");
        // The adapter for optional Strings is reused for districtId, the four name fields and
        // titleId.
        i4.o_2<String> adapter = i4.c_2.g;
        adapter.a(writer, customScalarAdapters, this.districtId);
        writer.E0("birthMonth");
        // A single adapter serves both optional Int variables.
        i4.o_2<Integer> intAdapter = i4.c_2.h;
        intAdapter.a(writer, customScalarAdapters, this.birthMonth);
        writer.E0("birthYear");
        intAdapter.a(writer, customScalarAdapters, this.birthYear);
        writer.E0("checkedMarketConsent");
        // A single adapter serves all three optional Boolean flags.
        i4.o_2<Boolean> booleanAdapter = i4.c_2.i;
        booleanAdapter.a(writer, customScalarAdapters, this.checkedMarketConsent);
        writer.E0("checkedPics");
        booleanAdapter.a(writer, customScalarAdapters, this.checkedPics);
        writer.E0("checkedTnc");
        booleanAdapter.a(writer, customScalarAdapters, this.checkedTnc);
        writer.E0("firstNameChi");
        adapter.a(writer, customScalarAdapters, this.firstNameChi);
        writer.E0("firstNameEn");
        adapter.a(writer, customScalarAdapters, this.firstNameEn);
        writer.E0("lastNameChi");
        adapter.a(writer, customScalarAdapters, this.lastNameChi);
        writer.E0("lastNameEn");
        adapter.a(writer, customScalarAdapters, this.lastNameEn);
        writer.E0("titleId");
        adapter.a(writer, customScalarAdapters, this.titleId);
    }

    /**
     * Returns the same fixed string on every call, whatever the field values.
     */
    @Override
    public final String d() {
        return "3351e59d90d6c513c052b3535b746219711e13d933e1ee1a41902f695b6f6d92";
    }

    /**
     * Declares thirteen variables, of which only residentialId and email are non-null, and passes
     * them as one inline input object to updateProfileV2. The selection lists exactly the fields
     * of UpdateProfileV2, with affluentInfo nested as tier and displayTier.
     */
    @Override
    public final String e() {
        return "mutation MyProfileUpdateMemberProfileV2($residentialId: String!, $email: String!, $districtId: String, $birthMonth: Int, $birthYear: Int, $checkedMarketConsent: Boolean, $checkedPics: Boolean, $checkedTnc: Boolean, $firstNameChi: String, $firstNameEn: String, $lastNameChi: String, $lastNameEn: String, $titleId: String) { memberProfile { updateProfileV2(input: { birthMonth: $birthMonth birthYear: $birthYear checkedMarketConsent: $checkedMarketConsent checkedPics: $checkedPics checkedTnc: $checkedTnc districtId: $districtId email: $email firstNameChi: $firstNameChi firstNameEn: $firstNameEn lastNameChi: $lastNameChi lastNameEn: $lastNameEn residentialId: $residentialId titleId: $titleId } ) { affluentInfo { tier displayTier } birthdayMonth birthdayYear districtId email firstNameChi firstNameEn lastNameChi lastNameEn memberId phoneAreaCode phoneNumber residentialId status titleId } } }";
    }

    /**
     * Compares field by field in declaration order and returns at the first mismatch. areEqual
     * lets two nulls match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyProfileUpdateMemberProfileV2Mutation)) {
            return false;
        }
        MyProfileUpdateMemberProfileV2Mutation myProfileUpdateMemberProfileV2Mutation = (MyProfileUpdateMemberProfileV2Mutation) obj;
        if (!Intrinsics.areEqual(this.residentialId, myProfileUpdateMemberProfileV2Mutation.residentialId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, myProfileUpdateMemberProfileV2Mutation.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtId, myProfileUpdateMemberProfileV2Mutation.districtId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthMonth, myProfileUpdateMemberProfileV2Mutation.birthMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthYear, myProfileUpdateMemberProfileV2Mutation.birthYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkedMarketConsent, myProfileUpdateMemberProfileV2Mutation.checkedMarketConsent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkedPics, myProfileUpdateMemberProfileV2Mutation.checkedPics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkedTnc, myProfileUpdateMemberProfileV2Mutation.checkedTnc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstNameChi, myProfileUpdateMemberProfileV2Mutation.firstNameChi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstNameEn, myProfileUpdateMemberProfileV2Mutation.firstNameEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastNameChi, myProfileUpdateMemberProfileV2Mutation.lastNameChi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastNameEn, myProfileUpdateMemberProfileV2Mutation.lastNameEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleId, myProfileUpdateMemberProfileV2Mutation.titleId)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from residentialId*31 folded with email through HashUtils.appendHash; residentialId
     * is non-null after the constructor. Each optional field then adds its hash or 0 and is
     * multiplied by 31, and titleId is added last with no multiply. Example: if all eleven
     * optional fields are null, the ten middle steps only multiply, so the result is the
     * residentialId and email value times 31 to the tenth, wrapping on int overflow.
     */
    @Override
    public final int hashCode() {
        int result = HashUtils.appendHash(this.residentialId.hashCode() * 31, this.email, 31);
        String districtId = this.districtId;
        int titleHash = 0;
        result = (result + (districtId == null ? 0 : districtId.hashCode())) * 31;
        Integer birthMonth = this.birthMonth;
        result = (result + (birthMonth == null ? 0 : birthMonth.hashCode())) * 31;
        Integer birthYear = this.birthYear;
        result = (result + (birthYear == null ? 0 : birthYear.hashCode())) * 31;
        Boolean marketConsent = this.checkedMarketConsent;
        result = (result + (marketConsent == null ? 0 : marketConsent.hashCode())) * 31;
        Boolean pics = this.checkedPics;
        result = (result + (pics == null ? 0 : pics.hashCode())) * 31;
        Boolean tnc = this.checkedTnc;
        result = (result + (tnc == null ? 0 : tnc.hashCode())) * 31;
        String firstNameChi = this.firstNameChi;
        result = (result + (firstNameChi == null ? 0 : firstNameChi.hashCode())) * 31;
        String firstNameEn = this.firstNameEn;
        result = (result + (firstNameEn == null ? 0 : firstNameEn.hashCode())) * 31;
        String lastNameChi = this.lastNameChi;
        result = (result + (lastNameChi == null ? 0 : lastNameChi.hashCode())) * 31;
        String lastNameEn = this.lastNameEn;
        result = (result + (lastNameEn == null ? 0 : lastNameEn.hashCode())) * 31;
        String titleId = this.titleId;
        if (titleId != null) {
            titleHash = titleId.hashCode();
        }
        return result + titleHash;
    }

    /**
     * Prints all thirteen fields in declaration order, with null fields shown as null. The last
     * field goes through StringUtils.appendAndBuild.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MyProfileUpdateMemberProfileV2Mutation(residentialId=");
        sb.append(this.residentialId);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", districtId=");
        sb.append(this.districtId);
        sb.append(", birthMonth=");
        sb.append(this.birthMonth);
        sb.append(", birthYear=");
        sb.append(this.birthYear);
        sb.append(", checkedMarketConsent=");
        sb.append(this.checkedMarketConsent);
        sb.append(", checkedPics=");
        sb.append(this.checkedPics);
        sb.append(", checkedTnc=");
        sb.append(this.checkedTnc);
        sb.append(", firstNameChi=");
        sb.append(this.firstNameChi);
        sb.append(", firstNameEn=");
        sb.append(this.firstNameEn);
        sb.append(", lastNameChi=");
        sb.append(this.lastNameChi);
        sb.append(", lastNameEn=");
        sb.append(this.lastNameEn);
        sb.append(", titleId=");
        return StringUtils.appendAndBuild(sb, this.titleId, ")");
    }

    /**
     * Holds the affluentInfo selection: tier and displayTier.
     */
    public static final class AffluentInfo {
        public final int tier;
        public final boolean displayTier;

        public AffluentInfo(int tier, boolean displayTier) {
            this.tier = tier;
            this.displayTier = displayTier;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AffluentInfo)) {
                return false;
            }
            AffluentInfo affluentInfo = (AffluentInfo) obj;
            if (this.tier != affluentInfo.tier) {
                return false;
            }
            if (this.displayTier != affluentInfo.displayTier) {
                return false;
            }
            return true;
        }

        /**
         * tier*31 plus 1231 for true or 1237 for false. For example, tier 2 gives 62 + 1231 = 1293
         * when displayTier is true and 62 + 1237 = 1299 when it is false.
         */
        @Override
        public final int hashCode() {
            int tierHash = this.tier * 31;
            int displayTierHash = 1231;
            if (!this.displayTier) {
                displayTierHash = 1237;
            }
            return tierHash + displayTierHash;
        }

        @Override
        public final String toString() {
            return "AffluentInfo(tier=" + this.tier + ", displayTier=" + this.displayTier + ")";
        }
    }

    /**
     * Root of the response, holding the memberProfile selection.
     */
    public static final class Data implements i4.n_2.a_2 {
        public final MemberProfile memberProfile;

        public Data(MemberProfile memberProfile) {
            this.memberProfile = memberProfile;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.memberProfile, ((Data) obj).memberProfile)) {
                return false;
            }
            return true;
        }

        /**
         * Goes straight to updateProfileV2's hash, the same number MemberProfile.hashCode gives.
         * Both memberProfile and its updateProfileV2 must be non-null here.
         */
        @Override
        public final int hashCode() {
            return this.memberProfile.updateProfileV2.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(memberProfile=" + this.memberProfile + ")";
        }
    }

    /**
     * Holds only the updateProfileV2 result. Its hash is that result's hash, which Data.hashCode
     * relies on.
     */
    public static final class MemberProfile {
        public final UpdateProfileV2 updateProfileV2;

        public MemberProfile(UpdateProfileV2 updateProfileV2) {
            this.updateProfileV2 = updateProfileV2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MemberProfile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updateProfileV2, ((MemberProfile) obj).updateProfileV2)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.updateProfileV2.hashCode();
        }

        @Override
        public final String toString() {
            return "MemberProfile(updateProfileV2=" + this.updateProfileV2 + ")";
        }
    }

    /**
     * Mirrors the updateProfileV2 selection. birthdayMonth, birthdayYear and titleId are primitive
     * ints, unlike their boxed or String counterparts in the mutation, so whoever constructs this
     * must supply a number for each.
     */
    public static final class UpdateProfileV2 {
        public final AffluentInfo affluentInfo;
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
        /**
         * equals compares status by reference, but hashCode dereferences it, so it must be
         * non-null for hashing.
         */
        public final OtpErrorCode status;
        public final int titleId;

        /**
         * Parameters follow the selection order of e(). Values are stored as given, with no null
         * checks.
         */
        public UpdateProfileV2(AffluentInfo affluentInfo, int birthdayMonth, int birthdayYear, String districtId, String email, String firstNameChi, String firstNameEn, String lastNameChi, String lastNameEn, String memberId, String phoneAreaCode, String phoneNumber, String residentialId, OtpErrorCode status, int titleId) {
            this.affluentInfo = affluentInfo;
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

        /**
         * affluentInfo and the strings use areEqual, so nulls match. The ints and status use !=.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateProfileV2)) {
                return false;
            }
            UpdateProfileV2 updateProfileV2 = (UpdateProfileV2) obj;
            if (!Intrinsics.areEqual(this.affluentInfo, updateProfileV2.affluentInfo)) {
                return false;
            }
            if (this.birthdayMonth != updateProfileV2.birthdayMonth) {
                return false;
            }
            if (this.birthdayYear != updateProfileV2.birthdayYear) {
                return false;
            }
            if (!Intrinsics.areEqual(this.districtId, updateProfileV2.districtId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, updateProfileV2.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstNameChi, updateProfileV2.firstNameChi)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstNameEn, updateProfileV2.firstNameEn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastNameChi, updateProfileV2.lastNameChi)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastNameEn, updateProfileV2.lastNameEn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.memberId, updateProfileV2.memberId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneAreaCode, updateProfileV2.phoneAreaCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneNumber, updateProfileV2.phoneNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.residentialId, updateProfileV2.residentialId)) {
                return false;
            }
            if (this.status != updateProfileV2.status) {
                return false;
            }
            if (this.titleId != updateProfileV2.titleId) {
                return false;
            }
            return true;
        }

        /**
         * Null affluentInfo, districtId, firstNameChi and lastNameChi contribute 0, and the other
         * strings are folded through HashUtils.appendHash. Example: affluentInfo null,
         * birthdayMonth 1 and birthdayYear 2 give ((0*31 + 1)*31 + 2)*31 = 33*31 = 1023 before
         * districtId is added.
         */
        @Override
        public final int hashCode() {
            AffluentInfo affluentInfo = this.affluentInfo;
            int result = ((((affluentInfo == null ? 0 : affluentInfo.hashCode()) * 31) + this.birthdayMonth) * 31 + this.birthdayYear) * 31;
            String districtId = this.districtId;
            result = HashUtils.appendHash((result + (districtId == null ? 0 : districtId.hashCode())) * 31, this.email, 31);
            String firstNameChi = this.firstNameChi;
            result = HashUtils.appendHash((result + (firstNameChi == null ? 0 : firstNameChi.hashCode())) * 31, this.firstNameEn, 31);
            String lastNameChi = this.lastNameChi;
            result = HashUtils.appendHash(HashUtils.appendHash(HashUtils.appendHash(HashUtils.appendHash(HashUtils.appendHash((result + (lastNameChi != null ? lastNameChi.hashCode() : 0)) * 31, this.lastNameEn, 31), this.memberId, 31), this.phoneAreaCode, 31), this.phoneNumber, 31), this.residentialId, 31);
            // status's hash is added to the running value, then one more *31 is applied and
            // titleId is added raw, so changing titleId shifts the result by exactly its own
            // difference.
            return (this.status.hashCode() + result) * 31 + this.titleId;
        }

        /**
         * Prints fields in constructor order. The int titleId and the closing parenthesis go
         * through FormatUtils.appendAndBuild.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("UpdateProfileV2(affluentInfo=");
            sb.append(this.affluentInfo);
            sb.append(", birthdayMonth=");
            sb.append(this.birthdayMonth);
            sb.append(", birthdayYear=");
            sb.append(this.birthdayYear);
            sb.append(", districtId=");
            sb.append(this.districtId);
            sb.append(", email=");
            sb.append(this.email);
            sb.append(", firstNameChi=");
            sb.append(this.firstNameChi);
            sb.append(", firstNameEn=");
            sb.append(this.firstNameEn);
            sb.append(", lastNameChi=");
            sb.append(this.lastNameChi);
            sb.append(", lastNameEn=");
            sb.append(this.lastNameEn);
            sb.append(", memberId=");
            sb.append(this.memberId);
            sb.append(", phoneAreaCode=");
            sb.append(this.phoneAreaCode);
            sb.append(", phoneNumber=");
            sb.append(this.phoneNumber);
            sb.append(", residentialId=");
            sb.append(this.residentialId);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(", titleId=");
            return FormatUtils.appendAndBuild(sb, this.titleId, ")");
        }
    }
}

/*
 * Describes a GraphQL mutation that updates a member's residential id, email and optional district
 * id, then reads back the profile fields listed in its selection set. serializeVariables writes
 * the three inputs under the names declared in document(). adapter() hands response parsing to
 * MemberProfileAdapter, which yields Data, MemberProfile and UpdateProfileV2, with AffluentInfo
 * nested inside the profile. All types are immutable value holders whose equals, hashCode and
 * toString cover every field, so equal inputs or equal responses compare and hash alike.
 */
package app.graphql;

import app.gql.input.OtpErrorCode;
import api.Adapter2;
import api.Adapters;
import api.ApiResult;
import api.CustomScalarAdapters;
import api.ValueAdapter;
import json.JsonWriter;
import app.graphql.adapter2.MemberProfileAdapter;
import runtime.Intrinsics;
import strings.EventTypeNames;
import text.StringUtils;
import hashing.HashUtils;

import java.io.IOException;

public final class MyProfileUpdateMemberProfileMutation implements ApiResult<MyProfileUpdateMemberProfileMutation.Data> {
	
	/**
	 * Must be non-null: hashCode calls residentialId.hashCode() directly, and document() declares
	 * the variable String!.
	 */
	public final String residentialId;
	public final String email;
	/**
	 * Optional input: it is declared as a nullable String in document(), serialized through the
	 * nullable adapter and null-guarded in hashCode.
	 */
	public final String districtId;
	
	public MyProfileUpdateMemberProfileMutation(String residentialId, String email, String districtId) {
		// Only email is null-checked here; residentialId and districtId are stored as given.
		Intrinsics.checkNotNullParameter(email, "email");
		this.residentialId = residentialId;
		this.email = email;
		this.districtId = districtId;
	}
	
	@Override
	public final String operationName() {
		return "MyProfileUpdateMemberProfile";
	}
	
	@Override
	public final String operationId() {
		// Same constant for every instance, independent of the three input values.
		return "4abeaa1ab600ae6dfc73d306e5c68312b1e35e032002da2aec5e836c043bc47f";
	}
	
	@Override
	public final String document() {
		// The input object is built inline from the three variables. The selection set lists
		// exactly the fifteen UpdateProfileV2 fields and the eight AffluentInfo fields.
		return "mutation MyProfileUpdateMemberProfile($residentialId: String!, $email: String!, $districtId: String) { memberProfile { updateProfileV2(input: { residentialId: $residentialId email: $email districtId: $districtId } ) { affluentInfo { tier displayTier currentTierStartDatetime currentTierEndDatetime membershipExpiryDate spendingProgressPercent remainingSpendingTarget lastSpendingDateTime } birthdayMonth birthdayYear districtId email firstNameChi firstNameEn lastNameChi lastNameEn memberId phoneAreaCode phoneNumber residentialId status titleId } } }";
	}
	
	@Override
	public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		writer.name("residentialId");
		// One non-null string adapter is fetched once and reused for both required strings.
		ValueAdapter stringAdapter = Adapters.stringAdapter;
		stringAdapter.write(writer, customScalarAdapters, this.residentialId);
		writer.name("email");
		stringAdapter.write(writer, customScalarAdapters, this.email);
		// The districtId key is written unconditionally, so the variables always name all three
		// inputs, even when districtId is null.
		writer.name("districtId");
		Adapters.nullableStringAdapter.write(writer, customScalarAdapters, this.districtId);
	}
	
	@Override
	public final Adapter2 adapter() {
		// Response parsing is delegated to MemberProfileAdapter, wrapped by Adapters.objectAdapter
		// with its flag set to false.
		return Adapters.objectAdapter(MemberProfileAdapter.INSTANCE, false);
	}
	
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MyProfileUpdateMemberProfileMutation)) {
			return false;
		}
		MyProfileUpdateMemberProfileMutation myProfileUpdateMemberProfileMutation = (MyProfileUpdateMemberProfileMutation) obj;
		return Intrinsics.areEqual(this.residentialId, myProfileUpdateMemberProfileMutation.residentialId) && Intrinsics.areEqual(this.email, myProfileUpdateMemberProfileMutation.email) && Intrinsics.areEqual(this.districtId, myProfileUpdateMemberProfileMutation.districtId);
	}
	
	public final int hashCode() {
		// Folds residentialId, then email, then districtId with multiplier 31. districtId adds 0
		// when null, and the total is not multiplied again after it.
		int withEmail = HashUtils.addHash(this.residentialId.hashCode() * 31, this.email, 31);
		String districtId = this.districtId;
		return withEmail + (districtId == null ? 0 : districtId.hashCode());
	}
	
	public final String toString() {
		StringBuilder builder = new StringBuilder("MyProfileUpdateMemberProfileMutation(residentialId=");
		builder.append(this.residentialId);
		builder.append(", email=");
		builder.append(this.email);
		builder.append(", districtId=");
		return StringUtils.appendAndBuild(builder, this.districtId, ")");
	}
	
	/**
	 * Tier and spending block nested in the returned profile. Every field except
	 * lastSpendingDateTime is primitive, so only that one can be null.
	 */
	public static final class AffluentInfo {
		
		public final int tier;
		public final boolean displayTier;
		public final long currentTierStartDatetime;
		public final long currentTierEndDatetime;
		public final long membershipExpiryDate;
		public final int spendingProgressPercent;
		public final int remainingSpendingTarget;
		public final Long lastSpendingDateTime;
		
		public AffluentInfo(int tier, boolean displayTier, long currentTierStartDatetime, long currentTierEndDatetime, long membershipExpiryDate, int spendingProgressPercent, int remainingSpendingTarget, Long lastSpendingDateTime) {
			this.tier = tier;
			this.displayTier = displayTier;
			this.currentTierStartDatetime = currentTierStartDatetime;
			this.currentTierEndDatetime = currentTierEndDatetime;
			this.membershipExpiryDate = membershipExpiryDate;
			this.spendingProgressPercent = spendingProgressPercent;
			this.remainingSpendingTarget = remainingSpendingTarget;
			this.lastSpendingDateTime = lastSpendingDateTime;
		}
		
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof AffluentInfo)) {
				return false;
			}
			AffluentInfo affluentInfo = (AffluentInfo) obj;
			return this.tier == affluentInfo.tier && this.displayTier == affluentInfo.displayTier && this.currentTierStartDatetime == affluentInfo.currentTierStartDatetime && this.currentTierEndDatetime == affluentInfo.currentTierEndDatetime && this.membershipExpiryDate == affluentInfo.membershipExpiryDate && this.spendingProgressPercent == affluentInfo.spendingProgressPercent && this.remainingSpendingTarget == affluentInfo.remainingSpendingTarget && Intrinsics.areEqual(this.lastSpendingDateTime, affluentInfo.lastSpendingDateTime);
		}
		
		public final int hashCode() {
			int tierHash = this.tier * 31;
			// 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
			// hashes as a boxed Boolean would.
			int displayTierHash = this.displayTier ? 1231 : 1237;
			long startDatetime = this.currentTierStartDatetime;
			long endDatetime = this.currentTierEndDatetime;
			// Each long is folded to an int the way Long.hashCode does it, by xoring its high and
			// low 32 bits. With tier 2 and displayTier true, the value before the start date is
			// added is (2 * 31 + 1231) * 31 = 40083.
			int withDatetimes = (((((tierHash + displayTierHash) * 31) + ((int) ((startDatetime >>> 32) ^ startDatetime))) * 31) + ((int) (endDatetime ^ (endDatetime >>> 32)))) * 31;
			long expiryDate = this.membershipExpiryDate;
			int withSpending = (((((withDatetimes + ((int) (expiryDate ^ (expiryDate >>> 32)))) * 31) + this.spendingProgressPercent) * 31) + this.remainingSpendingTarget) * 31;
			Long lastSpendingDateTime = this.lastSpendingDateTime;
			// lastSpendingDateTime is the only nullable field and adds 0 when null.
			return withSpending + (lastSpendingDateTime == null ? 0 : lastSpendingDateTime.hashCode());
		}
		
		public final String toString() {
			return "AffluentInfo(tier=" + this.tier + ", displayTier=" + this.displayTier + ", currentTierStartDatetime=" + this.currentTierStartDatetime + ", currentTierEndDatetime=" + this.currentTierEndDatetime + ", membershipExpiryDate=" + this.membershipExpiryDate + ", spendingProgressPercent=" + this.spendingProgressPercent + ", remainingSpendingTarget=" + this.remainingSpendingTarget + ", lastSpendingDateTime=" + this.lastSpendingDateTime + ")";
		}
	}
	
	/**
	 * Root of the parsed response; it implements ApiResult.ApiResultValue, the result type this
	 * mutation declares.
	 */
	public static final class Data implements ApiResult.ApiResultValue {
		
		public final MemberProfile memberProfile;
		
		public Data(MemberProfile memberProfile) {
			this.memberProfile = memberProfile;
		}
		
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Data)) {
				return false;
			}
			Data data = (Data) obj;
			return Intrinsics.areEqual(this.memberProfile, data.memberProfile);
		}
		
		public final int hashCode() {
			// Goes straight to updateProfileV2, which matches MemberProfile.hashCode and so stays
			// consistent with equals. memberProfile must be non-null.
			return this.memberProfile.updateProfileV2.hashCode();
		}
		
		public final String toString() {
			return "Data(memberProfile=" + this.memberProfile + ")";
		}
	}
	
	public static final class MemberProfile {
		
		public final UpdateProfileV2 updateProfileV2;
		
		public MemberProfile(UpdateProfileV2 updateProfileV2) {
			this.updateProfileV2 = updateProfileV2;
		}
		
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof MemberProfile)) {
				return false;
			}
			MemberProfile memberProfile = (MemberProfile) obj;
			return Intrinsics.areEqual(this.updateProfileV2, memberProfile.updateProfileV2);
		}
		
		public final int hashCode() {
			return this.updateProfileV2.hashCode();
		}
		
		public final String toString() {
			return "MemberProfile(updateProfileV2=" + this.updateProfileV2 + ")";
		}
	}
	
	/**
	 * Profile returned by the mutation. equals accepts null in every reference field, but hashCode
	 * guards only affluentInfo, districtId, firstNameChi and lastNameChi, and it calls
	 * status.hashCode() directly.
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
		 * Compared by reference in equals and hashed directly, so hashCode needs it non-null.
		 */
		public final OtpErrorCode status;
		public final int titleId;
		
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
		
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof UpdateProfileV2)) {
				return false;
			}
			UpdateProfileV2 updateProfileV2 = (UpdateProfileV2) obj;
			return Intrinsics.areEqual(this.affluentInfo, updateProfileV2.affluentInfo) && this.birthdayMonth == updateProfileV2.birthdayMonth && this.birthdayYear == updateProfileV2.birthdayYear && Intrinsics.areEqual(this.districtId, updateProfileV2.districtId) && Intrinsics.areEqual(this.email, updateProfileV2.email) && Intrinsics.areEqual(this.firstNameChi, updateProfileV2.firstNameChi) && Intrinsics.areEqual(this.firstNameEn, updateProfileV2.firstNameEn) && Intrinsics.areEqual(this.lastNameChi, updateProfileV2.lastNameChi) && Intrinsics.areEqual(this.lastNameEn, updateProfileV2.lastNameEn) && Intrinsics.areEqual(this.memberId, updateProfileV2.memberId) && Intrinsics.areEqual(this.phoneAreaCode, updateProfileV2.phoneAreaCode) && Intrinsics.areEqual(this.phoneNumber, updateProfileV2.phoneNumber) && Intrinsics.areEqual(this.residentialId, updateProfileV2.residentialId) && this.status == updateProfileV2.status && this.titleId == updateProfileV2.titleId;
		}
		
		public final int hashCode() {
			AffluentInfo affluentInfo = this.affluentInfo;
			// Starts from affluentInfo, which gives 0 when null, then folds in the two birthday
			// ints unchanged with multiplier 31.
			int result = (((((affluentInfo == null ? 0 : affluentInfo.hashCode()) * 31) + this.birthdayMonth) * 31) + this.birthdayYear) * 31;
			String districtId = this.districtId;
			int withEmail = HashUtils.addHash((result + (districtId == null ? 0 : districtId.hashCode())) * 31, this.email, 31);
			String firstNameChi = this.firstNameChi;
			int withFirstNameEn = HashUtils.addHash((withEmail + (firstNameChi == null ? 0 : firstNameChi.hashCode())) * 31, this.firstNameEn, 31);
			String lastNameChi = this.lastNameChi;
			// The remaining strings go through nested HashUtils.addHash calls in declaration
			// order, lastNameEn innermost and residentialId outermost. status is then added, the
			// sum is multiplied by 31, and titleId is added last.
			return ((this.status.hashCode() + HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash((withFirstNameEn + (lastNameChi != null ? lastNameChi.hashCode() : 0)) * 31, this.lastNameEn, 31), this.memberId, 31), this.phoneAreaCode, 31), this.phoneNumber, 31), this.residentialId, 31)) * 31) + this.titleId;
		}
		
		/**
		 * Fields are appended in declaration order, and StringBuilder.append prints a null
		 * reference as "null".
		 */
		public final String toString() {
			StringBuilder builder = new StringBuilder("UpdateProfileV2(affluentInfo=");
			builder.append(this.affluentInfo);
			builder.append(", birthdayMonth=");
			builder.append(this.birthdayMonth);
			builder.append(", birthdayYear=");
			builder.append(this.birthdayYear);
			builder.append(", districtId=");
			builder.append(this.districtId);
			builder.append(", email=");
			builder.append(this.email);
			builder.append(", firstNameChi=");
			builder.append(this.firstNameChi);
			builder.append(", firstNameEn=");
			builder.append(this.firstNameEn);
			builder.append(", lastNameChi=");
			builder.append(this.lastNameChi);
			builder.append(", lastNameEn=");
			builder.append(this.lastNameEn);
			builder.append(", memberId=");
			builder.append(this.memberId);
			builder.append(", phoneAreaCode=");
			builder.append(this.phoneAreaCode);
			builder.append(", phoneNumber=");
			builder.append(this.phoneNumber);
			builder.append(", residentialId=");
			builder.append(this.residentialId);
			builder.append(", status=");
			builder.append(this.status);
			builder.append(", titleId=");
			return EventTypeNames.appendAndBuild(builder, this.titleId, ")");
		}
	}
}

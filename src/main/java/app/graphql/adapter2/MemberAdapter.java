/*
 * Converts between a fifteen-key profile object and
 * MyProfileUpdateMemberProfileMutation.UpdateProfileV2. b dispatches on the index p0 returns for
 * each key and collects the values into locals. It ends on an index outside 0 to 14, checks the
 * required values and builds the result. a writes all fifteen keys back in FIELD_NAMES order. The
 * status key is matched against OtpErrorCode raw values instead of going through an adapter.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileUpdateMemberProfileMutation;
import app.gql.input.OtpErrorCode;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.o_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class MemberAdapter implements a_2 {
    public static final MemberAdapter INSTANCE = new MemberAdapter();
    /**
     * Each switch case in b uses the position of its name in this list, from 0 for affluentInfo to
     * 14 for titleId, so the order must match those cases.
     */
    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"affluentInfo", "birthdayMonth", "birthdayYear", "districtId", "email", "firstNameChi", "firstNameEn", "lastNameChi", "lastNameEn", "memberId", "phoneAreaCode", "phoneNumber", "residentialId", "status", "titleId"});

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Integer birthdayMonth = null;
        MyProfileUpdateMemberProfileMutation.AffluentInfo affluentInfo = null;
        Integer birthdayYear = null;
        Integer titleId = null;
        String districtId = null;
        String email = null;
        String firstNameChi = null;
        String firstNameEn = null;
        String lastNameChi = null;
        String lastNameEn = null;
        String memberId = null;
        String phoneAreaCode = null;
        String phoneNumber = null;
        String residentialId = null;
        OtpErrorCode status = null;
        while (true) {
            // Most cases use continue and cases 0 and 13 use break. Since the switch sits inside
            // while (true), both lead straight to the next key.
            switch (jsonReader.p0(FIELD_NAMES)) {
                case 0:
                    // affluentInfo is read through c_2.a wrapped around the MembershipTierAdapter
                    // wrapper, and it is not checked in the default branch.
                    affluentInfo = (MyProfileUpdateMemberProfileMutation.AffluentInfo) c_2.a(c_2.b(MembershipTierAdapter.INSTANCE, false)).b(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    birthdayMonth = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    birthdayYear = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    // districtId, firstNameChi and lastNameChi are read with c_2.g without a cast
                    // and are passed to the constructor unchecked, unlike the other strings.
                    districtId = c_2.g.b(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    email = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 5:
                    firstNameChi = c_2.g.b(jsonReader, customScalarAdapters);
                    continue;
                case 6:
                    firstNameEn = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 7:
                    lastNameChi = c_2.g.b(jsonReader, customScalarAdapters);
                    continue;
                case 8:
                    lastNameEn = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 9:
                    memberId = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 10:
                    phoneAreaCode = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 11:
                    phoneNumber = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 12:
                    residentialId = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 13:
                    {
                        // The raw string itself goes through l_2.c before the enum search starts.
                        String nextString = jsonReader.nextString();
                        l_2.c(nextString);
                        OtpErrorCode[] values = OtpErrorCode.values();
                        int length = values.length;
                        int i = 0;
                        // Scans OtpErrorCode constants in declaration order and stops at the first
                        // whose raw value equals the string. If none match, the loop sets status
                        // to null.
                        while (true) {
                            if (i >= length) {
                                status = null;
                                break;
                            }
                            status = values[i];
                            if (status.getRawValue().equals(nextString)) {
                                break;
                            }
                            i++;
                        }
                        // An unmatched string becomes UNKNOWN__. For example, a value equal to no
                        // constant's raw value ends the scan with null, which is replaced here.
                        // The original text is not kept.
                        if (status == null) {
                            status = OtpErrorCode.UNKNOWN__;
                        }
                        break;
                    }
                case 14:
                    titleId = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    continue;
                default:
                    {
                        // Reached for any index outside 0 to 14. Eleven values are checked here:
                        // both birthday parts, titleId, status and seven strings. The three
                        // Integers are unboxed, so a missing one is null at that point.
                        l_2.c(birthdayMonth);
                        int intValue = birthdayMonth;
                        l_2.c(birthdayYear);
                        int intValue2 = birthdayYear;
                        l_2.c(email);
                        l_2.c(firstNameEn);
                        l_2.c(lastNameEn);
                        l_2.c(memberId);
                        l_2.c(phoneAreaCode);
                        l_2.c(phoneNumber);
                        l_2.c(residentialId);
                        l_2.c(status);
                        l_2.c(titleId);
                        int intValue3 = titleId;
                        // The constructor argument order differs from the local declarations, with
                        // titleId last as intValue3 and affluentInfo first.
                        return new MyProfileUpdateMemberProfileMutation.UpdateProfileV2(affluentInfo, intValue, intValue2, districtId, email, firstNameChi, firstNameEn, lastNameChi, lastNameEn, memberId, phoneAreaCode, phoneNumber, residentialId, status, intValue3);
                    }
            }
        }
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        MyProfileUpdateMemberProfileMutation.UpdateProfileV2 updateProfileV2 = (MyProfileUpdateMemberProfileMutation.UpdateProfileV2) value;
        jsonWriter.E0("affluentInfo");
        // The same c_2.a and MembershipTierAdapter wrapper pair used for reading writes
        // affluentInfo, even when it is null.
        c_2.a(c_2.b(MembershipTierAdapter.INSTANCE, false)).a(jsonWriter, customScalarAdapters, updateProfileV2.getAffluentInfo());
        jsonWriter.E0("birthdayMonth");
        a_2 intAdapter = c_2.b;
        intAdapter.a(jsonWriter, customScalarAdapters, Integer.valueOf(updateProfileV2.getBirthdayMonth()));
        jsonWriter.E0("birthdayYear");
        intAdapter.a(jsonWriter, customScalarAdapters, Integer.valueOf(updateProfileV2.getBirthdayYear()));
        jsonWriter.E0("districtId");
        // c_2.g writes the three values that b reads with it: districtId, firstNameChi and
        // lastNameChi.
        o_2<String> nullableStringAdapter = c_2.g;
        nullableStringAdapter.a(jsonWriter, customScalarAdapters, updateProfileV2.getDistrictId());
        jsonWriter.E0("email");
        a_2 stringAdapter = c_2.a;
        stringAdapter.a(jsonWriter, customScalarAdapters, updateProfileV2.getEmail());
        jsonWriter.E0("firstNameChi");
        nullableStringAdapter.a(jsonWriter, customScalarAdapters, updateProfileV2.getFirstNameChi());
        jsonWriter.E0("firstNameEn");
        stringAdapter.a(jsonWriter, customScalarAdapters, updateProfileV2.getFirstNameEn());
        jsonWriter.E0("lastNameChi");
        nullableStringAdapter.a(jsonWriter, customScalarAdapters, updateProfileV2.getLastNameChi());
        jsonWriter.E0("lastNameEn");
        stringAdapter.a(jsonWriter, customScalarAdapters, updateProfileV2.getLastNameEn());
        jsonWriter.E0("memberId");
        stringAdapter.a(jsonWriter, customScalarAdapters, updateProfileV2.getMemberId());
        jsonWriter.E0("phoneAreaCode");
        stringAdapter.a(jsonWriter, customScalarAdapters, updateProfileV2.getPhoneAreaCode());
        jsonWriter.E0("phoneNumber");
        stringAdapter.a(jsonWriter, customScalarAdapters, updateProfileV2.getPhoneNumber());
        jsonWriter.E0("residentialId");
        stringAdapter.a(jsonWriter, customScalarAdapters, updateProfileV2.getResidentialId());
        jsonWriter.E0("status");
        // Writes the enum's raw value directly through a0. A status that was read as UNKNOWN__ is
        // written back with UNKNOWN__'s raw value, not the string that came in.
        jsonWriter.a0(updateProfileV2.getStatus().getRawValue());
        jsonWriter.E0("titleId");
        intAdapter.a(jsonWriter, customScalarAdapters, Integer.valueOf(updateProfileV2.getTitleId()));
    }
}

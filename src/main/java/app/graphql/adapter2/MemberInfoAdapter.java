/*
 * Converts a DetailsV3 value to and from JSON across fifteen keys. Method a writes each property
 * under its key in FIELD_NAMES order. Method b reads keys in any order into locals and builds a
 * DetailsV3 once p0 returns an index with no case. Both directions use the same c_2 adapter for
 * each field, except status, which passes through the OtpErrorCode enum by its rawValue. The class
 * holds no instance fields, so the single INSTANCE carries nothing from one call to the next.
 */
package app.graphql.adapter2;

import D5.HashUtils;
import app.gql.input.OtpErrorCode;
import app.graphql.MyProfileQuery.AffluentInfoV4;
import app.graphql.MyProfileQuery.DetailsV3;
import df.Lists;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.o_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class MemberInfoAdapter implements a_2 {
    public static final MemberInfoAdapter INSTANCE = new MemberInfoAdapter();

    /**
     * Each name's position is its case number in b: for example, "status" is at index 13 and
     * "titleId" at 14. Inserting or reordering a name without renumbering the switch sends values
     * to the wrong locals.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"affluentInfoV4", "birthdayMonth", "birthdayYear", "districtId", "email", "firstNameChi", "firstNameEn", "lastNameChi", "lastNameEn", "memberId", "phoneAreaCode", "phoneNumber", "residentialId", "status", "titleId"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        DetailsV3 detailsV3 = (DetailsV3) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(detailsV3, "value");
        jsonWriter.E0("affluentInfoV4");
        // affluentInfoV4 goes through an adapter composed from MembershipTierAdapter3.INSTANCE.
        // Case 0 of b builds the same composition to read it back, and the value reaches the
        // constructor without an l_2.c check, so it may be null.
        c_2.a(c_2.b(MembershipTierAdapter3.INSTANCE, false)).a(jsonWriter, customScalarAdapters, detailsV3.affluentInfoV4);
        jsonWriter.E0("birthdayMonth");
        a_2 intAdapter = c_2.b;
        // The last argument of HashUtils.writeField names the field that comes next. No E0 call
        // appears for birthdayYear or districtId, so renaming or moving a field means updating
        // these strings as well.
        HashUtils.writeField(detailsV3.birthdayMonth, intAdapter, jsonWriter, customScalarAdapters, "birthdayYear");
        HashUtils.writeField(detailsV3.birthdayYear, intAdapter, jsonWriter, customScalarAdapters, "districtId");
        o_2<String> nullableStringAdapter = c_2.g;
        // districtId, firstNameChi and lastNameChi use the adapter held in nullableStringAdapter.
        // This matches the locals in b that skip the l_2.c check and may stay null.
        nullableStringAdapter.a(jsonWriter, customScalarAdapters, detailsV3.districtId);
        jsonWriter.E0("email");
        a_2 stringAdapter = c_2.a;
        stringAdapter.a(jsonWriter, customScalarAdapters, detailsV3.email);
        jsonWriter.E0("firstNameChi");
        nullableStringAdapter.a(jsonWriter, customScalarAdapters, detailsV3.firstNameChi);
        jsonWriter.E0("firstNameEn");
        stringAdapter.a(jsonWriter, customScalarAdapters, detailsV3.firstNameEn);
        jsonWriter.E0("lastNameChi");
        nullableStringAdapter.a(jsonWriter, customScalarAdapters, detailsV3.lastNameChi);
        jsonWriter.E0("lastNameEn");
        stringAdapter.a(jsonWriter, customScalarAdapters, detailsV3.lastNameEn);
        jsonWriter.E0("memberId");
        stringAdapter.a(jsonWriter, customScalarAdapters, detailsV3.memberId);
        jsonWriter.E0("phoneAreaCode");
        stringAdapter.a(jsonWriter, customScalarAdapters, detailsV3.phoneAreaCode);
        jsonWriter.E0("phoneNumber");
        stringAdapter.a(jsonWriter, customScalarAdapters, detailsV3.phoneNumber);
        jsonWriter.E0("residentialId");
        stringAdapter.a(jsonWriter, customScalarAdapters, detailsV3.residentialId);
        jsonWriter.E0("status");
        // status is written directly as its enum constant's rawValue rather than through an
        // adapter. A value read as UNKNOWN__ writes UNKNOWN__'s rawValue, because b keeps no copy
        // of the unmatched string.
        jsonWriter.a0(detailsV3.status.rawValue);
        jsonWriter.E0("titleId");
        intAdapter.a(jsonWriter, customScalarAdapters, detailsV3.titleId);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer birthdayMonth = null;
        AffluentInfoV4 affluentInfoV4 = null;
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
        OtpErrorCode otpErrorCode = null;
        // Each pass handles one key. A key seen twice overwrites the earlier local, so its last
        // occurrence wins.
        while (true) {
            switch (jsonReader.p0(FIELD_NAMES)) {
                case 0:
                    affluentInfoV4 = (AffluentInfoV4) c_2.a(c_2.b(MembershipTierAdapter3.INSTANCE, false)).b(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    birthdayMonth = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    birthdayYear = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    districtId = c_2.g.b(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    email = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    firstNameChi = c_2.g.b(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    firstNameEn = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    lastNameChi = c_2.g.b(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    lastNameEn = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    memberId = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 10:
                    phoneAreaCode = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 11:
                    phoneNumber = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 12:
                    residentialId = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 13:
                    // status arrives as a plain string and is mapped to an OtpErrorCode by exact,
                    // case-sensitive String.equals against each constant's rawValue.
                    String nextString = jsonReader.nextString();
                    l_2.c(nextString);
                    // Match the raw value against the enum constants, falling back to UNKNOWN__
                    OtpErrorCode[] values = OtpErrorCode.values();
                    int length = values.length;
                    int index = 0;
                    while (true) {
                        if (index < length) {
                            otpErrorCode = values[index];
                            // The first constant whose rawValue equals the string is kept. If two
                            // constants shared a raw value, the earlier one in values() order
                            // would win.
                            if (otpErrorCode.rawValue.equals(nextString)) {
                                break;
                            } else {
                                index++;
                            }
                        } else {
                            // At this point otpErrorCode still holds the last constant tried, and
                            // clearing it is what lets the UNKNOWN__ fallback below fire. For
                            // example, with three constants and no match, index reaches 3, equals
                            // length, and the null then becomes UNKNOWN__.
                            otpErrorCode = null;
                            break;
                        }
                    }
                    if (otpErrorCode == null) {
                        otpErrorCode = OtpErrorCode.UNKNOWN__;
                    }
                    break;
                case 14:
                    titleId = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Any index without a case ends reading here. birthdayMonth, birthdayYear and
                    // titleId are unboxed with intValue, so a null in any of them can never reach
                    // the DetailsV3 constructor.
                    l_2.c(birthdayMonth);
                    int birthdayMonthValue = birthdayMonth.intValue();
                    l_2.c(birthdayYear);
                    int birthdayYearValue = birthdayYear.intValue();
                    l_2.c(email);
                    l_2.c(firstNameEn);
                    l_2.c(lastNameEn);
                    l_2.c(memberId);
                    l_2.c(phoneAreaCode);
                    l_2.c(phoneNumber);
                    l_2.c(residentialId);
                    l_2.c(otpErrorCode);
                    l_2.c(titleId);
                    // The arguments follow FIELD_NAMES order exactly, with status passed as the
                    // OtpErrorCode chosen in case 13.
                    return new DetailsV3(affluentInfoV4, birthdayMonthValue, birthdayYearValue, districtId, email, firstNameChi, firstNameEn, lastNameChi, lastNameEn, memberId, phoneAreaCode, phoneNumber, residentialId, otpErrorCode, titleId.intValue());
            }
        }
    }
}

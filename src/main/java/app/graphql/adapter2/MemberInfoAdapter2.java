/*
 * Builds a MyProfileUpdateMemberProfileV2Mutation.UpdateProfileV2 in b from the fifteen fields in
 * RESPONSE_NAMES and writes them back in a. b switches on p0, where each case number is that
 * field's position in RESPONSE_NAMES, and a repeated field keeps its last value. The first result
 * outside 0–14 builds the object. Integers go through c_2.b, most strings through c_2.a, three
 * strings through c_2.g, affluentInfo through TierAdapter wrapped twice, and status through a scan
 * of MemberStatus raw values. a writes the fields in RESPONSE_NAMES order with the same adapters,
 * partly through HashUtils.writeNamedValue.
 */
package app.graphql.adapter2;

import df.n_2;
import app.graphql.MyProfileUpdateMemberProfileV2Mutation.AffluentInfo;
import app.graphql.MyProfileUpdateMemberProfileV2Mutation.UpdateProfileV2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.o_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import type.MemberStatus;
import util.HashUtils;

public final class MemberInfoAdapter2 implements a_2 {

    public static final MemberInfoAdapter2 INSTANCE = new MemberInfoAdapter2();

    /**
     * The switch in b depends on each name's position here: "affluentInfo" is case 0, "status" is
     * 13 and "titleId" is 14. Inserting or reordering names means renumbering the cases to match.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"affluentInfo", "birthdayMonth", "birthdayYear", "districtId", "email", "firstNameChi", "firstNameEn", "lastNameChi", "lastNameEn", "memberId", "phoneAreaCode", "phoneNumber", "residentialId", "status", "titleId"});

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        // Each local starts null and is set only by its own case.
        Integer birthdayMonth = null;
        AffluentInfo affluentInfo = null;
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
        MemberStatus status = null;
        while (true) {
            switch (jsonReader.p0(RESPONSE_NAMES)) {
                case 0:
                    // affluentInfo is read through c_2.a around c_2.b(TierAdapter...), one wrapper
                    // more than the single-field adapters use. It is also never passed to l_2.c
                    // before construction.
                    affluentInfo = (AffluentInfo) c_2.a(c_2.b(TierAdapter.INSTANCE, false)).b(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    birthdayMonth = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    birthdayYear = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    // districtId, firstNameChi and lastNameChi use c_2.g with no cast, while the
                    // other strings use c_2.a with a cast to String. These three are also the only
                    // strings left out of the l_2.c calls in the default branch.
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
                    // status is read straight from nextString rather than through an adapter. It
                    // is then compared with each MemberStatus rawValue in values() order, and the
                    // scan stops at the first equal one.
                    String nextString = jsonReader.nextString();
                    l_2.c(nextString);
                    MemberStatus.Companion.getClass();
                    MemberStatus[] values = MemberStatus.values();
                    int length = values.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            status = null;
                            break;
                        } else {
                            status = values[i];
                            if (status.rawValue.equals(nextString)) {
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                    // Raw values without a matching constant map to UNKNOWN__
                    if (status == null) {
                        status = MemberStatus.UNKNOWN__;
                        break;
                    }
                    break;
                case 14:
                    titleId = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    break;
                // Any p0 result other than 0–14 ends reading. birthdayMonth, birthdayYear and
                // titleId are unboxed with intValue, which throws NullPointerException if one is
                // still null. The constructor takes the values in RESPONSE_NAMES order.
                default:
                    l_2.c(birthdayMonth);
                    int intValue = birthdayMonth.intValue();
                    l_2.c(birthdayYear);
                    int intValue2 = birthdayYear.intValue();
                    l_2.c(email);
                    l_2.c(firstNameEn);
                    l_2.c(lastNameEn);
                    l_2.c(memberId);
                    l_2.c(phoneAreaCode);
                    l_2.c(phoneNumber);
                    l_2.c(residentialId);
                    l_2.c(status);
                    l_2.c(titleId);
                    int intValue3 = titleId.intValue();
                    return new UpdateProfileV2(affluentInfo, intValue, intValue2, districtId, email, firstNameChi, firstNameEn, lastNameChi, lastNameEn, memberId, phoneAreaCode, phoneNumber, residentialId, status, intValue3);
            }
        }
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        UpdateProfileV2 updateProfileV2 = (UpdateProfileV2) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(updateProfileV2, "value");
        // Every field is written in RESPONSE_NAMES order, normally as E0 with the name followed by
        // the value.
        jsonWriter.E0("affluentInfo");
        c_2.a(c_2.b(TierAdapter.INSTANCE, false)).a(jsonWriter, customScalarAdapters, updateProfileV2.affluentInfo);
        jsonWriter.E0("birthdayMonth");
        // responseAdapter is c_2.b, the same adapter that reads the integer fields. It is reused
        // here for both birthday values and later for titleId.
        a_2 responseAdapter = c_2.b;
        // Each call writes the given value, then the name of the following field
        HashUtils.writeNamedValue(updateProfileV2.birthdayMonth, responseAdapter, jsonWriter, customScalarAdapters, "birthdayYear");
        HashUtils.writeNamedValue(updateProfileV2.birthdayYear, responseAdapter, jsonWriter, customScalarAdapters, "districtId");
        o_2<String> adapter = c_2.g;
        // No E0 comes before this write, because the writeNamedValue call above already wrote
        // "districtId".
        adapter.a(jsonWriter, customScalarAdapters, updateProfileV2.districtId);
        jsonWriter.E0("email");
        a_2 responseAdapter2 = c_2.a;
        responseAdapter2.a(jsonWriter, customScalarAdapters, updateProfileV2.email);
        jsonWriter.E0("firstNameChi");
        // adapter (c_2.g) handles the same three strings here that c_2.g reads in b.
        adapter.a(jsonWriter, customScalarAdapters, updateProfileV2.firstNameChi);
        jsonWriter.E0("firstNameEn");
        responseAdapter2.a(jsonWriter, customScalarAdapters, updateProfileV2.firstNameEn);
        jsonWriter.E0("lastNameChi");
        adapter.a(jsonWriter, customScalarAdapters, updateProfileV2.lastNameChi);
        jsonWriter.E0("lastNameEn");
        responseAdapter2.a(jsonWriter, customScalarAdapters, updateProfileV2.lastNameEn);
        jsonWriter.E0("memberId");
        responseAdapter2.a(jsonWriter, customScalarAdapters, updateProfileV2.memberId);
        jsonWriter.E0("phoneAreaCode");
        responseAdapter2.a(jsonWriter, customScalarAdapters, updateProfileV2.phoneAreaCode);
        jsonWriter.E0("phoneNumber");
        responseAdapter2.a(jsonWriter, customScalarAdapters, updateProfileV2.phoneNumber);
        jsonWriter.E0("residentialId");
        responseAdapter2.a(jsonWriter, customScalarAdapters, updateProfileV2.residentialId);
        jsonWriter.E0("status");
        // status is written as its rawValue through a0. That is the string the scan in b compares
        // against, so a listed constant reads back as itself.
        jsonWriter.a0(updateProfileV2.status.rawValue);
        jsonWriter.E0("titleId");
        // titleId is written last, matching its position 14 in RESPONSE_NAMES.
        responseAdapter.a(jsonWriter, customScalarAdapters, updateProfileV2.titleId);
    }
}

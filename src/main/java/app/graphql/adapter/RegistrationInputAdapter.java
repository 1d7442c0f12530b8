/*
 * Writes a MemberRegistrationV4Input as eighteen fields in name order, from birthMonth to titleId.
 * Four of them, districtId, firstNameChi, lastNameChi and memberId, are r_2 wrappers written only
 * when they are r_2.b_2 instances; the rest are written on every call. phone is delegated to
 * PhoneNumberInputAdapter, and reading throws the ErrorFactory error.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.MemberRegistrationV4Input;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class RegistrationInputAdapter implements a_2 {
    public static final RegistrationInputAdapter INSTANCE;

    static {
        RegistrationInputAdapter instance = new RegistrationInputAdapter();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) {
        throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        MemberRegistrationV4Input value = (MemberRegistrationV4Input) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("birthMonth");
        // birthMonth and birthYear go through c_2.b, as do the id fields in
        // CarParkSettleInputAdapter.
        c_2.b.a(writer, customScalarAdapters, value.birthMonth);
        writer.E0("birthYear");
        c_2.b.a(writer, customScalarAdapters, value.birthYear);
        writer.E0("checkedMarketConsent");
        // The three checked fields share c_2.e; each is required and written on every call.
        c_2.e.a(writer, customScalarAdapters, value.checkedMarketConsent);
        writer.E0("checkedPics");
        c_2.e.a(writer, customScalarAdapters, value.checkedPics);
        writer.E0("checkedTnc");
        c_2.e.a(writer, customScalarAdapters, value.checkedTnc);
        r_2<String> districtId = value.districtId;
        // An absent districtId drops both its name and its value, so checkedTnc is followed
        // directly by email. firstNameChi, lastNameChi and memberId follow the same rule.
        if (districtId instanceof r_2.b_2) {
            writer.E0("districtId");
            // Optional strings pass through c_2.c applied to c_2.g, and e takes the r_2.b_2
            // wrapper, while required strings such as email use c_2.a.
            c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) districtId);
        }
        writer.E0("email");
        c_2.a.a(writer, customScalarAdapters, value.email);
        r_2<String> firstNameChi = value.firstNameChi;
        if (firstNameChi instanceof r_2.b_2) {
            writer.E0("firstNameChi");
            c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) firstNameChi);
        }
        writer.E0("firstNameEn");
        c_2.a.a(writer, customScalarAdapters, value.firstNameEn);
        r_2<String> lastNameChi = value.lastNameChi;
        if (lastNameChi instanceof r_2.b_2) {
            writer.E0("lastNameChi");
            c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) lastNameChi);
        }
        writer.E0("lastNameEn");
        c_2.a.a(writer, customScalarAdapters, value.lastNameEn);
        r_2<String> memberId = value.memberId;
        if (memberId instanceof r_2.b_2) {
            writer.E0("memberId");
            c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) memberId);
        }
        writer.E0("password");
        c_2.a.a(writer, customScalarAdapters, value.password);
        writer.E0("phone");
        // phone reuses the wrapper that LoginInputAdapter2 builds: c_2.b around
        // PhoneNumberInputAdapter.INSTANCE with false.
        c_2.b(PhoneNumberInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.phone);
        writer.E0("regSrc");
        c_2.a.a(writer, customScalarAdapters, value.regSrc);
        writer.E0("requestId");
        c_2.a.a(writer, customScalarAdapters, value.requestId);
        writer.E0("residentialId");
        c_2.a.a(writer, customScalarAdapters, value.residentialId);
        writer.E0("titleId");
        c_2.a.a(writer, customScalarAdapters, value.titleId);
    }
}

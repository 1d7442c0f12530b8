/*
 * Builds an EStampMissionQuery.EStampMissionEDirectory in b from a single "eStampBanner" field and
 * writes it back in a, passing the field's contents through SearchAdapter wrapped by c_2.b.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.EStampMissionQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class EStampBannerAdapter implements a_2 {

    public static final EStampBannerAdapter INSTANCE = new EStampBannerAdapter();

    public static final List<String> RESPONSE_NAMES = b_2.f("eStampBanner");

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        EStampMissionQuery.EStampMissionEStampBanner eStampMissionEStampBanner = null;
        // The value is cast to EStampMissionEStampBanner, so SearchAdapter's b must return that
        // type here or the cast throws ClassCastException. A repeated field keeps its last value.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            eStampMissionEStampBanner = (EStampMissionQuery.EStampMissionEStampBanner) c_2.b(SearchAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(eStampMissionEStampBanner);
        // The wrapper holds only the banner. If the loop ended without a 0 from p0, the null value
        // is what reaches l_2.c just above.
        return new EStampMissionQuery.EStampMissionEDirectory(eStampMissionEStampBanner);
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        EStampMissionQuery.EStampMissionEDirectory eStampMissionEDirectory = (EStampMissionQuery.EStampMissionEDirectory) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(eStampMissionEDirectory, "value");
        // The name is written before its contents, in the same order b expects when reading.
        jsonWriter.E0("eStampBanner");
        c_2.b(SearchAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, eStampMissionEDirectory.eStampBanner);
    }
}

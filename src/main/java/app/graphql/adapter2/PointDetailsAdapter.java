/*
 * Converts between JSON and MyProfileUserInfoQuery.Profile, built from a Point handled by
 * DollarBalanceAdapter and a DetailsV3 handled by AffluentInfoAdapter, each wrapped by c_2.b with
 * false. b loops on p0 until it returns neither 0 nor 1, then checks both values with l_2.c and
 * constructs the profile. a writes point then detailsV3.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileUserInfoQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class PointDetailsAdapter implements a_2 {
    public static final PointDetailsAdapter INSTANCE = new PointDetailsAdapter();

    @Override // i4.a_2
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        MyProfileUserInfoQuery.DetailsV3 detailsV3 = null;
        MyProfileUserInfoQuery.Point read = null;
        while (true) {
            int p0 = jsonReader.p0(NAMES);
            if (p0 == 0) {
                read = (MyProfileUserInfoQuery.Point) c_2.b(DollarBalanceAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
            } else if (p0 != 1) {
                // A field that never appeared leaves its local null when it reaches l_2.c. If p0
                // returns the same index twice, the later value replaces the earlier one.
                l_2.c(read);
                l_2.c(detailsV3);
                return new MyProfileUserInfoQuery.Profile(read, detailsV3);
            } else {
                detailsV3 = (MyProfileUserInfoQuery.DetailsV3) c_2.b(AffluentInfoAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override // i4.a_2
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        MyProfileUserInfoQuery.Profile profile = (MyProfileUserInfoQuery.Profile) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(profile, "value");
        jsonWriter.E0("point");
        c_2.b(DollarBalanceAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, profile.point);
        jsonWriter.E0("detailsV3");
        c_2.b(AffluentInfoAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, profile.detailsV3);
    }

    /**
     * This order matches the order in which a writes the fields and the constructor's argument
     * order: point, then detailsV3.
     */
    public static final List<String> NAMES = n_2.m(new String[]{"point", "detailsV3"});
}

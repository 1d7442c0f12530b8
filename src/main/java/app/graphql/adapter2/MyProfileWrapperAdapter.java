/*
 * Maps VehicleListQuery.Data to and from an object with the single key myProfile. The nested
 * profile goes through VehicleListAdapter2.instance wrapped by c_2.b with false, for both reading
 * and writing.
 */
package app.graphql.adapter2;

import app.graphql.VehicleListQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class MyProfileWrapperAdapter implements a_2 {

    public static final MyProfileWrapperAdapter INSTANCE = new MyProfileWrapperAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("myProfile");

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        VehicleListQuery.MyProfile myProfile = null;
        // Each index-0 result reads myProfile again, keeping the last one. Any other index ends
        // the loop, and the Data is built after l_2.c sees the value.
        while (reader.p0(FIELD_NAMES) == 0) {
            myProfile = (VehicleListQuery.MyProfile) c_2.b(VehicleListAdapter2.instance, false).b(reader, customScalarAdapters);
        }
        l_2.c(myProfile);
        return new VehicleListQuery.Data(myProfile);
    }

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        VehicleListQuery.Data value = (VehicleListQuery.Data) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("myProfile");
        // Uses the same wrapped VehicleListAdapter2 adapter that b reads with.
        c_2.b(VehicleListAdapter2.instance, false).a(writer, customScalarAdapters, value.myProfile);
    }
}

/*
 * Adapter for MyProfileQuery.LinkedPartner with fields id, linked, name and detail. b collects
 * each field in whatever order p0 reports it, then builds the LinkedPartner; a writes them back in
 * the fixed order of FIELD_NAMES, with detail delegated to AccountBindingAdapter2 through i4.c_2.b
 * with false.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileQuery;
import app.util.HashUtils;
import java.io.IOException;
import java.util.List;

public final class LinkedItemAdapter implements i4.a_2 {
    public static final LinkedItemAdapter INSTANCE = new LinkedItemAdapter();
    public static final List<String> FIELD_NAMES = df.n_2.m(new String[]{"id", "linked", "name", "detail"});

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        Boolean linked = null;
        String name = null;
        MyProfileQuery.Detail detail = null;

        int index;
        // The index from p0 selects the field: 0 id, 1 linked, 2 name, 3 detail. Each known index
        // stores its value and continues; any other result breaks out. For example, "name"
        // arriving before "id" still yields index 2 and fills name.
        while (true) {
            index = reader.p0(FIELD_NAMES);
            if (index == 0) {
                id = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                continue;
            }

            if (index == 1) {
                // linked is read with i4.c_2.i without a cast, and unlike id, name and detail it
                // never goes through sf.l_2.c, so it stays null when absent.
                linked = i4.c_2.i.b(reader, customScalarAdapters);
                continue;
            }

            if (index == 2) {
                name = (String) i4.c_2.a.b(reader, customScalarAdapters);
                continue;
            }

            if (index != 3) {
                break;
            }

            detail = (MyProfileQuery.Detail) i4.c_2.b(AccountBindingAdapter2.INSTANCE, false).b(reader, customScalarAdapters);
        }

        sf.l_2.c(id);
        // Unboxing id into int throws NullPointerException if id is still null here.
        int idValue = id;
        sf.l_2.c(name);
        sf.l_2.c(detail);
        return new MyProfileQuery.LinkedPartner(idValue, linked, name, detail);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object item) throws IOException {
        MyProfileQuery.LinkedPartner value = (MyProfileQuery.LinkedPartner) item;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("id");
        // The id value and the next field name "linked" both go to HashUtils.writeField; "linked"
        // is never passed to E0 in this method.
        HashUtils.writeField(value.id, i4.c_2.b, writer, customScalarAdapters, "linked");
        i4.c_2.i.a(writer, customScalarAdapters, value.linked);
        writer.E0("name");
        i4.c_2.a.a(writer, customScalarAdapters, value.name);
        writer.E0("detail");
        i4.c_2.b(AccountBindingAdapter2.INSTANCE, false).a(writer, customScalarAdapters, value.detail);
    }
}

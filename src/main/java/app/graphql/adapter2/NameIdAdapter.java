/*
 * Converts ShopRestaurantDetailQuery.Mall to and from a JSON object with a string "name" and an
 * integer "id". Reading loops on p0 against RESPONSE_NAMES and stores name for result 0 and id for
 * result 1, in whatever order they come. It builds the Mall on any other result.
 */
package app.graphql.adapter2;

import app.graphql.ShopRestaurantDetailQuery;
import java.io.IOException;
import java.util.List;

public final class NameIdAdapter implements i4.a_2 {
    public static final NameIdAdapter INSTANCE = new NameIdAdapter();
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"name", "id"});

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // name is read through i4.c_2.a and id through i4.c_2.b, each cast to its boxed type; both
        // stay null until their result comes up.
        String str = null;
        Integer num = null;
        while (true) {
            int p0 = jsonReader.p0(RESPONSE_NAMES);
            if (p0 == 0) {
                str = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
            } else if (p0 != 1) {
                sf.l_2.c(str);
                sf.l_2.c(num);
                // intValue unboxes the read Integer, so Mall stores id as a primitive int; the
                // writer boxes it back with Integer.valueOf.
                return new ShopRestaurantDetailQuery.Mall(str, num.intValue());
            } else {
                num = (Integer) i4.c_2.b.b(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        ShopRestaurantDetailQuery.Mall mall = (ShopRestaurantDetailQuery.Mall) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(mall, "value");
        jsonWriter.E0("name");
        i4.c_2.a.a(jsonWriter, customScalarAdapters, mall.name);
        jsonWriter.E0("id");
        i4.c_2.b.a(jsonWriter, customScalarAdapters, Integer.valueOf(mall.id));
    }
}

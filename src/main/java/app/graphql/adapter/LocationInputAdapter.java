/*
 * Writes a LocationInput as latitude then longitude, each named through writer.E0 and valued
 * through c_2.c. The read method throws, so the shared INSTANCE serves only request input;
 * MallQueryInputAdapter uses it for its optional location field.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.LocationInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class LocationInputAdapter implements a_2 {
    public static final LocationInputAdapter INSTANCE;

    static {
        LocationInputAdapter instance = new LocationInputAdapter();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) {
        throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        LocationInput value = (LocationInput) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("latitude");
        // Both coordinates share the c_2.c adapter, unlike the id fields in this package, which
        // use c_2.b.
        c_2.c.a(writer, customScalarAdapters, value.latitude);
        writer.E0("longitude");
        c_2.c.a(writer, customScalarAdapters, value.longitude);
    }
}

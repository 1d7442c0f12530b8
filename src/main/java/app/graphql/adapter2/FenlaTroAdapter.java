package app.graphql.adapter2;

import app.graphql.StaticContentFenlaTroQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

/**
 * Handles the single string field fenlaTro. Both directions go through i4.c_2.a.
 */
public final class FenlaTroAdapter implements i4.a_2 {
    public static final FenlaTroAdapter instance = new FenlaTroAdapter();

    /**
     * With one name, only case 0 can be selected. Every other result of p0 ends the loop.
     */
    public static final List<String> fieldNames = AppUtils.singletonListOf("fenlaTro");

    @Override
    public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object valueObject) throws IOException {
        StaticContentFenlaTroQuery.StaticContentFenlaTroGeneral value = (StaticContentFenlaTroQuery.StaticContentFenlaTroGeneral) valueObject;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("fenlaTro");

        i4.c_2.a.a(writer, customScalarAdapters, value.fenlaTro);

    }

    /**
     * Reads the value from the response.
     *
     * @param reader             reader positioned at the beginning of the response value.
     * @param customScalarAdapters custom scalar adapters to use.
     * @return the read value
     * @throws IOException
     */
    @Override
    public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        String fenlaTroData = null;
        while (true) {
            switch (reader.p0(fieldNames)) {
                case 0:
                    fenlaTroData = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                default:
                    // fenlaTroData is still null here if the key never appeared.
                    sf.l_2.c(fenlaTroData);
                    return new StaticContentFenlaTroQuery.StaticContentFenlaTroGeneral(fenlaTroData);
            }
        }
    }
}

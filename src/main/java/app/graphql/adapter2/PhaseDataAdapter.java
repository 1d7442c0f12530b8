/*
 * On write, emits the phase name and hands floor.phase to the wrapped NameAdapter3. On read, keeps
 * the last value read for each result 0 from reader.p0 and builds a PribeZaQuery.Floor once any
 * other result appears.
 */
package app.graphql.adapter2;

import app.graphql.PribeZaQuery;
import java.io.IOException;
import java.util.List;

/**
 * Wraps the phase field of a PribeZaQuery floor, delegating to NameAdapter3.
 */
public final class PhaseDataAdapter implements i4.a_2 {
    public static final PhaseDataAdapter INSTANCE = new PhaseDataAdapter();
    public static final List<String> RESPONSE_FIELDS;

    static {
        List<String> listOf = E6.b_2.f("phase");
        RESPONSE_FIELDS = listOf;
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        PribeZaQuery.Floor floor = (PribeZaQuery.Floor) value;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(floor, "value");
        writer.E0("phase");
        // Both sides wrap NameAdapter3.INSTANCE with i4.c_2.b and false.
        i4.c_2.b(NameAdapter3.INSTANCE, false).a(writer, customScalarAdapters, floor.phase);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        PribeZaQuery.Phase phase = null;
        while (reader.p0(RESPONSE_FIELDS) == 0) {
            phase = (PribeZaQuery.Phase) i4.c_2.b(NameAdapter3.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // phase is still null here if no result 0 came before the loop ended.
        sf.l_2.c(phase);
        return new PribeZaQuery.Floor(phase);
    }
}

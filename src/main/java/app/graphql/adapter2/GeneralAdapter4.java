/*
 * Writes and reads the "general" key of StaticContentFenlaTroQuery.StaticContentFenlaTroData. Both
 * paths pass through the adapter from c_2.b given FenlaTroAdapter.instance and false. b requires
 * the key to appear before it builds the result.
 */
package app.graphql.adapter2;

import app.graphql.StaticContentFenlaTroQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

/**
 * Converts StaticContentFenlaTroData, whose only field is general. The nested object is
 * handled by FenlaTroAdapter.
 */
public final class GeneralAdapter4 implements a_2 {
    public static final GeneralAdapter4 INSTANCE;

    /**
     * One-entry key list; position 0 is what the read loop in b tests for. Changing its contents
     * changes which key b accepts and would stop b from reading what a writes.
     */
    public static final List<String> FIELD_NAMES;

    static {
        GeneralAdapter4 generalAdapter4 = new GeneralAdapter4();
        INSTANCE = generalAdapter4;
        FIELD_NAMES = AppUtils.singletonListOf("general");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        StaticContentFenlaTroQuery.StaticContentFenlaTroData staticContentFenlaTroData = (StaticContentFenlaTroQuery.StaticContentFenlaTroData)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(staticContentFenlaTroData, "value");
        writer.E0("general");
        c_2.b(FenlaTroAdapter.instance, false).a(writer, customScalarAdapters, staticContentFenlaTroData.general);
    }
    
    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        StaticContentFenlaTroQuery.StaticContentFenlaTroGeneral general = null;
        // Loops while index 0 comes back, overwriting general each time; any other index ends the
        // loop.
        while (reader.p0(FIELD_NAMES) == 0) {
            general = (StaticContentFenlaTroQuery.StaticContentFenlaTroGeneral)c_2.b(FenlaTroAdapter.instance, false).b(reader, customScalarAdapters);
        }
        // Fails when general was never read, for example on an object with no "general" key.
        Intrinsics.checkNotNull(general);
        return new StaticContentFenlaTroQuery.StaticContentFenlaTroData(general);
    }
}

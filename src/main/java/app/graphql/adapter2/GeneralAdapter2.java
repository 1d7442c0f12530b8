/*
 * Converts the single general object to and from a GeneralAppConfigQuery.GeneralAppConfigData. The
 * nested object is passed to AppConfigAdapter through c_2.b with false in both directions, and a
 * one-name FIELD_NAMES list drives the read loop.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.GeneralAppConfigQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class GeneralAdapter2 implements a_2 {
    public static final GeneralAdapter2 INSTANCE = new GeneralAdapter2();
    public static final List<String> FIELD_NAMES = b_2.f("general");

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        GeneralAppConfigQuery.GeneralConfig generalConfig = null;
        // Index 0 is the only one that continues the loop, and the whole nested object is consumed
        // by the AppConfigAdapter wrapper before p0 is called again.
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            generalConfig = (GeneralAppConfigQuery.GeneralConfig) c_2.b(AppConfigAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // If general is absent, the value is still null here, before the wrapper object is built.
        l_2.c(generalConfig);
        return new GeneralAppConfigQuery.GeneralAppConfigData(generalConfig);
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        GeneralAppConfigQuery.GeneralAppConfigData generalAppConfigData = (GeneralAppConfigQuery.GeneralAppConfigData) value;
        jsonWriter.E0("general");
        c_2.b(AppConfigAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, generalAppConfigData.getGeneral());
    }
}

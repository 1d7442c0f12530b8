/*
 * Converts a GeneralAppConfigQuery.GeneralConfig to and from JSON as a single "appConfig" member.
 * The nested value goes to AppVersionAdapter.INSTANCE, wrapped by c_2.b with false, in both
 * directions. Writing emits the key and then the nested value. Reading loops over the reader and
 * rebuilds the GeneralConfig from the last nested value it read.
 */
package app.graphql.adapter2;

import app.graphql.GeneralAppConfigQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class AppConfigAdapter implements a_2 {
    public static final AppConfigAdapter INSTANCE = new AppConfigAdapter();
    /**
     * Position 0 in this list is the one result of p0 that b treats as "read a value".
     */
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("appConfig");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        GeneralAppConfigQuery.GeneralConfig generalConfig = (GeneralAppConfigQuery.GeneralConfig) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(generalConfig, "value");
        jsonWriter.E0("appConfig");
        c_2.b(AppVersionAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, generalConfig.appConfig);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        GeneralAppConfigQuery.AppConfig appConfig = null;
        // Only a result of 0 reads a value, and any other result ends the loop. A repeated key
        // overwrites the earlier value, and if the key never appears, appConfig is still null when
        // it reaches l_2.c.
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            appConfig = (GeneralAppConfigQuery.AppConfig) c_2.b(AppVersionAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(appConfig);
        return new GeneralAppConfigQuery.GeneralConfig(appConfig);
    }
}

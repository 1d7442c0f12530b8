/*
 * Turns an AutoPayUpdateStatusMutation.Parking into a single autoPayUpdateStatus entry and
 * rebuilds it again. Methods a and b deal with the same one key, so b reads back the boolean that
 * a hands to i4.c_2.e.
 */
package app.graphql.adapter2;

import app.graphql.AutoPayUpdateStatusMutation;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AutoPayUpdateStatusAdapter implements i4.a_2 {
    public static final AutoPayUpdateStatusAdapter INSTANCE = new AutoPayUpdateStatusAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("autoPayUpdateStatus");

    /**
     * The primitive field is boxed with Boolean.valueOf because i4.c_2.e is typed i4.a_2, whose a
     * takes an Object. An argument of the wrong type fails at the cast, before any null check
     * runs.
     */
    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        AutoPayUpdateStatusMutation.Parking parking = (AutoPayUpdateStatusMutation.Parking) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(parking, "value");
        jsonWriter.E0("autoPayUpdateStatus");
        i4.c_2.e.a(jsonWriter, customScalarAdapters, Boolean.valueOf(parking.autoPayUpdateStatus));
    }

    /**
     * b loops on p0 with FIELD_NAMES. Index 0 reads a Boolean and keeps looping, and any other
     * value ends the loop and builds Parking. A repeated key overwrites the earlier value. If the
     * key never came, bool is still null and checkNotNull throws rather than defaulting to false.
     */
    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        while (true) {
            if (jsonReader.p0(FIELD_NAMES) != 0) {
                Intrinsics.checkNotNull(bool);
                return new AutoPayUpdateStatusMutation.Parking(bool.booleanValue());
            }
            bool = (Boolean) i4.c_2.e.b(jsonReader, customScalarAdapters);
        }
    }
}

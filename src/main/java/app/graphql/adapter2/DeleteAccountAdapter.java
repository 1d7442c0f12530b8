/*
 * Converts DeleteAccountMutation.Registration to and from a JSON object with one boolean field,
 * "deleteAccountV2", written and read with Adapters.BOOLEAN. The shared INSTANCE and its one-name
 * list are built in the static block.
 */
package app.graphql.adapter2;

import app.graphql.DeleteAccountMutation;
import app.graphql.json.JsonReader;
import app.graphql.json.JsonWriter;
import app.graphql.runtime.Adapters;
import app.graphql.runtime.CustomScalarAdapters;
import app.graphql.runtime.ResponseAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountAdapter implements ResponseAdapter {

    public static final DeleteAccountAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        DeleteAccountAdapter instance = new DeleteAccountAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = AppUtils.singletonListOf("deleteAccountV2");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        DeleteAccountMutation.Registration registration = (DeleteAccountMutation.Registration) value;

        writer.name("deleteAccountV2");
        Adapters.BOOLEAN.toJson(writer, customScalarAdapters, registration.deleteAccountV2);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Boolean deleteAccountV2;
        deleteAccountV2 = null;
        // Only index 0 keeps reading and any other selectName result stops the loop; a repeated
        // key keeps the last boolean read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            deleteAccountV2 = (Boolean) Adapters.BOOLEAN.fromJson(reader, customScalarAdapters);
        }
        // Throws when the key never appeared. After that, the Boolean is unboxed into the
        // primitive the constructor takes without any chance of a null unboxing.
        Intrinsics.checkNotNull(deleteAccountV2);
        boolean deleted = deleteAccountV2;
        return new DeleteAccountMutation.Registration(deleted);
    }

}

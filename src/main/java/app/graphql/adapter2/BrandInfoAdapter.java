/*
 * Converts MallSimpleDetailQuery.Detail to and from a JSON object with id, name,
 * underLoyaltyProgram and logoUrl. toJson writes the fields in that order. fromJson matches each
 * name to its position in FIELD_NAMES, so the fields may come in any order, and builds the Detail
 * once the reader reports no further matching name. All four fields are required on read.
 */
package app.graphql.adapter2;

import app.collections.Lists;
import app.fields.FieldWriter;
import app.graphql.MallSimpleDetailQuery;
import app.support.HashUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BrandInfoAdapter implements Adapter {
    public static final BrandInfoAdapter INSTANCE;
    public static final List<String> FIELD_NAMES;
    /**
     * Emits field names and values only, with no beginObject or endObject; the Adapters.obj
     * wrappers used elsewhere in this package supply the braces.
     */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(o, "value");
        MallSimpleDetailQuery.Detail detail = (MallSimpleDetailQuery.Detail) o;
        writer.name("id");
        // Writes the value, then the name of the next field
        HashUtils.writeField(detail.id, Adapters.IntAdapter, writer, customScalarAdapters, "name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, detail.name);
        writer.name("underLoyaltyProgram");
        // Same value-then-next-name call as for id, so the logoUrl value written below is preceded
        // by its name.
        FieldWriter.writeField(detail.underLoyaltyProgram, Adapters.BooleanAdapter, writer, customScalarAdapters, "logoUrl");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, detail.logoUrl);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String name = null;
        Boolean underLoyaltyProgram = null;
        String logoUrl = null;
        while (true) {
            // Index is the position of the read name in FIELD_NAMES: 0 id, 1 name, 2
            // underLoyaltyProgram, 3 logoUrl; any other value means the object is done.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Any required field left null throws NullPointerException here; for
                            // example, an object without logoUrl fails even if the other three
                            // were read.
                            Intrinsics.checkNotNull(id);
                            int idValue = id.intValue();
                            Intrinsics.checkNotNull(name);
                            Intrinsics.checkNotNull(underLoyaltyProgram);
                            boolean underLoyaltyProgramValue = underLoyaltyProgram.booleanValue();
                            Intrinsics.checkNotNull(logoUrl);
                            // The constructor takes logoUrl before underLoyaltyProgram, unlike the
                            // JSON field order.
                            return new MallSimpleDetailQuery.Detail(idValue, name, logoUrl, underLoyaltyProgramValue);
                        }

                        logoUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    } else {
                        underLoyaltyProgram = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    static {
        BrandInfoAdapter adapter = new BrandInfoAdapter();
        INSTANCE = adapter;
        // The order of this list fixes the indexes fromJson branches on.
        FIELD_NAMES = Lists.listOf(new String[]{"id", "name", "underLoyaltyProgram", "logoUrl"});
    }
}

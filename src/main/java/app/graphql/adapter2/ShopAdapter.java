/*
 * Reading accepts the five keys in any order by mapping each selectName index to one local. It
 * then requires every local to be non-null before unboxing the int and the two booleans into the
 * Floor constructor. Writing switches one shared adapter variable between INT, STRING and BOOLEAN,
 * and relies on the two writeNonNull helpers to emit the name of the field that follows.
 */
package app.graphql.adapter2;

import app.graphql.QuabeMexDetailQuery;
import app.graphql.json.JsonReader;
import app.graphql.json.JsonWriter;
import app.graphql.runtime.Adapter;
import app.graphql.runtime.Adapters;
import app.graphql.runtime.CustomScalarAdapters;
import app.graphql.runtime.ResponseAdapter;
import app.util2.HashUtils;
import app.util2.Lists;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts QuabeMexDetailQuery.Floor. toJson writes id, name, imageUrl, isShopCurrent and
 * isPhaseDefault in RESPONSE_NAMES order.
 */
public final class ShopAdapter implements ResponseAdapter {

    public static final ShopAdapter INSTANCE = new ShopAdapter();
    public static final List<String> RESPONSE_NAMES = Lists.listOf("id", "name", "imageUrl", "isShopCurrent", "isPhaseDefault");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        QuabeMexDetailQuery.Floor floor = (QuabeMexDetailQuery.Floor) value;

        ResponseAdapter adapter;
        writer.name("id");
        adapter = Adapters.INT;
        // writes id, then the "name" field name
        HashUtils.writeNonNull(floor.id, adapter, writer, customScalarAdapters, "name");
        // No writer.name("name") is needed here because the HashUtils helper above already wrote
        // it. STRING now serves both name and imageUrl.
        adapter = Adapters.STRING;
        adapter.toJson(writer, customScalarAdapters, floor.name);
        writer.name("imageUrl");
        adapter.toJson(writer, customScalarAdapters, floor.imageUrl);
        writer.name("isShopCurrent");
        // The adapter is switched to BOOLEAN before the helper call, which uses it for
        // isShopCurrent. The call after the helper reuses it for isPhaseDefault, under the name
        // the helper wrote.
        adapter = Adapters.BOOLEAN;
        // writes isShopCurrent, then the "isPhaseDefault" field name
        Adapter.writeNonNull(floor.isShopCurrent, adapter, writer, customScalarAdapters, "isPhaseDefault");
        adapter.toJson(writer, customScalarAdapters, floor.isPhaseDefault);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer id = null;
        String name = null;
        String imageUrl = null;
        Boolean isShopCurrent = null;
        Boolean isPhaseDefault = null;
        parse:
        {
            while (true) {
                // Indices 0 to 4 select id, name, imageUrl, isShopCurrent and isPhaseDefault. Any
                // other result leaves the labelled block, and a repeated key overwrites its
                // earlier value.
                int index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    break parse;
                                }

                                isPhaseDefault = (Boolean) Adapters.BOOLEAN.fromJson(reader, customScalarAdapters);
                            } else {
                                isShopCurrent = (Boolean) Adapters.BOOLEAN.fromJson(reader, customScalarAdapters);
                            }
                        } else {
                            imageUrl = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        name = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    id = (Integer) Adapters.INT.fromJson(reader, customScalarAdapters);
                }
            }
        }

        // Each check throws when its key was missing. id and the two booleans are unboxed only
        // after their own check, so unboxing never meets null. For input lacking "imageUrl", the
        // id and name checks pass and the imageUrl check throws.
        Intrinsics.checkNotNull(id);
        int idValue = id;
        Intrinsics.checkNotNull(name);
        Intrinsics.checkNotNull(imageUrl);
        Intrinsics.checkNotNull(isShopCurrent);
        boolean isShopCurrentValue = isShopCurrent;
        Intrinsics.checkNotNull(isPhaseDefault);
        boolean isPhaseDefaultValue = isPhaseDefault;
        return new QuabeMexDetailQuery.Floor(idValue, name, imageUrl, isShopCurrentValue, isPhaseDefaultValue);
    }

}

/*
 * Converts RewardListQuery.PageInfo to and from a JSON object with offset, hasNextPage,
 * hasPreviousPage, totalCount and size. toJson writes the fields in RESPONSE_KEYS order, pairing
 * each value with the next key through writeValueAndName helpers. fromJson maps each key index to
 * a field through nested if tests. totalCount is the only field allowed to be null.
 */
package app.graphql.adapter2;

import app.graphql.RewardListQuery;
import app.network.Adapters;
import app.network.CustomScalarAdapters;
import app.network.JsonReader;
import app.network.JsonWriter;
import app.network.ResponseAdapter;
import app.util.HashUtils;
import app.util.Adapter;
import app.util.Lists;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class PageInfoAdapter4 implements ResponseAdapter {

    public static final PageInfoAdapter4 INSTANCE = new PageInfoAdapter4();

    /**
     * Position matters because fromJson tests indices 0 through 4 against this order.
     */
    public static final List<String> RESPONSE_KEYS = Lists.listOf("offset", "hasNextPage", "hasPreviousPage", "totalCount", "size");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writer = Objects.requireNonNull(writer, "writer");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        RewardListQuery.PageInfo pageInfo = Objects.requireNonNull((RewardListQuery.PageInfo) value, "value");
        writer.name("offset");
        // Each helper call writes a value and then the key passed last, so the next call supplies
        // that key's value. The chain runs offset, hasNextPage, hasPreviousPage, totalCount.
        HashUtils.writeValueAndName(pageInfo._offset, Adapters.intAdapter, writer, customScalarAdapters, "hasNextPage");
        Adapter.writeValueAndName(pageInfo._hasNextPage, Adapters.booleanAdapter, writer, customScalarAdapters, "hasPreviousPage");
        Adapter.writeValueAndName(pageInfo._hasPreviousPage, Adapters.booleanAdapter, writer, customScalarAdapters, "totalCount");
        // totalCount goes through the nullable int adapter, so null is written rather than
        // rejected, while size below must be present.
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, pageInfo._totalCount);
        writer.name("size");
        Adapters.intAdapter.toJson(writer, customScalarAdapters, pageInfo._size);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader = Objects.requireNonNull(reader, "reader");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        Boolean hasNextPage = null;
        Boolean hasPreviousPage = null;
        Integer size = null;
        Integer totalCount = null;
        Integer offset = null;


            while (true) {
                int n = reader.selectName(RESPONSE_KEYS);
                // For "totalCount", selectName gives 3, so the tests n != 0, 1 and 2 hold, n != 3
                // fails, and the nullable int read runs before continue returns to selectName.
                // Index 4 reads size, and any other index breaks.
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                if (n != 4) break;

                               size  = (Integer)Adapters.intAdapter.fromJson(reader, customScalarAdapters);
                                continue;
                            }
                            totalCount = (Integer)Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                            continue;
                        }
                        hasPreviousPage = (Boolean)Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    }
                    hasNextPage = (Boolean)Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }


                // Only index 0 reaches this line, after passing over every nested branch.
                offset =  (Integer)Adapters.intAdapter.fromJson(reader, customScalarAdapters);
        }


        // The constructor takes offset, size, totalCount, hasNextPage and hasPreviousPage, an
        // order that differs from the keys, so match arguments by name. A missing required field
        // throws NullPointerException.
        return new RewardListQuery.PageInfo(Objects.requireNonNull(offset), Objects.requireNonNull(size), totalCount,
                Objects.requireNonNull(hasNextPage), Objects.requireNonNull(hasPreviousPage));

    }
}

/*
 * Maps paging metadata between JSON and PartnerListQuery.PageInfo. The JSON carries hasNextPage,
 * hasPreviousPage, offset, size and an optional totalCount. fromJson walks the object's names,
 * sets the local that matches each FIELD_NAMES index, and constructs PageInfo once selectName
 * returns an index outside 0 to 4. toJson emits the five fields in the same order through chained
 * writeField calls, ending with a nullable totalCount.
 */
package app.graphql.adapter2;

import app.graphql.PartnerListQuery;
import app.jsonfield.FieldWriters;
import app.jsonwrite.FieldWriter;
import app.util.Lists;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class PageInfoAdapter10 implements Adapter {
    public static final PageInfoAdapter10 INSTANCE;
    static {
        INSTANCE = new PageInfoAdapter10();
    }
    
    /**
     * selectName returns the position in this list, so for example "offset" is 2 and "totalCount"
     * is 4; the nested ifs in fromJson test these numbers.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf("hasNextPage", "hasPreviousPage", "offset", "size", "totalCount");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // bool is hasNextPage, bool2 hasPreviousPage, num offset, num2 size, num3 totalCount.
        Boolean bool = null;
        Boolean bool2 = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            if (selectName != 4) {
                                // Four of the five fields are required and checked here; only
                                // totalCount may be missing or null.
                                Intrinsics.checkNotNull(bool);
                                boolean booleanValue = bool.booleanValue();
                                Intrinsics.checkNotNull(bool2);
                                boolean booleanValue2 = bool2.booleanValue();
                                Intrinsics.checkNotNull(num);
                                int intValue = num.intValue();
                                Intrinsics.checkNotNull(num2);
                                // The constructor order differs from the JSON order: offset, size,
                                // totalCount, then hasNextPage and hasPreviousPage. For example,
                                // {"hasNextPage":true,"hasPreviousPage":false,"offset":20,"size":10}
                                // yields PageInfo(20, 10, null, true, false).
                                return new PartnerListQuery.PageInfo(intValue, num2.intValue(), num3, booleanValue, booleanValue2);
                            }
                            // The nullable int adapter lets a JSON null or an absent key leave
                            // totalCount null.
                            num3 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        } else {
                            num2 = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    bool2 = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PartnerListQuery.PageInfo value = (PartnerListQuery.PageInfo) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("hasNextPage");
        Adapter responseAdapter = Adapters.BooleanAdapter;
        // each call writes the value, then the name of the next field
        FieldWriters.writeField(Boolean.valueOf(value.hasNextPage), responseAdapter, writer, customScalarAdapters, "hasPreviousPage");
        FieldWriters.writeField(Boolean.valueOf(value.hasPreviousPage), responseAdapter, writer, customScalarAdapters, "offset");
        // Switches to the int adapter for offset and size; each primitive is boxed with
        // Integer.valueOf before it is passed to the adapter.
        Adapter responseAdapter2 = Adapters.IntAdapter;
        FieldWriter.writeField(Integer.valueOf(value.offset), responseAdapter2, writer, customScalarAdapters, "size");
        FieldWriter.writeField(Integer.valueOf(value.size), responseAdapter2, writer, customScalarAdapters, "totalCount");
        // The last field needs no following name; the nullable adapter writes a JSON null when
        // totalCount is null.
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount);
    }
}

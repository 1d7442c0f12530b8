/*
 * Converts RewardThemeList to and from JSON with id, name, nameHtml and a rewards list. Method a
 * writes the fields in that order, chaining the integer id to the "name" key through writeField
 * and passing each reward to RewardAdapter11. Method b reads the fields in any order and builds
 * the list element by element with the same adapter. It constructs the object when p0 returns a
 * value outside 0 to 3, and all four fields are required.
 */
package app.graphql.adapter2;

import app.graphql.RewardThemeListQuery.RewardThemeList;
import collect.Lists;
import hash.HashUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonListReader;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class RewardCategoryAdapter implements a_2 {
    public static final RewardCategoryAdapter INSTANCE = new RewardCategoryAdapter();
    /**
     * Index order matters here, because b treats p0's result 0 as id, 1 as name, 2 as nameHtml and
     * 3 as rewards.
     */
    public static final List<String> RESPONSE_NAMES = Lists.of(
            "id",
            "name",
            "nameHtml",
            "rewards"
    );

    @Override
    public void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        RewardThemeList rewardThemeList = (RewardThemeList) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(rewardThemeList, "value");
        jsonWriter.E0("id");
        // Writes the id, then the name of the following field.
        HashUtils.writeField(rewardThemeList.id, c_2.b, jsonWriter, customScalarAdapters, "name");
        c_2.a.a(jsonWriter, customScalarAdapters, rewardThemeList.name);
        jsonWriter.E0("nameHtml");
        c_2.a.a(jsonWriter, customScalarAdapters, rewardThemeList.nameHtml);
        jsonWriter.E0("rewards");
        a_2 adapterOf = c_2.b(RewardAdapter11.INSTANCE, false);
        Iterable rewards = rewardThemeList.rewards;
        // Each reward goes through RewardAdapter11 between the writer's u and s calls. A list with
        // no rewards still emits both calls.
        jsonWriter.u();
        for (Object reward : rewards) {
            adapterOf.a(jsonWriter, customScalarAdapters, reward);
        }
        jsonWriter.s();
    }

    @Override
    public Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String str = null;
        String str2 = null;
        ArrayList arrayList = null;
        while (true) {
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            if (selectName == 0) {
                id = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                str = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (selectName == 2) {
                str2 = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (selectName != 3) {
                Intrinsics.checkNotNull(id);
                int intValue = id;
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(str2);
                Intrinsics.checkNotNull(arrayList);
                return new RewardThemeList(intValue, str, str2, arrayList);
            } else {
                a_2 adapterOf = c_2.b(RewardAdapter11.INSTANCE, false);
                // The reader drives this loop: elements are added while hasNext is true, then s is
                // called on the reader before the next field name is matched. A repeated "rewards"
                // key replaces the whole list.
                arrayList = JsonListReader.create(jsonReader);
                while (jsonReader.hasNext()) {
                    arrayList.add(adapterOf.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
            }
        }
    }
}

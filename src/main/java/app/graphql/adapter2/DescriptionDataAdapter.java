/*
 * Converts a reward's description block (desc, tnc and a DescriptionType) between JSON and
 * RewardDetail. b collects the three fields into locals and builds the object at the switch's
 * default branch. The type string is resolved to an enum constant by scanning
 * DescriptionType.values() for an equal rawValue. a writes desc, tnc and type in RESPONSE_NAMES
 * order, emitting the enum as its rawValue string.
 */
package app.graphql.adapter2;

import app.gql.input.DescriptionType;
import app.graphql.MyRewardDetailQuery.RewardDetail;
import df.Lists;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class DescriptionDataAdapter implements Adapter {
    public static final DescriptionDataAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    public DescriptionDataAdapter() {
    }

    @Override  // i4.Adapter
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String desc = null;
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        String tnc = null;
        DescriptionType type = null;
        while(true) {
            // The key is a name's position in RESPONSE_NAMES: 0 is desc, 1 is tnc and 2 is type.
            // Every other key goes to default, the sole way out of the loop.
            int field = reader.p0(DescriptionDataAdapter.RESPONSE_NAMES);
            switch(field) {
                case 0: {
                    desc = (String)Adapters.a.b(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    tnc = (String)Adapters.a.b(reader, customScalarAdapters);
                    break;
                }
                case 2: {
                    String rawType = reader.nextString();
                    Intrinsics.c(rawType);
                    DescriptionType.Companion.getClass();
                    // Raw values without a matching constant fall back to UNKNOWN__
                    DescriptionType[] types = DescriptionType.values();
                    int length = types.length;
                    int i = 0;
                    // type serves as the loop cursor, so after an unmatched scan it holds the last
                    // constant tried; resetting it to null on exhaustion is what makes the
                    // fallback below fire. Matching is exact and case-sensitive.
                    while(true) {
                        if(i >= length) {
                            type = null;
                            break;
                        }
                        type = types[i];
                        if(type.rawValue.equals(rawType)) {
                            break;
                        }
                        i++;
                    }
                    if(type == null) {
                        type = DescriptionType.UNKNOWN__;
                    }
                    break;
                }
                default: {
                    // All three locals go through Intrinsics.c before the constructor, in the same
                    // order as its arguments.
                    Intrinsics.c(desc);
                    Intrinsics.c(tnc);
                    Intrinsics.c(type);
                    return new RewardDetail(desc, tnc, type);
                }
            }
        }
    }

    @Override  // i4.Adapter
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        RewardDetail value = (RewardDetail)object;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(value, "value");
        writer.E0("desc");
        Adapters.a.a(writer, customScalarAdapters, value.desc);
        writer.E0("tnc");
        Adapters.a.a(writer, customScalarAdapters, value.tnc);
        writer.E0("type");
        // A type that fell back to UNKNOWN__ is written with UNKNOWN__'s own rawValue, since
        // RewardDetail receives only the constant and not the original string.
        writer.a0(value.type.rawValue);
    }

    static {
        INSTANCE = new DescriptionDataAdapter();
        // This order fixes the case numbers in b: desc is 0, tnc is 1 and type is 2.
        RESPONSE_NAMES = Lists.listOf(new String[]{"desc", "tnc", "type"});
    }
}

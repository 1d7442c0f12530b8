/*
 * Converts a CampaignProvider to and from four entries, "id", "icon", "name" and "type". a writes
 * the int id through c_2.b, the two strings through c_2.a and the type as its rawValue through a0;
 * b reads values by the index p0 returns, turns the type string back into an ApiProviderType, and
 * builds the provider once the index is none of 0 to 3.
 */
package app.graphql.adapter2;

import app.gql.input.ApiProviderType;
import app.graphql.CampaignDetailQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class ItemAdapter implements a_2 {
    public static final ItemAdapter INSTANCE = new ItemAdapter();
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"id", "icon", "name", "type"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        CampaignDetailQuery.CampaignProvider campaignProvider = (CampaignDetailQuery.CampaignProvider) obj;
        jsonWriter.E0("id");
        // id is a primitive int on the provider, so it is boxed before being handed to c_2.b.
        c_2.b.a(jsonWriter, customScalarAdapters, Integer.valueOf(campaignProvider.id));
        jsonWriter.E0("icon");
        c_2.a.a(jsonWriter, customScalarAdapters, campaignProvider.icon);
        jsonWriter.E0("name");
        c_2.a.a(jsonWriter, customScalarAdapters, campaignProvider.name);
        jsonWriter.E0("type");
        // Only the rawValue string is written, which is the same string the type branch in b
        // compares against.
        jsonWriter.a0(campaignProvider.type.rawValue);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Integer num = null;
        String icon = null;
        String name = null;
        ApiProviderType apiProviderType = null;
        while (true) {
            int index = jsonReader.p0(RESPONSE_NAMES);
            if (index == 0) {
                num = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                icon = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                name = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (index != 3) {
                l_2.c(num);
                // Unboxed right after l_2.c; the constructor takes the int id first, then the
                // type, then icon and name, which differs from the order of RESPONSE_NAMES.
                int idValue = num.intValue();
                l_2.c(icon);
                l_2.c(name);
                l_2.c(apiProviderType);
                return new CampaignDetailQuery.CampaignProvider(idValue, apiProviderType, icon, name);
            } else {
                // Index 3 reaches this branch because the test above is index != 3; the type
                // arrives as a plain string from the reader rather than through c_2.
                String rawValue = jsonReader.nextString();
                l_2.c(rawValue);
                // First constant whose raw value matches, UNKNOWN__ otherwise
                ApiProviderType matchedType = null;
                for (ApiProviderType type : ApiProviderType.values()) {
                    if (type.rawValue.equals(rawValue)) {
                        matchedType = type;
                        break;
                    }
                }
                if (matchedType == null) {
                    matchedType = ApiProviderType.UNKNOWN__;
                }
                apiProviderType = matchedType;
            }
        }
    }
}

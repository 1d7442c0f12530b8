/*
 * Writes a GqlMyCampaignListQueryInput. favMallIds, location, mallIds and sort are r_2 wrappers
 * and are written only when they are r_2.b_2 instances, while pageRequest and type are always
 * written. Nested values are delegated to LocationInputAdapter, SearchPageRequestAdapter and
 * StatusEnumAdapter, each wrapped in c_2 helpers. Reading throws.
 */
package app.graphql.adapter;

import K5.k3_2;
import app.curves.ErrorFactory;
import app.gql.input.GqlMyCampaignListQueryInput;
import app.gql.input.LocationInput;
import app.gql.input.MallSortOrder;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;
import java.util.List;

public final class MallQueryInputAdapter implements a_2 {
    public static final MallQueryInputAdapter INSTANCE;

    static {
        MallQueryInputAdapter instance = new MallQueryInputAdapter();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) {
        throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        GqlMyCampaignListQueryInput value = (GqlMyCampaignListQueryInput) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        r_2<List<Integer>> favMallIds = value.favMallIds;
        // A wrapper of any other r_2 kind is skipped along with its name, so nothing appears for
        // that field. For example, with only mallIds present the output holds mallIds, pageRequest
        // and type, in that order.
        if (favMallIds instanceof r_2.b_2) {
            writer.E0("favMallIds");
            // The list is written by k3_2 around the c_2.b element adapter, then wrapped by c_2.a
            // and c_2.c. e receives the r_2.b_2 wrapper itself, not the unwrapped list.
            c_2.c(c_2.a(new k3_2(c_2.b))).e(writer, customScalarAdapters, (r_2.b_2) favMallIds);
        }
        r_2<LocationInput> location = value.location;
        if (location instanceof r_2.b_2) {
            writer.E0("location");
            c_2.c(c_2.a(c_2.b(LocationInputAdapter.INSTANCE, false))).e(writer, customScalarAdapters, (r_2.b_2) location);
        }
        r_2<List<Integer>> mallIds = value.mallIds;
        if (mallIds instanceof r_2.b_2) {
            writer.E0("mallIds");
            c_2.c(c_2.a(new k3_2(c_2.b))).e(writer, customScalarAdapters, (r_2.b_2) mallIds);
        }
        writer.E0("pageRequest");
        c_2.b(SearchPageRequestAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.pageRequest);
        r_2<MallSortOrder> sort = value.sort;
        if (sort instanceof r_2.b_2) {
            writer.E0("sort");
            // sort, a MallSortOrder, is written through StatusEnumAdapter.INSTANCE under the same
            // c_2.a and c_2.c layers.
            c_2.c(c_2.a(StatusEnumAdapter.INSTANCE)).e(writer, customScalarAdapters, (r_2.b_2) sort);
        }
        writer.E0("type");
        writer.a0(value.type.rawValue);
    }
}

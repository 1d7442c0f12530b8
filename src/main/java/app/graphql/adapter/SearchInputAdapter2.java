/*
 * Serializes a GqlEDirectoryCategoryShopMainCategorySearchInput in key order ids, pageRequest,
 * sort, type. ids and type are optional and written only when present, while pageRequest always
 * goes through PaginationInputAdapter. Unlike the optional lists, sort is written inline: each
 * element passes through SortFieldOptionAdapter between writer.u() and writer.s(). Method b
 * throws.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.fonts.ResourceHub;
import app.gql.input.CategoryType;
import app.gql.input.GqlEDirectoryCategoryShopMainCategorySearchInput;
import app.gql.input.GqlShopMainCategorySortInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class SearchInputAdapter2 implements a_2 {
    public static final SearchInputAdapter2 INSTANCE = new SearchInputAdapter2();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        GqlEDirectoryCategoryShopMainCategorySearchInput value = (GqlEDirectoryCategoryShopMainCategorySearchInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        r_2<List<Integer>> optionalInput = value.ids;
        if (optionalInput instanceof r_2.b_2) {
            writer.E0("ids");
            // Id elements use c_2.b inside a ResourceHub, the same construction
            // FavouriteMallsInputAdapter uses for favouriteMallIds.
            c_2.c(c_2.a(new ResourceHub(c_2.b))).e(writer, customScalarAdapters, (r_2.b_2) optionalInput);
        }
        writer.E0("pageRequest");
        c_2.b(PaginationInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.pageRequest);
        writer.E0("sort");
        // Built once before the loop and reused for every sort element.
        a_2 notNull = c_2.b(SortFieldOptionAdapter.INSTANCE, false);
        List<GqlShopMainCategorySortInput> list = value.sort;
        // sort is required, so a null list fails here, after the "sort" key has already been
        // passed to E0.
        Intrinsics.checkNotNullParameter(list, "value");
        // Paired with writer.s() after the loop; an empty sort list gives the two calls with no
        // element between them.
        writer.u();
        Iterator<GqlShopMainCategorySortInput> it = list.iterator();
        while (it.hasNext()) {
            notNull.a(writer, customScalarAdapters, it.next());
        }
        writer.s();
        r_2<CategoryType> optionalInput2 = value.type;
        if (optionalInput2 instanceof r_2.b_2) {
            writer.E0("type");
            // The present CategoryType value is handed to ResultEnumAdapter through the same
            // optional wrapping used above.
            c_2.c(c_2.a(ResultEnumAdapter.INSTANCE)).e(writer, customScalarAdapters, (r_2.b_2) optionalInput2);
        }
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}

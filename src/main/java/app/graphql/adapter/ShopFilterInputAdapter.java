/*
 * Writes a ShopSearchV2Input, a search filter in which every field except pageRequest is an r_2
 * wrapper. Each wrapper is written, name and value, only when it is an r_2.b_2 instance, and
 * fields go out in name order from brandId to supportEarnBonusPoint. pageRequest is delegated to
 * PaginationInputAdapter, shopType to ResultEnumAdapter and each sort entry to
 * SortFieldChoiceAdapter. Reading throws.
 */
package app.graphql.adapter;

import K5.k3_2;
import app.curves.ErrorFactory;
import app.gql.input.CategoryType;
import app.gql.input.ShopSearchV2Input;
import app.gql.input.ShopSortInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.p_2;
import i4.r_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;
import java.util.List;

public final class ShopFilterInputAdapter implements a_2 {
    public static final ShopFilterInputAdapter INSTANCE;

    static {
        ShopFilterInputAdapter instance = new ShopFilterInputAdapter();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) {
        throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        ShopSearchV2Input value = (ShopSearchV2Input) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        r_2<Integer> brandId = value.brandId;
        // The optional Integer fields, brandId, floorId, mallId, phaseId and shopMainCategoryId,
        // all use c_2.c applied to c_2.h. Example: a filter with only mallId present writes mallId
        // and pageRequest, and nothing else.
        if (brandId instanceof r_2.b_2) {
            writer.E0("brandId");
            c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) brandId);
        }
        r_2<Integer> floorId = value.floorId;
        if (floorId instanceof r_2.b_2) {
            writer.E0("floorId");
            c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) floorId);
        }
        r_2<List<Integer>> ids = value.ids;
        if (ids instanceof r_2.b_2) {
            writer.E0("ids");
            // The id list is written by k3_2 around the c_2.b element adapter, inside c_2.a and
            // c_2.c, the same way MallQueryInputAdapter writes its list fields.
            c_2.c(c_2.a(new k3_2(c_2.b))).e(writer, customScalarAdapters, (r_2.b_2) ids);
        }
        r_2<Boolean> isAppAllowUploadReceipt = value.isAppAllowUploadReceipt;
        if (isAppAllowUploadReceipt instanceof r_2.b_2) {
            writer.E0("isAppAllowUploadReceipt");
            // The optional Boolean fields, isAppAllowUploadReceipt, isFeatured and
            // supportEarnBonusPoint, use c_2.c applied to c_2.i.
            c_2.c(c_2.i).e(writer, customScalarAdapters, (r_2.b_2) isAppAllowUploadReceipt);
        }
        r_2<Boolean> isFeatured = value.isFeatured;
        if (isFeatured instanceof r_2.b_2) {
            writer.E0("isFeatured");
            c_2.c(c_2.i).e(writer, customScalarAdapters, (r_2.b_2) isFeatured);
        }
        r_2<Integer> mallId = value.mallId;
        if (mallId instanceof r_2.b_2) {
            writer.E0("mallId");
            c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) mallId);
        }
        r_2<String> name = value.name;
        if (name instanceof r_2.b_2) {
            writer.E0("name");
            c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) name);
        }
        writer.E0("pageRequest");
        // pageRequest is required and always written, through c_2.b wrapping
        // PaginationInputAdapter.INSTANCE with false.
        c_2.b(PaginationInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.pageRequest);
        r_2<Integer> phaseId = value.phaseId;
        if (phaseId instanceof r_2.b_2) {
            writer.E0("phaseId");
            c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) phaseId);
        }
        r_2<Integer> shopMainCategoryId = value.shopMainCategoryId;
        if (shopMainCategoryId instanceof r_2.b_2) {
            writer.E0("shopMainCategoryId");
            c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) shopMainCategoryId);
        }
        r_2<CategoryType> shopType = value.shopType;
        if (shopType instanceof r_2.b_2) {
            writer.E0("shopType");
            // shopType, a CategoryType, is written through ResultEnumAdapter.INSTANCE inside c_2.a
            // and c_2.c.
            c_2.c(c_2.a(ResultEnumAdapter.INSTANCE)).e(writer, customScalarAdapters, (r_2.b_2) shopType);
        }
        r_2<List<ShopSortInput>> sort = value.sort;
        if (sort instanceof r_2.b_2) {
            writer.E0("sort");
            // Each list element goes through SortFieldChoiceAdapter, which writes a fixed
            // direction and field whatever the element holds. A sort list of two entries therefore
            // yields two identical ASCENDING, NAME_EN entries.
            p_2 sortAdapter = c_2.b(SortFieldChoiceAdapter.INSTANCE, false);
            c_2.c(c_2.a(new k3_2(sortAdapter))).e(writer, customScalarAdapters, (r_2.b_2) sort);
        }
        r_2<Boolean> supportEarnBonusPoint = value.supportEarnBonusPoint;
        if (supportEarnBonusPoint instanceof r_2.b_2) {
            writer.E0("supportEarnBonusPoint");
            c_2.c(c_2.i).e(writer, customScalarAdapters, (r_2.b_2) supportEarnBonusPoint);
        }
    }
}

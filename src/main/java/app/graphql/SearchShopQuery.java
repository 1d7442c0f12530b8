/*
 * Describes a paged shop search GraphQL query with optional mall, phase, name and category filters
 * and a required offset and page size. c() writes the six values as variables, b() wraps
 * EDirectoryInfoAdapter to read the reply, and e() supplies the query text, including the
 * GqlShopFragment selection that each item expands. The reply nests as Data, EDirectory,
 * ExploreShop and SearchV2, which holds the list of Item and one PageInfo for the returned page.
 * Queries and reply objects compare and hash by value, so two queries with the same filters and
 * paging are equal.
 */
package app.graphql;

import app.gql.input.CategoryType;
import app.graphql.adapter.ResultEnumAdapter;
import app.graphql.adapter2.EDirectoryInfoAdapter;
import app.shop.GqlShopFragment;
import i4.c_2;
import i4.g_2;
import i4.p_2;
import i4.q_2;
import i4.s_2;
import java.io.IOException;
import java.util.ArrayList;
import l4.e_2;
import sf.l_2;

public final class SearchShopQuery implements s_2<SearchShopQuery.Data> {
    /**
     * mallId, phaseId, shopName and shopType are nullable and map to optional variables in the
     * query text.
     */
    public final Integer mallId;
    public final Integer phaseId;
    public final String shopName;
    public final CategoryType shopType;
    /**
     * Required. It is sent as pageRequest.offset, while size below reaches pageRequest.limit, not
     * a field named size.
     */
    public final int offset;
    public final int size;

    @Override
    public final String a() {
        return "SearchShopQuery";
    }

    @Override
    public final String d() {
        return "11d0ee8b231f9a53d549d87bc022b9296f73aa0c7f1cdfea8ea55c6c47a2d918";
    }

    @Override
    public final String e() {
        // Items select __typename and spread GqlShopFragment, which is why Item holds both a type
        // name and a GqlShopFragment; the fragment definition travels in the same string, as
        // GraphQL requires for any fragment it spreads.
        return "query SearchShopQuery($mallId: Int, $phaseId: Int, $shopName: String, $shopType: ShopCategory, $offset: Int!, $size: Int!) { eDirectory { exploreShop { searchV2(searchInput: { mallId: $mallId phaseId: $phaseId name: $shopName shopType: $shopType pageRequest: { offset: $offset limit: $size }  } ) { items { __typename ...GqlShopFragment } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }  fragment GqlShopFragment on GqlShop { id name location openingHours logoImgUrl megaImgUrl contactNumber shopNo isFeatured shopMainCategories shopSubCategories eatEasyRestaurantId priorityFoodQueue floor { name phase { id name eatEasyApiDomain maximsApiDomain foodGuruApiDomain } } mall { id name logoUrl } ticketType isAbleToEarnPoint isJoinWelmeVo jdShopId }";
    }

    public static final class ExploreShop {
        public final SearchV2 searchV2;

        public ExploreShop(SearchV2 searchV2) {
            this.searchV2 = searchV2;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ExploreShop)) return false;
            ExploreShop exploreShop = (ExploreShop) other;
            return l_2.a(this.searchV2, exploreShop.searchV2);
        }

        public final int hashCode() {
            return this.searchV2.hashCode();
        }

        public final String toString() {
            return "ExploreShop(searchV2=" + this.searchV2 + ")";
        }
    }

    public static final class SearchV2 {
        /**
         * Order follows the response, and equals compares the lists element by element in order,
         * as ArrayList.equals does.
         */
        public final ArrayList<Item> items;
        public final PageInfo pageInfo;

        public SearchV2(ArrayList<Item> items, PageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SearchV2)) return false;
            SearchV2 searchV2 = (SearchV2) other;
            // Both items and pageInfo are dereferenced, so neither may be null when comparing or
            // hashing.
            return this.items.equals(searchV2.items) && this.pageInfo.equals(searchV2.pageInfo);
        }

        public final int hashCode() {
            return this.pageInfo.hashCode() + (this.items.hashCode() * 31);
        }

        public final String toString() {
            return "SearchV2(items=" + this.items + ", pageInfo=" + this.pageInfo + ")";
        }
    }

    public static final class PageInfo {
        public final boolean hasNextPage;
        public final boolean hasPreviousPage;
        public final int offset;
        public final int size;
        /**
         * Nullable, unlike the other paging fields; equals and hashCode both handle null.
         */
        public final Integer totalCount;

        /**
         * The parameters run offset, size, totalCount, hasNextPage, hasPreviousPage, not in field
         * order, so positional calls must follow this order.
         */
        public PageInfo(int offset, int size, Integer totalCount, boolean hasNextPage, boolean hasPreviousPage) {
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.offset = offset;
            this.size = size;
            this.totalCount = totalCount;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PageInfo)) return false;
            PageInfo pageInfo = (PageInfo) other;
            return this.hasNextPage == pageInfo.hasNextPage && this.hasPreviousPage == pageInfo.hasPreviousPage && this.offset == pageInfo.offset && this.size == pageInfo.size && l_2.a(this.totalCount, pageInfo.totalCount);
        }

        public final int hashCode() {
            // Worked example with hasNextPage true, hasPreviousPage false, offset 0, size 20 and
            // totalCount null. 1231 * 31 = 38161, plus 1237 is 39398, times 31 is 1221338, plus 0
            // times 31 is 37861478, plus 20 is 37861498, times 31 is 1173706438, and null
            // totalCount adds 0.
            int hashCode = (((((((Boolean.hashCode(this.hasNextPage) * 31) + Boolean.hashCode(this.hasPreviousPage)) * 31) + this.offset) * 31) + this.size) * 31);
            Integer num = this.totalCount;
            return hashCode + (num == null ? 0 : num.hashCode());
        }

        public final String toString() {
            boolean next = this.hasNextPage;
            boolean previous = this.hasPreviousPage;
            int pageOffset = this.offset;
            int pageSize = this.size;
            Integer total = this.totalCount;
            StringBuilder sb = new StringBuilder("PageInfo(hasNextPage=");
            sb.append(next);
            sb.append(", hasPreviousPage=");
            sb.append(previous);
            sb.append(", offset=");
            sb.append(pageOffset);
            sb.append(", size=");
            sb.append(pageSize);
            sb.append(", totalCount=");
            sb.append(total);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Data implements q_2.a_2 {
        public final EDirectory eDirectory;

        public Data(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            return l_2.a(this.eDirectory, ((Data) other).eDirectory);
        }

        public final int hashCode() {
            return this.eDirectory.hashCode();
        }

        public final String toString() {
            return "Data(eDirectory=" + this.eDirectory + ")";
        }
    }

    public static final class EDirectory {
        public final ExploreShop exploreShop;

        public EDirectory(ExploreShop exploreShop) {
            this.exploreShop = exploreShop;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EDirectory)) return false;
            return l_2.a(this.exploreShop, ((EDirectory) other).exploreShop);
        }

        public final int hashCode() {
            // Gives the same number as exploreShop.hashCode(), which also returns
            // searchV2.hashCode().
            return this.exploreShop.searchV2.hashCode();
        }

        public final String toString() {
            return "EDirectory(exploreShop=" + this.exploreShop + ")";
        }
    }

    public static final class Item {
        /**
         * The type name from the response; hashCode dereferences it, so it must be non-null.
         */
        public final String __typename;
        public final GqlShopFragment gqlShopFragment;

        public Item(String __typename, GqlShopFragment gqlShopFragment) {
            this.__typename = __typename;
            this.gqlShopFragment = gqlShopFragment;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Item)) return false;
            Item item = (Item) other;
            return l_2.a(this.__typename, item.__typename) && l_2.a(this.gqlShopFragment, item.gqlShopFragment);
        }

        public final int hashCode() {
            return this.gqlShopFragment.hashCode() + (this.__typename.hashCode() * 31);
        }

        public final String toString() {
            return "Item(__typename=" + this.__typename + ", gqlShopFragment=" + this.gqlShopFragment + ")";
        }
    }

    /**
     * The parameter order matches the variable order that c() writes.
     */
    public SearchShopQuery(Integer mallId, Integer phaseId, String shopName, CategoryType shopType, int offset, int size) {
        this.mallId = mallId;
        this.phaseId = phaseId;
        this.shopName = shopName;
        this.shopType = shopType;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final p_2 b() {
        return c_2.b(EDirectoryInfoAdapter.INSTANCE, false);
    }

    /**
     * Writes mallId, phaseId, shopName, shopType, offset and size in the order the query text
     * declares them. Nullable values pass through their own adapters, and the two ints are boxed
     * first.
     */
    @Override
    public final void c(e_2 writer, g_2 customScalarAdapters) throws IOException {
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(this, "value");
        writer.E0("mallId");
        c_2.h.a(writer, customScalarAdapters, this.mallId);
        writer.E0("phaseId");
        c_2.h.a(writer, customScalarAdapters, this.phaseId);
        writer.E0("shopName");
        c_2.g.a(writer, customScalarAdapters, this.shopName);
        writer.E0("shopType");
        // shopType goes through ResultEnumAdapter wrapped by c_2.a, and it may be null like the
        // other filters.
        c_2.a(ResultEnumAdapter.INSTANCE).a(writer, customScalarAdapters, this.shopType);
        writer.E0("offset");
        // offset and size are boxed with Integer.valueOf and always written, since both are
        // required ints.
        c_2.b.a(writer, customScalarAdapters, Integer.valueOf(this.offset));
        writer.E0("size");
        c_2.b.a(writer, customScalarAdapters, Integer.valueOf(this.size));
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchShopQuery)) return false;
        SearchShopQuery searchShopQuery = (SearchShopQuery) other;
        // Compares every field: the nullable ones through l_2.a, the enum by identity and the ints
        // with ==.
        return l_2.a(this.mallId, searchShopQuery.mallId) && l_2.a(this.phaseId, searchShopQuery.phaseId) && l_2.a(this.shopName, searchShopQuery.shopName) && this.shopType == searchShopQuery.shopType && this.offset == searchShopQuery.offset && this.size == searchShopQuery.size;
    }

    public final int hashCode() {
        int hashCode = this.mallId == null ? 0 : this.mallId.hashCode();
        Integer num = this.phaseId;
        int hashCode2 = (hashCode * 31) + (num == null ? 0 : num.hashCode());
        String str = this.shopName;
        int hashCode3 = (hashCode2 * 31) + (str == null ? 0 : str.hashCode());
        CategoryType categoryType = this.shopType;
        // Null filters contribute 0. Example with all four filters null, offset 0 and size 20:
        // every step stays 0 until the last, giving 0 * 31 + 20 = 20.
        return (((((hashCode3 * 31) + (categoryType != null ? categoryType.hashCode() : 0)) * 31) + this.offset) * 31) + this.size;
    }

    public final String toString() {
        Integer mall = this.mallId;
        Integer phase = this.phaseId;
        String name = this.shopName;
        CategoryType categoryType = this.shopType;
        int pageOffset = this.offset;
        int pageSize = this.size;
        StringBuilder sb = new StringBuilder("SearchShopQuery(mallId=");
        sb.append(mall);
        sb.append(", phaseId=");
        sb.append(phase);
        sb.append(", shopName=");
        sb.append(name);
        sb.append(", shopType=");
        sb.append(categoryType);
        sb.append(", offset=");
        sb.append(pageOffset);
        sb.append(", size=");
        sb.append(pageSize);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Describes a shop search GraphQL query that takes one ShopSearchV2Input object and reads back
 * only each shop's id, name and logo URL, along with paging data. c() writes that object as the
 * single variable $input through ShopFilterInputAdapter, and b() wraps EDirectoryAdapter to read
 * the reply. The reply nests as Data, EDirectory, ExploreShop and SearchV2, which holds the Item
 * list and a PageInfo. These nested classes share names with those in SearchShopQuery but are
 * separate Java types, so results of the two queries are not interchangeable.
 */
package app.graphql;

import app.gql.input.ShopSearchV2Input;
import app.graphql.adapter.ShopFilterInputAdapter;
import app.graphql.adapter2.EDirectoryAdapter;
import i4.c_2;
import i4.g_2;
import i4.p_2;
import i4.q_2;
import i4.s_2;
import java.io.IOException;
import java.util.ArrayList;
import l4.e_2;
import sf.l_2;

public final class SearchSpecificShopQuery implements s_2<SearchSpecificShopQuery.Data> {
    /**
     * The whole search input, including any paging, travels as this one object. equals and
     * hashCode use it alone, and hashCode requires it to be non-null.
     */
    public final ShopSearchV2Input input;

    @Override
    public final String a() {
        return "SearchSpecificShopQuery";
    }

    @Override
    public final String d() {
        return "77c3ffc61a2a740d35fed6de52aff5ecc3b746f61d11fd40170dc783f378e468";
    }

    @Override
    public final String e() {
        // $input is declared non-null (GqlShopSearchV2Input!), so a value is expected; the items
        // select three scalar fields and no fragment.
        return "query SearchSpecificShopQuery($input: GqlShopSearchV2Input!) { eDirectory { exploreShop { searchV2(searchInput: $input) { items { id name logoImgUrl } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }";
    }

    public static final class ExploreShop {
        public final SearchV2 searchV2;

        public ExploreShop(SearchV2 searchV2) {
            this.searchV2 = searchV2;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ExploreShop)) return false;
            return l_2.a(this.searchV2, ((ExploreShop) other).searchV2);
        }

        public final int hashCode() {
            return this.searchV2.hashCode();
        }

        public final String toString() {
            return "ExploreShop(searchV2=" + this.searchV2 + ")";
        }
    }

    public static final class Item {
        /**
         * A primitive int, so every item has an id; name and logoImgUrl are references.
         */
        public final int id;
        public final String name;
        public final String logoImgUrl;

        public Item(int id, String name, String logoImgUrl) {
            this.id = id;
            this.name = name;
            this.logoImgUrl = logoImgUrl;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Item)) return false;
            Item item = (Item) other;
            return this.id == item.id && l_2.a(this.name, item.name) && l_2.a(this.logoImgUrl, item.logoImgUrl);
        }

        public final int hashCode() {
            // Example: id 7, name "A" and logoImgUrl "B" give (7 * 31 + 65) * 31 = 8742, plus 66
            // is 8808; name and logoImgUrl must be non-null here.
            int hashCode = (this.id * 31 + this.name.hashCode()) * 31;
            return this.logoImgUrl.hashCode() + hashCode;
        }

        public final String toString() {
            int itemId = this.id;
            String itemName = this.name;
            String logoUrl = this.logoImgUrl;
            StringBuilder sb = new StringBuilder("Item(id=");
            sb.append(itemId);
            sb.append(", name=");
            sb.append(itemName);
            sb.append(", logoImgUrl=");
            sb.append(logoUrl);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class PageInfo {
        public final boolean hasNextPage;
        public final boolean hasPreviousPage;
        public final int offset;
        public final int size;
        public final Integer totalCount;

        /**
         * The parameters run offset, size, totalCount, hasNextPage, hasPreviousPage, unlike the
         * field order, so positional calls must follow this order.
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
            // Same formula as SearchShopQuery.PageInfo. For hasNextPage false, hasPreviousPage
            // false, offset 10, size 10 and totalCount 25: 1237 * 31 + 1237 = 39584, times 31 plus
            // 10 is 1227114, times 31 plus 10 is 38040544, times 31 is 1179256864, plus 25 is
            // 1179256889.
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
            // Reads through exploreShop to searchV2, giving the same number as
            // exploreShop.hashCode().
            return this.exploreShop.searchV2.hashCode();
        }

        public final String toString() {
            return "EDirectory(exploreShop=" + this.exploreShop + ")";
        }
    }

    public static final class SearchV2 {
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
            // The item lists must match in count and order, and both fields must be non-null.
            return this.items.equals(searchV2.items) && this.pageInfo.equals(searchV2.pageInfo);
        }

        public final int hashCode() {
            return this.pageInfo.hashCode() + (this.items.hashCode() * 31);
        }

        public final String toString() {
            return "SearchV2(items=" + this.items + ", pageInfo=" + this.pageInfo + ")";
        }
    }

    /**
     * Stores the input without checks; hashCode later dereferences it.
     */
    public SearchSpecificShopQuery(ShopSearchV2Input shopSearchV2Input) {
        this.input = shopSearchV2Input;
    }

    @Override
    public final p_2 b() {
        return c_2.b(EDirectoryAdapter.INSTANCE, false);
    }

    @Override
    public final void c(e_2 writer, g_2 customScalarAdapters) throws IOException {
        l_2.f(customScalarAdapters, "customScalarAdapters");
        // The variable name input must match $input in e().
        writer.E0("input");
        c_2.b(ShopFilterInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchSpecificShopQuery)) return false;
        // Equality rests on input alone, since it is the only variable.
        return l_2.a(this.input, ((SearchSpecificShopQuery) other).input);
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "SearchSpecificShopQuery(input=" + this.input + ")";
    }
}

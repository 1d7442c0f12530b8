/*
 * Declares the GraphQL query RestaurantDinnerSearchQuery, which takes one required input object,
 * along with immutable classes that hold the shape of its paged shop search result. The outer
 * class carries that input: c() writes it under the name "input", and b() builds the result from
 * EDirectoryDataAdapter2. The result nests from RestaurantDinnerData through EDirectory and
 * ExploreDinning down to Search. Search pairs an ArrayList of Item, each a type name plus a
 * GqlShopFragment, with one PageInfo. Two queries are equal when their inputs are equal, and each
 * nested class compares and hashes by its fields.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import helper.BundleHelper;
import app.gql.input.GqlEDirectoryDinningSearchInput;
import app.graphql.adapter.ProductListInputAdapter;
import app.graphql.adapter2.EDirectoryDataAdapter2;
import app.shop.GqlShopFragment;

public final class RestaurantDinnerSearchQuery implements i4.s_2<RestaurantDinnerSearchQuery.RestaurantDinnerData> {

    /**
     * This is the query's only variable, so equals, hashCode and toString all depend on it alone.
     */
    public final GqlEDirectoryDinningSearchInput input;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestaurantDinnerSearchQuery)) {
            return false;
        }
        // Objects.equals lets two queries whose inputs are both null compare equal.
        return Objects.equals(this.input, ((RestaurantDinnerSearchQuery) other).input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final i4.p_2 b() {
        // Builds the result from the shared EDirectoryDataAdapter2 instance, passing false as the
        // second argument.
        return i4.c_2.b(EDirectoryDataAdapter2.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        // Passes the variable name "input" to the writer before the value is written. The name
        // matches $input in the text from e().
        writer.E0("input");
        // The input value is written through the wrapper built around ProductListInputAdapter,
        // with the same false flag used in b().
        i4.c_2.b(ProductListInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    @Override
    public final String d() {
        // Returns a fixed 64-character hexadecimal string that does not depend on the input.
        return "31746b66c7a32980466eeaba7276da545d5b3955672df8da30d84ff65d1f9c57";
    }

    @Override
    public final String a() {
        // Returns the same name that follows the query keyword in the text from e().
        return "RestaurantDinnerSearchQuery";
    }

    @Override
    public final String e() {
        // The GqlShopFragment definition is appended to the same string because the items
        // selection spreads it with ...GqlShopFragment. A GraphQL document must define every
        // fragment it uses.
        return "query RestaurantDinnerSearchQuery($input: GqlEDirectoryDinningSearchInput!) { eDirectory { exploreDinning { search(input: $input) { items { __typename ...GqlShopFragment } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }  fragment GqlShopFragment on GqlShop { id name location openingHours logoImgUrl megaImgUrl contactNumber shopNo isFeatured shopMainCategories shopSubCategories eatEasyRestaurantId priorityFoodQueue floor { name phase { id name eatEasyApiDomain maximsApiDomain foodGuruApiDomain } } mall { id name logoUrl } ticketType isAbleToEarnPoint isJoinWelmeVo jdShopId }";
    }

    public RestaurantDinnerSearchQuery(GqlEDirectoryDinningSearchInput gqlEDirectoryDinningSearchInput) {
        this.input = gqlEDirectoryDinningSearchInput;
    }

    @Override
    public final String toString() {
        return "RestaurantDinnerSearchQuery(input=" + this.input + ")";
    }

    /**
     * Top-level result object; it holds the single eDirectory field selected by the query.
     */
    public static final class RestaurantDinnerData implements i4.q_2.a_2 {

        public final EDirectory eDirectory;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RestaurantDinnerData)) {
                return false;
            }
            return Objects.equals(this.eDirectory, ((RestaurantDinnerData) other).eDirectory);
        }

        @Override
        public final int hashCode() {
            return this.eDirectory.hashCode();
        }

        @Override
        public final String toString() {
            // The printed label is "Data", not this class's name.
            return "Data(eDirectory=" + this.eDirectory + ")";
        }

        public RestaurantDinnerData(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }
    }

    /**
     * One level of the nesting between the result root and the search results; it holds only
     * exploreDinning.
     */
    public static final class EDirectory {

        public final ExploreDinning exploreDinning;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EDirectory)) {
                return false;
            }
            return Objects.equals(this.exploreDinning, ((EDirectory) other).exploreDinning);
        }

        @Override
        public final int hashCode() {
            return this.exploreDinning.hashCode();
        }

        @Override
        public final String toString() {
            return "EDirectory(exploreDinning=" + this.exploreDinning + ")";
        }

        public EDirectory(ExploreDinning exploreDinning) {
            this.exploreDinning = exploreDinning;
        }
    }

    /**
     * One level of the nesting above the search results; it holds only the search field.
     */
    public static final class ExploreDinning {

        public final Search search;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExploreDinning)) {
                return false;
            }
            return Objects.equals(this.search, ((ExploreDinning) other).search);
        }

        @Override
        public final int hashCode() {
            return this.search.hashCode();
        }

        @Override
        public final String toString() {
            return "ExploreDinning(search=" + this.search + ")";
        }

        public ExploreDinning(Search search) {
            this.search = search;
        }
    }

    /**
     * __typename holds the type name selected with the query's __typename field, and
     * gqlShopFragment holds the shop fields from the fragment.
     */
    public static final class Item {

        public final String __typename;

        public final GqlShopFragment gqlShopFragment;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item item = (Item) other;
            return Objects.equals(this.__typename, item.__typename) && Objects.equals(this.gqlShopFragment, item.gqlShopFragment);
        }

        @Override
        public final int hashCode() {
            // Computes __typename's hash times 31 plus the fragment's hash.
            return this.gqlShopFragment.hashCode() + (this.__typename.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Item(__typename=" + this.__typename + ", gqlShopFragment=" + this.gqlShopFragment + ")";
        }

        public Item(String __typename, GqlShopFragment gqlShopFragment) {
            this.__typename = __typename;
            this.gqlShopFragment = gqlShopFragment;
        }
    }

    /**
     * The two flags, offset and size are primitives. Only totalCount is boxed and may be null.
     */
    public static final class PageInfo {

        public final boolean hasNextPage;

        public final boolean hasPreviousPage;

        public final int offset;

        public final int size;

        public final Integer totalCount;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PageInfo)) {
                return false;
            }
            PageInfo pageInfo = (PageInfo) other;
            return this.hasNextPage == pageInfo.hasNextPage && this.hasPreviousPage == pageInfo.hasPreviousPage && this.offset == pageInfo.offset && this.size == pageInfo.size && Objects.equals(this.totalCount, pageInfo.totalCount);
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order, multiplying by 31 after each. Example:
            // hasNextPage true, hasPreviousPage false, offset 0, size 10 and totalCount null give
            // ((((1231 * 31 + 1237) * 31 + 0) * 31 + 10) * 31) = 1173706128.
            int i = (((((((this.hasNextPage ? 1231 : 1237) * 31) + (this.hasPreviousPage ? 1231 : 1237)) * 31) + this.offset) * 31) + this.size) * 31;
            Integer count = this.totalCount;
            return i + (count == null ? 0 : count.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PageInfo(hasNextPage=");
            sb.append(this.hasNextPage);
            sb.append(", hasPreviousPage=");
            sb.append(this.hasPreviousPage);
            sb.append(", offset=");
            sb.append(this.offset);
            sb.append(", size=");
            sb.append(this.size);
            sb.append(", totalCount=");
            // BundleHelper.appendTail receives the builder, totalCount and the closing ")" to
            // finish the text.
            return BundleHelper.appendTail(sb, this.totalCount, ")");
        }

        /**
         * The parameter order differs from the field order: offset, size and totalCount come
         * before the two booleans. Callers must pass the arguments in this order.
         */
        public PageInfo(int offset, int size, Integer totalCount, boolean hasNextPage, boolean hasPreviousPage) {
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.offset = offset;
            this.size = size;
            this.totalCount = totalCount;
        }
    }

    /**
     * Pairs one page of results with the paging data that describes it.
     */
    public static final class Search {

        public final ArrayList<Item> items;

        public final PageInfo pageInfo;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Search)) {
                return false;
            }
            Search search = (Search) other;
            // The items list compares element by element in order, so the same shops in a
            // different order make two results unequal.
            return this.items.equals(search.items) && this.pageInfo.equals(search.pageInfo);
        }

        @Override
        public final int hashCode() {
            // Computes the items list's hash times 31 plus pageInfo's hash.
            return this.pageInfo.hashCode() + (this.items.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Search(items=" + this.items + ", pageInfo=" + this.pageInfo + ")";
        }

        public Search(ArrayList<Item> items, PageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }
    }
}

/*
 * Describes one GraphQL read operation that fetches a page of nearby dining shops for a single
 * input. The query text embeds a shared fragment, so each item keeps its __typename next to a
 * GqlShopFragment value instead of separate fields. The outer class supplies the operation name, a
 * fixed hex constant and that text, writes the input as $input, and returns the adapter for the
 * response. The nested immutable classes follow Data to EDirectory to ExploreDinning to Nearby,
 * which pairs a raw item list with a three-field PageInfo.
 */
package app.graphql;

import app.gql.input.GqlEDirectoryDinningNearbyInput;
import app.graphql.adapter.QueueLocationInputAdapter;
import app.graphql.adapter2.EDirectoryAdapter11;
import app.shop.GqlShopFragment;
import java.io.IOException;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantDinnerNearbyQuery implements i4.s_2<RestaurantDinnerNearbyQuery.Data> {
    public final GqlEDirectoryDinningNearbyInput input;

    public RestaurantDinnerNearbyQuery(GqlEDirectoryDinningNearbyInput input) {
        this.input = input;
    }

    @Override
    public String a() {
        return "RestaurantDinnerNearbyQuery";
    }

    @Override
    public String d() {
        // A fixed hexadecimal constant that nothing in this class derives from the query text.
        return "2fb1397c4d5696ed6fa50e20d573694b7a9d87ad8961175dca90f83cbd3f20ce";
    }

    @Override
    public String e() {
        // Holds the operation and the GqlShopFragment definition on GqlShop in one string. The
        // operation spreads the fragment by name, and GraphQL requires every spread fragment to be
        // defined in the same document, so the two must stay together.
        return "query RestaurantDinnerNearbyQuery($input: GqlEDirectoryDinningNearbyInput!) { eDirectory { exploreDinning { nearby(input: $input) { items { __typename ...GqlShopFragment } pageInfo { hasNextPage hasPreviousPage totalCount } } } } }  fragment GqlShopFragment on GqlShop { id name location openingHours logoImgUrl megaImgUrl contactNumber shopNo isFeatured shopMainCategories shopSubCategories eatEasyRestaurantId priorityFoodQueue floor { name phase { id name eatEasyApiDomain maximsApiDomain foodGuruApiDomain } } mall { id name logoUrl } ticketType isAbleToEarnPoint isJoinWelmeVo jdShopId }";
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        // The key comes first and must equal the $input name declared in the operation.
        writer.E0("input");
        i4.c_2.b(QueueLocationInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input);
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(EDirectoryAdapter11.INSTANCE, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RestaurantDinnerNearbyQuery)) return false;

        RestaurantDinnerNearbyQuery other = (RestaurantDinnerNearbyQuery)o;
        if (!Intrinsics.areEqual(input, other.input)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null input throws NullPointerException here, unlike in the null-safe equals.
        return input.hashCode();
    }

    @Override
    public String toString() {
        return "RestaurantDinnerNearbyQuery(input=" + input + ")";
    }

    public static final class Data implements i4.q_2.a_2 {
        public final EDirectory eDirectory;

        public Data(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Data)) return false;

            Data other = (Data)o;
            if (!Intrinsics.areEqual(eDirectory, other.eDirectory)) return false;
            return true;
        }

        public int hashCode() {
            // A null eDirectory throws here while equals accepts two nulls. EDirectory,
            // ExploreDinning and their single fields follow the same pattern.
            return eDirectory.hashCode();
        }

        public String toString() {
            return "Data(eDirectory=" + eDirectory + ")";
        }
    }

    public static final class EDirectory {
        public final ExploreDinning exploreDinning;

        public EDirectory(ExploreDinning exploreDinning) {
            this.exploreDinning = exploreDinning;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof EDirectory)) return false;

            EDirectory other = (EDirectory)o;
            if (!Intrinsics.areEqual(exploreDinning, other.exploreDinning)) return false;
            return true;
        }

        public int hashCode() {
            return exploreDinning.hashCode();
        }

        public String toString() {
            return "EDirectory(exploreDinning=" + exploreDinning + ")";
        }
    }

    public static final class ExploreDinning {
        public final Nearby nearby;

        public ExploreDinning(Nearby nearby) {
            this.nearby = nearby;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ExploreDinning)) return false;

            ExploreDinning other = (ExploreDinning)o;
            if (!Intrinsics.areEqual(nearby, other.nearby)) return false;
            return true;
        }

        public int hashCode() {
            return nearby.hashCode();
        }

        public String toString() {
            return "ExploreDinning(nearby=" + nearby + ")";
        }
    }

    public static final class Nearby {
        /**
         * Raw list whose equality is order-sensitive under the List contract.
         */
        public final ArrayList items;

        public final PageInfo pageInfo;

        public Nearby(ArrayList items, PageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Nearby)) return false;

            Nearby other = (Nearby)o;
            // Calls equals directly, so a null items or pageInfo on this object throws.
            if (!items.equals(other.items)) return false;
            if (!pageInfo.equals(other.pageInfo)) return false;
            return true;
        }

        public int hashCode() {
            int result = items.hashCode();
            result = 31 * result + pageInfo.hashCode();
            return result;
        }

        public String toString() {
            return "Nearby(items=" + items + ", pageInfo=" + pageInfo + ")";
        }
    }

    /**
     * Keeps __typename beside the fragment data, because the query selects both for every item.
     */
    public static final class Item {
        public final String typename;

        public final GqlShopFragment gqlShopFragment;

        public Item(String typename, GqlShopFragment gqlShopFragment) {
            this.typename = typename;
            this.gqlShopFragment = gqlShopFragment;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Item)) return false;

            Item other = (Item)o;
            if (!Intrinsics.areEqual(typename, other.typename)) return false;
            if (!Intrinsics.areEqual(gqlShopFragment, other.gqlShopFragment)) return false;
            return true;
        }

        public int hashCode() {
            // Neither field is null-guarded, so a null typename or gqlShopFragment throws
            // NullPointerException here, though equals compares them null-safely.
            int result = typename.hashCode();
            result = 31 * result + gqlShopFragment.hashCode();
            return result;
        }

        public String toString() {
            // Prints the GraphQL field name __typename as the label, not the Java field name.
            return "Item(__typename=" + typename + ", gqlShopFragment=" + gqlShopFragment + ")";
        }
    }

    /**
     * Holds only the three paging fields this query selects, with no offset or size. Its
     * constructor takes the booleans first, unlike the five-field PageInfo classes.
     */
    public static final class PageInfo {
        public final boolean hasNextPage;

        public final boolean hasPreviousPage;

        public final Integer totalCount;

        public PageInfo(boolean hasNextPage, boolean hasPreviousPage, Integer totalCount) {
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.totalCount = totalCount;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PageInfo)) return false;

            PageInfo other = (PageInfo)o;
            if (hasNextPage != other.hasNextPage) return false;
            if (hasPreviousPage != other.hasPreviousPage) return false;
            if (!Intrinsics.areEqual(totalCount, other.totalCount)) return false;
            return true;
        }

        public int hashCode() {
            // Example: true, true and totalCount 12 give 1231, then 31 * 1231 + 1231 = 39392, then
            // 31 * 39392 + 12 = 1221164.
            int result = hasNextPage ? 1231 : 1237;
            result = 31 * result + (hasPreviousPage ? 1231 : 1237);
            result = 31 * result + (totalCount == null ? 0 : totalCount.hashCode());
            return result;
        }

        public String toString() {
            return "PageInfo(hasNextPage=" + hasNextPage + ", hasPreviousPage=" + hasPreviousPage + ", totalCount=" + totalCount + ")";
        }
    }
}

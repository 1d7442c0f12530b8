/*
 * Describes one GraphQL read operation that fetches a page of reward brands for a single search
 * input. The outer class gives the operation name, a fixed hex constant and the query text, writes
 * the input as the query's only variable, and returns the adapter for the response. The nested
 * immutable classes follow the selection path Data to EDirectory to ExploreBrand to
 * RewardBrandList, which pairs a raw list of items with one PageInfo. Every class compares and
 * hashes field by field, so equal contents give equal objects.
 */
package app.graphql;

import app.gql.input.GqlRewardBrandSearchInput;
import app.graphql.adapter.CategoryInputAdapter;
import app.graphql.adapter2.EDirectoryAdapter8;
import java.io.IOException;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BrandRewardListQuery implements i4.s_2<BrandRewardListQuery.Data> {
    /**
     * The only state of the query. It is written out as the $input variable in c and is the sole
     * basis of equals and hashCode, so two queries built from equal inputs are interchangeable.
     */
    public final GqlRewardBrandSearchInput input;

    public BrandRewardListQuery(GqlRewardBrandSearchInput input) {
        this.input = input;
    }

    @Override
    public String a() {
        return "BrandRewardListQuery";
    }

    @Override
    public String d() {
        // A fixed 64-character hexadecimal constant. Nothing in this class derives it from the
        // text returned by e() or checks it against that text, so editing the query text leaves
        // this value unchanged.
        return "10d6c10f6d6999c7d402a9c95f52d0cddc64701d5b000ca7828e385df2dbc2f2";
    }

    @Override
    public String e() {
        // Declares one required variable, $input. Each item selects four fields and pageInfo
        // selects five, and Item and PageInfo below hold exactly those fields, so adding a
        // selection here needs a matching field there.
        return "query BrandRewardListQuery($input: GqlRewardBrandSearchInput!) { eDirectory { exploreBrand { rewardBrandList(searchInput: $input) { items { accountBindingLink id logoImgUrl name } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }";
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        // The key goes first and must match the $input name declared in the query text, because
        // the variable is bound by that name; the value is written straight after it.
        writer.E0("input");
        i4.c_2.b(CategoryInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input);
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(EDirectoryAdapter8.INSTANCE, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrandRewardListQuery)) return false;

        BrandRewardListQuery other = (BrandRewardListQuery)o;
        if (!Intrinsics.areEqual(input, other.input)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, which uses the null-safe Intrinsics.areEqual, this dereferences input
        // directly, so a null input throws NullPointerException.
        return input.hashCode();
    }

    @Override
    public String toString() {
        return "BrandRewardListQuery(input=" + input + ")";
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
            // Throws NullPointerException when eDirectory is null, while equals treats two nulls
            // as equal. EDirectory and ExploreBrand below follow the same pattern for their single
            // field.
            return eDirectory.hashCode();
        }

        public String toString() {
            return "Data(eDirectory=" + eDirectory + ")";
        }
    }

    public static final class EDirectory {
        public final ExploreBrand exploreBrand;

        public EDirectory(ExploreBrand exploreBrand) {
            this.exploreBrand = exploreBrand;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof EDirectory)) return false;

            EDirectory other = (EDirectory)o;
            if (!Intrinsics.areEqual(exploreBrand, other.exploreBrand)) return false;
            return true;
        }

        public int hashCode() {
            return exploreBrand.hashCode();
        }

        public String toString() {
            return "EDirectory(exploreBrand=" + exploreBrand + ")";
        }
    }

    public static final class ExploreBrand {
        public final RewardBrandList rewardBrandList;

        public ExploreBrand(RewardBrandList rewardBrandList) {
            this.rewardBrandList = rewardBrandList;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ExploreBrand)) return false;

            ExploreBrand other = (ExploreBrand)o;
            if (!Intrinsics.areEqual(rewardBrandList, other.rewardBrandList)) return false;
            return true;
        }

        public int hashCode() {
            return rewardBrandList.hashCode();
        }

        public String toString() {
            return "ExploreBrand(rewardBrandList=" + rewardBrandList + ")";
        }
    }

    public static final class RewardBrandList {
        /**
         * Raw, untyped list of the selected items. equals and hashCode rely on the List contract,
         * so two lists are equal only when they hold equal elements in the same order.
         */
        public final ArrayList items;

        public final PageInfo pageInfo;

        public RewardBrandList(ArrayList items, PageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RewardBrandList)) return false;

            RewardBrandList other = (RewardBrandList)o;
            // Calls equals directly rather than through Intrinsics.areEqual, so a null items or
            // pageInfo on this object throws instead of comparing.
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
            return "RewardBrandList(items=" + items + ", pageInfo=" + pageInfo + ")";
        }
    }

    public static final class Item {
        public final String accountBindingLink;

        public final int id;

        public final String logoImgUrl;

        public final String name;

        public Item(String accountBindingLink, int id, String logoImgUrl, String name) {
            this.accountBindingLink = accountBindingLink;
            this.id = id;
            this.logoImgUrl = logoImgUrl;
            this.name = name;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Item)) return false;

            Item other = (Item)o;
            if (!Intrinsics.areEqual(accountBindingLink, other.accountBindingLink)) return false;
            if (id != other.id) return false;
            if (!Intrinsics.areEqual(logoImgUrl, other.logoImgUrl)) return false;
            if (!Intrinsics.areEqual(name, other.name)) return false;
            return true;
        }

        public int hashCode() {
            // Only accountBindingLink maps null to 0. A null logoImgUrl or name throws
            // NullPointerException here, even though equals accepts them. The id is added as it
            // is: with a null link and id 7, the running value after the next step is 31 * 0 + 7 =
            // 7.
            int result = accountBindingLink == null ? 0 : accountBindingLink.hashCode();
            result = 31 * result + id;
            result = 31 * result + logoImgUrl.hashCode();
            result = 31 * result + name.hashCode();
            return result;
        }

        public String toString() {
            return "Item(accountBindingLink=" + accountBindingLink + ", id=" + id + ", logoImgUrl=" + logoImgUrl + ", name=" + name + ")";
        }
    }

    public static final class PageInfo {
        public final boolean hasNextPage;

        public final boolean hasPreviousPage;

        public final int offset;

        public final int size;

        public final Integer totalCount;

        /**
         * The parameters come in the order offset, size, totalCount, hasNextPage, hasPreviousPage,
         * which differs from the field order. Because both ints and both booleans share a type,
         * swapping either pair still compiles.
         */
        public PageInfo(int offset, int size, Integer totalCount, boolean hasNextPage,
                boolean hasPreviousPage) {
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.offset = offset;
            this.size = size;
            this.totalCount = totalCount;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PageInfo)) return false;

            PageInfo other = (PageInfo)o;
            if (hasNextPage != other.hasNextPage) return false;
            if (hasPreviousPage != other.hasPreviousPage) return false;
            if (offset != other.offset) return false;
            if (size != other.size) return false;
            if (!Intrinsics.areEqual(totalCount, other.totalCount)) return false;
            return true;
        }

        public int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false. For
            // example, true, false, offset 0, size 20 and a null totalCount step through 1231,
            // 39398, 1221338 and 37861498 to 1173706438. Larger values wrap around in int
            // arithmetic.
            int result = hasNextPage ? 1231 : 1237;
            result = 31 * result + (hasPreviousPage ? 1231 : 1237);
            result = 31 * result + offset;
            result = 31 * result + size;
            result = 31 * result + (totalCount == null ? 0 : totalCount.hashCode());
            return result;
        }

        public String toString() {
            return "PageInfo(hasNextPage=" + hasNextPage + ", hasPreviousPage=" + hasPreviousPage + ", offset=" + offset + ", size=" + size + ", totalCount=" + totalCount + ")";
        }
    }
}

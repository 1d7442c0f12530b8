/*
 * Describes a GraphQL query that loads malls filtered by a list of districts and an optional
 * loyalty-program flag. The only variable parts are those two values, because the query text in e
 * fixes the page at offset 0 with limit 999. The reply is modelled as nested immutable value
 * classes: Data holds EDirectory, which holds ExploreMall, which holds Search, and Search holds
 * the Item list and a PageInfo. Each class defines field-by-field equality and hashing. c writes
 * the variables in the order the query text declares them, and b pairs
 * OwnerEDirectoryDataAdapter.INSTANCE with the flag false.
 */
package app.graphql;

import K5.k3_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.graphql.adapter2.OwnerEDirectoryDataAdapter;

public final class ExploreMallByDistrictQuery implements i4.s_2<ExploreMallByDistrictQuery.Data> {
    /**
     * May be null: hashCode maps a null list to 0, and c hands the value unchanged to the list
     * writer.
     */
    public final List<app.gql.input.EnumCode> districts;
    public final Boolean underLoyaltyProgram;

    /**
     * Paging block from the reply. Only totalCount is boxed, so it alone can be null.
     */
    public static final class PageInfo {
        public final boolean hasNextPage;
        public final boolean hasPreviousPage;
        public final int offset;
        public final int size;
        public final Integer totalCount;

        public PageInfo(int offset, int size, Integer totalCount, boolean hasNextPage, boolean hasPreviousPage) {
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.offset = offset;
            this.size = size;
            this.totalCount = totalCount;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("PageInfo(hasNextPage=");
            sb.append(this.hasNextPage);
            sb.append(", hasPreviousPage=");
            sb.append(this.hasPreviousPage);
            sb.append(", offset=");
            sb.append(this.offset);
            sb.append(", size=");
            sb.append(this.size);
            sb.append(", totalCount=");
            // totalCount can be null here, and it is appended together with the closing
            // parenthesis.
            return E0.h.c(sb, this.totalCount, ")");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PageInfo)) {
                return false;
            }
            PageInfo pageInfo = (PageInfo) obj;
            // Fields are checked in declaration order and the first mismatch returns false. The
            // boxed totalCount goes through sf.l_2.a rather than ==.
            if (this.hasNextPage == pageInfo.hasNextPage) {
                if (this.hasPreviousPage == pageInfo.hasPreviousPage) {
                    if (this.offset == pageInfo.offset) {
                        if (!(this.size != pageInfo.size)) {
                            if (sf.l_2.a(this.totalCount, pageInfo.totalCount)) {
                                return true;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            int totalCountHash = 0;
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With
            // hasNextPage true and hasPreviousPage false this is (1231*31+1237)*31 = 1221338.
            int flagsHash = (((this.hasNextPage ? 1231 : 1237) * 31) + (this.hasPreviousPage ? 1231 : 1237)) * 31;
            int offset = this.offset;
            Integer totalCount = this.totalCount;
            if (totalCount != null) {
                totalCountHash = totalCount.hashCode();
            }
            // Continuing the example with offset 0, size 10 and a null totalCount:
            // ((1221338+0)*31+10)*31+0 = 1173706128. Larger inputs wrap silently on int overflow.
            return ((((flagsHash + offset) * 31) + this.size) * 31) + totalCountHash;
        }
    }

    /**
     * One mall row from the search results.
     */
    public static final class Item {
        public final app.gql.input.EnumCode district;
        public final int id;
        public final String location;
        public final String logoUrl;
        public final String name;

        public Item(int id, app.gql.input.EnumCode district, String name, String location, String logoUrl) {
            this.id = id;
            this.name = name;
            this.district = district;
            this.location = location;
            this.logoUrl = logoUrl;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Item(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", district=");
            sb.append(this.district);
            sb.append(", location=");
            sb.append(this.location);
            sb.append(", logoUrl=");
            return K.u_2.g(sb, this.logoUrl, ")");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            if (this.id == item.id) {
                if (sf.l_2.a(this.name, item.name)) {
                    // district is an enum value, so identity comparison is enough.
                    if (this.district == item.district) {
                        if (sf.l_2.a(this.location, item.location)) {
                            if (sf.l_2.a(this.logoUrl, item.logoUrl)) {
                                return true;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            // logoUrl and district are dereferenced directly, so a null in either one throws
            // NullPointerException here even though equals accepts nulls.
            return this.logoUrl.hashCode() + D5.x0_2.c((this.district.hashCode() + D5.x0_2.c(this.id * 31, this.name, 31)) * 31, this.location, 31);
        }
    }

    public static final class Search {
        /**
         * A raw list of Item objects. Search.equals relies on ArrayList.equals, which compares
         * elements in order using Item.equals.
         */
        public final ArrayList items;
        public final PageInfo pageInfo;

        public Search(ArrayList items, PageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }

        public String toString() {
            return "Search(items=" + this.items + ", pageInfo=" + this.pageInfo + ")";
        }

        public boolean equals(Object obj) {
            boolean isEqual = false;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Search)) {
                return false;
            }
            Search search = (Search) obj;
            // items and pageInfo are dereferenced without a null check, so both must be present on
            // this instance.
            if (this.items.equals(search.items)) {
                if (this.pageInfo.equals(search.pageInfo)) {
                    isEqual = true;
                }
            }
            return isEqual;
        }

        public int hashCode() {
            return this.pageInfo.hashCode() + (this.items.hashCode() * 31);
        }
    }

    public static final class ExploreMall {
        public final Search search;

        public ExploreMall(Search search) {
            this.search = search;
        }

        public String toString() {
            return "ExploreMall(search=" + this.search + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ExploreMall) && sf.l_2.a(this.search, ((ExploreMall) obj).search);
        }

        public int hashCode() {
            return this.search.hashCode();
        }
    }

    public static final class EDirectory {
        public final ExploreMall exploreMall;

        public EDirectory(ExploreMall exploreMall) {
            this.exploreMall = exploreMall;
        }

        public String toString() {
            return "EDirectory(exploreMall=" + this.exploreMall + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof EDirectory) && sf.l_2.a(this.exploreMall, ((EDirectory) obj).exploreMall);
        }

        /**
         * Gives the same value as exploreMall.hashCode(), because that method returns
         * search.hashCode(). It throws if exploreMall is null.
         */
        public int hashCode() {
            return this.exploreMall.search.hashCode();
        }
    }

    /**
     * Root of the parsed reply, holding just the eDirectory branch.
     */
    public static final class Data implements i4.q_2.a_2 {
        public final EDirectory eDirectory;

        public Data(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        public String toString() {
            return "Data(eDirectory=" + this.eDirectory + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Data) && sf.l_2.a(this.eDirectory, ((Data) obj).eDirectory);
        }

        public int hashCode() {
            return this.eDirectory.hashCode();
        }
    }

    public ExploreMallByDistrictQuery(List<? extends app.gql.input.EnumCode> districts, Boolean underLoyaltyProgram) {
        // The unchecked cast widens the wildcard list type. The caller's list reference is stored
        // as it is.
        this.districts = (List<app.gql.input.EnumCode>) districts;
        this.underLoyaltyProgram = underLoyaltyProgram;
    }

    @Override
    public i4.p_2 b() {
        // Response parsing starts at OwnerEDirectoryDataAdapter, which must produce the Data tree
        // defined above.
        return i4.c_2.b(OwnerEDirectoryDataAdapter.INSTANCE, false);
    }

    @Override
    public String e() {
        // $districts and $underLoyaltyProgram must keep the same names that c writes. Paging is
        // fixed in this text, so callers cannot request a different page.
        return "query ExploreMallByDistrict($districts: [MallDistrict!], $underLoyaltyProgram: Boolean) { eDirectory { exploreMall { search(searchInput: { districts: $districts pageRequest: { offset: 0 limit: 999 }  underLoyaltyProgram: $underLoyaltyProgram } ) { items { id name district location logoUrl } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExploreMallByDistrictQuery)) {
            return false;
        }
        ExploreMallByDistrictQuery byDistrictQuery = (ExploreMallByDistrictQuery) obj;
        // Equality covers only the two variables, since the query text is the same for every
        // instance.
        if (sf.l_2.a(this.districts, byDistrictQuery.districts)) {
            return sf.l_2.a(this.underLoyaltyProgram, byDistrictQuery.underLoyaltyProgram);
        }
        return false;
    }

    public int hashCode() {
        int i = 0;
        List list = this.districts;
        // Example: with null districts and underLoyaltyProgram TRUE, the result is 0*31 + 1231 =
        // 1231.
        int hashCode = (((list == null ? 0 : list.hashCode()) * 31));
        Boolean bool = this.underLoyaltyProgram;
        if (bool != null) {
            i = bool.hashCode();
        }
        return i + hashCode;
    }

    @Override
    public String a() {
        // Operation name. It matches the name that follows the query keyword in e.
        return "ExploreMallByDistrict";
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        writer.E0("districts");
        app.graphql.adapter.EnumCodeAdapter districtAdapter = app.graphql.adapter.EnumCodeAdapter.INSTANCE;
        // districts is written as a list, each element encoded through EnumCodeAdapter wrapped in
        // k3_2.
        i4.c_2.a(new k3_2(districtAdapter)).a(writer, customScalarAdapters, this.districts);
        writer.E0("underLoyaltyProgram");
        // The boolean flag is written next, under the key already emitted above.
        i4.c_2.i.a(writer, customScalarAdapters, this.underLoyaltyProgram);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ExploreMallByDistrictQuery(districts=");
        sb.append(this.districts);
        sb.append(", underLoyaltyProgram=");
        return sb.append(this.underLoyaltyProgram).append(")").toString();
    }

    @Override
    public String d() {
        // Fixed 64-character hex identifier, the same for every instance whatever its variables.
        return "f90b81aa206179e9a361bd3818c75a3204441f757759ec3f91095857c7a09ae7";
    }
}

/*
 * Defines one GraphQL query that searches malls by a list of ids, along with nested immutable
 * classes whose nesting follows the query's selection: Data, EDirectory, ExploreMall, Search, Item
 * and PageInfo. The only state is the favMallIds list passed to the constructor. c writes that
 * list under the key favMallIds, which matches the $favMallIds variable declared in the text that
 * e returns. a returns the operation name, d returns a fixed hex string, and b returns an object
 * built from EDirectoryAdapter6. The nested classes only hold the response fields and define
 * equality, hashing and toString over them.
 */
package app.graphql;

import K5.k3_2;

import java.io.IOException;
import java.util.List;

import app.gql.input.EnumCode;
import app.graphql.adapter2.EDirectoryAdapter6;

/**
 * Equality and hashing of a query instance depend only on favMallIds, so two instances built from
 * equal id lists count as the same query.
 */
public final class HomePageCyviTiaQuery implements i4.s_2<HomePageCyviTiaQuery.Data> {
    /**
     * May be null: hashCode maps null to 0, and the query types the variable as [Int!], a list
     * that may itself be absent while its elements may not.
     */
    public final List<Integer> favMallIds;

    public HomePageCyviTiaQuery(List<Integer> favMallIds) {
        this.favMallIds = favMallIds;
    }

    @Override
    public String a() {
        return "HomePageCyviTiaQuery";
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(EDirectoryAdapter6.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // This key must stay spelled exactly as the $favMallIds variable in e(), because the query
        // text refers to the value by that name.
        jsonWriter.E0("favMallIds");
        // The stored list is passed as is, without copying here, to the adapter built from k3_2
        // and i4.c_2.
        i4.c_2.a(new k3_2(i4.c_2.b)).a(jsonWriter, customScalarAdapters, favMallIds);
    }

    @Override
    public String d() {
        // Returns the same 64-character hex constant on every call; nothing in this class computes
        // it from e().
        return "157225db1de59f458aed1fb0462ea7d958111107a6226ebd10204a842e7599b4";
    }

    @Override
    public String e() {
        // The page window (offset 0, limit 999) is written into the text, so favMallIds is the
        // only input that varies between calls. Each item selects the six fields that Item holds,
        // and pageInfo selects the five fields that PageInfo holds.
        return "query HomePageCyviTiaQuery($favMallIds: [Int!]) { eDirectory { exploreMall { search(searchInput: { ids: $favMallIds pageRequest: { offset: 0 limit: 999 }  } ) { items { id name address district location logoUrl } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomePageCyviTiaQuery)) return false;
        return sf.l_2.a(favMallIds, ((HomePageCyviTiaQuery) obj).favMallIds);
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, so a query with no ids can still be hashed. Equal lists give
        // equal hashes through List.hashCode, which keeps this consistent with equals.
        return favMallIds == null ? 0 : favMallIds.hashCode();
    }

    public String toString() {
        return L0.g1_2.e(new StringBuilder("HomePageCyviTiaQuery(favMallIds="), favMallIds, ")");
    }

    /**
     * Root of the response tree. Data leads to EDirectory, then ExploreMall, then Search, which
     * holds the item list and a PageInfo. There is one class for each nesting level of the query
     * text.
     */
    public static final class Data implements i4.q_2.a_2 {
        public final EDirectory eDirectory;

        public Data(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) return false;
            return sf.l_2.a(eDirectory, ((Data) obj).eDirectory);
        }

        @Override
        public int hashCode() {
            return eDirectory.hashCode();
        }

        public String toString() {
            return "Data(eDirectory=" + eDirectory + ")";
        }
    }

    public static final class EDirectory {
        public final ExploreMall exploreMall;

        public EDirectory(ExploreMall exploreMall) {
            this.exploreMall = exploreMall;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EDirectory)) return false;
            return sf.l_2.a(exploreMall, ((EDirectory) obj).exploreMall);
        }

        @Override
        public int hashCode() {
            return exploreMall.search.hashCode();
        }

        public String toString() {
            return "EDirectory(exploreMall=" + exploreMall + ")";
        }
    }

    public static final class ExploreMall {
        public final Search search;

        public ExploreMall(Search search) {
            this.search = search;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExploreMall)) return false;
            return sf.l_2.a(search, ((ExploreMall) obj).search);
        }

        @Override
        public int hashCode() {
            return search.hashCode();
        }

        public String toString() {
            return "ExploreMall(search=" + search + ")";
        }
    }

    /**
     * One search result row. id is a primitive int and cannot be null; the other five fields are
     * references.
     */
    public static final class Item {
        public final String address;
        public final EnumCode district;
        public final int id;
        public final String location;
        public final String logoUrl;
        public final String name;

        /**
         * The parameter order follows the selection order in the query text (id, name, address,
         * district, location, logoUrl), not the order in which the fields are declared above.
         */
        public Item(int id,
                String name,
                String address,
                EnumCode district,
                String location,
                String logoUrl) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.district = district;
            this.location = location;
            this.logoUrl = logoUrl;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) return false;
            // The primitive id is checked first. district is compared by reference with !=, while
            // the String fields go through sf.l_2.a.
            if (id != ((Item) obj).id) {
                return false;
            }
            if (!sf.l_2.a(name, ((Item) obj).name)) {
                return false;
            }
            if (!sf.l_2.a(address, ((Item) obj).address)) {
                return false;
            }
            if (district != ((Item) obj).district) {
                return false;
            }
            if (!sf.l_2.a(location, ((Item) obj).location)) {
                return false;
            }
            if (!sf.l_2.a(logoUrl, ((Item) obj).logoUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in selection order, multiplying the running value by 31 between
            // steps. district and logoUrl have hashCode called on them directly, so this line and
            // the return need both to be non-null.
            int result = D5.x0_2.c(D5.x0_2.c(id * 31, name, 31), address, 31);
            result = D5.x0_2.c((district.hashCode() + result) * 31, location, 31);
            return logoUrl.hashCode() + result;
        }

        public String toString() {
            return K.u_2.g(new StringBuilder("Item(id=")
                .append(id)
                .append(", name=")
                .append(name)
                .append(", address=")
                .append(address)
                .append(", district=")
                .append(district)
                .append(", location=")
                .append(location)
                .append(", logoUrl="), logoUrl, ")");
        }
    }

    /**
     * totalCount is a boxed Integer and may be null; the other four fields are primitives with no
     * null case.
     */
    public static final class PageInfo {
        public final int offset;
        public final int size;
        public final Integer totalCount;
        public final boolean hasNextPage;
        public final boolean hasPreviousPage;

        public PageInfo(int offset,
                int size,
                Integer totalCount,
                boolean hasNextPage,
                boolean hasPreviousPage) {
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.offset = offset;
            this.size = size;
            this.totalCount = totalCount;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PageInfo)) return false;
            if (hasNextPage != ((PageInfo) obj).hasNextPage) {
                return false;
            }
            if (hasPreviousPage != ((PageInfo) obj).hasPreviousPage) {
                return false;
            }
            if (offset != ((PageInfo) obj).offset) {
                return false;
            }
            if (size != ((PageInfo) obj).size) {
                return false;
            }
            if (!sf.l_2.a(totalCount, ((PageInfo) obj).totalCount)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Worked
            // example: hasNextPage true, hasPreviousPage false, offset 0, size 10 gives
            // ((1231*31+1237)*31+0)*31+10 = 37861488, and times 31 that is 1173706128, still
            // within int range.
            int result = ((((hasNextPage ? 1231 : 1237) * 31
                + (hasPreviousPage ? 1231 : 1237)) * 31
                + offset) * 31
                + size) * 31;
            // A null totalCount adds 0, so the example above ends at 1173706128.
            return result + (totalCount == null ? 0 : totalCount.hashCode());
        }

        public String toString() {
            return E0.h.c(new StringBuilder("PageInfo(hasNextPage=")
                .append(hasNextPage)
                .append(", hasPreviousPage=")
                .append(hasPreviousPage)
                .append(", offset=")
                .append(offset)
                .append(", size=")
                .append(size)
                .append(", totalCount="), totalCount, ")");
        }
    }

    /**
     * items is a raw ArrayList, so its elements are not typed as Item at compile time, and reading
     * one as Item needs a cast.
     */
    public static final class Search {
        public final java.util.ArrayList items;
        public final PageInfo pageInfo;

        public Search(java.util.ArrayList items, PageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Search)) return false;
            if (!items.equals(((Search) obj).items)) {
                return false;
            }
            if (!pageInfo.equals(((Search) obj).pageInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The items hash is weighted by 31 and the pageInfo hash is added to it, combining the
            // two fields that equals compares.
            return pageInfo.hashCode() + (items.hashCode() * 31);
        }

        public String toString() {
            return "Search(items=" + items + ", pageInfo=" + pageInfo + ")";
        }
    }

}

/*
 * Describes one GraphQL read operation that looks up shops by a list of integer ids with offset
 * paging, and holds the typed tree its response is read into. The operation object carries two
 * variables, pageRequest and ids, which c() writes out in that order. e() supplies the document
 * text, a() its operation name, and b() wraps the adapter for the response data. The nested Data,
 * EDirectory, ExploreShop, SearchV2, Item, Mall, Floor, Phase and PageInfo classes mirror the
 * document's selection set one level per class, each a holder of final fields with field-based
 * equals, hashCode and toString.
 */
package app.graphql;

import K5.k3_2;
import app.graphql.adapter.PaginationInputAdapter;
import app.graphql.adapter2.EDirectoryWrapperAdapter2;
import app.gql.input.CategoryDto;
import app.gql.input.GqlOffsetPageRequestInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Two query objects built from equal pageRequest and ids values compare equal and hash alike,
 * because equals and hashCode look only at those two fields.
 */
public final class MyBookmarkShopListQuery implements i4.s_2<MyBookmarkShopListQuery.Data> {
    /**
     * Required paging variable, sent as the non-null GqlOffsetPageRequestInput!. hashCode calls
     * pageRequest.hashCode() directly, so it must not be null.
     */
    public final GqlOffsetPageRequestInput pageRequest;

    /**
     * Optional shop id filter, matching the nullable [Int!] in the document. hashCode counts a
     * null list as 0.
     */
    public final List<Integer> ids;

    public MyBookmarkShopListQuery(GqlOffsetPageRequestInput pageRequest, List<Integer> ids) {
        this.pageRequest = pageRequest;
        this.ids = ids;
    }

    @Override
    public final String a() {
        // Must match the operation name that follows the query keyword in e().
        return "MyBookmarkShopList";
    }

    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(EDirectoryWrapperAdapter2.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // Variables are written in the order the document declares them: pageRequest first, then
        // ids.
        writer.E0("pageRequest");
        i4.c_2.b(PaginationInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.pageRequest);
        writer.E0("ids");
        // ids is the only variable the document leaves nullable. It goes through i4.c_2.a around a
        // list element wrapper instead of the i4.c_2.b(..., false) form used for pageRequest.
        i4.c_2.a(new k3_2(i4.c_2.b)).a(writer, customScalarAdapters, this.ids);
    }

    @Override
    public final String d() {
        // Constant identifier string returned next to the document text. Nothing in this class
        // computes it.
        return "15f0a051df72b9db366ebdebeb315766d5630685b9865c7a99bcb8b794068b9c";
    }

    @Override
    public final String e() {
        // This selection set fixes the shape of the nested classes: searchV2 yields items and
        // pageInfo, and each item carries mall { name } and floor { phase { name } name }. Adding
        // or dropping a field here means changing the matching class and the response adapter
        // returned by b().
        return "query MyBookmarkShopList($pageRequest: GqlOffsetPageRequestInput!, $ids: [Int!]) { eDirectory { exploreShop { searchV2(searchInput: { ids: $ids pageRequest: $pageRequest } ) { items { contactNumber eatEasyRestaurantId id isFeatured location logoImgUrl megaImgUrl name openingHours shopMainCategories shopNo shopSubCategories ticketType mall { name } floor { phase { name } name } } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyBookmarkShopListQuery)) {
            return false;
        }
        MyBookmarkShopListQuery that = (MyBookmarkShopListQuery) other;
        GqlOffsetPageRequestInput otherPageRequest = that.pageRequest;
        if (!sf.l_2.a(this.pageRequest, otherPageRequest)) {
            return false;
        }
        if (!sf.l_2.a(this.ids, that.ids)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is pageRequest.hashCode() * 31 plus the ids hash, with null ids counted as 0. For
        // example, with null ids the result is just 31 times the pageRequest hash. Overflow wraps
        // silently in int arithmetic, which is harmless for hashing.
        int hash = this.pageRequest.hashCode() * 31;
        List<Integer> idList = this.ids;
        return hash + (idList == null ? 0 : idList.hashCode());
    }

    @Override
    public final String toString() {
        return "MyBookmarkShopListQuery(pageRequest=" + this.pageRequest + ", ids=" + this.ids + ")";
    }

    /**
     * Root of the response tree, holding the single eDirectory object the document selects.
     */
    public static final class Data implements i4.q_2.a_2 {
        public final EDirectory eDirectory;

        public Data(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyBookmarkShopListQuery.Data)) {
                return false;
            }
            MyBookmarkShopListQuery.Data that = (MyBookmarkShopListQuery.Data) other;
            if (!sf.l_2.a(this.eDirectory, that.eDirectory)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // eDirectory is dereferenced directly here, so a Data used in hashing needs a non-null
            // eDirectory.
            return this.eDirectory.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(eDirectory=" + this.eDirectory + ")";
        }
    }

    public static final class EDirectory {
        public final ExploreShop exploreShop;

        public EDirectory(ExploreShop exploreShop) {
            this.exploreShop = exploreShop;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EDirectory)) {
                return false;
            }
            EDirectory that = (EDirectory) other;
            if (!sf.l_2.a(this.exploreShop, that.exploreShop)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes exploreShop.searchV2 directly. ExploreShop.hashCode returns exactly
            // searchV2.hashCode(), so this equals exploreShop.hashCode() and stays consistent with
            // equals; both levels must be non-null.
            return this.exploreShop.searchV2.hashCode();
        }

        @Override
        public final String toString() {
            return "EDirectory(exploreShop=" + this.exploreShop + ")";
        }
    }

    public static final class ExploreShop {
        public final SearchV2 searchV2;

        public ExploreShop(SearchV2 searchV2) {
            this.searchV2 = searchV2;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExploreShop)) {
                return false;
            }
            ExploreShop that = (ExploreShop) other;
            if (!sf.l_2.a(this.searchV2, that.searchV2)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // searchV2 must be non-null, since its hashCode is called without a null branch.
            return this.searchV2.hashCode();
        }

        @Override
        public final String toString() {
            return "ExploreShop(searchV2=" + this.searchV2 + ")";
        }
    }

    /**
     * Floor of a shop together with the Phase object it is listed under, as selected by floor {
     * phase { name } name }.
     */
    public static final class Floor {
        public final Phase phase;
        public final String name;

        public Floor(Phase phase, String name) {
            this.phase = phase;
            this.name = name;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Floor)) {
                return false;
            }
            Floor that = (Floor) other;
            Phase otherPhase = that.phase;
            if (!sf.l_2.a(this.phase, otherPhase)) {
                return false;
            }
            if (!sf.l_2.a(this.name, that.name)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses phase.name.hashCode(), the same value Phase.hashCode returns, then adds the
            // floor name's hash. For a phase name hash of 2 and a floor name hash of 5, the result
            // is 2 * 31 + 5 = 67. phase, its name and name must all be non-null.
            int hash = this.phase.name.hashCode() * 31;
            return this.name.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return "Floor(phase=" + this.phase + ", name=" + this.name + ")";
        }
    }

    /**
     * One shop entry of items. The field order follows the document's selection set, and the
     * constructor, equals, hashCode and toString all use that same order.
     */
    public static final class Item {
        public final String contactNumber;
        /**
         * Boxed so the value can be absent. equals compares it through the same helper as the
         * strings, and hashCode maps null to 0.
         */
        public final Integer eatEasyRestaurantId;
        public final int id;
        public final boolean isFeatured;
        public final String location;
        public final String logoImgUrl;
        public final String megaImgUrl;
        public final String name;
        public final String openingHours;
        public final List<String> shopMainCategories;
        public final String shopNo;
        public final List<String> shopSubCategories;
        /**
         * Compared by reference in equals, so two items match only when they hold the same
         * CategoryDto instance. hashCode maps a null value to 0.
         */
        public final CategoryDto ticketType;
        public final Mall mall;
        public final Floor floor;

        /**
         * Arguments are positional in field order. Swapping two String arguments such as location
         * and logoImgUrl still compiles, so callers must keep this order.
         */
        public Item(String contactNumber, Integer eatEasyRestaurantId, int id, boolean isFeatured, String location, String logoImgUrl, String megaImgUrl, String name, String openingHours, List<String> shopMainCategories, String shopNo, List<String> shopSubCategories, CategoryDto ticketType, Mall mall, Floor floor) {
            this.contactNumber = contactNumber;
            this.eatEasyRestaurantId = eatEasyRestaurantId;
            this.id = id;
            this.isFeatured = isFeatured;
            this.location = location;
            this.logoImgUrl = logoImgUrl;
            this.megaImgUrl = megaImgUrl;
            this.name = name;
            this.openingHours = openingHours;
            this.shopMainCategories = shopMainCategories;
            this.shopNo = shopNo;
            this.shopSubCategories = shopSubCategories;
            this.ticketType = ticketType;
            this.mall = mall;
            this.floor = floor;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item that = (Item) other;
            String otherContactNumber = that.contactNumber;
            if (!sf.l_2.a(this.contactNumber, otherContactNumber)) {
                return false;
            }
            if (!sf.l_2.a(this.eatEasyRestaurantId, that.eatEasyRestaurantId)) {
                return false;
            }
            // The primitive id and isFeatured fields are compared with != directly, so no null
            // handling applies to them.
            if (this.id != that.id) {
                return false;
            }
            if (this.isFeatured != that.isFeatured) {
                return false;
            }
            if (!sf.l_2.a(this.location, that.location)) {
                return false;
            }
            if (!sf.l_2.a(this.logoImgUrl, that.logoImgUrl)) {
                return false;
            }
            if (!sf.l_2.a(this.megaImgUrl, that.megaImgUrl)) {
                return false;
            }
            if (!sf.l_2.a(this.name, that.name)) {
                return false;
            }
            if (!sf.l_2.a(this.openingHours, that.openingHours)) {
                return false;
            }
            if (!sf.l_2.a(this.shopMainCategories, that.shopMainCategories)) {
                return false;
            }
            if (!sf.l_2.a(this.shopNo, that.shopNo)) {
                return false;
            }
            if (!sf.l_2.a(this.shopSubCategories, that.shopSubCategories)) {
                return false;
            }
            if (this.ticketType != that.ticketType) {
                return false;
            }
            if (!sf.l_2.a(this.mall, that.mall)) {
                return false;
            }
            if (!sf.l_2.a(this.floor, that.floor)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Follows a 31-multiplier chain over every field in declaration order. contactNumber,
            // mall and floor are dereferenced directly and must be non-null. eatEasyRestaurantId,
            // both category lists and ticketType contribute 0 when null.
            int hash = this.contactNumber.hashCode() * 31;
            Integer eatEasyId = this.eatEasyRestaurantId;
            // isFeatured adds 1231 or 1237, the values Boolean.hashCode gives. Worked step: with a
            // null eatEasyRestaurantId, id 7 and isFeatured true, the inner part becomes ((h + 0)
            // * 31 + 7) * 31 + 1231, which is then multiplied by 31 before location and the later
            // strings are folded in.
            int h1 = D5.x0_2.c(D5.x0_2.c(D5.x0_2.c(D5.x0_2.c(D5.x0_2.c((((hash + (eatEasyId == null ? 0 : eatEasyId.hashCode())) * 31 + this.id) * 31 + (this.isFeatured ? 1231 : 1237)) * 31, this.location, 31), this.logoImgUrl, 31), this.megaImgUrl, 31), this.name, 31), this.openingHours, 31);
            List<String> mainCategories = this.shopMainCategories;
            int h2 = D5.x0_2.c((h1 + (mainCategories == null ? 0 : mainCategories.hashCode())) * 31, this.shopNo, 31);
            List<String> subCategories = this.shopSubCategories;
            int h3 = (h2 + (subCategories == null ? 0 : subCategories.hashCode())) * 31;
            CategoryDto type = this.ticketType;
            // Uses mall.name's hash, the same value Mall.hashCode returns, so hashing stays
            // consistent with comparing mall as a whole in equals.
            int h4 = D5.x0_2.c((h3 + (type != null ? type.hashCode() : 0)) * 31, this.mall.name, 31);
            // The floor hash is added last with no further multiply, matching the pattern in the
            // other classes.
            return this.floor.hashCode() + h4;
        }

        @Override
        public final String toString() {
            return "Item(contactNumber=" + this.contactNumber + ", eatEasyRestaurantId=" + this.eatEasyRestaurantId + ", id=" + this.id + ", isFeatured=" + this.isFeatured + ", location=" + this.location + ", logoImgUrl=" + this.logoImgUrl + ", megaImgUrl=" + this.megaImgUrl + ", name=" + this.name + ", openingHours=" + this.openingHours + ", shopMainCategories=" + this.shopMainCategories + ", shopNo=" + this.shopNo + ", shopSubCategories=" + this.shopSubCategories + ", ticketType=" + this.ticketType + ", mall=" + this.mall + ", floor=" + this.floor + ")";
        }
    }

    /**
     * Name of the mall a shop belongs to, from mall { name } in the document.
     */
    public static final class Mall {
        public final String name;

        public Mall(String name) {
            this.name = name;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Mall)) {
                return false;
            }
            Mall that = (Mall) other;
            if (!sf.l_2.a(this.name, that.name)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // name must be non-null; Item.hashCode relies on this returning name.hashCode().
            return this.name.hashCode();
        }

        @Override
        public final String toString() {
            return K.u_2.g(new StringBuilder("Mall(name="), this.name, ")");
        }
    }

    /**
     * Paging metadata returned next to items. totalCount is boxed and may be null, while the other
     * four values are primitives.
     */
    public static final class PageInfo {
        public final boolean hasNextPage;
        public final boolean hasPreviousPage;
        public final int offset;
        public final int size;
        public final Integer totalCount;

        /**
         * The constructor takes offset, size and totalCount before the two flags, unlike the field
         * and toString order. Callers must pass arguments in this order, or values land in the
         * wrong fields without a compile error.
         */
        public PageInfo(int offset, int size, Integer totalCount, boolean hasNextPage, boolean hasPreviousPage) {
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.offset = offset;
            this.size = size;
            this.totalCount = totalCount;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PageInfo)) {
                return false;
            }
            PageInfo that = (PageInfo) other;
            boolean otherHasNextPage = that.hasNextPage;
            if (this.hasNextPage != otherHasNextPage) {
                return false;
            }
            if (this.hasPreviousPage != that.hasPreviousPage) {
                return false;
            }
            if (this.offset != that.offset) {
                return false;
            }
            if (this.size != that.size) {
                return false;
            }
            if (!sf.l_2.a(this.totalCount, that.totalCount)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Chains hasNextPage, hasPreviousPage, offset and size with multiplier 31, using
            // 1231/1237 for the flags as Boolean.hashCode does. For example, true, false, offset 0
            // and size 20 give ((1231 * 31 + 1237) * 31 + 0) * 31 + 20 = 37861498, times 31 =
            // 1173706438. A null totalCount then adds 0.
            int hash = ((((this.hasNextPage ? 1231 : 1237) * 31 + (this.hasPreviousPage ? 1231 : 1237)) * 31 + this.offset) * 31 + this.size) * 31;
            Integer total = this.totalCount;
            return hash + (total == null ? 0 : total.hashCode());
        }

        @Override
        public final String toString() {
            return E0.h.c(new StringBuilder("PageInfo(hasNextPage=").append(this.hasNextPage).append(", hasPreviousPage=").append(this.hasPreviousPage).append(", offset=").append(this.offset).append(", size=").append(this.size).append(", totalCount="), this.totalCount, ")");
        }
    }

    /**
     * Phase of a floor, holding only the name selected by phase { name }.
     */
    public static final class Phase {
        public final String name;

        public Phase(String name) {
            this.name = name;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Phase)) {
                return false;
            }
            Phase that = (Phase) other;
            if (!sf.l_2.a(this.name, that.name)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // name must be non-null; Floor.hashCode relies on this returning name.hashCode().
            return this.name.hashCode();
        }

        @Override
        public final String toString() {
            return K.u_2.g(new StringBuilder("Phase(name="), this.name, ")");
        }
    }

    /**
     * Result of the search: the list of shop entries plus its PageInfo. items is a raw ArrayList,
     * so the compiler does not check that its elements are Item objects.
     */
    public static final class SearchV2 {
        public final ArrayList items;
        public final PageInfo pageInfo;

        public SearchV2(ArrayList items, PageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchV2)) {
                return false;
            }
            SearchV2 that = (SearchV2) other;
            ArrayList otherItems = that.items;
            // items and pageInfo are called directly here and in hashCode, so both must be
            // non-null for equality and hashing to work.
            if (!this.items.equals(otherItems)) {
                return false;
            }
            if (!this.pageInfo.equals(that.pageInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = this.items.hashCode() * 31;
            return this.pageInfo.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return "SearchV2(items=" + this.items + ", pageInfo=" + this.pageInfo + ")";
        }
    }
}

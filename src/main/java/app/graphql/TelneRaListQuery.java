/*
 * Describes a paged GraphQL search query under eDirectory → telneRa. The caller supplies only a
 * page request, written as the "pageRequest" variable through PaginationInputAdapter, while the
 * sort (field SEQUENCE, DESCENDING) is fixed inside the query text. Results are read with an
 * adapter built over EDirectoryInfoAdapter into Data → EDirectory → TelneRa → Search, where Search
 * pairs a list of Item rows, each with a nested Partner, with a PageInfo describing the page. The
 * operation's equality and hash depend only on the page request, so queries for different pages
 * are distinct values.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.gql.input.GqlOffsetPageRequestInput;
import app.graphql.adapter.PaginationInputAdapter;
import app.graphql.adapter2.EDirectoryInfoAdapter;
import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import api.GraphQlOperation;
import api.GraphQlQuery;
import json.JsonWriter;
import runtime.Intrinsics;
import hashing.HashUtils;
import bundle.BundleHelper;
import event.EventTypeNames;

public final class TelneRaListQuery implements GraphQlQuery<TelneRaListQuery.Data> {

    /**
     * Only variable; it is written as $pageRequest, the sole caller-supplied input to search
     * besides the fixed sort.
     */
    public final GqlOffsetPageRequestInput pageRequest;

    public TelneRaListQuery(GqlOffsetPageRequestInput pageRequest) {
        this.pageRequest = pageRequest;
    }

    @Override
    public final String operationName() {
        return "TelneRaListQuery";
    }

    @Override
    public final Adapter adapter() {
        return Adapters.objectAdapter(EDirectoryInfoAdapter.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The key must precede the value written on the next line and match $pageRequest in
        // document().
        jsonWriter.name("pageRequest");
        // PaginationInputAdapter, wrapped by Adapters.objectAdapter, writes the page request's
        // fields as the value.
        Adapters.objectAdapter(PaginationInputAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.pageRequest);
    }

    @Override
    public final String operationId() {
        // Constant identifier for the query; it is not derived from document(), so editing the
        // text does not update it.
        return "285128c6da950197ecd6a2e90ca507cb84bdc12365ed143dd56da2a1a30d9794";
    }

    @Override
    public final String document() {
        // Only pageRequest varies; the sort list is literal, so changing the result order means
        // editing this string. The selected fields map onto Item, Partner and PageInfo.
        return "query TelneRaListQuery($pageRequest: GqlOffsetPageRequestInput!) { eDirectory { telneRa { search(searchInput: { pageRequest: $pageRequest sort: [{ field: SEQUENCE direction: DESCENDING } ] } ) { items { fromTitle fromValue redirectLink toTitle toValue partner { name logoImgUrl id } } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelneRaListQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageRequest, ((TelneRaListQuery) other).pageRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws if pageRequest is null.
        return this.pageRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "TelneRaListQuery(pageRequest=" + this.pageRequest + ")";
    }

    public static final class Data implements GraphQlOperation.Data {
        public final EDirectory eDirectory;

        public Data(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.eDirectory, ((Data) other).eDirectory)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Delegates to EDirectory.hashCode, which reaches down to the search result, so any
            // null link on that path throws.
            return this.eDirectory.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(eDirectory=" + this.eDirectory + ")";
        }
    }

    public static final class EDirectory {
        public final TelneRa telneRa;

        public EDirectory(TelneRa telneRa) {
            this.telneRa = telneRa;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EDirectory)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.telneRa, ((EDirectory) other).telneRa)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // TelneRa.hashCode() returns search's hash, so this equals
            // telneRa.hashCode(). It throws if telneRa is null.
            return this.telneRa.search.hashCode();
        }

        @Override
        public final String toString() {
            return "EDirectory(telneRa=" + this.telneRa + ")";
        }
    }

    /**
     * One result row. hashCode calls fromTitle.hashCode() and partner.hashCode() directly, so
     * those two must be non-null, while the other strings go through HashUtils.combine.
     */
    public static final class Item {
        public final String fromTitle;
        public final String fromValue;
        public final Partner partner;
        public final String redirectLink;
        public final String toTitle;
        public final String toValue;

        /**
         * Parameter order matches the selection order in the query (fromTitle, fromValue,
         * redirectLink, toTitle, toValue, then partner).
         */
        public Item(String fromTitle, String fromValue, String redirectLink, String toTitle, String toValue, Partner partner) {
            this.fromTitle = fromTitle;
            this.fromValue = fromValue;
            this.redirectLink = redirectLink;
            this.toTitle = toTitle;
            this.toValue = toValue;
            this.partner = partner;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item item = (Item) other;
            if (!Intrinsics.areEqual(this.fromTitle, item.fromTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fromValue, item.fromValue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.redirectLink, item.redirectLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.toTitle, item.toTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.toValue, item.toValue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.partner, item.partner)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Seeds with fromTitle's hash times 31, folds in fromValue, redirectLink, toTitle and
            // toValue in equals order with multiplier 31, then adds partner's hash unmultiplied.
            return this.partner.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.fromTitle.hashCode() * 31, this.fromValue, 31), this.redirectLink, 31), this.toTitle, 31), this.toValue, 31);
        }

        @Override
        public final String toString() {
            return "Item(fromTitle=" + this.fromTitle + ", fromValue=" + this.fromValue + ", redirectLink=" + this.redirectLink + ", toTitle=" + this.toTitle + ", toValue=" + this.toValue + ", partner=" + this.partner + ")";
        }
    }

    /**
     * Paging state returned alongside the items; totalCount is boxed and may be null, while the
     * other four fields are primitives.
     */
    public static final class PageInfo {
        public final boolean hasNextPage;
        public final boolean hasPreviousPage;
        public final int offset;
        public final int size;
        public final Integer totalCount;

        /**
         * Constructor takes (offset, size, totalCount, hasNextPage, hasPreviousPage), unlike the
         * field order, so positional arguments must follow this list.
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
            PageInfo pageInfo = (PageInfo) other;
            if (this.hasNextPage != pageInfo.hasNextPage) {
                return false;
            }
            if (this.hasPreviousPage != pageInfo.hasPreviousPage) {
                return false;
            }
            if (this.offset != pageInfo.offset) {
                return false;
            }
            if (this.size != pageInfo.size) {
                return false;
            }
            // totalCount is an Integer, so it is compared by value through Intrinsics.areEqual; !=
            // here would compare references.
            if (!Intrinsics.areEqual(this.totalCount, pageInfo.totalCount)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // 31-multiplier chain with 1231/1237 for true/false. Example: hasNextPage=true,
            // hasPreviousPage=false, offset=0, size=10 gives ((1231*31+1237)*31+0)*31+10 =
            // 37861488, times 31 = 1173706128; larger values wrap in int arithmetic.
            int hash = (((((((this.hasNextPage ? 1231 : 1237) * 31) + (this.hasPreviousPage ? 1231 : 1237)) * 31) + this.offset) * 31) + this.size) * 31;
            Integer total = this.totalCount;
            // A null totalCount adds 0, so the example above stays 1173706128.
            return hash + (total == null ? 0 : total.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("PageInfo(hasNextPage=");
            builder.append(this.hasNextPage);
            builder.append(", hasPreviousPage=");
            builder.append(this.hasPreviousPage);
            builder.append(", offset=");
            builder.append(this.offset);
            builder.append(", size=");
            builder.append(this.size);
            builder.append(", totalCount=");
            // BundleHelper.appendInteger receives the boxed totalCount and the closing ")" to
            // finish the text.
            return BundleHelper.appendInteger(builder, this.totalCount, ")");
        }
    }

    public static final class Partner {
        public final int id;
        public final String logoImgUrl;
        public final String name;

        /**
         * Constructor order (name, logoImgUrl, id) follows the query's selection order, not the
         * field declaration order.
         */
        public Partner(String name, String logoImgUrl, int id) {
            this.name = name;
            this.logoImgUrl = logoImgUrl;
            this.id = id;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Partner)) {
                return false;
            }
            Partner partner = (Partner) other;
            if (!Intrinsics.areEqual(this.name, partner.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.logoImgUrl, partner.logoImgUrl)) {
                return false;
            }
            if (this.id != partner.id) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // name's hash times 31, logoImgUrl folded in through HashUtils.combine, then id added
            // unmultiplied; throws if name is null.
            return HashUtils.combine(this.name.hashCode() * 31, this.logoImgUrl, 31) + this.id;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Partner(name=");
            builder.append(this.name);
            builder.append(", logoImgUrl=");
            builder.append(this.logoImgUrl);
            builder.append(", id=");
            return EventTypeNames.appendInt(builder, this.id, ")");
        }
    }

    /**
     * Single-field level between EDirectory and Search.
     */
    public static final class TelneRa {
        public final Search search;

        public TelneRa(Search search) {
            this.search = search;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TelneRa)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.search, ((TelneRa) other).search)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.search.hashCode();
        }

        @Override
        public final String toString() {
            return "TelneRa(search=" + this.search + ")";
        }
    }

    /**
     * Pairs the page's rows with its PageInfo; equals and hashCode call items and pageInfo
     * directly, so both must be non-null.
     */
    public static final class Search {
        public final ArrayList<Item> items;
        public final PageInfo pageInfo;

        public Search(ArrayList<Item> items, PageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Search)) {
                return false;
            }
            Search search = (Search) other;
            // ArrayList equality is ordered, so the same items in another order make two results
            // unequal.
            if (!this.items.equals(search.items)) {
                return false;
            }
            if (!this.pageInfo.equals(search.pageInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // items' hash times 31 plus pageInfo's hash, in the same order as equals.
            return this.pageInfo.hashCode() + (this.items.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Search(items=" + this.items + ", pageInfo=" + this.pageInfo + ")";
        }
    }
}

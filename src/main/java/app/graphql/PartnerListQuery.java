/*
 * Describes a paged GraphQL query for the partner list under eDirectory.exploreBrand. It takes a
 * GqlOffsetPageRequestInput, which c() writes as the $input variable through
 * PaginationInputAdapter, and the document passes it on as the pageRequest argument. b() pairs the
 * query with EDirectoryWrapperAdapter. In the response, PartnerListData holds EDirectory, which
 * holds ExploreBrand, which holds PartnerList. PartnerList carries the page's PartnerListItem
 * entries together with a PageInfo giving offset, size, total and neighbouring-page flags. Each
 * nested class keeps final fields and compares them field by field.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.gql.input.GqlOffsetPageRequestInput;
import app.graphql.adapter.PaginationInputAdapter;
import app.graphql.adapter2.EDirectoryWrapperAdapter;

/**
 * GraphQL query - PartnerListQuery
 */
public final class PartnerListQuery implements i4.s_2<PartnerListQuery.PartnerListData> {

    /**
     * Sent as $input, non-null in the document. The query's equality and hash come from this field
     * alone.
     */
    public final GqlOffsetPageRequestInput input;

    public PartnerListQuery(GqlOffsetPageRequestInput gqlOffsetPageRequestInput) {
        this.input = gqlOffsetPageRequestInput;
    }

    @Override
    public String a() {
        return "PartnerListQuery";
    }

    @Override
    public String d() {
        return "7efcd8e08f201d1e09e27e4b977d1bb0dcd5908d6c06b32ea48e46ed5cfb1a3c";
    }

    @Override
    public String e() {
        // The field nesting here mirrors the nesting of the inner classes. PageInfo stores
        // totalCount as a nullable Integer and handles null in both equals and hashCode.
        return "query PartnerListQuery($input: GqlOffsetPageRequestInput!) { eDirectory { exploreBrand { partnerList(pageRequest: $input) { items { accountBindingLink id logoImgUrl name isLinkAccount ksAppId } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }";
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(EDirectoryWrapperAdapter.INSTANCE, false);
    }

    public static final class ExploreBrand {
        /**
         * The only content of exploreBrand that the document selects.
         */
        public final PartnerList partnerList;

        public ExploreBrand(PartnerList partnerList) {
            this.partnerList = partnerList;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExploreBrand)) {
                return false;
            }
            return sf.l_2.a(this.partnerList, ((ExploreBrand) obj).partnerList);
        }

        public int hashCode() {
            return this.partnerList.hashCode();
        }

        public String toString() {
            return "ExploreBrand(partnerList=" + this.partnerList + ")";
        }
    }

    /**
     * Paging details for the returned page. offset and size are primitive ints, while totalCount
     * is a nullable Integer.
     */
    public static final class PageInfo {
        public final boolean hasNextPage;
        public final boolean hasPreviousPage;
        public final int offset;
        public final int size;
        public final Integer totalCount;

        /**
         * The parameter order (offset, size, totalCount, hasNextPage, hasPreviousPage) differs
         * from the field order. Callers must pass arguments in this constructor order, not the
         * declaration order.
         */
        public PageInfo(int offset, int size, Integer totalCount, boolean hasNextPage, boolean hasPreviousPage) {
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.offset = offset;
            this.size = size;
            this.totalCount = totalCount;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PageInfo)) {
                return false;
            }
            PageInfo pageInfo = (PageInfo) obj;
            // Primitive fields are checked first. The nullable totalCount is compared last, and
            // two nulls count as equal.
            if (this.hasNextPage != pageInfo.hasNextPage || this.hasPreviousPage != pageInfo.hasPreviousPage || this.offset != pageInfo.offset || this.size != pageInfo.size) {
                return false;
            }
            Integer ownTotal = this.totalCount;
            Integer otherTotal = pageInfo.totalCount;
            return ownTotal == null ? otherTotal == null : ownTotal.equals(otherTotal);
        }

        public int hashCode() {
            int totalHash;
            // Example: true, false, offset 0, size 20. First 1231·31 + 1237 = 39398, then 39398·31
            // + 0 = 1221338, then 1221338·31 + 20 = 37861498, and a final ·31 gives 1173706438.
            // The totalCount hash is added to that.
            int result = (((((this.hasNextPage ? 1231 : 1237) * 31 + (this.hasPreviousPage ? 1231 : 1237)) * 31 + this.offset) * 31) + this.size) * 31;
            Integer total = this.totalCount;
            if (total == null) {
                // A null totalCount adds 0. So a null total and an Integer 0 hash alike, but
                // equals still tells them apart.
                totalHash = 0;
            } else {
                totalHash = total.hashCode();
            }
            return result + totalHash;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PageInfo(hasNextPage=");
            sb.append(this.hasNextPage);
            sb.append(", hasPreviousPage=");
            sb.append(this.hasPreviousPage);
            sb.append(", offset=");
            sb.append(this.offset);
            sb.append(", size=");
            sb.append(this.size);
            sb.append(", totalCount=");
            return E0.h.c(sb, this.totalCount, ")");
        }
    }

    /**
     * Root of the response. It holds the eDirectory object that the document selects first.
     */
    public static final class PartnerListData implements i4.q_2.a_2 {
        public final EDirectory eDirectory;

        public PartnerListData(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PartnerListData)) {
                return false;
            }
            return sf.l_2.a(this.eDirectory, ((PartnerListData) obj).eDirectory);
        }

        public int hashCode() {
            return this.eDirectory.hashCode();
        }

        public String toString() {
            return "Data(eDirectory=" + this.eDirectory + ")";
        }
    }

    /**
     * One partner in the page. accountBindingLink, isLinkAccount and ksAppId are treated as
     * nullable in equals and hashCode. logoImgUrl and name go through sf.l_2.a, and id is a
     * primitive int.
     */
    public static final class PartnerListItem {
        public final String accountBindingLink;
        public final int id;
        public final String logoImgUrl;
        public final String name;
        /**
         * A boxed Boolean, so it has three states: true, false or null.
         */
        public final Boolean isLinkAccount;
        public final String ksAppId;

        public PartnerListItem(String accountBindingLink, int id, String logoImgUrl, String name, Boolean isLinkAccount, String ksAppId) {
            this.accountBindingLink = accountBindingLink;
            this.id = id;
            this.logoImgUrl = logoImgUrl;
            this.name = name;
            this.isLinkAccount = isLinkAccount;
            this.ksAppId = ksAppId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PartnerListItem)) {
                return false;
            }
            PartnerListItem partnerListItem = (PartnerListItem) obj;
            String ownLink = this.accountBindingLink;
            String otherLink = partnerListItem.accountBindingLink;
            if (ownLink == null) {
                if (otherLink != null) {
                    return false;
                }
            } else if (!ownLink.equals(otherLink)) {
                return false;
            }
            if (this.id != partnerListItem.id || !sf.l_2.a(this.logoImgUrl, partnerListItem.logoImgUrl) || !sf.l_2.a(this.name, partnerListItem.name)) {
                return false;
            }
            Boolean ownLinked = this.isLinkAccount;
            Boolean otherLinked = partnerListItem.isLinkAccount;
            if (ownLinked == null) {
                if (otherLinked != null) {
                    return false;
                }
            } else if (!ownLinked.equals(otherLinked)) {
                return false;
            }
            String ownAppId = this.ksAppId;
            String otherAppId = partnerListItem.ksAppId;
            return ownAppId == null ? otherAppId == null : ownAppId.equals(otherAppId);
        }

        public int hashCode() {
            int linkHash;
            int linkedHash;
            String link = this.accountBindingLink;
            if (link == null) {
                linkHash = 0;
            } else {
                linkHash = link.hashCode();
            }
            // Mixing order is accountBindingLink, id, logoImgUrl, name, then isLinkAccount and
            // ksAppId below. Any null field contributes 0.
            int result = D5.x0_2.c(D5.x0_2.c(((linkHash * 31) + this.id) * 31, this.logoImgUrl, 31), this.name, 31);
            Boolean linked = this.isLinkAccount;
            if (linked == null) {
                linkedHash = 0;
            } else {
                linkedHash = linked.hashCode();
            }
            // ksAppId is added after this last multiplication, so a null ksAppId leaves the
            // running hash unchanged.
            int hash = (result + linkedHash) * 31;
            String appId = this.ksAppId;
            if (appId != null) {
                hash += appId.hashCode();
            }
            return hash;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The label reads Item, not PartnerListItem, so log output uses the shorter name.
            sb.append("Item(accountBindingLink=");
            sb.append(this.accountBindingLink);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", logoImgUrl=");
            sb.append(this.logoImgUrl);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", isLinkAccount=");
            sb.append(this.isLinkAccount);
            sb.append(", ksAppId=");
            return K.u_2.g(sb, this.ksAppId, ")");
        }
    }

    public static final class PartnerList {
        /**
         * Entries of the current page in response order. ArrayList equality is order-sensitive, so
         * the same partners in a different order are not equal.
         */
        public final ArrayList<PartnerListItem> items;
        public final PageInfo pageInfo;

        public PartnerList(ArrayList<PartnerListItem> list, PageInfo pageInfo) {
            this.items = list;
            this.pageInfo = pageInfo;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PartnerList)) {
                return false;
            }
            PartnerList partnerList = (PartnerList) obj;
            return this.items.equals(partnerList.items) && this.pageInfo.equals(partnerList.pageInfo);
        }

        public int hashCode() {
            return this.items.hashCode() * 31 + this.pageInfo.hashCode();
        }

        public String toString() {
            return "PartnerList(items=" + this.items + ", pageInfo=" + this.pageInfo + ")";
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnerListQuery)) {
            return false;
        }
        return sf.l_2.a(this.input, ((PartnerListQuery) obj).input);
    }

    public int hashCode() {
        return this.input.hashCode();
    }

    public String toString() {
        return "PartnerListQuery(input=" + this.input + ")";
    }

    /**
     * Top level of the response under eDirectory. It is declared after the query's own methods but
     * sits between PartnerListData and ExploreBrand in the nesting.
     */
    public static final class EDirectory {
        public final ExploreBrand exploreBrand;

        public EDirectory(ExploreBrand exploreBrand) {
            this.exploreBrand = exploreBrand;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EDirectory)) {
                return false;
            }
            return sf.l_2.a(this.exploreBrand, ((EDirectory) obj).exploreBrand);
        }

        public int hashCode() {
            return this.exploreBrand.hashCode();
        }

        public String toString() {
            return "EDirectory(exploreBrand=" + this.exploreBrand + ")";
        }
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        writer.E0("input");
        // Writes the page request under the key "input", matching $input in e(). The document then
        // forwards it as pageRequest.
        i4.c_2.b(PaginationInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }
}

/*
 * Describes one GraphQL query that searches stamp banners, together with the response types for
 * its result. The query text from e() declares two variables, and c() writes them in the same
 * order under the same names. mallIds is passed as a literal null, and eStampBannerRequest comes
 * from the only field the instance holds. b() supplies the adapter for the EStampMissionData root,
 * whose nested holders follow the selection set level by level: eDirectory, eStampBanner, search,
 * and then the items list with pageInfo. Each holder keeps final fields and defines equals,
 * hashCode and toString over them, so equal data gives equal objects.
 */
package app.graphql;

import app.fonts.ResourceHub;
import app.gql.input.GqlOffsetPageRequestInput;
import app.gql.input.RefType;
import app.graphql.adapter.PaginationInputAdapter;
import app.graphql.adapter2.EDirectoryAdapter4;
import bundles.BundleHelper;
import hashing.HashUtils;

import java.io.IOException;
import java.util.ArrayList;

public final class EStampMissionQuery implements i4.s_2<EStampMissionQuery.EStampMissionData> {
    /**
     * This page request is sent as the eStampBannerRequest variable, which the query text declares
     * non-null (GqlOffsetPageRequestInput!). Equality, hashCode and toString of the query depend
     * on it alone.
     */
    public final GqlOffsetPageRequestInput eStampBannerRequest;

    public EStampMissionQuery(GqlOffsetPageRequestInput eStampMissionData) {
        this.eStampBannerRequest = eStampMissionData;
    }

    @Override
    public final String a() {
        // Matches the operation name declared in the text returned by e().
        return "EStampMissionQuery";
    }

    @Override
    public final i4.p_2 b() {
        // Wraps EDirectoryAdapter4 with i4.c_2.b and false, the same wrapping c() applies to
        // PaginationInputAdapter for the page request.
        return i4.c_2.b(EDirectoryAdapter4.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // Variables are written in the order the query declares them, mallIds first, then
        // eStampBannerRequest. Each name written here has to match a $variable in the text from
        // e().
        writer.E0("mallIds");
        i4.a_2 intAdapter = i4.c_2.b;
        // The mallIds adapter has two layers: ResourceHub around the int adapter, and i4.c_2.a
        // around that. The query declares this variable as [Int!].
        var customAdapter1 = i4.c_2.a(new ResourceHub(intAdapter));
        // mallIds is always sent as null
        customAdapter1.a(writer, customScalarAdapters, null);
        writer.E0("eStampBannerRequest");
        i4.p_2 eStampRequestAdapter = i4.c_2.b(PaginationInputAdapter.INSTANCE, false);

        eStampRequestAdapter.a(writer, customScalarAdapters, eStampBannerRequest);
    }

    @Override
    public final String d() {
        // A fixed 64-character hexadecimal string, returned unchanged on every call.
        return "987ac0e63a8354a24338406099a6ef668ac957d6fc4af3e6df03cf9d2a4689a1";
    }

    @Override
    public final String e() {
        // items selects nine fields, the same nine EStampMissionItem holds, and pageInfo selects
        // the five fields of EStampMissionPageInfo. A field added or removed here therefore also
        // touches those classes.
        return "query EStampMissionQuery($mallIds: [Int!], $eStampBannerRequest: GqlOffsetPageRequestInput!) { eDirectory { eStampBanner { search(mallIds: $mallIds, pageRequest: $eStampBannerRequest) { items { id logoUrl name thumbnailUrl title redirectLink pageTitle refId refType } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EStampMissionQuery)) {
            return false;
        } else {
            EStampMissionQuery other_cast = (EStampMissionQuery) other;
            if (!sf.l_2.a(null, null)) {
                return false;
            } else {
                // mallIds is never stored, so the page request alone decides equality. Two queries
                // with equal page requests are interchangeable, and hashCode below agrees with
                // this.
                if (!eStampBannerRequest.equals(other_cast.eStampBannerRequest)) {
                    return false;
                } else return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return eStampBannerRequest.hashCode();
    }

    @Override
    public final String toString() {
        // mallIds is printed as a fixed null because no field holds a value for it.
        return "EStampMissionQuery(mallIds=null, eStampBannerRequest=" + eStampBannerRequest + ")";
    }

    /**
     * Root of the decoded response, holding the single top-level eDirectory field of the selection
     * set.
     */
    public static final class EStampMissionData implements i4.q_2.a_2 {
        public final EStampMissionQuery.EStampMissionEDirectory eDirectory;

        public EStampMissionData(EStampMissionQuery.EStampMissionEDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        @Override
        public final boolean equals(Object other) {
            EStampMissionQuery.EStampMissionData eStampMissionData;
            if (this == other) return true;
            if (!(other instanceof EStampMissionQuery.EStampMissionData)) return false;
            else {
                eStampMissionData = (EStampMissionQuery.EStampMissionData) other;
            }
            return !sf.l_2.a(eDirectory, eStampMissionData.eDirectory) ? false : true;
        }

        @Override
        public final int hashCode() {
            // Delegates to eDirectory, so equal roots hash alike as long as the nested holders do.
            return eDirectory.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(eDirectory=" + eDirectory + ")";
        }
    }

    public static final class EStampMissionEDirectory {
        public final EStampMissionQuery.EStampMissionEStampBanner eStampBanner;

        public EStampMissionEDirectory(EStampMissionQuery.EStampMissionEStampBanner eStampBanner) {
            this.eStampBanner = eStampBanner;
        }

        @Override
        public final boolean equals(Object other) {
            EStampMissionQuery.EStampMissionEDirectory eStampMissionEDirectory;
            if (this == other) return true;
            if (!(other instanceof EStampMissionQuery.EStampMissionEDirectory)) return false;
            else {
                eStampMissionEDirectory = (EStampMissionQuery.EStampMissionEDirectory) other;
            }
            return !sf.l_2.a(eStampBanner, eStampMissionEDirectory.eStampBanner) ? false : true;
        }

        @Override
        public final int hashCode() {
            // Hashes eStampBanner.search directly. EStampMissionEStampBanner.hashCode returns that
            // same value, so this stays consistent with equals, which compares eStampBanner.
            return eStampBanner.search.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("EDirectory(eStampBanner=");
            sb.append(eStampBanner);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Middle level of the response path, wrapping the search result for the banner list.
     */
    public static final class EStampMissionEStampBanner {
        public final EStampMissionQuery.EStampMissionSearch search;

        public EStampMissionEStampBanner(EStampMissionQuery.EStampMissionSearch search) {
            this.search = search;
        }

        @Override
        public final boolean equals(Object other) {
            EStampMissionQuery.EStampMissionEStampBanner eStampMissionEStampBanner;
            if (this == other) return true;
            if (!(other instanceof EStampMissionQuery.EStampMissionEStampBanner)) return false;
            else {
                eStampMissionEStampBanner = (EStampMissionQuery.EStampMissionEStampBanner) other;
            }
            return !sf.l_2.a(search, eStampMissionEStampBanner.search) ? false : true;
        }

        @Override
        public final int hashCode() {
            return search.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("EStampBanner(search=");
            sb.append(search);
            sb.append(")");
            return sb.toString();
        }

    }

    /**
     * One entry of the items list, holding the nine selected fields. Its equals and hashCode use
     * the constructor order (id, logoUrl, name, thumbnailUrl, title, redirectLink, pageTitle,
     * refId, refType), not the field declaration order. Six String parameters sit next to each
     * other, so swapped arguments still compile.
     */
    public static final class EStampMissionItem {
        public final int id;
        public final RefType refType;
        public final int refId;
        public final String redirectLink;
        public final String logoUrl;
        public final String pageTitle;
        public final String name;
        public final String title;
        public final String thumbnailUrl;

        public EStampMissionItem(int id, String logoUrl, String name, String thumbnailUrl, String title, String redirectLink, String pageTitle, int refId, RefType refType) {
            this.id = id;
            this.logoUrl = logoUrl;
            this.name = name;
            this.thumbnailUrl = thumbnailUrl;
            this.title = title;
            this.redirectLink = redirectLink;
            this.pageTitle = pageTitle;
            this.refId = refId;
            this.refType = refType;
        }

        @Override
        public final boolean equals(Object other) {
            EStampMissionQuery.EStampMissionItem eStampMissionItem;
            if (this == other) return true;
            if (!(other instanceof EStampMissionQuery.EStampMissionItem)) return false;
            else {
                eStampMissionItem = (EStampMissionQuery.EStampMissionItem) other;
                // The ints and the refType enum are compared with ==, and the strings go through
                // sf.l_2.a, all in constructor order.
                if (id != eStampMissionItem.id) return false;
                if (!sf.l_2.a(logoUrl, eStampMissionItem.logoUrl)) return false;
                if (!sf.l_2.a(name, eStampMissionItem.name)) return false;
                if (!sf.l_2.a(thumbnailUrl, eStampMissionItem.thumbnailUrl)) return false;
                if (!sf.l_2.a(title, eStampMissionItem.title)) return false;
                if (!sf.l_2.a(redirectLink, eStampMissionItem.redirectLink)) return false;
                if (!sf.l_2.a(pageTitle, eStampMissionItem.pageTitle)) return false;
                if (refId != eStampMissionItem.refId) return false;
                if (refType != eStampMissionItem.refType) return false;
                return true;
            }
        }

        @Override
        public final int hashCode() {
            int hashInitMask = 31;
            // The fold starts at id * 31. For example, id 7 gives 217 before any string is mixed
            // in. Reordering the steps below changes every hash value.
            int accu = id * hashInitMask;

            // Each string is folded in by passing the running value, the field and 31 to
            // HashUtils.combine. The seven steps cover the same strings equals checks, in the same
            // order.
            int stepHashCode = HashUtils.combine(accu, logoUrl, hashInitMask);
            accu = stepHashCode;

            stepHashCode = HashUtils.combine(accu, name, hashInitMask);
            accu = stepHashCode;
            accu = HashUtils.combine(accu, thumbnailUrl, hashInitMask);
            accu = HashUtils.combine(accu, title, hashInitMask);
            accu = HashUtils.combine(accu, redirectLink, hashInitMask);
            accu = HashUtils.combine(accu, pageTitle, hashInitMask);
            int refIdSum = refId;

            // refId is added and the sum is multiplied by 31. refType's hash is then added last,
            // with no further multiply.
            stepHashCode = accu + refIdSum;
            accu = stepHashCode * hashInitMask;
            // An enum's hashCode is Object's identity hash, so this result can differ between JVM
            // runs for equal items. It holds steady only within one run.
            accu = refType.hashCode() + accu;

            return accu;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Item(id=");
            sb.append(id);
            sb.append(", logoUrl=");
            sb.append(logoUrl);
            sb.append(", name=");
            sb.append(name);
            sb.append(", thumbnailUrl=");
            sb.append(thumbnailUrl);
            sb.append(", title=");
            sb.append(title);
            sb.append(", redirectLink=");
            sb.append(redirectLink);
            sb.append(", pageTitle=");
            sb.append(pageTitle);
            sb.append(", refId=");
            sb.append(refId);
            sb.append(", refType=");
            sb.append(refType);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Page metadata from the search. offset and size are primitives, while totalCount is a boxed
     * Integer and may be null. The constructor takes offset, size and totalCount first and the two
     * flags last, which is a different order from the fields.
     */
    public static final class EStampMissionPageInfo {
        public final boolean hasNextPage;
        public final boolean hasPreviousPage;
        public final int offset;
        public final int size;
        public final Integer totalCount;

        public EStampMissionPageInfo(int offset, int size, Integer totalCount, boolean hasNextPage, boolean hasPreviousPage) {
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.offset = offset;
            this.size = size;
            this.totalCount = totalCount;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EStampMissionQuery.EStampMissionPageInfo)) return false;
            else {
                EStampMissionQuery.EStampMissionPageInfo pageInfoOther = (EStampMissionQuery.EStampMissionPageInfo) other;

                // All five fields must match. totalCount is compared through sf.l_2.a because, as
                // an Integer, it can be null.
                return !(hasNextPage != pageInfoOther.hasNextPage || hasPreviousPage != pageInfoOther.hasPreviousPage || offset != pageInfoOther.offset || size != pageInfoOther.size || !sf.l_2.a(totalCount, pageInfoOther.totalCount));
            }
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the hash codes of true and false
            int stmt1 = hasNextPage ? 1231 : 1237;
            // Worked example: hasNextPage true, hasPreviousPage false, offset 0, size 10,
            // totalCount null gives 1231*31 = 38161. Adding 1237 and multiplying by 31 gives
            // 1221338; adding offset 0 and multiplying by 31 gives 37861478. Adding 10 and
            // multiplying by 31 gives 1173706128, and adding 0 for the null count leaves
            // 1173706128.
            int newCaseId = stmt1 * 31;

            newCaseId += hasPreviousPage ? 1231 : 1237;
            newCaseId *= 31;

            newCaseId += offset;
            int sum1 = newCaseId;
            int sum2 = sum1;
            int newCaseId2 = sum2 * 31;

            int unwrapped = size;

            newCaseId = newCaseId2 + unwrapped;
            newCaseId2 = newCaseId * 31;
            Integer totalCountVal = totalCount;
            int holder;
            // A null totalCount contributes 0, the same as totalCount 0, whose Integer hash is 0.
            // Such pages can collide in hash while still being unequal.
            if (totalCountVal == null) {
                holder = 0;
            } else {
                holder = totalCountVal.hashCode();
            }

            newCaseId2 = holder + newCaseId2;
            return newCaseId2;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PageInfo(hasNextPage=");
            sb.append(hasNextPage);
            sb.append(", hasPreviousPage=");
            sb.append(hasPreviousPage);
            sb.append(", offset=");
            sb.append(offset);
            sb.append(", size=");
            sb.append(size);
            sb.append(", totalCount=");
            // BundleHelper.appendNullable finishes the text with totalCount and the closing
            // parenthesis.
            return BundleHelper.appendNullable(sb, totalCount, ")");
        }

    }

    /**
     * items is a raw ArrayList, so its element type is not checked at compile time. Equality and
     * hashing follow ArrayList, which means the same elements in the same order.
     */
    public static final class EStampMissionSearch {
        public final ArrayList items;
        public final EStampMissionQuery.EStampMissionPageInfo pageInfo;

        public EStampMissionSearch(ArrayList items, EStampMissionQuery.EStampMissionPageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }

        @Override
        public final boolean equals(Object other) {
            EStampMissionQuery.EStampMissionSearch eStampMissionEStampMissionSearch;
            if (this == other) return true;
            if (!(other instanceof EStampMissionQuery.EStampMissionSearch)) return false;
            else {
                eStampMissionEStampMissionSearch = (EStampMissionQuery.EStampMissionSearch) other;
                if (!items.equals(eStampMissionEStampMissionSearch.items)) return false;
                if (!pageInfo.equals(eStampMissionEStampMissionSearch.pageInfo)) return false;
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // For example, an empty items list (ArrayList hash 1) with the page info traced above
            // gives 1*31 + 1173706128 = 1173706159.
            return items.hashCode() * 31 + pageInfo.hashCode();
        }

        @Override
        public final String toString() {
            return "Search(items=" + items + ", pageInfo=" + pageInfo + ")";
        }
    }
}

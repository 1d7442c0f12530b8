/*
 * Describes the GraphQL query that lists partner news for one brand, together with the response
 * types for its result. The int brandId is the only state. c() writes it under the variable name
 * declared in e(), and equals, hashCode and toString use it alone. b() supplies
 * EDirectoryWrapperAdapter3 for the PartnerNewsData root, under which eDirectory and exploreNews
 * wrap a raw partnerNews list. PartnerNewsItem holds the eleven fields that each list entry
 * selects.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.gql.input.BannerRedirectionType;
import app.graphql.adapter2.EDirectoryWrapperAdapter3;
import collectionhash.CollectionHashUtils;
import eventtypes.EventTypeNames;
import hashing.HashUtils;
import liststrings.ListToStringHelper;

public final class PartnerNewsQuery implements i4.s_2<PartnerNewsQuery.PartnerNewsData> {
    public final int brandId;

    public PartnerNewsQuery(int brandId) {
        this.brandId = brandId;
    }

    @Override
    public final String a() {
        // Returns "PartnerNews", the operation name in e(), which differs from the class name.
        return "PartnerNews";
    }

    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(EDirectoryWrapperAdapter3.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        writer.E0("brandId");

        i4.a_2 intAdapterInfo = i4.c_2.b;
        // The same int adapter as the detail query. The name written just before it must equal
        // $brandId in the query text.
        intAdapterInfo.a(writer, customScalarAdapters, brandId);

    }

    @Override
    public final String d() {
        // A fixed 64-character hexadecimal string, returned unchanged on every call.
        return "ca5784d064e90f80facec31785117b713697c7ae8f3c02f01f6c37d908560a80";
    }

    @Override
    public final String e() {
        // The selection order here is also the order in which PartnerNewsItem's constructor
        // assigns fields, equals compares them and hashCode folds them.
        return "query PartnerNews($brandId: Int!) { eDirectory { exploreNews { partnerNews(brandId: $brandId) { id thumbnailUrl title redirectLink content ctaButtonRedirectLink ctaButtonTitle endDateTime imageUrlSet startDateTime redirectionType } } } }";
    }


    @Override
    public final boolean equals(Object other) {
        PartnerNewsQuery partnerNewsQuery;
        if (this == other) return true;
        if (!(other instanceof PartnerNewsQuery)) return false;
        else {
            partnerNewsQuery = (PartnerNewsQuery) other;
            // Two queries are equal exactly when they target the same brandId.
            if (brandId != partnerNewsQuery.brandId) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns brandId unchanged, so brand 12 hashes to 12, consistent with equals.
        return brandId;
    }

    @Override
    public final String toString() {
        return EventTypeNames.appendValue(new StringBuilder("PartnerNewsQuery(brandId="), brandId, ")");
    }

    /**
     * Root of the decoded response, holding the top-level eDirectory field.
     */
    public static final class PartnerNewsData implements i4.q_2.a_2 {
        public final PartnerNewsQuery.PartnerNewsEDirectory eDirectory;

        public PartnerNewsData(PartnerNewsQuery.PartnerNewsEDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        @Override
        public final boolean equals(Object other) {
            PartnerNewsData partnerNewsData;
            if (this == other) return true;
            if (!(other instanceof PartnerNewsData)) return false;
            else {
                partnerNewsData = (PartnerNewsData) other;
            }
            return !sf.l_2.a(eDirectory, partnerNewsData.eDirectory) ? false : true;
        }

        @Override
        public final int hashCode() {
            return eDirectory.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(eDirectory=" + eDirectory + ")";
        }
    }

    public static final class PartnerNewsEDirectory {
        public final PartnerNewsQuery.PartnerNewsExploreNews exploreNews;

        public PartnerNewsEDirectory(PartnerNewsQuery.PartnerNewsExploreNews exploreNews) {
            this.exploreNews = exploreNews;
        }

        @Override
        public final boolean equals(Object other) {
            PartnerNewsEDirectory wrappedEDir;
            if (this == other) return true;
            if (!(other instanceof PartnerNewsEDirectory)) return false;
            else {
                wrappedEDir = (PartnerNewsEDirectory) other;
            }
            return !sf.l_2.a(exploreNews, wrappedEDir.exploreNews) ? false : true;
        }

        @Override
        public final int hashCode() {
            // Hashes exploreNews.partnerNews directly. PartnerNewsExploreNews.hashCode returns the
            // same list hash, so this matches equals on exploreNews.
            return exploreNews.partnerNews.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("EDirectory(exploreNews=");
            sb.append(exploreNews);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class PartnerNewsExploreNews {
        /**
         * Raw ArrayList of the news entries, compared and hashed as an ordered list. An empty list
         * hashes to 1.
         */
        public final ArrayList partnerNews;

        public PartnerNewsExploreNews(ArrayList partnerNews) {
            this.partnerNews = partnerNews;
        }

        @Override
        public final boolean equals(Object other) {
            PartnerNewsExploreNews exploreNews;
            if (this == other) return true;
            if (!(other instanceof PartnerNewsExploreNews)) return false;
            else {
                exploreNews = (PartnerNewsExploreNews) other;
            }
            return !partnerNews.equals(exploreNews.partnerNews) ? false : true;
        }

        @Override
        public final int hashCode() {
            return partnerNews.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ExploreNews(partnerNews=");
            // ListToStringHelper.joinList appends the list and the closing parenthesis to the
            // prefix.
            return ListToStringHelper.joinList(")", sb, partnerNews);
        }
    }

    /**
     * The constructor parameter order (id, redirectionType, both date-times, thumbnailUrl, title,
     * redirectLink, content, ctaButtonRedirectLink, ctaButtonTitle, imageUrlSet) differs from
     * PartnerNewsDetailItem's, even though the fields match. Check argument order when building
     * either one.
     */
    public static final class PartnerNewsItem {
        public final String content;
        public final String ctaButtonRedirectLink;
        public final String ctaButtonTitle;
        public final Long endDateTime;
        public final int id;
        public final ArrayList imageUrlSet;
        public final String redirectLink;
        public final BannerRedirectionType redirectionType;
        public final Long startDateTime;
        public final String thumbnailUrl;
        public final String title;

        public PartnerNewsItem(int id, BannerRedirectionType redirectionType, Long endDateTime, Long startDateTime, String thumbnailUrl, String title, String redirectLink, String content, String ctaButtonRedirectLink, String ctaButtonTitle, ArrayList imageUrlSet) {
            this.id = id;
            this.thumbnailUrl = thumbnailUrl;
            this.title = title;
            this.redirectLink = redirectLink;
            this.content = content;
            this.ctaButtonRedirectLink = ctaButtonRedirectLink;
            this.ctaButtonTitle = ctaButtonTitle;
            this.endDateTime = endDateTime;
            this.imageUrlSet = imageUrlSet;
            this.startDateTime = startDateTime;
            this.redirectionType = redirectionType;
        }

        @Override
        public final boolean equals(Object other) {
            PartnerNewsItem partnerNewsItem;
            if (this == other) return true;
            if (!(other instanceof PartnerNewsItem)) return false;
            else {
                partnerNewsItem = (PartnerNewsItem) other;
                if (id != partnerNewsItem.id) return false;
                // thumbnailUrl, title, redirectLink and imageUrlSet call equals on this instance's
                // value, so they are expected to be non-null here. The other fields go through
                // sf.l_2.a or ==.
                if (!thumbnailUrl.equals(partnerNewsItem.thumbnailUrl)) return false;
                if (!title.equals(partnerNewsItem.title)) return false;
                if (!redirectLink.equals(partnerNewsItem.redirectLink)) return false;
                if (!sf.l_2.a(content, partnerNewsItem.content)) return false;
                if (!sf.l_2.a(ctaButtonRedirectLink, partnerNewsItem.ctaButtonRedirectLink)) return false;
                if (!sf.l_2.a(ctaButtonTitle, partnerNewsItem.ctaButtonTitle)) return false;
                if (!sf.l_2.a(endDateTime, partnerNewsItem.endDateTime)) return false;
                if (!imageUrlSet.equals(partnerNewsItem.imageUrlSet)) return false;
                if (!sf.l_2.a(startDateTime, partnerNewsItem.startDateTime)) return false;
                if (redirectionType != partnerNewsItem.redirectionType) return false;
                return true;
            }
        }

        @Override
        public final int hashCode() {
            int stmt2 = 31;
            int unwrappedid = id;
            // The fold starts at id * 31. The three leading strings are then mixed in through
            // HashUtils.combine with 31.
            int newCaseId = unwrappedid * stmt2;
            String stringObj = thumbnailUrl;
            int newCaseId2 = newCaseId;
            newCaseId = HashUtils.combine(newCaseId2, stringObj, stmt2);
            stringObj = title;
            newCaseId2 = newCaseId;
            newCaseId = HashUtils.combine(newCaseId2, stringObj, stmt2);
            stringObj = redirectLink;
            newCaseId2 = newCaseId;
            newCaseId = HashUtils.combine(newCaseId2, stringObj, stmt2);

            String stmtCcString = content;
            int contentHash;
            // Null content, CTA fields and endDateTime each contribute 0 before the multiply by
            // 31.
            if (stmtCcString == null) {
                contentHash = 0;
            } else {
                contentHash = stmtCcString.hashCode();
            }
            newCaseId = (newCaseId + contentHash) * stmt2;

            String ccStrObj = ctaButtonRedirectLink;

            int ccStrHash;
            if (ccStrObj == null) {
                ccStrHash = 0;
            } else {
                ccStrHash = ccStrObj.hashCode();
            }
            newCaseId = (newCaseId + ccStrHash) * stmt2;

            String stmtCt = ctaButtonTitle;
            int ctStrHash;
            if (stmtCt == null) {
                ctStrHash = 0;
            } else {
                ctStrHash = stmtCt.hashCode();
            }
            newCaseId = (newCaseId + ctStrHash) * stmt2;

            Long stmtEndDate = endDateTime;
            int endDateHash;
            if (stmtEndDate == null) {
                endDateHash = 0;
            } else {
                endDateHash = stmtEndDate.hashCode();
            }

            newCaseId2 = (newCaseId + endDateHash) * stmt2;
            ArrayList unwrappedImgUrlSet = imageUrlSet;
            // imageUrlSet is folded by CollectionHashUtils.combineList with the running value and
            // 31.
            newCaseId2 = CollectionHashUtils.combineList(unwrappedImgUrlSet, newCaseId2, stmt2);
            Long startDt = startDateTime;

            BannerRedirectionType unwrappedRdType = redirectionType;
            // In the last step, startDateTime's hash (0 if null) is added and the sum is
            // multiplied by 31. redirectionType's hash is then added with no further multiply. For
            // example, a running value of 10 with a null start and an enum hash h gives 310 + h.
            newCaseId2 = unwrappedRdType.hashCode() + (stmt2 * (newCaseId2 + (startDt == null ? 0 : startDt.hashCode())));
            return newCaseId2;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PartnerNew(id=");
            sb.append(id);
            sb.append(", thumbnailUrl=");
            sb.append(thumbnailUrl);
            sb.append(", title=");
            sb.append(title);
            sb.append(", redirectLink=");
            sb.append(redirectLink);
            sb.append(", content=");
            sb.append(content);
            sb.append(", ctaButtonRedirectLink=");
            sb.append(ctaButtonRedirectLink);
            sb.append(", ctaButtonTitle=");
            sb.append(ctaButtonTitle);
            sb.append(", endDateTime=");
            sb.append(endDateTime);
            sb.append(", imageUrlSet=");
            sb.append(imageUrlSet);
            sb.append(", startDateTime=");
            sb.append(startDateTime);
            sb.append(", redirectionType=");
            sb.append(redirectionType);
            sb.append(")");
            return sb.toString();
        }
    }
}

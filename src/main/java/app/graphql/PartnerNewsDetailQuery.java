/*
 * Describes the GraphQL query that fetches one partner news entry by its int id, together with the
 * response types for its result. c() writes the single variable partnerNewsId under the name the
 * query text from e() declares, and b() supplies EDirectoryFieldAdapter for the
 * PartnerNewsDetailData root. The response holders nest eDirectory, exploreNews and
 * partnerNewsDetail, each with one final field, and end in PartnerNewsDetailItem with the eleven
 * selected fields. Equality, hashing and toString of the query depend only on partnerNewsId.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.gql.input.BannerRedirectionType;
import app.graphql.adapter2.EDirectoryFieldAdapter;
import collectionhash.CollectionHashUtils;
import eventtypes.EventTypeNames;
import hashing.HashUtils;
import strings.StringUtils;

public final class PartnerNewsDetailQuery implements i4.s_2<PartnerNewsDetailQuery.PartnerNewsDetailData> {
    /**
     * The only input and the only state of the query. It is sent as $partnerNewsId, which the
     * query declares as Int!.
     */
    public final int partnerNewsId;

    public PartnerNewsDetailQuery(int partnerNewsId) {
        this.partnerNewsId = partnerNewsId;
    }

    @Override
    public final String a() {
        // Matches the operation name declared in the text from e().
        return "PartnerNewsDetailQuery";
    }

    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(EDirectoryFieldAdapter.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        writer.E0("partnerNewsId");
        // Written with the shared i4.c_2.b adapter directly after its name, the same adapter
        // PartnerNewsQuery uses for brandId.
        i4.c_2.b.a(writer, customScalarAdapters, partnerNewsId);
    }

    @Override
    public final String d() {
        // A fixed 64-character hexadecimal string, returned unchanged on every call.
        return "f81f67d2faddbbdf98b578215a7d725a878e30df0e30785607244f8756c73880";
    }

    @Override
    public final String e() {
        // The item fields are selected in alphabetical order. PartnerNewsDetailItem declares,
        // compares and hashes them in this same order.
        final String document = "query PartnerNewsDetailQuery($partnerNewsId: Int!) { eDirectory { exploreNews { partnerNewsDetail(partnerNewsId: $partnerNewsId) { content ctaButtonRedirectLink ctaButtonTitle endDateTime id imageUrlSet redirectLink redirectionType startDateTime thumbnailUrl title } } } }";
        return document;
    }

    @Override
    public final boolean equals(Object other) {
        PartnerNewsDetailQuery partnerNewsDetailQuery;
        if (this == other) return true;
        if (!(other instanceof PartnerNewsDetailQuery)) return false;
        else {
            partnerNewsDetailQuery = (PartnerNewsDetailQuery) other;
            // Two queries are equal exactly when their ids match.
            if (partnerNewsId != partnerNewsDetailQuery.partnerNewsId) return false;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Returns the id itself, so a query for id 42 hashes to 42, consistent with equals.
        return partnerNewsId;
    }

    @Override
    public final String toString() {
        // EventTypeNames.appendValue finishes the text with the id and the closing parenthesis.
        return EventTypeNames.appendValue(new StringBuilder("PartnerNewsDetailQuery(partnerNewsId="), partnerNewsId, ")");
    }

    /**
     * Root of the decoded response, holding the top-level eDirectory field.
     */
    public static final class PartnerNewsDetailData implements i4.q_2.a_2 {
        public final PartnerNewsDetailQuery.PartnerNewsDetailEDirectory eDirectory;

        public PartnerNewsDetailData(PartnerNewsDetailQuery.PartnerNewsDetailEDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        @Override
        public final boolean equals(Object other) {
            PartnerNewsDetailQuery.PartnerNewsDetailData partnerNewsDetailData;
            if (this == other) return true;
            if (!(other instanceof PartnerNewsDetailQuery.PartnerNewsDetailData)) return false;
            else {
                partnerNewsDetailData = (PartnerNewsDetailQuery.PartnerNewsDetailData) other;
                if (!sf.l_2.a(eDirectory, partnerNewsDetailData.eDirectory)) return false;
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Delegates to eDirectory, so the hash follows the nested holders down to the item.
            return eDirectory.hashCode();
        }

        @Override
        public final String toString() {
            String directoryStr = "Data(eDirectory=" + eDirectory + ")";
            return directoryStr;
        }
    }

    public static final class PartnerNewsDetailEDirectory {
        public final PartnerNewsDetailQuery.PartnerNewsDetailExploreNews exploreNews;

        public PartnerNewsDetailEDirectory(PartnerNewsDetailQuery.PartnerNewsDetailExploreNews exploreNews) {
            this.exploreNews = exploreNews;
        }

        @Override
        public final boolean equals(Object other) {
            PartnerNewsDetailQuery.PartnerNewsDetailEDirectory partnerNewsDetailEDirectory;
            if (this == other) return true;
            if (!(other instanceof PartnerNewsDetailQuery.PartnerNewsDetailEDirectory)) return false;
            else {
                partnerNewsDetailEDirectory = (PartnerNewsDetailQuery.PartnerNewsDetailEDirectory) other;
                if (!sf.l_2.a(exploreNews, partnerNewsDetailEDirectory.exploreNews)) return false;
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Hashes exploreNews.partnerNewsDetail directly. PartnerNewsDetailExploreNews.hashCode
            // returns the same value, so this matches equals on exploreNews.
            return exploreNews.partnerNewsDetail.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("EDirectory(exploreNews=");
            sb.append(exploreNews);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Wraps the single detail object that the exploreNews level of the query returns.
     */
    public static final class PartnerNewsDetailExploreNews {
        public final PartnerNewsDetailQuery.PartnerNewsDetailItem partnerNewsDetail;

        public PartnerNewsDetailExploreNews(PartnerNewsDetailQuery.PartnerNewsDetailItem partnerNewsDetail) {
            this.partnerNewsDetail = partnerNewsDetail;
        }

        @Override
        public final boolean equals(Object other) {
            PartnerNewsDetailQuery.PartnerNewsDetailExploreNews partnerNewsDetailExploreNews;
            if (this == other) return true;
            if (!(other instanceof PartnerNewsDetailQuery.PartnerNewsDetailExploreNews)) return false;
            else {
                partnerNewsDetailExploreNews = (PartnerNewsDetailQuery.PartnerNewsDetailExploreNews) other;
                if (!sf.l_2.a(partnerNewsDetail, partnerNewsDetailExploreNews.partnerNewsDetail)) return false;
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return partnerNewsDetail.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ExploreNews(partnerNewsDetail=");
            sb.append(partnerNewsDetail);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The detail entry with its eleven selected fields. The constructor takes id, redirectionType
     * and the two Long date-times first, then six Strings in alphabetical order, then imageUrlSet.
     * The adjacent String parameters accept swapped arguments without a compile error.
     */
    public static final class PartnerNewsDetailItem {
        public final String content;
        public final String ctaButtonRedirectLink;
        public final String ctaButtonTitle;
        /**
         * endDateTime and startDateTime are boxed Longs and may be null.
         */
        public final Long endDateTime;
        public final int id;
        /**
         * imageUrlSet is a raw ArrayList; equality and hashing treat it as an ordered list.
         */
        public final ArrayList imageUrlSet;
        public final String redirectLink;
        public final BannerRedirectionType redirectionType;
        public final Long startDateTime;
        public final String thumbnailUrl;
        public final String title;

        public PartnerNewsDetailItem(int id, BannerRedirectionType redirectionType, Long endDateTime, Long startDateTime, String content, String ctaButtonRedirectLink, String ctaButtonTitle, String redirectLink, String thumbnailUrl, String title, ArrayList imageUrlSet) {
            this.content = content;
            this.ctaButtonRedirectLink = ctaButtonRedirectLink;
            this.ctaButtonTitle = ctaButtonTitle;
            this.endDateTime = endDateTime;
            this.id = id;
            this.imageUrlSet = imageUrlSet;
            this.redirectLink = redirectLink;
            this.redirectionType = redirectionType;
            this.startDateTime = startDateTime;
            this.thumbnailUrl = thumbnailUrl;
            this.title = title;
        }

        @Override
        public final boolean equals(Object other) {
            PartnerNewsDetailQuery.PartnerNewsDetailItem partnerNewsDetailItem;
            if (this == other) return true;
            if (!(other instanceof PartnerNewsDetailQuery.PartnerNewsDetailItem)) return false;
            else {
                partnerNewsDetailItem = (PartnerNewsDetailQuery.PartnerNewsDetailItem) other;
                // Fields are compared in alphabetical order. content, the two CTA fields and both
                // date-times go through sf.l_2.a. imageUrlSet, redirectLink, thumbnailUrl and
                // title call equals on this instance's value, so those four are expected to be
                // non-null here.
                if (!sf.l_2.a(content, partnerNewsDetailItem.content)) return false;
                if (!sf.l_2.a(ctaButtonRedirectLink, partnerNewsDetailItem.ctaButtonRedirectLink))
                    return false;
                if (!sf.l_2.a(ctaButtonTitle, partnerNewsDetailItem.ctaButtonTitle)) return false;
                if (!sf.l_2.a(endDateTime, partnerNewsDetailItem.endDateTime)) return false;
                if (id != partnerNewsDetailItem.id) return false;
                if (!imageUrlSet.equals(partnerNewsDetailItem.imageUrlSet)) return false;
                if (!redirectLink.equals(partnerNewsDetailItem.redirectLink)) return false;
                if (redirectionType != partnerNewsDetailItem.redirectionType) return false;
                if (!sf.l_2.a(startDateTime, partnerNewsDetailItem.startDateTime))
                    return false;
                if (!thumbnailUrl.equals(partnerNewsDetailItem.thumbnailUrl)) return false;
                if (!title.equals(partnerNewsDetailItem.title)) return false;
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Folds the fields in alphabetical order with multiplier 31. content, both CTA fields
            // and both date-times contribute 0 when null.
            int hashVal;
            int hashVal1;
            var objVal = this.content;
            if (objVal == null) {
                hashVal = 0;
            } else {
                hashVal = objVal.hashCode();
            }
            var tuple = 31 * hashVal;
            var ctaRedirectLinkVal = this.ctaButtonRedirectLink;
            if (ctaRedirectLinkVal == null) {
                hashVal1 = 0;
            } else {
                hashVal1 = ctaRedirectLinkVal.hashCode();
            }
            var mutTuple = (hashVal1 + tuple) * 31;

            var ctaBtnTitleVal = this.ctaButtonTitle;
            int temp;
            if (ctaBtnTitleVal == null) {
                temp = 0;
            } else {
                temp = ctaBtnTitleVal.hashCode();
            }

            mutTuple = (temp + mutTuple) * 31;
            var endDateObj = this.endDateTime;
            int temp_1;
            if (endDateObj == null) {
                temp_1 = 0;
            } else {
                temp_1 = endDateObj.hashCode();
            }

            mutTuple = (temp_1 + mutTuple) * 31;

            var sObj1 = id;
            // Worked example: with content, both CTA fields and endDateTime null and id 5, every
            // earlier step leaves 0, so begin is (5 + 0) * 31 = 155.
            var begin = (sObj1 + mutTuple) * 31;

            var imgUrlSet = imageUrlSet;

            // imageUrlSet is folded by CollectionHashUtils.combineList and then redirectLink by
            // HashUtils.combine, each given the running value and 31.
            var tempCombin = CollectionHashUtils.combineList(imgUrlSet, begin, 31);
            var tempCheck = tempCombin;
            mutTuple = HashUtils.combine(tempCheck, redirectLink, 31);
            var redirectNir = redirectionType;
            tempCheck = mutTuple;
            var redirectCode = redirectNir.hashCode();
            // redirectionType's hash is added before multiplying. As an enum it uses an identity
            // hash, which can differ between JVM runs.
            mutTuple = (redirectCode + tempCheck) * 31;
            var sObjVal2 = startDateTime;
            var temp3 = 0;
            if (sObjVal2 != null) temp3 = sObjVal2.hashCode();
            var endTuple = (temp3 + mutTuple) * 31;
            var stringObj = thumbnailUrl;
            tempCheck = endTuple;
            tempCombin = HashUtils.combine(tempCheck, stringObj, 31);
            var titleObj = title;
            // title's hash is added last with no trailing multiply, which ends the fold.
            var totalStep1 = titleObj.hashCode() + tempCombin;
            return totalStep1;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PartnerNewsDetail(content=");
            sb.append(content);
            sb.append(", ctaButtonRedirectLink=");
            sb.append(ctaButtonRedirectLink);
            sb.append(", ctaButtonTitle=");
            sb.append(ctaButtonTitle);
            sb.append(", endDateTime=");
            sb.append(endDateTime);
            sb.append(", id=");
            sb.append(id);
            sb.append(", imageUrlSet=");
            sb.append(imageUrlSet);
            sb.append(", redirectLink=");
            sb.append(redirectLink);
            sb.append(", redirectionType=");
            sb.append(redirectionType);
            sb.append(", startDateTime=");
            sb.append(startDateTime);
            sb.append(", thumbnailUrl=");
            sb.append(thumbnailUrl);
            sb.append(", title=");
            // StringUtils.appendLast adds title and the closing parenthesis.
            return StringUtils.appendLast(sb, title, ")");
        }
    }
}

/*
 * Describes a GraphQL query that fetches one mall news item, chosen by news id, mall id and news
 * type, with its text, call-to-action fields, time range, images, links and redirection type. The
 * three constructor values become the $mallNewsId, $mallId and $mallNewsType variables, and those
 * same three values decide equals and hashCode. The response is decoded through adapter() into
 * Data, which nests EDirectory, ExploreNews and MallNewsDetail in the shape of the query text.
 * Within MallNewsDetail, some fields are read through null checks and others are read directly.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.graphql.adapter2.EDirectoryAdapter3;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import app.gql.input.BannerRedirectionType;
import type.MallNewsType;

public final class MallNewsDetailQuery implements Query<MallNewsDetailQuery.Data> {

    public final int mallNewsId;

    public final int mallId;

    /**
     * Written as its rawValue string, so it must be non-null when the variables are serialized.
     */
    public final MallNewsType mallNewsType;

    public MallNewsDetailQuery(int mallNewsId, int mallId, MallNewsType mallNewsType) {
        this.mallNewsId = mallNewsId;
        this.mallId = mallId;
        this.mallNewsType = mallNewsType;
    }

    @Override
    public String name() {
        return "MallNewsDetailQuery";
    }

    @Override
    public String id() {
        return "e120425d9a1658b0f47967a96f37965126d5f8ac7add04566bd34d395d44d679";
    }

    @Override
    public ObjectAdapter adapter() {
        // EDirectoryAdapter3 builds the nested Data tree from the response, with the buffered flag
        // set to false.
        return Adapters.obj(EDirectoryAdapter3.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        writer.name("mallNewsId");
        // Both ids are boxed and written with IntAdapter as JSON numbers, each under the key of
        // its variable in document().
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(this.mallNewsId));
        writer.name("mallId");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(this.mallId));
        writer.name("mallNewsType");
        // The news type goes out as its rawValue string rather than through an adapter.
        writer.value(this.mallNewsType.rawValue);
    }

    @Override
    public String document() {
        // Each field selected under mallNewsDetail corresponds to one field of MallNewsDetail, and
        // the three arguments correspond to the three variables written in serializeVariables.
        return "query MallNewsDetailQuery($mallNewsId: Int!, $mallId: Int!, $mallNewsType: MallNewsType!) { eDirectory { exploreNews { mallNewsDetail(mallNewsId: $mallNewsId, mallId: $mallId, mallNewsType: $mallNewsType) { content ctaButtonRedirectLink ctaButtonTitle endDateTime id imageUrlSet redirectLink startDateTime title redirectionType } } } }";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallNewsDetailQuery)) {
            return false;
        }
        MallNewsDetailQuery mallNewsDetailQuery = (MallNewsDetailQuery) obj;
        // The two ints are checked first, and then the type is checked with ==, that is by
        // reference.
        if (this.mallNewsId != mallNewsDetailQuery.mallNewsId) {
            return false;
        }
        if (this.mallId != mallNewsDetailQuery.mallId) {
            return false;
        }
        return this.mallNewsType == mallNewsDetailQuery.mallNewsType;
    }

    @Override
    public int hashCode() {
        // Combines mallNewsId, mallId and then the type. For mallNewsId 2 and mallId 5 the numeric
        // part is (2 × 31 + 5) × 31 = 2077, and the type's own hash is added to that.
        return this.mallNewsType.hashCode() + (((this.mallNewsId * 31) + this.mallId) * 31);
    }

    @Override
    public String toString() {
        return "MallNewsDetailQuery(mallNewsId=" + this.mallNewsId + ", mallId=" + this.mallId + ", mallNewsType=" + this.mallNewsType + ")";
    }

    public static final class Data implements Query.Data {

        public final EDirectory eDirectory;

        public Data(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Intrinsics.areEqual tolerates null, so two Data objects with null eDirectory compare
            // as equal.
            if (!(obj instanceof Data) || !Intrinsics.areEqual(this.eDirectory, ((Data) obj).eDirectory)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.eDirectory.hashCode();
        }

        @Override
        public String toString() {
            return "Data(eDirectory=" + this.eDirectory + ")";
        }
    }

    public static final class EDirectory {

        public final ExploreNews exploreNews;

        public EDirectory(ExploreNews exploreNews) {
            this.exploreNews = exploreNews;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EDirectory) || !Intrinsics.areEqual(this.exploreNews, ((EDirectory) obj).exploreNews)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes exploreNews.mallNewsDetail directly; ExploreNews.hashCode returns the same
            // value, so the result matches hashing exploreNews.
            return this.exploreNews.mallNewsDetail.hashCode();
        }

        @Override
        public String toString() {
            return "EDirectory(exploreNews=" + this.exploreNews + ")";
        }
    }

    public static final class ExploreNews {

        public final MallNewsDetail mallNewsDetail;

        public ExploreNews(MallNewsDetail mallNewsDetail) {
            this.mallNewsDetail = mallNewsDetail;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares the single detail child with the null-tolerant Intrinsics.areEqual.
            if (!(obj instanceof ExploreNews) || !Intrinsics.areEqual(this.mallNewsDetail, ((ExploreNews) obj).mallNewsDetail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.mallNewsDetail.hashCode();
        }

        @Override
        public String toString() {
            return "ExploreNews(mallNewsDetail=" + this.mallNewsDetail + ")";
        }
    }

    public static final class MallNewsDetail {

        public final String content;

        public final String ctaButtonRedirectLink;

        public final String ctaButtonTitle;

        /**
         * A Long rather than a long, so a missing end time is held as null; equals and hashCode
         * both handle that null.
         */
        public final Long endDateTime;

        public final int id;

        /**
         * Raw list from imageUrlSet. equals and hashCode call it directly, so it is expected to be
         * non-null.
         */
        public final ArrayList imageUrlSet;

        public final String redirectLink;

        /**
         * Nullable like endDateTime; a null start time adds 0 to the hash.
         */
        public final Long startDateTime;

        public final String title;

        public final BannerRedirectionType redirectionType;

        /**
         * Parameters follow the order of the selection in document(), with redirectionType last.
         */
        public MallNewsDetail(String content, String ctaButtonRedirectLink, String ctaButtonTitle, Long endDateTime, int id, ArrayList imageUrlSet, String redirectLink, Long startDateTime, String title, BannerRedirectionType redirectionType) {
            this.content = content;
            this.ctaButtonRedirectLink = ctaButtonRedirectLink;
            this.ctaButtonTitle = ctaButtonTitle;
            this.endDateTime = endDateTime;
            this.id = id;
            this.imageUrlSet = imageUrlSet;
            this.redirectLink = redirectLink;
            this.startDateTime = startDateTime;
            this.title = title;
            this.redirectionType = redirectionType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MallNewsDetail)) {
                return false;
            }
            MallNewsDetail mallNewsDetail = (MallNewsDetail) obj;
            // content, the two call-to-action strings and both times go through the null-tolerant
            // Intrinsics.areEqual. imageUrlSet, redirectLink and title are compared with their own
            // equals, so those three must be non-null.
            if (!Intrinsics.areEqual(this.content, mallNewsDetail.content)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ctaButtonRedirectLink, mallNewsDetail.ctaButtonRedirectLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ctaButtonTitle, mallNewsDetail.ctaButtonTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endDateTime, mallNewsDetail.endDateTime)) {
                return false;
            }
            if (this.id != mallNewsDetail.id) {
                return false;
            }
            if (!this.imageUrlSet.equals(mallNewsDetail.imageUrlSet)) {
                return false;
            }
            if (!this.redirectLink.equals(mallNewsDetail.redirectLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.startDateTime, mallNewsDetail.startDateTime)) {
                return false;
            }
            if (!this.title.equals(mallNewsDetail.title)) {
                return false;
            }
            // redirectionType is compared with ==, that is by reference.
            return this.redirectionType == mallNewsDetail.redirectionType;
        }

        @Override
        public int hashCode() {
            String content = this.content;
            // Each step adds the next field's hash to the running total and then multiplies by 31,
            // and a null content, call-to-action string or time contributes 0. With every nullable
            // field null and id 7, the total reaches ((0 × 31) + 7) × 31 = 217 before imageUrlSet
            // is added.
            int hashCode = (content == null ? 0 : content.hashCode()) * 31;
            String ctaButtonRedirectLink = this.ctaButtonRedirectLink;
            int hashCode2 = (hashCode + (ctaButtonRedirectLink == null ? 0 : ctaButtonRedirectLink.hashCode())) * 31;
            String ctaButtonTitle = this.ctaButtonTitle;
            int hashCode3 = (hashCode2 + (ctaButtonTitle == null ? 0 : ctaButtonTitle.hashCode())) * 31;
            Long endDateTime = this.endDateTime;
            int hashCode4 = ((hashCode3 + (endDateTime == null ? 0 : endDateTime.hashCode())) * 31 + this.id) * 31;
            // imageUrlSet, redirectLink, title and redirectionType are hashed without a null
            // check, in line with their direct use in equals.
            int hashCode5 = ((this.imageUrlSet.hashCode() + hashCode4) * 31 + this.redirectLink.hashCode()) * 31;
            Long startDateTime = this.startDateTime;
            int hashCode6 = ((hashCode5 + (startDateTime != null ? startDateTime.hashCode() : 0)) * 31 + this.title.hashCode()) * 31;
            // redirectionType is added last, with no final multiplication by 31.
            return this.redirectionType.hashCode() + hashCode6;
        }

        @Override
        public String toString() {
            return "MallNewsDetail(content=" + this.content + ", ctaButtonRedirectLink=" + this.ctaButtonRedirectLink + ", ctaButtonTitle=" + this.ctaButtonTitle + ", endDateTime=" + this.endDateTime + ", id=" + this.id + ", imageUrlSet=" + this.imageUrlSet + ", redirectLink=" + this.redirectLink + ", startDateTime=" + this.startDateTime + ", title=" + this.title + ", redirectionType=" + this.redirectionType + ")";
        }
    }
}

/*
 * Describes a GraphQL query that, for one integer brand id, reads the year-round offer found under
 * eDirectory.exploreBrand.detail. c() writes the brandId variable, and b() returns what i4.c_2.b
 * yields for EDirectoryResponseAdapter2.INSTANCE. The nested classes mirror the selection set in
 * e(): Data holds EDirectory, then ExploreBrand, then Detail, then YearRoundOffer. A Detail may
 * have no offer, and several offer fields are optional, so equals and hashCode use null-safe
 * handling only for those. The query object is identified by brandId alone.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.gql.input.RedirectType;
import app.graphql.adapter2.EDirectoryResponseAdapter2;
import kotlin.jvm.internal.Intrinsics;

public final class YearRoundOfferQuery implements i4.s_2<YearRoundOfferQuery.Data> {
    /**
     * The only variable; as an int it is compared with == in equals and returned as is by
     * hashCode.
     */
    public final int brandId;

    public static final class Data implements i4.q_2.a_2 {
        public final EDirectory eDirectory;

        public Data(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            return Intrinsics.areEqual(this.eDirectory, data.eDirectory);
        }

        public int hashCode() {
            return this.eDirectory.hashCode();
        }

        public String toString() {
            return "Data(eDirectory=" + this.eDirectory + ")";
        }
    }

    /**
     * Pairs the brand id with its offer, which may be null.
     */
    public static final class Detail {
        public final int id;
        public final YearRoundOffer yearRoundOffer;

        public Detail(int id, YearRoundOffer yearRoundOffer) {
            this.id = id;
            this.yearRoundOffer = yearRoundOffer;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Detail)) {
                return false;
            }
            Detail detail = (Detail) obj;
            return this.id == detail.id && Intrinsics.areEqual(this.yearRoundOffer, detail.yearRoundOffer);
        }

        public int hashCode() {
            int i = this.id * 31;
            YearRoundOffer yearRoundOffer = this.yearRoundOffer;
            // id*31 plus the offer hash, or 0 when there is no offer; for example, id 4 with no
            // offer hashes to 124.
            return i + (yearRoundOffer == null ? 0 : yearRoundOffer.hashCode());
        }

        public String toString() {
            return "Detail(id=" + this.id + ", yearRoundOffer=" + this.yearRoundOffer + ")";
        }
    }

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
            EDirectory eDirectory = (EDirectory) obj;
            return Intrinsics.areEqual(this.exploreBrand, eDirectory.exploreBrand);
        }

        public int hashCode() {
            return this.exploreBrand.hashCode();
        }

        public String toString() {
            return "EDirectory(exploreBrand=" + this.exploreBrand + ")";
        }
    }

    public static final class ExploreBrand {
        public final Detail detail;

        public ExploreBrand(Detail detail) {
            this.detail = detail;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExploreBrand)) {
                return false;
            }
            ExploreBrand exploreBrand = (ExploreBrand) obj;
            return Intrinsics.areEqual(this.detail, exploreBrand.detail);
        }

        public int hashCode() {
            return this.detail.hashCode();
        }

        public String toString() {
            return "ExploreBrand(detail=" + this.detail + ")";
        }
    }

    public static final class YearRoundOffer {
        public final int id;
        public final String thumbnailUrl;
        public final ArrayList<String> imageSet;
        public final String title;
        public final String content;
        public final String redirectLink;
        /**
         * Boxed so a missing value can be null; equals and hashCode treat it as optional, as they
         * do content, redirectLink and endDateTime.
         */
        public final Long startDateTime;
        public final Long endDateTime;
        public final RedirectType redirectType;

        public YearRoundOffer(int id, String thumbnailUrl, ArrayList<String> imageSet, String title, String content, String redirectLink, Long startDateTime, Long endDateTime, RedirectType redirectType) {
            this.id = id;
            this.thumbnailUrl = thumbnailUrl;
            this.imageSet = imageSet;
            this.title = title;
            this.content = content;
            this.redirectLink = redirectLink;
            this.startDateTime = startDateTime;
            this.endDateTime = endDateTime;
            this.redirectType = redirectType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof YearRoundOffer)) {
                return false;
            }
            YearRoundOffer yearRoundOffer = (YearRoundOffer) obj;
            // id, thumbnailUrl, imageSet and title are compared directly, so they are expected to
            // be non-null. The four optional fields go through Intrinsics.areEqual, and
            // redirectType is compared by identity.
            if (this.id == yearRoundOffer.id && this.thumbnailUrl.equals(yearRoundOffer.thumbnailUrl) && this.imageSet.equals(yearRoundOffer.imageSet) && this.title.equals(yearRoundOffer.title) && Intrinsics.areEqual(this.content, yearRoundOffer.content) && Intrinsics.areEqual(this.redirectLink, yearRoundOffer.redirectLink) && Intrinsics.areEqual(this.startDateTime, yearRoundOffer.startDateTime) && Intrinsics.areEqual(this.endDateTime, yearRoundOffer.endDateTime) && this.redirectType == yearRoundOffer.redirectType) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Folds id, thumbnailUrl, imageSet and title through the helper calls, innermost
            // first, each given 31, before the optional fields are added below.
            int hashCode = hashing.HashUtils.combine(builders.CollectionHash.combine(this.imageSet, hashing.HashUtils.combine(this.id * 31, this.thumbnailUrl, 31), 31), this.title, 31);
            String content = this.content;
            // Each optional field adds 0 when null, and then the running value is multiplied by
            // 31.
            int withContent = (hashCode + (content == null ? 0 : content.hashCode())) * 31;
            String redirectLink = this.redirectLink;
            int withRedirectLink = (withContent + (redirectLink == null ? 0 : redirectLink.hashCode())) * 31;
            Long startDateTime = this.startDateTime;
            int withStartDateTime = (withRedirectLink + (startDateTime == null ? 0 : startDateTime.hashCode())) * 31;
            Long endDateTime = this.endDateTime;
            // redirectType is added last without a null check, so hashing needs it to be present.
            return ((withStartDateTime + (endDateTime != null ? endDateTime.hashCode() : 0)) * 31) + this.redirectType.hashCode();
        }

        public String toString() {
            return "YearRoundOffer(id=" + this.id + ", thumbnailUrl=" + this.thumbnailUrl + ", imageSet=" + this.imageSet + ", title=" + this.title + ", content=" + this.content + ", redirectLink=" + this.redirectLink + ", startDateTime=" + this.startDateTime + ", endDateTime=" + this.endDateTime + ", redirectType=" + this.redirectType + ")";
        }
    }

    public YearRoundOfferQuery(int brandId) {
        this.brandId = brandId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearRoundOfferQuery)) {
            return false;
        }
        return this.brandId == ((YearRoundOfferQuery) obj).brandId;
    }

    public int hashCode() {
        // An int serves as its own hash, consistent with equals comparing brandId alone.
        return this.brandId;
    }

    @Override
    public String d() {
        // A fixed identifier string for this operation, separate from the name returned by a().
        return "0aff751128045285e206fde5b98afa698fb61fb9ada753143597aee0d065abdf";
    }

    @Override
    public String a() {
        // The operation name written after "query" in e(); it differs from the class name, which
        // adds "Query".
        return "YearRoundOffer";
    }

    @Override
    public String e() {
        // $brandId is declared as a non-null Int, which the primitive int field always satisfies.
        return "query YearRoundOffer($brandId: Int!) { eDirectory { exploreBrand { detail(brandId: $brandId) { id yearRoundOffer { id thumbnailUrl imageSet title content redirectLink startDateTime endDateTime redirectType } } } } }";
    }

    @Override
    public i4.p_2 b() {
        // EDirectoryResponseAdapter2.INSTANCE is passed with false to i4.c_2.b, and that result is
        // returned unchanged.
        return i4.c_2.b(EDirectoryResponseAdapter2.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        // Key first, then value; the key must spell brandId exactly as declared in e().
        jsonWriter.E0("brandId");
        // The int goes through i4.c_2.b used directly as a field, not through the i4.c_2.b(...)
        // call that the object inputs of the other operations use.
        i4.c_2.b.a(jsonWriter, customScalarAdapters, this.brandId);
    }

    public String toString() {
        // The prefix, brandId and the closing ")" are handed to EventTypeNames.build, whose result
        // is returned.
        return text.EventTypeNames.build(new StringBuilder("YearRoundOfferQuery(brandId="), this.brandId, ")");
    }
}

/*
 * Describes a GraphQL query for a personalised banner list. The operation holds one input object,
 * writes it as the "input" variable through FavouriteMallsInputAdapter, and supplies the query
 * text, name and a constant id, with adapter() built over EDirectoryResultAdapter2. The response
 * classes follow the selection set: Data holds eDirectory, EDirectory holds an ArrayList of
 * PersonalisedBannerList entries, and each entry carries banner fields plus a nested Provider.
 * Equality of the operation depends only on input; each response class compares and hashes all of
 * its fields, so two results are equal only when every banner and provider matches, in the same
 * order.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.gql.input.BannerType;
import app.gql.input.BrandType;
import app.gql.input.PersonalisedBannerInput;
import app.gql.input.RedirectionType;
import app.graphql.adapter.FavouriteMallsInputAdapter;
import app.graphql.adapter2.EDirectoryResultAdapter2;
import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import api.GraphQlOperation;
import api.GraphQlQuery;
import json.JsonWriter;
import runtime.Intrinsics;
import hashing.HashUtils;
import listing.ListToStringHelper;

public final class PersonalisedBannerQuery implements GraphQlQuery<PersonalisedBannerQuery.Data> {

    /**
     * Only variable of the query; serializeVariables, equals, hashCode and toString read it, and
     * hashCode throws if it is null.
     */
    public final PersonalisedBannerInput input;

    public PersonalisedBannerQuery(PersonalisedBannerInput input) {
        this.input = input;
    }

    @Override
    public final String operationName() {
        return "PersonalisedBannerQuery";
    }

    @Override
    public final Adapter adapter() {
        return Adapters.objectAdapter(EDirectoryResultAdapter2.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The key goes out before the adapter writes the value, producing "input": {...}; the name
        // must match $input in document().
        jsonWriter.name("input");
        Adapters.objectAdapter(FavouriteMallsInputAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String operationId() {
        // Constant identifier for this query; nothing here derives it from document(), so editing
        // the text leaves it as is.
        return "6433202ffe5dbfd16220979d98383d20c891516bc7d92dce30b34f509efb5c08";
    }

    @Override
    public final String document() {
        // Fields selected under personalisedBannerList and provider map one to one onto
        // PersonalisedBannerList and Provider, so a change to the selection needs the matching
        // change in those classes.
        return "query PersonalisedBannerQuery($input: GqlPersonalisedBannerInput!) { eDirectory { personalisedBannerList(input: $input) { id provider { id logoImgUrl name type } redirectionType redirectLink thumbnailUrl bannerThumbnailUrl title type } } }";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalisedBannerQuery)) {
            return false;
        }
        PersonalisedBannerQuery personalisedBannerQuery = (PersonalisedBannerQuery) other;
        if (!Intrinsics.areEqual(this.input, personalisedBannerQuery.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "PersonalisedBannerQuery(input=" + this.input + ")";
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
            Data data = (Data) other;
            if (!Intrinsics.areEqual(this.eDirectory, data.eDirectory)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Goes straight to the list's hash, which equals eDirectory.hashCode() since that
            // method returns the same list hash; it throws if eDirectory is null.
            return this.eDirectory.personalisedBannerList.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(eDirectory=" + this.eDirectory + ")";
        }
    }

    public static final class EDirectory {
        /**
         * Banners in the order received; ArrayList equality and hashing are order-sensitive, so
         * the same banners in another order make unequal results.
         */
        public final ArrayList<PersonalisedBannerList> personalisedBannerList;

        public EDirectory(ArrayList<PersonalisedBannerList> personalisedBannerList) {
            this.personalisedBannerList = personalisedBannerList;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EDirectory)) {
                return false;
            }
            if (!this.personalisedBannerList.equals(((EDirectory) other).personalisedBannerList)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.personalisedBannerList.hashCode();
        }

        @Override
        public final String toString() {
            // ListToStringHelper appends the list after the prefix and closes with the ")" passed
            // as the first argument.
            return ListToStringHelper.appendList(")", new StringBuilder("EDirectory(personalisedBannerList="), this.personalisedBannerList);
        }
    }

    /**
     * One banner entry. hashCode guards only redirectLink, thumbnailUrl and bannerThumbnailUrl
     * against null; provider, redirectionType, type and id are used directly, and title is passed
     * to HashUtils.combine.
     */
    public static final class PersonalisedBannerList {
        public final String bannerThumbnailUrl;
        public final int id;
        public final String redirectLink;
        public final RedirectionType redirectionType;
        public final String thumbnailUrl;
        public final String title;
        public final BannerType type;
        public final Provider provider;

        /**
         * Parameters follow the selection order in the query text (id, provider, redirectionType,
         * redirectLink, thumbnailUrl, bannerThumbnailUrl, title, type), not the field declaration
         * order, so positional callers must use this list.
         */
        public PersonalisedBannerList(int id, Provider provider, RedirectionType redirectionType, String redirectLink, String thumbnailUrl, String bannerThumbnailUrl, String title, BannerType type) {
            this.id = id;
            this.provider = provider;
            this.redirectionType = redirectionType;
            this.redirectLink = redirectLink;
            this.thumbnailUrl = thumbnailUrl;
            this.bannerThumbnailUrl = bannerThumbnailUrl;
            this.title = title;
            this.type = type;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PersonalisedBannerList)) {
                return false;
            }
            PersonalisedBannerList personalisedBannerList = (PersonalisedBannerList) other;
            if (this.id != personalisedBannerList.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.provider, personalisedBannerList.provider)) {
                return false;
            }
            // redirectionType and type are compared by identity with != rather than through
            // equals.
            if (this.redirectionType != personalisedBannerList.redirectionType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.redirectLink, personalisedBannerList.redirectLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnailUrl, personalisedBannerList.thumbnailUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bannerThumbnailUrl, personalisedBannerList.bannerThumbnailUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, personalisedBannerList.title)) {
                return false;
            }
            if (this.type != personalisedBannerList.type) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A 31-multiplier chain in the same field order as equals: id*31, plus provider's
            // hash, times 31, plus redirectionType's hash, times 31. For id=2 the seed is 62
            // before provider's hash is added.
            int hash = (this.redirectionType.hashCode() + ((this.provider.hashCode() + (this.id * 31)) * 31)) * 31;
            String link = this.redirectLink;
            // A null link adds 0 instead of throwing; the two thumbnail URLs below use the same
            // rule.
            int hash2 = (hash + (link == null ? 0 : link.hashCode())) * 31;
            String thumbnail = this.thumbnailUrl;
            int hash3 = (hash2 + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
            String bannerThumbnail = this.bannerThumbnailUrl;
            // title is folded in through HashUtils.combine with multiplier 31, and type's hash is
            // added last without another multiplication.
            return this.type.hashCode() + HashUtils.combine((hash3 + (bannerThumbnail != null ? bannerThumbnail.hashCode() : 0)) * 31, this.title, 31);
        }

        @Override
        public final String toString() {
            return "PersonalisedBannerList(id=" + this.id + ", provider=" + this.provider + ", redirectionType=" + this.redirectionType + ", redirectLink=" + this.redirectLink + ", thumbnailUrl=" + this.thumbnailUrl + ", bannerThumbnailUrl=" + this.bannerThumbnailUrl + ", title=" + this.title + ", type=" + this.type + ")";
        }
    }

    public static final class Provider {
        public final int id;
        public final String logoImgUrl;
        public final String name;
        public final BrandType type;

        /**
         * Constructor order is (id, type, logoImgUrl, name), which differs from both the field
         * order and the selection order (id logoImgUrl name type); positional callers must follow
         * this signature.
         */
        public Provider(int id, BrandType type, String logoImgUrl, String name) {
            this.id = id;
            this.logoImgUrl = logoImgUrl;
            this.name = name;
            this.type = type;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Provider)) {
                return false;
            }
            Provider provider = (Provider) other;
            if (this.id != provider.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.logoImgUrl, provider.logoImgUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, provider.name)) {
                return false;
            }
            // type is compared by identity, like the enum-typed fields of PersonalisedBannerList.
            if (this.type != provider.type) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Seeds with id*31, folds in logoImgUrl then name through HashUtils.combine, and adds
            // type's hash at the end; for id=3 the seed is 93.
            return this.type.hashCode() + HashUtils.combine(HashUtils.combine(this.id * 31, this.logoImgUrl, 31), this.name, 31);
        }

        @Override
        public final String toString() {
            return "Provider(id=" + this.id + ", logoImgUrl=" + this.logoImgUrl + ", name=" + this.name + ", type=" + this.type + ")";
        }
    }
}

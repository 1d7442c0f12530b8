/*
 * Models a GraphQL query without variables that fetches a personalised list of campaign banners,
 * plus the typed tree the reply is read into. Because the query takes no input, serializeVariables
 * writes nothing, and all instances are interchangeable: equals accepts any object of exactly this
 * class, and hashCode is taken from the class. adapter() wraps EDirectoryResultAdapter to produce
 * TenantBannerData. TenantBannerData nests TenantBannerEDirectory, EarnCampaignBanner and an
 * ordered list of PersonalisedBanner, each pointing to a BannerProvider. Banner and provider kinds
 * are held as the BannerType, RedirectionType and BrandType enums.
 */
package app.graphql;

import java.util.ArrayList;

import app.gql.input.BannerType;
import app.gql.input.BrandType;
import app.gql.input.RedirectionType;
import app.graphql.adapter2.EDirectoryResultAdapter;
import app.graphql.api.Adapters;
import app.graphql.api.WrappedAdapter;
import app.graphql.api.CustomScalarAdapters;
import app.graphql.api.GraphQlOperation;
import app.graphql.api.GraphQlQuery;
import app.graphql.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TenantBannerQuery implements GraphQlQuery<TenantBannerQuery.TenantBannerData> {
    /**
     * No state, so every instance describes the same request.
     */
    public TenantBannerQuery() {
    }

    @Override
    public String operationName() {
        return "TenantBannerQuery";
    }

    @Override
    public WrappedAdapter adapter() {
        return Adapters.wrap(EDirectoryResultAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        // Only the null check runs. No name or value is written because the document declares no
        // variables.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public String id() {
        return "6f5e422f28538c4ab7585b971060fd492fc87869348e3db8942da002c04e5479";
    }

    @Override
    public String document() {
        // Selection set mirrors the nested classes: earnCampaignBanner maps to EarnCampaignBanner,
        // personalisedList to PersonalisedBanner and provider to BannerProvider.
        return "query TenantBannerQuery { eDirectory { earnCampaignBanner { personalisedList { id provider { id logoImgUrl name type } redirectionType redirectLink thumbnailUrl bannerThumbnailUrl title type } } } }";
    }

    @Override
    public boolean equals(Object o) {
        // Uses exact class identity instead of instanceof. Since there are no fields, any two
        // instances are equal, while null and objects of other classes are not.
        return this == o || (o != null && o.getClass() == TenantBannerQuery.class);
    }

    @Override
    public int hashCode() {
        // The hash depends only on the class, so all instances share one hash value, as equals
        // requires.
        return Reflection.getOrCreateKotlinClass(TenantBannerQuery.class).hashCode();
    }

    /**
     * Root of the reply. It wraps eDirectory only.
     */
    public static final class TenantBannerData implements GraphQlOperation.Data {
        public final TenantBannerEDirectory eDirectory;

        public TenantBannerData(final TenantBannerEDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TenantBannerData)) {
                return false;
            }
            final TenantBannerData that = (TenantBannerData) o;
            // Two roots are equal when both eDirectory values are null or equal. hashCode, though,
            // calls eDirectory.hashCode() and needs it non-null.
            return Intrinsics.areEqual(this.eDirectory, that.eDirectory);
        }

        @Override
        public int hashCode() {
            return this.eDirectory.hashCode();
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Data(");
            sb.append("eDirectory=");
            sb.append(this.eDirectory);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Level holding earnCampaignBanner, compared with areEqual and hashed by delegation.
     */
    public static final class TenantBannerEDirectory {
        public final EarnCampaignBanner earnCampaignBanner;

        public TenantBannerEDirectory(final EarnCampaignBanner earnCampaignBanner) {
            this.earnCampaignBanner = earnCampaignBanner;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TenantBannerEDirectory)) {
                return false;
            }
            final TenantBannerEDirectory that = (TenantBannerEDirectory) o;
            return Intrinsics.areEqual(this.earnCampaignBanner, that.earnCampaignBanner);
        }

        @Override
        public int hashCode() {
            return this.earnCampaignBanner.hashCode();
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("EDirectory(");
            sb.append("earnCampaignBanner=");
            sb.append(this.earnCampaignBanner);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Wraps personalisedList. Equality and hash follow ArrayList, so order matters, and two empty
     * lists are equal with hash 1.
     */
    public static final class EarnCampaignBanner {
        public final ArrayList<PersonalisedBanner> personalisedList;

        public EarnCampaignBanner(final ArrayList<PersonalisedBanner> personalisedList) {
            this.personalisedList = personalisedList;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EarnCampaignBanner)) {
                return false;
            }
            final EarnCampaignBanner that = (EarnCampaignBanner) o;
            // Calls equals on this side's list directly, so personalisedList must be non-null. A
            // null list on the other side yields false.
            return this.personalisedList.equals(that.personalisedList);
        }

        @Override
        public int hashCode() {
            return this.personalisedList.hashCode();
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("EarnCampaignBanner(");
            sb.append("personalisedList=");
            sb.append(this.personalisedList);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * One banner entry. The constructor takes type as its last argument although the field is
     * declared third. Callers must pass arguments in constructor order: id, provider,
     * redirectionType, redirectLink, thumbnailUrl, bannerThumbnailUrl, title, type.
     */
    public static final class PersonalisedBanner {
        public final int id;

        public final BannerProvider provider;

        public final BannerType type;

        public final RedirectionType redirectionType;

        public final String redirectLink;

        public final String thumbnailUrl;

        public final String bannerThumbnailUrl;

        public final String title;

        public PersonalisedBanner(final int id, final BannerProvider provider,
                final RedirectionType redirectionType, final String redirectLink, final String thumbnailUrl,
                final String bannerThumbnailUrl, final String title, final BannerType type) {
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
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PersonalisedBanner)) {
                return false;
            }
            final PersonalisedBanner that = (PersonalisedBanner) o;
            if (this.id != that.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.provider, that.provider)) {
                return false;
            }
            // Enum fields are compared by identity, which is exact for enum constants.
            if (this.redirectionType != that.redirectionType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.redirectLink, that.redirectLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bannerThumbnailUrl, that.bannerThumbnailUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (this.type != that.type) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.id;
            result = 31 * result + this.provider.hashCode();
            // Enum hashCode is identity-based, so this hash, and every hash built on it, can
            // differ from one JVM run to the next.
            result = 31 * result + this.redirectionType.hashCode();
            // redirectLink, thumbnailUrl and bannerThumbnailUrl may be null and then contribute 0.
            // provider, redirectionType, title and type are dereferenced, so they must be
            // non-null.
            result = 31 * result + (this.redirectLink == null ? 0 : this.redirectLink.hashCode());
            result = 31 * result + (this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode());
            result = 31 * result + (this.bannerThumbnailUrl == null ? 0 : this.bannerThumbnailUrl.hashCode());
            result = 31 * result + this.title.hashCode();
            result = 31 * result + this.type.hashCode();
            return result;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            // The label is PersonalisedList even though the object is one entry of that list.
            sb.append("PersonalisedList(");
            sb.append("id=");
            sb.append(this.id);
            sb.append(", ");
            sb.append("provider=");
            sb.append(this.provider);
            sb.append(", ");
            sb.append("redirectionType=");
            sb.append(this.redirectionType);
            sb.append(", ");
            sb.append("redirectLink=");
            sb.append(this.redirectLink);
            sb.append(", ");
            sb.append("thumbnailUrl=");
            sb.append(this.thumbnailUrl);
            sb.append(", ");
            sb.append("bannerThumbnailUrl=");
            sb.append(this.bannerThumbnailUrl);
            sb.append(", ");
            sb.append("title=");
            sb.append(this.title);
            sb.append(", ");
            sb.append("type=");
            sb.append(this.type);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A banner's provider. The constructor order is id, type, logoImgUrl, name, while equals,
     * hashCode and toString use id, logoImgUrl, name, type.
     */
    public static final class BannerProvider {
        public final int id;

        public final BrandType type;

        public final String logoImgUrl;

        public final String name;

        public BannerProvider(final int id, final BrandType type, final String logoImgUrl, final String name) {
            this.id = id;
            this.logoImgUrl = logoImgUrl;
            this.name = name;
            this.type = type;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BannerProvider)) {
                return false;
            }
            final BannerProvider that = (BannerProvider) o;
            if (this.id != that.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.logoImgUrl, that.logoImgUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            // type is an enum, so identity comparison decides equality exactly.
            if (this.type != that.type) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.id;
            // logoImgUrl, name and type are dereferenced here, so hashing requires all three
            // non-null even though equals tolerates nulls.
            result = 31 * result + this.logoImgUrl.hashCode();
            result = 31 * result + this.name.hashCode();
            result = 31 * result + this.type.hashCode();
            return result;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            // The label is Provider, matching the provider field of the query text.
            sb.append("Provider(");
            sb.append("id=");
            sb.append(this.id);
            sb.append(", ");
            sb.append("logoImgUrl=");
            sb.append(this.logoImgUrl);
            sb.append(", ");
            sb.append("name=");
            sb.append(this.name);
            sb.append(", ");
            sb.append("type=");
            sb.append(this.type);
            sb.append(")");
            return sb.toString();
        }
    }
}

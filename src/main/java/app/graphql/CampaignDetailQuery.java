/*
 * Describes one named GraphQL query that fetches a campaign's detail for a given input, together
 * with the immutable classes that hold its result. The query object carries only its input. a()
 * gives the operation name and e() the query text. d() gives a fixed identifier string, c() writes
 * the input as the query's single variable, and b() returns the adapter built from
 * CampaignDataAdapter for the response. The result nests as Data, then Campaign, then Detail, and
 * Detail holds a CampaignProvider and an Owner. Every class here defines equals, hashCode and
 * toString, so values compare and print by content.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.collection.CollectionHashUtils;
import app.gql.input.ApiProviderType;
import app.gql.input.CampaignDetailQueryInput;
import app.gql.input.CampaignTagType;
import app.gql.input.CampaignType;
import app.graphql.adapter.CampaignInputAdapter;
import app.graphql.adapter2.CampaignDataAdapter;
import app.text.StringUtils;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two queries are equal exactly when their inputs are equal, through Intrinsics.areEqual, so a
 * null input on both sides still counts as equal in equals.
 */
public final class CampaignDetailQuery implements i4.s_2<CampaignDetailQuery.Data> {

    /**
     * The only state of the query object. c() sends it as $input, and equals, hashCode and
     * toString are based on it alone.
     */
    public final CampaignDetailQueryInput input;

    public CampaignDetailQuery(CampaignDetailQueryInput campaignDetailQueryInput) {
        this.input = campaignDetailQueryInput;
    }

    /**
     * The returned name has to stay identical to the name written after "query" in the text from
     * e().
     */
    @Override
    public final String a() {
        return "CampaignDetailQuery";
    }

    /**
     * The adapter comes from CampaignDataAdapter.INSTANCE, so the shape it reads must keep lining
     * up with the selection in e() and with the Data, Campaign and Detail classes below.
     */
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(CampaignDataAdapter.INSTANCE, false);
    }

    /**
     * Only customScalarAdapters is null-checked. The key "input" is passed to jsonWriter.E0 before
     * the value goes through the CampaignInputAdapter-based adapter on the same writer, and that
     * key must spell the $input variable declared in e() exactly.
     */
    @Override
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        jsonWriter.E0("input");
        i4.c_2.b(CampaignInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    /**
     * Returns the same fixed string on every call, whatever the input.
     */
    @Override
    public final String d() {
        return "316506e5757226b25ff564045eae1fdd5672c910f9f4d149e8cabd123fee80df";
    }

    /**
     * Declares $input as a non-null GqlCampaignDetailQueryInput and selects campaign.detail with
     * exactly the fields Detail stores. The nested campaignProvider, campaignTags and owner
     * selections match the fields of CampaignProvider, CampaignTag and Owner. Adding a field here
     * means adding it to the matching class as well.
     */
    @Override
    public final String e() {
        return "query CampaignDetailQuery($input: GqlCampaignDetailQueryInput!) { campaign { detail(input: $input) { memberJoined fulfilledRequirementDates specifiedCampaignDates campaignType remainingCampaignQuota campaignStarted campaignTnc campaignId allowSelectSpendingDate requiredSameDaySpending cumulativeSpendingCampaign campaignProvider { id icon name type } campaignTitle campaignImages campaignTags { id display type } owner { id logoUrl name } campaignStartDate campaignEndDate campaignDescription } } }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignDetailQuery)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((CampaignDetailQuery) obj).input);
    }

    /**
     * Matches equals by delegating to the input. Unlike equals, this dereferences input, so it
     * throws NullPointerException when input is null.
     */
    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "CampaignDetailQuery(input=" + this.input + ")";
    }

    /**
     * Holds only the detail selection. Its hash is detail's hash, and Data.hashCode depends on
     * that being so.
     */
    public static final class Campaign {
        public final Detail detail;

        public Campaign(Detail detail) {
            this.detail = detail;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Campaign)) {
                return false;
            }
            return Intrinsics.areEqual(this.detail, ((Campaign) obj).detail);
        }

        @Override
        public final int hashCode() {
            return this.detail.hashCode();
        }

        @Override
        public final String toString() {
            return "Campaign(detail=" + this.detail + ")";
        }
    }

    /**
     * Holds the campaignProvider selection: id, icon, name and type.
     */
    public static final class CampaignProvider {
        public final int id;
        public final String name;
        public final String icon;
        public final ApiProviderType type;

        /**
         * The parameter order is id, type, icon, name, which differs from both the field and query
         * order. Callers must pass type second, because swapping icon or name would still compile.
         */
        public CampaignProvider(int id, ApiProviderType type, String icon, String name) {
            this.id = id;
            this.icon = icon;
            this.name = name;
            this.type = type;
        }

        /**
         * id and type are compared with !=, type by reference. icon and name go through areEqual,
         * so a null on both sides matches.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CampaignProvider)) {
                return false;
            }
            CampaignProvider campaignProvider = (CampaignProvider) obj;
            if (this.id != campaignProvider.id || !Intrinsics.areEqual(this.icon, campaignProvider.icon) || !Intrinsics.areEqual(this.name, campaignProvider.name) || this.type != campaignProvider.type) {
                return false;
            }
            return true;
        }

        /**
         * Starts from id*31, folds in icon and then name through HashUtils.appendHash, and adds
         * type's hash last without multiplying. Because type is dereferenced, it must be non-null
         * here even though equals accepts it null.
         */
        @Override
        public final int hashCode() {
            return this.type.hashCode() + HashUtils.appendHash(HashUtils.appendHash(this.id * 31, this.icon, 31), this.name, 31);
        }

        @Override
        public final String toString() {
            return "CampaignProvider(id=" + this.id + ", icon=" + this.icon + ", name=" + this.name + ", type=" + this.type + ")";
        }
    }

    /**
     * Holds one campaignTags entry from the selection: id, display and type.
     */
    public static final class CampaignTag {
        public final CampaignTagType type;
        public final String display;
        public final int id;

        /**
         * The parameter order id, display, type follows the query selection rather than the field
         * declaration order above.
         */
        public CampaignTag(int id, String display, CampaignTagType type) {
            this.id = id;
            this.display = display;
            this.type = type;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CampaignTag)) {
                return false;
            }
            CampaignTag campaignTag = (CampaignTag) obj;
            if (this.id != campaignTag.id || !Intrinsics.areEqual(this.display, campaignTag.display) || this.type != campaignTag.type) {
                return false;
            }
            return true;
        }

        /**
         * id*31 is folded with display, and then type's hash is added unmultiplied, so type must
         * be set before hashing.
         */
        @Override
        public final int hashCode() {
            return this.type.hashCode() + HashUtils.appendHash(this.id * 31, this.display, 31);
        }

        @Override
        public final String toString() {
            return "CampaignTag(id=" + this.id + ", display=" + this.display + ", type=" + this.type + ")";
        }
    }

    /**
     * Root of the response, holding the single campaign selection.
     */
    public static final class Data implements i4.q_2.a_2 {
        public final Campaign campaign;

        public Data(Campaign campaign) {
            this.campaign = campaign;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.campaign, ((Data) obj).campaign);
        }

        /**
         * Reaches through campaign to detail, which yields the same number as campaign.hashCode().
         * Both campaign and its detail must be non-null here.
         */
        @Override
        public final int hashCode() {
            return this.campaign.detail.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(campaign=" + this.campaign + ")";
        }
    }

    /**
     * Stores every field selected under detail in e(). The dates are held as long or as lists of
     * Long, and remainingCampaignQuota is the only boxed number.
     */
    public static final class Detail {
        public final boolean allowSelectSpendingDate;
        public final boolean campaignStarted;
        public final boolean cumulativeSpendingCampaign;
        public final boolean memberJoined;
        public final boolean requiredSameDaySpending;
        public final CampaignProvider campaignProvider;
        public final Owner owner;
        public final CampaignType campaignType;
        public final String campaignDescription;
        public final String campaignId;
        public final String campaignTitle;
        public final String campaignTnc;
        /**
         * Raw ArrayLists, so equality and hashing depend on the equals and hashCode of whatever
         * elements the caller stores in them.
         */
        public final ArrayList campaignImages;
        public final ArrayList campaignTags;
        /**
         * These two lists and remainingCampaignQuota are the only reference fields that equals and
         * hashCode treat as nullable. Every other reference field is dereferenced directly by
         * equals or hashCode.
         */
        public final List<Long> fulfilledRequirementDates;
        public final List<Long> specifiedCampaignDates;
        public final Integer remainingCampaignQuota;
        public final long campaignEndDate;
        public final long campaignStartDate;

        /**
         * Parameters follow the selection order in e(), not the field declaration order. The lists
         * are stored as given, with no checks.
         */
        public Detail(boolean memberJoined, List fulfilledRequirementDates, List specifiedCampaignDates, CampaignType campaignType, Integer remainingCampaignQuota, boolean campaignStarted, String campaignTnc, String campaignId, boolean allowSelectSpendingDate, boolean requiredSameDaySpending, boolean cumulativeSpendingCampaign, CampaignProvider campaignProvider, String campaignTitle, ArrayList campaignImages, ArrayList campaignTags, Owner owner, long campaignStartDate, long campaignEndDate, String campaignDescription) {
            this.memberJoined = memberJoined;
            this.fulfilledRequirementDates = fulfilledRequirementDates;
            this.specifiedCampaignDates = specifiedCampaignDates;
            this.campaignType = campaignType;
            this.remainingCampaignQuota = remainingCampaignQuota;
            this.campaignStarted = campaignStarted;
            this.campaignTnc = campaignTnc;
            this.campaignId = campaignId;
            this.allowSelectSpendingDate = allowSelectSpendingDate;
            this.requiredSameDaySpending = requiredSameDaySpending;
            this.cumulativeSpendingCampaign = cumulativeSpendingCampaign;
            this.campaignProvider = campaignProvider;
            this.campaignTitle = campaignTitle;
            this.campaignImages = campaignImages;
            this.campaignTags = campaignTags;
            this.owner = owner;
            this.campaignStartDate = campaignStartDate;
            this.campaignEndDate = campaignEndDate;
            this.campaignDescription = campaignDescription;
        }

        /**
         * Checks fields in selection order and returns at the first mismatch. Primitives and
         * campaignType use !=, the nullable lists and quota use areEqual, and the remaining
         * objects call equals directly.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Detail)) {
                return false;
            }
            Detail detail = (Detail) obj;
            if (this.memberJoined != detail.memberJoined || !Intrinsics.areEqual(this.fulfilledRequirementDates, detail.fulfilledRequirementDates) || !Intrinsics.areEqual(this.specifiedCampaignDates, detail.specifiedCampaignDates) || this.campaignType != detail.campaignType || !Intrinsics.areEqual(this.remainingCampaignQuota, detail.remainingCampaignQuota) || this.campaignStarted != detail.campaignStarted || !this.campaignTnc.equals(detail.campaignTnc) || !this.campaignId.equals(detail.campaignId) || this.allowSelectSpendingDate != detail.allowSelectSpendingDate || this.requiredSameDaySpending != detail.requiredSameDaySpending || this.cumulativeSpendingCampaign != detail.cumulativeSpendingCampaign || !this.campaignProvider.equals(detail.campaignProvider) || !this.campaignTitle.equals(detail.campaignTitle) || !this.campaignImages.equals(detail.campaignImages) || !this.campaignTags.equals(detail.campaignTags) || !this.owner.equals(detail.owner) || this.campaignStartDate != detail.campaignStartDate || this.campaignEndDate != detail.campaignEndDate || !this.campaignDescription.equals(detail.campaignDescription)) {
                return false;
            }
            return true;
        }

        /**
         * A 31-multiplier fold in selection order. Each boolean adds 1231 for true or 1237 for
         * false, and a null list or quota adds 0. Example: memberJoined true gives 1231*31 =
         * 38161; a null fulfilledRequirementDates gives 38161*31 = 1182991; a null
         * specifiedCampaignDates then gives 1182991*31 = 36672721 before campaignType's hash is
         * added.
         */
        @Override
        public final int hashCode() {
            int memberJoinedHash = (this.memberJoined ? 1231 : 1237) * 31;
            List<Long> fulfilledDates = this.fulfilledRequirementDates;
            int fulfilledHash = (memberJoinedHash + (fulfilledDates == null ? 0 : fulfilledDates.hashCode())) * 31;
            List<Long> specifiedDates = this.specifiedCampaignDates;
            int typeHash = (this.campaignType.hashCode() + ((fulfilledHash + (specifiedDates == null ? 0 : specifiedDates.hashCode())) * 31)) * 31;
            Integer quota = this.remainingCampaignQuota;
            int idHash = HashUtils.appendHash(HashUtils.appendHash((((typeHash + (quota != null ? quota.hashCode() : 0)) * 31) + (this.campaignStarted ? 1231 : 1237)) * 31, this.campaignTnc, 31), this.campaignId, 31);
            int allowHash = (idHash + (this.allowSelectSpendingDate ? 1231 : 1237)) * 31;
            int sameDayHash = (allowHash + (this.requiredSameDaySpending ? 1231 : 1237)) * 31;
            int cumulativeBit = this.cumulativeSpendingCampaign ? 1231 : 1237;
            // Folds provider, title, images, tags and owner in that order. Then each long date is
            // reduced as (int)(v ^ (v >>> 32)), and campaignDescription's hash is added last with
            // no further multiply.
            return this.campaignDescription.hashCode() + ((((((this.owner.hashCode() + CollectionHashUtils.appendHash(this.campaignTags, CollectionHashUtils.appendHash(this.campaignImages, HashUtils.appendHash((this.campaignProvider.hashCode() + ((sameDayHash + cumulativeBit) * 31)) * 31, this.campaignTitle, 31), 31), 31)) * 31) + ((int) (this.campaignStartDate ^ (this.campaignStartDate >>> 32)))) * 31) + ((int) (this.campaignEndDate ^ (this.campaignEndDate >>> 32)))) * 31);
        }

        /**
         * Prints fields in constructor order. The last field and the closing parenthesis are
         * appended through StringUtils.appendAndBuild.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Detail(memberJoined=");
            sb.append(this.memberJoined);
            sb.append(", fulfilledRequirementDates=");
            sb.append(this.fulfilledRequirementDates);
            sb.append(", specifiedCampaignDates=");
            sb.append(this.specifiedCampaignDates);
            sb.append(", campaignType=");
            sb.append(this.campaignType);
            sb.append(", remainingCampaignQuota=");
            sb.append(this.remainingCampaignQuota);
            sb.append(", campaignStarted=");
            sb.append(this.campaignStarted);
            sb.append(", campaignTnc=");
            sb.append(this.campaignTnc);
            sb.append(", campaignId=");
            sb.append(this.campaignId);
            sb.append(", allowSelectSpendingDate=");
            sb.append(this.allowSelectSpendingDate);
            sb.append(", requiredSameDaySpending=");
            sb.append(this.requiredSameDaySpending);
            sb.append(", cumulativeSpendingCampaign=");
            sb.append(this.cumulativeSpendingCampaign);
            sb.append(", campaignProvider=");
            sb.append(this.campaignProvider);
            sb.append(", campaignTitle=");
            sb.append(this.campaignTitle);
            sb.append(", campaignImages=");
            sb.append(this.campaignImages);
            sb.append(", campaignTags=");
            sb.append(this.campaignTags);
            sb.append(", owner=");
            sb.append(this.owner);
            sb.append(", campaignStartDate=");
            sb.append(this.campaignStartDate);
            sb.append(", campaignEndDate=");
            sb.append(this.campaignEndDate);
            sb.append(", campaignDescription=");
            return StringUtils.appendAndBuild(sb, this.campaignDescription, ")");
        }
    }

    /**
     * Holds the owner selection: id, logoUrl and name.
     */
    public static final class Owner {
        public final int id;
        public final String logoUrl;
        public final String name;

        public Owner(int id, String logoUrl, String name) {
            this.id = id;
            this.logoUrl = logoUrl;
            this.name = name;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Owner)) {
                return false;
            }
            Owner owner = (Owner) obj;
            if (this.id != owner.id || !Intrinsics.areEqual(this.logoUrl, owner.logoUrl) || !Intrinsics.areEqual(this.name, owner.name)) {
                return false;
            }
            return true;
        }

        /**
         * id*31 is folded with logoUrl, and name's hash is added last. name must be non-null for
         * hashing even though equals compares it with areEqual.
         */
        @Override
        public final int hashCode() {
            return this.name.hashCode() + HashUtils.appendHash(this.id * 31, this.logoUrl, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Owner(id=");
            sb.append(this.id);
            sb.append(", logoUrl=");
            sb.append(this.logoUrl);
            sb.append(", name=");
            return StringUtils.appendAndBuild(sb, this.name, ")");
        }
    }
}

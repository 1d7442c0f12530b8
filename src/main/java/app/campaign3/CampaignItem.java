/*
 * Campaign list entries come in two kinds: a RewardCampaign with dates, status, type and provider
 * data, and an EStampMission identified by an integer id with brand-mall and content data. Both
 * carry a CampaignProviderExtension. Each kind has field-by-field equality, 31-based hashing and a
 * labeled toString.
 */
package app.campaign3;

import hashing.HashUtils;

public abstract class CampaignItem {

    // region RewardCampaign

    public static final class RewardCampaign extends CampaignItem {
        public final String id;
        public final Pf.l_2 startDate;
        public final Pf.l_2 endDate;
        public final String image;
        public final String title;
        /**
         * Compared with == in equals, so matching status values must be the same object.
         */
        public final CampaignStatus status;
        public final String providerIcon;
        public final String providerName;
        public final CampaignSpendingType type;
        public final CampaignProviderExtension extension;

        public RewardCampaign(String id, Pf.l_2 startDate, Pf.l_2 endDate, String image, String title, CampaignStatus status, String providerIcon, String providerName, CampaignSpendingType type, CampaignProviderExtension extension) {
            this.id = id;
            this.startDate = startDate;
            this.endDate = endDate;
            this.image = image;
            this.title = title;
            this.status = status;
            this.providerIcon = providerIcon;
            this.providerName = providerName;
            this.type = type;
            this.extension = extension;
        }

        //region Object

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof RewardCampaign && sf.l_2.a(this.id, ((RewardCampaign)other).id) && sf.l_2.a(this.startDate, ((RewardCampaign)other).startDate) && sf.l_2.a(this.endDate, ((RewardCampaign)other).endDate) && sf.l_2.a(this.image, ((RewardCampaign)other).image) && sf.l_2.a(this.title, ((RewardCampaign)other).title) && this.status == ((RewardCampaign)other).status && sf.l_2.a(this.providerIcon, ((RewardCampaign)other).providerIcon) && sf.l_2.a(this.providerName, ((RewardCampaign)other).providerName) && sf.l_2.a(this.type, ((RewardCampaign)other).type) && sf.l_2.a(this.extension, ((RewardCampaign)other).extension);
        }

        @Override
        public final int hashCode() {
            // id, both dates and extension are dereferenced here, so they must be non-null for
            // hashing even though equals passes them to sf.l_2.a.
            int idHash = this.id.hashCode() * 31;
            // Hashes the date's g member rather than the date itself, as CampaignDetailEntity
            // does.
            int startDateHash = (this.startDate.g.hashCode() + idHash) * 31;
            // image and title are folded in by HashUtils.combineHash after endDate.
            int titleHash = HashUtils.combineHash(HashUtils.combineHash((this.endDate.g.hashCode() + startDateHash) * 31, this.image, 31), this.title, 31);
            CampaignStatus status = this.status;
            // A null status counts as 0, then providerIcon and providerName are folded in.
            int providerHash = HashUtils.combineHash(HashUtils.combineHash((titleHash + (status == null ? 0 : status.hashCode())) * 31, this.providerIcon, 31), this.providerName, 31);
            CampaignSpendingType type = this.type;
            // A null type also counts as 0.
            int typeHash = (providerHash + (type != null ? type.hashCode() : 0)) * 31;
            // extension closes the chain without a trailing multiply.
            return this.extension.hashCode() + typeHash;
        }

        @Override
        public final String toString() {
            return "RewardCampaign(id=" + this.id + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", image=" + this.image + ", title=" + this.title + ", status=" + this.status + ", providerIcon=" + this.providerIcon + ", providerName=" + this.providerName + ", type=" + this.type + ", extension=" + this.extension + ')';
        }

        //endregion

    }

    //endregion

    // region EStampMission

    public static final class EStampMission extends CampaignItem {
        public final int eStampId;
        public final String brandMallIconUrl;
        public final String brandMallName;
        public final String contentUrl;
        public final String title;
        public final String imageUrl;
        public final String pageTitle;
        public final CampaignProviderExtension extension;

        /**
         * Stores all arguments as given.
         */
        public EStampMission(int eStampId, String brandMallIconUrl, String brandMallName, String contentUrl, String title, String imageUrl, String pageTitle, CampaignProviderExtension extension) {
            this.eStampId = eStampId;
            this.brandMallIconUrl = brandMallIconUrl;
            this.brandMallName = brandMallName;
            this.contentUrl = contentUrl;
            this.title = title;
            this.imageUrl = imageUrl;
            this.pageTitle = pageTitle;
            this.extension = extension;
        }

        //region Object

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof EStampMission && this.eStampId == ((EStampMission)other).eStampId && sf.l_2.a(this.brandMallIconUrl, ((EStampMission)other).brandMallIconUrl) && sf.l_2.a(this.brandMallName, ((EStampMission)other).brandMallName) && sf.l_2.a(this.contentUrl, ((EStampMission)other).contentUrl) && sf.l_2.a(this.title, ((EStampMission)other).title) && sf.l_2.a(this.imageUrl, ((EStampMission)other).imageUrl) && sf.l_2.a(this.pageTitle, ((EStampMission)other).pageTitle) && sf.l_2.a(this.extension, ((EStampMission)other).extension);
        }

        @Override
        public final int hashCode() {
            // Seeds with eStampId·31, then folds brandMallIconUrl, brandMallName, contentUrl,
            // title, imageUrl and pageTitle in that order, each step using 31.
            int fieldsHash = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.eStampId * 31, this.brandMallIconUrl, 31), this.brandMallName, 31), this.contentUrl, 31), this.title, 31), this.imageUrl, 31), this.pageTitle, 31);
            // extension is dereferenced directly, so it must be non-null.
            return this.extension.hashCode() + fieldsHash;
        }

        @Override
        public final String toString() {
            // Labels use "URL" spelling (brandMallIconURL, contentURL, imageURL), unlike the field
            // names, so log searches must match these labels.
            return "EStampMission(eStampId=" + this.eStampId + ", brandMallIconURL=" + this.brandMallIconUrl + ", brandMallName=" + this.brandMallName + ", contentURL=" + this.contentUrl + ", title=" + this.title + ", imageURL=" + this.imageUrl + ", pageTitle=" + this.pageTitle + ", extension=" + this.extension + ')';
        }

        //endregion

    }

    //endregion

}

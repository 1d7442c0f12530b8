/*
 * Detail-screen model of one campaign: banners, provider icon and name, title, tags, start and end
 * dates, description, terms, a provider extension and a detail extension. equals compares every
 * field, and hashCode combines them in declaration order with multiplier 31.
 */
package app.campaign3;

import collectionhash.CollectionHashUtils;
import hashing.HashUtils;
import java.util.ArrayList;

public final class CampaignDetailEntity {
    public final ArrayList banners;
    public final String providerIcon;
    public final String providerName;
    public final String title;
    public final ArrayList tags;
    public final Pf.l_2 startDate;
    public final Pf.l_2 endDate;
    public final String description;
    public final String tnc;
    public final CampaignProviderExtension extension;
    public final CampaignDetailExtension detailExtension;

    /**
     * Stores the arguments as given without checks. equals and hashCode then dereference every
     * field, so none may be null.
     */
    public CampaignDetailEntity(ArrayList banners, String providerIcon, String providerName, String title, ArrayList tags, Pf.l_2 startDate, Pf.l_2 endDate, String description, String tnc, CampaignProviderExtension extension, CampaignDetailExtension detailExtension) {
        this.banners = banners;
        this.providerIcon = providerIcon;
        this.providerName = providerName;
        this.title = title;
        this.tags = tags;
        this.startDate = startDate;
        this.endDate = endDate;
        this.description = description;
        this.tnc = tnc;
        this.extension = extension;
        this.detailExtension = detailExtension;
    }

    //region Object

    @Override
    public final boolean equals(Object other) {
        // Each field is compared with its own equals, so a null field in this object throws rather
        // than comparing unequal.
        return this == other || other instanceof CampaignDetailEntity && this.banners.equals(((CampaignDetailEntity)other).banners) && this.providerIcon.equals(((CampaignDetailEntity)other).providerIcon) && this.providerName.equals(((CampaignDetailEntity)other).providerName) && this.title.equals(((CampaignDetailEntity)other).title) && this.tags.equals(((CampaignDetailEntity)other).tags) && this.startDate.equals(((CampaignDetailEntity)other).startDate) && this.endDate.equals(((CampaignDetailEntity)other).endDate) && this.description.equals(((CampaignDetailEntity)other).description) && this.tnc.equals(((CampaignDetailEntity)other).tnc) && this.extension.equals(((CampaignDetailEntity)other).extension) && this.detailExtension.equals(((CampaignDetailEntity)other).detailExtension);
    }

    @Override
    public final int hashCode() {
        // banners·31 seeds the chain, then providerIcon, providerName and title are folded in by
        // HashUtils.combineHash, each step using 31.
        int titleHash = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.banners.hashCode() * 31, this.providerIcon, 31), this.providerName, 31), this.title, 31);
        int tagsHash = CollectionHashUtils.combineHash(this.tags, titleHash, 31);
        // Hashes the date's g member, while equals compares the whole startDate. Equal entities
        // still hash alike only if equal dates have equal g values.
        int startDateHash = (this.startDate.g.hashCode() + tagsHash) * 31;
        // endDate follows the same pattern as startDate, then description and tnc are folded in.
        int tncHash = HashUtils.combineHash(HashUtils.combineHash((this.endDate.g.hashCode() + startDateHash) * 31, this.description, 31), this.tnc, 31);
        int extensionHash = (this.extension.hashCode() + tncHash) * 31;
        // The final field is added with no trailing multiply.
        return this.detailExtension.hashCode() + extensionHash;
    }

    @Override
    public final String toString() {
        return "CampaignDetailEntity(banners=" + this.banners + ", providerIcon=" + this.providerIcon + ", providerName=" + this.providerName + ", title=" + this.title + ", tags=" + this.tags + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", description=" + this.description + ", tnc=" + this.tnc + ", extension=" + this.extension + ", detailExtension=" + this.detailExtension + ')';
    }

    //endregion

}

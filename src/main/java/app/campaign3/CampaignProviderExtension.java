/*
 * Identifies a campaign's provider by integer id and an optional CampaignBrand. Equality, hashing
 * and toString use both fields.
 */
package app.campaign3;

public final class CampaignProviderExtension {
    public final int providerId;
    /**
     * May be null, for example when toProviderType maps ordinal 2. equals compares with ==.
     */
    public final CampaignBrand providerType;

    public CampaignProviderExtension(int providerId, CampaignBrand providerType) {
        this.providerId = providerId;
        this.providerType = providerType;
    }

    //region Object

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CampaignProviderExtension && this.providerId == ((CampaignProviderExtension)other).providerId && this.providerType == ((CampaignProviderExtension)other).providerType;
    }

    @Override
    public final int hashCode() {
        int providerIdHash = this.providerId * 31;
        CampaignBrand providerType = this.providerType;
        // Example: providerId 7 with a null type hashes to 217.
        return providerIdHash + (providerType == null ? 0 : providerType.hashCode());
    }

    @Override
    public final String toString() {
        return "CampaignProviderExtension(providerId=" + this.providerId + ", providerType=" + this.providerType + ')';
    }

    //endregion

}

package campaign

/** The tab a campaign list route opens on; travels as Serializable in the "status" argument. */
enum class LocalCampaignTabStatus {
    EStampMission,
    Campaign,
}

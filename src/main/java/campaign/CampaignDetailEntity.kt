/*
 * Holds what a campaign detail shows: banners, provider name and icon, title, tags, start and end
 * dates, description and terms, plus two extension records.
 */
package campaign

import kotlinx.datetime.LocalDate

/**
 * Start and end dates are time-zone-free LocalDate values.
 */
data class CampaignDetailEntity(
    val banners: List<String>,
    val providerIcon: String,
    val providerName: String,
    val title: String,
    val tags: List<CampaignTag>,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val description: String,
    val tnc: String,
    val extension: CampaignProviderExtension,
    val detailExtension: CampaignDetailExtension,
)

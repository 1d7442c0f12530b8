/*
 * Groups the deep-link failures, which are both Errors subclasses, under one namespace.
 */
package com.dalnenia.shkmalls.extensions

import campaign.CampaignStatus

object DeepLinkError {
    data class DeeplinkIdEmpty(val message: String) : Errors()
    data class CampaignException(val status: CampaignStatus?) : Errors()
}

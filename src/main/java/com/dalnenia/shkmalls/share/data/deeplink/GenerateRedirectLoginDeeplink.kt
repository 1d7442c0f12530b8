/*
 * Describes in-app deep link destinations as small value types. Those with buildUri turn their
 * fields into a URI string: they start from DeepLink.newUriBuilder, set an authority from
 * DeepLink.Authority, add query parameters or path segments, then return toString. The remaining
 * types just carry their fields, compared by value as data classes or objects.
 */
package com.dalnenia.shkmalls.share.data.deeplink

import com.dalnenia.shkmalls.share.common.DeepLink
import com.dalnenia.shkmalls.share.common.DeepLink.Authority

internal class GenerateRedirectLoginDeeplink {


    data class CampaignBannerDetailPageDeepLink(val id: Int) {
        fun buildUri(): String {
            // run makes the builder the receiver for the chained calls and returns the block's
            // last expression, the toString result.
            return DeepLink.newUriBuilder().run {
                authority(Authority.Campaign.detailPageHost)
                // The id goes in as its decimal text, so id 42 adds id=42.
                appendQueryParameter("id", id.toString())
                toString()
            }
        }
    }

    data class CampaignBannerRedirectPageDeepLink(val url: String) {
        fun buildUri(): String {
            return DeepLink.newUriBuilder().run {
                authority(Authority.Campaign.redirectPath)
                appendQueryParameter("url", url)
                toString()
            }
        }
    }

    data class InAppBrowserRedirectDeepLink(val url: String, val pageTitle: String?) {
        fun buildUri(): String {
            return DeepLink.newUriBuilder().run {
                authority(Authority.inAppBrowserHost)
                appendQueryParameter("redirecturl", url)
                appendQueryParameter("pagetitle", pageTitle)
                toString()
            }
        }
    }

    data class SuperChargeDeepLink(val mallId: Int?) {
        fun buildUri(): String {
            return DeepLink.newUriBuilder().run {
                authority(Authority.Parking.superchargeHost)
                // A null mallId stays null here and is handed to appendQueryParameter as is.
                appendQueryParameter("mallid", mallId?.toString())
                toString()
            }
        }
    }

    data class BrandDetailDeepLink(val id: Int)

    data class EStampDetailDeepLink(val url: String, val pageTitle: String)

    data class PrineTecDeepLink(val url: String)

    data class TelneRaDetailDeepLink(val url: String)

    data class InBoxDeepLink(val url: String)

    data object EVVouchersDeepLink

    data object EVReservationDeepLink

    data object MyRewardDeepLink

    data object PrivilegeDetailDeepLink {
        fun buildUri(): String {
            return DeepLink.newUriBuilder().run {
                authority(Authority.My.profileHost)
                // Both path segments are fixed, so every call builds the same URI.
                appendPath("tierdetail")
                appendPath("100")
                toString()
            }
        }
    }

    data object MemberTierDeepLink

    data object CampaignListDeepLink

}

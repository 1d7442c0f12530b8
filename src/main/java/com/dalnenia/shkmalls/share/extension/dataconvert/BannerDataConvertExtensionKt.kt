/*
 * Converts GraphQL banner types, redirect types and banner query results into the app config
 * banner models. The redirect converters throw MissingDataException for a null or unrecognised raw
 * value, each with its own error code. toPersonalisedBanners calls toType and toType2 on every
 * item, so one bad redirect value stops the whole list conversion.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import app.config.BannerCategory
import app.config.BannerRedirectKind
import app.config.PersonalisedBanner
import app.config.PersonalisedBannerExtensions
import app.config.RedirectionType
import com.dalnenia.shkmalls.share.PersonalisedBannerQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.DataConvertSectionErrorCode
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.type.GqlPersonalisedBannerType
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.LandingBannerRedirectType
import com.dalnenia.shkmalls.share.type.MallNewsRedirectType
import com.dalnenia.shkmalls.share.type.OfferRedirectType
import errors.MissingDataException

fun OfferRedirectType?.toType(): RedirectionType {
    // Matches on the raw string instead of enum constants, so a null receiver gives a null
    // rawValue and ends in the throwing else branch.
    return when (this?.rawValue) {
        "DETAILS_PAGE" -> RedirectionType.DETAIL_PAGE
        "IN_APP_BROWSER" -> RedirectionType.REDIRECT_PAGE
        else -> throw MissingDataException(
            "unknown LandingBannerRedirectType:${this?.rawValue}",
            MallSectionErrorCode.ConvertOfferNewsError.UnknownBannerTypeErrorCode
        )
    }
}

fun MallNewsRedirectType?.toType(): RedirectionType {
    // The mapping is the same as the offer converter and only the error code differs, so a failure
    // here is reported against the mall news section.
    return when (this?.rawValue) {
        "DETAILS_PAGE" -> RedirectionType.DETAIL_PAGE
        "IN_APP_BROWSER" -> RedirectionType.REDIRECT_PAGE
        else -> throw MissingDataException(
            "unknown LandingBannerRedirectType:${this?.rawValue}",
            MallSectionErrorCode.ConvertMallNewsError.UnknownBannerTypeErrorCode
        )
    }
}

fun LandingBannerRedirectType?.toType2(): BannerRedirectKind {
    // Unlike the two converters above, this also accepts FIREWORKS_LIVESTREAM and maps it to
    // FIREWORK; null or any other value throws with the data-convert redirect error code.
    return when (this?.rawValue) {
        "DETAILS_PAGE" -> BannerRedirectKind.DETAIL_PAGE
        "IN_APP_BROWSER" -> BannerRedirectKind.REDIRECT_PAGE
        "FIREWORKS_LIVESTREAM" -> BannerRedirectKind.FIREWORK
        else -> throw MissingDataException(
            "unknown LandingBannerRedirectType:${this?.rawValue}",
            DataConvertSectionErrorCode.UnknownRedirectTypeErrorCode
        )
    }
}

fun GqlPersonalisedBannerType.toType(): BannerCategory {
    // The when has no else, so adding a GqlPersonalisedBannerType constant stops compilation here
    // until it is mapped; UNKNOWN__ maps to UNKNOWN instead of throwing.
    return when (this) {
        GqlPersonalisedBannerType.LANDING_BANNER -> BannerCategory.LANDING_BANNER
        GqlPersonalisedBannerType.EARN_CAMPAIGN_BANNER -> BannerCategory.EARN_CAMPAIGN_BANNER
        GqlPersonalisedBannerType.MALL_EVENT -> BannerCategory.MALL_EVENT
        GqlPersonalisedBannerType.MALL_NEWS -> BannerCategory.MALL_NEWS
        GqlPersonalisedBannerType.UNKNOWN__ -> BannerCategory.UNKNOWN
    }
}

fun List<PersonalisedBannerQuery.PersonalisedBannerListV2>.toPersonalisedBanners(useThumbnailUrl: Boolean): ArrayList<PersonalisedBanner> {
    // Preallocates the result at the input size and keeps input order; an exception from any item
    // propagates out, and no partial list is returned.
    return mapTo(ArrayList(size)) {
        val provider = it.provider
        // useThumbnailUrl chooses thumbnailUrl over bannerThumbnailUrl, and only
        // GqlProviderType.BRAND becomes Brand while every other provider type becomes Mall.
        PersonalisedBanner(
            id = it.id,
            banner = if (useThumbnailUrl) it.thumbnailUrl else it.bannerThumbnailUrl,
            providerName = provider.name,
            extensions = PersonalisedBannerExtensions(
                type = it.type.toType(),
                redirectionType = it.redirectionType.toType2(),
                redirectLink = it.redirectLink,
                providerId = provider.id,
                providerType = if (provider.type == GqlProviderType.BRAND) ProviderType.Brand else ProviderType.Mall
            ),
            content = it.title,
            providerIcon = provider.logoImgUrl
        )
    }
}

/*
 * Lists mall-section error codes as singleton objects: each object's string goes through the
 * private constructor, and "MALL" goes to the ErrorCode base. Nested sealed classes collect the
 * codes for one operation, such as fetching floor plan data by mall or by shop. A `when` can then
 * handle a whole group or each member on its own. The code strings are unique within this class
 * but are not declared in numeric order.
 */
package com.dalnenia.shkmalls.share.data.errors.frontend

sealed class MallSectionErrorCode private constructor(val errorCode: String) : ErrorCode("MALL") {

    object MissingMallNewsListErrorCode : MallSectionErrorCode("1001")
    object MissingDirectionErrorCode : MallSectionErrorCode("1002")
    object MissingWebsiteErrorCode : MallSectionErrorCode("1003")
    object MissingSNFURLErrorCode : MallSectionErrorCode("1004")
    object MissingSearchKeyErrorCode : MallSectionErrorCode("1008")
    object MissingMallIdErrorCode : MallSectionErrorCode("1007")
    object UnknownRegionIdErrorCode : MallSectionErrorCode("1009")

    /**
     * Its MissingMallErrorCode carries 1010, while the object of the same name under
     * FetchFloorPlanDataByShopError carries 1014, so always refer to it through the enclosing
     * class.
     */
    sealed class FetchFloorPlanDataByMallError private constructor(errorCode: String) :
        MallSectionErrorCode(errorCode) {
        object MissingMallErrorCode : FetchFloorPlanDataByMallError("1010")
        object MissingPhaseListErrorCode : FetchFloorPlanDataByMallError("1011")
        object InvalidFloorErrorCode : FetchFloorPlanDataByMallError("1012")
        object FloorListNotFoundErrorCode : FetchFloorPlanDataByMallError("1013")
    }

    sealed class FetchFloorPlanDataByShopError private constructor(errorCode: String) :
        MallSectionErrorCode(errorCode) {
        object MissingMallErrorCode : FetchFloorPlanDataByShopError("1014")
        object MissingDefaultFloorErrorCode : FetchFloorPlanDataByShopError("1015")
        object CurrentShopNotFoundErrorCode : FetchFloorPlanDataByShopError("1016")
    }

    object MallPhaseNotFoundErrorCode : MallSectionErrorCode("1017")
    object EatEasyShopIdNotFoundErrorCode : MallSectionErrorCode("1018")

    object ShopIdNotFoundErrorCode : MallSectionErrorCode("1019")

    /**
     * UnknownBannerTypeErrorCode is declared in three converter groups with codes 1024, 1025 and
     * 1026, so the group shows which conversion failed.
     */
    sealed class ConvertMallNewsError private constructor(errorCode: String) :
        MallSectionErrorCode(errorCode) {
        object UnknownBannerTypeErrorCode : ConvertMallNewsError("1024")

    }

    object BrandInfoNotFoundErrorCode : MallSectionErrorCode("1023")

    object ShopDetailNotFoundErrorCode : MallSectionErrorCode("1022")

    object BrandIdNotFoundErrorCode : MallSectionErrorCode("1021")

    object MallIdNotFoundErrorCode : MallSectionErrorCode("1020")

    sealed class ConvertEarnCampaignError private constructor(errorCode: String) :
        MallSectionErrorCode(errorCode) {
        object UnknownBannerTypeErrorCode : ConvertEarnCampaignError("1025")
    }

    sealed class ConvertOfferNewsError private constructor(errorCode: String) :
        MallSectionErrorCode(errorCode) {
        object UnknownBannerTypeErrorCode : ConvertOfferNewsError("1026")
    }

    sealed class CheckRequiredMallIdError private constructor(errorCode: String) :
        MallSectionErrorCode(errorCode) {
        /**
         * This is a different object from the top-level MallIdNotFoundErrorCode, which uses 1020.
         */
        object MallIdNotFoundErrorCode : CheckRequiredMallIdError("1027")
    }

    object BookMarkTabNotFoundErrorCode : MallSectionErrorCode("1028")

    object NearbyMallNotFoundErrorCode : MallSectionErrorCode("1029")


    /**
     * This is final, so every object here reports exactly the string given to its constructor.
     */
    final override val code: String get() {
        return errorCode
    }
}

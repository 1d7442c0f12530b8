/*
 * Defines the custom URI scheme and the host and path strings used to build or recognise the app's
 * deep links, grouped by feature area in nested objects. newUriBuilder is the only function here:
 * it returns a fresh builder already carrying the scheme, onto which callers set these strings.
 * Every value is a const except the two host lists, which are created when their enclosing objects
 * are first used.
 */
package com.dalnenia.shkmalls.share.common

import com.eygraber.uri.Uri

object DeepLink {
    const val scheme = "openSHKMall"
    fun newUriBuilder(): Uri.Builder {
        return Uri.Builder().scheme(scheme)
    }

    object Authority {
        const val goRoyalMemberHost = "goroyalmember"
        const val inAppBrowserHost = "inappbrowser"
        const val offerHost = "offer"
        const val brandsHost = "brands"
        const val whatsonHost = "whatson"
        const val settingHost = "setting"
        const val loginHost = "login"
        const val ssoHost = "sso"
        const val referrerHost = "referrer"
        const val evReservationHost = "evreservation"
        const val restaurantTicketHost = "restaurantticket"
        const val restaurantQueueingHost = "restaurantqueueing"
        const val mallHost = "mall"
        const val pointPromotionBannerHost = "pointpromotionbanner"

        object Earn {
            const val earnHost = "earn"
            const val telneRaPath = "telnera"
            const val telneRaDetailPath = "pointconversiondetail"
            const val welmeVoPath = "welmevo"
            const val earnListHost = "earnlist"
            const val earnLandingHost = "earnlanding"
            const val stampHost = "stamp"
            const val appMissionPath = "appMission"
        }

        object EStamp {
            const val listPath = "estamplist"
            const val detailPath = "estampdetail"
        }

        object Reward {
            const val rewardVipHost = "rewardvip"
            const val rewardVipCategoryHost = "rewardvipcategory"
            const val rewardHost = "reward"
            const val rewardListHost = "rewardlist"
            const val rewardCategoryHost = "rewardcategory"
            const val rewardThemeHost = "rewardtheme"
            const val rewardBrandHost = "rewardbrand"
            const val rewardMallHost = "rewardmall"
            const val eventHost = "event"
            const val rewardsHost = "rewards"
            const val mallRewardDetailHost = "mallrewarddetail"
            /**
             * A fixed-order list of nine reward hosts. It leaves out rewardHost and
             * mallRewardDetailHost, so a membership check against this list does not match those
             * two. Being a List rather than a const, it is built when Reward is first accessed.
             */
            val rewardHostNames: List<String> = listOf(
                rewardListHost,
                rewardCategoryHost,
                rewardThemeHost,
                rewardBrandHost,
                rewardMallHost,
                eventHost,
                rewardsHost,
                rewardVipHost,
                rewardVipCategoryHost
            )
        }

        object Shop {
            const val floorplanHost = "floorplan"
        }

        object Campaign {
            const val listPath = "campaignlist"
            const val detailPath = "campaigndetail"
            const val detailPageHost = "campaigndetailpage"
            const val redirectPath = "campaignredirectpage"
            const val campaignDetailHost = "campaigndetailstatus"
        }

        object Mall {
            const val diningHost = "dining"
            const val shoppingHost = "shopping"
            const val vipHomeHost = "viphome"
            const val directoryHost = "directory"
        }

        object My {
            const val profileHost = "profile"
            const val editProfileHost = "editprofile"
            const val inboxHost = "inbox"
            const val myVehicleHost = "myvehicle"
            const val myWalletHost = "mywallet"
            const val myReceiptHost = "myreceipt"
            const val myBookmarksHost = "mybookmarks"
            const val myRewardsHost = "myrewards"
            const val vipHost = "vip"
            const val pointHistoryHost = "pointhistory"
            const val tierHost = "tier"
        }

        object Parking {
            const val parkingHost = "parking"
            const val parkingLotHost = "parkinglot"
            const val contactlessParkingHost = "contactlessparking"
            const val superchargeHost = "supercharge"
            const val initSolbeLioHost = "initevcharge"
            const val selreRoHost = "selrero"
            const val evVouchersHost = "evvouchers"
        }

        object Firework {
            const val fireworkHost = "firework"
        }

        object Tenant {
            const val tenantModuleHost: String = "tenantmodule"
            const val brandPromotionBannerHost: String = "brandpromotionbanner"
            /**
             * Holds the same List object as Reward.rewardHostNames, so tenant and reward
             * membership checks always agree. Reading it initializes Reward first, and any edit to
             * the reward list changes this one too.
             */
            val tenantHostNames: List<String> = Reward.rewardHostNames
        }
    }
}

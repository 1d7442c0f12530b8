package com.dalnenia.shkmalls.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

/**
 * Part of the stand-in backend (not the real service): rewards, events, campaigns and the member's rewards, computed
 * from [StubData]. data/rewards.json holds the rewards and events (each with its list and detail fields, options,
 * locations with their stock, event time slots), the reward categories (a reward's "priority" keys name its
 * categories and its rank there), the themes and the member's recommended rewards; data/campaigns.json the campaigns
 * with their tiers and the member's enrolment; data/campaignBanners.json the campaign banners (the tenant tab's list,
 * each with its detail); data/myRewards.json what the member holds (no "status"), used or let
 * expire, with each coupon's detail and code, and the outcome of each queued redemption ("queue"). A campaign's receipt
 * pool is the member's approved receipts (data/member.json "receipts") at the campaign's mall or brand in its period.
 * A redemption takes the option's points times the quantity from the member's balance ([StubData.spendPoints]) and
 * the stock of the location asked, and adds one coupon a unit to my rewards; the app keeps the member's bookmarked
 * reward ids itself and sends them as rewardIds.
 */
class RewardAnswers(private val data: StubData) : Answers {
    override fun answer(request: StubRequest): MockResponse? {
        val input = request.variables.obj("input") ?: JsonObject()
        return try {
            when (request.operation) {
                "RewardList" -> rewardList(input)
                "RewardRecommendListQuery" -> {
                    val recommended = data.obj("rewards").getAsJsonArray("recommended").map { reward(it.asString) }
                    graphqlData(nest(page(recommended.map(::listItem), input.obj("pageRequest")), "reward", "personalizedRewardRecommendedList"))
                }
                "RewardThemeListQuery" -> themeList(input.obj("limit"))
                "RewardCategoryList" -> graphqlData(nest(data.obj("rewards").get("categories"), "reward", "rewardCategoryList"))
                "RewardDetail" -> graphqlData(nest(detail(reward(request.variables.str("rewardId"))), "reward", "detail"))
                "RewardDetailForCampaign" -> graphqlData(nest(campaignRewardDetail(input.str("rewardId")), "reward", "detailV2"))
                "RewardRedeemSummaryQuery" -> redeemSummary(input)
                "RedeemRewardByPointQueueMutation" -> enqueue(input)
                "RewardRedemptionStatus" -> queueStatus(request.variables.str("rewardId"))
                "RedeemRewardByPointMutation" -> redeemByPoint(input)
                "RedeemRewardByCreditCardMutation" -> redeemByCard(input)
                "MyRewardAvailableListQuery" -> myRewardList(input)
                "MyRewardHistoryListQuery" -> {
                    val history = myRewards().filter { it.has("status") }.map { item ->
                        item.deepCopy().apply { addProperty("type", HISTORY_TYPES[item.str("type")] ?: item.str("type")) }
                    }
                    graphqlData(nest(page(history, input.obj("pageRequest")), "myReward", "historyList"))
                }
                "MyRewardDetailQuery" -> graphqlData(nest(myReward("refId", input.str("refId")).let { item ->
                    JsonObject().apply { for (key in listOf("desc", "tnc", "type")) add(key, item.get(key)) }
                }, "myReward", "detail"))
                "MyRewardCollectRewardMutation" -> collect(input.str("couponRedemptionTransactionId"))
                "MyRewardPromoUseMutation" -> graphqlData(nest(code(myReward("rewardRedemptionTransactionId", input.str("couponRedemptionTransactionId"))), "myReward", "promoUse"))
                "MyCampaignQuery" -> campaignList(input)
                "CampaignDetailQuery" -> graphqlData(nest(campaignDetail(campaign(input.str("campaignId"))), "campaign", "detail"))
                "CampaignDetailStatusQuery" -> campaign(input.str("campaignId")).let { campaign ->
                    // The app's deep link reads LTY1001 as a campaign that has not started yet.
                    if (!started(campaign)) throw Refused("LTY1001", "campaign ${campaign.str("campaignId")} has not started")
                    graphqlData(nest(campaignDetail(campaign), "campaign", "detail"))
                }
                "CampaignProcessQuery" -> graphqlData(nest(JsonObject().apply {
                    add("tiers", campaign(input.str("campaignId")).get("tiers"))
                    add("cumulativeSpendingStatus", JsonNull.INSTANCE)
                }, "campaign", "campaignProgress"))
                "CampaignEnrollMutation" -> {
                    val campaign = campaign(input.str("campaignId"))
                    if (started(campaign)) campaign.addProperty("memberJoined", true)
                    graphqlData(nest(JsonObject().apply { addProperty("success", started(campaign)) }, "campaign", "enroll"))
                }
                "CampaignRedeemMutation" -> campaignRedeem(input)
                "CampaignReceiptQuery" -> campaignReceipts(input)
                "TenantBannerQuery" -> graphqlData(nest(data["campaignBanners"], "eDirectory", "earnCampaignBanner", "personalisedList"))
                "CampaignBannerDetailQuery" -> request.variables.int("bannerId").let { id ->
                    val banner = data.array("campaignBanners").map { it.asJsonObject }.firstOrNull { it.int("id") == id }
                    graphqlData(nest(banner ?: throw Refused(null, "campaign banner $id not found"), "eDirectory", "earnCampaignBanner", "detail"))
                }
                else -> null
            }
        } catch (refused: Refused) {
            graphqlError(refused.message!!, refused.code)
        }
    }

    /** A request the backend refuses, with the app's error code [code] (errors[].extensions.errorCode) where it has one. */
    private class Refused(val code: String?, message: String) : Exception(message)

    private fun rewards() = data.obj("rewards").getAsJsonArray("rewards").map { it.asJsonObject }

    // RRS1002 is the code the app reads as a reward the server does not hold.
    private fun reward(id: String?) = rewards().firstOrNull { it.str("rewardId") == id } ?: throw Refused("RRS1002", "reward $id not found")

    private fun inStock(reward: JsonObject) = reward.getAsJsonArray("redeemLocations").any { it.asJsonObject.int("remainingStockCount")!! > 0 }

    private fun points(reward: JsonObject) = reward.getAsJsonArray("redeemOptions").firstOrNull()?.asJsonObject?.int("point")

    /** A reward as the lists carry it; the lists mark the rewards whose ids the request names as bookmarked. */
    private fun listItem(reward: JsonObject, bookmarks: Set<String> = emptySet()) =
        reward.deepCopy().apply { addProperty("bookmarked", reward.str("rewardId") in bookmarks) }

    private fun detail(reward: JsonObject) = reward.deepCopy().apply {
        addProperty("detailId", reward.str("rewardId"))
        add("validRedeemStartDateTime", reward.get("startDate"))
        add("validRedeemEndDateTime", reward.get("endDate"))
        addProperty("inStockStatus", inStock(reward))
        addProperty("isBookmark", false)
    }

    /** The items from the request's offset, at most its limit, with the page's info. */
    private fun page(items: List<JsonElement>, pageRequest: JsonObject?): JsonObject {
        val offset = pageRequest?.int("offset") ?: 0
        val shown = items.drop(offset).take(pageRequest?.int("limit") ?: items.size)
        return JsonObject().apply {
            add("items", JsonArray().apply { shown.forEach(::add) })
            add("pageInfo", JsonObject().apply {
                addProperty("offset", offset)
                addProperty("size", shown.size)
                addProperty("totalCount", items.size)
                addProperty("hasNextPage", offset + shown.size < items.size)
                addProperty("hasPreviousPage", offset > 0)
            })
        }
    }

    /** The rewards that hold the keyword and pass every filter the request carries, in the order asked. */
    private fun rewardList(input: JsonObject): MockResponse {
        val keyword = input.str("keyword")
        val ids = input.getAsJsonArray("rewardIds")?.map { it.asString }?.toSet()
        val filter = input.obj("rewardFilter")
        val category = input.str("categoryId")?.ifEmpty { null } // an empty category is no category
        val theme = input.int("themeId")?.let { id -> themes().firstOrNull { it.int("id") == id } }
        val recommended = data.obj("rewards").getAsJsonArray("recommended").map { it.asString }
        val found = rewards().filter { reward ->
            val provider = reward.getAsJsonObject("provider")
            (keyword == null || reward.str("rewardName")!!.contains(keyword, ignoreCase = true)) &&
                (ids?.contains(reward.str("rewardId")) ?: !input.bool("showBookmarkOnly")) &&
                (input.int("brandId") == null || provider.str("type") == "BRAND" && provider.int("id") == input.int("brandId")) &&
                (input.str("mallId") == null || reward.getAsJsonArray("redeemLocations").any { it.asJsonObject.str("id") == input.str("mallId") }) &&
                (category == null || rank(reward, category) != null) &&
                (input.int("themeId") == null || theme?.getAsJsonArray("rewardIds")?.any { it.asString == reward.str("rewardId") } == true) &&
                when (input.str("rewardType")) {
                    "EVENT" -> reward.str("rewardType") == "EVENT"
                    "BRAND" -> provider.str("type") == "BRAND"
                    "RECOMMENDED" -> reward.str("rewardId") in recommended
                    "MEMBER_TIER" -> false // no reward of the data set is kept for a member tier
                    else -> true // MALL and THEME: the mall's rewards, narrowed by the ids above
                } &&
                (filter == null || (points(reward) ?: 0) in filter.int("pointRangeStart")!!..filter.int("pointRangeEnd")!! &&
                    (!filter.bool("inStock") || inStock(reward)))
        }
        val sorted = when (input.str("sort")) {
            "NEWEST" -> found.sortedByDescending { it.long("startDate") }
            "REQUIRED_POINTS_LOW_TO_HIGH" -> found.sortedBy { points(it) }
            "REQUIRED_POINTS_HIGH_TO_LOW" -> found.sortedByDescending { points(it) }
            "REDEMPTION_END_DATE" -> found.sortedBy { it.long("endDate") ?: Long.MAX_VALUE }
            else -> if (category != null) found.sortedBy { rank(it, category) } else found
        }
        return graphqlData(nest(page(sorted.map { listItem(it, ids.orEmpty()) }, input.obj("pageRequest")), "reward", "rewardList"))
    }

    /** The reward's rank in [category] (its "priority" entry), null when it isn't in it. */
    private fun rank(reward: JsonObject, category: String) =
        reward.getAsJsonArray("priority")?.map { it.asJsonObject }?.firstOrNull { it.str("key") == category }?.int("value")

    private fun themes() = data.obj("rewards").getAsJsonArray("themes").map { it.asJsonObject }

    private fun themeList(limit: JsonObject?): MockResponse {
        val themes = themes().take(limit?.int("theme") ?: Int.MAX_VALUE).map { theme ->
            theme.deepCopy().apply {
                remove("rewardIds")
                add("rewards", JsonArray().apply {
                    theme.getAsJsonArray("rewardIds").take(limit?.int("reward") ?: Int.MAX_VALUE).forEach { add(listItem(reward(it.asString))) }
                })
            }
        }
        return graphqlData(nest(JsonArray().apply { themes.forEach(::add) }, "reward", "rewardThemeList"))
    }

    /** The option [optionId] of the reward, or of its time slot [slotId] (an event's session). */
    private fun option(reward: JsonObject, optionId: Int?, slotId: String?): JsonObject {
        val options = slotId?.let { slot(reward, it).getAsJsonArray("redeemOptions") } ?: reward.getAsJsonArray("redeemOptions")
        return options.map { it.asJsonObject }.firstOrNull { it.int("optionId") == optionId }
            ?: throw Refused("KS1006", "option $optionId is not offered for ${reward.str("rewardId")}")
    }

    private fun slot(reward: JsonObject, slotId: String) = reward.getAsJsonArray("rewardEventTimeSlots").map { it.asJsonObject }
        .firstOrNull { it.str("timeSlotId") == slotId } ?: throw Refused("KS1006", "no time slot $slotId for ${reward.str("rewardId")}")

    private fun location(reward: JsonObject, mallId: String?) = reward.getAsJsonArray("redeemLocations").map { it.asJsonObject }
        .firstOrNull { it.str("id") == mallId } ?: throw Refused("KS1006", "${reward.str("rewardId")} is not redeemed at mall $mallId")

    private fun redeemSummary(input: JsonObject): MockResponse {
        val reward = reward(input.str("rewardId"))
        val qty = input.int("qty") ?: 1
        val option = option(reward, input.int("rewardRedeemOptionId"), input.str("rewardEventTimeSlotId"))
        val location = location(reward, input.str("rewardRedeemLocationId"))
        return graphqlData(nest(JsonObject().apply {
            add("redeemLocation", JsonObject().apply { add("id", location.get("id")); add("name", location.get("name")) })
            addProperty("rewardRedeemSessionId", "${reward.str("rewardId")}/${option.int("optionId")}/$qty".hashCode() and Int.MAX_VALUE)
            add("requiredPayment", JsonObject().apply {
                addProperty("amount", option.int("amount")!! * qty)
                add("currency", option.get("currency"))
                addProperty("point", option.int("point")!! * qty)
            })
            add("reward", detail(reward))
        }, "reward", "rewardRedeemSummary"))
    }

    /**
     * Redeems [qty] of the reward's option at the mall: the stock (and the session's quota) must hold them and the
     * balance their points (KS1007, KS1008 as the app reads them); the points are taken, the stock lowered and one
     * coupon a unit added to my rewards, which are returned.
     */
    private fun redeem(rewardId: String?, optionId: Int?, mallId: String?, qty: Int, slotId: String?): List<JsonObject> {
        val reward = reward(rewardId)
        val option = option(reward, optionId, slotId)
        val location = location(reward, mallId)
        val slot = slotId?.let { slot(reward, it) }
        if (location.int("remainingStockCount")!! < qty || (slot != null && slot.int("remainQuota")!! < qty)) {
            throw Refused("KS1007", "${reward.str("rewardId")} is out of stock at mall $mallId")
        }
        if (!data.spendPoints(option.int("point")!! * qty)) throw Refused("KS1008", "the member's points are short")
        location.addProperty("remainingStockCount", location.int("remainingStockCount")!! - qty)
        slot?.addProperty("remainQuota", slot.int("remainQuota")!! - qty)
        val event = reward.str("rewardType") == "EVENT"
        return List(qty) {
            addMyReward(reward.str("rewardName"), reward.str("rewardImgUrl"), location.int("id")!!, location.str("name"),
                if (event) "EVENT" else "MY_REWARD", reward.long("endDate"), reward.str("description"), reward.str("tnc")).apply {
                add("eventSessionStartTime", slot?.get("startTimeStamp") ?: JsonNull.INSTANCE)
                add("eventSessionEndTime", slot?.get("endTimeStamp") ?: JsonNull.INSTANCE)
            }
        }
    }

    private fun myRewardData() = data.obj("myRewards")

    private fun myRewards() = myRewardData().getAsJsonArray("items").map { it.asJsonObject }

    /** A coupon for the member (ref-n, tx-n, numbered after those held), usable until [endDate] or for 90 days. */
    private fun addMyReward(name: String?, image: String?, mallId: Int, mallName: String?, type: String, endDate: Long?,
                            desc: String?, tnc: String?): JsonObject {
        val n = myRewards().size + 1
        val item = JsonObject().apply {
            addProperty("refId", "ref-$n")
            addProperty("rewardRedemptionTransactionId", "tx-$n")
            addProperty("name", name)
            addProperty("imgUrl", image)
            add("redeemLocation", JsonObject().apply { addProperty("id", mallId); addProperty("name", mallName) })
            addProperty("type", type)
            addProperty("rewardTypeTxt", if (type == "EVENT") "Event" else "Coupon")
            addProperty("rewardUseExpiredDate", (endDate ?: (System.currentTimeMillis() + 90 * 86_400_000L)) / 1000)
            addProperty("ableToUse", true)
            add("eventQRCode", JsonNull.INSTANCE)
            addProperty("desc", desc)
            addProperty("tnc", tnc)
            addProperty("code", "%04d-%04d".format(n * 1201 % 10000, n * 4099 % 10000))
            addProperty("displayType", "QRCODE")
            add("promoCode", JsonNull.INSTANCE)
            addProperty("refCode", "RC-$n")
            add("uniqueCode", JsonNull.INSTANCE)
            addProperty("underGracePeriod", false)
        }
        myRewardData().getAsJsonArray("items").add(item)
        return item
    }

    /** Joins the redemption queue: the stand-in serves it at once and keeps its outcome for [queueStatus]. */
    private fun enqueue(input: JsonObject): MockResponse {
        val outcome = JsonObject().apply {
            try {
                redeem(input.str("rewardId"), input.int("optionId"), input.str("mallId"), input.int("qty") ?: 1, input.str("eventSessionId"))
                addProperty("status", "SUCCESS")
                add("errorCode", JsonNull.INSTANCE)
            } catch (refused: Refused) {
                addProperty("status", "FAIL")
                addProperty("errorCode", refused.code)
            }
        }
        if (!myRewardData().has("queue")) myRewardData().add("queue", JsonObject())
        myRewardData().getAsJsonObject("queue").add(input.str("rewardId"), outcome)
        return graphqlData(nest(JsonObject().apply { addProperty("result", "SUCCESS"); add("queuingList", JsonArray()) }, "ksRewardRedeem", "enqueueByBonusPoint"))
    }

    private fun queueStatus(rewardId: String?): MockResponse {
        val outcome = myRewardData().obj("queue")?.obj(rewardId ?: "") ?: throw Refused("RRS1002", "no redemption of $rewardId in the queue")
        return graphqlData(nest(outcome, "rewardRedemption", "queueStatus"))
    }

    private fun redeemByPoint(input: JsonObject): MockResponse {
        val coupons = redeem(input.str("rewardId"), input.int("optionId"), input.str("mallId"), input.int("qty") ?: 1, null)
        val reward = reward(input.str("rewardId"))
        val balance = data.obj("member").getAsJsonObject("point").getAsJsonArray("balance").sumOf { it.asJsonObject.int("amount")!! }
        return graphqlData(nest(JsonObject().apply {
            add("eventImage", reward.get("rewardImgUrl"))
            add("eventName", reward.get("rewardName"))
            addProperty("redeemBonusPoints", option(reward, input.int("optionId"), null).int("point")!! * coupons.size)
            addProperty("redeemDateTime", System.currentTimeMillis())
            addProperty("remainingBonusPoints", balance)
            add("rewardExpiryDate", coupons.first().get("rewardUseExpiredDate"))
            add("rewardRedemptionTransactionId", JsonArray().apply { coupons.forEach { add(it.get("rewardRedemptionTransactionId")) } })
        }, "ksRewardRedeem", "redeemRewardByBonusPoint"))
    }

    /** Points and cash: the points are taken as for [redeemByPoint]; the gateway's page asks for the option's cash. */
    private fun redeemByCard(input: JsonObject): MockResponse {
        val optionId = input.obj("redeemOption")?.int("optionId")
        val qty = input.int("qty") ?: 1
        val cash = option(reward(input.str("rewardId")), optionId, null).int("amount")!! * qty
        redeem(input.str("rewardId"), optionId, input.str("mallId"), qty, null)
        return graphqlData(nest(JsonObject().apply {
            addProperty("redirectHtmlContent", "<html><body><h3>Card verification</h3><p>Harbour Bank asks you to confirm this payment of HKD %.2f.</p></body></html>".format(cash.toDouble()))
            addProperty("result", "SUCCESS")
            addProperty("rtnMsg", "OK")
        }, "ksRewardRedeem", "redeemRewardByCreditCard"))
    }

    private fun myRewardList(input: JsonObject): MockResponse {
        val malls = input.getAsJsonArray("mallIds")?.map { it.asInt }
        val held = myRewards().filter { item ->
            !item.has("status") && item.str("type") == input.str("type") &&
                (malls == null || item.obj("redeemLocation")?.int("id") in malls)
        }
        val sorted = when (input.str("sort")) {
            "EXPIRY_DATE_FAR_TO_NEAR" -> held.sortedByDescending { it.long("rewardUseExpiredDate") }
            "EXPIRY_DATE_NEAR_TO_FAR" -> held.sortedBy { it.long("rewardUseExpiredDate") }
            "REDEEM_PURCHASE_DATETIME_NEAR_TO_FAR" -> held.reversed() // the latest redeemed first
            else -> held
        }
        return graphqlData(nest(page(sorted, input.obj("pageRequest")), "myReward", "availableListV2"))
    }

    private fun myReward(key: String, value: String?) = myRewards().firstOrNull { it.str(key) == value }
        ?: throw Refused("RRS1002", "my reward $value not found")

    private fun code(item: JsonObject) = JsonObject().apply {
        add("couponRedemptionTransactionId", item.get("rewardRedemptionTransactionId"))
        add("code", item.get("code"))
        add("displayType", item.get("displayType"))
    }

    /** The shop's code collects a coupon the member holds: it leaves the list for the history, used. */
    private fun collect(transactionId: String?): MockResponse {
        val item = myReward("rewardRedemptionTransactionId", transactionId)
        if (item.has("status")) throw Refused("KS1006", "coupon $transactionId is ${item.str("status")}")
        item.addProperty("status", "USED")
        item.addProperty("ableToUse", false)
        return graphqlData(nest(code(item), "myReward", "redemptionUse"))
    }

    private fun campaigns() = data.array("campaigns").map { it.asJsonObject }

    private fun campaign(id: String?) = campaigns().firstOrNull { it.str("campaignId") == id } ?: throw Refused(null, "campaign $id not found")

    private fun now() = System.currentTimeMillis() / 1000

    private fun started(campaign: JsonObject) = campaign.long("campaignStartDate")!! <= now()

    private fun campaignDetail(campaign: JsonObject) = campaign.deepCopy().apply {
        remove("tiers")
        addProperty("campaignStarted", started(campaign))
    }

    /** The campaigns of the period asked (running, to come, ended) at the malls asked, a page after the cursor "c-<id>". */
    private fun campaignList(input: JsonObject): MockResponse {
        val malls = input.getAsJsonArray("mallIds")?.map { it.asInt }
        val found = campaigns().filter { campaign ->
            val period = when {
                !started(campaign) -> "UP_COMING"
                campaign.long("campaignEndDate")!! <= now() -> "EXPIRED"
                else -> "IN_PROGRESS"
            }
            period == input.str("type") && (malls == null || campaign.getAsJsonObject("campaignProvider").int("id") in malls)
        }
        val sorted = when (input.str("sort")) {
            "LATEST_CAMPAIGN" -> found.sortedByDescending { it.long("campaignStartDate") }
            "CAMPAIGN_END_SOON" -> found.sortedBy { it.long("campaignEndDate") }
            else -> found
        }
        val after = input.obj("pageRequest")?.str("searchAfter")
        val shown = sorted.drop(sorted.indexOfFirst { "c-${it.str("campaignId")}" == after } + 1)
            .take(input.obj("pageRequest")?.int("size") ?: sorted.size)
        return graphqlData(nest(JsonObject().apply {
            add("item", JsonArray().apply {
                shown.forEach { campaign -> add(JsonObject().apply {
                    add("id", campaign.get("campaignId"))
                    addProperty("startDate", campaign.long("campaignStartDate")!! * 1000)
                    addProperty("endDate", campaign.long("campaignEndDate")!! * 1000)
                    add("image", campaign.getAsJsonArray("campaignImages")[0])
                    add("title", campaign.get("campaignTitle"))
                    add("status", campaign.get("status"))
                    add("owner", campaign.get("campaignProvider"))
                    add("type", campaign.get("campaignType"))
                }) }
            })
            add("pageInfo", JsonObject().apply {
                addProperty("sort", shown.lastOrNull()?.let { "c-${it.str("campaignId")}" })
                addProperty("size", shown.size)
                addProperty("totalCount", sorted.size)
            })
        }, "myCampaign", "list"))
    }

    /**
     * The campaign's receipt pool: the member's approved receipts at the campaign's mall (or its brand's shops) within
     * its period, of the day asked (selectedDate, ms), a page after the receipt id that searchAfter names.
     */
    private fun campaignReceipts(input: JsonObject): MockResponse {
        val campaign = campaign(input.str("campaignId"))
        val provider = campaign.getAsJsonObject("campaignProvider")
        val shops = data.array("shops").map { it.asJsonObject }
        val malls = data.array("malls").map { it.asJsonObject }
        val day = input.long("selectedDate")
        val found = data.obj("member").getAsJsonArray("receipts").map { it.asJsonObject }.filter { receipt ->
            val date = receipt.long("receiptDate")!!
            val shop = shops.firstOrNull { it.int("id") == receipt.int("shopId") }
            receipt.str("status") == "APPROVED" && date >= campaign.long("campaignStartDate")!! * 1000 && date < campaign.long("campaignEndDate")!! * 1000 &&
                (if (provider.str("type") == "BRAND") shop?.int("brandId") == provider.int("id") else receipt.int("mallId") == provider.int("id")) &&
                (day == null || date >= day && date < day + 86_400_000)
        }
        val pageRequest = input.obj("pageRequest")
        val shown = found.drop(found.indexOfFirst { it.str("id") == pageRequest?.str("searchAfter") } + 1).take(pageRequest?.int("size") ?: found.size)
        return graphqlData(nest(JsonObject().apply {
            add("item", JsonArray().apply {
                shown.forEach { receipt -> add(JsonObject().apply {
                    add("id", receipt.get("id"))
                    add("shopId", receipt.get("shopId"))
                    add("shopName", shops.firstOrNull { it.int("id") == receipt.int("shopId") }?.get("name"))
                    add("mallId", receipt.get("mallId"))
                    add("mallName", malls.firstOrNull { it.int("id") == receipt.int("mallId") }?.get("name"))
                    addProperty("amount", Math.round(receipt.get("amount").asDouble * 100))
                    add("receiptDate", receipt.get("receiptDate"))
                }) }
            })
            add("pageInfo", JsonObject().apply {
                addProperty("size", shown.size)
                addProperty("sort", shown.lastOrNull()?.str("id"))
                addProperty("totalCount", found.size)
            })
        }, "campaign", "receiptPool"))
    }

    /** A reward of the data set, or a campaign tier's reward, in the campaign's reward page's shape. */
    private fun campaignRewardDetail(rewardId: String?): JsonObject {
        rewards().firstOrNull { it.str("rewardId") == rewardId }?.let { return detail(it) }
        for (campaign in campaigns()) for (tier in campaign.getAsJsonArray("tiers")) for (option in tier.asJsonObject.getAsJsonArray("options")) {
            val reward = option.asJsonObject.getAsJsonArray("rewards").map { it.asJsonObject }.firstOrNull { it.str("rewardId") == rewardId } ?: continue
            return JsonObject().apply {
                addProperty("detailId", rewardId)
                add("rewardName", reward.get("rewardName"))
                addProperty("rewardType", "REWARD")
                add("provider", reward.get("provider"))
                add("rewardImgUrl", reward.get("rewardImage"))
                add("validRedeemEndDateTime", JsonNull.INSTANCE)
                addProperty("validRedeemStartDateTime", campaign.long("campaignStartDate")!! * 1000)
                add("description", reward.get("description"))
                add("tnc", reward.get("tnc"))
            }
        }
        throw Refused("RRS1002", "reward $rewardId not found")
    }

    /** Redeems a tier's option of a campaign the member joined: its rewards go to my rewards, the campaign is redeemed. */
    private fun campaignRedeem(input: JsonObject): MockResponse {
        val campaign = campaign(input.str("campaignId"))
        if (!campaign.bool("memberJoined")) throw Refused("LTY1502", "the member has not joined campaign ${input.str("campaignId")}")
        val tier = campaign.getAsJsonArray("tiers").map { it.asJsonObject }.firstOrNull { it.str("tierId") == input.str("tierId") }
        val option = tier?.getAsJsonArray("options")?.map { it.asJsonObject }?.firstOrNull { it.str("optionId") == input.str("optionId") }
            ?: throw Refused("LTY1502", "no option ${input.str("optionId")} in tier ${input.str("tierId")}")
        val coupons = option.getAsJsonArray("rewards").map { it.asJsonObject }.map { reward ->
            reward to addMyReward(reward.str("rewardName"), reward.str("rewardImage"), reward.int("mallId")!!,
                reward.getAsJsonObject("provider").str("name"), "MY_REWARD", null, reward.str("description"), reward.str("tnc"))
        }
        campaign.addProperty("status", "REDEEMED")
        return graphqlData(nest(JsonObject().apply {
            addProperty("__typename", "CampaignRedeemResult")
            addProperty("campaignRedemptionId", myRewards().size)
            addProperty("campaignRedemptionStatus", "SUCCESS")
            add("redeemRewards", JsonArray().apply {
                coupons.forEach { (reward, coupon) -> add(JsonObject().apply {
                    add("transactionId", coupon.get("rewardRedemptionTransactionId"))
                    add("name", reward.get("rewardName"))
                    add("image", reward.get("rewardImage"))
                    add("rewardId", reward.get("rewardId"))
                    addProperty("status", "SUCCESS")
                }) }
            })
        }, "campaign", "redeemV2"))
    }

    private companion object {
        /** The history names the kinds of my rewards otherwise than the list of those held. */
        val HISTORY_TYPES = mapOf("MY_REWARD" to "REWARD", "PROMO" to "PROMO_CODE")

        fun JsonObject.value(name: String) = get(name)?.takeUnless { it.isJsonNull }

        fun JsonObject.str(name: String): String? = value(name)?.asString

        fun JsonObject.int(name: String): Int? = value(name)?.asString?.toIntOrNull()

        fun JsonObject.long(name: String): Long? = value(name)?.asLong

        fun JsonObject.bool(name: String): Boolean = value(name)?.asBoolean == true

        fun JsonObject.obj(name: String): JsonObject? = value(name)?.takeIf { it.isJsonObject }?.asJsonObject
    }
}

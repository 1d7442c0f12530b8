/*
 * Holds fixed sample values for previews and tests: domain models, GraphQL response wrappers and
 * display results for reward detail, in-queue rewards, event detail and settings. Each feature has
 * its own nested object, and Kotlin builds each one on first access. The top-level lateinit lists
 * have no value here, so a caller must assign them before reading them. Inside each nested object,
 * properties are set up in the order they are declared, so a value built from another value must
 * stay below it.
 */
package com.dalnenia.shkmalls.share.data

import app.reward.model.Currency
import app.reward.model.RedeemStock
import app.reward.model.RedeemType
import app.reward.model.RedemptionOption
import app.reward.model.RewardEventTimeSlot
import app.reward.model.RewardRedeemDetailModel
import app.reward.model.RewardUsageType
import app.reward.event.EventState
import app.reward.event.RewardEventDateItem
import app.reward.event.RewardEventDetailDisplayModel
import app.reward.event.RewardEventRedemptionOptionResponse
import app.reward.event.RewardEventTimeSlotItem
import app.apollo.ShkpApolloResponse
import app.inbox.InboxMessage
import androidx.media3.extractor.mp4.a_2
import com.dalnenia.shkmalls.share.RewardCategoryListQuery
import com.dalnenia.shkmalls.share.RewardDetailQuery
import com.dalnenia.shkmalls.share.RewardInQueueListQuery
import com.dalnenia.shkmalls.share.StaticContentSettingQuery
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.data.reward.RewardCategory
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.share.logic.reward.FetchEventDetailResult
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.GqlRedeemType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

/**
 * Holds no logic, only values. Code that reads the lateinit fields below before anything assigns
 * them gets UninitializedPropertyAccessException.
 */
object MockData {
    /**
     * Has no value until a caller assigns one. Reading it first throws, which also applies to
     * every lateinit field below.
     */
    lateinit var registrationFormTitles: List<RegistrationFormTitle>

    lateinit var residentials: List<Residential>

    /**
     * Unlike the other fields, this is a single string rather than a list. It still has to be
     * assigned before it is read.
     */
    lateinit var sampleText: String

    lateinit var commonItems: List<RegistrationYear>

    /**
     * Holds the raw GraphQL query type, whereas rewardCategories2 holds the domain RewardCategory
     * type. Code that tests the mapping between the two layers can fill both.
     */
    lateinit var rewardCategories: List<RewardCategoryListQuery.RewardCategoryList>

    lateinit var rewardCategories2: List<RewardCategory.Category>

    /**
     * Holds home-screen Reward models. Like its neighbours, it stays unset until assigned.
     */
    lateinit var homeItems2: List<Reward>

    /**
     * Groups reward-detail fixtures in two forms: already-mapped domain RewardDetail models and
     * raw ShkpApolloResponse wrappers. Those responses can be fed to code that maps a query result
     * into the domain model.
     */
    object RewardDetail {
        // Serves as the baseline domain model. It has two POINTS_AND_CASH options priced 100000
        // and 300000 points, two redeem locations and one time slot. The two public variants below
        // copy it and change only one thing each.
        private val rewardDetail = app.reward.model.RewardDetail(rewardId = 1001, "brandLogoImgUrl", "Muji", "Muji description", "2001", isRewardAvailable = true, isVoid = true, "Label desc", stockNo = 10, listOf(RedemptionOption(100000, 1000, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, true), RedemptionOption(300000, 1000, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, false)), listOf(RedeemStock("3001", "Apm", 10, 20), RedeemStock("3002", "Mikiki", 5, 3)), listOf(RewardEventTimeSlot(1000, 5, 999L, "1001", 4)), "rewardImgUrl", "Muji free gift", RewardUsageType.REWARD, "muji tnc", LocalDate(2024, 11, 13), LocalDate(2023, 11, 13))

        // Matches the baseline except that both redemption options cost 500 points instead of
        // 100000 and 300000. Code can use it to check how the point price affects the result.
        val rewardDetail_negativePoint = app.reward.model.RewardDetail(rewardId = 1001, "brandLogoImgUrl", "Muji", "Muji description", "2001", isRewardAvailable = true, isVoid = true, "Label desc", stockNo = 10, listOf(RedemptionOption(500, 1000, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, true), RedemptionOption(500, 1000, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, false)), listOf(RedeemStock("3001", "Apm", 10, 20), RedeemStock("3002", "Mikiki", 5, 3)), listOf(RewardEventTimeSlot(1000, 5, 999L, "1001", 4)), "rewardImgUrl", "Muji free gift", RewardUsageType.REWARD, "muji tnc", LocalDate(2024, 11, 13), LocalDate(2023, 11, 13))

        // Matches the baseline except that isRewardAvailable is false. Code can use it to exercise
        // the unavailable-reward branch.
        val rewardDetail_pointOffline = app.reward.model.RewardDetail(rewardId = 1001, "brandLogoImgUrl", "Muji", "Muji description", "2001", isRewardAvailable = false, isVoid = true, "Label desc", stockNo = 10, listOf(RedemptionOption(100000, 1000, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, true), RedemptionOption(300000, 1000, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, false)), listOf(RedeemStock("3001", "Apm", 10, 20), RedeemStock("3002", "Mikiki", 5, 3)), listOf(RewardEventTimeSlot(1000, 5, 999L, "1001", 4)), "rewardImgUrl", "Muji free gift", RewardUsageType.REWARD, "muji tnc", LocalDate(2024, 11, 13), LocalDate(2023, 11, 13))

        // Uses the same two RedeemStock entries as the detail models above. It also matches the
        // two redeemLocations in rewardDetailApolloResponse, so a mapping from that response can
        // be compared with this list.
        val rewardLocations = listOf(RedeemStock("3001", "Apm", 10, 20), RedeemStock("3002", "Mikiki", 5, 3))

        private val redemptionOption = RedemptionOption(1000, 1000, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, true)

        private val rewardLocation = RedeemStock("3001", "Apm", 10, 20)

        // Differs from rewardDetailApolloResponse below in four ways. It has a single redeem
        // location. Its time-slot options both cost 300000 points. Its top-level options cost
        // 100000 and 300000 points, matching the private rewardDetail model. It also has stockNo
        // 100 and isVoid true. The operation is null, and extensions comes from the a_2.h call.
        val rewardDetailApolloResponse_redemptionOption = ShkpApolloResponse(
            operation = null,
            data = RewardDetailQuery.Data(
                reward = RewardDetailQuery.Reward(
                    RewardDetailQuery.Detail(
                        "2001",
                        "Muji free gift",
                        GqlRewardUsageType.REWARD,
                        RewardDetailQuery.Provider(
                            GqlProviderType.BRAND,
                            id = 1001,
                            name = "Muji",
                            logoURL = "brandLogoImgUrl",
                        ),
                        rewardImgUrl = "rewardImgUrl",
                        initialAvailableDateTime = 1682566781000L,
                        dateExpiry = 1682566781000L,
                        label = "Label desc",
                        description = "Muji description",
                        redeemLocations = listOf(RewardDetailQuery.RedeemLocation("1001", "mikiki", 10, 5)),
                        rewardTimeSlots = listOf(
                            RewardDetailQuery.RewardEventTimeSlot(
                                timeSlot = 1000,
                                endTimeSlot = 5,
                                voucherExpiryInDays = 999,
                                podId = "1001",
                                availableDateId = 4,
                                redeemOptions = listOf(
                                    RewardDetailQuery.RedeemOption(
                                        priceInPoint = 300000,
                                        priceCurrency = GqlCurrency.HKD,
                                        redeemAllowOnX = 100,
                                        priceInHKD = 100,
                                        redeemType = GqlRedeemType.POINTS_AND_CASH,
                                    ),
                                    RewardDetailQuery.RedeemOption(
                                        priceInPoint = 300000,
                                        priceCurrency = GqlCurrency.HKD,
                                        redeemAllowOnX = 100,
                                        priceInHKD = 100,
                                        redeemType = GqlRedeemType.POINTS_AND_CASH,
                                    ),
                                ),
                            ),
                        ),
                        redeemOptions = listOf(
                            RewardDetailQuery.RedeemOption1(
                                priceInPoint = 100000,
                                priceCurrency = GqlCurrency.HKD,
                                redeemAllowOnX = 100,
                                priceInHKD = 100,
                                redeemType = GqlRedeemType.POINTS_AND_CASH,
                            ),
                            RewardDetailQuery.RedeemOption1(
                                priceInPoint = 300000,
                                priceCurrency = GqlCurrency.HKD,
                                redeemAllowOnX = 100,
                                priceInHKD = 100,
                                redeemType = GqlRedeemType.POINTS_AND_CASH,
                            ),
                        ),
                        stockNo = 100,
                        tnc = "muji tnc",
                        isVoid = true,
                        isRewardAvailable = true,
                    ),
                ),
            ),
            extensions = a_2.h(
                "RedemptionOption",
                "RedemptionOption",
            ),
        )

        // Has two redeem locations whose ids, names and counts match rewardLocations. Its
        // top-level options both cost 1000 points and differ only in redeemAllowOnX (100 versus
        // 101). Its time-slot options cost 100 points with priceInHKD 1000. It has stockNo 10 and
        // isVoid false. Mapping code can use the redeemAllowOnX difference to tell the two options
        // apart.
        val rewardDetailApolloResponse = ShkpApolloResponse(
            operation = null,
            data = RewardDetailQuery.Data(
                reward = RewardDetailQuery.Reward(
                    RewardDetailQuery.Detail(
                        rewardId = "2001",
                        "Muji free gift",
                        GqlRewardUsageType.REWARD,
                        RewardDetailQuery.Provider(
                            GqlProviderType.BRAND,
                            id = 1001,
                            name = "Muji",
                            logoURL = "brandLogoImgUrl",
                        ),
                        rewardImgUrl = "rewardImgUrl",
                        initialAvailableDateTime = 1682566781000L,
                        dateExpiry = 1682566781000L,
                        label = "Label desc",
                        description = "Muji description",
                        redeemLocations = listOf(
                            RewardDetailQuery.RedeemLocation("3001", "Apm", 10, 20),
                            RewardDetailQuery.RedeemLocation("3002", "Mikiki", 5, 3),
                        ),
                        rewardTimeSlots = listOf(
                            RewardDetailQuery.RewardEventTimeSlot(
                                timeSlot = 1000,
                                endTimeSlot = 5,
                                voucherExpiryInDays = 999,
                                podId = "1001",
                                availableDateId = 4,
                                redeemOptions = listOf(
                                    RewardDetailQuery.RedeemOption(
                                        priceInPoint = 100,
                                        priceCurrency = GqlCurrency.HKD,
                                        redeemAllowOnX = 100,
                                        priceInHKD = 1000,
                                        redeemType = GqlRedeemType.POINTS_AND_CASH,
                                    ),
                                    RewardDetailQuery.RedeemOption(
                                        priceInPoint = 100,
                                        priceCurrency = GqlCurrency.HKD,
                                        redeemAllowOnX = 101,
                                        priceInHKD = 1000,
                                        redeemType = GqlRedeemType.POINTS_AND_CASH,
                                    ),
                                ),
                            ),
                        ),
                        redeemOptions = listOf(
                            RewardDetailQuery.RedeemOption1(
                                priceInPoint = 1000,
                                priceCurrency = GqlCurrency.HKD,
                                redeemAllowOnX = 100,
                                priceInHKD = 100,
                                redeemType = GqlRedeemType.POINTS_AND_CASH,
                            ),
                            RewardDetailQuery.RedeemOption1(
                                priceInPoint = 1000,
                                priceCurrency = GqlCurrency.HKD,
                                redeemAllowOnX = 101,
                                priceInHKD = 100,
                                redeemType = GqlRedeemType.POINTS_AND_CASH,
                            ),
                        ),
                        stockNo = 10,
                        tnc = "muji tnc",
                        isVoid = false,
                        isRewardAvailable = true,
                    ),
                ),
            ),
            extensions = a_2.h(
                "RewardDetail",
                "RewardDetail",
            ),
        )
    }

    /**
     * Covers both cases of the in-queue reward list: a list with entries and an empty one.
     */
    object RewardInQueuing {
        /**
         * Holds two queued rewards, one with usage type REWARD and one with EVENT. Code that
         * branches on usage type sees both cases from this single response.
         */
        val rewardInQueueApolloResponse = ShkpApolloResponse(
            operation = null,
            data = RewardInQueueListQuery.Data(
                RewardInQueueListQuery.RewardRedemption(
                    RewardInQueueListQuery.InQueue(
                        listOf(
                            RewardInQueueListQuery.Reward("1", "name1", "url1", 0, 0, GqlRewardUsageType.REWARD),
                            RewardInQueueListQuery.Reward("2", "name2", "url2", 0, 0, GqlRewardUsageType.EVENT),
                        ),
                    ),
                ),
            ),
            extensions = emptyMap(),
        )

        /**
         * Sets the inner rewards list to empty while keeping data, RewardRedemption and InQueue
         * non-null. The "nothing queued" branch is reached through an empty list, not through
         * missing data.
         */
        val rewardNoInQueueApolloResponse = ShkpApolloResponse(
            operation = null,
            data = RewardInQueueListQuery.Data(
                RewardInQueueListQuery.RewardRedemption(
                    RewardInQueueListQuery.InQueue(
                        rewards = emptyList(),
                    ),
                ),
            ),
            extensions = emptyMap(),
        )
    }

    /**
     * Builds event-detail fixtures from the bottom up: options, then time slots, then dated
     * availabilities, then FetchEventDetailResult values. Because of this chain, the order of
     * declarations in this object must be kept.
     */
    object RewardEventDetail {
        /**
         * Holds two option responses. The single-option path reaches them through timeSlots and
         * availabilities.
         */
        val pointOptions = listOf(RewardEventRedemptionOptionResponse(1, 10), RewardEventRedemptionOptionResponse(2, 2))

        /**
         * Adds two more options after the same first two entries as pointOptions. The "multiple
         * points" fixtures select from these four.
         */
        val pointOptionsMultiple = listOf(RewardEventRedemptionOptionResponse(1, 10), RewardEventRedemptionOptionResponse(2, 2), RewardEventRedemptionOptionResponse(3, 50), RewardEventRedemptionOptionResponse(4, 100))

        /**
         * Holds one slot whose start and end are both midnight, with a 15-day voucher expiry. It
         * points at pointOptions, which must be declared above it.
         */
        val timeSlots = listOf(
            RewardEventTimeSlotItem(
                id = "1",
                startTime = LocalTime(hour = 0, minute = 0, second = 0),
                endTime = LocalTime(hour = 0, minute = 0, second = 0),
                availableDateId = 0,
                voucherExpiryInDays = 15,
                redeemOptions = pointOptions,
            ),
        )

        /**
         * Matches timeSlots except that redeemOptions is the four-entry pointOptionsMultiple list.
         */
        val timeSlotsMultiplePoints = listOf(
            RewardEventTimeSlotItem(
                id = "1",
                startTime = LocalTime(hour = 0, minute = 0, second = 0),
                endTime = LocalTime(hour = 0, minute = 0, second = 0),
                availableDateId = 0,
                voucherExpiryInDays = 15,
                redeemOptions = pointOptionsMultiple,
            ),
        )

        /**
         * Holds two dates, with availableDateId 1 and 2, that share the same timeSlots list
         * instance. The second entry has the earlier date, so code that expects ordered dates must
         * sort them itself.
         */
        val availabilities = listOf(
            RewardEventDateItem(
                availableDateId = 1,
                date = LocalDate(
                    year = 2023,
                    monthNumber = 11,
                    dayOfMonth = 12,
                ),
                timeSlots = timeSlots,
            ),
            RewardEventDateItem(
                availableDateId = 2,
                date = LocalDate(
                    year = 2023,
                    monthNumber = 11,
                    dayOfMonth = 1,
                ),
                timeSlots = timeSlots,
            ),
        )

        /**
         * Matches availabilities in ids and dates but uses timeSlotsMultiplePoints. The only
         * difference is the number of options in each slot.
         */
        val availabilitiesMultiplePoints = listOf(
            RewardEventDateItem(
                availableDateId = 1,
                date = LocalDate(
                    year = 2023,
                    monthNumber = 11,
                    dayOfMonth = 12,
                ),
                timeSlots = timeSlotsMultiplePoints,
            ),
            RewardEventDateItem(
                availableDateId = 2,
                date = LocalDate(
                    year = 2023,
                    monthNumber = 11,
                    dayOfMonth = 1,
                ),
                timeSlots = timeSlotsMultiplePoints,
            ),
        )

        /**
         * Sets every text field to an empty string. Only eventDetail reuses this instance; the
         * other results build their own.
         */
        val displayDetail = RewardEventDetailDisplayModel(id = "", merchantName = "", eventTitle = "", eventImage = "", eventLogoImage = "", providerId = "", label = "", legalLabel = "", description = "")

        /**
         * Serves as the base event result. It has state Available, zero redemptions by the user,
         * the positional boolean set to false, and the single-option availabilities.
         */
        val eventDetail = FetchEventDetailResult(
            detail = displayDetail,
            eventTimeZone = 0,
            false,
            state = EventState.Available,
            userTotalRedemptionCount = 0,
            availabilities = availabilities,
            redemptionAvailableDatetime = LocalDate(2023, 7, 19),
        )

        /**
         * Holds four POINTS options whose point values, 10, 2, 50 and 100, are the second values
         * in pointOptionsMultiple. Their upLimitInMonth runs from 1 to 4. Only the last entry has
         * its final positional flag set to false.
         */
        val redeemOptions = listOf(
            RedemptionOption(10, 0, Currency.HKD, upLimitInMonth = 1, redeemType = RedeemType.POINTS, false, true),
            RedemptionOption(2, 0, Currency.HKD, upLimitInMonth = 2, redeemType = RedeemType.POINTS, false, true),
            RedemptionOption(50, 0, Currency.HKD, upLimitInMonth = 3, redeemType = RedeemType.POINTS, false, true),
            RedemptionOption(100, 0, Currency.HKD, upLimitInMonth = 4, redeemType = RedeemType.POINTS, false, false),
        )

        /**
         * Matches eventDetail except that userTotalRedemptionCount is 10 rather than 0.
         */
        val eventDetail_1point = FetchEventDetailResult(
            detail = RewardEventDetailDisplayModel(id = "", merchantName = "", eventTitle = "", eventImage = "", eventLogoImage = "", providerId = "", label = "", legalLabel = "", description = ""),
            eventTimeZone = 0,
            false,
            state = EventState.Available,
            userTotalRedemptionCount = 10,
            availabilities = availabilities,
            redemptionAvailableDatetime = LocalDate(2023, 7, 19),
        )

        /**
         * Differs from eventDetail_1point only in a non-empty providerId and in using
         * availabilitiesMultiplePoints. A test can tell the single-option flow from the
         * multi-option flow by the data alone.
         */
        val eventDetail_nPoint = FetchEventDetailResult(
            detail = RewardEventDetailDisplayModel(id = "", merchantName = "", eventTitle = "", eventImage = "", eventLogoImage = "", providerId = "provider_id", label = "", legalLabel = "", description = ""),
            eventTimeZone = 0,
            false,
            state = EventState.Available,
            userTotalRedemptionCount = 10,
            availabilities = availabilitiesMultiplePoints,
            redemptionAvailableDatetime = LocalDate(2023, 7, 19),
        )

        /**
         * Pairs state QuotaFull with the positional boolean set to true. The redemption count is 0
         * and the availabilities are the same as the base result.
         */
        val eventDetail_soldOut = FetchEventDetailResult(
            detail = RewardEventDetailDisplayModel(id = "", merchantName = "", eventTitle = "", eventImage = "", eventLogoImage = "", providerId = "", label = "", legalLabel = "", description = ""),
            eventTimeZone = 0,
            true,
            state = EventState.QuotaFull,
            userTotalRedemptionCount = 0,
            availabilities = availabilities,
            redemptionAvailableDatetime = LocalDate(2023, 7, 19),
        )

        /**
         * Matches eventDetail_soldOut except that its state is ComingSoon. Code can use it to
         * check the two non-available states against the same data.
         */
        val eventDetail_comingSoon = FetchEventDetailResult(
            detail = RewardEventDetailDisplayModel(id = "", merchantName = "", eventTitle = "", eventImage = "", eventLogoImage = "", providerId = "", label = "", legalLabel = "", description = ""),
            eventTimeZone = 0,
            true,
            state = EventState.ComingSoon,
            userTotalRedemptionCount = 0,
            availabilities = availabilities,
            redemptionAvailableDatetime = LocalDate(2023, 7, 19),
        )

        /**
         * Uses the same date as the availabilities entry with availableDateId 2. It is also reused
         * below as expiryDate in rewardRedeemInfo.
         */
        val reservationDate = LocalDate(2023, 11, 1)

        /**
         * Creates a points-only payment that requires 0 total points and 1 stock, with
         * isFullyCoveredByPoint set to false. Its prices are strings here, not numbers.
         */
        val availableRedemptionRequirePayment = RequiredPayment.PointsOnlyPayment(
            totalRequiredPoint = 0,
            requiredStock = 1,
            priceCurrency = "1",
            priceInPoint = "1",
            isFullyCoveredByPoint = false,
            redeemAllowOnX = 1,
        )

        /**
         * Builds an Event-type redeem model with a null redeemLocation. Code that reads it must
         * handle the case where no location is set. Its expiry date comes from reservationDate and
         * its price from availableRedemptionRequirePayment, so both must be declared above it.
         */
        val rewardRedeemInfo = RewardRedeemDetailModel(
            providerName = "1",
            rewardName = "1",
            brandLogoUrl = "",
            imageUrl = "description_1",
            label = "mall_id",
            termAndCondition = "mallName_1",
            expiryDate = reservationDate,
            priceInfo = availableRedemptionRequirePayment,
            rewardRedeemType = RewardRedeemType.Event,
            redeemLocation = null,
        )
    }

    /**
     * Groups settings-screen fixtures: inbox messages and the static-content query response.
     */
    object Setting {
        /**
         * Holds two messages with identical timestamps and URLs that differ only in text and in
         * the integer field (0 and 1). Sorting by time alone cannot give a fixed order for them.
         */
        val inboxMessages = listOf(
            InboxMessage("this is inbox message 1 ", LocalDateTime(2023, 2, 14, 13, 0, 2, 30), "https://www.mall.example/index/", false, 0, "", null),
            InboxMessage("this is inbox message 2", LocalDateTime(2023, 2, 14, 13, 0, 2, 30), "https://www.mall.example/index/", false, 1, "", null),
        )

        /**
         * Mirrors inboxMessages with text marked as local. Code that merges or compares local and
         * remote messages can tell the two sources apart by their text.
         */
        val localInboxMessages = listOf(
            InboxMessage("_this is LOCAL inbox message 1 ", LocalDateTime(2023, 2, 14, 13, 0, 2, 30), "https://www.mall.example/index/", false, 0, "", null),
            InboxMessage("this is LOCAL inbox mesage 2", LocalDateTime(2023, 2, 14, 13, 0, 2, 30), "https://www.mall.example/index/", false, 1, "", null),
        )

        /**
         * Wraps a settings response that includes the disclaimer, terms and FAQ URLs, with empty
         * extensions and a null operation.
         */
        val staticContentSettingApolloResponse = ShkpApolloResponse(
            operation = null,
            data = StaticContentSettingQuery.Data(
                general = StaticContentSettingQuery.General(
                    disclaimerTnc = "https://www.disclaimerTnc.com",
                    tnc = "https://www.tnc.com",
                    faq = StaticContentSettingQuery.Faq(
                        url = "https://www.faq.com",
                    ),
                ),
            ),
            extensions = emptyMap(),
        )
    }
}

/*
 * Fixed sample data for parking, member credit balance and point-history screens, split across
 * three nested objects. Each QueryResponse is built the same way: a null first argument, a typed
 * data tree, and an add map. Inside ParkingStatus and PointHistoryMock, the raw query responses
 * sit next to ready-built domain objects (CarPlateParkingStatus, PointHistory) whose values mirror
 * them field for field. Some values come in before/after pairs that differ only in a few fields.
 * The parking entries also read sampleText and RedeemBySpending, which are declared elsewhere in
 * this package.
 */
package com.dalnenia.shkmalls.share.data

import androidx.media3.extractor.mp4.a_2
import response.QueryResponse
import app.parking.ActionButtonState
import app.parking.CarPlateParkingVersion
import com.dalnenia.shkmalls.share.CarParkDetailQuery
import com.dalnenia.shkmalls.share.CarParkOfferForPointQuery
import com.dalnenia.shkmalls.share.CarParkOfferForSpendingQuery
import com.dalnenia.shkmalls.share.CheckWelmeVoRedeemStatusQuery
import com.dalnenia.shkmalls.share.MyProfilePointHistoryQuery
import com.dalnenia.shkmalls.share.ParkingStatusListQuery
import com.dalnenia.shkmalls.share.WelmeVoBalanceQuery
import com.dalnenia.shkmalls.share.RedeemFreeParkingHourByPointMutation
import com.dalnenia.shkmalls.share.data.myprofile.PointHistory
import com.dalnenia.shkmalls.share.data.parking.ActionButtonStatus
import com.dalnenia.shkmalls.share.data.parking.ActionType
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.share.data.parking.PrivoRo
import com.dalnenia.shkmalls.share.data.parking.PrivoRoStatus
import com.dalnenia.shkmalls.share.type.GqlCarParkType
import com.dalnenia.shkmalls.share.type.GqlWelmeVoRedeemStatus
import com.dalnenia.shkmalls.share.type.GqlPointHistoryTransactionType
import kotlinx.datetime.LocalDateTime

/**
 * Kotlin initializes an object on first access, and each nested object does so separately. Reading
 * one WelmeVoRedeem value therefore does not build the parking fixtures. Every val here returns
 * the same instance on each read, so every caller shares these objects.
 */
object MockData {

    /**
     * Two car parks run through every fixture in this object: uid and carParkId 1 with the first
     * name, and uid and carParkId 2 with the second. The carParkDetail variants use the same
     * names, with mallId 1 and 2, so those responses can be paired with the matching status entry.
     */
    object ParkingStatus {
        /**
         * The positional arguments of each ParkingStatus line up with carPlateStatuses. The first
         * is uid, the second is the plate, the fourth is carParkId and the fifth equals
         * redeemBalanceTime (12345 and 0). The sixth is the duration string: "03:04" pairs with
         * parkingHours 3 and parkingMins 4, while "00:40" pairs with null hours and 40 minutes.
         * The third values differ by 1684296000 − 1684285200 = 10800 seconds, the same three-hour
         * gap as between the two expiryTime values.
         */
        val parkingStatusListResponse = QueryResponse<ParkingStatusListQuery.Data>(
            null,
            data = ParkingStatusListQuery.Data(
                ParkingStatusListQuery.MyProfile(
                    listOf(
                        ParkingStatusListQuery.ParkingStatus(
                            1, "A1234567", 1684296000L, 1, 12345, "03:04", false, false, 0, 0
                        ),
                        ParkingStatusListQuery.ParkingStatus(
                            2, "B7654321", 1684285200L, 2, 0, "00:40", true, true, 0, 120
                        )
                    )
                )
            ),
            add = a_2.h("ParkingStatusListQuery", "ParkingStatusListQuery")
        )

        /**
         * The two entries cover opposite cases. Car park 1 has e-car mode on, an enabled Payment
         * button, both barcodes present and coloured, and redeemTimes 0. Car park 2 has a hidden
         * CheckOut button, displayNoActionButton true, no barcodes, redeemTimes 2 and parkingHours
         * null. The null hours field exercises the nullable path, with only minutes (40) set.
         */
        val carPlateStatuses = listOf(
            CarPlateParkingStatus(
                uid = 1,
                carParkId = 1,
                carParkName = "wwwtc mall",
                carPlate = "A1234567",
                isECarMode = true,
                expiryTime = LocalDateTime(2023, 5, 17, 12, 0, 0),
                parkingHours = 3,
                parkingMins = 4,
                redeemParking = PrivoRo(
                    redeemParking = true,
                    redeemTimes = 0,
                    redeemBarcode = sampleText,
                    applyBarcode = PrivoRoStatus(
                        hasBarcode = true,
                        displayBtnColor = true
                    ),
                    printBarcode = PrivoRoStatus(
                        hasBarcode = true,
                        displayBtnColor = true
                    )
                ),
                redeemBalanceTime = 12345,
                actionButton = ActionButtonStatus(
                    actionType = ActionType.Payment,
                    actionButtonState = ActionButtonState.Enable
                ),
                displayNoActionButton = false,
                parkingOverSevenHours = false,
                errorMsg = null,
                errorMsgClickedUrl = null,
                version =  CarPlateParkingVersion.V1,
            ),
            CarPlateParkingStatus(
                uid = 2,
                carParkId = 2,
                carParkName = "COFCO Tower",
                carPlate = "B7654321",
                isECarMode = false,
                expiryTime = LocalDateTime(2023, 5, 17, 9, 0, 0),
                parkingHours = null,
                parkingMins = 40,
                redeemParking = PrivoRo(
                    redeemParking = true,
                    redeemTimes = 2,
                    redeemBarcode = sampleText,
                    applyBarcode = PrivoRoStatus(
                        hasBarcode = false,
                        displayBtnColor = false
                    ),
                    printBarcode = PrivoRoStatus(
                        hasBarcode = false,
                        displayBtnColor = false
                    )
                ),
                redeemBalanceTime = 0,
                actionButton = ActionButtonStatus(
                    actionType = ActionType.CheckOut,
                    actionButtonState = ActionButtonState.Hidden
                ),
                displayNoActionButton = true,
                parkingOverSevenHours = false,
                errorMsg = null,
                errorMsgClickedUrl = null,
                version =  CarPlateParkingVersion.V1,
            )
        )

        /**
         * Differs from parkingStatusListResponse only in the second ParkingStatus. Its two
         * booleans change from true to false, and its last number changes from 120 to 0. The first
         * entry is identical, so a comparison of the two responses shows a change for car park 2
         * alone.
         */
        val parkingStatusListResponseAfter = QueryResponse<ParkingStatusListQuery.Data>(
            null,
            data = ParkingStatusListQuery.Data(
                ParkingStatusListQuery.MyProfile(
                    listOf(
                        ParkingStatusListQuery.ParkingStatus(
                            1, "A1234567", 1684296000L, 1, 12345, "03:04", false, false, 0, 0
                        ),
                        ParkingStatusListQuery.ParkingStatus(
                            2, "B7654321", 1684285200L, 2, 0, "00:40", false, false, 0, 0
                        )
                    )
                )
            ),
            add = a_2.h("ParkingStatusListQuery", "ParkingStatusListQuery")
        )

        /**
         * This is the state that follows carPlateStatuses, and it pairs with
         * parkingStatusListResponseAfter. Only the second entry changes: redeemTimes drops from 2
         * to 0, both barcodes become present and coloured, the CheckOut button goes from Hidden to
         * Enable, and displayNoActionButton goes from true to false. The first entry matches the
         * earlier list field for field.
         */
        val carPlateStatusesAfter = listOf(
            CarPlateParkingStatus(
                uid = 1,
                carParkId = 1,
                carParkName = "wwwtc mall",
                carPlate = "A1234567",
                isECarMode = true,
                expiryTime = LocalDateTime(2023, 5, 17, 12, 0, 0),
                parkingHours = 3,
                parkingMins = 4,
                redeemParking = PrivoRo(
                    redeemParking = true,
                    redeemTimes = 0,
                    redeemBarcode = sampleText,
                    applyBarcode = PrivoRoStatus(
                        hasBarcode = true,
                        displayBtnColor = true
                    ),
                    printBarcode = PrivoRoStatus(
                        hasBarcode = true,
                        displayBtnColor = true
                    )
                ),
                redeemBalanceTime = 12345,
                actionButton = ActionButtonStatus(
                    actionType = ActionType.Payment,
                    actionButtonState = ActionButtonState.Enable
                ),
                displayNoActionButton = false,
                parkingOverSevenHours = false,
                errorMsg = null,
                errorMsgClickedUrl = null,
                version =  CarPlateParkingVersion.V1,
            ),
            CarPlateParkingStatus(
                uid = 2,
                carParkId = 2,
                carParkName = "COFCO Tower",
                carPlate = "B7654321",
                isECarMode = false,
                expiryTime = LocalDateTime(2023, 5, 17, 9, 0, 0),
                parkingHours = null,
                parkingMins = 40,
                redeemParking = PrivoRo(
                    redeemParking = true,
                    redeemTimes = 0,
                    redeemBarcode = sampleText,
                    applyBarcode = PrivoRoStatus(
                        hasBarcode = true,
                        displayBtnColor = true
                    ),
                    printBarcode = PrivoRoStatus(
                        hasBarcode = true,
                        displayBtnColor = true
                    )
                ),
                redeemBalanceTime = 0,
                actionButton = ActionButtonStatus(
                    actionType = ActionType.CheckOut,
                    actionButtonState = ActionButtonState.Enable
                ),
                displayNoActionButton = false,
                parkingOverSevenHours = false,
                errorMsg = null,
                errorMsgClickedUrl = null,
                version =  CarPlateParkingVersion.V1,
            )
        )

        /**
         * Car park 1 detail with every redeem path switched on. directOfferByStaff is true, and
         * the parking offer is both enabled and default. Its add map is built through a_2.h, while
         * the other detail responses pass mapOf("" to "") directly.
         */
        val carParkDetailWithRedeem = QueryResponse<CarParkDetailQuery.Data>(
            null,
            data = CarParkDetailQuery.Data(
                carPark = CarParkDetailQuery.CarPark(
                    carParkDetail = CarParkDetailQuery.CarParkDetail(
                        name = "wwwtc mall",
                        mallId = 1,
                        directOfferByStaff = true,
                        parkingOffer = CarParkDetailQuery.ParkingOffer(
                            text = sampleText,
                            enable = true,
                            default = true,
                        ),
                        hasKeySpaceOffer = true,
                        type = GqlCarParkType.MALL
                    )
                )
            ),
            add = a_2.h("", "")
        )

        /**
         * Car park 2 detail with staff offers off and the parking offer neither enabled nor
         * default. hasKeySpaceOffer stays true, so only the offer flags separate this case from
         * the others.
         */
        val carParkDetailWithoutRedeem = QueryResponse<CarParkDetailQuery.Data>(
            null,
            data = CarParkDetailQuery.Data(
                carPark = CarParkDetailQuery.CarPark(
                    carParkDetail = CarParkDetailQuery.CarParkDetail(
                        name = "COFCO Tower",
                        mallId = 2,
                        directOfferByStaff = false,
                        parkingOffer = CarParkDetailQuery.ParkingOffer(
                            text = sampleText,
                            enable = false,
                            default = false,
                        ),
                        hasKeySpaceOffer = true,
                        type = GqlCarParkType.MALL
                    )
                )
            ),
            add = mapOf("" to "")
        )

        /**
         * Same as carParkDetailWithoutRedeem except that parkingOffer has enable and default set
         * to true. Comparing the two isolates the effect of those two flags while
         * directOfferByStaff stays false.
         */
        val carParkDetailWithHidden = QueryResponse<CarParkDetailQuery.Data>(
            null,
            data = CarParkDetailQuery.Data(
                carPark = CarParkDetailQuery.CarPark(
                    carParkDetail = CarParkDetailQuery.CarParkDetail(
                        name = "COFCO Tower",
                        mallId = 2,
                        directOfferByStaff = false,
                        parkingOffer = CarParkDetailQuery.ParkingOffer(
                            text = sampleText,
                            enable = true,
                            default = true,
                        ),
                        hasKeySpaceOffer = true,
                        type = GqlCarParkType.MALL
                    )
                )
            ),
            add = mapOf("" to "")
        )

        /**
         * Three point-redemption offers priced at a flat 1000 points per hour: 1 h costs 1000, 2 h
         * cost 2000 and 3 h cost 3000. Ids are the strings "0" to "2". These match the weekday
         * point tiers in carParkOfferForSpendingQueryData.
         */
        val carParkOfferForPoint = QueryResponse<CarParkOfferForPointQuery.Data>(
            null,
            data = CarParkOfferForPointQuery.Data(
                carPark = CarParkOfferForPointQuery.CarPark(
                    listOf(
                        CarParkOfferForPointQuery.CarParkKsOfferForPoint(
                            id = "0",
                            durationHour = 1,
                            point = 1000
                        ),
                        CarParkOfferForPointQuery.CarParkKsOfferForPoint(
                            id = "1",
                            durationHour = 2,
                            point = 2000
                        ),
                        CarParkOfferForPointQuery.CarParkKsOfferForPoint(
                            id = "2",
                            durationHour = 3,
                            point = 3000
                        )
                    )
                )
            ),
            add = mapOf("" to "")
        )

        /**
         * Despite the name, the carPark and its list are non-null and hold three offers. Each
         * costs 1000 more than in carParkOfferForPoint: point = 1000 × hours + 1000, so 3 h costs
         * 4000. These match the non-weekday point tiers in carParkOfferForSpendingQueryData.
         */
        val carParkOfferForPointIsNull = QueryResponse<CarParkOfferForPointQuery.Data>(
            null,
            data = CarParkOfferForPointQuery.Data(
                carPark = CarParkOfferForPointQuery.CarPark(
                    listOf(
                        CarParkOfferForPointQuery.CarParkKsOfferForPoint(
                            id = "0",
                            durationHour = 1,
                            point = 2000
                        ),
                        CarParkOfferForPointQuery.CarParkKsOfferForPoint(
                            id = "1",
                            durationHour = 2,
                            point = 3000
                        ),
                        CarParkOfferForPointQuery.CarParkKsOfferForPoint(
                            id = "2",
                            durationHour = 3,
                            point = 4000
                        )
                    )
                )
            ),
            add = mapOf("" to "")
        )

        /**
         * redeemBySpend is true, and the help fields are taken from RedeemBySpending. The four
         * tier lists share one pattern. Weekday tiers need 1000, 2000 and 3000 (points or spendIn)
         * for 1, 2 and 3 hours. Non-weekday tiers need 2000, 3000 and 4000 for the same hours.
         * Each list is ordered by ascending duration. The eDirectory part supplies one enabled
         * mall detail with id 1.
         */
        val carParkOfferForSpendingQueryData = QueryResponse<CarParkOfferForSpendingQuery.Data>(
            null,
            data = CarParkOfferForSpendingQuery.Data(
                carPark = CarParkOfferForSpendingQuery.CarPark(
                    CarParkOfferForSpendingQuery.CarParkDetail(
                        CarParkOfferForSpendingQuery.ParkingOffer(
                            redeemBySpend = true,
                            text = sampleText,
                            actionButtonHelpCopy = RedeemBySpending.actionButtonHelpCopy,
                            actionButtonHelp = RedeemBySpending.actionButtonHelp,
                            redeemByPointOfferNonWeekDays = listOf(
                                CarParkOfferForSpendingQuery.RedeemByPointOfferNonWeekDay(
                                    point = 2000,
                                    durationHour = 1
                                ),
                                CarParkOfferForSpendingQuery.RedeemByPointOfferNonWeekDay(
                                    point = 3000,
                                    durationHour = 2
                                ),
                                CarParkOfferForSpendingQuery.RedeemByPointOfferNonWeekDay(
                                    point = 4000,
                                    durationHour = 3
                                )
                            ),
                            redeemByPointOfferWeekDays = listOf(
                                CarParkOfferForSpendingQuery.RedeemByPointOfferWeekDay(
                                    point = 1000,
                                    durationHour = 1
                                ),
                                CarParkOfferForSpendingQuery.RedeemByPointOfferWeekDay(
                                    point = 2000,
                                    durationHour = 2
                                ),
                                CarParkOfferForSpendingQuery.RedeemByPointOfferWeekDay(
                                    point = 3000,
                                    durationHour = 3
                                )
                            ),
                            redeemBySpendOfferNonWeekDays = listOf(
                                CarParkOfferForSpendingQuery.RedeemBySpendOfferNonWeekDay(
                                    spendIn = 2000,
                                    durationHour = 1
                                ),
                                CarParkOfferForSpendingQuery.RedeemBySpendOfferNonWeekDay(
                                    spendIn = 3000,
                                    durationHour = 2
                                ),
                                CarParkOfferForSpendingQuery.RedeemBySpendOfferNonWeekDay(
                                    spendIn = 4000,
                                    durationHour = 3
                                )
                            ),
                            redeemBySpendOfferWeekDays = listOf(
                                CarParkOfferForSpendingQuery.RedeemBySpendOfferWeekDay(
                                    spendIn = 1000,
                                    durationHour = 1
                                ),
                                CarParkOfferForSpendingQuery.RedeemBySpendOfferWeekDay(
                                    spendIn = 2000,
                                    durationHour = 2
                                ),
                                CarParkOfferForSpendingQuery.RedeemBySpendOfferWeekDay(
                                    spendIn = 3000,
                                    durationHour = 3
                                )
                            )
                        ),
                    )
                ),
                eDirectory = CarParkOfferForSpendingQuery.EDirectory(
                    exploreMall = CarParkOfferForSpendingQuery.ExploreMall(
                        detail = CarParkOfferForSpendingQuery.Detail(
                            id = 1,
                            name = "apm",
                            enable = true,
                            logo = "logo"
                        )
                    )
                )
            ),
            add = mapOf("" to "")
        )

        /**
         * The mutation result holds a single string argument, "03:04 pm". It is a clock-style text
         * with an am/pm suffix, unlike the "03:04" duration string in the parking status entries.
         */
        val redeemFreeParkingHourByPointData = QueryResponse<RedeemFreeParkingHourByPointMutation.Data>(
            null,
            data = RedeemFreeParkingHourByPointMutation.Data(
                parking = RedeemFreeParkingHourByPointMutation.Parking(
                    RedeemFreeParkingHourByPointMutation.RedeemFreeParkingHourByPoint("03:04 pm")
                )
            ),
            add = mapOf("" to "")
        )
    }

    /**
     * Credit fixtures for a member. One redeem-status response is paired with three balance
     * responses that differ in the number and size of their balance entries.
     */
    object WelmeVoRedeem {
        /**
         * Only the SUCCESS status is supplied. Code that handles other GqlWelmeVoRedeemStatus
         * values gets no fixture from this object.
         */
        val checkRedeemStatusIsSuccess = QueryResponse<CheckWelmeVoRedeemStatusQuery.Data>(
            null,
            data = CheckWelmeVoRedeemStatusQuery.Data(
                member = CheckWelmeVoRedeemStatusQuery.MemberWelmeVo(
                    checkRedeemStatus = CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus(
                        status = GqlWelmeVoRedeemStatus.SUCCESS
                    )
                )
            ),
            add = a_2.h("CheckWelmeVoRedeemStatusQuery", "CheckWelmeVoRedeemStatusQuery")
        )

        /**
         * The Point has a first value of 401 and three balances of 50000, 50000 and 250. The
         * second value of each balance is not in sorted order (1701484515, then 1682994915, then
         * 1685673316). Code that needs them ordered must sort them itself.
         */
        val memberWelmeVo3Credits = QueryResponse<WelmeVoBalanceQuery.Data>(
            null,
            data = WelmeVoBalanceQuery.Data(
                myProfile = WelmeVoBalanceQuery.MyProfile(
                    point = WelmeVoBalanceQuery.Point(
                        401,
                        balanceList = listOf(
                            WelmeVoBalanceQuery.Balance(
                                50000,
                                1701484515,
                            ),
                            WelmeVoBalanceQuery.Balance(
                                50000,
                                1682994915,
                            ),
                            WelmeVoBalanceQuery.Balance(
                                250,
                                1685673316,
                            ),
                        )
                    )
                )
            ),
            add = mapOf("WelmeVoBalanceQuery" to "WelmeVoBalanceQuery")
        )

        /**
         * One balance entry of 2500, with the first Point value 10. The balance shares its second
         * value, 1701484515, with the first entry of memberWelmeVo3Credits.
         */
        val memberWelmeVo1Credits = QueryResponse<WelmeVoBalanceQuery.Data>(
            null,
            data = WelmeVoBalanceQuery.Data(
                myProfile = WelmeVoBalanceQuery.MyProfile(
                    point = WelmeVoBalanceQuery.Point(
                        10,
                        balanceList = listOf(
                            WelmeVoBalanceQuery.Balance(
                                2500,
                                1701484515,
                            ),
                        )
                    )
                )
            ),
            add = mapOf("WelmeVoBalanceQuery" to "WelmeVoBalanceQuery")
        )

        /**
         * Also a single balance entry, of 250, with the first Point value 1. Only the amounts and
         * the first value separate it from memberWelmeVo1Credits; the list length is the same.
         */
        val memberWelmeVo2Credits = QueryResponse<WelmeVoBalanceQuery.Data>(
            null,
            data = WelmeVoBalanceQuery.Data(
                myProfile = WelmeVoBalanceQuery.MyProfile(
                    point = WelmeVoBalanceQuery.Point(
                        1,
                        balanceList = listOf(
                            WelmeVoBalanceQuery.Balance(
                                250,
                                1701484515,
                            ),
                        )
                    )
                )
            ),
            add = mapOf("WelmeVoBalanceQuery" to "WelmeVoBalanceQuery")
        )
    }

    /**
     * The point history is given twice: as domain PointHistory objects and as the raw
     * MyProfilePointHistoryQuery response. Both hold the same five transactions in the same order.
     */
    object PointHistoryMock {
        /**
         * Entries run newest first, and totalAmount keeps its sign: −200 is the one deduction, and
         * the others (211, 872, 500, 4500) are additions. Only the first entry has a shopLogoUrl;
         * the rest are null. mallLogoUrl and mallLocation reuse the same placeholder strings as
         * the response items.
         */
        val historyItems = listOf(
            PointHistory(
                description = "Earn Points - Rewards Redemption",
                mallLogoUrl = "mallUrl",
                mallLocation = "mallLocation",
                shopLogoUrl = "7-eleven",
                transactionDate = LocalDateTime(2023, 1, 5, 20, 57, 5),
                totalAmount = 211
            ),
            PointHistory(
                description = "LUCULLUS Abundant Treasure Assorted Butter Cookie Tin (500g)",
                mallLogoUrl = "mallUrl",
                mallLocation = "mallLocation",
                shopLogoUrl = null,
                transactionDate = LocalDateTime(2023, 1, 5, 20, 56, 43),
                totalAmount = -200
            ),
            PointHistory(
                description = "Upload receipt",
                mallLogoUrl = "mallUrl",
                mallLocation = "mallLocation",
                shopLogoUrl = null,
                transactionDate = LocalDateTime(2022, 12, 31, 11, 12, 32),
                totalAmount = 872
            ),
            PointHistory(
                description = "Go Royal - Welcome Bonus Points",
                mallLogoUrl = "mallUrl",
                mallLocation = "mallLocation",
                shopLogoUrl = null,
                transactionDate = LocalDateTime(2022, 12, 30, 11, 2, 12),
                totalAmount = 500
            ),
            PointHistory(
                description = "4,500 The Point bonus points “Extra Welcome Offer”",
                mallLogoUrl = "mallUrl",
                mallLocation = "mallLocation",
                shopLogoUrl = null,
                transactionDate = LocalDateTime(2022, 12, 5, 23, 59, 59),
                totalAmount = 4500
            )
        )

        /**
         * The items carry epoch seconds in place of LocalDateTime. The gaps match historyItems:
         * 1672923425 − 1672923403 = 22 seconds, the same as between the first two domain
         * timestamps. Descriptions and totalAmount values match entry by entry, and only the first
         * item uses SPENDING_ADD_POINT; the others use UNKNOWN__. Unlike historyItems, the second
         * and third items have non-empty shopLogo values. pageInfo marks a first page that is not
         * the last, with nextPage 0 and size 3.
         */
        val pointHistoryItemResponse = QueryResponse<MyProfilePointHistoryQuery.Data>(
            null,
            data = MyProfilePointHistoryQuery.Data(
                myProfile = MyProfilePointHistoryQuery.MyProfile(
                    pointHistoryV2 = MyProfilePointHistoryQuery.PointHistoryV2(
                        item = listOf(
                            MyProfilePointHistoryQuery.Item(
                                mallLocation = "mallLocation",
                                mallLogo = "mallUrl",
                                shopLogo = "7-eleven",
                                responsibleShopBrandId = "shopUrl",
                                totalAmount = 211,
                                description = "Earn Points - Rewards Redemption",
                                transactionType = GqlPointHistoryTransactionType.SPENDING_ADD_POINT,
                                transactionDate = 1672923425L
                            ),
                            MyProfilePointHistoryQuery.Item(
                                mallLocation = "mallLocation",
                                mallLogo = "mallUrl",
                                shopLogo = "LUCULLUS",
                                responsibleShopBrandId = "shopUrl",
                                totalAmount = -200,
                                description = "LUCULLUS Abundant Treasure Assorted Butter Cookie Tin (500g)",
                                transactionType = GqlPointHistoryTransactionType.UNKNOWN__,
                                transactionDate = 1672923403L
                            ),
                            MyProfilePointHistoryQuery.Item(
                                mallLocation = "mallLocation",
                                mallLogo = "mallUrl",
                                shopLogo = "Chateraise",
                                responsibleShopBrandId = "",
                                totalAmount = 872,
                                description = "Upload receipt",
                                transactionType = GqlPointHistoryTransactionType.UNKNOWN__,
                                transactionDate = 1672456352L
                            ),
                            MyProfilePointHistoryQuery.Item(
                                mallLocation = "mallLocation",
                                mallLogo = "mallUrl",
                                shopLogo = "",
                                responsibleShopBrandId = "",
                                totalAmount = 500,
                                description = "Go Royal - Welcome Bonus Points",
                                transactionType = GqlPointHistoryTransactionType.UNKNOWN__,
                                transactionDate = 1672369332L
                            ),
                            MyProfilePointHistoryQuery.Item(
                                mallLocation = "mallLocation",
                                mallLogo = "mallUrl",
                                shopLogo = "",
                                responsibleShopBrandId = "",
                                totalAmount = 4500,
                                description = "4,500 The Point bonus points “Extra Welcome Offer”",
                                transactionType = GqlPointHistoryTransactionType.UNKNOWN__,
                                transactionDate = 1670255999L
                            )
                        ),
                        pageInfo = MyProfilePointHistoryQuery.PageInfo(
                            first = true,
                            last = false,
                            nextPage = 0,
                            removeRecords = 3,
                            size = 3,
                        )
                    )
                )
            ),
            add = a_2.h("", "")
        )
    }
}

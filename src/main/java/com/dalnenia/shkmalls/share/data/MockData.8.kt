/*
 * Holds fixed sample values for the shopping-mall app: car plates, reward and event lists, reward
 * history, coupon details, and canned GraphQL results wrapped in GqlResponse. There are no
 * methods, only read-only properties, grouped into the top-level object and two nested objects.
 * Each nested object is built on its first access, and MyRewardMockData reads sampleText from the
 * outer object, so touching it also forces MockData to initialize. The same names, codes and
 * statuses appear in both the GraphQL-shaped values and the domain-shaped values, so one form can
 * be checked against the other.
 */
package com.dalnenia.shkmalls.share.data

import app.apollo.GqlResponse
import app.myreward.EventRedemptionStatus
import app.myreward.MyRewardEventQRCode
import com.dalnenia.shkmalls.share.MyRewardCollectRewardMutation
import com.dalnenia.shkmalls.share.MyRewardDetailQuery
import com.dalnenia.shkmalls.share.MyRewardHistoryListQuery
import com.dalnenia.shkmalls.share.MyRewardRedemptionInfoStateQuery
import com.dalnenia.shkmalls.share.MyRewardRedemptionQRCodeMutation
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.myprofile.CarPlateStatus
import com.dalnenia.shkmalls.share.data.myprofile.ValidationStatus
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardCoupon
import com.dalnenia.shkmalls.share.data.myreward.MyRewardHistory
import com.dalnenia.shkmalls.share.data.myreward.RewardStatus
import com.dalnenia.shkmalls.share.data.myreward.RewardType
import com.dalnenia.shkmalls.share.type.GqlCouponStatus
import com.dalnenia.shkmalls.share.type.GqlMyRewardCodeDisplayType
import com.dalnenia.shkmalls.share.type.GqlRewardStatus
import com.dalnenia.shkmalls.share.type.MyRewardType
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

/**
 * Because these are Kotlin objects, each value is built once, on the first access to its enclosing
 * object, and that same instance is then shared by every reader. Lists come from listOf, so
 * callers see them only as read-only List.
 */
object MockData {

    val homeItems: List<Reward>
    val homeBanners: List<Reward>
    val commonItems: List<RegistrationYear>

    /**
     * Read by both redeemSuccessResponse and collectingRedemptionSuccess. Changing it changes the
     * QR payload and the collected code in both responses at once.
     */
    val sampleText: String

    val registrationFormTitles: List<RegistrationFormTitle>

    /**
     * Vehicle sample data is kept apart from the reward data, so reading plates never forces
     * MyRewardMockData to build.
     */
    object MyVehicleMockData {
        // Two plates, one for each of the ValidationStatus values shown (Validate and Pending), so
        // a list screen can show both states side by side.
        val vehicles: List<CarPlateStatus> = listOf(
            CarPlateStatus(
                vehicleNumber = "ABC12345",
                validationStatus = ValidationStatus.Validate,
            ),
            CarPlateStatus(
                vehicleNumber = "HOHOHO",
                validationStatus = ValidationStatus.Pending
            )
        )
    }

    /**
     * Reward samples come in pairs of shapes: GqlResponse values as a GraphQL client would return
     * them, and domain objects from the myreward package as the UI uses them. Several names, codes
     * and dates repeat between the two on purpose.
     */
    object MyRewardMockData {

        /**
         * Arguments to the generated GraphQL classes are positional, so their order must match
         * each constructor exactly. Reordering or adding a field in the query's generated types
         * will misplace values here or stop the build. Every GqlResponse in this object passes
         * null first and the same one-entry map last.
         */
        val rewardHistoryListSuccess: GqlResponse<MyRewardHistoryListQuery.Data?> =
            GqlResponse(
                null,
                MyRewardHistoryListQuery.Data(
                    MyRewardHistoryListQuery.MyReward(
                        MyRewardHistoryListQuery.HistoryList(
                            listOf(
                                MyRewardHistoryListQuery.Item(
                                    true, "", "LUCULLUS Abundant Treasure Assorted Butter Cookie Tin (550g)", null,
                                    MyRewardHistoryListQuery.RedeemLocation(0, "YOHO mall"),
                                    "CR3916847206574", "CR3916847206574", null, 1673020800L,
                                    MyRewardType.MY_REWARD, GqlRewardStatus.EXPIRED, false, "", "", null, null
                                ),
                                MyRewardHistoryListQuery.Item(
                                    true, "", "\u201dFootball Match Must Have\u201d Double Point Pass", null,
                                    MyRewardHistoryListQuery.RedeemLocation(0, "Metroplaza"),
                                    "CR391684ASD3D3", "CR391684ASD3D3", null, 1674748800L,
                                    MyRewardType.EVENT, GqlRewardStatus.CHECKED_IN, false, "", "", null, null
                                ),
                                MyRewardHistoryListQuery.Item(
                                    true, "", "Uber 10 % off promo code", "promoCode",
                                    MyRewardHistoryListQuery.RedeemLocation(0, "V Walk"),
                                    "CR3916C43R46Y", "CR3916C43R46Y", null, 1677427200L,
                                    MyRewardType.PROMO, GqlRewardStatus.USED, false, "", "", null, null
                                )
                            ),
                            MyRewardHistoryListQuery.PageInfo(true, false, 0, 3, 3)
                        )
                    )
                ),
                mapOf("" to "")
            )

        /**
         * Four rewards with ids reward_1 to reward_4 and validUntil dates that rise in list order,
         * alternating between YOHO mall and apm. Every one has hasQuota true and an empty
         * expiredDate, so the no-quota path gets no sample from this list.
         */
        val rewards: List<MyReward.Reward> = listOf(
            MyReward.Reward(
                id = "reward_1",
                rewardImgUrl = "",
                rewardName = "LUCULLUS Abundant Treasure Assorted Butter Cookie Tin (550g)",
                validUntil = LocalDate(2023, 1, 27), // Example expiry date
                merchantName = "YOHO mall",
                hasQuota = true,
                rewardRedemptionTransactionId = "rewardRedemptionTransactionId_1",
                expiredDate = ""
            ),
            MyReward.Reward(
                id = "reward_2",
                rewardImgUrl = "",
                rewardName = "Reservation Letter - Gyu-Kaku Assorted 6 types Yakiniku Set (1set) (10,000 points + Spending HK$100)",
                validUntil = LocalDate(2023, 3, 12),
                merchantName = "apm",
                hasQuota = true,
                rewardRedemptionTransactionId = "rewardRedemptionTransactionId_2",
                expiredDate = ""
            ),
            MyReward.Reward(
                id = "reward_3",
                rewardImgUrl = "",
                rewardName = "Shanghai Lao Lao - Enjoy 50% off on selected House - make Drinks when purchasing any a la carte items",
                validUntil = LocalDate(2023, 4, 16),
                merchantName = "YOHO mall",
                hasQuota = true,
                rewardRedemptionTransactionId = "rewardRedemptionTransactionId_3",
                expiredDate = ""
            ),
            MyReward.Reward(
                id = "reward_4",
                rewardImgUrl = "",
                rewardName = "LIFETASTIC Petite Cake 1pc (Takeaway Only)",
                validUntil = LocalDate(2023, 4, 30),
                merchantName = "apm",
                hasQuota = true,
                rewardRedemptionTransactionId = "rewardRedemptionTransactionId_4",
                expiredDate = ""
            )
        )

        /**
         * Three events chosen by how many QR codes they carry: event_1 has one, event_2 has two,
         * and event_3 has an empty list. This covers the single, multiple and none cases for any
         * code that pages or counts qrcodesData. All three share the same start and end, a
         * two-hour window on one day.
         */
        val events: List<MyReward.Event> = listOf(
            MyReward.Event(
                id = "event_1",
                rewardImgUrl = "",
                rewardName = "“Football Match Must Have” Double Point Pass",
                validUntil = LocalDate(2023, 1, 27),
                merchantName = "Metroplaza",
                hasQuota = true,
                rewardRedemptionTransactionId = "rewardRedemptionTransactionId_1",
                expiredDate = "",
                eventStartDateTime = LocalDateTime(LocalDate(2024, 7, 10), LocalTime(10, 10, 10)),
                eventEndDateTime = LocalDateTime(LocalDate(2024, 7, 10), LocalTime(12, 10, 10)),
                qrcodesData = listOf(
                    MyRewardEventQRCode(
                        null,
                        code = "code_1",
                        seq = 1,
                        eventRedemptionTransactionId = "eventRedemptionTransactionId_1",
                        attendanceStatus = EventRedemptionStatus.ATTENDED
                    )
                )
            ),
            MyReward.Event(
                id = "event_2",
                rewardImgUrl = "",
                rewardName = "“Say You Love Me” Event Pass for Your Own Video Clip",
                validUntil = LocalDate(2023, 2, 10),
                merchantName = "apm",
                hasQuota = true,
                rewardRedemptionTransactionId = "rewardRedemptionTransactionId_2",
                expiredDate = "",
                eventStartDateTime = LocalDateTime(LocalDate(2024, 7, 10), LocalTime(10, 10, 10)),
                eventEndDateTime = LocalDateTime(LocalDate(2024, 7, 10), LocalTime(12, 10, 10)),
                qrcodesData = listOf(
                    MyRewardEventQRCode(
                        null,
                        code = "code_1",
                        seq = 1,
                        eventRedemptionTransactionId = "eventRedemptionTransactionId_1",
                        attendanceStatus = EventRedemptionStatus.ATTENDED
                    ),
                    MyRewardEventQRCode(
                        null,
                        code = "code_2",
                        seq = 2,
                        eventRedemptionTransactionId = "eventRedemptionTransactionId_2",
                        attendanceStatus = EventRedemptionStatus.REDEEMED
                    )
                )
            ),
            MyReward.Event(
                id = "event_3",
                rewardImgUrl = "",
                rewardName = "V Walk - Romantic Flower Mirror Workshop",
                validUntil = LocalDate(2023, 2, 11),
                merchantName = "V Walk",
                hasQuota = true,
                rewardRedemptionTransactionId = "rewardRedemptionTransactionId_3",
                expiredDate = "",
                eventStartDateTime = LocalDateTime(LocalDate(2024, 7, 10), LocalTime(10, 10, 10)),
                eventEndDateTime = LocalDateTime(LocalDate(2024, 7, 10), LocalTime(12, 10, 10)),
                qrcodesData = listOf()
            )
        )

        /**
         * One entry per MyRewardHistory subtype: RewardItem, EventItem and PromoItem, in the same
         * order as rewardHistoryListSuccess. All three use the id "id", so anything that keys list
         * items by id would see duplicates here. Arguments are positional; EventItem takes two
         * extra trailing values, both null, and PromoItem carries its own extra string and flags.
         */
        val rewardHistory: List<MyRewardHistory> = listOf(
            MyRewardHistory.RewardItem(
                "id",
                "CR3916847206574",
                null,
                "",
                "LUCULLUS Abundant Treasure Assorted Butter Cookie Tin (550g)",
                LocalDate(2023, 1, 7),
                RewardStatus.Expired,
                "YOHO mall",
                "",
                false,
                "",
                false
            ),
            MyRewardHistory.EventItem(
                "id",
                "CR391684ASD3D3",
                null,
                "",
                "“Football Match Must Have” Double Point Pass",
                LocalDate(2023, 1, 27),
                RewardStatus.CheckedIn,
                "Metroplaza",
                "",
                false,
                "",
                false,
                null,
                null
            ),
            MyRewardHistory.PromoItem(
                "id",
                "CR3916C43R46Y",
                null,
                "",
                "Uber 10 % off promo code",
                LocalDate(2023, 2, 27),
                RewardStatus.Used,
                "",
                "",
                "111",
                true,
                true,
                ""
            )
        )
        /**
         * A successful QR redemption result whose payload is sampleText. RedemptionQrcode takes a
         * positional null before the payload, matching the nullable first field of that generated
         * type.
         */
        val redeemSuccessResponse: GqlResponse<MyRewardRedemptionQRCodeMutation.Data?> =
            GqlResponse(
                null,
                MyRewardRedemptionQRCodeMutation.Data(
                    myReward = MyRewardRedemptionQRCodeMutation.MyReward(
                        redemptionQrcode = MyRewardRedemptionQRCodeMutation.RedemptionQrcode(
                            null,
                            sampleText
                        )
                    )
                ),
                mapOf("" to "")
            )

        /**
         * A successful collect result that asks for the code to be shown as a QR code, with
         * sampleText as the code and a fixed otp. The otp equals the one in both redemptionStatus
         * responses below.
         */
        val collectingRedemptionSuccess: GqlResponse<MyRewardCollectRewardMutation.Data?> =
            GqlResponse(
                null,
                MyRewardCollectRewardMutation.Data(
                    myReward = MyRewardCollectRewardMutation.MyReward(
                        redemptionUse = MyRewardCollectRewardMutation.RedemptionUse(
                            code = sampleText,
                            otp = "123",
                            codeDisplayType = GqlMyRewardCodeDisplayType.QRCODE
                        )
                    )
                ),
                mapOf("" to "")
            )

        /**
         * The three detail responses differ only in type (MY_REWARD, EVENT, PROMO), so code that
         * branches on MyRewardType gets one sample per branch, with identical description and
         * terms text.
         */
        val getRewardInfoSuccess: GqlResponse<MyRewardDetailQuery.Data?> =
            GqlResponse(
                null,
                MyRewardDetailQuery.Data(
                    myReward = MyRewardDetailQuery.MyReward(
                        detail = MyRewardDetailQuery.Detail(
                            descriptions = "Muji description",
                            tnc = "muji tnc",
                            type = MyRewardType.MY_REWARD
                        )
                    )
                ),
                mapOf("" to "")
            )

        /**
         * The event variant of the detail response; only type differs from getRewardInfoSuccess.
         */
        val getEventInfoSuccess: GqlResponse<MyRewardDetailQuery.Data?> =
            GqlResponse(
                null,
                MyRewardDetailQuery.Data(
                    myReward = MyRewardDetailQuery.MyReward(
                        detail = MyRewardDetailQuery.Detail(
                            descriptions = "Muji description",
                            tnc = "muji tnc",
                            type = MyRewardType.EVENT
                        )
                    )
                ),
                mapOf("" to "")
            )

        /**
         * The promo variant of the detail response; only type differs from the other two.
         */
        val getPromoInfoSuccess: GqlResponse<MyRewardDetailQuery.Data?> =
            GqlResponse(
                null,
                MyRewardDetailQuery.Data(
                    myReward = MyRewardDetailQuery.MyReward(
                        detail = MyRewardDetailQuery.Detail(
                            descriptions = "Muji description",
                            tnc = "muji tnc",
                            type = MyRewardType.PROMO
                        )
                    )
                ),
                mapOf("" to "")
            )

        /**
         * A short coupon detail whose code "CR123" is the same code the redemptionStatus responses
         * return, so a flow that collects this coupon and then polls its state sees matching
         * values.
         */
        val rewardCouponInfo = MyRewardCoupon.MyRewardDetail(
            id = "1",
            imgUrl = "rewardImgUrl",
            rewardName = "Muji free gift",
            validUntil = LocalDate(2024, 11, 13),
            merchantName = "Apm",
            descriptions = "Muji description",
            tnc = "muji tnc",
            code = "CR123",
            type = RewardType.Coupon
        )
        /**
         * Same id, name, dates and text as rewardCouponInfo, but as MyEventDetail: it has no code
         * or type and adds a start and end time instead.
         */
        val eventCouponInfo = MyRewardCoupon.MyEventDetail(
            id = "1",
            imgUrl = "rewardImgUrl",
            rewardName = "Muji free gift",
            validUntil = LocalDate(2024, 11, 13),
            merchantName = "Apm",
            descriptions = "Muji description",
            tnc = "muji tnc",
            eventStartDateTime = LocalDateTime(LocalDate(2024, 7, 10), LocalTime(10, 10, 10)),
            eventEndDateTime = LocalDateTime(LocalDate(2024, 7, 10), LocalTime(12, 10, 10))
        )
        /**
         * A long-text sample for the popup. descriptions separates paragraphs with blank lines and
         * also contains a single line break mid-sentence, while tnc puts each clause on its own
         * line with single line breaks. Both test wrapping and scrolling with real-length content.
         */
        val popupCouponInfo = MyRewardCoupon.MyRewardDetail(
            id = "CC5135479921784",
            imgUrl = "",
            rewardName = "LUCULLUS Abundant Treasure Assorted Butter Cookie Tin (550g)",
            validUntil = LocalDate(2023, 1, 27),
            merchantName = "YOHO mall",
            descriptions = "Exclusive Offer: 200 points + HK$80\n\n(Original Price: HK$88)\n\n-Boiled with four kinds of fresh and with \nLorem ipsum dolor sit amet consectetur. Euismod tellus arcu consequat et vulputate. At diam metus lorem urna dictum amet dui cras.\n\n-Member is required to collect the gift at selected YATA Nakitora store on or before 13 Dec 2022, otherwise, it wll be considered as forfeiting the redemption.",
            tnc = "Member is required to redeem a box of Abundant Treasure Assorted Butter Cookie Tin (550g) (318886) (Reference Price: HK$ 258.00) at LUCULLUS in the selected mall in person from 29 December until 27 January 2023 by presenting the e-coupon.\nThe e-coupon shall be invalid after Validity Date.\nPlease select fully redeem by Points, or Points and special Price for your redemption.\nMember can only redeem 3 boxes per day. Offer is available on a first-come-first-served basis, while stocks last.\nMember is required to check and accept the condition of the gift at the time of collection. No rewards will be re-issued and no bonus points will be refunded afterwards.\nPlease check with shop staff for the stock status prior to your visit.\nApplicable to the rewards redemption with online payment for the special price:\nSpecial price shall be displayed in the Hong Kong Dollar. Bonus points and special price required may vary. Confirmation of the redemption means members accept bonus points and special price required which is displayed upon redemption.",
            code = "2",
            type = RewardType.Coupon
        )
        /**
         * Shares the id and both long texts with popupCouponInfo and differs only in name and
         * event times, so the reward popup and the event popup can be compared with the same
         * content.
         */
        val popupEventCouponInfo = MyRewardCoupon.MyEventDetail(
            id = "CC5135479921784",
            imgUrl = "",
            rewardName = "“Say You Love Me” Event Pass for Your Own Video Clip",
            validUntil = LocalDate(2023, 1, 27),
            merchantName = "YOHO mall",
            descriptions = "Exclusive Offer: 200 points + HK$80\n\n(Original Price: HK$88)\n\n-Boiled with four kinds of fresh and with \nLorem ipsum dolor sit amet consectetur. Euismod tellus arcu consequat et vulputate. At diam metus lorem urna dictum amet dui cras.\n\n-Member is required to collect the gift at selected YATA Nakitora store on or before 13 Dec 2022, otherwise, it wll be considered as forfeiting the redemption.",
            tnc = "Member is required to redeem a box of Abundant Treasure Assorted Butter Cookie Tin (550g) (318886) (Reference Price: HK$ 258.00) at LUCULLUS in the selected mall in person from 29 December until 27 January 2023 by presenting the e-coupon.\nThe e-coupon shall be invalid after Validity Date.\nPlease select fully redeem by Points, or Points and special Price for your redemption.\nMember can only redeem 3 boxes per day. Offer is available on a first-come-first-served basis, while stocks last.\nMember is required to check and accept the condition of the gift at the time of collection. No rewards will be re-issued and no bonus points will be refunded afterwards.\nPlease check with shop staff for the stock status prior to your visit.\nApplicable to the rewards redemption with online payment for the special price:\nSpecial price shall be displayed in the Hong Kong Dollar. Bonus points and special price required may vary. Confirmation of the redemption means members accept bonus points and special price required which is displayed upon redemption.",
            eventStartDateTime = LocalDateTime(LocalDate(2024, 7, 10), LocalTime(10, 10, 10)),
            eventEndDateTime = LocalDateTime(LocalDate(2024, 7, 10), LocalTime(12, 10, 10))
        )

        /**
         * Mixes named and positional arguments. Kotlin accepts this only while each positional
         * argument sits in its own parameter slot, so otp must stay the first parameter and the
         * unnamed "CR123" the second.
         */
        val redemptionStatusSuccess: GqlResponse<MyRewardRedemptionInfoStateQuery.Data?> =
            GqlResponse(
                null,
                MyRewardRedemptionInfoStateQuery.Data(
                    myReward = MyRewardRedemptionInfoStateQuery.MyReward(
                        redemptionStatus = MyRewardRedemptionInfoStateQuery.RedemptionStatus(
                            otp = "123", "CR123", status = GqlCouponStatus.Redeemed
                        )
                    )
                ),
                mapOf("" to "")
            )
        /**
         * Identical to redemptionStatusSuccess except for status Pending, giving the two outcomes
         * a status check can take.
         */
        val redemptionStatusPending: GqlResponse<MyRewardRedemptionInfoStateQuery.Data?> =
            GqlResponse(
                null,
                MyRewardRedemptionInfoStateQuery.Data(
                    myReward = MyRewardRedemptionInfoStateQuery.MyReward(
                        redemptionStatus = MyRewardRedemptionInfoStateQuery.RedemptionStatus(
                            otp = "123", "CR123", status = GqlCouponStatus.Pending
                        )
                    )
                ),
                mapOf("" to "")
            )
    }
}

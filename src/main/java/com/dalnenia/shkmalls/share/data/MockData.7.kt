/*
 * Supplies fixed sample data for the reward, receipt history, registration form and home screens.
 * Rewards and events take numbers from a shared counter called seed, which each item reads and
 * then advances, so their text and flags depend on where the counter stands when the object is
 * first used. Receipt history comes in two shapes holding the same four receipts in the same
 * order. One shape is the raw query items, which the init block also splits into two pages of two.
 * The other is ReceiptStatus records with typed approval states.
 */
package com.dalnenia.shkmalls.share.data

import network.QueryResponse
import com.dalnenia.shkmalls.share.EarnPointUploadReceiptHistoryQuery
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus
import com.dalnenia.shkmalls.share.data.myprofile.ApprovalStatus as ReceiptApprovalStatus
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardHistory
import com.dalnenia.shkmalls.share.type.ApprovalStatus
import kotlinx.datetime.LocalDate

/**
 * The private constructor leaves the companion's instance as the only MockData object; the nested
 * objects and companion lists are reached without an instance.
 */
class MockData private constructor() {
    /**
     * Mock for Rewards
     */
    object MyRewardMockData {
        /**
         * Builds three rewards, each with its own counter value. isActive is false for multiples
         * of 3 and canRedeemed is false for multiples of 5. For example, a value of 3 gives
         * requireCash 1003, isActive false and canRedeemed true.
         */
        val rewards =
            (1..3).map {
                MyReward.Reward().apply {
                    // Post-increment hands the current value to this item and moves seed on, so
                    // consecutive rewards get consecutive numbers. Because object properties
                    // initialise in declaration order, events then continue from where rewards
                    // stopped.
                    val random = seed++
                    categoryName = "Category $random"
                    rewardName = "Reward $random"
                    imageUrl = DrawableHelper.RES_IMAGE_TYPE + "shkp_mall_mall_mogkok_logo"
                    description = "E-voucher $random"
                    requireCash = 1000 + random
                    redeemDeadline = LocalDate(2030, 12, 2)
                    promotions = listOf("Promo code $random")
                    isActive = random % 3 != 0
                    canRedeemed = random % 5 != 0
                    redeemCount = listOf("abc:0", "abc:$random")
                }
            }
        /**
         * Builds three events whose cost is 2000 plus the counter value. All of them share the
         * same December 2030 start and end dates.
         */
        val events =
            (1..3).map {
                MyReward.Event().apply {
                    val random = seed++
                    category = "Category $random"
                    title = "Event $random"
                    imageUrl = DrawableHelper.RES_IMAGE_TYPE + "common_mapicon_carpark"
                    description = "E-voucher $random"
                    cost = 2000 + random
                    startTime = LocalDate(2030, 12, 1)
                    endTime = LocalDate(2030, 12, 31)
                    location = "Location $random"
                    // Checks the lowest bit, so only even counter values enable redemption: 4
                    // gives true and 5 gives false.
                    isEnableRedeemed = (random and 1) == 0
                }
            }
        /**
         * The range 1..1 yields a single entry with it = 1, so expReq becomes 1001 and status
         * becomes 1 % 5 = 1.
         */
        val rewardHistory =
            (1..1).map {
                MyRewardHistory().apply {
                    imageUrl = DrawableHelper.RES_IMAGE_TYPE + "shkp_mall_mall_mogkok_logo"
                    redeemedDate = LocalDate(2030, 11, 5)
                    rewardName = "E-voucher 02"
                    type = "Beauty"
                    expReq = 1000 + it
                    status = it % 5
                }
            }
    }

    /**
     * Mock for myProfile > history of receipt submission
     */
    object MyReceiptStatusMockData {
        /**
         * Four receipts in a fixed order, each matching the entry at the same index of
         * receiptRecords by merchant, amount and status. The three leading empty strings fill the
         * first positional parameters. pointEarned equals the whole amount, even for the
         * processing and rejected receipts. rejectReason is set only on the REJECTED item.
         */
        val receiptItems = listOf(
            EarnPointUploadReceiptHistoryQuery.Item(
                "",
                "",
                "",
                merchant = "7-Eleven",
                transDate = 1666368000000,
                totalAmt = "42.0",
                pointEarnStatus = ApprovalStatus.APPROVED,
                updateAt = 1668182400000,
                pointEarned = 42,
                rejectReason = null
            ),
            EarnPointUploadReceiptHistoryQuery.Item(
                "",
                "",
                "",
                merchant = "Log-on",
                transDate = 1668873600000,
                totalAmt = "107.0",
                pointEarnStatus = ApprovalStatus.PROCESSING,
                updateAt = 1668873600000,
                pointEarned = 107,
                rejectReason = null
            ),
            EarnPointUploadReceiptHistoryQuery.Item(
                "",
                "",
                "",
                merchant = "YATA Supermarket",
                transDate = 1668096000000,
                totalAmt = "276.0",
                pointEarnStatus = ApprovalStatus.REJECTED,
                updateAt = 1668182400000,
                pointEarned = 276,
                rejectReason = "Missing receipt or electronic payment slip (credit card payment slip or screen capture of mobile payment transaction record)"
            ),
            EarnPointUploadReceiptHistoryQuery.Item(
                "",
                "",
                "",
                merchant = "Five Guys",
                transDate = 1666627200000,
                totalAmt = "89.0",
                pointEarnStatus = ApprovalStatus.APPROVED,
                updateAt = 1665936000000,
                pointEarned = 89,
                rejectReason = null
            ),
        )

        /**
         * Runs during object initialisation after receiptItems is assigned and before
         * receiptRecords. Moving it above receiptItems would make it read that list before it
         * holds a value.
         */
        init {
            // Full history response; the paged responses below reuse its page info
            val allPages = QueryResponse(
                null,
                EarnPointUploadReceiptHistoryQuery.Data(
                    earnPoint = EarnPointUploadReceiptHistoryQuery.EarnPoint(
                        uploadReceiptHistory = EarnPointUploadReceiptHistoryQuery.UploadReceiptHistory(
                            page = receiptItems,
                            pageInfo = EarnPointUploadReceiptHistoryQuery.PageInfo(1, true, true, 6, 6)
                        )
                    )
                ),
                mapOf("" to "")
            )
            // First page: subList(0, 2) excludes the end index, so it holds indices 0 and 1
            // (7-Eleven, Log-on). The !! does not throw here because allPages was just built with
            // non-null data down to pageInfo.
            QueryResponse(
                null,
                EarnPointUploadReceiptHistoryQuery.Data(
                    earnPoint = EarnPointUploadReceiptHistoryQuery.EarnPoint(
                        uploadReceiptHistory = EarnPointUploadReceiptHistoryQuery.UploadReceiptHistory(
                            page = receiptItems.subList(0, 2),
                            pageInfo = allPages.data?.earnPoint?.uploadReceiptHistory?.pageInfo!!
                        )
                    )
                ),
                mapOf("" to "")
            )
            // Second page: indices 2 and 3 (YATA Supermarket, Five Guys). Together with the first
            // page it covers the whole list without overlap, and both pages reuse the page info of
            // the full response.
            QueryResponse(
                null,
                EarnPointUploadReceiptHistoryQuery.Data(
                    earnPoint = EarnPointUploadReceiptHistoryQuery.EarnPoint(
                        uploadReceiptHistory = EarnPointUploadReceiptHistoryQuery.UploadReceiptHistory(
                            page = receiptItems.subList(2, 4),
                            pageInfo = allPages.data?.earnPoint?.uploadReceiptHistory?.pageInfo!!
                        )
                    )
                ),
                mapOf("" to "")
            )
        }

        /**
         * The same receipts in domain form. APPROVED carries points and an update date, REJECTED
         * carries a reason and an update date, and PROCESSING carries neither. The unnamed
         * LocalDate after the named merchant argument is allowed because it still sits in its own
         * parameter position.
         */
        val receiptRecords = listOf(
            ReceiptStatus(
                "",
                merchant = "7-Eleven",
                LocalDate(2022, 10, 22),
                totalAmtHKD = 42.0,
                approvalStatus = ReceiptApprovalStatus.APPROVED(
                    pointEarned = 42,
                    updateAt = LocalDate(2022, 11, 12),
                ),
            ),
            ReceiptStatus(
                "",
                merchant = "Log-on",
                LocalDate(2022, 11, 20),
                totalAmtHKD = 107.00,
                approvalStatus = ReceiptApprovalStatus.PROCESSING,
            ),
            ReceiptStatus(
                "",
                merchant = "YATA Supermarket",
                LocalDate(2022, 11, 11),
                totalAmtHKD = 276.0,
                approvalStatus = ReceiptApprovalStatus.REJECTED(
                    reason = "Missing receipt or electronic payment slip (credit card payment slip or screen capture of mobile payment transaction record)",
                    updateAt = LocalDate(2022, 11, 12)
                ),
            ),
            ReceiptStatus(
                "",
                merchant = "Five Guys",
                LocalDate(2022, 10, 25),
                totalAmtHKD = 89.00,
                approvalStatus = ReceiptApprovalStatus.APPROVED(
                    pointEarned = 89,
                    updateAt = LocalDate(2022, 10, 17),
                ),
            )
        )
    }
    /**
     * Holds the shared instance and the sample lists for the registration and home screens. All of
     * them are created once, when the companion is first accessed.
     */
    companion object {
        val instance = MockData()
        /**
         * Mock for register banner--registrationForm
         */
        val commonItems: List<RegistrationYear> =
            listOf(
                RegistrationYear2020(),
                RegistrationYear2021(),
                RegistrationYear2022()
            )
        /**
         * Mock for register banner--registrationForm
         */
        val registrationFormTitles =
            listOf(
                RegistrationFormTitle.RegistrationFormTitle1(),
                RegistrationFormTitle.RegistrationFormTitle2(),
                RegistrationFormTitle.RegistrationFormTitle3(),
                RegistrationFormTitle.RegistrationFormTitle4({}),
                RegistrationFormTitle.RegistrationFormTitle5(),
            )
        /**
         * Four rewards with the same cash value and expiry, differing only in description. The
         * last has an empty description, which covers the empty-text case.
         */
        val homeItems2 =
            listOf(
                Reward(
                    description = "Biu...",
                    enumCash = 1500,
                    expireDate = LocalDate(2022, 12, 21),
                ),
                Reward(
                    description = "Poof...",
                    enumCash = 1500,
                    expireDate = LocalDate(2022, 12, 21),
                ),
                Reward(
                    description = "Jizz...",
                    enumCash = 1500,
                    expireDate = LocalDate(2022, 12, 21),
                ),
                Reward(
                    description = "",
                    enumCash = 1500,
                    expireDate = LocalDate(2022, 12, 21),
                ),
            )
    }
}

/*
 * Builds fixed sample data for the wallet, onboarding, parking bad-debt, fee-settlement,
 * payment-session and parking-lot screens. The samples are grouped into nested singleton objects,
 * and each object fills its values in an init block the first time it is touched. Only the two
 * card lists and the parking-lot list are exposed as properties; every other sample is a local
 * inside its init block, mostly query or mutation data wrapped in a QueryResponse whose first
 * argument is null. The nested objects share no state except the outer lateinit sampleText, which
 * ParkingLot reads while initialising, so it must be assigned before ParkingLot is first accessed.
 */
package com.dalnenia.shkmalls.share.data

import com.dalnenia.shkmalls.share.AutoPayStatusQuery
import com.dalnenia.shkmalls.share.CarParkListQuery
import com.dalnenia.shkmalls.share.CountryCodeQuery
import com.dalnenia.shkmalls.share.DeleteCardMutation
import com.dalnenia.shkmalls.share.HasBadDebtQuery
import com.dalnenia.shkmalls.share.MallSimpleDetailQuery
import com.dalnenia.shkmalls.share.NearestMallQuery
import com.dalnenia.shkmalls.share.NearestParkingLotQuery
import com.dalnenia.shkmalls.share.ParkingFeeSettleStatusQuery
import com.dalnenia.shkmalls.share.SetCardAsDefaultMutation
import com.dalnenia.shkmalls.share.StaticContentAppTncQuery
import com.dalnenia.shkmalls.share.StaticContentOnboardingImageQuery
import com.dalnenia.shkmalls.share.WalletCardQuery
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.data.mywallet.CardType
import com.dalnenia.shkmalls.share.data.parking.CreateParkingPaymentSessionResponse
import com.dalnenia.shkmalls.share.type.GqlAutoPayPaymentStatus
import com.dalnenia.shkmalls.share.type.GqlCarParkType
import com.dalnenia.shkmalls.share.type.GqlFreezeAutoPay
import com.dalnenia.shkmalls.share.type.GqlFreezeStatus
import com.dalnenia.shkmalls.share.type.GqlPaymentMeanStatus
import com.dalnenia.shkmalls.share.type.GqlPaymentProvider
import kotlinx.datetime.LocalDateTime

import graphql.QueryResponse
import app.parking.BadDebtStatus
import app.parking.CarPlateParkingVersion
import app.parking.MallCarparkLocation
import app.parking.ParkingReceipt
import reward.Currencies
import card.CardInfo

// Mock data holders that build sample wallet cards, onboarding content, parking bad debt,
// parking fee settlement, parking lots and a parking payment response.
object MockData {

    /**
     * Wallet card samples; the init block runs once, on first access to this object, and both
     * lists are fixed after that.
     */
    object MyWalletCardListMockData {

        /**
         * Baseline state: card 2 is the default, card 1 is normal and card 3 is expired.
         */
        val cards: List<CardInfo>

        /**
         * The same three cards after the default moves from card 2 to card 1, with card 3 still
         * expired.
         */
        val alternateCards: List<CardInfo>

        /**
         * Both list vals are declared without initialisers, so each must be assigned exactly once
         * in this block or the object does not compile.
         */
        init {
            // Raw payment-mean records in the query's shape, and the display strings below line up
            // with them. For example, "651212" and "1826" with month "12" and year "2025" appear
            // as card "6512 12XX XXXX 1826" expiring "12/25". The second record is the only one
            // with true in its boolean slot, as card 2 is the only Default entry in cards. The
            // third record has EXPIRED status, like card 3.
            val paymentMeans = WalletCardQuery.Data(
                WalletCardQuery.Payment(
                    listOf(
                        WalletCardQuery.MyPaymentMean(
                            "651212",
                            "1826",
                            "12",
                            "2025",
                            1,
                            false,
                            GqlPaymentProvider.VISA,
                            GqlPaymentMeanStatus.ACTIVE
                        ),
                        WalletCardQuery.MyPaymentMean(
                            "345597",
                            "4562",
                            "03",
                            "2027",
                            2,
                            true,
                            GqlPaymentProvider.VISA,
                            GqlPaymentMeanStatus.ACTIVE
                        ),
                        WalletCardQuery.MyPaymentMean(
                            "231154",
                            "9723",
                            "11",
                            "2024",
                            3,
                            false,
                            GqlPaymentProvider.VISA,
                            GqlPaymentMeanStatus.EXPIRED
                        )
                    )
                )
            )

            // Each card number keeps the first six and last four digits, fills the middle with X
            // and is split into groups of four; ids 1 to 3 follow the order of the payment-mean
            // records.
            cards = listOf(
                CardInfo(
                    id = 1,
                    cardId = "6512 12XX XXXX 1826",
                    expireDate = "12/25",
                    cardType = CardType.Visa,
                    cardStatus = CardStatus.Normal
                ),
                CardInfo(
                    id = 2,
                    cardId = "3455 97XX XXXX 4562",
                    expireDate = "03/27",
                    cardType = CardType.Master,
                    cardStatus = CardStatus.Default
                ),
                CardInfo(
                    id = 3,
                    cardId = "2311 54XX XXXX 9723",
                    expireDate = "11/24",
                    cardType = CardType.UnionPay,
                    cardStatus = CardStatus.Expired
                )
            )

            // Only cardStatus differs from cards; ids, numbers, expiry dates and types are
            // identical, so entries can be matched by id across the two lists.
            alternateCards = listOf(
                CardInfo(
                    id = 1,
                    cardId = "6512 12XX XXXX 1826",
                    expireDate = "12/25",
                    cardType = CardType.Visa,
                    cardStatus = CardStatus.Default
                ),
                CardInfo(
                    id = 2,
                    cardId = "3455 97XX XXXX 4562",
                    expireDate = "03/27",
                    cardType = CardType.Master,
                    cardStatus = CardStatus.Normal
                ),
                CardInfo(
                    id = 3,
                    cardId = "2311 54XX XXXX 9723",
                    expireDate = "11/24",
                    cardType = CardType.UnionPay,
                    cardStatus = CardStatus.Expired
                )
            )

            // Delete-card mutation results carrying true and false in the payment field, one for
            // each branch of code that checks that flag.
            val deleteCardTrue = QueryResponse(
                null,
                DeleteCardMutation.Data(payment = DeleteCardMutation.Payment(true)),
                mapOf("" to "")
            )

            val deleteCardFalse = QueryResponse(
                null,
                DeleteCardMutation.Data(payment = DeleteCardMutation.Payment(false)),
                mapOf("" to "")
            )

            // The same true and false pair for the set-as-default mutation.
            val setDefaultTrue = QueryResponse(
                null,
                SetCardAsDefaultMutation.Data(payment = SetCardAsDefaultMutation.Payment(true)),
                mapOf("" to "")
            )

            val setDefaultFalse = QueryResponse(
                null,
                SetCardAsDefaultMutation.Data(payment = SetCardAsDefaultMutation.Payment(false)),
                mapOf("" to "")
            )

        }
    }

    /**
     * Static content samples: onboarding pages, the terms text and the country-code picklist, all
     * built as locals inside init.
     */
    object Onboarding {

        init {

            // Two onboarding pages numbered 1 and 2 share a title and image URL and differ only in
            // the amounts in the description; the trailing comma after the second item adds no
            // third page.
            val onboardingData = QueryResponse(
                null,
                StaticContentOnboardingImageQuery.Data(
                    general = StaticContentOnboardingImageQuery.General(
                        listOf(
                            StaticContentOnboardingImageQuery.OnboardingImage(
                                page = 1,
                                title = "_EARN POINTS",
                                description = "_Spend HK$1 to earn 1Point Earn more to get more!",
                                url = "https://picsum.photos/200/300"
                            ),
                            StaticContentOnboardingImageQuery.OnboardingImage(
                                page = 2,
                                title = "_EARN POINTS",
                                description = "_Spend HK$2 to earn 2Point Earn more to get more!",
                                url = "https://picsum.photos/200/300"
                            ),

                            )
                    )

                ),
                mapOf("RewardDetail" to "RewardDetail")
            )

            // The terms text is held in a raw string, so any backslash sequences in it would be
            // kept literally rather than escaped.
            val appTNCData = QueryResponse(
                null,
                StaticContentAppTncQuery.Data(
                    general = StaticContentAppTncQuery.General(
                        appTnc = """_tnc"""
                    )
                ),
                mapOf("" to "")
            )

            // Country calling codes in picklist order, starting with "852", stored as digit
            // strings with no plus sign.
            val countryCodeData = QueryResponse(
                null,
                CountryCodeQuery.Data(
                    picklist = CountryCodeQuery.PickList(
                        listOf("852", "86", "886", "853")
                    )
                ),
                mapOf("raw_country_code" to "raw_country_code")
            )
        }
    }

    /**
     * Parking bad-debt and auto-pay samples: a profile with no debt, a profile in debt, an
     * auto-pay status and a settled-debt summary.
     */
    object ParkingBabDebtMock {

        init {
            // Differs from debtData only in its NO_OUTSTANDING status and its context map; the
            // outstanding record list holds the same single entry, so the status field, not the
            // list, separates the two cases.
            val noDebtData = QueryResponse(
                null,
                HasBadDebtQuery.Data(
                    myProfile = HasBadDebtQuery.MyProfile(
                        carParkAutoPayStatus = HasBadDebtQuery.CarParkAutoPayStatus(
                            carParkAutoPayFailedLimit = 100.0,
                            carParkAutoPayStatus = GqlAutoPayPaymentStatus.NO_OUTSTANDING,
                            carParkAutoPayFreezeStatus = GqlFreezeStatus.NORMAL,
                            outstandingRecords = listOf(
                                HasBadDebtQuery.OutstandingRecord(
                                    1,
                                    "AA123",
                                    1672397415,
                                    1,
                                    "APM",
                                    "AA123"
                                )
                            )
                        )
                    )
                ),

                mapOf("" to "")
            )

            // Context map given as the third QueryResponse argument of debtData, instead of the
            // single-entry map used by the other samples.
            val debtContext = mapOf(
                "traceId" to "123456"
            )

            // Debt case: status HAS_OUTSTANDING, with the same failed limit of 100.0 and freeze
            // status NORMAL as the no-debt case.
            val debtData = QueryResponse(
                null,
                HasBadDebtQuery.Data(
                    myProfile = HasBadDebtQuery.MyProfile(
                        carParkAutoPayStatus = HasBadDebtQuery.CarParkAutoPayStatus(
                            carParkAutoPayFailedLimit = 100.0,
                            carParkAutoPayStatus = GqlAutoPayPaymentStatus.HAS_OUTSTANDING,
                            carParkAutoPayFreezeStatus = GqlFreezeStatus.NORMAL,
                            outstandingRecords = listOf(
                                HasBadDebtQuery.OutstandingRecord(
                                    1,
                                    "AA123",
                                    1672397415,
                                    1,
                                    "APM",
                                    "AA123"
                                )
                            )
                        )
                    )
                ),
                debtContext
            )


            // Auto-pay is INACTIVE and FREEZED, with one vehicle entry and two payment means: the
            // first is EXPIRED with false, the second is ACTIVE with true.
            val apStatusNoEnable = QueryResponse(
                null,
                AutoPayStatusQuery.Data(
                    AutoPayStatusQuery.MyProfile(
                        vehicleList = listOf(AutoPayStatusQuery.VehicleList(true)),
                        carParkAutoPay = AutoPayStatusQuery.CarParkAutoPayStatus(
                            GqlFreezeAutoPay.INACTIVE,
                            GqlFreezeStatus.FREEZED
                        )
                    ),
                    AutoPayStatusQuery.Payment(
                        listOf(
                            AutoPayStatusQuery.MyPaymentMean(
                                false,
                                GqlPaymentMeanStatus.EXPIRED
                            ),
                            AutoPayStatusQuery.MyPaymentMean(
                                true,
                                GqlPaymentMeanStatus.ACTIVE
                            )
                        )
                    )
                ),

                mapOf("" to "")
            )

            // One fixed LocalDateTime with no time zone, shared by all three receipts so their
            // times compare equal.
            val datetime = LocalDateTime(
                year = 2022,
                monthNumber = 3,
                dayOfMonth = 1,
                hour = 6,
                minute = 56,
                second = 55,
                nanosecond = 0
            )

            // Settled-debt summary with a total of 200.0 over three receipts at different malls;
            // the total is stored as given and is not computed from the receipts.
            val badDebtSettle = BadDebtStatus(
                totalFailedAmount = 200.0,
                failedRecords = listOf(
                    ParkingReceipt("202204290002", "A1234567", "wwwtc mall", datetime, 1, 1),
                    ParkingReceipt("202204290002", "B1234567", "apm", datetime, 1, 1),
                    ParkingReceipt("2204290002", "C1234567", "Moko", datetime, 1, 1)
                )
            )
        }

    }

    /**
     * Parking-fee settlement samples that set the threshold and payment-method flags to opposite
     * combinations.
     */
    object ParkingFeeSettle {

        init {
            // Above the threshold, with 10 days and 1 block to clear, and the payment method
            // inactive.
            val clearFee = QueryResponse(
                null,
                ParkingFeeSettleStatusQuery.Data(
                    carPark = ParkingFeeSettleStatusQuery.CarPark(
                        parkingFeeSettleStatus = ParkingFeeSettleStatusQuery.ParkingFeeSettleStatus(
                            totalBlockToClearParkingFee = 1,
                            totalDaysToClearParkingFee = 10,
                            isAboveThreshold = true,
                            isPaymentMethodActive = false
                        )
                    )
                ),
                mapOf("" to "")
            )

            // Below the threshold, with the day count null and the payment method active, so any
            // reader of totalDaysToClearParkingFee has to handle null.
            val clearFeeNoMethod = QueryResponse(
                null,
                ParkingFeeSettleStatusQuery.Data(
                    carPark = ParkingFeeSettleStatusQuery.CarPark(
                        parkingFeeSettleStatus = ParkingFeeSettleStatusQuery.ParkingFeeSettleStatus(
                            totalBlockToClearParkingFee = 1,
                            totalDaysToClearParkingFee = null,
                            isAboveThreshold = false,
                            isPaymentMethodActive = true
                        )
                    )
                ),
                mapOf("" to "")
            )
        }

    }

    /**
     * A single payment-session sample for car-plate parking.
     */
    object ParkingPaymentMockResponse {
        init {
            // Four hours parked and four charged, for a total of 46 in HKD; every nullable field
            // is null, and the version is V1.
            val createParkingPaymentSessionResponse = CreateParkingPaymentSessionResponse(
                carPlateNumber = "A1234567",
                carParkType = "wwwtc mall",
                totalParkingHour = 4,
                chargeHour = 4,
                startTime = null,
                totalAmount = 46,
                parkingColor = null,
                currencyCode = Currencies.HKD,
                isParkingChargeFree = 1,
                totalIPSSAmount = 1,
                customerOrderId = null,
                requirePlateProvideReminder = false,
                isPaymentAllow = null,
                meta = null,
                version = CarPlateParkingVersion.V1
            )
        }
    }

    /**
     * Parking-lot samples: mall detail, a typed car-park list, the nearest lots in query shape and
     * the same lots as MallCarparkLocation.
     */
    object ParkingLot {

        /**
         * Exposed list of the three nearest lots, written by hand from the same values as
         * nearestParkingLots.
         */
        val parkingLots: List<MallCarparkLocation>

        /**
         * Reads MockData.sampleText six times. If that lateinit is unset when this object is first
         * accessed, the init throws, and on the JVM the object stays unusable for the rest of the
         * process.
         */
        init {
            // Mall detail with mallCode 1, the same code that nearestMall returns at the end of
            // this block.
            val mall = MallSimpleDetailQuery.Data(
                eDirectory = MallSimpleDetailQuery.EDirectory(
                    exploreMall = MallSimpleDetailQuery.ExploreMall(
                        detail = MallSimpleDetailQuery.Detail(
                            mallCode = 1,
                            cname = "apm",
                            allowContactlessPayment = false,
                            logoUrl = "logo"
                        )
                    )
                )
            )
            // Wraps the mall detail in a QueryResponse whose map is keyed by the query name.
            val pribeZaResponseMock = QueryResponse(
                null,
                mall,
                mapOf("MallSimpleDetailQuery" to "MallSimpleDetailQuery")
            )

            // Seven car parks covering all three type values: MALL for ids 1, 2 and 4, WILSON for
            // 3 and 6, and NONE for 5 and 7. A filter that keeps only MALL would return Amall,
            // Bmall and Dmall.
            val carPark = CarParkListQuery.Data(
                carPark = CarParkListQuery.CarPark(
                    listOf(
                        CarParkListQuery.CarParkList(GqlCarParkType.MALL, "", 1, "Amall"),
                        CarParkListQuery.CarParkList(GqlCarParkType.MALL, "", 2, "Bmall"),
                        CarParkListQuery.CarParkList(GqlCarParkType.WILSON, "", 3, "Cmall"),
                        CarParkListQuery.CarParkList(GqlCarParkType.MALL, "", 4, "Dmall"),
                        CarParkListQuery.CarParkList(GqlCarParkType.NONE, "", 5, "Emall"),
                        CarParkListQuery.CarParkList(GqlCarParkType.WILSON, "", 6, "Fmall"),
                        CarParkListQuery.CarParkList(GqlCarParkType.NONE, "", 7, "Gmall")
                    )
                )
            )
            // Wraps the car-park list the same way as the mall detail above, reusing the same map.
            val carParkResponse = QueryResponse(
                null,
                carPark,
                mapOf("MallSimpleDetailQuery" to "MallSimpleDetailQuery")
            )

            // Three lots that share the first value 123 and are numbered 1 to 3. Coordinates are
            // strings here and become Double in parkingLots, so "114.187630" becomes 114.18763.
            // Vacancy covers three shapes: level known with no reserve, reserve known with no
            // level, and every field null.
            val nearestParkingLots = QueryResponse(
                null,
                NearestParkingLotQuery.Data(
                    carPark = NearestParkingLotQuery.CarPark(
                        listOf(
                            NearestParkingLotQuery.NearestParkingLot(
                                123,
                                "280 Gloucester Rd, Causeway Bay",
                                true,
                                1,
                                "22.330677",
                                "114.187148",
                                "wwwtc mall",
                                parkingOffer = NearestParkingLotQuery.ParkingOffer(
                                    MockData.sampleText
                                ),
                                vacancy = NearestParkingLotQuery.Vacancy(
                                    totalLevel = 5,
                                    totalVacancy = 100,
                                    reserveVacancy = null
                                )
                            ),
                            NearestParkingLotQuery.NearestParkingLot(
                                123,
                                "262 Gloucester Road, Causeway Bay",
                                false,
                                2,
                                "22.331235",
                                "114.187630",
                                "COFCO Tower",
                                parkingOffer = NearestParkingLotQuery.ParkingOffer(
                                    MockData.sampleText
                                ),
                                vacancy = NearestParkingLotQuery.Vacancy(
                                    totalLevel = null,
                                    totalVacancy = 100,
                                    reserveVacancy = 5
                                )
                            ),
                            NearestParkingLotQuery.NearestParkingLot(
                                123,
                                "310 Gloucester Road, Causeway Bay",
                                false,
                                3,
                                "22.330774439290735",
                                "114.18864979827134",
                                "The Park Lane",
                                parkingOffer = NearestParkingLotQuery.ParkingOffer(
                                    MockData.sampleText
                                ),
                                vacancy = NearestParkingLotQuery.Vacancy(
                                    totalLevel = null,
                                    totalVacancy = null,
                                    reserveVacancy = null
                                )
                            )
                        )
                    )
                ),
                mapOf("MallSimpleDetailQuery" to "MallSimpleDetailQuery")
            )

            // The three numbers after the coordinates follow each lot's vacancy as totalVacancy,
            // totalLevel and reserveVacancy: lot 1 is 100, 5, null, lot 2 is 100, null, 5, and lot
            // 3 is all null. The next value is 105 for the first two lots and null for the third.
            // allowContactlessPayment repeats each nearest lot's boolean: true, false, false.
            parkingLots = listOf(
                MallCarparkLocation(
                    123,
                    1,
                    "wwwtc mall",
                    22.330677,
                    114.187148,
                    100,
                    5,
                    null,
                    105,
                    "280 Gloucester Rd, Causeway Bay",
                    offer = MockData.sampleText,
                    allowContactlessPayment = true
                ),
                MallCarparkLocation(
                    123,
                    2,
                    "COFCO Tower",
                    22.331235,
                    114.18763,
                    100,
                    null,
                    5,
                    105,
                    "262 Gloucester Road, Causeway Bay",
                    offer = MockData.sampleText,
                    allowContactlessPayment = false
                ),
                MallCarparkLocation(
                    123,
                    3,
                    "The Park Lane",
                    22.330774439290735,
                    114.18864979827134,
                    null,
                    null,
                    null,
                    null,
                    "310 Gloucester Road, Causeway Bay",
                    offer = MockData.sampleText,
                    allowContactlessPayment = false
                )
            )

            // Nearest-mall answer pointing at mallCode 1, the mall described at the top of this
            // block.
            val nearestMall = QueryResponse(
                null,
                NearestMallQuery.Data(
                    eDirectory = NearestMallQuery.EDirectory(
                        exploreMall = NearestMallQuery.ExploreMall(
                            nearestMall = NearestMallQuery.NearestMall(
                                mallCode = 1
                            )
                        )
                    )
                ),
                mapOf("" to "")
            )
        }
    }

    /**
     * Lateinit with no assignment in this object; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commonItems: List<RegistrationYear>

    /**
     * Lateinit like commonItems, so it must be assigned before its first read.
     */
    lateinit var homeItems: List<Reward>

    /**
     * Lateinit like homeItems, so it must be assigned before its first read.
     */
    lateinit var  homeBanners: List<Reward>

    /**
     * Offer text that ParkingLot's init reads for the parking offer of each nearest lot and each
     * MallCarparkLocation; assign it before ParkingLot is first accessed.
     */
    lateinit var  sampleText: String

}

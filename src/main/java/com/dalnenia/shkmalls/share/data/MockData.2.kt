/*
 * Builds fixed sample values for screens and tests: canned GraphQL responses for the conversion
 * list, featured partner news, app config, wallet cards and vehicle registration, plus detail
 * models, banners and mall lists. Each nested object builds all of its values the first time it is
 * touched, and the lists are read-only after that. Several initializers in EarnPointMockData and
 * DeeplinkData read MockData.sampleText, so a caller must assign sampleText before touching either
 * object. Within each group, sibling fixtures differ in only a few fields, such as the default
 * flag, card status, section names, a flag value or an attached error, and the comments on each
 * one name those fields.
 */
package com.dalnenia.shkmalls.share.data

import apollo.GraphQlResponse
import com.apollographql.apollo.annotations.ApolloExperimental
import com.apollographql.apollo.api.Error
import app.config.GenericBanner
import app.config.RedirectionType
import app.loyalty.TelneRa
import com.dalnenia.shkmalls.share.GeneralAppConfigQuery
import com.dalnenia.shkmalls.share.GetFeaturedPartnerNewsQuery
import com.dalnenia.shkmalls.share.TelneRaListQuery
import com.dalnenia.shkmalls.share.VehicleRegistrationMutation
import com.dalnenia.shkmalls.share.WalletCardQuery
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.home.Partner
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.logic.GenericDetailDisplayModel
import com.dalnenia.shkmalls.share.type.GqlPaymentMeanStatus
import com.dalnenia.shkmalls.share.type.GqlPaymentProvider
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.share.type.MallNewsRedirectType
import kotlinx.datetime.LocalDateTime
import mall.MallDistrictGroup
import mall.MallDistrictOption

/**
 * MockData's own members are only the lateinit vars below, so touching MockData alone does no work
 * that can fail. Each nested object is a separate singleton and runs its initializers on its own
 * first access, not when MockData is first used.
 */
object MockData {

    /**
     * Must be assigned before EarnPointMockData or DeeplinkData is first accessed, because their
     * initializers read it. A read before assignment throws UninitializedPropertyAccessException.
     * On the JVM, a singleton whose initialization threw is not initialized again, so every later
     * access to that object also fails. Fixtures keep the string they read when they were built,
     * so reassigning this var afterwards leaves them unchanged.
     */
    lateinit var sampleText: String

    /**
     * Like sampleText, these five lists start unassigned and nothing in this object sets them. The
     * caller must assign each one before reading it, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeItems: List<Reward>
    lateinit var homeBanners: List<Reward>
    lateinit var registrationFormTitles: List<RegistrationFormTitle>
    lateinit var residentials: List<Residential>
    lateinit var commonItems: List<RegistrationYear>

    /**
     * Conversion, banner and detail fixtures for earn-point screens. The private list response
     * reports currentPage 1, limit 6, pageTotal 6 and hasNextPage true, yet holds three items.
     * earnPointConversions mirrors those three items entry for entry. Partner ids 0 to 2 and names
     * match, fromPointText equals the item's targetCurrency, and toPointText equals its
     * toPointRate. For example, the Shell item's targetCurrency "1500" and toPointRate "10000"
     * become fromPointText "1500" and toPointText "10000". Building this object reads sampleText,
     * so the rule on sampleText applies.
     */
    object EarnPointMockData {
        // region Point Conversion
        @OptIn(ApolloExperimental::class)
        private val mockTelneRaListQueryData = GraphQlResponse(
            data = TelneRaListQuery.Data(
                TelneRaListQuery.EDirectory(
                    telneRa = TelneRaListQuery.TelneRa(
                        search = TelneRaListQuery.Search(
                            pageInfo = TelneRaListQuery.PageInfo(
                                hasNextPage = true,
                                hasPagination = true,
                                currentPage = 1,
                                limit = 6,
                                pageTotal = 6
                            ),
                            items = listOf(
                                TelneRaListQuery.Item(
                                    name = "RewardCash",
                                    targetCurrency = "1",
                                    targetCurrencyCode = sampleText,
                                    toPointCurrencyCode = "",
                                    toPointRate = "250",
                                    partner = TelneRaListQuery.Partner(
                                        name = "HSBC",
                                        timesHeadline = "",
                                        id = 0
                                    )
                                ),
                                TelneRaListQuery.Item(
                                    name = "Citi points",
                                    targetCurrency = "1",
                                    targetCurrencyCode = "Point",
                                    toPointCurrencyCode = "",
                                    toPointRate = "1",
                                    partner = TelneRaListQuery.Partner(
                                        name = "Citi",
                                        timesHeadline = "",
                                        id = 1
                                    )
                                ),
                                TelneRaListQuery.Item(
                                    name = "Shell points",
                                    targetCurrency = "1500",
                                    targetCurrencyCode = "Point",
                                    toPointCurrencyCode = "",
                                    toPointRate = "10000",
                                    partner = TelneRaListQuery.Partner(
                                        name = "Shell",
                                        timesHeadline = "",
                                        id = 2
                                    )
                                )

                            )
                        )
                    )
                )
            ), errors = null, extensions = mapOf("" to "")
        )

        // endregion
        // region GetFeaturedPartnerNews

        @OptIn(ApolloExperimental::class)
        private val mockGetFeaturedPartnerNewsQueryData = GraphQlResponse(
            data = GetFeaturedPartnerNewsQuery.Data(
                eDirectory = GetFeaturedPartnerNewsQuery.EDirectory(
                    exploreNews = GetFeaturedPartnerNewsQuery.ExploreNews(
                        items = listOf(
                            GetFeaturedPartnerNewsQuery.FeaturedPartnerNew(
                                id = 1,
                                imageUrl = "",
                                headline = "parnter new",
                                content = "",
                                partner = GetFeaturedPartnerNewsQuery.Partner(
                                    id = 1,
                                    logoUrl = "",
                                    name = "name"
                                ),
                                details = "",
                                mallNewsRedirectType = MallNewsRedirectType.DETAILS_PAGE
                            )
                        )
                    )
                )
            ), errors = null, extensions = mapOf("" to "")
        )

        // endregion
        
        val earnPointConversions = listOf(
            TelneRa(
                fromPoint = Partner(
                    id = 0,
                    name = "HSBC",
                    logoUrl = ""
                ),
                fromPointName = "RewardCash",
                fromPointText = "1",
                fromPointUnitCode = "Point",
                toPointText = "250",
                toPointUnitCode = sampleText
            ),
            TelneRa(
                fromPoint = Partner(
                    id = 1,
                    name = "Citi",
                    logoUrl = ""
                ),
                fromPointName = "Citi points",
                fromPointText = "1",
                fromPointUnitCode = "Point",
                toPointText = "1",
                toPointUnitCode = "Point"
            ),
            TelneRa(
                fromPoint = Partner(
                    id = 2,
                    name = "Shell",
                    logoUrl = ""
                ),
                fromPointName = "Shell points",
                fromPointText = "1500",
                fromPointUnitCode = "Point",
                toPointText = "10000",
                toPointUnitCode = "Point"
            ),
        )

        // Three banners that share title, image and redirect text, and all use
        // RedirectionType.DETAIL_PAGE. Only id (0, 1, 2) tells them apart, so any code that must
        // distinguish the entries has to use id. The redirectUrl field holds placeholder prose
        // rather than an address.
        val earnPointRewards = listOf(
            GenericBanner(
                redirectUrl = "Lorem ipsum dolor sit amet consectetur. Euismod tellus arcu consequat et vulputate. ",
                imgUrl = "https://picsum.photos/200/300",
                title = "TNN",
                redirectionType = RedirectionType.DETAIL_PAGE,
                id = 0
            ),
            GenericBanner(
                redirectUrl = "Lorem ipsum dolor sit amet consectetur. Euismod tellus arcu consequat et vulputate. ",
                imgUrl = "https://picsum.photos/200/300",
                title = "TNN",
                redirectionType = RedirectionType.DETAIL_PAGE,
                id = 1
            ),
            GenericBanner(
                redirectUrl = "Lorem ipsum dolor sit amet consectetur. Euismod tellus arcu consequat et vulputate. ",
                imgUrl = "https://picsum.photos/200/300",
                title = "TNN",
                redirectionType = RedirectionType.DETAIL_PAGE,
                id = 2
            )
        )

        // Private detail model whose values match DeeplinkData.deeplinkData field for field.
        // imageUrl has five entries that are all the same string, so the list size is 5 but there
        // is only one distinct address. endDate falls after startDate. Each LocalDateTime is built
        // from separate fields, and an out-of-range field such as monthNumber 13 would make
        // construction throw. content begins with "Title", then two U+2028 line separators, then
        // the body text. partnerName, redirectionText and partnerLogo all take sampleText.
        private val earnPointDetail = GenericDetailDisplayModel(
            imageUrl = listOf(
                "https://picsum.photos/200/300",
                "https://picsum.photos/200/300",
                "https://picsum.photos/200/300",
                "https://picsum.photos/200/300",
                "https://picsum.photos/200/300"
            ),
            headline = "Lorem ipsum dolor sit amet consectetur." +
                    " Euismod tellus arcu consequat et vulputate. ",
            startDate = LocalDateTime(
                year = 2022,
                monthNumber = 8,
                dayOfMonth = 28,
                hour = 0,
                minute = 0,
                second = 0
            ),
            endDate = LocalDateTime(
                year = 2022,
                monthNumber = 11,
                dayOfMonth = 30,
                hour = 0,
                minute = 0,
                second = 0
            ),
            content = "Title\u2028" +
                    "\u2028" +
                    "Lorem ipsum dolor sit amet consectetur. Euismod tellus arcu consequat et vulputate. At diam metus lorem urna dictum amet dui cras. Tortor interdum facilisis massa neque vitae. Pretium arcu mauris tellus amet purus. Tristique aliquet tincidunt tristique in felis. Orci ut malesuada feugiat ullamcorper. Magna ut auctor pretium netus nibh libero magna risus. In fusce et pulvinar amet in nisl nibh pulvinar nisi. Id sit elit pellentesque integer libero eu curabitur in gravida. Nunc quam odio faucibus convallis velit justo ut aliquam. Integer turpis neque velit sagittis mattis quis rutrum cursus. Ligula velit enim tortor magna dictum libero sit vivamus. Erat malesuada dui proin congue sollicitudin.",
            redirectUrl = "CTA",
            partnerName = sampleText,
            redirectionText = sampleText,
            redirectionType = RedirectionType.DETAIL_PAGE,
            partnerLogo = sampleText
        )

    }

    /**
     * Mall-list fixtures. Every Mall and every group uses MallDistrict.UNKNOWN__, so groups cannot
     * be told apart by their group field, only by position and contents. Each deeplinkUrl follows
     * the form name_zone_n. The zone segment (aa, bb, cc) matches a zoneCode in districts, and n
     * counts malls within that zone: the aa malls run 1 to 4, while ids 5 and 6 end in bb_1 and
     * cc_1.
     */
    object ExploreMallTest{

        /**
         * Four groups holding 2, 4, 1 and 1 malls. Ids 1 and 3 appear in both the first and second
         * groups, so flattening the groups yields 8 entries but only 6 distinct ids. Code that
         * counts or deduplicates malls across groups sees different totals depending on which it
         * does.
         */
        val districtMallGroups = listOf(
            MallDistrictGroup(group = MallDistrict.UNKNOWN__, malls = listOf(
                Mall(id = 1, logoUrl = "https://picsum.photos/200/300", name = "Harbour North", deeplinkUrl = "Harbour North_aa_1", district = MallDistrict.UNKNOWN__),
                Mall(id = 3, logoUrl = "https://picsum.photos/200/300", name = "wtc", deeplinkUrl = "wtc_aa_3", district = MallDistrict.UNKNOWN__)
            )),
            MallDistrictGroup(group = MallDistrict.UNKNOWN__, malls = listOf(
                Mall(id = 1, logoUrl = "https://picsum.photos/200/300", name = "Harbour North", deeplinkUrl = "Harbour North_aa_1", district = MallDistrict.UNKNOWN__),
                Mall(id = 2, logoUrl = "https://picsum.photos/200/300", name = "New Jade Shopping Arcade", deeplinkUrl = "North Jade_aa_2", district = MallDistrict.UNKNOWN__),
                Mall(id = 3, logoUrl = "https://picsum.photos/200/300", name = "wtc", deeplinkUrl = "wtc_aa_3", district = MallDistrict.UNKNOWN__),
                Mall(id = 4, logoUrl = "https://picsum.photos/200/300", name = "Harbour North", deeplinkUrl = "Harbour North_aa_4", district = MallDistrict.UNKNOWN__)
            )),
            MallDistrictGroup(group = MallDistrict.UNKNOWN__, malls = listOf(
                Mall(id = 5, logoUrl = "https://picsum.photos/200/300", name = "Harbour North", deeplinkUrl = "Harbour North_bb_1", district = MallDistrict.UNKNOWN__)
            )),
            MallDistrictGroup(group = MallDistrict.UNKNOWN__, malls = listOf(
                Mall(id = 6, logoUrl = "https://picsum.photos/200/300", name = "North Point", deeplinkUrl = "North Point_cc_1", district = MallDistrict.UNKNOWN__)
            ))
        )
         /**
          * Each of the six malls appears once, in id order 1 to 6, with the same field values the
          * groups use. Id 2's deeplinkUrl starts with "North Jade" while its name is "New Jade
          * Shopping Arcade", so name and deeplink prefix do not always agree. Ids 1, 4 and 5 share
          * the name "Harbour North" and differ only in id and deeplinkUrl.
          */
         val malls = listOf(
            Mall(id = 1, logoUrl = "https://picsum.photos/200/300", name = "Harbour North", deeplinkUrl = "Harbour North_aa_1", district = MallDistrict.UNKNOWN__),
            Mall(id = 2, logoUrl = "https://picsum.photos/200/300", name = "New Jade Shopping Arcade", deeplinkUrl = "North Jade_aa_2", district = MallDistrict.UNKNOWN__),
            Mall(id = 3, logoUrl = "https://picsum.photos/200/300", name = "wtc", deeplinkUrl = "wtc_aa_3", district = MallDistrict.UNKNOWN__),
            Mall(id = 4, logoUrl = "https://picsum.photos/200/300", name = "Harbour North", deeplinkUrl = "Harbour North_aa_4", district = MallDistrict.UNKNOWN__),
            Mall(id = 5, logoUrl = "https://picsum.photos/200/300", name = "Harbour North", deeplinkUrl = "Harbour North_bb_1", district = MallDistrict.UNKNOWN__),
            Mall(id = 6, logoUrl = "https://picsum.photos/200/300", name = "North Point", deeplinkUrl = "North Point_cc_1", district = MallDistrict.UNKNOWN__)
        )
         /**
          * Four zone options. aa covers malls 1 to 4, bb covers mall 5 and cc covers mall 6,
          * judged by the zone segment of each deeplinkUrl. No mall's deeplink carries dd, so
          * selecting that option matches no mall.
          */
         val districts = listOf(
            MallDistrictOption(zoneCode = "aa", zoneText = "Hong Kong Island"),
            MallDistrictOption(zoneCode = "bb", zoneText = "Kowloon"),
            MallDistrictOption(zoneCode = "cc", zoneText = "New Territories"),
            MallDistrictOption(zoneCode = "dd", zoneText = "Tin Shui Wai")
        )
        /**
         * The same four groups as districtMallGroups, in the same order, plus a fifth group whose
         * malls list is empty. That makes 5 groups against 4 in districtMallGroups, and it covers
         * a group with nothing to show.
         */
        val mallGroups = listOf(
            MallDistrictGroup(group = MallDistrict.UNKNOWN__, malls = listOf(
                Mall(id = 1, logoUrl = "https://picsum.photos/200/300", name = "Harbour North", deeplinkUrl = "Harbour North_aa_1", district = MallDistrict.UNKNOWN__),
                Mall(id = 3, logoUrl = "https://picsum.photos/200/300", name = "wtc", deeplinkUrl = "wtc_aa_3", district = MallDistrict.UNKNOWN__)
            )),
            MallDistrictGroup(group = MallDistrict.UNKNOWN__, malls = listOf(
                Mall(id = 1, logoUrl = "https://picsum.photos/200/300", name = "Harbour North", deeplinkUrl = "Harbour North_aa_1", district = MallDistrict.UNKNOWN__),
                Mall(id = 2, logoUrl = "https://picsum.photos/200/300", name = "New Jade Shopping Arcade", deeplinkUrl = "North Jade_aa_2", district = MallDistrict.UNKNOWN__),
                Mall(id = 3, logoUrl = "https://picsum.photos/200/300", name = "wtc", deeplinkUrl = "wtc_aa_3", district = MallDistrict.UNKNOWN__),
                Mall(id = 4, logoUrl = "https://picsum.photos/200/300", name = "Harbour North", deeplinkUrl = "Harbour North_aa_4", district = MallDistrict.UNKNOWN__)
            )),
            MallDistrictGroup(group = MallDistrict.UNKNOWN__, malls = listOf(
                Mall(id = 5, logoUrl = "https://picsum.photos/200/300", name = "Harbour North", deeplinkUrl = "Harbour North_bb_1", district = MallDistrict.UNKNOWN__)
            )),
            MallDistrictGroup(group = MallDistrict.UNKNOWN__, malls = listOf(
                Mall(id = 6, logoUrl = "https://picsum.photos/200/300", name = "North Point", deeplinkUrl = "North Point_cc_1", district = MallDistrict.UNKNOWN__)
            )),
            MallDistrictGroup(group = MallDistrict.UNKNOWN__, malls = listOf())
        )

    }

    /**
     * Four app-config responses. All share requiredUpdateVerison "2.0.0" and redirectUrl, and
     * differ in latestVersion, section names, flag values and errors. Feature values are strings
     * such as "true" and "false" rather than Booleans, so consumers must parse them. Each value
     * opts in to the ApolloExperimental APIs used in building it; without the opt-in the compiler
     * flags those uses.
     */
    object AppConfigData {
        /**
         * latestVersion "1.1.0-alpha" carries a pre-release suffix, while the other three fixtures
         * use "1.1.0". This is the only fixture with the edirectory, ipeResult and amexCard
         * sections, each enabled with "true". It also holds a placeholder "xxxxx" section whose
         * single feature has a name that matches none of the others. earnPoint's uploadReceipt is
         * "false".
         */
        @OptIn(ApolloExperimental::class)
        val requireForceUpdateVersionData = GraphQlResponse(
            data = GeneralAppConfigQuery.Data(
                general = GeneralAppConfigQuery.General(
                    appConfig = GeneralAppConfigQuery.AppConfig(
                        latestVersion = "1.1.0-alpha",
                        requiredUpdateVerison = "2.0.0",
                        redirectUrl = "https://redirectLink",
                        config = GeneralAppConfigQuery.Config(
                            sections = listOf(
                                GeneralAppConfigQuery.Section(
                                    section = "xxxxx", features = listOf(
                                        GeneralAppConfigQuery.Feature("xxx", "true")
                                    )
                                ),
                                GeneralAppConfigQuery.Section(
                                    section = "earnPoint", features = listOf(
                                        GeneralAppConfigQuery.Feature("uploadReceipt", "false")
                                    )
                                ),
                                GeneralAppConfigQuery.Section(
                                    section = "memberTier", features = listOf(
                                        GeneralAppConfigQuery.Feature("display", "true")
                                    )
                                ),
                                GeneralAppConfigQuery.Section(
                                    section = "edirectory", features = listOf(
                                        GeneralAppConfigQuery.Feature(
                                            "displayShopFeaturedIndicator",
                                            "true"
                                        )
                                    )
                                ),
                                GeneralAppConfigQuery.Section(
                                    section = "ipeResult", features = listOf(
                                        GeneralAppConfigQuery.Feature("display", "true")
                                    )
                                ),
                                GeneralAppConfigQuery.Section(
                                    section = "amexCard", features = listOf(
                                        GeneralAppConfigQuery.Feature("display", "true")
                                    )
                                )
                            )
                        )
                    )
                )
            ),
            errors = null,
            extensions = emptyMap()
        )

        /**
         * Compared with requireForceUpdateVersionData, latestVersion is "1.1.0" and the only two
         * sections are named "earnPoint-exception" and "memberTier-exception". An exact-name
         * lookup for "earnPoint" or "memberTier" therefore finds no section here, so the
         * missing-section path runs even though features are present.
         */
        @OptIn(ApolloExperimental::class)
        val requireOptionalUpadteVersionData = GraphQlResponse(
            data = GeneralAppConfigQuery.Data(
                general = GeneralAppConfigQuery.General(
                    appConfig = GeneralAppConfigQuery.AppConfig(
                        latestVersion = "1.1.0",
                        requiredUpdateVerison = "2.0.0",
                        redirectUrl = "https://redirectLink",
                        config = GeneralAppConfigQuery.Config(
                            sections = listOf(
                                GeneralAppConfigQuery.Section(
                                    section = "earnPoint-exception", features = listOf(
                                        GeneralAppConfigQuery.Feature("uploadReceipt", "false")
                                    )
                                ),
                                GeneralAppConfigQuery.Section(
                                    section = "memberTier-exception", features = listOf(
                                        GeneralAppConfigQuery.Feature("display", "true")
                                    )
                                )
                            )
                        )
                    )
                )
            ),
            errors = null,
            extensions = emptyMap()
        )

        /**
         * Same shape as a normal config, but memberTier's display value is "xxx", neither "true"
         * nor "false". Worked through Kotlin's parsers, "xxx".toBoolean() gives false, while
         * "xxx".toBooleanStrictOrNull() gives null. Code using the first treats the flag as off;
         * code using the second has to handle null.
         */
        @OptIn(ApolloExperimental::class)
        val noHasValueData = GraphQlResponse(
            data = GeneralAppConfigQuery.Data(
                general = GeneralAppConfigQuery.General(
                    appConfig = GeneralAppConfigQuery.AppConfig(
                        latestVersion = "1.1.0",
                        requiredUpdateVerison = "2.0.0",
                        redirectUrl = "https://redirectLink",
                        config = GeneralAppConfigQuery.Config(
                            sections = listOf(
                                GeneralAppConfigQuery.Section(
                                    section = "earnPoint", features = listOf(
                                        GeneralAppConfigQuery.Feature("uploadReceipt", "false")
                                    )
                                ),
                                GeneralAppConfigQuery.Section(
                                    section = "memberTier", features = listOf(
                                        GeneralAppConfigQuery.Feature("display", "xxx")
                                    )
                                )
                            )
                        )
                    )
                )
            ),
            errors = null,
            extensions = emptyMap()
        )

        /**
         * Carries both full data (three sections, with memberTier display "true") and a non-null
         * errors list holding one Error. For this response, data != null is true and
         * errors.isNullOrEmpty() is false. Consumer code that checks errors first and code that
         * checks data first therefore take different branches.
         */
        @OptIn(ApolloExperimental::class)
        val noInternetWithNoProgressBar = GraphQlResponse(
            data = GeneralAppConfigQuery.Data(
                general = GeneralAppConfigQuery.General(
                    appConfig = GeneralAppConfigQuery.AppConfig(
                        latestVersion = "1.1.0",
                        requiredUpdateVerison = "2.0.0",
                        redirectUrl = "https://redirectLink",
                        config = GeneralAppConfigQuery.Config(
                            sections = listOf(
                                GeneralAppConfigQuery.Section(
                                    section = "xxxxx", features = listOf(
                                        GeneralAppConfigQuery.Feature("xxx", "true")
                                    )
                                ),
                                GeneralAppConfigQuery.Section(
                                    section = "earnPoint", features = listOf(
                                        GeneralAppConfigQuery.Feature("uploadReceipt", "false")
                                    )
                                ),
                                GeneralAppConfigQuery.Section(
                                    section = "memberTier", features = listOf(
                                        GeneralAppConfigQuery.Feature("display", "true")
                                    )
                                )
                            )
                        )
                    )
                )
            ),
            errors = listOf(
                Error.Builder("Exception while fetching data").apply {
                    // The extensions are added inside apply, which returns the builder itself. The
                    // build() call after the block therefore yields an Error with the message plus
                    // traceId "123" and errorCode "ABC".
                    putExtension("traceId", "123")
                    // Uses a different key from traceId, so both entries end up in the built
                    // error's extensions.
                    putExtension("errorCode", "ABC")
                }.build()
            ),
            extensions = emptyMap()
        )
    }

    /**
     * Three WalletCardQuery responses built from the same two VISA cards, ids 1 and 2. They differ
     * only in isDefault and status, followed by one unrelated mutation response. Tracing "first
     * card that is ACTIVE and default" through the three gives card 2 for myPaymentsMock and
     * nothing for both of the others, each for a different reason. The opt-in on each value covers
     * the ApolloExperimental APIs used in building it.
     */
    object ContactlessRegister {
        /**
         * Both cards are ACTIVE and card 2 is the default, so an active-and-default search returns
         * id 2 with last four "4562". cardNumLast4Digit is set directly and is not computed from
         * cardNum, which is "123456" on both cards. expMonth is a zero-padded string such as "03",
         * and expYear is four digits.
         */
        @OptIn(ApolloExperimental::class)
        val myPaymentsMock = GraphQlResponse(
            data = WalletCardQuery.Data(
                payment = WalletCardQuery.Payment(
                    myPaymentMeans = listOf(
                        WalletCardQuery.MyPaymentMean(
                            cardNum = "123456",
                            cardNumLast4Digit = "1826",
                            expMonth = "12",
                            expYear = "2025",
                            id = 1,
                            isDefault = false,
                            paymentProvider = GqlPaymentProvider.VISA,
                            status = GqlPaymentMeanStatus.ACTIVE
                        ),
                        WalletCardQuery.MyPaymentMean(
                            cardNum = "123456",
                            cardNumLast4Digit = "4562",
                            expMonth = "03",
                            expYear = "2027",
                            id = 2,
                            isDefault = true,
                            paymentProvider = GqlPaymentProvider.VISA,
                            status = GqlPaymentMeanStatus.ACTIVE
                        )
                    )
                )
            ), errors = null, extensions = mapOf("" to "")
        )

        /**
         * The list still holds two active cards; the only change from myPaymentsMock is that card
         * 2's isDefault is false. A search for the default card returns nothing, while a filter on
         * ACTIVE still returns both cards. "Empty" here therefore applies to the default, not to
         * the list.
         */
        @OptIn(ApolloExperimental::class)
        val myPaymentsEmptyMock = GraphQlResponse(
            data = WalletCardQuery.Data(
                payment = WalletCardQuery.Payment(
                    myPaymentMeans = listOf(
                        WalletCardQuery.MyPaymentMean(
                            cardNum = "123456",
                            cardNumLast4Digit = "1826",
                            expMonth = "12",
                            expYear = "2025",
                            id = 1,
                            isDefault = false,
                            paymentProvider = GqlPaymentProvider.VISA,
                            status = GqlPaymentMeanStatus.ACTIVE
                        ),
                        WalletCardQuery.MyPaymentMean(
                            cardNum = "123456",
                            cardNumLast4Digit = "4562",
                            expMonth = "03",
                            expYear = "2027",
                            id = 2,
                            isDefault = false,
                            paymentProvider = GqlPaymentProvider.VISA,
                            status = GqlPaymentMeanStatus.ACTIVE
                        )
                    )
                )
            ), errors = null, extensions = mapOf("" to "")
        )

        /**
         * Card 2 is the default but its status is EXPIRED. Filtering on ACTIVE leaves only card 1,
         * which is not the default, and a default-only search returns the expired card 2.
         * Requiring both conditions therefore finds nothing, the same outcome as
         * myPaymentsEmptyMock but reached through status instead of the default flag.
         */
        @OptIn(ApolloExperimental::class)
        val inActiveCardsEmptyMock = GraphQlResponse(
            data = WalletCardQuery.Data(
                payment = WalletCardQuery.Payment(
                    myPaymentMeans = listOf(
                        WalletCardQuery.MyPaymentMean(
                            cardNum = "123456",
                            cardNumLast4Digit = "1826",
                            expMonth = "12",
                            expYear = "2025",
                            id = 1,
                            isDefault = false,
                            paymentProvider = GqlPaymentProvider.VISA,
                            status = GqlPaymentMeanStatus.ACTIVE
                        ),
                        WalletCardQuery.MyPaymentMean(
                            cardNum = "123456",
                            cardNumLast4Digit = "4562",
                            expMonth = "03",
                            expYear = "2027",
                            id = 2,
                            isDefault = true,
                            paymentProvider = GqlPaymentProvider.VISA,
                            status = GqlPaymentMeanStatus.EXPIRED
                        )
                    )
                )
            ), errors = null, extensions = mapOf("" to "")
        )

        /**
         * A VehicleRegistrationMutation response, not a wallet query, with success true and no
         * errors. It covers the plain success path of that mutation.
         */
        @OptIn(ApolloExperimental::class)
        val normalMock = GraphQlResponse(
            data = VehicleRegistrationMutation.Data(
                vehicleRegistration = VehicleRegistrationMutation.MemberProfile(success = true)
            ),
            errors = null,
            extensions = mapOf("" to "")
        )


    }

    /**
     * Holds a public detail model for deeplink screens; building this object reads sampleText.
     */
    object DeeplinkData {
        /**
         * Field for field the same values as EarnPointMockData's private earnPointDetail: the same
         * five identical image strings, the same headline, the same start and end dates, and
         * content that starts with "Title" and two U+2028 separators. redirectUrl is "CTA" and the
         * type is DETAIL_PAGE. Its three sampleText fields require sampleText to be assigned
         * before first access.
         */
        val deeplinkData = GenericDetailDisplayModel(
            imageUrl = listOf(
                "https://picsum.photos/200/300",
                "https://picsum.photos/200/300",
                "https://picsum.photos/200/300",
                "https://picsum.photos/200/300",
                "https://picsum.photos/200/300"
            ),
            headline = "Lorem ipsum dolor sit amet consectetur." +
                    " Euismod tellus arcu consequat et vulputate. ",
            startDate = LocalDateTime(
                year = 2022,
                monthNumber = 8,
                dayOfMonth = 28,
                hour = 0,
                minute = 0,
                second = 0
            ),
            endDate = LocalDateTime(
                year = 2022,
                monthNumber = 11,
                dayOfMonth = 30,
                hour = 0,
                minute = 0,
                second = 0
            ),
            content = "Title\u2028" +
                    "\u2028" +
                    "Lorem ipsum dolor sit amet consectetur. Euismod tellus arcu consequat et vulputate. At diam metus lorem urna dictum amet dui cras. Tortor interdum facilisis massa neque vitae. Pretium arcu mauris tellus amet purus. Tristique aliquet tincidunt tristique in felis. Orci ut malesuada feugiat ullamcorper. Magna ut auctor pretium netus nibh libero magna risus. In fusce et pulvinar amet in nisl nibh pulvinar nisi. Id sit elit pellentesque integer libero eu curabitur in gravida. Nunc quam odio faucibus convallis velit justo ut aliquam. Integer turpis neque velit sagittis mattis quis rutrum cursus. Ligula velit enim tortor magna dictum libero sit vivamus. Erat malesuada dui proin congue sollicitudin.",
            redirectUrl = "CTA",
            partnerName = sampleText,
            redirectionText = sampleText,
            redirectionType = RedirectionType.DETAIL_PAGE,
            partnerLogo = sampleText
        )
    }
}

/*
 * Builds one object whose read-only properties hold fixed, hard-coded values: GraphQL-shaped
 * QueryResponse wrappers around generated Query and Mutation data classes, domain models for home,
 * reward, registration, login and profile screens, and plain lists of enum entries and numbers.
 * The properties are built once, top to bottom, when the object is first accessed, and are then
 * only read. Most values stand alone, but rewardThemes reuses themeRewards and
 * brandRewardListResponse converts brandListItems through toBrandRewardItems, so those pairs must
 * keep their relative order. Several lists come in pairs that repeat the same ids and names in two
 * shapes, such as query rows and domain models, and edits to one side change how the pair lines
 * up.
 */
package com.dalnenia.shkmalls.share.data

import brandlist.BrandListFilterCategoryListItem
import brandlist.BrandListItem
import com.dalnenia.shkmalls.share.BrandCategoryListQuery
import com.dalnenia.shkmalls.share.BrandRewardListQuery
import com.dalnenia.shkmalls.share.MallNameQuery
import com.dalnenia.shkmalls.share.RefreshTokenLoginMutation
import com.dalnenia.shkmalls.share.RegistrationAgeRangeQuery
import com.dalnenia.shkmalls.share.RegistrationFormPickListQuery
import com.dalnenia.shkmalls.share.RewardCategoryListQuery
import com.dalnenia.shkmalls.share.data.home.Park
import com.dalnenia.shkmalls.share.data.home.Partner
import com.dalnenia.shkmalls.share.data.home.PartnerNews
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.data.home.Promotion
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.data.loginmobilenumber.OTPState
import com.dalnenia.shkmalls.share.data.myprofile.ExpirePoint
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.data.reward.RewardCategory
import com.dalnenia.shkmalls.share.extension.dataconvert.toBrandRewardItems
import com.dalnenia.shkmalls.share.type.MallDistrict
import app.config.RedirectionType
import graphql.QueryResponse
import java.util.Comparator
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import app.reward.model.Currency
import app.reward.model.ShkpRedeemMall
import app.reward.model.RedeemType
import app.reward.model.RedemptionOption
import app.reward.model.RewardTheme
import app.reward.model.RewardUsageType

/**
 * Every property is initialized in the object's static initializer on first access. An exception
 * thrown while building any one of them, such as malformed text passed to LocalDate.parse,
 * therefore fails the whole object's initialization and every later access on the JVM, not just
 * that property. Only three properties are public (registrationAgeRangeResponse,
 * registrationFormPickListResponse and residentials); all the others are internal, so they are
 * visible only within the same module.
 */
object MockData {
    /**
     * Wraps a RefreshTokenLoginMutation.Data tree three levels deep (authentication, then
     * refreshAccessTokenV2, then the tokens) in a QueryResponse. Each of the three token fields
     * holds a different string. Code that copies them into storage can be checked field by field:
     * if accessToken and ksAccessToken were swapped, the wrong string would show up instead of
     * going unnoticed. The extensions map holds one entry.
     */
    internal val refreshTokenLoginResponse = QueryResponse(
        data = RefreshTokenLoginMutation.Data(
            authentication = RefreshTokenLoginMutation.Authentication(
                refreshAccessTokenV2 = RefreshTokenLoginMutation.RefreshAccessTokenV2(
                    accessToken = "NewaccessToken",
                    asoAccessToken = "NewrefreshToken",
                    ksAccessToken = "NewksaccessToken",
                )
            )
        ),
        extensions = mapOf("" to ""),
    )
    /**
     * Three age brackets with ids 1 to 3. Each yearString repeats the description of the entry
     * with the same id in registrationAgeRangeResponse, so the two lists can be matched by id or
     * by text. yearInt falls as the bracket rises (2013, then 2006, then 2000), so the list is in
     * ascending id order and descending yearInt order at once. Code that sorts by one of these
     * keys reverses the order given by the other.
     */
    internal val registrationYears: List<RegistrationYear> = listOf(
        RegistrationYear(
            id = 1,
            yearString = "11-17",
            yearInt = 2013,
        ),
        RegistrationYear(
            id = 2,
            yearString = "18-23",
            yearInt = 2006,
        ),
        RegistrationYear(
            id = 3,
            yearString = "24+",
            yearInt = 2000,
        ),
    )
    /**
     * Three titles with unique, consecutive ids 1 to 3, kept in the order written. A lookup by id
     * and a lookup by list index plus one give the same entry here: id 2 sits at index 1 and holds
     * "Mrs". Unlike the title entry in registrationFormPickListResponse, these carry a single name
     * and no Sc or Tc variants.
     */
    internal val registrationFormTitles: List<RegistrationFormTitle> = listOf(
        RegistrationFormTitle(
            id = 1,
            titleName = "Mr"
        ),
        RegistrationFormTitle(
            id = 2,
            titleName = "Mrs"
        ),
        RegistrationFormTitle(
            id = 3,
            titleName = "Miss"
        ),
    )

    /**
     * Public response for the age-range query, shaped general, then registrationAgeRanges, with
     * three entries. rawValue is always the leading number of description as a string: "11-17"
     * gives "11", "18-23" gives "18" and "24+" gives "24". A converter that calls toInt on
     * rawValue gets 11, 18 and 24. Calling toInt on description would throw NumberFormatException
     * on the dash or plus sign.
     */
    val registrationAgeRangeResponse = QueryResponse(
        data = RegistrationAgeRangeQuery.Data(
            general = RegistrationAgeRangeQuery.General(
                registrationAgeRanges = listOf(
                    RegistrationAgeRangeQuery.RegistrationAgeRange(
                        id = 1,
                        description = "11-17",
                        rawValue = "11",
                    ),
                    RegistrationAgeRangeQuery.RegistrationAgeRange(
                        id = 2,
                        description = "18-23",
                        rawValue = "18",
                    ),
                    RegistrationAgeRangeQuery.RegistrationAgeRange(
                        id = 3,
                        description = "24+",
                        rawValue = "24",
                    ),
                )
            )
        ),
        extensions = mapOf("" to ""),
    )
    /**
     * Public pick-list response with one residential node that holds two parallel hierarchies:
     * provinces, then cities, then districts (District), and regions, then districts (District1),
     * plus a title list with one entry. Each level has exactly one child, so flattening yields one
     * province, one city, one city district, one region and one region district. The codes differ
     * at every level ("10", "1", "100", "1000", "10001", "100001"), so a map keyed by code never
     * overwrites an entry. Each name string spells out its own path and language suffix (En, Sc,
     * Tc), so mapped output shows which field and language a value came from.
     */
    val registrationFormPickListResponse = QueryResponse(
        data = RegistrationFormPickListQuery.PickList(
            districtV2s = listOf(
                RegistrationFormPickListQuery.DistrictV2(
                    provinces = listOf(
                        RegistrationFormPickListQuery.Province(
                            cities = listOf(
                                RegistrationFormPickListQuery.City(
                                    districts = listOf(
                                        RegistrationFormPickListQuery.District(
                                            code = "10",
                                            nameEn = "_city_districtNameEn",
                                            nameSc = "_city_districtNameSc",
                                            nameTc = "_city_districtNameTc",
                                        )
                                    ),
                                    cityCode = "1",
                                    cityNameEn = "_cityNameEn",
                                    cityNameSc = "_cityNameSc",
                                    cityNameTc = "_cityNameTc",
                                )
                            ),
                            provinceCode = "100",
                            nameEn = "_provinceNameEn",
                            nameSc = "_provinceNameSc",
                            nameTc = "_provinceNameTc",
                        )
                    ),
                    regions = listOf(
                        RegistrationFormPickListQuery.Region(
                            districts = listOf(
                                RegistrationFormPickListQuery.District1(
                                    code = "1000",
                                    nameEn = "_regions_districtNameEn",
                                    nameSc = "_regions_districtNameSc",
                                    nameTc = "_regions_districtNameTc",
                                )
                            ),
                            regionCode = "10001",
                            nameEn = "_regionNameEn",
                            nameSc = "_regionNameSc",
                            nameTc = "_regionNameTc",
                        )
                    ),
                    residentialCode = "100001",
                    nameEn = "_residentialNameEn",
                    nameSc = "_residentialNameSc",
                    nameTc = "_residentialNameTc",
                )
            ),
            title = RegistrationFormPickListQuery.Title(
                title = listOf(
                    RegistrationFormPickListQuery.Title1(
                        id = 1000001,
                        name = "_titleEn",
                        nameSc = "_titleSC",
                        nameTc = "_titleTc",
                    ),
                )
            )
        ),
        extensions = mapOf("" to ""),
    )
    /**
     * Public tree of five residence options with codes "1" to "5". A DistrictSelector may nest its
     * own districtSelector list: option "1" goes two levels deep, option "2" three, and options
     * "3" to "5" pass none. Only the first child list of option "1" is sorted, with sortedWith on
     * districtName.uppercase(Locale.ROOT); Locale.ROOT keeps the case mapping the same whatever
     * the device locale. Comparison goes by character code, and a space sorts before letters. For
     * example, "SHEK O" precedes "SHEK TONG TSUI" ('O' < 'T'), which precedes "SHEUNG WAN" ('K' <
     * 'U'). The sort is stable, and every other list keeps the order written.
     */
    val residentials = listOf(
        Residential(
            code = "1",
            nameEn = "Hong Kong SAR",
            districtSelector = listOf(
                DistrictSelector(
                    districtCode = "11",
                    districtName = "Hong Kong Island",
                    districtSelector = listOf(
                        DistrictSelector(
                            districtCode = "111",
                            districtName = "Kennedy Town",
                        ),
                        DistrictSelector(
                            districtCode = "112",
                            districtName = "Shek Tong Tsui",
                        ),
                        DistrictSelector(
                            districtCode = "113",
                            districtName = "Sai Ying Pun",
                        ),
                        DistrictSelector(
                            districtCode = "114",
                            districtName = "Sheung Wan",
                        ),
                        DistrictSelector(
                            districtCode = "115",
                            districtName = "Central",
                        ),
                        DistrictSelector(
                            districtCode = "116",
                            districtName = "Admiralty"
                        ),
                        DistrictSelector(
                            districtCode = "117",
                            districtName = "Mid-levels",
                        ),
                        DistrictSelector(
                            districtCode = "119",
                            districtName = "Peak",
                        ),
                        DistrictSelector(
                            districtCode = "120",
                            districtName = "Wan Chai",
                        ),
                        DistrictSelector(
                            districtCode = "121",
                            districtName = "Causeway Bay",
                        ),
                        DistrictSelector(
                            districtCode = "122",
                            districtName = "Happy Valley",
                        ),
                        DistrictSelector(
                            districtCode = "123",
                            districtName = "Tai Hang",
                        ),
                        DistrictSelector(
                            districtCode = "124",
                            districtName = "So Kon Po",
                        ),
                        DistrictSelector(
                            districtCode = "125",
                            districtName = "Jardine\'s Lookout",
                        ),
                        DistrictSelector(
                            districtCode = "126",
                            districtName = "Tin Hau",
                        ),
                        DistrictSelector(
                            districtCode = "127",
                            districtName = "Braemar Hill",
                        ),
                        DistrictSelector(
                            districtCode = "128",
                            districtName = "North Point",
                        ),
                        DistrictSelector(
                            districtCode = "129",
                            districtName = "Quarry Bay",
                        ),
                        DistrictSelector(
                            districtCode = "130",
                            districtName = "Sai Wan Ho",
                        ),
                        DistrictSelector(
                            districtCode = "131",
                            districtName = "Shau Kei Wan",
                        ),
                        DistrictSelector(
                            districtCode = "132",
                            districtName = "Chai Wan",
                        ),
                        DistrictSelector(
                            districtCode = "133",
                            districtName = "Siu Sai Wan",
                        ),
                        DistrictSelector(
                            districtCode = "134",
                            districtName = "Pok Fu Lam",
                        ),
                        DistrictSelector(
                            districtCode = "135",
                            districtName = "Aberdeen",
                        ),
                        DistrictSelector(
                            districtCode = "136",
                            districtName = "Ap Lei Chau",
                        ),
                        DistrictSelector(
                            districtCode = "137",
                            districtName = "Wong Chuk Hang",
                        ),
                        DistrictSelector(
                            districtCode = "138",
                            districtName = "Shouson Hill",
                        ),
                        DistrictSelector(
                            districtCode = "139",
                            districtName = "Repulse Bay",
                        ),
                        DistrictSelector(
                            districtCode = "140",
                            districtName = "Chung Hom Kok",
                        ),
                        DistrictSelector(
                            districtCode = "141",
                            districtName = "Stanley",
                        ),
                        DistrictSelector(
                            districtCode = "142",
                            districtName = "Tai Tam",
                        ),
                        DistrictSelector(
                            districtCode = "143",
                            districtName = "Shek O",
                        ),
                        DistrictSelector(
                            districtCode = "144",
                            districtName = "Tsim Sha Tsui",
                        ),
                        DistrictSelector(
                            districtCode = "145",
                            districtName = "Yau Ma Tei",
                        ),
                        DistrictSelector(
                            districtCode = "146",
                            districtName = "West Kowloon Reclamation",
                        ),
                        DistrictSelector(
                            districtCode = "147",
                            districtName = "King\'s Park",
                        ),
                        DistrictSelector(
                            districtCode = "138",
                            districtName = "Mong Kok",
                        ),
                        DistrictSelector(
                            districtCode = "148",
                            districtName = "Tai Kok Tsui",
                        ),
                    ).sortedWith(Comparator { d1, d2 ->
                        d1.districtName.uppercase(Locale.ROOT) compareTo d2.districtName.uppercase(
                            Locale.ROOT
                        )
                    }),
                ),
                DistrictSelector(
                    districtCode = "12",
                    districtName = "Kowloon",
                    districtSelector = listOf(
                        DistrictSelector(
                            districtCode = "140",
                            districtName = "Kowloon",
                        ),
                    ),
                ),
                DistrictSelector(
                    districtCode = "13",
                    districtName = "New Territories",
                    districtSelector = listOf(
                        DistrictSelector(
                            districtCode = "140",
                            districtName = "New Territories",
                        ),
                    ),
                ),
                DistrictSelector(
                    districtCode = "14",
                    districtName = "Other",
                    districtSelector = listOf(
                        DistrictSelector(
                            districtCode = "140",
                            districtName = "Other",
                        ),
                    ),
                ),
            ),
        ),
        Residential(
            code = "2",
            nameEn = "Mainland",
            districtSelector = listOf(
                DistrictSelector(
                    districtCode = "201",
                    districtName = "Guang Zhou",
                    districtSelector = listOf(
                        DistrictSelector(
                            districtCode = "202",
                            districtName = " Hai Zhu",
                            districtSelector = listOf(
                                DistrictSelector(
                                    districtCode = "203",
                                    districtName = "Guizhou",
                                ),
                            ),
                        ),
                    ),
                ),
                DistrictSelector(
                    districtCode = "204",
                    districtName = "_China",
                ),
                DistrictSelector(
                    districtCode = "205",
                    districtName = "_China",
                )
            ),
        ),
        Residential(
            code = "3",
            nameEn = "Macau SAR",
        ),
        Residential(
            code = "4",
            nameEn = "Taiwan",
        ),
        Residential(
            code = "5",
            nameEn = "Others",
        ),

        )
    internal val sampleUrl = "https://www.google.com.hk/"

    /**
     * One OTP state whose only argument, timeSequence, is a kotlinx.datetime LocalDateTime built
     * positionally as year, month, day, hour, minute, second and nanosecond. The trailing 30 is
     * therefore 30 nanoseconds, not milliseconds, and it vanishes from any formatting that stops
     * at whole seconds. The value is fixed, so any code that compares it with the current clock
     * sees a gap that keeps growing.
     */
    internal val otpState = OTPState(
        timeSequence = LocalDateTime(
            2023,
            2,
            14,
            13,
            0,
            2,
            30,
        )
    )


    /**
     * User at the Regular tier, with both memberTier and memberAnniversaryTier set to
     * MemberTier.Regular and memberStatus null, so any branch on memberStatus takes its null path.
     * availablePoints and availableAnniversaryPoints are both 1000, while the two expirePoints
     * entries add to 6607 + 1771 = 8378. A total derived from expirePoints therefore does not
     * match availablePoints. The expiry entries are listed earliest first, so taking the first
     * element gives the nearest expiry without sorting.
     */
    internal val regularUser = User(
        name = UserName(
            firstName = "Jane",
            lastName = "Doe",
            firstNameLastName = "Jane Doe",
        ),
        memberId = "memberId",
        availablePoints = 1000,
        availableAnniversaryPoints = 1000,
        expirePoints = listOf(
            ExpirePoint(
                point = 6607,
                expirePoint = LocalDate(2023, 9, 30)
            ),
            ExpirePoint(
                point = 1771,
                expirePoint = LocalDate(2024, 3, 21)
            ),
        ),
        qrCodeContent = "qrCodeContent",
        memberTier = MemberTier.Regular,
        memberAnniversaryTier = MemberTier.Regular,
        memberStatus = null
    )

    /**
     * Same argument values as regularUser except the two tier fields, which are MemberTier.VIP.
     * Comparing the output for the two users therefore isolates the effect of the tier alone. A
     * change to any other field of one user has to be made in the other as well, or that
     * comparison stops isolating the tier. The two are separate instances, so an identity check
     * between them is always false.
     */
    internal val vipUser = User(
        name = UserName(
            firstName = "Jane",
            lastName = "Doe",
            firstNameLastName = "Jane Doe",
        ),
        memberId = "memberId",
        availablePoints = 1000,
        availableAnniversaryPoints = 1000,
        expirePoints = listOf(
            ExpirePoint(
                point = 6607,
                expirePoint = LocalDate(2023, 9, 30)
            ),
            ExpirePoint(
                point = 1771,
                expirePoint = LocalDate(2024, 3, 21)
            ),
        ),
        qrCodeContent = "qrCodeContent",
        memberTier = MemberTier.VIP,
        memberAnniversaryTier = MemberTier.VIP,
        memberStatus = null
    )


    /**
     * Two categories in the query's own row shape, with ids "1001" and "1002" and the same icon
     * URL. Both have sequenceNumber 1, so sorting by sequenceNumber leaves them tied. A stable
     * sort such as sortedBy keeps Eat before Beauty as written, while a tie-break on any other key
     * decides their order. The ids, names and icons match rewardCategories entry for entry.
     */
    internal val rewardCategoryList = listOf(
        RewardCategoryListQuery.RewardCategoryList(
            id = "1001",
            categoryName = "Eat",
            categoryIcon = "https://picsum.photos/200/300",
            sequenceNumber = 1,
        ),
        RewardCategoryListQuery.RewardCategoryList(
            id = "1002",
            categoryName = "Beauty",
            categoryIcon = "https://picsum.photos/200/300",
            sequenceNumber = 1,
        ),
    )
    /**
     * Domain-model counterpart of rewardCategoryList: the same two ids, names and icons in the
     * same order, built as RewardCategory.Category. Both entries carry isAll = true. A filter on
     * isAll therefore keeps both, a filter on !isAll keeps none, and code that looks for a single
     * entry with isAll set finds two.
     */
    internal val rewardCategories = listOf(
        RewardCategory.Category(
            id = "1001",
            categoryName = "Eat",
            isAll = true,
            categoryIcon = "https://picsum.photos/200/300"
        ),
        RewardCategory.Category(
            id = "1002",
            categoryName = "Beauty",
            isAll = true,
            categoryIcon = "https://picsum.photos/200/300"
        ),
    )

    /**
     * One reward with rewardId "1001" and brandId 1. The underscores in the numbers only group
     * digits: pointFrom 1_000_00 is 100000, pointTo 2_000_00 is 200000, requiredPoints 1_00 is
     * 100, optionId 1_000_00 is 100000 and amount 1_000 is 1000. The two redeemMall entries differ
     * only in mallId ("1" and "2") and share every other field. The two redemption options are
     * equal field for field, so grouping malls by mallName gives one group of two, and
     * de-duplicating options by optionId leaves one.
     */
    internal val featuredRewards = listOf(
        Reward(
            rewardId = "1001",
            rewardImageUrl = "https://picsum.photos/200/300",
            brandId = 1,
            brandMallName = "Muji",
            brandImageUrl = "https://picsum.photos/200/300",
            rewardName = "Muji reward",
            redeemMall = listOf(
                ShkpRedeemMall(
                    mallId = "1",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
                ShkpRedeemMall(
                    mallId = "2",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
            ),
            pointFrom = 1_000_00,
            pointTo = 2_000_00,
            usage = RewardUsageType.REWARD,
            redeemableFrom = LocalDate(2023, 11, 12),
            providerType = ProviderType.Brand,
            redemptionOption = listOf(
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
            ),
            quantity = 4
        )
    )
    /**
     * One reward, rewardId "1002", whose arguments match the second entry of rewards field for
     * field. It is a separate constructor call, so an identity check (===) against that entry is
     * false, and plain equality depends on how Reward defines equals. Its point range, malls,
     * options, usage, providerType and redeemableFrom are the same as the featuredRewards entry;
     * only the id, brand fields and reward name differ.
     */
    internal val recommendedRewards = listOf(
        Reward(
            rewardId = "1002",
            rewardImageUrl = "https://picsum.photos/200/300",
            brandId = 2,
            brandMallName = "brandMallName_002",
            brandImageUrl = "https://picsum.photos/200/300",
            rewardName = "xdxd",
            redeemMall = listOf(
                ShkpRedeemMall(
                    mallId = "1",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
                ShkpRedeemMall(
                    mallId = "2",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
            ),
            pointFrom = 1_000_00,
            pointTo = 2_000_00,
            usage = RewardUsageType.REWARD,
            redeemableFrom = LocalDate(2023, 11, 12),
            providerType = ProviderType.Brand,
            redemptionOption = listOf(
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
            ),
            quantity = 4
        )
    )
    /**
     * Ten rewards, rewardId "1001" to "1010", where brandId is the id minus 1000 (rewardId "1007"
     * has brandId 7). All ten share the point range 100000 to 200000, the same two malls, the same
     * pair of identical options, quantity 4 and one redeemableFrom, so only the ids, brand name
     * and reward name tell them apart. The first entry uses brandMallName "brand_name", and
     * entries 2 to 10 follow "brandMallName_0NN". Sorting by pointFrom or quantity leaves all ten
     * tied, and a stable sort keeps the written order. redeemableTo and extensions are omitted, so
     * Reward's defaults apply.
     */
    internal val rewards = listOf(
        Reward(
            rewardId = "1001",
            rewardImageUrl = "https://picsum.photos/200/300",
            brandId = 1,
            brandMallName = "brand_name",
            brandImageUrl = "https://picsum.photos/200/300",
            rewardName = "haha haha",
            redeemMall = listOf(
                ShkpRedeemMall(
                    mallId = "1",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
                ShkpRedeemMall(
                    mallId = "2",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
            ),
            pointFrom = 1_000_00,
            pointTo = 2_000_00,
            usage = RewardUsageType.REWARD,
            redeemableFrom = LocalDate(2023, 11, 12),
            providerType = ProviderType.Brand,
            redemptionOption = listOf(
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
            ),
            quantity = 4
        ),
        Reward(
            rewardId = "1002",
            rewardImageUrl = "https://picsum.photos/200/300",
            brandId = 2,
            brandMallName = "brandMallName_002",
            brandImageUrl = "https://picsum.photos/200/300",
            rewardName = "xdxd",
            redeemMall = listOf(
                ShkpRedeemMall(
                    mallId = "1",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
                ShkpRedeemMall(
                    mallId = "2",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
            ),
            pointFrom = 1_000_00,
            pointTo = 2_000_00,
            usage = RewardUsageType.REWARD,
            redeemableFrom = LocalDate(2023, 11, 12),
            providerType = ProviderType.Brand,
            redemptionOption = listOf(
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
            ),
            quantity = 4
        ),
        Reward(
            rewardId = "1003",
            rewardImageUrl = "https://picsum.photos/200/300",
            brandId = 3,
            brandMallName = "brandMallName_003",
            brandImageUrl = "https://picsum.photos/200/300",
            rewardName = "xd xd",
            redeemMall = listOf(
                ShkpRedeemMall(
                    mallId = "1",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
                ShkpRedeemMall(
                    mallId = "2",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
            ),
            pointFrom = 1_000_00,
            pointTo = 2_000_00,
            usage = RewardUsageType.REWARD,
            redeemableFrom = LocalDate(2023, 11, 12),
            providerType = ProviderType.Brand,
            redemptionOption = listOf(
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
            ),
            quantity = 4
        ),
        Reward(
            rewardId = "1004",
            rewardImageUrl = "https://picsum.photos/200/300",
            brandId = 4,
            brandMallName = "brandMallName_004",
            brandImageUrl = "https://picsum.photos/200/300",
            rewardName = "this is a reward 004",
            redeemMall = listOf(
                ShkpRedeemMall(
                    mallId = "1",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
                ShkpRedeemMall(
                    mallId = "2",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
            ),
            pointFrom = 1_000_00,
            pointTo = 2_000_00,
            usage = RewardUsageType.REWARD,
            redeemableFrom = LocalDate(2023, 11, 12),
            providerType = ProviderType.Brand,
            redemptionOption = listOf(
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
            ),
            quantity = 4
        ),
        Reward(
            rewardId = "1005",
            rewardImageUrl = "https://picsum.photos/200/300",
            brandId = 5,
            brandMallName = "brandMallName_005",
            brandImageUrl = "https://picsum.photos/200/300",
            rewardName = "this is a reward 005",
            redeemMall = listOf(
                ShkpRedeemMall(
                    mallId = "1",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
                ShkpRedeemMall(
                    mallId = "2",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
            ),
            pointFrom = 1_000_00,
            pointTo = 2_000_00,
            usage = RewardUsageType.REWARD,
            redeemableFrom = LocalDate(2023, 11, 12),
            providerType = ProviderType.Brand,
            redemptionOption = listOf(
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
            ),
            quantity = 4
        ),
        Reward(
            rewardId = "1006",
            rewardImageUrl = "https://picsum.photos/200/300",
            brandId = 6,
            brandMallName = "brandMallName_006",
            brandImageUrl = "https://picsum.photos/200/300",
            rewardName = "this is a reward 006",
            redeemMall = listOf(
                ShkpRedeemMall(
                    mallId = "1",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
                ShkpRedeemMall(
                    mallId = "2",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
            ),
            pointFrom = 1_000_00,
            pointTo = 2_000_00,
            usage = RewardUsageType.REWARD,
            redeemableFrom = LocalDate(2023, 11, 12),
            providerType = ProviderType.Brand,
            redemptionOption = listOf(
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
            ),
            quantity = 4
        ),
        Reward(
            rewardId = "1007",
            rewardImageUrl = "https://picsum.photos/200/300",
            brandId = 7,
            brandMallName = "brandMallName_007",
            brandImageUrl = "https://picsum.photos/200/300",
            rewardName = "this is a reward 007",
            redeemMall = listOf(
                ShkpRedeemMall(
                    mallId = "1",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
                ShkpRedeemMall(
                    mallId = "2",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
            ),
            pointFrom = 1_000_00,
            pointTo = 2_000_00,
            usage = RewardUsageType.REWARD,
            redeemableFrom = LocalDate(2023, 11, 12),
            providerType = ProviderType.Brand,
            redemptionOption = listOf(
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
            ),
            quantity = 4
        ),
        Reward(
            rewardId = "1008",
            rewardImageUrl = "https://picsum.photos/200/300",
            brandId = 8,
            brandMallName = "brandMallName_008",
            brandImageUrl = "https://picsum.photos/200/300",
            rewardName = "this is a reward 008",
            redeemMall = listOf(
                ShkpRedeemMall(
                    mallId = "1",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
                ShkpRedeemMall(
                    mallId = "2",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
            ),
            pointFrom = 1_000_00,
            pointTo = 2_000_00,
            usage = RewardUsageType.REWARD,
            redeemableFrom = LocalDate(2023, 11, 12),
            providerType = ProviderType.Brand,
            redemptionOption = listOf(
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
            ),
            quantity = 4
        ),
        Reward(
            rewardId = "1009",
            rewardImageUrl = "https://picsum.photos/200/300",
            brandId = 9,
            brandMallName = "brandMallName_009",
            brandImageUrl = "https://picsum.photos/200/300",
            rewardName = "this is a reward 009",
            redeemMall = listOf(
                ShkpRedeemMall(
                    mallId = "1",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
                ShkpRedeemMall(
                    mallId = "2",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
            ),
            pointFrom = 1_000_00,
            pointTo = 2_000_00,
            usage = RewardUsageType.REWARD,
            redeemableFrom = LocalDate(2023, 11, 12),
            providerType = ProviderType.Brand,
            redemptionOption = listOf(
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
            ),
            quantity = 4
        ),
        Reward(
            rewardId = "1010",
            rewardImageUrl = "https://picsum.photos/200/300",
            brandId = 10,
            brandMallName = "brandMallName_010",
            brandImageUrl = "https://picsum.photos/200/300",
            rewardName = "this is a reward 010",
            redeemMall = listOf(
                ShkpRedeemMall(
                    mallId = "1",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
                ShkpRedeemMall(
                    mallId = "2",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
            ),
            pointFrom = 1_000_00,
            pointTo = 2_000_00,
            usage = RewardUsageType.REWARD,
            redeemableFrom = LocalDate(2023, 11, 12),
            providerType = ProviderType.Brand,
            redemptionOption = listOf(
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
            ),
            quantity = 4
        ),
    )
    /**
     * Three rewards that vary the optional fields the lists above hold fixed. "1009" sets
     * redeemableTo to null and extensions to an empty map explicitly. "1010" has redeemableFrom
     * null and quantity null. "1011" has quantity 7 and, like "1010", leaves redeemableTo and
     * extensions to Reward's defaults. Ids "1009" and "1010" also occur in rewards with the same
     * brand fields but a different rewardName ("rewardName_009" here, "this is a reward 009"
     * there). Code keyed by rewardId alone cannot tell the two apart, and a merged map keeps
     * whichever is inserted last.
     */
    internal val themeRewards = listOf(
        Reward(
            rewardId = "1009",
            rewardImageUrl = "https://picsum.photos/200/300",
            brandId = 9,
            brandMallName = "brandMallName_009",
            brandImageUrl = "https://picsum.photos/200/300",
            rewardName = "rewardName_009",
            redeemMall = listOf(
                ShkpRedeemMall(
                    mallId = "1",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
                ShkpRedeemMall(
                    mallId = "2",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
            ),
            pointFrom = 1_000_00,
            pointTo = 2_000_00,
            usage = RewardUsageType.REWARD,
            redeemableFrom = LocalDate(2023, 11, 12),
            providerType = ProviderType.Brand,
            redemptionOption = listOf(
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
            ),
            quantity = 4,
            redeemableTo = null,
            extensions = emptyMap()
        ),
        Reward(
            rewardId = "1010",
            rewardImageUrl = "https://picsum.photos/200/300",
            brandId = 10,
            brandMallName = "brandMallName_010",
            brandImageUrl = "https://picsum.photos/200/300",
            rewardName = "rewardName_010",
            redeemMall = listOf(
                ShkpRedeemMall(
                    mallId = "1",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
                ShkpRedeemMall(
                    mallId = "2",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
            ),
            pointFrom = 1_000_00,
            pointTo = 2_000_00,
            usage = RewardUsageType.REWARD,
            redeemableFrom = null,
            providerType = ProviderType.Brand,
            redemptionOption = listOf(
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
            ),
            quantity = null,
        ),
        Reward(
            rewardId = "1011",
            rewardImageUrl = "https://picsum.photos/200/300",
            brandId = 11,
            brandMallName = "brandMallName_011",
            brandImageUrl = "https://picsum.photos/200/300",
            rewardName = "rewardName_011",
            redeemMall = listOf(
                ShkpRedeemMall(
                    mallId = "1",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
                ShkpRedeemMall(
                    mallId = "2",
                    mallName = "mikiki",
                    hopocCount = 5,
                    starCount = 10,
                ),
            ),
            pointFrom = 1_000_00,
            pointTo = 2_000_00,
            usage = RewardUsageType.REWARD,
            redeemableFrom = LocalDate(2023, 11, 12),
            providerType = ProviderType.Brand,
            redemptionOption = listOf(
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
                RedemptionOption(
                    optionId = 1_000_00,
                    amount = 1_000,
                    currency = Currency.HKD,
                    requiredPoints = 1_00,
                    redeemType = RedeemType.POINTS_AND_CASH,
                    hasSoldOut = false,
                ),
            ),
            quantity = 7,
        ),
    )

    /**
     * Five rewards provided by a mall, with no points, malls or redemption options. pointFrom,
     * pointTo, redeemMall, redeemableFrom and quantity are null, and redemptionOption is empty, so
     * any display code that reads them must take its null or empty path. redeemableTo comes from
     * LocalDate.parse, which reads ISO yyyy-MM-dd text and throws on anything else. Four entries
     * share one redeemableTo and "5" has an earlier one, so an ascending sort moves "5" first.
     * brandId 1 appears on "1" and "3", but "providerName1" on "1" and "4", so grouping by brandId
     * and grouping by name give different groups.
     */
    internal val providerRewards = listOf(
        Reward(
            rewardId = "1",
            rewardImageUrl = "",
            brandId = 1,
            brandMallName = "providerName1",
            brandImageUrl = "",
            rewardName = "reward1",
            redeemMall = null,
            pointFrom = null,
            pointTo = null,
            usage = RewardUsageType.REWARD,
            redeemableFrom = null,
            providerType = ProviderType.Mall,
            redemptionOption = listOf(),
            redeemableTo = LocalDate.parse("1999-09-01"),
            extensions = mapOf(4 to "1", 1 to "2"),
            quantity = null,
        ),
        Reward(
            rewardId = "2",
            rewardImageUrl = "",
            brandId = 2,
            brandMallName = "providerName2",
            brandImageUrl = "",
            rewardName = "reward2",
            redeemMall = null,
            pointFrom = null,
            pointTo = null,
            usage = RewardUsageType.REWARD,
            redeemableFrom = null,
            providerType = ProviderType.Mall,
            redemptionOption = listOf(),
            redeemableTo = LocalDate.parse("1999-09-01"),
            extensions = mapOf(2 to "1", 1 to "2"),
            quantity = null,
        ),
        Reward(
            rewardId = "3",
            rewardImageUrl = "",
            brandId = 1,
            brandMallName = "providerName3",
            brandImageUrl = "",
            rewardName = "reward3",
            redeemMall = null,
            pointFrom = null,
            pointTo = null,
            usage = RewardUsageType.REWARD,
            redeemableFrom = null,
            providerType = ProviderType.Mall,
            redemptionOption = listOf(),
            redeemableTo = LocalDate.parse("1999-09-01"),
            extensions = mapOf(4 to "1", 1 to "2"),
            quantity = null,
        ),
        Reward(
            rewardId = "4",
            rewardImageUrl = "",
            brandId = 4,
            brandMallName = "providerName1",
            brandImageUrl = "",
            rewardName = "reward1-4",
            redeemMall = null,
            pointFrom = null,
            pointTo = null,
            usage = RewardUsageType.REWARD,
            redeemableFrom = null,
            providerType = ProviderType.Mall,
            redemptionOption = listOf(),
            redeemableTo = LocalDate.parse("1999-09-01"),
            extensions = mapOf(4 to "1", 1 to "2"),
            quantity = null,
        ),
        Reward(
            rewardId = "5",
            rewardImageUrl = "",
            brandId = 5,
            brandMallName = "providerName5",
            brandImageUrl = "",
            rewardName = "reward5",
            redeemMall = null,
            pointFrom = null,
            pointTo = null,
            usage = RewardUsageType.REWARD,
            redeemableFrom = null,
            providerType = ProviderType.Mall,
            redemptionOption = listOf(),
            redeemableTo = LocalDate.parse("1999-08-30"),
            extensions = mapOf(1 to "1", 1 to "2"),
            quantity = null,
        ),
    )

    /**
     * Three themes, ids 1 to 3, each given the same themeRewards list, so every theme shows the
     * same three rewards. Flattening all themes gives 3 × 3 = 9 items but only three distinct
     * rewardIds, so counts taken before and after de-duplication differ. Property initializers run
     * top to bottom, so this must stay below themeRewards. descriptionEn is blank in all three, so
     * only id and rawValue distinguish them.
     */
    internal val rewardThemes: List<RewardTheme> = listOf(
        RewardTheme(
            id = 1,
            rawValue = "rewardThemeName01",
            descriptionEn = "",
            reward = themeRewards
        ),
        RewardTheme(
            id = 2,
            rawValue = "rewardThemeName02",
            descriptionEn = "",
            reward = themeRewards
        ),
        RewardTheme(
            id = 3,
            rawValue = "rewardThemeName03",
            descriptionEn = "",
            reward = themeRewards
        ),
    )

    /**
     * Three partner news items that differ only in partnerId (1001 to 1003) and newsId (2001 to
     * 2003). Partner names, logos, titles, images and redirectionType DETAIL_PAGE are the same in
     * each. partnerName ends with a space, so an exact comparison with a trimmed name fails and a
     * rendered label carries the trailing blank. Because partners repeat no id, a map keyed by
     * partnerId or newsId keeps all three items.
     */
    internal val partners: List<PartnerNews> = listOf(
        PartnerNews(
            partner = Partner(
                partnerId = 1001,
                partnerLogo = "https://picsum.photos/200/300",
                partnerName = "partner name ",
            ),
            newsId = 2001,
            newsTitle = "This is partner title",
            newsImageUrl = "https://picsum.photos/200/300",
            newsLink = "",
            redirectionType = RedirectionType.DETAIL_PAGE,
        ),
        PartnerNews(
            partner = Partner(
                partnerId = 1002,
                partnerLogo = "https://picsum.photos/200/300",
                partnerName = "partner name ",
            ),
            newsId = 2002,
            newsTitle = "This is partner title",
            newsImageUrl = "https://picsum.photos/200/300",
            newsLink = "",
            redirectionType = RedirectionType.DETAIL_PAGE,
        ),
        PartnerNews(
            partner = Partner(
                partnerId = 1003,
                partnerLogo = "https://picsum.photos/200/300",
                partnerName = "partner name ",
            ),
            newsId = 2003,
            newsTitle = "This is partner title",
            newsImageUrl = "https://picsum.photos/200/300",
            newsLink = "",
            redirectionType = RedirectionType.DETAIL_PAGE,
        ),
    )

    /**
     * Query response nesting Data, EDirectory, ExploreMall and Detail. The first three
     * constructors take a single positional argument, so the parameter order in MallNameQuery
     * decides where each value lands. The single detail has mallId 1 and mallName "mall name 1".
     * extensions is an empty map, unlike the one-entry maps used by most other responses here, so
     * code that reads an extension key from it gets no value.
     */
    internal val mallNameResponse = QueryResponse(
        data = MallNameQuery.Data(
            MallNameQuery.EDirectory(
                MallNameQuery.ExploreMall(
                    detail = MallNameQuery.Detail(
                        mallId = 1,
                        mallName = "mall name 1"
                    )
                )
            )
        ),
        extensions = mapOf(),
    )

    /**
     * Three malls with ids 1 to 3 whose name and quabeMex strings carry the same number as the id.
     * All three use MallDistrict.UNKNOWN__, so grouping or filtering by mallDistrict puts every
     * mall in one bucket, while grouping by quabeMex gives three buckets of one. All three share
     * one logo URL, so logos cannot distinguish them.
     */
    internal val malls = listOf(
        Mall(
            mallId = 1,
            mallLogo = "https://picsum.photos/200/300",
            mallName = "mallName1",
            quabeMex = "mallDistrictName1",
            mallDistrict = MallDistrict.UNKNOWN__,
        ),
        Mall(
            mallId = 2,
            mallLogo = "https://picsum.photos/200/300",
            mallName = "mallName2",
            quabeMex = "mallDistrictName2",
            mallDistrict = MallDistrict.UNKNOWN__,
        ),
        Mall(
            mallId = 3,
            mallLogo = "https://picsum.photos/200/300",
            mallName = "mallName3",
            quabeMex = "mallDistrictName3",
            mallDistrict = MallDistrict.UNKNOWN__,
        ),
    )

    /**
     * Four promotions with ids "001" to "004" as zero-padded strings, all with the same image URL.
     * Because the ids are strings, sorting compares them as text. Here the equal width and padding
     * make text order match numeric order, but for ids of different widths it would not: "10"
     * sorts before "9". The list is already in ascending id order.
     */
    internal val promotions = listOf(
        Promotion(
            promotionImage = "https://picsum.photos/200/300",
            promotionId = "001",
        ),
        Promotion(
            promotionImage = "https://picsum.photos/200/300",
            promotionId = "002",
        ),
        Promotion(
            promotionImage = "https://picsum.photos/200/300",
            promotionId = "003",
        ),
        Promotion(
            promotionImage = "https://picsum.photos/200/300",
            promotionId = "004",
        ),
    )

    /**
     * Three Park.Parking entries whose parkingUpdateTime, built as LocalTime(hour, minute), steps
     * by one hour: 12:30, 13:30 and 14:30, listed oldest first. parkingCabinet takes two values,
     * "KOWLOON" for the first and third entries and "HK" for the second. Grouping by
     * parkingCabinet therefore yields two groups, one of two entries and one of one, and the
     * larger group is not contiguous in the list.
     */
    internal val parkings = listOf(
        Park.Parking(
            parkingId = "ParkingId001",
            parkingName = "cark_park_1",
            parkingCabinet = "KOWLOON",
            parkingUpdateTime = LocalTime(12, 30),
        ),
        Park.Parking(
            parkingId = "ParkingId002",
            parkingName = "cark_park_2",
            parkingCabinet = "HK",
            parkingUpdateTime = LocalTime(13, 30),
        ),
        Park.Parking(
            parkingId = "ParkingId003",
            parkingName = "cark_park_3",
            parkingCabinet = "KOWLOON",
            parkingUpdateTime = LocalTime(14, 30),
        ),
    )


    /**
     * Three Park.NonParking entries whose small-car and large-car counts both equal their position
     * (1, 2, 3). Summing either count over the list gives 6. Because the two counts are always
     * equal here, swapping the two fields in mapping or display code leaves every value unchanged
     * and goes unnoticed with this data.
     */
    internal val nonParkings = listOf(
        Park.NonParking(
            nonParkingId = "nonParkingkid001",
            nonParkingName = "nonParkingName1",
            nonParkingSmallCar = 1,
            nonParkingLargeCar = 1,
        ),
        Park.NonParking(
            nonParkingId = "nonParkingid002",
            nonParkingName = "nonParkingName2",
            nonParkingSmallCar = 2,
            nonParkingLargeCar = 2,
        ),
        Park.NonParking(
            nonParkingId = "nonParkingid003",
            nonParkingName = "nonParkingName3",
            nonParkingSmallCar = 3,
            nonParkingLargeCar = 3,
        ),

        )

    /**
     * Four country code numbers held as Int, in the order 852, 86, 886, 853. As Int values they
     * carry no leading plus sign or zero padding, so whichever code formats them must add any
     * prefix. They have two or three digits, so fixed-width formatting cannot assume one length.
     * The list has the same length as countryCodes below.
     */
    internal val countryCodeNumbers = listOf(
        852,
        86,
        886,
        853,
    )

    /**
     * Four CountryCode entries, the same count as countryCodeNumbers. The order is set by this
     * list, not by CountryCode's own declaration, so code that enumerates the type directly may
     * get a different order than code that reads this list.
     */
    internal val countryCodes = listOf(
        CountryCode.HongKong,
        CountryCode.China,
        CountryCode.Taiwan,
        CountryCode.Macau
    )

    /**
     * Three brand rows with ids 1 to 3 and names "Band 1" to "Band 3". Every brandBannerUrl begins
     * with a space, so loading or parsing it without trimming sees a leading blank.
     * brandRewardListResponse is built from this list, so any change here also changes that
     * response.
     */
    internal val brandListItems: List<BrandListItem> = listOf(
        BrandListItem(
            brandId = 1,
            brandBannerUrl = " url_1",
            brandName = "Band 1",
        ),
        BrandListItem(
            brandId = 2,
            brandBannerUrl = " url_2",
            brandName = "Band 2",
        ),
        BrandListItem(
            brandId = 3,
            brandBannerUrl = " url_3",
            brandName = "Band 3",
        ),
    )
    /**
     * Built from brandListItems through the toBrandRewardItems extension, so it must stay below
     * that property, because initializers run in declaration order. PageInfo reports isFirstPage
     * and isLastPage both false, and zero for totalCount, totalPage and pageSize, even though the
     * item list holds three entries. Paging logic that trusts totalCount sees 0 items, and logic
     * that waits for isLastPage never stops on this page alone. extensions holds one entry keyed
     * "RedemptionOption".
     */
    internal val brandRewardListResponse = QueryResponse(
        data = BrandRewardListQuery.Data(
            EDirectory = BrandRewardListQuery.EDirectory(
                exploreBrand = BrandRewardListQuery.ExploreBrand(
                    rewardBrandList = BrandRewardListQuery.RewardBrandList(
                        rewardBrandItems = brandListItems.toBrandRewardItems(),
                        pageInfo = BrandRewardListQuery.PageInfo(
                            isFirstPage = false,
                            isLastPage = false,
                            totalCount = 0,
                            totalPage = 0,
                            pageSize = 0,
                        )
                    )
                )
            )
        ),
        extensions = mapOf("RedemptionOption" to "RedemptionOption")
    )
    /**
     * Three categories with ids 0 to 2 and names "Category 0" to "Category 2". The Data and
     * EDirectory constructors take their argument positionally. Id 0 is an ordinary category here,
     * so any code that treats 0 as "no category" would misread the first entry;
     * brandFilterCategories uses null for that case instead.
     */
    internal val brandCategoryListResponse = QueryResponse(
        data = BrandCategoryListQuery.Data(
            BrandCategoryListQuery.EDirectory(
                exploreBrand = BrandCategoryListQuery.ExploreBrand(
                    brandCategoryItem = listOf(
                        BrandCategoryListQuery.BrandCategory(
                            categoryId = 0,
                            categoryName = "Category 0"
                        ),
                        BrandCategoryListQuery.BrandCategory(
                            categoryId = 1,
                            categoryName = "Category 1"
                        ),
                        BrandCategoryListQuery.BrandCategory(
                            categoryId = 2,
                            categoryName = "Category 2"
                        ),
                    )
                )
            )
        ),
        extensions = mapOf("" to "")
    )

    /**
     * Filter rows that mirror brandCategoryListResponse: a leading "All Category" row with
     * categoryId null, then the three categories in the same order with the same ids and names.
     * Three categories thus give four rows. Code that matches a selected row by categoryId must
     * compare the null id separately from the real id 0.
     */
    internal val brandFilterCategories: List<BrandListFilterCategoryListItem> = listOf(
        BrandListFilterCategoryListItem(
            categoryId = null,
            categoryName = "All Category",
        ),
        BrandListFilterCategoryListItem(
            categoryId = 0,
            categoryName = "Category 0",
        ),
        BrandListFilterCategoryListItem(
            categoryId = 1,
            categoryName = "Category 1",
        ),
        BrandListFilterCategoryListItem(
            categoryId = 2,
            categoryName = "Category 2",
        ),
    )

}

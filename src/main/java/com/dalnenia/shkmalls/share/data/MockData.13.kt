/*
 * Keeps fixed sample objects in one Kotlin singleton, split into nested objects that each gather
 * related values. TestReward and TestCyviTia hold Mall lists, mostly wrapped in CyviTia with a
 * Boolean flag. SuperCharge holds a SuperChargeTutorialQuery response. ShopDetail holds a Reward
 * list, a ShopDetailQuery response, and a ShopDetailData built from the same values. Nothing here
 * computes anything. Sibling values differ in controlled ways: the same ids in another order,
 * duplicated ids, or flipped flags. The top-level lateinit lists are shared mutable state that
 * callers must assign before reading, and each nested object is initialised on its first access,
 * independently of the others.
 */
package com.dalnenia.shkmalls.share.data

import app.apollo.ShkpApolloResponse
import com.dalnenia.shkmalls.share.RewardCategoryListQuery
import com.dalnenia.shkmalls.share.ShopDetailQuery
import com.dalnenia.shkmalls.share.SuperChargeTutorialQuery
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.data.reward.RewardCategory
import com.dalnenia.shkmalls.share.fragment.GqlShopFragment
import com.dalnenia.shkmalls.share.logic.CyviTiaLists
import com.dalnenia.shkmalls.share.logic.ShopDetailData
import com.dalnenia.shkmalls.share.type.GqlFreezeAutoPay
import com.dalnenia.shkmalls.share.type.GqlPaymentMeanStatus
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.share.type.OfferRedirectType
import com.dalnenia.shkmalls.share.type.TicketType
import app.config.RedirectionType
import district.DistrictGroup
import kotlinx.datetime.LocalDate
import app.reward.model.ShkpRedeemMall
import app.reward.model.RewardUsageType
import app.shop.YearRoundOffer
import com.dalnenia.shkmalls.share.data.queueing.TicketType2

/**
 * The top-level fields are plain mutable singleton state. Whatever one caller assigns is seen by
 * every later reader in the same process until it is reassigned.
 */
object MockData {
    /**
     * Like every lateinit field here, reading it before any assignment throws
     * UninitializedPropertyAccessException, since none of these fields has a default.
     */
    lateinit var sampleText: String

    lateinit var residentials: List<Residential>

    /**
     * homeItems and featuredBrands share the Reward type, and nothing here keeps one instance out
     * of both lists.
     */
    lateinit var homeItems: List<Reward>
    lateinit var featuredBrands: List<Reward>

    lateinit var registrationFormTitles: List<RegistrationFormTitle>

    lateinit var commonItems: List<RegistrationYear>

    /**
     * There are two separate forms of the reward category list: the query-generated
     * RewardCategoryList and RewardCategory.Category. Assigning one leaves the other unset.
     */
    lateinit var rewardCategories: List<RewardCategoryListQuery.RewardCategoryList>
    lateinit var rewardCategories2: List<RewardCategory.Category>

    /**
     * Each Mall's leading Int is the value that the three id lists at the end of this object draw
     * from.
     */
    object TestReward{
        // firstMall, secondMall and thirdMall carry ids 1, 2 and 3, and each is wrapped with the
        // flag true.
        val firstMall = Mall(1, "Apm", "Apm", "mallDistrictName1", MallDistrict.UNKNOWN__)
        val firstFavour = CyviTia(true, firstMall)
        val secondMall = Mall(2, "haha", "haha", "mallDistrictName2", MallDistrict.UNKNOWN__)
        val secondFavour= CyviTia(true, secondMall)
        val thirdMall = Mall(3, "Mikiki", "Mikiki", "mallDistrictName3", MallDistrict.UNKNOWN__)
        val thirdFavour = CyviTia(true, thirdMall)
        // Keeps the three wrapped malls in ascending id order: 1, 2, 3.
        val favourMalls01 = listOf(firstFavour, secondFavour, thirdFavour)
        // Holds the same three ids as favourMalls01 in reverse order (3, 2, 1), with the fourth
        // field swapped between ids 1 and 3. For example, id 3 carries mallDistrictName1 here but
        // mallDistrictName3 in thirdMall. Matching on id alone finds all three entries, while also
        // matching the fourth field finds only id 2.
        val favourMalls02 = listOf(
            CyviTia(true, Mall(3, "Mikiki", "Mikiki", "mallDistrictName1", MallDistrict.UNKNOWN__)),
            CyviTia(true, Mall(2, "haha", "haha", "mallDistrictName2", MallDistrict.UNKNOWN__)),
            CyviTia(true, Mall(1, "Apm", "Apm", "mallDistrictName3", MallDistrict.UNKNOWN__)),
        )
        // Holds only ids 2 and 1, and id 2 carries the name text that id 3 has in thirdMall. As a
        // result, this id 2 matches secondMall by id but thirdMall by name.
        val favourMalls03 = listOf(
            CyviTia(true, Mall(2, "Mikiki", "Mikiki", "mallDistrictName2",  MallDistrict.UNKNOWN__)),
            CyviTia(true, Mall(1, "Apm", "Apm", "mallDistrictName1",  MallDistrict.UNKNOWN__))
        )
        // Only the first entry is flagged true. The other three are false and reuse the same
        // second field. Two entries share id 3 and differ only in the third field. A lookup keyed
        // by id therefore meets a duplicate: associateBy keeps the later entry, while distinctBy
        // keeps the earlier one.
        val favourMalls04 = listOf(
            CyviTia(true, Mall(1, "Apm", "Apm", "mallDistrictName1", MallDistrict.UNKNOWN__)),
            CyviTia(false, Mall(2, "aa_01", "mallId2", "mallDistrictName2", MallDistrict.UNKNOWN__)),
            CyviTia(false, Mall(3, "aa_01", "mallId3", "mallDistrictName2", MallDistrict.UNKNOWN__)),
            CyviTia(false, Mall(3, "aa_01", "haha", "mallDistrictName2", MallDistrict.UNKNOWN__)),
        )
        // Ids run 21, 31, 41, 51, 2, 3, so they are not sorted. Some name texts reappear here
        // under other ids than in the favourite lists: id 51 has firstMall's name and id 21 has
        // thirdMall's. Joining to those lists by name and joining by id therefore pair different
        // entries. Against favourMalls01 (ids 1, 2, 3), only ids 2 and 3 are shared.
        val rewardMalls = listOf(
            Mall(21, "Mikiki", "Mikiki", "mallDistrictName2", MallDistrict.UNKNOWN__),
            Mall(31, "haha", "haha", "mallDistrictName3", MallDistrict.UNKNOWN__),
            Mall(41, "Harbour North", "Harbour North", "Harbour North_aa_1", MallDistrict.UNKNOWN__),
            Mall(51, "Apm", "Apm", "mallDistrictName1", MallDistrict.UNKNOWN__),
            Mall(2, "New Jade Shopping Arcade", "New Jade Shopping Arcade", "North Jade_aa_2", MallDistrict.UNKNOWN__),
            Mall(3, "atc", "atc", "wtc_aa_3", MallDistrict.UNKNOWN__),
        )
        // Both ids are present in rewardMalls and also in favourMalls01.
        val test01UniqueMallIds = listOf(2,3)
        // Adds 51, which appears in rewardMalls but in none of the favourite lists above.
        val test02UniqueMallIds = listOf(2,3,51)
        // Holds a single id, 3. It is present in rewardMalls and in every favourite list except
        // favourMalls03.
        val noExistUniqueMallIds = listOf(3)
    }

    /**
     * Every Mall here has the same URL string as its second field and a fourth field shaped
     * name_code_number. The code part is aa, bb or cc, matching the codes in districts.
     */
    object TestCyviTia{
        /**
         * Equals the ids found in mix01, whose entries are both flagged true.
         */
        val mallIds = listOf(1,3)
        /**
         * Six malls with ids 1 to 6. Splitting the fourth field on the underscore and taking the
         * middle token groups them as aa → 1, 2, 3, 4; bb → 5; cc → 6, which gives one group per
         * DistrictGroup in districts. Ids 1, 4 and 5 share the same third field, so that field
         * alone does not single out a mall.
         */
        val mall = listOf(
            Mall(
                1,
                "https://picsum.photos/200/300",
                "Harbour North",
                "Harbour North_aa_1",
                MallDistrict.UNKNOWN__
            ),
            Mall(
                2,
                "https://picsum.photos/200/300",
                "New Jade Shopping Arcade",
                "North Jade_aa_2",
                MallDistrict.UNKNOWN__
            ),
            Mall(
                3,
                "https://picsum.photos/200/300",
                "wtc",
                "wtc_aa_3",
                MallDistrict.UNKNOWN__
            ),
            Mall(
                4,
                "https://picsum.photos/200/300",
                "Harbour North",
                "Harbour North_aa_4",
                MallDistrict.UNKNOWN__
            ),
            Mall(
                5,
                "https://picsum.photos/200/300",
                "Harbour North",
                "Harbour North_bb_1",
                MallDistrict.UNKNOWN__
            ),
            Mall(
                6,
                "https://picsum.photos/200/300",
                "North Point",
                "North Point_cc_1",
                MallDistrict.UNKNOWN__
            ),
        )

        /**
         * Ids 1 and 3, both flagged true, which are the same ids as mallIds.
         */
        val mix01 = listOf(
            CyviTia(
                true,
                Mall(
                    1,
                    "https://picsum.photos/200/300",
                    "Harbour North",
                    "Harbour North_aa_1",
                    MallDistrict.UNKNOWN__
                )
            ),
            CyviTia(
                true,
                Mall(
                    3,
                    "https://picsum.photos/200/300",
                    "wtc",
                    "wtc_aa_3",
                    MallDistrict.UNKNOWN__
                )
            )
        )

        /**
         * mix01's two entries plus id 2 flagged false. Keeping only flagged entries gives back
         * exactly mix01's contents, and so does keeping only ids listed in mallIds.
         */
        val mix02 = listOf(
            CyviTia(
                true,
                Mall(
                    1,
                    "https://picsum.photos/200/300",
                    "Harbour North",
                    "Harbour North_aa_1",
                    MallDistrict.UNKNOWN__
                )
            ),
            CyviTia(
                true,
                Mall(
                    3,
                    "https://picsum.photos/200/300",
                    "wtc",
                    "wtc_aa_3",
                    MallDistrict.UNKNOWN__
                )
            ),
            CyviTia(
                false,
                Mall(
                    2,
                    "https://picsum.photos/200/300",
                    "New Jade Shopping Arcade",
                    "North Jade_aa_2",
                    MallDistrict.UNKNOWN__
                )
            )
        )

        /**
         * Only id 1, flagged true. mix04 holds an equal Mall with the flag false, so the two lists
         * differ only in the flag.
         */
        val mix03 = listOf(
            CyviTia(
                true,
                Mall(
                    1,
                    "https://picsum.photos/200/300",
                    "Harbour North",
                    "Harbour North_aa_1",
                    MallDistrict.UNKNOWN__
                )
            )
        )

        /**
         * Id 1 with the flag false. The same list object is reused below as unfavourTestCase.
         */
        val mix04 = listOf(
            CyviTia(
                false,
                Mall(
                    1,
                    "https://picsum.photos/200/300",
                    "Harbour North",
                    "Harbour North_aa_1",
                    MallDistrict.UNKNOWN__
                )
            )
        )
        /**
         * Only id 3, flagged true. Taken together, mix03 and mix05 hold the same entries as mix01.
         */
        val mix05 = listOf(
            CyviTia(
                true,
                Mall(
                    3,
                    "https://picsum.photos/200/300",
                    "wtc",
                    "wtc_aa_3",
                    MallDistrict.UNKNOWN__
                )
            )
        )

        /**
         * Refers to the same list object as mix04 rather than a copy, so the identity check mix04
         * === unfavourTestCase is true.
         */
        val unfavourTestCase = mix04

        /**
         * The first list holds id 3 flagged true. The second holds ids 1, 3, 2, with only id 3
         * flagged true. So the first list equals the flagged subset of the second.
         */
        val loadFavourTestCase: CyviTiaLists = CyviTiaLists(
            listOf(
                CyviTia(true, Mall(3, "https://picsum.photos/200/300", "wtc", "wtc_aa_3", MallDistrict.UNKNOWN__))
            ),
            listOf(
                CyviTia(false, Mall(1, "https://picsum.photos/200/300", "Harbour North", "Harbour North_aa_1", MallDistrict.UNKNOWN__)),
                CyviTia(true, Mall(3, "https://picsum.photos/200/300", "wtc", "wtc_aa_3", MallDistrict.UNKNOWN__)),
                CyviTia(false, Mall(2, "https://picsum.photos/200/300", "New Jade Shopping Arcade", "North Jade_aa_2", MallDistrict.UNKNOWN__))
            )
        )

        /**
         * Same content as loadFavourTestCase but built as a separate instance, so equality holds
         * only if CyviTiaLists and its parts compare by value.
         */
        val computeMapTestCase: CyviTiaLists = CyviTiaLists(
            listOf(
                CyviTia(true, Mall(3, "https://picsum.photos/200/300", "wtc", "wtc_aa_3", MallDistrict.UNKNOWN__))
            ),
            listOf(
                CyviTia(false, Mall(1, "https://picsum.photos/200/300", "Harbour North", "Harbour North_aa_1", MallDistrict.UNKNOWN__)),
                CyviTia(true, Mall(3, "https://picsum.photos/200/300", "wtc", "wtc_aa_3", MallDistrict.UNKNOWN__)),
                CyviTia(false, Mall(2, "https://picsum.photos/200/300", "New Jade Shopping Arcade", "North Jade_aa_2", MallDistrict.UNKNOWN__))
            )
        )

        /**
         * Three DistrictGroups in the order aa, bb, cc. Their first field is the code that appears
         * in the middle of each Mall's fourth field in this object.
         */
        val districts = listOf(
            DistrictGroup("aa", "Hong Kong Island"),
            DistrictGroup("bb", "Kowloon"),
            DistrictGroup("cc", "New Territories")
        )

        /**
         * Both lists hold ids 1, 2 and 3, all flagged true, but the second is ordered 1, 3, 2.
         * They are equal as sets but not as ordered lists.
         */
        val loadFavourDataTestCase: CyviTiaLists = CyviTiaLists(
            listOf(
                CyviTia(true, Mall(1, "https://picsum.photos/200/300", "Harbour North", "Harbour North_aa_1", MallDistrict.UNKNOWN__)),
                CyviTia(true, Mall(2, "https://picsum.photos/200/300", "New Jade Shopping Arcade", "North Jade_aa_2", MallDistrict.UNKNOWN__)),
                CyviTia(true, Mall(3, "https://picsum.photos/200/300", "wtc", "wtc_aa_3", MallDistrict.UNKNOWN__))
            ),
            listOf(
                CyviTia(true, Mall(1, "https://picsum.photos/200/300", "Harbour North", "Harbour North_aa_1", MallDistrict.UNKNOWN__)),
                CyviTia(true, Mall(3, "https://picsum.photos/200/300", "wtc", "wtc_aa_3", MallDistrict.UNKNOWN__)),
                CyviTia(true, Mall(2, "https://picsum.photos/200/300", "New Jade Shopping Arcade", "North Jade_aa_2", MallDistrict.UNKNOWN__))
            )
        )

        /**
         * Has the same three entries in the same order (1, 3, 2) as the second list of
         * loadFavourDataTestCase, built as separate instances.
         */
        val allFavourites = listOf(
            CyviTia(true, Mall(1, "https://picsum.photos/200/300", "Harbour North", "Harbour North_aa_1", MallDistrict.UNKNOWN__)),
            CyviTia(true, Mall(3, "https://picsum.photos/200/300", "wtc", "wtc_aa_3", MallDistrict.UNKNOWN__)),
            CyviTia(true, Mall(2, "https://picsum.photos/200/300", "New Jade Shopping Arcade", "North Jade_aa_2", MallDistrict.UNKNOWN__))
        )
    }

    object SuperCharge {
        /**
         * The first constructor argument is null and data is fully populated. The profile has one
         * vehicle with isvalid true and freezeAutoPay ACTIVE. Of the two payment means, the first
         * is EXPIRED and not default, while the second is default and ACTIVE. So selecting the
         * mean with isDefault true yields ACTIVE, whereas taking the first list element yields
         * EXPIRED.
         */
        val superChargeTutorialQueryResponse = ShkpApolloResponse(
            null,
            data = SuperChargeTutorialQuery.Data(
                myProfile = SuperChargeTutorialQuery.MyProfile(
                    vehicleList = listOf(
                        SuperChargeTutorialQuery.VehicleList(
                            isvalid = true
                        )
                    ),
                    carParkAutoPayStatus = SuperChargeTutorialQuery.CarParkAutoPayStatus(
                        freezeAutoPay = GqlFreezeAutoPay.ACTIVE
                    )
                ),
                payment = SuperChargeTutorialQuery.Payment(
                    myPaymentMeans = listOf(
                        SuperChargeTutorialQuery.MyPaymentMean(
                            isDefault = false,
                            status = GqlPaymentMeanStatus.EXPIRED
                        ), SuperChargeTutorialQuery.MyPaymentMean(
                            isDefault = true,
                            status = GqlPaymentMeanStatus.ACTIVE
                        )
                    )
                )
            ),
            customerAttributes = mapOf(
                "" to ""
            )
        )

    }

    /**
     * Groups a Reward list, a ShopDetailQuery response, and a ShopDetailData whose values largely
     * repeat those found in that response.
     */
    object ShopDetail{

        /**
         * Eight Rewards, of which the last four reuse ids 1001 to 1004. Entries 6 to 8 match
         * entries 2 to 4 field for field. Entry 5 keeps id 1001 but has brandId 5, so
         * deduplicating by id leaves 4 rewards and deduplicating by brandId leaves 5 (brandIds 1,
         * 2, 3, 4, 5). Ids 1001 and 1003 have limits of 4 and 7 plus a due date, while 1002 and
         * 1004 have null for both. Every entry has the same two redeem malls, pricePoints 100000,
         * validPoints 200000 and an empty tncImages list.
         */
        val shopDetailBrands = listOf<Reward>(
            Reward(
                id = "1001",
                brandId = 1,
                brandMallName = "brandMallName_001",
                bannerImageUrl = "https://picsum.photos/200/300",
                rewardMallName = "rewardName_001",
                rewardImageUrl = "https://picsum.photos/200/300",
                redeemMalls = listOf(
                    ShkpRedeemMall("1", "mikiki", 5, 10),
                    ShkpRedeemMall("2", "mikiki", 5, 10),
                ),

                pricePoints = 100000,
                validPoints = 200000,
                rewardUsageType = RewardUsageType.REWARD,
                providerType = ProviderType.Brand,
                tncImages = listOf(),
                limits = 4,
                dueDate = LocalDate(2023, 11, 12)
            ),
            Reward(
                id = "1002",
                brandId = 2,
                brandMallName = "brandMallName_002",
                bannerImageUrl = "https://picsum.photos/200/300",
                rewardMallName = "rewardName_002",
                rewardImageUrl = "https://picsum.photos/200/300",
                redeemMalls = listOf(
                    ShkpRedeemMall("1", "mikiki", 5, 10),
                    ShkpRedeemMall("2", "mikiki", 5, 10),
                ),

                pricePoints = 100000,
                validPoints = 200000,
                rewardUsageType = RewardUsageType.REWARD,
                providerType = ProviderType.Brand,
                tncImages = listOf(),
                limits = null,
                dueDate = null,
            ),
            Reward(
                id = "1003",
                brandId = 3,
                brandMallName = "brandMallName_003",
                bannerImageUrl = "https://picsum.photos/200/300",
                rewardMallName = "rewardName_003",
                rewardImageUrl = "https://picsum.photos/200/300",
                redeemMalls = listOf(
                    ShkpRedeemMall("1", "mikiki", 5, 10),
                    ShkpRedeemMall("2", "mikiki", 5, 10),
                ),

                pricePoints = 100000,
                validPoints = 200000,
                rewardUsageType = RewardUsageType.REWARD,
                providerType = ProviderType.Brand,
                tncImages = listOf(),
                dueDate = LocalDate(2023, 11, 12),
                limits = 7
            ),
            Reward(
                id = "1004",
                brandId = 4,
                brandMallName = "brandMallName_004",
                bannerImageUrl = "https://picsum.photos/200/300",
                rewardMallName = "rewardName_004",
                rewardImageUrl = "https://picsum.photos/200/300",
                redeemMalls = listOf(
                    ShkpRedeemMall("1", "mikiki", 5, 10),
                    ShkpRedeemMall("2", "mikiki", 5, 10),
                ),

                pricePoints = 100000,
                validPoints = 200000,
                rewardUsageType = RewardUsageType.REWARD,
                providerType = ProviderType.Brand,
                tncImages = listOf(),
                limits = null,
                dueDate = null,
            ),

            Reward(
                id = "1001",
                brandId = 5,
                brandMallName = "brandMallName_001",
                bannerImageUrl = "https://picsum.photos/200/300",
                rewardMallName = "rewardName_001",
                rewardImageUrl = "https://picsum.photos/200/300",
                redeemMalls = listOf(
                    ShkpRedeemMall("1", "mikiki", 5, 10),
                    ShkpRedeemMall("2", "mikiki", 5, 10),
                ),

                pricePoints = 100000,
                validPoints = 200000,
                rewardUsageType = RewardUsageType.REWARD,
                providerType = ProviderType.Brand,
                tncImages = listOf(),
                limits = 4,
                dueDate = LocalDate(2023, 11, 12)
            ),
            Reward(
                id = "1002",
                brandId = 2,
                brandMallName = "brandMallName_002",
                bannerImageUrl = "https://picsum.photos/200/300",
                rewardMallName = "rewardName_002",
                rewardImageUrl = "https://picsum.photos/200/300",
                redeemMalls = listOf(
                    ShkpRedeemMall("1", "mikiki", 5, 10),
                    ShkpRedeemMall("2", "mikiki", 5, 10),
                ),

                pricePoints = 100000,
                validPoints = 200000,
                rewardUsageType = RewardUsageType.REWARD,
                providerType = ProviderType.Brand,
                tncImages = listOf(),
                limits = null,
                dueDate = null,
            ),
            Reward(
                id = "1003",
                brandId = 3,
                brandMallName = "brandMallName_003",
                bannerImageUrl = "https://picsum.photos/200/300",
                rewardMallName = "rewardName_003",
                rewardImageUrl = "https://picsum.photos/200/300",
                redeemMalls = listOf(
                    ShkpRedeemMall("1", "mikiki", 5, 10),
                    ShkpRedeemMall("2", "mikiki", 5, 10),
                ),

                pricePoints = 100000,
                validPoints = 200000,
                rewardUsageType = RewardUsageType.REWARD,
                providerType = ProviderType.Brand,
                tncImages = listOf(),
                dueDate = LocalDate(2023, 11, 12),
                limits = 7
            ),
            Reward(
                id = "1004",
                brandId = 4,
                brandMallName = "brandMallName_004",
                bannerImageUrl = "https://picsum.photos/200/300",
                rewardMallName = "rewardName_004",
                rewardImageUrl = "https://picsum.photos/200/300",
                redeemMalls = listOf(
                    ShkpRedeemMall("1", "mikiki", 5, 10),
                    ShkpRedeemMall("2", "mikiki", 5, 10),
                ),

                pricePoints = 100000,
                validPoints = 200000,
                rewardUsageType = RewardUsageType.REWARD,
                providerType = ProviderType.Brand,
                tncImages = listOf(),
                limits = null,
                dueDate = null,
            ),

            )

        /**
         * Data nests as eDirectory → exploreShop → detail. Detail receives the string ShopDetail,
         * a brand with a year-round offer, and a GqlShopFragment whose leading fields are given
         * positionally. Most offer and fragment strings spell out a field name, for example
         * description holds thumbnailUrl and promoCode holds redirectLink. Each copied value
         * therefore shows which slot it came from. The fragment holds the count 11, a Floor with
         * id 1, a Phase with id 1, a Mall with mallId 1, and TicketType.EATEASY.
         */
        val shopDetailQueryResponse = ShkpApolloResponse(
            null,
            data = ShopDetailQuery.Data(
                eDirectory = ShopDetailQuery.EDirectory(
                    exploreShop = ShopDetailQuery.ExploreShop(
                        detail = ShopDetailQuery.Detail(
                            "ShopDetail",
                            brand = ShopDetailQuery.Brand(
                                brandId = 0,
                                brand = "brand",
                                yearRoundOffer = ShopDetailQuery.YearRoundOffer(
                                    dOfferId = 0,
                                    description = "thumbnailUrl",
                                    detail = listOf(),
                                    name = "title",
                                    qrCode = null,
                                    promoCode = "redirectLink",
                                    remark = null,
                                    termsAnCondition = null,
                                    redirectionType = OfferRedirectType.DETAILS_PAGE
                                )

                            ),
                            GqlShopFragment(
                                1,
                                "name",
                                "location",
                                "openingHours",
                                "logoImgUrl",
                                "megaImgUrl",
                                "contactNumber",
                                "shopNo",
                                false,
                                null,
                                null,
                                11,
                                false,
                                GqlShopFragment.Floor(
                                    id = "1",
                                    phase = GqlShopFragment.Phase(
                                        id = 1,
                                        phase = "phase",
                                        "http",
                                        "max",
                                        "foodgulu"
                                    ),

                                    ),
                                GqlShopFragment.Mall(
                                    mallId = 1,
                                    mallName = "New town plaza",
                                    mallDistrictName = ""
                                ),
                                TicketType.EATEASY,
                                true,
                                true,
                                null
                            )
                        )
                    )
                )
            ),
            customerAttributes = mapOf(
                "" to ""
            )

        )

        /**
         * Mirrors shopDetailQueryResponse in ShopDetailData form. The image URLs, shop name, shop
         * number, opening hours and contact number repeat the fragment's strings. The offer's id,
         * description, title and promoCode repeat yearRoundOffer, with
         * OfferRedirectType.DETAILS_PAGE mapped to RedirectionType.DETAIL_PAGE and
         * TicketType.EATEASY mapped to TicketType2.EATEASY. location joins the mall name, the
         * phase text, 1 and the shop number with comma-space separators. floor repeats the mall
         * name, redeemCount repeats the fragment's 11, and eatOption repeats the Phase's first
         * unnamed string.
         */
        val shopDetailData = ShopDetailData(
            megaImgUrl = "megaImgUrl",
            logoImgUrl = "logoImgUrl",
            brandId = 0,
            shopName = "name",
            "",
            shopNumber = "shopNo",
            openingHours = "openingHours",
            contactNumber = "contactNumber",
            isOffersAvailable = true,
            yealyOffer = YearRoundOffer(
                id = 0,
                description = "thumbnailUrl",
                title = "title",
                promoCode = "redirectLink",
                0,
                redirectionType = RedirectionType.DETAIL_PAGE
            ),
            isRewardsAvailable = true,
            reward = 1,
            location = "New town plaza, phase, 1, shopNo",
            floor = "New town plaza",
            redeemCount = 11,
            eatOption = "http",
            isEatEasyAvailable = true,
            isfoodGuluVoucher = true,
            ticketType = TicketType2.EATEASY,
            isEnableTicketType = false
        )

    }
}

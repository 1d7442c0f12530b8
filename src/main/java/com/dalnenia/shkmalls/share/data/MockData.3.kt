/*
 * Holds fixed sample values for the shared data layer: query responses, and the lists and models
 * that a conversion of those responses is expected to produce. Nested objects group the values by
 * area. FloorPlan has two floor plan responses for one mall. PribeZaData has one combined
 * response, plus news, shop and mall detail values whose ids and texts line up with it.
 * MallDirectory, like the top-level home and registration lists, has only lateinit lists that
 * nothing here fills, so callers must assign them before any read. Those lists are shared state:
 * every reader sees whatever the last caller assigned.
 */
package com.dalnenia.shkmalls.share.data

import apollo.QueryResponse
import app.config.RedirectionType
import app.mall.PhoneCall
import com.dalnenia.shkmalls.share.FloorPlanByMallQuery
import com.dalnenia.shkmalls.share.FloorPlanByShopQuery
import com.dalnenia.shkmalls.share.PribeZaQuery
import com.dalnenia.shkmalls.share.SearchShopQuery
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.mallinfodetail.SocialMedia
import com.dalnenia.shkmalls.share.logic.pribeza.QuabeMexDetailDisplayModel
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.share.type.MallNewsRedirectType
import com.dalnenia.shkmalls.share.type.MallNewsType
import mall.directory.MallPhaseData
import mall.model.QuabeMex
import model.MallNews
import mall.model.MallNewType

/**
 * Because this is a Kotlin object, there is one instance, and its own initializers run when it is
 * first accessed. Each nested object is a separate class that builds its values only when that
 * nested object is first touched. Reading MockData.commonItems therefore does not build the floor
 * plan or PribeZaData responses, and a failure inside one nested object's values surfaces only
 * when that object is first used.
 */
object MockData {

    /**
     * Has no starting value, so a read before any caller assigns it throws
     * UninitializedPropertyAccessException. An assignment replaces the list for every later
     * reader, because the object is shared. Nothing here orders or guards assignments made from
     * different callers.
     */
    lateinit var homeItems: List<Reward>
    /**
     * Follows the same rule as homeItems: assign it before the first read, or the read throws. It
     * is a separate property, so setting homeItems leaves it unset. Nothing here checks whether
     * the two lists overlap.
     */
    lateinit var homeBanners: List<Reward>

    /**
     * Built when MockData is first accessed. As a val with a listOf value, the property itself
     * cannot be reassigned. It holds two registration years in a fixed order, so index 0 gives id
     * 1 with AA and index 1 gives id 2 with BB. Code that selects by position and code that
     * selects by id reach the same entries only while that order holds.
     */
    val commonItems = listOf(
        RegistrationYear(1, "AA"),
        RegistrationYear(2, "BB")
    )

    /**
     * Settable like the home lists, with the same rule: a read before the first assignment throws,
     * and every reader shares whichever list was assigned last.
     */
    lateinit var registrationFormTitles: List<RegistrationFormTitle>


    /**
     * Describes one mall, id 3 named Demo Mall, through two query shapes: one reached from the
     * mall and one reached from a shop. Both shapes carry the same two phases with floors 1, 3, 4
     * and 5. Logic that reads phases and floors can then be checked against either shape. Both
     * values are built on the first access to FloorPlan.
     */
    object FloorPlan {

        // Floor ids are unique across phases, not per phase: phase 1 holds floors 1 and 3, and
        // phase 2 holds floors 4 and 5. The mall id 3 matches the mall in PribeZaData, and
        // floor 1's images are reused on floor 4, floor 3's on floor 5.
        val floorPlanByMallResponse =
            QueryResponse(
                null,
                FloorPlanByMallQuery.Data(
                    FloorPlanByMallQuery.EDirectory(
                        FloorPlanByMallQuery.ExploreMall(
                            FloorPlanByMallQuery.Detail(
                                3,
                                "Demo Mall",
                                "/uploads/Screenshot_2023_03_15_at_7_34_02_PM_36c97051f2.png",
                                listOf(
                                    FloorPlanByMallQuery.Phase(
                                        1,
                                        "phase_1",
                                        listOf(
                                            FloorPlanByMallQuery.Floor(1, "floor_1", "/uploads/Screen_Shot_2023_02_27_at_3_26_26_PM_9c08a887a7.png", false, true),
                                            FloorPlanByMallQuery.Floor(3, "Test3En", "/uploads/Screenshot_2023_03_21_at_12_03_52_1edf00c078.png", false, false)
                                        )
                                    ),
                                    FloorPlanByMallQuery.Phase(
                                        2,
                                        "phase_2",
                                        listOf(
                                            FloorPlanByMallQuery.Floor(4, "floor_2", "/uploads/Screen_Shot_2023_02_27_at_3_26_26_PM_9c08a887a7.png", false, false),
                                            FloorPlanByMallQuery.Floor(5, "Test3En1", "/uploads/Screenshot_2023_03_21_at_12_03_52_1edf00c078.png", false, true)
                                        )
                                    )
                                )
                            )
                        )
                    )
                ),
                mapOf("FloorPlanByMallQuery" to "FloorPlanByMallQuery")
            )

        // Wraps the same mall 3 layout as floorPlanByMallResponse inside a shop detail, whose own
        // first argument is also 3. The two responses differ in one value. Floor 3 passes true as
        // its fourth argument here but false in the mall response, while floors 1, 4 and 5 are
        // identical in both. So only floor 3 can show whether a reader took that flag from the
        // shop response or from the mall response. As in the mall response, the first argument is
        // null and the last is a one-entry map keyed by the query class name.
        val floorPlanByShopResponse =
            QueryResponse(
                null,
                FloorPlanByShopQuery.Data(
                    FloorPlanByShopQuery.EDirectory(
                        FloorPlanByShopQuery.ExploreShop(
                            FloorPlanByShopQuery.Detail(
                                3,
                                FloorPlanByShopQuery.Mall(
                                    3,
                                    "Demo Mall",
                                    "/uploads/Screenshot_2023_03_15_at_7_34_02_PM_36c97051f2.png",
                                    listOf(
                                        FloorPlanByShopQuery.Phase(
                                            1,
                                            "phase_1",
                                            listOf(
                                                FloorPlanByShopQuery.Floor(1, "floor_1", "/uploads/Screen_Shot_2023_02_27_at_3_26_26_PM_9c08a887a7.png", false, true),
                                                FloorPlanByShopQuery.Floor(3, "Test3En", "/uploads/Screenshot_2023_03_21_at_12_03_52_1edf00c078.png", true, false)
                                            )
                                        ),
                                        FloorPlanByShopQuery.Phase(
                                            2,
                                            "phase_2",
                                            listOf(
                                                FloorPlanByShopQuery.Floor(4, "floor_2", "/uploads/Screen_Shot_2023_02_27_at_3_26_26_PM_9c08a887a7.png", false, false),
                                                FloorPlanByShopQuery.Floor(5, "Test3En1", "/uploads/Screenshot_2023_03_21_at_12_03_52_1edf00c078.png", false, true)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                ),
                mapOf("FloorPlanByShopQuery" to "FloorPlanByShopQuery")
            )
    }


    /**
     * Pairs one combined response, query, with the values that converting it is expected to yield.
     * Ids line up across them. News ids 0 to 8 appear in both query.news and mallNews, in the same
     * order and with the same content and redirect values. Featured ids 0 to 2 appear in both
     * featured_news and featuredMallNews. The number 3 with the name Demo Mall opens both the
     * query's mall detail and each entry of mallShopsBatch1. Editing one side without the other
     * breaks any equality check between them.
     */
    object PribeZaData {

        /***
         * Repository response test data
         */
        val query =
            QueryResponse(
                null,
                PribeZaQuery.Data(
                    eDirectory = PribeZaQuery.EDirectory(
                        exploreNews = PribeZaQuery.ExploreNews(
                            news = listOf(
                                PribeZaQuery.MallNew(
                                    id = 0,
                                    redirect_type = MallNewsRedirectType.DETAILS_PAGE,
                                    redirect_value = "TTT",
                                    content = "Winter Shopping Rewards",
                                    thumbnail_url = "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png",
                                    news_type = MallNewsType.NEWS,
                                    mall = 1
                                ),
                                PribeZaQuery.MallNew(
                                    id = 1,
                                    redirect_type = MallNewsRedirectType.DETAILS_PAGE,
                                    redirect_value = "TT2",
                                    content = "Garfield Chinese New Year Market",
                                    thumbnail_url = "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png",
                                    news_type = MallNewsType.NEWS,
                                    mall = 1
                                ),
                                PribeZaQuery.MallNew(
                                    id = 2,
                                    redirect_type = MallNewsRedirectType.DETAILS_PAGE,
                                    content = "Be mine Valentine",
                                    thumbnail_url = "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png",
                                    redirect_value = "TT2",
                                    news_type = MallNewsType.NEWS,
                                    mall = 1
                                ),
                                PribeZaQuery.MallNew(
                                    id = 3,
                                    redirect_type = MallNewsRedirectType.DETAILS_PAGE,
                                    content = "Residential Promotion",
                                    thumbnail_url = "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png",
                                    redirect_value = "TT2",
                                    news_type = MallNewsType.NEWS,
                                    mall = 1
                                ),
                                PribeZaQuery.MallNew(
                                    id = 4,
                                    redirect_type = MallNewsRedirectType.DETAILS_PAGE,
                                    content = "Working Population Promotion",
                                    thumbnail_url = "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png",
                                    redirect_value = "TT2",
                                    news_type = MallNewsType.NEWS,
                                    mall = 1
                                ),
                                PribeZaQuery.MallNew(
                                    id = 5,
                                    redirect_type = MallNewsRedirectType.DETAILS_PAGE,
                                    content = "UnionPay Winter Spending Rewards",
                                    thumbnail_url = "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png",
                                    redirect_value = "TT2",
                                    news_type = MallNewsType.NEWS,
                                    mall = 1
                                ),
                                PribeZaQuery.MallNew(
                                    id = 6,
                                    redirect_type = MallNewsRedirectType.DETAILS_PAGE,
                                    content = "Lorem ipsum dolor sit amet consectetur. Tempus aliquam venenatis pharetra quisque egestas viverra posuere tempus eu.",
                                    thumbnail_url = "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png",
                                    redirect_value = "TT2",
                                    news_type = MallNewsType.NEWS,
                                    mall = 1
                                ),
                                PribeZaQuery.MallNew(
                                    id = 7,
                                    redirect_type = MallNewsRedirectType.DETAILS_PAGE,
                                    content = "Lorem ipsum dolor sit amet consectetur. Tempus aliquam venenatis pharetra quisque egestas viverra posuere tempus eu.",
                                    thumbnail_url = "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png",
                                    redirect_value = "TT2",
                                    news_type = MallNewsType.NEWS,
                                    mall = 1
                                ),
                                PribeZaQuery.MallNew(
                                    id = 8,
                                    redirect_type = MallNewsRedirectType.DETAILS_PAGE,
                                    content = "Lorem ipsum dolor sit amet consectetur. Tempus aliquam venenatis pharetra quisque egestas viverra posuere tempus eu.",
                                    thumbnail_url = "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png",
                                    redirect_value = "TT2",
                                    news_type = MallNewsType.NEWS,
                                    mall = 1
                                )
                            ),
                            featured_news = listOf(
                                PribeZaQuery.FeaturedMallNew(
                                    id = 0,
                                    featured_thumbnail_url = "https://picsum.photos/200/300",
                                    redirect_value = "TNN",
                                    redirect_type = MallNewsRedirectType.DETAILS_PAGE,
                                    content = "Lorem ipsum dolor sit amet consectetur. Euismod tellus arcu consequat et vulputate. ",
                                    thumbnail_url = "featuredThumbnailUrl",
                                    news_type = MallNewsType.NEWS,
                                    mall = 1
                                ),
                                PribeZaQuery.FeaturedMallNew(
                                    id = 1,
                                    featured_thumbnail_url = "https://picsum.photos/200/300",
                                    redirect_value = "TNN",
                                    redirect_type = MallNewsRedirectType.DETAILS_PAGE,
                                    content = "Lorem ipsum dolor sit amet consectetur. Euismod tellus arcu consequat et vulputate. ",
                                    thumbnail_url = "featuredThumbnailUrl",
                                    news_type = MallNewsType.NEWS,
                                    mall = 1
                                ),
                                PribeZaQuery.FeaturedMallNew(
                                    id = 2,
                                    featured_thumbnail_url = "https://picsum.photos/200/300",
                                    redirect_value = "TNN",
                                    redirect_type = MallNewsRedirectType.DETAILS_PAGE,
                                    content = "Lorem ipsum dolor sit amet consectetur. Euismod tellus arcu consequat et vulputate. ",
                                    thumbnail_url = "featuredThumbnailUrl",
                                    news_type = MallNewsType.NEWS,
                                    mall = 1
                                ),
                            )
                        ),
                        exploreShop = PribeZaQuery.ExploreShop(
                            PribeZaQuery.SearchV2(
                                listOf(
                                    PribeZaQuery.Item(
                                        3,
                                        "NIKE",
                                        "Shop LG1",
                                        "<p>22</p>",
                                        "/uploads/Screenshot_2023_03_21_at_12_03_52_1edf00c078.png",
                                        "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png",
                                        "1313131",
                                        "11",
                                        false,
                                        listOf(
                                            "ShopCate2",
                                            "ShopCateEc"
                                        ),
                                        listOf(
                                            "ShopSubCateEn2",
                                            "ShopSubCateEn"
                                        ),
                                        PribeZaQuery.Floor(
                                            PribeZaQuery.Phase(
                                                id = ""
                                            )
                                        ),
                                        true,
                                        true,
                                        null
                                    ),
                                    PribeZaQuery.Item(
                                        6,
                                        "MUJI",
                                        "Shop LG2",
                                        "<p>22</p>",
                                        "/uploads/Screenshot_2023_03_21_at_12_03_52_1edf00c078.png",
                                        "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png",
                                        "1313131",
                                        "11",
                                        true,
                                        listOf(
                                            "ShopCate2",
                                            "ShopCateEc"
                                        ),
                                        listOf(
                                            "ShopSubCateEn2",
                                            "ShopSubCateEn"
                                        ),
                                        PribeZaQuery.Floor(
                                            PribeZaQuery.Phase(
                                                id = ""
                                            )
                                        ),
                                        true,
                                        true,
                                        null
                                    ),
                                    PribeZaQuery.Item(
                                        9,
                                        "UNIQLO",
                                        "Shop LG3",
                                        "<p>22</p>",
                                        "/uploads/Screenshot_2023_03_21_at_12_03_52_1edf00c078.png",
                                        "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png",
                                        "1313131",
                                        "11",
                                        false,
                                        listOf(
                                            "ShopCate2",
                                            "ShopCateEc"
                                        ),
                                        listOf(
                                            "ShopSubCateEn2",
                                            "ShopSubCateEn"
                                        ),
                                        PribeZaQuery.Floor(
                                            PribeZaQuery.Phase(
                                                id = ""
                                            )
                                        ),
                                        true,
                                        true,
                                        null
                                    ),
                                    PribeZaQuery.Item(
                                        10,
                                        "H&M",
                                        "Shop UG1",
                                        "<p>22</p>",
                                        "/uploads/Screenshot_2023_03_21_at_12_03_52_1edf00c078.png",
                                        "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png",
                                        "1313131",
                                        "11",
                                        true,
                                        listOf(
                                            "ShopCate2",
                                            "ShopCateEc"
                                        ),
                                        listOf(
                                            "ShopSubCateEn2",
                                            "ShopSubCateEn"
                                        ),
                                        PribeZaQuery.Floor(
                                            PribeZaQuery.Phase(
                                                id = ""
                                            )
                                        ),
                                        true,
                                        true,
                                        null
                                    ),
                                    PribeZaQuery.Item(
                                        11,
                                        "LOG-ON",
                                        "Shop UG2",
                                        "<p>22</p>",
                                        "/uploads/Screenshot_2023_03_21_at_12_03_52_1edf00c078.png",
                                        "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png",
                                        "1313131",
                                        "11",
                                        true,
                                        listOf(
                                            "ShopCate2",
                                            "ShopCateEc"
                                        ),
                                        listOf(
                                            "ShopSubCateEn2",
                                            "ShopSubCateEn"
                                        ),
                                        PribeZaQuery.Floor(
                                            PribeZaQuery.Phase(
                                                id = ""
                                            )
                                        ),
                                        true,
                                        true,
                                        null
                                    )
                                ),
                                PribeZaQuery.PageInfo(
                                    false,
                                    false,
                                    0,
                                    999,
                                    1
                                )
                            )
                        ),
                        exploreMall = PribeZaQuery.ExploreMall(
                            detail = PribeZaQuery.Detail(
                                3,
                                "Demo Mall",
                                "<p>123</p>",
                                "No. 1, Sample Street, Kowloon",
                                MallDistrict.KOWLOON,
                                "3",
                                "11:00 am - 10:00 pm",
                                "/uploads/Screenshot_2023_03_15_at_7_34_02_PM_36c97051f2.png",
                                "/uploads/Screenshot_2023_03_15_at_7_34_02_PM_36c97051f2.png",
                                "https://www",
                                "123",
                                "1231",
                                "312",
                                "3123",
                                "test2@mail.example",
                                "123",
                                null,
                                null,
                                null,
                                true,
                                listOf(
                                    PribeZaQuery.Phase1(
                                        id = 1,
                                        name = "phase_1",
                                        telephone1 = "99999999",
                                        floors = listOf(
                                            PribeZaQuery.Floor1(
                                                id = 1,
                                                name = "floor_1",
                                                image = "/uploads/Screen_Shot_2023_02_27_at_3_26_26_PM_9c08a887a7.png",
                                                is_ec_allowed = false,
                                                is_sc_allowed = true
                                            ),
                                            PribeZaQuery.Floor1(
                                                id = 3,
                                                name = "Test3En",
                                                image = "/uploads/Screenshot_2023_03_21_at_12_03_52_1edf00c078.png",
                                                is_ec_allowed = false,
                                                is_sc_allowed = false
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                ),
                mapOf("ParkingStatusListQuery" to "ParkingStatusListQuery")
            )

        /***
         * Database response test data
         */
        val mallNews = listOf(
            MallNews(0, "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png", "Winter Shopping Rewards", "TTT", RedirectionType.DETAIL_PAGE, MallNewType.News, 1),
            MallNews(1, "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png", "Garfield Chinese New Year Market", "TT2",  RedirectionType.DETAIL_PAGE, MallNewType.News, 1),
            MallNews(2, "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png", "Be mine Valentine", "TT2",  RedirectionType.DETAIL_PAGE, MallNewType.News, 1),
            MallNews(3, "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png", "Residential Promotion", "TT2",  RedirectionType.DETAIL_PAGE, MallNewType.News, 1),
            MallNews(4, "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png", "Working Population Promotion", "TT2",  RedirectionType.DETAIL_PAGE, MallNewType.News, 1),
            MallNews(5, "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png", "UnionPay Winter Spending Rewards", "TT2",  RedirectionType.DETAIL_PAGE, MallNewType.News, 1),
            MallNews(6, "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png", "Lorem ipsum dolor sit amet consectetur. Tempus aliquam venenatis pharetra quisque egestas viverra posuere tempus eu.", "TT2",  RedirectionType.DETAIL_PAGE, MallNewType.News, 1),
            MallNews(7, "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png", "Lorem ipsum dolor sit amet consectetur. Tempus aliquam venenatis pharetra quisque egestas viverra posuere tempus eu.", "TT2",  RedirectionType.DETAIL_PAGE, MallNewType.News, 1),
            MallNews(8, "/uploads/Screenshot_2023_03_21_at_6_48_18_PM_6d672d88b1.png", "Lorem ipsum dolor sit amet consectetur. Tempus aliquam venenatis pharetra quisque egestas viverra posuere tempus eu.", "TT2",  RedirectionType.DETAIL_PAGE, MallNewType.News, 1),
        )

        /**
         * Mirrors query's featured_news by id, content and redirect value. However, each entry's
         * image is the thumbnail_url value featuredThumbnailUrl, not the featured_thumbnail_url
         * web address. A conversion whose output should equal this list must therefore copy
         * thumbnail_url for featured items; using the featured image instead makes all three
         * entries differ. As in mallNews, DETAILS_PAGE maps to RedirectionType.DETAIL_PAGE and
         * NEWS maps to MallNewType.News.
         */
        val featuredMallNews = listOf(
            MallNews(0, "featuredThumbnailUrl", "Lorem ipsum dolor sit amet consectetur. Euismod tellus arcu consequat et vulputate. ", "TNN", RedirectionType.DETAIL_PAGE, MallNewType.News, 1),
            MallNews(1, "featuredThumbnailUrl", "Lorem ipsum dolor sit amet consectetur. Euismod tellus arcu consequat et vulputate. ", "TNN", RedirectionType.DETAIL_PAGE, MallNewType.News, 1),
            MallNews(2, "featuredThumbnailUrl", "Lorem ipsum dolor sit amet consectetur. Euismod tellus arcu consequat et vulputate. ", "TNN", RedirectionType.DETAIL_PAGE, MallNewType.News, 1),
        )


        /**
         * Holds shops 6, 10 and 11, exactly the query's shop items whose ninth argument is true;
         * items 3 and 9 pass false there and are left out. Each shop keeps its item's third
         * argument as its seventh value, for example Shop LG2 for id 6 and Shop UG2 for id 11.
         * Each also carries the number 3 and the name Demo Mall from the query's mall detail. The
         * order matches the query, so an order-sensitive comparison needs a filter that keeps the
         * query's order.
         */
        val mallShopsBatch1 = listOf<Shop>(
            Shop(6, "MUJI", 3, "Demo Mall", "/uploads/Screenshot_2023_03_15_at_7_34_02_PM_36c97051f2.png", "/uploads/Screenshot_2023_03_21_at_12_03_52_1edf00c078.png", "Shop LG2", null, null, null, "", "11", null, null, "11", true, true, false, null, null),
            Shop(10, "H&M", 3, "Demo Mall", "/uploads/Screenshot_2023_03_15_at_7_34_02_PM_36c97051f2.png", "/uploads/Screenshot_2023_03_21_at_12_03_52_1edf00c078.png", "Shop UG1", null, null, null, "", "11", null, null, "11", true, true, false, null, null),
            Shop(11, "LOG-ON", 3, "Demo Mall", "/uploads/Screenshot_2023_03_15_at_7_34_02_PM_36c97051f2.png", "/uploads/Screenshot_2023_03_21_at_12_03_52_1edf00c078.png", "Shop UG2", null, null, null, "", "11", null, null, "11", true, true, false, null, null),
        )

        /**
         * Address, opening hours and mall id 3 equal the query's mall detail. Every other QuabeMex
         * field keeps its default, so a comparison against a fully mapped QuabeMex only holds if
         * the mapping leaves those fields at their defaults too.
         */
        val mallDetailsData = QuabeMex(
            address = "No. 1, Sample Street, Kowloon",
            openingHours = "11:00 am - 10:00 pm",
            mallId = 3
        )

        /**
         * Shares only the address and opening hours with the query's mall detail. Everything else
         * is independent of query. Both descriptions are empty, the image is wtc, and each of the
         * three social media entries wraps an empty string. None of the three phone entries or the
         * email appears in query, whose single phase lists one different telephone number. So a
         * model built from query alone would match this one only in address and opening hours.
         */
        val mallDetailsDisplayModel = QuabeMexDetailDisplayModel(
            englishDescription = "",
            chineseDescription = "",
            image = "wtc",
            address = "No. 1, Sample Street, Kowloon",
            openingHours = "11:00 am - 10:00 pm",
            nearbyInfo = "Lorem ipsum dolor sit amet consectetur. Blandit felis posuere pharetra lacus tellus quisque eget varius. At quam arcu id elit. Duis diam diam tristique amet scelerisque quam. Convallis lacus ornare sit mattis id. Integer lacus amet hendrerit tristique eu lorem nibh. Suspendisse venenatis fames nunc ut sed imperdiet adipiscing quam ut. Aliquet nulla justo eu sit adipiscing duis mi proin.",
            socailMedias = listOf(
                SocialMedia.FACEBOOK(""),
                SocialMedia.INSTAGRAM(""),
                SocialMedia.WEIBO("")
            ),
            callPhone = listOf(
                PhoneCall(customerLabel = "Sample Place - Phase I", phone = "0000 0001"),
                PhoneCall(customerLabel = "Sample Place - Phase II", phone = "0000 0002"),
                PhoneCall(customerLabel = "Sample Place - Phase III", phone = "0000 0003")
            ),
            email = "@mall.example"
        )
    }


    /**
     * Groups lists that have no values here; the object holds no other state. Like the top-level
     * lateinit lists, each must be assigned before its first read. An assignment is visible to
     * every later reader, because the object is shared.
     */
    object MallDirectory {

        /**
         * Unlike the fixed lists in PribeZaData, this has no built-in value. It must be set
         * before the first read, and what one caller sets is what the next one reads.
         */
        lateinit var mallPhases: List<MallPhaseData>
        /**
         * Must be set before the first read, otherwise the access throws. Nothing here ties its
         * items to the shop items in PribeZaData.query.
         */
        lateinit var searchShopItems: List<SearchShopQuery.Item>
        /**
         * Follows the same rule as the other lateinit lists: a read before any assignment throws.
         * It is separate from PribeZaData.mallShopsBatch1, which already has fixed values. Reading
         * shops never falls back to that batch, and assigning shops does not change the batch.
         */
        lateinit var shops: List<Shop>
    }
}

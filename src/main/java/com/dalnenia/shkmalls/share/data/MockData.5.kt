/*
 * Holds fixed sample values as static state: late-initialized lists on the companion, a
 * MallListTest object with two prebuilt lists of mall groups, and a nested holder of bookmark
 * lists. Every lateinit property starts unset, so some code must assign it before any code reads
 * it. After that, every reader in the process shares the one value until it is assigned again.
 * MallListTest is different: it fills its own lists and then builds six query responses in its
 * init block. This happens once, on the first access to that object, and the responses are four
 * ExploreMallByDistrictQuery pages followed by two PribeZaQuery pages.
 */
package com.dalnenia.shkmalls.share.data

import app.apollo.ShkpApolloResponse
import bookmark.BookmarkReward
import bookmark.BookmarkShop
import brandlist.BrandListFilterCategoryListItem
import com.dalnenia.shkmalls.share.ExploreMallByDistrictQuery
import com.dalnenia.shkmalls.share.PribeZaQuery
import com.dalnenia.shkmalls.share.RewardCategoryListQuery
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.type.MallDistrict
import mallgroup.MallDistrictGroup

/**
 * Note: [MockData] holds static mock values.
 * */
class MockData private constructor() {

    /**
     * Companion members act as static fields reached through the class name, such as
     * MockData.sampleText. Each exists once per process, so a value assigned by one caller is the
     * value every later reader sees.
     */
    companion object {
        /**
         * Created once, when the companion is initialized. Because the constructor is private,
         * only code inside MockData can make another instance, and the shown code makes only this
         * one.
         */
        val instance = MockData()
        /**
         * Like every lateinit property here, it cannot hold null, and reading it before the first
         * assignment throws UninitializedPropertyAccessException rather than returning a default.
         */
        lateinit var sampleText: String
        /**
         * Each assignment replaces the whole list for all readers. The property itself does not
         * copy or merge anything.
         */
        lateinit var registrationFormTitles: List<RegistrationFormTitle>

        /**
         * Holds RegistrationYear entries despite the generic name, so callers must assign a list
         * of that type, not arbitrary items.
         */
        lateinit var commonItems: List<RegistrationYear>

        /**
         * Must be assigned before the first read, like the other lateinit lists. Assigning an
         * empty list is allowed and is different from leaving it unset, which throws on read.
         */
        lateinit var residentials: List<Residential>
        /**
         * Typed with the generated nested RewardCategoryListQuery.RewardCategoryList, so values
         * must come from that query's data classes, not from a plain category model.
         */
        lateinit var rewardCategories: List<RewardCategoryListQuery.RewardCategoryList>

        /**
         * Like the other companion lists, it stays unset until assigned and then keeps the last
         * assigned list.
         */
        lateinit var brandCategoryOptions: List<BrandListFilterCategoryListItem>


    }

    /**
     * Kotlin builds this object lazily on first access and runs its property initializers and init
     * block in source order. So districtMalls and alternateDistrictMalls exist before the
     * response-building code runs, and all of it runs exactly once.
     */
    object MallListTest {

        /**
         * Two groups in fixed order. The first has a null districtName and an empty mallList, so
         * consumers see a group with no name and no malls. The second is UNKNOWN__ with two Mall
         * entries that both pass 0 as their first argument and empty strings in the second and
         * fourth. The third argument is the only value that tells them apart.
         */
        val districtMalls = listOf(
            MallDistrictGroup(
                districtName = null,
                mallList = listOf()
            ),
            MallDistrictGroup(
                districtName = MallDistrict.UNKNOWN__,
                mallList = listOf(
                    Mall(
                        0,
                        "",
                        "atc",
                        "",
                        MallDistrict.UNKNOWN__
                    ),
                    Mall(
                        0,
                        "",
                        "New Jade Shopping Arcade",
                        "",
                        MallDistrict.UNKNOWN__
                    ),
                )
            ),
        )

        /**
         * Built from its own listOf calls with the same groups, malls and order as districtMalls.
         * It is a separate list object, so a change of reference between the two can be observed
         * even though the contents match field for field.
         */
        val alternateDistrictMalls = listOf(
            MallDistrictGroup(
                districtName = null,
                mallList = listOf()
            ),
            MallDistrictGroup(
                districtName = MallDistrict.UNKNOWN__,
                mallList = listOf(
                    Mall(
                        0,
                        "",
                        "atc",
                        "",
                        MallDistrict.UNKNOWN__
                    ),
                    Mall(
                        0,
                        "",
                        "New Jade Shopping Arcade",
                        "",
                        MallDistrict.UNKNOWN__
                    ),
                )
            ),
        )

        // Mock query responses; they are built but not kept
        init {
            // Both items name their first three arguments and pass the last two by position.
            // Kotlin accepts this only when the named arguments sit at their declared positions,
            // so the two empty strings bind to the fourth and fifth parameters. pageInfo describes
            // a single page: both has-page flags false, startIndex and currentPage 0.
            ShkpApolloResponse(
                null,
                ExploreMallByDistrictQuery.Data(
                    ExploreMallByDistrictQuery.EDirectory(
                        ExploreMallByDistrictQuery.ExploreMall(
                            searchV2 = ExploreMallByDistrictQuery.Search(
                                items = listOf(
                                    ExploreMallByDistrictQuery.Item(
                                        mallId = 0,
                                        mallNameEn = "atc",
                                        district = MallDistrict.UNKNOWN__,
                                        "",
                                        ""
                                    ),
                                    ExploreMallByDistrictQuery.Item(
                                        mallId = 0,
                                        mallNameEn = "New Jade Shopping Arcade",
                                        district = MallDistrict.UNKNOWN__,
                                        "",
                                        ""
                                    )
                                ),
                                pageInfo = ExploreMallByDistrictQuery.PageInfo(
                                    hasNextPage = false,
                                    hasPreviousPage = false,
                                    startIndex = 0,
                                    currentPage = 0,
                                    totalPages = null
                                )
                            )
                        )
                    )
                ),
                mapOf("ExploreMallByDistrictQuery" to "ExploreMallByDistrictQuery")
            )

            // Unlike the first response, the items carry distinct mallId values, 51 and 3. Code
            // that keys or deduplicates items by mallId would therefore keep both here but might
            // treat the first response's two items, both 0, as one.
            ShkpApolloResponse(
                null,
                ExploreMallByDistrictQuery.Data(
                    ExploreMallByDistrictQuery.EDirectory(
                        ExploreMallByDistrictQuery.ExploreMall(
                            searchV2 = ExploreMallByDistrictQuery.Search(
                                items = listOf(
                                    ExploreMallByDistrictQuery.Item(
                                        mallId = 51,
                                        mallNameEn = "Apm",
                                        district = MallDistrict.UNKNOWN__,
                                        "",
                                        ""
                                    ),
                                    ExploreMallByDistrictQuery.Item(
                                        mallId = 3,
                                        mallNameEn = "atc",
                                        district = MallDistrict.UNKNOWN__,
                                        "",
                                        ""
                                    )

                                ),
                                pageInfo = ExploreMallByDistrictQuery.PageInfo(
                                    hasNextPage = false,
                                    hasPreviousPage = false,
                                    startIndex = 0,
                                    currentPage = 0,
                                    totalPages = null
                                )
                            )
                        )
                    )
                ),
                mapOf("ExploreMallByDistrictQuery" to "ExploreMallByDistrictQuery")
            )

            // The fourth and fifth arguments are no longer empty. The fourth joins the name, _aa_
            // and the mallId; for example, wtc with id 3 gives wtc_aa_3. The fifth is the same
            // string in both items. This map's single entry uses a different key from the other
            // explore responses.
            ShkpApolloResponse(
                null,
                ExploreMallByDistrictQuery.Data(
                    ExploreMallByDistrictQuery.EDirectory(
                        ExploreMallByDistrictQuery.ExploreMall(
                            searchV2 = ExploreMallByDistrictQuery.Search(
                                items = listOf(
                                    ExploreMallByDistrictQuery.Item(
                                        mallId = 1,
                                        mallNameEn = "Harbour North",
                                        district = MallDistrict.UNKNOWN__,
                                        "Harbour North_aa_1",
                                        "https://picsum.photos/200/300"
                                    ),
                                    ExploreMallByDistrictQuery.Item(
                                        mallId = 3,
                                        mallNameEn = "wtc",
                                        district = MallDistrict.UNKNOWN__,
                                        "wtc_aa_3",
                                        "https://picsum.photos/200/300"
                                    ),
                                ),
                                pageInfo = ExploreMallByDistrictQuery.PageInfo(
                                    hasNextPage = false,
                                    hasPreviousPage = false,
                                    startIndex = 0,
                                    currentPage = 0,
                                    totalPages = null
                                )
                            )
                        )
                    )
                ),
                mapOf("MallSimpleDetailQuery" to "MallSimpleDetailQuery")
            )

            // Three items listed as ids 1, 3, 2. List order is kept as written, not sorted by
            // mallId. The trailing comma after the second item's last argument is valid Kotlin
            // syntax and does not add a parameter.
            ShkpApolloResponse(
                null,
                ExploreMallByDistrictQuery.Data(
                    ExploreMallByDistrictQuery.EDirectory(
                        ExploreMallByDistrictQuery.ExploreMall(
                            searchV2 = ExploreMallByDistrictQuery.Search(
                                items = listOf(
                                    ExploreMallByDistrictQuery.Item(
                                        mallId = 1,
                                        mallNameEn = "Harbour North",
                                        district = MallDistrict.UNKNOWN__,
                                        "Harbour North_aa_1",
                                        "https://picsum.photos/200/300"
                                    ),
                                    ExploreMallByDistrictQuery.Item(
                                        mallId = 3,
                                        mallNameEn = "wtc",
                                        district = MallDistrict.UNKNOWN__,
                                        "wtc_aa_3",
                                        "https://picsum.photos/200/300",
                                    ),

                                    ExploreMallByDistrictQuery.Item(
                                        mallId = 2,
                                        mallNameEn = "New Jade Shopping Arcade",
                                        district = MallDistrict.UNKNOWN__,
                                        "wtc_aa_3",
                                        "https://picsum.photos/200/300"
                                    )
                                ),
                                pageInfo = ExploreMallByDistrictQuery.PageInfo(
                                    hasNextPage = false,
                                    hasPreviousPage = false,
                                    startIndex = 0,
                                    currentPage = 0,
                                    totalPages = null
                                )
                            )
                        )
                    )
                ),
                mapOf("ExploreMallByDistrictQuery" to "ExploreMallByDistrictQuery")
            )

            // News, promotion and shop item lists are all empty while the mall detail is filled.
            // Detail takes 21 positional arguments, so each value lands by order alone. These are
            // 0, three strings, the HONG_KONG_ISLAND district, eleven more strings, three nulls,
            // false and an empty list; inserting or removing one shifts every later value.
            ShkpApolloResponse(
                null,
                PribeZaQuery.Data(
                    PribeZaQuery.EDirectory(
                        exploreNews =
                        PribeZaQuery.ExploreNews(
                            newsItems = listOf(),
                            promotionItems = listOf()
                        ),
                        exploreShop =
                        PribeZaQuery.ExploreShop(
                            searchV2 = PribeZaQuery.SearchV2(
                                items = listOf(),
                                pageInfo = PribeZaQuery.PageInfo(
                                    hasNextPage = false,
                                    hasPreviousPage = false,
                                    startIndex = 0,
                                    currentPage = 0,
                                    totalPages = 0
                                )
                            )
                        ),
                        exploreMall =
                        PribeZaQuery.ExploreMall(
                            detail =
                            PribeZaQuery.Detail(
                                0,
                                "New Jade Shopping Arcade",
                                "New Jade Shopping Arcade",
                                "New Jade Shopping Arcade",
                                MallDistrict.HONG_KONG_ISLAND,
                                "New Jade Shopping Arcade",
                                "New Jade Shopping Arcade",
                                "New Jade Shopping Arcade",
                                "New Jade Shopping Arcade",
                                "New Jade Shopping Arcade",
                                "New Jade Shopping Arcade",
                                "New Jade Shopping Arcade",
                                "New Jade Shopping Arcade",
                                "New Jade Shopping Arcade",
                                "New Jade Shopping Arcade",
                                "New Jade Shopping Arcade",
                                null,
                                null,
                                null,
                                false,
                                listOf()
                            )
                        ),
                    )
                ),
                mapOf("" to "")
            )

            // This response has the same shape as the one above, with "wtc" in every text slot.
            // PribeZaQuery pages pass totalPages as 0, while the explore responses pass null.
            ShkpApolloResponse(
                null,
                PribeZaQuery.Data(
                    PribeZaQuery.EDirectory(
                        exploreNews =
                        PribeZaQuery.ExploreNews(
                            newsItems = listOf(),
                            promotionItems = listOf()
                        ),
                        exploreShop =
                        PribeZaQuery.ExploreShop(
                            searchV2 = PribeZaQuery.SearchV2(
                                items = listOf(),
                                pageInfo = PribeZaQuery.PageInfo(
                                    hasNextPage = false,
                                    hasPreviousPage = false,
                                    startIndex = 0,
                                    currentPage = 0,
                                    totalPages = 0
                                )
                            )
                        ),
                        exploreMall =
                        PribeZaQuery.ExploreMall(
                            detail =
                            PribeZaQuery.Detail(
                                0,
                                "wtc",
                                "wtc",
                                "wtc",
                                MallDistrict.HONG_KONG_ISLAND,
                                "wtc",
                                "wtc",
                                "wtc",
                                "wtc",
                                "wtc",
                                "wtc",
                                "wtc",
                                "wtc",
                                "wtc",
                                "wtc",
                                "wtc",
                                null,
                                null,
                                null,
                                false,
                                listOf()
                            )
                        ),
                    )
                ),
                mapOf("" to "")
            )
        }
    }

    /**
     * Nested rather than inner, so it has no link to a MockData instance. Its companion lists are
     * reached as MockData.MyBookmarkMockData.bookmarkItems without constructing either class.
     */
    class MyBookmarkMockData {
        /**
         * These properties are separate from MockData's own companion, so assigning one set leaves
         * the other untouched. Each must be assigned before its first read or the read throws.
         */
        companion object {
            /**
             * Holds BookmarkReward values and stays unset until assigned.
             */
            lateinit var bookmarkItems: List<BookmarkReward>
            /**
             * Holds BookmarkShop values; assigning it does not change bookmarkItems.
             */
            lateinit var bookmarkGroups: List<BookmarkShop>
            /**
             * Nothing ties its length to the other bookmark lists. Code that reads them by the
             * same index must ensure they match in size, or it risks IndexOutOfBoundsException.
             */
            lateinit var bookmarkTitles: List<String>
            /**
             * A separate string list, independent of bookmarkTitles; each must be assigned before
             * it is read.
             */
            lateinit var bookmarkLabels: List<String>
            /**
             * Holds Int values boxed inside the list. Because it is lateinit, it starts unset, not
             * empty and not zero-filled.
             */
            lateinit var bookmarkCounts: List<Int>
            /**
             * The last of the bookmark lists, following the same assign-before-read rule as the
             * others in this companion.
             */
            lateinit var bookmarkTags: List<String>
        }
    }

}

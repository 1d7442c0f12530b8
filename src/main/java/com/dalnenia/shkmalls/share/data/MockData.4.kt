/*
 * Holds fixed fake data for a mall directory and its shop search, grouped into two nested
 * singletons. MallDirectory pairs a phase query response with a matching list of MallPhaseData. It
 * also holds twelve shops in two shapes: the Shop model and SearchShopQuery items built on
 * GqlShopFragment. Its search responses are sliced by index from those items, so a caller reading
 * the responses in list order gets a fixed sequence of pages. MallDirectorySearch keeps its own
 * one-shop list and offers an empty result followed by a single hit. All properties are vals
 * holding read-only lists, built once when their object is first touched.
 */
package com.dalnenia.shkmalls.share.data

import com.dalnenia.shkmalls.share.MallPhaseQuery
import com.dalnenia.shkmalls.share.SearchShopQuery
import com.dalnenia.shkmalls.share.fragment.GqlShopFragment
import com.dalnenia.shkmalls.share.type.TicketType
import graphql.QueryResponse
import mall.directory.MallPhaseData

// Mock GraphQL responses and shop data for the mall directory and its search.
object MockData {

    /**
     * Declaration order matters inside this object. Kotlin runs the property initialisers top to
     * bottom on first access, and mallDirectorySearchShopMockResponses reads
     * mallDirectoryShopMockQueryData. The responses must therefore stay below the item list, or
     * the slicing would run against a list that is not yet set.
     */
    object MallDirectory {
        /**
         * Wraps a MallPhaseQuery result whose explore-mall detail has id 3 and three phases
         * ordered 1 to 3. The names and orders match mallDirectoryPhaseMockData entry for entry,
         * so code that maps this response to MallPhaseData can be checked against that list. The
         * variables map only pairs a query name with itself.
         */
        val mallDirectoryMockResponse = QueryResponse(
            null,
            data = MallPhaseQuery.Data(
                eDirectory = MallPhaseQuery.EDirectory(
                    exploreMall = MallPhaseQuery.ExploreMall(
                        detail = MallPhaseQuery.Detail(
                            id = 3,
                            phases = listOf(
                                MallPhaseQuery.Phase(
                                    order = 1,
                                    name = "phase1"
                                ),
                                MallPhaseQuery.Phase(
                                    order = 2,
                                    name = "phase2"
                                ),
                                MallPhaseQuery.Phase(
                                    order = 3,
                                    name = "phase3"
                                )
                            )
                        )
                    )
                )
            ),
            variables = mapOf("ParkingStatusListQuery" to "ParkingStatusListQuery")
        )

        /**
         * Twelve shops with ids 1 to 12, all in Sample Mall. The tenth argument runs
         * 1,1,1,2,2,2,3,4,4,4,5,5 alongside a phase label, and the fifteenth joins that label with
         * the "11" before it, e.g. "phase2, 11" for shop 4. Orders 4 and 5 have no entry in
         * mallDirectoryPhaseMockData, which lists only 1 to 3. Ids, names and unit codes line up
         * with mallDirectoryShopMockQueryData, and unit codes repeat, e.g. LG316 for shops 9 to
         * 12.
         */
        val mallDirectoryShopMockData = listOf(
            Shop(
                1, "3 Shop", null, "Sample Mall", "", "", "LG061", false, null, 1,
                "phase", "11", null, null, "phase, 11", true, true, false, null, null
            ),
            Shop(
                2, "0.9144m", null, "Sample Mall", "", "", "LG06", false, null, 1,
                "phase", "11", null, null, "phase, 11", true, true, false, null, null
            ),
            Shop(
                3, "10/10 HOPE", null, "Sample Mall", "", "", "LG351A", false, null, 1,
                "phase", "11", null, null, "phase, 11", true, true, false, null, null
            ),
            Shop(
                4, "15 mins", null, "Sample Mall", "", "", "LG327", false, null, 2,
                "phase2", "11", null, null, "phase2, 11", true, true, false, null, null
            ),
            Shop(
                5, "1010", null, "Sample Mall", "", "", "LG616", false, null, 2,
                "phase2", "11", null, null, "phase2, 11", true, true, false, null, null
            ),
            Shop(
                6, "3D-JP", null, "Sample Mall", "", "", "LG209", false, null, 2,
                "phase2", "11", null, null, "phase2, 11", true, true, false, null, null
            ),
            Shop(
                7, "AAAAAA", null, "Sample Mall", "", "", "LG616", false, null, 3,
                "phase3", "11", null, null, "phase3, 11", true, true, false, null, null
            ),
            Shop(
                8, "BBBBBBB", null, "Sample Mall", "", "", "LG209", false, null, 4,
                "phase4", "11", null, null, "phase4, 11", true, true, false, null, null
            ),
            Shop(
                9, "6ixty 8ight", null, "Sample Mall", "", "", "LG316", false, null, 4,
                "phase4", "11", null, null, "phase4, 11", true, true, false, null, null
            ),
            Shop(
                10, "CCCCCCCC", null, "Sample Mall", "", "", "LG316", false, null, 4,
                "phase4", "11", null, null, "phase4, 11", true, true, false, null, null
            ),
            Shop(
                11, "DDDDDDD", null, "Sample Mall", "", "", "LG316", false, null, 5,
                "phase5", "11", null, null, "phase5, 11", true, true, false, null, null
            ),
            Shop(
                12, "EEEEEEE", null, "Sample Mall", "", "", "LG316", false, null, 5,
                "phase5", "11", null, null, "phase5, 11", true, true, false, null, null
            )
        )

        /**
         * Domain form of the three phases in mallDirectoryMockResponse, with the same order and
         * name pairs. The trailing comma after the last entry is allowed by Kotlin and adds no
         * element.
         */
        val mallDirectoryPhaseMockData = listOf(
            MallPhaseData(
                order = 1,
                name = "phase1"
            ),
            MallPhaseData(
                order = 2,
                name = "phase2"
            ),
            MallPhaseData(
                order = 3,
                name = "phase3"
            ),
        )

        /**
         * The same twelve shops as mallDirectoryShopMockData, in GraphQL item form and the same
         * order, so index i holds the shop with id i + 1. The search responses below rely on that
         * when they slice by index. Each fragment nests a Floor whose Phase carries an order from
         * 1 to 5 and a matching name, plus a Mall with id 1.
         */
        val mallDirectoryShopMockQueryData = listOf(
            SearchShopQuery.Item(
                "SearchShopQuery",
                GqlShopFragment(
                    1, "3 Shop", "LG061", "", "", "", "", "11", false, null, null, null, false,
                    GqlShopFragment.Floor("", GqlShopFragment.Phase(1, "phase", "http", "max", "foodgulu")),
                    GqlShopFragment.Mall(1, "Sample Mall", ""),
                    null, true, true, null
                )
            ),
            SearchShopQuery.Item(
                "SearchShopQuery",
                GqlShopFragment(
                    2, "0.9144m", "LG06", "", "", "", "", "11", false, null, null, null, false,
                    GqlShopFragment.Floor("", GqlShopFragment.Phase(1, "phase", "http", "max", "foodgulu")),
                    GqlShopFragment.Mall(1, "Sample Mall", ""),
                    null, true, true, null
                )
            ),
            SearchShopQuery.Item(
                "SearchShopQuery",
                GqlShopFragment(
                    3, "10/10 HOPE", "LG351A", "", "", "", "", "11", false, null, null, null, false,
                    GqlShopFragment.Floor("", GqlShopFragment.Phase(1, "phase", "http", "max", "foodgulu")),
                    GqlShopFragment.Mall(1, "Sample Mall", ""),
                    null, true, true, null
                )
            ),
            SearchShopQuery.Item(
                "SearchShopQuery",
                GqlShopFragment(
                    4, "15 mins", "LG327", "", "", "", "", "11", false, null, null, null, false,
                    GqlShopFragment.Floor("", GqlShopFragment.Phase(2, "phase2", "http", "max", "foodgulu")),
                    GqlShopFragment.Mall(1, "Sample Mall", ""),
                    null, true, true, null
                )
            ),
            SearchShopQuery.Item(
                "SearchShopQuery",
                GqlShopFragment(
                    5, "1010", "LG616", "", "", "", "", "11", false, null, null, null, false,
                    GqlShopFragment.Floor("", GqlShopFragment.Phase(2, "phase2", "http", "max", "foodgulu")),
                    GqlShopFragment.Mall(1, "Sample Mall", ""),
                    null, true, true, null
                )
            ),
            SearchShopQuery.Item(
                "SearchShopQuery",
                GqlShopFragment(
                    6, "3D-JP", "LG209", "", "", "", "", "11", false, null, null, null, false,
                    GqlShopFragment.Floor("", GqlShopFragment.Phase(2, "phase2", "http", "max", "foodgulu")),
                    GqlShopFragment.Mall(1, "Sample Mall", ""),
                    null, true, true, null
                )
            ),
            SearchShopQuery.Item(
                "SearchShopQuery",
                GqlShopFragment(
                    7, "AAAAAA", "LG616", "", "", "", "", "11", false, null, null, null, false,
                    GqlShopFragment.Floor("", GqlShopFragment.Phase(3, "phase3", "http", "max", "foodgulu")),
                    GqlShopFragment.Mall(1, "Sample Mall", ""),
                    null, true, true, null
                )
            ),
            SearchShopQuery.Item(
                "SearchShopQuery",
                GqlShopFragment(
                    8, "BBBBBBB", "LG209", "", "", "", "", "11", false, null, null, null, false,
                    GqlShopFragment.Floor("", GqlShopFragment.Phase(4, "phase4", "http", "max", "foodgulu")),
                    GqlShopFragment.Mall(1, "Sample Mall", ""),
                    null, true, true, null
                )
            ),
            SearchShopQuery.Item(
                "",
                GqlShopFragment(
                    9, "6ixty 8ight", "LG316", "", "", "", "", "11", false, null, null, null, false,
                    GqlShopFragment.Floor("", GqlShopFragment.Phase(4, "phase4", "http", "max", "foodgulu")),
                    GqlShopFragment.Mall(1, "Sample Mall", ""),
                    null, true, true, null
                )
            ),
            SearchShopQuery.Item(
                "SearchShopQuery",
                GqlShopFragment(
                    10, "CCCCCCCC", "LG316", "", "", "", "", "11", false, null, null, null, false,
                    GqlShopFragment.Floor("", GqlShopFragment.Phase(4, "phase4", "http", "max", "foodgulu")),
                    GqlShopFragment.Mall(1, "Sample Mall", ""),
                    null, true, true, null
                )
            ),
            SearchShopQuery.Item(
                "SearchShopQuery",
                GqlShopFragment(
                    11, "DDDDDDD", "LG316", "", "", "", "", "11", false, null, null, null, false,
                    GqlShopFragment.Floor("", GqlShopFragment.Phase(5, "phase5", "http", "max", "foodgulu")),
                    GqlShopFragment.Mall(1, "Sample Mall", ""),
                    null, true, true, null
                )
            ),
            SearchShopQuery.Item(
                "SearchShopQuery",
                GqlShopFragment(
                    12, "EEEEEEE", "LG316", "", "", "", "", "11", false, null, null, null, false,
                    GqlShopFragment.Floor("", GqlShopFragment.Phase(5, "phase5", "http", "max", "foodgulu")),
                    GqlShopFragment.Mall(1, "Sample Mall", ""),
                    null, true, true, null
                )
            )
        )

        /**
         * Five search pages built in order with buildList, so index 0 is the first reply. Every
         * page reports hasNextPage true, hasPreviousPage false, page 0, pageSize 999 and
         * totalCount 1, whatever the number of items it holds. The pages therefore differ only in
         * their items.
         */
        val mallDirectorySearchShopMockResponses = buildList {
            // First page: subList(0, 2) takes indexes 0 and 1, so shops 1 and 2 ("3 Shop" and
            // "0.9144m"). subList returns a view over the read-only source list rather than a new
            // list.
            add(
                QueryResponse(
                    null,
                    data = SearchShopQuery.Data(
                        eDirectory = SearchShopQuery.EDirectory(
                            exploreShop = SearchShopQuery.ExploreShop(
                                searchV2 = SearchShopQuery.SearchV2(
                                    items = mallDirectoryShopMockQueryData.subList(0, 2),
                                    pageInfo = SearchShopQuery.PageInfo(
                                        hasNextPage = true,
                                        hasPreviousPage = false,
                                        page = 0,
                                        pageSize = 999,
                                        totalCount = 1
                                    )
                                )
                            )
                        )
                    ),
                    variables = mapOf("SearchShopQuery" to "SearchShopQuery")
                )
            )
            // Second page: subList(2, 4) gives shops 3 and 4, the last shop with Floor.Phase order
            // 1 and the first with order 2.
            add(
                QueryResponse(
                    null,
                    data = SearchShopQuery.Data(
                        eDirectory = SearchShopQuery.EDirectory(
                            exploreShop = SearchShopQuery.ExploreShop(
                                searchV2 = SearchShopQuery.SearchV2(
                                    items = mallDirectoryShopMockQueryData.subList(2, 4),
                                    pageInfo = SearchShopQuery.PageInfo(
                                        hasNextPage = true,
                                        hasPreviousPage = false,
                                        page = 0,
                                        pageSize = 999,
                                        totalCount = 1
                                    )
                                )
                            )
                        )
                    ),
                    variables = mapOf("SearchShopQuery" to "SearchShopQuery")
                )
            )
            // Third page repeats the first exactly, shops 1 and 2. Anything that merges pages by
            // appending receives ids 1 and 2 twice.
            add(
                QueryResponse(
                    null,
                    data = SearchShopQuery.Data(
                        eDirectory = SearchShopQuery.EDirectory(
                            exploreShop = SearchShopQuery.ExploreShop(
                                searchV2 = SearchShopQuery.SearchV2(
                                    items = mallDirectoryShopMockQueryData.subList(0, 2),
                                    pageInfo = SearchShopQuery.PageInfo(
                                        hasNextPage = true,
                                        hasPreviousPage = false,
                                        page = 0,
                                        pageSize = 999,
                                        totalCount = 1
                                    )
                                )
                            )
                        )
                    ),
                    variables = mapOf("SearchShopQuery" to "SearchShopQuery")
                )
            )
            // Fourth page: subList(4, 6) gives shops 5 and 6, whose Floor.Phase order is 2. Each
            // is rebuilt through data-class copy, so the entries in mallDirectoryShopMockQueryData
            // keep their own values and only these new objects carry the overrides.
            add(
                QueryResponse(
                    null,
                    data = SearchShopQuery.Data(
                        eDirectory = SearchShopQuery.EDirectory(
                            exploreShop = SearchShopQuery.ExploreShop(
                                searchV2 = SearchShopQuery.SearchV2(
                                    // Same shops, marked as EatEasy ticket shops
                                    items = mallDirectoryShopMockQueryData.subList(4, 6).map {
                                        // Only phaseOrder, mall and ticketType are replaced; every
                                        // other fragment field is carried over, including the
                                        // nested Floor with Phase order 2. After this copy,
                                        // phaseOrder 1 and Floor.Phase order 2 differ within one
                                        // fragment. The rebuilt Mall has the same id, name and
                                        // code as the one in the source item.
                                        it.copy(
                                            fragment = it.fragment.copy(
                                                phaseOrder = 1,
                                                mall = GqlShopFragment.Mall(
                                                    id = 1,
                                                    name = "Sample Mall",
                                                    code = ""
                                                ),
                                                ticketType = TicketType.EATEASY
                                            )
                                        )
                                    },
                                    pageInfo = SearchShopQuery.PageInfo(
                                        hasNextPage = true,
                                        hasPreviousPage = false,
                                        page = 0,
                                        pageSize = 999,
                                        totalCount = 1
                                    )
                                )
                            )
                        )
                    ),
                    variables = mapOf("SearchShopQuery" to "SearchShopQuery")
                )
            )
            // Fifth page lists indexes 4 and 5 one by one: the same shops 5 and 6 as the fourth
            // page, but without the copy. The two pages differ only in the fields overridden
            // there.
            add(
                QueryResponse(
                    null,
                    data = SearchShopQuery.Data(
                        eDirectory = SearchShopQuery.EDirectory(
                            exploreShop = SearchShopQuery.ExploreShop(
                                searchV2 = SearchShopQuery.SearchV2(
                                    items = listOf(
                                        mallDirectoryShopMockQueryData[4],
                                        mallDirectoryShopMockQueryData[5]
                                    ),
                                    pageInfo = SearchShopQuery.PageInfo(
                                        hasNextPage = true,
                                        hasPreviousPage = false,
                                        page = 0,
                                        pageSize = 999,
                                        totalCount = 1
                                    )
                                )
                            )
                        )
                    ),
                    variables = mapOf("SearchShopQuery" to "SearchShopQuery")
                )
            )
        }
    }

    /**
     * Separate fixtures for search results. Its private item list has the same name as the one in
     * MallDirectory, but as a member of this object it is the one the responses below resolve to.
     * As in MallDirectory, the list must stay above the responses because initialisers run in
     * declaration order.
     */
    object MallDirectorySearch {
        /**
         * A single shop, id 2 named "6IXTY8IGHT" in unit LG209 with Floor.Phase order 1. It is
         * private, so other code reaches it only through the second response below.
         */
        private val mallDirectoryShopMockQueryData = listOf(
            SearchShopQuery.Item(
                "SearchShopQuery",
                GqlShopFragment(
                    2, "6IXTY8IGHT", "LG209", "", "", "", "", "11", false, null, null, null, false,
                    GqlShopFragment.Floor("", GqlShopFragment.Phase(1, "phase", "http", "max", "foodgulu")),
                    GqlShopFragment.Mall(1, "Sample Mall", ""),
                    null, true, true, null
                )
            )
        )

        /**
         * Two replies in order: index 0 with no items and index 1 with the one-shop list. Both
         * report hasNextPage false, hasPreviousPage false, page 0 and pageSize 999.
         */
        val mallDirectorySearchShopEmptyMockResponses = buildList {
            // Empty result: items is an empty list while totalCount stays 1, so the two fields
            // give different counts for this page.
            add(
                QueryResponse(
                    null,
                    data = SearchShopQuery.Data(
                        eDirectory = SearchShopQuery.EDirectory(
                            exploreShop = SearchShopQuery.ExploreShop(
                                searchV2 = SearchShopQuery.SearchV2(
                                    items = listOf(),
                                    pageInfo = SearchShopQuery.PageInfo(
                                        hasNextPage = false,
                                        hasPreviousPage = false,
                                        page = 0,
                                        pageSize = 999,
                                        totalCount = 1
                                    )
                                )
                            )
                        )
                    ),
                    variables = mapOf("" to "")
                )
            )
            // Single hit: items is the private one-shop list itself, passed as the same list
            // object rather than sliced. hasNextPage false marks it as the last page.
            add(
                QueryResponse(
                    null,
                    data = SearchShopQuery.Data(
                        eDirectory = SearchShopQuery.EDirectory(
                            exploreShop = SearchShopQuery.ExploreShop(
                                searchV2 = SearchShopQuery.SearchV2(
                                    items = mallDirectoryShopMockQueryData,
                                    pageInfo = SearchShopQuery.PageInfo(
                                        hasNextPage = false,
                                        hasPreviousPage = false,
                                        page = 0,
                                        pageSize = 999,
                                        totalCount = 1
                                    )
                                )
                            )
                        )
                    ),
                    variables = mapOf("" to "")
                )
            )
        }
    }
}

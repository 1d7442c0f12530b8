/*
 * Holds fixed sample data for one member profile and for bookmarked rewards and shops, built once
 * as read-only values inside nested singleton objects. Each bookmarked reward and shop appears in
 * two forms: a raw query response, and a list of app-side model objects. The two forms share ids,
 * names, amounts and mall entries. The profile object supplies a user, that user's expiring
 * points, a list of partner accounts and a detail record, which is wrapped into a full profile.
 * The id lists at the end reuse the reward ids defined above and add a few that match none of
 * them. Every value is a val built from constructor calls with positional arguments, so what each
 * argument means depends on the parameter order declared by its model type.
 */
package com.dalnenia.shkmalls.share.data

import androidx.media3.extractor.mp4.a_2
import bookmark.BookmarkReward
import bookmark.BookmarkShop
import com.dalnenia.shkmalls.share.MyBookmarkShopListQuery
import com.dalnenia.shkmalls.share.RewardListQuery
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.myprofile.BindingStatus
import com.dalnenia.shkmalls.share.data.myprofile.ExpirePoint
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.data.myprofile.MyPartnerAccount
import com.dalnenia.shkmalls.share.data.myprofile.MyProfileDetail
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.GqlRedeemType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType
import graphql.QueryResponse
import kotlinx.datetime.LocalDate
import reward.Currency
import app.reward.model.ShkpRedeemMall
import app.reward.model.RedeemType
import app.reward.model.RedemptionOption
import app.reward.model.RewardUsageType

/**
 * Each nested object is a separate singleton that Kotlin initializes on first access. The profile
 * values are built only when a member of MyProfile is first read, and the bookmark values only
 * when a member of MyBookmarkMockData is first read.
 */
object MockData {
    /**
     * Sample values for a single member; user and myProfileDetail both carry MemberTier.Regular,
     * and user embeds the same two expiring point entries as expirePoints.
     */
    object MyProfile {
        /**
         * Arguments are positional. The name's third part is the first two parts joined by a
         * space. The expiring list repeats the two entries of expirePoints (6607 and 1771, 8378 in
         * total). Both tier arguments are Regular and the last argument is null.
         */
        val user = User(
            UserName("Tai Man", "Chan", "Tai Man Chan"),
            "ABCD1234567",
            1234567890,
            493827,
            listOf(
                ExpirePoint(6607, LocalDate(2023, 9, 30)),
                ExpirePoint(1771, LocalDate(2024, 3, 21)),
            ),
            "qrCodeContent",
            MemberTier.Regular,
            MemberTier.Regular,
            null
        )

        /**
         * Same two amounts and dates as the list inside user, but built from separate constructor
         * calls, so the two lists are distinct objects. An edit to one has to be repeated in the
         * other for them to stay equal.
         */
        val expirePoints = listOf(
            ExpirePoint(6607, LocalDate(2023, 9, 30)),
            ExpirePoint(1771, LocalDate(2024, 3, 21)),
        )

        /**
         * Five partner accounts covering three binding states: two NOT_LINKED, two LINKED and one
         * NO_STATUS. Every entry passes the same image string, an empty string and false as its
         * last three arguments, so the entries differ only in id, display name and binding status.
         */
        val otherAccountLink = listOf(
            MyPartnerAccount(
                123,
                "https://picsum.photos/200/300",
                "SmarTone",
                BindingStatus.NOT_LINKED,
                "",
                false
            ),
            MyPartnerAccount(
                1234,
                "https://picsum.photos/200/300",
                "YATA",
                BindingStatus.LINKED,
                "",
                false
            ),
            MyPartnerAccount(
                12345,
                "https://picsum.photos/200/300",
                "Go Royal",
                BindingStatus.LINKED,
                "",
                false
            ),
            MyPartnerAccount(
                12345,
                "https://picsum.photos/200/300",
                "club 1933",
                BindingStatus.NO_STATUS,
                "",
                false
            ),
            MyPartnerAccount(
                123456,
                "https://picsum.photos/200/300",
                "CLUB ic",
                BindingStatus.NOT_LINKED,
                "",
                false
            ),
        )

        /**
         * Sixteen positional arguments, several null or empty, with the tier matching user's
         * Regular tier. Where neighbouring parameters share a type, swapping two arguments still
         * compiles and silently moves values between fields. Check any edit against the declared
         * parameter order of MyProfileDetail.
         */
        val myProfileDetail = MyProfileDetail(
            1,
            2000,
            null,
            "haha@haha.haha",
            null,
            "haha",
            null,
            "kuku",
            "hahaMemberId",
            "852",
            "90123456",
            "0",
            "",
            0,
            MemberTier.Regular,
            null
        )

        /**
         * The fully qualified name is needed because, inside the enclosing object also named
         * MyProfile, the simple name would resolve to that object rather than the model class. The
         * second argument is empty, so anything reading that list from this profile sees no
         * entries.
         */
        val myProfile = com.dalnenia.shkmalls.share.data.myprofile.MyProfile(
            myProfileDetail,
            emptyList()
        )
    }

    /**
     * Holds two parallel pairs, rewardSearch with bookmarkRewardList and bookmarkShopSearch with
     * bookmarkShopList, followed by plain lists of ids.
     */
    object MyBookmarkMockData {
        /**
         * Six reward items with ids reward_0 to reward_5, wrapped in a query response whose first
         * argument is null. The last two PageInfo values both equal 6, the item count. In every
         * RedeemOption the first value is 0 for POINTS options and positive for POINTS_AND_CASH
         * ones. Every second option, where one exists, is the same 1000/100000 POINTS_AND_CASH
         * entry. reward_0 is the only item with a single redeem location; each of the other five
         * has two.
         */
        val rewardSearch = QueryResponse(
            null,
            RewardListQuery.Data(
                RewardListQuery.Reward(
                    RewardListQuery.RewardList(
                        listOf(
                            RewardListQuery.Item(
                                1696846252L,
                                1696846252L,
                                "reward_0",
                                "Kanahei’s Small animals 2023 Calendar",
                                GqlRewardUsageType.REWARD,
                                RewardListQuery.Provider(GqlProviderType.BRAND, 0, "V Walk", ""),
                                true,
                                "",
                                listOf(
                                    RewardListQuery.RedeemOption(0, GqlCurrency.HKD, 100, 3800, GqlRedeemType.POINTS),
                                    RewardListQuery.RedeemOption(1000, GqlCurrency.HKD, 100, 100000, GqlRedeemType.POINTS_AND_CASH),
                                ),
                                listOf(RewardListQuery.RedeemLocation("1", "mikiki", 5, 10)),
                                emptyList()
                            ),
                            RewardListQuery.Item(
                                1696932652L,
                                1696846252L,
                                "reward_1",
                                "Fruitful Prosperity Chocolate Gift Box (16pcs) (421460)",
                                GqlRewardUsageType.REWARD,
                                RewardListQuery.Provider(GqlProviderType.BRAND, 0, "LUCULLUS", ""),
                                true,
                                "",
                                listOf(
                                    RewardListQuery.RedeemOption(359, GqlCurrency.HKD, 100, 200, GqlRedeemType.POINTS_AND_CASH),
                                ),
                                listOf(
                                    RewardListQuery.RedeemLocation("1", "mikiki", 5, 10),
                                    RewardListQuery.RedeemLocation("2", "mikiki", 5, 10),
                                ),
                                emptyList()
                            ),
                            RewardListQuery.Item(
                                1697019052L,
                                1696846252L,
                                "reward_2",
                                "Hokkaido Double Cheesecake - Original Flavour",
                                GqlRewardUsageType.REWARD,
                                RewardListQuery.Provider(GqlProviderType.BRAND, 1, "Luna Cake", ""),
                                true,
                                "",
                                listOf(
                                    RewardListQuery.RedeemOption(179, GqlCurrency.HKD, 100, 200, GqlRedeemType.POINTS_AND_CASH),
                                    RewardListQuery.RedeemOption(1000, GqlCurrency.HKD, 100, 100000, GqlRedeemType.POINTS_AND_CASH),
                                ),
                                listOf(
                                    RewardListQuery.RedeemLocation("1", "mikiki", 5, 10),
                                    RewardListQuery.RedeemLocation("2", "mikiki", 5, 10),
                                ),
                                emptyList()
                            ),
                            RewardListQuery.Item(
                                1697105452L,
                                1696846252L,
                                "reward_3",
                                "Donald Duck Reusable Bag",
                                GqlRewardUsageType.REWARD,
                                RewardListQuery.Provider(GqlProviderType.BRAND, 1, "MOKO", ""),
                                true,
                                "",
                                listOf(
                                    RewardListQuery.RedeemOption(0, GqlCurrency.HKD, 100, 2400, GqlRedeemType.POINTS),
                                    RewardListQuery.RedeemOption(1000, GqlCurrency.HKD, 100, 100000, GqlRedeemType.POINTS_AND_CASH),
                                ),
                                listOf(
                                    RewardListQuery.RedeemLocation("1", "mikiki", 5, 10),
                                    RewardListQuery.RedeemLocation("2", "mikiki", 5, 10),
                                ),
                                emptyList()
                            ),
                            RewardListQuery.Item(
                                1697191852L,
                                1696846252L,
                                "reward_4",
                                "Petite Ice Cream Fondue Set (Collection) ",
                                GqlRewardUsageType.REWARD,
                                RewardListQuery.Provider(GqlProviderType.MALL, 3, "Haagen-Dazs", ""),
                                true,
                                "",
                                listOf(
                                    RewardListQuery.RedeemOption(179, GqlCurrency.HKD, 100, 200, GqlRedeemType.POINTS_AND_CASH),
                                    RewardListQuery.RedeemOption(1000, GqlCurrency.HKD, 100, 100000, GqlRedeemType.POINTS_AND_CASH),
                                ),
                                listOf(
                                    RewardListQuery.RedeemLocation("1", "mikiki", 5, 10),
                                    RewardListQuery.RedeemLocation("2", "mikiki", 5, 10),
                                ),
                                emptyList()
                            ),
                            RewardListQuery.Item(
                                1696673452L,
                                1696691452L,
                                "reward_5",
                                "V city Traditional Chinese Culture Experience",
                                GqlRewardUsageType.REWARD,
                                RewardListQuery.Provider(GqlProviderType.MALL, 0, "V City", ""),
                                true,
                                "",
                                listOf(
                                    RewardListQuery.RedeemOption(100, GqlCurrency.HKD, 100, 6000, GqlRedeemType.POINTS_AND_CASH),
                                    RewardListQuery.RedeemOption(1000, GqlCurrency.HKD, 100, 100000, GqlRedeemType.POINTS_AND_CASH),
                                ),
                                listOf(
                                    RewardListQuery.RedeemLocation("1", "mikiki", 5, 10),
                                    RewardListQuery.RedeemLocation("2", "mikiki", 5, 10),
                                ),
                                emptyList()
                            ),
                        ),
                        RewardListQuery.PageInfo(1, true, true, 6, 6)
                    )
                )
            ),
            a_2.h("", "")
        )

        /**
         * Model-side counterpart of rewardSearch, with the same ids in the same order. Each search
         * RedeemOption(a, currency, 100, b, type) becomes RedemptionOption(b, a, currency, 100,
         * type, flag), and the flag is true only on a reward's first option. The two ints after
         * the mall list copy a and b from that first option. For example, reward_1's
         * RedeemOption(359, HKD, 100, 200, POINTS_AND_CASH) becomes RedemptionOption(200, 359,
         * HKD, 100, POINTS_AND_CASH, true), and its Reward holds 359 and 200.
         */
        val bookmarkRewardList = listOf(
            BookmarkReward(
                Reward(
                    "reward_0",
                    "",
                    0,
                    "V Walk",
                    "",
                    "Kanahei’s Small animals 2023 Calendar",
                    listOf(ShkpRedeemMall("1", "mikiki", 5, 10)),
                    0,
                    3800,
                    RewardUsageType.REWARD,
                    ProviderType.Brand,
                    listOf(
                        RedemptionOption(3800, 0, Currency.HKD, 100, RedeemType.POINTS, true),
                        RedemptionOption(100000, 1000, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, false),
                    ),
                    1,
                    LocalDate(2023, 10, 9),
                    LocalDate(2023, 10, 9),
                    emptyMap()
                ),
                true
            ),
            BookmarkReward(
                Reward(
                    "reward_1",
                    "",
                    0,
                    "LUCULLUS",
                    "",
                    "Fruitful Prosperity Chocolate Gift Box (16pcs) (421460)",
                    listOf(
                        ShkpRedeemMall("1", "mikiki", 5, 10),
                        ShkpRedeemMall("2", "mikiki", 5, 10),
                    ),
                    359,
                    200,
                    RewardUsageType.REWARD,
                    ProviderType.Brand,
                    listOf(
                        RedemptionOption(200, 359, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, true),
                    ),
                    2,
                    LocalDate(2023, 10, 9),
                    LocalDate(2023, 10, 10),
                    emptyMap()
                ),
                true
            ),
            BookmarkReward(
                Reward(
                    "reward_2",
                    "",
                    1,
                    "Luna Cake",
                    "",
                    "Hokkaido Double Cheesecake - Original Flavour",
                    listOf(
                        ShkpRedeemMall("1", "mikiki", 5, 10),
                        ShkpRedeemMall("2", "mikiki", 5, 10),
                    ),
                    179,
                    200,
                    RewardUsageType.REWARD,
                    ProviderType.Brand,
                    listOf(
                        RedemptionOption(200, 179, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, true),
                        RedemptionOption(100000, 1000, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, false),
                    ),
                    2,
                    LocalDate(2023, 10, 9)
                ),
                true
            ),
            BookmarkReward(
                Reward(
                    "reward_3",
                    "",
                    1,
                    "MOKO",
                    "",
                    "Donald Duck Reusable Bag",
                    listOf(
                        ShkpRedeemMall("1", "mikiki", 5, 10),
                        ShkpRedeemMall("2", "mikiki", 5, 10),
                    ),
                    0,
                    2400,
                    RewardUsageType.REWARD,
                    ProviderType.Brand,
                    listOf(
                        RedemptionOption(2400, 0, Currency.HKD, 100, RedeemType.POINTS, true),
                        RedemptionOption(100000, 1000, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, false),
                    ),
                    2,
                    LocalDate(2023, 10, 9)
                ),
                true
            ),
            BookmarkReward(
                Reward(
                    "reward_4",
                    "",
                    3,
                    "Haagen-Dazs",
                    "",
                    "Petite Ice Cream Fondue Set (Collection) ",
                    listOf(
                        ShkpRedeemMall("1", "mikiki", 5, 10),
                        ShkpRedeemMall("2", "mikiki", 5, 10),
                    ),
                    179,
                    200,
                    RewardUsageType.REWARD,
                    ProviderType.Brand,
                    listOf(
                        RedemptionOption(200, 179, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, true),
                        RedemptionOption(100000, 1000, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, false),
                    ),
                    2,
                    LocalDate(2023, 10, 9)
                ),
                true
            ),
            BookmarkReward(
                Reward(
                    "reward_5",
                    "",
                    0,
                    "V City",
                    "",
                    "V city Traditional Chinese Culture Experience",
                    listOf(
                        ShkpRedeemMall("1", "mikiki", 5, 10),
                        ShkpRedeemMall("2", "mikiki", 5, 10),
                    ),
                    100,
                    6000,
                    RewardUsageType.REWARD,
                    ProviderType.Brand,
                    listOf(
                        RedemptionOption(6000, 100, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, true),
                        RedemptionOption(100000, 1000, Currency.HKD, 100, RedeemType.POINTS_AND_CASH, false),
                    ),
                    2,
                    LocalDate(2023, 10, 9)
                ),
                true
            ),
        )

        /**
         * Two shop items in a query response whose first argument is null. The last two PageInfo
         * values both equal 2, the item count. Each item's third argument (0, then 1) matches the
         * first value of the corresponding entry in bookmarkShopList. Its mall name appears twice:
         * as the fifth argument and inside the Mall wrapper. Its category list holds a single
         * string.
         */
        val bookmarkShopSearch = QueryResponse(
            null,
            MyBookmarkShopListQuery.Data(
                MyBookmarkShopListQuery.EDirectory(
                    MyBookmarkShopListQuery.ExploreShop(
                        MyBookmarkShopListQuery.SearchV2(
                            listOf(
                                MyBookmarkShopListQuery.Item(
                                    "",
                                    null,
                                    0,
                                    false,
                                    "apm",
                                    "",
                                    "",
                                    "LUCULLUS 龍島",
                                    "",
                                    listOf("Western Delicacies"),
                                    "LG-2b",
                                    null,
                                    null,
                                    MyBookmarkShopListQuery.Mall("apm"),
                                    MyBookmarkShopListQuery.Floor(
                                        MyBookmarkShopListQuery.Phase(""),
                                        ""
                                    )
                                ),
                                MyBookmarkShopListQuery.Item(
                                    "",
                                    null,
                                    1,
                                    false,
                                    "MOKO",
                                    "",
                                    "",
                                    "Mou Mou Club",
                                    "",
                                    listOf("Asian Delights"),
                                    "423",
                                    null,
                                    null,
                                    MyBookmarkShopListQuery.Mall("MOKO"),
                                    MyBookmarkShopListQuery.Floor(
                                        MyBookmarkShopListQuery.Phase(""),
                                        ""
                                    )
                                ),
                            ),
                            MyBookmarkShopListQuery.PageInfo(
                                false,
                                false,
                                0,
                                2,
                                2
                            )
                        )
                    )
                )
            ),
            a_2.h("", "")
        )

        /**
         * Four shops with ids 0 to 3. The first two mirror bookmarkShopSearch, taking the name,
         * the single category and the unit from the search item. Their fifth value joins the mall
         * name and the unit with a comma and a space: the first item's unit LG-2b appears alone as
         * the sixth value and after the mall name as the fifth. Shops 2 and 3 have no search
         * counterpart, and their fifth value holds only the mall name. Every entry passes true as
         * its seventh argument.
         */
        val bookmarkShopList = listOf(
            BookmarkShop(
                0,
                "",
                "LUCULLUS 龍島",
                "Western Delicacies",
                "apm, LG-2b",
                "LG-2b",
                true,
                "apm"
            ),
            BookmarkShop(
                1,
                "",
                "Mou Mou Club",
                "Asian Delights",
                "MOKO, 423",
                "423",
                true,
                "MOKO"
            ),
            BookmarkShop(
                2,
                "",
                "Outback Steakhouse",
                "Western Delicacies",
                "apm",
                "605",
                true,
                "apm"
            ),
            BookmarkShop(
                3,
                "",
                "Italian Tomato Cafe",
                "Western Delicacies",
                "apm",
                "L5-1a&2",
                true,
                "apm"
            ),
        )

        /**
         * Four consecutive values starting at 0; they coincide with the ids of the four entries in
         * bookmarkShopList.
         */
        val tabs = listOf(0, 1, 2, 3)

        /**
         * Seven ids: the six mock reward ids in order, then 2001. 2001 matches no reward in
         * rewardSearch or bookmarkRewardList, so only six of the seven ids have a matching entry
         * there.
         */
        val rewardIDs = listOf("reward_0", "reward_1", "reward_2", "reward_3", "reward_4", "reward_5", "2001")

        /**
         * The same as rewardIDs without its first and last entries: reward_1 to reward_5, leaving
         * out reward_0 and 2001.
         */
        val partialRewardIDs = listOf("reward_1", "reward_2", "reward_3", "reward_4", "reward_5")

        /**
         * reward_0 also appears in rewardIDs and in both reward lists above, while eventId matches
         * no entry anywhere in this object.
         */
        val eventIDs = listOf("reward_0", "eventId")
    }
}

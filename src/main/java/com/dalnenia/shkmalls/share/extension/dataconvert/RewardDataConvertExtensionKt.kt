/*
 * Converts GraphQL query results for rewards, categories, queued rewards, brands and themes into
 * the app's model objects, and maps GraphQL enums to app enums. Most enum conversions pick the app
 * constant whose name equals the GraphQL rawValue and throw a RewardDataConvertException subtype
 * when none matches; provider type instead falls back to Mall. The reward converters call these
 * enum conversions for every reward and redeem option, so one unmatched value aborts the whole
 * list. Every list converter returns a new ArrayList in source order, and an empty input gives an
 * empty list.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import app.reward.model.Currency
import app.reward.model.ShkpRedeemMall
import app.reward.model.RedeemType
import app.reward.model.RedemptionOption
import app.reward.model.RewardInQueueEntity
import app.reward.model.RewardTheme
import app.reward.model.RewardType
import app.reward.model.RewardUsageType
import brandlist.BrandListItem
import com.dalnenia.shkmalls.share.BrandRewardListQuery
import com.dalnenia.shkmalls.share.RewardCategoryListQuery
import com.dalnenia.shkmalls.share.RewardInQueueListQuery
import com.dalnenia.shkmalls.share.RewardListQuery
import com.dalnenia.shkmalls.share.RewardRecommendListQuery
import com.dalnenia.shkmalls.share.RewardThemeListQuery
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.reward.RewardCategory
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.GqlRedeemType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType

/**
 * Searches the Currency constants one by one for an exact, case-sensitive name match; a rawValue
 * that matches no constant name throws CurrencyTypeException rather than returning a default.
 */
fun GqlCurrency.toCurrency(): Currency {
    val currency = Currency.values().firstOrNull { it.name == rawValue }
    return currency
        ?: throw RewardDataConvertException.CurrencyTypeException(
            "unexpected CurrencyTypeException"
        )
}

/**
 * Uses the same name lookup as toCurrency, but over RedeemType; an unmatched rawValue throws
 * RedeemTypeException.
 */
fun GqlRedeemType.toRedeemType(): RedeemType {
    val redeemType = RedeemType.values().firstOrNull { it.name == rawValue }
    return redeemType
        ?: throw RewardDataConvertException.RedeemTypeException(
            "unexpected RedeemTypeException"
        )
}

/**
 * Looks up RewardUsageType by name; an unmatched rawValue throws RewardTypeException, and the
 * reward converters let it propagate.
 */
fun GqlRewardUsageType.toRewardUsageType(): RewardUsageType {
    val type = RewardUsageType.values().firstOrNull { it.name == rawValue }
    return type
        ?: throw RewardDataConvertException.RewardTypeException(
            "RewardTypeException"
        )
}

/**
 * Only BRAND maps to Brand, and every other value maps to Mall, so this conversion never throws.
 */
fun GqlProviderType.toProviderType(): ProviderType =
    if (this == GqlProviderType.BRAND) ProviderType.Brand else ProviderType.Mall

/**
 * Maps each item to a Reward in order. If an item has an empty redeemOptions list, first() throws
 * NoSuchElementException; an unmatched reward type, currency or redeem type throws from the enum
 * conversions. In either case the caller gets no partial list.
 */
fun List<RewardListQuery.Item>.toRewardItems(): ArrayList<Reward> {
    val list = arrayListOf<Reward>()
    forEach {
        val provider = it.provider
        // A null or empty redeemLocations list counts as zero available malls; otherwise the count
        // is the number of locations, so three locations give 3.
        val availableLocationSize = if (it.redeemLocations.isNullOrEmpty()) 0 else it.redeemLocations.size
        // A missing end date stays null instead of being converted, while startDate below is
        // converted unconditionally.
        val newExpiryDate = if (it.endDate == null) null else it.endDate.toLocalDate()
        // Example: options [(point 100, amount 2), (point 300, amount 1)] give rewardPrice 2 and
        // rewardPoint 100, and isDefaultSelected is true only on the first option. With duplicate
        // priority keys, associate keeps the last value.
        val newReward = Reward(
            rewardId = it.rewardId,
            iconURL = provider.logoImgUrl,
            providerId = provider.id,
            providerName = provider.name,
            rewardImageURL = it.rewardImgUrl,
            rewardName = it.rewardName,
            location = it.redeemLocations?.map {
                // Redeem location fields map to ShkpRedeemMall by position as id, name, remaining
                // stock and total stock.
                ShkpRedeemMall(
                    it.id,
                    it.name,
                    it.remainingStockCount,
                    it.totalStockCount
                )
            },
            rewardPrice = it.redeemOptions.first().amount,
            rewardPoint = it.redeemOptions.first().point,
            rewardUsageType = it.rewardType.toRewardUsageType(),
            providerType = provider.type.toProviderType(),
            redemptionOptionList = it.redeemOptions.mapIndexed { index, option ->
                RedemptionOption(
                    point = option.point,
                    dollar = option.amount,
                    currency = option.currency.toCurrency(),
                    optionId = option.optionId,
                    redeemType = option.redeemType.toRedeemType(),
                    isDefaultSelected = index == 0
                )
            },
            availableMallQuantity = availableLocationSize,
            endDate = newExpiryDate,
            startDate = it.startDate.toLocalDate(), // should never be null
            priorityMap = it.priority?.associate { it1 ->
                Pair(it1.key, it1.value)
            }
        )
        list.add(newReward)
    }
    return list
}

/**
 * Builds one queue entity per reward, keeping only the id, the name and a coarse type.
 */
fun List<RewardInQueueListQuery.Reward>.toQueueRewards(): ArrayList<RewardInQueueEntity> {
    val list = arrayListOf<RewardInQueueEntity>()
    forEach {

        // REWARD maps to Reward and EVENT to Event; any other usage type leaves type null instead
        // of throwing as toRewardUsageType does.
        val type =
            if (it.rewardType == GqlRewardUsageType.REWARD) RewardType.Reward else if (it.rewardType == GqlRewardUsageType.EVENT) RewardType.Event else null
        list.add(
            RewardInQueueEntity(
                id = it.rewardId,
                name = it.rewardName,
                type = type,
            )
        )
    }
    return list
}

/**
 * Every category has isShowStatus set, whatever status the source data holds.
 */
fun List<RewardCategoryListQuery.RewardCategoryList>.toRewardCategories(): ArrayList<RewardCategory.Category> {
    // Copies name, id and logo image URL directly, with no filtering or de-duplication by id.
    val list = arrayListOf<RewardCategory.Category>()
    forEach {
        list.add(
            RewardCategory.Category(
            name = it.name,
            id = it.categoryId,
            isShowStatus = true,
            logo = it.logoImgUrl
        ))
    }
    return list

}

/**
 * Applies the same field mapping as toRewardItems to recommended items, with the same failures:
 * empty redeemOptions throws from first(), and unmatched enum values throw from the conversions.
 */
fun List<RewardRecommendListQuery.Item>.toRecommendRewards(): ArrayList<Reward> {
    val list = arrayListOf<Reward>()
    forEach {
        val provider = it.provider
        val availableLocationSize = if (it.redeemLocations.isNullOrEmpty()) 0 else it.redeemLocations.size
        val newExpiryDate = if (it.endDate == null) null else it.endDate.toLocalDate()
        val newReward = Reward(
            rewardId = it.rewardId,
            iconURL = provider.logoImgUrl,
            providerId = provider.id,
            providerName = provider.name,
            rewardImageURL = it.rewardImgUrl,
            rewardName = it.rewardName,
            location = it.redeemLocations?.map {
                // Redeem location fields map to ShkpRedeemMall by position as id, name, remaining
                // stock and total stock.
                ShkpRedeemMall(
                    it.id,
                    it.name,
                    it.remainingStockCount,
                    it.totalStockCount
                )
            },
            rewardPrice = it.redeemOptions.first().amount,
            rewardPoint = it.redeemOptions.first().point,
            rewardUsageType = it.rewardType.toRewardUsageType(),
            providerType = provider.type.toProviderType(),
            redemptionOptionList = it.redeemOptions.mapIndexed { index, option ->
                RedemptionOption(
                    point = option.point,
                    dollar = option.amount,
                    currency = option.currency.toCurrency(),
                    optionId = option.optionId,
                    redeemType = option.redeemType.toRedeemType(),
                    isDefaultSelected = index == 0
                )
            },
            availableMallQuantity = availableLocationSize,
            endDate = newExpiryDate,
            startDate = it.startDate.toLocalDate(), // should never be null
            priorityMap = it.priority?.associate { it1 ->
                Pair(it1.key, it1.value)
            }
        )
        list.add(newReward)
    }
    return list
}

/**
 * Builds query items from brand list entries, with iconUrl feeding logoImgUrl.
 */
fun List<BrandListItem>.toBrandRewardItems(): ArrayList<BrandRewardListQuery.Item> {
    // The entry's title becomes the item name, while id and account binding link are copied
    // unchanged.
    val list = arrayListOf<BrandRewardListQuery.Item>()
    forEach {
        val brand = BrandRewardListQuery.Item(
            accountBindingLink = it.accountBindingLink,
            id = it.id,
            logoImgUrl = it.iconUrl,
            name = it.title
        )
        list.add(brand)
    }
    return list
}

/**
 * Theme rewards follow the toRewardItems mapping, except that endDate and startDate are always
 * null, even when the source has dates.
 */
fun List<RewardThemeListQuery.RewardThemeList>.toRewardThemes(): ArrayList<RewardTheme> {
    // Produces one RewardTheme per source theme, each carrying its own converted rewards.
    val list = arrayListOf<RewardTheme>()
    forEach {

        // Rewards are mapped per theme, so an empty rewards list gives a theme with no rewards.
        // One reward with empty redeemOptions or an unmatched enum value aborts the whole
        // conversion.
        val rewards = it.rewards.map { reward ->
            val provider = reward.provider
            val availableLocationSize =
                if (reward.redeemLocations.isNullOrEmpty()) 0 else reward.redeemLocations.size
            Reward(
                rewardId = reward.rewardId,
                iconURL = provider.logoImgUrl,
                providerId = provider.id,
                providerName = provider.name,
                rewardImageURL = reward.rewardImgUrl,
                rewardName = reward.rewardName,
                location = reward.redeemLocations?.map {
                    ShkpRedeemMall(
                        it.id,
                        it.name,
                        it.remainingStockCount,
                        it.totalStockCount
                    )
                },
                rewardPrice = reward.redeemOptions.first().amount,
                rewardPoint = reward.redeemOptions.first().point,
                rewardUsageType = reward.rewardType.toRewardUsageType(),
                providerType = provider.type.toProviderType(),
                redemptionOptionList = reward.redeemOptions.mapIndexed { index, option ->
                    RedemptionOption(
                        point = option.point,
                        dollar = option.amount,
                        currency = option.currency.toCurrency(),
                        optionId = option.optionId,
                        redeemType = option.redeemType.toRedeemType(),
                        isDefaultSelected = index == 0
                    )
                },
                availableMallQuantity = availableLocationSize,
                endDate = null,
                startDate = null,
                priorityMap = reward.priority?.associate { it1 ->
                    Pair(it1.key, it1.value)
                }
            )
        }

        // nameHtml is copied next to the plain name without any processing here.
        val data = RewardTheme(
            rewardThemeId = it.id,
            name = it.name,
            nameHtml = it.nameHtml,
            rewards = rewards
        )
        list.add(data)

    }
    return list
}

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
import util.rewardsForTheme

/**
 * Matches the enum constant whose name equals rawValue exactly, case included. Any raw value with
 * no matching constant throws CurrencyTypeException; there is no default.
 */
fun GqlCurrency.toCurrency(): Currency {
    val currency = Currency.values().firstOrNull { it.name == rawValue }
    return currency
        ?: throw RewardDataConvertException.CurrencyTypeException(
            "unexpected CurrencyTypeException"
        )
}

/**
 * Uses the same exact-name lookup as toCurrency. An unmatched raw value throws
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
 * Uses an exact-name lookup. An unmatched usage type throws RewardTypeException, which aborts
 * every list conversion that calls this.
 */
fun GqlRewardUsageType.toRewardUsageType(): RewardUsageType {
    val type = RewardUsageType.values().firstOrNull { it.name == rawValue }
    return type
        ?: throw RewardDataConvertException.RewardTypeException(
            "RewardTypeException"
        )
}

/**
 * Only BRAND maps to Brand; every other value, known or not, becomes Mall.
 */
fun GqlProviderType.toProviderType(): ProviderType =
    if (this == GqlProviderType.BRAND) ProviderType.Brand else ProviderType.Mall

/**
 * Every item must have at least one redeem option, because first() throws on an empty list. An
 * unknown currency, redeem type or usage type in any item throws, so no partial list is returned.
 */
fun List<RewardListQuery.Item>.toRewardItems(): ArrayList<Reward> {
    val list = arrayListOf<Reward>()
    forEach {
        val provider = it.provider
        // Null and empty redeem locations both count as 0.
        val availableLocationSize = if (it.redeemLocations.isNullOrEmpty()) 0 else it.redeemLocations.size
        // A missing end date gives a null expiry date rather than throwing.
        val newExpiryDate = if (it.endDate == null) null else it.endDate.toLocalDate()
        // Example: options [(point 100, quantity 2), (point 300, quantity 1)] give slotId 2 and
        // selection 100, and isOwn is true only on the first option. With duplicate priority keys,
        // associate keeps the last value.
        val newReward = Reward(
            id = it.id,
            title = provider.name,
            subTitle = provider.id,
            shortDesc = provider.description,
            location = it.location,
            queue = it.queue,
            availableLocation = it.redeemLocations?.map {
                // Redeem location fields map to ShkpRedeemMall by position as id, name, quota and
                // remaining quota.
                ShkpRedeemMall(
                    it.id,
                    it.name,
                    it.quota,
                    it.remainingQuota
                )
            },
            slotId = it.redeemOptions.first().quantity,
            selection = it.redeemOptions.first().point,
            `type` = it.usageType.toRewardUsageType(),
            provider = provider.type.toProviderType(),
            option = it.redeemOptions.mapIndexed { index, option ->
                RedemptionOption(
                    point = option.point,
                    quantity = option.quantity,
                    currency = option.currency.toCurrency(),
                    inventoryId = option.inventoryId,
                    type = option.redeemType.toRedeemType(),
                    isOwn = index == 0

                )
            },
            availableLocationCount = availableLocationSize,
            expiryDate = newExpiryDate,
            startDate = it.startDate.toLocalDate(), // should never be null
            rewardItemMessages = it.priorities?.associate { it1 ->
                Pair(it1.key, it1.value)
            }
        )
        list.add(newReward)
    }
    return list
}

/**
 * Only REWARD and EVENT map to a type. Any other usage type leaves type null instead of throwing
 * as toRewardUsageType does.
 */
fun List<RewardInQueueListQuery.Reward>.toQueueRewards(): ArrayList<RewardInQueueEntity> {
    val list = arrayListOf<RewardInQueueEntity>()
    forEach {

        val type =
            if (it.usageType == GqlRewardUsageType.REWARD) RewardType.Reward else if (it.usageType == GqlRewardUsageType.EVENT) RewardType.Event else null
        list.add(
            RewardInQueueEntity(
                id = it.id,
                queue = it.queue,
                type = type,
            )
        )
    }
    return list
}

/**
 * Every category is marked private whatever the source data holds.
 */
fun List<RewardCategoryListQuery.RewardCategoryList>.toRewardCategories(): ArrayList<RewardCategory.Category> {
    val list = arrayListOf<RewardCategory.Category>()
    forEach {
        list.add(
            RewardCategory.Category(
            title = it.title,
            id = it.id,
            `private` = true,
            iconUrl = it.iconUrl
        ))
    }
    return list

}

/**
 * Uses the same mapping as toRewardItems. It needs a non-empty redeemOptions and throws on the
 * same unknown enum values.
 */
fun List<RewardRecommendListQuery.Item>.toRecommendRewards(): ArrayList<Reward> {
    val list = arrayListOf<Reward>()
    forEach {
        val provider = it.provider
        val availableLocationSize = if (it.redeemLocations.isNullOrEmpty()) 0 else it.redeemLocations.size
        val newExpiryDate = if (it.endDate == null) null else it.endDate.toLocalDate()
        val newReward = Reward(
            id = it.id,
            title = provider.name,
            subTitle = provider.id,
            shortDesc = provider.description,
            location = it.location,
            queue = it.queue,
            availableLocation = it.redeemLocations?.map {
                ShkpRedeemMall(
                    it.id,
                    it.name,
                    it.quota,
                    it.remainingQuota
                )
            },
            slotId = it.redeemOptions.first().quantity,
            selection = it.redeemOptions.first().point,
            `type` = it.usageType.toRewardUsageType(),
            provider = provider.type.toProviderType(),
            option = it.redeemOptions.mapIndexed { index, option ->
                RedemptionOption(
                    point = option.point,
                    quantity = option.quantity,
                    currency = option.currency.toCurrency(),
                    inventoryId = option.inventoryId,
                    type = option.redeemType.toRedeemType(),
                    isOwn = index == 0

                )
            },
            availableLocationCount = availableLocationSize,
            expiryDate = newExpiryDate,
            startDate = it.startDate.toLocalDate(), // should never be null
            rewardItemMessages = it.priorities?.associate { it1 ->
                Pair(it1.key, it1.value)
            }
        )
        list.add(newReward)
    }
    return list
}

/**
 * Builds query items from brand list entries, with accountBindingLink feeding accountBindingUrl.
 */
fun List<BrandListItem>.toBrandRewardItems(): ArrayList<BrandRewardListQuery.Item> {
    val list = arrayListOf<BrandRewardListQuery.Item>()
    forEach {
        val brand = BrandRewardListQuery.Item(
            id = it.id,
            icon_url = it.iconUrl,
            title = it.title,
            accountBindingUrl = it.accountBindingLink
        )
        list.add(brand)
    }
    return list
}

/**
 * Theme rewards follow the toRewardItems mapping, except that expiryDate and startDate are always
 * null, even when the source has dates.
 */
fun List<RewardThemeListQuery.RewardThemeList>.toRewardThemes(): ArrayList<RewardTheme> {
    val list = arrayListOf<RewardTheme>()
    forEach {

        val rewards = it.rewards.map { reward ->
            val provider = reward.provider
            val availableLocationSize =
                if (reward.redeemLocations.isNullOrEmpty()) 0 else reward.redeemLocations.size
            Reward(
                id = reward.id,
                title = provider.name,
                subTitle = provider.id,
                shortDesc = provider.description,
                location = reward.location,
                queue = reward.queue,
                availableLocation = reward.redeemLocations?.map {
                    ShkpRedeemMall(
                        it.id,
                        it.name,
                        it.quota,
                        it.remainingQuota
                    )
                },
                slotId = reward.redeemOptions.first().quantity,
                selection = reward.redeemOptions.first().point,
                `type` = reward.usageType.toRewardUsageType(),
                provider = provider.type.toProviderType(),
                option = reward.redeemOptions.mapIndexed { index, option ->
                    RedemptionOption(
                        point = option.point,
                        quantity = option.quantity,
                        currency = option.currency.toCurrency(),
                        inventoryId = option.inventoryId,
                        type = option.redeemType.toRedeemType(),
                        isOwn = index == 0

                    )
                },
                availableLocationCount = availableLocationSize,
                expiryDate = null,
                startDate = null,
                rewardItemMessages = reward.priorities?.associate { it1 ->
                    Pair(it1.key, it1.value)
                }
            )
        }

        // The converted rewards pass through rewardsForTheme, keyed by the theme id as a string,
        // before being stored on the theme.
        val data = RewardTheme(
            title = it.title,
            id = it.id,
            imageUrl = it.imageUrl,
            rewards = rewardsForTheme(it.id.toString(), rewards)
        )
        list.add(data)

    }
    return list
}

/*
 * Converts GraphQL reward query results into the app's result models. Reward lists from
 * RewardListQuery and RewardRecommendListQuery become Reward objects, category items become
 * CategoryState.Category, in-queue rewards become RewardInQueueEntity, and theme lists become
 * RewardTheme holding their own rewards. Each reward mapper builds locations, redeem options and a
 * priority map the same way. They use parseType, parseLevel and parseUnit to turn GraphQL enum
 * values into app enums by name, and toSourceType to pick the section. A parse failure throws out
 * of the whole mapping call, so one bad item stops the list.
 */
package app.mapping;

import datetime.ExpiryDate;

import app.advertise.Reward;
import app.advertise.SectionKind;
import app.flow2.DateFormatter;
import app.gql.input.BrandType;
import app.gql.input.RedeemHeaders;
import app.gql.input.RewardType2;
import app.graphql.RewardCategoryListQuery;
import app.graphql.RewardInQueueQuery;
import app.graphql.RewardListQuery;
import app.graphql.RewardRecommendListQuery;
import app.graphql.RewardThemeListQuery;
import app.imaging.ImageSupport;
import app.result.CategoryState;
import app.result.CategoryType;
import app.result.Currency;
import app.result.EventType;
import app.result.OptionType;
import app.result.RedemptionOption;
import app.result.RewardInQueueEntity;
import app.result.RewardTheme;
import app.result.ShkpRedeemMall;

import collections.CollectionSizes;
import collections.ListUtils;
import collections.Lists;
import collections.MapUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class ResponseMapper {

    /**
     * Builds one Reward per RewardListQuery.Item, keeping input order. Price and point price come
     * from the first redeem option only, while all options, locations and priorities are copied
     * into their own lists and map. mapDetailedRecipes repeats this for RewardRecommendListQuery,
     * so changes here usually belong there too.
     */
    public static final ArrayList mapRecipes(List list) {
        Iterable mItemList = (Iterable) list;
        ArrayList listInfo = new ArrayList(CollectionSizes.collectionSizeOrDefault(mItemList, 10));
        for (RewardListQuery.Item item : (Iterable<RewardListQuery.Item>) mItemList) {
            String itemId = item.rewardId;
            RewardListQuery.Provider provider = item.provider;
            String providerLogoUrl = provider.logoImgUrl;
            String providerName = provider.name;
            List providersList = item.redeemLocations;
            ArrayList redeemLocation = null;
            // With no redeemLocations, the Reward gets null locations rather than an empty list,
            // and quantity becomes 0 below.
            if (providersList != null) {
                Iterable redeemLocationList = (Iterable) providersList;
                int pairs = CollectionSizes.collectionSizeOrDefault(redeemLocationList, 10);
                ArrayList destination2 = new ArrayList(pairs);
                Iterator locationIterator = redeemLocationList.iterator();
                while (locationIterator.hasNext()) {
                    RewardListQuery.RedeemLocation redeemLocation1 = (RewardListQuery.RedeemLocation) locationIterator.next();
                    String pr = redeemLocation1.id;
                    Integer remainingStockCount = redeemLocation1.remainingStockCount;
                    Integer totalStockCount = redeemLocation1.totalStockCount;
                    String str = redeemLocation1.name;
                    // ShkpRedeemMall takes id, name, remaining and total, which is not the order
                    // in which the fields are read above.
                    ShkpRedeemMall shkpRedeemMall = new ShkpRedeemMall(pr, str, remainingStockCount, totalStockCount);
                    destination2.add(shkpRedeemMall);
                }
                redeemLocation = destination2;
            }

            ArrayList redeemOption = item.redeemOptions;
            // redeemOptions is used without a null check: it is read here and iterated below. Only
            // its first element feeds price and pointPrice.
            int price = ((RewardListQuery.RedeemOption) ListUtils.first(redeemOption)).amount;
            int pointPrice = ((RewardListQuery.RedeemOption) ListUtils.first(redeemOption)).point;
            // An unknown reward type throws out of mapRecipes, so the whole list fails instead of
            // skipping the item.
            CategoryType it = parseType(item.rewardType);
            Iterable redeemOptionList = (Iterable) redeemOption;
            ArrayList redeemOptionsList = new ArrayList(CollectionSizes.collectionSizeOrDefault(redeemOptionList, 10));
            int idx2 = 0;
            Iterator item2 = redeemOptionList.iterator();

            while (item2.hasNext()) {
                Object next = item2.next();
                int curIdx = idx2++;
                // idx2 turns negative only after Integer.MAX_VALUE options.
                // Lists.throwIndexOverflow is then called, and the throw null after it ends the
                // branch with a NullPointerException if that call returns.
                if (curIdx < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                RewardListQuery.RedeemOption redeemOptionDto = (RewardListQuery.RedeemOption) next;
                int redPoint = redeemOptionDto.point;
                Currency currency = parseLevel(redeemOptionDto.currency);
                OptionType optionType = parseUnit(redeemOptionDto.redeemType);
                // Only the option at index 0 is flagged, so three options get true, false, false.
                // The last constructor argument is always false here.
                boolean bool = curIdx == 0;
                int amt = redeemOptionDto.amount;
                int redOpDtoOptId = redeemOptionDto.optionId;
                RedemptionOption redemptionOption = new RedemptionOption(redPoint, amt, currency, redOpDtoOptId, optionType, bool, false);
                redeemOptionsList.add(redemptionOption);
            }

            List options = redeemOptionsList;
            // quantity counts redeem locations, not stock; the stock numbers stay in each
            // ShkpRedeemMall.
            int quantity = providersList != null ? providersList.size() : 0;
            Long endDate = item.endDate;
            // endDate is nullable and then yields a null expiryDate, while the primitive startDate
            // is always converted. expiryEndDate holds that converted startDate.
            ExpiryDate expiryDate = endDate != null ? DateFormatter.fromMillis(endDate.longValue()) : null;

            SectionKind sourceType = toSourceType(provider.type);
            long startDate = item.startDate;
            ExpiryDate expiryEndDate = DateFormatter.fromMillis(startDate);
            List priority = item.priority;
            LinkedHashMap priorityList = null;
            if (priority != null) {
                Iterable priorityItrList = (Iterable) priority;
                // The capacity is mapCapacity of the priority count, raised to 16 if it is
                // smaller.
                int firstIdx = MapUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(priorityItrList, 10));
                int defCap = 16;
                if (firstIdx < defCap) {
                    firstIdx = defCap;
                }

                // The LinkedHashMap keeps priorities in response order. A repeated key keeps its
                // first position but takes the later value.
                LinkedHashMap priorityMap = new LinkedHashMap(firstIdx);
                Iterator priorityIterator = priorityItrList.iterator();

                while (priorityIterator.hasNext()) {
                    RewardListQuery.Priority priorityItem = (RewardListQuery.Priority) priorityIterator.next();
                    String key = priorityItem.key;
                    String value = priorityItem.value;
                    priorityMap.put(key, value);
                }

                priorityList = priorityMap;
            }

            // The argument order must match the Reward constructor: expiryDate, built from
            // endDate, comes before expiryEndDate, built from startDate.
            listInfo.add(new Reward(itemId, providerLogoUrl, provider.id, providerName, item.rewardImgUrl, item.rewardName, redeemLocation, price, pointPrice, it, sourceType, options, quantity, expiryDate, expiryEndDate, priorityList));
        }

        return listInfo;
    }

    /**
     * Finds the OptionType whose name() equals redeemType.value exactly, case included, by
     * scanning values() in declaration order. No match throws ParseErrors.UnknownOptionType, and a
     * null redeemType throws NullPointerException. Either one passes through the catch and
     * sneakyThrow unchanged.
     */
    public static final OptionType parseUnit(RedeemHeaders redeemType) {
        try {
            OptionType[] optionTypes = OptionType.values();
            int length = optionTypes.length;
            int index = 0;
            OptionType match = null;

            while (index < length) {
                OptionType levelItem = optionTypes[index];
                if (Objects.equals(levelItem.name(), redeemType.value)) {
                    match = levelItem;
                    break;
                }

                ++index;
            }

            if (match == null) {
                throw new ParseErrors.UnknownOptionType();
            } else {
                return match;
            }
        } catch (Throwable throwable) {
            // The catch covers every Throwable. sneakyThrow rethrows the same object, and the
            // throw keyword here only lets the branch end without a return value.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs the same name-matching scan as parseUnit, from the GraphQL app.gql.input.Currency to
     * app.result.Currency. No match throws ParseErrors.UnknownCurrency.
     */
    public static final Currency parseLevel(app.gql.input.Currency currencyDto) {
        try {
            Currency[] currencies = Currency.values();
            int length = currencies.length;
            int index = 0;
            Currency match = null;

            while (index < length) {
                Currency currency = currencies[index];
                // The loop runs over app.result.Currency constants and compares their names with
                // the value string of the GraphQL currency.
                if (Objects.equals(currency.name(), currencyDto.value)) {
                    match = currency;
                    break;
                }

                ++index;
            }

            if (match == null) {
                throw new ParseErrors.UnknownCurrency();
            }

            return match;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds one CategoryState.Category per category item from categoryId, name and logoImgUrl, in
     * input order, with no enum parsing involved.
     */
    public static final ArrayList mapIngredients(ArrayList list) {
        Iterable array = (Iterable) list;
        ArrayList dictionary = new ArrayList(CollectionSizes.collectionSizeOrDefault(array, 10));
        for (Object rewardItem : array) {
            RewardCategoryListQuery.RewardCategoryListItem topic = (RewardCategoryListQuery.RewardCategoryListItem) rewardItem;
            CategoryState.Category category = new CategoryState.Category(topic.categoryId, topic.name, topic.logoImgUrl);
            dictionary.add(category);
        }
        return dictionary;
    }

    /**
     * Only BRAND maps to MembershipSection. Every other value, null included, gives
     * RewardsSection, because the == test never dereferences brandType.
     */
    public static final SectionKind toSourceType(BrandType brandType) {
        return brandType == BrandType.BRAND ? SectionKind.MembershipSection.INSTANCE : SectionKind.RewardsSection.INSTANCE;
    }

    /**
     * Maps in-queue rewards by RewardType2 ordinal, unlike parseType, which matches names. Ordinal
     * 0 gives EventType.Event, 2 gives EventType.Reward, and 1 or any other ordinal leaves a null
     * type on the entity. A null rewardType throws NullPointerException.
     */
    public static final ArrayList mapEvents(ArrayList list) {
        Iterable mutableList = (Iterable) list;
        ArrayList contentsList = new ArrayList(CollectionSizes.collectionSizeOrDefault(mutableList, 10));

        EventType finalType;

        for (Object next : mutableList) {
            RewardInQueueQuery.Reward test = (RewardInQueueQuery.Reward) next;
            String recId = test.rewardId;
            String name = test.rewardName;
            RewardType2 rewardType = test.rewardType;
            EventType eventType;
            switch (rewardType.ordinal()) {
                case 0:
                    eventType = EventType.Event;
                    break;
                case 1:
                    eventType = null;
                    break;
                case 2:
                    eventType = EventType.Reward;
                    break;
                default:
                    eventType = null;
                    break;
            }
            // finalType is set on every pass, so no type carries over from a previous item.
            finalType = eventType;
            RewardInQueueEntity rewardInQueueEntity = new RewardInQueueEntity(finalType, recId, name);
            contentsList.add(rewardInQueueEntity);
        }

        return contentsList;
    }

    /**
     * Mirrors mapRecipes for RewardRecommendListQuery items: the same locations, first-option
     * prices, option flags, quantity, dates and priority map. It also fails the same way on
     * unknown enum values.
     */
    public static final ArrayList mapDetailedRecipes(List list) {
        Iterable mItemList = (Iterable) list;
        ArrayList listInfo = new ArrayList(CollectionSizes.collectionSizeOrDefault(mItemList, 10));
        for (RewardRecommendListQuery.Item item : (Iterable<RewardRecommendListQuery.Item>) mItemList) {
            String itemId = item.rewardId;
            RewardRecommendListQuery.Provider provider = item.provider;
            String providerLogoUrl = provider.logoImgUrl;
            String providerName = provider.name;
            List providersList = item.redeemLocations;
            ArrayList redeemLocation = null;
            if (providersList != null) {
                Iterable redeemLocationList = (Iterable) providersList;
                int pairs = CollectionSizes.collectionSizeOrDefault(redeemLocationList, 10);
                ArrayList destination2 = new ArrayList(pairs);
                Iterator locationIterator = redeemLocationList.iterator();
                while (locationIterator.hasNext()) {
                    RewardRecommendListQuery.RedeemLocation redeemLocation1 = (RewardRecommendListQuery.RedeemLocation) locationIterator.next();
                    String pr = redeemLocation1.id;
                    Integer remainingStockCount = redeemLocation1.remainingStockCount;
                    Integer totalStockCount = redeemLocation1.totalStockCount;
                    String str = redeemLocation1.name;
                    ShkpRedeemMall shkpRedeemMall = new ShkpRedeemMall(pr, str, remainingStockCount, totalStockCount);
                    destination2.add(shkpRedeemMall);
                }
                redeemLocation = destination2;
            }

            ArrayList redeemOption = item.redeemOptions;
            // Only the first redeem option sets price and pointPrice. The list must be non-null,
            // because it is iterated below.
            int price = ((RewardRecommendListQuery.RedeemOption) ListUtils.first(redeemOption)).amount;
            int pointPrice = ((RewardRecommendListQuery.RedeemOption) ListUtils.first(redeemOption)).point;

            CategoryType it = parseType(item.rewardType);
            Iterable redeemOptionList = (Iterable) redeemOption;
            ArrayList redeemOptionsList = new ArrayList(CollectionSizes.collectionSizeOrDefault(redeemOptionList, 10));
            int idx2 = 0;
            Iterator item2 = redeemOptionList.iterator();

            while (item2.hasNext()) {
                Object next = item2.next();
                int curIdx = idx2++;
                if (curIdx < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                RewardRecommendListQuery.RedeemOption redeemOptionDto = (RewardRecommendListQuery.RedeemOption) next;
                int redPoint = redeemOptionDto.point;
                Currency currency = parseLevel(redeemOptionDto.currency);
                OptionType optionType = parseUnit(redeemOptionDto.redeemType);
                // isFirst is true only for index 0, as in mapRecipes.
                boolean bool = curIdx == 0;
                int amt = redeemOptionDto.amount;
                int redOpDtoOptId = redeemOptionDto.optionId;
                RedemptionOption redemptionOption = new RedemptionOption(redPoint, amt, currency, redOpDtoOptId, optionType, bool, false);
                redeemOptionsList.add(redemptionOption);
            }

            List options = redeemOptionsList;
            int quantity = providersList != null ? providersList.size() : 0;
            Long endDate = item.endDate;
            // A null endDate leaves expiryDate null, while startDate is always converted below.
            ExpiryDate expiryDate = endDate != null ? DateFormatter.fromMillis(endDate.longValue()) : null;

            SectionKind sourceType = toSourceType(provider.type);
            long startDate = item.startDate;
            // expiryEndDate is built from startDate, as in mapRecipes.
            ExpiryDate expiryEndDate = DateFormatter.fromMillis(startDate);
            List priority = item.priority;
            LinkedHashMap priorityList = null;
            if (priority != null) {
                Iterable priorityItrList = (Iterable) priority;
                int firstIdx = MapUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(priorityItrList, 10));
                int defCap = 16;
                if (firstIdx < defCap) {
                    firstIdx = defCap;
                }

                LinkedHashMap priorityMap = new LinkedHashMap(firstIdx);
                Iterator priorityIterator = priorityItrList.iterator();

                while (priorityIterator.hasNext()) {
                    RewardRecommendListQuery.Priority priorityItem = (RewardRecommendListQuery.Priority) priorityIterator.next();
                    String key = priorityItem.key;
                    String value = priorityItem.value;
                    priorityMap.put(key, value);
                }

                priorityList = priorityMap;
            }

            listInfo.add(new Reward(itemId, providerLogoUrl, provider.id, providerName, item.rewardImgUrl, item.rewardName, redeemLocation, price, pointPrice, it, sourceType, options, quantity, expiryDate, expiryEndDate, priorityList));
        }

        return listInfo;
    }

    /**
     * Builds one RewardTheme per theme. Each reward in the theme becomes a Reward as in
     * mapRecipes, but provider id and name come from providerId and providerName, and both dates
     * are null. The mapped rewards go through ImageSupport.filterByTheme before they are stored on
     * the theme.
     */
    public static final ArrayList mapCourses(ArrayList list) {
        Iterable mutableList = (Iterable) list;
        ArrayList contentsList = new ArrayList(CollectionSizes.collectionSizeOrDefault(mutableList, 10));
        for (Object next : mutableList) {
            RewardThemeListQuery.RewardThemeList themePart = (RewardThemeListQuery.RewardThemeList) next;
            int recId = themePart.id;
            Iterable rewardList = themePart.rewards;
            ArrayList destination = new ArrayList(CollectionSizes.collectionSizeOrDefault(rewardList, 10));

            for (RewardThemeListQuery.RewardItem rewardItem : (Iterable<RewardThemeListQuery.RewardItem>) rewardList) {
                String recipeCompId = rewardItem.rewardId;
                RewardThemeListQuery.Provider provider = rewardItem.provider;
                String providerLogoUrl = provider.logoImgUrl;
                List redeemLocationsList = rewardItem.redeemLocations;
                Iterable redeemLocationList = (Iterable) redeemLocationsList;
                ArrayList redeemLocation = null;
                // A null redeemLocations list casts to null, so this check leaves redeemLocation
                // null, and quantity becomes 0 below.
                if (redeemLocationList != null) {
                    int collectionSize = CollectionSizes.collectionSizeOrDefault(redeemLocationList, 10);
                    ArrayList destinationLocations = new ArrayList(collectionSize);

                    for (RewardThemeListQuery.RedeemLocation redeemLocationItem : (Iterable<RewardThemeListQuery.RedeemLocation>) redeemLocationList) {
                        String locationId = redeemLocationItem.locationId;
                        String locationName = redeemLocationItem.locationName;
                        Integer remainingStock = redeemLocationItem.remainingStockCount;
                        Integer totalStock = redeemLocationItem.totalStockCount;
                        ShkpRedeemMall shkpRedeemMall = new ShkpRedeemMall(locationId, locationName, remainingStock, totalStock);
                        destinationLocations.add(shkpRedeemMall);
                    }

                    redeemLocation = destinationLocations;
                }

                List redeemOptionsList = rewardItem.redeemOptions;
                int price = ((RewardThemeListQuery.RedeemOption) ListUtils.first(redeemOptionsList)).amount;
                int pointPrice = ((RewardThemeListQuery.RedeemOption) ListUtils.first(redeemOptionsList)).point;
                RewardType2 rewardType = rewardItem.rewardType;

                CategoryType categoryType = parseType(rewardType);
                List redeemOptions = redeemOptionsList;
                ArrayList redeemOption = new ArrayList(CollectionSizes.collectionSizeOrDefault(redeemOptions, 10));
                int idx = 0;

                int quantity;
                RedemptionOption redOption;
                // The update clause adds redOption after the body builds it, so each option is
                // added once. If the overflow branch throws, nothing is added for that element.
                for (Iterator item = redeemOptions.iterator(); item.hasNext(); redeemOption.add(redOption)) {
                    Object next2 = item.next();
                    int curIdx = idx++;
                    if (curIdx < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }

                    RewardThemeListQuery.RedeemOption redeemOptionx = (RewardThemeListQuery.RedeemOption) next2;
                    int point = redeemOptionx.point;
                    Currency currency = parseLevel(redeemOptionx.currency);
                    OptionType optionType = parseUnit(redeemOptionx.redeemType);
                    boolean isFirst = curIdx == 0;
                    int price2 = redeemOptionx.amount;
                    int optionId = redeemOptionx.optionId;
                    redOption = new RedemptionOption(point, price2, currency, optionId, optionType, isFirst, false);
                }

                ArrayList redeemOptionList2 = redeemOption;
                // Like the other mappers, quantity counts the raw redeemLocations entries, or 0
                // when the list is null.
                if (redeemLocationsList != null) {
                    quantity = redeemLocationsList.size();
                } else {
                    quantity = 0;
                }
                SectionKind sourceType = toSourceType(provider.type);
                List priorityList = rewardItem.priority;
                LinkedHashMap priorityMap = null;

                if (priorityList != null) {
                    Iterable priorityItrList = (Iterable) priorityList;
                    int sz = MapUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(priorityItrList, 10));
                    // The capacity is mapCapacity of the priority count, never below 16, as in the
                    // other mappers.
                    LinkedHashMap destination3 = new LinkedHashMap(sz > 16 ? sz : 16);

                    for (Object priorityElement : priorityItrList) {
                        RewardThemeListQuery.Priority priorityItem = (RewardThemeListQuery.Priority) priorityElement;
                        String key = priorityItem.key;
                        String value = priorityItem.value;
                        destination3.put(key, value);
                    }

                    priorityMap = destination3;
                }

                // Theme rewards carry no expiry or start date: both date arguments are null.
                Reward recItemDetails = new Reward(recipeCompId, providerLogoUrl, provider.providerId, provider.providerName, rewardItem.rewardImgUrl, rewardItem.rewardName, redeemLocation, price, pointPrice, categoryType, sourceType, redeemOptionList2, quantity, null, null, priorityMap);
                destination.add(recItemDetails);
            }

            // The theme id is passed as text, so id 7 becomes "7". The list stored on the
            // RewardTheme is whatever filterByTheme returns, not destination itself.
            List themeRewards = ImageSupport.filterByTheme(String.valueOf(themePart.id), destination);

            String themeName = themePart.name;
            String themeNameHtml = themePart.nameHtml;
            RewardTheme productPart = new RewardTheme(recId, themeName, themeNameHtml, themeRewards);
            contentsList.add(productPart);
        }
        return contentsList;
    }

    /**
     * Matches rewardType.value against CategoryType names exactly, scanning values() in order. No
     * match throws ParseErrors.UnknownRewardType, and a null rewardType throws
     * NullPointerException; both are rethrown as they are.
     */
    public static final CategoryType parseType(RewardType2 rewardType) {
        try {
            CategoryType[] categoryTypes = CategoryType.values();
            int length = categoryTypes.length;
            int index = 0;
            CategoryType match = null;

            while (index < length) {
                CategoryType categoryType = categoryTypes[index];
                // A reward type whose value equals no CategoryType name leaves match null after
                // the loop.
                if (Objects.equals(categoryType.name(), rewardType.value)) {
                    match = categoryType;
                    break;
                }

                ++index;
            }

            if (match == null) {
                throw new ParseErrors.UnknownRewardType();
            }

            return match;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the given throwable as is, without checked-exception wrapping.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable, checked or not, leaves here with its own
        // runtime type. Callers write throw sneakyThrow(...) because the method never returns
        // normally.
        throw (T) thrown;
    }
}

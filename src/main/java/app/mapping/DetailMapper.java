/*
 * Turns shop search results into Shop display models. toDisplayModels walks the shops of a
 * SearchShopQuery result and hands each GqlShopFragment to toDisplayModel. That method unescapes
 * the text fields, picks the ticket API domain and the Category from the fragment's ticket type,
 * and builds a location summary with joinNonBlank. The methods are static and keep no state
 * between calls.
 */
package app.mapping;

import text.StringUtils;

import app.config3.Shop;
import app.flow2.NumberUtils3;
import app.gql.input.CategoryDto;
import app.graphql.SearchShopQuery;
import app.restaurant.state.Category;
import app.shop.GqlShopFragment;

import collections.CollectionSizes;
import collections.ListFactory;
import collections.ListUtils;

import java.util.ArrayList;
import java.util.List;

public final class DetailMapper {

    /**
     * Keeps only the arguments that StringUtils.isBlank rejects, in argument order, and joins them
     * with ", ". For ("Phase 1", " ") only "Phase 1" survives the filter.
     */
    public static final String joinNonBlank(String first, String second) {
        ArrayList parts = ListFactory.listOf(new String[]{first, second});
        ArrayList nonBlankParts = new ArrayList();
        for (Object part : parts) {
            if (!StringUtils.isBlank((String) part)) {
                nonBlankParts.add(part);
            }
        }
        return ListUtils.joinToString(nonBlankParts, ", ", null, null, null, 62);
    }

    /**
     * Uses the same filter and join as joinNonBlank, but over four values. Blank values drop out
     * before the join, so no empty slot appears between separators.
     */
    public static final String joinAllNonBlank(String first, String second, String third, String fourth) {
        ArrayList parts = ListFactory.listOf(new String[]{first, second, third, fourth});
        ArrayList nonBlankParts = new ArrayList();
        for (Object part : parts) {
            if (!StringUtils.isBlank((String) part)) {
                nonBlankParts.add(part);
            }
        }
        return ListUtils.joinToString(nonBlankParts, ", ", null, null, null, 62);
    }

    /**
     * Maps by ordinal, not by name: 0 gives EATEASY, 1 gives FOOD_GURU, 2 gives KABU, 3 gives
     * MAXIMS, and any other ordinal gives null. A null categoryDto throws NullPointerException, so
     * callers check for null first, as toDisplayModel does.
     */
    public static final Category toCategory(CategoryDto categoryDto) {
        int ordinal = categoryDto.ordinal();
        Category category;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    category = ordinal != 3 ? null : Category.MAXIMS;
                } else {
                    category = Category.KABU;
                }
            } else {
                category = Category.FOOD_GURU;
            }
        } else {
            category = Category.EATEASY;
        }
        return category;
    }

    /**
     * fragment.mall, fragment.floor and fragment.floor.phase are dereferenced without checks and
     * must be non-null. The optional inputs, the ticket type and the main categories, come out as
     * null fields instead of failing.
     */
    public static final Shop toDisplayModel(GqlShopFragment fragment, boolean pointEnabled) {
        String shopItemName = NumberUtils3.unescapeHtml(fragment.name);
        Integer shopMallId = fragment.mall.id;
        String mallItemName = fragment.mall.name;
        String mallItemLogo = fragment.mall.logoUrl;
        String locationItem = NumberUtils3.unescapeHtml(fragment.location);
        List catListItem = fragment.shopMainCategories;
        String categoryItem;
        // A null category list leaves categoryItem null rather than an empty string.
        if (catListItem != null) {
            categoryItem = ListUtils.joinWithDefaults(catListItem);
        } else {
            categoryItem = null;
        }

        Integer phaseId = fragment.floor.phase.id;
        String phaseDescription = fragment.floor.phase.name;

        CategoryDto ticketTypeDto = fragment.ticketType;
        String ticketDomain;
        if (ticketTypeDto != null) {
            // This choice differs from toCategory for ordinal 2. That ordinal gives Category.KABU
            // there, but here it reads maximsApiDomain, like ordinal 3.
            switch (ticketTypeDto.ordinal()) {
                case 0:
                    ticketDomain = fragment.floor.phase.eatEasyApiDomain;
                    break;
                case 1:
                    ticketDomain = fragment.floor.phase.foodGuruApiDomain;
                    break;
                case 2:
                case 3:
                    ticketDomain = fragment.floor.phase.maximsApiDomain;
                    break;
                default:
                    ticketDomain = null;
                    break;
            }
        } else {
            ticketDomain = null;
        }

        // Builds the summary from the phase name and the shop number. For example, phase "Phase 1"
        // with a blank shopNo leaves only "Phase 1" after the blank filter.
        String shopLocationSummary = joinNonBlank(fragment.floor.phase.name, fragment.shopNo);
        // Both point flags are false whenever pointEnabled is false, whatever the fragment holds.
        Boolean shopPointFeature = pointEnabled && fragment.isAbleToEarnPoint;
        Boolean shouldEat = pointEnabled && fragment.isJoinWelmeVo;

        Boolean priorityFoodQueue_ = fragment.priorityFoodQueue;
        Category ticketType;
        if (ticketTypeDto != null) {
            ticketType = toCategory(ticketTypeDto);
        } else {
            ticketType = null;
        }

        Object fromResp = Shop.Companion;
        String shopImgUrl = fragment.logoImgUrl;
        Integer eatEasyShopId = fragment.eatEasyRestaurantId;
        String jdShopId = fragment.jdShopId;
        int shopId = fragment.id;

        // The eighth argument is always null here. The argument order must follow the Shop
        // constructor, with fragment.shopNo passed unchanged beside the derived summary.
        Shop shopItem = new Shop(shopId, shopItemName, shopMallId, mallItemName, mallItemLogo, shopImgUrl, locationItem, null, categoryItem, phaseId, phaseDescription, fragment.shopNo, eatEasyShopId, ticketDomain, shopLocationSummary, shopPointFeature, shouldEat, priorityFoodQueue_, ticketType, jdShopId);

        return shopItem;
    }

    /**
     * Maps every shop in data.eDirectory.shopSearch.result.shops in order and applies one
     * pointEnabled flag to all of them. Each step of that chain is dereferenced without a null
     * check.
     */
    public static final ArrayList toDisplayModels(SearchShopQuery.Data data, boolean pointEnabled) {
        Iterable shopList = data.eDirectory.shopSearch.result.shops;

        // The list capacity is a size hint from CollectionSizes, with 10 given as the default.
        ArrayList detItem = new ArrayList(CollectionSizes.collectionSizeOrDefault(shopList, 10));
        for (Object o : shopList) {
            SearchShopQuery.Item it = (SearchShopQuery.Item) o;
            Shop flagEvent = DetailMapper.toDisplayModel(it.gqlShopFragment, pointEnabled);
            detItem.add(flagEvent);
        }
        return detItem;
    }
}

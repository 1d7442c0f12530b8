/*
 * Builds the analytics events for the reward list screens, each bound to a list type. The static
 * helpers in RewardListEventParams turn a RewardListType into a screen name and a base parameter
 * map, so one list type gives the same screen and parameters across screen open, filter, sort,
 * reward click and back events. Some events append their own entries with MapFactory.plus, and one
 * uses a fixed screen name instead. Each event keeps its inputs in public final fields for equals,
 * hashCode and toString. screenNameFor is evaluated first in every constructor that uses it, so an
 * unrecognised list type throws NoWhenBranchException before any parameters are built.
 */
package app.analytics4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.result.RewardListType;
import app.result.RewardCategory;
import base.KeyValue;
import base.NoWhenBranchException;
import checks.ValueChecks;
import maps.EmptyMaps;
import maps.MapFactory;
import maps.MapUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class RewardList extends AnalyticsEvent2 implements RealTimeTrackable {

  /**
   * Unlike the landing events, the screen value is supplied per instance, usually from
   * screenNameFor, while "rewards_list" stays fixed.
   */
  public RewardList(String screen, String event, Map<String, Object> params) {
    super(screen, "rewards_list", event, params);
  }

  @Nullable
  @Override
  public final String realTimeEventValue(List realTimeEvent, boolean flag) {
    ValueChecks.requireParameter(realTimeEvent, "realTimeEvent");
    return null;
  }

  @Override
  public final String getModeKey() {
    return "reward_mode";
  }

  /**
   * Holds only static helpers that every list event calls to derive its screen name and base
   * parameters from the same list type.
   */
  public static final class RewardListEventParams {

    @NonNull
    public static String screenNameFor(RewardListType rewardListType) {
    String screenName;
    if (rewardListType instanceof RewardListType.MallRewardList) {
      screenName = "reward_list_mall";
    } else if (rewardListType instanceof RewardListType.BrandList) {
      screenName = "reward_list_brand";
    } else if (rewardListType instanceof RewardListType.ThemeList) {
      screenName = "reward_list_theme";
    } else if (rewardListType instanceof RewardListType.DefaultRewardList || rewardListType instanceof RewardListType.Category) {
      screenName = "reward_list_category";
    } else if (rewardListType instanceof RewardListType.VIP) {
      // A VIP list is split further on its vipType. For example, a Brand with brandId 7 gives
      // "reward_list_vip_brand", while a Brand with a null brandId, or a Category, gives
      // "reward_list_vip".
      RewardCategory vipType = ((RewardListType.VIP) rewardListType).vipType;
      if (vipType instanceof RewardCategory.Brand) {
        Integer brandId = ((RewardCategory.Brand) vipType).brandId;
        if (brandId != null) {
          screenName = "reward_list_vip_brand";
        } else {
          screenName = "reward_list_vip";
        }
      } else if (vipType instanceof RewardCategory.Category) {
        screenName = "reward_list_vip";
      } else {
        // A vipType that is neither Brand nor Category has no screen name and throws, which stops
        // construction of any event using this helper.
        throw new NoWhenBranchException(0);
      }
    } else if (rewardListType instanceof RewardListType.HotRewardList) {
      screenName = "event_list";
    } else if (rewardListType instanceof RewardListType.NewRewardList) {
      screenName = "reward_list_recommended";
    } else if (rewardListType instanceof RewardListType.ShopRewardList || rewardListType == null) {
      screenName = "";
    } else {
      throw new NoWhenBranchException(0);
    }

    return screenName;
  }

    @Nullable
    public static Map<String, Object> paramsFor(@Nullable RewardListType rewardListType, @Nullable String paramValue) {
      Map<String, Object> params;
      if (rewardListType instanceof RewardListType.NewRewardList) {
        params = EmptyMaps.EMPTY;
      } else if (rewardListType instanceof RewardListType.MallRewardList) {
        RewardListType.MallRewardList mallRewardList = (RewardListType.MallRewardList) rewardListType;
        // A mall list always sends its mallName; for example, paramValue null gives reward_cat
        // "all", and "food" gives reward_cat "food".
        params = MapFactory.of(
                new KeyValue<>("mall", mallRewardList.mallName),
                new KeyValue<>("reward_cat", paramValue == null ? "all" : paramValue)
        );
      } else if (rewardListType instanceof RewardListType.BrandList) {
        RewardListType.BrandList brandList = (RewardListType.BrandList) rewardListType;
        // Here paramValue replaces the brand name instead of adding a category, so a non-null
        // value overrides brandList.brandName.
        params = MapUtils.singleEntry(
                new KeyValue<>("brand", paramValue == null ? brandList.brandName : paramValue)
        );
      } else if (rewardListType instanceof RewardListType.ThemeList) {
        RewardListType.ThemeList themeList = (RewardListType.ThemeList) rewardListType;
        // Falls back to the list's gaName when no paramValue is given, so the theme name sent can
        // differ from what the caller passed.
        String themeName = paramValue == null ? themeList.gaName : paramValue;
        params = MapUtils.singleEntry(new KeyValue<>("theme_name", themeName));
      } else if (rewardListType instanceof RewardListType.DefaultRewardList || rewardListType instanceof RewardListType.Category) {
        params = MapUtils.singleEntry(new KeyValue<>("reward_cat", paramValue == null ? "all" : paramValue));
      } else if (rewardListType instanceof RewardListType.HotRewardList || rewardListType instanceof RewardListType.VIP) {
        // Hot and VIP lists send no base parameters; VIP brand screens get theirs from
        // screenOpenParams instead.
        params = null;
      } else {
        params = null;
      }
      return params;
    }
  }

  public static final class RewardListScreenOpen extends RewardList {
    public final RewardListType type;
    public final String paramValue;

    /**
     * The screen name comes from screenNameFor, while the parameters come from screenOpenParams,
     * which adds a VIP-specific case on top of paramsFor.
     */
    public RewardListScreenOpen(@Nullable RewardListType type, @Nullable String paramValue) {
      super(
              RewardListEventParams.screenNameFor(type),
              "screen_open",
              screenOpenParams(type, paramValue)
      );
      this.type = type;
      this.paramValue = paramValue;
    }

    private static Map<String, Object> screenOpenParams(
            RewardListType type,
            String paramValue
    ) {
      Map<String, Object> params;
      // Only VIP lists take a separate path here; every other type, including null, falls through
      // to paramsFor.
      if (type instanceof RewardListType.VIP) {
        RewardCategory vipType = ((RewardListType.VIP) type).vipType;

        if (vipType instanceof RewardCategory.Brand) {
          // brand_id is sent as the String form of the Integer, so 7 becomes "7", and a null
          // brandId puts a null value under brand_id.
          params = MapFactory.of(
                  new KeyValue<>("brand_id", ((RewardCategory.Brand) vipType).brandId != null ? String.valueOf(((RewardCategory.Brand) vipType).brandId) : null),
                  new KeyValue<>("brand", ((RewardCategory.Brand) vipType).brandName)
          );
        } else {
          // Fails for a vipType other than Brand or Category; screenNameFor has already thrown in
          // that case, since it runs first in the super call.
          if (!(vipType instanceof RewardCategory.Category)) {
            throw new NoWhenBranchException(0);
          }

          // For a VIP Category list, paramsFor returns null, so this screen_open event has no
          // parameters.
          params = RewardListEventParams.paramsFor(type, paramValue);
        }
      } else {
        params = RewardListEventParams.paramsFor(type, paramValue);
      }

      return params;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;

      if (!(other instanceof RewardListScreenOpen)) return false;
      if (!ValueChecks.areEqual(this.type, ((RewardListScreenOpen) other).type)) return false;
      return ValueChecks.areEqual(this.paramValue, ((RewardListScreenOpen) other).paramValue);
    }

    @Override
    public int hashCode() {
      var r = 0;
      // Folds the two fields as hash(type) * 31 + hash(paramValue), with Objects.hashCode treating
      // null as 0; for example, a null type with paramValue "A" gives 65.
      r += Objects.hashCode(this.type);
      r *= 31;
      r += Objects.hashCode(this.paramValue);
      return r;
    }

    @NonNull
    @Override
    public String toString() {
      return "RewardListScreenOpen(type=" + this.type + ", paramValue=" + this.paramValue + ')';
    }
  }

  public static final class RewardListClickFilter extends RewardList {
    public final RewardListType type;
    public final String paramValue;

    /**
     * Filter clicks use the shared screen name and base parameters with no extra entries.
     */
    public RewardListClickFilter(@Nullable RewardListType type, @Nullable String paramValue) {
      super(
              RewardListEventParams.screenNameFor(type),
              "click_filter",
              RewardListEventParams.paramsFor(type, paramValue)
      );
      this.type = type;
      this.paramValue = paramValue;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;

      if (!(other instanceof RewardListClickFilter)) return false;
      if (!ValueChecks.areEqual(this.type, ((RewardListClickFilter) other).type)) return false;
      return ValueChecks.areEqual(this.paramValue, ((RewardListClickFilter) other).paramValue);
    }

    @Override
    public int hashCode() {
      var r = 0;
      r += Objects.hashCode(this.type);
      r *= 31;
      r += Objects.hashCode(this.paramValue);
      return r;
    }

    @NonNull
    @Override
    public String toString() {
      return "RewardListClickFilter(type=" + this.type + ", paramValue=" + this.paramValue + ')';
    }
  }

  public static final class RewardListClickSort extends RewardList {
    public final RewardListType type;
    public final String paramValue;

    /**
     * Sort clicks are built the same way as filter clicks, differing only in the "click_sort"
     * event name.
     */
    public RewardListClickSort(@Nullable RewardListType type, @Nullable String paramValue) {
      super(
              RewardListEventParams.screenNameFor(type),
              "click_sort",
              RewardListEventParams.paramsFor(type, paramValue)
      );
      this.type = type;
      this.paramValue = paramValue;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;

      if (!(other instanceof RewardListClickSort)) return false;
      if (!ValueChecks.areEqual(this.type, ((RewardListClickSort) other).type)) return false;
      return ValueChecks.areEqual(this.paramValue, ((RewardListClickSort) other).paramValue);
    }

    @Override
    public int hashCode() {
      var r = 0;
      r += Objects.hashCode(this.type);
      r *= 31;
      r += Objects.hashCode(this.paramValue);
      return r;
    }

    @NonNull
    @Override
    public String toString() {
      return "RewardListClickSort(type=" + this.type + ", paramValue=" + this.paramValue + ')';
    }
  }

  public static final class RewardListClickFilterShowResult extends RewardList {
    public final RewardListType type;
    public final boolean inStockOnlyActivated;
    public final String paramValue;

    /**
     * Adds the in-stock toggle to the shared parameters, so the filter-apply event always carries
     * that flag.
     */
    public RewardListClickFilterShowResult(@Nullable RewardListType type, boolean inStockOnlyActivated, @Nullable String paramValue) {
      super(
              RewardListEventParams.screenNameFor(type),
              "filter_show_result",
              filterParams(type, inStockOnlyActivated, paramValue)
      );
      this.type = type;
      this.inStockOnlyActivated = inStockOnlyActivated;
      this.paramValue = paramValue;
    }

    private static Map<String, Object> filterParams(RewardListType type, boolean inStockOnlyActivated, String paramValue) {
      // paramsFor may return null, for example for hot or VIP lists, so null is replaced with an
      // empty map before merging. For a hot list with the toggle on, the result is just
      // {in_stock_only_activated: true}.
      Map<String, Object> params = RewardListEventParams.paramsFor(type, paramValue);
      // The flag is stored as a Boolean object here, whereas RewardListClickReward sends its
      // booleans as the Strings "true" and "false".
      return (MapFactory.plus(params == null ? EmptyMaps.EMPTY : params, MapUtils.singleEntry(
              new KeyValue<>("in_stock_only_activated", Boolean.valueOf(inStockOnlyActivated))
      )));
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;

      return other instanceof RewardListClickFilterShowResult
              && ValueChecks.areEqual(this.type, ((RewardListClickFilterShowResult) other).type)
              && this.inStockOnlyActivated == ((RewardListClickFilterShowResult) other).inStockOnlyActivated
              && ValueChecks.areEqual(this.paramValue, ((RewardListClickFilterShowResult) other).paramValue);
    }

    @Override
    public int hashCode() {
      var r = 0;
      // Mixes in type, then the 1231/1237 boolean hash, then paramValue, each step after a
      // multiply by 31; nulls count as 0.
      r += Objects.hashCode(this.type);
      r *= 31;
      r += (this.inStockOnlyActivated) ? 1231 : 1237;
      r *= 31;
      r += Objects.hashCode(this.paramValue);
      return r;
    }

    @NonNull
    @Override
    public String toString() {
      return "RewardListClickFilterShowResult(type=" + this.type + ", inStockOnlyActivated=" + this.inStockOnlyActivated + ", paramValue=" + this.paramValue + ')';
    }
  }

  public static final class RewardListClickAnotherCategory extends RewardList {
    public final boolean inStockOnlyActivated;
    public final String currentCategory;
    public final String targetCategory;

    public RewardListClickAnotherCategory(@Nullable String currentCategory, @Nullable String targetCategory, boolean inStockOnlyActivated) {
      // Always reports the fixed "reward_list_category" screen instead of calling screenNameFor,
      // since category changes have no list type; each null category is sent as "all".
      super(
              "reward_list_category",
              "change_cat",
              MapFactory.of(
                      new KeyValue<>("in_stock_only_activated", Boolean.valueOf(inStockOnlyActivated)),
                      new KeyValue<>("reward_cat", currentCategory == null ? "all" : currentCategory),
                      new KeyValue<>("target_reward_cat", targetCategory != null ? targetCategory : "all")
              )
      );
      this.inStockOnlyActivated = inStockOnlyActivated;
      this.currentCategory = currentCategory;
      this.targetCategory = targetCategory;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;

      return other instanceof RewardListClickAnotherCategory
              && this.inStockOnlyActivated == ((RewardListClickAnotherCategory) other).inStockOnlyActivated
              && ValueChecks.areEqual(this.currentCategory, ((RewardListClickAnotherCategory) other).currentCategory)
              && ValueChecks.areEqual(this.targetCategory, ((RewardListClickAnotherCategory) other).targetCategory);
    }

    @Override
    public int hashCode() {
      var r = 0;
      // With the flag true and both categories null this gives 1231 * 31 * 31 = 1182991; the
      // fields still store the nulls, so equals keeps null apart from "all".
      r += (this.inStockOnlyActivated) ? 1231 : 1237;
      r *= 31;
      r += this.currentCategory == null ? 0 : this.currentCategory.hashCode();
      r *= 31;
      r += this.targetCategory == null ? 0 : this.targetCategory.hashCode();
      return r;
    }

    @NonNull
    @Override
    public String toString() {
      return "RewardListCategoryClickAnotherCategory(inStockOnlyActivated=" + this.inStockOnlyActivated + ", currentCategory=" + this.currentCategory + ", targetCategory=" + this.targetCategory + ')';
    }
  }

  public static final class RewardListClickReward extends RewardList {
    public final RewardListType type;
    public final String brandID;
    public final String brand;
    public final String rewardID;
    public final String rewardTitle;
    public final String rewardCat;
    public final String expiryDate;
    public final String redeemType;
    public final boolean isSorted;
    public final boolean isFiltered;

    public RewardListClickReward(@Nullable RewardListType type, @NonNull String brandID,
                                 @NonNull String brand, @NonNull String rewardID,
                                 @NonNull String rewardTitle, @NonNull String rewardCat,
                                 @NonNull String expiryDate, @NonNull String redeemType,
                                 boolean isSorted, boolean isFiltered) {
      // The screen name and the parameters are both derived from type in the super call; the
      // @NonNull String inputs are later hashed directly by hashCode.
      super(
              RewardListEventParams.screenNameFor(type),
              "click_reward",
              rewardParams(
                      type, brandID,
                      brand, rewardID,
                      rewardTitle, rewardCat,
                      expiryDate, redeemType,
                      isSorted, isFiltered
              )
      );
      this.type = type;
      this.brandID = brandID;
      this.brand = brand;
      this.rewardID = rewardID;
      this.rewardTitle = rewardTitle;
      this.rewardCat = rewardCat;
      this.expiryDate = expiryDate;
      this.redeemType = redeemType;
      this.isSorted = isSorted;
      this.isFiltered = isFiltered;
    }

    private static Map<String, Object> rewardParams(RewardListType type, String brandID,
                                                    String brand, String rewardID,
                                                    String rewardTitle, String rewardCat,
                                                    String expiryDate, String redeemType,
                                                    boolean isSorted, boolean isFiltered) {
      // brandID is the only input checked explicitly before the map is built.
      ValueChecks.requireParameter(brandID, "brandID");

      // Builds the nine entries every reward click carries; isSorted and isFiltered are converted
      // to the Strings "true" and "false" rather than sent as Boolean values.
      Map<String, Object> params = MapFactory.of(
              new KeyValue<>("brand", brand),
              new KeyValue<>("brand_id", brandID),
              new KeyValue<>("reward_id", rewardID),
              new KeyValue<>("reward_title", rewardTitle),
              new KeyValue<>("reward_cat", rewardCat),
              new KeyValue<>("expiry_date", expiryDate),
              new KeyValue<>("reward_type_available", redeemType),
              new KeyValue<>("is_sorted", String.valueOf(isSorted)),
              new KeyValue<>("is_filtered", String.valueOf(isFiltered))
      );

      // Mall lists append mall_id and mall from the list type, and theme lists append theme_name
      // from gaName; the other types keep only the nine base entries.
      if (type instanceof RewardListType.MallRewardList) {
        params = MapFactory.plus(
                params,
                MapFactory.of(
                  new KeyValue<>("mall_id", ((RewardListType.MallRewardList) type).mallId),
                  new KeyValue<>("mall", ((RewardListType.MallRewardList) type).mallName)
              )
        );
      } else if (type instanceof RewardListType.ThemeList) {
        params = MapFactory.plus(params, MapUtils.singleEntry(new KeyValue<>("theme_name", ((RewardListType.ThemeList) type).gaName)));
      } else if (type != null && !(type instanceof RewardListType.VIP)
              && !(type instanceof RewardListType.DefaultRewardList)
              && !(type instanceof RewardListType.BrandList)
              && !(type instanceof RewardListType.Category)
              && !type.equals(RewardListType.HotRewardList.INSTANCE)
              && !type.equals(RewardListType.NewRewardList.INSTANCE)
              && !(type instanceof RewardListType.ShopRewardList)) {
        // Reached only for a non-null type outside every listed kind. HotRewardList and
        // NewRewardList are matched by equals against their INSTANCE values rather than by
        // instanceof, so any other instance of those classes would end up here.
        throw new NoWhenBranchException(0);
      }

      return params;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;

      return other instanceof RewardListClickReward
              && ValueChecks.areEqual(this.type, ((RewardListClickReward) other).type)
              && ValueChecks.areEqual(this.brandID, ((RewardListClickReward) other).brandID)
              && ValueChecks.areEqual(this.brand, ((RewardListClickReward) other).brand)
              && ValueChecks.areEqual(this.rewardID, ((RewardListClickReward) other).rewardID)
              && ValueChecks.areEqual(this.rewardTitle, ((RewardListClickReward) other).rewardTitle)
              && ValueChecks.areEqual(this.rewardCat, ((RewardListClickReward) other).rewardCat)
              && ValueChecks.areEqual(this.expiryDate, ((RewardListClickReward) other).expiryDate)
              && ValueChecks.areEqual(this.redeemType, ((RewardListClickReward) other).redeemType)
              && this.isSorted == ((RewardListClickReward) other).isSorted
              && this.isFiltered == ((RewardListClickReward) other).isFiltered;
    }

    @Override
    public int hashCode() {
      var r = 0;
      r = r * 31;
      // A null type hashes to 0 through Objects.hashCode; the String fields are hashed directly,
      // relying on their @NonNull contract. The two booleans add 1231 or 1237 each, as in the
      // filter-result event.
      r += Objects.hashCode(this.type);
      r *= 31;
      r += this.brandID.hashCode();
      r *= 31;
      r += this.brand.hashCode();
      r *= 31;
      r += this.rewardID.hashCode();
      r *= 31;
      r += this.rewardTitle.hashCode();
      r *= 31;
      r += this.rewardCat.hashCode();
      r *= 31;
      r += this.expiryDate.hashCode();
      r *= 31;
      r += this.redeemType.hashCode();
      r *= 31;
      r += (isSorted) ? 1231 : 1237;
      r *= 31;
      r += (isFiltered) ? 1231 : 1237;
      return r;
    }

    @NonNull
    @Override
    public String toString() {
      return "RewardListClickReward(type=" + this.type + ", brandID=" + this.brandID + ", brand=" + this.brand + ", rewardID=" + this.rewardID + ", rewardTitle=" + this.rewardTitle + ", rewardCat=" + this.rewardCat + ", expiryDate=" + this.expiryDate + ", redeemType=" + this.redeemType + ", isSorted=" + this.isSorted + ", isFiltered=" + this.isFiltered + ')';
    }
  }

  public static final class RewardListClickBack extends RewardList {
    public final RewardListType type;
    public final String paramValue;

    /**
     * Back presses reuse the same screen name and base parameters as the filter and sort events
     * for the same list type.
     */
    public RewardListClickBack(@Nullable RewardListType type, @Nullable String paramValue) {
      super(
              RewardListEventParams.screenNameFor(type),
              "click_back_button",
              RewardListEventParams.paramsFor(type, paramValue)
      );
      this.type = type;
      this.paramValue = paramValue;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;

      if (!(other instanceof RewardListClickBack)) return false;
      if (!ValueChecks.areEqual(this.type, ((RewardListClickBack) other).type)) return false;
      return ValueChecks.areEqual(this.paramValue, ((RewardListClickBack) other).paramValue);
    }

    @Override
    public int hashCode() {
      var r = 0;
      // Uses the same two-field scheme as the other list events, so a back event and a filter
      // event with equal inputs get equal hashes but are never equal, since equals checks the
      // class.
      r += Objects.hashCode(this.type);
      r *= 31;
      r += Objects.hashCode(this.paramValue);
      return r;
    }

    @NonNull
    @Override
    public String toString() {
      return "RewardListClickBack(type=" + this.type + ", paramValue=" + this.paramValue + ')';
    }
  }
}

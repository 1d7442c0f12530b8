/*
 * Builds the analytics events for the rewards landing screen, one nested final class per user
 * action, all on a shared base. Each class passes an event name and a parameter map to
 * AnalyticsEvent2, along with the fixed "reward_landing" and "rewards" values. Actions without
 * data expose a static instance built with a preset map. Actions with data build their map in the
 * constructor and keep the raw inputs in public final fields, which equals, hashCode and toString
 * then use. Every subclass inherits the same real-time value (null) and the same mode key.
 */
package app.analytics4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.advertise.Reward;
import app.flow2.DateFormatter;
import base.KeyValue;
import checks.ValueChecks;
import maps.EmptyMaps;
import maps.MapFactory;
import maps.MapUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The constructor fixes the first two AnalyticsEvent2 arguments, so subclasses supply only the
 * event name and the parameter map; RewardList fills that first position with a per-list screen
 * name instead.
 */
public abstract class RewardLanding extends AnalyticsEvent2 implements RealTimeTrackable {

  public RewardLanding(String event, Map<String, Object> params) {
    super("reward_landing", "rewards", event, params);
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

  public static final class RewardLandingScreenOpen extends RewardLanding {
    public RewardLandingScreenOpen(String event, Map<String, Object> params) {
      super(event, params);
    }

    /**
     * A shared instance whose parameter map is EmptyMaps.EMPTY, so screen_open carries no
     * parameters; the constructor stays public, so callers can still build other instances.
     */
    public static final RewardLandingScreenOpen instance = new RewardLandingScreenOpen("screen_open", EmptyMaps.EMPTY);
  }

  public static final class RewardLandingClickSeeAllRecommended extends RewardLanding {
    public RewardLandingClickSeeAllRecommended(String event, Map<String, Object> params) {
      super(event, params);
    }

    /**
     * Like the screen-open event, this action sends no parameters and is reused through its static
     * instance.
     */
    public static final RewardLandingClickSeeAllRecommended instance = new RewardLandingClickSeeAllRecommended("click_see_all_recommended", EmptyMaps.EMPTY);
  }

  public static final class RewardLandingClickAllTheme extends RewardLanding {
    public final String themeName;
    public final int themeNumber;

    /**
     * themeNumber is autoboxed to an Integer when it goes into the map; both inputs are also kept
     * as fields for equality.
     */
    public RewardLandingClickAllTheme(String themeName, int themeNumber) {
      super("click_see_all_theme", MapFactory.of(
              new KeyValue<>("theme_name", themeName),
              new KeyValue<>("theme_number", themeNumber)
      ));
      this.themeName = themeName;
      this.themeNumber = themeNumber;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof RewardLandingClickAllTheme)) return false;

      // ValueChecks.areEqual compares the theme names, so two events match only when both the name
      // and the number match.
      if (!ValueChecks.areEqual(this.themeName, ((RewardLandingClickAllTheme) other).themeName)) return false;

      return this.themeNumber == ((RewardLandingClickAllTheme) other).themeNumber;
    }

    @Override
    public int hashCode() {
      var r = 0;
      // Combines the two fields as name hash times 31 plus number; for example, theme name "A"
      // (hash 65) with number 2 gives 65 * 31 + 2 = 2017.
      r += this.themeName.hashCode() * 31 + this.themeNumber;
      return r;
    }

    @NonNull
    @Override
    public String toString() {
      return "RewardLandingClickAllRewardTheme(themeName=" + this.themeName + ", themeNumber=" + this.themeNumber + ')';
    }
  }

  public static final class RewardLandingClickEvent extends RewardLanding {
    public final String eventId;
    public final int position;
    public final String mall;
    public final String eventTitle;
    public final String expiryDate;
    public final String redeemType;

    /**
     * The constructor takes position first, but the map begins with event_id; redeemType is sent
     * under the key "event_type_available" while the field keeps its own name.
     */
    public RewardLandingClickEvent(int position, String eventId, String mall, String eventTitle, String expiryDate, String redeemType) {
      super("click_event", MapFactory.of(
              new KeyValue<>("event_id", eventId),
              new KeyValue<>("position", position),
              new KeyValue<>("mall", mall),
              new KeyValue<>("event_title", eventTitle),
              new KeyValue<>("expiry_date", expiryDate),
              new KeyValue<>("event_type_available", redeemType)
      ));
      this.eventId = eventId;
      this.position = position;
      this.mall = mall;
      this.eventTitle = eventTitle;
      this.expiryDate = expiryDate;
      this.redeemType = redeemType;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof RewardLandingClickEvent)) return false;

      // Compares the fields in the same order that hashCode folds them in, with position as a
      // plain int check and the Strings through ValueChecks.areEqual.
      if (!ValueChecks.areEqual(this.eventId, ((RewardLandingClickEvent) other).eventId)) return false;
      if (this.position != ((RewardLandingClickEvent) other).position) return false;
      if (!ValueChecks.areEqual(this.mall, ((RewardLandingClickEvent) other).mall)) return false;
      if (!ValueChecks.areEqual(this.eventTitle, ((RewardLandingClickEvent) other).eventTitle)) return false;
      if (!ValueChecks.areEqual(this.expiryDate, ((RewardLandingClickEvent) other).expiryDate)) return false;

      return ValueChecks.areEqual(this.redeemType, ((RewardLandingClickEvent) other).redeemType);
    }

    @Override
    public int hashCode() {
      // Multiplying the starting 0 by 31 leaves it 0, so the eventId hash enters unchanged. Each
      // later field is added after a further multiply by 31, and the String fields are hashed
      // directly, so they must be non-null here.
      var r = 0;
      r = r * 31;
      r += this.eventId.hashCode();
      r *= 31;
      r += this.position;
      r *= 31;
      r += this.mall.hashCode();
      r *= 31;
      r += this.eventTitle.hashCode();
      r *= 31;
      r += this.expiryDate.hashCode();
      r *= 31;
      r += this.redeemType.hashCode();
      return r;
    }

    @NonNull
    @Override
    public String toString() {
      return "RewardLandingClickEvent(eventId=" + this.eventId + ", position=" + this.position + ", mall=" + this.mall + ", eventTitle=" + this.eventTitle + ", expiryDate=" + this.expiryDate + ", redeemType=" + this.redeemType + ')';
    }
  }

  public static final class RewardLandingClickSeeAllEvent extends RewardLanding {
    public RewardLandingClickSeeAllEvent(String event, Map<String, Object> params) {
      super(event, params);
    }

    /**
     * Sent when the user asks to see all events; like the other instances it uses EmptyMaps.EMPTY.
     */
    public static final RewardLandingClickSeeAllEvent instance = new RewardLandingClickSeeAllEvent("click_see_all_event", EmptyMaps.EMPTY);
  }

  public static final class RewardLandingExploreMall extends RewardLanding {
    public RewardLandingExploreMall(String event, Map<String, Object> params) {
      super(event, params);
    }

    /**
     * Reused instance for opening the mall view, with no parameters attached.
     */
    public static final RewardLandingExploreMall instance = new RewardLandingExploreMall("explore_mall", EmptyMaps.EMPTY);
  }

  public static final class RewardLandingExploreBrand extends RewardLanding {
    public RewardLandingExploreBrand(String event, Map<String, Object> params) {
      super(event, params);
    }

    /**
     * Reused instance for opening the brand view, with no parameters attached.
     */
    public static final RewardLandingExploreBrand instance = new RewardLandingExploreBrand("explore_brand", EmptyMaps.EMPTY);
  }

  public static final class RewardLandingExploreVipPrivilege extends RewardLanding {
    public RewardLandingExploreVipPrivilege(String event, Map<String, Object> params) {
      super(event, params);
    }

    /**
     * Unlike the other preset instances, this one passes null rather than EmptyMaps.EMPTY as its
     * parameter map, so AnalyticsEvent2 receives null params for this event.
     */
    public static final RewardLandingExploreVipPrivilege instance = new RewardLandingExploreVipPrivilege("explore_vip_priviledge", null);
  }

  public static final class RewardLandingClickSearch extends RewardLanding {
    public RewardLandingClickSearch(String event, Map<String, Object> params) {
      super(event, params);
    }

    /**
     * Reused instance for tapping search, with no parameters attached.
     */
    public static final RewardLandingClickSearch instance = new RewardLandingClickSearch("click_search", EmptyMaps.EMPTY);
  }

  public static final class RewardLandingClickReward extends RewardLanding {
    public final String themeName;
    public final Reward reward;
    public final int position;
    public final Integer themeNumber;
    public final boolean isRecommended;

    /**
     * Java evaluates the static rewardParams inside the super call before any field is assigned,
     * which is why the map is built from the constructor arguments rather than from fields.
     */
    public RewardLandingClickReward(String themeName, Reward reward, int position, Integer themeNumber, boolean isRecommended) {
      super("click_reward", rewardParams(reward, position, themeNumber, themeName, isRecommended));
      this.themeName = themeName;
      this.reward = reward;
      this.position = position;
      this.themeNumber = themeNumber;
      this.isRecommended = isRecommended;
    }

    private static Map<String, Object> rewardParams(
            Reward reward,
            int position,
            Integer themeNumber,
            String themeName,
            boolean isRecommended
    ) {
      // Runs before any dereference of reward, so a null reward is caught by ValueChecks rather
      // than on a field access further down.
      ValueChecks.requireParameter(reward, "reward");

      // Derives each value from reward. expiry_date is the end date in milliseconds from
      // DateFormatter, or "" when endDate is null. reward_type_available is "point_plus_cash" when
      // rewardPoint > 0, so a reward with 0 points gives "points_only". under_list is
      // "Recommended" or "theme" from isRecommended. themeNumber may be null and is passed through
      // as it is.
      return MapFactory.of(
              new KeyValue<>("position", position),
              new KeyValue<>("brand", reward.providerName),
              new KeyValue<>("reward_id", reward.rewardId),
              new KeyValue<>("reward_title", reward.rewardName),
              new KeyValue<>("reward_cat", reward.rewardUsageType.name()),
              new KeyValue<>("expiry_date", reward.endDate != null ? Long.valueOf(DateFormatter.toMillis(reward.endDate)) : ""),
              new KeyValue<>("reward_type_available", reward.rewardPoint > 0 ? "point_plus_cash" : "points_only"),
              new KeyValue<>("under_list", isRecommended ? "Recommended" : "theme"),
              new KeyValue<>("theme_number", themeNumber),
              new KeyValue<>("theme_name", themeName)
      );
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof RewardLandingClickReward)) return false;

      if (!ValueChecks.areEqual(this.themeName, ((RewardLandingClickReward) other).themeName)) return false;
      // reward is compared as a whole through ValueChecks.areEqual, so two clicks on equal Reward
      // objects at the same position and theme are equal events.
      if (!ValueChecks.areEqual(this.reward, ((RewardLandingClickReward) other).reward)) return false;
      if (this.position != ((RewardLandingClickReward) other).position) return false;
      if (!ValueChecks.areEqual(this.themeNumber, ((RewardLandingClickReward) other).themeNumber)) return false;

      return this.isRecommended == ((RewardLandingClickReward) other).isRecommended;
    }

    @Override
    public int hashCode() {
      var r = 0;
      r = r * 31;
      r += this.themeName.hashCode();
      r *= 31;
      r += this.reward.hashCode();
      r *= 31;
      r += this.position;
      r *= 31;
      // Objects.hashCode turns a null themeNumber into 0. The boolean adds 1231 for true and 1237
      // for false, the same values Boolean.hashCode uses; themeName and reward are hashed directly
      // and must be non-null.
      r += Objects.hashCode(this.themeNumber);
      r *= 31;
      r += (this.isRecommended) ? 1231 : 1237;
      return r;
    }

    @NonNull
    @Override
    public String toString() {
      return "RewardLandingClickReward(themeName=" + this.themeName + ", reward=" + this.reward + ", position=" + this.position + ", themeNumber=" + this.themeNumber + ", isRecommended=" + this.isRecommended + ')';
    }
  }

  public static final class RewardLandingClickRewardCategory extends RewardLanding {
    public final String rewardCategory;

    // rewardCategory null means all reward.
    public RewardLandingClickRewardCategory(String rewardCategory) {
      super("click_reward_cat",
            MapUtils.singleEntry(
              new KeyValue<>("reward_cat", rewardCategory == null ? "all" : rewardCategory)
        )
      );
      // The field keeps null while the map sends "all", so equals tells a null category apart from
      // the literal "all" even though both send the same parameter.
      this.rewardCategory = rewardCategory;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof RewardLandingClickRewardCategory)) return false;

      return ValueChecks.areEqual(this.rewardCategory, ((RewardLandingClickRewardCategory) other).rewardCategory);
    }

    @Override
    public int hashCode() {
      // Gives 0 for the null "all rewards" case, which keeps hashCode consistent with the
      // null-aware equals.
      return this.rewardCategory == null ? 0 : this.rewardCategory.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "RewardLandingClickRewardCategory(rewardCategory=" + this.rewardCategory + ')';
    }
  }
}

/*
 * Gathers seven per-user holders, each created by u0_2.a with a starting value. user, userFeatures
 * and profile start at null, the two lists start at w_2.g, markDirty starts at false and
 * hasLoginAccountStateChange starts at 0. Each construction calls u0_2.a seven times, and equals,
 * hashCode and toString are built from those seven holder fields.
 */
package userdata;

import app.advertise.User;
import app.advertise.UserFeatures;

import app.profile.BrandListResponse;

import app.util2.FlowHashUtils;

import Gf.e0_2;
import Gf.u0_2;

import df.w_2;

import realtimeevent.RealTimeEvent;

import sf.l_2;

import java.util.List;

/** Holds the user's data as state flows. */
public final class UserDataStore {
  public final e0_2<User> user;
  public final e0_2<UserFeatures> userFeatures;
  public final e0_2<BrandListResponse> profile;
  /**
   * localCyviTiaId and userRealTimeEvent start from w_2.g rather than null.
   */
  public final e0_2<List<Integer>> localCyviTiaId;
  public final e0_2<Boolean> markDirty;

  public final e0_2<List<RealTimeEvent>> userRealTimeEvent;

  public final e0_2<Integer> hasLoginAccountStateChange;

  public UserDataStore() {
    this(null);
  }

  // The argument is ignored; every flow starts with its empty value.
  public UserDataStore(Object marker) {
    this.user = u0_2.a(null);
    this.userFeatures = u0_2.a(null);
    this.profile = u0_2.a(null);
    this.localCyviTiaId = u0_2.a(w_2.g);
    this.markDirty = u0_2.a(false);
    this.userRealTimeEvent = u0_2.a(w_2.g);
    this.hasLoginAccountStateChange = u0_2.a(0);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof UserDataStore)) return false;

    UserDataStore o = (UserDataStore) other;
    // The holders are compared in declaration order with l_2.a, and the method returns false at
    // the first pair that differs.
    if (!l_2.a(this.user, o.user)) return false;
    if (!l_2.a(this.userFeatures, o.userFeatures)) return false;
    if (!l_2.a(this.profile, o.profile)) return false;
    if (!l_2.a(this.localCyviTiaId, o.localCyviTiaId)) return false;
    if (!l_2.a(this.markDirty, o.markDirty)) return false;
    if (!l_2.a(this.userRealTimeEvent, o.userRealTimeEvent)) return false;
    if (!l_2.a(this.hasLoginAccountStateChange, o.hasLoginAccountStateChange)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash starts as user's hash times 31, folds in the next five holders with
    // FlowHashUtils.combineHash and the multiplier 31, and adds hasLoginAccountStateChange's hash
    // last with no multiplier.
    int result = this.user.hashCode() * 31;
    result = FlowHashUtils.combineHash(this.userFeatures, result, 31);
    result = FlowHashUtils.combineHash(this.profile, result, 31);
    result = FlowHashUtils.combineHash(this.localCyviTiaId, result, 31);
    result = FlowHashUtils.combineHash(this.markDirty, result, 31);
    result = FlowHashUtils.combineHash(this.userRealTimeEvent, result, 31);
    return this.hasLoginAccountStateChange.hashCode() + result;
  }

  @Override
  public final String toString() {
    // Prints every holder through its own toString, in declaration order.
    return "UserDataStore(user="
        + this.user
        + ", userFeatures="
        + this.userFeatures
        + ", profile="
        + this.profile
        + ", localCyviTiaId="
        + this.localCyviTiaId
        + ", markDirty="
        + this.markDirty
        + ", userRealTimeEvent="
        + this.userRealTimeEvent
        + ", hasLoginAccountStateChange="
        + this.hasLoginAccountStateChange
        + ")";
  }
}

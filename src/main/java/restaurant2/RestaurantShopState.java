/*
 * Keeps a shared list of RestaurantStateInfo, with one entry per shopId for updates made through
 * addShopState. addShopState only hands an AddShopStateSuspend block to g_2.c together with the
 * class's scope. The list is searched and changed inside that block's A method. An update for a
 * shop that is already listed removes the old entry and appends the new one.
 */
package restaurant2;

import Df.H_2;
import Df.I_2;
import Df.J_2;
import Df.g_2;

import If.d_2;

import app.restaurant.state.RestaurantStateInfo;

import cf.E_2;
import cf.q_2;

import if_.e_2;
import if_.i_2;

import rf.p_2;

import sf.A_2;
import sf.l_2;

import java.util.ArrayList;
import java.util.Iterator;

/** Keeps the latest state of each shop, one entry per shop id. */
public final class RestaurantShopState {

  /**
   * A single scope shared by all calls, built once when the class loads and labelled with
   * A_2.a(RestaurantShopState.class), an '@' and that value's hashCode.
   */
  public static final d_2 scope =
      new d_2(
          J_2.b()
              .g
              .C0(
                  new H_2(
                      Sg.a_2.a(A_2.a(RestaurantShopState.class))
                          + "@"
                          + A_2.a(RestaurantShopState.class).hashCode())));

  /**
   * Static and public, so it is shared process-wide; the replace-or-append rule covers only
   * entries added through addShopState.
   */
  public static final ArrayList<RestaurantStateInfo> states = new ArrayList<>();

  public static final RestaurantShopState INSTANCE = new RestaurantShopState();

  public static void addShopState(RestaurantStateInfo stateInfo) {
    l_2.f(stateInfo, "stateInfo");
    // The list is not touched here; the search and update happen in AddShopStateSuspend.A, which
    // is reached by way of g_2.c.
    g_2.c(scope, null, null, new AddShopStateSuspend(stateInfo, null), 3);
  }

  /**
   * Carries stateInfo into the launched block. y builds a fresh copy around a new completion, and
   * A performs the list update and returns E_2.a.
   */
  @e_2(c = "com.dalnenia.shkmalls.model.restaurant.RestaurantShopState$addShopState$1", f = "RestaurantShopState.kt", l = {}, m = "invokeSuspend")
  private static final class AddShopStateSuspend extends i_2 implements p_2 {

    final RestaurantStateInfo $stateInfo;

    public AddShopStateSuspend(RestaurantStateInfo stateInfo, gf.e_2 completion) {
      super(2, (gf.e_2) completion);
      this.$stateInfo = stateInfo;
    }

    @Override
    public final Object A(Object obj) {
      hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
      q_2.b(obj);
      ArrayList<RestaurantStateInfo> list = states;
      Iterator<RestaurantStateInfo> it = list.iterator();
      while (true) {
        if (!it.hasNext()) {
          obj = null;
          break;
        }
        obj = it.next();
        // Entries are matched by shopId with ==, and the loop stops at the first match, so a list
        // holding duplicates would have only its first one replaced.
        if (((RestaurantStateInfo) obj).shopId == this.$stateInfo.shopId) {
          break;
        }
      }
      RestaurantStateInfo restaurantStateInfo = (RestaurantStateInfo) obj;
      // Replace an existing entry for the same shop, else append.
      if (restaurantStateInfo != null) {
        // Removing and then adding moves the shop to the end: with entries for shops 1, 2 and 3
        // and new info for shop 2, the list becomes 1, 3, then the new 2.
        ArrayList<RestaurantStateInfo> arrayList = states;
        arrayList.remove(restaurantStateInfo);
        arrayList.add(this.$stateInfo);
      } else {
        states.add(this.$stateInfo);
      }
      return E_2.a;
    }

    @Override
    public final Object k(Object coroutineScope, Object obj) {
      I_2 scope = (I_2) coroutineScope;
      AddShopStateSuspend suspend = (AddShopStateSuspend) y((gf.e_2) obj, scope);
      // Each invocation runs A on a new instance from y, so nothing but $stateInfo carries over
      // between runs.
      return suspend.A(E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 completion, Object obj) {
      return new AddShopStateSuspend(this.$stateInfo, completion);
    }
  }
}

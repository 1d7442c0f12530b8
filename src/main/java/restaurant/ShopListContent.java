/*
 * Lays out content inside a nested-scroll box. A layout node holds the mall restaurant section, a
 * section title, the recently queued shops section (only when that list has entries), and a final
 * J0.L_2.a element. The section callbacks are each remembered against the view model, so they are
 * rebuilt only when it changes or their slot is empty. The node is started with composer.B() and
 * finished with composer.H(), and every child must be emitted between the two.
 */
package restaurant;

import C.f0_2;

import app.restaurant.callback.RestaurantAction;
import app.config3.Mall;
import app.restaurant.state.RecentlyQueueingShop;
import app.restaurant.ui.RestaurantComponentKt;
import app.shop.ticket.RestaurantViewModel;
import app.theme.Dimens;
import app.theme.ThemeColors;
import app.ui.base.ItemSelectCallback;
import app.settings.ui.TextComposables;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.x0_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ShopListContent implements Function3 {
    public final RestaurantViewModel viewModel;
    public final MutableState<List<Mall>> restaurants;
    public final MutableState<List<RecentlyQueueingShop>> shops;

    public ShopListContent(RestaurantViewModel restaurantViewModel, MutableState<List<Mall>> mutableState, MutableState<List<RecentlyQueueingShop>> mutableState2) {
        this.viewModel = restaurantViewModel;
        this.restaurants = mutableState;
        this.shops = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // f = 32 feeds three modifiers below: the two sections' g_2.j calls and the final i_2.i
        // call. Changing it alters all three together.
        float f = 32;
        b0.j_2 boxScope = (b0.j_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(boxScope, "$this$NestedScrollLayout");
        // changed 16 with composer.C() true goes to composer.f(). Any other bit pattern, such as
        // 17 or 0, builds the body.
        if ((changed & 17) != 16 || !composer.C()) {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            // The key hash, local map and materialized modifier are captured before composer.B().
            // They are passed to K5.B_2.c after the node branch.
            int compositeKeyHash = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, fillMaxSize);
            d1.g_2.s.getClass();
            B_2$a nodeConstructor = d1.g_2.a_2.b_5;
            // If composer.I() is not an androidx.compose.runtime.d_2, Df.d_2.i() is called and
            // throw null raises a NullPointerException. The code after this point relies on that
            // type.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // composer.q() decides between composer.N with nodeConstructor and composer.s().
            // Either way, the same K5.B_2.c calls follow.
            if (composer.q()) {
                composer.N(nodeConstructor);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            // The key hash goes through f0_2.e when composer.q() is true or when the value from
            // composer.i() differs from compositeKeyHash. For example, a stored 7 with a current
            // hash of 7 skips the write.
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compositeKeyHash))) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            androidx.compose.ui.e_2 sectionModifier = androidx.compose.foundation.layout.g_2.j(fillMaxSize, 0.0f, f, 0.0f, 0.0f, 13);
            List<Mall> value = this.restaurants.getValue();
            composer.L(5004770);
            RestaurantViewModel restaurantViewModel = this.viewModel;
            boolean viewModelChanged = composer.n(restaurantViewModel);
            Object remembered = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // ItemSelectCallback kind 2 is kept across passes and replaced only when composer.n
            // reports a view-model change or the slot holds the empty sentinel. The
            // RestaurantAction and ShopCallbackHandler callbacks below follow the same rule.
            if (viewModelChanged || remembered == empty) {
                remembered = new ItemSelectCallback(2, restaurantViewModel);
                composer.A(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composer.z();
            composer.L(5004770);
            boolean viewModelChanged2 = composer.n(restaurantViewModel);
            Object remembered2 = composer.i();
            if (viewModelChanged2 || remembered2 == empty) {
                remembered2 = new RestaurantAction(4, restaurantViewModel);
                composer.A(remembered2);
            }
            Function0 function0 = (Function0) remembered2;
            composer.z();
            // Mind the argument order: the RestaurantAction callback comes before the
            // ItemSelectCallback one, the reverse of the order in which they were built.
            RestaurantComponentKt.RestaurantSection(6, composer, sectionModifier, value, function0, function1);
            androidx.compose.ui.e_2 horizontalPadded = androidx.compose.foundation.layout.g_2.h(modifierCompanion, Dimens.horizontalPadding, 0.0f, 2);
            androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.g_2.j(horizontalPadded, 0.0f, 16, 0.0f, 0.0f, 13);
            String title = C0.m_2.q(2131953135, composer);
            long color = ThemeColors.sectionTitleColor;
            long size = C5.B_2.h(14);
            // The title text comes from a string resource read during composition and is drawn
            // with sectionTitleColor and the value of C5.B_2.h(14).
            TextComposables.StyledText(titleModifier, title, 0, s1.z_2.y, size, 0, color, false, composer, 14183430, 36);
            List<RecentlyQueueingShop> value2 = this.shops.getValue();
            // An empty shop list becomes null so the block below is skipped. For example, zero
            // shops emit no recently queued section, while one shop emits it.
            List<RecentlyQueueingShop> recentlyQueueingShops = value2.isEmpty() ? null : value2;
            // This composer.L call is matched by the composer.z() after the if block, whether or
            // not the section is emitted.
            composer.L(-1529898618);
            if (recentlyQueueingShops != null) {
                androidx.compose.ui.e_2 shopsModifier = androidx.compose.foundation.layout.g_2.j(fillMaxSize, 0.0f, f, 0.0f, 0.0f, 13);
                composer.L(5004770);
                boolean viewModelChanged3 = composer.n(restaurantViewModel);
                Object remembered3 = composer.i();
                if (viewModelChanged3 || remembered3 == empty) {
                    // Kind 0 of ShopCallbackHandler sends a ClickToRestaurantNavigation event for
                    // the tapped shop to this view model.
                    remembered3 = new ShopCallbackHandler(0, restaurantViewModel);
                    composer.A(remembered3);
                }
                Function1 function12 = (Function1) remembered3;
                composer.z();
                RestaurantComponentKt.RecentlyQueueingShopSection(6, composer, shopsModifier, recentlyQueueingShops, function12);
            }
            composer.z();
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, f));
            // composer.H() comes after every child emitted since composer.B(), so any new child
            // must be added before it.
            composer.H();
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}

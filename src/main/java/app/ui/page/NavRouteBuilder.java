/*
 * Serves two navigation-related callbacks chosen by kind. Kind 0 fills a lazy column with three
 * items, the first of which is built from the navigation controller. Any other kind is a navigate
 * options block that calls one method on the controller.
 */
package app.ui.page;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.e_2;

import app.ui.draw.LazyListItems;
import app.ui.runtime.TrackedComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavRouteBuilder implements Function1 {
    public final int kind;
    public final e_2 navController;

    public NavRouteBuilder(int kind, e_2 navController) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object a) {
        switch (kind) {
            case 0:
                return invokePage((LazyListScope) a);
            default:
                return invokeNav((NavOptionsBuilder) a);
        }
    }

    /**
     * Item order is fixed: the navigation item first, then the static and trailing items from
     * PageComposables.
     */
    private Unit invokePage(LazyListScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        NavigationItem navigationItem = new NavigationItem(this.navController);
        LazyListItems.item(scope, null, new TrackedComposableLambda(2067505508, navigationItem, true), 3);
        LazyListItems.item(scope, null, PageComposables.staticItem, 3);
        LazyListItems.item(scope, null, PageComposables.trailingItem, 3);
        return Unit.INSTANCE;
    }

    private Unit invokeNav(NavOptionsBuilder options) {
        Intrinsics.checkNotNullParameter(options, "$this$navigate");
        // No options are set on the builder; only the controller is called.
        this.navController.s();
        return Unit.INSTANCE;
    }
}

/*
 * One Function1 class with five bodies chosen by kind, each reading target and extra in its own
 * way. Kind 0 is a DisposableEffect body that registers an AnalyticsLifecycleObserver on a
 * lifecycle and returns a disposable holding it. Kind 1 appends the digits of the given int to a
 * number held in state and sends the result to a redeem view model. Kinds 2 and 3 build
 * lazy-column and drop-down content from a list. Any other kind stores a picked Integer under a
 * result key in the back stack entry's saved state, then calls s() on the nav controller.
 */
package app.ui.page;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.I_2;

import app.navigation.AnalyticsLifecycleObserver;
import app.menu.MenuOption;
import app.parking4.ParkingViewModel;
import app.welmevo.WelmeVoRedeemPage;
import app.welmevo.redeem.PointFlowModel;
import app.welmevo.redeem.RedeemWelmeVoViewModelImpl;
import app.navigation2.GeneralListBottomSheetArgs;
import app.pincode.ui.EnumOptionItem;
import app.ui.list.IndexedItemContent;
import app.ui.page.ItemsSection;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiCaseLambda implements Function1 {
    /**
     * Argument order is target, kind, extra.
     */
    public MultiCaseLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }
    public final int kind;
    public final Object target;
    public final Object extra;
        @Override
        public final Object invoke(Object obj) {
            switch (this.kind) {
    case 0: {
                    DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                    Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                    ParkingViewModel viewModel = (ParkingViewModel) this.extra;
                    androidx.lifecycle.l_2 lifecycle = (androidx.lifecycle.l_2) this.target;
                    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                    AnalyticsLifecycleObserver analyticsLifecycleObserver = new AnalyticsLifecycleObserver(viewModel);
                    // The observer is attached before the disposable is built, and the returned
                    // LifecycleObserverDisposable holds both the lifecycle and this same observer.
                    lifecycle.a(analyticsLifecycleObserver);
                    return new LifecycleObserverDisposable(lifecycle, analyticsLifecycleObserver);
    }

    case 1: {
                    int iIntValue = (Integer) obj;
                    // The leading "" forces string joining rather than addition: a stored value of
                    // 12 and an input of 3 give "123", so 123. A result beyond the Int range makes
                    // toIntOrNull return null, and then no input is sent.
                    Integer intOrNull = StringsKt.toIntOrNull("" + WelmeVoRedeemPage.readInt((MutableState) this.extra) + iIntValue);
                    if (intOrNull != null) {
                        PointFlowModel.UpdateInput.UpdateNumberInput input = new PointFlowModel.UpdateInput.UpdateNumberInput(intOrNull);
                        ((RedeemWelmeVoViewModelImpl) (PointFlowModel) this.target).handleInput(input);
                    }
                    return Unit.INSTANCE;
    }

    case 2: {
                    d0.B_2 LazyColumn = (d0.B_2) obj;
                    Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                    List list = (List) this.target;
                    int size = list.size();
                    // The list is read once per invoke, so LazyColumn.b gets its size at that
                    // moment, an ItemsSection over it, and an IndexedItemContent pairing it with
                    // the callback in extra.
                    ItemsSection itemsSection = new ItemsSection(1, list);
                    IndexedItemContent itemContent = new IndexedItemContent(list, (Function1) this.extra, 1);
                    LazyColumn.b(size, null, itemsSection, new A0.d_2(-1091073711, itemContent, true));
                    return Unit.INSTANCE;
    }

    case 3: {
                    d0.B_2 BaseDropDownMenu = (d0.B_2) obj;
                    Intrinsics.checkNotNullParameter(BaseDropDownMenu, "$this$BaseDropDownMenu");
                    // Builds one EnumOptionItem per option, in list order; all of them share the
                    // single MutableState in extra.
                    for (MenuOption option : (List<MenuOption>) this.target) {
                        EnumOptionItem optionItem = new EnumOptionItem(option, (MutableState) this.extra);
                        L0.g1_2.b(BaseDropDownMenu, null, new A0.d_2(674756353, optionItem, true), 3);
                    }
                    return Unit.INSTANCE;
    }

    default: {
                    Number number = (Integer) obj;
                    androidx.navigation.e_2 navController = (N2.y_2) this.target;
                    // A null selection skips the write, but s() below still runs.
                    if (number != null) {
                        int intValue = number.intValue();
                        String resultKey = ((GeneralListBottomSheetArgs) this.extra).resultKey;
                        Integer value = intValue;
                        // A one-entry map keyed by resultKey. The loop writes each entry into the
                        // saved state of the entry from l(), calling b(value, key) with the value
                        // first, and skips the write when the entry or its handle is null.
                        Map map = MapsKt.mapOf(new Pair<>(resultKey, value));
                        Intrinsics.checkNotNullParameter(navController, "<this>");
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            String str = (String) entry.getKey();
                            Object entryValue = entry.getValue();
                            androidx.navigation.d_2 backStackEntry = navController.l();
                            if (backStackEntry != null) {
                                I_2 savedStateHandle = backStackEntry.g();
                                if (savedStateHandle != null) {
                                    savedStateHandle.b(entryValue, str);
                                }
                            }
                        }
                    }
                    navController.s();
                    return Unit.INSTANCE;
    }
}
        }
}

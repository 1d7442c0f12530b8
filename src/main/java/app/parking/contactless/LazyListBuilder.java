/*
 * Holds three lambdas in one Function1 chosen by $kind, each reading up to three captured objects.
 * Kind 0 fills a LazyColumn, kind 1 handles a JSON string message and hides a dialog, and any
 * other kind fills a LazyRow. The captured objects are cast per kind, so first, second and third
 * must match the types that kind expects.
 */
package app.parking.contactless;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import app.campaign.ui.ServiceFactory;
import app.content.HomePagerItemContent;
import app.content.HomePagerItems;
import parking.ParkingOverviewViewModel;
import app.payment.ui2.ListIndexChecker;
import app.webview.EvaluateScriptContinuation;

import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import json.GsonHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import lists.ItemKeyFunction;

public final class LazyListBuilder implements Function1 {
    public final int $kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LazyListBuilder(Object first, Object second, Object third, int kind) {
        this.$kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object obj) {
        switch ($kind) {
            case 0: {
                LazyListScope scope = (LazyListScope) obj;
                // The argument is the LazyColumn receiver and must not be null.
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                ArrayList bannerList = (ArrayList) first;
                f0.b_2 pagerState = (f0.b_2) second;
                ParkingOverviewViewModel viewModel = (ParkingOverviewViewModel) third;
                // Six calls, in this order, pass the scope to L0.g1_2. They carry, in turn, the
                // banner content built from bannerList and pagerState, three shared
                // ComposableSingletons lambdas, the view model content from RetryItem5, and one
                // more shared lambda. The third shared lambda goes through c with the value 2
                // rather than through b.
                L0.g1_2.b(scope, null, new A0.d_2(336885300, new app.parking.contactless.RetryItem6(bannerList, pagerState), true), 3);
                L0.g1_2.b(scope, null, ComposableSingletons.lambda1, 3);
                L0.g1_2.b(scope, null, ComposableSingletons.lambda2, 3);
                L0.g1_2.c(scope, 2, null, ComposableSingletons.lambda3, 6);
                L0.g1_2.b(scope, null, new A0.d_2(132845997, new app.parking.contactless.RetryItem5(viewModel), true), 3);
                L0.g1_2.b(scope, null, ComposableSingletons.lambda4, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                String event = (String) obj;
                // A null message does nothing and leaves the dialog state unchanged.
                if (event != null) {
                    // Malformed JSON makes Gson throw here. A message without an eventName field
                    // is treated as an empty name and only hides the dialog.
                    JsonObject json = (JsonObject) GsonHolder.gson.fromJson(event, JsonObject.class);
                    String eventName = null;
                    if (json != null) {
                        JsonElement jsonElement = json.get("eventName");
                        if (jsonElement != null) {
                            eventName = jsonElement.getAsString();
                        }
                    }
                    if (eventName == null) {
                        eventName = "";
                    }
                    // Only getPoints triggers script evaluation. EvaluateScriptContinuation gets
                    // the WebView and the url held in second, and is launched in GlobalScope on
                    // the main dispatcher. The dialog is hidden right after the launch, without
                    // waiting for it.
                    if (eventName.equals("getPoints")) {
                        WebView webView = (WebView) first;
                        String url = (String) second;
                        MutableState isDialogVisible = (MutableState) third;
                        BuildersKt.launch$default((CoroutineScope) GlobalScope.INSTANCE, Dispatchers.getMain(), null, new EvaluateScriptContinuation(webView, null, url), 2, null);
                        isDialogVisible.setValue(false);
                    } else {
                        ((MutableState) third).setValue(false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope scope = (LazyListScope) obj;
                // The argument is the LazyRow receiver.
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                ServiceFactory factory = new ServiceFactory(1);
                List list = (List) first;
                // Size is read once here, so the row uses the list length at the moment this
                // builder runs.
                int size = list.size();
                // One entry per list element: ItemKeyFunction and ListIndexChecker give each index
                // its key and content type, and HomePagerItemContent draws it with the callback
                // held in second.
                ItemKeyFunction key = new ItemKeyFunction(factory, 2, list);
                ListIndexChecker contentType = new ListIndexChecker(1, list);
                HomePagerItemContent itemContent = new HomePagerItemContent(list, (Function1) second);
                scope.items(size, key, contentType, new A0.d_2(-1091073711, itemContent, true));
                HomePagerItems listItems = new HomePagerItems(list, (Function0) third);
                // After the items comes one more entry from HomePagerItems, given the list and the
                // Function0 held in third.
                L0.g1_2.b(scope, null, new A0.d_2(-689448884, listItems, true), 3);
                return Unit.INSTANCE;
            }
        }
    }
}

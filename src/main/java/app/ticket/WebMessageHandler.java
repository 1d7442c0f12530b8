/*
 * Handles one-argument callbacks in three ways picked by variant, each writing into the object
 * held in target. Variants 0 and 1 store a text line count or a measured width into a
 * MutableIntState. Any other variant treats target as a BaseWebFragment and the argument as a JSON
 * message from the web page: getSafeArea and getCurrentLanguage requests are answered through
 * sendResponse, and every other message goes to handleMessage and the web view model's event sink.
 */
package app.ticket;

import androidx.compose.runtime.MutableIntState;

import app.bridge.event.BridgeEventV2;
import app.links.JsonHelper;
import app.links.MemberTierHelper;
import app.navigation.NavViewModel;
import app.prinetec.BaseWebFragment;

import collections.MapUtils;
import collections.MapsKt;

import core.Lazy;
import core.Pair;
import core.Unit;

import functions.Function1;

import internal.Intrinsics;

import java.util.Map;

import text.TextLayoutResult;

import unit.IntSize;

import viewmodel.WebViewModel;

// Shared one-argument lambda; variant selects the handler this instance performs.
public final class WebMessageHandler implements Function1 {
    public final int variant;
    /**
     * Its runtime type must match variant: MutableIntState for 0 and 1, BaseWebFragment otherwise,
     * or the cast in invoke throws.
     */
    public final Object target;

    public WebMessageHandler(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    TextLayoutResult textLayoutResult = (TextLayoutResult) o;
                    // A text that wraps onto three lines stores 3.
                    int lineCount = textLayoutResult.multiParagraph.lineCount;
                    ((MutableIntState) target).setIntValue(lineCount);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The width is stored in the upper 32 bits of the packed size.
                    int width = (int) (((IntSize) o).packedValue >> 32);
                    ((MutableIntState) target).setIntValue(width);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String message = (String) o;
                    BaseWebFragment fragment = (BaseWebFragment) target;
                    // Logging happens before the null check, so a null message is still logged as
                    // "receive: null" and then ignored.
                    fragment.logger.log("receive: " + message);
                    if (message != null) {
                        Map<String, Object> map = JsonHelper.INSTANCE.parseToMap(message);
                        Object eventName = map.get("eventName");
                        boolean isSafeAreaRequest = Intrinsics.areEqual(eventName, "getSafeArea");
                        String noRequestId = null;
                        if (isSafeAreaRequest) {
                            WebViewModel webViewModel = fragment.getWebViewModel();
                            Object safeAreaTop = ((NavViewModel) ((Lazy) webViewModel.navViewModel).getValue()).safeAreaTop.getValue();
                            Object safeAreaBottom = ((NavViewModel) ((Lazy) webViewModel.navViewModel).getValue()).safeAreaBottom.getValue();
                            Object requestId = map.get("requestId");
                            // requestId is forwarded only when it is a String; a numeric id such
                            // as 7 is answered with a null id.
                            fragment.sendResponse("getSafeArea", requestId instanceof String ? (String) requestId : noRequestId,
                                    MapsKt.mapOf(new Pair<>("safeAreaTop", safeAreaTop), new Pair<>("safeAreaBottom", safeAreaBottom)));
                        } else if (Intrinsics.areEqual(eventName, "getCurrentLanguage")) {
                            String language = BaseWebFragment.toLanguageCode(MemberTierHelper.INSTANCE.getLanguage());
                            Object requestId = map.get("requestId");
                            fragment.sendResponse("getCurrentLanguage", requestId instanceof String ? (String) requestId : noRequestId,
                                    MapUtils.mapOf(new Pair<>("language", language)));
                        } else {
                            // Only messages other than the two requests reach here; the parsed map
                            // goes to the fragment first, then the raw string is wrapped in
                            // BridgeEventV2 and posted.
                            fragment.handleMessage(map);
                            WebViewModel webViewModel = fragment.getWebViewModel();
                            BridgeEventV2 event = new BridgeEventV2(message);
                            webViewModel.getEventSink().post(event);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

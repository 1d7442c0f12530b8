/*
 * Dispatches callbacks from many unrelated libraries through one class that implements all their
 * interfaces and forwards each call to a handler chosen by the constructor's type code. Each
 * override casts target to the class its branch expects and hands over the callback's arguments.
 * If target is not that class, the cast throws a ClassCastException. Only onImpressionReceived,
 * execute, onSuccess, then and handle read type, and in each of them an unmatched code falls to
 * the else branch. The other overrides always use target the same way, whatever type holds.
 */
package com.zendevia.shopping.view.productcards

import android.view.View

import androidx.camera.core.ImageProxy
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.zendevia.imageloader.FwImageLoaderListener
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.shopping.internal.products.ProductsFragment
import com.zendevia.uikit.util.impressions.RecyclerViewItemsImpressionsTracker
import com.google.android.datatransport.g_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.textfield.e_2
import com.google.android.material.textfield.f_2
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent

import httpclient.EventListenerFactoryAdapter

import io.ktor.client.engine.okhttp.OkHttpSSESession

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSource

import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.NodeFilter
import org.jsoup.select.NodeVisitor

/**
 * Routes SDK and library callbacks to [target], picking the call by [type].
 */
public class ProductCardsCallbackDispatcher(@JvmField val target: Any?, @JvmField val type: Int) :
    RecyclerViewItemsImpressionsTracker.ImpressionsListener,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    g_2,
    OnSuccessListener<Any?>,
    OnCompleteListener<Any?>,
    FwImageLoaderListener,
    EventSource.Factory,
    NodeVisitor,
    NodeFilter {

    /**
     * Type 0 sends the set to the V1 view and type 1 to the V2 view; any other code goes to
     * ProductsFragment. The set is passed on unchanged.
     */
    override final fun onImpressionReceived(impressions: Set<Any?>) = when (type) {
        0 -> HighlightProductsViewForVideoV1.onImpressionsReported(target as HighlightProductsViewForVideoV1, impressions)
        1 -> HighlightProductsViewForVideoV2.forwardImpressionsTracked(target as HighlightProductsViewForVideoV2, impressions)
        else -> ProductsFragment.trackImpressions(target as ProductsFragment, impressions)
    }

    /**
     * Target must be an OkHttpClient. The call runs on a new client built from it, not on target
     * itself.
     */
    override final fun a(request: Request, session: OkHttpSSESession): okhttp3.internal.sse.a_2 {
        val client = (target as OkHttpClient)
        // Ask for an event stream unless the caller already set an Accept header.
        val realRequest =
            if (request.c.a("Accept") == null) {
                val builder = Request.Builder(request)
                builder.a("Accept", "text/event-stream")
                builder.b()
            } else {
                // A request that already has an Accept header is used exactly as the caller passed
                // it.
                request
            }

        val eventSource = okhttp3.internal.sse.a_2(realRequest, session)
        val clientBuilder = OkHttpClient.Builder(client)
        // The new client's builder gets an EventListenerFactoryAdapter in field e before the
        // client is built.
        clientBuilder.e = EventListenerFactoryAdapter(EventListener.a, 0)
        val call = OkHttpClient(clientBuilder).a(eventSource.a)
        // The call is stored on the event source before call.c receives it, so the source already
        // holds its call when that runs.
        eventSource.c = call
        call.c(eventSource)
        return eventSource
    }

    /**
     * Ignores type. The argument must be a SessionEvent and target an EventGDTLogger.
     */
    override final fun apply(o: Any?): Any? = EventGDTLogger.a(target as EventGDTLogger, o as SessionEvent)

    /**
     * Types 3 and 4 return whatever their callee returns. Type 2 and every other code return null
     * after doing their work.
     */
    override final fun execute(): Any? = when (type) {
        2 -> {
            (target as com.google.android.datatransport.runtime.scheduling.jobscheduling.g_2).i.b()
            null
        }
        3 -> (target as com.google.android.datatransport.runtime.scheduling.persistence.b_2).e()
        4 -> (target as com.google.android.datatransport.runtime.scheduling.persistence.c_2).a()
        else -> {
            (target as i_2)
                .run {
                    // Passes each element of b.r() to c.a with the constant 1, in iteration order.
                    // An empty result makes no calls.
                    for (context in b.r()) {
                        c.a(context, 1)
                    }
                }
            null
        }
    }

    /**
     * Types 13 and 14 go to the slider callback and every other code to SuccessCallback. The
     * result value is forwarded as is.
     */
    override final fun onSuccess(p0: Any?) = when (type) {
        13,14 -> (target as com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider.SliderSuccessCallback).invoke(p0)
        else -> (target as com.dalnenia.shkmalls.ui.view.SuccessCallback).invoke(p0)
    }

    /**
     * Does nothing when h is null or f_2.a(h) is true. Otherwise it sets d to View importance 2
     * ("no") while touch exploration is on, and 1 ("yes") when it is off.
     */
    override final fun onTouchExplorationStateChanged(enabled: Boolean) {
        (target as e_2).run {
            h?.let {
                if (!f_2.a(it)) {
                    d.setImportantForAccessibility(if (enabled) 2 else 1)
                }
            }
            Unit
        }
    }

    /**
     * Type 10 goes to SessionReportingCoordinator. Any other code treats target as a
     * CountDownLatch.
     */
    override final fun then(p0: Task<Any?>): Any? = when (type) {
        10 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, p0)
        else -> Utils.b(target as CountDownLatch, p0)
    }

    /**
     * Type 8 goes to the native component proxy. Any other code treats target as a
     * CrashlyticsRemoteConfigListener.
     */
    override final fun handle(provider: Provider<Any?>) = when (type) {
        8 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
        else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }

    /**
     * The visitor head uses a StringBuilder target, while the filter head_2 uses an AtomicBoolean
     * target.
     */
    override final fun head(node: Node, depth: Int) = Element.c(target as StringBuilder, node, depth)
    /**
     * Both tail methods pass this dispatcher itself, not target, to their helpers.
     */
    override final fun tail(node: Node, depth: Int) = org.jsoup.select.d_2.a(this, node, depth)
    override final fun head_2(node: Node, depth: Int): NodeFilter.FilterResult = Element.a(target as AtomicBoolean, node, depth)
    override final fun tail_2(node: Node, depth: Int): NodeFilter.FilterResult = org.jsoup.select.c_2.a(this, node, depth)
    override final fun onAction(action: FwImageLoaderListener.Action) = com.zendevia.imageloading.firework.internal.FireworkImageLoader.dispatchListenerAction(
            target as ImageLoaderConfig, action
        )

    /**
     * The task is never read, so the ImageProxy is closed whatever the task's outcome.
     */
    override fun onComplete(p0: Task<Any?>) {
        (target as ImageProxy).close()
    }

    /**
     * The view argument is ignored; the result comes from the target's c().
     */
    override final fun b(p0: View): Boolean = (target as BottomSheetDragHandleView).c()
}

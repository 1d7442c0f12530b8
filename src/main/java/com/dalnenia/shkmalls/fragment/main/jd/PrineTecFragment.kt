/*
 * Hosts one retained web view for tenant pages and carries messages both ways between it and a
 * shared view model. Pages send JSON through a JavaScript interface, which goes to onTenantEvent
 * and then to the view model. The view model's flows come back as window message events built by
 * tellToWeb, or as navigations to app routes. The flags pageLoaded, loadFailed and cashierPending
 * are shared with BridaZoClient and the flow handlers; they decide when onResume reloads the start
 * URL and when cashier events reach the page.
 */
package com.dalnenia.shkmalls.fragment.main.jd

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.compose.type_safe_args.annotation.a
import com.google.gson.Gson
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.setLightStatusBarsForFragment
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.fragment.main.BaseMainFragment2
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.payment.VerifyPinType
import com.dalnenia.shkmalls.navigation.MyRewardScannerScreenDestination
import com.dalnenia.shkmalls.navigation.TenantPaymentQueueingScreenDestination
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.share.viewmodel.webview.tenant.BridaZoModelImpl
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.Logger
import com.dalnenia.shkmalls.utils.NavHostType
import com.dalnenia.shkmalls.utils.WebJavaScriptInterface
import com.dalnenia.shkmalls.utils.route.PaymentRouteParser
import com.dalnenia.shkmalls.viewmodel.BridaZoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import route.RouteParams
import route.VerifyPinRoute
import app.theme.AppColors
import app.theme.Dimens
import java.util.concurrent.atomic.AtomicLong

private const val DEBUG = false

abstract class PrineTecFragment : BaseMainFragment2() {

  internal var webView: WebView? = null
  private var composeView: ComposeView? = null

  /**
   * True once onResume has started loading initialUrl; it is cleared on logout and on destroy so
   * the next resume reloads, and it is checked before the page is told about a login.
   */
  var pageLoaded = false
  /**
   * Set when a cashier or PIN sheet is opened; only then is a cashier event passed to the page,
   * and sending one clears it again.
   */
  var cashierPending = false
  /**
   * Set by BridaZoClient on a qualifying load error so that onResume retries.
   */
  var loadFailed = false

  internal val viewModel: BridaZoModel by inject()
  internal val logger = Logger(this::class.java.simpleName, DEBUG)

  private val visibleState = mutableStateOf(false)

  abstract val fragmentTag: FragmentTag
  abstract val initialUrl: String

  /**
   * Tells the page whether it appeared or disappeared; HomeRewardWebFragment keeps its own status
   * bar look.
   */
  final override fun onStateChanged(state: FragmentState) {
    when (state) {
      is FragmentState.Pause -> {
        tellToWeb(PrineTecBridge.Page.PAGE_STATE, mapOf(
          PrineTecBridge.Page.Key.PAGE_STATE to PrineTecBridge.Page.Value.DID_DISAPPEAR
        ), null)
      }
      is FragmentState.Resume -> {
        if (this !is HomeRewardWebFragment) {
          setLightStatusBarsForFragment()
        }
        tellToWeb(PrineTecBridge.Page.PAGE_STATE, mapOf(
          PrineTecBridge.Page.Key.PAGE_STATE to PrineTecBridge.Page.Value.DID_APPEAR
        ), null)
      }
    }
  }

  open fun onTenantEvent(map: Map<String, Any?>) {

  }

  /**
   * Offers the text through the system chooser as plain text, with the title on its own line above
   * the content; if no app can receive it, the attempt is only logged.
   */
  private fun share(content: String, title: String) {
    val sendIntent = Intent().apply {
      val fullText = """
            $title
            $content
            """.trimIndent()
      action = Intent.ACTION_SEND
      type = "text/plain"
      putExtra(Intent.EXTRA_SUBJECT, title)
      putExtra(Intent.EXTRA_TEXT, fullText)
    }

    if (sendIntent.resolveActivity(requireActivity().packageManager) != null) {
      startActivity(Intent.createChooser(sendIntent, "ShareTo"))
    } else {
      val msg = "can not share $content"
      logger.log(msg)
    }
  }

  fun toLanguageCode(language: Language) = when (language) {
    Language.EN -> "en"
    Language.SC -> "sc"
    Language.TC -> "tc"
  }

  fun tellToWeb(
    eventName: String,
    map: Map<String, Any?>?,
    requestId: String?
  ) {
    if (eventName == "cashier" && !cashierPending) {
      return
    }
    val gson: Gson = a

    // The page receives {tenant: {eventName, body, requestId}} as the data of the message event.
    val dataMap = mapOf(
      "tenant" to mapOf(
        "eventName" to eventName,
        "body" to map,
        "requestId" to requestId,
      )
    )
    val json = gson.toJson(dataMap)

    logger.log("$webView: $json")

    // 構造 event 物件
    val eventObj = """var event = new MessageEvent('message', { data: $json }); window.dispatchEvent(event);"""

    // Runs on the main thread, as WebView calls require; cashierPending is cleared only after the
    // cashier event is queued, and nothing is sent if the web view is already gone.
    lifecycleScope.launch(Dispatchers.Main) {
      webView?.evaluateJavascript(eventObj, null)
      if (eventName == "cashier") {
        cashierPending = false
      }
    }
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    // drop(1) skips the current value so only later changes are sent to the page
    viewModel.language.filterNotNull().drop(1).onEach {
      tellToWeb(
        PrineTecBridge.Common.GET_CURRENT_LANGUAGE,
        mapOf(
          PrineTecBridge.Common.Key.LANGUAGE to toLanguageCode(it)
        ),
        null
      )
    }.launchIn(lifecycleScope)

    // Compares only whether a profile exists, so edits to a logged-in profile emit nothing and
    // only login and logout transitions pass; drop(1) skips the starting state. Logout clears
    // pageLoaded so the next resume reloads the page.
    viewModel.userProfile.distinctUntilChanged { old, new -> (old == null) == (new == null) }.drop(1).onEach {
      if (it == null) {
        pageLoaded = false
        tellToWeb(PrineTecBridge.User.LOGOUT, null, null)
      } else {
        if (pageLoaded) {
          tellToWeb(PrineTecBridge.User.LOGIN_SUCCESS, null, null)
        }
      }
    }.launchIn(lifecycleScope)

    // Each events value sets both the Compose state and the visibility of the overlay view.
    viewModel.events.onEach {
      visibleState.value = it
      composeView?.visibility = if (it) View.VISIBLE else View.GONE
    }.launchIn(lifecycleScope)

    // Forwards each non-null message to the page, sending an empty body instead of null.
    viewModel.errorMessage.filterNotNull().onEach {
      tellToWeb(it.eventName, it.body ?: emptyMap(), it.requestId)
    }.launchIn(lifecycleScope)

    // Every value from isLoading is treated as a navigation request and handled by navigate.
    viewModel.isLoading.onEachScope {
      navigate(it)
    }.launchIn(lifecycleScope)
  }

  /**
   * The window in milliseconds within which BridaZoClient ignores a further deep link;
   * lastDeepLinkTime starts at 0, so the first link always passes.
   */
  internal val deepLinkDebounceMs = 1000
  internal val lastDeepLinkTime = AtomicLong(0)

  private suspend fun navigate(
    navigation: BridaZoModelImpl.TenantNavigation
  ) {
    val tag = fragmentTag
    logger.log("navigateTo: $navigation")
    when (navigation) {
      is BridaZoModelImpl.TenantNavigation.Cashier -> {
        // Marks the cashier as pending so the page gets the cashier result event. The order id and
        // amount are wrapped in JSON and URI-encoded into the route path; a missing amount
        // serializes as null and a missing expiry as 0.
        cashierPending = true
        val gson: Gson = a
        val request = Uri.encode(gson.toJson(EncodedString(navigation.orderId)))
        val callback = Uri.encode(gson.toJson(navigation.amount?.let { EncodedString(it) }))
        FragmentNavigator.navigateToHost(
          fragment = tag,
          type = NavHostType.Route(
            "TenantPaymentBottomSheet/$request/${navigation.expiredTime ?: 0L}/$callback"
          )
        )
      }
      is BridaZoModelImpl.TenantNavigation.RewardDetail -> {
      }
      is BridaZoModelImpl.TenantNavigation.ScannerQRCode -> {
        FragmentNavigator.navigateToHost(
          fragment = tag,
          type = NavHostType.Route(
            MyRewardScannerScreenDestination.getDestination(
              requestId = navigation.requestId
            )
          )
        )
      }
      is BridaZoModelImpl.TenantNavigation.Share -> {
        // Nothing is shared without content; a missing title becomes an empty string.
        navigation.content?.let { share(it, navigation.title.orEmpty()) }
      }
      is BridaZoModelImpl.TenantNavigation.PaymentResult -> {
        FragmentNavigator.navigateToHost(
          fragment = tag,
          type = NavHostType.Route(
            "TenantPaymentResultBottomSheet/${navigation.isSuccess}"
          )
        )
      }
      is BridaZoModelImpl.TenantNavigation.PaymentInQueue -> {
        val route = PaymentRouteParser.build(
          RouteParams(null, mapOf("orderId" to navigation.ordierId))
        )
        FragmentNavigator.navigateToHost(
          fragment = tag,
          type = NavHostType.Route(
            TenantPaymentQueueingScreenDestination.createRoute(
              params = EncodedString(route)
            )
          )
        )
      }
      is BridaZoModelImpl.TenantNavigation.VerifyPin -> {
        // Like Cashier, a PIN check leaves a cashier event pending for the page.
        cashierPending = true
        val gson: Gson = a
        val route = VerifyPinRoute.toRoute(
          RouteParams(VerifyPinType.Payment(navigation.orderId))
        )
        FragmentNavigator.navigateToHost(
          fragment = tag,
          type = NavHostType.Route(
            "PaymentPinBottomSheet/" + Uri.encode(gson.toJson(EncodedString(route)))
          )
        )
      }
      BridaZoModelImpl.TenantNavigation.Back -> {
        // Only a PrineTec-tagged fragment pops the back stack; any other fragment ignores Back.
        if (fragmentTag is FragmentTag.PrineTec) {
          SHKFragmentManager.popBackStack()
        }
      }
      is BridaZoModelImpl.TenantNavigation.Login -> {
        if (!UserHelper.userViewModel.isUserLoggedIn) {
          FragmentNavigator.navigateToIAM(fragmentTag)
        }
      }
      is BridaZoModelImpl.TenantNavigation.JDWebNavigation -> {
        FragmentNavigator.navigateToPrineTec(
          fragment = fragmentTag,
          url = navigation.urlString,
          isReplace = navigation.isReplace
        )
      }
    }
  }

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val inflater = inflater.inflate(R.layout.fragment_base_tenant_web, container, false)
    composeView = inflater.findViewById(R.id.shk_compose_view)
    composeView?.setContent {
      fullPageBlockLoadingBox(
        modifier = Modifier
          .background(color = AppColors.White)
          .padding(Dimens.pagePadding),
        { visibleState.value },
        {}
      ) {}
    }
    val parentContainer = inflater.findViewById<FrameLayout>(R.id.shk_parent_container)

    // The web view is built once per fragment instance and survives view recreation, keeping its
    // page and history until onDestroy.
    if (webView == null) {
      webView = WebView(requireContext()).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        webViewClient = BridaZoClient(this@PrineTecFragment)
        // Each non-null message from the page goes first to onTenantEvent as a parsed map and
        // then, as raw text, to the view model.
        val bridge = WebJavaScriptInterface { message ->
          logger.log("receive: $message")
          message?.let {
            onTenantEvent(JsonFormatHelper.parseJsonObject(it))
            viewModel.postMessage(it)
          }
        }
        addJavascriptInterface(bridge, "ReactNativeWebView")
      }

    }
    (webView?.parent as? ViewGroup)?.removeView(webView)
    parentContainer?.removeAllViews()
    parentContainer?.addView(webView)
    return inflater
  }

  final override fun onDestroy() {
    super.onDestroy()
    webView?.clearHistory()
    webView?.destroy()
    // A fragment added again builds and loads a new web view.
    webView = null
    pageLoaded = false
  }

  final override fun onResume() {
    super.onResume()

    // Loads the start URL on the first resume, after logout or destroy has reset pageLoaded, or
    // after a flagged load failure; both flags are set first so a repeat resume does not reload
    // while the page is still loading.
    if (!pageLoaded || loadFailed) {
      pageLoaded = true
      loadFailed = false
      webView?.loadUrl(initialUrl)
    }
  }
}

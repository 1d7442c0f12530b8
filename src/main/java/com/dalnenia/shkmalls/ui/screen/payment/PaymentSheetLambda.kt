/*
 * Puts three unrelated lambda bodies into one Function1 and chooses between them with the supplier
 * code that each constructor fixes. Codes 0 and 1 take a LazyListScope and add sheet items. Code 0
 * lists string-based payment methods for the WeChat card selection view model, and code 1 lists
 * saved cards and other settlement methods for the tenant view model. Code 2 takes a Context,
 * builds and sets up a WebView, puts it into the shared state and loads the URL. The five param
 * fields keep the constructor arguments untyped, and invoke() casts them back using the same code.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.logic.payment.TenantSettlementMethod
import com.dalnenia.shkmalls.share.viewmodel.payment.SelectCardWeChatViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel
import kotlinx.serialization.json.Json
import payment.CardType2

class PaymentSheetLambda : Function1<Any?, Any?> {
    // Picks which body invoke() runs: 0 and 1 fill a LazyColumn, 2 builds the WebView
    val supplier: Int
    /**
     * The first value invoke() casts back: a list state for codes 0 and 1, and the URL string for
     * code 2.
     */
    val receiver: Any?
    val param2: Any?
    val param3: Any?
    val param4: Any?
    val param5: MutableState<*>

    /**
     * Code 0 takes the method list state, the selected index (null means none selected), the view
     * model, the retry flag and a nullable error message state.
     */
    constructor(
        jsonState: State<List<String>?>,
        selectedIndex: Int?,
        viewModel: SelectCardWeChatViewModel,
        showRetry: State<Boolean>,
        error: MutableState<String?>,
    ) {
        supplier = 0
        receiver = jsonState
        param2 = selectedIndex
        param3 = viewModel
        param4 = showRetry
        param5 = error
    }

    /**
     * Code 1 takes the saved-card list state, the selection state, the view model, the
     * other-methods state and a boolean error state.
     */
    constructor(
        jsonState: State<List<CardPayment_Card>?>,
        webViewState: State<List<String>?>,
        viewModel: TenantSelectPaymentViewModel,
        json: State<List<TenantSettlementMethod.Other>?>,
        error: MutableState<Boolean>,
    ) {
        supplier = 1
        receiver = jsonState
        param2 = webViewState
        param3 = viewModel
        param4 = json
        param5 = error
    }

    /**
     * Code 2 goes by the assignments, not the parameter names: json is the URL, jsonState is the
     * Json, webViewState is the NavController, viewModel is the card type and error is the state
     * that receives the WebView.
     */
    constructor(
        jsonState: Json,
        webViewState: NavController,
        viewModel: CardType2,
        json: String,
        error: MutableState<WebView?>,
    ) {
        supplier = 2
        receiver = json
        param2 = jsonState
        param3 = webViewState
        param4 = viewModel
        param5 = error
    }

    /**
     * p1 must be a LazyListScope for codes 0 and 1 and a Context for code 2. The casts line up
     * because one constructor sets supplier and all fields together, and none of them change
     * afterwards. Any code other than 0 or 1 falls through to the WebView branch.
     */
    override fun invoke(p1: Any?): Any? {
        when(supplier){
            0 -> {
                val listState: State<List<String>?> = receiver as State<List<String>?>
                val selectedIndex: Int? = param2 as Int?
                val viewModel: SelectCardWeChatViewModel = param3 as SelectCardWeChatViewModel
                val showRetry: State<Boolean> = param4 as State<Boolean>
                val error: MutableState<String?> = param5 as MutableState<String?>
                val scope: LazyListScope = p1 as LazyListScope
                // Items are added in this order: header, method rows or the empty placeholder,
                // footer, and then, if needed, the loading and retry rows.
                scope.item { SelectPaymentMethodBottomSheetHeader() }
                val list: List<String>? = listState.value
                // A null list and an empty list both show the empty placeholder instead of method
                // rows.
                if (!list.isNullOrEmpty()) {
                    // Each row gets the whole list and its own index instead of the element, plus
                    // the selected index so it can tell whether it is the chosen one.
                    scope.itemsIndexed(list)
                    { index, _ ->
                        SelectPaymentMethodBottomSheetItem(
                            list,
                            index,
                            selectedIndex,
                            viewModel
                        )
                    }
                } else {
                    scope.item { SelectPaymentMethodBottomSheetEmpty() }
                }
                scope.item { SelectPaymentMethodBottomSheetFooter(viewModel) }
                // The loading and retry rows are added only while showRetry is true, and the retry
                // row gets the error message state.
                if (showRetry.value){
                    scope.item { SelectPaymentMethodBottomSheetLoading() }
                    scope.item {
                        SelectPaymentMethodBottomSheetRetry(
                            viewModel,
                            error
                        )
                    }
                }
                // The list branches return Unit; only code 2 returns a value.
                return Unit
            }
            1 -> {
                val cardsState: State<List<CardPayment_Card>?> =
                    receiver as State<List<CardPayment_Card>?>
                val selectionState: State<List<String>?> = param2 as State<List<String>?>
                val viewModel: TenantSelectPaymentViewModel =
                    param3 as TenantSelectPaymentViewModel
                val othersState: State<List<TenantSettlementMethod.Other>?> =
                    param4 as State<List<TenantSettlementMethod.Other>?>
                val error: MutableState<Boolean> = param5 as MutableState<Boolean>
                val scope: LazyListScope = p1 as LazyListScope
                val cards: List<CardPayment_Card>? = cardsState.value
                // A null card list skips the whole card section, including the add-card row. An
                // empty list shows the empty header and body and still offers the add-card row.
                if (cards != null) {
                    if (cards.isNotEmpty()) {
                        scope.item { TenantPaymentCardsHeader() }
                        // Card ids are used as item keys, so they must be unique within the list,
                        // because lazy lists reject duplicate keys.
                        scope.items(cards, key = { card -> card.id })
                        { card ->
                            TenantPaymentCardItem(
                                card,
                                viewModel,
                                selectionState
                            )
                        }
                    } else {
                        scope.item { TenantPaymentEmptyHeader() }
                        scope.item { TenantPaymentEmptyBody() }
                    }
                    scope.item { TenantPaymentAddCard(viewModel) }
                }
                val otherList: List<TenantSettlementMethod.Other>? = othersState.value
                // A null other-methods list leaves the section out; an empty list still shows its
                // header with no rows.
                if (otherList != null) {
                    scope.item { TenantPaymentOtherHeader() }
                    // Each other method gets its own item and shares the same error and selection
                    // states with the rest.
                    for (other in otherList) {
                        scope.item {
                            TenantPaymentOtherItem(
                                other,
                                viewModel,
                                error,
                                selectionState
                            )
                        }
                    }
                }
                return Unit
            }
            else -> {
                val url: String = receiver as String
                val json: Json = param2 as Json
                val navController: NavController = param3 as NavController
                val cardType: CardType2 = param4 as CardType2
                val webViewState: MutableState<WebView?> = param5 as MutableState<WebView?>
                // A new WebView is built on every call and stored in the state before the page
                // starts loading.
                val webView: WebView = WebView(p1 as Context)
                webViewState.value = webView
                webView.alpha = 0.99f
                // -1 is MATCH_PARENT, so the view fills its parent in both directions.
                webView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                val settings: WebSettings = webView.getSettings()
                // JavaScript and DOM storage are turned on for the page, and the wide viewport
                // setting lets the page's viewport meta tag decide the layout width.
                settings.setJavaScriptEnabled(true)
                settings.setDomStorageEnabled(true)
                settings.setUseWideViewPort(true)
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // passing it to another app.
                webView.setWebViewClient(WebViewClient())
                webView.setWebChromeClient(BindCardInAppBrowserWebChromeClient(json, navController, cardType))
                webView.loadUrl(url)
                // Hands the configured WebView back to the caller.
                return webView
            }
        }
    }
}

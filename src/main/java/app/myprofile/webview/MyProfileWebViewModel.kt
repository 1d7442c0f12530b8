/*
 * Turns messages from logic.eventChannel into Event2 requests passed to navigate, links opened
 * through LinkNavigator, or calls on logic. Most subscriptions pair a type filter flow with a name
 * filter flow. For example, CopyMessageFlow keeps ExtendedEvent values, and CopyFlow then keeps
 * only those named "copy" before the block runs. Fetch errors and refresh-token errors use their
 * own type filters instead. Every subscription is handed to X1_2.t with the scope from
 * viewScopeHolderProperty.
 */
package app.myprofile.webview

import Gf.S_2
import Gf.T_2
import app.bridge.event.UserWebBridgeViewModel
import app.bridge.event.WebEvent
import app.errors.FrontEndException
import app.errors.WritePaymentStatus
import app.flow2.TextUtils
import app.imaging.Coroutines
import app.imaging.extractScope
import app.links.FeatureFlags
import app.links.LinkNavigator
import app.links.RewardsLinkHelper
import app.reward3.RewardStatusProvider
import app.viewmodel3.handleBridgeError
import bridge.BridgeRequest
import com.google.android.gms.internal.measurement.X1_2
import x4.e_2

class MyProfileWebViewModel : UserWebBridgeViewModel<MyProfileWebViewModel.Event2>(), RewardStatusProvider {
    init {
        // Tab bar: only a real Boolean display param is used; a missing value, or a string such as
        // "true", fails the as? cast and nothing is sent.
        X1_2.t(Coroutines.launchFlow(TabBarActionFlow(
            BridgeMessageFlow(logic.eventChannel)), block = {
            val display = it.params["display"] as? Boolean
            if (display != null) {
                navigate(MyProfileWebViewModel.Event2.TabBarActionEvent(display))
            }
        }), viewScopeHolderProperty.extractScope())
        // Copy: any non-null content is turned into text with toString, so a number 42 yields
        // CopyEvent("42"); a missing key sends nothing.
        X1_2.t(Coroutines.launchFlow(CopyFlow(
            CopyMessageFlow(logic.eventChannel)), block = {
            val content = it.params["content"]?.toString()
            if (content != null) {
                navigate(MyProfileWebViewModel.Event2.CopyEvent(content))
            }
        }), viewScopeHolderProperty.extractScope())
        // Deeplink: the link is opened directly through LinkNavigator rather than passed to
        // navigate; a missing deeplink param does nothing.
        X1_2.t(Coroutines.launchFlow(DeeplinkFlow(
            DeeplinkMessageFlow(logic.eventChannel)), block = {
            val deeplink = it.params["deeplink"]?.toString()
            if (deeplink != null) {
                LinkNavigator.openLink(deeplink)
            }
        }), viewScopeHolderProperty.extractScope())
        // Refresh-token errors: the chain starts with a launchFlow whose block calls
        // logic.refreshNews, and settingsFlow and logoutFlow each wrap the previous T_2 with one
        // more block.
        var refreshFlow: T_2<WebEvent.OnRefreshTokenError> = Coroutines.launchFlow(RefreshTokenFlow(S_2(logic.eventChannel)), block = {
            logic.refreshNews()
        })
        var settingsFlow: T_2<WebEvent.OnRefreshTokenError> = T_2(refreshFlow) { logic.updateSettings() }
        var logoutFlow: T_2<WebEvent.OnRefreshTokenError> = T_2(settingsFlow) {
            scopeType.addTag()
            navigate(MyProfileWebViewModel.Event2.LoginOutCompleteEvent)
        }
        // Only the outermost wrapper, logoutFlow, is subscribed here, through X1_2.q with
        // getIoRepository; refreshFlow and settingsFlow are not passed to X1_2.t on their own.
        X1_2.t(X1_2.q(logoutFlow, getIoRepository()), viewScopeHolderProperty.extractScope())

        // Fetch errors: unlike the other subscriptions, this one is built with T_2 directly
        // instead of Coroutines.launchFlow. Its block tags scopeType and reports the event's
        // traceId and errorCode through OnErrorEvent.
        X1_2.t(
            T_2(ErrorFlow(S_2(logic.eventChannel))) {
                scopeType.addTag()
                navigate(MyProfileWebViewModel.Event2.OnErrorEvent((it.traceId), (it.errorCode as List<String>?)))
            }, viewScopeHolderProperty.extractScope())

        // Navigation: messages pass through X1_2.i with 300L before the block runs, and the
        // onError lambda hands whatever it receives to handleBridgeError.
        X1_2.t(Coroutines.launchFlow(X1_2.i(NavigationFlow(
            NavigationMessageFlow(logic.eventChannel)), 300L), onError = { handleBridgeError(it) }, block = {
            val direct: Any? = it.params["directTo"]
            when {
                // directTo is compared as Any? with ==, so only an exact String match selects a
                // branch. A missing, misspelled or non-String value falls to else and throws
                // FrontEndException with UseCaseGenericError1002.
                direct == "setting" -> navigate(MyProfileWebViewModel.Event2.SettingEvent)
                direct == "pointHistory" -> navigate(MyProfileWebViewModel.Event2.PointHistoryEvent)
                direct == "pointTips" -> navigate(MyProfileWebViewModel.Event2.PointTipsEvent)
                // pointUse requires entrance to be a String; if it is missing or of another type,
                // FrontEndException with WritePaymentCode1001 is thrown before navigate is called.
                direct == "pointUse" -> {
                    navigate(
                        MyProfileWebViewModel.Event2.PointUseEvent(
                            it.params["entrance"] as? String ?: throw FrontEndException(
                                "pointUse missing param entrance", WritePaymentStatus.WritePaymentCode1001
                            )
                        )
                    )
                }
                // When FeatureFlags.isDisplayEnabled is true, the coupon list link is opened; when
                // it is false, navigate receives MyRewardEvent instead.
                direct == "myReward" -> {
                    if (FeatureFlags.isDisplayEnabled) {
                        LinkNavigator.openLink(RewardsLinkHelper.getCouponListLink())
                    } else {
                        navigate(MyProfileWebViewModel.Event2.MyRewardEvent)
                    }
                }
                direct == "myWallet" -> navigate(MyProfileWebViewModel.Event2.MyWalletEvent)
                direct == "myVehicle" -> navigate(MyProfileWebViewModel.Event2.MyVehicleEvent)
                // Bookmark follows the same flag. When it is set, the parsed base address is cast
                // to e_2.a_2, a is called with the favorite path and e on the result, and the
                // resulting string is passed through wrapWithMallLink and opened.
                direct == "myBookmark" -> {
                    if (FeatureFlags.isDisplayEnabled) {
                        LinkNavigator.openLink(RewardsLinkHelper.wrapWithMallLink((TextUtils.parseUrl(
                            "https://rewards.example") as e_2.a_2).apply {
                            a("a/vendor/activity/favorite")
                        }.e().toString()))
                    } else {
                        navigate(MyProfileWebViewModel.Event2.MyBookmarkEvent)
                    }
                }
                direct == "telneRa" -> navigate(MyProfileWebViewModel.Event2.TelneRaEvent)
                // partnerAccountId may arrive as any Number and is truncated by toInt, so 12.0
                // gives 12 and 3.9 gives 3; a missing or non-numeric value throws
                // FrontEndException with WritePaymentCode1001.
                direct == "partnerDetail" -> {
                    navigate(
                        MyProfileWebViewModel.Event2.PartnerDetailEvent(
                            (it.params["partnerAccountId"] as? Number ?: throw FrontEndException(
                                "partnerDetail missing param partnerAccountId", WritePaymentStatus.WritePaymentCode1001
                            )).toInt()
                        )
                    )
                }
                // orderList opens its mall link whatever FeatureFlags.isDisplayEnabled says,
                // unlike myReward and myBookmark, which fall back to navigate events.
                direct == "orderList" -> {
                    LinkNavigator.openLink(RewardsLinkHelper.wrapWithMallLink((TextUtils.parseUrl(
                        "https://rewards.example") as e_2.a_2).apply {
                        a("a/vendor/activity/orderList")
                    }.e().toString()))
                }
                else -> throw FrontEndException("My profile unexpected navigation intent", WritePaymentStatus.UseCaseGenericError1002)
            }
        }), viewScopeHolderProperty.extractScope())

    }

    /**
     * Requests this model passes to navigate. The data classes override toString to drop the Event
     * suffix, so PointUseEvent("home") prints PointUse(entrance=home). The objects pair type-based
     * equals with a fixed hashCode, so equal values always hash alike.
     */
    sealed interface Event2 : BridgeRequest {

        data class PointUseEvent(
                val entrance: String
        ) : app.myprofile.webview.MyProfileWebViewModel.Event2 {
            override fun toString(): String {
                return "PointUse(entrance=$entrance)"
            }
        }

        data class TabBarActionEvent(
                val display: Boolean
        ) : app.myprofile.webview.MyProfileWebViewModel.Event2 {
            override fun toString(): String {
                return "TabBarAction(display=$display)"
            }
        }

        data class PartnerDetailEvent(
                val partnerAccountId: Int
        ) : app.myprofile.webview.MyProfileWebViewModel.Event2 {
            override fun toString(): String {
                return "PartnerDetail(partnerAccountId=$partnerAccountId)"
            }
        }

        data class CopyEvent(
                val content: String
        ) : app.myprofile.webview.MyProfileWebViewModel.Event2 {
            override fun toString(): String {
                return "Copy(content=$content)"
            }
        }

        data class EvCouponEvent(
                val link: String?
        ) : app.myprofile.webview.MyProfileWebViewModel.Event2 {
            override fun toString(): String {
                return "EvCoupon(link=$link)"
            }
        }

        object PointHistoryEvent : app.myprofile.webview.MyProfileWebViewModel.Event2 {
            override fun equals(other: Any?): Boolean = other is PointHistoryEvent

            override fun hashCode(): Int = -182423028

            override fun toString(): String {
                return "PointHistory"
            }
        }

        object MyRewardEvent : app.myprofile.webview.MyProfileWebViewModel.Event2 {
            override fun equals(other: Any?): Boolean = other is MyRewardEvent

            override fun hashCode(): Int = -216934109

            override fun toString(): String {
                return "MyReward"
            }
        }

        data class OnErrorEvent(
                val traceId: String?, val errorCode: List<String>?
        ) : app.myprofile.webview.MyProfileWebViewModel.Event2 {
            override fun toString(): String {
                return "OnError(traceId=$traceId, errorCode=$errorCode)"
            }
        }

        object MyVehicleEvent : app.myprofile.webview.MyProfileWebViewModel.Event2 {
            override fun equals(other: Any?): Boolean = other is MyVehicleEvent

            override fun hashCode(): Int = 1106396088

            override fun toString(): String {
                return "MyVehicle"
            }
        }

        object TelneRaEvent : app.myprofile.webview.MyProfileWebViewModel.Event2 {
            override fun equals(other: Any?): Boolean = other is TelneRaEvent

            override fun hashCode(): Int = -1338497890

            override fun toString(): String {
                return "TelneRa"
            }
        }

        object PointTipsEvent : app.myprofile.webview.MyProfileWebViewModel.Event2 {
            override fun equals(other: Any?): Boolean = other is PointTipsEvent

            override fun hashCode(): Int = -318408512

            override fun toString(): String {
                return "PointTips"
            }
        }

        object MyWalletEvent : app.myprofile.webview.MyProfileWebViewModel.Event2 {
            override fun equals(other: Any?): Boolean = other is MyWalletEvent

            override fun hashCode(): Int = -77799955

            override fun toString(): String {
                return "MyWallet"
            }
        }

        object LoginOutCompleteEvent : app.myprofile.webview.MyProfileWebViewModel.Event2 {
            override fun equals(other: Any?): Boolean = other is LoginOutCompleteEvent

            override fun hashCode(): Int = -1165157210

            override fun toString(): String {
                return "LoginOutComplete"
            }
        }

        object MyBookmarkEvent : app.myprofile.webview.MyProfileWebViewModel.Event2 {
            override fun equals(other: Any?): Boolean = other is MyBookmarkEvent

            override fun hashCode(): Int = -70286806

            override fun toString(): String {
                return "MyBookmark"
            }
        }

        object SettingEvent : app.myprofile.webview.MyProfileWebViewModel.Event2 {
            override fun equals(other: Any?): Boolean = other is SettingEvent

            override fun hashCode(): Int = -903165912

            override fun toString(): String {
                return "Setting"
            }
        }
    }
    /**
     * Reports enabled exactly when RewardStatusHelper.isGuest returns true.
     */
    override fun isEnabled() = RewardStatusProvider.RewardStatusHelper.isGuest()

}

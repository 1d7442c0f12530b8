/*
 * Adapts a single two-argument callable to a set of unrelated callbacks. The constructor's kind
 * chooses which branch invoke runs, and target holds the object that branch acts on. Each branch
 * casts both arguments and target to the types it expects, so pairing the wrong kind with the
 * wrong target fails with ClassCastException when the callback is called, not when the adapter is
 * built. Branches turn UI and lifecycle signals into view-model inputs, pass header name/value
 * lists on, report file-copy errors, or check a coroutine context element against a collecting
 * context. Only the two constructor values are kept between calls.
 */
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.function.ComposableFunction2
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.PrivoRoByPointViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.PrivoRoByPointViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel
import io.ktor.client.engine.h_2
import io.ktor.http.URLBuilder
import io.ktor.util.y_2
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.io.OnErrorAction
import kotlin.io.m
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.p_2
import kotlinx.coroutines.internal.x_2
import http.DerivedStateLambda

/**
 * The kind value is fixed for the object's lifetime, so one instance always follows the same
 * branch; kinds outside 0 to 10 all take the final branch.
 */
class ViewModelLambdaAdapter(val target: Any, val kind: Int) : ComposableFunction2 {

    /**
     * Returns the result of the chosen branch; branches that only cause side effects return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as SaverScope
                val state = p2 as MutableState<Any?>
                // Passes the saver, scope and state straight to SavedStateHandleSaverKt.b and
                // returns whatever that call returns.
                SavedStateHandleSaverKt.b(target as Saver<Any, Any>, scope, state)
            }
            1 -> {
                val change = p1 as PointerInputChange
                val totalDx = p2 as Float
                // The pointer change is consumed before the offset is stored, so other handlers
                // looking at the same change see it as already handled.
                change.consume()
                (target as Ref.FloatRef).element = totalDx
                Unit
            }
            2 -> {
                // Forwards the id and rate id unchanged as a SelectRedeemHours input; no range or
                // null check is done here.
                val id = p1 as String
                val parkingRateId = p2 as Int
                (target as PrivoRoByPointViewModelImpl).createInput(
                    PrivoRoByPointViewModel.RedeemFreeParkingByPointInput.SelectRedeemHours(
                        id,
                        parkingRateId
                    )
                )
            }
            3 -> {
                val owner = p1 as LifecycleOwner
                val event = p2 as Lifecycle.Event
                val viewModel = target as MemberQRcodeViewModel

                // Only resume and pause send input: ON_RESUME sends AutoFetchIPEResult(true) and
                // ON_PAUSE sends false, and every other lifecycle event is ignored.
                when (event) {
                    Lifecycle.Event.ON_RESUME -> viewModel.createInput(MemberQRcodeViewModel.MemberQRcodeInput.AutoFetchIPEResult(true))
                    Lifecycle.Event.ON_PAUSE -> viewModel.createInput(MemberQRcodeViewModel.MemberQRcodeInput.AutoFetchIPEResult(false))
                    else -> {}
                }
                Unit
            }
            4 -> {
                val latitude = p1 as Double
                val longitude = p2 as Double
                // The coordinates are printed to standard output on every call, before the fetch
                // input is sent.
                println("fetchNearBy - latitude $latitude - longitude $longitude")
                (target as RestaurantTicketViewModel).createInput(
                    RestaurantTicketViewModel.RestaurantTicketEvent.FetchRestaurant(
                        latitude,
                        longitude
                    )
                )
            }
            5 -> {
                val id = p1 as Int
                val brandMallType = p2 as ProviderType
                // Only Brand providers produce a ClickBrandDetail input; a Mall provider returns
                // Unit and changes nothing.
                when (brandMallType) {
                    is ProviderType.Brand -> (target as RewardListViewModelImpl).createInput(RewardListViewModel.RewardListInput.ClickBrandDetail(id))
                    is ProviderType.Mall -> {}
                }
                Unit
            }
            6 -> {
                val id = p1 as Int
                val brandMallType = p2 as ProviderType
                // Same rule as kind 5, but it targets the search view model: Brand ids are
                // forwarded and Mall is ignored.
                when (brandMallType) {
                    is ProviderType.Brand -> (target as RewardSearchingViewModelImpl).createInput(RewardSearchingViewModel.SearchRewardsInput.ClickBrandDetail(id))
                    is ProviderType.Mall -> {}
                }
                Unit
            }
            7 -> {
                val key = p1 as String
                // Values for one header name come in as a list, and each is passed on to the
                // ComposableFunction2 held in target.
                val values = p2 as List<String>
                // These headers are not forwarded at all
                if (DerivedStateLambda.skippedHeader == key) {
                    return Unit
                }
                if (DerivedStateLambda.otherSkippedHeader == key) {
                    return Unit
                }
                // These headers are forwarded once per value instead of being merged
                if (key in h_2.a) {
                    // Headers listed in h_2.a get one target call per value, so ["a","b"] makes
                    // two calls, with "a" and then "b".
                    for (value in values) {
                        (target as ComposableFunction2).invoke(key, value)
                    }
                    return Unit
                }
                // Every other header is merged into one call: ["a","b"] becomes "a; b" for the
                // semicolon-joined header and "a,b" for the rest, and an empty list gives "".
                val separator =
                    if (DerivedStateLambda.semicolonJoinedHeader == key) {
                        "; "
                    } else {
                        ","
                    }
                (target as ComposableFunction2).invoke(
                    key,
                    values.joinToString(separator)
                )
                Unit
            }
            // Hands the name and value list to y_2.d and returns its result.
            8 -> (target as y_2).d(p1 as String, p2 as List<String>)
            9 -> {
                val file = p1 as File
                val exception = p2 as IOException

                val onCopyException = target as ComposableFunction2
                // The error handler in target decides what happens: any answer other than
                // OnErrorAction.TERMINATE returns Unit, so the caller can go on.
                if (onCopyException.invoke(file, exception) == OnErrorAction.TERMINATE) {
                    // Throwing here stops the caller at the file that failed.
                    throw m(file)
                }
                Unit
            }
            10 -> {
                val countState = p1 as Int
                val element = p2 as CoroutineContext.Element
                // countState is a running count that this branch updates from one context element,
                // checked against the same key in the context held by target.
                val key = element.key
                val collectContext = (target as p_2).l
                val previousContext = collectContext[key]
                // Job elements need a parent walk, because an emission made from a nested job of
                // the collecting coroutine still counts as the same coroutine.
                if (key === Job.Key) {
                    val collectJob = previousContext as Job?
                    var emissionParentJob = element as Job?
                    // Walk up through scoped coroutines until the collecting job (or a non-scoped one) is reached
                    while (true) {
                        if (emissionParentJob == null) {
                            break
                        }
                        // The walk stops at the collecting job or at the first job that is not an
                        // x_2; only x_2 jobs are stepped through to their parent.
                        if (emissionParentJob === collectJob || emissionParentJob !is x_2) {
                            break
                        }
                        // Reads the job's parent handle through JobSupport.b; if there is no
                        // handle the walk ends at null.
                        emissionParentJob = (JobSupport.b.get(emissionParentJob) as ChildHandle?)?.parent
                    }
                    // The walk must end exactly at the collecting job; for example, a job from
                    // another coroutine ends somewhere else and fails with this error.
                    if (emissionParentJob !== collectJob) {
                        error(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $emissionParentJob, expected child of $collectJob.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A matching Job adds one only when the collecting context has a job; when
                    // both are null the count stays the same.
                    if (collectJob != null) countState + 1 else countState
                } else {
                    // Any other element must be the same instance as in the collecting context; a
                    // match adds one.
                    if (element !== previousContext) {
                        // A mismatch sets Int.MIN_VALUE, so the count stays far below zero even
                        // after later additions of one (for example MIN_VALUE + 2).
                        Int.MIN_VALUE
                    } else {
                        countState + 1
                    }
                }
            }
            else -> {
                // Hands the name and values to the i.d call on the URLBuilder in target and
                // returns its result.
                val key = p1 as String
                val values = p2 as List<String>
                (target as URLBuilder).i.d(key, values)
            }
        }
    }
}

/*
 * Turns navigation requests into FragmentNavigation events on one shared flow, which some
 * collector outside this object acts on. Each public suspend function wraps its arguments into one
 * variant (main, host, previous, IAM or tenant web page) and emits it. The flow has no replay and
 * no buffer. With no subscriber, an emitted event is simply dropped. Otherwise emit suspends until
 * every current subscriber has taken it. The object also exposes a mutable extras map that it
 * never reads or clears itself.
 */
package com.dalnenia.shkmalls.utils

import android.os.Bundle
import androidx.collection.ArrayMap
import kotlinx.coroutines.flow.MutableSharedFlow
import model.parking.MainDestination
import org.koin.core.component.KoinComponent

object FragmentNavigator : KoinComponent {

    val extras = ArrayMap<String, Any?>()

    val navigationEvents = MutableSharedFlow<FragmentNavigation>()

    /**
     * The extras parameter is a Bundle and shadows the shared extras map inside this function.
     */
    suspend fun navigateToMain(
        fragment: FragmentTag,
        args: MainDestination? = null,
        extras: Bundle? = null
    ) = emitMainFragment(fragment, args, extras)


    /**
     * The event's constructor takes extras before args, the reverse of this function's parameter
     * order.
     */
    private suspend fun emitMainFragment(
        fragment: FragmentTag,
        args: MainDestination? = null,
        extras: Bundle? = null
    ) = navigationEvents.emit(
        FragmentNavigation.MainFragment(fragment, extras, args)
    )

    suspend fun navigateToHost(fragment: FragmentTag, type: NavHostType, extras: Bundle? = null) =
        navigationEvents.emit(FragmentNavigation.HostFragment(type, fragment, extras))

    /**
     * Wraps the route string in NavHostType.Route, so callers need not build the host type
     * themselves.
     */
    suspend fun navigateToHostRoute(fragment: FragmentTag, route: String, extras: Bundle? = null) =
        navigationEvents.emit(FragmentNavigation.HostFragment(NavHostType.Route(route), fragment, extras))


    suspend fun navigateToPrevious(previousDestination: FragmentTag, previousArgs: Bundle? = null) =
        emitPreviousFragment(previousDestination, previousArgs)

    private suspend fun emitPreviousFragment(previousDestination: FragmentTag, extras: Bundle?) =
        navigationEvents.emit(FragmentNavigation.PreviousFragment(previousDestination,extras))

    suspend fun navigateToIAM(fragment: FragmentTag, args: Bundle? = null) =
        emitIamFragment(fragment, args)

    private suspend fun emitIamFragment(fragment: FragmentTag, args: Bundle? = null) =
        navigationEvents.emit(
            FragmentNavigation.IAMFragment(fragment, args)
        )

    /**
     * isReplace is passed last to the event, after the url, tag and args.
     */
    suspend fun navigateToPrineTec(url: String, isReplace: Boolean, fragment: FragmentTag, args: Bundle? = null) =
        navigationEvents.emit(
            FragmentNavigation.TenantDetailWebFragment(
                url,
                fragment,
                args,
                isReplace
            )
        )
}

/*
 * Runs the side effects of the favourite-mall screen. run() launches three long-lived collectors
 * on the given scope, then sends a single FetchMalls intent. One collector copies blockLoadState
 * into selectedMall. The other two each collect the dismissal flow on their own: one stores every
 * dismissal in dismissalState, the other navigates on Dismiss and then clears that state.
 */
package app.list

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.config3.EntranceType
import app.favour.MallListViewModel
import app.favour.MallListViewModel.MallListDismissal
import app.favour.MallListViewModel.MallListIntent
import app.ui.base.BlockLoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class FavouriteMallEffects(
    private val scope: CoroutineScope,
    private val isOnboarding: Boolean,
    private val viewModel: MallListViewModel,
    private val entranceType: EntranceType?,
    private val selectedMall: MutableState<BlockLoadState?>,
    private val dismissalState: MutableState<MallListDismissal?>,
    private val onSelectedFavMallInOnboarding: () -> Unit,
    private val navController: NavController
) {
    /**
     * launch returns without waiting, so the FetchMalls intent below is sent without waiting for
     * the collectors to subscribe. run() finishes while the collectors keep running on scope until
     * it is cancelled.
     */
    suspend fun run() {
        scope.launch { LoadSelectedMall(selectedMall, viewModel).run() }
        scope.launch { ObserveEffects(viewModel, dismissalState).run() }
        scope.launch {
            HandleDismissEffect(
                viewModel,
                isOnboarding,
                onSelectedFavMallInOnboarding,
                navController,
                dismissalState
            ).run()
        }
        // One fetch is sent: for entranceType when it is given, otherwise for onboarding or
        // home.
        val navigationEntryType = if (isOnboarding) EntranceType.Onboarding else EntranceType.Home
        // Example: isOnboarding true with entranceType null sends FetchMalls(Onboarding). A
        // non-null entranceType such as Home is sent as is, whatever isOnboarding says.
        if (entranceType == null) viewModel.handleInput(MallListIntent.FetchMalls(navigationEntryType))
        if (entranceType != null) {
            viewModel.handleInput(MallListIntent.FetchMalls(entranceType))
        }
    }

    /**
     * Mirrors the view model's blockLoadState into the screen's selectedMall state.
     */
    private class LoadSelectedMall(
        private val selectedMall: MutableState<BlockLoadState?>,
        private val viewModel: MallListViewModel
    ) {
        suspend fun run() {
            // collect suspends this coroutine until the flow completes or the scope is cancelled.
            viewModel.blockLoadState.collect(LoadSelectedMallCollector(selectedMall))
        }

        /**
         * Stores every emitted value in the given state.
         */
        private class LoadSelectedMallCollector(
            private val selectedMall: MutableState<BlockLoadState?>
        ) : FlowCollector<BlockLoadState?> {

            /**
             * Null values are stored as well, which clears the selection.
             */
            override suspend fun emit(value: BlockLoadState?) {
                selectedMall.value = value
            }
        }
    }

    /**
     * Keeps the most recent dismissal in dismissalState; it does not navigate.
     */
    class ObserveEffects(
        private val viewModel: MallListViewModel,
        private val dismissalState: MutableState<MallListDismissal?>
    ) {
        suspend fun run() {
            viewModel.dismissal.collect(ObserveEffectsCollector(dismissalState))
        }

        private class ObserveEffectsCollector(
            private val dismissalState: MutableState<MallListDismissal?>,
        ) : FlowCollector<MallListDismissal> {
            /**
             * Each emission overwrites the previous value, so only the latest dismissal is kept.
             */
            override suspend fun emit(value: MallListDismissal) {
                dismissalState.value = value
            }
        }
    }

    /**
     * Performs the navigation for each dismissal, using its own subscription to the dismissal
     * flow.
     */
    class HandleDismissEffect(
        private val viewModel: MallListViewModel,
        private val isOnboarding: Boolean,
        private val onSelectedFavMallInOnboarding: () -> Unit,
        private val navController: NavController,
        private val dismissalState: MutableState<MallListDismissal?>
    ) {
        suspend fun run() {
            viewModel.dismissal.collect(HandleDismissEffectCollector(isOnboarding, onSelectedFavMallInOnboarding, navController, dismissalState))
        }

        private class HandleDismissEffectCollector(
            private val isOnboarding: Boolean,
            private val onSelectedFavMallInOnboarding: () -> Unit,
            private val navController: NavController,
            private val dismissalState: MutableState<MallListDismissal?>,
        ) : FlowCollector<MallListDismissal> {
            /**
             * Only Dismiss is acted on; because when is used as a statement, other subtypes pass
             * through without effect.
             */
            override suspend fun emit(value: MallListDismissal) {
                when (value) {
                    is MallListDismissal.Dismiss -> {
                        // In onboarding the caller's callback moves the flow on; otherwise this
                        // screen is popped off the back stack.
                        if (isOnboarding) {
                            onSelectedFavMallInOnboarding()
                        } else {
                            navController.popBackStack()
                        }
                        // Cleared after navigating, so a null value means no dismissal is pending.
                        dismissalState.value = null
                    }
                }
            }
        }
    }
}

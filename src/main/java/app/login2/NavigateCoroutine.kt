package app.login2

import Df.CoroutineScope

// Sends the navigation target to the view model's navigation events.
class NavigateCoroutine(
	private val viewModel: LoginViewModelImpl,
	private val event: LoginContract.Destination
) : suspend (CoroutineScope) -> Unit {
	/**
	 * The destination is fixed at construction, so every invocation emits that same destination.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel._navigationEvents.emit(event);
	}
}

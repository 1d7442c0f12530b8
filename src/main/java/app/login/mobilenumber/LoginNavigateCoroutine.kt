/*
 * Sends the home destination navigation event through the view model's navigate channel.
 */
package app.login.mobilenumber

suspend fun LoginNavigateCoroutine(viewModel: LoginMobileNumberViewModelImpl) {
    viewModel.navigateChannel.emit(HomeEvent.Navigation.Destination)
}

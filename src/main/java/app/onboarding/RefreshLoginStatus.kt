/*
 * Hands a login status refresh to the refreshAll method of the view model's user repository.
 */
package app.onboarding

class RefreshLoginStatus(private val logic: StartupViewModel) {

    suspend operator fun invoke() {
        logic.userRepository.value.refreshAll()
    }
}

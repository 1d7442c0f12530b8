/*
 * Suspending helper that publishes a password event on successEvents.
 */
package app.resetpassword

suspend fun ResetPasswordViewModel.navigateStep(event: PasswordViewModel.PasswordEvent) = successEvents.emit(event)

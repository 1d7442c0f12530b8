/*
 * Suspending helper that forwards a password input event into passwordInput.
 */
package app.resetpassword

suspend fun ResetPasswordViewModel.createInputFirstStep(passwordInputEvent: PasswordViewModel.PasswordInput) = passwordInput.emit(passwordInputEvent)

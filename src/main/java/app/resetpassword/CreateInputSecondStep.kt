/*
 * Suspending helper that forwards an old-password input event into oldPasswordInput.
 */
package app.resetpassword

suspend fun ResetPasswordViewModel.createInputSecondStep(oldPasswordInputEvent: PasswordViewModel.PasswordInput) = oldPasswordInput.emit(oldPasswordInputEvent)

package payment

/**
 * State of the payment password field: the user is typing, or the server refused the password.
 */
sealed interface WidgetState {
    object Typing : WidgetState
    object InvalidPassword : WidgetState
}

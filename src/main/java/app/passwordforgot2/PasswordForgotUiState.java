/*
 * Declares no members, so it behaves exactly like PasswordForgotScopeComponent under its own type.
 */
package app.passwordforgot2;

import app.iam.PasswordForgotScopeComponent;

public final class PasswordForgotUiState extends PasswordForgotScopeComponent {

}

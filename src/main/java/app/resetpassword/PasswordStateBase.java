/*
 * An empty abstract BaseKmmViewModel subclass that adds no members of its own.
 */
package app.resetpassword;

import app.viewmodel3.BaseKmmViewModel;

abstract public class PasswordStateBase extends BaseKmmViewModel {
}

/*
 * Defines the password view model contract and the messages around it: PasswordInput values go in,
 * PasswordEvent values come out, and PasswordState values are what getSubmitState takes.
 * Subclasses supply the flows through the abstract getters; input is the only one typed as a
 * MutableStateFlow, and submit state is typed as a FlowCollector rather than a readable flow. The
 * three input classes that carry text pair a password with an isFocus flag and compare by both.
 */
package app.resetpassword;

import flow.Flow;
import flow.FlowCollector;
import flow.MutableStateFlow;
import flow.StateFlow;

import app.viewmodel3.BaseKmmViewModel;

import intrinsics.Intrinsics;

import bridge.BlockLoadState;
import bridge.BridgeInput;
import bridge.BridgeRequest;

public abstract class PasswordViewModel extends BaseKmmViewModel {

	/**
	 * Outgoing messages; each variant has no fields and a shared instance.
	 */
	public static interface PasswordEvent extends BridgeRequest {

		public static final class PasswordSavedEvent implements PasswordEvent {
			public static final PasswordSavedEvent instance = new PasswordSavedEvent();
		}

		public static final class ShowErrorEvent implements PasswordEvent {
			public static final ShowErrorEvent instance = new ShowErrorEvent();
		}

		public static final class NavigateBackEvent implements PasswordEvent {
			public static final NavigateBackEvent instance = new NavigateBackEvent();
		}
	}

	/**
	 * Extends BlockLoadState; DefaultPasswordState is the only variant declared here.
	 */
	public static interface PasswordState extends BlockLoadState {

		public static final class DefaultPasswordState implements PasswordState {
			public static final DefaultPasswordState instance = new DefaultPasswordState();
		}
	}

	/**
	 * Incoming messages: three carry a password and isFocus, while ClearInput and SubmitInput
	 * carry nothing.
	 */
	public static interface PasswordInput extends BridgeInput {

		public static final class ReEnterPassword implements PasswordInput {

			@Override
			public String toString() {
				return "ReEnterPassword(password=" + this.password + ", isFocus=" + this.isFocus + ')';
			}

			@Override
			public int hashCode() {
				// For password "ab" with isFocus true: 3105 * 31 + 1231 = 97486; 1231 and 1237 are
				// the Boolean hash codes for true and false.
				return this.password.hashCode() * 31 + (this.isFocus ? 1231 : 1237);
			}

			@Override
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else if (!(other instanceof ReEnterPassword)) {
					return false;
				} else {
					// The exact-class check above means an InputNewPassword with the same text
					// never equals a ReEnterPassword.
					ReEnterPassword that = (ReEnterPassword) other;
					if (!Intrinsics.areEqual(this.password, that.password)) {
						return false;
					} else {
						return this.isFocus == that.isFocus;
					}
				}
			}

			public ReEnterPassword(String password, boolean isFocus) {
				// Checks password against null before storing; hashCode calls password.hashCode()
				// without a guard.
				Intrinsics.checkNotNullParameter(password, "password");
				this.password = password;
				this.isFocus = isFocus;
			}

			public final String password;
			public final boolean isFocus;

		}

		public static final class InputNewPassword implements PasswordInput {

			@Override
			public String toString() {
				return "InputNewPassword(password=" + this.password + ", isFocus=" + this.isFocus + ')';
			}

			@Override
			public int hashCode() {
				return this.password.hashCode() * 31 + (this.isFocus ? 1231 : 1237);
			}

			@Override
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else if (!(other instanceof InputNewPassword)) {
					return false;
				} else {
					InputNewPassword that = (InputNewPassword) other;
					if (!Intrinsics.areEqual(this.password, that.password)) {
						return false;
					} else {
						return this.isFocus == that.isFocus;
					}
				}
			}

			public InputNewPassword(String password, boolean isFocus) {
				Intrinsics.checkNotNullParameter(password, "password");
				this.password = password;
				this.isFocus = isFocus;
			}

			public final String password;
			public final boolean isFocus;
		}

		public static final class InputCurrentPassword implements PasswordInput {

			@Override
			public String toString() {
				// Labels the field currentPassword, matching the constructor parameter rather than
				// the field name.
				return "InputCurrentPassword(currentPassword=" + this.password + ", isFocus=" + this.isFocus + ')';
			}

			@Override
			public int hashCode() {
				return this.password.hashCode() * 31 + (this.isFocus ? 1231 : 1237);
			}

			@Override
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else if (!(other instanceof InputCurrentPassword)) {
					return false;
				} else {
					InputCurrentPassword that = (InputCurrentPassword) other;
					if (!Intrinsics.areEqual(this.password, that.password)) {
						return false;
					} else {
						return this.isFocus == that.isFocus;
					}
				}
			}

			public InputCurrentPassword(String currentPassword, boolean isFocus) {
				Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
				this.password = currentPassword;
				this.isFocus = isFocus;
			}

			public final String password;
			public final boolean isFocus;
		}

		public static final class ClearInput implements PasswordInput {
			public static final ClearInput instance = new ClearInput();
		}

		public static final class SubmitInput implements PasswordInput {
			public static final SubmitInput instance = new SubmitInput();
		}
	}


	/**
	 * The only getter typed as mutable, so holders of the view model can write the current input
	 * state.
	 */
	public abstract MutableStateFlow getInputState();

	public abstract StateFlow getPasswordState();

	public abstract StateFlow getNewPasswordState();

	public abstract StateFlow getReEnterPasswordState();

	/**
	 * Events come as a plain Flow, so this type promises no current or replayed value.
	 */
	public abstract Flow<PasswordEvent> getEvents();

	/**
	 * Typed as a collector of PasswordState: the one member here that takes values instead of
	 * exposing them.
	 */
	public abstract FlowCollector<PasswordState> getSubmitState();
}

/*
 * Defines two login warning values usable as a block load state, each wrapping a required message.
 * Equality, hashing and printing use the message alone, so a warning's hash equals its message's
 * hash.
 */
package app.login2;

import K.u_2;

import sf.Intrinsics;

import u8.BlockLoadState;

public abstract class WarningState implements BlockLoadState {

	public static final class InvalidMemberWarning extends WarningState {

		public final String message;

		/**
		 * Rejecting a null message here lets hashCode call message.hashCode() without a null
		 * check.
		 */
		public InvalidMemberWarning(String message) {
			Intrinsics.checkNotNullParameter(message, "message");
			this.message = message;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) return true;
			if (!(obj instanceof InvalidMemberWarning)) return false;
			final InvalidMemberWarning other = (InvalidMemberWarning) obj;
			if (!Intrinsics.areEqual(this.message, other.message)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			// For example, message "ab" hashes to 3105, the same value as the string itself.
			return this.message.hashCode();
		}

		@Override
		public final String toString() {
			return u_2.g(new StringBuilder("InvalidMemberWarning(message="), this.message, ")");
		}
	}

	public static final class InvalidPasswordWarning extends WarningState {

		public final String message;

		/**
		 * Like InvalidMemberWarning, a null message is rejected at construction.
		 */
		public InvalidPasswordWarning(String message) {
			Intrinsics.checkNotNullParameter(message, "message");
			this.message = message;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) return true;
			if (!(obj instanceof InvalidPasswordWarning)) return false;
			final InvalidPasswordWarning other = (InvalidPasswordWarning) obj;
			if (!Intrinsics.areEqual(this.message, other.message)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			// Equal messages hash alike here and in InvalidMemberWarning, and equals separates the
			// two by type.
			return this.message.hashCode();
		}

		@Override
		public final String toString() {
			return u_2.g(new StringBuilder("InvalidPasswordWarning(message="), this.message, ")");
		}
	}
}

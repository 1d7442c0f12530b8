/*
 * Defines two account-error values usable as a block load state. Each holds a required message and
 * a title that its constructor always leaves null. Both compare, hash and print by message and
 * title, so two errors of one type with equal messages are equal.
 */
package app.login2;

import K.u_2;

import sf.Intrinsics;

import u8.BlockLoadState;

/**
 * Base type for the error outcomes; each subclass is a value type compared by its two fields.
 */
public abstract class ErrorState implements BlockLoadState {

	public static final class LockAccountError extends ErrorState {

		public final String message;

		public final String title;

		/**
		 * A null message is rejected here. The title is fixed to null, so no instance built
		 * through this constructor has a title.
		 */
		public LockAccountError(String message) {
			Intrinsics.checkNotNullParameter(message, "message");
			this.message = message;
			this.title = null;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) return true;
			if (!(obj instanceof LockAccountError)) return false;
			final LockAccountError other = (LockAccountError) obj;
			if (!Intrinsics.areEqual(this.message, other.message)) return false;
			if (!Intrinsics.areEqual(this.title, other.title)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			// The hash is 31 times the message hash plus the title hash, with a null title
			// counting as 0. Since title is always null, message "a" (hash 97) gives 3007.
			final int messageHash = this.message.hashCode() * 31;
			final int titleHash = this.title == null ? 0 : this.title.hashCode();
			return messageHash + titleHash;
		}

		@Override
		public final String toString() {
			final StringBuilder sb = new StringBuilder("LockAccountError(message=").append(this.message).append(", title=");
			return u_2.g(sb, this.title, ")");
		}
	}

	public static final class SuspendOrDeletedAccountError extends ErrorState {

		public final String message;

		public final String title;

		/**
		 * Same construction rule as LockAccountError: the message must be non-null and the title
		 * is always null.
		 */
		public SuspendOrDeletedAccountError(String message) {
			Intrinsics.checkNotNullParameter(message, "message");
			this.message = message;
			this.title = null;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) return true;
			if (!(obj instanceof SuspendOrDeletedAccountError)) return false;
			final SuspendOrDeletedAccountError other = (SuspendOrDeletedAccountError) obj;
			if (!Intrinsics.areEqual(this.message, other.message)) return false;
			if (!Intrinsics.areEqual(this.title, other.title)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			// Uses the same hash scheme as LockAccountError, so both error types hash alike for
			// equal messages, while equals still tells them apart by type.
			final int messageHash = this.message.hashCode() * 31;
			final int titleHash = this.title == null ? 0 : this.title.hashCode();
			return messageHash + titleHash;
		}

		@Override
		public final String toString() {
			final StringBuilder sb = new StringBuilder("SuspendOrDeletedAccountError(message=").append(this.message).append(", title=");
			return u_2.g(sb, this.title, ")");
		}
	}
}

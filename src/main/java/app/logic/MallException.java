/*
 * Defines a family of checked exceptions for mall logic. Each nested subclass keeps its own
 * message field, returns it from getMessage and bases equals and hashCode on that message alone.
 * So two instances of one subclass with the same text are equal, whatever their stack traces.
 * Three subclasses use a fixed message; only FindTargetMallFailException takes its text from the
 * caller.
 */
package app.logic;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract, so only the nested subclasses can be created; the constructor just forwards the
 * message to Exception.
 */
public abstract class MallException extends Exception {

	public MallException(String message) {
		super(message);
	}

	/**
	 * Equality goes through Intrinsics.areEqual and accepts a null message, but hashCode
	 * dereferences the message and so needs it non-null.
	 */
	public static final class FindTargetMallFailException extends MallException {

		/**
		 * A separate copy of the text that getMessage, equals and hashCode read, bypassing
		 * Throwable's own detail message.
		 */
		public final String message;

		@Override
		public String getMessage() {
			return message;
		}

		public FindTargetMallFailException(String str) {
			super(str);
			// The same string goes to both super and the field, so the Throwable detail message
			// and getMessage agree.
			this.message = str;
		}

		@Override
		public int hashCode() {
			return message.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			return (obj instanceof FindTargetMallFailException) && Intrinsics.areEqual(message, ((FindTargetMallFailException) obj).message);
		}

		@Override
		public String toString() {
			return "FindTargetMallFailException(message=" + message + ")";
		}
	}

	public static final class UnsavedChangesException extends MallException {

		/**
		 * Set to the same text passed to super, so every instance has an identical message and all
		 * instances are equal.
		 */
		public final String message = "You have unsaved changes";

		@Override
		public String getMessage() {
			return message;
		}

		public UnsavedChangesException() {
			super("You have unsaved changes");
		}

		@Override
		public int hashCode() {
			return message.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			return (obj instanceof UnsavedChangesException) && Intrinsics.areEqual(message, ((UnsavedChangesException) obj).message);
		}

		@Override
		public String toString() {
			// Prints the label UnSavedChangeError, not the class name, so searches of logs must
			// use that label.
			return "UnSavedChangeError(message=" + message + ")";
		}
	}

	/**
	 * The message is fixed, so all instances are equal. toString prints "UnSelectCyviTiaError".
	 */
	public static final class UnselectedCyviTiaException extends MallException {

		/**
		 * The fixed text also makes the hash identical across all instances.
		 */
		public final String message = "You have not select mall";

		@Override
		public String getMessage() {
			return message;
		}

		public UnselectedCyviTiaException() {
			super("You have not select mall");
		}

		@Override
		public int hashCode() {
			return message.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			return (obj instanceof UnselectedCyviTiaException) && Intrinsics.areEqual(message, ((UnselectedCyviTiaException) obj).message);
		}

		@Override
		public String toString() {
			return "UnSelectCyviTiaError(message=" + message + ")";
		}
	}

	/**
	 * Every instance carries the same fixed message, so all compare equal and share one hash.
	 */
	public static final class FavouriteMallLimitException extends MallException {

		public final String message = "Favourite mall limit is reached";

		@Override
		public String getMessage() {
			return message;
		}

		public FavouriteMallLimitException() {
			super("Favourite mall limit is reached");
		}

		@Override
		public int hashCode() {
			return message.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			return (obj instanceof FavouriteMallLimitException) && Intrinsics.areEqual(message, ((FavouriteMallLimitException) obj).message);
		}

		@Override
		public String toString() {
			// Prints the label AmountLimitException, not the class name.
			return "AmountLimitException(message=" + message + ")";
		}
	}
}

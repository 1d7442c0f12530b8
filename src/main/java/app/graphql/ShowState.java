/*
 * Wraps a shown-or-hidden flag in one of two kinds, Primary or Secondary. Two values are equal
 * only when both the kind and the flag match.
 */
package app.graphql;

public abstract class ShowState {
	public final boolean isShow;

	public ShowState(boolean isShow) {
		this.isShow = isShow;
	}

	public boolean isShow() {
		return this.isShow;
	}

	public static final class Primary extends ShowState {
		/**
		 * Hides the base field of the same name. The constructor sets both to the same value, and
		 * isShow() reads this one.
		 */
		public final boolean isShow;

		public Primary(boolean isShow) {
			super(isShow);
			this.isShow = isShow;
		}

		@Override
		public boolean isShow() {
			return isShow;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			// The kind check comes first, so Primary(true) never equals Secondary(true), although
			// Boolean.hashCode gives both the hash 1231.
			if (!(other instanceof ShowState.Primary)) return false;

			boolean otherIsShow = ((Primary)other).isShow;
			if (isShow != otherIsShow) return false;

			return true;
		}

		@Override
		public int hashCode() {
			return Boolean.hashCode(isShow);
		}

		@Override
		public String toString() {
			return "Primary(isShow=" + isShow + ')';
		}
	}

	public static final class Secondary extends ShowState {
		public final boolean isShow;

		public Secondary(boolean isShow) {
			super(isShow);
			this.isShow = isShow;
		}

		@Override
		public boolean isShow() {
			return isShow;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ShowState.Secondary)) return false;

			boolean otherIsShow = ((Secondary)other).isShow;
			if (isShow != otherIsShow) return false;

			return true;
		}

		@Override
		public int hashCode() {
			return Boolean.hashCode(isShow);
		}

		@Override
		public String toString() {
			return "Secondary(isShow=" + isShow + ')';
		}
	}

}

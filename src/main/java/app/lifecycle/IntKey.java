/*
 * Wraps one int as a key: equals compares value, and hashCode mixes value with the fixed terms
 * Boolean.FALSE, null and null.
 */
package app.lifecycle;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class IntKey {
	public final int value;

	public IntKey(int value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		else if(!(obj instanceof IntKey)) {
			return false;
		}
		else {
			int value = ((IntKey) obj).value;
			return this.value == value && Objects.equal(null, null) && Objects.equal(null, null);
		}
	}

	@Override
	public final int hashCode() {
		// For value 7: ((31 + 7) * 31 + 1237) * 31 * 31 = 2320815, since null adds 0 at each of
		// the last two steps.
		return Arrays.hashCode(new Object[]{Integer.valueOf(this.value), Boolean.FALSE, null, null});
	}
}

/*
 * A field-less BridgeInput with a fixed toString; equals matches by type and then compares two
 * null constants, and because hashCode throws, instances cannot go into a hash set or map.
 */
package app.resetpassword;

import intrinsics.Intrinsics;

import bridge.BridgeInput;

public final class InputPassword implements BridgeInput {

	@Override
	public String toString() {
		return "InputPassword(password=null)";
	}

	@Override
	public int hashCode() {
		// the password is always null, so hashing it fails
		throw new NullPointerException();
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof InputPassword)) {
			return false;
		} else {
			return Intrinsics.areEqual(null, null);
		}
	}
}

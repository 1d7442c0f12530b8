/*
 * Final, unchecked fragment error whose constructor only forwards fragment and message to
 * FragmentException.
 */
package fragment.errors;

import androidx.fragment.app.Fragment;

public final class FragmentRetainException extends FragmentException {
  public FragmentRetainException(Fragment fragment, String message) {
    super(fragment, message);
  }
}

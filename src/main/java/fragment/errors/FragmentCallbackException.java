/*
 * Final, unchecked fragment error that passes its fragment and message straight to
 * FragmentException.
 */
package fragment.errors;

import androidx.fragment.app.Fragment;

public final class FragmentCallbackException extends FragmentException {
  public FragmentCallbackException(Fragment fragment, String message) {
    super(fragment, message);
  }
}

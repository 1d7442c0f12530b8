/*
 * Final FragmentException subtype adding no state; fragment and message go to the base.
 */
package fragment.errors;

import androidx.fragment.app.Fragment;

public final class FragmentStateException extends FragmentException {
  public FragmentStateException(Fragment fragment, String message) {
    super(fragment, message);
  }
}

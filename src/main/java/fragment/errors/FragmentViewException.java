/*
 * Final FragmentException subtype with no extra behaviour, forwarding fragment and message
 * unchanged.
 */
package fragment.errors;

import androidx.fragment.app.Fragment;

public final class FragmentViewException extends FragmentException {
  public FragmentViewException(Fragment fragment, String message) {
    super(fragment, message);
  }
}

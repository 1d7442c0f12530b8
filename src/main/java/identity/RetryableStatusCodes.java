/*
 * HTTP status codes counted as retryable: request timeout 408, gateway timeout 504 and service
 * unavailable 503.
 */
package identity;

import java.util.ArrayList;
import java.util.Arrays;

public final class RetryableStatusCodes {
  public static final ArrayList<Integer> RETRYABLE_STATUS_CODES = new ArrayList<>(Arrays.asList(new Integer[] { Integer.valueOf(408), Integer.valueOf(504), Integer.valueOf(503) }));
}

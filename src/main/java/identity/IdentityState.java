/*
 * Mutable holder of identity strings, an id list and a long expiry value; it has no logic.
 */
package identity;

import java.util.ArrayList;

public final class IdentityState {
  public String blobId;
  
  public String ecId;
  
  public String locationHint;
  
  public String advertisingId;
  
  public long ttlExpiry;
  
  public ArrayList idList;
}

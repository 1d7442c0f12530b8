/*
 * Abstract bridge view model typed with Object and the nested FilterAction marker, which extends
 * BridgeRequest.
 */
package app.campaign.viewmodel;

import app.bridge.BridgeRequest;
import app.viewmodel3.BaseKMMBridgeViewModel;

public abstract class FilterActionBase extends BaseKMMBridgeViewModel<Object, FilterActionBase.FilterAction> {
   public interface FilterAction extends BridgeRequest {
   }
}

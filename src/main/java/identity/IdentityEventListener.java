/*
 * One listener serves two roles, and each method casts owner to the type it needs, so an instance
 * only works for the role matching its owner. As a CallbackFuture resolver it queues clearing of
 * capture options on the controller's executor; as an extension listener it republishes identity
 * shared state on request.
 */
package identity;

import camera.CaptureController;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.identity.IdentityExtension;

import data.MapReader;

import futures.CallbackFuture;

import java.util.HashMap;
import java.util.Map;

// The owner is a capture controller or an identity extension, depending on the callback in use
public final class IdentityEventListener implements ExtensionEventListener, CallbackFuture.Resolver {
  public final Object owner;

  public IdentityEventListener(Object owner) {
    this.owner = owner;
  }
  
  @Override
  public Object attachCompleter(CallbackFuture.Completer request) {
    CaptureController owner = (CaptureController)(this.owner);
    // The completer is passed on so clearOptions can finish the future later; this method returns
    // its label before that work runs.
    Runnable runnable = () -> owner.clearOptions(request);
    owner.executor.execute(runnable);
    return "clearCaptureRequestOptions";
  }
  
  @Override
  public void hear(Event event) {
    IdentityExtension owner = (IdentityExtension)(this.owner);
    Map<String, Object> eventData = event.e;
    // Events with null data are ignored; otherwise the updatesharedstate flag decides whether
    // shared state is published again.
    if (eventData != null && MapReader.readBoolean("updatesharedstate", eventData)) {
      HashMap hashMap = owner.q();
      owner.a.b(event, hashMap);
    } 
  }
}

/*
 * Saved suspension state for HomeEvent.getRegisteredSubscribers: the iterator, current key, lock,
 * maps, temporary key and incoming result are kept in public fields between calls. A re-enters the
 * owner's method with this object.
 */
package app.firebase.sessions;

import app.sync.Lock;

import if_.c_2;
import if_.e_2;

import java.util.Iterator;
import java.util.Map;

@e_2(c = "com.google.firebase.sessions.api.FirebaseSessionsDependencies", f = "FirebaseSessionsDependencies.kt", l = {124}, m = "getRegisteredSubscribers$com_google_firebase_firebase_sessions")
public final class RegisteredSubscribersContinuation extends c_2 {
    public int label;
    public Iterator iterator;
    public Subscriber.Key subscriber;
    public Lock subscriberEntry;
    public Object result;
    public Map subscribers;
    public Map subscriberMap;
    public Object tmpKey;
    public final HomeEvent owner;

    public RegisteredSubscribersContinuation(HomeEvent homeEvent, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = homeEvent;
    }

    @Override
    public final Object A(Object obj) {
        this.result = obj;
        // ORs in the sign bit while keeping the lower 31 bits, so label 1 becomes 0x80000001; the
        // owner then receives a negative label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRegisteredSubscribers(this);
    }
}

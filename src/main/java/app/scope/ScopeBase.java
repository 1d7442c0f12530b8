/*
 * Base for classes that own a Koin scope. Construction prints the class and its scope id, and
 * close prints the class again, then runs a DeferredAction on the subclass's scope. Subclasses
 * supply getScope. Slot pairs an ActionDispatcher with a value and a done flag.
 */
package app.scope;

import app.addcard.DeferredAction;

import app.parking.contactless.ActionDispatcher;

import app.format.Formatter;

import app.text.TextJoiner;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

public abstract class ScopeBase implements KoinScopeComponent {
    public ScopeBase() {
        // the scope id is the class's full name followed by "@" and the hash code
        String message = TextJoiner.join("====> scope init ", Reflection.a(getClass()).b(), " ",
                Sg.a_2.a(Reflection.a(getClass())) + "@" + hashCode());
        System.out.println((Object) message);
    }

    public final void close() {
        System.out.println(Formatter.concat("====> scope close ", Reflection.a(getClass()).b()));
        // In subclasses whose scope is lazy, this call creates the scope if it was never used
        // before close.
        Scope scope = getScope();
        DeferredAction action = new DeferredAction(2, scope);
        // the closing work runs while holding the scope's lock
        synchronized (scope) {
            action.invoke();
        }
    }

    @Override
    public final Koin getKoin() {
        return Fg.a_2.a_3.a();
    }

    public static final class Slot<T> {
        public final ActionDispatcher owner;
        public T value;
        public boolean done;

        public Slot(ActionDispatcher owner) {
            this.owner = owner;
        }
    }
}

/*
 * Takes the components a registrar declares and returns them in the same order. Each named
 * component is replaced by a copy whose factory is a NamedComponentFactory built from that name
 * and the original component. Unnamed components pass through unchanged.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import components.Component;
import components.ComponentRegistrarProcessor;
import components.Dependency;

import factories.NamedComponentFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ComponentProcessor implements ComponentRegistrarProcessor {
    // Rebuilds every named component with a factory that is bound to the component's name.
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        NamedComponentFactory componentRegistrarDelegate;
        ArrayList arrayList = new ArrayList();
        Iterator<Component<?>> it = registrar.getComponents().iterator();
        while (it.hasNext()) {
            Component<?> component = it.next();
            String name = component.name;
            // A null name skips the rebuild, so the original component object is added as is.
            if (name != null) {
                componentRegistrarDelegate = new NamedComponentFactory(name, component);
                int type = component.type;
                Set viewProviders = component.publishedEvents;
                Set interfaces = component.providedInterfaces;
                Set<Dependency> dependencies = component.dependencies;
                int instantiation = component.instantiation;
                // The copy keeps the name, interfaces, dependencies, instantiation, type and
                // published events; only the factory is swapped.
                component = new Component<>(name, interfaces, dependencies, instantiation, type, componentRegistrarDelegate, viewProviders);
            }
            // Runs for both branches, so each input component yields exactly one output entry.
            arrayList.add(component);
        }
        return arrayList;
    }
}

/*
 * Wraps each component of a Firebase registrar so that building its instance is bracketed by
 * PointInfoAction begin and end calls keyed by the component name. Components with no name are
 * passed on unchanged, and the returned list keeps the registrar's order.
 */
package app.registrar;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class ComponentCollector implements ComponentRegistrarProcessor {

    /**
     * Runs the original factory between begin and end; the finally block makes end run even when
     * create throws, so every begin gets its end.
     */
    private static Object traceComponent(String name, Component component, ComponentContainer context) {
        try {
            PointInfoAction.begin(name);
            return component.getFactory().create(context);
        } finally {
            PointInfoAction.end();
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component> components = new ArrayList<>();

        for (Component component : componentRegistrar.getComponents()) {
            Component componentToRegister = component;
            String name = componentToRegister.getName();

            if (name != null) {
                // wrap the factory so that its creation is traced under the component's name
                componentToRegister = component.withFactory(c -> {
                    return traceComponent(name, component, c);
                });
            }

            components.add(componentToRegister);
        }

        return components;
    }
}

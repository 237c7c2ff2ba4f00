// Stand-in for Forge's MinecraftForge.EVENT_BUS.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final Map<Consumer<Event>, Class<?>> listeners = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        public <T extends Event> void addListener(Consumer<T> consumer) {
            listeners.put((Consumer<Event>) consumer, TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()));
        }

        /**
         * Calls listeners in the order added and returns nothing; Forge orders them by priority
         * and reports cancelling.
         */
        public void post(Event event) {
            listeners.forEach((consumer, type) -> {
                if (type.isInstance(event)) consumer.accept(event);
            });
        }
    }
}

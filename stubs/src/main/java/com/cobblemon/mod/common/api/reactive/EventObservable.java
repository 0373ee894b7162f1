// Stand-in for Cobblemon's event observable: handlers by priority, called on emit.
package com.cobblemon.mod.common.api.reactive;

import com.cobblemon.mod.common.api.Priority;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class EventObservable<T> {
    private final List<Map.Entry<Priority, Consumer<T>>> handlers = new ArrayList<>();

    /**
     * Returns nothing here; Cobblemon's subscribe returns a subscription to unsubscribe with.
     */
    public void subscribe(Priority priority, Consumer<T> handler) {
        handlers.add(Map.entry(priority, handler));
        handlers.sort(Comparator.comparing(Map.Entry::getKey));
    }

    public void emit(T event) { handlers.forEach(h -> h.getValue().accept(event)); }
}

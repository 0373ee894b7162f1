// Stand-in for Minecraft's HandledScreens: which client screen shows which menu type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    static {
        for (class_3917<class_1707> type : java.util.List.of(class_3917.field_18664, class_3917.field_18665, class_3917.field_17326, class_3917.field_18666, class_3917.field_18667, class_3917.field_17327))
            method_17542(type, class_476::new);
    }

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        // A repeat registration overwrites here; Minecraft's HandledScreens throws on duplicates.
        PROVIDERS.put(type, provider);
    }

    /** The screen registered for the menu's type, or null. */
    @SuppressWarnings("unchecked")
    public static <M extends class_1703> class_437 create(class_3917<?> type, M handler, class_1661 inventory, class_2561 title) {
        class_3930<M, ?> provider = (class_3930<M, ?>) PROVIDERS.get(type);
        return provider == null ? null : provider.create(handler, inventory, title);
    }

    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 inventory, class_2561 title);
    }
}

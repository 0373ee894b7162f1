// Stand-in for Fabric API's entity tracking events.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1297;
import net.minecraft.class_3222;

public final class EntityTrackingEvents {
    public static final Event<StartTracking> START_TRACKING = new Event<>(ls -> (e, p) -> ls.forEach(l -> l.onStartTracking(e, p)));

    public interface StartTracking {
        void onStartTracking(class_1297 trackedEntity, class_3222 player);
    }
}

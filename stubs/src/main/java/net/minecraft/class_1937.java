// Stand-in for Minecraft's World: blocks (air above y 64, dirt below), entities, sounds, recipes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    protected final Map<class_2338, class_2680> blocks;
    protected final List<class_1297> entities;

    protected class_1937(boolean isClient, Map<class_2338, class_2680> blocks, List<class_1297> entities) {
        this.field_9236 = isClient;
        this.blocks = blocks;
        this.entities = entities;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : (pos.method_10264() < 64 ? class_2246.field_10566 : class_2246.field_10124).method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        System.out.println("[block] " + pos + " " + state.method_26204());
        return true;
    }

    /**
     * The drop flag is ignored, so no items ever drop, unlike the game.
     */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        if (method_8320(pos).method_26215()) return false;
        System.out.println("[break] " + pos + " " + method_8320(pos).method_26204() + " by " + breaker);
        return method_8501(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        entities.add(entity);
        System.out.println("[entity+] " + entity + " at " + entity.method_24515());
        return true;
    }

    void removeEntity(class_1297 entity) {
        if (entities.remove(entity)) System.out.println("[entity-] " + entity);
    }

    public List<class_1297> entities() { return entities; }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("[sound] " + sound.id());
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        // Tests only the entity's position against the box, while the game tests the entity's
        // bounding box.
        for (class_1297 e : entities) if (type.isInstance(e) && box.method_1006(e.x, e.y, e.z) && predicate.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : entities) if (e != except && e.method_5829().method_994(box) && predicate.test(e)) found.add(e);
        return found;
    }

    /** The first non-air block along the segment, stepped in 0.05 block steps; a miss at the end. */
    public class_3965 method_17742(class_3959 context) {
        class_243 d = context.end().method_1020(context.start());
        int steps = (int) Math.ceil(d.method_1033() / 0.05);
        for (int i = 0; i <= steps; i++) {
            class_243 p = context.start().method_1031(d.field_1352 * i / steps, d.field_1351 * i / steps, d.field_1350 * i / steps);
            class_2338 pos = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
            if (!method_8320(pos).method_26215()) return new class_3965(p, class_239.class_240.field_1332);
        }
        return new class_3965(context.end(), class_239.class_240.field_1333);
    }

    public class_1863 method_8433() { return class_1863.INSTANCE; }

    public class_5455 method_30349() { return class_5455.INSTANCE; }
}

// Stand-in for Minecraft's ItemStack: item, count and data components.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);

    /** Encodes to an NBT compound {id, count} (the stand-in keeps no other components in NBT). */
    public static final Codec<class_1799> field_24671 = new Codec<>() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1799 stack) {
            class_2487 tag = new class_2487();
            tag.method_10582("id", String.valueOf(class_7923.field_41178.method_10221(stack.item)));
            tag.method_10569("count", stack.count);
            return DataResult.success((T) tag);
        }

        @Override
        public <T> DataResult<class_1799> parse(DynamicOps<T> ops, T input) {
            if (!(input instanceof class_2487 tag)) return DataResult.error("Not a compound");
            class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(tag.method_10558("id")));
            if (item == null) return DataResult.error("Unknown item " + tag.method_10558("id"));
            // A count below 1 becomes 1 here; the game's codec rejects counts outside 1 to 99.
            return DataResult.success(new class_1799(item, Math.max(1, tag.method_10550("count"))));
        }
    };

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return this == field_8037 || item == null || count <= 0; }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { this.count = count; }

    public void method_7933(int amount) { count += amount; }

    public void method_7934(int amount) { count -= amount; }

    public int method_7914() { return item == null ? 64 : item.maxCount(); }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) { return (T) components.get(type); }

    public Map<class_9331<?>, Object> method_57353() { return components; }

    public boolean method_31573(class_6862<class_1792> tag) {
        return !method_7960() && tag.values().contains(String.valueOf(class_7923.field_41178.method_10221(item)));
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && Objects.equals(a.components, b.components);
    }

    /** Damage from use: adds to the damage component; the stack breaks at its max damage. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        Integer max = method_57824(class_9334.field_50072);
        if (amount <= 0 || (max == null && item.maxDamage() == 0)) return;
        int damage = (method_57824(class_9334.field_49629) == null ? 0 : method_57824(class_9334.field_49629)) + amount;
        method_57379(class_9334.field_49629, damage);
        // Empties the whole stack on breaking; the game removes one item and first lets
        // enchantments reduce the damage.
        if (damage >= (max != null ? max : item.maxDamage())) count = 0;
    }

    public class_2561 method_7964() {
        class_2561 custom = method_57824(class_9334.field_49631);
        return custom != null ? custom : method_7909().method_7864(this);
    }

    @Override
    public String toString() {
        if (method_7960()) return "empty";
        StringBuilder s = new StringBuilder(class_7923.field_41178.method_10221(item) + " x" + count + " \"" + method_7964().method_10851() + "\"");
        components.forEach((k, v) -> { if (k != class_9334.field_49631) s.append(' ').append(k).append('=').append(v); });
        return s.toString();
    }
}

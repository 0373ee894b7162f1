// Stand-in for Minecraft's ItemGroup (creative tab) and its builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final class_7914 entries;

    class_1761(class_2561 displayName, Supplier<class_1799> icon, class_7914 entries) {
        this.displayName = displayName;
        this.icon = icon;
        this.entries = entries;
    }

    public class_2561 method_7737() { return displayName; }

    public class_1799 method_7747() { return icon.get(); }

    /** The items the tab shows, collected as the game does when it builds the tab. */
    public List<class_1799> method_47313() {
        List<class_1799> list = new ArrayList<>();
        // Rebuilds the list on each call and passes a null display context, where the game fills
        // the tab once from a real context and keeps those stacks.
        entries.accept(null, item -> list.add(new class_1799(item)));
        return list;
    }

    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public static class class_7913 {
        private class_2561 displayName;
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_7914 entries = (c, e) -> {};

        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }

        public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }

        public class_7913 method_47317(class_7914 entries) { this.entries = entries; return this; }

        public class_1761 method_47324() { return new class_1761(displayName, icon, entries); }
    }
}

// Stand-in for Minecraft's NbtCompound: named values; missing keys read as 0, "" or empty.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10566(String key, class_2520 value) { values.put(key, value); }

    public void method_10569(String key, int value) { values.put(key, value); }

    public void method_10582(String key, String value) { values.put(key, value); }

    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }

    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }

    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }

    /** The list under key if its elements are compounds (type 10), else an empty list. */
    public class_2499 method_10554(String key, int type) { return type == 10 && values.get(key) instanceof class_2499 l ? l : new class_2499(); }

    @Override public String toString() { return values.toString(); }
}

// Stand-in for Minecraft's KeyBinding: counts presses until they are read.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private int timesPressed;

    /**
     * Minecraft's KeyBinding also keeps the key and category; here they are dropped.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) { this.translationKey = translationKey; }

    public String method_1431() { return translationKey; }

    public void press() { timesPressed++; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}

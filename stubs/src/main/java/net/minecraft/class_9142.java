// Stand-in for Minecraft's ValueFirstEncoder.
package net.minecraft;

public interface class_9142<O, T> {
    void encode(T value, O buf);
}

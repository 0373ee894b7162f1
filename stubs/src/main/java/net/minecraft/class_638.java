// Stand-in for Minecraft's ClientWorld: in this one-process host it sees the server world's blocks and entities.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_3218 server) { super(true, server.blocks, server.entities); }

    public Iterable<class_1297> method_18112() { return entities; }
}

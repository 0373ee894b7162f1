// Stand-in for Minecraft's DrawContext: prints each texture draw and flags textures nobody ships.
package net.minecraft;

public class class_332 {
    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        System.out.println("[draw] " + texture + " at " + x + "," + y + " uv " + u + "," + v + " size " + width + "x" + height + missing(texture));
    }

    /** " MISSING TEXTURE" when neither a part nor the host ships the texture, else "". */
    public static String missing(class_2960 texture) {
        return class_332.class.getClassLoader().getResource("assets/" + texture.method_12836() + "/" + texture.method_12832()) != null ? "" : " MISSING TEXTURE";
    }
}

// Stand-in for Minecraft's ClientPlayNetworkHandler: a chat command goes to the server as the player.
package net.minecraft;

import stubhost.Host;

public class class_634 {
    public void method_45730(String command) { Host.runCommand(command, true); }
}

// Host stand-in (game side): plays the integrated server, one player and the client, and reads
// console verbs from standard input (README lists them). Started by stubhost.boot.Launcher.
package stubhost;

import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.pokemon.interaction.PokemonInteractionGUICreationEvent;
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelGUI;
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelOption;
import com.cobblemon.mod.common.client.gui.startselection.StarterSelectionScreen;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.OptionalInt;
import java.util.Set;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Host {
    public static MinecraftServer server;
    public static class_3222 player;
    public static class_310 client;
    private static final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private static class_1703 menu, clientMenu;
    private static class_2561 menuTitle;
    private static int syncId;

    public static void main(List<String> mains, List<String> clients) throws Exception {
        for (Class<?> c : List.of(class_1802.class, class_2246.class, class_9334.class, class_3917.class)) Class.forName(c.getName(), true, Host.class.getClassLoader());
        server = new MinecraftServer();
        player = new class_3222(server.world);
        player.method_5814(0.5, 64, 0.5);
        for (String name : mains) ((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
        System.out.println("[registry] data component types " + class_7923.field_49658.entries().keySet());
        client = new class_310();
        client.field_1687 = new class_638(server.world);
        client.field_1724 = new class_746(client.field_1687, player);
        client.field_1724.method_5814(0.5, 64, 0.5);
        client.field_1719 = client.field_1724;
        for (String name : clients) ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157(), class_2170.class_5364.field_25421);
        System.out.println("[join] player " + player.method_5667());
        client.method_1507(new StarterSelectionScreen());
        System.out.println("[ready]");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                run(line.split(" +"), line);
            } catch (Exception e) {
                System.out.println("[exception] " + e);
                e.printStackTrace(System.out);
            }
        }
    }

    private static void run(String[] a, String line) throws Exception {
        if (line.startsWith("/")) { runCommand(line.substring(1), true); return; }
        switch (a[0]) {
            case "console" -> runCommand(line.substring(line.indexOf('/') + 1), false);
            case "tick" -> { for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick(); }
            case "hold" -> {
                player.field_7514.method_5447(player.field_7514.field_7545, stack(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1));
                System.out.println("[hold] " + player.method_6047());
            }
            // Calls the held item's use method directly and drops its result, skipping the
            // cooldown check that Minecraft's interaction manager makes first.
            case "use" -> player.method_6047().method_7909().method_7836(server.world, player, class_1268.field_5808);
            case "inv" -> {
                for (int i = 0; i < player.field_7514.method_5439(); i++)
                    if (!player.field_7514.method_5438(i).method_7960()) System.out.println("[inv] " + i + ": " + player.field_7514.method_5438(i));
            }
            case "entities" -> server.world.entities().forEach(e -> System.out.printf("[entity] %s at %s yaw %.0f%n", e, e.method_24515(), e.yaw));
            case "open" -> {
                if (!a[1].equals("anvil") && !a[1].equals("enchanting_table")) throw new IllegalArgumentException("open anvil or enchanting_table");
                openMenu(new class_747((id, inv, p) -> a[1].equals("anvil") ? new class_1706(id, inv) : new class_1718(id, inv), class_2561.method_30163(a[1])));
            }
            case "screen" -> printMenu();
            case "slot" -> {
                class_1799 stack = stack(a[2], a.length > 3 ? Integer.parseInt(a[3]) : 1);
                class_1735 slot = menu.method_7611(Integer.parseInt(a[1]));
                if (!slot.method_7680(stack)) System.out.println("[slot] refused " + stack);
                else slot.method_7673(stack);
                sync();
            }
            case "quickmove" -> {
                System.out.println("[quickmove] " + menu.method_7601(player, Integer.parseInt(a[1])));
                sync();
            }
            case "button" -> {
                System.out.println("[button] " + a[1] + " -> " + menu.onButtonClick(player, Integer.parseInt(a[1])));
                sync();
            }
            case "close" -> closeMenu();
            case "tabs" -> class_7923.field_44687.entries().forEach((id, tab) -> {
                System.out.println("[tab] " + id + " \"" + tab.method_7737().method_10851() + "\" icon " + tab.method_7747());
                tab.method_47313().forEach(s -> System.out.println("[tab]   " + s));
            });
            case "spawn" -> {
                List<String> flags = List.of(a).subList(5, a.length);
                Set<String> labels = new HashSet<>(flags);
                labels.retainAll(Set.of("legendary", "mythical", "ultra_beast"));
                UUID owner = flags.contains("mine") ? player.method_5667() : flags.contains("other") ? UUID.nameUUIDFromBytes(new byte[0]) : null;
                PokemonEntity e = new PokemonEntity(server.world, new Pokemon(new Species(a[1], labels), flags.contains("shiny"), owner), flags.contains("mine") ? player : null);
                e.method_5814(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                e.glowing = flags.contains("glowing");
                server.world.method_8649(e);
                // Tracking starts at once, wherever the entity stands; Minecraft fires this only
                // when the entity comes within the player's tracking range.
                EntityTrackingEvents.START_TRACKING.invoker().onStartTracking(e, player);
                System.out.println("[spawn] " + e.method_5667());
            }
            case "setblock" -> server.world.method_8501(pos(a), class_7923.field_41175.method_10223(class_2960.method_60654(a[4])).method_9564());
            case "block" -> System.out.println("[block] " + pos(a) + " " + server.world.method_8320(pos(a)).method_26204());
            case "drop" -> {
                class_1542 item = new class_1542(server.world, Double.parseDouble(a[3]), Double.parseDouble(a[4]), Double.parseDouble(a[5]), stack(a[1], Integer.parseInt(a[2])));
                item.method_6988();
                server.world.method_8649(item);
            }
            case "wheel" -> {
                PokemonInteractionGUICreationEvent event = new PokemonInteractionGUICreationEvent(UUID.fromString(a[1]));
                CobblemonEvents.POKEMON_INTERACTION_GUI_CREATION.emit(event);
                client.method_1507(new InteractWheelGUI(event.options));
                for (int i = 0; i < event.options.size(); i++) {
                    InteractWheelOption o = event.options.get(i).getValue();
                    System.out.println("[wheel] " + i + ": " + event.options.get(i).getKey() + " \"" + o.tooltipText() + "\" icon " + o.iconResource() + class_332.missing(o.iconResource()));
                }
            }
            case "choose" -> {
                if (!(client.field_1755 instanceof InteractWheelGUI wheel)) throw new IllegalStateException("no wheel open");
                wheel.options.get(Integer.parseInt(a[1])).getValue().onPress().run();
            }
            case "look" -> {
                class_243 target = a.length > 2 ? new class_243(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]))
                    : server.world.method_14190(UUID.fromString(a[1])).method_5829().method_1005();
                player.method_5702(class_2183.class_2184.field_9851, target);
                client.field_1724.method_5702(class_2183.class_2184.field_9851, target);
            }
            case "key" -> {
                class_304 key = KeyBindingHelper.KEYS.stream().filter(k -> k.method_1431().equals(a[1])).findFirst().orElseThrow(() -> new IllegalArgumentException("unknown key " + a[1]));
                key.press();
            }
            case "render" -> {
                System.out.println("[render] screen " + name(client.field_1755));
                if (client.field_1755 != null) client.field_1755.method_25394(new class_332(), 0, 0, 0f);
                for (class_1297 e : client.field_1687.method_18112())
                    if (client.shouldEntityAppearGlowing(e)) System.out.printf("[glow] %s #%06X%n", e, e.getTeamColorValue());
            }
            default -> System.out.println("[error] unknown verb " + a[0]);
        }
    }

    private static class_2338 pos(String[] a) { return new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }

    private static class_1799 stack(String id, int count) {
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(id));
        if (item == null) throw new IllegalArgumentException("unknown item " + id);
        return new class_1799(item, count);
    }

    public static void runCommand(String command, boolean asPlayer) {
        try {
            // Commands run at permission level 4 whether they come from the player or the console;
            // in Minecraft a player's level depends on operator status.
            dispatcher.execute(command, new class_2168(asPlayer ? player : null, 4));
        } catch (CommandSyntaxException e) {
            System.out.println("[error] " + e.getMessage());
        }
    }

    /**
     * Everything runs on one thread in a fixed order, server work first and the client's
     * end-of-tick last; in Minecraft the integrated server ticks on its own thread.
     */
    private static void tick() {
        for (class_1297 e : List.copyOf(server.world.entities())) if (!e.method_31481()) e.method_5773();
        if (menu != null && !menu.method_7597(player)) closeMenu();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        sync();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    public static OptionalInt openMenu(class_3908 factory) {
        if (menu != null) closeMenu();
        // The sync id only climbs, where Minecraft's server player wraps it to stay between 1 and
        // 100.
        class_1703 handler = factory.createMenu(++syncId, player.field_7514, player);
        if (handler == null) return OptionalInt.empty();
        menu = handler;
        menuTitle = factory.method_5476();
        player.field_7512 = handler;
        System.out.println("[menu+] " + name(handler) + " \"" + menuTitle.method_10851() + "\"");
        class_3917<?> type = null;
        try { type = handler.method_17358(); } catch (UnsupportedOperationException e) { /* a menu the client builds no copy of */ }
        if (type != null) {
            clientMenu = type.create(syncId, client.field_1724.field_7514);
            sync();
            class_437 screen = class_3929.create(type, clientMenu, client.field_1724.field_7514, menuTitle);
            if (screen != null) client.method_1507(screen);
        }
        return OptionalInt.of(syncId);
    }

    public static void closeMenu() {
        if (menu == null) return;
        class_1703 closing = menu;
        menu = null;
        // The open menu becomes null on close, where Minecraft falls back to the player's own
        // inventory menu.
        player.field_7512 = null;
        closing.method_7595(player);
        System.out.println("[menu-] " + name(closing));
        if (clientMenu != null) {
            clientMenu.method_7595(client.field_1724);
            clientMenu = null;
            if (client.field_1755 != null) client.method_1507(null);
        }
    }

    /** Sends the open menu's slots and properties to the client's copy, as the game does each tick. */
    private static void sync() {
        if (menu == null || clientMenu == null) return;
        // Every slot is copied on each call, where Minecraft sends only the slots and properties
        // that changed since the last send.
        for (int i = 0; i < menu.field_7761.size() && i < clientMenu.field_7761.size(); i++)
            clientMenu.field_7761.get(i).method_53512(menu.field_7761.get(i).method_7677().method_7972());
        for (int d = 0; d < menu.properties.size() && d < clientMenu.properties.size(); d++)
            for (int i = 0; i < menu.properties.get(d).method_17389(); i++) clientMenu.properties.get(d).method_17391(i, menu.properties.get(d).method_17390(i));
    }

    private static void printMenu() {
        if (menu == null) { System.out.println("[menu] none; client screen " + name(client.field_1755)); return; }
        System.out.println("[menu] " + name(menu) + " \"" + menuTitle.method_10851() + "\" slots " + menu.field_7761.size());
        for (int i = 0; i < menu.field_7761.size(); i++)
            if (menu.field_7761.get(i).method_7681()) System.out.println("[menu]   slot " + i + ": " + menu.field_7761.get(i).method_7677());
        StringBuilder p = new StringBuilder();
        for (class_3913 d : menu.properties) for (int i = 0; i < d.method_17389(); i++) p.append(' ').append(d.method_17390(i));
        System.out.println("[menu]   properties" + p);
        System.out.println("[menu]   client screen " + name(client.field_1755));
    }

    private static String name(Object o) {
        return o == null ? "none" : o.getClass().isAnonymousClass() ? o.getClass().getSuperclass().getSimpleName() : o.getClass().getSimpleName();
    }
}

/*
 * Checks the Pokémon outline two ways: most cases start a console host, feed it spawn, look, tick,
 * render, key and setblock lines, and search the printed frames for "[glow]" lines carrying
 * species, UUID and a hex colour, while the last case calls OutlineColorConfig and
 * CobblemonOutlineClientHandler directly in this JVM. Splitting a run's output on "> render\n"
 * gives one piece per frame: piece 0 holds everything before the first render, and piece n holds
 * the nth render's output plus any commands up to the next render. Config colours are RGBA arrays
 * whose RGB part shows as hex, so [0, 255, 80, 255] appears as #00FF50.
 */
package galrovia.com.br;

import static galrovia.com.br.HostSession.after;
import static galrovia.com.br.HostSession.assertHas;
import static galrovia.com.br.HostSession.start;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import galrovia.com.br.cobblemonoutline.client.CobblemonOutlineClientHandler;
import galrovia.com.br.cobblemonoutline.client.config.OutlineColorConfig;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** Part 003 (outline): through the console host, and the public calls nothing in the host triggers. */
class OutlineTest {
    /** Spawns, looks at the Pokémon, ticks and renders; returns what the frame shows glowing. */
    private static String glowOf(String spawnArgs) throws Exception {
        // The look point 0.5 64.4 4.5 sits just above the 0.5 64 4.5 spot every caller spawns at,
        // so the Pokémon is always the one looked at and only its colour varies between callers.
        String out = start("spawn " + spawnArgs, "look 0.5 64.4 4.5", "tick", "render");
        // The render is the last command, so the text after its echo line is only that frame's
        // output.
        return after(out, "render");
    }

    @Test
    void firstStartWritesTheDefaultColours() throws Exception {
        // Keeping the HostSession, instead of calling start, gives access to its temporary folder,
        // where the host writes config/CobblemonOutline.json on its first start.
        HostSession host = new HostSession();
        // With no commands the host only boots and stops; run still requires "[ready]" in the
        // output.
        host.run();
        String json = Files.readString(host.dir.resolve("config/CobblemonOutline.json"));
        // The owner default [0, 255, 80, 255] is the #00FF50 that colourFollowsOwnerShinyAndLabels
        // expects for a "mine" Pokémon.
        assertHas(json, "\"colorOwner\": [0, 255, 80, 255]", "\"colorOwnedByOther\": [255, 0, 0, 255]", "\"colorDefault\": [255, 255, 255, 255]");
    }

    @Test
    void onlyTheLookedAtPokemonGlowsAndNotBehindABlock() throws Exception {
        // Only the first pidgey is looked at; the second look points away, and the third returns
        // to the first pidgey after stone is set at 0 64 2.
        String out = start("spawn pidgey 0.5 64 4.5", "spawn pidgey 3.5 64 4.5", "look 0.5 64.4 4.5", "tick", "render",
            "look 0.5 70 20", "tick", "render", "look 0.5 64.4 4.5", "setblock 0 64 2 minecraft:stone", "tick", "render");
        // frames[1] runs from the first render to the second, frames[2] from the second to the
        // third, and frames[3] is the last render's output.
        String[] frames = out.split("> render\n");
        // The first "[spawn]" line belongs to the pidgey at 0.5 64 4.5, so group 1 is the UUID of
        // the one looked at.
        Matcher first = Pattern.compile("\\[spawn] (\\S+)").matcher(out);
        assertTrue(first.find());
        assertHas(frames[1], "[glow] cobblemon:pidgey " + first.group(1) + " #FFFFFF");
        // Splitting on "[glow]" gives one more piece than there are glow lines, so this asserts
        // exactly one: the pidgey at 3.5 64 4.5 stays plain.
        assertEquals(1, frames[1].split("\\[glow]").length - 1, frames[1]);
        assertFalse(frames[2].contains("[glow]") || frames[3].contains("[glow]"), out);
    }

    @Test
    void aPokemonWithTheGlowingEffectStillGlowsWhenNotLookedAt() throws Exception {
        // The look point is away from the eevee, so its glow here comes from the glowing spawn
        // flag alone.
        assertHas(after(start("spawn eevee 0.5 64 4.5 glowing", "look 0.5 70 20", "tick", "render"), "render"), "[glow] cobblemon:eevee");
    }

    @Test
    void colourFollowsOwnerShinyAndLabels() throws Exception {
        // Each line spawns in its own host. Together they fix an order: mine gives #00FF50 with or
        // without shiny, shiny plus legendary gives #FFFF00 rather than the legendary #BF40FF,
        // other gives colorOwnedByOther [255, 0, 0] as #FF0000, and no flag gives colorDefault
        // #FFFFFF.
        assertHas(glowOf("geodude 0.5 64 4.5 mine"), "#00FF50");
        assertHas(glowOf("geodude 0.5 64 4.5 mine shiny"), "#00FF50");
        assertHas(glowOf("geodude 0.5 64 4.5 shiny legendary"), "#FFFF00");
        assertHas(glowOf("mewtwo 0.5 64 4.5 legendary"), "#BF40FF");
        assertHas(glowOf("mew 0.5 64 4.5 mythical"), "#FF6EB4");
        assertHas(glowOf("nihilego 0.5 64 4.5 ultra_beast"), "#00B4FF");
        assertHas(glowOf("eevee 0.5 64 4.5 other"), "#FF0000");
        assertHas(glowOf("eevee 0.5 64 4.5"), "#FFFFFF");
    }

    @Test
    void toggleKeySwitchesTheOutlineOffAndOn() throws Exception {
        // The first key press comes before any render, so its chat line lands in frames[0]; the
        // second comes after the first render, so its line lands in frames[1].
        String out = start("spawn pidgey 0.5 64 4.5", "look 0.5 64.4 4.5", "key key.cobblemonoutline.toggle", "tick", "render",
            "key key.cobblemonoutline.toggle", "tick", "render");
        String[] frames = out.split("> render\n");
        assertHas(frames[0], "[chat] Outline do Pokémon desativado");
        // frames[1] starts with the render made while the outline was off, so it holds no glow
        // although the Pokémon is looked at.
        assertFalse(frames[1].contains("[glow]"), frames[1]);
        assertHas(frames[1], "[chat] Outline do Pokémon ativado");
        assertHas(frames[2], "[glow]");
    }

    @Test
    void reloadConfigReadsTheEditedFileAndABrokenFileKeepsTheColours() throws Exception {
        // These objects live in this JVM, not in a host; field_1724 gets a class_746 before the
        // config calls, and its method_5667 is later passed to the Pokemon built below.
        class_310 client = new class_310();
        class_3218 world = new class_3218(new MinecraftServer());
        client.field_1724 = new class_746(new class_638(world), new class_3222(world));
        // The path is relative to this JVM's working directory; the finally block deletes the file
        // so no edited or broken copy is left for a later run.
        Path file = Path.of("config/CobblemonOutline.json");
        // The file exists after this call, since the next line reads it; the owner colour in it is
        // then changed from [0, 255, 80, 255] to [10, 20, 30, 255].
        OutlineColorConfig.INSTANCE.loadFromFile("config/CobblemonOutline.json");
        Files.writeString(file, Files.readString(file).replace("[0, 255, 80, 255]", "[10, 20, 30, 255]"));
        // The reload's chat line reaches System.out, so stdout is swapped for a buffer and
        // restored in finally even if a reload throws.
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            OutlineColorConfig.INSTANCE.reloadConfig();
            // A truncated document: the second reload must fail to parse and leave the colours of
            // the first reload in place.
            Files.writeString(file, "{ \"colorOwner\": [1, 2");
            OutlineColorConfig.INSTANCE.reloadConfig();
        } finally {
            System.setOut(stdout);
            Files.delete(file);
        }
        assertHas(printed.toString(), "[chat] Cores de outline recarregadas!");
        // [10, 20, 30, 255] shows the first reload read the edited file and the broken second one
        // did not reset the colours.
        assertArrayEquals(new int[] {10, 20, 30, 255}, OutlineColorConfig.INSTANCE.getColorData().getColorOwner());

        // A Pokémon the server sent nothing about: owner unknown, so only shininess could move it off default.
        PokemonEntity owned = new PokemonEntity(world, new Pokemon(new Species("pidgey", Set.of()), false, client.field_1724.method_5667()), null);
        CobblemonOutlineClientHandler.INSTANCE.setLastOutlinedPokemon(owned);
        // The result is colorDefault, not the reloaded owner colour [10, 20, 30, 255], although
        // the Pokemon was built with the UUID of field_1724.
        assertArrayEquals(new int[] {255, 255, 255, 255}, CobblemonOutlineClientHandler.INSTANCE.getOutlineColorForCurrent());
    }
}

// Host stand-in (no game code): boots Sponge Mixin with our own service, reads every part's
// fabric.mod.json and starts the game-side host (stubhost.Host) through the transforming loader.
package stubhost.boot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class Launcher {
    static GameClassLoader loader;
    static IMixinTransformer transformer;

    public static void main(String[] args) throws Exception {
        ClassLoader parent = Launcher.class.getClassLoader();
        loader = new GameClassLoader(parent);
        Thread.currentThread().setContextClassLoader(loader);
        MixinBootstrap.init();
        List<String> main = new ArrayList<>(), client = new ArrayList<>();
        for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
            JsonObject mod;
            try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mod = JsonParser.parseReader(in).getAsJsonObject();
            }
            System.out.println("[host] mod " + mod.get("id").getAsString());
            // Mixin and entrypoint entries are read only as plain strings; Fabric Loader also
            // takes objects (a config with an environment, or an adapter with a value), and
            // getAsString throws on those here.
            if (mod.has("mixins")) for (JsonElement m : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(m.getAsString());
            JsonObject entry = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
            if (entry.has("main")) for (JsonElement e : entry.getAsJsonArray("main")) main.add(e.getAsString());
            if (entry.has("client")) for (JsonElement e : entry.getAsJsonArray("client")) client.add(e.getAsString());
        }
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        transformer = (IMixinTransformer) ((HostMixinService) MixinService.getService()).transformerFactory().createTransformer();
        Class<?> host = loader.loadClass("stubhost.Host");
        host.getMethod("main", List.class, List.class).invoke(null, main, client);
    }
}

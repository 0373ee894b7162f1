// Host stand-in: child-first class loader that passes game classes through Mixin's transformer.
package stubhost.boot;

import java.io.IOException;
import java.io.InputStream;
import org.spongepowered.asm.mixin.MixinEnvironment;

public final class GameClassLoader extends ClassLoader {
    static { ClassLoader.registerAsParallelCapable(); }
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "org.objectweb.asm.", "stubhost.boot."};
    private final ClassLoader parent;

    GameClassLoader(ClassLoader parent) {
        super(parent);
        this.parent = parent;
    }

    private static boolean parentFirst(String name) {
        if (name.startsWith("org.spongepowered.")) return !name.startsWith("org.spongepowered.asm.synthetic.");
        for (String p : PARENT_FIRST) if (name.startsWith(p)) return true;
        return false;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                if (parentFirst(name)) return parent.loadClass(name);
                byte[] bytes = bytes(name);
                if (bytes != null) {
                    bytes = Launcher.transformer.transformClassBytes(name, name, bytes);
                } else {
                    bytes = Launcher.transformer.generateClass(MixinEnvironment.getDefaultEnvironment(), name);
                }
                if (bytes == null) return parent.loadClass(name);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    byte[] bytes(String name) {
        try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}

package galrovia.com.br;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/** Runs the console host in a child JVM (mixins need one bootstrap per JVM) in its own folder. */
final class HostSession {
    final Path dir;

    HostSession() throws IOException { dir = Files.createTempDirectory("host"); }

    /** Feeds the lines to a fresh host started in dir and returns everything it printed. */
    String run(String... lines) throws Exception {
        String classpath = Files.readString(Path.of("classpath")).trim();
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", classpath, "stubhost.boot.Launcher")
            .directory(dir.toFile()).redirectErrorStream(true).start();
        try (OutputStream in = p.getOutputStream()) {
            in.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(p.waitFor(60, TimeUnit.SECONDS), "host did not stop");
        assertTrue(out.contains("[ready]"), out);
        return out;
    }

    static String start(String... lines) throws Exception { return new HostSession().run(lines); }

    static void assertHas(String out, String... expected) {
        for (String e : expected) assertTrue(out.contains(e), "missing \"" + e + "\" in:\n" + out);
    }

    /** The part of out printed after the console line "> line". */
    static String after(String out, String line) {
        int i = out.indexOf("> " + line + "\n");
        assertTrue(i >= 0, "no line " + line);
        return out.substring(i + line.length() + 3);
    }
}

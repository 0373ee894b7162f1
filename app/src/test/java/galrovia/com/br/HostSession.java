package galrovia.com.br;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Runs the console host in a child JVM (mixins need one bootstrap per JVM) in its own folder. */
final class HostSession {
    final Path dir;

    HostSession() throws IOException { dir = Files.createTempDirectory("host"); }

    /**
     * Feeds the lines to a fresh host started in dir and returns everything it printed. "$0", "$1"
     * ... in a line stand for the UUIDs the spawn lines before it printed.
     */
    String run(String... lines) throws Exception {
        String classpath = Files.readString(Path.of("classpath")).trim();
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", classpath, "stubhost.boot.Launcher")
            .directory(dir.toFile()).redirectErrorStream(true).start();
        BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
        StringBuilder out = new StringBuilder();
        List<String> uuids = new ArrayList<>();
        try (Writer in = new OutputStreamWriter(p.getOutputStream(), StandardCharsets.UTF_8)) {
            for (String line : lines) {
                for (int i = uuids.size() - 1; i >= 0; i--) line = line.replace("$" + i, uuids.get(i));
                in.write(line + "\n");
                in.flush();
                for (String l; line.startsWith("spawn ") && (l = reader.readLine()) != null; ) {
                    out.append(l).append('\n');
                    if (l.startsWith("[spawn] ")) {
                        uuids.add(l.substring(8));
                        break;
                    }
                }
            }
        }
        for (String l; (l = reader.readLine()) != null; ) out.append(l).append('\n');
        assertTrue(p.waitFor(60, TimeUnit.SECONDS), "host did not stop");
        assertTrue(out.indexOf("[ready]") >= 0, out.toString());
        return out.toString();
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

package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Part of the stand-in of the exchange's backend for tests and the start: reads the seed data
 * (coins, prices, networks, markets, banks, zones, news, levels, a demo user) from {@code seed.json}.
 */
final class Seed {
    private Seed() {
    }

    /**
     * The seed file: the system property {@code syrolia.server.seed} if set, else {@code stubs/server/seed.json}
     * under the working directory (the project's basedir when Maven runs the tests) or one of its parents.
     */
    static Path locate() throws IOException {
        String prop = System.getProperty("syrolia.server.seed");
        if (prop != null) return Path.of(prop);
        Path dir = Path.of("").toAbsolutePath();
        while (dir != null) {
            Path p = dir.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(p)) return p;
            dir = dir.getParent();
        }
        throw new IOException("stubs/server/seed.json not found from " + Path.of("").toAbsolutePath());
    }

    static JsonObject load(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}

// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.gson.Gson;

public class Component {
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component m_237113_(String text) {
        return new Component(text, false);
    }

    public static Component m_237115_(String key) {
        return new Component(key, true);
    }

    /**
     * Reads only the en_us file in the assets folder named by the key's first dot-separated part,
     * unlike the game's loaded language.
     */
    public String getString() {
        if (!translatable) return text;
        InputStream in = Component.class.getResourceAsStream("/assets/" + text.split("\\.")[0] + "/lang/en_us.json");
        if (in == null) return text;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Object line = new Gson().fromJson(reader, Map.class).get(text);
            return line == null ? text : line.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

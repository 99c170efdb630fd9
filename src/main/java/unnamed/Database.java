/*
 * Wraps a platform preferences file in typed entries. An entry's get parses the JSON stored under
 * its key with Gson, or calls the default callback when nothing is stored. set writes the JSON and
 * flushes it at once.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.google.gson.Gson;

/**
 * A named store of values, kept in the platform's preferences of that name. Each entry holds one
 * value, saved as JSON under its key, and gives its default until a value is saved.
 */
public abstract class Database {
    public final String name;
    public final Gson gson = new Gson();

    public Database(String name) {
        this.name = name;
    }

    public Preferences preferences() {
        return Gdx.app.getPreferences(name);
    }

    /**
     * An inner class, so each entry uses its store's name and Gson.
     */
    public class Entry<T> {
        public final Class<T> type;
        public final String key;
        public final Callback<T> defaultValue;

        public Entry(Class<T> type, String key, Callback<T> defaultValue) {
            this.type = type;
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public T get() {
            String json = preferences().getString(key, null);
            // The default is built on every read and is not saved, so it stays the default until
            // set is called.
            return json == null ? defaultValue.invoke() : gson.fromJson(json, type);
        }

        public void set(T value) {
            Preferences preferences = preferences();
            preferences.putString(key, gson.toJson(value));
            preferences.flush();
        }
    }
}

/*
 * A Gson TypeAdapter that uses a custom JsonSerializer and/or JsonDeserializer for one type. For
 * whichever side has no custom callback, it falls back to the next adapter Gson has for that type.
 * JSON null is handled here, so the custom callbacks are never given a null value or a JSON null
 * element. The inner FieldBinder is the context passed to those callbacks; it routes nested
 * conversions back through the same Gson instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class NullSafeTypeAdapter<T> extends TypeAdapter<T> {

    /**
     * Null until resolveDelegate first needs it; after that it is cached.
     */
    public TypeAdapter<T> delegate;

    public final JsonSerializer<T> serializer;
    public final JsonDeserializer<T> deserializer;
    /**
     * The factory passed to getDelegateAdapter, so the lookup returns the adapter that comes after
     * it in Gson's chain.
     */
    public final TypeAdapterFactory skipFactory;
    public final Gson gson;
    public final TypeToken<T> typeToken;
    public final FieldBinder binder = new FieldBinder();

    public NullSafeTypeAdapter(
        JsonSerializer<T> serializer,
        JsonDeserializer<T> deserializer,
        Gson gson,
        TypeToken<T> typeToken,
        TypeAdapterFactory skipFactory
    ) {
        this.serializer = serializer;
        this.deserializer = deserializer;

        this.gson = gson;
        this.typeToken = typeToken;
        this.skipFactory = skipFactory;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (deserializer == null) {
            return resolveDelegate().read(in);
        }

        // Reads one complete JSON element into a tree, because the deserializer works on
        // JsonElement rather than on the stream.
        JsonElement json = Streams.parse(in);

        if (json.isJsonNull()) {
            return null;
        } else {
            return deserializer.deserialize(json, typeToken.getType(), binder);
        }
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (serializer == null) {
            resolveDelegate().write(out, value);
            return;
        }

        // A null value is written as JSON null without calling the serializer.
        if (value == null) {
            out.nullValue();
        } else {
            JsonElement tree = serializer.serialize(value, typeToken.getType(), binder);
            Streams.write(tree, out);
        }
    }

    /**
     * On first use, asks Gson for the adapter that follows skipFactory for typeToken and stores
     * it. Later reads and writes without a custom callback reuse the stored adapter.
     */
    public final TypeAdapter<T> resolveDelegate() {
        TypeAdapter<T> d = delegate;
        if (d == null) {
            d = gson.getDelegateAdapter(skipFactory, typeToken);
            delegate = d;
        }

        return d;
    }

    /**
     * Every conversion here goes through the enclosing gson, so nested values use whatever
     * adapters that Gson instance has registered.
     */
    public final class FieldBinder implements JsonSerializationContext, JsonDeserializationContext {
        @Override
        public JsonElement serialize(Object src) {
            return gson.toJsonTree(src);
        }

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc) {
            return gson.toJsonTree(src, typeOfSrc);
        }

        @Override
        public <R> R deserialize(JsonElement json, Type typeOfT) throws JsonParseException {
            return gson.fromJson(json, typeOfT);
        }
    }

}

package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Uses the tree serializer or deserializer when one is given; for a missing side it falls back to
 * the mapper's next adapter after skipFactory.
 */
public final class NullSafeTypeAdapter<T> extends ValueAdapter<T> {

    public ValueAdapter<T> delegate;

    public final TreeSerializer<T> serializer;
    public final TreeDeserializer<T> deserializer;
    public final AdapterFactory skipFactory;
    public final JsonMapper gson;
    public final TypeRef<T> typeToken;
    public final FieldBinder binder = new FieldBinder();

    public NullSafeTypeAdapter(
        TreeSerializer<T> serializer,
        TreeDeserializer<T> deserializer,
        JsonMapper gson,
        TypeRef<T> typeToken,
        AdapterFactory skipFactory
    ) {
        this.serializer = serializer;
        this.deserializer = deserializer;

        this.gson = gson;
        this.typeToken = typeToken;
        this.skipFactory = skipFactory;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // With no deserializer, null handling is left to the delegate.
        if (deserializer == null) {
            return resolveDelegate().read(in);
        }

        JsonTree json = JsonStreams.parse(in);

        // JSON null maps to null without calling the deserializer.
        if (json.isNull()) {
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

        // Null values are written as JSON null and never reach the serializer.
        if (value == null) {
            out.nullValue();
        } else {
            JsonTree tree = serializer.serialize(value, typeToken.getType(), binder);
            JsonStreams.write(tree, out);
        }
    }

    /**
     * Looked up lazily and cached; nothing synchronizes this, so concurrent first calls may each
     * look it up.
     */
    public final ValueAdapter<T> resolveDelegate() {
        ValueAdapter<T> d = delegate;
        if (d == null) {
            d = gson.getDelegateAdapter(skipFactory, typeToken);
            delegate = d;
        }

        return d;
    }

    public final class FieldBinder implements SerializationContext, DeserializationContext {
    }

}

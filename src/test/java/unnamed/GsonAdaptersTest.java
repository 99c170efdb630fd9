/*
 * Checks Gson adapters for java.sql.Date and Time, registered through their factories, and the
 * NullSafeTypeAdapter wrapper. The round-trip cases compare each adapter's output with
 * SimpleDateFormat in a fixed pattern. They also check null handling and the rejection of text in
 * another format.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import org.junit.Test;

import java.sql.Date;
import java.sql.Time;
import java.text.SimpleDateFormat;

import static org.junit.Assert.*;

public class GsonAdaptersTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(SqlDateAdapter.FACTORY)
        .registerTypeAdapterFactory(SqlTimeTypeAdapter.FACTORY).create();

    @Test
    public void sqlDateAndTimeAdaptersRoundTrip() {
        // Each case holds a value, the pattern its adapter writes, a JSON string in a format it
        // must reject, and the adapter class expected for the value's type.
        Object[][] cases = {{Date.valueOf("2024-03-05"), "MMM d, yyyy", "\"2024-03-05\"", SqlDateAdapter.class},
            {Time.valueOf("13:45:10"), "hh:mm:ss a", "\"13:45\"", SqlTimeTypeAdapter.class}};
        for (Object[] c : cases) {
            Class<?> type = c[0].getClass();
            assertSame(c[3], gson.getAdapter(type).getClass());
            String json = gson.toJson(c[0]);
            assertEquals('"' + new SimpleDateFormat((String) c[1]).format(c[0]) + '"', json);
            // Parsing the written text must give back an equal value. JSON null maps to a null
            // value in both directions.
            assertEquals(c[0], gson.fromJson(json, type));
            assertNull(gson.fromJson("null", type));
            assertEquals("null", gson.toJson(null, type));
            assertThrows(JsonSyntaxException.class, () -> gson.fromJson((String) c[2], type));
        }
        // The date factory only answers for java.sql.Date. For the plain java.util.Date it returns
        // null, so Gson falls back to other adapters.
        assertNull(SqlDateAdapter.FACTORY.create(gson, TypeToken.get(java.util.Date.class)));
    }

    static class Pair {
        String a;
        int b;
    }

    @Test
    public void nullSafeTypeAdapterConvertsTreesOrDelegates() throws Exception {
        Pair pair = new Pair();
        pair.a = "x";
        pair.b = 1;
        TypeToken<Pair> type = TypeToken.get(Pair.class);
        // The custom serializer writes a string of the form a:b. The deserializer wraps the
        // incoming JSON as the field a of a Pair. Nulls are handled by the wrapper before either
        // function runs.
        NullSafeTypeAdapter<Pair> custom = new NullSafeTypeAdapter<>((src, t, c) -> c.serialize(src.a + ":" + src.b),
            (json, t, c) -> c.deserialize(JsonParser.parseString("{a:" + json + "}"), Pair.class), gson, type, null);
        assertEquals("\"x:1\"", custom.toJson(pair));
        assertEquals("y:2", custom.fromJson("\"y:2\"").a);
        assertNull(custom.fromJson("null"));
        assertEquals("null", custom.toJson(null));

        // With no serializer or deserializer, the adapter writes and reads plain reflective JSON
        // through the given Gson.
        NullSafeTypeAdapter<Pair> plain = new NullSafeTypeAdapter<>(null, null, gson, type, null);
        assertEquals("{\"a\":\"x\",\"b\":1}", plain.toJson(pair));
        assertEquals(3, plain.fromJson("{\"a\":\"z\",\"b\":3}").b);
    }
}

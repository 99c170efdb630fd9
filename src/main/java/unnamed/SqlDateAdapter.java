/*
 * Converts java.sql.Date values to and from JSON strings for Gson, with one SimpleDateFormat per
 * adapter. FACTORY is the entry point: once registered with Gson, it creates a new adapter
 * whenever java.sql.Date is requested. read and write are synchronized because they share the one
 * format object, and that object keeps parse and format state.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapter for {@link Date} values written in the "MMM d, yyyy" format.
 */
public final class SqlDateAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
       
        @Override
        public <T> TypeAdapter<T> create(Gson context, TypeToken<T> type) {
            // Only the exact raw type matches. Any other type gets null, which tells Gson to try
            // its next factory.
            if (type.getRawType() == Date.class) {

                return (TypeAdapter<T>) new SqlDateAdapter();

            } else {
                return null;
            }

        }
    };

    /**
     * Uses the default locale and time zone, so month names must be written in that locale for
     * parsing to succeed.
     */
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public synchronized Date read(JsonReader in) throws IOException {
        // A JSON null is consumed and read back as null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        try {
            // Converts through epoch milliseconds. Text that doesn't match the pattern becomes a
            // JsonSyntaxException.
            return new Date(format.parse(in.nextString()).getTime());
        } catch (ParseException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public synchronized void write(JsonWriter out, Date value) throws IOException {
        // A null date is written as JSON null.
        out.value(value == null ? null : format.format(value));
    }
}

/*
 * Short-name adapter for com.apollographql.apollo.api.internal.ResponseReader (served:
 * apollo-api-jvm 2.5), with ListItemReader (a_2), ListReader (b_2) and ObjectReader (c_2).
 * of() lets the generated mappers read through the runtime's own reader.
 */
package b.a.a.h.w;

import b.a.a.h.s;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Short names exist only for the reads listed here, and a_2 has them only for readCustomType,
 * readObject and readString; other reads use the served names. of() reuses a reader that already
 * is an o and otherwise wraps it in Of.
 */
public interface o extends ResponseReader {
    /** readList */
    default <T> List<T> a(ResponseField field, b_2<T> listReader) {
        return readList(field, listReader);
    }

    /** readCustomType */
    default <T> T b(s.d_2 field) {
        // The served reader takes a CustomTypeField, which a d_2 is not, so the d_2's real field
        // is passed.
        return readCustomType(field.real);
    }

    /** readInt */
    default Integer c(ResponseField field) {
        return readInt(field);
    }

    /** readFragment */
    default <T> T d(ResponseField field, c_2<T> objectReader) {
        return readFragment(field, objectReader);
    }

    /** readObject */
    default <T> T e(ResponseField field, c_2<T> objectReader) {
        return readObject(field, objectReader);
    }

    /** readBoolean */
    default Boolean f(ResponseField field) {
        return readBoolean(field);
    }

    /** readDouble */
    default Double g(ResponseField field) {
        return readDouble(field);
    }

    /** readString */
    default String h(ResponseField field) {
        return readString(field);
    }

    static o of(ResponseReader reader) {
        return reader instanceof o ? (o) reader : new Of(reader);
    }

    /** ResponseReader.ObjectReader: a(reader) is read(reader). */
    interface c_2<T> extends ObjectReader<T> {
        T a(o reader);

        @Override
        default T read(ResponseReader reader) {
            // The outer of() wraps the runtime reader, so nested objects read with the short names
            // too.
            return a(of(reader));
        }
    }

    /** ResponseReader.ListReader: a(item) is read(item). */
    interface b_2<T> extends ListReader<T> {
        T a(a_2 listItemReader);

        @Override
        default T read(ListItemReader reader) {
            return a(a_2.of(reader));
        }
    }

    /** ResponseReader.ListItemReader. */
    interface a_2 extends ListItemReader {
        /** readCustomType */
        default <T> T a(ScalarType scalarType) {
            return readCustomType(scalarType);
        }

        /** readObject */
        default <T> T b(c_2<T> objectReader) {
            return readObject(objectReader);
        }

        /** readString */
        default String c() {
            return readString();
        }

        static a_2 of(ListItemReader reader) {
            return reader instanceof a_2 ? (a_2) reader : new Of(reader);
        }

        /** Hands every read on to the runtime's ListItemReader. */
        final class Of implements a_2 {
            private final ListItemReader reader;

            Of(ListItemReader reader) {
                this.reader = reader;
            }

            @Override public String readString() { return reader.readString(); }
            @Override public int readInt() { return reader.readInt(); }
            @Override public long readLong() { return reader.readLong(); }
            @Override public double readDouble() { return reader.readDouble(); }
            @Override public boolean readBoolean() { return reader.readBoolean(); }
            @Override public <T> T readCustomType(ScalarType scalarType) { return reader.readCustomType(scalarType); }
            @Override public <T> T readObject(ObjectReader<T> objectReader) { return reader.readObject(objectReader); }
            @Override public <T> T readObject(Function1<? super ResponseReader, ? extends T> block) { return reader.readObject(block); }
            @Override public <T> List<T> readList(ListReader<T> listReader) { return reader.readList(listReader); }
            @Override public <T> List<T> readList(Function1<? super ListItemReader, ? extends T> block) { return reader.readList(block); }
        }
    }

    /** Hands every read on to the runtime's ResponseReader. */
    final class Of implements o {
        private final ResponseReader reader;

        Of(ResponseReader reader) {
            this.reader = reader;
        }

        @Override public String readString(ResponseField field) { return reader.readString(field); }
        @Override public Integer readInt(ResponseField field) { return reader.readInt(field); }
        @Override public Long readLong(ResponseField field) { return reader.readLong(field); }
        @Override public Double readDouble(ResponseField field) { return reader.readDouble(field); }
        @Override public Boolean readBoolean(ResponseField field) { return reader.readBoolean(field); }
        @Override public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) { return reader.readObject(field, objectReader); }
        @Override public <T> T readObject(ResponseField field, Function1<? super ResponseReader, ? extends T> block) { return reader.readObject(field, block); }
        @Override public <T> T readFragment(ResponseField field, ObjectReader<T> objectReader) { return reader.readFragment(field, objectReader); }
        @Override public <T> T readFragment(ResponseField field, Function1<? super ResponseReader, ? extends T> block) { return reader.readFragment(field, block); }
        @Override public <T> List<T> readList(ResponseField field, ListReader<T> listReader) { return reader.readList(field, listReader); }
        @Override public <T> List<T> readList(ResponseField field, Function1<? super ListItemReader, ? extends T> block) { return reader.readList(field, block); }
        @Override public <T> T readCustomType(ResponseField.CustomTypeField field) { return reader.readCustomType(field); }
    }
}

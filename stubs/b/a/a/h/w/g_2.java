/*
 * Short-name adapter for com.apollographql.apollo.api.internal.InputFieldWriter (served:
 * apollo-api-jvm 2.5), with ListItemWriter (a_2) and ListWriter (b_2). of() lets the generated
 * variable marshallers write through the runtime's own writer.
 */
package b.a.a.h.w;

import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Short names exist only for writeInt, writeCustom, writeObject, writeList, writeDouble,
 * writeString and writeBoolean, and a_2 has them only for writeCustom, writeString, writeObject
 * and writeInt; other kinds use the served names. of() reuses a writer that already is a g_2 and
 * otherwise wraps it in Of.
 */
public interface g_2 extends InputFieldWriter {
    /** writeInt */
    default void a(String fieldName, Integer value) throws IOException {
        writeInt(fieldName, value);
    }

    /** writeCustom */
    default void b(String fieldName, ScalarType scalarType, Object value) throws IOException {
        writeCustom(fieldName, scalarType, value);
    }

    /** writeObject */
    default void c(String fieldName, InputFieldMarshaller marshaller) throws IOException {
        writeObject(fieldName, marshaller);
    }

    /** writeList */
    default void d(String fieldName, b_2 listWriter) throws IOException {
        writeList(fieldName, listWriter);
    }

    /** writeDouble */
    default void e(String fieldName, Double value) throws IOException {
        writeDouble(fieldName, value);
    }

    /** writeString */
    default void f(String fieldName, String value) throws IOException {
        writeString(fieldName, value);
    }

    /** writeBoolean */
    default void g(String fieldName, Boolean value) throws IOException {
        writeBoolean(fieldName, value);
    }

    static g_2 of(InputFieldWriter writer) {
        return writer instanceof g_2 ? (g_2) writer : new Of(writer);
    }

    /** InputFieldWriter.ListWriter: a(writer) is write(writer). */
    interface b_2 extends ListWriter {
        void a(a_2 listItemWriter) throws IOException;

        @Override
        default void write(ListItemWriter listItemWriter) throws IOException {
            // The runtime's item writer is wrapped by a_2.of so that the list writer's a() can use
            // the short names.
            a(a_2.of(listItemWriter));
        }
    }

    /** InputFieldWriter.ListItemWriter. */
    interface a_2 extends ListItemWriter {
        /** writeCustom */
        default void a(ScalarType scalarType, Object value) throws IOException {
            writeCustom(scalarType, value);
        }

        /** writeString */
        default void b(String value) throws IOException {
            writeString(value);
        }

        /** writeObject */
        default void c(InputFieldMarshaller marshaller) throws IOException {
            writeObject(marshaller);
        }

        /** writeInt */
        default void d(Integer value) throws IOException {
            writeInt(value);
        }

        static a_2 of(ListItemWriter writer) {
            return writer instanceof a_2 ? (a_2) writer : new Of(writer);
        }

        /** Hands every write on to the runtime's ListItemWriter. */
        final class Of implements a_2 {
            private final ListItemWriter writer;

            Of(ListItemWriter writer) {
                this.writer = writer;
            }

            @Override public void writeString(String value) throws IOException { writer.writeString(value); }
            @Override public void writeInt(Integer value) throws IOException { writer.writeInt(value); }
            @Override public void writeLong(Long value) throws IOException { writer.writeLong(value); }
            @Override public void writeDouble(Double value) throws IOException { writer.writeDouble(value); }
            @Override public void writeNumber(Number value) throws IOException { writer.writeNumber(value); }
            @Override public void writeBoolean(Boolean value) throws IOException { writer.writeBoolean(value); }
            @Override public void writeCustom(ScalarType scalarType, Object value) throws IOException { writer.writeCustom(scalarType, value); }
            @Override public void writeObject(InputFieldMarshaller marshaller) throws IOException { writer.writeObject(marshaller); }
            @Override public void writeList(ListWriter listWriter) throws IOException { writer.writeList(listWriter); }
            @Override public void writeList(Function1<? super ListItemWriter, Unit> block) { writer.writeList(block); }
            @Override public void writeMap(Map<String, ?> value) throws IOException { writer.writeMap(value); }
        }
    }

    /** Hands every write on to the runtime's InputFieldWriter. */
    final class Of implements g_2 {
        private final InputFieldWriter writer;

        Of(InputFieldWriter writer) {
            this.writer = writer;
        }

        @Override public void writeString(String fieldName, String value) throws IOException { writer.writeString(fieldName, value); }
        @Override public void writeInt(String fieldName, Integer value) throws IOException { writer.writeInt(fieldName, value); }
        @Override public void writeLong(String fieldName, Long value) throws IOException { writer.writeLong(fieldName, value); }
        @Override public void writeDouble(String fieldName, Double value) throws IOException { writer.writeDouble(fieldName, value); }
        @Override public void writeNumber(String fieldName, Number value) throws IOException { writer.writeNumber(fieldName, value); }
        @Override public void writeBoolean(String fieldName, Boolean value) throws IOException { writer.writeBoolean(fieldName, value); }
        @Override public void writeCustom(String fieldName, ScalarType scalarType, Object value) throws IOException { writer.writeCustom(fieldName, scalarType, value); }
        @Override public void writeObject(String fieldName, InputFieldMarshaller marshaller) throws IOException { writer.writeObject(fieldName, marshaller); }
        @Override public void writeList(String fieldName, ListWriter listWriter) throws IOException { writer.writeList(fieldName, listWriter); }
        @Override public void writeList(String fieldName, Function1<? super ListItemWriter, Unit> block) { writer.writeList(fieldName, block); }
        @Override public void writeMap(String fieldName, Map<String, ?> value) throws IOException { writer.writeMap(fieldName, value); }
    }
}

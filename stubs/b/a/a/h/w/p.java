/*
 * Short-name adapter for com.apollographql.apollo.api.internal.ResponseWriter (served:
 * apollo-api-jvm 2.5), with ListItemWriter (a_2) and ListWriter (b_2). of() lets the generated
 * marshallers write through the runtime's own writer.
 */
package b.a.a.h.w;

import b.a.a.h.s;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Short names exist for most single-field writes but not writeLong. a_2 has them only for
 * writeCustom, writeInt (both named a), writeString and writeObject. of() reuses a writer that
 * already is a p and otherwise wraps it in Of.
 */
public interface p extends ResponseWriter {
    /** writeInt */
    default void a(ResponseField field, Integer value) {
        writeInt(field, value);
    }

    /** writeCustom */
    default void b(s.d_2 field, Object value) {
        // The served writer takes a CustomTypeField, which a d_2 is not, so the d_2's real field
        // is passed.
        writeCustom(field.real, value);
    }

    /** writeObject */
    default void c(ResponseField field, ResponseFieldMarshaller marshaller) {
        writeObject(field, marshaller);
    }

    /** writeBoolean */
    default void d(ResponseField field, Boolean value) {
        writeBoolean(field, value);
    }

    /** writeString */
    default void e(ResponseField field, String value) {
        writeString(field, value);
    }

    /** writeFragment */
    default void f(ResponseFieldMarshaller marshaller) {
        writeFragment(marshaller);
    }

    /** writeDouble */
    default void g(ResponseField field, Double value) {
        writeDouble(field, value);
    }

    /** writeList */
    default <T> void h(ResponseField field, List<? extends T> values, b_2<T> listWriter) {
        writeList(field, values, listWriter);
    }

    static p of(ResponseWriter writer) {
        return writer instanceof p ? (p) writer : new Of(writer);
    }

    /** ResponseWriter.ListWriter: a(items, writer) is write(items, writer). */
    interface b_2<T> extends ListWriter<T> {
        void a(List<T> items, a_2 listItemWriter);

        @Override
        @SuppressWarnings("unchecked")
        default void write(List<? extends T> items, ListItemWriter listItemWriter) {
            // The cast only narrows the wildcard type; the same list is passed on.
            a((List<T>) items, a_2.of(listItemWriter));
        }
    }

    /** ResponseWriter.ListItemWriter. */
    interface a_2 extends ListItemWriter {
        /** writeCustom */
        default void a(ScalarType scalarType, Object value) {
            writeCustom(scalarType, value);
        }

        /** writeInt */
        default void a(Integer value) {
            writeInt(value);
        }

        /** writeString */
        default void b(String value) {
            writeString(value);
        }

        /** writeObject */
        default void d(ResponseFieldMarshaller marshaller) {
            writeObject(marshaller);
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

            @Override public void writeString(String value) { writer.writeString(value); }
            @Override public void writeInt(Integer value) { writer.writeInt(value); }
            @Override public void writeLong(Long value) { writer.writeLong(value); }
            @Override public void writeDouble(Double value) { writer.writeDouble(value); }
            @Override public void writeBoolean(Boolean value) { writer.writeBoolean(value); }
            @Override public void writeCustom(ScalarType scalarType, Object value) { writer.writeCustom(scalarType, value); }
            @Override public void writeObject(ResponseFieldMarshaller marshaller) { writer.writeObject(marshaller); }
            @Override public <T> void writeList(List<? extends T> items, ListWriter<T> listWriter) { writer.writeList(items, listWriter); }
            @Override public <T> void writeList(List<? extends T> items, Function2<? super List<? extends T>, ? super ListItemWriter, Unit> block) { writer.writeList(items, block); }
        }
    }

    /** Hands every write on to the runtime's ResponseWriter. */
    final class Of implements p {
        private final ResponseWriter writer;

        Of(ResponseWriter writer) {
            this.writer = writer;
        }

        @Override public void writeString(ResponseField field, String value) { writer.writeString(field, value); }
        @Override public void writeInt(ResponseField field, Integer value) { writer.writeInt(field, value); }
        @Override public void writeLong(ResponseField field, Long value) { writer.writeLong(field, value); }
        @Override public void writeDouble(ResponseField field, Double value) { writer.writeDouble(field, value); }
        @Override public void writeBoolean(ResponseField field, Boolean value) { writer.writeBoolean(field, value); }
        @Override public void writeCustom(ResponseField.CustomTypeField field, Object value) { writer.writeCustom(field, value); }
        @Override public void writeObject(ResponseField field, ResponseFieldMarshaller marshaller) { writer.writeObject(field, marshaller); }
        @Override public void writeFragment(ResponseFieldMarshaller marshaller) { writer.writeFragment(marshaller); }
        @Override public <T> void writeList(ResponseField field, List<? extends T> values, ListWriter<T> listWriter) { writer.writeList(field, values, listWriter); }
        @Override public <T> void writeList(ResponseField field, List<? extends T> values, Function2<? super List<? extends T>, ? super ListItemWriter, Unit> block) { writer.writeList(field, values, block); }
    }
}

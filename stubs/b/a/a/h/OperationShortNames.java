/*
 * Part of the short-name Apollo adapters: the members that the short-named Query (q) and Mutation
 * (n) share, mapped onto the real com.apollographql.apollo.api.Operation (served: apollo-api-jvm
 * 2.5). It declares no member types, so that the operation classes still see the imported short
 * names (o.b_2, o.c_2 of the reader) unshadowed.
 */
package b.a.a.h;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Every served Operation method here is a default that forwards to a short-named one, so an
 * operation class supplies only d, f, name, b, c, e and a. The two shorter composeRequestBody
 * forms fill in false, true and ScalarTypeAdapters.DEFAULT, and every parse form ends in
 * SimpleOperationResponseParser.
 */
public interface OperationShortNames<D extends o.b_2, T, V extends o.c_2> extends Operation<D, T, V> {
    /** queryDocument */
    String d();

    /** variables */
    V f();

    OperationName name();

    /** operationId */
    String b();

    /** responseFieldMapper */
    b.a.a.h.w.m<D> c();

    /** wrapData */
    T e(D data);

    /** composeRequestBody */
    ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters);

    @Override
    default String queryDocument() {
        return d();
    }

    @Override
    default V variables() {
        return f();
    }

    @Override
    default String operationId() {
        return b();
    }

    @Override
    default ResponseFieldMapper<D> responseFieldMapper() {
        return c();
    }

    @Override
    default T wrapData(D data) {
        return e(data);
    }

    @Override
    default ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        return a(autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    default ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    @Override
    default ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default Response<T> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    default Response<T> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    default Response<T> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default Response<T> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
}

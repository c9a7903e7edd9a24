/*
 * Short-name adapter for okio.ByteString (served: com.squareup.okio:okio). Operation classes
 * declare it as the return type of their request-body method; it is the real ByteString.
 */
package e;

import okio.ByteString;

public class i extends ByteString {
    public i(byte[] data) {
        super(data);
    }

    /** Returns the given bytes as this type, copying only when needed. */
    public static i of(ByteString bytes) {
        return bytes instanceof i ? (i) bytes : new i(bytes.toByteArray());
    }
}

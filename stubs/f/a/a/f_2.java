package f.a.a;

/** Stand-in (realtime channels client, not served by Maven Central): called when the socket fails. */
public interface f_2 {
    void onError(String reason);
}

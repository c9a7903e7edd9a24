package f.a.a;

/** Stand-in (realtime channels client, not served by Maven Central): called when the socket closes. */
public interface h_2 {
    void a();
}

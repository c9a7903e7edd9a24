package f.a.a;

/** Stand-in (realtime channels client, not served by Maven Central): receives a message. */
public interface g_2 {
    void a(e_2 envelope);
}

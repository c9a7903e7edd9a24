package f.a.a;

/** Stand-in (realtime channels client, not served by Maven Central): called when the socket opens. */
public interface i {
    void a();
}

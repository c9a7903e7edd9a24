package b.h.a;

import com.orhanobut.hawk.Hawk;

/**
 * Library adapter: the short name under which the app's preferences code uses Hawk
 * (com.orhanobut.hawk.Hawk, Maven Central com.orhanobut:hawk:2.0.1). Every call is handed on.
 */
public final class g_2 {

    private g_2() {
    }

    /** put */
    public static <T> boolean h(String key, T value) {
        return Hawk.put(key, value);
    }

    /** get with a default */
    public static <T> T f(String key, T defaultValue) {
        return Hawk.get(key, defaultValue);
    }

    /** get */
    public static <T> T e(String key) {
        return Hawk.get(key);
    }

    /** deleteAll */
    public static boolean d() {
        return Hawk.deleteAll();
    }
}

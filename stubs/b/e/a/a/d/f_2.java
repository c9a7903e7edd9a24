// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only; the app names
// part of it under the minified package b.e.a.a). Plain replacement written from the app's calls.
// Axis label formatter that shows the label at the value's index (empty outside the list).
package b.e.a.a.d;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class f_2 {
    private final List<String> labels;

    public f_2(Collection<String> labels) {
        this.labels = labels == null ? new ArrayList<>() : new ArrayList<>(labels);
    }

    public String a(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}

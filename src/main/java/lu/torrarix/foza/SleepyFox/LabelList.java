/*
 * Holds a dotted name as a mutable list of its labels. getName joins the labels back with dots.
 */
package lu.torrarix.foza.SleepyFox;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dotted name held as its labels: "a.b.c" is [a, b, c].
 */
public class LabelList {
    public final List<String> labels;

    public LabelList() {
        this.labels = new ArrayList<>();
    }

    public LabelList(String name) {
        // split takes a regex, so the dot is escaped. Trailing empty labels are dropped, so "a.b."
        // gives [a, b] and getName returns "a.b".
        this(Arrays.asList(name.split("\\.")));
    }

    public LabelList(List<String> labels) {
        // The list is copied, so the fixed-size Arrays.asList result becomes a list that can grow.
        this.labels = new ArrayList<>(labels);
    }

    public int labelCount() {
        return labels.size();
    }

    public String getLabel(int index) {
        return labels.get(index);
    }

    public String getName() {
        return TextUtils.join(".", labels);
    }
}

/*
 * Compares ordered lists of name labels without regard to letter case. It offers whole-list
 * equality, the number of matching labels counted from the front or from the back, and a test for
 * whether this list forms the tail of another. equals and hashCode follow the same case rule, so
 * two instances that differ only in case are equal and hash alike.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.List;
import java.util.Locale;

public class DomainName extends LabelList {
    private boolean labelEqualsIgnoreCase(String label, String other) {
        return label.equalsIgnoreCase(other);
    }

    /**
     * Uses the same label-by-label, case-insensitive test as equals but accepts any LabelList, not
     * only a DomainName. Lists of different length never match.
     */
    public boolean sameLabels(LabelList labelList) {
        if (labelList.labelCount() != labelCount()) {
            return false;
        }
        int count = labelCount();
        for (int i = 0; i < count; i++) {
            if (!labelEqualsIgnoreCase(getLabel(i), labelList.getLabel(i))) {
                return false;
            }
        }
        return true;
    }

    public int commonPrefixLength(LabelList labelList) {
        if (labelList == null) {
            return 0;
        }
        int size = this.labels.size();
        int size2 = labelList.labels.size();
        if (size == 0 || size2 == 0) {
            return 0;
        }
        int min = Math.min(size, size2);
        int matched = 0;
        // Counts matching labels from index 0 and stops at the first mismatch. For example, [a, B,
        // c] against [A, b, d] gives 2.
        for (int i = 0; i < min && labelEqualsIgnoreCase(this.labels.get(i), labelList.labels.get(i)); i++) {
            matched++;
        }
        return matched;
    }

    public int commonSuffixLength(LabelList labelList) {
        if (labelList == null) {
            return 0;
        }
        int size = this.labels.size();
        int size2 = labelList.labels.size();
        int matched = 0;
        if (size == 0 || size2 == 0) {
            return 0;
        }
        int min = Math.min(size, size2);
        // i = 1 means the last element of each list. For example, [www, example, com] against
        // [Example, COM] matches com, then example, and returns 2.
        for (int i = 1; i <= min && labelEqualsIgnoreCase(this.labels.get(size - i), labelList.labels.get(size2 - i)); i++) {
            matched++;
        }
        return matched;
    }

    /**
     * An empty list has a suffix length of 0, which equals its own label count, so an empty list
     * ends any non-null list.
     */
    public boolean endsWithLabels(LabelList labelList) {
        if (labelList == null) {
            return false;
        }
        // True when this list's labels match the last labels of the given list, ignoring case.
        return commonSuffixLength(labelList) == labelCount();
    }

    public DomainName() {
    }

    public DomainName(String str) {
        super(str);
    }

    public DomainName(List<String> list) {
        super(list);
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test already rejects null, so it alone decides the type check. Subclass
        // instances pass it.
        if (obj == null || !(obj instanceof DomainName)) {
            return false;
        }
        DomainName domainName = (DomainName) obj;
        if (domainName.labelCount() != labelCount()) {
            return false;
        }
        int count = labelCount();
        for (int i = 0; i < count; i++) {
            if (!labelEqualsIgnoreCase(getLabel(i), domainName.getLabel(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int count = labelCount();
        int hash = 0;
        for (int i = 0; i < count; i++) {
            // Lower-casing before hashing keeps equal names on the same hash. XOR ignores label
            // order, so [a, b] and [b, a] hash alike although they are not equal.
            hash ^= getLabel(i).toLowerCase(Locale.US).hashCode();
        }
        return hash;
    }
}

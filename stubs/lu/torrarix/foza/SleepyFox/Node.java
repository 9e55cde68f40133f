package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for logback's pattern-parser Node (ch.qos.logback.core.pattern.parser), whose
 * constructors are package-private, under the name the copied CompositeNode uses.
 */
public class Node {
    public final int type;
    public final Object value;

    public Node(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Unlike logback, no next node is compared: type and value alone decide.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Node)) {
            return false;
        }
        Node n = (Node) o;
        return type == n.type && (value != null ? value.equals(n.value) : n.value == null);
    }

    @Override
    public int hashCode() {
        return 31 * type + (value != null ? value.hashCode() : 0);
    }
}

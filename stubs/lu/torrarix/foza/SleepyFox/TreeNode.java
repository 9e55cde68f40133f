package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for logback's SimpleKeywordNode (ch.qos.logback.core.pattern.parser), whose
 * constructor is package-private, under the name the copied CompositeNode extends.
 */
public class TreeNode extends Node {

    public TreeNode(int type, Object value) {
        super(type, value);
    }

    /** The keyword, as the parser's nodes print it. */
    public String describe() {
        return "KeyWord(" + value + ")";
    }
}

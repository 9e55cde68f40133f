package lu.torrarix.foza.SleepyFox;

public class ChainUtils {

    /**
     * Walks next links to the tail and returns it. A null argument returns null. A single node
     * returns itself.
     */
    public static <E> ConverterNode<E> findLast(ConverterNode<E> converterNode) {
        while (converterNode != null) {
            ConverterNode<E> next = converterNode.getNext();
            if (next == null) return converterNode;
            converterNode = next;
        }
        return converterNode;
    }
    /**
     * Sets the context only on nodes that implement ContextAware. Child chains of composite nodes
     * are not visited.
     */
    public static <E> void setContextAll(ContextLike context, ConverterNode<E> head) {
        while (head != null) {
            if (head instanceof ContextAware) {
                ((ContextAware)head).setContext(context);
            }
            head = head.getNext();
        }
    }

    public static <E> void startAll(ConverterNode<E> head) {
        Startable starter;
        while (head != null) {
            // A composite's children are started, depth first, before the composite itself, so it
            // runs with its children ready.
            if (head instanceof CompositeConverterNode) {
                CompositeConverterNode compositeConverterNode = (CompositeConverterNode)head;
                starter = compositeConverterNode;
                startAll(compositeConverterNode.childHead);
            } else if (head instanceof Startable) {
                starter = (Startable)head;
            } else {
                head = head.getNext();
                continue;
            }
            starter.start();
            head = head.getNext();
        }
    }
}

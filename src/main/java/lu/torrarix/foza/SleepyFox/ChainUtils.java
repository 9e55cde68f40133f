/*
 * Walks logback converter chains linked through getNext. It can find the tail node, hand a Context
 * to each context-aware node, and start each lifecycle node, descending into the child chains of
 * composite converters when starting.
 */
package lu.torrarix.foza.SleepyFox;

import ch.qos.logback.core.Context;
import ch.qos.logback.core.pattern.CompositeConverter;
import ch.qos.logback.core.pattern.Converter;
import ch.qos.logback.core.spi.ContextAware;
import ch.qos.logback.core.spi.LifeCycle;

public class ChainUtils {

    /**
     * Returns the node whose getNext is null, or null when given null; for a→b→c the loop steps to
     * b, then c, and returns c.
     */
    public static <E> Converter<E> findLast(Converter<E> converterNode) {
        while (converterNode != null) {
            Converter<E> next = converterNode.getNext();
            if (next == null) return converterNode;
            converterNode = next;
        }
        return converterNode;
    }
    /**
     * Only the top-level chain is visited, so child chains inside composite converters do not
     * receive the context here.
     */
    public static <E> void setContextAll(Context context, Converter<E> head) {
        while (head != null) {
            if (head instanceof ContextAware) {
                ((ContextAware)head).setContext(context);
            }
            head = head.getNext();
        }
    }

    public static <E> void startAll(Converter<E> head) {
        LifeCycle starter;
        while (head != null) {
            if (head instanceof CompositeConverter) {
                CompositeConverter compositeConverterNode = (CompositeConverter)head;
                starter = compositeConverterNode;
                // The child chain is started before its composite parent, so the children are
                // already running when the parent starts.
                startAll(compositeConverterNode.getChildConverter());
            } else if (head instanceof LifeCycle) {
                starter = (LifeCycle)head;
            } else {
                // Nodes that are neither composite nor LifeCycle are skipped without being
                // started.
                head = head.getNext();
                continue;
            }
            starter.start();
            head = head.getNext();
        }
    }
}

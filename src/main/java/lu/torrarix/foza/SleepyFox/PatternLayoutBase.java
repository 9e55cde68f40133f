package lu.torrarix.foza.SleepyFox;

import java.util.HashMap;
import java.util.Map;
import ch.qos.logback.core.Context;
import ch.qos.logback.core.LayoutBase;
import ch.qos.logback.core.pattern.Converter;
import ch.qos.logback.core.pattern.ConverterUtil;
import ch.qos.logback.core.pattern.PostCompileProcessor;
import ch.qos.logback.core.pattern.parser.Parser;
import ch.qos.logback.core.spi.ScanException;
import ch.qos.logback.core.status.ErrorStatus;

abstract public class PatternLayoutBase<E> extends LayoutBase<E> {

    static public final int BUFFER_SIZE = 256;
    public String pattern;
    public boolean headerEnabled = false;

    public Converter<E> head;
    public Map<String, String> instanceConverterMap = new HashMap<String,String>();
    public PostCompileProcessor<E> postCompileProcessor;

    public Map<String, String> getInstanceConverterMap() {
        return instanceConverterMap;
    }

    abstract public Map<String, String> getDefaultConverterMap();

    @Override
    public String getPresentationHeader() {
        if (headerEnabled)
            return getHeaderPrefix() + pattern;
        else
            return super.getPresentationHeader();
    };

    /**
     * Later maps override earlier ones: defaults, then context-wide rules, then instance rules
     * win.
     */
    public Map<String, String> getEffectiveConverterMap() {
        Map<String, String> effectiveMap = new HashMap<String, String>();

        // add the least specific map fist
        Map<String, String> defaultMap = getDefaultConverterMap();
        if (defaultMap != null) {
            effectiveMap.putAll(defaultMap);
        }

        // contextWide converters 来自 context 中的 PATTERN_RULE_REGISTRY
        Context context = getContext();
        if (context != null) {
            @SuppressWarnings("unchecked")
            Map<String, String> contextMap = (Map<String, String>) context
                    .getObject("PATTERN_RULE_REGISTRY");
            if (contextMap != null) {
                effectiveMap.putAll(contextMap);
            }
        }

        // 最后加入实例规则 map
        effectiveMap.putAll(instanceConverterMap);

        return effectiveMap;
    }

    /**
     * Return the pattern string.
     */
    public String getPattern() {
        return pattern;
    }

    /**
     * Returns the string that is to be prepended to the pattern.
     */
    public String getHeaderPrefix() {
        return "";
    }

    /**
     * Sets whether the header prefix is prepended to the pattern.
     */
    public void setHeaderEnabled(boolean headerEnabled) {
        this.headerEnabled = headerEnabled;
    }

    /**
     * A pattern is composed of a literal parts and conversion specifiers. This
     * method sets the pattern.
     */
    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    /**
     * Sets the processor that is run on the compiled converter chain.
     */
    public void setPostCompileProcessor(PostCompileProcessor<E> postCompileProcessor) {
        this.postCompileProcessor = postCompileProcessor;
    }

    /**
     * Writes the event through every converter of the chain.
     */
    public String convert(E event) {
        // An empty chain yields an empty string.
        StringBuilder sbuf = new StringBuilder(BUFFER_SIZE);
        Converter c = head;
        while (c != null) {
            c.write(sbuf, event);
            c = c.getNext();
        }
        return sbuf.toString();
    }
    
    public boolean isHeaderEnabled() {
        return headerEnabled;
    }

    /**
     * Sets the context on every converter of the chain.
     * 
     * @param head
     */
    public void registerConverters(Converter<E> head) {
        ConverterUtil.setContextForConverters(getContext(), head);
    }

    /**
     * On an empty pattern or a parse error the layout is left unstarted, and the error is recorded
     * instead of thrown.
     */
    @Override
    public void start() {
        if (pattern == null || pattern.length() == 0) {
            addError("Empty or null pattern.");
            return;
        }

        try {
            Parser p = new Parser<>(pattern);
            if (getContext() != null) {
                p.setContext(getContext());
            }
            // Compilation needs the merged converter map, so rule registration must happen before
            // start.
            this.head = p.compile(p.parse(), getEffectiveConverterMap());
            if (postCompileProcessor != null) {
                // The processor runs before the converters get a context or start, so it may still
                // change the chain.
                postCompileProcessor.process(context, head);
            }
            ConverterUtil.setContextForConverters(getContext(), head);
            ConverterUtil.startConverters(head);
            super.start();
        } catch (ScanException sce) {
            getContext().getStatusManager().add(new ErrorStatus("Failed to parse pattern \"" + getPattern()
                    + "\".", this, sce));
        }
    }

    @Override
    public String toString() {
        return this.getClass().getName() + "(\"" + getPattern()
                + "\")";
    }
}

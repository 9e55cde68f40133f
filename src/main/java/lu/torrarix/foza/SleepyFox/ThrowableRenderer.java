/*
 * Renders a logback throwable proxy root cause first. The innermost cause prints at the top,
 * followed by each throwable that wraps it. Suppressed throwables are nested one indent deeper
 * under their owner.
 */
package lu.torrarix.foza.SleepyFox;

import ch.qos.logback.classic.pattern.ThrowableProxyConverter;
import ch.qos.logback.classic.spi.IThrowableProxy;
import ch.qos.logback.classic.spi.ThrowableProxyUtil;
import ch.qos.logback.core.CoreConstants;

public class ThrowableRenderer extends ThrowableProxyConverter {
    @Override
    public String throwableProxyToString(final IThrowableProxy tp) {
        StringBuilder sb = new StringBuilder(2048);
        appendThrowable(sb, null, 1, tp);
        return sb.toString();
    }

    public void appendThrowable(StringBuilder sb, String prefix, int indent, IThrowableProxy tp) {
        if (tp.getCause() != null) {
            // Printing the cause first gives root-first order; for A caused by B, B prints before
            // A. The prefix passes down to the deepest cause and is cleared here, so "Suppressed:
            // " labels only the first printed line of a chain.
            appendThrowable(sb, prefix, indent, tp.getCause());
            prefix = null;
        }
        // Indent 1 at the top level gives no indentation.
        ThrowableProxyUtil.indent(sb, indent - 1);
        if (prefix != null) sb.append(prefix);
        ThrowableProxyUtil.subjoinFirstLineRootCauseFirst(sb, tp);
        sb.append(CoreConstants.LINE_SEPARATOR);
        subjoinSTEPArray(sb, indent, tp);

        IThrowableProxy[] vSuppArr = tp.getSuppressed();
        if (vSuppArr != null) {
            for (IThrowableProxy vSupp : vSuppArr) {
                appendThrowable(sb, "Suppressed: ", indent + 1, vSupp);
            }
        }
    }
}

package lu.torrarix.foza.SleepyFox;

public class ThrowableRenderer extends ThrowableConverter {
    @Override
    public String format(final ThrowableProxy tp) {
        StringBuilder sb = new StringBuilder(2048);
        appendThrowable(sb, null, 1, tp);
        return sb.toString();
    }

    public void appendThrowable(StringBuilder sb, String prefix, int indent, ThrowableProxy tp) {
        // The innermost cause is written first and receives the prefix. The outer throwable
        // follows without it, so the output reads from root cause outward.
        if (tp.getCause() != null) {
            appendThrowable(sb, prefix, indent, tp.getCause());
            prefix = null;
        }
        // The top level passes indent 1, which yields no indentation; suppressed entries go one
        // level deeper.
        ThrowableUtils.appendIndent(sb, indent - 1);
        if (prefix != null) sb.append(prefix);
        ThrowableUtils.appendThrowableName(sb, tp);
        sb.append(Constants.LINE_SEPARATOR);
        appendStackTrace(sb, indent, tp);

        ThrowableProxy[] vSuppArr = tp.getSuppressed();
        if (vSuppArr != null) {
            for (ThrowableProxy vSupp : vSuppArr) {
                appendThrowable(sb, "Suppressed: ", indent + 1, vSupp);
            }
        }
    }
}

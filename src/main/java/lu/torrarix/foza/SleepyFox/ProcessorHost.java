/*
 * Hands RcParams to a static handler, returning false without calling it when the handler or
 * params are null or the permission check on the app context fails.
 */
package lu.torrarix.foza.SleepyFox;

public class ProcessorHost {
    /**
     * Set from outside; while it is null, every dispatch returns false.
     */
    public static Handler2 handler;
    public static OnEventListener listener;

    public static void setListener(OnEventListener eventListener) {
        listener = eventListener;
    }

    public static boolean dispatchCpra(RcParams params) {
        if (handler == null || params == null) {
            LogUtil.log("rc params is null, not cpra");
            return false;
        }
        if (!MiuiUtils.hasPermission(ContextHolder.getContext())) {
            LogUtil.log("rc app not permission to cpra");
            return false;
        }
        return handler.handle(params);
    }

    public interface Handler2 {
        boolean handle(RcParams params);
    }

    public interface OnEventListener {
    }
}

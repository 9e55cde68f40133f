// Stand-in for the Tencent GDT ad SDK (not served by any registry): an event from an ad delegate.
package com.qq.e.comm.adevent;

public class ADEvent {

    private final int type;
    private final Object[] params;

    public ADEvent(int type, Object... params) {
        this.type = type;
        this.params = params;
    }

    public int getType() {
        return type;
    }

    /** The first parameter of the given type, or null. */
    public <T> T getParam(Class<T> clazz) {
        for (Object param : params) {
            if (clazz.isInstance(param)) {
                return clazz.cast(param);
            }
        }
        return null;
    }
}

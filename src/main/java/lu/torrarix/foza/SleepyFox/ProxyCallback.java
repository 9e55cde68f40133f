/*
 * Defines a callback for intercepted method calls and a base interceptor wrapping each call in
 * before and after hooks. BaseInterceptor.invoke records target, method and arguments in an
 * InvocationRecord, runs beforeInvoke, forwards to ProxyFactory.dispatchToSuper unless that hook
 * already completed the record, runs afterInvoke, then throws the recorded exception or returns
 * the recorded result. Hooks short-circuit or replace the outcome through setResult or
 * setException and can share data through the record's named values.
 */
package lu.torrarix.foza.SleepyFox;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public interface ProxyCallback {
    /**
     * setResult and setException each clear the other field and mark completed, so after either
     * call at most one of result and exception is non-null.
     */
    final class InvocationRecord {
        public boolean completed = false;
        public Object result = null;
        public Throwable exception = null;
        public Method method;
        public Object target;
        public Object[] args;
        public LinkedHashMap<String, Object> values;

        public boolean hasException() {
            return exception != null;
        }

        /**
         * Returns null both for a missing name and for a name stored with a null value.
         */
        public Object getValue(String name) {
            LinkedHashMap<String, Object> values = getValues();
            if (values.containsKey(name)) {
                return values.get(name);
            }
            return null;
        }

        /**
         * Creates the insertion-ordered map on first use; synchronized so concurrent first calls
         * share one map.
         */
        public synchronized LinkedHashMap<String, Object> getValues() {
            if (values == null) {
                values = new LinkedHashMap<String, Object>();
            }
            return values;
        }

        public void setResult(Object result) {
            this.result = result;
            this.exception = null;
            completed = true;
        }

        public void putValue(String name, Object value) {
            getValues().put(name, value);
        }

        public Object getResult() {
            return result;
        }

        public void setException(Throwable exception) {
            this.exception = exception;
            this.result = null;
            completed = true;
        }

        public Object rethrowOrGetResult() throws Throwable {
            if (exception != null) {
                throw exception;
            }
            return result;
        }

        public Throwable getException() {
            return exception;
        }

    }

    public abstract class BaseInterceptor implements ProxyCallback {
        public void beforeInvoke(InvocationRecord record) throws Throwable {
            return;
        }

        public void afterInvoke(InvocationRecord record) throws Throwable {
            return;
        }

        public Object invoke(Object thisObj, Method method, Object[] args) throws Throwable {
            InvocationRecord ir = new InvocationRecord();
            ir.method = method;
            ir.target = thisObj;
            ir.args = args;
            //before ----------------------
            try {
                beforeInvoke(ir);
            } catch (Throwable t) {
                // A throwing beforeInvoke is treated as if it had done nothing: result and
                // exception are cleared and completed reset, so the real call still runs.
                ir.setResult(null);
                ir.completed = false;
            }
            //invoke ----------------------
            if (!ir.completed) {
                try {
                    ir.setResult(ProxyFactory.dispatchToSuper(ir.target, ir.method, ir.args));
                } catch (Throwable t) {
                    ir.setException(t);
                }
            }

            // Snapshot taken before afterInvoke so that if the hook throws, the outcome is
            // restored to this result or exception.
            Object result = ir.getResult();
            Throwable throwable = ir.getException();
            //after ----------------------
            try {
                afterInvoke(ir);
            } catch (Throwable t) {
                if (throwable == null) {
                    ir.setResult(result);
                } else {
                    ir.setException(throwable);
                }
            }
            // finish ---------------------
            if (ir.hasException()) {
                throw ir.getException();
            } else {
                return ir.getResult();
            }
        }
    }

    public Object invoke(Object obj, Method method, Object[] args) throws Throwable;
}

package lu.torrarix.foza.SleepyFox

import java.lang.reflect.Method

class ServiceInterrupterManager {
    private var cachedMethod: Method? = null

    /**
     * Interrupts the underlying setup of the service you provided
     * @param clazz the class you want interrupt
     */
    fun interruptService(clazz: Class<*>?) {
        if (clazz == null) {
            return
        }
        try {
            // Only logs the mismatch; the constructor and method call below still run.
            if (!AbsServiceInterrupter::class.java.isAssignableFrom(clazz)) {
                Logger.logger.logError("Class " + clazz.name+" you provided can not resolve as service interrupter.")
            }
            // Requires a public no-argument constructor; otherwise the exception is logged and
            // nothing is invoked.
            val inst = clazz.getConstructor().newInstance()
            val method = findInterruptMethod()
            if (method != null) {
                // Invoked with no arguments, so the marked method must take none.
                method.invoke(inst)
            }
        } catch (e: Exception) {
            Logger.logger.logException(e)
        }
    }

    /**
     * Interrupts all services you provided
     * @param interrupterClasses the classes the services you want interrupt
     */
    fun interruptAll(vararg interrupterClasses: Class<*>?) {
        for (cls in interrupterClasses) {
            try {
                // This guard keeps one failing class from stopping the rest of the loop.
                interruptService(cls)
            } catch (e: Exception) {
                Logger.logger.logException(e)
            }
        }
    }

    // Finds and caches the method marked with MainMarker content "main"
    private fun findInterruptMethod(): Method? {
        try {
            // The cache is unsynchronized; concurrent first calls may each scan and store the same
            // method.
            if (cachedMethod != null) {
                return cachedMethod
            }
            val methods: Array<Method> = AbsServiceInterrupter::class.java.declaredMethods
            for (method in methods) {
                val annotation = method.getAnnotation(MainMarker::class.java)
                if (annotation != null && "main" == annotation.content) {
                    cachedMethod = method
                    return method
                }
            }
        } catch (e: Exception) {
            Logger.logger.logException(e)
        }
        // Returns null when no declared method carries MainMarker("main"), and the scan then
        // repeats on every call.
        return null
    }

    companion object {
        private val INSTANCE = ServiceInterrupterManager()
        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

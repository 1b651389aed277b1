/*
 * Lazily creates one shared holder, and on first request caches the class loader that loaded the
 * holder class. Both getters are synchronized, so concurrent first calls get the same value.
 */
package app.accs.loader;

import app.util2.AccsLogger;

/**
 * 延迟获取并缓存ACCS使用的ClassLoader
 */
public class ClassLoaderHolder {

    public static ClassLoaderHolder instance = null;

    public ClassLoader classLoader = null;

    /**
     * Synchronized on the class, so at most one instance is ever created.
     */
    public synchronized static ClassLoaderHolder getInstance() {
        if (null == instance) {
            instance = new ClassLoaderHolder();
        }

        return instance;
    }

    synchronized public ClassLoader getClassLoader() {

        if (null != classLoader) {
            return classLoader;
        }

        AccsLogger.info("ACCSClassLoader", "getClassLoader");
        // Later calls return this cached loader at once and do not log again.
        classLoader = ClassLoaderHolder.class.getClassLoader();
        return classLoader;
    }
}

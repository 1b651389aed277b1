/*
 * Stand-in for the Taobao ARanger IPC SDK (not served, renamed package kept as callers write it):
 * makes the objects of the ACCS channel that the real SDK makes in the channel's service process.
 * This stand-in has no second process: every object is made in the caller's process, and the
 * ComponentName of the host service is not used.
 *   createInstance(host, class, args)  a new instance through the constructor that takes args
 *   createService(host, d_2.class, config)  the connection for the config's tag
 */
package lib.push.ipc;

import android.content.ComponentName;

import com.taobao.accs.d_2;

import java.lang.reflect.Constructor;

import lib.push.core.AccsConfig;
import lib.push.ipc.error.ReflectionException;

/**
 * createInstance calls the first public constructor whose parameter count matches and whose types
 * accept every non-null argument. createService special-cases d_2, building it from the tag of the
 * first argument.
 */
public class InstanceFactory {

    public static Object createInstance(ComponentName host, Class<?> clazz, Object[] args) throws ReflectionException {
        for (Constructor<?> constructor : clazz.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length != args.length) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < types.length; i++) {
                if (args[i] != null && !types[i].isInstance(args[i])) {
                    fits = false;
                }
            }
            if (fits) {
                try {
                    return constructor.newInstance(args);
                } catch (Exception e) {
                    throw new ReflectionException("cannot create " + clazz.getName(), e);
                }
            }
        }
        throw new ReflectionException("no constructor of " + clazz.getName() + " takes the arguments", null);
    }

    public static <T> T createService(ComponentName host, Class<T> clazz, Object... args) throws ReflectionException {
        if (clazz == d_2.class) {
            return clazz.cast(new com.taobao.accs.internal.a(((AccsConfig) args[0]).getTag()));
        }
        return clazz.cast(createInstance(host, clazz, args));
    }
}

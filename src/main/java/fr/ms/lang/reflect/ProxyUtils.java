/*
 * Creates dynamic proxies over the interfaces found for an object's class, routing each call to
 * the given handler, optionally adding one extra interface.
 */
package fr.ms.lang.reflect;

import fr.ms.lang.ClassUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ProxyUtils {

    public static final Object newProxyInstance(Object obj, InvocationHandler h) {
        // Those interfaces must be visible from the target's own loader.
        ClassLoader classLoader = obj.getClass().getClassLoader();
        Class[] interfaces = ClassUtils.findInterfaces(obj.getClass());

        Object instance = Proxy.newProxyInstance(classLoader, interfaces, h);
        return instance;
    }

    public static final Object newProxyInstance(Object obj, InvocationHandler h, Class inter) {
        // The context loader must see both the found interfaces and inter.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Class[]     interfaces  = ClassUtils.findInterfaces(obj.getClass());

        if (inter != null) {
            // A set drops inter if it is already present, since Proxy rejects repeated interfaces.
            Set allInterfaces = new HashSet(Arrays.asList(interfaces));
            allInterfaces.add(inter);
            interfaces = (Class[])allInterfaces.toArray(new Class[allInterfaces.size()]);
        }

        Object instance = Proxy.newProxyInstance(classLoader, interfaces, h);
        return instance;
    }
}

/*
 * Gathers the interfaces declared directly by a class and by each superclass into one array,
 * nearest class first; a null class yields an empty array.
 */
package fr.ms.lang;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ClassUtils {

    public static final Class[] findInterfaces(Class clazz) {
        // A LinkedHashSet drops an interface repeated higher up while keeping first-seen order.
        Set interfaces = new LinkedHashSet();
        for (Class c = clazz; c != null; c = c.getSuperclass()) {
            interfaces.addAll(Arrays.asList(c.getInterfaces()));
        }
        return (Class[])interfaces.toArray(new Class[interfaces.size()]);
    }
}

/*
 * Exercises ProxyUtils.newProxyInstance with a handler that answers every call with the invoked
 * method's name, so each assertion shows which interface method reached the handler.
 */
package fr.ms.lang.reflect;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import org.junit.Test;

public class ProxyUtilsTest {

    private final InvocationHandler h = new InvocationHandler() {
        public Object invoke(Object proxy, Method method, Object[] args) {
            return method.getName();
        }
    };

    @Test
    public void proxiesInterfacesOfClassAndSuperclass() {
        // StringBuilder gains Appendable through its superclass, so this checks that superclass
        // interfaces are proxied too.
        Object proxy = ProxyUtils.newProxyInstance(new StringBuilder(), h);
        assertTrue(proxy instanceof Appendable);
        // The result is the handler's method name, not real characters.
        assertEquals("subSequence", ((CharSequence)proxy).subSequence(0, 1));
    }

    @Test
    public void addsInterface() throws Exception {
        Object proxy = ProxyUtils.newProxyInstance(new StringBuilder(), h, Callable.class);
        assertEquals("call", ((Callable)proxy).call());
    }

    @Test
    public void acceptsKnownOrNullInterface() {
        ProxyUtils.newProxyInstance(new StringBuilder(), h, CharSequence.class);
        // Passes if neither an already-implemented interface nor null throws.
        ProxyUtils.newProxyInstance(new StringBuilder(), h, null);
    }
}

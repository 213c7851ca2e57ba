/*
 * Checks how Context2 elements combine: each key holds one element, a newer element of a key
 * replaces the older one and is listed after the rest, order does not change equality or hash
 * code, the interceptor is listed last, and removing keys leaves a single element and then
 * EmptyContext.instance.
 */
package context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ContextTest {
    /**
     * Named prints only its name, so a combined context prints like [A, B].
     */
    private static final class Named extends AbstractElement {
        private final String name;

        Named(Context2.Key<?> key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private static final class Dispatcher extends AbstractElement implements Interceptor {
        Dispatcher() {
            super(Interceptor.InterceptorKey.instance);
        }

        @Override
        public String toString() {
            return "I";
        }
    }

    /**
     * Each anonymous subclass is a separate key instance, so keyA and keyB stay distinct although
     * both type Named.
     */
    private final Context2.Key<Named> keyA = new Context2.Key<Named>() { };
    private final Context2.Key<Named> keyB = new Context2.Key<Named>() { };

    @Test
    public void elementsCombineByKeyWithInterceptorLast() {
        Named a = new Named(keyA, "A");
        Named b = new Named(keyB, "B");
        Named newA = new Named(keyA, "A2");
        Dispatcher dispatcher = new Dispatcher();

        Context2 ab = a.plus(b);
        assertEquals("[A, B]", ab.toString());
        assertEquals(ab, b.plus(a));
        assertEquals(ab.hashCode(), b.plus(a).hashCode());

        // b plus newA gives [B, A2]; adding that to a drops A in favour of A2, which has the same
        // key.
        Context2 replaced = a.plus(b.plus(newA));
        assertEquals("[B, A2]", replaced.toString());
        assertSame(newA, replaced.get(keyA));
        assertEquals("BA2", replaced.fold("", (acc, element) -> acc + element));
        assertNull(b.get(keyA));

        assertEquals("[A, B, I]", dispatcher.plus(a.plus(b)).toString());

        assertSame(newA, replaced.minusKey(keyB));
        assertSame(EmptyContext.instance, replaced.minusKey(keyB).minusKey(keyA));
    }
}

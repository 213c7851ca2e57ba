/*
 * An element type with one shared key, which ContextCombiner keeps at the newest position whenever
 * contexts are merged.
 */
package context;

public interface Interceptor extends Context2.Element {

    final class InterceptorKey implements Context2.Key<Interceptor> {
        public static final InterceptorKey instance = new InterceptorKey();
    }
}

/*
 * Marks keys whose element type E is a subtype of the base type B; it adds no members.
 */
package context;

public abstract class AbstractKey<B extends Context2.Element, E extends B> implements Context2.Key<E> {

}

package listeners;

/**
 * Shared stateless instance, so one object serves every registration.
 */
public final class NoOpQuizListener implements n2.b_2 {
    public static final NoOpQuizListener INSTANCE = new NoOpQuizListener();

    @Override
    public final void a(n2.a_2 e) {
        // Nothing to do when the callback fires.
    }

}

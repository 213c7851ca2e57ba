package listeners;

/**
 * Shared stateless instance, so one object serves every registration.
 */
public final class NoOpFlashcardsListener implements n2.b_2 {
    public static final NoOpFlashcardsListener INSTANCE = new NoOpFlashcardsListener();

    @Override
    public final void a(n2.a_2 e) {
        // Nothing to do when the callback fires.
    }

}

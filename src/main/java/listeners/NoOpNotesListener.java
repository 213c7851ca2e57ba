package listeners;

/**
 * Shared stateless instance, so one object serves every registration.
 */
public final class NoOpNotesListener implements n2.b_2 {
    public static final NoOpNotesListener INSTANCE = new NoOpNotesListener();

    @Override
    public final void a(n2.a_2 e) {
        // Nothing to do when the callback fires.
    }

}

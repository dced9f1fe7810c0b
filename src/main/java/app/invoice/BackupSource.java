package app.invoice;

/**
 * BackupSource(state, flag, kind): the main scaffold's save action of its edit dialog (kind 9) writes the text
 * into the state and closes the dialog's flag. That is FieldUpdateHandler's kind, which this hands each call to.
 */
public final class BackupSource implements g9.b_2 {
    public final FieldUpdateHandler handler;

    public BackupSource(P0.Z_2 state, P0.Z_2 flag, int kind) {
        this.handler = new FieldUpdateHandler(state, flag, kind);
    }

    @Override
    public final Object invoke(Object value) {
        return handler.invoke(value);
    }
}

/*
 * Provides three shared collector instances that differ only in kind; emit behaves the same for
 * each and ignores its continuation.
 */
package app.invoice;

// Every variant only checks the type of the emitted value and ignores it.
public final class NoOpCollector implements t9.f_2 {
    /**
     * These static instances can be reused instead of building new collectors.
     */
    public static final NoOpCollector collectorZero = new NoOpCollector(0);
    public static final NoOpCollector collectorOne = new NoOpCollector(1);
    public static final NoOpCollector collectorTwo = new NoOpCollector(2);
    public final int kind;

    public NoOpCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, X8.c_2 continuation) {
        switch (this.kind) {
            case 0:
                // A value that is not a k0.j_2 makes this cast throw ClassCastException, which is
                // the only visible effect of emit.
                k0.j_2 item = (k0.j_2) value;
                return S8.p_2.a;
            case 1:
                k0.j_2 item1 = (k0.j_2) value;
                return S8.p_2.a;
            default:
                k0.j_2 item2 = (k0.j_2) value;
                return S8.p_2.a;
        }
    }
}

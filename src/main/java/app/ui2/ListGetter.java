/*
 * Wraps a list as a one-argument function that receives a number, converts it to an int index and
 * calls get on the list. Every switch branch, default included, does exactly this and returns
 * null, so type does not change the behavior.
 */
package app.ui2;

import java.util.List;

public final class ListGetter implements g9.b_2 {
    public final int type;
    public final List items;

    public ListGetter(int type, List items) {
        this.type = type;
        this.items = items;
    }

    // Reads the item at the given index; the result is not returned
    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // intValue narrows wider numbers: a Long of 4294967297 gives index 1, and a Double
                // of 2.9 gives index 2.
                int index = ((Number) obj).intValue();
                // The call still runs the list's own index check, so for standard Java lists an
                // index below 0, or at or past size, throws IndexOutOfBoundsException. A
                // non-Number argument already throws ClassCastException on the line above.
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 4: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 5: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 6: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 7: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 8: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 9: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 10: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 11: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            // Negative type values and values above 11 land here, with the same result as every
            // numbered case.
            default: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}

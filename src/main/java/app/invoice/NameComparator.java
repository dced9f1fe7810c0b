/*
 * Orders elements by passing the name fields of their items to C.d_2.p, after casting each element
 * to ItemWrapper and then NamedItem.
 */
package app.invoice;

import java.util.Comparator;

import app.model.ItemWrapper;
import app.model.NamedItem;

public final class NameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return C.d_2.p(((NamedItem) ((ItemWrapper) obj)).getItem().name, ((NamedItem) ((ItemWrapper) obj2)).getItem().name);
    }
}

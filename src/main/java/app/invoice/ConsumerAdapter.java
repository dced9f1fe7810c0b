/*
 * Consumer with two behaviours picked by kind. Kind 0 passes every item to a SheetRowHandler. Any
 * other kind files each NamedItem into a per-name LinkedList in a GroupedRegistry's groups map.
 */
package app.invoice;

import java.util.LinkedList;
import java.util.function.Consumer;

import records.GroupedRegistry;
import records.NamedItem;

// Consumer that forwards to a row handler or groups named items into lists by name.
public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((SheetRowHandler) this.target).invoke(obj);
                break;
            default:
                GroupedRegistry groupedRegistry = (GroupedRegistry) this.target;
                NamedItem namedItem = (NamedItem) obj;
                String name = namedItem.getName();
                ((LinkedList) groupedRegistry.groups.computeIfAbsent(name, new MappingFunction())).addLast(namedItem);
                break;
        }
    }
}

/*
 * Adapts one list and two callbacks into a two-argument function that is invoked with a composer
 * and an Integer; type picks which composable draws the list. Types 0 to 2 go to ComposeScreens,
 * type 3 goes to SearchComposables.ItemGrid, and every other value, negatives included, goes to
 * SearchComposables.ItemList. Every branch passes the same three stored values plus the composer
 * and returns S8.p_2.a.
 */
package app.ui2;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ItemSelectAction implements Function2 {
    public final int type;
    public final List items;
    public final g9.b_2 onSelect;
    public final g9.b_2 onLongPress;

    public ItemSelectAction(List items, g9.b_2 onSelect, g9.b_2 onLongPress, int ignored, int type) {
        this.type = type;
        this.items = items;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        P0.m_2 composer = (P0.m_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                List items = this.items;
                g9.b_2 onSelect = this.onSelect;
                g9.b_2 onLongPress = this.onLongPress;
                ComposeScreens.showItemList(items, onSelect, onLongPress, composer, P0.s_2.J(1));
                return S8.p_2.a;
            }
            case 1: {
                List items = this.items;
                g9.b_2 onSelect = this.onSelect;
                g9.b_2 onLongPress = this.onLongPress;
                ComposeScreens.showEditableItemList(items, onSelect, onLongPress, composer, P0.s_2.J(1));
                return S8.p_2.a;
            }
            case 2: {
                List items = this.items;
                g9.b_2 onSelect = this.onSelect;
                g9.b_2 onLongPress = this.onLongPress;
                // Only this branch passes 385 to P0.s_2.J; the others pass 1.
                ComposeScreens.showDeletableItemList(items, onSelect, onLongPress, composer, P0.s_2.J(385));
                return S8.p_2.a;
            }
            case 3: {
                List items = this.items;
                g9.b_2 onSelect = this.onSelect;
                g9.b_2 onLongPress = this.onLongPress;
                SearchComposables.ItemGrid(items, onSelect, onLongPress, composer, P0.s_2.J(1));
                return S8.p_2.a;
            }
            default: {
                List items = this.items;
                g9.b_2 onSelect = this.onSelect;
                g9.b_2 onLongPress = this.onLongPress;
                SearchComposables.ItemList(items, onSelect, onLongPress, composer, P0.s_2.J(1));
                return S8.p_2.a;
            }
        }
    }
}

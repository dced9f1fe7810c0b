/*
 * Holds shared static filter state: the label starts "All Items (0)" and the selection starts
 * false.
 */
package app.invoice;

public abstract class ItemFilters {
    public static final P0.j0_2 allItemsFilter = P0.s_2.y("All Items (0)");
    public static boolean allItemsSelected = false;
}

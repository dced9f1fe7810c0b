/*
 * Orders Category, Invoice and Product objects by one field chosen by type, for use with standard
 * Java sorting. Each branch casts both arguments, takes the same field from each and returns what
 * C.d_2.p gives for that pair. The two price branches first pass each salePrice through o9.m_2.e0
 * and replace a null result with a fixed float.
 */
package app.ui2;

import java.util.Comparator;

import app.currency.Category;
import app.currency.Invoice;
import app.currency.Product;

/**
 * Types 0 to 5 compare Category, 6 to 9 compare Invoice, and 10 and above, plus any negative
 * type, compare Product. A mismatched class throws ClassCastException. Types 2, 5, 9, 13 and the
 * default swap the arguments.
 */
public final class ItemComparator implements Comparator {
    public final int type;

    public ItemComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Types 0 and 3 make the same comparison, as do types 1 and 4, and types 2 and 5.
                return C.d_2.p(((Category) obj).name, ((Category) obj2).name);
            case 1:
                return C.d_2.p(((Category) obj).id, ((Category) obj2).id);
            case 2:
                return C.d_2.p(((Category) obj2).id, ((Category) obj).id);
            case 3:
                return C.d_2.p(((Category) obj).name, ((Category) obj2).name);
            case 4:
                return C.d_2.p(((Category) obj).id, ((Category) obj2).id);
            case 5:
                return C.d_2.p(((Category) obj2).id, ((Category) obj).id);
            case 6:
                return C.d_2.p(((Invoice) obj).name, ((Invoice) obj2).name);
            case 7:
                return C.d_2.p(((Invoice) obj).id, ((Invoice) obj2).id);
            case 8:
                return C.d_2.p(((Invoice) obj).status, ((Invoice) obj2).status);
            case 9:
                return C.d_2.p(((Invoice) obj2).id, ((Invoice) obj).id);
            case 10:
                return C.d_2.p(((Product) obj).name, ((Product) obj2).name);
            case 11:
                return C.d_2.p(((Product) obj).id, ((Product) obj2).id);
            case 12: {
                // Prices that cannot be parsed sort last
                Float firstParsed = o9.m_2.e0(((Product) obj).salePrice);
                float firstPrice = firstParsed != null ? firstParsed.floatValue() : Float.MAX_VALUE;
                Float secondParsed = o9.m_2.e0(((Product) obj2).salePrice);
                return C.d_2.p(firstPrice, secondParsed != null ? secondParsed.floatValue() : Float.MAX_VALUE);
            }
            case 13:
                return C.d_2.p(((Product) obj2).id, ((Product) obj).id);
            // Float.MIN_VALUE is the smallest positive float, not the most negative one, so a null
            // result here stands for a value just above 0: above a price of 0 or -1, but below a
            // price of 0.5. The second object's price is passed first.
            default: {
                Float firstParsed = o9.m_2.e0(((Product) obj2).salePrice);
                float firstPrice = firstParsed != null ? firstParsed.floatValue() : Float.MIN_VALUE;
                Float secondParsed = o9.m_2.e0(((Product) obj).salePrice);
                return C.d_2.p(firstPrice, secondParsed != null ? secondParsed.floatValue() : Float.MIN_VALUE);
            }
        }
    }
}

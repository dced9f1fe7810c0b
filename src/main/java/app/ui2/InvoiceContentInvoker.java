/*
 * Two-argument callback that passes its captured title, item list, action, subtitle and flags to
 * one of two ComposeScreens functions, chosen by variant. Variant 0 calls
 * showFilteredCategoryList, and any other value calls showInvoiceList.
 */
package app.ui2;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class InvoiceContentInvoker implements Function2 {
    public final int variant;
    public final String title;
    public final List items;
    public final g9.b_2 onAction;
    public final String subtitle;
    public final int flags;

    public InvoiceContentInvoker(String str, List list, g9.b_2 callback2, String str2, int i10, int i11) {
        this.variant = i11;
        this.title = str;
        this.items = list;
        this.onAction = callback2;
        this.subtitle = str2;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                P0.m_2 composer = (P0.m_2) obj;
                ((Integer) obj2).intValue();
                // flags is ORed with 1 before going through P0.s_2.J, so flags 0 becomes 1 and
                // flags 6 becomes 7. The Integer second argument is unboxed but its value is not
                // used.
                int iJ = P0.s_2.J(this.flags | 1);
                ComposeScreens.showFilteredCategoryList(this.title, this.items, this.onAction, this.subtitle, composer, iJ);
                break;
            default:
                P0.m_2 composer2 = (P0.m_2) obj;
                ((Integer) obj2).intValue();
                int iJ2 = P0.s_2.J(this.flags | 1);
                // Same forwarding as the other branch, with showInvoiceList as the target.
                ComposeScreens.showInvoiceList(this.title, this.items, this.onAction, this.subtitle, composer2, iJ2);
                break;
        }
        return S8.p_2.a;
    }
}

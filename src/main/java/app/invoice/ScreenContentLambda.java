/*
 * Content callback with three modes. Kinds 0 and 1 both render an EntryRow from a list entry, an
 * enabled flag and three callbacks. Kind 2 forwards a click handler, a modifier, the enabled flag,
 * padding and content to G0.a_2.a. The fields are shared between modes and loosely typed, so each
 * branch casts them back to the types its constructor stored.
 */
package app.invoice;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object item;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final S8.c_2 third;

    /**
     * Callers pass 0 or 1 here, and both behave the same; kind 2 comes only from the other
     * constructor, which stores different types in the same slots.
     */
    public ScreenContentLambda(ListEntry entry, boolean enabled, g9.b_2 first, g9.b_2 second, g9.b_2 third, int flags, int kind) {
        this.kind = kind;
        this.item = entry;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        switch (this.kind) {
            case 0:
                {
                    ListEntry entry = (ListEntry) this.item;
                    g9.b_2 first = (g9.b_2) this.first;
                    g9.b_2 second = (g9.b_2) this.second;
                    g9.b_2 third = (g9.b_2) this.third;
                    P0.m_2 composer = (P0.m_2) var1;
                    int changed = P0.s_2.J(1);
                    BackupDialogs.EntryRow(entry, this.enabled, first, second, third, composer, changed);
                    break;
                }
            case 1:
                {
                    ListEntry entry = (ListEntry) this.item;
                    g9.b_2 first = (g9.b_2) this.first;
                    g9.b_2 second = (g9.b_2) this.second;
                    g9.b_2 third = (g9.b_2) this.third;
                    P0.m_2 composer = (P0.m_2) var1;
                    int changed = P0.s_2.J(1);
                    BackupDialogs.EntryRow(entry, this.enabled, first, second, third, composer, changed);
                    break;
                }
            default:
                {
                    Function0 onClick = (Function0) this.item;
                    Modifier modifier = (Modifier) this.first;
                    m0.q0_2 padding = (m0.q0_2) this.second;
                    X0.e_2 content = (X0.e_2) this.third;
                    P0.m_2 composer = (P0.m_2) var1;
                    // The row branches pass J(1), while this branch passes J(196609), a fixed flag
                    // value handed to the callee unchanged.
                    int changed = P0.s_2.J(196609);
                    G0.a_2.a(onClick, modifier, this.enabled, padding, content, composer, changed);
                    break;
                }
        }
        return S8.p_2.a;
    }

    public ScreenContentLambda(Function0 onClick, Modifier modifier, boolean enabled, m0.q0_2 padding, X0.e_2 content, int flags) {
        // Stores onClick in item, modifier in first, padding in second and content in third, which
        // are the slots the default branch reads back.
        this.kind = 2;
        this.item = onClick;
        this.first = modifier;
        this.enabled = enabled;
        this.second = padding;
        this.third = content;
    }

}

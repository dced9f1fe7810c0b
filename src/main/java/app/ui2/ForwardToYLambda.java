/*
 * Captures every argument of SearchComposables.TabButton so the call can be repeated later with a
 * new composer. Each invoke reissues the call with the same two nav items, click handler, shape
 * and both colors.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ForwardToYLambda implements Function2 {
    public final /* synthetic */ NavItem leftItem;
    public final /* synthetic */ NavItem rightItem;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ S1.i_2 shape;
    public final /* synthetic */ long color;
    public final /* synthetic */ long contentColor;
    public final /* synthetic */ int flags;

    @Override
    public final Object invoke(Object composer, Object cond) {
        P0.m_2 nextCond = (P0.m_2) composer;
        // Bit 0 of the stored flags is forced on before the value goes through P0.s_2.J. For
        // example, flags 6 becomes 7, while flags 7 stays 7.
        int cacheKey = P0.s_2.J(flags | 1);
        SearchComposables.TabButton(leftItem, rightItem, onClick, shape, color, contentColor, nextCond, cacheKey);
        return S8.p_2.a;
    }
    
    public ForwardToYLambda(NavItem leftItem, NavItem rightItem, Function0 onClick, S1.i_2 shape, long color, long contentColor, int flags) {
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.onClick = onClick;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.flags = flags;
    }
}

/*
 * A no-argument callback whose result depends on kind. Kind 0 builds a new DrawerState in the
 * Closed value around the stored callback. Kind 1 calls the callback with TRUE, and any other kind
 * calls it with FALSE; both of those return S8.p_2.a.
 */
package app.items;

import kotlin.jvm.functions.Function0;

public final class ClickCallback implements Function0 {
    public final int kind;
    public final g9.b_2 callback;

    /**
     * The one-argument constructor fixes kind at 0, so invoke on such an instance yields a fresh
     * DrawerState on every call.
     */
    public ClickCallback(g9.b_2 callback){
        this.kind=0;
        DrawerValue closed=DrawerValue.Closed;
        this.callback=callback;
    }

    public ClickCallback(int action,g9.b_2 callback){
        this.kind=action;
        this.callback=callback;
    }

    @Override
    public final Object invoke(){
        int kind=this.kind;
        Object unit=S8.p_2.a;
        switch(kind){
        case 0:
            DrawerValue closed=DrawerValue.Closed;
            DrawerState value=new DrawerState(closed,callback);
            return value;
        case 1:
        callback.invoke(Boolean.TRUE);
        return unit;
        default:
        callback.invoke(Boolean.FALSE);
        return unit;}}
}

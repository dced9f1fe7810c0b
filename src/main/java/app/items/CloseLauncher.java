/*
 * When enabled, asks the DrawerState's confirmChange whether Closed is allowed. Only on true does
 * it hand a new ConsentScopeFactory for that state to q9.D_2.x with the stored scope; otherwise it
 * just returns S8.p_2.a.
 */
package app.items;

import kotlin.jvm.functions.Function0;

public final class CloseLauncher implements Function0 {
    public final boolean enabled;
    public final DrawerState state;
    public final q9.B_2 scope;

    public CloseLauncher(boolean enabled,DrawerState state,q9.B_2 scope){
        this.enabled=enabled;
        this.state=state;
        this.scope=scope;
    }

    @Override
    public final Object invoke(){
        if(enabled){
            DrawerState drawerState=state;
            // The result of confirmChange is cast to Boolean and unboxed, so any other result type
            // throws ClassCastException and a null result throws NullPointerException.
            if((Boolean)drawerState.confirmChange.invoke(DrawerValue.Closed)){
                ConsentScopeFactory value=new ConsentScopeFactory(drawerState,null,0);
                q9.D_2.x(scope,null,value,3);
                }
        }
        return S8.p_2.a;
    }
}

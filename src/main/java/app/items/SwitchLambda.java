/*
 * Forwards the stored enabled flag, source, handler and style to ContentBuilder.INSTANCE.draw with
 * d1.p_2.a and constant flags. This happens only when composerImpl.T returns true; otherwise W is
 * called.
 */
package app.items;

import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final boolean enabled;
    public final k0.k_2 source;
    public final ContentHandler handler;
    public final k1.V_2 style;

    public SwitchLambda(boolean enabled, k0.k_2 source, ContentHandler handler, k1.V_2 style){
        this.enabled=enabled;
        this.source=source;
        this.handler=handler;
        this.style=style;
    }

    @Override
    public final Object invoke(Object o,Object o2){
        P0.m_2 composer=(P0.m_2)o;
        int i2=((Number)o2).intValue();
        // The second T argument is false only when the incoming int's low two bits equal 2, so 2
        // gives false and 3 gives true. The first argument is bit 1.
        boolean f=(3&i2)!=2;
        int i3=i2&1;
        P0.r_2 composerImpl=(P0.r_2)composer;
        boolean b=composerImpl.T(i3,f);
        if(b){
            ContentBuilder builder  =ContentBuilder.INSTANCE;
            k1.V_2 currentStyle        =style;
            builder.draw(enabled,source,d1.p_2.a,handler,currentStyle,composerImpl,114822144);
        }else{
            composerImpl.W();
        }
        return S8.p_2.a;
    }
}

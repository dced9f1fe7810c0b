/*
 * Reads the current float from scaleSource and passes a derived factor to g on a k1.S_2 scope. It
 * then passes p the result of k1.B_2.k, whose first argument is 0 when reverse is true and 1
 * otherwise.
 */
package app.items;

import N0.G_2;

public final class ScaleDrawLambda implements g9.b_2 {
    public final int kind;
    public final G_2 scaleSource;
    public final float scale;
    public final boolean reverse;

    public ScaleDrawLambda(G_2 value,float scale,boolean reverse,int i){
        this.kind=i;
        this.scaleSource=value;
        this.scale=scale;
        this.reverse=reverse;
    }

    @Override
    public final Object invoke(Object o){
        int kind=this.kind;
        k1.C_2 scope=(k1.C_2)o;
        float i=this.scale;
        boolean f=this.reverse;
        G_2 source=this.scaleSource;
        Object unit=S8.p_2.a;
        switch(kind){
        case 0:
            float current=source.invoke();
            // Kind 0 uses 1/(current/scale+1), so a current of 10 with scale 10 gives 0.5. A
            // current of zero or less gives 1. The second argument to k1.B_2.k is 0.
            float factor         =current>0.0F?1/(current/i+1.0F):1.0F;
            k1.S_2 s6=(k1.S_2)scope;
            s6.g(factor);
            s6.p(k1.B_2.k(f?0.0F:1.0F,0.0F));
            return unit;
        default:
            float f2=source.invoke();
            // Any other kind uses current/scale+1, so 10 with scale 10 gives 2, again 1 for a
            // current of zero or less. The second argument to k1.B_2.k is 0.5.
            float factor2=f2>0.0F?f2/i+1.0F:1.0F;
            k1.S_2 s7=(k1.S_2)scope;
            s7.g(factor2);
            s7.p(k1.B_2.k(f?0.0F:1.0F,0.5F));
            return unit;}}
}

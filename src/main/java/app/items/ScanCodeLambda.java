/*
 * Stores the arguments of LabeledImages.drawImageVector, including both flag ints. When invoked
 * with a P0.m_2 and an Integer, it calls that method again with them.
 */
package app.items;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ScanCodeLambda implements Function2 {
    public final q1.f_2 imageVector;
    public final String label;
    public final Modifier modifier;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public ScanCodeLambda(q1.f_2 imageVector,String label,Modifier modifier,long color,int changedFlags,int defaultFlags){
        this.imageVector=imageVector;
        this.label=label;
        this.modifier=modifier;
        this.color=color;
        this.changedFlags=changedFlags;
        this.defaultFlags=defaultFlags;
    }

    @Override
    public final Object invoke(Object o,Object o3){
        P0.m_2 composer=(P0.m_2)o;
        Integer i3=(Integer)o3;
        i3.getClass();
        // changedFlags gets bit 1 set and goes through P0.s_2.J, while defaultFlags is passed as
        // stored. A modifier defaulted by bit 4 is therefore defaulted again. The Integer is only
        // null-checked.
        int i2=P0.s_2.J(changedFlags|1);
        q1.f_2 imageVector=this.imageVector;
        String name=label;
        Modifier modifier=this.modifier;
        long i1=color;
        LabeledImages.drawImageVector(imageVector,name,modifier,i1,composer,i2,defaultFlags);
        return S8.p_2.a;
    }
}

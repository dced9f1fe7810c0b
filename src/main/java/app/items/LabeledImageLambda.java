/*
 * Captures the arguments of LabeledImages.drawLabeledImage. When invoked with a P0.m_2 and an
 * Integer, it calls that method again with the same painter, label, modifier and tint.
 */
package app.items;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class LabeledImageLambda implements Function2 {
    public final p1.b_2 painter;
    public final String label;
    public final Modifier modifier;
    public final long tint;
    public final int changedFlags;

    public LabeledImageLambda(p1.b_2 painter, String label, Modifier modifier, long tint, int changedFlags){
        this.painter=painter;
        this.label=label;
        this.modifier=modifier;
        this.tint=tint;
        this.changedFlags=changedFlags;
    }

    @Override
    public final Object invoke(Object o,Object o2){
        P0.m_2 targetInfo=(P0.m_2)o;
        Integer i3=(Integer)o2;
        i3.getClass();
        // The flags are rebuilt from the stored changedFlags with bit 1 set and passed through
        // P0.s_2.J. The Integer argument is only null-checked.
        int value3=P0.s_2.J(changedFlags|1);
        LabeledImages.drawLabeledImage(painter,label,modifier,tint,targetInfo,value3);
        return S8.p_2.a;
    }
}

/*
 * Draws a painter with an optional label and tint, and offers a second entry point that turns an
 * image vector into a painter and delegates to the first. Both compute flag bits for their
 * arguments and skip drawing when composerImpl.T returns false. Both then store a lambda holding
 * their own arguments (LabeledImageLambda or ScanCodeLambda) in the d field of the object from
 * composerImpl.u(), when that object is not null.
 */
package app.items;

import androidx.compose.ui.Modifier;

public abstract class LabeledImages {

    /**
     * Built once from d1.p_2.a and O0.L_2.d and shared by every call as the size fallback.
     */
    public static final Modifier fillModifier = m0.A0_2.j(d1.p_2.a,O0.L_2.d);

    public static final void drawLabeledImage(p1.b_2 painter, String label, Modifier modifier, long tint, P0.m_2 composer, int i){
        P0.r_2 composerImpl=(P0.r_2)composer;
        composerImpl.d0(-2142239481);
        // For each argument whose bits in i are clear, a bit pair comes from a composer check:
        // painter gets 4 or 2, label 32 or 16, modifier 256 or 128, and tint 2048 or 1024.
        // Arguments whose bits are already set in i keep them unchanged.
        int i2=(i&6)==0?(composerImpl.i(painter)?4:2)|i:i;
        int i3=i2|((i&48)==0?(composerImpl.g(label)?32:16):0)|((i&384)==0?(composerImpl.g(modifier)?256:128):0)|((i&3072)==0?(composerImpl.f(tint)?2048:1024):0);
        // The second argument to T is false only when bits 2, 16, 128 and 1024 are set and bit 1
        // is clear in i3, because 1171 is 1170 plus 1.
        if(composerImpl.T(i3&1,(i3&1171)!=1170)){
            composerImpl.Y();
            if((i&1)!=0&&!composerImpl.C()){
                composerImpl.W();
            }
            composerImpl.r();
            // Trace of the tint bits: 2048 makes i1 equal 1 through the second test. 1024, with
            // bit 4096 clear, gives 1024^3072 = 2048, which is not above 2048, so i1 is 0 and the
            // cached object is reused.
            int i1=((((i3&7168)^3072)>2048&&composerImpl.f(tint))||(i3&3072)==2048)?1:0;
            Object object=composerImpl.Q();
            P0.e_2 k=P0.l.a;
            if(i1!=0||object==k){
                // A tint equal to k1.t_2.i stores null, so the painter call receives no tint
                // object; any other tint is wrapped in a new k1.l with 5.
                object=k1.t_2.d(tint,k1.t_2.i)?null:new k1.l(tint,5);
                composerImpl.m0(object);
            }
            k1.u_2 item=(k1.u_2)object;
            Modifier baseModifier=d1.p_2.a;
            Modifier modifier2;
            if(label!=null){
                composerImpl.b0(-536990979);
                // The label lambda is rebuilt only when the label's pair is 32 or when Q returns
                // the sentinel k.
                boolean labelChanged=(i3&112)==32;
                object=composerImpl.Q();
                if(labelChanged||object==k){
                    object=new SemanticsLambda(label,2);
                    composerImpl.m0(object);
                }
                g9.b_2 callback2=(g9.b_2)object;
                modifier2=L1.n_2.a(baseModifier,false,callback2);
                composerImpl.q(false);
            }else{
                // Without a label, baseModifier is used unchanged, so nothing label-related is
                // chained later.
                composerImpl.b0(-536832197);
                composerImpl.q(false);
                modifier2=baseModifier;
            }
            // An unspecified or infinite intrinsic size falls back to the default fill size
            long intrinsicSize=painter.h();
            Modifier modifier3;
            if(!j1.e_2.a(intrinsicSize,9205357640488583168L)){
                long size=painter.h();
                float width=Float.intBitsToFloat((int)(size>>32));
                // Width is the float in the upper 32 bits and height the float in the lower 32
                // bits. Only when both are infinite is fillModifier used; a 24 by 24 size keeps
                // baseModifier.
                modifier3= Float.isInfinite(width)&&Float.isInfinite(Float.intBitsToFloat((int)(size&4294967295L)))?fillModifier:baseModifier;
            }else{
                modifier3=fillModifier;
            }
            // Chain order is the caller's modifier, then the size modifier, then the painter and
            // tint object through h1.f_2.g, then the label modifier.
            m0.o_2.a(h1.f_2.g(modifier.then(modifier3),painter,null,B1.h_2.b,0.0f,item,22).then(modifier2),composerImpl,0);
        }else{
            composerImpl.W();
        }
        P0.u0_2 scopeUpdate=composerImpl.u();
        if(scopeUpdate!=null){
            // The lambda receives the caller's original i, not the computed i3.
            scopeUpdate.d=new LabeledImageLambda(painter,label,modifier,tint,i);
        }
    }

    public static final void drawImageVector(q1.f_2 imageVector,String label,Modifier modifier,long tint,P0.m_2 composer,int i,int i2){
        Modifier modifier2;
        P0.r_2 composerImpl=(P0.r_2)composer;
        composerImpl.d0(-126890956);
        int i1=(i&6)==0?(composerImpl.g(imageVector)?4:2)|i:i;
        int i4=i1|((i&48)==0?(composerImpl.g(label)?32:16):0);
        // Bit 4 of i2 marks the modifier as defaulted. Its pair is then forced to 384, and
        // d1.p_2.a replaces it unless the branch at bit 1 of i keeps the caller's value.
        int i5=i2&4;
        if(i5!=0){
            i4|=384;
        }else if((i&384)==0){
            i4|=composerImpl.g(modifier)?256:128;
        }
        if((i&3072)==0){
            i4|=composerImpl.f(tint)?2048:1024;
        }
        if(composerImpl.T(i4&1,(i4&1171)!=1170)){
            composerImpl.Y();
            if((i&1)!=0&&!composerImpl.C()){
                composerImpl.W();
                modifier2=modifier;
            }else{
                modifier2=i5!=0?d1.p_2.a:modifier;
            }
            composerImpl.r();
            // The flags passed on keep the label, modifier and tint bits of i4 and put 8 in place
            // of the image-vector pair.
            drawLabeledImage(q1.b_2.d(imageVector,composerImpl),label,modifier2,tint,composerImpl,i4&112|8|i4&896|i4&7168);
        }else{
            composerImpl.W();
            modifier2=modifier;
        }
        P0.u0_2 composerScope=composerImpl.u();
        if(composerScope!=null){
            composerScope.d=new ScanCodeLambda(imageVector,label,modifier2,tint,i,i2);
        }
    }
}

/*
 * Packs up to five captured values plus a flag and forwards them to one of three drawing routines
 * chosen by kind when invoked with a P0.m_2 and an Integer. Each constructor fixes kind at 0, 1 or
 * 2 and decides which argument lands in which of slotA to slotE. invoke casts the slots back in
 * that same order, so a constructor and its invoke branch must change together. The trailing int
 * argument of every constructor is not stored.
 */
package app.items;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui2.ComposeScreens;
import app.invoice.BackupDialogs;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object slotA;
    public final boolean enabled;
    public final Object slotB;
    public final Object slotC;
    public final Object slotD;
    public final Object slotE;

    /**
     * Kind 0 holds the arguments for ContentBuilder.draw; slotA keeps the builder passed in rather
     * than ContentBuilder.INSTANCE.
     */
    public ContentLambda(ContentBuilder slotA, boolean enabled, k0.k_2 slotB, Modifier slotC, ContentHandler slotD, k1.V_2 slotE, int i){
        this.kind=0;
        ContentBuilder builder=ContentBuilder.INSTANCE;
        this.slotA=slotA;
        this.enabled=enabled;
        this.slotB=slotB;
        this.slotC=slotC;
        this.slotD=slotD;
        this.slotE=slotE;
    }

    /**
     * Kind 1 holds a label and four Function0 values for ComposeScreens.showExpandableSection, in
     * the order that routine takes them.
     */
    public ContentLambda(String slotA, Function0 slotB, Function0 slotC, Function0 slotD, Function0 slotE, boolean enabled, int i){
        this.kind = 1;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.enabled = enabled;
    }

    /**
     * Kind 2 holds a list, a string and three g9.b_2 callbacks for BackupDialogs.MessageList.
     */
    public ContentLambda(List slotA,String slotB,boolean enabled,g9.b_2 slotC,g9.b_2 slotD,g9.b_2 slotE,int i){
        this.kind=2;
        this.slotA=slotA;
        this.slotB=slotB;
        this.enabled=enabled;
        this.slotC=slotC;
        this.slotD=slotD;
        this.slotE=slotE;
    }

    @Override
    public final Object invoke(Object value1,Object value2){
        int kind = this.kind;
        Object unit = S8.p_2.a;
        Object slotE=this.slotE;
        Object slotD=this.slotD;
        Object slotC=this.slotC;
        Object slotB     =this.slotB;
        Object slotA=this.slotA;
        switch(kind){
        case 0:
            ContentBuilder builder     =(ContentBuilder)slotA;
            k0.k_2 source=(k0.k_2)slotB;
            Modifier modifier=(Modifier)slotC;
            ContentHandler handler       =(ContentHandler)slotD;
            k1.V_2 style     =(k1.V_2)slotE;
            P0.m_2 kdoc=(P0.m_2)value1;
            Integer i     =(Integer)value2;
            // The Integer argument is only null-checked through getClass(). The flags passed on
            // come from P0.s_2.J of a fixed constant per branch, never from value2, so every
            // branch ignores the caller's flag value.
            i.getClass();
            int intValue=P0.s_2.J(114822145);
            builder.draw(enabled,source,modifier,handler,style,kdoc,intValue);
            return unit;
        case 1:
        String label_ =(String)slotA;
        Function0 kdoc2=(Function0)slotB;
        Function0 secondAction=(Function0)slotC;
        Function0 icon=(Function0)slotD;
        Function0 key=(Function0)slotE;
        P0.m_2 targetInfo=(P0.m_2)value1;
        Integer i2=(Integer)value2;
        i2.getClass();
        int intValue2=P0.s_2.J(24577);
        ComposeScreens.showExpandableSection(label_,kdoc2,secondAction,icon,key,enabled,targetInfo,intValue2);
        return unit;
        // Any kind other than 0 or 1 falls into this branch, so only instances built by the List
        // constructor have slots of the types cast here.
        default:
        List kdoc3=(List)slotA;
        String state=(String)slotB;
        g9.b_2 firstCallback=(g9.b_2)slotC;
        g9.b_2 secondCallback=(g9.b_2)slotD;
        g9.b_2 tool=(g9.b_2)slotE;
        P0.m_2 targetInfo2=(P0.m_2)value1;
        Integer i3=(Integer)value2;
        i3.getClass();
        int intValue3=P0.s_2.J(224257);
        BackupDialogs.MessageList(kdoc3,state,enabled,firstCallback,secondCallback,tool,targetInfo2,intValue3);
        return unit;}}
}

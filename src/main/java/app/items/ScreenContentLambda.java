/*
 * Dispatches a call with a P0.m_2 and an Integer to one of seven screen pieces chosen by kind.
 * These are a surface, a clear-or-scan area, a color picker, a top bar, an info section, themed
 * settings content and a container node. The first two constructors store five values in slotA to
 * slotE in argument order and take kind from the caller. The third fixes kind 6 and stores its
 * arguments out of order. Each branch casts the slots back to the types its target takes, so a
 * constructor call and its branch must agree on kind and order.
 */
package app.items;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.Modifier;

import com.welvora.mypricelist.screens.SettingsView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui2.ComposeScreens;
import app.ui2.ComposeContentLambda;
import app.ui2.NavigateToScreen;
import app.ui2.ClearInputAction;
import app.invoice.BackupDialogs;
import app.invoice.ComposeScreensKt;
import app.invoice.ConsentKeys;
import app.ui.ScreenLambda;
import app.invoice.StateUpdater;
import app.currency.CurrencyStore;
import app.currency.SettingsViewModel;
import app.currency.ThemeViewModel;
import app.currency.UiHelpers;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object slotA;
    public final Object slotB;
    public final Object slotE;
    public final Object slotC;
    public final Object slotD;

    public ScreenContentLambda(Object state,Object v_2,Object v_3,Object v_4,Object v_5,int kind){
        this.kind=kind;
        this.slotA=state;
        this.slotB=v_2;
        this.slotC=v_3;
        this.slotD=v_4;
        this.slotE=v_5;
    }

    /**
     * The int i argument is not stored; only kind and the five values are kept.
     */
    public ScreenContentLambda(Object o,Object o2,Object item,Object title,Object pg,int i,int kind){
        this.kind=kind;
        this.slotA=o;
        this.slotB=o2;
        this.slotC=item;
        this.slotD=title;
        this.slotE=pg;
    }

    /**
     * The product argument goes to slotE and o to slotC, and the default branch reads them back in
     * that arrangement.
     */
    public ScreenContentLambda(Modifier item,P0.Z_2 pg,X0.e_2 product,B0.d_2 o,Function0 title){
        this.kind=6;
        this.slotA=item;
        this.slotB=pg;
        this.slotE=product;
        this.slotC=o;
        this.slotD=title;
    }

    @Override
    public final Object invoke(Object o,Object o2){
        int kind=this.kind;
        P0.e_2 k=P0.l.a;
        boolean z=false;
        Object unit=S8.p_2.a;
        Object slotD=this.slotD;
        Object slotC=this.slotC;
        Object slotE=this.slotE;
        Object slotB=this.slotB;
        Object slotA=this.slotA;
        switch(kind){
        // Kinds 0, 2 and 4 only null-check the Integer argument and pass fixed flags from P0.s_2.J
        // to their target.
        case 0:
            Modifier modifier=(Modifier)slotA;
            k1.V_2 shape=(k1.V_2)slotB;
            SurfaceColors host     =(SurfaceColors)slotC;
            SurfaceStyle state2=(SurfaceStyle)slotD;
            X0.e_2 focusRequester=(X0.e_2)slotE;
            P0.m_2 k2=(P0.m_2)o;
            Integer i2             =(Integer)o2;
            i2.getClass();
            int intValue2=P0.s_2.J(196615);
            ButtonSurfaces.surface(modifier,shape,host,state2,focusRequester,k2,intValue2);
            return unit;
        case 1:
            String error=(String)slotA;
            g9.b_2 state=(g9.b_2)slotB;
            i1.l field=(i1.l)slotC;
            Context context=(Context)slotD;
            f.i_2 key=(f.i_2)slotE;
            P0.m_2 composer5=(P0.m_2)o;
            int index2=(Integer)o2;
            // Branches that draw inline derive T's arguments from the incoming int. The second is
            // false only when the low two bits equal 2, and the first is bit 1. For example, 2
            // gives false and 0, while 3 gives true and 1.
            boolean changed=(3&index2)!=2;
            int mask2=index2&1;
            P0.r_2 composer6=(P0.r_2)composer5;
            boolean rc=composer6.T(mask2,changed);
            // When T returns false, this branch calls W and draws nothing.
            if(!rc){
                composer6.W();
                return unit;
            }
            // A non-empty error shows an icon button bound to a ClearInputAction. An empty error
            // shows the Scan Code image instead.
            if(error.length()>0){
                composer6.b0(691099214);
                // The non-short-circuit | runs both checks every time. The action is rebuilt when
                // either reports true or Q returns the sentinel k.
                boolean flag=composer6.g(state)|composer6.i(field);
                Object item=composer6.Q();
                if(flag||item==k){
                    item=new ClearInputAction(state,field,5);
                    composer6.m0(item);
                }
                ButtonSurfaces.iconButton((Function0)item,null,false,null,null,ComposeScreens.invoiceListComposable,composer6,1572864,62);
                composer6.q(false);
            }else{
                composer6.b0(691619301);
                // The steps that follow keep a fixed order: f0, then l(applier) when S is true or
                // p0 otherwise, then the five P0.s_2 calls keyed by D1.h_2 fields, before any
                // child is drawn. The default branch repeats the same sequence.
                m0.x0_2 horizontalAlignment=m0.w0_2.a(m0.h_2.a,d1.c_2.p0,composer6,0);
                int compositeKey=Long.hashCode(composer6.T);
                P0.o0_2 error3=composer6.m();
                d1.p_2 modifier3=d1.p_2.a;
                Modifier decorated=d1.a_2.c(composer6,modifier3);
                D1.i_2.h.getClass();
                D1.g_2 applier=D1.h_2.b;
                composer6.f0();
                if(composer6.S)composer6.l(applier);
                else composer6.p0();
                P0.s_2.G(composer6,horizontalAlignment,D1.h_2.f);
                P0.s_2.G(composer6,error3,D1.h_2.e);
                P0.s_2.w(composer6,compositeKey,D1.h_2.g);
                P0.s_2.C(composer6,D1.h_2.h);
                P0.s_2.G(composer6,decorated,D1.h_2.d);
                q1.f_2 imageVector=J8.c_2.q();
                // The tint is the iconColor of the ContentColorHolder read with
                // LocalContentColor.key.
                long tint=((ContentColorHolder)composer6.k(LocalContentColor.key)).iconColor;
                Modifier mod3=m0.A0_2.j(modifier3,32);
                Modifier label2=h1.f_2.b(mod3,t0.f_2.a);
                // The NavigateToScreen for context and key is rebuilt when either check reports
                // true or nothing is cached. It is then passed to g0.n_2.n on the icon modifier.
                boolean output3=composer6.i(context)|composer6.i(key);
                Object object=composer6.Q();
                if(output3||object==k){
                    object=new NavigateToScreen(context,key,1);
                    composer6.m0(object);
                }
                LabeledImages.drawImageVector(imageVector,"Scan Code",m0.b_2.C(g0.n_2.n(label2,false,null,(Function0)object,15),5),tint,composer6,48,0);
                m0.b_2.g(composer6,m0.A0_2.n(modifier3,10));
                // q(true) and then q(false) pair, in reverse order, with f0 and b0 above.
                composer6.q(true);
                composer6.q(false);
            }
            return unit;
        // Kind 2 forwards two Integers and three Strings to BackupDialogs.ShowColorPicker with
        // flags P0.s_2.J(1), as kind 4 does for InfoSection.
        case 2:
            Integer i3=(Integer)slotA;
            Integer value=(Integer)slotB;
            String overflowEffect=(String)slotC;
            String viewModel2=(String)slotD;
            String viewModel=(String)slotE;
            P0.m_2 deactivate=(P0.m_2)o;
            Integer boxed=(Integer)o2;
            boxed.getClass();
            int index=P0.s_2.J(1);
            BackupDialogs.ShowColorPicker(i3,value,overflowEffect,viewModel2,viewModel,deactivate,index);
            return unit;
        case 3:
            Activity activity=(Activity)slotA;
            Integer pickTransformToolId=(Integer)slotB;
            Context screenContext=(Context)slotC;
            P0.Z_2 firstState=(P0.Z_2)slotD;
            P0.Z_2 secondState=(P0.Z_2)slotE;
            P0.m_2 stop=(P0.m_2)o;
            int p=(Integer)o2;
            boolean startX=(p&3)!=2;
            int localId=p&1;
            P0.r_2 state6=(P0.r_2)stop;
            boolean id=state6.T(localId,startX);
            // Kind 3 builds two X0.e_2 values with X0.f_2.d, one from a ScreenLambda over the
            // activity and one from a ComposeContentLambda over the tool id, context and both
            // states. It then calls TopBarWithDefaults with colors built from the holder's
            // barColor.
            if(id){
                X0.e_2 anchorView=ConsentKeys.topBarTitle;
                X0.e_2 state4=X0.f_2.d(-6535173,new ScreenLambda(activity,7),state6);
                X0.e_2 anchor=X0.f_2.d(323634674,new ComposeContentLambda(pickTransformToolId,screenContext,firstState,secondState,4),state6);
                float toolbarHeight=TopBarDefaults.height;
                TopBarKt.TopBarWithDefaults(anchorView,null,state4,anchor,0.0F,null,TopBarDefaults.colors(((ContentColorHolder)state6.k(LocalContentColor.key)).barColor,state6),state6,3462,178);
            }else{
                state6.W();
            }
            return unit;
        case 4:
            Integer textState=(Integer)slotA;
            String layout_param_id=(String)slotB;
            String brush2=(String)slotC;
            String brush1=(String)slotD;
            String clipboardManager=(String)slotE;
            P0.m_2 keyboardController2=(P0.m_2)o;
            Integer it=(Integer)o2;
            it.getClass();
            int id2=P0.s_2.J(1);
            ComposeScreensKt.InfoSection(textState,layout_param_id,brush2,brush1,clipboardManager,keyboardController2,id2);
            return unit;
        case 5:
            ThemeViewModel focusState=(ThemeViewModel)slotA;
            SettingsView viewModel3=(SettingsView)slotB;
            CurrencyStore view=(CurrencyStore)slotC;
            SettingsViewModel keyboardController=(SettingsViewModel)slotD;
            String hostView=(String)slotE;
            P0.m_2 composer2=(P0.m_2)o;
            int index3=(Integer)o2;
            int value3=SettingsView.DEFAULT_VALUE;
            boolean uiState=(3&index3)!=2;
            int key2=1&index3;
            P0.r_2 composer1=(P0.r_2)composer2;
            boolean key1=composer1.T(key2,uiState);
            if(!key1){
                composer1.W();
                return unit;
            }
            // Kind 5 collects themeFlow through P0.s_2.m and passes its current value, cast to
            // Number, as an int to ThemedContent.
            int jobId=((Number)P0.s_2.m(focusState.themeFlow,composer1).getValue()).intValue();
            // The themed content is a B0.e_2 over the view, store, settings model and string with
            // 14, wrapped by X0.f_2.d.
            X0.e_2 screen=X0.f_2.d(676972252,new B0.e_2(viewModel3,view,keyboardController,hostView,14),composer1);
            UiHelpers.ThemedContent(jobId,screen,composer1,48);
            return unit;
        default:
            Modifier attrs=(Modifier)slotA;
            P0.Z_2 visibleState=(P0.Z_2)slotB;
            X0.e_2 content=(X0.e_2)slotE;
            B0.d_2 state5=(B0.d_2)slotC;
            Function0 action=(Function0)slotD;
            P0.m_2 anchorView2=(P0.m_2)o;
            int kind2=(Integer)o2;
            boolean event=(3&kind2)!=2;
            int tag2=1&kind2;
            P0.r_2 opener=(P0.r_2)anchorView2;
            boolean tag=opener.T(tag2,event);
            // The StateUpdater over visibleState is created only when Q returns the sentinel k, so
            // later calls reuse it. It is combined with attrs through B1.z_2.m before the node is
            // opened.
            if(tag){
                Object width=opener.Q();
                if(width==k){
                    width=new StateUpdater(visibleState,29);
                    opener.m0(width);
                }
                g9.b_2 measureX=(g9.b_2)width;
                Modifier height=B1.z_2.m(attrs,measureX);
                B1.S_2 contentDescription=m0.o_2.d(d1.c_2.a,true);
                int requested=Long.hashCode(opener.T);
                P0.o0_2 error2=opener.m();
                Modifier modifier2=d1.a_2.c(opener,height);
                D1.i_2.h.getClass();
                D1.g_2 applier2=D1.h_2.b;
                opener.f0();
                if(opener.S)opener.l(applier2);
                else opener.p0();
                P0.s_2.G(opener,contentDescription,D1.h_2.f);
                P0.s_2.G(opener,error2,D1.h_2.e);
                P0.s_2.w(opener,requested,D1.h_2.g);
                P0.s_2.C(opener,D1.h_2.h);
                P0.s_2.G(opener,modifier2,D1.h_2.d);
                // content runs with 0 before state5.b receives action and 6, so content's output
                // comes first inside the node opened by f0.
                content.invoke(opener,0);
                state5.b(action,opener,6);
                opener.q(true);
            }else{
                opener.W();
            }
            return unit;
        }}
}

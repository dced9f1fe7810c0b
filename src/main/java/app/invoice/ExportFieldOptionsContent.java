/*
 * Draws a vertical group of seven on/off rows, labelled Category, Size/Weight, Quantity, Cost
 * Price, Sale Price, Description and UPC Code. Each row shows the current value of one of the
 * seven holders given to the constructor and gets a callback built around that same holder. The
 * kind field picks the row drawer and the callback class: 0 uses BackupDialogs.ShowSwitchSetting
 * with SuccessCallbackWrapper, and any other value uses ComposeScreensKt.SettingSwitchRow with
 * StateUpdater. The caller passes a composer and an int flag word to invoke. The holders are read
 * again on every pass, while each callback is built once for its slot and then reused.
 */
package app.invoice;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ExportFieldOptionsContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the BackupDialogs rows, every other value for the
     * ComposeScreensKt rows. It is set once by the constructor.
     */
    public final int kind;
    public final P0.Z_2 showCategory;
    public final P0.Z_2 showCostPrice;
    public final P0.Z_2 showDescription;
    public final P0.Z_2 showQuantity;
    public final P0.Z_2 showSalePrice;
    public final P0.Z_2 showSizeWeight;
    public final P0.Z_2 showUpcCode;

    /**
     * Arguments are taken by position, not in field declaration order: the first goes to
     * showCategory, then showSizeWeight, showQuantity, showCostPrice, showSalePrice,
     * showDescription and showUpcCode, which is also the top-to-bottom order of the rows; i
     * becomes kind.
     */
    public ExportFieldOptionsContent(P0.Z_2 mutableState, P0.Z_2 mutableState2, P0.Z_2 mutableState3, P0.Z_2 mutableState4, P0.Z_2 mutableState5, P0.Z_2 mutableState6, P0.Z_2 mutableState7, int i) {
        this.kind = i;
        this.showCategory = mutableState;
        this.showSizeWeight = mutableState2;
        this.showQuantity = mutableState3;
        this.showCostPrice = mutableState4;
        this.showSalePrice = mutableState5;
        this.showDescription = mutableState6;
        this.showUpcCode = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches build the same layout; only the row drawer, the callback class and the
        // integers given to the callbacks differ, so keeping the two in step means editing both.
        switch (this.kind) {
            case 0: {
                P0.m_2 composer = (P0.m_2) obj;
                int intValue = (Integer) obj2;
                // z is false only when the low two bits of the flag word equal 2: 2 gives false,
                // while 0, 1 and 3 give true. Bit 0 is passed with it, so 2 gives 0 and 3 gives 1.
                boolean z = (intValue & 3) != 2;
                P0.r_2 composerImpl2 = (P0.r_2) composer;
                // The group and its rows are emitted only when T returns true; otherwise the else
                // path calls W and none of the code below runs.
                if (composerImpl2.T(intValue & 1, z)) {
                    // Gathers what the group node needs before it is opened: the result of
                    // m0.u_2.a for m0.h_2.c and d1.c_2.s0, a hash of the composer's T field, the
                    // map from m(), and the modifier built from d1.p_2.a.
                    m0.v_2 rememberColumn = m0.u_2.a(m0.h_2.c, d1.c_2.s0, composerImpl2, 0);
                    int hashCode = Long.hashCode(composerImpl2.T);
                    P0.o0_2 currentCompositionLocalMap = composerImpl2.m();
                    Modifier materialize = d1.a_2.c(composerImpl2, d1.p_2.a);
                    D1.i_2.h.getClass();
                    D1.g_2 applierNodeFunction = D1.h_2.b;
                    // This f0 is paired with the single q(true) after the last row, and all seven
                    // rows are emitted between the two calls.
                    composerImpl2.f0();
                    // S decides whether the factory D1.h_2.b is handed to l or p0 is called
                    // instead; the factory is used only on the first path.
                    if (composerImpl2.S) {
                        composerImpl2.l(applierNodeFunction);
                    } else {
                        composerImpl2.p0();
                    }
                    // Each gathered value goes through its own setter from D1.h_2 (f, e, g, h, d
                    // in that order). The hash goes through w, and setter h is applied with no
                    // value through C.
                    P0.s_2.G(composerImpl2, rememberColumn, D1.h_2.f);
                    P0.s_2.G(composerImpl2, currentCompositionLocalMap, D1.h_2.e);
                    P0.s_2.w(composerImpl2, hashCode, D1.h_2.g);
                    P0.s_2.C(composerImpl2, D1.h_2.h);
                    P0.s_2.G(composerImpl2, materialize, D1.h_2.d);
                    // The value is read on every pass, so the switch shows the current value, but
                    // the callback below is not rebuilt when that value changes.
                    boolean booleanValue = (Boolean) this.showCategory.getValue();
                    // Q returns the object kept in this slot. Only when it is the sentinel P0.l.a
                    // is a new wrapper built and stored with m0, so later passes reuse the first
                    // one. The seven slots are taken in the same order on each pass, so the rows
                    // must keep their order for each to get back its own callback.
                    Object rememberedValue = composerImpl2.Q();
                    P0.e_2 composerEmpty = P0.l.a;
                    if (rememberedValue == composerEmpty) {
                        // Each wrapper gets its own integer: 24, 25, 18, 19, 20, 21 and 22 in row
                        // order. The holder and its integer are kept together as a pair.
                        rememberedValue = new SuccessCallbackWrapper(this.showCategory, 24);
                        composerImpl2.m0(rememberedValue);
                    }
                    // Every row passes its label, the value just read, its callback, the composer
                    // and the same flag 390.
                    BackupDialogs.ShowSwitchSetting("Category", booleanValue, (g9.b_2) rememberedValue, composerImpl2, 390);
                    boolean booleanValue2 = (Boolean) this.showSizeWeight.getValue();
                    Object rememberedValue2 = composerImpl2.Q();
                    if (rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new SuccessCallbackWrapper(this.showSizeWeight, 25);
                        composerImpl2.m0(rememberedValue2);
                    }
                    BackupDialogs.ShowSwitchSetting("Size/Weight", booleanValue2, (g9.b_2) rememberedValue2, composerImpl2, 390);
                    boolean booleanValue3 = (Boolean) this.showQuantity.getValue();
                    Object rememberedValue3 = composerImpl2.Q();
                    if (rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new SuccessCallbackWrapper(this.showQuantity, 18);
                        composerImpl2.m0(rememberedValue3);
                    }
                    BackupDialogs.ShowSwitchSetting("Quantity", booleanValue3, (g9.b_2) rememberedValue3, composerImpl2, 390);
                    boolean booleanValue4 = (Boolean) this.showCostPrice.getValue();
                    Object rememberedValue4 = composerImpl2.Q();
                    if (rememberedValue4 == composerEmpty) {
                        rememberedValue4 = new SuccessCallbackWrapper(this.showCostPrice, 19);
                        composerImpl2.m0(rememberedValue4);
                    }
                    BackupDialogs.ShowSwitchSetting("Cost Price", booleanValue4, (g9.b_2) rememberedValue4, composerImpl2, 390);
                    boolean booleanValue5 = (Boolean) this.showSalePrice.getValue();
                    Object rememberedValue5 = composerImpl2.Q();
                    if (rememberedValue5 == composerEmpty) {
                        rememberedValue5 = new SuccessCallbackWrapper(this.showSalePrice, 20);
                        composerImpl2.m0(rememberedValue5);
                    }
                    BackupDialogs.ShowSwitchSetting("Sale Price", booleanValue5, (g9.b_2) rememberedValue5, composerImpl2, 390);
                    boolean booleanValue6 = (Boolean) this.showDescription.getValue();
                    Object rememberedValue6 = composerImpl2.Q();
                    if (rememberedValue6 == composerEmpty) {
                        rememberedValue6 = new SuccessCallbackWrapper(this.showDescription, 21);
                        composerImpl2.m0(rememberedValue6);
                    }
                    BackupDialogs.ShowSwitchSetting("Description", booleanValue6, (g9.b_2) rememberedValue6, composerImpl2, 390);
                    boolean booleanValue7 = (Boolean) this.showUpcCode.getValue();
                    Object rememberedValue7 = composerImpl2.Q();
                    if (rememberedValue7 == composerEmpty) {
                        rememberedValue7 = new SuccessCallbackWrapper(this.showUpcCode, 22);
                        composerImpl2.m0(rememberedValue7);
                    }
                    BackupDialogs.ShowSwitchSetting("UPC Code", booleanValue7, (g9.b_2) rememberedValue7, composerImpl2, 390);
                    // Matches the f0 call made before the rows.
                    composerImpl2.q(true);
                } else {
                    // Reached when T returns false: W is called and no rows are drawn.
                    composerImpl2.W();
                }
                // Both paths return the shared S8.p_2.a object; nothing from the rows is handed
                // back.
                return S8.p_2.a;
            }
            // Any kind other than 0 lands here. The layout, labels and row order match case 0, but
            // the rows come from ComposeScreensKt.SettingSwitchRow and the callbacks are
            // StateUpdater objects with the integers 9 to 15 in row order.
            default: {
                P0.m_2 composer2 = (P0.m_2) obj;
                int intValue2 = (Integer) obj2;
                boolean z2 = (intValue2 & 3) != 2;
                P0.r_2 composerImpl4 = (P0.r_2) composer2;
                if (composerImpl4.T(intValue2 & 1, z2)) {
                    m0.v_2 rememberColumn2 = m0.u_2.a(m0.h_2.c, d1.c_2.s0, composerImpl4, 0);
                    int hashCode2 = Long.hashCode(composerImpl4.T);
                    P0.o0_2 currentCompositionLocalMap2 = composerImpl4.m();
                    Modifier materialize2 = d1.a_2.c(composerImpl4, d1.p_2.a);
                    D1.i_2.h.getClass();
                    D1.g_2 applierNodeFunction2 = D1.h_2.b;
                    composerImpl4.f0();
                    if (composerImpl4.S) {
                        composerImpl4.l(applierNodeFunction2);
                    } else {
                        composerImpl4.p0();
                    }
                    P0.s_2.G(composerImpl4, rememberColumn2, D1.h_2.f);
                    P0.s_2.G(composerImpl4, currentCompositionLocalMap2, D1.h_2.e);
                    P0.s_2.w(composerImpl4, hashCode2, D1.h_2.g);
                    P0.s_2.C(composerImpl4, D1.h_2.h);
                    P0.s_2.G(composerImpl4, materialize2, D1.h_2.d);
                    boolean booleanValue8 = (Boolean) this.showCategory.getValue();
                    Object rememberedValue8 = composerImpl4.Q();
                    P0.e_2 composerEmpty2 = P0.l.a;
                    // Same slot rule as case 0: a StateUpdater is built only when Q returns the
                    // sentinel, and each row gets back its own slot by position.
                    if (rememberedValue8 == composerEmpty2) {
                        rememberedValue8 = new StateUpdater(this.showCategory, 9);
                        composerImpl4.m0(rememberedValue8);
                    }
                    ComposeScreensKt.SettingSwitchRow("Category", booleanValue8, (g9.b_2) rememberedValue8, composerImpl4, 390);
                    boolean booleanValue9 = (Boolean) this.showSizeWeight.getValue();
                    Object rememberedValue9 = composerImpl4.Q();
                    if (rememberedValue9 == composerEmpty2) {
                        rememberedValue9 = new StateUpdater(this.showSizeWeight, 10);
                        composerImpl4.m0(rememberedValue9);
                    }
                    ComposeScreensKt.SettingSwitchRow("Size/Weight", booleanValue9, (g9.b_2) rememberedValue9, composerImpl4, 390);
                    boolean booleanValue10 = (Boolean) this.showQuantity.getValue();
                    Object rememberedValue10 = composerImpl4.Q();
                    if (rememberedValue10 == composerEmpty2) {
                        rememberedValue10 = new StateUpdater(this.showQuantity, 11);
                        composerImpl4.m0(rememberedValue10);
                    }
                    ComposeScreensKt.SettingSwitchRow("Quantity", booleanValue10, (g9.b_2) rememberedValue10, composerImpl4, 390);
                    boolean booleanValue11 = (Boolean) this.showCostPrice.getValue();
                    Object rememberedValue11 = composerImpl4.Q();
                    if (rememberedValue11 == composerEmpty2) {
                        rememberedValue11 = new StateUpdater(this.showCostPrice, 12);
                        composerImpl4.m0(rememberedValue11);
                    }
                    ComposeScreensKt.SettingSwitchRow("Cost Price", booleanValue11, (g9.b_2) rememberedValue11, composerImpl4, 390);
                    boolean booleanValue12 = (Boolean) this.showSalePrice.getValue();
                    Object rememberedValue12 = composerImpl4.Q();
                    if (rememberedValue12 == composerEmpty2) {
                        rememberedValue12 = new StateUpdater(this.showSalePrice, 13);
                        composerImpl4.m0(rememberedValue12);
                    }
                    ComposeScreensKt.SettingSwitchRow("Sale Price", booleanValue12, (g9.b_2) rememberedValue12, composerImpl4, 390);
                    boolean booleanValue13 = (Boolean) this.showDescription.getValue();
                    Object rememberedValue13 = composerImpl4.Q();
                    if (rememberedValue13 == composerEmpty2) {
                        rememberedValue13 = new StateUpdater(this.showDescription, 14);
                        composerImpl4.m0(rememberedValue13);
                    }
                    ComposeScreensKt.SettingSwitchRow("Description", booleanValue13, (g9.b_2) rememberedValue13, composerImpl4, 390);
                    boolean booleanValue14 = (Boolean) this.showUpcCode.getValue();
                    Object rememberedValue14 = composerImpl4.Q();
                    if (rememberedValue14 == composerEmpty2) {
                        rememberedValue14 = new StateUpdater(this.showUpcCode, 15);
                        composerImpl4.m0(rememberedValue14);
                    }
                    ComposeScreensKt.SettingSwitchRow("UPC Code", booleanValue14, (g9.b_2) rememberedValue14, composerImpl4, 390);
                    // Matches the f0 call made before the rows, as in case 0.
                    composerImpl4.q(true);
                } else {
                    composerImpl4.W();
                }
                return S8.p_2.a;
            }
        }
    }
}

/*
 * Supplies one small piece of dialog or top-bar UI per classId value: a "Confirmation" title, a
 * sign-out question, an "Add New Item" or "Edit Profile" title, a Back or Delete icon, or
 * BackupDialogs.CompanyForm. Every branch has the same shape: it casts the first argument to
 * P0.r_2, reads the second as a Number, and hands its low bits to T; when T returns true the piece
 * is drawn, otherwise only W is called. The object keeps no state beyond classId, so repeated
 * calls on one instance always produce the same piece, and every branch returns Unit.INSTANCE.
 */
package app.invoice;

import app.currency.DataQueriesKt;
import app.currency.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable slots (dialog titles, toolbar icons) chosen by classId.
public final class ScreenContentLambda3 implements Function2 {
    /**
     * Chosen once in the constructor and never changed; values 0 to 28 each have their own case,
     * and every other value, negatives included, reaches the default branch and draws the Back
     * icon.
     */
    public final int classId;

    /**
     * Both arguments are cast without checks in every branch: p0 must be a P0.r_2 and p1 a Number,
     * otherwise a ClassCastException is thrown before anything is drawn.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            // Confirmation title: the colour is getPaletteColors(...).textColor, the size is built
            // from 18 by K.h_2.y, S1.s_2.Y goes in the sixth argument and UiHelpers.fontFamily in
            // the seventh, and the trailing ints 1597446, 0 and 261930 are passed as they are.
            case 0:
                P0.m_2 composer = (P0.m_2) p0;
                int intValue = ((Number) p1).intValue();
                P0.r_2 composerImpl = (P0.r_2) composer;
                // Only two facts about p1 reach T: bit 0 and whether the low two bits equal 2. For
                // example, p1 = 3 gives T the values 1 and true, while p1 = 2 gives 0 and false.
                if (composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
                    S1.l brush = UiHelpers.fontFamily;
                    S1.s_2 fontFamily = S1.s_2.Y;
                    long textSize = K.h_2.y(18);
                    M0.a3_2.d("Confirmation", null, DataQueriesKt.getPaletteColors(composerImpl).textColor, textSize, null, fontFamily, brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597446, 0, 261930);
                } else {
                    // This branch runs only when T returns false, and it calls W on the same
                    // composer instead of drawing the title.
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            // Sign-out question: its size is built from 16, and the sixth argument is null where
            // the Confirmation title passes S1.s_2.Y, so only UiHelpers.fontFamily is supplied as
            // the seventh. Its trailing ints are 24582, 0 and 261994.
            case 1:
                P0.m_2 composer2 = (P0.m_2) p0;
                int intValue2 = ((Number) p1).intValue();
                P0.r_2 composerImpl2 = (P0.r_2) composer2;
                if (composerImpl2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    S1.l brush2 = UiHelpers.fontFamily;
                    long textSize2 = K.h_2.y(16);
                    M0.a3_2.d("Are you sure you want to sign out?", null, DataQueriesKt.getPaletteColors(composerImpl2).textColor, textSize2, null, null, brush2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 24582, 0, 261994);
                } else {
                    composerImpl2.W();
                }
                return Unit.INSTANCE;
            // Back icon: aa.b_2.y() is the first argument and "Back" the second, and the colour is
            // field b of the M0.V_2 cast from k(M0.W_2.a). Cases 5, 8, 11, 14, 18, 20, 25, 26 and
            // the default have the same body.
            case 2:
                P0.m_2 composer3 = (P0.m_2) p0;
                int intValue3 = ((Number) p1).intValue();
                P0.r_2 composerImpl3 = (P0.r_2) composer3;
                if (composerImpl3.T(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The trailing 48 and 4 are the same in every Back and Delete case, so a
                    // change here must be copied to each of them to keep the icons alike.
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composerImpl3.k(M0.W_2.a)).b, composerImpl3, 48, 4);
                } else {
                    composerImpl3.W();
                }
                return Unit.INSTANCE;
            // Delete icon: the same call as the Back icon, with C.d_2.z() and "Delete" in place of
            // aa.b_2.y() and "Back". Cases 6, 9, 12, 15, 21 and 27 repeat this body.
            case 3:
                P0.m_2 composer4 = (P0.m_2) p0;
                int intValue4 = ((Number) p1).intValue();
                P0.r_2 composerImpl4 = (P0.r_2) composer4;
                if (composerImpl4.T(intValue4 & 1, (intValue4 & 3) != 2)) {
                    M0.M0_2.b(C.d_2.z(), "Delete", null, ((M0.V_2) composerImpl4.k(M0.W_2.a)).b, composerImpl4, 48, 4);
                } else {
                    composerImpl4.W();
                }
                return Unit.INSTANCE;
            // Cases 4 to 6, 7 to 9, 10 to 12 and 13 to 15 each form a Confirmation, Back, Delete
            // group with identical bodies. Each case holds its own copy, so editing one
            // Confirmation title leaves the others unchanged.
            case 4:
                P0.m_2 composer5 = (P0.m_2) p0;
                int intValue5 = ((Number) p1).intValue();
                P0.r_2 composerImpl5 = (P0.r_2) composer5;
                if (composerImpl5.T(intValue5 & 1, (intValue5 & 3) != 2)) {
                    S1.l brush3 = UiHelpers.fontFamily;
                    S1.s_2 fontFamily2 = S1.s_2.Y;
                    long textSize3 = K.h_2.y(18);
                    // This Confirmation call passes 14180358 as its first trailing int where case
                    // 0 passes 1597446; cases 7, 10, 13, 16, 22 and 28 also use 14180358, and case
                    // 19 uses 1597446.
                    M0.a3_2.d("Confirmation", null, DataQueriesKt.getPaletteColors(composerImpl5).textColor, textSize3, null, fontFamily2, brush3, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl5, 14180358, 0, 261930);
                } else {
                    composerImpl5.W();
                }
                return Unit.INSTANCE;
            // Back icon, same body as case 2.
            case 5:
                P0.m_2 composer6 = (P0.m_2) p0;
                int intValue6 = ((Number) p1).intValue();
                P0.r_2 composerImpl6 = (P0.r_2) composer6;
                if (composerImpl6.T(intValue6 & 1, (intValue6 & 3) != 2)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composerImpl6.k(M0.W_2.a)).b, composerImpl6, 48, 4);
                } else {
                    composerImpl6.W();
                }
                return Unit.INSTANCE;
            // Delete icon, same body as case 3.
            case 6:
                P0.m_2 composer7 = (P0.m_2) p0;
                int intValue7 = ((Number) p1).intValue();
                P0.r_2 composerImpl7 = (P0.r_2) composer7;
                if (composerImpl7.T(intValue7 & 1, (intValue7 & 3) != 2)) {
                    M0.M0_2.b(C.d_2.z(), "Delete", null, ((M0.V_2) composerImpl7.k(M0.W_2.a)).b, composerImpl7, 48, 4);
                } else {
                    composerImpl7.W();
                }
                return Unit.INSTANCE;
            // Second Confirmation, Back, Delete group; this title is identical to case 4.
            case 7:
                P0.m_2 composer8 = (P0.m_2) p0;
                int intValue8 = ((Number) p1).intValue();
                P0.r_2 composerImpl8 = (P0.r_2) composer8;
                if (composerImpl8.T(intValue8 & 1, (intValue8 & 3) != 2)) {
                    S1.l brush4 = UiHelpers.fontFamily;
                    S1.s_2 fontFamily3 = S1.s_2.Y;
                    long textSize4 = K.h_2.y(18);
                    M0.a3_2.d("Confirmation", null, DataQueriesKt.getPaletteColors(composerImpl8).textColor, textSize4, null, fontFamily3, brush4, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl8, 14180358, 0, 261930);
                } else {
                    composerImpl8.W();
                }
                return Unit.INSTANCE;
            // Back icon for the second group.
            case 8:
                P0.m_2 composer9 = (P0.m_2) p0;
                int intValue9 = ((Number) p1).intValue();
                P0.r_2 composerImpl9 = (P0.r_2) composer9;
                if (composerImpl9.T(intValue9 & 1, (intValue9 & 3) != 2)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composerImpl9.k(M0.W_2.a)).b, composerImpl9, 48, 4);
                } else {
                    composerImpl9.W();
                }
                return Unit.INSTANCE;
            // Delete icon for the second group.
            case 9:
                P0.m_2 composer10 = (P0.m_2) p0;
                int intValue10 = ((Number) p1).intValue();
                P0.r_2 composerImpl10 = (P0.r_2) composer10;
                if (composerImpl10.T(intValue10 & 1, (intValue10 & 3) != 2)) {
                    M0.M0_2.b(C.d_2.z(), "Delete", null, ((M0.V_2) composerImpl10.k(M0.W_2.a)).b, composerImpl10, 48, 4);
                } else {
                    composerImpl10.W();
                }
                return Unit.INSTANCE;
            // The third group begins with a Confirmation title identical to case 4, again passing
            // 14180358.
            case 10:
                P0.m_2 composer11 = (P0.m_2) p0;
                int intValue11 = ((Number) p1).intValue();
                P0.r_2 composerImpl11 = (P0.r_2) composer11;
                if (composerImpl11.T(intValue11 & 1, (intValue11 & 3) != 2)) {
                    S1.l brush5 = UiHelpers.fontFamily;
                    S1.s_2 fontFamily4 = S1.s_2.Y;
                    long textSize5 = K.h_2.y(18);
                    M0.a3_2.d("Confirmation", null, DataQueriesKt.getPaletteColors(composerImpl11).textColor, textSize5, null, fontFamily4, brush5, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl11, 14180358, 0, 261930);
                } else {
                    composerImpl11.W();
                }
                return Unit.INSTANCE;
            case 11:
                P0.m_2 composer12 = (P0.m_2) p0;
                int intValue12 = ((Number) p1).intValue();
                P0.r_2 composerImpl12 = (P0.r_2) composer12;
                if (composerImpl12.T(intValue12 & 1, (intValue12 & 3) != 2)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composerImpl12.k(M0.W_2.a)).b, composerImpl12, 48, 4);
                } else {
                    composerImpl12.W();
                }
                return Unit.INSTANCE;
            // Delete icon closing the third group.
            case 12:
                P0.m_2 composer13 = (P0.m_2) p0;
                int intValue13 = ((Number) p1).intValue();
                P0.r_2 composerImpl13 = (P0.r_2) composer13;
                if (composerImpl13.T(intValue13 & 1, (intValue13 & 3) != 2)) {
                    M0.M0_2.b(C.d_2.z(), "Delete", null, ((M0.V_2) composerImpl13.k(M0.W_2.a)).b, composerImpl13, 48, 4);
                } else {
                    composerImpl13.W();
                }
                return Unit.INSTANCE;
            // The fourth and last group of three opens here; cases 13, 14 and 15 mirror 4, 5 and
            // 6.
            case 13:
                P0.m_2 composer14 = (P0.m_2) p0;
                int intValue14 = ((Number) p1).intValue();
                P0.r_2 composerImpl14 = (P0.r_2) composer14;
                if (composerImpl14.T(intValue14 & 1, (intValue14 & 3) != 2)) {
                    S1.l brush6 = UiHelpers.fontFamily;
                    S1.s_2 fontFamily5 = S1.s_2.Y;
                    long textSize6 = K.h_2.y(18);
                    M0.a3_2.d("Confirmation", null, DataQueriesKt.getPaletteColors(composerImpl14).textColor, textSize6, null, fontFamily5, brush6, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl14, 14180358, 0, 261930);
                } else {
                    composerImpl14.W();
                }
                return Unit.INSTANCE;
            // Back icon of the fourth group.
            case 14:
                P0.m_2 composer15 = (P0.m_2) p0;
                int intValue15 = ((Number) p1).intValue();
                P0.r_2 composerImpl15 = (P0.r_2) composer15;
                if (composerImpl15.T(intValue15 & 1, (intValue15 & 3) != 2)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composerImpl15.k(M0.W_2.a)).b, composerImpl15, 48, 4);
                } else {
                    composerImpl15.W();
                }
                return Unit.INSTANCE;
            // Delete icon of the fourth group, the last of the grouped cases.
            case 15:
                P0.m_2 composer16 = (P0.m_2) p0;
                int intValue16 = ((Number) p1).intValue();
                P0.r_2 composerImpl16 = (P0.r_2) composer16;
                if (composerImpl16.T(intValue16 & 1, (intValue16 & 3) != 2)) {
                    M0.M0_2.b(C.d_2.z(), "Delete", null, ((M0.V_2) composerImpl16.k(M0.W_2.a)).b, composerImpl16, 48, 4);
                } else {
                    composerImpl16.W();
                }
                return Unit.INSTANCE;
            // Case 16 is a standalone Confirmation title outside the groups, with the same
            // arguments as case 4.
            case 16:
                P0.m_2 composer17 = (P0.m_2) p0;
                int intValue17 = ((Number) p1).intValue();
                P0.r_2 composerImpl17 = (P0.r_2) composer17;
                if (composerImpl17.T(intValue17 & 1, (intValue17 & 3) != 2)) {
                    S1.l brush7 = UiHelpers.fontFamily;
                    S1.s_2 fontFamily6 = S1.s_2.Y;
                    long textSize7 = K.h_2.y(18);
                    M0.a3_2.d("Confirmation", null, DataQueriesKt.getPaletteColors(composerImpl17).textColor, textSize7, null, fontFamily6, brush7, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl17, 14180358, 0, 261930);
                } else {
                    composerImpl17.W();
                }
                return Unit.INSTANCE;
            // Add New Item title: its size is built from 17 rather than 18, and its colour is
            // field b of the M0.V_2 from k(M0.W_2.a), not getPaletteColors, so it follows a
            // different colour source than the Confirmation text. Its first trailing int is
            // 1597446.
            case 17:
                P0.m_2 composer18 = (P0.m_2) p0;
                int intValue18 = ((Number) p1).intValue();
                P0.r_2 composerImpl18 = (P0.r_2) composer18;
                if (composerImpl18.T(intValue18 & 1, (intValue18 & 3) != 2)) {
                    long textSize8 = K.h_2.y(17);
                    S1.s_2 fontFamily7 = S1.s_2.Y;
                    S1.l brush8 = UiHelpers.fontFamily;
                    M0.a3_2.d("Add New Item", null, ((M0.V_2) composerImpl18.k(M0.W_2.a)).b, textSize8, null, fontFamily7, brush8, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl18, 1597446, 0, 261930);
                } else {
                    composerImpl18.W();
                }
                return Unit.INSTANCE;
            // Back icon, same body as case 2.
            case 18:
                P0.m_2 composer19 = (P0.m_2) p0;
                int intValue19 = ((Number) p1).intValue();
                P0.r_2 composerImpl19 = (P0.r_2) composer19;
                if (composerImpl19.T(intValue19 & 1, (intValue19 & 3) != 2)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composerImpl19.k(M0.W_2.a)).b, composerImpl19, 48, 4);
                } else {
                    composerImpl19.W();
                }
                return Unit.INSTANCE;
            // Confirmation title that passes 1597446 like case 0, unlike cases 16 and 22 on either
            // side of it, which pass 14180358.
            case 19:
                P0.m_2 composer20 = (P0.m_2) p0;
                int intValue20 = ((Number) p1).intValue();
                P0.r_2 composerImpl20 = (P0.r_2) composer20;
                if (composerImpl20.T(intValue20 & 1, (intValue20 & 3) != 2)) {
                    S1.l brush9 = UiHelpers.fontFamily;
                    S1.s_2 fontFamily8 = S1.s_2.Y;
                    long textSize9 = K.h_2.y(18);
                    M0.a3_2.d("Confirmation", null, DataQueriesKt.getPaletteColors(composerImpl20).textColor, textSize9, null, fontFamily8, brush9, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl20, 1597446, 0, 261930);
                } else {
                    composerImpl20.W();
                }
                return Unit.INSTANCE;
            // Back icon; the case after it is the Delete icon, so cases 19 to 21 repeat the
            // Confirmation, Back, Delete layout.
            case 20:
                P0.m_2 composer21 = (P0.m_2) p0;
                int intValue21 = ((Number) p1).intValue();
                P0.r_2 composerImpl21 = (P0.r_2) composer21;
                if (composerImpl21.T(intValue21 & 1, (intValue21 & 3) != 2)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composerImpl21.k(M0.W_2.a)).b, composerImpl21, 48, 4);
                } else {
                    composerImpl21.W();
                }
                return Unit.INSTANCE;
            // Delete icon, same body as case 3.
            case 21:
                P0.m_2 composer22 = (P0.m_2) p0;
                int intValue22 = ((Number) p1).intValue();
                P0.r_2 composerImpl22 = (P0.r_2) composer22;
                if (composerImpl22.T(intValue22 & 1, (intValue22 & 3) != 2)) {
                    M0.M0_2.b(C.d_2.z(), "Delete", null, ((M0.V_2) composerImpl22.k(M0.W_2.a)).b, composerImpl22, 48, 4);
                } else {
                    composerImpl22.W();
                }
                return Unit.INSTANCE;
            // Confirmation title matching case 4.
            case 22:
                P0.m_2 composer23 = (P0.m_2) p0;
                int intValue23 = ((Number) p1).intValue();
                P0.r_2 composerImpl23 = (P0.r_2) composer23;
                if (composerImpl23.T(intValue23 & 1, (intValue23 & 3) != 2)) {
                    S1.l brush10 = UiHelpers.fontFamily;
                    S1.s_2 fontFamily9 = S1.s_2.Y;
                    long textSize10 = K.h_2.y(18);
                    M0.a3_2.d("Confirmation", null, DataQueriesKt.getPaletteColors(composerImpl23).textColor, textSize10, null, fontFamily9, brush10, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl23, 14180358, 0, 261930);
                } else {
                    composerImpl23.W();
                }
                return Unit.INSTANCE;
            // Instead of text or an icon, this case draws BackupDialogs.CompanyForm with the
            // composer and 0, still only when T returns true.
            case 23:
                P0.m_2 composer24 = (P0.m_2) p0;
                int intValue24 = ((Number) p1).intValue();
                P0.r_2 composerImpl24 = (P0.r_2) composer24;
                if (composerImpl24.T(intValue24 & 1, (intValue24 & 3) != 2)) {
                    BackupDialogs.CompanyForm(composerImpl24, 0);
                } else {
                    composerImpl24.W();
                }
                return Unit.INSTANCE;
            // Edit Profile title: its size is built from 17 and its colour comes from k(M0.W_2.a),
            // as in case 17, but it passes 14180358 as its first trailing int where case 17 passes
            // 1597446.
            case 24:
                P0.m_2 composer25 = (P0.m_2) p0;
                int intValue25 = ((Number) p1).intValue();
                P0.r_2 composerImpl25 = (P0.r_2) composer25;
                if (composerImpl25.T(intValue25 & 1, (intValue25 & 3) != 2)) {
                    long textSize11 = K.h_2.y(17);
                    S1.s_2 fontFamily10 = S1.s_2.Y;
                    S1.l brush11 = UiHelpers.fontFamily;
                    M0.a3_2.d("Edit Profile", null, ((M0.V_2) composerImpl25.k(M0.W_2.a)).b, textSize11, null, fontFamily10, brush11, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl25, 14180358, 0, 261930);
                } else {
                    composerImpl25.W();
                }
                return Unit.INSTANCE;
            // Cases 25 and 26 both draw the Back icon with identical bodies.
            case 25:
                P0.m_2 composer26 = (P0.m_2) p0;
                int intValue26 = ((Number) p1).intValue();
                P0.r_2 composerImpl26 = (P0.r_2) composer26;
                if (composerImpl26.T(intValue26 & 1, (intValue26 & 3) != 2)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composerImpl26.k(M0.W_2.a)).b, composerImpl26, 48, 4);
                } else {
                    composerImpl26.W();
                }
                return Unit.INSTANCE;
            // Second Back icon in a row, identical to case 25.
            case 26:
                P0.m_2 composer27 = (P0.m_2) p0;
                int intValue27 = ((Number) p1).intValue();
                P0.r_2 composerImpl27 = (P0.r_2) composer27;
                if (composerImpl27.T(intValue27 & 1, (intValue27 & 3) != 2)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composerImpl27.k(M0.W_2.a)).b, composerImpl27, 48, 4);
                } else {
                    composerImpl27.W();
                }
                return Unit.INSTANCE;
            // Delete icon, same body as case 3.
            case 27:
                P0.m_2 composer28 = (P0.m_2) p0;
                int intValue28 = ((Number) p1).intValue();
                P0.r_2 composerImpl28 = (P0.r_2) composer28;
                if (composerImpl28.T(intValue28 & 1, (intValue28 & 3) != 2)) {
                    M0.M0_2.b(C.d_2.z(), "Delete", null, ((M0.V_2) composerImpl28.k(M0.W_2.a)).b, composerImpl28, 48, 4);
                } else {
                    composerImpl28.W();
                }
                return Unit.INSTANCE;
            // The last numbered case: a Confirmation title with the same arguments as case 4.
            case 28:
                P0.m_2 composer29 = (P0.m_2) p0;
                int intValue29 = ((Number) p1).intValue();
                P0.r_2 composerImpl29 = (P0.r_2) composer29;
                if (composerImpl29.T(intValue29 & 1, (intValue29 & 3) != 2)) {
                    S1.l brush12 = UiHelpers.fontFamily;
                    S1.s_2 fontFamily11 = S1.s_2.Y;
                    long textSize12 = K.h_2.y(18);
                    M0.a3_2.d("Confirmation", null, DataQueriesKt.getPaletteColors(composerImpl29).textColor, textSize12, null, fontFamily11, brush12, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl29, 14180358, 0, 261930);
                } else {
                    composerImpl29.W();
                }
                return Unit.INSTANCE;
            // Reached for classId 29 and above and for negative values; it draws the Back icon, so
            // an out-of-range classId produces Back and raises no error.
            default:
                P0.m_2 composer30 = (P0.m_2) p0;
                int intValue30 = ((Number) p1).intValue();
                P0.r_2 composerImpl30 = (P0.r_2) composer30;
                if (composerImpl30.T(intValue30 & 1, (intValue30 & 3) != 2)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composerImpl30.k(M0.W_2.a)).b, composerImpl30, 48, 4);
                } else {
                    composerImpl30.W();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores i as classId with no range check; see the classId field for how values outside 0 to
     * 28 are handled.
     */
    public ScreenContentLambda3(int i) {
        this.classId = i;
    }
}

/*
 * Composes the bottom input area of a chat screen, choosing what to show from four states read on
 * each call. Only the outer column and its M0.e2_2.d element appear unless visibleState is true.
 * When it is, blockedState selects a two-line notice whose second line runs a LearnMoreAction.
 * Otherwise canSendState chooses between a text field with a send button and a centred M0.Z1_2.a
 * element. The send button runs a ChatActionHandler that sets canSendState to false, which
 * switches this bar to the M0.Z1_2.a view on a later call. Each layout node goes through the same
 * composer call sequence, so its opening and closing calls must stay balanced.
 */
package app.invoice;

import android.content.Context;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatInputBar implements Function2 {
    public final P0.Z_2 visibleState;
    public final P0.Z_2 blockedState;
    public final Context context;
    public final P0.Z_2 learnMoreState;
    public final P0.Z_2 learnMoreTextState;
    public final P0.Z_2 canSendState;
    /**
     * Attached to the text field's modifier through i1.d_2.j, so that field is the one it targets.
     */
    public final i1.t_2 focusRequester;
    public final P0.Z_2 messageTextState;
    public final i1.l focusManager;
    public final q9.B_2 scope;
    public final P0.Z_2 userNameState;
    public final P0.Z_2 userEmailState;
    public final P0.Z_2 userIdState;
    public final P0.Z_2 userPhotoState;
    public final P0.Z_2 messageTypeState;
    public final P0.Z_2 messageColorState;

    /**
     * Only stores the states and helpers; none of them is read until invoke runs.
     */
    public ChatInputBar(P0.Z_2 visibleState, P0.Z_2 blockedState, Context context, P0.Z_2 learnMoreState,
            P0.Z_2 learnMoreTextState, P0.Z_2 canSendState, i1.t_2 focusRequester, P0.Z_2 messageTextState,
            i1.l focusManager, q9.B_2 scope, P0.Z_2 userNameState, P0.Z_2 userEmailState, P0.Z_2 userIdState,
            P0.Z_2 userPhotoState, P0.Z_2 messageTypeState, P0.Z_2 messageColorState) {
        this.visibleState = visibleState;
        this.blockedState = blockedState;
        this.context = context;
        this.learnMoreState = learnMoreState;
        this.learnMoreTextState = learnMoreTextState;
        this.canSendState = canSendState;
        this.focusRequester = focusRequester;
        this.messageTextState = messageTextState;
        this.focusManager = focusManager;
        this.scope = scope;
        this.userNameState = userNameState;
        this.userEmailState = userEmailState;
        this.userIdState = userIdState;
        this.userPhotoState = userPhotoState;
        this.messageTypeState = messageTypeState;
        this.messageColorState = messageColorState;
    }

    /**
     * Receives a P0.m_2 composer and an Integer of change bits, and returns S8.p_2.a on every
     * path.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        P0.m_2 composer = (P0.m_2) composerArg;
        int changed = (Integer) changedArg;
        d1.k_2 centerAlignment = d1.c_2.e;
        // The low two bits of changed feed composerImpl.T. A value of 3 gives shouldCompose true
        // and forceFlag 1, 2 gives false and 0, and 0 gives true and 0.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        P0.r_2 composerImpl = (P0.r_2) composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            P0.Z0_2 colorSchemeLocal = M0.W_2.a;
            long surfaceColor = ((M0.V_2) composerImpl.k(colorSchemeLocal)).a;
            d1.p_2 modifierCompanion = d1.p_2.a;
            k1.Q_2 rectangleShape = k1.B_2.b;
            Modifier columnModifier = m0.b_2.s(g0.n_2.f(modifierCompanion, surfaceColor, rectangleShape));
            m0.c_2 verticalArrangement = m0.h_2.c;
            d1.i_2 horizontalAlignment = d1.c_2.s0;
            m0.v_2 columnPolicy = m0.u_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)); for
            // example, v = 4294967297 gives 0. Every nested node below computes its own hash,
            // local map and materialized modifier the same way.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            P0.o0_2 localMap = composerImpl.m();
            Modifier materialized = d1.a_2.c(composerImpl, columnModifier);
            D1.g_2 nodeFactory = D1.h_2.b;
            // Each node follows one sequence: f0, then l(nodeFactory) when S is true or p0 when it
            // is false, then the measure policy, local map, key hash and modifier are applied
            // through their D1.h_2 setters. Each nested node repeats this with its own policy and
            // modifier.
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            D1.f_2 setMeasurePolicy = D1.h_2.f;
            P0.s_2.G(composerImpl, columnPolicy, setMeasurePolicy);
            D1.f_2 setLocalMap = D1.h_2.e;
            P0.s_2.G(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            D1.f_2 setCompositeKeyHash = D1.h_2.g;
            P0.s_2.w(composerImpl, keyHash, setCompositeKeyHash);
            D1.e_2 applyKeyHash = D1.h_2.h;
            P0.s_2.C(composerImpl, applyKeyHash);
            D1.f_2 setModifier = D1.h_2.d;
            P0.s_2.G(composerImpl, materialized, setModifier);
            // Called on every pass through this branch, whatever visibleState holds.
            M0.e2_2.d(null, 1, k1.t_2.c(((M0.V_2) composerImpl.k(colorSchemeLocal)).b, 0.1F), composerImpl, 48, 1);
            // Anything beyond the outer column appears only when this is true; the else branch
            // just makes a b0 and q(false) pair with its own key.
            if ((Boolean) visibleState.getValue()) {
                composerImpl.b0(937976600);
                boolean blocked = (Boolean) blockedState.getValue();
                // Results of composerImpl.Q() are compared against this below. When Q returns it,
                // a new lambda is built and passed to m0; otherwise the stored object is reused.
                P0.e_2 emptySlot = P0.l.a;
                if (blocked) {
                    composerImpl.b0(937883600);
                    Modifier bannerModifier = g0.n_2.f(m0.b_2.w(m0.b_2.C(m0.A0_2.c(modifierCompanion, 1.0F), 10)),
                            ((M0.V_2) composerImpl.k(colorSchemeLocal)).a, rectangleShape);
                    m0.v_2 bannerPolicy = m0.u_2.a(verticalArrangement, d1.c_2.t0, composerImpl, 48);
                    int bannerKeyHash = Long.hashCode(composerImpl.T);
                    P0.o0_2 bannerLocalMap = composerImpl.m();
                    Modifier bannerMaterialized = d1.a_2.c(composerImpl, bannerModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    P0.s_2.G(composerImpl, bannerPolicy, setMeasurePolicy);
                    P0.s_2.G(composerImpl, bannerLocalMap, setLocalMap);
                    // Passed the same key hash, setter and applier that the separate w and C calls
                    // used for the outer column.
                    g0.s_2.p(bannerKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                    P0.s_2.G(composerImpl, bannerMaterialized, setModifier);
                    long fontSize = K.h_2.y(14);
                    long lineHeight = K.h_2.y(22);
                    M0.a3_2.d("You are not able to message anymore.", null,
                            k1.t_2.c(((M0.V_2) composerImpl.k(colorSchemeLocal)).b, 0.5F), fontSize, null, null, null,
                            0L, null, new Z1.k_2(3), lineHeight, 0, false, 0, 0, null, null, composerImpl, 24582, 48,
                            259050);
                    m0.b_2.g(composerImpl, m0.A0_2.e(modifierCompanion, 4));
                    long linkFontSize = K.h_2.y(14);
                    long linkLineHeight = K.h_2.y(22);
                    long linkColor = O8.l.f(composerImpl).v_3;
                    Context context = this.context;
                    // The action is rebuilt only when composerImpl.i reports a changed context or
                    // nothing has been stored yet. Otherwise the stored LearnMoreAction keeps the
                    // learnMoreState and learnMoreTextState it was built with.
                    boolean contextChanged = composerImpl.i(context);
                    Object learnMoreAction = composerImpl.Q();
                    if (contextChanged || learnMoreAction == emptySlot) {
                        learnMoreAction = new LearnMoreAction(context, learnMoreState, learnMoreTextState, 1);
                        composerImpl.m0(learnMoreAction);
                    }
                    M0.a3_2.d("Tap here to learn more.",
                            g0.n_2.n(modifierCompanion, false, null, (Function0) learnMoreAction, 15), linkColor,
                            linkFontSize, null, null, null, 0L, null, new Z1.k_2(3), linkLineHeight, 0, false, 0, 0,
                            null, null, composerImpl, 24582, 48, 259048);
                    // Pairs with the banner's f0, and the following q(false) pairs with
                    // b0(937883600).
                    composerImpl.q(true);
                    composerImpl.q(false);
                } else {
                    P0.Z_2 canSend = canSendState;
                    // True shows the editor. False, which ChatActionHandler sets before each send,
                    // shows the centred M0.Z1_2.a element instead.
                    if ((Boolean) canSend.getValue()) {
                        composerImpl.b0(939884030);
                        Modifier rowModifier = g0.n_2.f(m0.b_2.C(m0.b_2.w(m0.A0_2.c(modifierCompanion, 1.0F)), 10),
                                ((M0.V_2) composerImpl.k(colorSchemeLocal)).a, rectangleShape);
                        d1.j_2 verticalCenter = d1.c_2.r0;
                        m0.x0_2 rowPolicy = m0.w0_2.a(m0.h_2.a, verticalCenter, composerImpl, 48);
                        int rowKeyHash = Long.hashCode(composerImpl.T);
                        P0.o0_2 rowLocalMap = composerImpl.m();
                        Modifier rowMaterialized = d1.a_2.c(composerImpl, rowModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        P0.s_2.G(composerImpl, rowPolicy, setMeasurePolicy);
                        P0.s_2.G(composerImpl, rowLocalMap, setLocalMap);
                        g0.s_2.p(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        P0.s_2.G(composerImpl, rowMaterialized, setModifier);
                        if (!(1.0F > 0.0)) {
                            n0.a_2.a("invalid weight; must be greater than zero");
                        }
                        m0.h0_2 weightModifier = new m0.h0_2(1.0F, true);
                        // This value of 5 is shared by the G calls of the input column,
                        // placeholder and send column, by the t0.f_2.a shapes of the button, and
                        // by the C call on the icon, so changing it changes all of them.
                        float spacing = 5;
                        Modifier inputColumnModifier = m0.b_2.G(weightModifier, 0.0F, 0.0F, spacing, 0.0F, 11);
                        m0.v_2 inputColumnPolicy = m0.u_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
                        int inputColumnKeyHash = Long.hashCode(composerImpl.T);
                        P0.o0_2 inputColumnLocalMap = composerImpl.m();
                        Modifier inputColumnMaterialized = d1.a_2.c(composerImpl, inputColumnModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        P0.s_2.G(composerImpl, inputColumnPolicy, setMeasurePolicy);
                        P0.s_2.G(composerImpl, inputColumnLocalMap, setLocalMap);
                        g0.s_2.p(inputColumnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        P0.s_2.G(composerImpl, inputColumnMaterialized, setModifier);
                        B1.S_2 inputBoxPolicy = m0.o_2.d(d1.c_2.d, false);
                        int inputBoxKeyHash = Long.hashCode(composerImpl.T);
                        P0.o0_2 inputBoxLocalMap = composerImpl.m();
                        Modifier inputBoxMaterialized = d1.a_2.c(composerImpl, modifierCompanion);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        P0.s_2.G(composerImpl, inputBoxPolicy, setMeasurePolicy);
                        P0.s_2.G(composerImpl, inputBoxLocalMap, setLocalMap);
                        g0.s_2.p(inputBoxKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        P0.s_2.G(composerImpl, inputBoxMaterialized, setModifier);
                        // O8.F_2.e is called separately for the style (.a) and the modifier (.b)
                        // with the same "textInputChat" key, and the placeholder below calls it
                        // again for both.
                        O1.O textStyle = O8.F_2.e("textInputChat", composerImpl).a;
                        Modifier inputModifier = i1.d_2.j(O8.F_2.e("textInputChat", composerImpl).b, focusRequester);
                        k1.X_2 cursorBrush = new k1.X_2(O8.l.f(composerImpl).v_3);
                        P0.Z_2 messageText = messageTextState;
                        T1.x_2 textValue = (T1.x_2) messageText.getValue();
                        // Unlike the other cached lambdas, this one has no change check. The
                        // SuccessCallbackWrapper is built on the first pass with the
                        // messageTextState held at that moment and is kept afterwards.
                        Object onValueChange = composerImpl.Q();
                        if (onValueChange == emptySlot) {
                            onValueChange = new SuccessCallbackWrapper(messageText, 15);
                            composerImpl.m0(onValueChange);
                        }
                        u0.h_2.a(textValue, (g9.b_2) onValueChange, inputModifier, false, textStyle, null, null, false,
                                4, 0, null, null, cursorBrush, null, composerImpl, 905969712);
                        // Placeholder shown while the input is empty
                        if (((T1.x_2) messageText.getValue()).a.b.length() == 0) {
                            // The placeholder and empty branches use different b0 keys, and both
                            // close with q(false), so either path leaves the same nesting.
                            composerImpl.b0(-2118118476);
                            // hintStyle starts from the same "textInputChat" style, with the
                            // scheme's b value passed through k1.t_2.c with 0.6 as its second
                            // argument.
                            O1.O hintStyle = O1.O.a(O8.F_2.e("textInputChat", composerImpl).a,
                                    k1.t_2.c(((M0.V_2) composerImpl.k(colorSchemeLocal)).b, 0.6F), 0L, null, null, 0L,
                                    0L, null, null, 16777214);
                            M0.a3_2.d("Type a message",
                                    m0.b_2.G(O8.F_2.e("textInputChat", composerImpl).b, spacing, 0.0F, 0.0F, 0.0F, 14),
                                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                                    composerImpl, 6, 0, 131068);
                            composerImpl.q(false);
                        } else {
                            composerImpl.b0(-2117586702);
                            composerImpl.q(false);
                        }
                        // These two calls pair with the f0 of the input box and then the f0 of the
                        // input column, innermost first.
                        composerImpl.q(true);
                        composerImpl.q(true);
                        Modifier sendColumnModifier = m0.b_2.G(modifierCompanion, spacing, 0.0F, 0.0F, 0.0F, 14);
                        m0.v_2 sendColumnPolicy = m0.u_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
                        int sendColumnKeyHash = Long.hashCode(composerImpl.T);
                        P0.o0_2 sendColumnLocalMap = composerImpl.m();
                        Modifier sendColumnMaterialized = d1.a_2.c(composerImpl, sendColumnModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        P0.s_2.G(composerImpl, sendColumnPolicy, setMeasurePolicy);
                        P0.s_2.G(composerImpl, sendColumnLocalMap, setLocalMap);
                        g0.s_2.p(sendColumnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        P0.s_2.G(composerImpl, sendColumnMaterialized, setModifier);
                        float buttonSize = 42;
                        // A 42 by 42 size is passed to h1.f_2.b with the t0.f_2.a(5) shape before
                        // the click handler and gradient are added.
                        Modifier buttonModifier = h1.f_2.b(
                                m0.A0_2.n(m0.A0_2.e(modifierCompanion, buttonSize), buttonSize), t0.f_2.a(spacing));
                        i1.l focusManager = this.focusManager;
                        boolean focusManagerChanged = composerImpl.i(focusManager);
                        q9.B_2 scope = this.scope;
                        // The plain | keeps both composerImpl.i calls running even when the first
                        // returns true; with || the scope check would be skipped on those passes.
                        boolean inputsChanged = focusManagerChanged | composerImpl.i(scope);
                        Object sendAction = composerImpl.Q();
                        if (inputsChanged || sendAction == emptySlot) {
                            // The handler stores the state objects themselves, so it reads the
                            // text, name, email, id, photo, type and colour when the button is
                            // tapped. This holds even though it is only rebuilt when the focus
                            // manager or scope changes.
                            sendAction = new ChatActionHandler(focusManager, messageText, scope, canSend,
                                    userNameState, userEmailState, userIdState, userPhotoState, messageTypeState,
                                    messageColorState);
                            composerImpl.m0(sendAction);
                        }
                        Modifier clickableModifier = g0.n_2.n(buttonModifier, false, null, (Function0) sendAction, 15);
                        k1.o_2 brushCompanion = k1.p_2.Companion;
                        k1.t_2[] gradientColors = new k1.t_2[2];
                        long startColor = O8.l.f(composerImpl).v_3;
                        gradientColors[0] = new k1.t_2(startColor);
                        long endColor = O8.l.f(composerImpl).y;
                        gradientColors[1] = new k1.t_2(endColor);
                        // Two theme colours, v_3 then y, form the brush, which is applied with the
                        // same t0.f_2.a(5) shape as the clip.
                        Modifier backgroundModifier = g0.n_2.e(clickableModifier,
                                k1.o_2.a(brushCompanion, P6.f_2.U(gradientColors)), t0.f_2.a(spacing), 4);
                        B1.S_2 iconBoxPolicy = m0.o_2.d(centerAlignment, false);
                        int iconBoxKeyHash = Long.hashCode(composerImpl.T);
                        P0.o0_2 iconBoxLocalMap = composerImpl.m();
                        Modifier iconBoxMaterialized = d1.a_2.c(composerImpl, backgroundModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        P0.s_2.G(composerImpl, iconBoxPolicy, setMeasurePolicy);
                        P0.s_2.G(composerImpl, iconBoxLocalMap, setLocalMap);
                        g0.s_2.p(iconBoxKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        P0.s_2.G(composerImpl, iconBoxMaterialized, setModifier);
                        // Send icon vector is built once and cached
                        q1.f_2 sendIcon = i9.a_2.a;
                        // The field is static, so whichever ChatInputBar composes first builds the
                        // icon, and every later composition of any instance reuses that one
                        // object.
                        if (sendIcon == null) {
                            q1.e_2 iconBuilder = new q1.e_2("AutoMirrored.Filled.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, true, 96);
                            int defaultFillType = q1.G_2.a;
                            k1.X_2 fillBrush = new k1.X_2(k1.t_2.b);
                            ArrayList pathNodes = new ArrayList<>(32);
                            pathNodes.add(new q1.n_2(2.01F, 21.0F));
                            pathNodes.add(new q1.m_2(23.0F, 12.0F));
                            pathNodes.add(new q1.m_2(2.01F, 3.0F));
                            pathNodes.add(new q1.m_2(2.0F, 10.0F));
                            pathNodes.add(new q1.u_2(15.0F, 2.0F));
                            pathNodes.add(new q1.u_2(-15.0F, 2.0F));
                            pathNodes.add(q1.j_2.c);
                            q1.e_2.a(iconBuilder, pathNodes, fillBrush);
                            sendIcon = iconBuilder.b();
                            i9.a_2.a = sendIcon;
                        }
                        long iconTint = O8.l.f(composerImpl).O;
                        // The icon has the content description "Send", the theme's O value as
                        // tint, and a size of 32 inside the 42 button, padded through C with
                        // spacing.
                        M0.M0_2.b(sendIcon, "Send", m0.b_2.C(m0.A0_2.j(modifierCompanion, 32), spacing), iconTint,
                                composerImpl, 432, 0);
                        // These three q(true) calls pair with the f0 of the icon box, the send
                        // column and the row, innermost first, and the q(false) pairs with
                        // b0(939884030). On every path each b0 has one q(false) and each f0 has
                        // one q(true), so added or removed nodes must keep these pairs.
                        composerImpl.q(true);
                        composerImpl.q(true);
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else {
                        composerImpl.b0(944233392);
                        Modifier loadingModifier = g0.n_2.f(
                                m0.b_2.w(m0.b_2.C(m0.A0_2.c(modifierCompanion, 1.0F), 10)),
                                ((M0.V_2) composerImpl.k(colorSchemeLocal)).a, rectangleShape);
                        B1.S_2 loadingPolicy = m0.o_2.d(centerAlignment, false);
                        int loadingKeyHash = Long.hashCode(composerImpl.T);
                        P0.o0_2 loadingLocalMap = composerImpl.m();
                        Modifier loadingMaterialized = d1.a_2.c(composerImpl, loadingModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        P0.s_2.G(composerImpl, loadingPolicy, setMeasurePolicy);
                        P0.s_2.G(composerImpl, loadingLocalMap, setLocalMap);
                        g0.s_2.p(loadingKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        P0.s_2.G(composerImpl, loadingMaterialized, setModifier);
                        // Shown whenever canSendState is false, in the theme's v_3 value, the same
                        // colour that starts the send gradient.
                        M0.Z1_2.a(null, O8.l.f(composerImpl).v_3, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
                        composerImpl.q(true);
                        composerImpl.q(false);
                    }
                }
                // Pairs with b0(937976600) and is reached after the blocked branch and after
                // either canSend branch.
                composerImpl.q(false);
            } else {
                composerImpl.b0(944832374);
                composerImpl.q(false);
            }
            // Pairs with the outer column's f0 on both the visible and hidden paths.
            composerImpl.q(true);
        } else {
            // Reached when composerImpl.T returns false; then nothing in the bar is read or
            // emitted, including visibleState.
            composerImpl.W();
        }
        return S8.p_2.a;
    }
}

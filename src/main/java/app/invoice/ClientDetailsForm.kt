/*
 * Builds one of three screens through a single invoke call chosen by kind. Kind 0 is a six-field
 * form whose labels run from Business Name to Other Information. Kind 1 (in renderContent) is a
 * six-field form whose labels run from Client Name to Other Information. Any other kind gives a
 * screen with a gradient header, SelectorTabs and a view built by ContentViewFactory. Both forms
 * read each field's text from a P0.Z_2 holder, attach a StateUpdater for edits, and wire a SAVE
 * button to a SaveDetailsAction that receives the view model, context, sizeState, activity and
 * every holder. Callback objects are built only when composer.Q() returns the sentinel P0.l.a or a
 * key check through composer.i or composer.g reports a change, and each new one goes to
 * composer.m0.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import app.currency.UiHelpers
import app.currency.UiStyles
import app.selector.SelectorTabs
import app.ui.StateUpdater

/**
 * Implements g9.d_2 so a caller passes one object whose invoke builds the screen picked by kind.
 * Every field is a JvmField val set once in a constructor and never reassigned, so a different
 * kind or different state holders need a new instance.
 */
class ClientDetailsForm : g9.d_2 {
    // 0: business details form, 1: client details form, 2: selector screen with an embedded view
    @JvmField val kind: Int
    /**
     * Read as a String for the Business Name field when kind is 0 and for the Client Name field
     * when kind is 1. Otherwise it is cast to List<*>? and used as the SelectorTabs items. Both
     * form kinds also hand it to SaveDetailsAction.
     */
    @JvmField val businessState: P0.Z_2<Any?>
    /**
     * Read as the Address text when kind is 0 and as the Company Name text when kind is 1. In the
     * selector branch its value must be a non-null Number, because it is cast with as Number and
     * converted with toInt() to the selected index. SelectionCallback receives this same holder.
     */
    @JvmField val addressState: P0.Z_2<Any?>
    /**
     * Checked through composer.i as a key: a reported change rebuilds SaveDetailsAction in the
     * form kinds and ContentViewFactory in the selector kind.
     */
    @JvmField val context: Context
    /**
     * Holds the Phone text when kind is 0 and the Address text when kind is 1. The selector branch
     * never reads its value and only forwards it to ContentViewFactory.
     */
    @JvmField val phoneState: P0.Z_2<Any?>
    /**
     * Holds the Email text when kind is 0 and the Phone text when kind is 1. In the selector
     * branch it is forwarded untouched to ContentViewFactory.
     */
    @JvmField val emailState: P0.Z_2<Any?>
    /**
     * Holds the Website text when kind is 0 and the Email text when kind is 1. The kind 1 form has
     * no Website row, so this holder carries the email there. In the selector branch it is only
     * forwarded to ContentViewFactory.
     */
    @JvmField val websiteState: P0.Z_2<Any?>
    /**
     * Holds the Other Information text in both form kinds, always edited with the
     * textInputMultiline style. In the selector branch it is only forwarded to ContentViewFactory.
     */
    @JvmField val otherInfoState: P0.Z_2<Any?>
    /**
     * Never read by this class itself. It is only passed on to SaveDetailsAction or
     * ContentViewFactory, so whatever it does on submit happens inside those types.
     */
    @JvmField val submitHandler: P0.Z_2<Any?>
    /**
     * Like submitHandler, it is only passed through to SaveDetailsAction and ContentViewFactory
     * and is never read here.
     */
    @JvmField val resultState: P0.Z_2<Any?>
    /**
     * This field and the three after it take their type from the constructor. The second
     * constructor stores an i1.l, a g0.y0_2, an Int? and an Activity, which kinds 0 and 1 cast
     * back to those nullable types. The first constructor stores P0.Z_2 holders, which the else
     * branch of invoke casts to P0.Z_2. Whatever these four fields hold must therefore suit the
     * casts of the branch that kind selects.
     */
    @JvmField val viewModel: Any?
    @JvmField val spacing: Any?
    @JvmField val sizeState: Any?
    @JvmField val activity: Any?

    constructor(
        businessState: P0.Z_2<Any?>,
        addressState: P0.Z_2<Any?>,
        context: Context,
        phoneState: P0.Z_2<Any?>,
        emailState: P0.Z_2<Any?>,
        websiteState: P0.Z_2<Any?>,
        otherInfoState: P0.Z_2<Any?>,
        submitHandler: P0.Z_2<Any?>,
        resultState: P0.Z_2<Any?>,
        viewModel: P0.Z_2<Any?>,
        spacing: P0.Z_2<Any?>,
        sizeState: P0.Z_2<Any?>,
        activity: P0.Z_2<Any?>
    ) {
        // The first constructor has no kind parameter and always yields the selector screen.
        kind = 2
        this.businessState = businessState
        this.addressState = addressState
        this.context = context
        this.phoneState = phoneState
        this.emailState = emailState
        this.websiteState = websiteState
        this.otherInfoState = otherInfoState
        this.submitHandler = submitHandler
        this.resultState = resultState
        // The four extra holders land in the Any? fields shared with the second constructor. The
        // selector branch reads them back as P0.Z_2, and the value held in sizeState is treated
        // there as the Boolean that switches the overlay on.
        this.viewModel = viewModel
        this.spacing = spacing
        this.sizeState = sizeState
        this.activity = activity
    }

    /**
     * Builds an instance from concrete values, with kind deciding the branch in invoke: 0 and 1
     * pick the two forms, any other value picks the selector branch. The parameter order differs
     * from the first constructor, though context is the third parameter in both.
     */
    constructor(
        viewModel: i1.l,
        spacing: g0.y0_2,
        context: Context,
        sizeState: Int?,
        activity: Activity,
        businessState: P0.Z_2<Any?>,
        addressState: P0.Z_2<Any?>,
        phoneState: P0.Z_2<Any?>,
        emailState: P0.Z_2<Any?>,
        websiteState: P0.Z_2<Any?>,
        otherInfoState: P0.Z_2<Any?>,
        submitHandler: P0.Z_2<Any?>,
        resultState: P0.Z_2<Any?>,
        kind: Int
    ) {
        // kind is stored without a range check, so values outside 0 to 2 fall through to the else
        // branch of invoke.
        this.kind = kind
        this.viewModel = viewModel
        this.spacing = spacing
        this.context = context
        // May be null. In the form kinds it serves only as a key checked through composer.g and as
        // a value handed to SaveDetailsAction.
        this.sizeState = sizeState
        this.activity = activity
        this.businessState = businessState
        this.addressState = addressState
        this.phoneState = phoneState
        this.emailState = emailState
        this.websiteState = websiteState
        this.otherInfoState = otherInfoState
        this.submitHandler = submitHandler
        this.resultState = resultState
    }

    /**
     * Builds the kind 1 form and is reached only from invoke. It follows the same step sequence as
     * the kind 0 branch, but has Client Name and Company Name rows and no Website row. It also
     * passes different selector ints: 2 to ClearFormAction, 1 to SaveDetailsAction and 13 to 18 to
     * the StateUpdater calls.
     */
    private fun renderContent(paddingArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        // The four fields are cast to nullable types, so null values pass these casts. A field
        // holding some other type throws here, before anything is built.
        val viewModel = this.viewModel as i1.l?
        val spacing = this.spacing as g0.y0_2?
        val sizeState = this.sizeState as Int?
        val activity = this.activity as Activity?
        val padding = paddingArg as m0.q0_2
        // composerArg is cast to P0.m_2 here and to P0.r_2 below, so the object passed in must be
        // both.
        val composerParam = composerArg as P0.m_2
        var flags = flagsArg as Int
        // When neither bit 2 nor bit 4 is set (mask 6), one of them is filled from
        // composer.g(padding): 4 when it returns true, 2 otherwise. Example: flags 0 becomes 4 or
        // 2, while flags 6 stays 6 because 6 and 6 is not 0.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composerParam as P0.r_2).g(padding)) 4 else 2)
        }
        // 0x13 is 19 (16+2+1) and 18 is 16+2, so changed is false only when bit 16 and bit 2 are
        // set and bit 1 is clear. Worked: flags 18 gives 18 and 19 = 18, so changed is false.
        // Flags 20 (16+4) gives 16 and flags 19 gives 19, so both leave changed true.
        val changed = (flags and 0x13) != 18
        // The lowest bit of flags goes to composer.T together with changed.
        val forceFlag = flags and 1
        val composer = composerParam as P0.r_2
        // Everything in this block runs only when composer.T(forceFlag, changed) returns true.
        // Otherwise the only call is composer.W(), and the method still returns S8.p_2.a.
        if (composer.T(forceFlag, changed)) {
            // modifierRoot is the starting value for every row modifier. The root step instead
            // starts from padding through m0.b_2.B.
            val modifierRoot = d1.p_2.a
            val rootModifier = m0.b_2.B(modifierRoot, padding)
            val arrangement = m0.h_2.c
            val alignment = d1.c_2.s0
            // Every column step in this method calls m0.u_2.a with this same arrangement and
            // alignment pair. The button box alone uses m0.o_2.d instead.
            val rootPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
            val rootHash = composer.T.hashCode()
            val rootLocals = composer.m()
            val rootMaterialized = d1.a_2.c(composer, rootModifier)
            val nodeConstructor = D1.h_2.b
            // Every step keeps one fixed order. First it computes the policy,
            // composer.T.hashCode(), composer.m() and the d1.a_2.c result. Then it calls
            // composer.f0() and either composer.l or composer.p0, depending on composer.S. Finally
            // it hands the values to the D1.h_2 setters. Each composer.f0() in this method is
            // matched later by one composer.q(true).
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = D1.h_2.f
            P0.s_2.G(composer, rootPolicy, setMeasurePolicy)
            val setLocals = D1.h_2.e
            P0.s_2.G(composer, rootLocals, setLocals)
            val setKeyHash = D1.h_2.g
            // The root step passes the hash through P0.s_2.w and P0.s_2.C separately. Later steps
            // do the same with a single g0.s_2.p call that takes the same setKeyHash and
            // applyKeyHash.
            P0.s_2.w(composer, rootHash, setKeyHash)
            val applyKeyHash = D1.h_2.h
            P0.s_2.C(composer, applyKeyHash)
            val setModifier = D1.h_2.d
            P0.s_2.G(composer, rootMaterialized, setModifier)
            val fillWidth = m0.A0_2.c
            val focusAreaModifier = m0.b_2.s(fillWidth)
            val rememberedSource = composer.Q()
            val empty = P0.l.a
            // interactionSource is the value from composer.Q() unless that value is the sentinel
            // P0.l.a, in which case g0.s_2.m(composer) supplies it. Either way the result must be
            // a k0.k_2, or the cast throws.
            val interactionSource = (if (rememberedSource === empty) g0.s_2.m(composer) else rememberedSource) as k0.k_2
            val viewModelChanged = composer.i(viewModel)
            var onClearForm = composer.Q()
            // Rebuilt whenever composer.i reports a different viewModel or the sentinel comes
            // back, so a reported view model change always yields a ClearFormAction holding the
            // new viewModel.
            if (viewModelChanged || onClearForm === empty) {
                // Selector 2 here and 0 in the kind 0 branch; this int is forwarded unchanged to
                // ClearFormAction.
                onClearForm = ClearFormAction(viewModel, 2)
                composer.m0(onClearForm)
            }
            // onClearForm is passed as the () -> Unit argument alongside interactionSource, so the
            // cast requires ClearFormAction to be a () -> Unit.
            val focusModifier = g0.n_2.l(focusAreaModifier, interactionSource, null, false, null, onClearForm as () -> Unit, 28)
            val focusPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
            val focusHash = composer.T.hashCode()
            val focusLocals = composer.m()
            val focusMaterialized = d1.a_2.c(composer, focusModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            P0.s_2.G(composer, focusPolicy, setMeasurePolicy)
            P0.s_2.G(composer, focusLocals, setLocals)
            g0.s_2.p(focusHash, composer, setKeyHash, composer, applyKeyHash)
            P0.s_2.G(composer, focusMaterialized, setModifier)
            // spacing was cast earlier to a nullable g0.y0_2 and is passed here as is, so a null
            // from the constructor reaches g0.n_2.w.
            val scrollModifier = g0.n_2.w(fillWidth, spacing, 14)
            val scrollPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
            val scrollHash = composer.T.hashCode()
            val scrollLocals = composer.m()
            val scrollMaterialized = d1.a_2.c(composer, scrollModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            P0.s_2.G(composer, scrollPolicy, setMeasurePolicy)
            P0.s_2.G(composer, scrollLocals, setLocals)
            g0.s_2.p(scrollHash, composer, setKeyHash, composer, applyKeyHash)
            P0.s_2.G(composer, scrollMaterialized, setModifier)
            // contentPadding (15f) feeds the content modifier through m0.b_2.C and both m0.A0_2.e
            // values around the button, so changing it moves all three.
            val contentPadding = 15f
            val contentModifier = m0.b_2.C(fillWidth, contentPadding)
            val contentPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
            val contentHash = composer.T.hashCode()
            val contentLocals = composer.m()
            val contentMaterialized = d1.a_2.c(composer, contentModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            P0.s_2.G(composer, contentPolicy, setMeasurePolicy)
            P0.s_2.G(composer, contentLocals, setLocals)
            g0.s_2.p(contentHash, composer, setKeyHash, composer, applyKeyHash)
            P0.s_2.G(composer, contentMaterialized, setModifier)
            val rowSpacing = 10f
            // rowSpacing (10f) goes into the fourth float slot of m0.b_2.G, with the first three
            // slots at 0f. Each of the six rows repeats this call, so changing the gap means
            // editing every row.
            val clientNameRowModifier = m0.b_2.G(modifierRoot, 0.0f, 0.0f, 0.0f, rowSpacing, 7)
            val clientNameRowPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
            val clientNameRowHash = composer.T.hashCode()
            val clientNameRowLocals = composer.m()
            val clientNameRowMaterialized = d1.a_2.c(composer, clientNameRowModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            P0.s_2.G(composer, clientNameRowPolicy, setMeasurePolicy)
            P0.s_2.G(composer, clientNameRowLocals, setLocals)
            g0.s_2.p(clientNameRowHash, composer, setKeyHash, composer, applyKeyHash)
            P0.s_2.G(composer, clientNameRowMaterialized, setModifier)
            // composer.b0 with a fixed key comes before the label builder and composer.q(false)
            // comes after builder.f(). This pair brackets the label-building work and must stay
            // together, apart from the q(true) calls that match f0.
            composer.b0(-1084063551)
            val builder = O1.d_2()
            builder.b("Client Name")
            val pushStyle = builder.e(O1.G_2(UiHelpers.getTypography(composer).accent, K.h_2.y(16), null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65532))
            // ' *' is the only text appended between builder.e and builder.d. The try/finally
            // makes builder.d receive the value returned by builder.e even if appending throws.
            try {
                builder.b(" *")
            } finally {
                builder.d(pushStyle)
            }
            // builder.f() yields the label that goes to M0.a3_2.e, the call used for builder
            // output. The plain-string labels in the other rows go through M0.a3_2.d.
            val annotatedString = builder.f()
            composer.q(false)
            // UiStyles.buttonStyle('labelInput') is called twice, once for the style and once for
            // the modifier, so both parts must come from the same key.
            val clientNameLabelStyle = UiStyles.buttonStyle("labelInput", composer).style
            M0.a3_2.e(annotatedString, UiStyles.buttonStyle("labelInput", composer).modifier, 0L, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, clientNameLabelStyle, composer, 0, 0, 262140)
            val clientNameInputStyle = UiStyles.textInputStyle("textInput", composer).style
            val clientNameInputModifier = UiStyles.textInputStyle("textInput", composer).modifier
            val clientNameCursor = k1.X_2(UiHelpers.getTypography(composer).accent)
            // businessState must hold a String or null for the Client Name field; any other type
            // throws at this cast.
            val clientName = businessState.value as String?
            var onClientNameChange = composer.Q()
            // There is no key check here, so this StateUpdater is replaced only when the sentinel
            // comes back, not when a different businessState object is supplied.
            if (onClientNameChange === empty) {
                onClientNameChange = StateUpdater(businessState, 13)
                composer.m0(onClientNameChange)
            }
            // Single-line rows pass true and 1 as the ninth and tenth arguments, while the
            // textInputMultiline rows pass false and 2. The k1.X_2 value built from the accent
            // color goes in as the fifteenth argument.
            u0.h_2.b(clientName, onClientNameChange as g9.b_2, clientNameInputModifier, false, false, clientNameInputStyle, null,
                    null, true, 1, 0, null, null, null, clientNameCursor, null, composer, 905969712, 0, 48344)
            // Pairs with this row's composer.f0(). Each row ends with one such call before the
            // next row's step begins.
            composer.q(true)
            val companyRowModifier = m0.b_2.G(modifierRoot, 0.0f, 0.0f, 0.0f, rowSpacing, 7)
            val companyRowPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
            val companyRowHash = composer.T.hashCode()
            val companyRowLocals = composer.m()
            val companyRowMaterialized = d1.a_2.c(composer, companyRowModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            P0.s_2.G(composer, companyRowPolicy, setMeasurePolicy)
            P0.s_2.G(composer, companyRowLocals, setLocals)
            g0.s_2.p(companyRowHash, composer, setKeyHash, composer, applyKeyHash)
            P0.s_2.G(composer, companyRowMaterialized, setModifier)
            val companyLabelStyle = UiStyles.buttonStyle("labelInput", composer).style
            M0.a3_2.d("Company Name", UiStyles.buttonStyle("labelInput", composer).modifier, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, companyLabelStyle, composer, 6, 0, 131068)
            val companyInputStyle = UiStyles.textInputStyle("textInput", composer).style
            val companyInputModifier = UiStyles.textInputStyle("textInput", composer).modifier
            val companyCursor = k1.X_2(UiHelpers.getTypography(composer).accent)
            // Company Name reads and writes addressState. Its label has no ' *' and goes through
            // M0.a3_2.d as a plain string.
            val companyName = addressState.value as String?
            var onCompanyNameChange = composer.Q()
            if (onCompanyNameChange === empty) {
                onCompanyNameChange = StateUpdater(addressState, 14)
                composer.m0(onCompanyNameChange)
            }
            u0.h_2.b(companyName, onCompanyNameChange as g9.b_2, companyInputModifier, false, false, companyInputStyle, null, null,
                    true, 1, 0, null, null, null, companyCursor, null, composer, 905969712, 0, 48344)
            composer.q(true)
            val addressRowModifier = m0.b_2.G(modifierRoot, 0.0f, 0.0f, 0.0f, rowSpacing, 7)
            val addressRowPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
            val addressRowHash = composer.T.hashCode()
            val addressRowLocals = composer.m()
            val addressRowMaterialized = d1.a_2.c(composer, addressRowModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            P0.s_2.G(composer, addressRowPolicy, setMeasurePolicy)
            P0.s_2.G(composer, addressRowLocals, setLocals)
            g0.s_2.p(addressRowHash, composer, setKeyHash, composer, applyKeyHash)
            P0.s_2.G(composer, addressRowMaterialized, setModifier)
            val addressLabelStyle = UiStyles.buttonStyle("labelInput", composer).style
            M0.a3_2.d("Address", UiStyles.buttonStyle("labelInput", composer).modifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, addressLabelStyle, composer, 6, 0, 131068)
            val addressInputStyle = UiStyles.textInputStyle("textInputMultiline", composer).style
            // Multiline rows wrap the textInputMultiline modifier in g0.n_2.w with
            // g0.n_2.t(composer) and 14. The scroll step calls the same function with spacing.
            val addressInputModifier = g0.n_2.w(UiStyles.textInputStyle("textInputMultiline", composer).modifier,
                    g0.n_2.t(composer), 14)
            val addressCursor = k1.X_2(UiHelpers.getTypography(composer).accent)
            // In this form the Address text comes from phoneState, and edits go back to phoneState
            // through StateUpdater selector 15.
            val address = phoneState.value as String?
            var onAddressChange = composer.Q()
            if (onAddressChange === empty) {
                onAddressChange = StateUpdater(phoneState, 15)
                composer.m0(onAddressChange)
            }
            // The false and 2 here must stay in step with the textInputMultiline style chosen
            // above, as in the Other Information row.
            u0.h_2.b(address, onAddressChange as g9.b_2, addressInputModifier, false, false, addressInputStyle, null, null, false,
                    2, 0, null, null, null, addressCursor, null, composer, 905969712, 0, 48344)
            composer.q(true)
            val phoneRowModifier = m0.b_2.G(modifierRoot, 0.0f, 0.0f, 0.0f, rowSpacing, 7)
            val phoneRowPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
            val phoneRowHash = composer.T.hashCode()
            val phoneRowLocals = composer.m()
            val phoneRowMaterialized = d1.a_2.c(composer, phoneRowModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            P0.s_2.G(composer, phoneRowPolicy, setMeasurePolicy)
            P0.s_2.G(composer, phoneRowLocals, setLocals)
            g0.s_2.p(phoneRowHash, composer, setKeyHash, composer, applyKeyHash)
            P0.s_2.G(composer, phoneRowMaterialized, setModifier)
            val phoneLabelStyle = UiStyles.buttonStyle("labelInput", composer).style
            M0.a3_2.d("Phone", UiStyles.buttonStyle("labelInput", composer).modifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, phoneLabelStyle, composer, 6, 0, 131068)
            val phoneInputStyle = UiStyles.textInputStyle("textInput", composer).style
            val phoneInputModifier = UiStyles.textInputStyle("textInput", composer).modifier
            val phoneCursor = k1.X_2(UiHelpers.getTypography(composer).accent)
            // The Phone text is read from emailState here. u0.N_2.a(4) fills the seventh argument
            // below, which rows without such a value leave null.
            val phone = emailState.value as String?
            val phoneKeyboard = u0.N_2.a(4)
            var onPhoneChange = composer.Q()
            if (onPhoneChange === empty) {
                onPhoneChange = StateUpdater(emailState, 16)
                composer.m0(onPhoneChange)
            }
            u0.h_2.b(phone, onPhoneChange as g9.b_2, phoneInputModifier, false, false, phoneInputStyle, phoneKeyboard, null, true,
                    1, 0, null, null, null, phoneCursor, null, composer, 905969712, 0, 48280)
            composer.q(true)
            val emailRowModifier = m0.b_2.G(modifierRoot, 0.0f, 0.0f, 0.0f, rowSpacing, 7)
            val emailRowPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
            val emailRowHash = composer.T.hashCode()
            val emailRowLocals = composer.m()
            val emailRowMaterialized = d1.a_2.c(composer, emailRowModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            P0.s_2.G(composer, emailRowPolicy, setMeasurePolicy)
            P0.s_2.G(composer, emailRowLocals, setLocals)
            g0.s_2.p(emailRowHash, composer, setKeyHash, composer, applyKeyHash)
            P0.s_2.G(composer, emailRowMaterialized, setModifier)
            val emailLabelStyle = UiStyles.buttonStyle("labelInput", composer).style
            M0.a3_2.d("Email", UiStyles.buttonStyle("labelInput", composer).modifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, emailLabelStyle, composer, 6, 0, 131068)
            val emailInputStyle = UiStyles.textInputStyle("textInput", composer).style
            val emailInputModifier = UiStyles.textInputStyle("textInput", composer).modifier
            val emailCursor = k1.X_2(UiHelpers.getTypography(composer).accent)
            // The Email text comes from websiteState in this form, and u0.N_2.a(6) fills the same
            // seventh argument as the phone row's value.
            val email = websiteState.value as String?
            val emailKeyboard = u0.N_2.a(6)
            var onEmailChange = composer.Q()
            if (onEmailChange === empty) {
                onEmailChange = StateUpdater(websiteState, 17)
                composer.m0(onEmailChange)
            }
            u0.h_2.b(email, onEmailChange as g9.b_2, emailInputModifier, false, false, emailInputStyle, emailKeyboard, null, true,
                    1, 0, null, null, null, emailCursor, null, composer, 905969712, 0, 48280)
            composer.q(true)
            val otherInfoRowModifier = m0.b_2.G(modifierRoot, 0.0f, 0.0f, 0.0f, rowSpacing, 7)
            val otherInfoRowPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
            val otherInfoRowHash = composer.T.hashCode()
            val otherInfoRowLocals = composer.m()
            val otherInfoRowMaterialized = d1.a_2.c(composer, otherInfoRowModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            P0.s_2.G(composer, otherInfoRowPolicy, setMeasurePolicy)
            P0.s_2.G(composer, otherInfoRowLocals, setLocals)
            g0.s_2.p(otherInfoRowHash, composer, setKeyHash, composer, applyKeyHash)
            P0.s_2.G(composer, otherInfoRowMaterialized, setModifier)
            val otherInfoLabelStyle = UiStyles.buttonStyle("labelInput", composer).style
            M0.a3_2.d("Other Information", UiStyles.buttonStyle("labelInput", composer).modifier, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, otherInfoLabelStyle, composer, 6, 0, 131068)
            val otherInfoInputStyle = UiStyles.textInputStyle("textInputMultiline", composer).style
            val otherInfoInputModifier = g0.n_2.w(UiStyles.textInputStyle("textInputMultiline", composer).modifier,
                    g0.n_2.t(composer), 14)
            val otherInfoCursor = k1.X_2(UiHelpers.getTypography(composer).accent)
            // Other Information uses otherInfoState in both form kinds; it is the only label whose
            // holder stays the same between them.
            val otherInfo = otherInfoState.value as String?
            var onOtherInfoChange = composer.Q()
            if (onOtherInfoChange === empty) {
                onOtherInfoChange = StateUpdater(otherInfoState, 18)
                composer.m0(onOtherInfoChange)
            }
            u0.h_2.b(otherInfo, onOtherInfoChange as g9.b_2, otherInfoInputModifier, false, false, otherInfoInputStyle, null, null,
                    false, 2, 0, null, null, null, otherInfoCursor, null, composer, 905969712, 0, 48344)
            composer.q(true)
            // The m0.b_2.g calls before and after the button each take m0.A0_2.e(modifierRoot,
            // contentPadding), so the button block sits between two identical 15f entries.
            m0.b_2.g(composer, m0.A0_2.e(modifierRoot, contentPadding))
            // The button's modifier comes from containerStyle('btnPrimary') and its text style
            // from buttonStyle('btnPrimary').
            val buttonModifier = UiStyles.containerStyle("btnPrimary", composer).modifier
            val saveViewModelChanged = composer.i(viewModel)
            val context = this.context
            // Uses the Boolean or function instead of ||, so composer.i and composer.g run for all
            // four keys on every pass. Switching to || would skip the later calls once one returns
            // true. sizeState alone goes through composer.g.
            val saveChanged = saveViewModelChanged or composer.i(context) or composer.g(sizeState) or composer.i(activity)
            var onSave = composer.Q()
            if (saveChanged || onSave === empty) {
                // SaveDetailsAction gets every holder plus submitHandler and resultState, with
                // selector 1 here and 0 in the kind 0 form. Only viewModel, context, sizeState and
                // activity are keys, so the captured holders are the ones current at the last
                // rebuild.
                onSave = SaveDetailsAction(viewModel, context, sizeState, activity, businessState, submitHandler, resultState,
                        addressState, phoneState, emailState, websiteState, otherInfoState, 1)
                composer.m0(onSave)
            }
            // onSave must be a () -> Unit for this cast. It becomes the fourth argument of
            // g0.n_2.n, whose result is the modifier of the button box.
            val clickableButton = g0.n_2.n(buttonModifier, false, null, onSave as () -> Unit, 15)
            // The button box uses m0.o_2.d with d1.c_2.e and false, instead of the m0.u_2.a policy
            // the columns use.
            val buttonPolicy = m0.o_2.d(d1.c_2.e, false)
            val buttonHash = composer.T.hashCode()
            val buttonLocals = composer.m()
            val buttonMaterialized = d1.a_2.c(composer, clickableButton)
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            P0.s_2.G(composer, buttonPolicy, setMeasurePolicy)
            P0.s_2.G(composer, buttonLocals, setLocals)
            g0.s_2.p(buttonHash, composer, setKeyHash, composer, applyKeyHash)
            P0.s_2.G(composer, buttonMaterialized, setModifier)
            // Kotlin's uppercase() follows invariant-locale rules, so the label is 'SAVE' whatever
            // the device locale.
            val saveLabel = "Save".uppercase()
            val saveLabelStyle = UiStyles.buttonStyle("btnPrimary", composer).style
            M0.a3_2.d(saveLabel, UiStyles.buttonStyle("btnPrimary", composer).modifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, saveLabelStyle, composer, 0, 0, 131068)
            composer.q(true)
            m0.b_2.g(composer, m0.A0_2.e(modifierRoot, contentPadding))
            // These four q(true) calls pair, innermost first, with the f0 calls of the content,
            // scroll, focus and root steps. Adding or removing a nesting level needs a matching
            // change here.
            composer.q(true)
            composer.q(true)
            composer.q(true)
            composer.q(true)
        } else {
            // Runs in place of the whole layout when composer.T returns false.
            composer.W()
        }
        // Both paths through this method return the same S8.p_2.a value, whether or not the layout
        // ran.
        return S8.p_2.a
    }

    /**
     * Entry point from g9.d_2. Kind 0 builds the Business Name form inline and kind 1 delegates to
     * renderContent. Every other value builds the selector screen, so an out-of-range kind is
     * never rejected.
     */
    override fun invoke(paddingArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (kind) {
            0 -> {
                // Same nullable casts as in renderContent; this branch relies on the second
                // constructor having stored these types.
                val viewModel = this.viewModel as i1.l?
                val spacing = this.spacing as g0.y0_2?
                val sizeState = this.sizeState as Int?
                val activity = this.activity as Activity?
                val padding = paddingArg as m0.q0_2
                val composerParam = composerArg as P0.m_2
                var flags = flagsArg as Int
                // The flag handling matches renderContent. For example, flags 2 skips this step
                // and gives 2 and 19 = 2, which is not 18, so changed is true.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composerParam as P0.r_2).g(padding)) 4 else 2)
                }
                val changed = (flags and 0x13) != 18
                val forceFlag = flags and 1
                val composer = composerParam as P0.r_2
                // When composer.T returns false, the whole form is skipped and only composer.W()
                // runs below.
                if (composer.T(forceFlag, changed)) {
                    val modifierRoot = d1.p_2.a
                    val rootModifier = m0.b_2.B(modifierRoot, padding)
                    val arrangement = m0.h_2.c
                    val alignment = d1.c_2.s0
                    val rootPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
                    val rootHash = composer.T.hashCode()
                    val rootLocals = composer.m()
                    val rootMaterialized = d1.a_2.c(composer, rootModifier)
                    val nodeConstructor = D1.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = D1.h_2.f
                    P0.s_2.G(composer, rootPolicy, setMeasurePolicy)
                    val setLocals = D1.h_2.e
                    P0.s_2.G(composer, rootLocals, setLocals)
                    val setKeyHash = D1.h_2.g
                    P0.s_2.w(composer, rootHash, setKeyHash)
                    val applyKeyHash = D1.h_2.h
                    P0.s_2.C(composer, applyKeyHash)
                    val setModifier = D1.h_2.d
                    P0.s_2.G(composer, rootMaterialized, setModifier)
                    val fillWidth = m0.A0_2.c
                    val focusAreaModifier = m0.b_2.s(fillWidth)
                    val rememberedSource = composer.Q()
                    val empty = P0.l.a
                    val interactionSource = (if (rememberedSource === empty) g0.s_2.m(composer) else rememberedSource) as k0.k_2
                    val viewModelChanged = composer.i(viewModel)
                    var onClearForm = composer.Q()
                    if (viewModelChanged || onClearForm === empty) {
                        // Selector 0 here versus 2 in renderContent; otherwise the clear action is
                        // built and keyed exactly as there.
                        onClearForm = ClearFormAction(viewModel, 0)
                        composer.m0(onClearForm)
                    }
                    val focusModifier = g0.n_2.l(focusAreaModifier, interactionSource, null, false, null, onClearForm as () -> Unit, 28)
                    val focusPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
                    val focusHash = composer.T.hashCode()
                    val focusLocals = composer.m()
                    val focusMaterialized = d1.a_2.c(composer, focusModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    P0.s_2.G(composer, focusPolicy, setMeasurePolicy)
                    P0.s_2.G(composer, focusLocals, setLocals)
                    g0.s_2.p(focusHash, composer, setKeyHash, composer, applyKeyHash)
                    P0.s_2.G(composer, focusMaterialized, setModifier)
                    val scrollModifier = g0.n_2.w(fillWidth, spacing, 14)
                    val scrollPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
                    val scrollHash = composer.T.hashCode()
                    val scrollLocals = composer.m()
                    val scrollMaterialized = d1.a_2.c(composer, scrollModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    P0.s_2.G(composer, scrollPolicy, setMeasurePolicy)
                    P0.s_2.G(composer, scrollLocals, setLocals)
                    g0.s_2.p(scrollHash, composer, setKeyHash, composer, applyKeyHash)
                    P0.s_2.G(composer, scrollMaterialized, setModifier)
                    val contentPadding = 15f
                    val contentModifier = m0.b_2.C(fillWidth, contentPadding)
                    val contentPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
                    val contentHash = composer.T.hashCode()
                    val contentLocals = composer.m()
                    val contentMaterialized = d1.a_2.c(composer, contentModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    P0.s_2.G(composer, contentPolicy, setMeasurePolicy)
                    P0.s_2.G(composer, contentLocals, setLocals)
                    g0.s_2.p(contentHash, composer, setKeyHash, composer, applyKeyHash)
                    P0.s_2.G(composer, contentMaterialized, setModifier)
                    val rowSpacing = 10f
                    val businessRowModifier = m0.b_2.G(modifierRoot, 0.0f, 0.0f, 0.0f, rowSpacing, 7)
                    val businessRowPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
                    val businessRowHash = composer.T.hashCode()
                    val businessRowLocals = composer.m()
                    val businessRowMaterialized = d1.a_2.c(composer, businessRowModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    P0.s_2.G(composer, businessRowPolicy, setMeasurePolicy)
                    P0.s_2.G(composer, businessRowLocals, setLocals)
                    g0.s_2.p(businessRowHash, composer, setKeyHash, composer, applyKeyHash)
                    P0.s_2.G(composer, businessRowMaterialized, setModifier)
                    // In this form the Business Name, Address and Phone labels each get a ' *'
                    // suffix inside their own b0 and q(false) pair with distinct keys. Email,
                    // Website and Other Information use plain strings.
                    composer.b0(358386403)
                    val businessNameBuilder = O1.d_2()
                    businessNameBuilder.b("Business Name")
                    val businessStyleIndex = businessNameBuilder.e(O1.G_2(UiHelpers.getTypography(composer).accent, K.h_2.y(16), null,
                            null, null, null, null, 0L, null, null, null, 0L, null, null, 65532))
                    // The try/finally hands businessStyleIndex to businessNameBuilder.d even if
                    // the append throws, mirroring the Client Name label.
                    try {
                        businessNameBuilder.b(" *")
                    } finally {
                        businessNameBuilder.d(businessStyleIndex)
                    }
                    val businessNameLabel = businessNameBuilder.f()
                    composer.q(false)
                    val businessLabelStyle = UiStyles.buttonStyle("labelInput", composer).style
                    M0.a3_2.e(businessNameLabel, UiStyles.buttonStyle("labelInput", composer).modifier, 0L, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, businessLabelStyle, composer, 0, 0, 262140)
                    val businessInputStyle = UiStyles.textInputStyle("textInput", composer).style
                    val businessInputModifier = UiStyles.textInputStyle("textInput", composer).modifier
                    val businessCursor = k1.X_2(UiHelpers.getTypography(composer).accent)
                    // Business Name reads businessState. The StateUpdater selectors in this branch
                    // run from 6 to 11, one per field in row order.
                    val businessName = businessState.value as String?
                    var onBusinessNameChange = composer.Q()
                    if (onBusinessNameChange === empty) {
                        onBusinessNameChange = StateUpdater(businessState, 6)
                        composer.m0(onBusinessNameChange)
                    }
                    u0.h_2.b(businessName, onBusinessNameChange as g9.b_2, businessInputModifier, false, false, businessInputStyle,
                            null, null, true, 1, 0, null, null, null, businessCursor, null, composer, 905969712, 0, 48344)
                    composer.q(true)
                    val addressRowModifier = m0.b_2.G(modifierRoot, 0.0f, 0.0f, 0.0f, rowSpacing, 7)
                    val addressRowPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
                    val addressRowHash = composer.T.hashCode()
                    val addressRowLocals = composer.m()
                    val addressRowMaterialized = d1.a_2.c(composer, addressRowModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    P0.s_2.G(composer, addressRowPolicy, setMeasurePolicy)
                    P0.s_2.G(composer, addressRowLocals, setLocals)
                    g0.s_2.p(addressRowHash, composer, setKeyHash, composer, applyKeyHash)
                    P0.s_2.G(composer, addressRowMaterialized, setModifier)
                    composer.b0(303806342)
                    val addressBuilder = O1.d_2()
                    addressBuilder.b("Address")
                    val addressStyleIndex = addressBuilder.e(O1.G_2(UiHelpers.getTypography(composer).accent, K.h_2.y(16), null, null,
                            null, null, null, 0L, null, null, null, 0L, null, null, 65532))
                    try {
                        addressBuilder.b(" *")
                    } finally {
                        addressBuilder.d(addressStyleIndex)
                    }
                    val addressLabel = addressBuilder.f()
                    composer.q(false)
                    val addressLabelStyle = UiStyles.buttonStyle("labelInput", composer).style
                    M0.a3_2.e(addressLabel, UiStyles.buttonStyle("labelInput", composer).modifier, 0L, 0L, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, addressLabelStyle, composer, 0, 0, 262140)
                    val addressInputStyle = UiStyles.textInputStyle("textInputMultiline", composer).style
                    val addressInputModifier = g0.n_2.w(UiStyles.textInputStyle("textInputMultiline", composer).modifier,
                            g0.n_2.t(composer), 14)
                    val addressCursor = k1.X_2(UiHelpers.getTypography(composer).accent)
                    // Address is backed by addressState in this form, and unlike the kind 1 form
                    // its label carries ' *'.
                    val address = addressState.value as String?
                    var onAddressChange = composer.Q()
                    if (onAddressChange === empty) {
                        onAddressChange = StateUpdater(addressState, 7)
                        composer.m0(onAddressChange)
                    }
                    u0.h_2.b(address, onAddressChange as g9.b_2, addressInputModifier, false, false, addressInputStyle, null, null,
                            false, 2, 0, null, null, null, addressCursor, null, composer, 905969712, 0, 48344)
                    composer.q(true)
                    val phoneRowModifier = m0.b_2.G(modifierRoot, 0.0f, 0.0f, 0.0f, rowSpacing, 7)
                    val phoneRowPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
                    val phoneRowHash = composer.T.hashCode()
                    val phoneRowLocals = composer.m()
                    val phoneRowMaterialized = d1.a_2.c(composer, phoneRowModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    P0.s_2.G(composer, phoneRowPolicy, setMeasurePolicy)
                    P0.s_2.G(composer, phoneRowLocals, setLocals)
                    g0.s_2.p(phoneRowHash, composer, setKeyHash, composer, applyKeyHash)
                    P0.s_2.G(composer, phoneRowMaterialized, setModifier)
                    composer.b0(-399589917)
                    val phoneBuilder = O1.d_2()
                    phoneBuilder.b("Phone")
                    val phoneStyleIndex = phoneBuilder.e(O1.G_2(UiHelpers.getTypography(composer).accent, K.h_2.y(16), null, null,
                            null, null, null, 0L, null, null, null, 0L, null, null, 65532))
                    try {
                        phoneBuilder.b(" *")
                    } finally {
                        phoneBuilder.d(phoneStyleIndex)
                    }
                    val phoneLabel = phoneBuilder.f()
                    composer.q(false)
                    val phoneLabelStyle = UiStyles.buttonStyle("labelInput", composer).style
                    M0.a3_2.e(phoneLabel, UiStyles.buttonStyle("labelInput", composer).modifier, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, phoneLabelStyle, composer, 0, 0, 262140)
                    val phoneInputStyle = UiStyles.textInputStyle("textInput", composer).style
                    val phoneInputModifier = UiStyles.textInputStyle("textInput", composer).modifier
                    val phoneCursor = k1.X_2(UiHelpers.getTypography(composer).accent)
                    // Phone reads phoneState here and passes u0.N_2.a(4), the same value the kind
                    // 1 phone row uses.
                    val phone = phoneState.value as String?
                    val phoneKeyboard = u0.N_2.a(4)
                    var onPhoneChange = composer.Q()
                    if (onPhoneChange === empty) {
                        onPhoneChange = StateUpdater(phoneState, 8)
                        composer.m0(onPhoneChange)
                    }
                    u0.h_2.b(phone, onPhoneChange as g9.b_2, phoneInputModifier, false, false, phoneInputStyle, phoneKeyboard, null,
                            true, 1, 0, null, null, null, phoneCursor, null, composer, 905969712, 0, 48280)
                    composer.q(true)
                    val emailRowModifier = m0.b_2.G(modifierRoot, 0.0f, 0.0f, 0.0f, rowSpacing, 7)
                    val emailRowPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
                    val emailRowHash = composer.T.hashCode()
                    val emailRowLocals = composer.m()
                    val emailRowMaterialized = d1.a_2.c(composer, emailRowModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    P0.s_2.G(composer, emailRowPolicy, setMeasurePolicy)
                    P0.s_2.G(composer, emailRowLocals, setLocals)
                    g0.s_2.p(emailRowHash, composer, setKeyHash, composer, applyKeyHash)
                    P0.s_2.G(composer, emailRowMaterialized, setModifier)
                    val emailLabelStyle = UiStyles.buttonStyle("labelInput", composer).style
                    M0.a3_2.d("Email", UiStyles.buttonStyle("labelInput", composer).modifier, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, emailLabelStyle, composer, 6, 0, 131068)
                    val emailInputStyle = UiStyles.textInputStyle("textInput", composer).style
                    val emailInputModifier = UiStyles.textInputStyle("textInput", composer).modifier
                    val emailCursor = k1.X_2(UiHelpers.getTypography(composer).accent)
                    // Email reads emailState here and passes u0.N_2.a(6), as in the kind 1 email
                    // row.
                    val email = emailState.value as String?
                    val emailKeyboard = u0.N_2.a(6)
                    var onEmailChange = composer.Q()
                    if (onEmailChange === empty) {
                        onEmailChange = StateUpdater(emailState, 9)
                        composer.m0(onEmailChange)
                    }
                    u0.h_2.b(email, onEmailChange as g9.b_2, emailInputModifier, false, false, emailInputStyle, emailKeyboard, null,
                            true, 1, 0, null, null, null, emailCursor, null, composer, 905969712, 0, 48280)
                    composer.q(true)
                    val websiteRowModifier = m0.b_2.G(modifierRoot, 0.0f, 0.0f, 0.0f, rowSpacing, 7)
                    val websiteRowPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
                    val websiteRowHash = composer.T.hashCode()
                    val websiteRowLocals = composer.m()
                    val websiteRowMaterialized = d1.a_2.c(composer, websiteRowModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    P0.s_2.G(composer, websiteRowPolicy, setMeasurePolicy)
                    P0.s_2.G(composer, websiteRowLocals, setLocals)
                    g0.s_2.p(websiteRowHash, composer, setKeyHash, composer, applyKeyHash)
                    P0.s_2.G(composer, websiteRowMaterialized, setModifier)
                    val websiteLabelStyle = UiStyles.buttonStyle("labelInput", composer).style
                    M0.a3_2.d("Website", UiStyles.buttonStyle("labelInput", composer).modifier, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, websiteLabelStyle, composer, 6, 0, 131068)
                    val websiteInputStyle = UiStyles.textInputStyle("textInput", composer).style
                    val websiteInputModifier = UiStyles.textInputStyle("textInput", composer).modifier
                    val websiteCursor = k1.X_2(UiHelpers.getTypography(composer).accent)
                    // The Website row exists only in this form. It reads websiteState and passes
                    // u0.N_2.a(5).
                    val website = websiteState.value as String?
                    val websiteKeyboard = u0.N_2.a(5)
                    var onWebsiteChange = composer.Q()
                    if (onWebsiteChange === empty) {
                        onWebsiteChange = StateUpdater(websiteState, 10)
                        composer.m0(onWebsiteChange)
                    }
                    u0.h_2.b(website, onWebsiteChange as g9.b_2, websiteInputModifier, false, false, websiteInputStyle,
                            websiteKeyboard, null, true, 1, 0, null, null, null, websiteCursor, null, composer, 905969712, 0, 48280)
                    composer.q(true)
                    val otherInfoRowModifier = m0.b_2.G(modifierRoot, 0.0f, 0.0f, 0.0f, rowSpacing, 7)
                    val otherInfoRowPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
                    val otherInfoRowHash = composer.T.hashCode()
                    val otherInfoRowLocals = composer.m()
                    val otherInfoRowMaterialized = d1.a_2.c(composer, otherInfoRowModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    P0.s_2.G(composer, otherInfoRowPolicy, setMeasurePolicy)
                    P0.s_2.G(composer, otherInfoRowLocals, setLocals)
                    g0.s_2.p(otherInfoRowHash, composer, setKeyHash, composer, applyKeyHash)
                    P0.s_2.G(composer, otherInfoRowMaterialized, setModifier)
                    val otherInfoLabelStyle = UiStyles.buttonStyle("labelInput", composer).style
                    M0.a3_2.d("Other Information", UiStyles.buttonStyle("labelInput", composer).modifier, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, otherInfoLabelStyle, composer, 6, 0, 131068)
                    val otherInfoInputStyle = UiStyles.textInputStyle("textInputMultiline", composer).style
                    val otherInfoInputModifier = g0.n_2.w(UiStyles.textInputStyle("textInputMultiline", composer).modifier,
                            g0.n_2.t(composer), 14)
                    val otherInfoCursor = k1.X_2(UiHelpers.getTypography(composer).accent)
                    // Other Information reads otherInfoState with the multiline style and the
                    // false and 2 arguments, exactly as in renderContent.
                    val otherInfo = otherInfoState.value as String?
                    var onOtherInfoChange = composer.Q()
                    if (onOtherInfoChange === empty) {
                        onOtherInfoChange = StateUpdater(otherInfoState, 11)
                        composer.m0(onOtherInfoChange)
                    }
                    u0.h_2.b(otherInfo, onOtherInfoChange as g9.b_2, otherInfoInputModifier, false, false, otherInfoInputStyle, null,
                            null, false, 2, 0, null, null, null, otherInfoCursor, null, composer, 905969712, 0, 48344)
                    composer.q(true)
                    // The same pair of 15f m0.b_2.g calls surrounds the button as in the kind 1
                    // form.
                    m0.b_2.g(composer, m0.A0_2.e(modifierRoot, contentPadding))
                    val buttonModifier = UiStyles.containerStyle("btnPrimary", composer).modifier
                    val saveViewModelChanged = composer.i(viewModel)
                    val context = this.context
                    // Same four keys and the same non-short-circuit or as the kind 1 save action.
                    val saveChanged = saveViewModelChanged or composer.i(context) or composer.g(sizeState) or composer.i(activity)
                    var onSave = composer.Q()
                    if (saveChanged || onSave === empty) {
                        // Selector 0 sets this SaveDetailsAction apart from the one renderContent
                        // builds; the argument order is identical.
                        onSave = SaveDetailsAction(viewModel, context, sizeState, activity, businessState, submitHandler, resultState,
                                addressState, phoneState, emailState, websiteState, otherInfoState, 0)
                        composer.m0(onSave)
                    }
                    val clickableButton = g0.n_2.n(buttonModifier, false, null, onSave as () -> Unit, 15)
                    val buttonPolicy = m0.o_2.d(d1.c_2.e, false)
                    val buttonHash = composer.T.hashCode()
                    val buttonLocals = composer.m()
                    val buttonMaterialized = d1.a_2.c(composer, clickableButton)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    P0.s_2.G(composer, buttonPolicy, setMeasurePolicy)
                    P0.s_2.G(composer, buttonLocals, setLocals)
                    g0.s_2.p(buttonHash, composer, setKeyHash, composer, applyKeyHash)
                    P0.s_2.G(composer, buttonMaterialized, setModifier)
                    val saveLabel = "Save".uppercase()
                    val saveLabelStyle = UiStyles.buttonStyle("btnPrimary", composer).style
                    M0.a3_2.d(saveLabel, UiStyles.buttonStyle("btnPrimary", composer).modifier, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, saveLabelStyle, composer, 0, 0, 131068)
                    composer.q(true)
                    m0.b_2.g(composer, m0.A0_2.e(modifierRoot, contentPadding))
                    // The four closing calls match the content, scroll, focus and root steps,
                    // innermost first, as in renderContent.
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)
                } else {
                    // Runs in place of the whole form when composer.T returns false.
                    composer.W()
                }
                return S8.p_2.a
            }
            // renderContent receives the raw arguments and does its own casts and flag handling.
            1 -> return renderContent(paddingArg, composerArg, flagsArg)
            else -> {
                // In this branch the four shared fields must hold P0.Z_2 holders. The nullable
                // casts let a null through, but the sizeState holder is later dereferenced with
                // !!.
                val viewModelState = this.viewModel as P0.Z_2<Any?>?
                val spacingState = this.spacing as P0.Z_2<Any?>?
                val loadingState = this.sizeState as P0.Z_2<Any?>?
                val activityState = this.activity as P0.Z_2<Any?>?
                val padding = paddingArg as m0.q0_2
                val composerParam = composerArg as P0.m_2
                var flags = flagsArg as Int
                // Same flag rule as the form branches: with mask 6 clear, composer.g(padding)
                // decides between 4 and 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composerParam as P0.r_2).g(padding)) 4 else 2)
                }
                val changed = (flags and 0x13) != 18
                val forceFlag = flags and 1
                val composer = composerParam as P0.r_2
                // When composer.T returns false, none of the header, selector, embedded content or
                // overlay is emitted.
                if (composer.T(forceFlag, changed)) {
                    val modifierRoot = d1.p_2.a
                    val rootModifier = m0.b_2.B(modifierRoot, padding)
                    val arrangement = m0.h_2.c
                    val alignment = d1.c_2.s0
                    val rootPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
                    val rootHash = composer.T.hashCode()
                    val rootLocals = composer.m()
                    val rootMaterialized = d1.a_2.c(composer, rootModifier)
                    val nodeConstructor = D1.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = D1.h_2.f
                    P0.s_2.G(composer, rootPolicy, setMeasurePolicy)
                    val setLocals = D1.h_2.e
                    P0.s_2.G(composer, rootLocals, setLocals)
                    val setKeyHash = D1.h_2.g
                    P0.s_2.w(composer, rootHash, setKeyHash)
                    val applyKeyHash = D1.h_2.h
                    P0.s_2.C(composer, applyKeyHash)
                    val setModifier = D1.h_2.d
                    P0.s_2.G(composer, rootMaterialized, setModifier)
                    val fillWidth = m0.A0_2.c
                    val backgroundColor = UiHelpers.getTypography(composer).background
                    val rectangle = k1.B_2.b
                    // The background step fills fillWidth with the background color from
                    // UiHelpers.getTypography and the k1.B_2.b shape. The same g0.n_2.f call with
                    // these values draws the overlay when the flag is true.
                    val backgroundModifier = g0.n_2.f(fillWidth, backgroundColor, rectangle)
                    val backgroundPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
                    val backgroundHash = composer.T.hashCode()
                    val backgroundLocals = composer.m()
                    val backgroundMaterialized = d1.a_2.c(composer, backgroundModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    P0.s_2.G(composer, backgroundPolicy, setMeasurePolicy)
                    P0.s_2.G(composer, backgroundLocals, setLocals)
                    g0.s_2.p(backgroundHash, composer, setKeyHash, composer, applyKeyHash)
                    P0.s_2.G(composer, backgroundMaterialized, setModifier)
                    // The header column uses m0.A0_2.c(modifierRoot, 1.0f). The gradient strip and
                    // SelectorTabs are emitted between its f0 and the q(true) right after
                    // SelectorTabs.show.
                    val headerColumnModifier = m0.A0_2.c(modifierRoot, 1.0f)
                    val headerPolicy = m0.u_2.a(arrangement, alignment, composer, 0)
                    val headerHash = composer.T.hashCode()
                    val headerLocals = composer.m()
                    val headerMaterialized = d1.a_2.c(composer, headerColumnModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    P0.s_2.G(composer, headerPolicy, setMeasurePolicy)
                    P0.s_2.G(composer, headerLocals, setLocals)
                    g0.s_2.p(headerHash, composer, setKeyHash, composer, applyKeyHash)
                    P0.s_2.G(composer, headerMaterialized, setModifier)
                    // gradientModifier applies m0.A0_2.c with 1.0f and then m0.A0_2.e with 15f to
                    // modifierRoot.
                    val gradientModifier = m0.A0_2.e(m0.A0_2.c(modifierRoot, 1.0f), 15f)
                    val brushCompanion = k1.p_2.Companion
                    // Both slots of this two-element array are filled before use: index 0 from
                    // member a and index 1 from member e of the M0.V_2 value that
                    // composer.k(M0.W_2.a) returns. composer.k is called once per color.
                    val gradientColors = arrayOfNulls<k1.t_2>(2)
                    val localColorScheme = M0.W_2.a
                    val startColor = (composer.k(localColorScheme) as M0.V_2).a
                    gradientColors[0] = k1.t_2(startColor)
                    val endColor = (composer.k(localColorScheme) as M0.V_2).e
                    gradientColors[1] = k1.t_2(endColor)
                    // The color array goes through P6.f_2.U and then k1.o_2.c with
                    // k1.p_2.Companion, and g0.n_2.e applies the result to gradientModifier.
                    // m0.o_2.a receives that modifier.
                    m0.o_2.a(g0.n_2.e(gradientModifier, k1.o_2.c(brushCompanion, P6.f_2.U(gradientColors)), null, 6), composer, 0)
                    val items = businessState.value as List<*>?
                    val selectedIndex = (addressState.value as Number).toInt()
                    var onSelect = composer.Q()
                    val empty = P0.l.a
                    // SelectionCallback is built with addressState and selector 23 only when the
                    // sentinel comes back. The displayed index and the callback therefore both use
                    // the same holder.
                    if (onSelect === empty) {
                        onSelect = SelectionCallback(addressState, 23)
                        composer.m0(onSelect)
                    }
                    // SelectorTabs.show receives the items, the truncated index and the callback;
                    // the items list may be null.
                    SelectorTabs.show(items, selectedIndex, onSelect as g9.b_2, composer, 384)
                    composer.q(true)
                    // The box under the header uses m0.o_2.d(d1.c_2.a, false) and fillWidth
                    // directly as its modifier. Both the embedded content and the optional overlay
                    // are emitted before its q(true).
                    val boxPolicy = m0.o_2.d(d1.c_2.a, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.m()
                    val boxMaterialized = d1.a_2.c(composer, fillWidth)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    P0.s_2.G(composer, boxPolicy, setMeasurePolicy)
                    P0.s_2.G(composer, boxLocals, setLocals)
                    g0.s_2.p(boxHash, composer, setKeyHash, composer, applyKeyHash)
                    P0.s_2.G(composer, boxMaterialized, setModifier)
                    val context = this.context
                    val contextChanged = composer.i(context)
                    var viewFactory = composer.Q()
                    // Only context is a key for viewFactory. The ten holders and the trailing 0
                    // are captured when the factory is built and are not checked again.
                    if (contextChanged || viewFactory === empty) {
                        val factory = ContentViewFactory(context, phoneState, emailState, websiteState, otherInfoState,
                                submitHandler, resultState, viewModelState, spacingState, loadingState, activityState, 0)
                        composer.m0(factory)
                        // viewFactory is set to the new factory so the call below uses the object
                        // just handed to composer.m0.
                        viewFactory = factory
                    }
                    // viewFactory must be a g9.b_2 for this cast; it is passed with fillWidth to
                    // d2.k_2.b.
                    d2.k_2.b(viewFactory as g9.b_2, fillWidth, null, composer, 48, 4)
                    // Loading overlay with a centered progress indicator
                    if (loadingState!!.value as Boolean) {
                        // Reaching the branches requires sizeState to be non-null with a Boolean
                        // value: the !! throws on a null field and the as Boolean cast throws on a
                        // null or non-Boolean value. Both branches call composer.b0 with their own
                        // key and then composer.q(false), so the calls stay even either way.
                        composer.b0(509406195)
                        m0.o_2.a(g0.n_2.f(fillWidth, UiHelpers.getTypography(composer).background, rectangle), composer, 0)
                        val center = d1.c_2.e
                        // M0.Z1_2.a gets modifierRoot combined with d1.c_2.e through m0.r_2.b.e,
                        // plus the indicator color from UiHelpers.getTypography.
                        M0.Z1_2.a(m0.r_2.b.e(modifierRoot, center), UiHelpers.getTypography(composer).indicator, 0.0f, 0L, 0, 0.0f,
                                composer, 0, 60)
                        composer.q(false)
                    } else {
                        // The false branch emits nothing between its b0 and its q(false).
                        composer.b0(509840567)
                        composer.q(false)
                    }
                    // These three q(true) calls pair, innermost first, with the f0 calls of the
                    // box, the background step and the root step. The header was already matched
                    // right after SelectorTabs.show.
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)
                } else {
                    // Runs in place of the selector screen when composer.T returns false.
                    composer.W()
                }
                // Every branch of invoke ends by returning S8.p_2.a.
                return S8.p_2.a
            }
        }
    }
}

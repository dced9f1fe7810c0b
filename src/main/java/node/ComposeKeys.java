/*
 * Exposes D1.h_2's node-building values as Java constants, each read once at class initialisation;
 * the upper-case set repeats the lower-case one field for field, so both names give the same
 * object.
 */
package node;

/** ComposeUiNode.Companion's constructor and node setters under readable names (= D1.h_2). */
public final class ComposeKeys {
    /**
     * Both constructor casts run at class initialisation, so the value must implement both
     * ApplierNodeFunction and RotateIconPainters.
     */
    public static final ApplierNodeFunction constructor = (ApplierNodeFunction) D1.h_2.b;
    public static final D1.f_2 setMeasurePolicy = D1.h_2.f;
    public static final D1.f_2 setLocals = D1.h_2.e;
    public static final D1.f_2 setKeyHash = D1.h_2.g;
    public static final D1.e_2 applyNode = D1.h_2.h;
    public static final D1.f_2 setModifier = D1.h_2.d;

    public static final RotateIconPainters CONSTRUCTOR = (RotateIconPainters) D1.h_2.b;
    public static final D1.f_2 SET_MEASURE_POLICY = D1.h_2.f;
    public static final D1.f_2 SET_COMPOSITION_LOCALS = D1.h_2.e;
    public static final D1.f_2 SET_COMPOSITE_KEY_HASH = D1.h_2.g;
    public static final D1.e_2 UPDATE_NODE = D1.h_2.h;
    public static final D1.f_2 SET_MODIFIER = D1.h_2.d;

    private ComposeKeys() {
    }
}

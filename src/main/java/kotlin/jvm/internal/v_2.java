// kotlin.jvm.internal.Ref.ObjectRef under its short renamed name.
package kotlin.jvm.internal;

/** Ref.ObjectRef: one mutable element a lambda captures. */
public final class v_2 {
    public Object element;
}

package D1;

/** A node setter of ComposeUiNode.Companion (SetMeasurePolicy, SetModifier, ...), applied through Updater.set. */
public interface f_2 extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}

package D1;

/** ComposeUiNode.ApplyOnDeactivatedNodeAssertion (ui 1.10), applied through Updater.reconcile. */
public interface e_2 extends kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
}

package D1;

/** LayoutNode's constructor (ComposeUiNode.Constructor), the factory handed to createNode. */
public interface g_2 extends kotlin.jvm.functions.Function0<Object> {
}

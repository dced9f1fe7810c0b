package node;

/** LayoutNode's constructor under its readable name (= D1.g_2). */
public interface ApplierNodeFunction extends D1.g_2 {
}

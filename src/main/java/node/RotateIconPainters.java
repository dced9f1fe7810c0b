package node;

/** LayoutNode's constructor under another readable name (= D1.g_2). */
public interface RotateIconPainters extends D1.g_2 {
}

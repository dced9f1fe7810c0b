package node;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under its readable name (= D1.i_2.h). */
public final class ComposeUiNodeCompanion {
    public static final ComposeUiNode.Companion companion = D1.i_2.h;

    private ComposeUiNodeCompanion() {
    }
}

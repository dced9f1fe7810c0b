package D1;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode: its Companion as the static field h. */
public final class i_2 {
    public static final ComposeUiNode.Companion h = ComposeUiNode.Companion;

    private i_2() {
    }
}

/*
 * Pushes a table header and body into a WebView by running setTableHeader and then showContent as
 * JavaScript, with strings built from nine shared state holders. classId picks the builder class
 * and how the holders are laid out. Cases 0 and 2 use BackupDialogs and ComposeScreensKt
 * respectively, target the WebView in the first holder, and do nothing when it is null or the
 * second holder's list is empty. Case 1 and any other value use those same builders but read the
 * target from the ninth holder and build unconditionally.
 */
package app.invoice;

import android.webkit.WebView;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class TableUpdateCoroutine extends Z8.i_2 implements Function2 {
    /**
     * Field names fit the classId 0 and 2 layout. For classId 1 or 3 the same slots play shifted
     * roles, as the builder calls show, so treat the holders as positional.
     */
    public final P0.Z_2 $filterState;
    public final P0.Z_2 $headerState;
    public final P0.Z_2 $itemList$delegate;
    public final P0.Z_2 $pageState$delegate;
    public final P0.Z_2 $primaryWebView$delegate;
    public final P0.Z_2 $secondaryWebView;
    public final P0.Z_2 $sortState;
    public final P0.Z_2 $titleState;
    public final P0.Z_2 $countState;
    /**
     * 0 and 2 check for a non-null WebView and a non-empty list first; 1 and any other value do
     * not.
     */
    public final int classId;

    /**
     * Holders are stored in argument order, and create passes them back in the same order, so a
     * copy has the same layout and classId.
     */
    public TableUpdateCoroutine(P0.Z_2 mutableState, P0.Z_2 mutableState2, P0.Z_2 mutableState3, P0.Z_2 mutableState4,
                                P0.Z_2 mutableState5, P0.Z_2 mutableState6, P0.Z_2 mutableState7, P0.Z_2 mutableState8,
                                P0.Z_2 mutableState9, X8.c_2 continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.$primaryWebView$delegate = mutableState;
        this.$itemList$delegate = mutableState2;
        this.$headerState = mutableState3;
        this.$titleState = mutableState4;
        this.$countState = mutableState5;
        this.$sortState = mutableState6;
        this.$filterState = mutableState7;
        this.$pageState$delegate = mutableState8;
        this.$secondaryWebView = mutableState9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q9.B_2 scope = (q9.B_2) obj;
        X8.c_2 continuation = (X8.c_2) obj2;
        ((TableUpdateCoroutine) create(scope, continuation)).invokeSuspend(S8.p_2.a);
        return S8.p_2.a;
    }

    @Override
    public final X8.c_2 create(Object obj, X8.c_2 continuation) {
        return new TableUpdateCoroutine(this.$primaryWebView$delegate, this.$itemList$delegate, this.$headerState, this.$titleState, this.$countState,
                this.$sortState, this.$filterState, this.$pageState$delegate, this.$secondaryWebView, continuation, this.classId);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = Y8.a_2.COROUTINE_SUSPENDED;
        P6.f_2.t0(obj);
        switch (this.classId) {
            case 0: {
                // The first holder must contain a WebView or null. The second must contain a
                // non-null List, since isEmpty is called without a null check.
                WebView webView = (WebView) this.$primaryWebView$delegate.getValue();
                if (webView != null) {
                    List list = (List) this.$itemList$delegate.getValue();
                    if (!list.isEmpty()) {
                        // The header builder gets seven holders and the content builder eight,
                        // with the item list first. Both strings are built before either script
                        // runs, so the header script always goes out before the content script.
                        String header = BackupDialogs.buildTableHeader(this.$headerState, this.$titleState, this.$countState, this.$sortState, this.$filterState, this.$pageState$delegate, this.$secondaryWebView);
                        String content = BackupDialogs.buildTableContent(this.$itemList$delegate, this.$headerState, this.$titleState, this.$countState, this.$sortState, this.$filterState, this.$pageState$delegate, this.$secondaryWebView);
                        // The holder is read again, and null-checked, before each script rather
                        // than reusing webView.
                        WebView webView2 = (WebView) this.$primaryWebView$delegate.getValue();
                        if (webView2 != null) {
                            // Each string is placed between backticks as a JavaScript template
                            // literal. The null callback means the script's result is not
                            // returned.
                            webView2.evaluateJavascript("setTableHeader(`" + header + "`);", null);
                        }
                        WebView webView3 = (WebView) this.$primaryWebView$delegate.getValue();
                        if (webView3 != null) {
                            webView3.evaluateJavascript("showContent(`" + content + "`);", null);
                        }
                    }
                }
                return S8.p_2.a;
            }
            case 1: {
                // The first seven holders go to the header builder, and the eighth plus those
                // seven go to the content builder. No null or emptiness check happens before
                // building.
                String header = BackupDialogs.buildTableHeader(this.$primaryWebView$delegate, this.$itemList$delegate, this.$headerState, this.$titleState, this.$countState, this.$sortState, this.$filterState);
                String content = BackupDialogs.buildTableContent(this.$pageState$delegate, this.$primaryWebView$delegate, this.$itemList$delegate, this.$headerState, this.$titleState, this.$countState, this.$sortState, this.$filterState);
                // The target here is the ninth holder, not the first.
                WebView webView2 = (WebView) this.$secondaryWebView.getValue();
                if (webView2 != null) {
                    webView2.evaluateJavascript("setTableHeader(`" + header + "`);", null);
                }
                WebView webView3 = (WebView) this.$secondaryWebView.getValue();
                if (webView3 != null) {
                    webView3.evaluateJavascript("showContent(`" + content + "`);", null);
                }
                return S8.p_2.a;
            }
            case 2: {
                WebView webView = (WebView) this.$primaryWebView$delegate.getValue();
                if (webView != null) {
                    List list = (List) this.$itemList$delegate.getValue();
                    if (!list.isEmpty()) {
                        // Same steps as classId 0, with ComposeScreensKt as the builder.
                        String header = ComposeScreensKt.buildTableHeader(this.$headerState, this.$titleState, this.$countState, this.$sortState, this.$filterState, this.$pageState$delegate, this.$secondaryWebView);
                        String content = ComposeScreensKt.buildTableContent(this.$itemList$delegate, this.$headerState, this.$titleState, this.$countState, this.$sortState, this.$filterState, this.$pageState$delegate, this.$secondaryWebView);
                        WebView webView2 = (WebView) this.$primaryWebView$delegate.getValue();
                        if (webView2 != null) {
                            webView2.evaluateJavascript("setTableHeader(`" + header + "`);", null);
                        }
                        WebView webView3 = (WebView) this.$primaryWebView$delegate.getValue();
                        if (webView3 != null) {
                            webView3.evaluateJavascript("showContent(`" + content + "`);", null);
                        }
                    }
                }
                return S8.p_2.a;
            }
            default: {
                // Same as classId 1 but with ComposeScreensKt. For example, classId 3 lands here,
                // reads the target from the ninth holder and sends both scripts only if that value
                // is non-null.
                String header = ComposeScreensKt.buildTableHeader(this.$primaryWebView$delegate, this.$itemList$delegate, this.$headerState, this.$titleState, this.$countState, this.$sortState, this.$filterState);
                String content = ComposeScreensKt.buildTableContent(this.$pageState$delegate, this.$primaryWebView$delegate, this.$itemList$delegate, this.$headerState, this.$titleState, this.$countState, this.$sortState, this.$filterState);
                WebView webView2 = (WebView) this.$secondaryWebView.getValue();
                if (webView2 != null) {
                    webView2.evaluateJavascript("setTableHeader(`" + header + "`);", null);
                }
                WebView webView3 = (WebView) this.$secondaryWebView.getValue();
                if (webView3 != null) {
                    webView3.evaluateJavascript("showContent(`" + content + "`);", null);
                }
                return S8.p_2.a;
            }
        }
    }
}

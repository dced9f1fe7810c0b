/*
 * Composable lambda that shows WebviewScreens.WebviewPage for one URL, title and content, in one
 * of two forms picked by the constructor. Variant 0, from the three-argument constructor, checks
 * the change bits and either calls WebviewPage with 0 or calls W. Variant 1, from the
 * four-argument constructor, always calls WebviewPage with P0.s_2.J(1) and ignores the change
 * bits.
 */
package app.invoice;

import com.welvora.mypricelist.screens.Webview;

import kotlin.jvm.functions.Function2;

public final class WebviewContent implements Function2 {
    public final int variant;
    public final String pageUrl;
    public final String pageTitle;
    public final String pageContent;

    public WebviewContent(String pageUrl, String pageTitle, String pageContent) {
        variant = 0;
        this.pageUrl = pageUrl;
        this.pageTitle = pageTitle;
        this.pageContent = pageContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object unit = S8.p_2.a;
        String pageContent = this.pageContent;
        String pageTitle = this.pageTitle;
        String pageUrl = this.pageUrl;
        P0.m_2 composer = (P0.m_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    int changedValue = changed;
                    int webviewStability = Webview.b;
                    // A changed value of 2 gives shouldCompose false and forceFlag 0, while 3
                    // gives true and 1.
                    boolean shouldCompose = (changedValue & 3) != 2;
                    int forceFlag = changedValue & 1;
                    P0.r_2 composerImpl = (P0.r_2) composer;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        WebviewScreens.WebviewPage(pageUrl, pageTitle, pageContent, composerImpl, 0);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            default:
                {
                    WebviewScreens.WebviewPage(pageUrl, pageTitle, pageContent, composer, P0.s_2.J(1));
                    return unit;
                }
        }
    }

    /**
     * The int argument is not stored; calling this constructor is the only thing that selects
     * variant 1.
     */
    public WebviewContent(String pageUrl, String pageTitle, String pageContent, int marker) {
        variant = 1;
        this.pageUrl = pageUrl;
        this.pageTitle = pageTitle;
        this.pageContent = pageContent;
    }
}

package app.invoice;

/**
 * The account buttons' labels of the main screen's dialogs (ContentComposeLambda kinds 0 and 2), under the
 * name the decompiled Java reads them by. The code names no text for them: they are ContentDefaults' empty label.
 */
public final class ComposableSingletons$ProfileScreenKt {
    public static final Object lambda$838313093$app_debug = ContentDefaults.textButtonLabel;
    public static final Object lambda$1013307197$app_debug = ContentDefaults.textButtonLabel;
}

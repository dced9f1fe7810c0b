/*
 * Holds a Context and a callback so that one click handler can finish its own work through onDone
 * and then start a preview activity; classId values other than 0 all lead to ExcelPreview.
 */
package app.invoice;

import android.content.Context;
import android.content.Intent;

import com.welvora.mypricelist.screens.ExcelPreview;
import com.welvora.mypricelist.screens.PDFPreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the callback, then opens the PDF (classId 0) or Excel preview screen.
public final class OpenPreviewAction implements Function0 {
    public final int classId;
    public final Context context;
    public final Function0 onDone;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // onDone runs first, so if it throws, startActivity is never reached.
                this.onDone.invoke();
                this.context.startActivity(new Intent(this.context, PDFPreview.class));
                return Unit.INSTANCE;
            default:
                this.onDone.invoke();
                this.context.startActivity(new Intent(this.context, ExcelPreview.class));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes classId last, after the callback and the context.
     */
    public OpenPreviewAction(Function0 onDone, Context context, int classId) {
        this.classId = classId;
        this.onDone = onDone;
        this.context = context;
    }
}

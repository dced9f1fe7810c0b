/*
 * Continuation that stores the resumed result, sets the sign bit of label, and re-enters
 * SummaryCollector.emit with a null value, passing itself as the continuation.
 */
package app.invoice;

import summary.SummaryCollector;

public final class ResumableCollectContinuation extends Z8.c_2 {
    public Object result;
    public int label;
    public final SummaryCollector this$0;

    public ResumableCollectContinuation(SummaryCollector summaryCollector, X8.c_2 completion) {
        super(completion);
        this.this$0 = summaryCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= -2147483648;
        return this$0.emit(null, this);
    }

}

/*
 * Continuation for SummaryCollector.emit: each resume stores the incoming value in result, updates
 * label, and calls emit again with null and this continuation.
 */
package app.invoice;

import coroutine.Continuation;
import summary.SummaryCollector;
import suspension.SuspendContinuation;

public final class EmitContinuation extends SuspendContinuation {
    public final SummaryCollector collector;

    // Continuation result storage
    public Object result;
    public int label;

    public EmitContinuation(SummaryCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        label |= 0x80000000;
        // emit's return value passes unchanged to whoever resumed this continuation.
        return this.collector.emit(null, this);
    }
}

/*
 * Resumption object for the collector's suspending emit. When resumed, it saves the delivered
 * result in value, sets the sign bit of stateBits while keeping the lower bits, and calls
 * flow.emit again with null and itself, returning whatever emit returns.
 */
package app.invoice;

import continuations.SuspendContinuation;
import flows.SummaryCollector;
import suspending.Continuation2;

// Continuation for the suspending emit call of the collector.
public final class EmitContinuation2 extends SuspendContinuation {
    public Object value;
    public int stateBits;
    public final SummaryCollector flow;

    public EmitContinuation2(SummaryCollector billingManager, Continuation2 continuation) {
        super(continuation);
        this.flow = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

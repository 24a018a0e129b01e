/*
 * Continuation for a suspended EmitCollector.emit call. When resumed, it stores the incoming
 * result and calls emit again with itself, so emit can continue from the state kept in this
 * object.
 */
package app.compose.lambdas2;

import app.compose.lambdas.EmitCollector;

import d2.c_2;

public final class FlowCollectorContinuation extends c_2 {
    public final EmitCollector collector;
    public Object value;
    public int label;

    public FlowCollectorContinuation(final EmitCollector collector, final b2.c_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The resumed result is kept in value so that emit can read it when it runs again.
        this.value = value;
        // Marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // emit is called with null as its item, and whatever it returns is passed straight back to
        // the caller.
        value = this.collector.emit(null, this);
        return value;
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;

/**
 * Stand-in for kotlinx-coroutines' fusing of a shared flow (internal there), as CollectorAdapter calls it:
 * a flow that already shares needs no buffer of its own, so only another capacity or overflow policy
 * puts a channel (the served ChannelFlowOperatorImpl) in front of it.
 */
public final class AwaitKt {
    private AwaitKt() {
    }

    public static Flow fuseFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        if ((capacity == 0 || capacity == kotlinx.coroutines.channels.Channel.OPTIONAL_CHANNEL) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return flow;
        }
        return new ChannelFlowOperatorImpl(flow, context, capacity, onBufferOverflow);
    }
}

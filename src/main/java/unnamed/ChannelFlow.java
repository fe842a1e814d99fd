/*
 * Base for flows backed by a channel: it keeps a coroutine context, a buffer capacity and an
 * overflow policy, and subclasses supply collectTo to produce values and createFused to rebuild
 * with new settings. Collection runs inside a coroutine scope through a SuspendWorkTask, and
 * produceImpl starts a producer coroutine over a channel sized from these settings. fuse merges an
 * outer operator's settings with the flow's own and returns the same instance when nothing
 * changes. The capacity values -3 and -2 get special handling in fuse, produceImpl and toString.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class ChannelFlow implements Flowable {
   public final CoroutineContext context;
   public final int capacity;
   public final BufferOverflow onBufferOverflow;

   public ChannelFlow(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      this.context = context;
      this.capacity = capacity;
      this.onBufferOverflow = onBufferOverflow;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      // The suspended marker is passed through so the caller suspends; any other result means
      // collection finished and Unit is returned.
      Object result = DialogUtils.coroutineScope(new SuspendWorkTask(collector, this, null, null, 2), continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      CoroutineContext ownContext = this.context;
      // The requested context is on the left of plus, so elements of this flow's own context win
      // when keys clash.
      CoroutineContext newContext = context.plus(ownContext);
      // Capacities are merged only under SUSPEND; with any other requested policy, the requested
      // capacity and policy replace this flow's own.
      if (onBufferOverflow == BufferOverflow.SUSPEND) {
         // Merge the requested capacity with this flow's own one
         if (this.capacity != -3) {
            if (capacity != -3) {
               if (this.capacity != -2) {
                  if (capacity != -2) {
                     capacity += this.capacity;
                     // Addition that overflows, e.g. Integer.MAX_VALUE plus 1, goes negative and
                     // is clamped to Integer.MAX_VALUE.
                     if (capacity < 0) {
                        capacity = Integer.MAX_VALUE;
                     }
                  } else {
                     capacity = this.capacity;
                  }
               }
            } else {
               capacity = this.capacity;
            }
         }
         // Under SUSPEND the flow keeps its own overflow policy, whatever it is.
         onBufferOverflow = this.onBufferOverflow;
      }
      // When context, capacity and policy all match, the same instance is returned instead of a
      // new fused flow.
      if (kotlin.jvm.internal.Intrinsics.areEqual(newContext, ownContext) && capacity == this.capacity && onBufferOverflow == this.onBufferOverflow) {
         return this;
      }
      return this.createFused(newContext, capacity, onBufferOverflow);
   }

   public abstract Object collectTo(ProducerCoroutine producer, Continuation continuation);

   public abstract ChannelFlow createFused(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

   public ProducerCoroutine produceImpl(CoroutineScope scope) {
      // A capacity of -3 becomes -2 before the channel is created; any other value is used as is.
      int channelCapacity = this.capacity == -3 ? -2 : this.capacity;
      // The producer body hands the producer coroutine, as its scope, to the subclass's collectTo.
      SuspendBlock block = (producerScope, continuation) -> collectTo((ProducerCoroutine) producerScope, (Continuation) continuation);
      Channel channel = BaseEncoder.createChannel(channelCapacity, this.onBufferOverflow, 4);
      CoroutineContext combined = Assertions.combineContext(scope.getCoroutineContext(), this.context, true);
      kotlinx.coroutines.CoroutineDispatcher dispatcher = Defaults.defaultSetting;
      // Fall back to the default dispatcher when no interceptor is present
      CoroutineContext producerContext = combined != dispatcher && combined.get(InterceptorKey.KEY) == null ? combined.plus(dispatcher) : combined;
      ProducerCoroutine producer = new ProducerCoroutine(producerContext, channel);
      // ATOMIC start schedules the block so that cancellation cannot drop it before it begins
      // running.
      producer.start(CoroutineStart.ATOMIC, producer, block);
      return producer;
   }

   @Override
   public String toString() {
      // Only values that differ from an empty context, capacity -3 and SUSPEND are listed, e.g.
      // capacity 64 with DROP_OLDEST prints as Name[capacity=64, onBufferOverflow=DROP_OLDEST].
      ArrayList list = new ArrayList<>(4);
      if (this.context != EmptyCoroutineContext.INSTANCE) {
         list.add("context=" + this.context);
      }

      if (this.capacity != -3) {
         list.add("capacity=" + this.capacity);
      }

      if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
         list.add("onBufferOverflow=" + this.onBufferOverflow);
      }

      return new StringBuilder(getClass().getSimpleName()).append('[').append(CollectionsJoiner.joinToString(list, ", ", null, null, null, 62))
            .append(']').toString();
   }
}

/*
 * Combines SharedFlow and FlowCollector and adds tryAccept, a non-suspending call that returns a
 * boolean.
 */
package unnamed;

public interface ItemFilter extends kotlinx.coroutines.flow.SharedFlow, kotlinx.coroutines.flow.FlowCollector
{
    boolean tryAccept(final Object value);
}

package unnamed;

/** kotlinx-coroutines' FusibleFlow (served) under the name that ChannelFlow's copy implements. */
public interface Flowable extends kotlinx.coroutines.flow.internal.FusibleFlow {
}

package unnamed

/** kotlinx.coroutines' FlowCollector (served) under the name MiscUtils' catch helper uses: the downstream. */
typealias Context2 = kotlinx.coroutines.flow.FlowCollector<Any?>

package unnamed

// placeholder until pushwork lands
class SuspendWorkTask(a: Any?, b: Any?, c: Any?, d: kotlin.coroutines.Continuation<*>?, kind: Int) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("placeholder")
}

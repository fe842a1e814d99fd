// Kotlin's object reference (kotlin.jvm.internal.Ref.ObjectRef), under the name the library
// copies give it.
package unnamed

typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

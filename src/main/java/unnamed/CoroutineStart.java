/*
 * Four coroutine start modes, whose declaration order fixes their ordinal values.
 */
package unnamed;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;
}

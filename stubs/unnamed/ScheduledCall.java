package unnamed;

/** Stand-in for a scheduled call of eight arguments, run later as one task. */
public abstract class ScheduledCall {
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object fifthArg;
    public Object sixthArg;
    public Object seventhArg;
    public Object eighthArg;

    public abstract void apply(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth);
}

package unnamed;

/** Stand-in for the status value of ProtoMessageData (its message is not known): EMPTY is the unset status the message starts with. */
public final class Status {
    public static final Status EMPTY = new Status();

    private Status() {
    }
}

package unnamed;

/** Stand-in for the process details that ProcessScope records once per process: its pid and name. */
public final class ProcessDetails extends ThreadSource {
    public final int pid;
    public final String processName;

    public ProcessDetails(EmptyThreadHolder holder, int pid, String processName) {
        super(holder);
        this.pid = pid;
        this.processName = processName;
    }

    @Override
    public String toString() {
        return processName + " (" + pid + ")";
    }
}

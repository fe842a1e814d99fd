package unnamed;

/** Stand-in for Play services' TaskApiCall.Builder (its fields are private there): what to run and the features it needs. */
public final class TaskCallBuilder {
    public Object execute;
    public ApiFlag[] features;
    public boolean autoResolveMissingFeatures = true;

    public static TaskCallBuilder builder() {
        return new TaskCallBuilder();
    }

    public TaskCallBuilder build() {
        if (execute == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}

package unnamed;

import com.google.common.base.Supplier;

/** Stand-in for the Play services flag client's loader that DispatchFunction kind 1 runs a call on: the supplier of its executor. */
public class CallDispatcher {
    public Supplier executorProvider;
}

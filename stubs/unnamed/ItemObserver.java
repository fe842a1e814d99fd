package unnamed;

import java.util.List;

/** Stand-in for a library observer interface of the first commit (not served under this form): the members DelegatingAdapter implements. */
public interface ItemObserver {
    void onVisit(Object target);

    void onRemove(Object target);

    List createEmptyList(boolean reverseOrder);
}

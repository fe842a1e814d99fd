package unnamed;

/** Stand-in for recyclerview's DiffUtil.Callback comparisons by position, as AsyncListDiffer's callback gives them. */
public interface DiffSource {
    boolean areItemsTheSame(int oldPosition, int newPosition);

    boolean areContentsTheSame(int oldPosition, int newPosition);

    Object getChangePayload(int oldPosition, int newPosition);
}

/*
 * Callback that receives a BatchResult together with an int code.
 */
package unnamed;

public interface ResultCallback3 {
    public void onResult(BatchResult result, int code);
}

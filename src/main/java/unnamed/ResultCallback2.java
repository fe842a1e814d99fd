/*
 * Callback that receives one result object together with a media3 FlagSet.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(Object result, androidx.media3.common.FlagSet data);
}

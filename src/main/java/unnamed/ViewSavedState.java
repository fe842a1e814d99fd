/*
 * Saved view state that carries two ints and a nested child Parcelable on top of the framework's
 * base saved state, written to and rebuilt from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {

    public int position;
    public Parcelable childState;
    public int length;

    /**
     * Parcelable requires this static CREATOR; the framework uses it to rebuild instances from a
     * Parcel.
     */
    public static final android.os.Parcelable.Creator<ViewSavedState> CREATOR =
            new ParcelableCreator(20);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.position);
        dest.writeInt(this.length);
        // Writes position, length and then childState; the Parcel constructor reads them in this
        // same order, so the two must change together.
        dest.writeParcelable(this.childState, flags);
    }

    public ViewSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.position = in.readInt();
        this.length = in.readInt();
        this.childState = in.readParcelable(loader);
    }

    /**
     * position and length start at 0 and childState at null until the caller sets them.
     */
    public ViewSavedState(Parcelable superState) {
        super(superState);
    }
}

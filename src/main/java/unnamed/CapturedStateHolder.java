/*
 * Reinterprets its four stored values according to which interface is being called. They can be a
 * translation request for a GeckoResult value listener, inputs for building one selection
 * candidate per video track, or a menu listener that relabels a button. Each callback casts the
 * fields to the types it expects, so only the callback matching how the instance was filled may be
 * invoked; any other call fails with ClassCastException. The typed constructor stores the result
 * in view and the two language strings in listSource and indexSource.
 */
package unnamed;

import android.graphics.Point;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

// Holds four captured values shared by several unrelated callbacks.
public final class CapturedStateHolder implements SelectionFactory, MenuItemClickListener, GeckoResult.OnValueListener {

    public final Object callback;
    public final Object listSource;
    public final Object view;
    public final Object indexSource;

	public CapturedStateHolder(TranslationsController.SessionTranslation translation, GeckoResult result, String fromLanguage, String toLanguage) {
		this.callback = translation;
		this.view = result;
		this.listSource = fromLanguage;
		this.indexSource = toLanguage;
	}

	public CapturedStateHolder(Object obj, Object obj2, Object obj3, Object obj4) {
		this.callback = obj;
		this.listSource = obj2;
		this.view = obj3;
		this.indexSource = obj4;
	}
	
	/**
	 * Passes the stored translation, result and both language strings, followed by the Long
	 * delivered to this listener, to the static method b, and returns its GeckoResult.
	 */
	@Override
    public GeckoResult onValue(Object obj) {
        return TranslationsController.SessionTranslation.b(
			(TranslationsController.SessionTranslation) this.callback,
			(GeckoResult) this.view,
			(String) this.listSource,
			(String) this.indexSource,
			(Long) obj);
    }

	/**
	 * Makes two passes over the group's formats. The first finds a pixel-count bound from the
	 * tracks that nearly fill the viewport. The second wraps every track in a VideoTrackCandidate
	 * and flags whether it is within that bound.
	 */
	@Override
    public List createSelection(int rendererIndex, androidx.media3.common.TrackGroup trackGroupInfo, int[] formatSupports) {
        SelectionParameters parameters = (SelectionParameters) this.callback;
        String str = (String) this.listSource;
        int[] adaptiveSupports = (int[]) this.view;
        Point point = (Point) this.indexSource;
        // The adaptive support value is looked up per renderer and shared by every candidate in
        // this group.
        int adaptiveSupport = adaptiveSupports[rendererIndex];
        int viewportWidth;
        // A non-null point overrides the viewport size taken from the parameters.
        if (point != null) {
            viewportWidth = point.x;
        } else {
            viewportWidth = parameters.viewportWidth;
        }
        int viewportHeight;
        if (point != null) {
            viewportHeight = point.y;
        } else {
            viewportHeight = parameters.viewportHeight;
        }
        boolean orientationMayChange = parameters.viewportOrientationMayChange;
        int maxPixelCount;
        // Integer.MAX_VALUE in either dimension means there is no viewport limit, so the bound
        // stays at MAX_VALUE and every track counts as within it.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            maxPixelCount = Integer.MAX_VALUE;
            for (int trackIndex = 0; trackIndex < trackGroupInfo.length; trackIndex++) {
                androidx.media3.common.Format format = trackGroupInfo.getFormat(trackIndex);
                int width = format.width;
                int height = format.height;
                if (width > 0 && height > 0) {
                    int maxWidth;
                    int maxHeight;
                    // Swap the viewport when the track's orientation differs and rotation is allowed.
                    if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                        maxWidth = viewportHeight;
                        maxHeight = viewportWidth;
                    } else {
                        maxHeight = viewportHeight;
                        maxWidth = viewportWidth;
                    }
                    // Fits the track's aspect ratio inside the viewport. Example: a 1920x1080
                    // track in a 1280x720 viewport gives 1920*720 = 1382400 and 1080*1280 =
                    // 1382400; since these are equal, maxSize is 1280 by ceilDivide(1382400, 1920)
                    // = 720.
                    int widthProduct = width * maxHeight;
                    int heightProduct = height * maxWidth;
                    Point maxSize;
                    if (widthProduct >= heightProduct) {
                        maxSize = new Point(maxWidth, Constants.ceilDivide(heightProduct, width));
                    } else {
                        maxSize = new Point(Constants.ceilDivide(widthProduct, height), maxHeight);
                    }
                    int formatWidth = format.width;
                    int pixelCount = formatWidth * height;
                    // A track qualifies when both sides reach 98% of the fitted size, and the
                    // smallest qualifying pixel count becomes the bound. In the example, a
                    // 1280x720 track (921600 pixels) wins over the 1920x1080 one. If no track
                    // qualifies, the bound stays MAX_VALUE.
                    if (formatWidth >= ((int) (maxSize.x * 0.98f)) && height >= ((int) (maxSize.y * 0.98f)) && pixelCount < maxPixelCount) {
                        maxPixelCount = pixelCount;
                    }
                }
            }
        } else {
            maxPixelCount = Integer.MAX_VALUE;
        }
        com.google.common.collect.ImmutableList.Builder builder = com.google.common.collect.ImmutableList.builder();
        for (int trackIndex = 0; trackIndex < trackGroupInfo.length; trackIndex++) {
            androidx.media3.common.Format format = trackGroupInfo.getFormat(trackIndex);
            int width = format.width;
            int height;
            int pixelCount;
            // An unknown width or height (-1) gives a pixel count of -1, which is marked within
            // the viewport only when there is no bound.
            if (width != -1 && (height = format.height) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            boolean withinViewport = maxPixelCount == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelCount;
            builder.add(new VideoTrackCandidate(rendererIndex, trackGroupInfo, trackIndex, parameters, formatSupports[trackIndex], str, adaptiveSupport, withinViewport));
        }
        return builder.build();
    }

    /**
     * Reports the clicked item's id to the listener first, then reads the list and the index from
     * the providers, so any change the listener made shows up on the button. An index outside the
     * list (getOrNull returns null) shows an empty label. Always returns true.
     */
    @Override
	public boolean onMenuItemClick(MenuItem item) {
        kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) this.callback;
        kotlin.jvm.functions.Function0 itemsProvider = (kotlin.jvm.functions.Function0) this.listSource;
        TextView button = (MaterialButton) this.view;
        kotlin.jvm.functions.Function0 indexProvider = (kotlin.jvm.functions.Function0) this.indexSource;

        listener.invoke(item.getItemId());
        List list = (List) itemsProvider.invoke();
        String selectedLabel = (String) kotlin.collections.CollectionsKt.getOrNull(list, ((Number) indexProvider.invoke()).intValue());
        if (selectedLabel == null) {
            selectedLabel = "";
        }
        button.setText(selectedLabel);
        return true;
	}
}

/*
 * Holds the auto-size settings for one TextView, starting from unset values: mode 0, sizes of -1
 * and no preset sizes. It also provides a helper that cleans up a preset size array, and a check
 * for whether the view is an AppCompatEditText.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class AutoSizeTextHelper {

	public int sizeMode = 0;
	public float minTextSize = -1.0f;
	public float maxTextSize = -1.0f;
	public float stepSize = -1.0f;
	public int[] presetSizes = new int[0];
	public boolean needsAutoSize = false;

	public final TextView textView;
	public final Context context;

	static {
		new RectF();
		new ConcurrentHashMap<>();
	}

	public AutoSizeTextHelper(TextView textView) {
		this.textView = textView;
		this.context = textView.getContext();
		if (Build.VERSION.SDK_INT >= 29) {
			new AutoSizeImplApi29();
		} else {
			new AutoSizeImpl();
		}
	}

	/**
	 * Sorts the array in place, then keeps each positive value once; because the list stays
	 * sorted, binarySearch can spot repeats. Example: {5, 0, 3, 5} sorts to {0, 3, 5, 5} and
	 * becomes {3, 5}. If nothing was dropped, the same array (now sorted) is returned, and an
	 * empty array is returned unchanged.
	 */
	public static int[] cleanPresetSizes(int[] sizes) {
		int sizesLength = sizes.length;
		if (sizesLength != 0) {
			Arrays.sort(sizes);
			ArrayList list = new ArrayList();
			for (int i = 0; i < sizesLength; i++) {
				int value = sizes[i];
				if (value > 0 && Collections.binarySearch(list, Integer.valueOf(value)) < 0) {
					list.add(Integer.valueOf(value));
				}
			}
			if (sizesLength != list.size()) {
				int listSize = list.size();
				int[] newSizes = new int[listSize];
				for (int i2 = 0; i2 < listSize; i2++) {
					newSizes[i2] = ((Integer) list.get(i2)).intValue();
				}
				return newSizes;
			}
		}
		return sizes;
	}

	public final boolean isNonEditText() {
		return !(textView instanceof AppCompatEditText);
	}
}

/*
 * Keeps four plain fields that each method reads in its own way. readShort treats target as a
 * ByteBuffer. The iterator methods treat it as an ArrayMap, with tagKey as the cursor and minSdk
 * as the last returned slot. setValue treats target as a Class and minSdk as an API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class ViewTagProperty {
    public int expectedModCount;
    public Object target;
    public int tagKey;
    public int minSdk;

    public int readShort(int i) {
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.target).getShort(this.minSdk + i);
        }
        // Indexes at or past expectedModCount read as 0 without touching the buffer.
        return 0;
    }

    public boolean hasNext() {
        if (this.tagKey < ((ArrayMap) this.target).length) {
            return true;
        }
        return false;
    }

    public abstract Object getFrameworkValue(View view);

    public abstract void setFrameworkValue(View view, Object obj);

    public void setValue(View v, Object value) {
        Object obj;
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            setFrameworkValue(v, value);
        } else {
            // Below minSdk the value is kept in a view tag instead of the framework property.
            if (Build.VERSION.SDK_INT < this.minSdk) {
                obj = v.getTag(this.tagKey);
                // A tag of the wrong class counts as no stored value, so valuesEqual receives
                // null.
                if (!((Class) this.target).isInstance(obj)) {
                    obj = null;
                }
            } else {
                obj = getFrameworkValue(v);
            }
            if (!valuesEqual(obj, value)) {
                return;
            }
            // Before the tag is stored, the view gets an accessibility delegate. The compat inside
            // an adapter is reused, a plain delegate is wrapped, and a view with none gets a
            // default compat.
            View.AccessibilityDelegate delegate = ViewAnimationHelper.getAccessibilityDelegate(v);
            AccessibilityDelegateCompat compat = null;
            if (delegate != null) {
                if (delegate instanceof CompatDelegateAdapter) {
                    compat = ((CompatDelegateAdapter) delegate).compat;
                } else {
                    compat = new AccessibilityDelegateCompat(delegate);
                }
            }
            ViewAnimationHelper.setAccessibilityDelegate(v, compat == null ? new AccessibilityDelegateCompat() : compat);
            v.setTag(this.tagKey, value);
            ViewAnimationHelper.notifyAccessibilityStateChanged(this.expectedModCount, v);
        }
    }

    public abstract boolean valuesEqual(Object obj, Object value);

    public void skipRemoved() {
        while (true) {
            int tagKey = this.tagKey;
            ArrayMap arrayMap = (ArrayMap) this.target;
            // Negative presenceArray entries mark removed slots; the loop stops at the first
            // present slot or at length.
            if (tagKey < arrayMap.length && arrayMap.presenceArray[tagKey] < 0) {
                this.tagKey = tagKey + 1;
            } else {
                return;
            }
        }
    }

    public void remove() {
        ArrayMap arrayMap = (ArrayMap) this.target;
        checkModCount();
        // minSdk is -1 until a slot is returned and again after each removal, so two removes in a
        // row fail.
        if (this.minSdk == -1) {
            GeckoResultHelper.failIllegalStateMessage("Call next() before removing element from the iterator.");
            return;
        }
        arrayMap.checkIsMutable();
        arrayMap.removeEntryAt(this.minSdk);
        this.minSdk = -1;
        // Taking the map's new modCount keeps this iterator's own removal from tripping
        // checkModCount.
        this.expectedModCount = arrayMap.modCount;
    }

    public void checkModCount() {
        if (((ArrayMap) this.target).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public ViewTagProperty() {
        // The no-argument constructor creates the shared ObjectPool once with 28; the int
        // constructor skips this.
        if (ObjectPool.instance == null) {
            ObjectPool.instance = new ObjectPool(28);
        }
    }

    public ViewTagProperty(int i) {
    }
}

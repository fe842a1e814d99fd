/*
 * Maps a rectangle from a view's coordinates into an ancestor's by building one matrix from each
 * view's position, parent scroll and own transform along the path. Matrix and RectF scratch
 * objects are cached per thread, so repeated calls on a thread allocate nothing after the first.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewRectMapper {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectFCache = new ThreadLocal();

    public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect) {

        // Starts from the view's full bounds in its own coordinates.
        rect.set(0, 0, view.getWidth(), view.getHeight());
        mapRectToAncestor(viewGroup, view, rect);
    }

    public static void transformMatrixToAncestor(ViewParent viewParent, View view, Matrix matrix) {

        ViewParent parent = view.getParent();
        // Recursing first puts the outer views' steps into the matrix; each preTranslate and
        // preConcat then applies the inner view's step before them, so points move from the view
        // outward. The walk also stops at the first parent that is not a View.
        if ((parent instanceof View) && parent != viewParent) {
            View view2 = (View) parent;
            transformMatrixToAncestor(viewParent, view2, matrix);
            // The parent's scroll is subtracted because its children are drawn shifted by that
            // amount.
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        // Views with no translation, scale or rotation skip the concat.
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }

    public static void mapRectToAncestor(ViewGroup viewGroup, View view, Rect rect) {

        ThreadLocal threadLocal = matrixCache;
        Matrix matrix = (Matrix) threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // The cached matrix must be reset, since transformMatrixToAncestor only adds to it.
            matrix.reset();
        }
        transformMatrixToAncestor(viewGroup, view, matrix);
        ThreadLocal threadLocal2 = rectFCache;
        RectF rectF = (RectF) threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Each edge is rounded by adding 0.5 and truncating: 10.4 gives 10 and 10.6 gives 11,
        // while -0.6 truncates toward zero and gives 0.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }
}

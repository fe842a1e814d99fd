/*
 * Wraps a Context in the theme overlay named by the materialThemeOverlay attribute, then layers
 * extra style attributes and the view's theme attribute onto that wrapper. The overlay is resolved
 * from the attribute set with the given default style attribute and resource. When it resolves to
 * 0, or the context already wraps that same theme, the original context comes back unchanged.
 * wrapContext is the form with no extra attributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class ThemeOverlayUtils {
   /**
    * Two theme attributes read in order: the first is preferred, and the second is used when the
    * first resolves to 0.
    */
   public static final int[] THEME_ATTRS;
   public static final int[] THEME_OVERLAY_ATTRS;

   static {
      THEME_ATTRS = new int[]{16842752, com.google.android.material.R.attr.theme};
      THEME_OVERLAY_ATTRS = new int[]{com.google.android.material.R.attr.materialThemeOverlay};
   }

   public static Context wrapContextWithStyles(int defStyleAttr, int defStyleRes, Context context, AttributeSet set, int[] themeAttrs) {
      int[] overlayIds = new int[1];
      TypedArray overlayArray = context.obtainStyledAttributes(set, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
      overlayIds[0] = overlayArray.getResourceId(0, 0);
      overlayArray.recycle();
      int overlayId = overlayIds[0];
      // Comparing theme ids keeps a context that already wraps this overlay from being wrapped
      // again.
      boolean alreadyWrapped = context instanceof androidx.appcompat.view.ContextThemeWrapper && ((androidx.appcompat.view.ContextThemeWrapper) context).getThemeResId() == overlayId;
      if (overlayId != 0 && !alreadyWrapped) {
         androidx.appcompat.view.ContextThemeWrapper wrapper = new androidx.appcompat.view.ContextThemeWrapper(context, overlayId);
         int length = themeAttrs.length;
         int[] styleIds = new int[length];
         if (themeAttrs.length > 0) {
            TypedArray styleArray = context.obtainStyledAttributes(set, themeAttrs, defStyleAttr, defStyleRes);
            for (int index = 0; index < themeAttrs.length; index++) {
               // Attributes that resolve to no style stay 0 and are skipped below.
               styleIds[index] = styleArray.getResourceId(index, 0);
            }
            styleArray.recycle();
         }
         for (int index = 0; index < length; index++) {
            int styleId = styleIds[index];
            if (styleId != 0) {
               // Styles are applied in themeAttrs order with force set, so values from later
               // styles override earlier ones.
               wrapper.getTheme().applyStyle(styleId, true);
            }
         }
         // The view's own theme attribute is applied on top of the overlay
         TypedArray themeArray = context.obtainStyledAttributes(set, THEME_ATTRS);
         // This read passes no default style, so only the attribute set and the context's theme
         // can supply these values.
         int themeId = themeArray.getResourceId(0, 0);
         int fallbackThemeId = themeArray.getResourceId(1, 0);
         themeArray.recycle();
         // E.g. if the first attribute is unset and the second names a style, the second style is
         // applied.
         if (themeId == 0) {
            themeId = fallbackThemeId;
         }
         if (themeId != 0) {
            wrapper.getTheme().applyStyle(themeId, true);
         }
         return wrapper;
      }
      return context;
   }

   public static Context wrapContext(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
      // An empty attribute list means only the overlay and the theme attribute are applied.
      return wrapContextWithStyles(defStyleAttr, defStyleRes, context, set, new int[0]);
   }
}

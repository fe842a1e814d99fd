/*
 * Holds typed references to the views of the shortcut extras dialog layout: two rows, each with a
 * MaterialSwitch, a preview ImageView inside a container that also holds an outline view, and a
 * Slider. Callers either inflate the layout through inflate, which always ends in bind, or pass an
 * existing root straight to bind. bind looks up each child by id and builds an instance only when
 * all eight are found. The fields are final, so one instance stays tied to one view tree.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

import unnamed.IdResources;
import wtf.mazy.peel.R;
import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;

public final class DialogShortcutExtrasBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adaptiveIconRow;

  @NonNull
  public final LinearLayout fillBackgroundRow;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final View previewCircleOutline;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final Slider slider;

  @NonNull
  public final MaterialSwitch switchAdaptiveIcon;

  @NonNull
  public final MaterialSwitch switchFillBackground;

  /**
   * Private, so instances come only from bind, which has already checked that every view passed
   * here is non-null.
   */
  private DialogShortcutExtrasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adaptiveIconRow, @NonNull LinearLayout fillBackgroundRow,
      @NonNull ImageView preview, @NonNull View previewCircleOutline,
      @NonNull FrameLayout previewContainer, @NonNull Slider slider,
      @NonNull MaterialSwitch switchAdaptiveIcon,
      @NonNull MaterialSwitch switchFillBackground) {
    this.rootView = rootView;
    this.adaptiveIconRow = adaptiveIconRow;
    this.fillBackgroundRow = fillBackgroundRow;
    this.preview = preview;
    this.previewCircleOutline = previewCircleOutline;
    this.previewContainer = previewContainer;
    this.slider = slider;
    this.switchAdaptiveIcon = switchAdaptiveIcon;
    this.switchFillBackground = switchFillBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortcutExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached, and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortcutExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so this call returns the layout's own
    // root rather than the parent; the root is then added by hand. A true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(LayoutResources.dialog_shortcut_extras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortcutExtrasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found. Only that view is reported, in the order checked here: if both preview and
    // slider are absent, the message names preview.
    missingId: {
      id = R.id.adaptiveIconRow;
      LinearLayout adaptiveIconRow = LineSpacing.findChildViewById(id, rootView);
      if (adaptiveIconRow == null) {
        break missingId;
      }

      id = R.id.fillBackgroundRow;
      LinearLayout fillBackgroundRow = LineSpacing.findChildViewById(id, rootView);
      if (fillBackgroundRow == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = LineSpacing.findChildViewById(id, rootView);
      if (preview == null) {
        break missingId;
      }

      id = R.id.previewCircleOutline;
      View previewCircleOutline = LineSpacing.findChildViewById(id, rootView);
      if (previewCircleOutline == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = LineSpacing.findChildViewById(id, rootView);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = LineSpacing.findChildViewById(id, rootView);
      if (slider == null) {
        break missingId;
      }

      id = R.id.switchAdaptiveIcon;
      MaterialSwitch switchAdaptiveIcon = LineSpacing.findChildViewById(id, rootView);
      if (switchAdaptiveIcon == null) {
        break missingId;
      }

      id = R.id.switchFillBackground;
      MaterialSwitch switchFillBackground = LineSpacing.findChildViewById(id, rootView);
      if (switchFillBackground == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new DialogShortcutExtrasBinding((LinearLayout) rootView, adaptiveIconRow,
          fillBackgroundRow, preview, previewCircleOutline, previewContainer, slider,
          switchAdaptiveIcon, switchFillBackground);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    IllegalArgs.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}

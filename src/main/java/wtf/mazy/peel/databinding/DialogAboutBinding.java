/*
 * Binds the about dialog's layout to typed references. inflate builds the view tree from
 * R.layout.dialog_about and passes its root to bind, which looks up six child views by ID and
 * wraps them, with the root, in a new binding whose fields never change. A binding is only built
 * once every lookup has returned a view, so none of its fields holds null.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import unnamed.IllegalArgs;
import unnamed.LineSpacing;
import wtf.mazy.peel.R;

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutEngine;

  @NonNull
  public final MaterialButton aboutFdroid;

  @NonNull
  public final MaterialButton aboutGithub;

  @NonNull
  public final MaterialButton aboutGooglePlay;

  @NonNull
  public final TextView aboutLicense;

  @NonNull
  public final TextView aboutVersion;

  private DialogAboutBinding(@NonNull ScrollView rootView, @NonNull TextView aboutEngine,
      @NonNull MaterialButton aboutFdroid, @NonNull MaterialButton aboutGithub,
      @NonNull MaterialButton aboutGooglePlay, @NonNull TextView aboutLicense,
      @NonNull TextView aboutVersion) {
    this.rootView = rootView;
    this.aboutEngine = aboutEngine;
    this.aboutFdroid = aboutFdroid;
    this.aboutGithub = aboutGithub;
    this.aboutGooglePlay = aboutGooglePlay;
    this.aboutLicense = aboutLicense;
    this.aboutVersion = aboutVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the caller must place getRoot into a dialog or window itself.
   */
  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the layout's own root rather than
    // the parent; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(wtf.mazy.peel.R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was null; if aboutEngine and aboutFdroid are found but aboutGithub is not, id is
    // R.id.aboutGithub when control leaves the block.
    missingId: {
      id = R.id.aboutEngine;
      TextView aboutEngine = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (aboutEngine == null) {
        break missingId;
      }

      id = R.id.aboutFdroid;
      MaterialButton aboutFdroid = (MaterialButton) LineSpacing.findChildViewById(id, rootView);
      if (aboutFdroid == null) {
        break missingId;
      }

      id = R.id.aboutGithub;
      MaterialButton aboutGithub = (MaterialButton) LineSpacing.findChildViewById(id, rootView);
      if (aboutGithub == null) {
        break missingId;
      }

      id = R.id.aboutGooglePlay;
      MaterialButton aboutGooglePlay = (MaterialButton) LineSpacing.findChildViewById(id, rootView);
      if (aboutGooglePlay == null) {
        break missingId;
      }

      id = R.id.aboutLicense;
      TextView aboutLicense = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (aboutLicense == null) {
        break missingId;
      }

      id = R.id.aboutVersion;
      TextView aboutVersion = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (aboutVersion == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ScrollView; any other root type raises a
      // ClassCastException.
      return new DialogAboutBinding((ScrollView) rootView, aboutEngine, aboutFdroid, aboutGithub,
          aboutGooglePlay, aboutLicense, aboutVersion);
    }
    // getResourceName gives the full package:type/entry form, such as
    // wtf.mazy.peel:id/aboutGithub, which is appended to the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    IllegalArgs.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

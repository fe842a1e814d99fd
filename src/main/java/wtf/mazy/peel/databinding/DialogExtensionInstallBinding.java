/*
 * Binds the extension-install dialog, a ScrollView holding a summary, a no-permissions note, and
 * two header and list pairs for permissions and origins. inflate builds
 * R.layout.dialog_extension_install and passes the root to bind. bind resolves all six views by ID
 * and stops at the first one that returns null. The two lists are LinearLayout containers reached
 * through public fields, so callers can fill them after binding.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.IllegalArgs;
import unnamed.LineSpacing;
import wtf.mazy.peel.R;

public final class DialogExtensionInstallBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView extensionInstallSummary;

  @NonNull
  public final TextView noPermissionsText;

  @NonNull
  public final TextView originsHeader;

  @NonNull
  public final LinearLayout originsList;

  @NonNull
  public final TextView permissionsHeader;

  @NonNull
  public final LinearLayout permissionsList;

  private DialogExtensionInstallBinding(@NonNull ScrollView rootView,
      @NonNull TextView extensionInstallSummary, @NonNull TextView noPermissionsText,
      @NonNull TextView originsHeader, @NonNull LinearLayout originsList,
      @NonNull TextView permissionsHeader, @NonNull LinearLayout permissionsList) {
    this.rootView = rootView;
    this.extensionInstallSummary = extensionInstallSummary;
    this.noPermissionsText = noPermissionsText;
    this.originsHeader = originsHeader;
    this.originsList = originsList;
    this.permissionsHeader = permissionsHeader;
    this.permissionsList = permissionsList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtensionInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller must add getRoot to its dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtensionInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives this layout's root; a true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(wtf.mazy.peel.R.layout.dialog_extension_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtensionInstallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the ID being looked up, so after a break it names the missing view; if the
    // first three are found and originsList is not, id is R.id.originsList.
    missingId: {
      id = R.id.extensionInstallSummary;
      TextView extensionInstallSummary = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (extensionInstallSummary == null) {
        break missingId;
      }

      id = R.id.noPermissionsText;
      TextView noPermissionsText = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (noPermissionsText == null) {
        break missingId;
      }

      id = R.id.originsHeader;
      TextView originsHeader = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (originsHeader == null) {
        break missingId;
      }

      id = R.id.originsList;
      // originsList must be a LinearLayout in the layout, or this cast throws a
      // ClassCastException.
      LinearLayout originsList = (LinearLayout) LineSpacing.findChildViewById(id, rootView);
      if (originsList == null) {
        break missingId;
      }

      id = R.id.permissionsHeader;
      TextView permissionsHeader = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (permissionsHeader == null) {
        break missingId;
      }

      id = R.id.permissionsList;
      LinearLayout permissionsList = (LinearLayout) LineSpacing.findChildViewById(id, rootView);
      if (permissionsList == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type makes this cast throw.
      return new DialogExtensionInstallBinding((ScrollView) rootView, extensionInstallSummary,
          noPermissionsText, originsHeader, originsList, permissionsHeader, permissionsList);
    }
    // The full name, such as wtf.mazy.peel:id/permissionsList, is appended to the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    IllegalArgs.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

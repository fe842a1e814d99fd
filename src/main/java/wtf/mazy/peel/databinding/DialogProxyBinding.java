/*
 * Binds the proxy settings dialog, a ScrollView form of text fields, each paired with its wrapping
 * TextInputLayout, plus a dropdown for proxy type and a remote-DNS switch in its own row. inflate
 * builds R.layout.dialog_proxy and hands the root to bind. bind resolves all fifteen views by ID
 * in alphabetical field order and stops at the first one that returns null, reporting its resource
 * name. Because edit texts and their layouts are separate fields, callers can read values from one
 * and set state on the other.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.IllegalArgs;
import unnamed.LineSpacing;
import wtf.mazy.peel.R;

public final class DialogProxyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText proxyBypass;

  @NonNull
  public final TextInputEditText proxyHost;

  @NonNull
  public final TextInputLayout proxyHostLayout;

  @NonNull
  public final TextInputEditText proxyName;

  @NonNull
  public final TextInputLayout proxyNameLayout;

  @NonNull
  public final TextInputEditText proxyPassword;

  @NonNull
  public final TextInputLayout proxyPasswordLayout;

  @NonNull
  public final TextInputEditText proxyPort;

  @NonNull
  public final TextInputLayout proxyPortLayout;

  @NonNull
  public final MaterialSwitch proxyRemoteDns;

  @NonNull
  public final LinearLayout proxyRemoteDnsRow;

  @NonNull
  public final MaterialAutoCompleteTextView proxyType;

  @NonNull
  public final TextInputLayout proxyTypeLayout;

  @NonNull
  public final TextInputEditText proxyUsername;

  @NonNull
  public final TextInputLayout proxyUsernameLayout;

  /**
   * Stores each of the fifteen resolved views as passed; bind is the only caller and passes none
   * that are null.
   */
  private DialogProxyBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText proxyBypass,
      @NonNull TextInputEditText proxyHost, @NonNull TextInputLayout proxyHostLayout,
      @NonNull TextInputEditText proxyName, @NonNull TextInputLayout proxyNameLayout,
      @NonNull TextInputEditText proxyPassword, @NonNull TextInputLayout proxyPasswordLayout,
      @NonNull TextInputEditText proxyPort, @NonNull TextInputLayout proxyPortLayout,
      @NonNull MaterialSwitch proxyRemoteDns, @NonNull LinearLayout proxyRemoteDnsRow,
      @NonNull MaterialAutoCompleteTextView proxyType,
      @NonNull TextInputLayout proxyTypeLayout, @NonNull TextInputEditText proxyUsername,
      @NonNull TextInputLayout proxyUsernameLayout) {
    this.rootView = rootView;
    this.proxyBypass = proxyBypass;
    this.proxyHost = proxyHost;
    this.proxyHostLayout = proxyHostLayout;
    this.proxyName = proxyName;
    this.proxyNameLayout = proxyNameLayout;
    this.proxyPassword = proxyPassword;
    this.proxyPasswordLayout = proxyPasswordLayout;
    this.proxyPort = proxyPort;
    this.proxyPortLayout = proxyPortLayout;
    this.proxyRemoteDns = proxyRemoteDns;
    this.proxyRemoteDnsRow = proxyRemoteDnsRow;
    this.proxyType = proxyType;
    this.proxyTypeLayout = proxyTypeLayout;
    this.proxyUsername = proxyUsername;
    this.proxyUsernameLayout = proxyUsernameLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place getRoot in its dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the ScrollView root; a true attachToParent
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(wtf.mazy.peel.R.layout.dialog_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProxyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the ID of the lookup in progress. If the first seven views are found but
    // proxyPort is not, id is R.id.proxyPort at the break, and the lookups after it are never run.
    missingId: {
      id = R.id.proxyBypass;
      TextInputEditText proxyBypass = (TextInputEditText) LineSpacing.findChildViewById(id, rootView);
      if (proxyBypass == null) {
        break missingId;
      }

      // Each edit text and its TextInputLayout are required separately, so a layout holding the
      // edit text but missing its wrapper ID still fails binding at the wrapper.
      id = R.id.proxyHost;
      TextInputEditText proxyHost = (TextInputEditText) LineSpacing.findChildViewById(id, rootView);
      if (proxyHost == null) {
        break missingId;
      }

      id = R.id.proxyHostLayout;
      TextInputLayout proxyHostLayout = (TextInputLayout) LineSpacing.findChildViewById(id, rootView);
      if (proxyHostLayout == null) {
        break missingId;
      }

      id = R.id.proxyName;
      TextInputEditText proxyName = (TextInputEditText) LineSpacing.findChildViewById(id, rootView);
      if (proxyName == null) {
        break missingId;
      }

      id = R.id.proxyNameLayout;
      TextInputLayout proxyNameLayout = (TextInputLayout) LineSpacing.findChildViewById(id, rootView);
      if (proxyNameLayout == null) {
        break missingId;
      }

      id = R.id.proxyPassword;
      TextInputEditText proxyPassword = (TextInputEditText) LineSpacing.findChildViewById(id, rootView);
      if (proxyPassword == null) {
        break missingId;
      }

      id = R.id.proxyPasswordLayout;
      TextInputLayout proxyPasswordLayout = (TextInputLayout) LineSpacing.findChildViewById(id, rootView);
      if (proxyPasswordLayout == null) {
        break missingId;
      }

      id = R.id.proxyPort;
      TextInputEditText proxyPort = (TextInputEditText) LineSpacing.findChildViewById(id, rootView);
      if (proxyPort == null) {
        break missingId;
      }

      id = R.id.proxyPortLayout;
      TextInputLayout proxyPortLayout = (TextInputLayout) LineSpacing.findChildViewById(id, rootView);
      if (proxyPortLayout == null) {
        break missingId;
      }

      id = R.id.proxyRemoteDns;
      // The switch and its row are separate required views, so the layout must give IDs to both.
      MaterialSwitch proxyRemoteDns = (MaterialSwitch) LineSpacing.findChildViewById(id, rootView);
      if (proxyRemoteDns == null) {
        break missingId;
      }

      id = R.id.proxyRemoteDnsRow;
      LinearLayout proxyRemoteDnsRow = (LinearLayout) LineSpacing.findChildViewById(id, rootView);
      if (proxyRemoteDnsRow == null) {
        break missingId;
      }

      id = R.id.proxyType;
      // The proxy type field must be a MaterialAutoCompleteTextView rather than a plain edit text,
      // or this cast throws a ClassCastException.
      MaterialAutoCompleteTextView proxyType = (MaterialAutoCompleteTextView) LineSpacing.findChildViewById(id, rootView);
      if (proxyType == null) {
        break missingId;
      }

      id = R.id.proxyTypeLayout;
      TextInputLayout proxyTypeLayout = (TextInputLayout) LineSpacing.findChildViewById(id, rootView);
      if (proxyTypeLayout == null) {
        break missingId;
      }

      id = R.id.proxyUsername;
      TextInputEditText proxyUsername = (TextInputEditText) LineSpacing.findChildViewById(id, rootView);
      if (proxyUsername == null) {
        break missingId;
      }

      id = R.id.proxyUsernameLayout;
      TextInputLayout proxyUsernameLayout = (TextInputLayout) LineSpacing.findChildViewById(id, rootView);
      if (proxyUsernameLayout == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws; the arguments follow the constructor's
      // order, which matches the lookup order above.
      return new DialogProxyBinding((ScrollView) rootView, proxyBypass, proxyHost, proxyHostLayout,
          proxyName, proxyNameLayout, proxyPassword, proxyPasswordLayout, proxyPort, proxyPortLayout,
          proxyRemoteDns, proxyRemoteDnsRow, proxyType, proxyTypeLayout, proxyUsername,
          proxyUsernameLayout);
    }
    // The full name, such as wtf.mazy.peel:id/proxyUsernameLayout, is appended so the failure
    // names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    IllegalArgs.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

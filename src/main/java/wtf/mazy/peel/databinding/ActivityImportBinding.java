/*
 * Holds typed references to the eight required children of the import layout: a destination group
 * dropdown and its text input layout, an app list, a header surface, two text views, an import
 * button and a toolbar. inflate creates the CoordinatorLayout tree and passes it to bind. bind
 * resolves the children in field order and exits at the first absent one, reporting its resource
 * name. A binding exists only when all eight are found, so callers need no null checks on its
 * fields.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.LayoutResources;
import unnamed.LineSpacing;
import unnamed.IllegalArgs;
import wtf.mazy.peel.R;
import androidx.viewbinding.ViewBinding;

public final class ActivityImportBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AutoCompleteTextView destinationGroupDropdown;

  public final TextInputLayout destinationGroupLayout;

  public final FloatingActionButton fabImport;

  public final RecyclerView importAppList;

  public final LinearLayout importHeaderSurface;

  public final TextView importMappingDescription;

  public final TextView importMappingEmpty;

  public final MaterialToolbar toolbar;

  private ActivityImportBinding(CoordinatorLayout rootView,
      AutoCompleteTextView destinationGroupDropdown,
      TextInputLayout destinationGroupLayout, FloatingActionButton fabImport,
      RecyclerView importAppList, LinearLayout importHeaderSurface,
      TextView importMappingDescription, TextView importMappingEmpty,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.destinationGroupDropdown = destinationGroupDropdown;
    this.destinationGroupLayout = destinationGroupLayout;
    this.fabImport = fabImport;
    this.importAppList = importAppList;
    this.importHeaderSurface = importHeaderSurface;
    this.importMappingDescription = importMappingDescription;
    this.importMappingEmpty = importMappingEmpty;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityImportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityImportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate returns the parent when attaching, so passing false keeps root as the layout's own
    // root for bind; the parent still supplies layout parameters.
    View root = inflater.inflate(LayoutResources.activity_import, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException;
    // the one-argument overload never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityImportBinding bind(View rootView) {
    // Each id is recorded before its lookup so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.destination_group_dropdown;
      // A view with this id that is not an AutoCompleteTextView throws a ClassCastException
      // instead of producing the missing-view message.
      AutoCompleteTextView destinationGroupDropdown =
          (AutoCompleteTextView) LineSpacing.findChildViewById(id, rootView);
      if (destinationGroupDropdown == null) {
        break missingId;
      }

      // The dropdown and its layout are found separately, each by its own id from rootView; bind
      // does not check how they are nested.
      id = R.id.destination_group_layout;
      TextInputLayout destinationGroupLayout = (TextInputLayout) LineSpacing.findChildViewById(id, rootView);
      if (destinationGroupLayout == null) {
        break missingId;
      }

      id = R.id.fab_import;
      FloatingActionButton fabImport = (FloatingActionButton) LineSpacing.findChildViewById(id, rootView);
      if (fabImport == null) {
        break missingId;
      }

      id = R.id.import_app_list;
      RecyclerView importAppList = (RecyclerView) LineSpacing.findChildViewById(id, rootView);
      if (importAppList == null) {
        break missingId;
      }

      id = R.id.import_header_surface;
      LinearLayout importHeaderSurface = (LinearLayout) LineSpacing.findChildViewById(id, rootView);
      if (importHeaderSurface == null) {
        break missingId;
      }

      // Both text views are required, and a missing one fails bind just as a missing list would.
      id = R.id.import_mapping_description;
      TextView importMappingDescription = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (importMappingDescription == null) {
        break missingId;
      }

      id = R.id.import_mapping_empty;
      TextView importMappingEmpty = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (importMappingEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) LineSpacing.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed, so a root that is not a
      // CoordinatorLayout fails at this point with a ClassCastException.
      return new ActivityImportBinding((CoordinatorLayout) rootView, destinationGroupDropdown,
          destinationGroupLayout, fabImport, importAppList, importHeaderSurface,
          importMappingDescription, importMappingEmpty, toolbar);
    }
    // Example: if import_header_surface is absent, the four ids before it were found, id holds its
    // id, and the message ends in that resource name.
    IllegalArgs.fail(
        "Missing required view with ID: "
    + rootView.getResources().getResourceName(id)
      );
    return null;
  }
}

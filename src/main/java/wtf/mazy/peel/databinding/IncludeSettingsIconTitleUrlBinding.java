/*
 * Gives typed access to the settings header layout, so callers reach its fetch button, icon, title
 * and base-URL views through fields instead of repeated lookups. Both inflate overloads inflate
 * the layout resource and hand the resulting root to bind. bind looks up each required child by id
 * and builds the binding only when every one is found. The root FrameLayout is stored twice, once
 * as rootView and once as identityBlock, so both names refer to the same view.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import wtf.mazy.peel.R;

public final class IncludeSettingsIconTitleUrlBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView btnFetch;

    /**
     * The same object as rootView, because bind passes the cast root for both constructor slots.
     */
    public final FrameLayout identityBlock;

    public final ImageView imgWebAppIcon;

    public final TextView textBaseUrl;

    public final LinearLayout titleUrlBlock;

    public final TextView txtWebAppName;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static IncludeSettingsIconTitleUrlBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and attachToParent false, so the view is inflated without a parent
        // and left detached.
        return inflate(inflater, null, false);
    }

    private IncludeSettingsIconTitleUrlBinding(FrameLayout rootView, ImageView btnFetch, FrameLayout identityBlock,
            ImageView imgWebAppIcon, TextView textBaseUrl, LinearLayout titleUrlBlock, TextView txtWebAppName) {
        this.rootView = rootView;
        this.btnFetch = btnFetch;
        this.identityBlock = identityBlock;
        this.imgWebAppIcon = imgWebAppIcon;
        this.textBaseUrl = textBaseUrl;
        this.titleUrlBlock = titleUrlBlock;
        this.txtWebAppName = txtWebAppName;
    }

    public static IncludeSettingsIconTitleUrlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params. Attaching is
        // done by the explicit addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutResources.include_settings_icon_title_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeSettingsIconTitleUrlBinding bind(View rootView) {
        int id;
        // id is set before each lookup is tested for null, so a break out of this labeled block
        // leaves id naming the first missing view in lookup order. For example, if btnFetch and
        // textBaseUrl are both missing, the message names btnFetch.
        missingId: {
            id = R.id.btnFetch;
            ImageView btnFetch = (ImageView) LineSpacing.findChildViewById(id, rootView);
            if (btnFetch == null) break missingId;

            // The cast happens after the first lookup, so a root that is not a FrameLayout throws
            // ClassCastException only once btnFetch has been found.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.imgWebAppIcon;
            ImageView imgWebAppIcon = (ImageView) LineSpacing.findChildViewById(id, rootView);
            if (imgWebAppIcon == null) break missingId;

            id = R.id.textBaseUrl;
            TextView textBaseUrl = (TextView) LineSpacing.findChildViewById(id, rootView);
            if (textBaseUrl == null) break missingId;

            id = R.id.titleUrlBlock;
            LinearLayout titleUrlBlock = (LinearLayout) LineSpacing.findChildViewById(id, rootView);
            if (titleUrlBlock == null) break missingId;

            id = R.id.txtWebAppName;
            TextView txtWebAppName = (TextView) LineSpacing.findChildViewById(id, rootView);
            if (txtWebAppName == null) break missingId;

            return new IncludeSettingsIconTitleUrlBinding(root, btnFetch, root, imgWebAppIcon,
                textBaseUrl, titleUrlBlock, txtWebAppName);
        }
        // Reached only through a break. The message uses the resource name of the last id tried,
        // and the method returns null if IllegalArgs.fail returns.
        IllegalArgs.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}

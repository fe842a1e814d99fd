/*
 * Binds the sandbox and proxy setting rows, which are inflated straight into a caller-supplied
 * parent instead of under a root of their own. inflate adds the layout's content to parent and
 * then calls bind on that parent, so every child lookup runs against the parent and getRoot
 * returns the parent itself. Unlike the other bindings here, the root is kept as a plain View and
 * never cast. There is also no overload that inflates without a parent.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.viewbinding.ViewBinding;
import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import wtf.mazy.peel.R;

public final class IncludeSettingsSandboxRowsBinding implements ViewBinding {
    /**
     * Either the parent given to inflate or the view given to bind; no specific view type is
     * required.
     */
    private final View rootView;

    public final MaterialButton btnClearSandbox;

    public final MaterialButton btnProxyPicker;

    public final LinearLayout ephemeralSandboxRow;

    public final LinearLayout proxyRow;

    public final TextView sandboxLabel;

    public final MaterialSwitch switchEphemeralSandbox;

    public final MaterialSwitch switchSandbox;

    private IncludeSettingsSandboxRowsBinding(View rootView,
            MaterialButton btnClearSandbox, MaterialButton btnProxyPicker,
            LinearLayout ephemeralSandboxRow, LinearLayout proxyRow,
            TextView sandboxLabel, MaterialSwitch switchEphemeralSandbox,
            MaterialSwitch switchSandbox) {
        this.rootView = rootView;
        this.btnClearSandbox = btnClearSandbox;
        this.btnProxyPicker = btnProxyPicker;
        this.ephemeralSandboxRow = ephemeralSandboxRow;
        this.proxyRow = proxyRow;
        this.sandboxLabel = sandboxLabel;
        this.switchEphemeralSandbox = switchEphemeralSandbox;
        this.switchSandbox = switchSandbox;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludeSettingsSandboxRowsBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A parent is required because the layout's content has nowhere else to go. On null,
        // IllegalArgs.fail is called, and null is returned if it returns.
        if (parent == null) {
            IllegalArgs.fail("parent");
            return null;
        }
        // The two-argument inflate attaches the inflated content to parent because parent is
        // non-null, so no addView call follows.
        inflater.inflate(LayoutResources.include_settings_sandbox_rows, parent);
        // The lookups run against parent, which may also hold other children besides these rows.
        return bind(parent);
    }

    public static IncludeSettingsSandboxRowsBinding bind(View rootView) {
        int id;
        // Seven views are looked up in a fixed order and each must be non-null. Because id is set
        // before each lookup, a break reports the first absent one: with only proxyRow and
        // switchSandbox missing, the message names proxyRow.
        missingId: {
            id = R.id.btnClearSandbox;
            MaterialButton btnClearSandbox = (MaterialButton) LineSpacing.findChildViewById(id, rootView);
            if (btnClearSandbox == null) {
                break missingId;
            }

            id = R.id.btnProxyPicker;
            MaterialButton btnProxyPicker = (MaterialButton) LineSpacing.findChildViewById(id, rootView);
            if (btnProxyPicker == null) {
                break missingId;
            }

            id = R.id.ephemeralSandboxRow;
            LinearLayout ephemeralSandboxRow = (LinearLayout) LineSpacing.findChildViewById(id, rootView);
            if (ephemeralSandboxRow == null) {
                break missingId;
            }

            id = R.id.proxyRow;
            LinearLayout proxyRow = (LinearLayout) LineSpacing.findChildViewById(id, rootView);
            if (proxyRow == null) {
                break missingId;
            }

            id = R.id.sandboxLabel;
            TextView sandboxLabel = (TextView) LineSpacing.findChildViewById(id, rootView);
            if (sandboxLabel == null) {
                break missingId;
            }

            id = R.id.switchEphemeralSandbox;
            MaterialSwitch switchEphemeralSandbox = (MaterialSwitch) LineSpacing.findChildViewById(id, rootView);
            if (switchEphemeralSandbox == null) {
                break missingId;
            }

            id = R.id.switchSandbox;
            MaterialSwitch switchSandbox = (MaterialSwitch) LineSpacing.findChildViewById(id, rootView);
            if (switchSandbox == null) {
                break missingId;
            }

            // rootView is passed through uncast, so any View under which all seven ids are found
            // can be bound.
            return new IncludeSettingsSandboxRowsBinding(rootView, btnClearSandbox, btnProxyPicker,
                    ephemeralSandboxRow, proxyRow, sandboxLabel, switchEphemeralSandbox,
                    switchSandbox);
        }
        // Reached only after a break, with id still holding the view that was not found. The
        // method returns null if IllegalArgs.fail returns.
        IllegalArgs.fail("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        return null;
    }
}

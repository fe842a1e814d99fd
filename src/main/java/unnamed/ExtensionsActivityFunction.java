/*
 * Adapts three static ExtensionsActivity callbacks to Kotlin's one-argument function type. Kind 0
 * passes an ExtensionInfo, 1 a MaterialAlertDialogBuilder and any other value a WebExtension. The
 * argument is cast to match, so the wrong type throws ClassCastException.
 */
package unnamed;

import org.mozilla.geckoview.WebExtension;

import wtf.mazy.peel.activities.ExtensionsActivity;

public final class ExtensionsActivityFunction implements kotlin.jvm.functions.Function1 {
	public final int kind;
	public final ExtensionsActivity activity;

	public ExtensionsActivityFunction(final ExtensionsActivity activity, final int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(final Object object) {
		int kind = this.kind;
		ExtensionsActivity activity = this.activity;
		switch (kind) {
			case 0:
				return ExtensionsActivity.handleExtensionInfo(activity, (ExtensionInfo) object);
			case 1:
				return ExtensionsActivity.configureDialog(activity, (com.google.android.material.dialog.MaterialAlertDialogBuilder) object);
			default:
				return ExtensionsActivity.handleExtension(activity, (WebExtension) object);
		}
	}
}

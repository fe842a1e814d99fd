/*
 * Runnable that sets a stored drawable as a MaterialButton's icon when run. Every kind value leads
 * to the same setIcon call, so kind does not change the outcome.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class ButtonIconRunnable implements Runnable {
	public final int kind;
	public final MaterialButton button;
	public final Drawable icon;

	public ButtonIconRunnable(final MaterialButton button, final Drawable icon, final int kind) {
		this.kind = kind;
		this.button = button;
		this.icon = icon;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		Drawable icon = this.icon;
		MaterialButton materialButton = this.button;
		switch (kind) {
			case 0: {
				materialButton.setIcon(icon);
				return;
			}
			default: {
				materialButton.setIcon(icon);
				return;
			}
		}
	}
}

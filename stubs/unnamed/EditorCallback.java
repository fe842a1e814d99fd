package unnamed;

import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

/** A text input dialog's confirm (DialogClickListener kind 3): gets the field and the layout holding it. */
public interface EditorCallback {
    void invoke(TextInputEditText input, LinearLayout layout);
}

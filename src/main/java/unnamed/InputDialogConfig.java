/*
 * Immutable settings for a text-input dialog, with value equality, hashing and toString over all
 * twelve fields. The constructor takes a bitmask, and each set bit replaces the matching argument
 * with a default. The positive button falls back to the platform OK string and the input type to
 * plain text; the other defaults are 0, an empty string or null.
 */
package unnamed;

import android.text.InputType;

public final class InputDialogConfig {

    public final int hintRes;
    public final int titleRes;
    public final CharSequence title;
    public final String prefill;
    public final int positiveRes;
    public final int inputType;
    public final SelectionMode initialSelection;
    public final boolean allowEmpty;
    public final CharSequence message;
    public final kotlin.jvm.functions.Function1 extraContent;
    public final kotlin.jvm.functions.Function1 onInputReady;
    public final Disposable onCancel;
	
	/**
	 * Bit meanings: 0x01 sets hintRes to 0, 0x02 sets titleRes to 0, 0x04 sets title to null and
	 * 0x08 sets prefill to empty. 0x10 and 0x20 select the OK and TYPE_CLASS_TEXT defaults. 0x100,
	 * 0x200, 0x400 and 0x800 null out message, extraContent, onInputReady and onCancel. Example:
	 * mask 0x0C keeps both resource ids but clears title and prefill.
	 */
	public InputDialogConfig(
        int hintRes,
        int titleRes,
        String title,
        String prefill,
        int positiveRes,
        int inputType,
        String message,
        kotlin.jvm.functions.Function1 extraContent,
        kotlin.jvm.functions.Function1 onInputReady,
        Disposable onCancel,
        int defaultMask
    ) {
		hintRes = ((defaultMask & 0x01) != 0) ? 0 : hintRes;
		titleRes = ((defaultMask & 0x02) != 0) ? 0 : titleRes;
		prefill = ((defaultMask & 0x08) != 0) ? "" : prefill;
        // Selection mode and allowEmpty have no arguments of their own. Bit 0x40 chooses
        // SELECT_ALL over CURSOR_AT_END, and bit 0x80 turns allowEmpty from true to false.
        SelectionMode initialSelection = (defaultMask & 0x40) != 0 ? SelectionMode.SELECT_ALL : SelectionMode.CURSOR_AT_END;
		// prefill must be non-null once defaults are applied; a null prefill without bit 0x08
		// throws NullPointerException here. equals relies on this when it calls prefill.equals
		// directly.
		prefill.getClass();
		title = ((defaultMask & 0x04) != 0) ? null : title;
		positiveRes = ((defaultMask & 0x10) != 0) ? android.R.string.ok : positiveRes;
		inputType = ((defaultMask & 0x20) != 0) ? InputType.TYPE_CLASS_TEXT : inputType;
		
		boolean allowEmpty = (defaultMask & 0x80) == 0;
		message = ((defaultMask & 0x100) != 0) ? null : message;
		extraContent = ((defaultMask & 0x200) != 0) ? null : extraContent;
		onInputReady = ((defaultMask & 0x400) != 0) ? null : onInputReady;
		onCancel = ((defaultMask & 0x800) == 0) ? onCancel : null;

		this.hintRes = hintRes;
		this.titleRes = titleRes;
		this.title = title;
		this.prefill = prefill;
		this.positiveRes = positiveRes;
		this.inputType = inputType;
		this.initialSelection = initialSelection;
		this.allowEmpty = allowEmpty;
		this.message = message;
		this.extraContent = extraContent;
		this.onInputReady = onInputReady;
		this.onCancel = onCancel;
    }
	/**
	 * Compares every field. Nullable fields go through Intrinsics.areEqual, and the function and
	 * Disposable fields compare by their own equals.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof InputDialogConfig) {
				InputDialogConfig config = (InputDialogConfig) other;
				if (this.hintRes == config.hintRes && this.titleRes == config.titleRes && kotlin.jvm.internal.Intrinsics.areEqual(this.title, config.title) && this.prefill.equals(config.prefill) && this.positiveRes == config.positiveRes && this.inputType == config.inputType && this.initialSelection == config.initialSelection && this.allowEmpty == config.allowEmpty && kotlin.jvm.internal.Intrinsics.areEqual(this.message, config.message) && kotlin.jvm.internal.Intrinsics.areEqual(this.extraContent, config.extraContent) && kotlin.jvm.internal.Intrinsics.areEqual(this.onInputReady, config.onInputReady) && kotlin.jvm.internal.Intrinsics.areEqual(this.onCancel, config.onCancel)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Builds the hash field by field in the same order as equals, multiplying by 31 between steps,
	 * with null fields adding 0, so configs that are equal hash alike.
	 */
	@Override
	public final int hashCode() {
		int hashCode = Integer.hashCode(this.hintRes) * 31;
		int c = ExceptionFactory.combineHash(this.titleRes, hashCode, 31);
		CharSequence title = this.title;
		int c2 = ExceptionFactory.combineStringHash((c + (title == null ? 0 : title.hashCode())) * 31, 31, this.prefill);
		int c3 = ExceptionFactory.combineHash(this.positiveRes, c2, 31);
		int c4 = ExceptionFactory.combineHash(this.inputType, c3, 31);
		int d = ExceptionFactory.combineBooleanHash((this.initialSelection.hashCode() + c4) * 31, 31, this.allowEmpty);
		CharSequence charSequence = this.message;
		int hashCode6 = (d + (charSequence == null ? 0 : charSequence.hashCode())) * 31;
		kotlin.jvm.functions.Function1 unaryFunction = this.extraContent;
		int hashCode7 = (hashCode6 + (unaryFunction == null ? 0 : unaryFunction.hashCode())) * 31;
		kotlin.jvm.functions.Function1 unaryFunction2 = this.onInputReady;
		int hashCode8 = unaryFunction2 == null ? 0 : unaryFunction2.hashCode();
		int i = (hashCode7 + hashCode8) * 31;
		Disposable disposable = this.onCancel;
		return i + (disposable != null ? disposable.hashCode() : 0);
	}
	
	@Override
	public final String toString() {
		StringBuilder sb = HashUtil.beginToString(this.hintRes, "InputDialogConfig(hintRes=", this.titleRes, ", titleRes=", ", title=");
		sb.append((Object) this.title);
		sb.append(", prefill=");
		sb.append(this.prefill);
		sb.append(", positiveRes=");
		sb.append(this.positiveRes);
		sb.append(", inputType=");
		sb.append(this.inputType);
		sb.append(", initialSelection=");
		sb.append(this.initialSelection);
		sb.append(", allowEmpty=");
		sb.append(this.allowEmpty);
		sb.append(", message=");
		sb.append((Object) this.message);
		sb.append(", extraContent=");
		sb.append(this.extraContent);
		sb.append(", onInputReady=");
		sb.append(this.onInputReady);
		sb.append(", onCancel=");
		sb.append(this.onCancel);
		sb.append(')');
		return sb.toString();
	}
}

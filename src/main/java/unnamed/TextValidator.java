package unnamed;

public interface TextValidator {

	/**
	 * Checks text from start to end and reports through output.
	 */
	boolean isValid(CharSequence text, int start, int end, ValidationResult output);

	Object getValue();
}

package unnamed;

/**
 * How the link policy answers a page's navigation: at once (a LinkAction) or by asking the user
 * (PromptExternal).
 */
public interface PromptSpec {
}

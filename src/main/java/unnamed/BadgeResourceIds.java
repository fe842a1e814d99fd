/*
 * Holds one public static int that is not final, so code can reassign it at run time.
 */
package unnamed;

public abstract class BadgeResourceIds {
    public static int mtrl_badge_content_description = 2131755011;
}

/*
 * Value object recording five yes/no facts about a navigation, with field-by-field equality, a
 * hash built from all five and a readable toString.
 */
package unnamed;

public final class NavigationFacts {
    public final boolean hasUserGesture;
    public final boolean isRedirect;
    public final boolean opensNewWindow;
    public final boolean isDirectNavigation;
    public final boolean hasTriggerPage;

    public NavigationFacts(final boolean hasUserGesture, final boolean isRedirect, final boolean opensNewWindow, final boolean isDirectNavigation, final boolean hasTriggerPage) {
        this.hasUserGesture = hasUserGesture;
        this.isRedirect = isRedirect;
        this.opensNewWindow = opensNewWindow;
        this.isDirectNavigation = isDirectNavigation;
        this.hasTriggerPage = hasTriggerPage;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference is equal at once; otherwise the type must match and each of the five
        // flags must agree, checked in declaration order.
        if (this != o) {
            if (!(o instanceof NavigationFacts)) {
                return false;
            }
            final NavigationFacts value = (NavigationFacts)o;
            if (this.hasUserGesture != value.hasUserGesture) {
                return false;
            }
            if (this.isRedirect != value.isRedirect) {
                return false;
            }
            if (this.opensNewWindow != value.opensNewWindow) {
                return false;
            }
            if (this.isDirectNavigation != value.isDirectNavigation) {
                return false;
            }
            if (this.hasTriggerPage != value.hasTriggerPage) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from hasUserGesture's Boolean hash times 31 and folds isRedirect, opensNewWindow
        // and isDirectNavigation through ExceptionFactory.combineBooleanHash with multiplier 31;
        // hasTriggerPage's hash (1231 for true, 1237 for false) is added last without a
        // multiplier.
        final int hash = ExceptionFactory.combineBooleanHash(ExceptionFactory.combineBooleanHash(ExceptionFactory.combineBooleanHash(Boolean.hashCode(this.hasUserGesture) * 31, 31, this.isRedirect), 31, this.opensNewWindow), 31, this.isDirectNavigation);
        return Boolean.hashCode(this.hasTriggerPage) + hash;
    }

    @Override
    public final String toString() {
        // Output takes the form NavigationFacts(hasUserGesture=true, isRedirect=false,
        // opensNewWindow=false, isDirectNavigation=true, hasTriggerPage=false).
        final boolean hasUserGesture = this.hasUserGesture;
        final boolean isRedirect = this.isRedirect;
        final boolean opensNewWindow = this.opensNewWindow;
        final boolean isDirectNavigation = this.isDirectNavigation;
        final boolean hasTriggerPage = this.hasTriggerPage;
        final StringBuilder sb = new StringBuilder();
        sb.append("NavigationFacts(hasUserGesture=");
        sb.append(hasUserGesture);
        sb.append(", isRedirect=");
        sb.append(isRedirect);
        sb.append(", opensNewWindow=");
        sb.append(opensNewWindow);
        sb.append(", isDirectNavigation=");
        sb.append(isDirectNavigation);
        sb.append(", hasTriggerPage=");
        sb.append(hasTriggerPage);
        sb.append(")");
        return sb.toString();
    }
}

package unnamed;

import android.net.Uri;

import androidx.core.view.ContentInfoCompat;

/** Stand-in for core's ContentInfoCompat.BuilderCompat (package-private in the served core): builds the content, with a link and flags. */
public interface ContentBuilder {
    ContentInfoCompat build();

    void setLinkUri(Uri linkUri);

    void setFlags(int flags);
}

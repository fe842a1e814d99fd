package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that shows a web app's row menu (CompositeCallback's menu branch). */
public final class MenuAnchor {
    public final AppCompatActivity host;

    public MenuAnchor(AppCompatActivity host) {
        this.host = host;
    }
}

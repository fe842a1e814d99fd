package unnamed;

import androidx.media3.exoplayer.upstream.Loader;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for media3's ParsingLoadable as the steering tracker reads it (fields private in the served one): its data source's headers and its result. */
public class ParsingLoadTask implements Loader.Loadable {
    public final Source dataSource = new Source();
    public Object result;

    @Override
    public void cancelLoad() {
    }

    @Override
    public void load() throws IOException {
        throw new UnsupportedOperationException("steering manifest loading is not served");
    }

    /** The loaded source's response headers. */
    public static final class Source {
        public Map<String, List<String>> responseHeaders = new HashMap<>();
    }
}

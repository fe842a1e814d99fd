package unnamed;

import java.util.List;

// placeholder until mainrow lands
public interface ItemSource {
    void setSelected(List items, boolean checked);
}

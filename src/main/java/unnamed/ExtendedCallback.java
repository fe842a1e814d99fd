package unnamed;

public interface ExtendedCallback extends BaseMarker {
}

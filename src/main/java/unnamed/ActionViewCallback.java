package unnamed;

public interface ActionViewCallback extends CallbackBase {
}

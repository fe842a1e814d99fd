package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action of a settings row that does nothing: a row with nothing more to clear than its fields. */
public final class DefaultAction implements Function0<Unit> {
    public final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

package unnamed;

public interface ItemFilter extends cw2, xp0
{
    boolean tryAccept(final Object value);
}

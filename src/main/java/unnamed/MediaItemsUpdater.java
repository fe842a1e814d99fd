/*
 * Player task holding an owning SessionCore and two ints, used three ways. applyWithItems and
 * apply translate both ints through owner.resolveItemIndex for the given controller and player
 * before replacing or removing that item range. accept passes the same ints unchanged to the video
 * surface's setFixedSize.
 */
package unnamed;

import java.util.List;

// Shared body for several player callbacks: the two ints are item indices or surface dimensions,
// depending on the entry point.
public final class MediaItemsUpdater implements ItemsPlayerTask, PlayerTask, ResultTransformer
{
    public final SessionCore owner;
    public final int fromIndex;
    public final int toIndex;

    public MediaItemsUpdater(SessionCore owner, final int fromIndex, final int toIndex)
    {
        this.owner = owner;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public void applyWithItems(PlayerProxy player, ControllerRecord ctx, List extradata)
    {
        final SessionCore self = owner;
        final int restrictedFrom = self.resolveItemIndex(ctx, player, fromIndex);
        final int restrictedTo = self.resolveItemIndex(ctx, player, toIndex);

        player.replaceMediaItems(restrictedFrom, restrictedTo, extradata);
    }

    @Override
    public void accept(Object player)
    {
        final PlayerProxy p = (PlayerProxy)player;
        // Fetching the controller and calling getClass on it makes a cleared reference throw
        // NullPointerException before the surface is touched.
        final SessionCore self = owner;
        ((ControllerHandle)self.controllerRef.get()).getClass();
        final VideoSurfaceHolder sh = self.videoSurface;
        // With no video surface, accept does nothing more.
        if (sh != null)
        {
            sh.setFixedSize(fromIndex, toIndex);
        }
    }

    @Override
    public void apply(PlayerProxy pc, ControllerRecord ctx)
    {
        final SessionCore self = owner;
        pc.removeMediaItems(self.resolveItemIndex(ctx, pc, fromIndex), self.resolveItemIndex(ctx, pc, toIndex));
    }
}

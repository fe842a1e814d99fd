package unnamed;

/** Stand-in for what MediaSourceBase hands its prepareSourceInternal: the player identity it is prepared for. */
public final class PrepareParams {
    public final PlayerIdentity playerId;

    public PrepareParams(PlayerIdentity playerId) {
        this.playerId = playerId;
    }
}

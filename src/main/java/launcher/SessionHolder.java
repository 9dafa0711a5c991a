package launcher;

/**
 * Holder of the usage-breaker session number, which HexXorDecoder.sessionIdOf reads.
 */
public class SessionHolder {
    public int breakerSession;
}

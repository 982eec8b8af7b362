package relay;

public interface RelayClientFactory {
    /**
     * Exposes the shared defaults singleton through the interface.
     */
    public static final RelayClientDefaults Companion = RelayClientDefaults.INSTANCE;
}

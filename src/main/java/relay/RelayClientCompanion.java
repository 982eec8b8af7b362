package relay;

/** RelayClient's companion object; it holds nothing. */
public final class RelayClientCompanion {
}

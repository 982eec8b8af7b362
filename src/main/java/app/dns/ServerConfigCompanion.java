package app.dns;

/** ServerConfig's companion object; it holds nothing. */
public final class ServerConfigCompanion {
}

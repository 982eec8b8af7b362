package storage;

// placeholder until the lead's issue lands
public final class AppLog {
    public static final kotlinx.coroutines.flow.StateFlow entries = v7.y_2.b(java.util.Collections.emptyList());
}

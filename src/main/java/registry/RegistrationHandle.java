package registry;

/** What registering a saveable value provider hands back: unregister() takes the provider out again. */
public interface RegistrationHandle {
    void unregister();
}

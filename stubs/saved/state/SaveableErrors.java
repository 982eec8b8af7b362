/* Stand-in: the message of a value the saveable registry cannot save. */
package saved.state;

public final class SaveableErrors {
    public static String cannotBeSavedMessage(Object value) {
        return value + " cannot be saved by this saveable state registry: it keeps only what a Bundle can hold.";
    }
}

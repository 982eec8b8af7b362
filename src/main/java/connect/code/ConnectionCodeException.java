package connect.code;

// placeholder until the lead's issue lands
public class ConnectionCodeException extends IllegalArgumentException {
    public ConnectionCodeException(String message) {
        super(message);
    }
}

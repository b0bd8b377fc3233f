// Stand-in for Play services' connection result, carrying only its code.
package status;

public class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}

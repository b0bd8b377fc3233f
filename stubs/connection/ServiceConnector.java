// Stand-in for Play services' service connector, holding its failure listener.
package connection;

public class ServiceConnector {
    public Object failureListener;
}

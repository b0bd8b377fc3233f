// Stand-in for a Play services wrapped object passed to remote calls; it carries nothing.
package wrapper;

public class WrappedObject {
}

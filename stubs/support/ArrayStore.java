// Stand-in for the support library's array store; it carries nothing.
package support;

public class ArrayStore {
}

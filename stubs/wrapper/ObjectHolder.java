// Stand-in for Play services' object wrapper, holding one value.
package wrapper;

public class ObjectHolder<T> {
    public final T value;

    public ObjectHolder(T value) {
        this.value = value;
    }
}

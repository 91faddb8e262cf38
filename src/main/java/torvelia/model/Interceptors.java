package torvelia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The interceptors element of a package: interceptors and interceptor stacks in document order,
 * each held by an InterceptorsItem.
 */
public class Interceptors implements java.io.Serializable {

    private List<InterceptorsItem> _items = new ArrayList<InterceptorsItem>();

    public void addInterceptorsItem(InterceptorsItem vInterceptorsItem) {
        _items.add(vInterceptorsItem);
    } //-- void addInterceptorsItem(InterceptorsItem) 

    public InterceptorsItem[] getInterceptorsItem() {
        return _items.toArray(new InterceptorsItem[0]);
    } //-- InterceptorsItem[] getInterceptorsItem() 

    public int getInterceptorsItemCount() {
        return _items.size();
    } //-- int getInterceptorsItemCount() 

    public boolean removeInterceptorsItem(InterceptorsItem vInterceptorsItem) {
        return _items.remove(vInterceptorsItem);
    } //-- boolean removeInterceptorsItem(InterceptorsItem) 

    public String toString() {
        // A fixed label, since this container has no name of its own.
        return "Interceptors";
    }

}

/*
 * Holds an interceptor stack's name and its interceptor refs in a list that keeps the order they
 * were added; the stack's label elsewhere comes from this name.
 */
package torvelia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An interceptor-stack element: its name and its interceptor refs.
 */
public class InterceptorStack implements java.io.Serializable {

    private Object _name;

    /**
     * Starts empty, so a stack with no refs gives an empty array from getInterceptorRef.
     */
    private List<InterceptorRef> _interceptorRefList = new ArrayList<InterceptorRef>();

    public Object getName() {
        return this._name;
    }

    public void setName(Object name) {
        this._name = name;
    }

    public void addInterceptorRef(InterceptorRef vInterceptorRef) {
        _interceptorRefList.add(vInterceptorRef);
    } //-- void addInterceptorRef(InterceptorRef) 

    /**
     * A new array on each call; changing it does not change the stack.
     */
    public InterceptorRef[] getInterceptorRef() {
        return _interceptorRefList.toArray(new InterceptorRef[0]);
    } //-- InterceptorRef[] getInterceptorRef() 

    /**
     * InterceptorRef does not override equals, so only the same ref object is removed; false when
     * it is not in the list.
     */
    public boolean removeInterceptorRef(InterceptorRef vInterceptorRef) {
        return _interceptorRefList.remove(vInterceptorRef);
    } //-- boolean removeInterceptorRef(InterceptorRef) 

}

/*
 * Holds an interceptor element's name and class as untyped objects, and its params in a list that
 * keeps the order in which they were added.
 */
package torvelia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An interceptor element: its name, class and params.
 */
public class Interceptor implements java.io.Serializable {

    private Object _name;

    private Object _clazz;

    /**
     * Starts empty, so an interceptor with no params gives an empty array.
     */
    private List<Param> _paramList = new ArrayList<Param>();

    public Object getName() {
        return this._name;
    }

    public void setName(Object name) {
        this._name = name;
    }

    public Object getClazz() {
        return this._clazz;
    }

    public void setClazz(Object clazz) {
        this._clazz = clazz;
    }

    public void addParam(Param vParam) {
        _paramList.add(vParam);
    } //-- void addParam(Param) 

    /**
     * Copies the list into a new array, so changing the array leaves the interceptor's params as
     * they are.
     */
    public Param[] getParam() {
        return _paramList.toArray(new Param[0]);
    } //-- Param[] getParam() 

    public boolean removeParam(Param vParam) {
        return _paramList.remove(vParam);
    } //-- boolean removeParam(Param) 

}

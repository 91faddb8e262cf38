package torvelia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An interceptor-ref element: the name of an interceptor or stack, and params.
 */
public class InterceptorRef implements java.io.Serializable {

    private Object _name;

    private List<Param> _paramList = new ArrayList<Param>();

    public Object getName() {
        return this._name;
    }

    public void setName(Object name) {
        this._name = name;
    }

    public void addParam(Param vParam) {
        _paramList.add(vParam);
    } //-- void addParam(Param) 

    public Param[] getParam() {
        return _paramList.toArray(new Param[0]);
    } //-- Param[] getParam() 

    public boolean removeParam(Param vParam) {
        return _paramList.remove(vParam);
    } //-- boolean removeParam(Param) 

    public String toString() {
        // Needs a name to be set; the label is its string form.
        return getName().toString();
    }

}

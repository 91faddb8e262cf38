/*
 * Holds a constant element's name and value as untyped objects, along with the StrutsItem that
 * holds the constant; the accessors only read and replace these fields.
 */
package torvelia.model;

/**
 * A constant element: a named framework setting and its value.
 */
public class Constant implements java.io.Serializable {

    private Object _name;

    private Object _value;

    /**
     * The StrutsItem holding this constant, given through setStrutsItem.
     */
    private StrutsItem strutsItem;

    public Object getName() {
        return this._name;
    }

    public void setName(Object name) {
        this._name = name;
    }

    public Object getValue() {
        return this._value;
    }

    public void setValue(Object value) {
        this._value = value;
    }

    public void setStrutsItem(StrutsItem strutsItem) {
        this.strutsItem = strutsItem;
    }

}

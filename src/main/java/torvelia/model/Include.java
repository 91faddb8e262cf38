/*
 * Holds the file an include element names, as an untyped object, and the StrutsItem that holds the
 * include.
 */
package torvelia.model;

/**
 * An include element, naming another configuration file.
 */
public class Include implements java.io.Serializable {

    private Object _file;

    private StrutsItem strutsItem;

    public Object getFile() {
        return this._file;
    }

    public void setFile(Object file) {
        this._file = file;
    }

    public void setStrutsItem(StrutsItem strutsItem) {
        this.strutsItem = strutsItem;
    }

}

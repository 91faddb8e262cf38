package torvelia.model;

/**
 * A param element: a name and its text.
 */
public class Param implements java.io.Serializable {

    private Object _name;

    /**
     * The element's text, the param's value.
     */
    private String _content = "";

    public Object getName() {
        return this._name;
    }

    public void setName(Object name) {
        this._name = name;
    }

    public String getContent() {
        return this._content;
    }

    public void setContent(String content) {
        this._content = content;
    }

    public String toString() {
        // Needs a name to be set; the label is its string form.
        return getName().toString();
    }

}

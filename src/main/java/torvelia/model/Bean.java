package torvelia.model;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Class Bean.
 * 
 */
public class Bean implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private Object _type;

    /**
     * Attribute values are held untyped as Objects, as the Castor binding stores them.
     */
    private Object _name;

    private Object _clazz;

    private Object _scope;

    /**
     * Named with an underscore like the other fields; static is a reserved word, which is also why
     * setStatic's parameter is _static.
     */
    private Object _static;

    private Object _optional;

    /**
     * The field 'content' has the following description:
     * internal content storage
     */
    private String _content = "";

    /**
     * Back-link to the owning StrutsItem; this class only stores it and never sets it on its own.
     */
    private StrutsItem strutsItem;
    public StrutsItem getStrutsItem() {
        return strutsItem;
    }
    public void setStrutsItem(StrutsItem strutsItem) {
        this.strutsItem = strutsItem;
    }

    //----------------/
    //- Constructors -/
    //----------------/

    public Bean() {
        super();
        // Repeats the field initializer, so content is the empty string right after construction
        // rather than null.
        setContent("");
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'clazz'.
     * 
     * @return the value of field 'Clazz'.
     */
    public Object getClazz() {
        return this._clazz;
    } //-- Object getClazz() 

    /**
     * Returns the value of field 'content'. The field 'content'
     * has the following description: internal content storage
     * 
     * @return the value of field 'Content'.
     */
    public String getContent() {
        return this._content;
    } //-- String getContent() 

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public Object getName() {
        return this._name;
    } //-- Object getName() 

    /**
     * Returns the value of field 'optional'.
     * 
     * @return the value of field 'Optional'.
     */
    public Object getOptional() {
        return this._optional;
    } //-- Object getOptional() 

    /**
     * Returns the value of field 'scope'.
     * 
     * @return the value of field 'Scope'.
     */
    public Object getScope() {
        return this._scope;
    } //-- Object getScope() 

    /**
     * Returns the value of field 'static'.
     * 
     * @return the value of field 'Static'.
     */
    public Object getStatic() {
        return this._static;
    } //-- Object getStatic() 

    /**
     * Returns the value of field 'type'.
     * 
     * @return the value of field 'Type'.
     */
    public Object getType() {
        return this._type;
    } //-- Object getType() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException becomes false; other exceptions from validate() still
        // propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal.
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor checks the object while marshalling and may throw ValidationException.
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal.
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'clazz'.
     * 
     * @param clazz the value of field 'clazz'.
     */
    public void setClazz(Object clazz) {
        this._clazz = clazz;
    } //-- void setClazz(Object) 

    /**
     * Sets the value of field 'content'. The field 'content' has
     * the following description: internal content storage
     * 
     * @param content the value of field 'content'.
     */
    public void setContent(String content) {
        // Accepts null; only the constructor ensures a non-null starting value.
        this._content = content;
    } //-- void setContent(String) 

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(Object name) {
        this._name = name;
    } //-- void setName(Object) 

    /**
     * Sets the value of field 'optional'.
     * 
     * @param optional the value of field 'optional'.
     */
    public void setOptional(Object optional) {
        this._optional = optional;
    } //-- void setOptional(Object) 

    /**
     * Sets the value of field 'scope'.
     * 
     * @param scope the value of field 'scope'.
     */
    public void setScope(Object scope) {
        this._scope = scope;
    } //-- void setScope(Object) 

    /**
     * Sets the value of field 'static'.
     * 
     * @param _static the value of field 'static'.
     */
    public void setStatic(Object _static) {
        this._static = _static;
    } //-- void setStatic(Object) 

    /**
     * Sets the value of field 'type'.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(Object type) {
        this._type = type;
    } //-- void setType(Object) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled Bean
     */
    public static Bean unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The class passed to Castor fixes the result type, which is why the cast matches.
        return (Bean) Unmarshaller.unmarshal(Bean.class, reader);
    } //-- Bean unmarshal(java.io.Reader) 

    /**
     * Method validate.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is built on every call.
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 
    
    public String toString() {
        // Falls back to the class when the name is null or empty, so an unnamed bean needs a class
        // set. The cast expects a set name to be a String.
        if (getName() == null || ((String)getName()).length() <= 0) {
            return getClazz().toString();
        } else {
            return getName().toString();
        }
    }

}

package torvelia.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Class ExceptionMapping.
 * 
 */
public class ExceptionMapping implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private Object _name;

    /**
     * Attribute values are held untyped as Objects, as the Castor binding stores them.
     */
    private Object _exception;

    private Object _result;

    /**
     * The field 'content' has the following description:
     * internal content storage
     */
    private String _content = "";

    /**
     * Unlike the other list fields, this one is created in the constructor, not at its
     * declaration.
     */
    private List<Param> _paramList;

    //----------------/
    //- Constructors -/
    //----------------/

    public ExceptionMapping() {
        super();
        // Repeats the field initializer, so content is the empty string right after construction
        // rather than null.
        setContent("");
        // Must run before any param method; every one of them reads this list.
        _paramList = new ArrayList<Param>();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vParam
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addParam(Param vParam) throws java.lang.IndexOutOfBoundsException {
        // Appends at the end; ArrayList accepts null and duplicate params.
        _paramList.add(vParam);
    } //-- void addParam(Param) 

    /**
     * 
     * 
     * @param index
     * @param vParam
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addParam(int index, Param vParam) throws java.lang.IndexOutOfBoundsException {
        // Valid indexes run from 0 to the current count inclusive, so an index equal to the count
        // appends.
        _paramList.add(index, vParam);
    } //-- void addParam(int, Param) 

    /**
     * Method enumerateParam.
     * 
     * @return an Enumeration over all Param elements
     */
    public Enumeration<Param> enumerateParam() {
        // Backed by the list's iterator, so changing the params while enumerating throws
        // ConcurrentModificationException.
        return Collections.enumeration(_paramList);
    } //-- Enumeration<Param> enumerateParam() 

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
     * Returns the value of field 'exception'.
     * 
     * @return the value of field 'Exception'.
     */
    public Object getException() {
        return this._exception;
    } //-- Object getException() 

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public Object getName() {
        return this._name;
    } //-- Object getName() 

    /**
     * Method getParam.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the Param at the given index
     */
    public Param getParam(int index) throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _paramList.size())) {
            // On an empty list the message reads range [0..-1], since size() - 1 is -1.
            throw new IndexOutOfBoundsException("getParam: Index value '" + index + "' not in range [0.." + (_paramList.size() - 1) + "]");
        }

        return _paramList.get(index);
    } //-- Param getParam(int) 

    /**
     * Method getParam.Returns the contents of the collection in an
     * Array.
     * 
     * @return this collection as an Array
     */
    public Param[] getParam() {
        // A zero-length array makes toArray allocate one of exact size. The result is a new array
        // holding the same Param objects.
        return _paramList.toArray(new Param[0]);
    } //-- Param[] getParam() 

    /**
     * Method getParamCount.
     * 
     * @return the size of this collection
     */
    public int getParamCount() {
        return _paramList.size();
    } //-- int getParamCount() 

    /**
     * Returns the value of field 'result'.
     * 
     * @return the value of field 'Result'.
     */
    public Object getResult() {
        return this._result;
    } //-- Object getResult() 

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
     * Method iterateParam.
     * 
     * @return an Iterator over all Param elements
     */
    public Iterator<Param> iterateParam() {
        // A live iterator: its remove() deletes from this mapping's params.
        return _paramList.iterator();
    } //-- Iterator<Param> iterateParam() 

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

    public void removeAllParam() {
        _paramList.clear();
    } //-- void removeAllParam() 

    /**
     * Method removeParam.
     * 
     * @param vParam
     * @return true if the object was removed from the collection.
     */
    public boolean removeParam(Param vParam) {
        // Removes only the first param that Param.equals matches.
        boolean removed = _paramList.remove(vParam);
        return removed;
    } //-- boolean removeParam(Param) 

    /**
     * Method removeParamAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public Param removeParamAt(int index) {
        // Has no range check of its own; an index outside 0..count-1 gets ArrayList's exception.
        return _paramList.remove(index);
    } //-- Param removeParamAt(int) 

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
     * Sets the value of field 'exception'.
     * 
     * @param exception the value of field 'exception'.
     */
    public void setException(Object exception) {
        this._exception = exception;
    } //-- void setException(Object) 

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(Object name) {
        this._name = name;
    } //-- void setName(Object) 

    /**
     * 
     * 
     * @param index
     * @param vParam
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void setParam(int index, Param vParam) throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _paramList.size())) {
            // Index must lie in 0..count-1. Unlike the indexed add, the count itself is rejected.
            throw new IndexOutOfBoundsException("setParam: Index value '" + index + "' not in range [0.." + (_paramList.size() - 1) + "]");
        }

        _paramList.set(index, vParam);
    } //-- void setParam(int, Param) 

    /**
     * 
     * 
     * @param vParamArray
     */
    public void setParam(Param[] vParamArray) {
        //-- copy array
        _paramList.clear();

        // The list is cleared before the loop, so a null array leaves it empty when the length
        // lookup throws.
        for (int i = 0; i < vParamArray.length; i++) {
                _paramList.add(vParamArray[i]);
        }
    } //-- void setParam(Param[]) 

    /**
     * Sets the value of field 'result'.
     * 
     * @param result the value of field 'result'.
     */
    public void setResult(Object result) {
        this._result = result;
    } //-- void setResult(Object) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled ExceptionMapping
     */
    public static ExceptionMapping unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The class passed to Castor fixes the result type, which is why the cast matches.
        return (ExceptionMapping) Unmarshaller.unmarshal(ExceptionMapping.class, reader);
    } //-- ExceptionMapping unmarshal(java.io.Reader) 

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
        // Falls back to the exception when the name is null or empty, so an unnamed mapping needs
        // an exception set. The cast expects a set name to be a String.
        if (getName() == null || ((String)getName()).length() <= 0) {
            return getException().toString();
        } else {
            return getName().toString();
        }
    }

}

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
 * Class GlobalExceptionMappings.
 * 
 */
public class GlobalExceptionMappings implements java.io.Serializable {
    
    /**
     * Only stores the link to the owning package; nothing in this class sets or clears it.
     */
    public void setPackage(Package pkg) {
        this.packageElement = pkg;
    }
    
    public Package getPackage() {
        return packageElement;
    }
    
    /**
     * Exception mappings in document order; insertion by index shifts later entries, and the array
     * setter replaces them all.
     */
    private List<ExceptionMapping> _exceptionMappingList = new ArrayList<ExceptionMapping>();
    private Package packageElement;

    //----------------/
    //- Constructors -/
    //----------------/

    public GlobalExceptionMappings() {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vExceptionMapping
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addExceptionMapping(ExceptionMapping vExceptionMapping) throws java.lang.IndexOutOfBoundsException {
        // Appends at the end; ArrayList accepts null and duplicate mappings.
        _exceptionMappingList.add(vExceptionMapping);
    } //-- void addExceptionMapping(ExceptionMapping) 

    /**
     * 
     * 
     * @param index
     * @param vExceptionMapping
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addExceptionMapping(int index, ExceptionMapping vExceptionMapping) throws java.lang.IndexOutOfBoundsException {
        // Valid indexes run from 0 to the current count inclusive, so an index equal to the count
        // appends.
        _exceptionMappingList.add(index, vExceptionMapping);
    } //-- void addExceptionMapping(int, ExceptionMapping) 

    /**
     * Method enumerateExceptionMapping.
     * 
     * @return an Enumeration over all ExceptionMapping elements
     */
    public Enumeration<ExceptionMapping> enumerateExceptionMapping() {
        // Backed by the list's iterator, so changing the mappings while enumerating throws
        // ConcurrentModificationException.
        return Collections.enumeration(_exceptionMappingList);
    } //-- Enumeration<ExceptionMapping> enumerateExceptionMapping() 

    /**
     * Method getExceptionMapping.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the ExceptionMapping at the given index
     */
    public ExceptionMapping getExceptionMapping(int index) throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _exceptionMappingList.size())) {
            // On an empty list the message reads range [0..-1], since size() - 1 is -1.
            throw new IndexOutOfBoundsException("getExceptionMapping: Index value '" + index + "' not in range [0.." + (_exceptionMappingList.size() - 1) + "]");
        }

        return _exceptionMappingList.get(index);
    } //-- ExceptionMapping getExceptionMapping(int) 

    /**
     * Method getExceptionMapping.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public ExceptionMapping[] getExceptionMapping() {
        // A zero-length array makes toArray allocate one of exact size. The result is a new array
        // holding the same ExceptionMapping objects.
        return _exceptionMappingList.toArray(new ExceptionMapping[0]);
    } //-- ExceptionMapping[] getExceptionMapping() 

    /**
     * Method getExceptionMappingCount.
     * 
     * @return the size of this collection
     */
    public int getExceptionMappingCount() {
        return _exceptionMappingList.size();
    } //-- int getExceptionMappingCount() 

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
     * Method iterateExceptionMapping.
     * 
     * @return an Iterator over all ExceptionMapping elements
     */
    public Iterator<ExceptionMapping> iterateExceptionMapping() {
        // A live iterator: its remove() deletes from this container's mappings.
        return _exceptionMappingList.iterator();
    } //-- Iterator<ExceptionMapping> iterateExceptionMapping() 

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

    public void removeAllExceptionMapping() {
        _exceptionMappingList.clear();
    } //-- void removeAllExceptionMapping() 

    /**
     * Method removeExceptionMapping.
     * 
     * @param vExceptionMapping
     * @return true if the object was removed from the collection.
     */
    public boolean removeExceptionMapping(ExceptionMapping vExceptionMapping) {
        // Removes only the first equal mapping. ExceptionMapping declares no equals, so the match
        // is by identity.
        boolean removed = _exceptionMappingList.remove(vExceptionMapping);
        return removed;
    } //-- boolean removeExceptionMapping(ExceptionMapping) 

    /**
     * Method removeExceptionMappingAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public ExceptionMapping removeExceptionMappingAt(int index) {
        // Has no range check of its own; an index outside 0..count-1 gets ArrayList's exception.
        return _exceptionMappingList.remove(index);
    } //-- ExceptionMapping removeExceptionMappingAt(int) 

    /**
     * 
     * 
     * @param index
     * @param vExceptionMapping
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void setExceptionMapping(int index, ExceptionMapping vExceptionMapping) throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _exceptionMappingList.size())) {
            // Index must lie in 0..count-1. Unlike the indexed add, the count itself is rejected.
            throw new IndexOutOfBoundsException("setExceptionMapping: Index value '" + index + "' not in range [0.." + (_exceptionMappingList.size() - 1) + "]");
        }

        _exceptionMappingList.set(index, vExceptionMapping);
    } //-- void setExceptionMapping(int, ExceptionMapping) 

    /**
     * 
     * 
     * @param vExceptionMappingArray
     */
    public void setExceptionMapping(ExceptionMapping[] vExceptionMappingArray) {
        //-- copy array
        _exceptionMappingList.clear();

        // The list is cleared before the loop, so a null array leaves it empty when the length
        // lookup throws.
        for (int i = 0; i < vExceptionMappingArray.length; i++) {
                _exceptionMappingList.add(vExceptionMappingArray[i]);
        }
    } //-- void setExceptionMapping(ExceptionMapping[]) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled GlobalExceptionMappings
     */
    public static GlobalExceptionMappings unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The class passed to Castor fixes the result type, which is why the cast matches.
        return (GlobalExceptionMappings) Unmarshaller.unmarshal(GlobalExceptionMappings.class, reader);
    } //-- GlobalExceptionMappings unmarshal(java.io.Reader) 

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
        // A fixed label, since this container has no name of its own; it stays the same whatever
        // the mappings hold.
        return "Global Exception Mappings";
    }

}

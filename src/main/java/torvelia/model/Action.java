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
 * An action element bound to XML through Castor's static marshal, unmarshal and validate calls.
 * Attribute values are held as plain Objects, and child elements are kept in order as ActionItem
 * entries.
 */
public class Action implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/
    private Object _name;

    private Object _clazz;

    private Object _method;

    private Object _converter;
    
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
     * Child items in document order; insertion by index shifts later items, and the array setter
     * replaces them all.
     */
    private List<ActionItem> _items = new ArrayList<ActionItem>();
    private Package packageElement;

    //----------------/
    //- Constructors -/
    //----------------/

    public Action() {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vActionItem
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addActionItem(ActionItem vActionItem) throws java.lang.IndexOutOfBoundsException {
        // Appends at the end; ArrayList accepts null and duplicate items.
        _items.add(vActionItem);
    } //-- void addActionItem(ActionItem) 

    /**
     * 
     * 
     * @param index
     * @param vActionItem
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addActionItem(int index, ActionItem vActionItem) throws java.lang.IndexOutOfBoundsException {
        // Valid indexes run from 0 to the current count inclusive, so an index equal to the count
        // appends.
        _items.add(index, vActionItem);
    } //-- void addActionItem(int, ActionItem) 

    /**
     * Method enumerateActionItem.
     * 
     * @return an Enumeration over all ActionItem elements
     */
    public Enumeration<ActionItem> enumerateActionItem() {
        // Backed by the list's own iterator, so adding or removing items while enumerating throws
        // ConcurrentModificationException.
        return Collections.enumeration(_items);
    } //-- Enumeration<ActionItem> enumerateActionItem() 

    /**
     * Method getActionItem.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the ActionItem at the given index
     */
    public ActionItem getActionItem(int index) throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _items.size())) {
            // On an empty list the message reads range [0..-1], since size() - 1 is -1.
            throw new IndexOutOfBoundsException("getActionItem: Index value '" + index + "' not in range [0.." + (_items.size() - 1) + "]");
        }

        return _items.get(index);
    } //-- ActionItem getActionItem(int) 

    /**
     * Method getActionItem.Returns the contents of the collection in an Array.
     * 
     * 
     * @return this collection as an Array
     */
    public ActionItem[] getActionItem() {
        // A zero-length array makes toArray allocate one of exact size. Replacing entries in the
        // result leaves the list as it was, though the items are shared.
        return _items.toArray(new ActionItem[0]);
    } //-- ActionItem[] getActionItem() 

    /**
     * Method getActionItemCount.
     * 
     * @return the size of this collection
     */
    public int getActionItemCount() {
        return _items.size();
    } //-- int getActionItemCount() 

    /**
     * Returns the value of field 'clazz'.
     * 
     * @return the value of field 'Clazz'.
     */
    public Object getClazz() {
        return _clazz;
    } //-- Object getClazz() 

    /**
     * Returns the value of field 'converter'.
     * 
     * @return the value of field 'Converter'.
     */
    public Object getConverter() {
        return _converter;
    } //-- Object getConverter() 

    /**
     * Returns the value of field 'method'.
     * 
     * @return the value of field 'Method'.
     */
    public Object getMethod() {
        return _method;
    } //-- Object getMethod() 

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public Object getName() {
        return _name;
    } //-- Object getName() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException becomes false; any other exception from validate() still
        // propagates.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method iterateActionItem.
     * 
     * @return an Iterator over all ActionItem elements
     */
    public Iterator<ActionItem> iterateActionItem() {
        // A live iterator: its remove() deletes from this action's items.
        return _items.iterator();
    } //-- Iterator<ActionItem> iterateActionItem() 

    /**
     * Method marshal.
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor checks the object while marshalling and may throw ValidationException before or
        // during writing.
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
     * Method removeActionItem.
     * 
     * @param vActionItem
     * @return true if the object was removed from the collection.
     */
    public boolean removeActionItem(ActionItem vActionItem) {
        // Removes only the first equal entry. ActionItem declares no equals, so the match is by
        // identity.
        boolean removed = _items.remove(vActionItem);
        return removed;
    } //-- boolean removeActionItem(ActionItem) 

    /**
     * Method removeActionItemAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public ActionItem removeActionItemAt(int index) {
        // Has no range check of its own; an index outside 0..count-1 gets ArrayList's exception.
        return _items.remove(index);
    } //-- ActionItem removeActionItemAt(int) 

    public void removeAllActionItem() {
        _items.clear();
    } //-- void removeAllActionItem() 

    /**
     * 
     * 
     * @param index
     * @param vActionItem
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void setActionItem(int index, ActionItem vActionItem) throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _items.size())) {
            throw new IndexOutOfBoundsException("setActionItem: Index value '" + index + "' not in range [0.." + (_items.size() - 1) + "]");
        }

        // Replaces in place; the list size does not change.
        _items.set(index, vActionItem);
    } //-- void setActionItem(int, ActionItem) 

    /**
     * 
     * 
     * @param vActionItemArray
     */
    public void setActionItem(ActionItem[] vActionItemArray) {
        //-- copy array
        _items.clear();

        // The list is cleared before the loop, so a null array leaves it empty when the length
        // lookup throws.
        for (int i = 0; i < vActionItemArray.length; i++) {
                _items.add(vActionItemArray[i]);
        }
    } //-- void setActionItem(ActionItem[]) 

    /**
     * Sets the value of field 'clazz'.
     * 
     * @param clazz the value of field 'clazz'.
     */
    public void setClazz(Object clazz) {
        this._clazz = clazz;
    } //-- void setClazz(Object) 

    /**
     * Sets the value of field 'converter'.
     * 
     * @param converter the value of field 'converter'.
     */
    public void setConverter(Object converter) {
        this._converter = converter;
    } //-- void setConverter(Object) 

    /**
     * Sets the value of field 'method'.
     * 
     * @param method the value of field 'method'.
     */
    public void setMethod(Object method) {
        this._method = method;
    } //-- void setMethod(Object) 

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(Object name) {
        this._name = name;
    } //-- void setName(Object) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled Action
     */
    public static Action unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The class passed to Castor fixes the result type, which is why the cast matches.
        return (Action) Unmarshaller.unmarshal(Action.class, reader);
    } //-- Action unmarshal(java.io.Reader) 

    /**
     * Method validate.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is built on every call and shares no state between calls.
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 
    
    public String toString() {
        // Needs a name to be set; the label comes from its string form.
        return this.getName().toString();
    }

}

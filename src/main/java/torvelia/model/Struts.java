package torvelia.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * The root element of struts.xml
 * 
 *
 */
public class Struts implements Serializable {


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	private List<StrutsItem> _items;


	//----------------/
	//- Constructors -/
	//----------------/

	public Struts() {
		super();
		_items = new ArrayList<StrutsItem>();
	} //-- torvelia.model.Struts()


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * 
	 * 
	 * @param vStrutsItem
	 * @throw IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void addStrutsItem(StrutsItem vStrutsItem)
	throws IndexOutOfBoundsException {
		_items.add(vStrutsItem);
	} //-- void addStrutsItem(StrutsItem) 

	/**
	 * 
	 * 
	 * @param index
	 * @param vStrutsItem
	 * @throw IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void addStrutsItem(int index, StrutsItem vStrutsItem)
	throws IndexOutOfBoundsException {
		_items.add(index, vStrutsItem);
	} //-- void addStrutsItem(int, StrutsItem) 

	/**
	 * Method enumerateStrutsItem
	 * 
	 */
	public java.util.Enumeration<StrutsItem> enumerateStrutsItem() {
		return Collections.enumeration(_items);
	} //-- java.util.Enumeration enumerateStrutsItem() 

	/**
	 * 
	 * 
	 * @param index
	 * @throw IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public StrutsItem getStrutsItem(int index)
	throws IndexOutOfBoundsException {
		//-- check bounds for index
		if ((index < 0) || (index >= _items.size())) {
			throw new IndexOutOfBoundsException("getStrutsItem: Index value '" + index + "' not in range [0.." + (_items.size() - 1) + "]");
		}

		return _items.get(index);
	} //-- StrutsItem getStrutsItem(int) 

	/**
	 * Method getStrutsItem
	 * 
	 */
	public StrutsItem[] getStrutsItem() {
		// A new array sized to the item count is returned. Edits to it leave the items untouched.
		return _items.toArray(new StrutsItem[0]);
	} //-- StrutsItem[] getStrutsItem() 

	/**
	 * Method getStrutsItemCount
	 * 
	 */
	public int getStrutsItemCount() {
		return _items.size();
	} //-- int getStrutsItemCount() 

	/**
	 * Method isValid
	 * 
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	} //-- boolean isValid() 

	/**
	 * Method iterateStrutsItem
	 * 
	 */
	public java.util.Iterator<StrutsItem> iterateStrutsItem() {
		// The iterator is live. Modifying the items outside it while iterating fails on the next
		// step.
		return _items.iterator();
	} //-- java.util.Iterator iterateStrutsItem() 

	/**
	 * Method marshal
	 * 
	 * @param out
	 */
	public void marshal(java.io.Writer out)
	throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	} //-- void marshal(java.io.Writer) 

	/**
	 * Method marshal
	 * 
	 * @param handler
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
	throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method removeAllStrutsItem
	 * 
	 */
	public void removeAllStrutsItem() {
		_items.clear();
	} //-- void removeAllStrutsItem() 

	/**
	 * Method removeStrutsItem
	 * 
	 * @param vStrutsItem
	 */
	public boolean removeStrutsItem(StrutsItem vStrutsItem) {
		// Items are matched with equals, and only the first match is removed.
		boolean removed = _items.remove(vStrutsItem);
		return removed;
	} //-- boolean removeStrutsItem(StrutsItem) 

	/**
	 * Method removeStrutsItemAt
	 * 
	 * @param index
	 */
	public StrutsItem removeStrutsItemAt(int index) {
		// There is no bounds check before removal, so the message for a bad index comes from the
		// list.
		return _items.remove(index);
	} //-- StrutsItem removeStrutsItemAt(int) 

	/**
	 * 
	 * 
	 * @param index
	 * @param vStrutsItem
	 * @throw IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void setStrutsItem(int index, StrutsItem vStrutsItem)
	throws IndexOutOfBoundsException {
		//-- check bounds for index
		if ((index < 0) || (index >= _items.size())) {
			throw new IndexOutOfBoundsException("setStrutsItem: Index value '" + index + "' not in range [0.." + (_items.size() - 1) + "]");
		}

		_items.set(index, vStrutsItem);
	} //-- void setStrutsItem(int, StrutsItem) 

	/**
	 * 
	 * 
	 * @param vStrutsItemArray
	 */
	public void setStrutsItem(StrutsItem[] vStrutsItemArray) {
		//-- copy array
		_items.clear();

		// The items are cleared before copying. A null array leaves none behind and then throws.
		for (int i = 0; i < vStrutsItemArray.length; i++) {
			_items.add(vStrutsItemArray[i]);
		}
	} //-- void setStrutsItem(StrutsItem[]) 

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 */
	public static Struts unmarshal(java.io.Reader reader)
	throws MarshalException, ValidationException {
		Struts struts = (Struts) Unmarshaller.unmarshal(Struts.class, reader);
		// Parent links are filled only after unmarshalling. Items added through addStrutsItem or
		// the array setter get no parent here, so callers must link them.
		struts.initParents();
		return struts;
	} //-- Struts unmarshal(java.io.Reader) 

	private void initParents() {
		// This walks a copied array of the items. Each item links itself to this Struts before it
		// links its own children.
		for(StrutsItem item: this.getStrutsItem()) {
			item.setStruts(this);
			// Each item sets its own child's back-reference, and only a package child recurses
			// further.
			item.initParents();
		}
	}
	
	/**
	 * Method validate
	 * 
	 */
	public void validate()
	throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	} //-- void validate() 
	
	@Override
	public String toString() {
		// The label is fixed and does not depend on the items held.
		return "Struts";
	}

}

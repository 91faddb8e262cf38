package torvelia.model;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * A Result.
 * 
 *
 */
public class Result implements Serializable {

	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	private Object _name;

	private Object _type;

	private String _content = "";

	private List<Param> _paramList;


	//----------------/
	//- Constructors -/
	//----------------/

	public Result() {
		super();
		// Content starts as "", so getContent returns null only after setContent(null).
		setContent("");
		_paramList = new ArrayList<Param>();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * 
	 * 
	 * @param vParam
	 * @throw IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void addParam(Param vParam)
	throws IndexOutOfBoundsException {
		_paramList.add(vParam);
	} //-- void addParam(Param) 

	/**
	 * 
	 * 
	 * @param index
	 * @param vParam
	 * @throw IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void addParam(int index, Param vParam)
	throws IndexOutOfBoundsException {
		// An index equal to the current count appends. Anything larger, or negative, throws.
		_paramList.add(index, vParam);
	} //-- void addParam(int, Param) 

	/**
	 * Method enumerateParam
	 * 
	 * 
	 * 
	 * @return Enumeration
	 */
	public Enumeration<Param> enumerateParam() {
		// The enumeration wraps a live iterator, so it follows the same rule as iterateParam.
		return Collections.enumeration(_paramList);
	} //-- java.util.Enumeration enumerateParam() 

	/**
	 * Returns the value of field 'content'.
	 * 
	 * @return String
	 * @return the value of field 'content'.
	 */
	public String getContent() {
		return _content;
	} //-- String getContent() 

	/**
	 * Returns the value of field 'name'.
	 * 
	 * @return Object
	 * @return the value of field 'name'.
	 */
	public Object getName() {
		return _name;
	} //-- Object getName() 

	/**
	 * 
	 * 
	 * @param index
	 * @throw IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public Param getParam(int index)
	throws IndexOutOfBoundsException {
		// Bounds are checked by hand so the message names the valid range. For an empty list that
		// range prints as [0..-1].
		if ((index < 0) || (index >= _paramList.size())) {
			throw new IndexOutOfBoundsException("getParam: Index value '" + index + "' not in range [0.." + (_paramList.size() - 1) + "]");
		}

		return _paramList.get(index);
	} //-- Param getParam(int) 

	/**
	 * Method getParam
	 * 
	 * 
	 * 
	 * @return Param
	 */
	public Param[] getParam() {
		// Passing a zero-length array makes toArray return a new Param[] sized to the list.
		// Changing that array never changes the list.
		return _paramList.toArray(new Param[0]);
	} //-- Param[] getParam() 

	/**
	 * Method getParamCount
	 * 
	 * 
	 * 
	 * @return int
	 */
	public int getParamCount() {
		return _paramList.size();
	} //-- int getParamCount() 

	/**
	 * Returns the value of field 'type'.
	 * 
	 * @return Object
	 * @return the value of field 'type'.
	 */
	public Object getType() {
		return _type;
	} //-- Object getType() 

	/**
	 * Method isValid
	 * 
	 * 
	 * 
	 * @return boolean
	 */
	public boolean isValid() {
		try {
			// Only ValidationException becomes false. Any other exception from validation still
			// propagates.
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	} //-- boolean isValid() 

	/**
	 * Method iterateParam
	 * 
	 * 
	 * 
	 * @return Iterator
	 */
	public Iterator<Param> iterateParam() {
		// The iterator runs over the live list. Adding or removing params while iterating, except
		// through the iterator itself, fails on the next step.
		return _paramList.iterator();
	} //-- java.util.Iterator iterateParam() 

	/**
	 * Method marshal
	 * 
	 * 
	 * 
	 * @param out
	 */
	public void marshal(Writer out)
	throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	} //-- void marshal(Writer) 

	/**
	 * Method marshal
	 * 
	 * 
	 * 
	 * @param handler
	 */
	public void marshal(ContentHandler handler)
	throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	} //-- void marshal(ContentHandler) 

	/**
	 * Method removeAllParam
	 * 
	 */
	public void removeAllParam() {
		_paramList.clear();
	} //-- void removeAllParam() 

	/**
	 * Method removeParam
	 * 
	 * 
	 * 
	 * @param vParam
	 * @return boolean
	 */
	public boolean removeParam(Param vParam) {
		// The match uses equals and removes only the first matching entry. It returns false when
		// nothing matches.
		boolean removed = _paramList.remove(vParam);
		return removed;
	} //-- boolean removeParam(Param) 

	/**
	 * Method removeParamAt
	 * 
	 * 
	 * 
	 * @param index
	 * @return Param
	 */
	public Param removeParamAt(int index) {
		// Unlike get and set, there is no hand-made bounds check, so the message for a bad index
		// comes from the list itself.
		return _paramList.remove(index);
	} //-- Param removeParamAt(int) 

	/**
	 * Sets the value of field 'content'.
	 * 
	 * @param content the value of field 'content'.
	 */
	public void setContent(String content) {
		_content = content;
	} //-- void setContent(String) 

	/**
	 * Sets the value of field 'name'.
	 * 
	 * @param name the value of field 'name'.
	 */
	public void setName(Object name) {
		_name = name;
	} //-- void setName(Object) 

	/**
	 * 
	 * 
	 * @param index
	 * @param vParam
	 * @throw IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void setParam(int index, Param vParam)
	throws IndexOutOfBoundsException {
		if ((index < 0) || (index >= _paramList.size())) {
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

		// The list is cleared before copying, so a null array leaves the list empty before the
		// loop throws. Nulls and duplicates in the array are kept as given.
		for (int i = 0; i < vParamArray.length; i++) {
			_paramList.add(vParamArray[i]);
		}
	} //-- void setParam(Param[]) 

	/**
	 * Sets the value of field 'type'.
	 * 
	 * @param type the value of field 'type'.
	 */
	public void setType(Object type) {
		_type = type;
	} //-- void setType(Object) 

	/**
	 * Method unmarshal
	 * 
	 * 
	 * 
	 * @param reader
	 * @return Result
	 */
	public static Result unmarshal(Reader reader)
	throws MarshalException, ValidationException {
		// The cast holds because the unmarshaller is asked for a Result.class instance.
		return (Result) Unmarshaller.unmarshal(Result.class, reader);
	} //-- Result unmarshal(Reader) 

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
		// A null or empty name displays as "success". A non-null name is cast to String here, so
		// setName must be given a String for this item to display.
		if(this.getName()!=null && ((String)this.getName()).length()>0) {
			return getName().toString();
		}
		return "success";
	}

}

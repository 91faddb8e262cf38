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

import torvelia.model.types.ResultTypeDefaultType;

public class ResultType implements Serializable {


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	private Object _name;

	private Object _clazz;

	/**
	 * Field _default
	 */
	private ResultTypeDefaultType _default = ResultTypeDefaultType.fromValue("false");

	private List<Param> _paramList;


	//----------------/
	//- Constructors -/
	//----------------/

	public ResultType() {
		super();
		// The default flag starts as the ResultTypeDefaultType for the text "false". It is set
		// here through setDefault as well as in the field initializer, so a change to the starting
		// value must be made in both places.
		setDefault(ResultTypeDefaultType.fromValue("false"));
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
		// An index of getParamCount() appends. Larger or negative indexes throw.
		_paramList.add(index, vParam);
	} //-- void addParam(int, Param) 

	/**
	 * Method enumerateParam
	 * 
	 */
	public java.util.Enumeration<Param> enumerateParam() {
		// Like iterateParam, this enumeration walks the live list.
		return Collections.enumeration(_paramList);
	} //-- java.util.Enumeration enumerateParam() 

	/**
	 * Returns the value of field 'clazz'.
	 * 
	 * @return Object
	 * @return the value of field 'clazz'.
	 */
	public Object getClazz() {
		return _clazz;
	} //-- Object getClazz() 

	/**
	 * Returns the value of field 'default'.
	 * 
	 * @return ResultTypeDefaultType
	 * @return the value of field 'default'.
	 */
	public ResultTypeDefaultType getDefault() {
		return _default;
	} //-- ResultTypeDefaultType getDefault() 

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
		//-- check bounds for index
		if ((index < 0) || (index >= _paramList.size())) {
			// The explicit check makes the message report the allowed range. With no params it
			// reads [0..-1].
			throw new IndexOutOfBoundsException("getParam: Index value '" + index + "' not in range [0.." + (_paramList.size() - 1) + "]");
		}

		return _paramList.get(index);
	} //-- Param getParam(int) 

	/**
	 * Method getParam
	 * 
	 */
	public Param[] getParam() {
		// The array returned is new and sized to the list. Writing into it leaves the params
		// unchanged.
		return _paramList.toArray(new Param[0]);
	} //-- Param[] getParam() 

	/**
	 * Method getParamCount
	 * 
	 */
	public int getParamCount() {
		return _paramList.size();
	} //-- int getParamCount() 

	/**
	 * Method isValid
	 * 
	 */
	public boolean isValid() {
		try {
			// Only validation failures turn into false. Other exceptions pass through.
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	} //-- boolean isValid() 

	/**
	 * Method iterateParam
	 * 
	 */
	public java.util.Iterator<Param> iterateParam() {
		// The iterator sees the live list. Structural changes made outside it during iteration
		// make the next step fail.
		return _paramList.iterator();
	} //-- java.util.Iterator iterateParam() 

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
	 * Method removeAllParam
	 * 
	 */
	public void removeAllParam() {
		_paramList.clear();
	} //-- void removeAllParam() 

	/**
	 * Method removeParam
	 * 
	 * @param vParam
	 */
	public boolean removeParam(Param vParam) {
		// Removal is by equals and only the first match goes. It returns false when the param is
		// absent.
		boolean removed = _paramList.remove(vParam);
		return removed;
	} //-- boolean removeParam(Param) 

	/**
	 * Method removeParamAt
	 * 
	 * @param index
	 */
	public Param removeParamAt(int index) {
		// There is no bounds check here. A bad index throws from the list with its own message.
		return _paramList.remove(index);
	} //-- Param removeParamAt(int) 

	/**
	 * Sets the value of field 'clazz'.
	 * 
	 * @param clazz the value of field 'clazz'.
	 */
	public void setClazz(Object clazz) {
		_clazz = clazz;
	} //-- void setClazz(Object) 

	/**
	 * Sets the value of field 'default'.
	 * 
	 * @param _default the value of field 'default'.
	 */
	public void setDefault(ResultTypeDefaultType _default) {
		this._default = _default;
	} //-- void setDefault(ResultTypeDefaultType) 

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
		//-- check bounds for index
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

		// The old params are dropped before copying. A null array therefore empties the list and
		// then throws. Array order is kept.
		for (int i = 0; i < vParamArray.length; i++) {
			_paramList.add(vParamArray[i]);
		}
	} //-- void setParam(Param[]) 

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 */
	public static ResultType unmarshal(java.io.Reader reader)
	throws MarshalException, ValidationException {
		// Unmarshalling returns a fresh ResultType built from the reader. It is not linked to any
		// existing object.
		return (ResultType) Unmarshaller.unmarshal(ResultType.class, reader);
	} //-- ResultType unmarshal(java.io.Reader) 
	
	@Override
	public String toString() {
		// The name is dereferenced without a check. A ResultType must have its name set before it
		// is displayed or logged.
		return getName().toString();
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
	
}

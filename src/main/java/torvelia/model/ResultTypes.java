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

public class ResultTypes implements Serializable {

	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	private List<ResultType> _resultTypeList;
	
	/**
	 * The owning package is set only through setPackage. Nothing in this class fills it, including
	 * unmarshal, so it stays null until a caller sets it.
	 */
	private Package packageElement;

	//----------------/
	//- Constructors -/
	//----------------/

	public ResultTypes() {
		super();
		_resultTypeList = new ArrayList<ResultType>();
	} //-- torvelia.model.ResultTypes()


	//-----------/
	//- Methods -/
	//-----------/

	public void setPackage(Package packageElement) {
		this.packageElement = packageElement;
	}

	public Package getPackage() {
		return packageElement;
	}

	/**
	 * 
	 * 
	 * @param vResultType
	 * @throw IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void addResultType(ResultType vResultType)
	throws IndexOutOfBoundsException {
		_resultTypeList.add(vResultType);
	} //-- void addResultType(ResultType) 

	/**
	 * 
	 * 
	 * @param index
	 * @param vResultType
	 * @throw IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void addResultType(int index, ResultType vResultType)
	throws IndexOutOfBoundsException {
		// Inserting at getResultTypeCount() appends. Negative or larger indexes throw.
		_resultTypeList.add(index, vResultType);
	} //-- void addResultType(int, ResultType) 

	/**
	 * Method enumerateResultType
	 * 
	 */
	public java.util.Enumeration<ResultType> enumerateResultType() {
		// The enumeration wraps a live iterator and carries the same restriction.
		return Collections.enumeration(_resultTypeList);
	} //-- java.util.Enumeration enumerateResultType() 

	/**
	 * 
	 * 
	 * @param index
	 * @throw IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public ResultType getResultType(int index)
	throws IndexOutOfBoundsException {
		//-- check bounds for index
		if ((index < 0) || (index >= _resultTypeList.size())) {
			// The range in the message is computed from the current size, for example [0..2] for
			// three result types.
			throw new IndexOutOfBoundsException("getResultType: Index value '" + index + "' not in range [0.." + (_resultTypeList.size() - 1) + "]");
		}

		return _resultTypeList.get(index);
	} //-- ResultType getResultType(int) 

	/**
	 * Method getResultType
	 * 
	 */
	public ResultType[] getResultType() {
		// A new, correctly sized array comes back. Writing into it does not touch the list.
		return _resultTypeList.toArray(new ResultType[0]);
	} //-- ResultType[] getResultType() 

	/**
	 * Method getResultTypeCount
	 * 
	 */
	public int getResultTypeCount() {
		return _resultTypeList.size();
	} //-- int getResultTypeCount() 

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
	 * Method iterateResultType
	 * 
	 */
	public java.util.Iterator<ResultType> iterateResultType() {
		// The iterator is live over the internal list. Changing the list outside it mid-walk
		// breaks the next step.
		return _resultTypeList.iterator();
	} //-- java.util.Iterator iterateResultType() 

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
	 * Method removeAllResultType
	 * 
	 */
	public void removeAllResultType() {
		_resultTypeList.clear();
	} //-- void removeAllResultType() 

	/**
	 * Method removeResultType
	 * 
	 * @param vResultType
	 */
	public boolean removeResultType(ResultType vResultType) {
		// Removal uses equals and affects only the first match. It returns false if there is none.
		boolean removed = _resultTypeList.remove(vResultType);
		return removed;
	} //-- boolean removeResultType(ResultType) 

	/**
	 * Method removeResultTypeAt
	 * 
	 * @param index
	 */
	public ResultType removeResultTypeAt(int index) {
		// This method adds no bounds check of its own, so an out-of-range index throws from the
		// list directly.
		return _resultTypeList.remove(index);
	} //-- ResultType removeResultTypeAt(int) 

	/**
	 * 
	 * 
	 * @param index
	 * @param vResultType
	 * @throw IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void setResultType(int index, ResultType vResultType)
	throws IndexOutOfBoundsException {
		//-- check bounds for index
		if ((index < 0) || (index >= _resultTypeList.size())) {
			throw new IndexOutOfBoundsException("setResultType: Index value '" + index + "' not in range [0.." + (_resultTypeList.size() - 1) + "]");
		}

		_resultTypeList.set(index, vResultType);
	} //-- void setResultType(int, ResultType) 

	/**
	 * 
	 * 
	 * @param vResultTypeArray
	 */
	public void setResultType(ResultType[] vResultTypeArray) {
		//-- copy array
		_resultTypeList.clear();

		// The list is cleared first. A null array leaves it empty and then throws, while nulls
		// inside the array are copied as is.
		for (int i = 0; i < vResultTypeArray.length; i++) {
			_resultTypeList.add(vResultTypeArray[i]);
		}
	} //-- void setResultType(ResultType[]) 

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 */
	public static ResultTypes unmarshal(java.io.Reader reader)
	throws MarshalException, ValidationException {
		// The result has no package set. A caller that needs getPackage must call setPackage after
		// this.
		return (ResultTypes) Unmarshaller.unmarshal(ResultTypes.class, reader);
	} //-- ResultTypes unmarshal(java.io.Reader) 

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
		// The label is fixed and does not depend on the package or on the result types held.
		return "Result Types";
	}

}

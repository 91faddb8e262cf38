package torvelia.model;

import java.io.Serializable;

/**
 * Class StrutsItem.
 * 
 *
 */
public class StrutsItem implements Serializable {


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _package
	 */
	private Package _package;


	/**
	 * Field _include
	 */
	private Include _include;


	/**
	 * Field _bean
	 */
	private Bean _bean;


	/**
	 * Field _constant
	 */
	private Constant _constant;


	/**
	 * Field _choiceValue
	 */
	private java.lang.Object _choiceValue;
	
	private Struts struts;

	//----------------/
	//- Constructors -/
	//----------------/

	public StrutsItem() {
		super();
	} //-- torvelia.model.StrutsItem()


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'bean'.
	 * 
	 * @return Bean
	 * @return the value of field 'bean'.
	 */
	public Bean getBean() {
		return this._bean;
	} //-- Bean getBean() 

	/**
	 * Returns the value of field 'choiceValue'. The field
	 * 'choiceValue' has the following description: used as the
	 * field which represents the choice
	 * 
	 * @return Object
	 * @return the value of field 'choiceValue'.
	 */
	public java.lang.Object getChoiceValue() {
		return this._choiceValue;
	} //-- java.lang.Object getChoiceValue() 

	/**
	 * Returns the value of field 'constant'.
	 * 
	 * @return Constant
	 * @return the value of field 'constant'.
	 */
	public Constant getConstant() {
		return this._constant;
	} //-- Constant getConstant() 

	/**
	 * Returns the value of field 'include'.
	 * 
	 * @return Include
	 * @return the value of field 'include'.
	 */
	public Include getInclude() {
		return this._include;
	} //-- Include getInclude() 

	/**
	 * Returns the value of field '_package'.
	 * 
	 * @return Package
	 * @return the value of field '_package'.
	 */
	public Package getPackage() {
		return this._package;
	} //-- Package getPackage() 

	/**
	 * Sets the value of field 'bean'.
	 * 
	 * @param bean the value of field 'bean'.
	 */
	public void setBean(Bean bean) {
		this._bean = bean;
		// Each setter also makes its argument the current choice. The last setter called wins, and
		// the other fields keep their old values.
		_choiceValue = bean;
	} //-- void setBean(Bean) 

	/**
	 * Sets the value of field 'constant'.
	 * 
	 * @param constant the value of field 'constant'.
	 */
	public void setConstant(Constant constant) {
		this._constant = constant;
		_choiceValue = constant;
	} //-- void setConstant(Constant) 

	/**
	 * Sets the value of field 'include'.
	 * 
	 * @param include the value of field 'include'.
	 */
	public void setInclude(Include include) {
		this._include = include;
		_choiceValue = include;
	} //-- void setInclude(Include) 

	/**
	 * Sets the value of field '_package'.
	 * 
	 * @param _package the value of field '_package'.
	 */
	public void setPackage(Package _package) {
		this._package = _package;
		_choiceValue = _package;
	} //-- void setPackage(Package) 
	
	@Override
	public String toString() {
		// The branches compare by identity and run in package, include, bean, constant order. If
		// two fields hold the same object, the earlier branch decides. No choice gets the fallback.
		if(getChoiceValue() == null) {
			return "Item";
		}
		if(getChoiceValue() == getPackage()) {
			return getPackage().getName().toString();
		}
		if(getChoiceValue() == getInclude()) {
			return getInclude().getFile().toString();
		}
		if(getChoiceValue() == getBean()) {
			// A bean's name is cast to String. When the name is null or empty, the bean's class is
			// shown instead.
			if(getBean().getName()!=null && ((String)getBean().getName()).length()>0) {
				return getBean().getName().toString();
			}
			return getBean().getClazz().toString();
		}
		if(getChoiceValue() == getConstant()) {
			return getConstant().getName().toString();
		}
		return "Item";
	}

	public Struts getStruts() {
		return struts;
	}

	public void setStruts(Struts struts) {
		this.struts = struts;
	}
	
	/**
	 * This is called from Struts.initParents after unmarshalling. Only the branch matching the
	 * current choice gets a back-reference, and only a package recurses further.
	 */
	void initParents() {
		if(getChoiceValue() == getPackage()) {
			getPackage().setStrutsItem(this);
			getPackage().initParents();
		} else
		if(getChoiceValue() == getInclude()) {
			getInclude().setStrutsItem(this);
		} else
		if(getChoiceValue() == getBean()) {
			getBean().setStrutsItem(this);
		} else
		if(getChoiceValue() == getConstant()) {
			getConstant().setStrutsItem(this);
		}
	}

}

package torvelia.model;

/**
 * Class ActionItem.
 * 
 */
public class ActionItem implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private Object _choiceValue;

    /**
     * At most the field last set is what choiceValue reports; the other fields keep whatever was
     * set before.
     */
    private Param _param;

    private Result _result;

    private InterceptorRef _interceptorRef;

    private ExceptionMapping _exceptionMapping;

    //----------------/
    //- Constructors -/
    //----------------/

    public ActionItem() {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'choiceValue', the element most
     * recently set through one of the setters.
     * 
     * @return the value of field 'ChoiceValue'.
     */
    public Object getChoiceValue() {
        return this._choiceValue;
    } //-- Object getChoiceValue() 

    /**
     * Returns the value of field 'exceptionMapping'.
     * 
     * @return the value of field 'ExceptionMapping'.
     */
    public ExceptionMapping getExceptionMapping() {
        return this._exceptionMapping;
    } //-- ExceptionMapping getExceptionMapping() 

    /**
     * Returns the value of field 'interceptorRef'.
     * 
     * @return the value of field 'InterceptorRef'.
     */
    public InterceptorRef getInterceptorRef() {
        return this._interceptorRef;
    } //-- InterceptorRef getInterceptorRef() 

    /**
     * Returns the value of field 'param'.
     * 
     * @return the value of field 'Param'.
     */
    public Param getParam() {
        return this._param;
    } //-- Param getParam() 

    /**
     * Returns the value of field 'result'.
     * 
     * @return the value of field 'Result'.
     */
    public Result getResult() {
        return this._result;
    } //-- Result getResult() 

    /**
     * Sets the value of field 'exceptionMapping'.
     * 
     * @param exceptionMapping the value of field 'exceptionMapping'
     */
    public void setExceptionMapping(ExceptionMapping exceptionMapping) {
        this._exceptionMapping = exceptionMapping;
        // choiceValue is what toString compares against; each setter overwrites it with its own
        // argument.
        this._choiceValue = exceptionMapping;
    } //-- void setExceptionMapping(ExceptionMapping) 

    /**
     * Sets the value of field 'interceptorRef'.
     * 
     * @param interceptorRef the value of field 'interceptorRef'.
     */
    public void setInterceptorRef(InterceptorRef interceptorRef) {
        this._interceptorRef = interceptorRef;
        this._choiceValue = interceptorRef;
    } //-- void setInterceptorRef(InterceptorRef) 

    /**
     * Sets the value of field 'param'.
     * 
     * @param param the value of field 'param'.
     */
    public void setParam(Param param) {
        this._param = param;
        this._choiceValue = param;
    } //-- void setParam(Param) 

    /**
     * Sets the value of field 'result'.
     * 
     * @param result the value of field 'result'.
     */
    public void setResult(Result result) {
        this._result = result;
        this._choiceValue = result;
    } //-- void setResult(Result) 
    
    public String toString() {
        // References are compared, not contents. The branches are tried in the order param,
        // result, interceptorRef, exceptionMapping, and the first whose field is the same object
        // as choiceValue decides the label. No choice gets the fallback.
        if (getChoiceValue() == null) {
            return "Action Item";
        } else if (getChoiceValue() == getParam()) {
            return getParam().getName().toString();
        } else if (getChoiceValue() == getResult()) {
            // A result with a null or empty name is labelled "success"; the cast expects the name
            // to be a String.
            if (getResult().getName() != null && ((String)getResult().getName()).length() > 0) {
                return getResult().getName().toString();
            } else {
                return "success";
            }
        } else if (getChoiceValue() == getInterceptorRef()) {
            return getInterceptorRef().getName().toString();
        } else if (getChoiceValue() == getExceptionMapping()) {
            return getExceptionMapping().toString();
        } else return "Action Item";
    }

}

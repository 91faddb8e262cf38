package torvelia.model;

/**
 * Class InterceptorsItem: the choice of an interceptor or an interceptor stack.
 */
public class InterceptorsItem implements java.io.Serializable {

    private Interceptor _interceptor;

    private InterceptorStack _interceptorStack;

    private Object _choiceValue;

    public Object getChoiceValue() {
        return this._choiceValue;
    } //-- Object getChoiceValue() 

    public Interceptor getInterceptor() {
        return this._interceptor;
    } //-- Interceptor getInterceptor() 

    public InterceptorStack getInterceptorStack() {
        return this._interceptorStack;
    } //-- InterceptorStack getInterceptorStack() 

    public void setInterceptor(Interceptor interceptor) {
        this._interceptor = interceptor;
        // Each setter also makes its argument the current choice.
        this._choiceValue = interceptor;
    } //-- void setInterceptor(Interceptor) 

    public void setInterceptorStack(InterceptorStack interceptorStack) {
        this._interceptorStack = interceptorStack;
        this._choiceValue = interceptorStack;
    } //-- void setInterceptorStack(InterceptorStack) 

    public String toString() {
        if (getChoiceValue() == null) {
            return "Interceptors Item";
        } else if (getChoiceValue() == getInterceptor()) {
            return getInterceptor().getName().toString();
        } else if (getChoiceValue() == getInterceptorStack()) {
            return getInterceptorStack().getName().toString();
        } else return "Interceptors Item";
    }

}

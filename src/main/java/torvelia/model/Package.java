/*
 * Holds a package element: four untyped attributes, optional sections that stay null when absent,
 * and its actions in document order. After unmarshalling, StrutsItem calls initParents so that the
 * result types, default refs, global exception mappings and each action point back to this
 * package. Other code reads the fields through the getters; for example, the package editors offer
 * names built from getName and getExtends.
 */
package torvelia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A package element: its attributes, its optional sections and its actions.
 */
public class Package implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private Object _name;

    /**
     * May name several packages separated by commas, which the default action ref editor splits on
     * commas with surrounding spaces.
     */
    private Object _extends;

    private Object _namespace;

    /**
     * Untyped like the other attributes; the package editor writes whatever text is typed here.
     */
    private Object _abstract;

    /**
     * Each section field from here on is null while its element is absent, which is why
     * initParents tests each before linking.
     */
    private ResultTypes _resultTypes;

    private Interceptors _interceptors;

    private DefaultInterceptorRef _defaultInterceptorRef;

    private DefaultActionRef _defaultActionRef;

    private GlobalResults _globalResults;

    private GlobalExceptionMappings _globalExceptionMappings;

    /**
     * Starts empty, so a package without actions gives an empty array and a count of zero.
     */
    private List<Action> _actionList = new ArrayList<Action>();

    private StrutsItem strutsItem;

    //-----------/
    //- Methods -/
    //-----------/

    public Object getName() {
        return this._name;
    }

    public void setName(Object name) {
        this._name = name;
    }

    public Object getExtends() {
        return this._extends;
    }

    public void setExtends(Object _extends) {
        this._extends = _extends;
    }

    public Object getNamespace() {
        return this._namespace;
    }

    public void setNamespace(Object namespace) {
        this._namespace = namespace;
    }

    public Object getAbstract() {
        return this._abstract;
    }

    public void setAbstract(Object _abstract) {
        this._abstract = _abstract;
    }

    public ResultTypes getResultTypes() {
        return this._resultTypes;
    }

    public void setResultTypes(ResultTypes resultTypes) {
        this._resultTypes = resultTypes;
    }

    public Interceptors getInterceptors() {
        return this._interceptors;
    }

    public void setInterceptors(Interceptors interceptors) {
        this._interceptors = interceptors;
    }

    public DefaultInterceptorRef getDefaultInterceptorRef() {
        return this._defaultInterceptorRef;
    }

    public void setDefaultInterceptorRef(DefaultInterceptorRef defaultInterceptorRef) {
        this._defaultInterceptorRef = defaultInterceptorRef;
    }

    public DefaultActionRef getDefaultActionRef() {
        return this._defaultActionRef;
    }

    public void setDefaultActionRef(DefaultActionRef defaultActionRef) {
        this._defaultActionRef = defaultActionRef;
    }

    public GlobalResults getGlobalResults() {
        return this._globalResults;
    }

    public void setGlobalResults(GlobalResults globalResults) {
        this._globalResults = globalResults;
    }

    public GlobalExceptionMappings getGlobalExceptionMappings() {
        return this._globalExceptionMappings;
    }

    public void setGlobalExceptionMappings(GlobalExceptionMappings globalExceptionMappings) {
        this._globalExceptionMappings = globalExceptionMappings;
    }

    public void addAction(Action vAction) {
        _actionList.add(vAction);
    } //-- void addAction(Action) 

    /**
     * Copies the list into a new array on each call, so changing the array leaves the package's
     * actions as they are.
     */
    public Action[] getAction() {
        return _actionList.toArray(new Action[0]);
    } //-- Action[] getAction() 

    public int getActionCount() {
        return _actionList.size();
    } //-- int getActionCount() 

    /**
     * Uses List.remove, dropping the first element equal to the argument; returns false and
     * changes nothing when there is none.
     */
    public boolean removeAction(Action vAction) {
        return _actionList.remove(vAction);
    } //-- boolean removeAction(Action) 

    public void setStrutsItem(StrutsItem strutsItem) {
        this.strutsItem = strutsItem;
    }

    /**
     * Called from StrutsItem.initParents after unmarshalling: links back to this package the
     * children that keep a package reference.
     */
    void initParents() {
        // Only the children whose classes take a package are linked here; the interceptors and
        // global results sections are left unlinked.
        if(_resultTypes!=null) _resultTypes.setPackage(this);
        if(_defaultInterceptorRef!=null) _defaultInterceptorRef.setPackage(this);
        if(_defaultActionRef!=null) _defaultActionRef.setPackage(this);
        if(_globalExceptionMappings!=null) _globalExceptionMappings.setPackage(this);
        // Every action is linked, one by one; an empty list links none.
        for(Action action: _actionList) {
            action.setPackage(this);
        }
    }

}

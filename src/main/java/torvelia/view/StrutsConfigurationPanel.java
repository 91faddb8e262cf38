/*
 * Edits one Struts configuration model through a tree of Swing nodes whose user objects are the
 * model objects themselves, so a node and its element change together. The constructor builds the
 * widgets and then loadTree walks the model from the root down, with one load method per element
 * kind. Selecting a node opens the editor panel for its kind, if it has one, in the work area. A
 * right-click selects the node and shows the popup menu for its kind, and the items of that menu
 * run the annotated add and delete methods. Those methods find their target through the tree's
 * current selection and update the model and the DefaultTreeModel in the same call, while
 * validateStruts reports the model's validation result in the list under the work area.
 */
package torvelia.view;

import java.io.File;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.exolab.castor.xml.ValidationException;

import torvelia.model.Action;
import torvelia.model.ActionItem;
import torvelia.model.Bean;
import torvelia.model.Constant;
import torvelia.model.DefaultActionRef;
import torvelia.model.DefaultInterceptorRef;
import torvelia.model.ExceptionMapping;
import torvelia.model.GlobalExceptionMappings;
import torvelia.model.GlobalResults;
import torvelia.model.Include;
import torvelia.model.Interceptor;
import torvelia.model.InterceptorRef;
import torvelia.model.InterceptorStack;
import torvelia.model.Interceptors;
import torvelia.model.InterceptorsItem;
import torvelia.model.Package;
import torvelia.model.Param;
import torvelia.model.Result;
import torvelia.model.ResultType;
import torvelia.model.ResultTypes;
import torvelia.model.Struts;
import torvelia.model.StrutsItem;

/**
 * The panel is split in two: the structure tree on the left, and on the right a vertical split
 * with the current editor above and the validation messages below. Apart from the three fields
 * that follow, all state sits in the Swing components declared at the end.
 */
public class StrutsConfigurationPanel extends javax.swing.JPanel {    
    /**
     * Model root handed in by the constructor. loadTree makes it the root node's user object,
     * processNodeSelection passes it to the package, default interceptor ref and default action
     * ref editors, and validateStruts validates it.
     */
    private Struts struts;
    /**
     * Kept only for callers through the getter and setter; nothing else in this class reads it.
     */
    private String fileName;
    /**
     * Full path of the configuration file. processNodeSelection cuts it at the last File.separator
     * to give some editors the directory: config/app/struts.xml on a slash-separated system gives
     * config/app. The path must contain a separator, because with none lastIndexOf gives -1 and
     * substring(0, -1) throws StringIndexOutOfBoundsException when such a node is selected.
     */
    private String filePath;
    
    /** Creates new form StrutsConfigurationPanel */
    public StrutsConfigurationPanel(Struts struts, String fileName, String filePath) {
        // Must come first: it creates structureTree, which loadTree fills through setModel, and it
        // installs the list model that validateStruts casts.
        initComponents();
        // The fields are set before loadTree because loadTree reads the model through getStruts;
        // filePath is read later, on node selection.
        this.struts = struts;
        this.fileName = fileName;
        this.filePath = filePath;
        // Builds the whole tree once; later edits go node by node through the DefaultTreeModel
        // instead of rebuilding it.
        this.loadTree();
    }
    
    public String getFileName() {
    	return this.fileName;
    }
    
    /**
     * Changes the name alone. The root node keeps the Struts model that loadTree gave it, which its
     * menu and the root-level add and delete methods need.
     */
    public void setFileName(String fileName) {
    	this.fileName=fileName;
    }
    
    public Struts getStruts() {
    	return struts;
    }

	/**
	 * Swaps the field only. The tree keeps the nodes of the old model, and the root-level add and
	 * delete methods use the root node's user object, while validateStruts and newly opened
	 * editors use this field, so after a call the two work on different objects.
	 */
	public void setStruts(Struts struts) {
		this.struts = struts;
	}

    public String getFilePath() {
        return this.filePath;
    }

    /**
     * The new path takes effect at the next node selection; an editor already on screen keeps the
     * directory string it was built with.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Runs the model's own validation and turns the result into lines in the list below the work
     * area: one fixed message when no exception is raised, or one line per chained exception when
     * it is.
     */
    public void validateStruts() {
        try {
            ((DefaultListModel)this.validationMessagesList.getModel()).removeAllElements();
            // Castor's generated validate throws ValidationException when the model breaks the
            // rules of its schema; reaching the next line means no exception was raised.
            struts.validate();
            ((DefaultListModel)validationMessagesList.getModel()).addElement("The configuration is valid according to the data type definition");
        }
        catch(ValidationException ex) {
            // do-while lists the caught exception itself before following getNext(). The loop
            // stops at the first null link, so a chain of three exceptions gives three lines.
            // Each line names the innermost cause: Castor wraps the fault in one exception per
            // enclosing field.
            do {
                // Unwrapping starts from the current link of the getNext chain, so each chained
                // exception is reduced to its own innermost cause before that cause's location and
                // message are printed together as "location > message".
                ValidationException cause = ex;
                while(cause.getCause() instanceof ValidationException) cause = (ValidationException)cause.getCause();
                ((DefaultListModel)this.validationMessagesList.getModel()).addElement(cause.getLocation().toString() + " > " +cause.getLocalizedMessage());
            } while((ex = ex.getNext()) != null);
        }
    }

	
	
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // All popup menus and their items are created before any is configured; the wiring below
        // then gives each item its action, its text and its name and adds it to one menu.
        strutsContextMenu = new javax.swing.JPopupMenu();
        addPackageStrutsMenuItem = new javax.swing.JMenuItem();
        addIncludeStrutsMenuItem = new javax.swing.JMenuItem();
        addBeanStrutsMenuItem = new javax.swing.JMenuItem();
        addConstantStrutsMenuItem = new javax.swing.JMenuItem();
        packageContextMenu = new javax.swing.JPopupMenu();
        addResultTypePackageMenuItem = new javax.swing.JMenuItem();
        addInterceptorPackageMenuItem = new javax.swing.JMenuItem();
        addInterceptorStackPackageMenuItem = new javax.swing.JMenuItem();
        setDefaultInterceptorRefPackageMenuItem = new javax.swing.JMenuItem();
        setDefaultActionPackageMenuItem = new javax.swing.JMenuItem();
        addGlobalResultPackageMenuItem = new javax.swing.JMenuItem();
        addGlobalExceptionMapping = new javax.swing.JMenuItem();
        addActionPackageMenuItem = new javax.swing.JMenuItem();
        jSeparator2 = new javax.swing.JSeparator();
        deletePackageMenuItem = new javax.swing.JMenuItem();
        actionContextMenu = new javax.swing.JPopupMenu();
        addParamActionMenuItem = new javax.swing.JMenuItem();
        addResultActionMenuItem = new javax.swing.JMenuItem();
        addInterceptorRefActionMenuItem = new javax.swing.JMenuItem();
        addExceptionMappingActionMenuItem = new javax.swing.JMenuItem();
        jSeparator1 = new javax.swing.JSeparator();
        deleteActionMenuItem = new javax.swing.JMenuItem();
        resultTypeContextMenu = new javax.swing.JPopupMenu();
        addParamResultTypeMenuItem = new javax.swing.JMenuItem();
        jSeparator3 = new javax.swing.JSeparator();
        deleteResultTypeMenuItem = new javax.swing.JMenuItem();
        interceptorContextMenu = new javax.swing.JPopupMenu();
        addParamInterceptorMenuItem = new javax.swing.JMenuItem();
        jSeparator8 = new javax.swing.JSeparator();
        deleteInterceptorMenuItem = new javax.swing.JMenuItem();
        interceptorStackContextMenu = new javax.swing.JPopupMenu();
        addInterceptorRefInterceptorStackMenuItem = new javax.swing.JMenuItem();
        jSeparator4 = new javax.swing.JSeparator();
        deleteInterceptorStackMenuItem = new javax.swing.JMenuItem();
        defaultInterceptorRefContextMenu = new javax.swing.JPopupMenu();
        addParamDefaultInterceptorRefMenuItem = new javax.swing.JMenuItem();
        jSeparator6 = new javax.swing.JSeparator();
        deleteDefaultInterceptorRef = new javax.swing.JMenuItem();
        defaultActionRefContextMenu = new javax.swing.JPopupMenu();
        addParamDefaultActionRefMenuItem = new javax.swing.JMenuItem();
        jSeparator7 = new javax.swing.JSeparator();
        deleteDefaultActionRef = new javax.swing.JMenuItem();
        interceptorRefContextMenu = new javax.swing.JPopupMenu();
        addParamInterceptorRefMenuItem = new javax.swing.JMenuItem();
        jSeparator5 = new javax.swing.JSeparator();
        deleteInterceptorRefMenuItem = new javax.swing.JMenuItem();
        exceptionMappingContextMenu = new javax.swing.JPopupMenu();
        addParamExceptionMappingMenuItem = new javax.swing.JMenuItem();
        jSeparator10 = new javax.swing.JSeparator();
        deleteExceptionMappingMenuItem = new javax.swing.JMenuItem();
        resultContextMenu = new javax.swing.JPopupMenu();
        addParamResultMenuItem = new javax.swing.JMenuItem();
        jSeparator9 = new javax.swing.JSeparator();
        deleteResultMenuItem = new javax.swing.JMenuItem();
        paramContextMenu = new javax.swing.JPopupMenu();
        deleteParamMenuItem = new javax.swing.JMenuItem();
        beanContextMenu = new javax.swing.JPopupMenu();
        deleteBeanMenuItem = new javax.swing.JMenuItem();
        constantContextMenu = new javax.swing.JPopupMenu();
        deleteConstantMenuItem = new javax.swing.JMenuItem();
        includeContextMenu = new javax.swing.JPopupMenu();
        deleteIncludeMenuItem = new javax.swing.JMenuItem();
        mainSplitPane = new javax.swing.JSplitPane();
        treeScrollPane = new javax.swing.JScrollPane();
        structureTree = new javax.swing.JTree();
        workAreaSplitPane = new javax.swing.JSplitPane();
        workAreaScrollPane = new javax.swing.JScrollPane();
        validationScrollPane = new javax.swing.JScrollPane();
        validationMessagesList = new javax.swing.JList();

        strutsContextMenu.setName("strutsContextMenu"); // NOI18N

        // The Swing Application Framework builds this map from the
        // @org.jdesktop.application.Action methods of this class, bound to this instance, so
        // actionMap.get with a method's name returns an Action that runs that method on this
        // panel. Each key below must match a method name exactly; after a rename, get returns null
        // and the item is left without an action.
        javax.swing.ActionMap actionMap = org.jdesktop.application.Application.getInstance(torvelia.TorveLiaApp.class).getContext().getActionMap(StrutsConfigurationPanel.class, this);
        addPackageStrutsMenuItem.setAction(actionMap.get("addPackageToStruts")); // NOI18N
        // Supplies display text by resource key. Each setText call comes after setAction because
        // setAction copies the Action's own properties onto the item, and the later call replaces
        // that text with the resource value.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(torvelia.TorveLiaApp.class).getContext().getResourceMap(StrutsConfigurationPanel.class);
        addPackageStrutsMenuItem.setText(resourceMap.getString("addPackageStrutsMenuItem.text")); // NOI18N
        addPackageStrutsMenuItem.setName("addPackageStrutsMenuItem"); // NOI18N
        // Root-level menu, shown only for the root node, whose user object is the Struts model.
        strutsContextMenu.add(addPackageStrutsMenuItem);

        addIncludeStrutsMenuItem.setAction(actionMap.get("addIncludeToStruts")); // NOI18N
        addIncludeStrutsMenuItem.setText(resourceMap.getString("addIncludeStrutsMenuItem.text")); // NOI18N
        addIncludeStrutsMenuItem.setName("addIncludeStrutsMenuItem"); // NOI18N
        strutsContextMenu.add(addIncludeStrutsMenuItem);

        addBeanStrutsMenuItem.setAction(actionMap.get("addBeanToStruts")); // NOI18N
        addBeanStrutsMenuItem.setText(resourceMap.getString("addBeanStrutsMenuItem.text")); // NOI18N
        addBeanStrutsMenuItem.setName("addBeanStrutsMenuItem"); // NOI18N
        strutsContextMenu.add(addBeanStrutsMenuItem);

        addConstantStrutsMenuItem.setAction(actionMap.get("addConstantToStruts")); // NOI18N
        addConstantStrutsMenuItem.setText(resourceMap.getString("addConstantStrutsMenuItem.text")); // NOI18N
        addConstantStrutsMenuItem.setName("addConstantStrutsMenuItem"); // NOI18N
        strutsContextMenu.add(addConstantStrutsMenuItem);

        // Package menu, shown for a node whose StrutsItem holds a Package. showTreeContextMenu
        // toggles the visibility of the two set-default items before each showing.
        packageContextMenu.setName("packageContextMenu"); // NOI18N

        addResultTypePackageMenuItem.setAction(actionMap.get("addResultTypeToPackage")); // NOI18N
        addResultTypePackageMenuItem.setText(resourceMap.getString("addResultTypePackageMenuItem.text")); // NOI18N
        // As with the text, the action command is set after setAction so the resource value
        // replaces the one setAction took from the Action.
        addResultTypePackageMenuItem.setActionCommand(resourceMap.getString("addResultTypePackageMenuItem.actionCommand")); // NOI18N
        addResultTypePackageMenuItem.setName("addResultTypePackageMenuItem"); // NOI18N
        packageContextMenu.add(addResultTypePackageMenuItem);

        addInterceptorPackageMenuItem.setAction(actionMap.get("addInterceptorToPackage")); // NOI18N
        addInterceptorPackageMenuItem.setText(resourceMap.getString("addInterceptorPackageMenuItem.text")); // NOI18N
        addInterceptorPackageMenuItem.setActionCommand(resourceMap.getString("addInterceptorPackageMenuItem.actionCommand")); // NOI18N
        addInterceptorPackageMenuItem.setName("addInterceptorPackageMenuItem"); // NOI18N
        packageContextMenu.add(addInterceptorPackageMenuItem);

        addInterceptorStackPackageMenuItem.setAction(actionMap.get("addInterceptorStackToPackage")); // NOI18N
        addInterceptorStackPackageMenuItem.setText(resourceMap.getString("addInterceptorStackPackageMenuItem.text")); // NOI18N
        addInterceptorStackPackageMenuItem.setName("addInterceptorStackPackageMenuItem"); // NOI18N
        packageContextMenu.add(addInterceptorStackPackageMenuItem);

        // Hidden by showTreeContextMenu when the package already has a default interceptor ref, so
        // from this menu setDefaultInterceptor is reached only while that slot is empty.
        setDefaultInterceptorRefPackageMenuItem.setAction(actionMap.get("setDefaultInterceptor")); // NOI18N
        setDefaultInterceptorRefPackageMenuItem.setText(resourceMap.getString("setDefaultInterceptorRefPackageMenuItem.text")); // NOI18N
        setDefaultInterceptorRefPackageMenuItem.setActionCommand(resourceMap.getString("setDefaultInterceptorRefPackageMenuItem.actionCommand")); // NOI18N
        setDefaultInterceptorRefPackageMenuItem.setName("setDefaultInterceptorRefPackageMenuItem"); // NOI18N
        packageContextMenu.add(setDefaultInterceptorRefPackageMenuItem);

        // Hidden in the same way when the package already has a default action ref.
        setDefaultActionPackageMenuItem.setAction(actionMap.get("setDefaultAction")); // NOI18N
        setDefaultActionPackageMenuItem.setText(resourceMap.getString("setDefaultActionPackageMenuItem.text")); // NOI18N
        setDefaultActionPackageMenuItem.setName("setDefaultActionPackageMenuItem"); // NOI18N
        packageContextMenu.add(setDefaultActionPackageMenuItem);

        addGlobalResultPackageMenuItem.setAction(actionMap.get("addGlobalResultToPackage")); // NOI18N
        addGlobalResultPackageMenuItem.setText(resourceMap.getString("addGlobalResultPackageMenuItem.text")); // NOI18N
        addGlobalResultPackageMenuItem.setName("addGlobalResultPackageMenuItem"); // NOI18N
        packageContextMenu.add(addGlobalResultPackageMenuItem);

        addGlobalExceptionMapping.setAction(actionMap.get("addGlobalExceptionMappingToPackage")); // NOI18N
        addGlobalExceptionMapping.setText(resourceMap.getString("addGlobalExceptionMapping.text")); // NOI18N
        addGlobalExceptionMapping.setName("addGlobalExceptionMapping"); // NOI18N
        packageContextMenu.add(addGlobalExceptionMapping);

        addActionPackageMenuItem.setAction(actionMap.get("addActionToPackage")); // NOI18N
        addActionPackageMenuItem.setText(resourceMap.getString("addActionPackageMenuItem.text")); // NOI18N
        addActionPackageMenuItem.setName("addActionPackageMenuItem"); // NOI18N
        packageContextMenu.add(addActionPackageMenuItem);

        jSeparator2.setName("jSeparator2"); // NOI18N
        // The separator keeps the delete item apart from the add items; the element menus below
        // repeat this layout.
        packageContextMenu.add(jSeparator2);

        deletePackageMenuItem.setAction(actionMap.get("deletePackage")); // NOI18N
        deletePackageMenuItem.setText(resourceMap.getString("deletePackageMenuItem.text")); // NOI18N
        deletePackageMenuItem.setName("deletePackageMenuItem"); // NOI18N
        packageContextMenu.add(deletePackageMenuItem);

        // Action menu, for nodes that hold an Action directly; those are the children of a
        // package's Actions group.
        actionContextMenu.setName("actionContextMenu"); // NOI18N

        addParamActionMenuItem.setAction(actionMap.get("addParamToAction")); // NOI18N
        addParamActionMenuItem.setText(resourceMap.getString("addParamActionMenuItem.text")); // NOI18N
        addParamActionMenuItem.setName("addParamActionMenuItem"); // NOI18N
        actionContextMenu.add(addParamActionMenuItem);

        addResultActionMenuItem.setAction(actionMap.get("addResultToAction")); // NOI18N
        addResultActionMenuItem.setText(resourceMap.getString("addResultActionMenuItem.text")); // NOI18N
        addResultActionMenuItem.setName("addResultActionMenuItem"); // NOI18N
        actionContextMenu.add(addResultActionMenuItem);

        addInterceptorRefActionMenuItem.setAction(actionMap.get("addInterceptorRefToAction")); // NOI18N
        addInterceptorRefActionMenuItem.setText(resourceMap.getString("addInterceptorRefActionMenuItem.text")); // NOI18N
        addInterceptorRefActionMenuItem.setName("addInterceptorRefActionMenuItem"); // NOI18N
        actionContextMenu.add(addInterceptorRefActionMenuItem);

        addExceptionMappingActionMenuItem.setAction(actionMap.get("addExceptionMappingToAction")); // NOI18N
        addExceptionMappingActionMenuItem.setText(resourceMap.getString("addExceptionMappingActionMenuItem.text")); // NOI18N
        addExceptionMappingActionMenuItem.setName("addExceptionMappingActionMenuItem"); // NOI18N
        actionContextMenu.add(addExceptionMappingActionMenuItem);

        jSeparator1.setName("jSeparator1"); // NOI18N
        actionContextMenu.add(jSeparator1);

        deleteActionMenuItem.setAction(actionMap.get("deleteAction")); // NOI18N
        deleteActionMenuItem.setText(resourceMap.getString("deleteActionMenuItem.text")); // NOI18N
        deleteActionMenuItem.setName("deleteActionMenuItem"); // NOI18N
        actionContextMenu.add(deleteActionMenuItem);

        // Result type menu, for bare ResultType nodes under a package's ResultTypes group.
        resultTypeContextMenu.setName("resultTypeContextMenu"); // NOI18N

        addParamResultTypeMenuItem.setAction(actionMap.get("addParamToResultType")); // NOI18N
        addParamResultTypeMenuItem.setText(resourceMap.getString("addParamResultTypeMenuItem.text")); // NOI18N
        addParamResultTypeMenuItem.setName("addParamResultTypeMenuItem"); // NOI18N
        resultTypeContextMenu.add(addParamResultTypeMenuItem);

        jSeparator3.setName("jSeparator3"); // NOI18N
        resultTypeContextMenu.add(jSeparator3);

        deleteResultTypeMenuItem.setAction(actionMap.get("deleteResultType")); // NOI18N
        deleteResultTypeMenuItem.setText(resourceMap.getString("deleteResultTypeMenuItem.text")); // NOI18N
        deleteResultTypeMenuItem.setName("deleteResultTypeMenuItem"); // NOI18N
        resultTypeContextMenu.add(deleteResultTypeMenuItem);

        // Shown for an InterceptorsItem node holding an Interceptor; its add item reaches the
        // Interceptor through that wrapper.
        interceptorContextMenu.setName("interceptorContextMenu"); // NOI18N

        addParamInterceptorMenuItem.setAction(actionMap.get("addParamToInterceptor")); // NOI18N
        addParamInterceptorMenuItem.setText(resourceMap.getString("addParamInterceptorMenuItem.text")); // NOI18N
        addParamInterceptorMenuItem.setName("addParamInterceptorMenuItem"); // NOI18N
        interceptorContextMenu.add(addParamInterceptorMenuItem);

        jSeparator8.setName("jSeparator8"); // NOI18N
        interceptorContextMenu.add(jSeparator8);

        deleteInterceptorMenuItem.setAction(actionMap.get("deleteInterceptor")); // NOI18N
        deleteInterceptorMenuItem.setText(resourceMap.getString("deleteInterceptorMenuItem.text")); // NOI18N
        deleteInterceptorMenuItem.setName("deleteInterceptorMenuItem"); // NOI18N
        interceptorContextMenu.add(deleteInterceptorMenuItem);

        // Shown for an InterceptorsItem node holding an InterceptorStack; new refs go into the
        // unwrapped stack.
        interceptorStackContextMenu.setName("interceptorStackContextMenu"); // NOI18N

        addInterceptorRefInterceptorStackMenuItem.setAction(actionMap.get("addInterceptorRefToInterceptorStack")); // NOI18N
        addInterceptorRefInterceptorStackMenuItem.setText(resourceMap.getString("addInterceptorRefInterceptorStackMenuItem.text")); // NOI18N
        addInterceptorRefInterceptorStackMenuItem.setName("addInterceptorRefInterceptorStackMenuItem"); // NOI18N
        interceptorStackContextMenu.add(addInterceptorRefInterceptorStackMenuItem);

        jSeparator4.setName("jSeparator4"); // NOI18N
        interceptorStackContextMenu.add(jSeparator4);

        deleteInterceptorStackMenuItem.setAction(actionMap.get("deleteInterceptorStack")); // NOI18N
        deleteInterceptorStackMenuItem.setText(resourceMap.getString("deleteInterceptorStackMenuItem.text")); // NOI18N
        deleteInterceptorStackMenuItem.setName("deleteInterceptorStackMenuItem"); // NOI18N
        interceptorStackContextMenu.add(deleteInterceptorStackMenuItem);

        // Shown for the DefaultInterceptorRef node that sits directly under its package node.
        defaultInterceptorRefContextMenu.setName("defaultInterceptorRefContextMenu"); // NOI18N

        addParamDefaultInterceptorRefMenuItem.setAction(actionMap.get("addParamToDefaultInterceptorRef")); // NOI18N
        addParamDefaultInterceptorRefMenuItem.setText(resourceMap.getString("addParamDefaultInterceptorRefMenuItem.text")); // NOI18N
        addParamDefaultInterceptorRefMenuItem.setName("addParamDefaultInterceptorRefMenuItem"); // NOI18N
        defaultInterceptorRefContextMenu.add(addParamDefaultInterceptorRefMenuItem);

        jSeparator6.setName("jSeparator6"); // NOI18N
        defaultInterceptorRefContextMenu.add(jSeparator6);

        deleteDefaultInterceptorRef.setAction(actionMap.get("deleteDefaultInterceptorRef")); // NOI18N
        deleteDefaultInterceptorRef.setText(resourceMap.getString("deleteDefaultInterceptorRef.text")); // NOI18N
        deleteDefaultInterceptorRef.setName("deleteDefaultInterceptorRef"); // NOI18N
        defaultInterceptorRefContextMenu.add(deleteDefaultInterceptorRef);

        // Shown for the DefaultActionRef node that sits directly under its package node.
        defaultActionRefContextMenu.setName("defaultActionRefContextMenu"); // NOI18N

        addParamDefaultActionRefMenuItem.setAction(actionMap.get("addParamToDefaultActionRef")); // NOI18N
        addParamDefaultActionRefMenuItem.setText(resourceMap.getString("addParamDefaultActionRefMenuItem.text")); // NOI18N
        addParamDefaultActionRefMenuItem.setName("addParamDefaultActionRefMenuItem"); // NOI18N
        defaultActionRefContextMenu.add(addParamDefaultActionRefMenuItem);

        jSeparator7.setName("jSeparator7"); // NOI18N
        defaultActionRefContextMenu.add(jSeparator7);

        deleteDefaultActionRef.setAction(actionMap.get("deleteDefaultActionRef")); // NOI18N
        deleteDefaultActionRef.setText(resourceMap.getString("deleteDefaultActionRef.text")); // NOI18N
        deleteDefaultActionRef.setName("deleteDefaultActionRef"); // NOI18N
        defaultActionRefContextMenu.add(deleteDefaultActionRef);

        // Shared by interceptor refs of two shapes: bare InterceptorRef nodes inside a stack and
        // ActionItem nodes inside an action. addParamToInterceptorRef and deleteInterceptorRef
        // both branch on that shape.
        interceptorRefContextMenu.setName("interceptorRefContextMenu"); // NOI18N

        addParamInterceptorRefMenuItem.setAction(actionMap.get("addParamToInterceptorRef")); // NOI18N
        addParamInterceptorRefMenuItem.setText(resourceMap.getString("addParamInterceptorRefMenuItem.text")); // NOI18N
        addParamInterceptorRefMenuItem.setName("addParamInterceptorRefMenuItem"); // NOI18N
        interceptorRefContextMenu.add(addParamInterceptorRefMenuItem);

        jSeparator5.setName("jSeparator5"); // NOI18N
        interceptorRefContextMenu.add(jSeparator5);

        deleteInterceptorRefMenuItem.setAction(actionMap.get("deleteInterceptorRef")); // NOI18N
        deleteInterceptorRefMenuItem.setText(resourceMap.getString("deleteInterceptorRefMenuItem.text")); // NOI18N
        deleteInterceptorRefMenuItem.setName("deleteInterceptorRefMenuItem"); // NOI18N
        interceptorRefContextMenu.add(deleteInterceptorRefMenuItem);

        // Shared in the same way by exception mappings: bare under a GlobalExceptionMappings
        // group, wrapped in an ActionItem under an action.
        exceptionMappingContextMenu.setName("exceptionMappingContextMenu"); // NOI18N

        addParamExceptionMappingMenuItem.setAction(actionMap.get("addParamToExceptionMapping")); // NOI18N
        addParamExceptionMappingMenuItem.setText(resourceMap.getString("addParamExceptionMappingMenuItem.text")); // NOI18N
        addParamExceptionMappingMenuItem.setName("addParamExceptionMappingMenuItem"); // NOI18N
        exceptionMappingContextMenu.add(addParamExceptionMappingMenuItem);

        jSeparator10.setName("jSeparator10"); // NOI18N
        exceptionMappingContextMenu.add(jSeparator10);

        deleteExceptionMappingMenuItem.setAction(actionMap.get("deleteExceptionMapping")); // NOI18N
        deleteExceptionMappingMenuItem.setText(resourceMap.getString("deleteExceptionMappingMenuItem.text")); // NOI18N
        deleteExceptionMappingMenuItem.setName("deleteExceptionMappingMenuItem"); // NOI18N
        exceptionMappingContextMenu.add(deleteExceptionMappingMenuItem);

        // Shared in the same way by results: bare under a GlobalResults group, wrapped in an
        // ActionItem under an action.
        resultContextMenu.setName("resultContextMenu"); // NOI18N

        addParamResultMenuItem.setAction(actionMap.get("addParamToResult")); // NOI18N
        addParamResultMenuItem.setText(resourceMap.getString("addParamResultMenuItem.text")); // NOI18N
        addParamResultMenuItem.setName("addParamResultMenuItem"); // NOI18N
        resultContextMenu.add(addParamResultMenuItem);

        jSeparator9.setName("jSeparator9"); // NOI18N
        resultContextMenu.add(jSeparator9);

        deleteResultMenuItem.setAction(actionMap.get("deleteResult")); // NOI18N
        deleteResultMenuItem.setText(resourceMap.getString("deleteResultMenuItem.text")); // NOI18N
        deleteResultMenuItem.setName("deleteResultMenuItem"); // NOI18N
        resultContextMenu.add(deleteResultMenuItem);

        // Params get no children in this tree, so their menu offers deletion only; deleteParam
        // finds the owner through the parent node.
        paramContextMenu.setName("paramContextMenu"); // NOI18N

        deleteParamMenuItem.setAction(actionMap.get("deleteParam")); // NOI18N
        deleteParamMenuItem.setText(resourceMap.getString("deleteParamMenuItem.text")); // NOI18N
        deleteParamMenuItem.setName("deleteParamMenuItem"); // NOI18N
        paramContextMenu.add(deleteParamMenuItem);

        // Beans, constants and includes are leaves directly under the root, and their menus
        // likewise offer deletion only.
        beanContextMenu.setName("beanContextMenu"); // NOI18N

        deleteBeanMenuItem.setAction(actionMap.get("deleteBean")); // NOI18N
        deleteBeanMenuItem.setText(resourceMap.getString("deleteBeanMenuItem.text")); // NOI18N
        deleteBeanMenuItem.setName("deleteBeanMenuItem"); // NOI18N
        beanContextMenu.add(deleteBeanMenuItem);

        constantContextMenu.setName("constantContextMenu"); // NOI18N

        deleteConstantMenuItem.setAction(actionMap.get("deleteConstant")); // NOI18N
        deleteConstantMenuItem.setText(resourceMap.getString("deleteConstantMenuItem.text")); // NOI18N
        deleteConstantMenuItem.setName("deleteConstantMenuItem"); // NOI18N
        constantContextMenu.add(deleteConstantMenuItem);

        includeContextMenu.setName("includeContextMenu"); // NOI18N

        deleteIncludeMenuItem.setAction(actionMap.get("deleteInclude")); // NOI18N
        deleteIncludeMenuItem.setText(resourceMap.getString("deleteIncludeMenuItem.text")); // NOI18N
        deleteIncludeMenuItem.setName("deleteIncludeMenuItem"); // NOI18N
        includeContextMenu.add(deleteIncludeMenuItem);

        setName("Form"); // NOI18N

        mainSplitPane.setName("mainSplitPane"); // NOI18N

        treeScrollPane.setName("treeScrollPane"); // NOI18N

        structureTree.setName("structureTree"); // NOI18N
        // Both press and release are passed on because platforms differ on which of the two is the
        // popup trigger; showTreeContextMenu checks isPopupTrigger, so only the triggering event
        // opens the menu.
        structureTree.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                showTreeContextMenu(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                showTreeContextMenu(evt);
            }
        });
        // Fires on every selection change, including the ones made in code by showTreeContextMenu
        // and by the add methods, so each of those also swaps the editor.
        structureTree.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
            public void valueChanged(javax.swing.event.TreeSelectionEvent evt) {
                processNodeSelection(evt);
            }
        });
        treeScrollPane.setViewportView(structureTree);

        mainSplitPane.setLeftComponent(treeScrollPane);

        // In a vertical split the left component is the top one (the editor area) and the right
        // component the bottom one (the validation list); the divider starts 250 pixels from the
        // top.
        workAreaSplitPane.setDividerLocation(250);
        workAreaSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
        workAreaSplitPane.setName("workAreaSplitPane"); // NOI18N

        workAreaScrollPane.setName("workAreaScrollPane"); // NOI18N
        workAreaSplitPane.setLeftComponent(workAreaScrollPane);

        validationScrollPane.setName("validationScrollPane"); // NOI18N

        // The list model has to be a DefaultListModel, because validateStruts casts to it to clear
        // and append.
        validationMessagesList.setModel(new DefaultListModel());
        validationMessagesList.setName("validationMessagesList"); // NOI18N
        validationScrollPane.setViewportView(validationMessagesList);

        workAreaSplitPane.setRightComponent(validationScrollPane);

        mainSplitPane.setRightComponent(workAreaSplitPane);

        // One parallel group per axis holding only the split pane, at a preferred 400 by 300 with
        // a Short.MAX_VALUE maximum, so the split pane fills the whole panel as it grows.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainSplitPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainSplitPane, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
        );
    }

	
    /**
     * Picks the editor for the newly selected node by its user object and shows it in the work
     * area. Wrapper items (StrutsItem, InterceptorsItem, ActionItem) are unwrapped first, so a
     * Param gets a ParamPanel whether it sits bare under its owner or inside an ActionItem.
     */
    private void processNodeSelection(javax.swing.event.TreeSelectionEvent evt) {
        TreePath selectedPath = evt.getNewLeadSelectionPath();
		// A null lead path means the selection was cleared; returning keeps the last editor
		// visible.
		if(selectedPath==null) return;
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)selectedPath.getLastPathComponent();

        // Stays null for nodes with no editor: the root Struts node, the Actions group whose user
        // object is a String, and the ResultTypes, Interceptors, GlobalResults and
        // GlobalExceptionMappings groups. Setting a null view at the end then empties the work
        // area.
        JPanel panel = null;
		
		if(node==null || node.getUserObject()==null) return;
		
        Object modelObject = node.getUserObject();		
 
		// A StrutsItem holds one of a package, include, bean or constant; getChoiceValue returns
		// whichever is set.
		if(modelObject instanceof StrutsItem) {
			modelObject = ((StrutsItem)modelObject).getChoiceValue();
			// An empty wrapper returns before the viewport is touched, so the previous editor
			// stays, unlike the null-panel case that empties the area.
			if(modelObject==null) return;
			if(modelObject instanceof Package) {
				// The package editor also gets the whole model and the file's directory, the part
				// of filePath before its last separator.
				panel = new PackagePanel(
                    (Package)modelObject, 
                    this.struts,
                    this.filePath.substring(0, this.filePath.lastIndexOf(File.separator)));
			}
			else if(modelObject instanceof Include) {
				panel = new IncludePanel(
					(Include)modelObject);
			}
			else if(modelObject instanceof Bean) {
				panel = new BeanPanel(
					(Bean)modelObject);
			}
			else if(modelObject instanceof Constant) {
				panel = new ConstantPanel(
					(Constant)modelObject);
			}
		}
		else if(modelObject instanceof ResultType) {
			panel = new ResultTypePanel(
				(ResultType)modelObject);
		}
		else if(modelObject instanceof InterceptorsItem) {
			modelObject = ((InterceptorsItem)modelObject).getChoiceValue();
			if(modelObject==null) return;
			if(modelObject instanceof Interceptor) {
				panel = new InterceptorPanel(
					(Interceptor)modelObject);
			}
			else if(modelObject instanceof InterceptorStack) {
				panel = new InterceptorStackPanel(
					(InterceptorStack)modelObject);
			}
		}
		else if(modelObject instanceof InterceptorRef) {
			panel = new InterceptorRefPanel(
				(InterceptorRef)modelObject);
		}
		else if(modelObject instanceof DefaultInterceptorRef) {
			panel = new DefaultInterceptorRefPanel(
				(DefaultInterceptorRef)modelObject, 
                this.struts,
                this.filePath.substring(0, this.filePath.lastIndexOf(File.separator)));
		}
		else if(modelObject instanceof DefaultActionRef) {
			// the parent node holds the package's StrutsItem
			panel = new DefaultActionRefPanel(
                (DefaultActionRef)modelObject, 
                this.struts,
                ((StrutsItem)((DefaultMutableTreeNode)node.getParent()).getUserObject()).getPackage(),
                this.filePath.substring(0, this.filePath.lastIndexOf(File.separator)));
		}
		else if(modelObject instanceof Result) {
			panel = new ResultPanel(
				(Result)modelObject);
		}
		else if(modelObject instanceof ExceptionMapping) {
			panel = new ExceptionMappingPanel(
				(ExceptionMapping)modelObject);
		}
		else if(modelObject instanceof Param) {
			panel = new ParamPanel(
				(Param)modelObject);
		}
		else if(modelObject instanceof Action) {
			panel = new ActionPanel(
				(Action)modelObject);
		}
		else if(modelObject instanceof ActionItem) {
			modelObject = ((ActionItem)modelObject).getChoiceValue();
			if(modelObject==null) return;
			if(modelObject instanceof Param) {
				panel = new ParamPanel(
					(Param)modelObject);
			}
			else if(modelObject instanceof Result) {
				panel = new ResultPanel(
					(Result)modelObject);
			}
			else if(modelObject instanceof InterceptorRef) {
				panel = new InterceptorRefPanel(
					(InterceptorRef)modelObject);
			}
			else if(modelObject instanceof ExceptionMapping) {
				panel = new ExceptionMappingPanel(
					(ExceptionMapping)modelObject);
			}
		}
        // Replaces whatever editor was shown before; a null panel leaves the area empty.
        this.workAreaScrollPane.setViewportView(panel);
    }    
	
    /**
     * Shows the popup menu for the node under the pointer. The node is selected first because
     * every add and delete method finds its target through getLastSelectedPathComponent, not
     * through the mouse event.
     */
    private void showTreeContextMenu(java.awt.event.MouseEvent evt) {
        if(!evt.isPopupTrigger()) return;
        // getPathForLocation returns null when the click falls outside every row, for example
        // below the last node; no menu is shown then.
        TreePath clickedPath = ((JTree)evt.getComponent()).getPathForLocation(evt.getX(), evt.getY());
        if(clickedPath==null) return;
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)clickedPath.getLastPathComponent();
        // When this changes the selection it also fires processNodeSelection, so the right-clicked
        // node's editor opens before the menu appears.
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(node.getPath()));
	
        Object modelObject = node.getUserObject();
		// Only the root node holds the Struts model; loadTree put it there.
		if(modelObject instanceof Struts) {
			this.strutsContextMenu.show(this.structureTree, evt.getX(), evt.getY());
		}
		else if(modelObject instanceof StrutsItem) {
			modelObject = ((StrutsItem)modelObject).getChoiceValue();
			if(modelObject==null) return;
			if(modelObject instanceof Package) {
				// One packageContextMenu serves every package, so both visibility flags are
				// recomputed on each showing. For a package with a default action ref and no
				// default interceptor ref, the set-default-action item is hidden and the
				// set-default-interceptor item shown.
				this.setDefaultActionPackageMenuItem.setVisible(((Package)modelObject).getDefaultActionRef()==null);
				this.setDefaultInterceptorRefPackageMenuItem.setVisible(((Package)modelObject).getDefaultInterceptorRef()==null);
				this.packageContextMenu.show(this.structureTree, evt.getX(), evt.getY());
			}
			else if(modelObject instanceof Bean) {
				this.beanContextMenu.show(this.structureTree, evt.getX(), evt.getY());
			}
			else if(modelObject instanceof Constant) {
				this.constantContextMenu.show(this.structureTree, evt.getX(), evt.getY());
			}
			else if(modelObject instanceof Include) {
				this.includeContextMenu.show(this.structureTree, evt.getX(), evt.getY());
			}
		}
		else if(modelObject instanceof Action) {
			this.actionContextMenu.show(this.structureTree, evt.getX(), evt.getY());
		}
		else if(modelObject instanceof ActionItem) {
			modelObject = ((ActionItem)modelObject).getChoiceValue();
			if(modelObject==null) return;
			if(modelObject instanceof Param) {
				this.paramContextMenu.show(this.structureTree, evt.getX(), evt.getY());
			}
			else if(modelObject instanceof Result) {
				this.resultContextMenu.show(this.structureTree, evt.getX(), evt.getY());
			}
			else if(modelObject instanceof InterceptorRef) {
				this.interceptorRefContextMenu.show(this.structureTree, evt.getX(), evt.getY());
			}
			else if(modelObject instanceof ExceptionMapping) {
				this.exceptionMappingContextMenu.show(this.structureTree, evt.getX(), evt.getY());
			}
		}
		else if(modelObject instanceof ResultType) {
			this.resultTypeContextMenu.show(this.structureTree, evt.getX(), evt.getY());
		}
		else if(modelObject instanceof InterceptorsItem) {
			modelObject = ((InterceptorsItem)modelObject).getChoiceValue();
			if(modelObject==null) return;
			if(modelObject instanceof Interceptor) {
				this.interceptorContextMenu.show(this.structureTree, evt.getX(), evt.getY());
			}
			else if(modelObject instanceof InterceptorStack) {
				this.interceptorStackContextMenu.show(this.structureTree, evt.getX(), evt.getY());
			}
		}
		else if(modelObject instanceof DefaultInterceptorRef) {
			this.defaultInterceptorRefContextMenu.show(this.structureTree, evt.getX(), evt.getY());
		}
		else if(modelObject instanceof DefaultActionRef) {
			this.defaultActionRefContextMenu.show(this.structureTree, evt.getX(), evt.getY());
		}
		else if(modelObject instanceof InterceptorRef) {
			this.interceptorRefContextMenu.show(this.structureTree, evt.getX(), evt.getY());
		}
		else if(modelObject instanceof ExceptionMapping) {
			this.exceptionMappingContextMenu.show(this.structureTree, evt.getX(), evt.getY());
		}
		else if(modelObject instanceof Result) {
			this.resultContextMenu.show(this.structureTree, evt.getX(), evt.getY());
		}
		else if(modelObject instanceof Param) {
			this.paramContextMenu.show(this.structureTree, evt.getX(), evt.getY());
		}
    }
    
	/**
	 * Builds a new tree model from the current struts field and installs it, replacing the old
	 * model along with any selection and expansion. Children are attached with plain add before
	 * setModel, so no tree events fire while loading.
	 */
	private void loadTree() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(this.getStruts());
        DefaultTreeModel strutsModel = new DefaultTreeModel(root);
        this.loadStrutsElements(this.getStruts(), root);
        this.structureTree.setModel(strutsModel);
    }

	/**
	 * Adds one node per StrutsItem in model order, keeping the StrutsItem as user object. The
	 * branch is chosen by identity: the getter whose result is the same object as getChoiceValue
	 * names the kind that is set. Branches are tried in the order package, include, bean,
	 * constant, and only packages get children.
	 */
	private void loadStrutsElements(Struts strutsElement, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode newNode = null;
		for(StrutsItem strutsItem: strutsElement.getStrutsItem()) {
			if(strutsItem.getChoiceValue()==strutsItem.getPackage()) {
				newNode = new DefaultMutableTreeNode(strutsItem);
				node.add(newNode);
				this.loadPackageElements(
					strutsItem.getPackage(), newNode);
			}
			else if(strutsItem.getChoiceValue()==strutsItem.getInclude()) {
				newNode = new DefaultMutableTreeNode(strutsItem);
				node.add(newNode);
			}
			else if(strutsItem.getChoiceValue()==strutsItem.getBean()) {
				newNode = new DefaultMutableTreeNode(strutsItem);
				node.add(newNode);
			}
			else if(strutsItem.getChoiceValue()==strutsItem.getConstant()) {
				newNode = new DefaultMutableTreeNode(strutsItem);
				node.add(newNode);
			}
		}
	}
	
	/**
	 * Adds the package's optional parts in a fixed order: result types, interceptors, default
	 * interceptor ref, default action ref, global results, global exception mappings, then an
	 * Actions group. A part that is null gets no node. The add methods append new parts at the end
	 * instead, so result types added to a package that has actions sit below the Actions group,
	 * whereas loading would put them first.
	 */
	private void loadPackageElements(Package packageElement, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode newNode = null;
		DefaultMutableTreeNode actionsNode = null;
		if(packageElement.getResultTypes()!=null) {
			newNode = new DefaultMutableTreeNode(packageElement.getResultTypes());
			node.add(newNode);
			this.loadResultTypesElements(
				packageElement.getResultTypes(), newNode);
		}
		if(packageElement.getInterceptors()!=null) {
			newNode = new DefaultMutableTreeNode(packageElement.getInterceptors());
			node.add(newNode);
			this.loadInterceptorsElements(
				packageElement.getInterceptors(), newNode);
		}
		// Each default ref is a node holding the element itself, with its params as children;
		// processNodeSelection and the delete methods rely on a default ref node's parent being
		// this package node.
		if(packageElement.getDefaultInterceptorRef()!=null) {
			newNode = new DefaultMutableTreeNode(packageElement.getDefaultInterceptorRef());
			node.add(newNode);
			this.loadDefaultInterceptorRefElements(
				packageElement.getDefaultInterceptorRef(), newNode);
		}
		if(packageElement.getDefaultActionRef()!=null) {
			newNode = new DefaultMutableTreeNode(packageElement.getDefaultActionRef());
			node.add(newNode);
			this.loadDefaultActionRefElements(
				packageElement.getDefaultActionRef(), newNode);
		}
		if(packageElement.getGlobalResults()!=null) {
			newNode = new DefaultMutableTreeNode(packageElement.getGlobalResults());
			node.add(newNode);
			this.loadGlobalResultsElements(
				packageElement.getGlobalResults(), newNode);
		}
		if(packageElement.getGlobalExceptionMappings()!=null) {
			newNode = new DefaultMutableTreeNode(packageElement.getGlobalExceptionMappings());
			node.add(newNode);
			this.loadGlobalExceptionMappingsElements(
				packageElement.getGlobalExceptionMappings(), newNode);
		}
		// Actions are grouped under a node whose user object is the plain string "Actions";
		// addActionToPackage finds the group by that exact text. A non-null but empty action list
		// still yields an empty group node.
		if(packageElement.getAction()!=null) {
			actionsNode = new DefaultMutableTreeNode("Actions");
			node.add(actionsNode);
			for(Action action: packageElement.getAction()) {
				newNode = new DefaultMutableTreeNode(action);
				actionsNode.add(newNode);
				this.loadActionElements(
					action, newNode);
			}
		}
	}

	/**
	 * Each result type gets a bare node with its params as children.
	 */
	private void loadResultTypesElements(ResultTypes resultTypesElement, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode newNode = null;
		if(resultTypesElement.getResultType()!=null) {
			for(ResultType resultType: resultTypesElement.getResultType()) {
				newNode = new DefaultMutableTreeNode(resultType);
				node.add(newNode);
				this.loadResultTypeElements(
					resultType, newNode);
			}
		}
	}

	/**
	 * Params are leaves, stored bare.
	 */
	private void loadResultTypeElements(ResultType resultTypeElement, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode newNode = null;
		if(resultTypeElement.getParam()!=null) {
			for(Param param: resultTypeElement.getParam()) {
				newNode = new DefaultMutableTreeNode(param);
				node.add(newNode);
			}
		}
	}
	
	/**
	 * Each InterceptorsItem keeps its wrapper as user object, as StrutsItem does above; the
	 * identity test picks between interceptor and stack.
	 */
	private void loadInterceptorsElements(Interceptors interceptorsElement, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode newNode = null;
		for(InterceptorsItem interceptorsItem: interceptorsElement.getInterceptorsItem()) {
			if(interceptorsItem.getChoiceValue()==interceptorsItem.getInterceptor()) {
				newNode = new DefaultMutableTreeNode(interceptorsItem);
				node.add(newNode);
				this.loadInterceptorElements(
					interceptorsItem.getInterceptor(), newNode);
			}
			else if(interceptorsItem.getChoiceValue()==interceptorsItem.getInterceptorStack()) {
				newNode = new DefaultMutableTreeNode(interceptorsItem);
				node.add(newNode);
				this.loadInterceptorStackElements(
					interceptorsItem.getInterceptorStack(), newNode);
			}
		}
	}
	
	/**
	 * The interceptor's params become bare leaf nodes under the wrapper node.
	 */
	private void loadInterceptorElements(Interceptor interceptorElement, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode newNode = null;
		if(interceptorElement.getParam()!=null) {
			for(Param param: interceptorElement.getParam()) {
				newNode = new DefaultMutableTreeNode(param);
				node.add(newNode);
			}
		}
	}
	
	/**
	 * Refs inside a stack are stored bare, unlike refs in an action, which keep their ActionItem
	 * wrapper; the display, add and delete code branches on this difference.
	 */
	private void loadInterceptorStackElements(InterceptorStack interceptorStackElement, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode newNode = null;
		if(interceptorStackElement.getInterceptorRef()!=null) {
			for(InterceptorRef interceptorRef: interceptorStackElement.getInterceptorRef()) {
				newNode = new DefaultMutableTreeNode(interceptorRef);
				node.add(newNode);
				this.loadInterceptorRefElements(
					interceptorRef, newNode);
			}
		}
	}
	
	/**
	 * Used for refs in a stack and refs in an action alike; in both cases the params are bare
	 * children.
	 */
	private void loadInterceptorRefElements(InterceptorRef interceptorRefElement, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode newNode = null;
		if(interceptorRefElement.getParam()!=null) {
			for(Param param: interceptorRefElement.getParam()) {
				newNode = new DefaultMutableTreeNode(param);
				node.add(newNode);
			}
		}
	}
	
	/**
	 * The default interceptor ref's params become bare leaves.
	 */
	private void loadDefaultInterceptorRefElements(DefaultInterceptorRef defaultInterceptorRefElement, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode newNode = null;
		if(defaultInterceptorRefElement.getParam()!=null) {
			for(Param param: defaultInterceptorRefElement.getParam()) {
				newNode = new DefaultMutableTreeNode(param);
				node.add(newNode);
			}
		}
	}
	
	/**
	 * The default action ref's params become bare leaves.
	 */
	private void loadDefaultActionRefElements(DefaultActionRef defaultActionRefElement, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode newNode = null;
		if(defaultActionRefElement.getParam()!=null) {
			for(Param param: defaultActionRefElement.getParam()) {
				newNode = new DefaultMutableTreeNode(param);
				node.add(newNode);
			}
		}
	}
	
	/**
	 * Global results are stored bare, each with its params as children.
	 */
	private void loadGlobalResultsElements(GlobalResults globalResultsElement, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode newNode = null;
		if(globalResultsElement.getResult()!=null) {
			for(Result result: globalResultsElement.getResult()) {
				newNode = new DefaultMutableTreeNode(result);
				node.add(newNode);
				this.loadResultElements(
					result, newNode);
			}
		}
	}
	
	/**
	 * Shared by global results and action results; in both cases the params are bare children.
	 */
	private void loadResultElements(Result resultElement, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode newNode = null;
		if(resultElement.getParam()!=null) {
			for(Param param: resultElement.getParam()) {
				newNode = new DefaultMutableTreeNode(param);
				node.add(newNode);
			}
		}
	}
	
	/**
	 * Global exception mappings are stored bare, each with its params as children.
	 */
	private void loadGlobalExceptionMappingsElements(GlobalExceptionMappings globalExceptionMappingsElement, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode newNode = null;
		if(globalExceptionMappingsElement.getExceptionMapping()!=null) {
			for(ExceptionMapping exceptionMapping: globalExceptionMappingsElement.getExceptionMapping()) {
				newNode = new DefaultMutableTreeNode(exceptionMapping);
				node.add(newNode);
				this.loadExceptionMappingElements(
					exceptionMapping, newNode);
			}
		}
	}
	
	/**
	 * Shared by global and action exception mappings.
	 */
	private void loadExceptionMappingElements(ExceptionMapping exceptionMappingElement, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode newNode = null;
		if(exceptionMappingElement.getParam()!=null) {
			for(Param param: exceptionMappingElement.getParam()) {
				newNode = new DefaultMutableTreeNode(param);
				node.add(newNode);
			}
		}
	}
	
	/**
	 * Keeps each ActionItem as the node's user object and loads children from the element inside
	 * it. A param wrapper gets no children, while results, interceptor refs and exception mappings
	 * get their params.
	 */
	private void loadActionElements(Action actionElement, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode newNode = null;
		for(ActionItem actionItem: actionElement.getActionItem()) {
			if(actionItem.getChoiceValue()==actionItem.getParam()) {
				newNode = new DefaultMutableTreeNode(actionItem);
				node.add(newNode);
			}
			else if(actionItem.getChoiceValue()==actionItem.getResult()) {
				newNode = new DefaultMutableTreeNode(actionItem);
				node.add(newNode);
				this.loadResultElements(
					actionItem.getResult(), newNode);
			}
			else if(actionItem.getChoiceValue()==actionItem.getInterceptorRef()) {
				newNode = new DefaultMutableTreeNode(actionItem);
				node.add(newNode);
				this.loadInterceptorRefElements(
					actionItem.getInterceptorRef(), newNode);
			}
			else if(actionItem.getChoiceValue()==actionItem.getExceptionMapping()) {
				newNode = new DefaultMutableTreeNode(actionItem);
				node.add(newNode);
				this.loadExceptionMappingElements(
					actionItem.getExceptionMapping(), newNode);
			}
		}
	}
	
    
	// methods that handle configuration elements content addition
	
	@org.jdesktop.application.Action
	public void addParamToAction() {
		// Runs from the action menu, whose node holds an Action. The new Param goes into the model
		// wrapped in an ActionItem and the node keeps that wrapper, matching loadActionElements.
		// insertNodeInto at getChildCount appends the node last and notifies the tree, unlike the
		// plain add used while loading.
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		Param newParamElement = new Param();
		newParamElement.setName("New Param");
		ActionItem actionItem = new ActionItem();
		actionItem.setParam(newParamElement);
		((Action)selectedNode.getUserObject()).addActionItem(actionItem);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(actionItem);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        // Selecting the new node fires processNodeSelection, which opens the editor for the new
        // element so its placeholder name can be replaced at once. Every add method below ends
        // with this step.
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * Runs for a package node. Finds the Actions group among the package node's children by its
	 * label, creating it when there is none, then appends the new action to both the model and the
	 * group.
	 */
	@org.jdesktop.application.Action
	public void addActionToPackage() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		DefaultMutableTreeNode actionsNode = null;
		// The scan does not stop at a match; if more than one child carried the label, the last
		// one would win.
		for(int i=0; i<selectedNode.getChildCount(); i++) {
			if(((DefaultMutableTreeNode)selectedNode.getChildAt(i)).getUserObject().equals("Actions")) {
				actionsNode = (DefaultMutableTreeNode)selectedNode.getChildAt(i);
			}
		}
		// A package without actions has no group, since loadPackageElements skips it when the list
		// is null and deleteAction removes an emptied one, so it is created here and appended
		// after the package's other children.
		if(actionsNode==null) {
			actionsNode = new DefaultMutableTreeNode("Actions");
			((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
				actionsNode, selectedNode, selectedNode.getChildCount());
		}
		Action newAction = new Action();
		newAction.setName("New Action");
		// actionsNode's parent is selectedNode, so this back-link and the addAction call below
		// reach the same Package.
		newAction.setPackage(
			((StrutsItem)((DefaultMutableTreeNode)actionsNode.getParent()).getUserObject()).getPackage());
		((StrutsItem)selectedNode.getUserObject()).getPackage().addAction(newAction);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(newAction);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, actionsNode, actionsNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}	

	@org.jdesktop.application.Action
	public void addResultTypeToPackage() {
		// Reuses the package's ResultTypes group when present; otherwise creates the container,
		// links it to the package both ways and gives it a node, before appending the new result
		// type under it.
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		ResultTypes resultTypes = null;
		DefaultMutableTreeNode resultTypesNode = null;
		for(int i=0; i<selectedNode.getChildCount(); i++) {
			if(((DefaultMutableTreeNode)selectedNode.getChildAt(i)).getUserObject() instanceof ResultTypes) {
				resultTypesNode = (DefaultMutableTreeNode)selectedNode.getChildAt(i);
				resultTypes = (ResultTypes)((DefaultMutableTreeNode)selectedNode.getChildAt(i)).getUserObject();
			}
		}
		// Null means no group node was found, which after loading matches a package whose result
		// types are null; deleteResultType also sets them to null when the last one goes.
		if(resultTypes==null) {
			resultTypes = new ResultTypes();
			((StrutsItem)selectedNode.getUserObject()).getPackage().setResultTypes(resultTypes);
			resultTypes.setPackage(((StrutsItem)selectedNode.getUserObject()).getPackage());
			resultTypesNode = new DefaultMutableTreeNode(resultTypes);
			((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
				resultTypesNode, selectedNode, selectedNode.getChildCount());
		}
		ResultType newResultType = new ResultType();
		newResultType.setName("New Result Type");
		resultTypes.addResultType(newResultType);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(newResultType);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, resultTypesNode, resultTypesNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	@org.jdesktop.application.Action
	public void addInterceptorToPackage() {
		// The same find-or-create as for result types, with the Interceptors container; the new
		// Interceptor is wrapped in an InterceptorsItem and the node keeps the wrapper, as
		// loadInterceptorsElements does.
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		Interceptors interceptors = null;
		DefaultMutableTreeNode interceptorsNode = null;
		for(int i=0; i<selectedNode.getChildCount(); i++) {
			if(((DefaultMutableTreeNode)selectedNode.getChildAt(i)).getUserObject() instanceof Interceptors) {
				interceptorsNode = (DefaultMutableTreeNode)selectedNode.getChildAt(i);
				interceptors = (Interceptors)((DefaultMutableTreeNode)selectedNode.getChildAt(i)).getUserObject();
			}
		}
		if(interceptors==null) {
			interceptors = new Interceptors();
			((StrutsItem)selectedNode.getUserObject()).getPackage().setInterceptors(interceptors);
			interceptorsNode = new DefaultMutableTreeNode(interceptors);
			((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
				interceptorsNode, selectedNode, selectedNode.getChildCount());
		}
		Interceptor newInterceptor = new Interceptor();
		newInterceptor.setName("New Interceptor");
		InterceptorsItem newInterceptorsItem = new InterceptorsItem();
		newInterceptorsItem.setInterceptor(newInterceptor);
		interceptors.addInterceptorsItem(newInterceptorsItem);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(newInterceptorsItem);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, interceptorsNode, interceptorsNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	@org.jdesktop.application.Action
	public void addInterceptorStackToPackage() {
		// Uses the same Interceptors container and group node as addInterceptorToPackage, so
		// stacks and interceptors share one list in the order they were added.
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		Interceptors interceptors = null;
		DefaultMutableTreeNode interceptorsNode = null;
		for(int i=0; i<selectedNode.getChildCount(); i++) {
			if(((DefaultMutableTreeNode)selectedNode.getChildAt(i)).getUserObject() instanceof Interceptors) {
				interceptorsNode = (DefaultMutableTreeNode)selectedNode.getChildAt(i);
				interceptors = (Interceptors)((DefaultMutableTreeNode)selectedNode.getChildAt(i)).getUserObject();
			}
		}
		if(interceptors==null) {
			interceptors = new Interceptors();
			((StrutsItem)selectedNode.getUserObject()).getPackage().setInterceptors(interceptors);
			interceptorsNode = new DefaultMutableTreeNode(interceptors);
			((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
				interceptorsNode, selectedNode, selectedNode.getChildCount());
		}
		InterceptorStack newInterceptorStack = new InterceptorStack();
		newInterceptorStack.setName("New Interceptor Stack");
		InterceptorsItem newInterceptorsItem = new InterceptorsItem();
		newInterceptorsItem.setInterceptorStack(newInterceptorStack);
		interceptors.addInterceptorsItem(newInterceptorsItem);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(newInterceptorsItem);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, interceptorsNode, interceptorsNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}

	/**
	 * Runs for an InterceptorsItem node holding a stack. The new ref gets a bare node, the shape
	 * that loadInterceptorStackElements builds and that deleteInterceptorRef expects under an
	 * InterceptorsItem parent.
	 */
	@org.jdesktop.application.Action
	public void addInterceptorRefToInterceptorStack() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		InterceptorRef newInterceptorRef = new InterceptorRef();
		newInterceptorRef.setName("New Interceptor Ref");
		((InterceptorsItem)selectedNode.getUserObject()).getInterceptorStack().addInterceptorRef(newInterceptorRef);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(newInterceptorRef);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * Fills the package's single default interceptor slot; the package menu shows this item only
	 * while the slot is empty. The node goes last among the package's children, not where
	 * loadPackageElements would place it.
	 */
	@org.jdesktop.application.Action
	public void setDefaultInterceptor() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		DefaultInterceptorRef defaultInterceptorRef = new DefaultInterceptorRef();
		defaultInterceptorRef.setName("Default Interceptor Name");
		DefaultMutableTreeNode defaultInterceptorRefNode = new DefaultMutableTreeNode(defaultInterceptorRef);
		((StrutsItem)selectedNode.getUserObject()).getPackage().setDefaultInterceptorRef(defaultInterceptorRef);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			defaultInterceptorRefNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(defaultInterceptorRefNode.getPath()));
	}
	
	/**
	 * The same for the default action ref; processNodeSelection later reads the package back from
	 * this node's parent, which is the package node selected here.
	 */
	@org.jdesktop.application.Action
	public void setDefaultAction() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		DefaultActionRef defaultActionRef = new DefaultActionRef();
		defaultActionRef.setName("Default Action Name");
		DefaultMutableTreeNode defaultActionRefNode = new DefaultMutableTreeNode(defaultActionRef);
		((StrutsItem)selectedNode.getUserObject()).getPackage().setDefaultActionRef(defaultActionRef);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			defaultActionRefNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(defaultActionRefNode.getPath()));
	}
	
	/**
	 * Runs for a DefaultInterceptorRef node; the param is added bare to the ref and to the tree.
	 */
	@org.jdesktop.application.Action
	public void addParamToDefaultInterceptorRef() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		Param newParamElement = new Param();
		newParamElement.setName("New Param");
		((DefaultInterceptorRef)selectedNode.getUserObject()).addParam(newParamElement);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(newParamElement);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * Runs for a DefaultActionRef node; the param is added bare to the ref and to the tree.
	 */
	@org.jdesktop.application.Action
	public void addParamToDefaultActionRef() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		Param newParamElement = new Param();
		newParamElement.setName("New Param");
		((DefaultActionRef)selectedNode.getUserObject()).addParam(newParamElement);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(newParamElement);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * Find-or-create for the GlobalResults group, then a bare Result under it; deleteResult drops
	 * the group again when its last result goes.
	 */
	@org.jdesktop.application.Action
	public void addGlobalResultToPackage() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		GlobalResults globalResults = null;
		DefaultMutableTreeNode globalResultsNode = null;
		for(int i=0; i<selectedNode.getChildCount(); i++) {
			if(((DefaultMutableTreeNode)selectedNode.getChildAt(i)).getUserObject() instanceof GlobalResults) {
				globalResultsNode = (DefaultMutableTreeNode)selectedNode.getChildAt(i);
				globalResults = (GlobalResults)((DefaultMutableTreeNode)selectedNode.getChildAt(i)).getUserObject();
			}
		}
		if(globalResults==null) {
			globalResults = new GlobalResults();
			((StrutsItem)selectedNode.getUserObject()).getPackage().setGlobalResults(globalResults);
			globalResultsNode = new DefaultMutableTreeNode(globalResults);
			((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
				globalResultsNode, selectedNode, selectedNode.getChildCount());
		}
		Result newResult = new Result();
		newResult.setName("New Global Result");
		globalResults.addResult(newResult);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(newResult);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, globalResultsNode, globalResultsNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * Find-or-create for the GlobalExceptionMappings group, then a bare ExceptionMapping under it;
	 * deleteExceptionMapping drops the group again when it empties.
	 */
	@org.jdesktop.application.Action
	public void addGlobalExceptionMappingToPackage() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		GlobalExceptionMappings globalExceptionMappings = null;
		DefaultMutableTreeNode globalExceptionMappingsNode = null;
		for(int i=0; i<selectedNode.getChildCount(); i++) {
			if(((DefaultMutableTreeNode)selectedNode.getChildAt(i)).getUserObject() instanceof GlobalExceptionMappings) {
				globalExceptionMappingsNode = (DefaultMutableTreeNode)selectedNode.getChildAt(i);
				globalExceptionMappings = (GlobalExceptionMappings)((DefaultMutableTreeNode)selectedNode.getChildAt(i)).getUserObject();
			}
		}
		if(globalExceptionMappings==null) {
			globalExceptionMappings = new GlobalExceptionMappings();
			((StrutsItem)selectedNode.getUserObject()).getPackage().setGlobalExceptionMappings(globalExceptionMappings);
			globalExceptionMappingsNode = new DefaultMutableTreeNode(globalExceptionMappings);
			((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
				globalExceptionMappingsNode, selectedNode, selectedNode.getChildCount());
		}
		ExceptionMapping newExceptionMapping = new ExceptionMapping();
		newExceptionMapping.setName("New Global Exception Mapping");
		globalExceptionMappings.addExceptionMapping(newExceptionMapping);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(newExceptionMapping);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, globalExceptionMappingsNode, globalExceptionMappingsNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * Runs on the root node and adds to its user object, the model loadTree put there. The new
	 * package is wrapped in a StrutsItem, matching loadStrutsElements, and starts with no child
	 * nodes.
	 */
	@org.jdesktop.application.Action
	public void addPackageToStruts() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		Package newPackage = new Package();
		newPackage.setName("New Package");
		StrutsItem strutsItem = new StrutsItem();
		strutsItem.setPackage(newPackage);
		((Struts)selectedNode.getUserObject()).addStrutsItem(strutsItem);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(strutsItem);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * The include is given a placeholder through setFile, not setName, and is wrapped in a
	 * StrutsItem like the other root-level elements.
	 */
	@org.jdesktop.application.Action
	public void addIncludeToStruts() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		Include newInclude = new Include();
		newInclude.setFile("Include File Path");
		StrutsItem strutsItem = new StrutsItem();
		strutsItem.setInclude(newInclude);
		((Struts)selectedNode.getUserObject()).addStrutsItem(strutsItem);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(strutsItem);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * Beans are wrapped in a StrutsItem and appended under the root, like packages.
	 */
	@org.jdesktop.application.Action
	public void addBeanToStruts() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		Bean newBean = new Bean();
		newBean.setName("New Bean");
		StrutsItem strutsItem = new StrutsItem();
		strutsItem.setBean(newBean);
		((Struts)selectedNode.getUserObject()).addStrutsItem(strutsItem);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(strutsItem);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * Constants are wrapped in a StrutsItem and appended under the root, like packages.
	 */
	@org.jdesktop.application.Action
	public void addConstantToStruts() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		Constant newConstant = new Constant();
		newConstant.setName("New Constant");
		StrutsItem strutsItem = new StrutsItem();
		strutsItem.setConstant(newConstant);
		((Struts)selectedNode.getUserObject()).addStrutsItem(strutsItem);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(strutsItem);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * A result in an action is wrapped in an ActionItem and the node keeps the wrapper, which
	 * addParamToResult and deleteResult recognise.
	 */
	@org.jdesktop.application.Action
	public void addResultToAction() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		Result newResult = new Result();
		newResult.setName("New Result");
		ActionItem actionItem = new ActionItem();
		actionItem.setResult(newResult);
		((Action)selectedNode.getUserObject()).addActionItem(actionItem);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(actionItem);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * A ref in an action is wrapped in an ActionItem, unlike the bare refs of a stack.
	 */
	@org.jdesktop.application.Action
	public void addInterceptorRefToAction() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		InterceptorRef newInterceptorRef = new InterceptorRef();
		newInterceptorRef.setName("New Interceptor Ref");
		ActionItem actionItem = new ActionItem();
		actionItem.setInterceptorRef(newInterceptorRef);
		((Action)selectedNode.getUserObject()).addActionItem(actionItem);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(actionItem);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * Runs for an InterceptorsItem node holding an Interceptor; the param goes to the unwrapped
	 * Interceptor and gets a bare node.
	 */
	@org.jdesktop.application.Action
	public void addParamToInterceptor() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		Param newParamElement = new Param();
		newParamElement.setName("New Param");
		((InterceptorsItem)selectedNode.getUserObject()).getInterceptor().addParam(newParamElement);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(newParamElement);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * Serves both ref shapes: a bare InterceptorRef inside a stack, or an ActionItem inside an
	 * action, which is unwrapped first. Either way the param node is appended under the selected
	 * node.
	 */
	@org.jdesktop.application.Action
	public void addParamToInterceptorRef() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		Param newParamElement = new Param();
		newParamElement.setName("New Param");
		if(selectedNode.getUserObject() instanceof InterceptorRef) {
			((InterceptorRef)selectedNode.getUserObject()).addParam(newParamElement);
		}
		else if(selectedNode.getUserObject() instanceof ActionItem) {
			((ActionItem)selectedNode.getUserObject()).getInterceptorRef().addParam(newParamElement);
		}
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(newParamElement);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * The mapping is wrapped in an ActionItem, the same shape as the other action children.
	 */
	@org.jdesktop.application.Action
	public void addExceptionMappingToAction() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		ExceptionMapping newExceptionMapping = new ExceptionMapping();
		newExceptionMapping.setName("New Exception Mapping");
		ActionItem actionItem = new ActionItem();
		actionItem.setExceptionMapping(newExceptionMapping);
		((Action)selectedNode.getUserObject()).addActionItem(actionItem);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(actionItem);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * Runs for a bare ResultType node; the param is added to it and to the tree.
	 */
	@org.jdesktop.application.Action
	public void addParamToResultType() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		Param newParamElement = new Param();
		newParamElement.setName("New Param");
		((ResultType)selectedNode.getUserObject()).addParam(newParamElement);
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(newParamElement);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * A bare Result is a global result and an ActionItem is a result of an action, which is
	 * unwrapped first.
	 */
	@org.jdesktop.application.Action
	public void addParamToResult() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		Param newParamElement = new Param();
		newParamElement.setName("New Param");
		if(selectedNode.getUserObject() instanceof Result) {
			((Result)selectedNode.getUserObject()).addParam(newParamElement);
		}
		else if(selectedNode.getUserObject() instanceof ActionItem) {
			((ActionItem)selectedNode.getUserObject()).getResult().addParam(newParamElement);
		}
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(newParamElement);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	/**
	 * A bare ExceptionMapping is a global mapping and an ActionItem is one of an action, which is
	 * unwrapped first.
	 */
	@org.jdesktop.application.Action
	public void addParamToExceptionMapping() {
		DefaultMutableTreeNode selectedNode = 
			(DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
		Param newParamElement = new Param();
		newParamElement.setName("New Param");
		if(selectedNode.getUserObject() instanceof ExceptionMapping) {
			((ExceptionMapping)selectedNode.getUserObject()).addParam(newParamElement);
		}
		else if(selectedNode.getUserObject() instanceof ActionItem) {
			((ActionItem)selectedNode.getUserObject()).getExceptionMapping().addParam(newParamElement);
		}
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(newParamElement);
		((DefaultTreeModel)this.structureTree.getModel()).insertNodeInto(
			newNode, selectedNode, selectedNode.getChildCount());
        this.structureTree.getSelectionModel().setSelectionPath(new TreePath(newNode.getPath()));
	}
	
	// methods that handle configuration elements deletion

    @org.jdesktop.application.Action
    public void deletePackage() {
        // Nothing changes unless the user answers Yes; No or closing the dialog leaves tree and
        // model as they were. With a null parent the dialog uses a default frame.
        if(JOptionPane.showConfirmDialog(null, "Are you sure you want to delete the selected package and all of its contained elements?", "Confirmation", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
            // The parent is read before removeNodeFromParent, which detaches the node and leaves
            // getParent returning null. The package's child nodes go with its node, and its
            // StrutsItem is removed from the root's model.
            DefaultMutableTreeNode strutsNode = (DefaultMutableTreeNode)selectedNode.getParent();
            ((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(selectedNode);
			((Struts)strutsNode.getUserObject()).removeStrutsItem((StrutsItem)selectedNode.getUserObject());
        }
    }
    
    /**
     * After the action leaves the model, a package with no actions left also loses its Actions
     * group node, and addActionToPackage will create the group again. Example: a package with one
     * action reaches a count of 0 and its group is removed.
     */
    @org.jdesktop.application.Action
    public void deleteAction() {
        if(JOptionPane.showConfirmDialog(null, "Are you sure you want to delete the selected action and all of its contained elements?", "Confirmation", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
            DefaultMutableTreeNode actionsNode = (DefaultMutableTreeNode)selectedNode.getParent();
			// Both ancestors are read while the links are intact: the Actions group and, above it,
			// the package node.
			DefaultMutableTreeNode packageNode = (DefaultMutableTreeNode)actionsNode.getParent();
            ((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(selectedNode);
			StrutsItem strutsItem = (StrutsItem)packageNode.getUserObject();
			strutsItem.getPackage().removeAction((Action)selectedNode.getUserObject());
			if(strutsItem.getPackage().getActionCount()==0) {
				((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(actionsNode);
			}
        }
    }
    
    /**
     * When the last result type goes, the ResultTypes group node is removed and the package's
     * field set to null, so the next addResultTypeToPackage starts from a fresh container. With
     * two result types, deleting one leaves a count of 1 and the group stays.
     */
    @org.jdesktop.application.Action
    public void deleteResultType() {
        if(JOptionPane.showConfirmDialog(null, "Are you sure you want to delete the selected result type and all of its contained elements?", "Confirmation", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
            DefaultMutableTreeNode resultTypesNode = (DefaultMutableTreeNode)selectedNode.getParent();
            ((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(selectedNode);
			ResultTypes resultTypes = (ResultTypes)resultTypesNode.getUserObject();
			resultTypes.removeResultType((ResultType)selectedNode.getUserObject());
			if(resultTypes.getResultTypeCount()==0) {
				// Read before the group node is detached, for the same reason as the parent above.
				DefaultMutableTreeNode packageNode = (DefaultMutableTreeNode)resultTypesNode.getParent();
				((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(resultTypesNode);
				((StrutsItem)packageNode.getUserObject()).getPackage().setResultTypes(null);		
			}
        }
    }
    
    /**
     * Removes the InterceptorsItem holding the stack. The body matches deleteInterceptor because
     * both kinds share one container, and the group goes only when neither interceptors nor stacks
     * remain.
     */
    @org.jdesktop.application.Action
    public void deleteInterceptorStack() {
        if(JOptionPane.showConfirmDialog(null, "Are you sure you want to delete the selected interceptor stack and all of its contained elements?", "Confirmation", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
            DefaultMutableTreeNode interceptorsNode = (DefaultMutableTreeNode)selectedNode.getParent();
            ((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(selectedNode);
			Interceptors interceptors = (Interceptors)interceptorsNode.getUserObject();
			interceptors.removeInterceptorsItem((InterceptorsItem)selectedNode.getUserObject());
			if(interceptors.getInterceptorsItemCount()==0) {
				DefaultMutableTreeNode packageNode = (DefaultMutableTreeNode)interceptorsNode.getParent();
				((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(interceptorsNode);
				((StrutsItem)packageNode.getUserObject()).getPackage().setInterceptors(null);		
			}
        }
    }
    
    /**
     * The parent tells the shape: under an Action the node holds an ActionItem, removed from the
     * action's items; under an InterceptorsItem it holds a bare ref, removed from the stack.
     */
    @org.jdesktop.application.Action
    public void deleteInterceptorRef() {
        if(JOptionPane.showConfirmDialog(null, "Are you sure you want to delete the selected interceptor ref and all of its contained elements?", "Confirmation", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
            DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)selectedNode.getParent();
            ((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(selectedNode);
			if(parentNode.getUserObject() instanceof Action) {
				((Action)parentNode.getUserObject()).removeActionItem((ActionItem)selectedNode.getUserObject());
			}
			else if(parentNode.getUserObject() instanceof InterceptorsItem) {
				((InterceptorsItem)parentNode.getUserObject()).getInterceptorStack().removeInterceptorRef((InterceptorRef)selectedNode.getUserObject());
			}
        }
    }
	
    /**
     * Clearing the slot makes the set-default-interceptor item visible again the next time the
     * package is right-clicked.
     */
    @org.jdesktop.application.Action
    public void deleteDefaultInterceptorRef() {
        if(JOptionPane.showConfirmDialog(null, "Are you sure you want to delete the default interceptor ref and all of its contained elements?", "Confirmation", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
            DefaultMutableTreeNode packageNode = (DefaultMutableTreeNode)selectedNode.getParent();
            ((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(selectedNode);
			((StrutsItem)packageNode.getUserObject()).getPackage().setDefaultInterceptorRef(null);
        }
    }
	
    /**
     * Clearing the slot makes the set-default-action item visible again the next time the package
     * is right-clicked.
     */
    @org.jdesktop.application.Action
    public void deleteDefaultActionRef() {
        if(JOptionPane.showConfirmDialog(null, "Are you sure you want to delete the default action ref and all of its contained elements?", "Confirmation", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
            DefaultMutableTreeNode packageNode = (DefaultMutableTreeNode)selectedNode.getParent();
            ((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(selectedNode);
			((StrutsItem)packageNode.getUserObject()).getPackage().setDefaultActionRef(null);
        }
    }
	
    /**
     * Removes the InterceptorsItem holding the interceptor, then drops the shared group node and
     * sets the package's interceptors to null if nothing is left.
     */
    @org.jdesktop.application.Action
    public void deleteInterceptor() {
        if(JOptionPane.showConfirmDialog(null, "Are you sure you want to delete the selected interceptor and all of its contained elements?", "Confirmation", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
            DefaultMutableTreeNode interceptorsNode = (DefaultMutableTreeNode)selectedNode.getParent();
            ((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(selectedNode);
			Interceptors interceptors = (Interceptors)interceptorsNode.getUserObject();
			interceptors.removeInterceptorsItem((InterceptorsItem)selectedNode.getUserObject());
			if(interceptors.getInterceptorsItemCount()==0) {
				DefaultMutableTreeNode packageNode = (DefaultMutableTreeNode)interceptorsNode.getParent();
				((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(interceptorsNode);
				((StrutsItem)packageNode.getUserObject()).getPackage().setInterceptors(null);		
			}
        }
    }
    
    /**
     * A global result is bare under a GlobalResults group, which is removed along with the
     * package's field when emptied; an action's result is removed as its ActionItem wrapper.
     */
    @org.jdesktop.application.Action
    public void deleteResult() {
        if(JOptionPane.showConfirmDialog(null, "Are you sure you want to delete the result and all of its contained elements?", "Confirmation", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
            DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)selectedNode.getParent();
            ((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(selectedNode);
			if(parentNode.getUserObject() instanceof GlobalResults) {
				GlobalResults globalResults = (GlobalResults)parentNode.getUserObject();
				globalResults.removeResult((Result)selectedNode.getUserObject());
				if(globalResults.getResultCount()==0) {
					DefaultMutableTreeNode packageNode = (DefaultMutableTreeNode)parentNode.getParent();
					((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(parentNode);
					((StrutsItem)packageNode.getUserObject()).getPackage().setGlobalResults(null);
				}
			}
			else if(parentNode.getUserObject() instanceof Action) {
				((Action)parentNode.getUserObject()).removeActionItem((ActionItem)selectedNode.getUserObject());
			}
        }
    }
    
    /**
     * A global mapping is bare under a GlobalExceptionMappings group, which is removed along with
     * the package's field when emptied; an action's mapping is removed as its ActionItem wrapper.
     */
    @org.jdesktop.application.Action
    public void deleteExceptionMapping() {
        if(JOptionPane.showConfirmDialog(null, "Are you sure you want to delete the exception mapping and all of its contained elements?", "Confirmation", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
            DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)selectedNode.getParent();
            ((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(selectedNode);
			if(parentNode.getUserObject() instanceof GlobalExceptionMappings) {
				GlobalExceptionMappings globalExceptionMappings = (GlobalExceptionMappings)parentNode.getUserObject();
				globalExceptionMappings.removeExceptionMapping((ExceptionMapping)selectedNode.getUserObject());
				if(globalExceptionMappings.getExceptionMappingCount()==0) {
					DefaultMutableTreeNode packageNode = (DefaultMutableTreeNode)parentNode.getParent();
					((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(parentNode);
					((StrutsItem)packageNode.getUserObject()).getPackage().setGlobalExceptionMappings(null);
				}
			}
			else if(parentNode.getUserObject() instanceof Action) {
				((Action)parentNode.getUserObject()).removeActionItem((ActionItem)selectedNode.getUserObject());
			}
        }
    }
    
    @org.jdesktop.application.Action
    public void deleteParam() {
        if(JOptionPane.showConfirmDialog(null, "Are you sure you want to delete the parameter?", "Confirmation", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
            // Read before the node is detached, as in the other delete methods.
            DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)selectedNode.getParent();
            ((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(selectedNode);
			// The owner is found from the parent node's user object, and the branch taken decides
			// which collection loses the Param. Under an action the owner is wrapped in an
			// ActionItem, and a param right under an action is itself held by an ActionItem.
			if(parentNode.getUserObject() instanceof ResultType) {
				((ResultType)parentNode.getUserObject()).removeParam((Param)selectedNode.getUserObject());
			}
			else if(parentNode.getUserObject() instanceof InterceptorsItem) {
				((InterceptorsItem)parentNode.getUserObject()).getInterceptor().removeParam((Param)selectedNode.getUserObject());
			}
			else if(parentNode.getUserObject() instanceof InterceptorRef) {
				((InterceptorRef)parentNode.getUserObject()).removeParam((Param)selectedNode.getUserObject());
			}
			else if(parentNode.getUserObject() instanceof DefaultInterceptorRef) {
				((DefaultInterceptorRef)parentNode.getUserObject()).removeParam((Param)selectedNode.getUserObject());
			}
			else if(parentNode.getUserObject() instanceof DefaultActionRef) {
				((DefaultActionRef)parentNode.getUserObject()).removeParam((Param)selectedNode.getUserObject());
			}
			else if(parentNode.getUserObject() instanceof ActionItem) {
				// getChoiceValue gives the wrapped element; a wrapped param has no param children
				// in this tree, so only the three owners that can hold params are checked.
				Object owner = ((ActionItem)parentNode.getUserObject()).getChoiceValue();
				if(owner instanceof Result) ((Result)owner).removeParam((Param)selectedNode.getUserObject());
				else if(owner instanceof InterceptorRef) ((InterceptorRef)owner).removeParam((Param)selectedNode.getUserObject());
				else if(owner instanceof ExceptionMapping) ((ExceptionMapping)owner).removeParam((Param)selectedNode.getUserObject());
			}
			else if(parentNode.getUserObject() instanceof Action) {
				((Action)parentNode.getUserObject()).removeActionItem((ActionItem)selectedNode.getUserObject());
			}
			else if(parentNode.getUserObject() instanceof Result) {
				((Result)parentNode.getUserObject()).removeParam((Param)selectedNode.getUserObject());
			}
			else if(parentNode.getUserObject() instanceof ExceptionMapping) {
				((ExceptionMapping)parentNode.getUserObject()).removeParam((Param)selectedNode.getUserObject());
			}
        }
    }
    
    /**
     * Beans sit directly under the root, so the parent's user object is the Struts model, and the
     * StrutsItem wrapper is what gets removed from it.
     */
    @org.jdesktop.application.Action
    public void deleteBean() {
        if(JOptionPane.showConfirmDialog(null, "Are you sure you want to delete the selected bean?", "Confirmation", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
            DefaultMutableTreeNode strutsNode = (DefaultMutableTreeNode)selectedNode.getParent();
            ((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(selectedNode);
			((Struts)strutsNode.getUserObject()).removeStrutsItem((StrutsItem)selectedNode.getUserObject());
        }
    }
    
    /**
     * Constants are removed as their StrutsItem from the root's model, as beans are.
     */
    @org.jdesktop.application.Action
    public void deleteConstant() {
        if(JOptionPane.showConfirmDialog(null, "Are you sure you want to delete the selected constant?", "Confirmation", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
            DefaultMutableTreeNode strutsNode = (DefaultMutableTreeNode)selectedNode.getParent();
            ((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(selectedNode);
			((Struts)strutsNode.getUserObject()).removeStrutsItem((StrutsItem)selectedNode.getUserObject());
        }
    }
    
    /**
     * Includes are removed as their StrutsItem from the root's model, as beans are.
     */
    @org.jdesktop.application.Action
    public void deleteInclude() {
        if(JOptionPane.showConfirmDialog(null, "Are you sure you want to delete the selected include?", "Confirmation", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)this.structureTree.getLastSelectedPathComponent();
            DefaultMutableTreeNode strutsNode = (DefaultMutableTreeNode)selectedNode.getParent();
            ((DefaultTreeModel)this.structureTree.getModel()).removeNodeFromParent(selectedNode);
			((Struts)strutsNode.getUserObject()).removeStrutsItem((StrutsItem)selectedNode.getUserObject());
        }
    }
    
    // Variables declaration
    private javax.swing.JMenuItem addActionPackageMenuItem;
    private javax.swing.JMenuItem addBeanStrutsMenuItem;
    private javax.swing.JMenuItem addConstantStrutsMenuItem;
    private javax.swing.JMenuItem addExceptionMappingActionMenuItem;
    private javax.swing.JMenuItem addGlobalExceptionMapping;
    private javax.swing.JMenuItem addGlobalResultPackageMenuItem;
    private javax.swing.JMenuItem addIncludeStrutsMenuItem;
    private javax.swing.JMenuItem addInterceptorPackageMenuItem;
    private javax.swing.JMenuItem addInterceptorRefActionMenuItem;
    private javax.swing.JMenuItem addInterceptorRefInterceptorStackMenuItem;
    private javax.swing.JMenuItem addInterceptorStackPackageMenuItem;
    private javax.swing.JMenuItem addPackageStrutsMenuItem;
    private javax.swing.JMenuItem addParamActionMenuItem;
    private javax.swing.JMenuItem addParamDefaultActionRefMenuItem;
    private javax.swing.JMenuItem addParamDefaultInterceptorRefMenuItem;
    private javax.swing.JMenuItem addParamExceptionMappingMenuItem;
    private javax.swing.JMenuItem addParamInterceptorMenuItem;
    private javax.swing.JMenuItem addParamInterceptorRefMenuItem;
    private javax.swing.JMenuItem addParamResultMenuItem;
    private javax.swing.JMenuItem addParamResultTypeMenuItem;
    private javax.swing.JMenuItem addResultActionMenuItem;
    private javax.swing.JMenuItem addResultTypePackageMenuItem;
    /**
     * One popup menu per node kind; showTreeContextMenu picks among them by the selected node's
     * user object.
     */
    private javax.swing.JPopupMenu actionContextMenu;
    private javax.swing.JPopupMenu beanContextMenu;
    private javax.swing.JPopupMenu constantContextMenu;
    private javax.swing.JPopupMenu defaultActionRefContextMenu;
    private javax.swing.JPopupMenu defaultInterceptorRefContextMenu;
    private javax.swing.JMenuItem deleteActionMenuItem;
    private javax.swing.JMenuItem deleteBeanMenuItem;
    private javax.swing.JMenuItem deleteConstantMenuItem;
    private javax.swing.JMenuItem deleteDefaultActionRef;
    private javax.swing.JMenuItem deleteDefaultInterceptorRef;
    private javax.swing.JMenuItem deleteExceptionMappingMenuItem;
    private javax.swing.JMenuItem deleteIncludeMenuItem;
    private javax.swing.JMenuItem deleteInterceptorMenuItem;
    private javax.swing.JMenuItem deleteInterceptorRefMenuItem;
    private javax.swing.JMenuItem deleteInterceptorStackMenuItem;
    private javax.swing.JMenuItem deletePackageMenuItem;
    private javax.swing.JMenuItem deleteParamMenuItem;
    private javax.swing.JMenuItem deleteResultMenuItem;
    private javax.swing.JMenuItem deleteResultTypeMenuItem;
    private javax.swing.JPopupMenu exceptionMappingContextMenu;
    private javax.swing.JPopupMenu includeContextMenu;
    private javax.swing.JPopupMenu interceptorContextMenu;
    private javax.swing.JPopupMenu interceptorRefContextMenu;
    private javax.swing.JPopupMenu interceptorStackContextMenu;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator10;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JSeparator jSeparator5;
    private javax.swing.JSeparator jSeparator6;
    private javax.swing.JSeparator jSeparator7;
    private javax.swing.JSeparator jSeparator8;
    private javax.swing.JSeparator jSeparator9;
    /**
     * Holds the tree on the left and the editor and validation split on the right.
     */
    private javax.swing.JSplitPane mainSplitPane;
    private javax.swing.JPopupMenu packageContextMenu;
    private javax.swing.JPopupMenu paramContextMenu;
    private javax.swing.JPopupMenu resultContextMenu;
    private javax.swing.JPopupMenu resultTypeContextMenu;
    /**
     * Visibility is recomputed by showTreeContextMenu on each showing of the package menu.
     */
    private javax.swing.JMenuItem setDefaultActionPackageMenuItem;
    private javax.swing.JMenuItem setDefaultInterceptorRefPackageMenuItem;
    /**
     * Its selection is what every add and delete method acts on; its model is installed by
     * loadTree and edited through DefaultTreeModel calls so the view follows each change.
     */
    private javax.swing.JTree structureTree;
    private javax.swing.JPopupMenu strutsContextMenu;
    private javax.swing.JScrollPane treeScrollPane;
    /**
     * Holds the DefaultListModel that validateStruts clears and refills.
     */
    private javax.swing.JList validationMessagesList;
    private javax.swing.JScrollPane validationScrollPane;
    /**
     * Shows the editor chosen by processNodeSelection, or nothing when the selected node has none.
     */
    private javax.swing.JScrollPane workAreaScrollPane;
    private javax.swing.JSplitPane workAreaSplitPane;
    // End of variables declaration
}

/*
 * Drives StrutsConfigurationPanel inside a visible JFrame, loaded before each test from the
 * struts.xml test resource. Helper methods send a right mouse press to a tree row, collect the
 * visible items of the popup that opens, and click one by its text. Adding and deleting therefore
 * go through the same menus a user sees. The tests check five things: adds build every element
 * kind in schema order, deletes ask first and remove exactly one span of XML, each node's editor
 * writes straight into the model, combo boxes offer names from the configuration, and validation
 * reports success or the faulty field. The four fields are shared state that show replaces
 * together.
 */
package torvelia.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.MenuSelectionManager;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import torvelia.TestSupport;
import torvelia.model.Include;
import torvelia.model.Struts;
import torvelia.model.StrutsItem;

class StrutsConfigurationPanelTest {

    /**
     * The tests assert on this object's XML, so panel edits count only if they land in this same
     * instance, as the getStruts check confirms.
     */
    private Struts struts;
    private StrutsConfigurationPanel panel;
    private JTree tree;
    private JFrame frame;

    @BeforeEach
    void open() throws Exception {
        // Converting the resource URL to a File requires the resource to sit on the file system,
        // because File(URI) accepts only file: URIs.
        File file = new File(getClass().getResource("/struts.xml").toURI());
        show(TestSupport.read("/struts.xml"), file.getAbsolutePath());
    }

    private void show(Struts model, String path) {
        // When a test swaps in a new model, the previous window is disposed so only one panel
        // stays on screen.
        if (frame != null) frame.dispose();
        struts = model;
        // The panel receives the bare file name and the full path separately.
        panel = new StrutsConfigurationPanel(struts, new File(path).getName(), path);
        tree = TestSupport.find(panel, JTree.class, "structureTree");
        frame = new JFrame();
        frame.add(panel);
        frame.setSize(900, 700);
        // The frame is shown and sized so that tree rows have bounds and a popup can be shown over
        // the tree.
        frame.setVisible(true);
    }

    @AfterEach
    void close() {
        frame.dispose();
    }

    /** Right-clicks the node at the path and returns the items of the menu that shows. */
    private List<JMenuItem> rightClick(String... path) {
        // The node is selected before the click so the menu that opens belongs to it.
        DefaultMutableTreeNode node = TestSupport.select(tree, path);
        // Clicking 5 px inside the row's bounds keeps the click within that row.
        Rectangle row = tree.getPathBounds(new javax.swing.tree.TreePath(node.getPath()));
        // The final boolean of this MouseEvent constructor marks the press as a popup trigger. A
        // listener that opens menus on press therefore reacts.
        tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                InputEvent.BUTTON3_DOWN_MASK, row.x + 5, row.y + 5, 1, true, MouseEvent.BUTTON3));
        // A top-level JPopupMenu puts itself on the default MenuSelectionManager path when it
        // becomes visible, so element 0 is the menu just opened.
        JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
        List<JMenuItem> items = new ArrayList<JMenuItem>();
        for (Component item : menu.getComponents()) {
            // Only visible items are kept, so an entry the panel hides for this node counts as
            // absent.
            if (item instanceof JMenuItem && item.isVisible()) items.add((JMenuItem) item);
        }
        // Clearing the path closes the popup. Without it, the next rightClick could read this
        // stale menu at index 0.
        MenuSelectionManager.defaultManager().clearSelectedPath();
        return items;
    }

    private List<String> texts(List<JMenuItem> items) {
        List<String> texts = new ArrayList<String>();
        for (JMenuItem item : items) texts.add(item.getText());
        return texts;
    }

    /** Chooses the item of the node's right-click menu. */
    private void choose(String item, String... path) {
        // The menu is reopened on every call, so each choice sees the node's current state.
        for (JMenuItem menuItem : rightClick(path)) {
            if (menuItem.getText().equals(item)) {
                menuItem.doClick();
                return;
            }
        }
        // The failure message names the missing item and the node path, joined with '/'.
        throw new AssertionError("no item " + item + " in the menu of " + String.join("/", path));
    }

    @Test
    void rightClickMenusAddEveryKindOfElement() throws Exception {
        // The path only gives the panel a name. Nothing is saved in this test, so the directory
        // need not exist.
        show(new Struts(), new File("new", "struts.xml").getAbsolutePath());
        assertEquals(List.of("Add Package", "Add Include", "Add Bean", "Add Constant"), texts(rightClick()));
        for (String item : new String[] {"Add Package", "Add Include", "Add Bean", "Add Constant"}) choose(item);
        for (String item : new String[] {"Add Result Type", "Add Interceptor", "Add Interceptor Stack",
                "Set Default Interceptor Ref", "Set Default Action Ref", "Add Global Result",
                "Add Global Exception Mapping", "Add Action"}) {
            // New package children sit under group nodes such as "Actions" and "Interceptors". The
            // two default refs sit directly under the package, labelled "Default Interceptor Name"
            // and "Default Action Name", as the paths below use.
            choose(item, "New Package");
        }
        // a package holds one default ref of each kind
        assertEquals(List.of("Add Result Type", "Add Interceptor", "Add Interceptor Stack", "Add Global Result",
                "Add Global Exception Mapping", "Add Action", "Delete"), texts(rightClick("New Package")));
        for (String item : new String[] {"Add Param", "Add Result", "Add Interceptor Ref", "Add Exception Mapping"}) {
            choose(item, "New Package", "Actions", "New Action");
        }
        // Each nested node is reached through the labels given to it when it was created above.
        choose("Add Param", "New Package", "Actions", "New Action", "New Result");
        choose("Add Param", "New Package", "Actions", "New Action", "New Interceptor Ref");
        choose("Add Param", "New Package", "Actions", "New Action", "New Exception Mapping");
        choose("Add Interceptor Ref", "New Package", "Interceptors", "New Interceptor Stack");
        choose("Add Param", "New Package", "Interceptors", "New Interceptor Stack", "New Interceptor Ref");
        choose("Add Param", "New Package", "Interceptors", "New Interceptor");
        choose("Add Param", "New Package", "Result Types", "New Result Type");
        choose("Add Param", "New Package", "Default Interceptor Name");
        choose("Add Param", "New Package", "Default Action Name");
        choose("Add Param", "New Package", "Global Results", "New Global Result");
        choose("Add Param", "New Package", "Global Exception Mappings", "New Global Exception Mapping");

        String param = "<param name=\"New Param\"/>";
        // The expected string pins the element order: result types, interceptors, the two default
        // refs, global results, global exception mappings, then actions. Inside an action the
        // order is params, results, interceptor refs, exception mappings. New elements carry only
        // their default names, except that a new result type is written with default="false".
        assertEquals("<struts><package name=\"New Package\">"
                + "<result-types><result-type name=\"New Result Type\" default=\"false\">" + param + "</result-type></result-types>"
                + "<interceptors><interceptor name=\"New Interceptor\">" + param + "</interceptor>"
                + "<interceptor-stack name=\"New Interceptor Stack\"><interceptor-ref name=\"New Interceptor Ref\">" + param
                + "</interceptor-ref></interceptor-stack></interceptors>"
                + "<default-interceptor-ref name=\"Default Interceptor Name\">" + param + "</default-interceptor-ref>"
                + "<default-action-ref name=\"Default Action Name\">" + param + "</default-action-ref>"
                + "<global-results><result name=\"New Global Result\">" + param + "</result></global-results>"
                + "<global-exception-mappings><exception-mapping name=\"New Global Exception Mapping\">" + param
                + "</exception-mapping></global-exception-mappings>"
                + "<action name=\"New Action\">" + param + "<result name=\"New Result\">" + param + "</result>"
                + "<interceptor-ref name=\"New Interceptor Ref\">" + param + "</interceptor-ref>"
                + "<exception-mapping name=\"New Exception Mapping\">" + param + "</exception-mapping></action></package>"
                + "<include file=\"Include File Path\"/><bean name=\"New Bean\"/><constant name=\"New Constant\"/></struts>",
                body(TestSupport.xml(struts)));
    }

    private static String body(String xml) {
        // Drops the XML declaration and everything before the struts element.
        return xml.substring(xml.indexOf("<struts"));
    }

    /**
     * Returns the text from the first occurrence of from through the end of the first to after it.
     * For example, from "<result-types>" to "</result-types>" yields the whole block. An empty to
     * means from is already the complete element.
     */
    private static String span(String xml, String from, String to) {
        int start = xml.indexOf(from);
        // The assertion fails the test if the start marker is missing, before indexOf's -1 could
        // skew the substring.
        assertTrue(start >= 0, from);
        return to.isEmpty() ? from : xml.substring(start, xml.indexOf(to, start) + to.length());
    }

    /**
     * Columns are the node's labels joined by '/', then the start and end of the XML span that the
     * delete must remove. An empty third column reaches the method as null.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "shop                                         | <package                         | </package>",
        "included.xml                                 | <include file=\"included.xml\"/> | ",
        "service                                      | <bean                            | />",
        "struts.devMode                               | <constant name=\"struts.devMode\" value=\"true\"/> | ",
        "shop/Result Types/tiles                      | <result-types>                   | </result-types>",
        "shop/Interceptors/timer                      | <interceptor name=\"timer\"      | </interceptor>",
        "shop/Interceptors/shopStack                  | <interceptor-stack               | </interceptor-stack>",
        "shop/Interceptors/shopStack/defaultStack     | <interceptor-ref name=\"defaultStack\"/> | ",
        "shop/shopStack                               | <default-interceptor-ref         | </default-interceptor-ref>",
        "shop/list                                    | <default-action-ref              | </default-action-ref>",
        "shop/Global Results/error                    | <result name=\"error\">/error.jsp</result> | ",
        "shop/Global Exception Mappings/java.lang.Exception | <global-exception-mappings> | </global-exception-mappings>",
        "shop/Actions/list                            | <action                          | </action>",
        "shop/Actions/list/input                      | <result name=\"input\"           | </result>",
        "shop/Actions/list/timer                      | <interceptor-ref name=\"timer\"><param name=\"threshold\"> | </interceptor-ref>",
        "shop/Actions/list/org.example.Missing        | <exception-mapping exception=\"org.example.Missing\" | </exception-mapping>",
        "shop/Result Types/tiles/layout               | <param name=\"layout\">main</param> | ",
        "shop/Interceptors/timer/unit                 | <param name=\"unit\">ms</param>  | ",
        "shop/Interceptors/shopStack/timer/log        | <param name=\"log\">true</param> | ",
        "shop/shopStack/mode                          | <param name=\"mode\">fast</param> | ",
        "shop/list/page                               | <param name=\"page\">1</param>   | ",
        "shop/Global Results/login/location           | <param name=\"location\">/login.jsp</param> | ",
        "shop/Global Exception Mappings/java.lang.Exception/level | <param name=\"level\">high</param> | ",
        "shop/Actions/list/order                      | <param name=\"order\">asc</param> | ",
        "shop/Actions/list/input/location             | <param name=\"location\">/edit.jsp</param> | ",
        "shop/Actions/list/timer/threshold            | <param name=\"threshold\">5</param> | ",
        "shop/Actions/list/org.example.Missing/hint   | <param name=\"hint\">retry</param> | ",
    })
    void deleteRemovesTheElementFromTreeAndModelAlone(String path, String from, String to) throws Exception {
        // A snapshot taken before any change, against which both passes are compared.
        String before = TestSupport.xml(struts);
        String[] labels = path.split("/");
        DefaultMutableTreeNode node = TestSupport.select(tree, labels);

        // The first pass answers No. The XML must be unchanged and the node still attached to the
        // tree.
        TestSupport.answer("No");
        choose("Delete", labels);
        assertEquals(before, TestSupport.xml(struts));
        assertNotNull(node.getParent());

        TestSupport.answer("Yes");
        choose("Delete", labels);
        // Once removed from its parent, the node has no parent left.
        assertNull(node.getParent());
        // an element that loses its last child is written empty
        String expected = before.replace(span(before, from, to == null ? "" : to), "");
        // The pattern matches an element name of word characters and hyphens, then its attributes,
        // then an immediately following closing tag of the same name through the \1 backreference.
        // Such a pair is rewritten as self-closing. For example, deleting the only param of the
        // "login" global result leaves <result name="login"></result>, which becomes <result
        // name="login"/>.
        assertEquals(expected.replaceAll("<([-\\w]+)((?: [-\\w]+=\"[^\"]*\")*)></\\1>", "<$1$2/>"), TestSupport.xml(struts));
    }

    private ElementPanel editor() {
        JScrollPane workArea = TestSupport.find(panel, JScrollPane.class, "workAreaScrollPane");
        // The editor is whatever component the work-area viewport currently holds. Selecting
        // another node swaps it, so call this again after each selection.
        return (ElementPanel) workArea.getViewport().getView();
    }

    /**
     * Columns are the node's labels, the expected editor class name, the component name, the value
     * shown, the value typed and a fragment expected in the XML. For example, the Namespace field
     * of "shop" shows "/shop", and typing "/store" must yield namespace="/store".
     */
    @SuppressWarnings("unchecked")
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "shop                         | PackagePanel          | Namespace | /shop      | /store     | namespace=\"/store\"",
        "shop                         | PackagePanel          | Extends   | base       | core       | extends=\"core\"",
        "included.xml                 | IncludePanel          | File      | included.xml | more.xml | <include file=\"more.xml\"/>",
        "service                      | BeanPanel             | Scope     | singleton  | prototype  | scope=\"prototype\"",
        "struts.devMode               | ConstantPanel         | Value     | true       | false      | name=\"struts.devMode\" value=\"false\"",
        "shop/Result Types/tiles      | ResultTypePanel       | Default   | true       | false      | default=\"false\"",
        "shop/Interceptors/timer      | InterceptorPanel      | Class     | org.example.Timer | org.example.Clock | class=\"org.example.Clock\"",
        "shop/Interceptors/shopStack  | InterceptorStackPanel | Name      | shopStack  | mainStack  | <interceptor-stack name=\"mainStack\">",
        "shop/Interceptors/shopStack/defaultStack | InterceptorRefPanel | Name | defaultStack | basicStack | <interceptor-ref name=\"basicStack\"/>",
        "shop/shopStack               | DefaultInterceptorRefPanel | Name | shopStack  | baseStack  | <default-interceptor-ref name=\"baseStack\">",
        "shop/list                    | DefaultActionRefPanel | Name      | list       | home       | <default-action-ref name=\"home\">",
        "shop/Global Results/error    | ResultPanel           | Text      | /error.jsp | /oops.jsp  | <result name=\"error\">/oops.jsp</result>",
        "shop/Global Exception Mappings/java.lang.Exception | ExceptionMappingPanel | Result | error | fail | result=\"fail\"",
        "shop/Actions/list            | ActionPanel           | Method    | list       | show       | method=\"show\"",
        "shop/Actions/list/size       | ParamPanel            | Value     | 10         | 20         | <param name=\"size\">20</param>",
        "shop/Actions/list/input      | ResultPanel           | Type      | redirect   | chain      | <result name=\"input\" type=\"chain\">",
        "shop/Actions/list/timer      | InterceptorRefPanel   | Name      | timer      | logger     | <interceptor-ref name=\"logger\"><param name=\"threshold\">",
        "shop/Actions/list/org.example.Missing | ExceptionMappingPanel | Exception | org.example.Missing | org.example.Gone | exception=\"org.example.Gone\"",
    })
    void selectingANodeOpensItsEditorWhichWritesToTheModel(String path, String editor, String field, String shown,
            String typed, String written) throws Exception {
        TestSupport.select(tree, path.split("/"));
        assertEquals(editor, editor().getClass().getSimpleName());
        // Components are looked up by name, which makes the field column a component name rather
        // than a label.
        Component component = TestSupport.find(editor(), Component.class, field);
        // Three kinds of input are handled: a text field, an editable combo box and a fixed combo
        // box.
        if (component instanceof JTextField) {
            assertEquals(shown, ((JTextField) component).getText());
            ((JTextField) component).setText(typed);
        } else if (((JComboBox<String>) component).isEditable()) {
            // For an editable combo box the value is read and typed through its editor's text
            // field, not through the selected item.
            JTextField text = (JTextField) ((JComboBox<String>) component).getEditor().getEditorComponent();
            assertEquals(shown, text.getText());
            text.setText(typed);
        } else {
            // A fixed combo box is changed by selection, so the typed column must be one of its
            // items.
            assertEquals(shown, ((JComboBox<String>) component).getSelectedItem());
            ((JComboBox<String>) component).setSelectedItem(typed);
        }
        // The model must change right after typing, with no separate apply or save step.
        assertTrue(TestSupport.xml(struts).contains(written), TestSupport.xml(struts));
    }

    @SuppressWarnings("unchecked")
    private List<String> names(String field, String... path) {
        TestSupport.select(tree, path);
        // Returns the combo box items in their listed order, so the assertions below pin an order
        // as well as the contents.
        JComboBox<String> comboBox = TestSupport.find(editor(), JComboBox.class, field);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < comboBox.getItemCount(); i++) names.add(comboBox.getItemAt(i));
        return names;
    }

    @Test
    void comboBoxesOfferNamesFromTheConfigurationAndItsIncludedFiles() {
        // An include pointing at "missing.xml" is appended. The exact lists below show that the
        // unreadable include adds no names and does not stop the others being offered.
        StrutsItem unreadable = new StrutsItem();
        unreadable.setInclude(new Include());
        unreadable.getInclude().setFile("missing.xml");
        struts.addStrutsItem(unreadable);

        assertEquals(List.of("base"), names("Extends", "shop"));
        // For the default interceptor ref of "shop", four names are expected, in this order.
        assertEquals(List.of("logger", "baseStack", "timer", "shopStack"), names("Name", "shop", "shopStack"));
        assertEquals(List.of("home", "list"), names("Name", "shop", "list"));
    }

    @Test
    void validationListsValidOrTheFieldAtFault() {
        JList<?> messages = TestSupport.find(panel, JList.class, "validationMessagesList");
        // The valid configuration must yield exactly one message, containing "valid".
        panel.validateStruts();
        assertEquals(1, messages.getModel().getSize());
        assertTrue(messages.getModel().getElementAt(0).toString().contains("valid"));

        // Item 3 of the loaded model holds the bean. Its class is cleared so that a required
        // attribute is missing.
        struts.getStrutsItem(3).getBean().setClazz(null);
        panel.validateStruts();
        assertEquals(1, messages.getModel().getSize());
        String line = messages.getModel().getElementAt(0).toString();
        // The single message must name the 'clazz' field and the torvelia.model.Bean class, and
        // must not carry the success wording.
        assertTrue(line.contains("'clazz'") && line.contains("torvelia.model.Bean"), line);
        assertFalse(line.contains("valid according"), line);
        // The panel still returns the very model it was given, so its edits were made in place.
        assertSame(struts, panel.getStruts());
    }

}

package torvelia;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.exolab.castor.xml.Marshaller;

import torvelia.model.Struts;

/**
 * Shared pieces of the tests: the configuration under test/resources, the model as XML, finding
 * components and tree nodes, and answering dialogs.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Reads a configuration from the test resources through Struts.unmarshal. */
    public static Struts read(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(TestSupport.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return Struts.unmarshal(reader);
        }
    }

    /** The model as the binding writes it, without validation, so that incomplete elements show. */
    public static String xml(Struts struts) throws Exception {
        StringWriter writer = new StringWriter();
        Marshaller marshaller = new Marshaller(writer);
        marshaller.setValidation(false);
        marshaller.marshal(struts);
        return writer.toString();
    }

    /** The first component of the type, and of the name when one is given, below the container. */
    public static <T extends Component> T find(Container container, Class<T> type, String name) {
        return find(container, type, component -> name == null || name.equals(component.getName()));
    }

    /** The first component of the type that passes the test, below the container. */
    public static <T extends Component> T find(Container container, Class<T> type, Predicate<T> test) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component) && test.test(type.cast(component))) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type, test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Selects the node reached from the root through the children with these labels. */
    public static DefaultMutableTreeNode select(JTree tree, String... labels) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getModel().getRoot();
        for (String label : labels) {
            DefaultMutableTreeNode next = null;
            for (int i = 0; i < node.getChildCount() && next == null; i++) {
                DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
                if (label.equals(child.toString())) next = child;
            }
            if (next == null) throw new AssertionError("no node " + label + " under " + node);
            node = next;
        }
        tree.setSelectionPath(new TreePath(node.getPath()));
        return node;
    }

    /**
     * Clicks the button of the next dialog that shows, from another thread. The returned buffer
     * receives the dialog's message before the click.
     */
    public static StringBuffer answer(String button) {
        StringBuffer message = new StringBuffer();
        Thread thread = new Thread(() -> {
            for (int tries = 0; tries < 200; tries++) {
                for (Window window : Window.getWindows()) {
                    JOptionPane pane = window.isShowing() ? find(window, JOptionPane.class, (String) null) : null;
                    AbstractButton target = pane == null ? null : find(pane, AbstractButton.class, b -> button.equals(b.getText()));
                    if (target != null) {
                        message.append(pane.getMessage());
                        // the dialog resets its answer once it has shown, so the click waits
                        pause(300);
                        SwingUtilities.invokeLater(target::doClick);
                        return;
                    }
                }
                pause(50);
            }
        });
        thread.setDaemon(true);
        thread.start();
        return message;
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

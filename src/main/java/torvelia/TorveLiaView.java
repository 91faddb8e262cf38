package torvelia;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.exolab.castor.xml.Marshaller;
import org.jdesktop.application.Action;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;

import torvelia.model.Struts;
import torvelia.view.StrutsConfigurationPanel;

/**
 * The application's main frame: a tab for each open configuration, and the menus that create,
 * open, save, validate and close them.
 */
public class TorveLiaView extends FrameView {

    public TorveLiaView(SingleFrameApplication app) {
        super(app);
        initComponents();
    }

    /**
     * The panel of the selected tab, or null while no tab is open.
     */
    public StrutsConfigurationPanel getSelectedPanel() {
        return (StrutsConfigurationPanel)tabbedPane.getSelectedComponent();
    }

    /**
     * Opens the configuration in a new tab titled with its file name.
     */
    public void addConfiguration(Struts struts, File file) {
        tabbedPane.addTab(file.getName(), new StrutsConfigurationPanel(struts, file.getName(), file.getAbsolutePath()));
        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
    }

    /**
     * Reads the file through Struts.unmarshal into a new tab. A file that is not a configuration
     * opens nothing, and the reason is shown.
     */
    public void open(File file) {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            addConfiguration(Struts.unmarshal(reader), file);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(getFrame(), ex.getMessage(), "Open", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Writes the selected tab's model to the file, after the DOCTYPE of the struts-2.0 DTD that
     * Struts validates the file with. The whole document is marshalled before the file is
     * touched, so a configuration that fails leaves the file as it was; the reason is shown.
     */
    public boolean save(File file) {
        try {
            StringWriter writer = new StringWriter();
            Marshaller marshaller = new Marshaller(writer);
            marshaller.setDoctype("-//Apache Software Foundation//DTD Struts Configuration 2.0//EN", "http://struts.apache.org/dtds/struts-2.0.dtd");
            marshaller.marshal(getSelectedPanel().getStruts());
            Files.write(file.toPath(), writer.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(getFrame(), ex.getMessage(), "Save", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * Writes the selected tab to the file; from then on the tab belongs to that file.
     */
    public void saveAs(File file) {
        if (save(file)) {
            getSelectedPanel().setFileName(file.getName());
            getSelectedPanel().setFilePath(file.getAbsolutePath());
            tabbedPane.setTitleAt(tabbedPane.getSelectedIndex(), file.getName());
        }
    }

    @Action
    public void newConfiguration() {
        if (fileChooser.showSaveDialog(getFrame()) == JFileChooser.APPROVE_OPTION) {
            addConfiguration(new Struts(), fileChooser.getSelectedFile());
        }
    }

    @Action
    public void openConfiguration() {
        if (fileChooser.showOpenDialog(getFrame()) == JFileChooser.APPROVE_OPTION) {
            open(fileChooser.getSelectedFile());
        }
    }

    @Action
    public void saveConfiguration() {
        if (getSelectedPanel() == null) return;
        save(new File(getSelectedPanel().getFilePath()));
    }

    @Action
    public void saveConfigurationAs() {
        if (getSelectedPanel() == null) return;
        if (fileChooser.showSaveDialog(getFrame()) == JFileChooser.APPROVE_OPTION) {
            saveAs(fileChooser.getSelectedFile());
        }
    }

    @Action
    public void validateConfiguration() {
        if (getSelectedPanel() == null) return;
        getSelectedPanel().validateStruts();
    }

    @Action
    public void closeConfiguration() {
        if (getSelectedPanel() == null) return;
        tabbedPane.remove(getSelectedPanel());
    }

    private void initComponents() {
        tabbedPane = new javax.swing.JTabbedPane();
        menuBar = new javax.swing.JMenuBar();
        fileMenu = new javax.swing.JMenu();
        configurationMenu = new javax.swing.JMenu();
        fileChooser = new JFileChooser();

        tabbedPane.setName("tabbedPane"); // NOI18N
        tabbedPane.setPreferredSize(new java.awt.Dimension(800, 600));

        // The keys are the names of the @Action methods above; "quit" is the application's own.
        javax.swing.ActionMap actionMap = getContext().getActionMap(TorveLiaView.class, this);
        org.jdesktop.application.ResourceMap resourceMap = getResourceMap();

        fileMenu.setText(resourceMap.getString("fileMenu.text")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N
        for (String name : new String[] {"newConfiguration", "openConfiguration", "saveConfiguration", "saveConfigurationAs", "closeConfiguration"}) {
            fileMenu.add(actionMap.get(name)).setName(name + "MenuItem");
        }
        fileMenu.addSeparator();
        fileMenu.add(actionMap.get("quit")).setName("exitMenuItem");
        menuBar.add(fileMenu);

        configurationMenu.setText(resourceMap.getString("configurationMenu.text")); // NOI18N
        configurationMenu.setName("configurationMenu"); // NOI18N
        configurationMenu.add(actionMap.get("validateConfiguration")).setName("validateConfigurationMenuItem");
        menuBar.add(configurationMenu);

        fileChooser.setName("fileChooser"); // NOI18N

        setComponent(tabbedPane);
        setMenuBar(menuBar);
    }

    // Variables declaration
    private javax.swing.JTabbedPane tabbedPane;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JMenu fileMenu;
    private javax.swing.JMenu configurationMenu;
    private JFileChooser fileChooser;
    // End of variables declaration
}

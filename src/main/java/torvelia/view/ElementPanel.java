package torvelia.view;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import torvelia.model.Package;
import torvelia.model.Struts;
import torvelia.model.StrutsItem;

/**
 * The shared piece of the element editors: a column of labelled rows. Each row shows a value of
 * the model and writes every change made in it back to the model at once.
 */
public abstract class ElementPanel extends JPanel {

    private final JPanel rows = new JPanel(new GridBagLayout());

    protected ElementPanel() {
        super(new BorderLayout());
        // The rows keep their preferred height at the top of the work area.
        add(rows, BorderLayout.NORTH);
    }

    /**
     * Adds a text field holding the value; every edit hands the field's text to the setter.
     */
    protected JTextField addField(String label, Object value, Consumer<String> setter) {
        JTextField field = new JTextField(value == null ? "" : value.toString());
        listen(field, setter);
        addRow(label, field);
        return field;
    }

    /**
     * Adds a combo box offering the names. An editable one takes any typed name too, and every
     * edit of its text goes to the setter; a fixed one hands on each selected name.
     */
    protected JComboBox<String> addComboBox(String label, Object value, Collection<String> names, boolean editable, Consumer<String> setter) {
        JComboBox<String> comboBox = new JComboBox<String>(names.toArray(new String[0]));
        comboBox.setEditable(editable);
        comboBox.setSelectedItem(value == null ? "" : value.toString());
        if (editable) {
            listen((JTextComponent) comboBox.getEditor().getEditorComponent(), setter);
        } else {
            comboBox.addActionListener(e -> setter.accept((String) comboBox.getSelectedItem()));
        }
        addRow(label, comboBox);
        return comboBox;
    }

    private void listen(JTextComponent text, Consumer<String> setter) {
        text.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) { setter.accept(text.getText()); }
            public void removeUpdate(DocumentEvent e) { setter.accept(text.getText()); }
            public void changedUpdate(DocumentEvent e) { setter.accept(text.getText()); }
        });
    }

    private void addRow(String label, JComponent field) {
        field.setName(label);
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(4, 6, 4, 6);
        constraints.anchor = GridBagConstraints.LINE_START;
        rows.add(new JLabel(label), constraints);
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1;
        rows.add(field, constraints);
    }

    /**
     * The packages of the configuration, then those of each file it includes, read relative to
     * the directory (a null directory follows no include). A file that cannot be read is skipped.
     */
    protected static List<Package> packages(Struts struts, String directory) {
        List<Package> packages = new ArrayList<Package>();
        for (StrutsItem item : struts.getStrutsItem()) {
            if (item.getChoiceValue() == null) continue;
            if (item.getChoiceValue() == item.getPackage()) {
                packages.add(item.getPackage());
            } else if (item.getChoiceValue() == item.getInclude() && directory != null) {
                try (Reader reader = new FileReader(new File(directory, String.valueOf(item.getInclude().getFile())))) {
                    packages.addAll(packages(Struts.unmarshal(reader), null));
                } catch (Exception ex) {
                    // an include that cannot be read offers no names
                }
            }
        }
        return packages;
    }

}

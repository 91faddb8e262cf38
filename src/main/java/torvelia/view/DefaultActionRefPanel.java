package torvelia.view;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import torvelia.model.Action;
import torvelia.model.DefaultActionRef;
import torvelia.model.Package;
import torvelia.model.Struts;

/**
 * The editor of a default action ref. Its name offers the actions of its package and of the
 * packages that package extends, found in the configuration and in the files it includes.
 */
public class DefaultActionRefPanel extends ElementPanel {

    public DefaultActionRefPanel(DefaultActionRef defaultActionRef, Struts struts, Package packageElement, String directory) {
        // extends may name several packages, separated by commas
        List<String> extended = Arrays.asList(Objects.toString(packageElement.getExtends(), "").split("\\s*,\\s*"));
        List<String> names = new ArrayList<String>();
        for (Package other : packages(struts, directory)) {
            if (other != packageElement && !extended.contains(String.valueOf(other.getName()))) continue;
            for (Action action : other.getAction()) {
                names.add(String.valueOf(action.getName()));
            }
        }
        addComboBox("Name", defaultActionRef.getName(), names, true, defaultActionRef::setName);
    }

}

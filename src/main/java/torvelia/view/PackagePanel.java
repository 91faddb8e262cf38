package torvelia.view;

import java.util.ArrayList;
import java.util.List;

import torvelia.model.Package;
import torvelia.model.Struts;

/**
 * The editor of a package. Extends offers the names of the other packages of the configuration
 * and of the files it includes, read from the given directory.
 */
public class PackagePanel extends ElementPanel {

    public PackagePanel(Package packageElement, Struts struts, String directory) {
        List<String> names = new ArrayList<String>();
        for (Package other : packages(struts, directory)) {
            if (other != packageElement) names.add(String.valueOf(other.getName()));
        }
        addField("Name", packageElement.getName(), packageElement::setName);
        addComboBox("Extends", packageElement.getExtends(), names, true, packageElement::setExtends);
        addField("Namespace", packageElement.getNamespace(), packageElement::setNamespace);
        addField("Abstract", packageElement.getAbstract(), packageElement::setAbstract);
    }

}

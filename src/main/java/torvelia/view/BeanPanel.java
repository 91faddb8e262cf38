/*
 * Edits a bean's type, name, class, scope, static and optional attributes, each in a text field
 * whose every edit goes at once to the matching setter.
 */
package torvelia.view;

import torvelia.model.Bean;

/**
 * The editor of a bean.
 */
public class BeanPanel extends ElementPanel {

    public BeanPanel(Bean bean) {
        addField("Type", bean.getType(), bean::setType);
        addField("Name", bean.getName(), bean::setName);
        addField("Class", bean.getClazz(), bean::setClazz);
        addField("Scope", bean.getScope(), bean::setScope);
        addField("Static", bean.getStatic(), bean::setStatic);
        addField("Optional", bean.getOptional(), bean::setOptional);
    }

}

/*
 * Edits an action's name, class, method and converter, each in a text field that hands every edit
 * straight to the matching setter.
 */
package torvelia.view;

import torvelia.model.Action;

/**
 * The editor of an action.
 */
public class ActionPanel extends ElementPanel {

    public ActionPanel(Action action) {
        addField("Name", action.getName(), action::setName);
        addField("Class", action.getClazz(), action::setClazz);
        addField("Method", action.getMethod(), action::setMethod);
        addField("Converter", action.getConverter(), action::setConverter);
    }

}

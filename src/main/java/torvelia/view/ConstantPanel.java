/*
 * Edits a constant's name and value in two text fields that write each edit back at once.
 */
package torvelia.view;

import torvelia.model.Constant;

/**
 * The editor of a constant.
 */
public class ConstantPanel extends ElementPanel {

    public ConstantPanel(Constant constant) {
        addField("Name", constant.getName(), constant::setName);
        addField("Value", constant.getValue(), constant::setValue);
    }

}

/*
 * Edits a param's name and its text content, shown as Value, writing every edit back.
 */
package torvelia.view;

import torvelia.model.Param;

/**
 * The editor of a param.
 */
public class ParamPanel extends ElementPanel {

    public ParamPanel(Param param) {
        addField("Name", param.getName(), param::setName);
        addField("Value", param.getContent(), param::setContent);
    }

}

/*
 * Edits a result's name, type and element text, shown as Text, writing each edit straight back.
 */
package torvelia.view;

import torvelia.model.Result;

/**
 * The editor of a result.
 */
public class ResultPanel extends ElementPanel {

    public ResultPanel(Result result) {
        addField("Name", result.getName(), result::setName);
        addField("Type", result.getType(), result::setType);
        addField("Text", result.getContent(), result::setContent);
    }

}

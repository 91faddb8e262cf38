/*
 * Edits a result type's name and class as text, and its default through a fixed choice of true or
 * false.
 */
package torvelia.view;

import java.util.Arrays;

import torvelia.model.ResultType;
import torvelia.model.types.ResultTypeDefaultType;

/**
 * The editor of a result type.
 */
public class ResultTypePanel extends ElementPanel {

    public ResultTypePanel(ResultType resultType) {
        addField("Name", resultType.getName(), resultType::setName);
        addField("Class", resultType.getClazz(), resultType::setClazz);
        // The listener is added after the initial selection, so opening the editor writes nothing;
        // a null default shows the first item, true, until one is chosen.
        addComboBox("Default", resultType.getDefault(), Arrays.asList("true", "false"), false,
                value -> resultType.setDefault(ResultTypeDefaultType.fromValue(value)));
    }

}

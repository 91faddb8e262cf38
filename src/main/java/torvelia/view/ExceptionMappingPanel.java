/*
 * Edits an exception mapping's name, exception and result, each in a text field that writes every
 * change straight back through the matching setter.
 */
package torvelia.view;

import torvelia.model.ExceptionMapping;

/**
 * The editor of an exception mapping.
 */
public class ExceptionMappingPanel extends ElementPanel {

    public ExceptionMappingPanel(ExceptionMapping exceptionMapping) {
        addField("Name", exceptionMapping.getName(), exceptionMapping::setName);
        addField("Exception", exceptionMapping.getException(), exceptionMapping::setException);
        addField("Result", exceptionMapping.getResult(), exceptionMapping::setResult);
    }

}

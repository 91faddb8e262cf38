/*
 * Edits an interceptor's name and class in two text fields, each writing every edit back at once.
 */
package torvelia.view;

import torvelia.model.Interceptor;

/**
 * The editor of an interceptor.
 */
public class InterceptorPanel extends ElementPanel {

    public InterceptorPanel(Interceptor interceptor) {
        addField("Name", interceptor.getName(), interceptor::setName);
        addField("Class", interceptor.getClazz(), interceptor::setClazz);
    }

}

package torvelia.view;

import torvelia.model.InterceptorStack;

/**
 * The editor of an interceptor stack.
 */
public class InterceptorStackPanel extends ElementPanel {

    public InterceptorStackPanel(InterceptorStack interceptorStack) {
        addField("Name", interceptorStack.getName(), interceptorStack::setName);
    }

}

package torvelia.view;

import torvelia.model.InterceptorRef;

/**
 * The editor of an interceptor ref.
 */
public class InterceptorRefPanel extends ElementPanel {

    public InterceptorRefPanel(InterceptorRef interceptorRef) {
        addField("Name", interceptorRef.getName(), interceptorRef::setName);
    }

}

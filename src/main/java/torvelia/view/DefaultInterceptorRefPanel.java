package torvelia.view;

import java.util.ArrayList;
import java.util.List;

import torvelia.model.DefaultInterceptorRef;
import torvelia.model.InterceptorsItem;
import torvelia.model.Package;
import torvelia.model.Struts;

/**
 * The editor of a default interceptor ref. Its name offers the interceptors and interceptor
 * stacks of the packages of the configuration and of the files it includes.
 */
public class DefaultInterceptorRefPanel extends ElementPanel {

    public DefaultInterceptorRefPanel(DefaultInterceptorRef defaultInterceptorRef, Struts struts, String directory) {
        List<String> names = new ArrayList<String>();
        for (Package packageElement : packages(struts, directory)) {
            if (packageElement.getInterceptors() == null) continue;
            for (InterceptorsItem item : packageElement.getInterceptors().getInterceptorsItem()) {
                // the item's label is the name of the interceptor or stack it holds
                names.add(item.toString());
            }
        }
        addComboBox("Name", defaultInterceptorRef.getName(), names, true, defaultInterceptorRef::setName);
    }

}

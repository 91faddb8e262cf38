package torvelia.view;

import torvelia.model.Include;

/**
 * The editor of an include.
 */
public class IncludePanel extends ElementPanel {

    public IncludePanel(Include include) {
        addField("File", include.getFile(), include::setFile);
    }

}

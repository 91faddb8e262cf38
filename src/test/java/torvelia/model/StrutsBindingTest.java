/*
 * Checks the Struts binding classes, which read and write Castor XML. The full sample
 * configuration must survive unmarshal and marshal unchanged, except for the prolog and the white
 * space between elements. Malformed or foreign documents must raise MarshalException, and a
 * StrutsItem with no choice set must label itself "Item".
 */
package torvelia.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import org.exolab.castor.xml.MarshalException;
import org.junit.jupiter.api.Test;

import torvelia.TestSupport;

class StrutsBindingTest {

    private static String written(Struts struts) throws Exception {
        StringWriter writer = new StringWriter();
        struts.marshal(writer);
        // Drops the XML declaration so the output compares with an expected string that also
        // starts at the struts element.
        return writer.toString().substring(writer.toString().indexOf("<struts"));
    }

    @Test
    void readsEveryElementKindAndWritesItBackInOrder() throws Exception {
        String file = new String(getClass().getResourceAsStream("/struts.xml").readAllBytes(), StandardCharsets.UTF_8);
        // the file without its prolog and the white space between its elements
        String expected = file.substring(file.indexOf("<struts>")).replaceAll(">\\s+<", "><").trim();

        String first = written(TestSupport.read("/struts.xml"));
        assertEquals(expected, first);
        // A second round trip reads the first output back, showing that what is written is itself
        // valid input.
        assertEquals(expected, written(Struts.unmarshal(new StringReader(first))));
    }

    @Test
    void refusesWhatIsNoValidConfiguration() {
        MarshalException noClass = assertThrows(MarshalException.class,
                () -> Struts.unmarshal(new StringReader("<struts><bean name=\"service\"/></struts>")));
        assertTrue(noClass.getMessage().contains("required attribute: 'class'"), noClass.getMessage());
        assertThrows(MarshalException.class,
                () -> Struts.unmarshal(new StringReader("<web-app><servlet/></web-app>")));
        // The only fault here is a default attribute of "yes", which the binding refuses as a
        // boolean.
        assertThrows(MarshalException.class, () -> Struts.unmarshal(new StringReader(
                "<struts><package name=\"p\"><result-types><result-type name=\"r\" class=\"c\" default=\"yes\"/></result-types></package></struts>")));
    }

    @Test
    void anItemWhoseChoiceIsUnsetIsLabelledItem() {
        assertEquals("Item", new StrutsItem().toString());
        StrutsItem item = new StrutsItem();
        item.setInclude(new Include());
        // The label must stay "Item" even after an include was set and the package was then
        // cleared.
        item.setPackage(null);
        assertEquals("Item", item.toString());
    }

}

package torvelia.model.types;

/**
 * The values of a result type's default attribute, "true" and "false". Castor reads the
 * attribute through the static valueOf and writes it through toString.
 */
public final class ResultTypeDefaultType implements java.io.Serializable {

    public static final ResultTypeDefaultType TRUE = new ResultTypeDefaultType("true");

    public static final ResultTypeDefaultType FALSE = new ResultTypeDefaultType("false");

    private final String value;

    private ResultTypeDefaultType(String value) {
        this.value = value;
    }

    public static ResultTypeDefaultType fromValue(String value) {
        if (TRUE.value.equals(value)) return TRUE;
        if (FALSE.value.equals(value)) return FALSE;
        throw new IllegalArgumentException(value);
    }

    public static ResultTypeDefaultType valueOf(String value) {
        return fromValue(value);
    }

    public String toString() {
        return value;
    }

}

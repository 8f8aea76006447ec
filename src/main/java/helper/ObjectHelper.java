package helper;

/** Empty check: null, or a text without characters. */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static boolean isEmpty(Object value) {
        return value == null || value instanceof CharSequence && ((CharSequence) value).length() == 0;
    }
}

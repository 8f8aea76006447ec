package text;

/** Kotlin's String.startsWith(prefix) as the label look-ups call it (the mask picks the default case). */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean z(String text, String prefix, boolean ignoreCase, int defaultsMask, Object unused) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (defaultsMask & 2) == 0 && ignoreCase);
    }
}

/*
 * Turns a reflective Type into a short name for error messages by keeping only the text after its
 * last dot; for example, "interface retrofit2.Call" becomes "Call".
 */
package app.retrofit;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.lang.reflect.Type;

public abstract class TypeNamesKt {
    public static final String typeName(Type type) {
        return simpleTypeName(type);
    }

    // Last dot-separated segment of the type's string form
    private static final String simpleTypeName(Type type) {
        return (String) CollectionsKt.last(StringsKt.split(type.toString(), new String[]{"."}, false, 0));
    }
}

/*
 * Enumerates application kinds, each with a display label fixed at construction; NONE's label is
 * empty. A static entries list and an empty Companion holder sit alongside the constants for
 * Kotlin-style access.
 */
package app.plan4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ApplyType {
    NEW("신규가입"),
    MNP("번호이동"),
    CHANGE("기기변경"),
    NONE("");


    private final String label;

    ApplyType(String label){
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    private static final EnumEntries<ApplyType> entries = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion{
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}

/*
 * Polymorphic serializer keyed on a base class. Its descriptor is named
 * kotlinx.serialization.Polymorphic and has two elements: a "type" element first and a "value"
 * element whose descriptor name includes the base class's b() value. The descriptor is built by a
 * callback passed to m_2.a and read through getValue(). toString and the value element name both
 * go through j(), which returns the stored base class.
 */
package serialization;

import R5.I_2;
import R5.l_2;
import R5.m_2;
import R5.p_2;

import S5.v_2;

import e6.T_2;
import e6.t_2;

import java.util.List;

/**
 * Serializer whose descriptor describes a "type" and "value" pair for subclasses of the base class.
 */
public final class PolymorphicSerializer extends E6.b_2 {
    /**
     * Checked for null in the constructor and never reassigned.
     */
    private final l6.b_2 baseClass;
    /**
     * Not final. The descriptor callback reads this field when it runs, so the list attached is
     * whatever the field holds at that moment, not necessarily its value at construction.
     */
    private List annotations;
    private final l_2 descriptor;

    public PolymorphicSerializer(l6.b_2 baseClass) {
        t_2.e(baseClass, "baseClass");
        this.baseClass = baseClass;
        this.annotations = v_2.l();

        // Only a callback is handed over here, and the descriptor itself is built inside c().
        // getDescriptor reaches it through descriptor.getValue().
        this.descriptor = m_2.a(p_2.PUBLICATION, new d6.a_2() {
            @Override
            public final C6.f_2 c() {
                return C6.b_2.c(
                        C6.i_2.c(
                                "kotlinx.serialization.Polymorphic",
                                C6.d_2.a_2.a,
                                new C6.f_2[0],
                                new d6.l_2() { @Override
                                public Object invoke(Object obj) { this.invoke((C6.a_2) obj); return I_2.a; }
                                    public final void invoke(C6.a_2 builder) {
                                        t_2.e(builder, "$this$buildSerialDescriptor");
                                        // The "type" element is added before "value", and that
                                        // order sets the descriptor's element indices. The
                                        // trailing null, false, 12, null arguments are passed
                                        // through unchanged.
                                        C6.a_2.b(
                                                builder,
                                                "type",
                                                B6.a_2.I(T_2.a).getDescriptor(),
                                                null,
                                                false,
                                                12,
                                                null
                                        );
                                        C6.a_2.b(
                                                builder,
                                                "value",
                                                C6.i_2.d(
                                                        "kotlinx.serialization.Polymorphic<" + PolymorphicSerializer.this.j().b() + ">",
                                                        C6.j_2.a_2.a,
                                                        new C6.f_2[0],
                                                        null,
                                                        8,
                                                        null
                                                ),
                                                null,
                                                false,
                                                12,
                                                null
                                        );
                                        // Runs after both elements are added and attaches the
                                        // annotations list as it stands when the callback
                                        // executes.
                                        builder.h(PolymorphicSerializer.this.annotations);
                                    }
                                }
                        ),
                        PolymorphicSerializer.this.j()
                );
            }
        });
    }

    /**
     * Static accessor that returns the field's list reference itself rather than a copy.
     */
    public static final List getAnnotations(PolymorphicSerializer serializer) {
        return serializer.annotations;
    }

    @Override
    public C6.f_2 getDescriptor() {
        // Casts the result of getValue() to the descriptor type that the superclass method
        // declares.
        return (C6.f_2) descriptor.getValue();
    }

    @Override
    public l6.b_2 j() {
        return baseClass;
    }

    @Override
    public String toString() {
        // The text is built from j(), so it includes the base class's own toString output.
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + j() + ")";
    }
}

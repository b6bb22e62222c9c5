/*
 * A three-argument Kotlin function reference that inflates DialogYakjungPlanBinding from an
 * inflater, an optional parent and an attach flag. YakjungPlanDialog passes the shared INSTANCE to
 * its superclass constructor.
 */
package app.base;

import databinding.DialogYakjungPlanBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

final class YakjungPlanInflater extends FunctionReferenceImpl
        implements Function3
{
    public static final YakjungPlanInflater INSTANCE = new YakjungPlanInflater();

    @Override
    public Object invoke(Object p0, Object p1, Object p2)
    {
        // Untyped entry point: it casts the arguments and unboxes the flag, so a null or
        // non-Boolean third argument throws.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }

    public final DialogYakjungPlanBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2)
    {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogYakjungPlanBinding.inflate(p0, p1, p2);
    }

    YakjungPlanInflater()
    {
        // Arity 3, plus the name and JVM signature of the referenced inflate method.
        super(3, DialogYakjungPlanBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogYakjungPlanBinding;", 0);
    }
}

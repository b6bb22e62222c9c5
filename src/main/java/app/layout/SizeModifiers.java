package app.layout;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import app.ui.BoxConstraints;

public abstract class SizeModifiers {

    // Limits the modifier's width and height to the ranges given by the constraints.
    public static final Modifier applyBoxSize(Modifier modifier, BoxConstraints boxConstraints) {
        // Width limits are applied before height limits, each chained onto the incoming modifier.
        return modifier
                .then(SizeKt.s(modifier, boxConstraints.getMinWidth(), boxConstraints.getMaxWidth()))
                .then(SizeKt.j(modifier, boxConstraints.getMinHeight(), boxConstraints.getMaxHeight()));
    }
}

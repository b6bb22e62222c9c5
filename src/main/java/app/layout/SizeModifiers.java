package app.layout;

import app.compose.ComposeCalls;

import androidx.compose.ui.Modifier;

import app.ui.BoxConstraints;

public abstract class SizeModifiers {

    // Limits the modifier's width and height to the ranges given by the constraints.
    public static final Modifier applyBoxSize(Modifier modifier, BoxConstraints boxConstraints) {
        // Width limits are applied before height limits, each chained onto the incoming modifier.
        return modifier
                .then(ComposeCalls.widthInVpY3zN4(Modifier.Companion, boxConstraints.getMinWidth(), boxConstraints.getMaxWidth()))
                .then(ComposeCalls.heightInVpY3zN4(Modifier.Companion, boxConstraints.getMinHeight(), boxConstraints.getMaxHeight()));
    }
}

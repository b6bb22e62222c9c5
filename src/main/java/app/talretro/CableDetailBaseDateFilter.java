package app.talretro;

import app.plan4.Product;

import java.util.function.Predicate;

import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity;

/**
 * Defers to CableDetailActivity.isPopCableItem, so the filter's result changes whenever that method
 * does.
 */
public final class CableDetailBaseDateFilter implements Predicate<Product> {

    @Override
    public final boolean test(Product product) {
        return CableDetailActivity.isPopCableItem(product);
    }
}

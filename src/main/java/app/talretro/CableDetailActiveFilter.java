/*
 * Product predicate that passes exactly the products CableDetailActivity.isSpecialProduct accepts,
 * handing the whole decision to it.
 */
package app.talretro;

import app.plan4.Product;

import java.util.function.Predicate;

import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity;

public final class CableDetailActiveFilter implements Predicate<Product> {

    @Override
    public final boolean test(Product product) {
        return CableDetailActivity.isSpecialProduct(product);
    }
}

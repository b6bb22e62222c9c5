package app.talretro;

import app.plan4.Product;

import java.util.Objects;

import java.util.function.Predicate;

/**
 * Passes a product only when the reference is non-null, using java.util.Objects.
 */
public final class NonNullCableFilter implements Predicate<Product> {

    @Override
    public final boolean test(Product product) {
        return Objects.nonNull(product);
    }
}

/*
 * Declares the injection entry that GeneratedFragment invokes for InsuranceFragment instances.
 */
package app.valsano;

public interface InsuranceFragment_GeneratedInjector {
    void inject(InsuranceFragment fragment);
}

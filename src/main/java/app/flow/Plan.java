package app.flow;

/**
 * The callable side of the stages: Pipeline joins it with kotlin.Function. Nothing in the app calls a member
 * of it, so it declares none (like Keyed).
 */
public interface Plan {
}

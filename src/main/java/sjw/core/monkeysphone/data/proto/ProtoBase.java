/*
 * Declares an empty abstract base type that carries no fields or methods.
 */
package sjw.core.monkeysphone.data.proto;

public abstract class ProtoBase {

}

package app.time

/**
 * The pages NewPrintFragment prints, one fragment each (setPageTypes): the purchase confirmation (PurchaseConfirmFragment),
 * the spec sheet (DeviceSpecFragment) and the joined-device page (QuadeRioFragment, the fragment for every other
 * type; its arguments are the "JOIN_DEVICE" lists). GUESS: the name of the third.
 */
enum class PageType {
    Purchase,
    Spec,
    JoinDevice,
}

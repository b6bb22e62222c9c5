package app.support

import app.plan4.ColorLabel
import app.plan4.CouponDetail
import app.plan4.DeviceType
import app.plan4.ProductDetail
import galsario.ValvoriaModel
import galsario.ValvoriaSpec
import maker.SecondMaker

/**
 * The support-price detail's handset rows as the app's models (MidaNoDetailViewModel's collectors).
 *
 * A listed handset as the CouponDetail the phone state carries, in the order the handset detail
 * load (DetailLoadCallback) builds it from the same server fields: maker, spec, model, types, model
 * code, price type, release price, dual-number flag, change date, default plan, reservation,
 * insurance category (IC_name: bohumBasicCategory), 48-month instalment flag.
 */
internal fun ValvoriaModel.toModel(): CouponDetail = CouponDetail(
    makerIdx,
    makerName,
    phoneSpecIdx,
    phoneSpecName,
    modelName,
    DeviceType.fromCode(modelType),
    DeviceType.fromCode(modelType2),
    idx,
    DeviceType.fromCode(modelPriceType),
    chulgoPrice.toIntOrNull() ?: 0,
    isObraZo,
    recentChulgoChangeDate,
    defaultValdaroIdx,
    reservatType,
    bohumBasicCategory,
    isHalbuMonth48,
)

/** The handset key of the carrier's plan list (modeDetailData_mobile), as the ranking screen sends it: the model name. */
internal fun ValvoriaModel.toPayload(): String = modelName

/**
 * A handset's spec as the ProductDetail the spec screens read, field for field as the old spec
 * parser (PhoneSpecParser, VALVORIA_VIEW) fills it; the colour images become its items, an empty
 * image path the "_spec_img_not_registered" marker.
 */
internal fun ValvoriaSpec.toRequest(): ProductDetail = ProductDetail().also { detail ->
    phoneSpec?.let { spec ->
        detail.setCode(spec.phoneSpecIdx)
        detail.number = spec.makerIdx
        detail.attachment = SecondMaker(spec.secondMakerIdx, null, null)
        detail.name = spec.name
        detail.title = spec.modelName
        detail.label = spec.os
        detail.detail = spec.cpu
        detail.first = spec.display
        detail.second = spec.displaySize
        detail.before = spec.frontCamera
        detail.after = spec.rearCamera
        detail.guide = spec.weight
        detail.rate = spec.internalMemory
        detail.fee = spec.externalMemory
        detail.reference = spec.ram
        detail.extraInfo = spec.battery
        detail.mainPrice = spec.info1
        detail.subPrice = spec.info2
        detail.setExpiryDate(spec.releaseDate)
        detail.kind = spec.mobileGrade
        detail.subtitle = spec.nfc
        detail.header = spec.chargeType
        detail.summary = spec.film
        detail.memo = spec.usim
        detail.note = spec.aod
        detail.hint = spec.pay
        detail.setCode2(spec.ip)
        detail.body = spec.component
        detail.extra = spec.designDescription
        detail.footer = spec.specialDescription
        detail.title2 = spec.cameraDescription
        detail.tag = spec.afterServiceDescription
    }
    detail.items = phoneImages.map { image ->
        ColorLabel(image.color, image.url.ifEmpty { "_spec_img_not_registered" }, image.colorName)
    }.toTypedArray()
}

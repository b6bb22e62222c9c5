package app.valsano

import app.insurance4.InsertItem
import app.insurance4.OsType
import model.Insurance

// The names InsuranceFragment reads on a care product of the list (model.Insurance, the app server's
// BranoLix settings rows that StoreInsuranceViewModel splits by platform) and writes on the picked item
// (InsertItem). Each one is the member of the same meaning under the name the fragment uses.

/** The product's code (INS code). */
val Insurance.optionCd: String get() = code

/** The product's name as listed (its title). */
val Insurance.goodsName: String get() = title

/** The product's explanation (content; the list shows it under the title). */
val Insurance.optiondescription: String get() = content

/** The product's monthly price in won. */
val Insurance.optionCost: Int get() = price

/** The platform the product is for: "ANDROID" or "IOS" (OsType's names), or another text for neither. */
val Insurance.osType: String? get() = type.takeIf { it == OsType.ANDROID.name || it == OsType.IOS.name }

/** The detail text the detail dialog shows (detailContent); null when the row has none. */
val Insurance.info: String? get() = detailContent.takeIf { it.isNotBlank() }

fun InsertItem.setOptionCd(code: String) = setCode(code)

fun InsertItem.setGoodsName(name: String) = setName(name)

fun InsertItem.setOptionDescription(description: String) = setDescription(description)

fun InsertItem.setOptionCost(cost: Int) = setPrice(cost)

fun InsertItem.setOsType(type: OsType?) = setPlatform(type)

/** StoreInsuranceViewModel's properties under the getter names the fragment reads. */
val StoreInsuranceViewModel.getInsuranceType: String get() = insuranceType

val StoreInsuranceViewModel.getMemberIdx: String get() = memberIdx

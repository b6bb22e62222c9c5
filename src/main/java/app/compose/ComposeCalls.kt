package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.LayoutReference
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified

/**
 * The one shared file of Java-callable doors to Compose members that javac can't call: names mangled for
 * value-class parameters or results (`luminance-8_81llA`, `getWhite-0d7_KjU`) and synthetic members
 * (`$default` bridges, constructors taking a DefaultConstructorMarker). One function per real member; a
 * Dp is a float and a Color a long to Java. Where the real member is a `$default` bridge, the wrapper
 * takes the same mask (and marker) and applies the same defaults, so a call site only changes its owner
 * and name.
 */
@Suppress("unused")
object ComposeCalls {
    // ---- androidx.compose.ui.graphics.Color.Companion getters (getX-0d7_KjU) ----
    @JvmStatic @JvmName("colorBlack") fun colorBlack(): Color = Color.Black
    @JvmStatic @JvmName("colorWhite") fun colorWhite(): Color = Color.White
    @JvmStatic @JvmName("colorRed") fun colorRed(): Color = Color.Red
    @JvmStatic @JvmName("colorTransparent") fun colorTransparent(): Color = Color.Transparent
    @JvmStatic @JvmName("colorUnspecified") fun colorUnspecified(): Color = Color.Unspecified

    /** `ColorKt.luminance-8_81llA(long)`. */
    @JvmStatic @JvmName("luminance8_81llA") fun luminance(color: Color): Float = color.luminance()

    /** material3 `RippleConfiguration(color, rippleAlpha)`: its only public constructor is synthetic. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @JvmName("rippleConfiguration")
    fun rippleConfiguration(color: Color, rippleAlpha: RippleAlpha?): RippleConfiguration =
        RippleConfiguration(color, rippleAlpha)

    /** `FontScaling.toSp-0xMU5do(float)` on a Density: a Dp (a float to Java) to sp. */
    @JvmStatic @JvmName("densityDpToSp")
    fun densityDpToSp(density: Density, dp: Float): TextUnit = with(density) { Dp(dp).toSp() }

    // ---- androidx.compose.ui.unit ----
    /** `Dp.constructor-impl(float)`: a Dp is its float. */
    @JvmStatic @JvmName("dpConstructorimpl") fun dp(value: Float): Dp = Dp(value)

    // ---- androidx.compose.foundation.shape ----
    /** `RoundedCornerShapeKt.RoundedCornerShape-0680j_4(float)`. */
    @JvmStatic @JvmName("RoundedCornerShape0680j_4")
    fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    // ---- androidx.compose.material3 ----
    /** material3 `IconKt.Icon-ww6aTOc(ImageVector, String, Modifier, long, Composer, int, int)`. */
    @JvmStatic @JvmName("Iconww6aTOc") @Composable
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) = Icon(imageVector, contentDescription, modifier, tint)

    /**
     * material3 `TextKt.Text--4IGK_g`: same JVM parameters (17 values, Composer, $changed, $changed1, $default), so a
     * call site only changes its owner and name.
     */
    @JvmStatic @JvmName("Text4IGK_g") @Composable
    fun text(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = LocalTextStyle.current,
    ) = Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
    )

    /** material3 `ButtonDefaults.buttonColors-ro_MJ88(containerColor, contentColor, disabledContainerColor, disabledContentColor)`. */
    @JvmStatic @JvmName("buttonColorsro_MJ88") @Composable
    fun buttonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    // ---- androidx.compose.foundation modifiers ----
    /** `BackgroundKt.background-bw27NRU(Modifier, long, Shape)`. */
    @JvmStatic @JvmName("backgroundbw27NRU")
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** `BackgroundKt.background-bw27NRU$default(Modifier, long, Shape, mask, marker)`: mask bit 2 = shape defaulted. */
    @JvmStatic @JvmName("backgroundbw27NRUDefault")
    fun backgroundDefault(modifier: Modifier, color: Color, shape: Shape?, mask: Int, marker: Any?): Modifier =
        modifier.background(color, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** `BorderKt.border-xT4_qwU(Modifier, float, long, Shape)`. */
    @JvmStatic @JvmName("borderxT4_qwU")
    fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

    /** `BorderKt.border-xT4_qwU$default(Modifier, float, long, Shape, mask, marker)`: mask bit 4 = shape defaulted. */
    @JvmStatic @JvmName("borderxT4_qwUDefault")
    fun borderDefault(modifier: Modifier, width: Dp, color: Color, shape: Shape?, mask: Int, marker: Any?): Modifier =
        modifier.border(width, color, if (mask and 4 != 0 || shape == null) RectangleShape else shape)

    /** `BorderStrokeKt.BorderStroke-cXLIe8U(float, long)`. */
    @JvmStatic @JvmName("BorderStrokecXLIe8U")
    fun borderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

    /**
     * `ClickableKt.clickable-O2vRcR0$default(Modifier, MutableInteractionSource, Indication, boolean, String, Role,
     * Function0, mask, marker)`: mask bits 4/8/16 = enabled (true), onClickLabel (null), role (null) defaulted.
     */
    @JvmStatic @JvmName("clickableO2vRcR0Default")
    fun clickableDefault(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?,
    ): Modifier = modifier.clickable(
        interactionSource, indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        role = if (mask and 16 != 0) null else role,
        onClick = onClick,
    )

    // ---- androidx.compose.foundation.layout ----
    /** `SizeKt.size-3ABfNKs(Modifier, float)`. */
    @JvmStatic @JvmName("size3ABfNKs")
    fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    /** `PaddingKt.padding-3ABfNKs(Modifier, float)`. */
    @JvmStatic @JvmName("padding3ABfNKs")
    fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /** `PaddingKt.padding-VpY3zN4$default(Modifier, horizontal, vertical, mask, marker)`: masked sides are 0.dp. */
    @JvmStatic @JvmName("paddingVpY3zN4Default")
    fun paddingSymmetricDefault(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int, marker: Any?): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal,
            vertical = if (mask and 2 != 0) 0.dp else vertical,
        )

    /** `PaddingKt.padding-qDBjuR0$default(Modifier, start, top, end, bottom, mask, marker)`: masked sides are 0.dp. */
    @JvmStatic @JvmName("paddingqDBjuR0Default")
    fun paddingSidesDefault(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int, marker: Any?): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start,
            top = if (mask and 2 != 0) 0.dp else top,
            end = if (mask and 4 != 0) 0.dp else end,
            bottom = if (mask and 8 != 0) 0.dp else bottom,
        )

    // ---- androidx.compose.runtime.Updater (inlined Layout code) ----
    /** `Updater.constructor-impl(Composer)`: the value class is the composer itself. */
    @JvmStatic @JvmName("updaterConstructorimpl")
    fun updaterConstructor(composer: Composer): Composer = composer

    /** `Updater.set-impl(Composer, V, Function2)`. */
    @JvmStatic @JvmName("updaterSetimpl")
    fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    // ---- androidx.compose.ui.text.TextStyle ----
    /**
     * The synthetic `TextStyle(long color, long fontSize, FontWeight, FontStyle, FontSynthesis, FontFamily, String,
     * long letterSpacing, BaselineShift, TextGeometricTransform, LocaleList, long background, TextDecoration, Shadow,
     * DrawStyle, int textAlign, int textDirection, long lineHeight, TextIndent, PlatformTextStyle, LineHeightStyle,
     * int lineBreak, int hyphens, TextMotion, int mask, DefaultConstructorMarker)`: bit n of mask = value n defaulted.
     */
    @JvmStatic @JvmName("TextStyleDefault")
    fun textStyleDefault(
        color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
        textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: TextAlign,
        textDirection: TextDirection, lineHeight: TextUnit, textIndent: TextIndent?, platformStyle: PlatformTextStyle?,
        lineHeightStyle: LineHeightStyle?, lineBreak: LineBreak, hyphens: Hyphens, textMotion: TextMotion?, mask: Int,
        marker: Any?,
    ): TextStyle = textStyleCopyDefault(
        TextStyle.Default, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
        letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle,
        textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion,
        mask, marker,
    )

    /** `TextStyle.copy-p1EtxEg$default(TextStyle, <the 24 values above>, mask, marker)`: a defaulted value keeps the style's own. */
    @JvmStatic @JvmName("copyp1EtxEgDefault")
    fun textStyleCopyDefault(
        style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit,
        baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
        background: Color, textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: TextAlign,
        textDirection: TextDirection, lineHeight: TextUnit, textIndent: TextIndent?, platformStyle: PlatformTextStyle?,
        lineHeightStyle: LineHeightStyle?, lineBreak: LineBreak, hyphens: Hyphens, textMotion: TextMotion?, mask: Int,
        marker: Any?,
    ): TextStyle {
        fun d(bit: Int) = mask and (1 shl bit) != 0
        return style.copy(
            color = if (d(0)) style.color else color,
            fontSize = if (d(1)) style.fontSize else fontSize,
            fontWeight = if (d(2)) style.fontWeight else fontWeight,
            fontStyle = if (d(3)) style.fontStyle else fontStyle,
            fontSynthesis = if (d(4)) style.fontSynthesis else fontSynthesis,
            fontFamily = if (d(5)) style.fontFamily else fontFamily,
            fontFeatureSettings = if (d(6)) style.fontFeatureSettings else fontFeatureSettings,
            letterSpacing = if (d(7)) style.letterSpacing else letterSpacing,
            baselineShift = if (d(8)) style.baselineShift else baselineShift,
            textGeometricTransform = if (d(9)) style.textGeometricTransform else textGeometricTransform,
            localeList = if (d(10)) style.localeList else localeList,
            background = if (d(11)) style.background else background,
            textDecoration = if (d(12)) style.textDecoration else textDecoration,
            shadow = if (d(13)) style.shadow else shadow,
            drawStyle = if (d(14)) style.drawStyle else drawStyle,
            textAlign = if (d(15)) style.textAlign else textAlign,
            textDirection = if (d(16)) style.textDirection else textDirection,
            lineHeight = if (d(17)) style.lineHeight else lineHeight,
            textIndent = if (d(18)) style.textIndent else textIndent,
            platformStyle = if (d(19)) style.platformStyle else platformStyle,
            lineHeightStyle = if (d(20)) style.lineHeightStyle else lineHeightStyle,
            lineBreak = if (d(21)) style.lineBreak else lineBreak,
            hyphens = if (d(22)) style.hyphens else hyphens,
            textMotion = if (d(23)) style.textMotion else textMotion,
        )
    }

    // ---- androidx.compose.foundation.text.input ----
    /** `TextFieldStateKt.rememberTextFieldState-Le-punE(String, long, Composer, int, int)`. */
    @JvmStatic @JvmName("rememberTextFieldStateLepunE") @Composable
    fun rememberTextFieldStateFull(
        initialText: String = "",
        initialSelection: TextRange = TextRange(initialText.length),
    ): TextFieldState = rememberTextFieldState(initialText, initialSelection)

    /**
     * foundation `BasicSecureTextFieldKt.BasicSecureTextField-Jb9bMDk`: same JVM parameters (13 values, Composer,
     * $changed, $changed1, $default). Defaults as the real one's, except keyboardOptions (the real default,
     * KeyboardOptions.SecureTextField, is internal: a password keyboard stands in for it).
     */
    @JvmStatic @JvmName("BasicSecureTextFieldJb9bMDk") @Composable
    fun basicSecureTextField(
        state: TextFieldState,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        inputTransformation: InputTransformation? = null,
        textStyle: TextStyle = TextStyle.Default,
        keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        onKeyboardAction: KeyboardActionHandler? = null,
        onTextLayout: (Density.(getResult: () -> TextLayoutResult?) -> Unit)? = null,
        interactionSource: MutableInteractionSource? = null,
        cursorBrush: Brush = SolidColor(Color.Black),
        decorator: TextFieldDecorator? = null,
        textObfuscationMode: TextObfuscationMode = TextObfuscationMode.RevealLastTyped,
        textObfuscationCharacter: Char = '\u2022',
    ) = BasicSecureTextField(
        state, modifier, enabled, inputTransformation, textStyle, keyboardOptions, onKeyboardAction, onTextLayout,
        interactionSource, cursorBrush, decorator, textObfuscationMode, textObfuscationCharacter,
    )

    /** `TextObfuscationMode.Companion.getVisible-vTwcZD0()` and its siblings. */
    @JvmStatic @JvmName("textObfuscationModeVisible") fun textObfuscationModeVisible(): TextObfuscationMode = TextObfuscationMode.Visible
    @JvmStatic @JvmName("textObfuscationModeHidden") fun textObfuscationModeHidden(): TextObfuscationMode = TextObfuscationMode.Hidden
    @JvmStatic @JvmName("textObfuscationModeRevealLastTyped")
    fun textObfuscationModeRevealLastTyped(): TextObfuscationMode = TextObfuscationMode.RevealLastTyped

    /**
     * The synthetic `KeyboardOptions(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction,
     * PlatformImeOptions, Boolean showKeyboardOnFocus, LocaleList hintLocales, int mask, DefaultConstructorMarker)`.
     */
    @JvmStatic @JvmName("KeyboardOptionsDefault")
    fun keyboardOptionsDefault(
        capitalization: KeyboardCapitalization, autoCorrectEnabled: Boolean?, keyboardType: KeyboardType, imeAction: ImeAction,
        platformImeOptions: PlatformImeOptions?, showKeyboardOnFocus: Boolean?, hintLocales: LocaleList?, mask: Int, marker: Any?,
    ): KeyboardOptions = KeyboardOptions(
        capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else capitalization,
        autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrectEnabled,
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardType,
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeAction,
        platformImeOptions = if (mask and 16 != 0) null else platformImeOptions,
        showKeyboardOnFocus = if (mask and 32 != 0) null else showKeyboardOnFocus,
        hintLocales = if (mask and 64 != 0) null else hintLocales,
    )

    /** `KeyboardType.Companion` getters (`getPassword-PjHm6EE()`, ...). */
    @JvmStatic @JvmName("keyboardTypeText") fun keyboardTypeText(): KeyboardType = KeyboardType.Text
    @JvmStatic @JvmName("keyboardTypeNumber") fun keyboardTypeNumber(): KeyboardType = KeyboardType.Number
    @JvmStatic @JvmName("keyboardTypePhone") fun keyboardTypePhone(): KeyboardType = KeyboardType.Phone
    @JvmStatic @JvmName("keyboardTypeEmail") fun keyboardTypeEmail(): KeyboardType = KeyboardType.Email
    @JvmStatic @JvmName("keyboardTypePassword") fun keyboardTypePassword(): KeyboardType = KeyboardType.Password
    @JvmStatic @JvmName("keyboardTypeNumberPassword") fun keyboardTypeNumberPassword(): KeyboardType = KeyboardType.NumberPassword

    /** `ImeAction.Companion` getters (`getDone-eUduSuo()`, ...). */
    @JvmStatic @JvmName("imeActionDefault") fun imeActionDefault(): ImeAction = ImeAction.Default
    @JvmStatic @JvmName("imeActionDone") fun imeActionDone(): ImeAction = ImeAction.Done
    @JvmStatic @JvmName("imeActionNext") fun imeActionNext(): ImeAction = ImeAction.Next
    @JvmStatic @JvmName("imeActionSearch") fun imeActionSearch(): ImeAction = ImeAction.Search

    /** `Color.copy-wmQWz5c$default(long, alpha, red, green, blue, mask, marker)`: a defaulted channel keeps its value. */
    @JvmStatic @JvmName("copywmQWz5cDefault")
    fun colorCopyDefault(color: Color, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Color =
        color.copy(
            alpha = if (mask and 1 != 0) color.alpha else alpha,
            red = if (mask and 2 != 0) color.red else red,
            green = if (mask and 4 != 0) color.green else green,
            blue = if (mask and 8 != 0) color.blue else blue,
        )

    /** `SizeKt.fillMaxWidth$default(Modifier, fraction, mask, marker)`: fraction defaults to 1. */
    @JvmStatic @JvmName("fillMaxWidthDefault")
    fun fillMaxWidthDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    /** `SizeKt.width-3ABfNKs(Modifier, float)`. */
    @JvmStatic @JvmName("width3ABfNKs")
    fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    /** `RowScope.weight$default(RowScope, Modifier, weight, fill, mask, marker)`: fill defaults to true. */
    @JvmStatic @JvmName("weightDefault")
    fun weightDefault(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
        with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) }

    /** The synthetic `SolidColor(long, DefaultConstructorMarker)`: its real constructor takes a Color. */
    @JvmStatic @JvmName("SolidColor")
    fun solidColor(value: Color): SolidColor = SolidColor(value)

    /** The synthetic `TextFieldState(String, long selection, DefaultConstructorMarker)`. */
    @JvmStatic @JvmName("TextFieldState")
    fun textFieldState(initialText: String, initialSelection: TextRange): TextFieldState = TextFieldState(initialText, initialSelection)

    // ---- androidx.compose.runtime ----
    /** `SnapshotStateKt.mutableStateOf$default(value, policy, mask, marker)`: policy defaults to structural equality. */
    @JvmStatic @JvmName("mutableStateOfDefault")
    fun <T> mutableStateOfDefault(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
        mutableStateOf(value, if (mask and 2 != 0 || policy == null) structuralEqualityPolicy() else policy)

    // ---- value classes: getters, box/unbox ----
    /** `TextOverflow.Companion` getters (`getEllipsis-gIe3tQ8()`, ...). */
    @JvmStatic @JvmName("textOverflowClip") fun textOverflowClip(): TextOverflow = TextOverflow.Clip
    @JvmStatic @JvmName("textOverflowEllipsis") fun textOverflowEllipsis(): TextOverflow = TextOverflow.Ellipsis
    @JvmStatic @JvmName("textOverflowVisible") fun textOverflowVisible(): TextOverflow = TextOverflow.Visible

    /** `TextAlign.Companion` getters (`getCenter-e0LSkKk()`, ...). */
    @JvmStatic @JvmName("textAlignLeft") fun textAlignLeft(): TextAlign = TextAlign.Left
    @JvmStatic @JvmName("textAlignRight") fun textAlignRight(): TextAlign = TextAlign.Right
    @JvmStatic @JvmName("textAlignCenter") fun textAlignCenter(): TextAlign = TextAlign.Center
    @JvmStatic @JvmName("textAlignJustify") fun textAlignJustify(): TextAlign = TextAlign.Justify
    @JvmStatic @JvmName("textAlignStart") fun textAlignStart(): TextAlign = TextAlign.Start
    @JvmStatic @JvmName("textAlignEnd") fun textAlignEnd(): TextAlign = TextAlign.End

    /** `TextAlign.box-impl(int)`: the boxed TextAlign that nullable parameters take. */
    @JvmStatic @JvmName("textAlignBoximpl") fun textAlignBox(value: TextAlign): TextAlign? = value

    /** `Dp.box-impl(float)` and `Dp.unbox-impl()`. */
    @JvmStatic @JvmName("dpBoximpl") fun dpBox(value: Dp): Dp? = value
    @JvmStatic @JvmName("dpUnboximpl") fun dpUnbox(value: Dp?): Dp = value!!

    /** `TextUnit.getValue-impl(long)`: the number of sp/em. */
    @JvmStatic @JvmName("textUnitValueimpl") fun textUnitValue(value: TextUnit): Float = value.value

    /** `TextUnitKt.checkArithmetic-NB67dxo(a, b)`: both specified and of the same type, or it throws. */
    @JvmStatic @JvmName("checkArithmeticNB67dxo")
    fun checkArithmetic(a: TextUnit, b: TextUnit) {
        require(!a.isUnspecified && !b.isUnspecified) { "Cannot perform operation for Unspecified type." }
        require(a.type == b.type) { "Cannot perform operation for ${a.type} and ${b.type}" }
    }

    /** `Density.toSp-kPz2Gy4(float)` (a Dp to sp on the given density). */
    @JvmStatic @JvmName("toSpkPz2Gy4") fun toSp(density: Density, value: Dp): TextUnit = with(density) { value.toSp() }

    /** `SizeKt.height-3ABfNKs(Modifier, float)`. */
    @JvmStatic @JvmName("height3ABfNKs") fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    // ---- app/login2 (the login-code reissue dialog): foundation-layout, material3, constraintlayout-compose 1.1.1 ----
    /** `SizeKt.fillMaxSize$default(Modifier, float, int, Object)`. */
    @JvmStatic @JvmName("fillMaxSizeDefault")
    fun fillMaxSizeDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)

    /** `SizeKt.fillMaxHeight$default(Modifier, float, int, Object)`. */
    @JvmStatic @JvmName("fillMaxHeightDefault")
    fun fillMaxHeightDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxHeight(if (mask and 1 != 0) 1f else fraction)

    /** `SizeKt.wrapContentHeight$default(Modifier, Alignment.Vertical, boolean, int, Object)`. */
    @JvmStatic @JvmName("wrapContentHeightDefault")
    fun wrapContentHeightDefault(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
        modifier.wrapContentHeight(
            if (mask and 1 != 0 || align == null) Alignment.CenterVertically else align,
            if (mask and 2 != 0) false else unbounded,
        )

    /** `SizeKt.wrapContentSize$default(Modifier, Alignment, boolean, int, Object)`. */
    @JvmStatic @JvmName("wrapContentSizeDefault")
    fun wrapContentSizeDefault(modifier: Modifier, align: Alignment?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
        modifier.wrapContentSize(
            if (mask and 1 != 0 || align == null) Alignment.Center else align,
            if (mask and 2 != 0) false else unbounded,
        )

    /** `PaddingKt.PaddingValues-a9UjIt4$default(float start, float top, float end, float bottom, int, Object)`. */
    @JvmStatic @JvmName("PaddingValuesa9UjIt4Default")
    fun paddingValuesDefault(start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int, marker: Any?): PaddingValues = PaddingValues(
        if (mask and 1 != 0) 0.dp else start, if (mask and 2 != 0) 0.dp else top,
        if (mask and 4 != 0) 0.dp else end, if (mask and 8 != 0) 0.dp else bottom,
    )

    /** material3 `DividerKt.HorizontalDivider-9IZ8Weo(Modifier, float, long, Composer, int, int)`. */
    @JvmStatic @JvmName("HorizontalDivider9IZ8Weo") @Composable
    fun horizontalDivider(
        modifier: Modifier = Modifier,
        thickness: Dp = DividerDefaults.Thickness,
        color: Color = DividerDefaults.color,
    ) = HorizontalDivider(modifier, thickness, color)

    /** `VerticalAnchorable.linkTo-VpY3zN4$default(anchorable, anchor, margin, goneMargin, int, Object)`. */
    @JvmStatic @JvmName("linkToVpY3zN4VerticalDefault")
    fun linkToVerticalDefault(
        anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp, goneMargin: Dp,
        mask: Int, marker: Any?,
    ) = anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin, if (mask and 4 != 0) 0.dp else goneMargin)

    /** `HorizontalAnchorable.linkTo-VpY3zN4$default(anchorable, anchor, margin, goneMargin, int, Object)`. */
    @JvmStatic @JvmName("linkToVpY3zN4HorizontalDefault")
    fun linkToHorizontalDefault(
        anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp, goneMargin: Dp,
        mask: Int, marker: Any?,
    ) = anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin, if (mask and 4 != 0) 0.dp else goneMargin)

    /** `ConstraintLayoutBaseScope.createEndBarrier-3ABfNKs$default(scope, LayoutReference[], float, int, Object)`. */
    @JvmStatic @JvmName("createEndBarrier3ABfNKsDefault")
    fun createEndBarrierDefault(
        scope: ConstraintLayoutBaseScope, elements: Array<LayoutReference>, margin: Dp, mask: Int, marker: Any?,
    ): ConstraintLayoutBaseScope.VerticalAnchor =
        scope.createEndBarrier(*elements, margin = if (mask and 2 != 0) 0.dp else margin)

    /**
     * constraintlayout-compose `ConstraintLayout(Modifier, optimizationLevel, content)`: inline, so Java can't call it.
     * It makes the Measurer, the scope and the measure policy itself (the 1.0 inline code the decompiled callers held
     * is gone from 1.1.1) and runs content with the scope reset, re-measuring when the helpers change.
     */
    @JvmStatic @JvmName("constraintLayout") @Composable
    fun constraintLayout(modifier: Modifier, optimizationLevel: Int, content: @Composable ConstraintLayoutScope.() -> Unit) =
        ConstraintLayout(modifier, optimizationLevel) { content() }

    /** `SizeKt.widthIn-VpY3zN4(Modifier, min, max)`. */
    @JvmStatic @JvmName("widthInVpY3zN4") fun widthIn(modifier: Modifier, min: Dp, max: Dp): Modifier = modifier.widthIn(min, max)

    /** `SizeKt.heightIn-VpY3zN4(Modifier, min, max)`. */
    @JvmStatic @JvmName("heightInVpY3zN4") fun heightIn(modifier: Modifier, min: Dp, max: Dp): Modifier = modifier.heightIn(min, max)

    /** `Color.unbox-impl()` on a boxed Color. */
    @JvmStatic @JvmName("colorUnboximpl") fun colorUnbox(value: Color?): Color = value!!

    /** `TextStyle.getFontSize-XSAIIZE()`. */
    @JvmStatic @JvmName("getFontSizeXSAIIZE") fun textStyleFontSize(style: TextStyle): TextUnit = style.fontSize

    /** `TextUnit.equals-impl0(long, long)`. */
    @JvmStatic @JvmName("textUnitEqualsimpl0") fun textUnitEquals(a: TextUnit, b: TextUnit): Boolean = a == b

    // ---- The guide screens ----
    /** `Size.getWidth-impl(long)`. */
    @JvmStatic @JvmName("sizeWidthimpl") fun sizeWidth(size: androidx.compose.ui.geometry.Size): Float = size.width

    /** `Size.getHeight-impl(long)`. */
    @JvmStatic @JvmName("sizeHeightimpl") fun sizeHeight(size: androidx.compose.ui.geometry.Size): Float = size.height

    /** `DrawScope.drawLine-NGM6Ib0$default(scope, color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode, mask, null)`. */
    @JvmStatic @JvmName("drawLineNGM6Ib0Default")
    fun drawLineDefault(
        scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Color, start: androidx.compose.ui.geometry.Offset,
        end: androidx.compose.ui.geometry.Offset, strokeWidth: Float, cap: androidx.compose.ui.graphics.StrokeCap,
        pathEffect: androidx.compose.ui.graphics.PathEffect?, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        blendMode: androidx.compose.ui.graphics.BlendMode, mask: Int, marker: Any?,
    ) = scope.drawLine(
        color, start, end,
        if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Stroke.HairlineWidth else strokeWidth,
        if (mask and 16 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultCap else cap,
        if (mask and 32 != 0) null else pathEffect,
        if (mask and 64 != 0) 1f else alpha,
        if (mask and 128 != 0) null else colorFilter,
        if (mask and 256 != 0) androidx.compose.ui.graphics.drawscope.DrawScope.DefaultBlendMode else blendMode,
    )

    /** `DrawScope.drawRect-n-J9OG0$default(scope, color, topLeft, size, alpha, style, colorFilter, blendMode, mask, null)`. */
    @JvmStatic @JvmName("drawRectnJ9OG0Default")
    fun drawRectDefault(
        scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Color, topLeft: androidx.compose.ui.geometry.Offset,
        size: androidx.compose.ui.geometry.Size, alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle?,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: androidx.compose.ui.graphics.BlendMode, mask: Int, marker: Any?,
    ) {
        val tl = if (mask and 2 != 0) androidx.compose.ui.geometry.Offset.Zero else topLeft
        scope.drawRect(
            color, tl,
            if (mask and 4 != 0) androidx.compose.ui.geometry.Size(scope.size.width - tl.x, scope.size.height - tl.y) else size,
            if (mask and 8 != 0) 1f else alpha,
            if (mask and 16 != 0 || style == null) androidx.compose.ui.graphics.drawscope.Fill else style,
            if (mask and 32 != 0) null else colorFilter,
            if (mask and 64 != 0) androidx.compose.ui.graphics.drawscope.DrawScope.DefaultBlendMode else blendMode,
        )
    }

    /** `AnimationSpecKt.tween$default(durationMillis, delayMillis, easing, mask, null)`. */
    @JvmStatic @JvmName("tweenDefault")
    fun <T> tweenDefault(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, mask: Int, marker: Any?):
        androidx.compose.animation.core.TweenSpec<T> = androidx.compose.animation.core.tween(
        if (mask and 1 != 0) androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) androidx.compose.animation.core.FastOutSlowInEasing else easing,
    )

    /** `SingleValueAnimationKt.animateColorAsState-euL9pac(color, spec, label, listener, composer, changed, default)`. */
    @JvmStatic @JvmName("animateColorAsStateeuL9pac") @Composable
    fun animateColorAsState(
        targetValue: Color,
        animationSpec: androidx.compose.animation.core.AnimationSpec<Color> = androidx.compose.animation.core.spring(),
        label: String = "ColorAnimation",
        finishedListener: ((Color) -> Unit)? = null,
    ): androidx.compose.runtime.State<Color> =
        androidx.compose.animation.animateColorAsState(targetValue, animationSpec, label, finishedListener)

    /** `PaddingKt.padding-VpY3zN4(modifier, horizontal, vertical)`. */
    @JvmStatic @JvmName("paddingVpY3zN4")
    fun paddingSymmetric(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    /** `OffsetKt.offset-VpY3zN4$default(modifier, x, y, mask, null)`. */
    @JvmStatic @JvmName("offsetVpY3zN4Default")
    fun offsetDefault(modifier: Modifier, x: Dp, y: Dp, mask: Int, marker: Any?): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x, if (mask and 2 != 0) 0.dp else y)

    /** `ClickableKt.clickable-XHw0xAI$default(modifier, enabled, onClickLabel, role, onClick, mask, null)`. */
    @JvmStatic @JvmName("clickableXHw0xAIDefault")
    fun clickableSimpleDefault(
        modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: androidx.compose.ui.semantics.Role?,
        onClick: () -> Unit, mask: Int, marker: Any?,
    ): Modifier = modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0) null else role,
        onClick = onClick,
    )

    /** `BasicMarqueeKt.basicMarquee-1Mj1MLw$default(modifier, iterations, animationMode, repeatDelay, initialDelay, spacing, velocity, mask, null)`. */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic @JvmName("basicMarquee1Mj1MLwDefault")
    fun basicMarqueeDefault(
        modifier: Modifier, iterations: Int, animationMode: androidx.compose.foundation.MarqueeAnimationMode, repeatDelayMillis: Int,
        initialDelayMillis: Int, spacing: androidx.compose.foundation.MarqueeSpacing?, velocity: Dp, mask: Int, marker: Any?,
    ): Modifier {
        val mode = if (mask and 2 != 0) androidx.compose.foundation.MarqueeAnimationMode.Immediately else animationMode
        val repeat = if (mask and 4 != 0) androidx.compose.foundation.MarqueeDefaults.RepeatDelayMillis else repeatDelayMillis
        return modifier.basicMarquee(
            if (mask and 1 != 0) androidx.compose.foundation.MarqueeDefaults.Iterations else iterations,
            mode, repeat,
            if (mask and 8 != 0) (if (mode == androidx.compose.foundation.MarqueeAnimationMode.Immediately) repeat else 0) else initialDelayMillis,
            if (mask and 16 != 0 || spacing == null) androidx.compose.foundation.MarqueeDefaults.Spacing else spacing,
            if (mask and 32 != 0) androidx.compose.foundation.MarqueeDefaults.Velocity else velocity,
        )
    }

    /** `DrawScope.getSize-NH-jbRc()` (the draw area; a Size is a long to Java). */
    @JvmStatic @JvmName("drawScopeSizeNHjbRc") fun drawScopeSize(scope: androidx.compose.ui.graphics.drawscope.DrawScope): androidx.compose.ui.geometry.Size = scope.size

    /** `Density.toPx-0680j_4(dp)`. */
    @JvmStatic @JvmName("densityToPx0680j_4") fun densityToPx(density: androidx.compose.ui.unit.Density, dp: Dp): Float = with(density) { dp.toPx() }

    /**
     * `LazyListScope.item$default(scope, key, contentType, content, mask, null)`; content is the ComposableLambda the
     * decompiled code builds (a `@Composable LazyItemScope.() -> Unit` at run time).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("lazyListScopeItemDefault")
    fun lazyListScopeItemDefault(
        scope: androidx.compose.foundation.lazy.LazyListScope, key: Any?, contentType: Any?, content: Any, mask: Int, marker: Any?,
    ) = scope.item(
        if (mask and 1 != 0) null else key,
        if (mask and 2 != 0) null else contentType,
        uncheckedContent(content),
    )

    /**
     * A ComposableLambda is a Function2 and a Function3 at once, so Kotlin's `as (...) -> Unit` arity check (which
     * takes the first FunctionN it implements) rejects it; this erased cast lets the JVM's plain checkcast decide.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedContent(content: Any): T = content as T

    /** `FocusableKt.focusable$default(modifier, enabled, interactionSource, mask, null)`. */
    @JvmStatic @JvmName("focusableDefault")
    fun focusableDefault(
        modifier: Modifier, enabled: Boolean, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        mask: Int, marker: Any?,
    ): Modifier = modifier.focusable(
        if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else interactionSource,
    )

    /** `TextUnit.Companion.getUnspecified-XSAIIZE()`. */
    @JvmStatic @JvmName("textUnitUnspecified") fun textUnitUnspecified(): TextUnit = TextUnit.Unspecified

    /** `TextUnit.box-impl(long)`. */
    @JvmStatic @JvmName("textUnitBoximpl") fun textUnitBox(value: TextUnit): Any = value

    /** `IntSize.getWidth-impl(long)`. */
    @JvmStatic @JvmName("intSizeWidthimpl") fun intSizeWidth(size: androidx.compose.ui.unit.IntSize): Int = size.width

    /** `TextLayoutResult.getSize-YbymL2g()`. */
    @JvmStatic @JvmName("textLayoutResultSizeYbymL2g") fun textLayoutResultSize(result: TextLayoutResult): androidx.compose.ui.unit.IntSize = result.size

    /** `Density.toSp-kPz2Gy4(float)`: pixels to sp (the existing `toSpkPz2Gy4` converts a Dp). */
    @JvmStatic @JvmName("pxToSpkPz2Gy4") fun pxToSp(density: Density, px: Float): TextUnit = with(density) { px.toSp() }

    /**
     * `TextMeasurer.measure-xDpz5zY$default(measurer, text, style, overflow, softWrap, maxLines, placeholders, constraints,
     * layoutDirection, density, fontFamilyResolver, skipCache, mask, marker)` for the callers that pass only text and style
     * (every other argument defaulted, mask 2044).
     */
    @JvmStatic @JvmName("measurexDpz5zYDefault")
    fun measureDefault(measurer: androidx.compose.ui.text.TextMeasurer, text: androidx.compose.ui.text.AnnotatedString, style: TextStyle): TextLayoutResult =
        measurer.measure(text, style)

    /** `new TextIndent(firstLine, restLine, marker)` (TextUnit parameters). */
    @JvmStatic @JvmName("TextIndent")
    fun textIndent(firstLine: TextUnit, restLine: TextUnit): androidx.compose.ui.text.style.TextIndent =
        androidx.compose.ui.text.style.TextIndent(firstLine, restLine)

    /** `new ParagraphStyle(..., 503, marker)`: a paragraph style with only the text indent set. */
    @JvmStatic @JvmName("ParagraphStyleIndent")
    fun paragraphStyleIndent(textIndent: androidx.compose.ui.text.style.TextIndent): androidx.compose.ui.text.ParagraphStyle =
        androidx.compose.ui.text.ParagraphStyle(textIndent = textIndent)

    /**
     * `RememberSaveableKt.rememberSaveable(inputs, null, null, init, composer, changed, 6)`: the value overload (saver
     * and key defaulted); javac can't tell it from the MutableState overload.
     */
    @JvmStatic @JvmName("rememberSaveableDefault") @Composable
    fun <T : Any> rememberSaveableDefault(inputs: Array<Any?>, init: () -> T): T =
        androidx.compose.runtime.saveable.rememberSaveable(*inputs, init = init)

    /** `OffsetKt.offset-VpY3zN4(Modifier, x, y)`. */
    @JvmStatic @JvmName("offsetVpY3zN4") fun offset(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)

    /**
     * `CardDefaults.cardColors-ro_MJ88(containerColor, 0, 0, 0, composer, changed, 14)`: card colours with only the
     * container colour given (the other three defaulted, mask 14).
     */
    @JvmStatic @JvmName("cardColorsro_MJ88Container") @Composable
    fun cardColorsContainer(containerColor: Color): androidx.compose.material3.CardColors =
        androidx.compose.material3.CardDefaults.cardColors(containerColor = containerColor)

    /** material3 `TextKt.Text-IbK3jfQ(AnnotatedString, ..., inlineContent, onTextLayout, style, composer, changed, changed1, default)`. */
    @JvmStatic @JvmName("TextIbK3jfQ") @Composable
    fun textAnnotated(
        text: androidx.compose.ui.text.AnnotatedString,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent> = mapOf(),
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = LocalTextStyle.current,
    ) = Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout ?: {}, style,
    )

    /** material3 `IconKt.Icon-ww6aTOc(Painter, String, Modifier, long, Composer, int, int)` (the Painter form). */
    @JvmStatic @JvmName("IconPainterww6aTOc") @Composable
    fun iconPainter(
        painter: androidx.compose.ui.graphics.painter.Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) = Icon(painter, contentDescription, modifier, tint)

    /** material3 `SurfaceKt.Surface-T9BRK9s(Modifier, Shape, long, long, float, float, BorderStroke, Function2, Composer, int, int)`. */
    @JvmStatic @JvmName("SurfaceT9BRK9s") @Composable
    fun surface(
        modifier: Modifier = Modifier,
        shape: Shape = androidx.compose.ui.graphics.RectangleShape,
        color: Color = androidx.compose.material3.MaterialTheme.colorScheme.surface,
        contentColor: Color = androidx.compose.material3.contentColorFor(color),
        tonalElevation: Dp = 0.dp,
        shadowElevation: Dp = 0.dp,
        border: BorderStroke? = null,
        content: @Composable () -> Unit,
    ) = androidx.compose.material3.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

    /** `ColorFilter.Companion.tint-xETnrds$default(Companion, long, int, int, Object)` with the default blend mode (SrcIn). */
    @JvmStatic @JvmName("colorFilterTint")
    fun colorFilterTint(color: Color): androidx.compose.ui.graphics.ColorFilter = androidx.compose.ui.graphics.ColorFilter.tint(color)

    /** `Arrangement.spacedBy-0680j_4(float)`. */
    @JvmStatic @JvmName("spacedBy0680j_4")
    fun spacedBy(space: Dp): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(space)

    /** `Arrangement.spacedBy-D5KLDUw(float, Alignment.Vertical)`: a column's gap with its vertical alignment (app/inquiry). */
    @JvmStatic @JvmName("spacedByD5KLDUw")
    fun spacedByVertical(space: Dp, alignment: androidx.compose.ui.Alignment.Vertical): androidx.compose.foundation.layout.Arrangement.Vertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(space, alignment)

    /** material3 `DividerKt.VerticalDivider-9IZ8Weo(Modifier, float, long, Composer, int, int)`. */
    @JvmStatic @JvmName("VerticalDivider9IZ8Weo") @Composable
    fun verticalDivider(
        modifier: Modifier = Modifier,
        thickness: Dp = DividerDefaults.Thickness,
        color: Color = DividerDefaults.color,
    ) = androidx.compose.material3.VerticalDivider(modifier, thickness, color)

    /** material3 `CardDefaults.outlinedCardColors-ro_MJ88(containerColor, contentColor, disabledContainerColor, disabledContentColor)`. */
    @JvmStatic @JvmName("outlinedCardColorsro_MJ88") @Composable
    fun outlinedCardColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): androidx.compose.material3.CardColors =
        androidx.compose.material3.CardDefaults.outlinedCardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    /** `new SpanStyle(color, 0, ..., 65534, marker)`: a span style that sets only the colour. */
    @JvmStatic @JvmName("SpanStyleColor")
    fun spanStyleColor(color: Color): androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle(color = color)

    /** `SizeKt.defaultMinSize-VpY3zN4$default(Modifier, minWidth, minHeight, mask, marker)`. */
    @JvmStatic @JvmName("defaultMinSizeVpY3zN4Default")
    fun defaultMinSizeDefault(modifier: Modifier, minWidth: Dp, minHeight: Dp, mask: Int, marker: Any?): Modifier =
        modifier.defaultMinSize(
            if (mask and 1 != 0) Dp.Unspecified else minWidth,
            if (mask and 2 != 0) Dp.Unspecified else minHeight,
        )

    /** `ScrollKt.verticalScroll$default(Modifier, ScrollState, enabled, flingBehavior, reverseScrolling, mask, marker)`. */
    @JvmStatic @JvmName("verticalScrollDefault")
    fun verticalScrollDefault(
        modifier: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, reverseScrolling: Boolean, mask: Int, marker: Any?,
    ): Modifier = modifier.verticalScroll(
        state,
        if (mask and 2 != 0) true else enabled,
        if (mask and 4 != 0) null else flingBehavior,
        if (mask and 8 != 0) false else reverseScrolling,
    )
    /** `Color.Companion.getBlue-0d7_KjU()`. */
    @JvmStatic @JvmName("colorBlue") fun colorBlue(): Color = Color.Blue

    /** `new SpanStyle(color, ..., textDecoration, ..., 61438, marker)`: a span style with a colour and a decoration. */
    @JvmStatic @JvmName("SpanStyleColorDecoration")
    fun spanStyleColorDecoration(color: Color, textDecoration: TextDecoration?): androidx.compose.ui.text.SpanStyle =
        androidx.compose.ui.text.SpanStyle(color = color, textDecoration = textDecoration)

    /** `new Stroke(width, 0, 0, 0, null, 30, marker)`: a stroke of that width, the other parameters at their defaults. */
    @JvmStatic @JvmName("StrokeWidth")
    fun strokeWidth(width: Float): androidx.compose.ui.graphics.drawscope.Stroke =
        androidx.compose.ui.graphics.drawscope.Stroke(width = width)
    /** `ColumnScope.weight$default(ColumnScope, Modifier, weight, fill, mask, marker)`: fill defaults to true. */
    @JvmStatic @JvmName("weightDefault")
    fun weightDefault(scope: androidx.compose.foundation.layout.ColumnScope, modifier: Modifier, weight: Float, fill: Boolean,
        mask: Int, marker: Any?): Modifier =
        with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) }
    /** `SizeKt.wrapContentWidth$default(Modifier, align, unbounded, mask, marker)`. */
    @JvmStatic @JvmName("wrapContentWidthDefault")
    fun wrapContentWidthDefault(modifier: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
        modifier.wrapContentWidth(
            if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align,
            if (mask and 2 != 0) false else unbounded,
        )

    /** `Color.box-impl(long)`: a colour passed where a nullable `Color` is taken. */
    @JvmStatic @JvmName("colorBoximpl") fun colorBox(value: Color): Color? = value

    /** `new BitmapPainter(image, 0L, 0L, 6, null)`: the whole image, offset and size at their defaults. */
    @JvmStatic @JvmName("BitmapPainterDefault")
    fun bitmapPainter(image: androidx.compose.ui.graphics.ImageBitmap): androidx.compose.ui.graphics.painter.BitmapPainter =
        androidx.compose.ui.graphics.painter.BitmapPainter(image)

    /** `Arrangement.spacedBy-D5KLDUw(float, Alignment.Horizontal)`: a row's gap with its horizontal alignment (app/norvolor). */
    @JvmStatic @JvmName("spacedByD5KLDUw")
    fun spacedByHorizontal(space: Dp, alignment: Alignment.Horizontal): androidx.compose.foundation.layout.Arrangement.Horizontal =
        androidx.compose.foundation.layout.Arrangement.spacedBy(space, alignment)

    /**
     * material3 `ripple-H2RKhps$default(bounded, radius, color, mask, marker)`: mask bits 1, 2 and 4 leave bounded (true),
     * radius (Dp.Unspecified) and color (Color.Unspecified) at their defaults (app/norvolor).
     */
    @JvmStatic @JvmName("rippleH2RKhpsDefault")
    fun rippleDefault(bounded: Boolean, radius: Dp, color: Color, mask: Int, marker: Any?): Indication =
        androidx.compose.material3.ripple(
            if (mask and 1 != 0) true else bounded,
            if (mask and 2 != 0) Dp.Unspecified else radius,
            if (mask and 4 != 0) Color.Unspecified else color,
        )

    /**
     * `new SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
     * baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle,
     * mask, marker)`, the synthetic defaults constructor: a set mask bit keeps that parameter's default (the nullable
     * ones default to null, which Java passes anyway) (app/banner).
     */
    @JvmStatic @JvmName("SpanStyleDefault")
    fun spanStyleDefault(
        color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
        textDecoration: TextDecoration?, shadow: Shadow?, platformStyle: androidx.compose.ui.text.PlatformSpanStyle?,
        drawStyle: DrawStyle?, mask: Int, marker: Any?,
    ): androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle(
        if (mask and 1 != 0) Color.Unspecified else color,
        if (mask and 2 != 0) TextUnit.Unspecified else fontSize,
        fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
        if (mask and 0x80 != 0) TextUnit.Unspecified else letterSpacing,
        baselineShift, textGeometricTransform, localeList,
        if (mask and 0x800 != 0) Color.Unspecified else background,
        textDecoration, shadow, platformStyle, drawStyle,
    )

    /** `AspectRatioKt.aspectRatio$default(Modifier, ratio, matchHeightConstraintsFirst, mask, marker)`: mask bit 2 = false. */
    @JvmStatic @JvmName("aspectRatioDefault")
    fun aspectRatioDefault(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean, mask: Int, marker: Any?): Modifier =
        modifier.aspectRatio(ratio, if (mask and 2 != 0) false else matchHeightConstraintsFirst)
}

/*
 * Holds fixed tables of int values as static arrays, plus int constants that each give a position
 * inside one array. Each constant's name begins with the name of the array it indexes, and its
 * value is a position there: styleableCommonAttrsIndex3 is 3, and styleableCommonAttrs[3] is
 * 2130968925. Nothing is computed, so every link between a constant and its array is kept by hand.
 * Every constant is below the length of the array it names. Every array lists its values in
 * strictly ascending order.
 */
package app.resources2;

/**
 * Being abstract, the class can't be instantiated itself; all its members are static and are read
 * through the class name.
 */
public abstract class ResourceIds {

	/**
	 * Every index constant is a compile-time constant, so Java copies its value into each class
	 * that uses it when that class is compiled; a changed value here reaches such classes only
	 * after they are recompiled too.
	 */
	public static final int styleableMinimalAttrsIndex2 = 2;
	/**
	 * The hex literal 0x00000001 is the same int as 1, so the mix of hex and decimal forms among
	 * these constants changes no value.
	 */
	public static final int styleableExtendedAttrsIndex1 = 0x00000001;
	public static final int styleableWideAttrsIndex4 = 4;
	public static final int styleableHexAttrsIndex12 = 12;
	public static final int styleableMinimalAttrsIndex3 = 3;
	/**
	 * Only positions 0, 1, 86 and 116 through 126 of styleableExtendedAttrs are named; that array
	 * holds 127 values, so 126 is its last slot and styleableExtendedAttrs[126] is 2130970016.
	 */
	public static final int styleableExtendedAttrsIndex86 = 86;
	public static final int styleableWideAttrsIndex5 = 5;
	public static final int styleableHexAttrsIndex13 = 13;
	public static final int styleableMinimalAttrsIndex4 = 4;
	public static final int styleableExtendedAttrsIndex116 = 116;
	public static final int styleableWideAttrsIndex6 = 6;
	public static final int styleableHexAttrsIndex14 = 14;
	public static final int styleableMinimalAttrsIndex5 = 5;
	public static final int styleableExtendedAttrsIndex117 = 117;
	public static final int styleableWideAttrsIndex7 = 7;
	public static final int styleableHexAttrsIndex15 = 15;
	public static final int styleableExtendedAttrsIndex118 = 118;
	public static final int styleableWideAttrsIndex8 = 8;
	public static final int styleableExtendedAttrsIndex119 = 119;
	public static final int styleableWideAttrsIndex9 = 9;
	/**
	 * Constants for different arrays often share a value: this one and styleableFrameAttrsIndex0
	 * are both 0. The compiler can't tell them apart, so pairing an index with the wrong array
	 * still returns an element without error whenever the number is in range.
	 */
	public static final int styleableGroupAttrsIndex0 = 0;
	public static final int styleableFrameAttrsIndex0 = 0;
	public static final int styleableExtendedAttrsIndex120 = 120;
	public static final int styleableWideAttrsIndex10 = 10;
	public static final int styleableGroupAttrsIndex2 = 2;
	public static final int styleableFrameAttrsIndex1 = 1;
	public static final int styleableExtendedAttrsIndex121 = 121;
	public static final int styleableWideAttrsIndex11 = 11;
	public static final int styleableGroupAttrsIndex3 = 3;
	public static final int styleableFrameAttrsIndex2 = 2;
	public static final int styleableExtendedAttrsIndex122 = 122;
	public static final int styleableWideAttrsIndex12 = 12;
	public static final int styleableGroupAttrsIndex4 = 4;
	public static final int styleableFrameAttrsIndex3 = 3;
	public static final int styleableExtendedAttrsIndex123 = 123;
	public static final int styleableWideAttrsIndex13 = 13;
	public static final int styleableGroupAttrsIndex5 = 5;
	public static final int styleableFrameAttrsIndex4 = 4;
	public static final int styleableExtendedAttrsIndex124 = 124;
	public static final int styleableWideAttrsIndex14 = 14;
	public static final int styleableGroupAttrsIndex6 = 6;
	public static final int styleableFrameAttrsIndex5 = 5;
	public static final int styleableExtendedAttrsIndex125 = 125;
	public static final int styleableWideAttrsIndex15 = 15;
	public static final int styleableGroupAttrsIndex7 = 7;
	public static final int styleableFrameAttrsIndex6 = 6;
	public static final int styleableExtendedAttrsIndex126 = 126;
	public static final int styleableWideAttrsIndex16 = 16;
	public static final int styleableGroupAttrsIndex8 = 8;
	public static final int styleableFrameAttrsIndex7 = 7;
	public static final int styleableWideAttrsIndex17 = 17;
	public static final int styleableGroupAttrsIndex9 = 9;
	/**
	 * styleableSingleAttr has one value, so 0 is its only valid position.
	 */
	public static final int styleableSingleAttrIndex0 = 0;
	public static final int styleableWideAttrsIndex18 = 18;
	public static final int styleableGroupAttrsIndex10 = 10;
	public static final int styleableWideAttrsIndex19 = 19;
	public static final int styleableGroupAttrsIndex11 = 11;
	/**
	 * styleableLayoutAttrs holds four values, but only positions 1 to 3 have constants; position 0
	 * has none.
	 */
	public static final int styleableLayoutAttrsIndex1 = 1;
	/**
	 * styleableQuadAttrs and styleableQuadAltAttrs both hold four values with all positions named,
	 * so their constants run 0 to 3 in parallel and the same number reads a different value in
	 * each array.
	 */
	public static final int styleableQuadAttrsIndex0 = 0;
	public static final int styleableWideAttrsIndex20 = 20;
	public static final int styleableGroupAttrsIndex12 = 12;
	public static final int styleableLayoutAttrsIndex2 = 2;
	public static final int styleableQuadAttrsIndex1 = 0x00000001;
	public static final int styleableWideAttrsIndex21 = 21;
	public static final int styleableGroupAttrsIndex13 = 13;
	public static final int styleableLayoutAttrsIndex3 = 3;
	public static final int styleableQuadAttrsIndex2 = 0x00000002;
	public static final int styleableWideAttrsIndex22 = 22;
	public static final int styleableGroupAttrsIndex14 = 14;
	public static final int styleableQuadAttrsIndex3 = 3;
	public static final int styleableGroupAttrsIndex15 = 15;
	public static final int styleableTextAttrsIndex0 = 0;
	/**
	 * Nonet constants are sparse: only positions 1, 5, 7 and 8 of the nine in styleableNonetAttrs
	 * are named.
	 */
	public static final int styleableNonetAttrsIndex1 = 1;
	public static final int styleableGroupAttrsIndex16 = 16;
	public static final int styleableTextAttrsIndex1 = 1;
	public static final int styleableQuadAltAttrsIndex0 = 0;
	public static final int styleableNonetAttrsIndex5 = 5;
	public static final int styleableGroupAttrsIndex17 = 17;
	public static final int styleableTextAttrsIndex2 = 2;
	public static final int styleableQuadAltAttrsIndex1 = 0x00000001;
	public static final int styleableNonetAttrsIndex7 = 7;
	public static final int styleableGroupAttrsIndex18 = 18;
	public static final int styleableTextAttrsIndex3 = 3;
	public static final int styleableQuadAltAttrsIndex2 = 0x00000002;
	public static final int styleableNonetAttrsIndex8 = 8;
	public static final int styleableGroupAttrsIndex19 = 19;
	public static final int styleableQuadAltAttrsIndex3 = 3;
	public static final int styleableGroupAttrsIndex20 = 20;
	/**
	 * styleableBasicAttrs has seven values and its constants cover 0 to 6 with no gap.
	 */
	public static final int styleableBasicAttrsIndex0 = 0;
	public static final int styleableTripleAttrsIndex0 = 0;
	public static final int styleableGroupAttrsIndex21 = 21;
	public static final int styleableBasicAttrsIndex1 = 0x00000001;
	public static final int styleableTripleAttrsIndex2 = 2;
	public static final int styleableGroupAttrsIndex22 = 22;
	/**
	 * Common constants name 18 of the 29 positions; 4 to 6, 8, 11, 16, 18, 19, 21, 23 and 24 have
	 * no constant.
	 */
	public static final int styleableCommonAttrsIndex0 = 0;
	public static final int styleableBasicAttrsIndex2 = 2;
	/**
	 * styleableNonineAttrs has nine values, and its constants cover 0 to 8 completely.
	 */
	public static final int styleableNonineAttrsIndex0 = 0;
	public static final int styleableGroupAttrsIndex23 = 23;
	public static final int styleableCommonAttrsIndex1 = 1;
	public static final int styleableBasicAttrsIndex3 = 3;
	public static final int styleableNonineAttrsIndex1 = 1;
	public static final int styleableGroupAttrsIndex24 = 24;
	public static final int styleableCommonAttrsIndex2 = 2;
	public static final int styleableBasicAttrsIndex4 = 4;
	public static final int styleableNonineAttrsIndex2 = 2;
	public static final int styleableDuoAttrsIndex0 = 0;
	public static final int styleableGroupAttrsIndex25 = 25;
	public static final int styleableCommonAttrsIndex3 = 3;
	public static final int styleableBasicAttrsIndex5 = 5;
	public static final int styleableNonineAttrsIndex3 = 3;
	public static final int styleableDuoAttrsIndex1 = 1;
	public static final int styleableGroupAttrsIndex26 = 26;
	public static final int styleableCommonAttrsIndex7 = 7;
	public static final int styleableBasicAttrsIndex6 = 6;
	public static final int styleableNonineAttrsIndex4 = 4;
	public static final int styleableGroupAttrsIndex27 = 27;
	public static final int styleableCommonAttrsIndex9 = 9;
	public static final int styleableNonineAttrsIndex5 = 5;
	public static final int styleableGroupAttrsIndex28 = 28;
	public static final int styleableCommonAttrsIndex10 = 10;
	/**
	 * Large constants start at 1 and later jump from 15 to 18. styleableLargeAttrs holds 22
	 * values, so 19, the highest constant, is not its last slot.
	 */
	public static final int styleableLargeAttrsIndex1 = 0x00000001;
	public static final int styleableNonineAttrsIndex6 = 6;
	public static final int styleableQuintAttrsIndex0 = 0;
	public static final int styleableGroupAttrsIndex29 = 29;
	public static final int styleableCommonAttrsIndex12 = 12;
	public static final int styleableLargeAttrsIndex2 = 0x00000002;
	public static final int styleableNonineAttrsIndex7 = 7;
	public static final int styleableQuintAttrsIndex1 = 1;
	public static final int styleableCommonAttrsIndex13 = 13;
	public static final int styleableLargeAttrsIndex3 = 3;
	public static final int styleableNonineAttrsIndex8 = 8;
	public static final int styleableQuintAttrsIndex2 = 2;
	/**
	 * Only 0 and 4 are named for styleableFiveAttrs; with five values, 4 is its last slot.
	 */
	public static final int styleableFiveAttrsIndex0 = 0;
	public static final int styleableCommonAttrsIndex14 = 14;
	public static final int styleableLargeAttrsIndex4 = 4;
	public static final int styleableQuintAttrsIndex3 = 3;
	public static final int styleableFiveAttrsIndex4 = 4;
	public static final int styleableCommonAttrsIndex15 = 15;
	public static final int styleableLargeAttrsIndex5 = 5;
	public static final int styleableQuintAttrsIndex4 = 4;
	public static final int styleableCommonAttrsIndex17 = 17;
	public static final int styleableLargeAttrsIndex6 = 6;
	public static final int styleableDualAttrsIndex0 = 0;
	public static final int styleableTrioAttrsIndex0 = 0;
	public static final int styleableCommonAttrsIndex20 = 20;
	public static final int styleableLargeAttrsIndex7 = 7;
	public static final int styleableDualAttrsIndex1 = 1;
	public static final int styleableTrioAttrsIndex1 = 1;
	public static final int styleableCommonAttrsIndex22 = 22;
	public static final int styleableLargeAttrsIndex8 = 8;
	/**
	 * Hex constants cover all 16 positions of styleableHexAttrs, 0 to 15, though declared out of
	 * order. styleableHexAttrs[12] is 2130969150, which sits at position 16 in
	 * styleableLargeAttrs, so positions hold only within their own array.
	 */
	public static final int styleableHexAttrsIndex0 = 0;
	public static final int styleableTrioAttrsIndex2 = 2;
	public static final int styleableCommonAttrsIndex25 = 25;
	public static final int styleableLargeAttrsIndex9 = 9;
	public static final int styleableSextetAttrsIndex0 = 0;
	public static final int styleableHexAttrsIndex1 = 1;
	public static final int styleableCommonAttrsIndex26 = 26;
	public static final int styleableLargeAttrsIndex10 = 10;
	public static final int styleableSextetAttrsIndex1 = 1;
	public static final int styleableHexAttrsIndex2 = 2;
	public static final int styleableSeqBAttrsIndex0 = 0;
	public static final int styleableCommonAttrsIndex27 = 27;
	public static final int styleableLargeAttrsIndex11 = 11;
	public static final int styleableSextetAttrsIndex2 = 2;
	public static final int styleableHexAttrsIndex3 = 3;
	public static final int styleableSeqBAttrsIndex1 = 1;
	public static final int styleableCommonAttrsIndex28 = 28;
	public static final int styleableLargeAttrsIndex12 = 12;
	public static final int styleableSextetAttrsIndex3 = 3;
	public static final int styleableHexAttrsIndex4 = 4;
	public static final int styleableSeqBAttrsIndex2 = 2;
	public static final int styleableLargeAttrsIndex13 = 13;
	public static final int styleableSextetAttrsIndex4 = 4;
	public static final int styleableHexAttrsIndex5 = 5;
	/**
	 * androidThemeAttrs has a single value, so 0 is its only valid position.
	 */
	public static final int androidThemeAttrsIndex0 = 0;
	public static final int styleableLargeAttrsIndex14 = 14;
	public static final int styleableSextetAttrsIndex5 = 5;
	public static final int styleableHexAttrsIndex6 = 6;
	public static final int styleableLargeAttrsIndex15 = 15;
	public static final int styleableHexAttrsIndex7 = 7;
	/**
	 * androidMinSdkAttrs also has one value, so this 0 is its only valid position.
	 */
	public static final int androidMinSdkAttrsIndex0 = 0;
	public static final int styleableLargeAttrsIndex18 = 18;
	/**
	 * Wide constants cover 0 to 22 with no gap, matching the 23 values of styleableWideAttrs;
	 * inserting a value there would leave every constant for a later position pointing one slot
	 * early.
	 */
	public static final int styleableWideAttrsIndex0 = 0;
	public static final int styleableHexAttrsIndex8 = 8;
	public static final int styleableLargeAttrsIndex19 = 19;
	public static final int styleableWideAttrsIndex1 = 1;
	public static final int styleableHexAttrsIndex9 = 9;
	public static final int styleableWideAttrsIndex2 = 2;
	public static final int styleableHexAttrsIndex10 = 10;
	/**
	 * styleableMinimalAttrs holds six values; positions 0 and 2 to 5 are named, position 1 is not.
	 */
	public static final int styleableMinimalAttrsIndex0 = 0;
	public static final int styleableExtendedAttrsIndex0 = 0;
	public static final int styleableWideAttrsIndex3 = 3;
	public static final int styleableHexAttrsIndex11 = 11;
	/**
	 * Several values here reappear in styleableGroupAttrs at other positions. 2130968925 is at 3
	 * here but at 5 there, and 2130969588 is at 22 here but at 17 there.
	 */
	public static final int[] styleableCommonAttrs = new int[]{
		2130968649, 2130968656, 2130968657, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929,
		2130968930, 2130968972, 2130968996, 2130968997, 2130969032, 2130969174, 2130969182, 2130969189,
		2130969190, 2130969197, 2130969222, 2130969249, 2130969379, 2130969530, 2130969588, 2130969596,
		2130969597, 2130969738, 2130969743, 2130969897, 2130969912
	};
	/**
	 * The single value 16842931 is also the first entry of styleableQuadBaseAttrs.
	 */
	public static final int[] androidThemeAttrs = new int[]{
		16842931
	};
	public static final int[] androidMinSdkAttrs = new int[]{
		16843071
	};
	/**
	 * Zero length, so reading any index, 0 included, throws ArrayIndexOutOfBoundsException, and no
	 * constant names a position in it.
	 */
	public static final int[] emptyStyleable = new int[]{
	};
	public static final int[] styleableMinimalAttrs = new int[]{
		2130968649, 2130968656, 2130968816, 2130969174, 2130969743, 2130969912
	};
	public static final int[] styleablePairAttrs = new int[]{
		2130969062, 2130969230
	};
	public static final int[] styleableFrameAttrs = new int[]{
		16842994, 2130968726, 2130968729, 2130969367, 2130969368, 2130969525, 2130969675, 2130969683
	};
	/**
	 * A separate object from emptyStyleable, since each array initializer creates a new array, so
	 * the two compare unequal with == although both are empty.
	 */
	public static final int[] emptyStyleableOptional = new int[]{
	};
	/**
	 * Four values, of which only positions 1 to 3 have constants.
	 */
	public static final int[] styleableLayoutAttrs = new int[]{
		16843033, 2130969702, 2130969894, 2130969895
	};
	/**
	 * All four positions have constants. The first value, 16843074, also sits at position 2 in
	 * styleableSeptAttrs.
	 */
	public static final int[] styleableTextAttrs = new int[]{
		16843074, 2130969887, 2130969888, 2130969889
	};
	/**
	 * The first value, 16842804, also opens styleableLargeAttrs and styleableSeqAttrs.
	 */
	public static final int[] styleableBasicAttrs = new int[]{
		16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
	};
	/**
	 * 22 values. A value may repeat elsewhere at a different position: 2130969150 is at 16 here
	 * and at 12 in styleableHexAttrs.
	 */
	public static final int[] styleableLargeAttrs = new int[]{
		16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130969011, 2130969012,
		2130969013, 2130969014, 2130969016, 2130969017, 2130969018, 2130969019, 2130969036, 2130969111,
		2130969150, 2130969159, 2130969280, 2130969360, 2130969786, 2130969857
	};
	/**
	 * 127 values: fifteen rows of eight and a last row of seven. Adding or removing a value before
	 * position 86 or 116 would shift every named slot after it.
	 */
	public static final int[] styleableExtendedAttrs = new int[]{
		16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
		2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
		2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
		2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
		2130968610, 2130968611, 2130968616, 2130968618, 2130968619, 2130968620, 2130968621, 2130968640,
		2130968699, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968732, 2130968733,
		2130968763, 2130968774, 2130968833, 2130968834, 2130968835, 2130968839, 2130968840, 2130968841,
		2130968842, 2130968868, 2130968870, 2130968892, 2130968941, 2130968993, 2130968994, 2130968995,
		2130968999, 2130969004, 2130969024, 2130969026, 2130969029, 2130969030, 2130969031, 2130969189,
		2130969214, 2130969363, 2130969364, 2130969365, 2130969366, 2130969369, 2130969370, 2130969371,
		2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969559, 2130969560,
		2130969561, 2130969587, 2130969589, 2130969604, 2130969606, 2130969607, 2130969608, 2130969636,
		2130969637, 2130969638, 2130969639, 2130969693, 2130969694, 2130969750, 2130969821, 2130969823,
		2130969824, 2130969825, 2130969827, 2130969828, 2130969829, 2130969830, 2130969845, 2130969846,
		2130969915, 2130969916, 2130969918, 2130969919, 2130969987, 2130970007, 2130970008, 2130970009,
		2130970010, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016
	};
	public static final int[] styleableSingleAttr = new int[]{
		2130968622
	};
	/**
	 * Four values, all positions named.
	 */
	public static final int[] styleableQuadAttrs = new int[]{
		16843016, 2130968760, 2130968761, 2130968762
	};
	/**
	 * Four values, all positions named. The first value, 16843015, differs from the first value of
	 * styleableQuadAttrs.
	 */
	public static final int[] styleableQuadAltAttrs = new int[]{
		16843015, 2130968723, 2130968734, 2130968735
	};
	public static final int[] styleableOctetAttrs = new int[]{
		2130968635, 2130968636, 2130968678, 2130968832, 2130969015, 2130969165, 2130969692, 2130969868
	};
	/**
	 * Nine values, all named. The first value, 16842927, is also the first in styleableGroupAttrs.
	 */
	public static final int[] styleableNonineAttrs = new int[]{
		16842927, 16842948, 16843046, 16843047, 16843048, 2130968997, 2130969002, 2130969456, 2130969670
	};
	public static final int[] styleableQuadBaseAttrs = new int[]{
		16842931, 16842996, 16842997, 16843137
	};
	/**
	 * Two values; both positions have constants.
	 */
	public static final int[] styleableDualAttrs = new int[]{
		16843436, 16843437
	};
	/**
	 * Six values, all named. Five of them also appear in styleableWideAttrs at other positions:
	 * 16843230 is at 3 here but at 5 there.
	 */
	public static final int[] styleableSextetAttrs = new int[]{
		16842766, 16842960, 16843156, 16843230, 16843231, 16843232
	};
	/**
	 * 23 values: thirteen in the lower range, then ten in the higher.
	 */
	public static final int[] styleableWideAttrs = new int[]{
		16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
		16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968624, 2130968924,
		2130969206, 2130969207, 2130969538, 2130969668, 2130969921
	};
	/**
	 * Nine values, of which only positions 1, 5, 7 and 8 are named. The first value, 16842926, is
	 * also at position 1 in styleableExtendedAttrs.
	 */
	public static final int[] styleableNonetAttrs = new int[]{
		16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969594, 2130969729
	};
	/**
	 * Three values; positions 0 and 2 are named. 16843126 also sits at position 1 in
	 * styleableQuintAttrs.
	 */
	public static final int[] styleableTripleAttrs = new int[]{
		16843126, 16843465, 2130969548
	};
	public static final int[] styleableSingletonAttrs = new int[]{
		2130969714
	};
	/**
	 * Two values; both positions have constants.
	 */
	public static final int[] styleableDuoAttrs = new int[]{
		2130969550, 2130969557
	};
	/**
	 * 29 values, the same count as styleableCommonAttrs. A Common constant applied here returns an
	 * element without error, but from a different table.
	 */
	public static final int[] styleableSeqAttrs = new int[]{
		16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968627, 2130968628,
		2130968641, 2130968648, 2130968658, 2130968809, 2130968897, 2130968986, 2130969167, 2130969172,
		2130969181, 2130969209, 2130969283, 2130969601, 2130969602, 2130969633, 2130969634, 2130969635,
		2130969737, 2130969747, 2130969980, 2130969993
	};
	/**
	 * Five values, all named. The last value, 2130969588, also appears in styleableCommonAttrs and
	 * styleableGroupAttrs.
	 */
	public static final int[] styleableQuintAttrs = new int[]{
		16842930, 16843126, 16843131, 16843362, 2130969588
	};
	/**
	 * Fourteen values; the first three lie in the lower range and the other eleven in the higher.
	 */
	public static final int[] styleableSeptAttrs = new int[]{
		16843044, 16843045, 16843074, 2130969674, 2130969696, 2130969748, 2130969749, 2130969751,
		2130969879, 2130969880, 2130969881, 2130969926, 2130969948, 2130969949
	};
	/**
	 * Sixteen values. The last four also appear in styleableLargeAttrs, at positions 16, 17, 20
	 * and 21.
	 */
	public static final int[] styleableHexAttrs = new int[]{
		16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
		16843108, 16843692, 16844165, 2130969150, 2130969159, 2130969786, 2130969857
	};
	/**
	 * 30 values, all named except position 1; the constants run 0 and then 2 to 29.
	 */
	public static final int[] styleableGroupAttrs = new int[]{
		16842927, 16843072, 2130968724, 2130968817, 2130968818, 2130968925, 2130968926, 2130968927,
		2130968928, 2130968929, 2130968930, 2130969379, 2130969381, 2130969447, 2130969457, 2130969527,
		2130969528, 2130969588, 2130969738, 2130969741, 2130969742, 2130969897, 2130969901, 2130969902,
		2130969903, 2130969904, 2130969905, 2130969906, 2130969909, 2130969910
	};
	/**
	 * Five values; only the first and last positions, 0 and 4, have constants.
	 */
	public static final int[] styleableFiveAttrs = new int[]{
		16842752, 16842970, 2130969552, 2130969555, 2130969867
	};
	/**
	 * Three values, all named. 2130968658 also appears at position 11 in styleableSeqAttrs.
	 */
	public static final int[] styleableTrioAttrs = new int[]{
		16842964, 2130968658, 2130968659
	};
	/**
	 * Three values, all named. 16842994 here at position 1 is the first value of
	 * styleableFrameAttrs.
	 */
	public static final int[] styleableSeqBAttrs = new int[]{
		16842960, 16842994, 16842995
	};

}

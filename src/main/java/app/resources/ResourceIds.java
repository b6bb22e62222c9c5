/*
 * Holds two kinds of fixed integer data: int constants that name zero-based positions, and int
 * arrays of ids that those positions are read against. No method runs here. A reader takes an
 * array, indexes it with one of the constants and gets the id stored at that slot, so a constant
 * is only usable while it is smaller than the length of the array it is applied to. Many constants
 * share a value and many ids appear in several arrays, often at different positions. Every member
 * is public static final, so the whole program shares one copy of each array.
 */
package app.resources;

// Larik atribut styleable beserta indeks atribut di dalamnya
public abstract class ResourceIds {
    /**
     * Each ID_ constant is a zero-based position written in hex: 0x0003 is 3, so it reads the
     * fourth entry of whatever array it is applied to. Because these are static final int fields
     * set from literals, Java copies their values into each class that reads them at compile time,
     * so changing a number here has no effect on already compiled readers until they are rebuilt.
     */
    public static final int ID_A =              0x0003;
    /**
     * 0x001c is 28, which needs an array of at least 29 entries. Of the arrays below, only IDS_X,
     * IDS_b1, IDS_F3, IDS_N3, IDS_g4 and IDS_A4 are that long; IDS_d, with exactly 28, stops at
     * position 27.
     */
    public static final int ID_A0 =             0x001c;
    /**
     * ID_A1 and ID_A3 hold the same 3 as ID_A. Equal values are allowed because each constant only
     * counts as a position inside the array it is used with, and the same number can pick
     * unrelated ids from different arrays.
     */
    public static final int ID_A1 =             0x0003;
    public static final int ID_A2 =             0x0001;
    public static final int ID_A3 =             0x0003;
    /**
     * Positions from 42 upward, such as 0x0033 (51) here and 0x004a (74) at ID_V5, fit only
     * IDS_A4. It is the one array below with more than 42 entries, having 84; IDS_X, the next
     * longest, ends at position 41.
     */
    public static final int ID_A5 =             0x0033;
    public static final int ID_B =              0x0004;
    public static final int ID_B0 =             0x001d;
    public static final int ID_B1 =             0x0004;
    public static final int ID_B2 =             0x0002;
    public static final int ID_B3 =             0x0004;
    /**
     * A value of 0 selects the first entry and is valid for every array in this class, since none
     * is empty; that includes the single-entry arrays IDS_j1, IDS_G3, IDS_J3, IDS_K3, IDS_t4,
     * IDS_v4 and IDS_y4, where 0 is the only valid position.
     */
    public static final int ID_B4 =             0x0000;
    public static final int ID_B5 =             0x0034;
    public static final int ID_C =              0x0005;
    public static final int ID_C0 =             0x001e;
    public static final int ID_C1 =             0x0005;
    public static final int ID_C2 =             0x0003;
    public static final int ID_C4 =             0x0001;
    public static final int ID_C5 =             0x0035;
    public static final int ID_D =              0x0006;
    public static final int ID_D0 =             0x001f;
    public static final int ID_D1 =             0x0006;
    public static final int ID_D2 =             0x0004;
    public static final int ID_D4 =             0x0002;
    public static final int ID_D5 =             0x0036;
    public static final int ID_E =              0x0007;
    public static final int ID_E0 =             0x0020;
    public static final int ID_E2 =             0x0005;
    public static final int ID_E4 =             0x0003;
    public static final int ID_E5 =             0x0037;
    public static final int ID_F =              0x0008;
    public static final int ID_F0 =             0x0021;
    public static final int ID_F1 =             0x0000;
    public static final int ID_F2 =             0x0006;
    public static final int ID_F4 =             0x0004;
    public static final int ID_F5 =             0x0038;
    public static final int ID_G =              0x0009;
    public static final int ID_G0 =             0x0022;
    public static final int ID_G1 =             0x0001;
    public static final int ID_G2 =             0x0007;
    public static final int ID_G4 =             0x0005;
    public static final int ID_G5 =             0x0039;
    public static final int ID_H =              0x000a;
    public static final int ID_H0 =             0x0023;
    public static final int ID_H1 =             0x0002;
    public static final int ID_H2 =             0x0008;
    /**
     * Several constants here are 0, for example ID_H3, ID_L2, ID_L3 and ID_P3; like any shared
     * value, each only means something against the array it is paired with.
     */
    public static final int ID_H3 =             0x0000;
    public static final int ID_H4 =             0x0006;
    public static final int ID_H5 =             0x003a;
    public static final int ID_I =              0x000b;
    public static final int ID_I0 =             0x0024;
    public static final int ID_I1 =             0x0003;
    public static final int ID_I2 =             0x0009;
    public static final int ID_I4 =             0x0007;
    public static final int ID_I5 =             0x003b;
    public static final int ID_J =              0x000c;
    public static final int ID_J0 =             0x0025;
    public static final int ID_J1 =             0x0004;
    public static final int ID_J4 =             0x0008;
    public static final int ID_J5 =             0x003c;
    public static final int ID_K =              0x000d;
    public static final int ID_K0 =             0x0027;
    public static final int ID_K1 =             0x0005;
    public static final int ID_K4 =             0x0009;
    public static final int ID_K5 =             0x003d;
    public static final int ID_L =              0x000e;
    public static final int ID_L0 =             0x0028;
    public static final int ID_L1 =             0x0006;
    public static final int ID_L2 =             0x0000;
    public static final int ID_L3 =             0x0000;
    public static final int ID_L4 =             0x000a;
    public static final int ID_L5 =             0x003e;
    public static final int ID_M =              0x000f;
    public static final int ID_M0 =             0x0029;
    public static final int ID_M1 =             0x0007;
    public static final int ID_M2 =             0x0001;
    public static final int ID_M4 =             0x000b;
    /**
     * No constant in this class holds 0x003f or 0x0040 (63 and 64), so the entries at those
     * positions have no name here and can only be reached by a literal index.
     */
    public static final int ID_M5 =             0x0041;
    public static final int ID_N =              0x0010;
    public static final int ID_N1 =             0x0008;
    public static final int ID_N2 =             0x0002;
    public static final int ID_N4 =             0x000c;
    public static final int ID_N5 =             0x0042;
    public static final int ID_O =              0x0011;
    public static final int ID_O1 =             0x0009;
    public static final int ID_O2 =             0x0003;
    public static final int ID_O4 =             0x000d;
    public static final int ID_O5 =             0x0043;
    public static final int ID_P =              0x0012;
    public static final int ID_P0 =             0x0000;
    public static final int ID_P1 =             0x000a;
    public static final int ID_P2 =             0x0004;
    public static final int ID_P3 =             0x0000;
    public static final int ID_P4 =             0x000e;
    public static final int ID_P5 =             0x0044;
    public static final int ID_Q =              0x0013;
    public static final int ID_Q0 =             0x0001;
    public static final int ID_Q1 =             0x000b;
    public static final int ID_Q2 =             0x0006;
    public static final int ID_Q3 =             0x0001;
    public static final int ID_Q4 =             0x000f;
    public static final int ID_Q5 =             0x0045;
    public static final int ID_R =              0x0014;
    public static final int ID_R0 =             0x0002;
    public static final int ID_R1 =             0x000c;
    public static final int ID_R2 =             0x0007;
    public static final int ID_R3 =             0x0002;
    public static final int ID_R4 =             0x0010;
    public static final int ID_R5 =             0x0046;
    public static final int ID_S =              0x0015;
    public static final int ID_S0 =             0x0003;
    public static final int ID_S1 =             0x000d;
    public static final int ID_S2 =             0x0008;
    public static final int ID_S3 =             0x0003;
    public static final int ID_S4 =             0x0011;
    public static final int ID_S5 =             0x0047;
    public static final int ID_T =              0x0016;
    public static final int ID_T0 =             0x0004;
    public static final int ID_T1 =             0x000e;
    public static final int ID_T2 =             0x0009;
    public static final int ID_T3 =             0x0004;
    public static final int ID_T4 =             0x0012;
    public static final int ID_T5 =             0x0048;
    /**
     * 0x0018 is 24, so this needs at least 25 entries. IDS_w has exactly 25, which makes 24 its
     * last valid position. IDS_D3 and IDS_E1, with 24 entries each, would throw
     * ArrayIndexOutOfBoundsException at this index.
     */
    public static final int ID_U =              0x0018;
    public static final int ID_U1 =             0x000f;
    public static final int ID_U2 =             0x000a;
    public static final int ID_U3 =             0x0005;
    public static final int ID_U4 =             0x0013;
    public static final int ID_U5 =             0x0049;
    /**
     * The run ID_V0, ID_W0, ID_a0 and onward counts up from 0 in steps of one, so each of these
     * values equals the number of entries that come before the selected slot.
     */
    public static final int ID_V0 =             0x0000;
    public static final int ID_V1 =             0x0010;
    public static final int ID_V3 =             0x0006;
    public static final int ID_V4 =             0x0014;
    public static final int ID_V5 =             0x004a;
    public static final int ID_W =              0x0000;
    public static final int ID_W0 =             0x0001;
    public static final int ID_W1 =             0x0011;
    public static final int ID_W3 =             0x0007;
    public static final int ID_W4 =             0x0015;
    public static final int ID_X1 =             0x0012;
    public static final int ID_X2 =             0x0000;
    public static final int ID_X3 =             0x0008;
    public static final int ID_X4 =             0x0016;
    public static final int ID_X5 =             0x0000;
    public static final int ID_Y =              0x0000;
    public static final int ID_Y0 =             0x0000;
    public static final int ID_Y1 =             0x0013;
    public static final int ID_Y2 =             0x0001;
    public static final int ID_Y3 =             0x0009;
    public static final int ID_Y4 =             0x0017;
    public static final int ID_Y5 =             0x0001;
    public static final int ID_Z =              0x0001;
    public static final int ID_Z0 =             0x0001;
    /**
     * 0x0015 is 21, the position of the 22nd entry, so an array of at least 22 entries is needed
     * here.
     */
    public static final int ID_Z1 =             0x0015;
    public static final int ID_Z2 =             0x0002;
    public static final int ID_Z4 =             0x0018;
    public static final int ID_Z5 =             0x0002;
    public static final int ID_a0 =             0x0002;
    public static final int ID_a1 =             0x0002;
    public static final int ID_a2 =             0x0016;
    public static final int ID_a3 =             0x0003;
    public static final int ID_a5 =             0x0019;
    public static final int ID_b0 =             0x0003;
    public static final int ID_b2 =             0x0017;
    public static final int ID_b4 =             0x0002;
    public static final int ID_b5 =             0x001a;
    public static final int ID_c0 =             0x0004;
    public static final int ID_c3 =             0x0000;
    public static final int ID_c4 =             0x0003;
    public static final int ID_c5 =             0x001b;
    public static final int ID_d0 =             0x0005;
    public static final int ID_d2 =             0x0000;
    public static final int ID_d3 =             0x0001;
    public static final int ID_d4 =             0x0004;
    public static final int ID_d5 =             0x001c;
    public static final int ID_e0 =             0x0006;
    public static final int ID_e2 =             0x0001;
    public static final int ID_e4 =             0x0005;
    public static final int ID_e5 =             0x001d;
    /**
     * ID_f is 1, the same as ID_Z and ID_y; only the array each one is used with tells them apart.
     */
    public static final int ID_f =              0x0001;
    public static final int ID_f0 =             0x0007;
    public static final int ID_f2 =             0x0002;
    public static final int ID_f3 =             0x0000;
    public static final int ID_f4 =             0x0006;
    public static final int ID_f5 =             0x001e;
    public static final int ID_g =              0x0002;
    public static final int ID_g0 =             0x0008;
    public static final int ID_g1 =             0x0000;
    public static final int ID_g2 =             0x0003;
    public static final int ID_g3 =             0x0001;
    public static final int ID_g5 =             0x001f;
    public static final int ID_h =              0x0003;
    public static final int ID_h0 =             0x0009;
    public static final int ID_h1 =             0x0001;
    public static final int ID_h2 =             0x0004;
    public static final int ID_h5 =             0x0020;
    public static final int ID_i =              0x0004;
    public static final int ID_i0 =             0x000a;
    public static final int ID_i2 =             0x0005;
    public static final int ID_i3 =             0x0000;
    public static final int ID_i5 =             0x0021;
    public static final int ID_j =              0x0005;
    public static final int ID_j0 =             0x000b;
    public static final int ID_j3 =             0x0001;
    public static final int ID_j4 =             0x0000;
    public static final int ID_j5 =             0x0022;
    public static final int ID_k =              0x0006;
    public static final int ID_k0 =             0x000c;
    /**
     * ID_k1 and ID_k2 are both 0, so each reads the first entry of its array.
     */
    public static final int ID_k1 =             0x0000;
    public static final int ID_k2 =             0x0000;
    public static final int ID_k4 =             0x0001;
    public static final int ID_k5 =             0x0023;
    public static final int ID_l =              0x0007;
    public static final int ID_l0 =             0x000d;
    public static final int ID_l2 =             0x0002;
    public static final int ID_l4 =             0x0002;
    public static final int ID_l5 =             0x0024;
    public static final int ID_m =              0x0008;
    public static final int ID_m0 =             0x000e;
    public static final int ID_m2 =             0x0004;
    public static final int ID_m3 =             0x0000;
    public static final int ID_m4 =             0x0003;
    public static final int ID_m5 =             0x0025;
    public static final int ID_n =              0x0009;
    public static final int ID_n0 =             0x000f;
    public static final int ID_n2 =             0x0007;
    public static final int ID_n3 =             0x0001;
    public static final int ID_n4 =             0x0004;
    public static final int ID_n5 =             0x0026;
    public static final int ID_o =              0x000a;
    public static final int ID_o0 =             0x0010;
    public static final int ID_o1 =             0x0000;
    public static final int ID_o3 =             0x0002;
    public static final int ID_o4 =             0x0005;
    public static final int ID_o5 =             0x0027;
    public static final int ID_p =              0x000b;
    public static final int ID_p0 =             0x0011;
    public static final int ID_p1 =             0x0001;
    public static final int ID_p2 =             0x0001;
    public static final int ID_p3 =             0x0003;
    public static final int ID_p4 =             0x0006;
    public static final int ID_p5 =             0x0028;
    public static final int ID_q =              0x000c;
    public static final int ID_q0 =             0x0012;
    public static final int ID_q1 =             0x0002;
    public static final int ID_q2 =             0x0002;
    public static final int ID_q3 =             0x0004;
    public static final int ID_q4 =             0x0007;
    public static final int ID_q5 =             0x0029;
    public static final int ID_r =              0x000d;
    public static final int ID_r0 =             0x0013;
    public static final int ID_r2 =             0x0003;
    public static final int ID_r4 =             0x0008;
    public static final int ID_r5 =             0x002a;
    public static final int ID_s =              0x000e;
    public static final int ID_s0 =             0x0014;
    public static final int ID_s2 =             0x0004;
    public static final int ID_s3 =             0x0000;
    public static final int ID_s4 =             0x0009;
    public static final int ID_s5 =             0x002b;
    public static final int ID_t =              0x000f;
    public static final int ID_t0 =             0x0015;
    public static final int ID_t2 =             0x0005;
    public static final int ID_t3 =             0x0001;
    public static final int ID_t5 =             0x002c;
    public static final int ID_u0 =             0x0016;
    public static final int ID_u2 =             0x0007;
    public static final int ID_u3 =             0x0002;
    public static final int ID_u4 =             0x0000;
    public static final int ID_u5 =             0x002d;
    public static final int ID_v0 =             0x0017;
    public static final int ID_v2 =             0x0008;
    public static final int ID_v5 =             0x002e;
    public static final int ID_w0 =             0x0018;
    public static final int ID_w2 =             0x0009;
    public static final int ID_w5 =             0x002f;
    /**
     * ID_x, ID_x1 and ID_x3 are all 0, which fits even a one-entry array.
     */
    public static final int ID_x =              0x0000;
    public static final int ID_x0 =             0x0019;
    public static final int ID_x1 =             0x0000;
    public static final int ID_x2 =             0x000a;
    public static final int ID_x3 =             0x0000;
    public static final int ID_x5 =             0x0030;
    public static final int ID_y =              0x0001;
    public static final int ID_y0 =             0x001a;
    public static final int ID_y1 =             0x0001;
    public static final int ID_y3 =             0x0001;
    public static final int ID_y5 =             0x0031;
    public static final int ID_z =              0x0002;
    /**
     * 0x001b is 27, the last position that fits IDS_d, whose 28 entries run from 0 to 27.
     */
    public static final int ID_z0 =             0x001b;
    public static final int ID_z1 =             0x0002;
    public static final int ID_z2 =             0x0000;
    public static final int ID_z3 =             0x0002;
    public static final int ID_z4 =             0x0000;
    /**
     * 0x0032 is 50. Like every position above 41, it lies inside IDS_A4 only.
     */
    public static final int ID_z5 =             0x0032;
    /**
     * Each IDS_ array is an ordered list of ids, and its positions are what the ID_ constants
     * select. The final modifier only fixes the array reference, not its entries, so a write to
     * any element is seen by every reader in the program. This one has nine entries, positions 0
     * to 8, in ascending order. Its 2130969032 sits at position 3 here but at position 2 in IDS_u.
     */
    public static final int[] IDS_a =
        {
            16842964, 16843919, 16844096, 2130969032, 2130969063, 2130969356, 2130969357, 2130969358,
            2130969724
        };
    /**
     * Four entries, so valid positions are 0 to 3. The ids 2130969718 and 2130969719 that fall
     * between its second and third values live in IDS_V2 instead.
     */
    public static final int[] IDS_b =
        {
            2130969715, 2130969716, 2130969720, 2130969721
        };
    /**
     * Three entries, so valid positions are 0 to 2. A constant of 3, such as ID_A, is already one
     * past the end.
     */
    public static final int[] IDS_c =
        {
            2130969352, 2130969353, 2130969354
        };
    /**
     * 28 entries in ascending order, positions 0 to 27. A constant of 0x001c (28), such as ID_A0,
     * would overrun it by one.
     */
    public static final int[] IDS_d =
        {
            2130968638, 2130968650, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665,
            2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674,
            2130968675, 2130968676, 2130968677, 2130969194, 2130969195, 2130969279, 2130969448, 2130969452,
            2130969537, 2130969539, 2130969985, 2130969986
        };
    /**
     * Sixteen entries, positions 0 to 15 (0x000f). The leading 16843065 is smaller than every
     * other value in the array, which keeps the ascending order.
     */
    public static final int[] IDS_e =
        {
            16843065, 2130969179, 2130969221, 2130969224, 2130969229, 2130969463, 2130969667, 2130969669,
            2130969927, 2130969930, 2130969947, 2130969995, 2130970001, 2130970003, 2130970004, 2130970005
        };
    /**
     * Seventeen entries. 2130969032 also appears in IDS_a, IDS_e1, IDS_i1, IDS_E1, IDS_D3, IDS_F3,
     * IDS_M3 and IDS_i4, at differing positions. A position found for an id in one array therefore
     * cannot be reused to find the same id in another.
     */
    public static final int[] IDS_u =
        {
            2130968617, 2130968658, 2130969032, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101,
            2130969102, 2130969103, 2130969183, 2130969458, 2130969529, 2130969551, 2130969553, 2130969554,
            2130969618
        };
    /**
     * Five entries. Its last two ids, 2130969643 and 2130969654, are exactly the two that make up
     * IDS_e3, and they sit in the same order in many other arrays here.
     */
    public static final int[] IDS_v =
        {
            16843072, 2130968898, 2130969242, 2130969643, 2130969654
        };
    /**
     * 25 entries, positions 0 to 24. Its first five ids match the first five of IDS_a4, so
     * positions 0 to 4 read the same value from either array; from position 5 on they differ
     * (2130968685 here, 2130968943 there).
     */
    public static final int[] IDS_w =
        {
            16843039, 16843040, 16843840, 2130968658, 2130968684, 2130968685, 2130968686, 2130968687,
            2130968688, 2130968689, 2130968691, 2130968692, 2130968693, 2130968694, 2130969166, 2130969385,
            2130969386, 2130969387, 2130969551, 2130969553, 2130969554, 2130969558, 2130969643, 2130969654,
            2130969666
        };
    /**
     * Eleven consecutive values, 2130968746 to 2130968756. Position i holds 2130968746 + i; for
     * example, position 4 holds 2130968750.
     */
    public static final int[] IDS_V =
        {
            2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753,
            2130968754, 2130968755, 2130968756
        };
    /**
     * 42 entries, positions 0 to 41. 0x0029 (41), the value of ID_M0, is its last valid position.
     * The values are ascending, so the seven smaller ids come first.
     */
    public static final int[] IDS_X =
        {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968766, 2130968767,
            2130968771, 2130968772, 2130968775, 2130968776, 2130968777, 2130968779, 2130968780, 2130968781,
            2130968782, 2130968783, 2130968784, 2130968785, 2130968790, 2130968791, 2130968792, 2130968794,
            2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130969049,
            2130969180, 2130969198, 2130969205, 2130969621, 2130969643, 2130969654, 2130969672, 2130969847,
            2130969862
        };
    /**
     * Seven entries, positions 0 to 6.
     */
    public static final int[] IDS_N0 =
        {
            2130968765, 2130968786, 2130968787, 2130968788, 2130969640, 2130969684, 2130969685
        };
    /**
     * Five entries. 2130969224 and 2130969228, at positions 2 and 4 here, are also the last two
     * entries of IDS_t1, where they sit at positions 3 and 4.
     */
    public static final int[] IDS_O0 =
        {
            2130969220, 2130969223, 2130969225, 2130969227, 2130969228
        };
    /**
     * Two entries, so only positions 0 and 1 are valid.
     */
    public static final int[] IDS_U0 =
        {
            2130968805, 2130968808
        };
    /**
     * Three entries. Its middle id 2130969420 is also the single entry of IDS_G3: position 1 here,
     * position 0 there.
     */
    public static final int[] IDS_X0 =
        {
            2130968806, 2130969420, 2130969641
        };
    /**
     * 33 entries, positions 0 to 32 (0x0020).
     */
    public static final int[] IDS_b1 =
        {
            2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968939, 2130969074,
            2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082,
            2130969083, 2130969084, 2130969096, 2130969161, 2130969451, 2130969629, 2130969631, 2130969725,
            2130969738, 2130969740, 2130969897, 2130969899, 2130969900, 2130969907, 2130969908, 2130969911,
            2130969914
        };
    /**
     * Two entries, positions 0 and 1.
     */
    public static final int[] IDS_c1 =
        {
            2130969290, 2130969291
        };
    public static final int[] IDS_d1 =
        {
            2130968658, 2130969551, 2130969558
        };
    /**
     * Seven entries, positions 0 to 6.
     */
    public static final int[] IDS_e1 =
        {
            2130968820, 2130969032, 2130969086, 2130969087, 2130969180, 2130969672, 2130969676
        };
    public static final int[] IDS_f1 =
        {
            2130968682, 2130968683
        };
    /**
     * Seventeen entries. It begins with 16842766, which is also the first entry of IDS_c2, IDS_j2,
     * IDS_g4 and IDS_A4.
     */
    public static final int[] IDS_i1 =
        {
            16842766, 2130968658, 2130968659, 2130968698, 2130969032, 2130969049, 2130969104, 2130969105,
            2130969180, 2130969196, 2130969450, 2130969595, 2130969621, 2130969643, 2130969654, 2130969672,
            2130969979
        };
    /**
     * One entry, 2130968682, which is also position 0 of IDS_f1. Position 0 is the only valid
     * index.
     */
    public static final int[] IDS_j1 =
        {
            2130968682
        };
    public static final int[] IDS_l1 =
        {
            2130968658, 2130969383, 2130969385, 2130969386, 2130969387
        };
    public static final int[] IDS_m1 =
        {
            2130969191, 2130969361
        };
    public static final int[] IDS_n1 =
        {
            16843017, 16843264, 2130969163
        };
    /**
     * Nine entries. Its 2130969383, 2130969385, 2130969386 and 2130969387 sit at positions 0 to 3
     * here but at positions 1 to 4 in IDS_l1, because IDS_l1 starts with 2130968658.
     */
    public static final int[] IDS_r1 =
        {
            2130969383, 2130969385, 2130969386, 2130969387, 2130969551, 2130969553, 2130969554, 2130969556,
            2130969558
        };
    public static final int[] IDS_s1 =
        {
            2130969219, 2130969226, 2130969943, 2130969945, 2130969946
        };
    public static final int[] IDS_t1 =
        {
            2130968906, 2130968907, 2130968922, 2130969224, 2130969228
        };
    public static final int[] IDS_u1 =
        {
            2130968651, 2130968652, 2130968653, 2130968654, 2130968658
        };
    /**
     * Six consecutive values, 2130969389 to 2130969394, so position i holds 2130969389 + i.
     */
    public static final int[] IDS_v1 =
        {
            2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394
        };
    public static final int[] IDS_w1 =
        {
            16843296, 16843916, 2130969023, 2130969679, 2130969680, 2130969681, 2130969682
        };
    /**
     * 24 entries, positions 0 to 23. Its ids at positions 2 to 5 (16843191 to 16843194) are the
     * first four entries of IDS_y2.
     */
    public static final int[] IDS_E1 =
        {
            16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968658, 2130968659,
            2130968949, 2130969032, 2130969197, 2130969200, 2130969202, 2130969203, 2130969206, 2130969207,
            2130969547, 2130969621, 2130969643, 2130969654, 2130969727, 2130969728, 2130969913
        };
    /**
     * Six entries. IDS_c2 and IDS_j2 agree at positions 0 and 1 and then differ, so only those two
     * positions read the same id from both.
     */
    public static final int[] IDS_c2 =
        {
            16842766, 16843027, 2130968731, 2130969231, 2130969643, 2130969654
        };
    public static final int[] IDS_j2 =
        {
            16842766, 16843027, 2130968764, 2130969231, 2130969640, 2130969643, 2130969654, 2130969685
        };
    /**
     * Eleven entries. Its last value, 2130970023, is the largest in the class and still below
     * Integer.MAX_VALUE (2147483647), so every literal here compiles as a plain int.
     */
    public static final int[] IDS_o2 =
        {
            16843277, 2130968658, 2130968980, 2130968981, 2130968982, 2130968983, 2130969535, 2130969605,
            2130970021, 2130970022, 2130970023
        };
    /**
     * Ten entries, positions 0 to 9.
     */
    public static final int[] IDS_y2 =
        {
            16843191, 16843192, 16843193, 16843194, 2130969239, 2130969253, 2130969254, 2130969261,
            2130969262, 2130969267
        };
    public static final int[] IDS_J2 =
        {
            16843237, 2130968741, 2130968766, 2130968768, 2130968769, 2130968770, 2130968771, 2130969621,
            2130969643, 2130969654, 2130969717, 2130969727, 2130969728
        };
    /**
     * Eleven entries. IDS_b3 holds two of its ids, 2130968734 (position 5 here) and 2130969981
     * (position 10 here), at positions 0 and 1.
     */
    public static final int[] IDS_K2 =
        {
            16843015, 2130968723, 2130968725, 2130968727, 2130968728, 2130968734, 2130968757, 2130968773,
            2130969051, 2130969058, 2130969981
        };
    public static final int[] IDS_V2 =
        {
            2130969718, 2130969719
        };
    /**
     * Five entries, positions 0 to 4.
     */
    public static final int[] IDS_W2 =
        {
            2130968998, 2130969000, 2130969001, 2130969003, 2130969281
        };
    public static final int[] IDS_b3 =
        {
            2130968734, 2130969981
        };
    public static final int[] IDS_e3 =
        {
            2130969643, 2130969654
        };
    public static final int[] IDS_h3 =
        {
            2130968976, 2130969726
        };
    /**
     * Seven entries, positions 0 to 6.
     */
    public static final int[] IDS_k3 =
        {
            2130969872, 2130969873, 2130969874, 2130969875, 2130969932, 2130969933, 2130969934
        };
    public static final int[] IDS_l3 =
        {
            16843958, 16844144, 16844159, 2130969159, 2130969360
        };
    /**
     * Three entries. 16844159 and 2130969360 also appear in IDS_l3, at positions 2 and 4 there
     * against 1 and 2 here.
     */
    public static final int[] IDS_r3 =
        {
            16842804, 16844159, 2130969360
        };
    public static final int[] IDS_v3 =
        {
            2130968658, 2130968807, 2130969270
        };
    public static final int[] IDS_w3 =
        {
            2130969380, 2130969382, 2130969529, 2130969739, 2130969898
        };
    /**
     * Twelve entries, positions 0 to 11.
     */
    public static final int[] IDS_C3 =
        {
            16843093, 16843097, 16843173, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068,
            2130969071, 2130969085, 2130969384, 2130969643
        };
    /**
     * 24 entries, positions 0 to 23. A constant of 24, such as ID_U, would overrun it.
     */
    public static final int[] IDS_D3 =
        {
            2130968615, 2130968658, 2130969032, 2130969192, 2130969193, 2130969201, 2130969237, 2130969238,
            2130969240, 2130969243, 2130969245, 2130969246, 2130969250, 2130969251, 2130969252, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969274, 2130969275, 2130969278, 2130969455, 2130969457
        };
    public static final int[] IDS_E3 =
        {
            2130968819, 2130968931, 2130969063, 2130969070, 2130969072, 2130969073, 2130969172, 2130969173,
            2130969248, 2130969260, 2130969459, 2130969551, 2130969556, 2130969558, 2130969632, 2130969643,
            2130969654, 2130969736
        };
    /**
     * 38 entries, positions 0 to 37.
     */
    public static final int[] IDS_F3 =
        {
            16842931, 16842964, 16842973, 16843039, 2130968701, 2130969000, 2130969001, 2130969021,
            2130969032, 2130969046, 2130969172, 2130969238, 2130969241, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258,
            2130969259, 2130969263, 2130969265, 2130969267, 2130969268, 2130969457, 2130969643, 2130969654,
            2130969713, 2130969732, 2130969733, 2130969734, 2130969735, 2130969922
        };
    /**
     * One entry, so position 0 is the only valid index.
     */
    public static final int[] IDS_G3 =
        {
            2130969420
        };
    public static final int[] IDS_I3 =
        {
            2130969464, 2130969983
        };
    public static final int[] IDS_J3 =
        {
            2130969232
        };
    public static final int[] IDS_K3 =
        {
            2130968690
        };
    /**
     * Seventeen entries, positions 0 to 16.
     */
    public static final int[] IDS_M3 =
        {
            16842804, 16843039, 16843087, 16843088, 2130968658, 2130968985, 2130968987, 2130969032,
            2130969162, 2130969181, 2130969356, 2130969357, 2130969529, 2130969727, 2130969728, 2130969844,
            2130969896
        };
    /**
     * 29 entries, positions 0 to 28. 0x001c (28) is its last valid position.
     */
    public static final int[] IDS_N3 =
        {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968627, 2130968628,
            2130968641, 2130968648, 2130968658, 2130968809, 2130968897, 2130968986, 2130969167, 2130969172,
            2130969181, 2130969209, 2130969283, 2130969601, 2130969602, 2130969633, 2130969634, 2130969635,
            2130969737, 2130969747, 2130969980, 2130969993
        };
    /**
     * Ten entries. The values run 2130968944 to 2130968948 and then 2130968950 to 2130968954,
     * leaving out 2130968949, which appears in IDS_E1. Position 5 therefore holds 2130968950, not
     * 2130968949.
     */
    public static final int[] IDS_O3 =
        {
            2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968950, 2130968951, 2130968952,
            2130968953, 2130968954
        };
    /**
     * Eleven entries, positions 0 to 10.
     */
    public static final int[] IDS_Z3 =
        {
            2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130969643,
            2130969654, 2130969727, 2130969728
        };
    /**
     * Eight entries, positions 0 to 7.
     */
    public static final int[] IDS_a4 =
        {
            16843039, 16843040, 16843840, 2130968658, 2130968684, 2130968943, 2130969643, 2130969654
        };
    /**
     * 41 entries, positions 0 to 40, one fewer than IDS_X. 0x0029 (41) fits IDS_X but is one past
     * the end here.
     */
    public static final int[] IDS_g4 =
        {
            16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130968758, 2130969170, 2130969171,
            2130969273, 2130969276, 2130969465, 2130969869, 2130969870, 2130969871, 2130969876, 2130969877,
            2130969878, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969890, 2130969891,
            2130969892, 2130969893, 2130969927, 2130969928, 2130969929, 2130969931, 2130969935, 2130969936,
            2130969937, 2130969938, 2130969939, 2130969940, 2130969941, 2130969942, 2130969944, 2130969946
        };
    public static final int[] IDS_h4 =
        {
            2130969688, 2130969689, 2130969690
        };
    /**
     * Ten entries, positions 0 to 9.
     */
    public static final int[] IDS_i4 =
        {
            16843039, 2130968613, 2130968630, 2130968655, 2130968658, 2130968659, 2130969032, 2130969446,
            2130969643, 2130969654
        };
    public static final int[] IDS_t4 =
        {
            2130970006
        };
    public static final int[] IDS_v4 =
        {
            2130969981
        };
    /**
     * Three entries, positions 0 to 2.
     */
    public static final int[] IDS_w4 =
        {
            16842754, 16842994, 16843087
        };
    /**
     * 27 entries, positions 0 to 26. Position i holds 2130969752 + i for i up to 21. After that
     * the values skip 2130969774 and 2130969777, so position 22 holds 2130969775 and position 26
     * holds 2130969780.
     */
    public static final int[] IDS_x4 =
        {
            2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759,
            2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767,
            2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969775, 2130969776,
            2130969778, 2130969779, 2130969780
        };
    public static final int[] IDS_y4 =
        {
            2130969852
        };
    /**
     * 84 entries, positions 0 to 83. It is the longest array and the only one that fits positions
     * above 41; for example, 0x004a (74) reads its 75th entry.
     */
    public static final int[] IDS_A4 =
        {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968706, 2130968707,
            2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715,
            2130968716, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968963,
            2130968964, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044,
            2130969045, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969059,
            2130969060, 2130969069, 2130969175, 2130969176, 2130969177, 2130969178, 2130969184, 2130969185,
            2130969186, 2130969187, 2130969188, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566,
            2130969576, 2130969577, 2130969578, 2130969591, 2130969592, 2130969593, 2130969643, 2130969654,
            2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969744,
            2130969745, 2130969746
        };
    /**
     * Three entries, positions 0 to 2.
     */
    public static final int[] IDS_W5 =
        {
            16842804, 2130969047, 2130969048
        };
    /**
     * Nine entries. It begins with 16842804, which is also the first entry of IDS_X, IDS_M3,
     * IDS_N3, IDS_r3 and IDS_W5.
     */
    public static final int[] IDS_a6 =
        {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968658, 2130969671
        };
}

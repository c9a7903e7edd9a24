/*
 * Holds fixed int values for styled-attribute lookups: INDEX constants whose values run from 0 to
 * 62, ATTRS arrays of attribute resource ids, and two fields that re-export arrays from the
 * generated R.styleable class. Nothing is computed; every value is set once, when the class loads.
 * The arrays have the shape Android's obtainStyledAttributes takes, and the TypedArray it returns
 * keeps the same positions. A position therefore means something only together with the array it
 * is read against. Ids and positions are coupled, so inserting, removing or reordering an id in an
 * array moves every position after it.
 */
package app.styles;

import com.obromex.radiusfleet.R;

/**
 * Final and made only of static fields, so it works purely as a namespace. The INDEX fields are
 * compile-time constants, so javac copies their values into every class that reads them. Reading
 * one does not trigger initialization of this class, and changing one here has no effect on a
 * caller until that caller is recompiled. The array fields are different: reading any of them runs
 * the static initializer, which allocates every array and reads R.styleable.
 */
public final class StyleableIds {
    /**
     * The uppercase 0-suffixed run starts at 23 and rises by one to O0 at 37. This continues the
     * lowercase d0 to z0 run further down, which ends at 22. Neighbouring names are not a reliable
     * guide, though, because T0 to Z0 restart at 0.
     */
    public static final int INDEX_A0 = 23;
    /**
     * The 1-suffixed constants form short runs that each restart at 0: A1; C1 and D1; H1 to J1;
     * Z1; c1 and d1; f1 to h1; w1 and x1. Each run fits a small array, and a value such as 2 is
     * valid only against an array with at least three entries.
     */
    public static final int INDEX_A1 = 0;
    /**
     * The uppercase 4-suffixed run begins at 1, not 0, and climbs one step per letter to Y4 at 25.
     * Position 0 in whatever array this run reads is not named by any constant in it.
     */
    public static final int INDEX_A4 = 1;
    /**
     * A5 holds 10, the same value as k5 further down, which ends a lowercase run starting at a5 =
     * 0. Two constants with the same number can address different arrays, so the value alone never
     * says which array a constant belongs to.
     */
    public static final int INDEX_A5 = 10;
    /**
     * A6 to C6 cover positions 0 to 2, while the lowercase a6 run starts at 36. So 6-suffixed
     * names span both ends of the 0 to 62 range.
     */
    public static final int INDEX_A6 = 0;
    public static final int INDEX_B0 = 24;
    /**
     * B2 starts a run at 0 that goes up to D2 at 2. F2 then restarts at 1, so the 2-suffixed names
     * hold several separate runs.
     */
    public static final int INDEX_B2 = 0;
    public static final int INDEX_B4 = 2;
    public static final int INDEX_B5 = 11;
    public static final int INDEX_B6 = 1;
    public static final int INDEX_C0 = 25;
    public static final int INDEX_C1 = 0;
    public static final int INDEX_C2 = 1;
    public static final int INDEX_C4 = 3;
    public static final int INDEX_C5 = 12;
    public static final int INDEX_C6 = 2;
    /**
     * The single uppercase letters D through J run 0 to 6, and the run restarts when O returns to
     * 0 and climbs to Z at 11. Used as positions, D (0) fits any non-empty array, while Z (11)
     * needs an array of at least twelve entries.
     */
    public static final int INDEX_D = 0;
    public static final int INDEX_D0 = 26;
    public static final int INDEX_D1 = 1;
    public static final int INDEX_D2 = 2;
    public static final int INDEX_D4 = 4;
    public static final int INDEX_D5 = 13;
    public static final int INDEX_E = 1;
    public static final int INDEX_E0 = 27;
    public static final int INDEX_E4 = 5;
    public static final int INDEX_E5 = 14;
    public static final int INDEX_F = 2;
    public static final int INDEX_F0 = 28;
    public static final int INDEX_F2 = 1;
    public static final int INDEX_F4 = 6;
    public static final int INDEX_F5 = 15;
    public static final int INDEX_G = 3;
    public static final int INDEX_G0 = 29;
    public static final int INDEX_G2 = 2;
    public static final int INDEX_G4 = 7;
    public static final int INDEX_G5 = 16;
    public static final int INDEX_H = 4;
    public static final int INDEX_H0 = 30;
    public static final int INDEX_H1 = 0;
    public static final int INDEX_H2 = 3;
    public static final int INDEX_H4 = 8;
    public static final int INDEX_H5 = 17;
    public static final int INDEX_I = 5;
    public static final int INDEX_I0 = 31;
    public static final int INDEX_I1 = 1;
    public static final int INDEX_I2 = 4;
    public static final int INDEX_I4 = 9;
    public static final int INDEX_I5 = 18;
    public static final int INDEX_J = 6;
    public static final int INDEX_J0 = 32;
    public static final int INDEX_J1 = 2;
    /**
     * J2 jumps from I2's 4 to 6, so 5 is skipped in this run. Work out a position from the value
     * itself, never from the neighbouring names.
     */
    public static final int INDEX_J2 = 6;
    public static final int INDEX_J4 = 10;
    public static final int INDEX_J5 = 19;
    public static final int INDEX_K0 = 33;
    public static final int INDEX_K2 = 7;
    public static final int INDEX_K4 = 11;
    public static final int INDEX_K5 = 20;
    public static final int INDEX_L0 = 34;
    public static final int INDEX_L2 = 8;
    /**
     * The 3-suffixed constants restart at 0 many times (L3, R3, U3, a3, d3, g3, j3, n3, r3, u3).
     * Most runs hold only two or three values, which fits small arrays of two to six entries.
     */
    public static final int INDEX_L3 = 0;
    public static final int INDEX_L4 = 12;
    public static final int INDEX_L5 = 21;
    public static final int INDEX_M0 = 35;
    public static final int INDEX_M2 = 9;
    public static final int INDEX_M4 = 13;
    public static final int INDEX_M5 = 22;
    public static final int INDEX_N0 = 36;
    public static final int INDEX_N4 = 14;
    public static final int INDEX_N5 = 23;
    /**
     * O2 and O both hold 0 and P2 and P both hold 1. The two spellings are separate constants that
     * share values, not aliases of one another.
     */
    public static final int INDEX_O = 0;
    public static final int INDEX_O0 = 37;
    public static final int INDEX_O2 = 0;
    public static final int INDEX_O4 = 15;
    public static final int INDEX_O5 = 24;
    public static final int INDEX_P = 1;
    /**
     * The run goes from O0 at 37 straight to P0 at 39, so no uppercase 0-suffixed constant holds
     * 38. Q0 and R0 then continue at 40 and 41.
     */
    public static final int INDEX_P0 = 39;
    public static final int INDEX_P2 = 1;
    public static final int INDEX_P4 = 16;
    public static final int INDEX_P5 = 25;
    public static final int INDEX_Q = 2;
    public static final int INDEX_Q0 = 40;
    public static final int INDEX_Q2 = 2;
    public static final int INDEX_Q4 = 17;
    public static final int INDEX_Q5 = 26;
    public static final int INDEX_R = 3;
    public static final int INDEX_R0 = 41;
    public static final int INDEX_R2 = 3;
    public static final int INDEX_R3 = 0;
    public static final int INDEX_R4 = 18;
    public static final int INDEX_R5 = 27;
    public static final int INDEX_S = 4;
    public static final int INDEX_S2 = 4;
    public static final int INDEX_S4 = 19;
    public static final int INDEX_S5 = 28;
    public static final int INDEX_T = 5;
    /**
     * T0 restarts the 0-suffixed values at 0 and climbs to Z0 at 6. This is a separate run from
     * A0's 23 onward and from d0's 0 onward.
     */
    public static final int INDEX_T0 = 0;
    public static final int INDEX_T2 = 5;
    public static final int INDEX_T4 = 20;
    public static final int INDEX_T5 = 29;
    public static final int INDEX_U = 6;
    public static final int INDEX_U0 = 1;
    public static final int INDEX_U2 = 6;
    public static final int INDEX_U3 = 0;
    public static final int INDEX_U4 = 21;
    public static final int INDEX_U5 = 30;
    public static final int INDEX_V = 7;
    public static final int INDEX_V0 = 2;
    public static final int INDEX_V2 = 7;
    public static final int INDEX_V3 = 1;
    public static final int INDEX_V4 = 22;
    public static final int INDEX_V5 = 31;
    public static final int INDEX_W = 8;
    public static final int INDEX_W0 = 3;
    public static final int INDEX_W2 = 8;
    public static final int INDEX_W3 = 2;
    public static final int INDEX_W4 = 23;
    public static final int INDEX_W5 = 32;
    public static final int INDEX_X = 9;
    public static final int INDEX_X0 = 4;
    public static final int INDEX_X2 = 9;
    public static final int INDEX_X3 = 3;
    public static final int INDEX_X4 = 24;
    public static final int INDEX_X5 = 33;
    public static final int INDEX_Y = 10;
    public static final int INDEX_Y0 = 5;
    public static final int INDEX_Y3 = 4;
    public static final int INDEX_Y4 = 25;
    public static final int INDEX_Y5 = 34;
    public static final int INDEX_Z = 11;
    public static final int INDEX_Z0 = 6;
    public static final int INDEX_Z1 = 0;
    public static final int INDEX_Z3 = 5;
    public static final int INDEX_Z5 = 35;
    /**
     * a2 holds 1, while a3 and a5 beside it hold 0. Lowercase names with different digits follow
     * independent numbering, and the digit does not tell which array a value points into.
     */
    public static final int INDEX_a2 = 1;
    public static final int INDEX_a3 = 0;
    public static final int INDEX_a4 = 6;
    public static final int INDEX_a5 = 0;
    /**
     * Starts a long lowercase run at 36 that climbs one step per letter through q6 at 52. A value
     * this high only fits the largest arrays below, such as ATTRS_B, ATTRS_m1, ATTRS_n1, ATTRS_p1
     * or ATTRS_T1.
     */
    public static final int INDEX_a6 = 36;
    public static final int INDEX_b2 = 2;
    public static final int INDEX_b3 = 1;
    public static final int INDEX_b4 = 7;
    public static final int INDEX_b5 = 1;
    public static final int INDEX_b6 = 37;
    public static final int INDEX_c1 = 0;
    public static final int INDEX_c2 = 3;
    public static final int INDEX_c4 = 8;
    public static final int INDEX_c5 = 2;
    public static final int INDEX_c6 = 38;
    /**
     * d0 starts at 0 and the run climbs steadily to z0 at 22. A0 at 23 then carries on from there.
     */
    public static final int INDEX_d0 = 0;
    public static final int INDEX_d1 = 1;
    public static final int INDEX_d3 = 0;
    public static final int INDEX_d4 = 9;
    public static final int INDEX_d5 = 3;
    public static final int INDEX_d6 = 39;
    public static final int INDEX_e0 = 1;
    public static final int INDEX_e3 = 1;
    public static final int INDEX_e5 = 4;
    public static final int INDEX_e6 = 40;
    public static final int INDEX_f0 = 2;
    public static final int INDEX_f1 = 0;
    public static final int INDEX_f2 = 0;
    public static final int INDEX_f5 = 5;
    public static final int INDEX_f6 = 41;
    public static final int INDEX_g0 = 3;
    public static final int INDEX_g1 = 1;
    public static final int INDEX_g3 = 0;
    public static final int INDEX_g5 = 6;
    public static final int INDEX_g6 = 42;
    public static final int INDEX_h0 = 4;
    public static final int INDEX_h1 = 2;
    public static final int INDEX_h2 = 0;
    public static final int INDEX_h3 = 1;
    public static final int INDEX_h5 = 7;
    public static final int INDEX_h6 = 43;
    public static final int INDEX_i0 = 5;
    public static final int INDEX_i2 = 1;
    /**
     * i4 restarts the lowercase 4-suffixed values at 0 and runs up to p4 at 7. Just above it, a4
     * through d4 hold 6 to 9, so the same letters with digit 4 form two runs.
     */
    public static final int INDEX_i4 = 0;
    public static final int INDEX_i5 = 8;
    public static final int INDEX_i6 = 44;
    public static final int INDEX_j0 = 6;
    public static final int INDEX_j2 = 2;
    public static final int INDEX_j3 = 0;
    public static final int INDEX_j4 = 1;
    public static final int INDEX_j5 = 9;
    public static final int INDEX_j6 = 45;
    public static final int INDEX_k0 = 7;
    public static final int INDEX_k2 = 3;
    public static final int INDEX_k3 = 1;
    public static final int INDEX_k4 = 2;
    public static final int INDEX_k5 = 10;
    public static final int INDEX_k6 = 46;
    /**
     * The single lowercase letters l through s run 0 to 7, and v and w restart at 0 and 1. An
     * array with eight entries, such as ATTRS_g, has room for l to s, but which array they index
     * is not fixed here.
     */
    public static final int INDEX_l = 0;
    public static final int INDEX_l0 = 8;
    public static final int INDEX_l2 = 4;
    public static final int INDEX_l3 = 2;
    public static final int INDEX_l4 = 3;
    /**
     * l5 jumps from k5's 10 to 12, and m5 then jumps to 14. So positions 11 and 13 are not named
     * in this run.
     */
    public static final int INDEX_l5 = 12;
    public static final int INDEX_l6 = 47;
    public static final int INDEX_m = 1;
    public static final int INDEX_m0 = 9;
    public static final int INDEX_m2 = 5;
    public static final int INDEX_m4 = 4;
    public static final int INDEX_m5 = 14;
    public static final int INDEX_m6 = 48;
    public static final int INDEX_n = 2;
    public static final int INDEX_n0 = 10;
    public static final int INDEX_n2 = 6;
    public static final int INDEX_n3 = 0;
    public static final int INDEX_n4 = 5;
    public static final int INDEX_n6 = 49;
    public static final int INDEX_o = 3;
    public static final int INDEX_o0 = 11;
    public static final int INDEX_o2 = 7;
    public static final int INDEX_o3 = 1;
    public static final int INDEX_o4 = 6;
    /**
     * o5 holds 0 and q5 restarts at 0 again after p5 is absent. r5 through z5 then follow at 1 to
     * 9.
     */
    public static final int INDEX_o5 = 0;
    public static final int INDEX_o6 = 50;
    public static final int INDEX_p = 4;
    public static final int INDEX_p0 = 12;
    public static final int INDEX_p2 = 8;
    public static final int INDEX_p3 = 2;
    public static final int INDEX_p4 = 7;
    public static final int INDEX_p6 = 51;
    public static final int INDEX_q = 5;
    public static final int INDEX_q0 = 13;
    public static final int INDEX_q2 = 9;
    public static final int INDEX_q5 = 0;
    public static final int INDEX_q6 = 52;
    public static final int INDEX_r = 6;
    public static final int INDEX_r0 = 14;
    public static final int INDEX_r2 = 10;
    public static final int INDEX_r3 = 0;
    public static final int INDEX_r5 = 1;
    /**
     * r6 jumps from q6's 52 to 55, leaving 53 and 54 without a name, and the run then climbs to y6
     * at 62. This is the highest index value in the class, so it needs an array of at least 63
     * entries.
     */
    public static final int INDEX_r6 = 55;
    public static final int INDEX_s = 7;
    public static final int INDEX_s0 = 15;
    public static final int INDEX_s2 = 11;
    public static final int INDEX_s3 = 1;
    public static final int INDEX_s5 = 2;
    public static final int INDEX_s6 = 56;
    public static final int INDEX_t0 = 16;
    public static final int INDEX_t2 = 12;
    public static final int INDEX_t5 = 3;
    public static final int INDEX_t6 = 57;
    public static final int INDEX_u0 = 17;
    public static final int INDEX_u2 = 13;
    public static final int INDEX_u3 = 0;
    public static final int INDEX_u5 = 4;
    public static final int INDEX_u6 = 58;
    public static final int INDEX_v = 0;
    public static final int INDEX_v0 = 18;
    public static final int INDEX_v2 = 14;
    public static final int INDEX_v5 = 5;
    public static final int INDEX_v6 = 59;
    public static final int INDEX_w = 1;
    public static final int INDEX_w0 = 19;
    public static final int INDEX_w1 = 0;
    public static final int INDEX_w2 = 15;
    public static final int INDEX_w5 = 6;
    public static final int INDEX_w6 = 60;
    public static final int INDEX_x0 = 20;
    public static final int INDEX_x1 = 1;
    public static final int INDEX_x2 = 16;
    public static final int INDEX_x5 = 7;
    public static final int INDEX_x6 = 61;
    public static final int INDEX_y0 = 21;
    /**
     * y2 jumps from x2's 16 to 19, so positions 17 and 18 are not named. z2 then follows at 20.
     */
    public static final int INDEX_y2 = 19;
    public static final int INDEX_y5 = 8;
    public static final int INDEX_y6 = 62;
    public static final int INDEX_z0 = 22;
    public static final int INDEX_z2 = 20;
    /**
     * z4 holds 0, which is valid for any non-empty array but not for the empty ATTRS_d.
     */
    public static final int INDEX_z4 = 0;
    public static final int INDEX_z5 = 9;
    /**
     * Every ATTRS array lists its ids in strictly ascending numeric order, with no repeats. The
     * smaller ids therefore always come first, and an id's position equals the count of smaller
     * ids in the same array. Inserting one id before an existing id moves that id and all later
     * ones up by one, so any position constant pointing past the insertion would then read a
     * different attribute.
     */
    public static final int[] ATTRS_a = new int[]{2130968640, 2130968647, 2130968648, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968860, 2130968877, 2130968878, 2130968903, 2130968992, 2130968999, 2130969007, 2130969008, 2130969011, 2130969026, 2130969044, 2130969167, 2130969233, 2130969280, 2130969287, 2130969288, 2130969390, 2130969393, 2130969486, 2130969496};
    /**
     * A single-element array, so only position 0 is valid. The same id also opens ATTRS_r1 and
     * ATTRS_V1, each at position 0.
     */
    public static final int[] ATTRS_b = new int[]{16842931};
    /**
     * Holds one id that ATTRS_b0 also has at position 0 and ATTRS_m1 has at position 11. The same
     * attribute therefore needs a different position depending on which array it was looked up
     * through.
     */
    public static final int[] ATTRS_c = new int[]{16843071};
    /**
     * Zero-length, so a TypedArray built from it has no entries and no position is valid for it,
     * including 0.
     */
    public static final int[] ATTRS_d = new int[0];
    /**
     * Shares its first two ids with ATTRS_a at positions 0 and 1, then the two diverge. From
     * position 2 onward a position means different ids in each array.
     */
    public static final int[] ATTRS_e = new int[]{2130968640, 2130968647, 2130968773, 2130968992, 2130969393, 2130969496};
    public static final int[] ATTRS_f = new int[]{2130968927, 2130969032};
    public static final int[] ATTRS_g = new int[]{16842994, 2130968698, 2130968699, 2130969155, 2130969156, 2130969229, 2130969343, 2130969356};
    /**
     * Has the same six ids in the same order as ATTRS_s4, but the two fields are distinct array
     * objects. Changing one does not change the other, and comparing them with == is false.
     */
    public static final int[] ATTRS_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * The second id here is the only id in ATTRS_t4 and the first id in ATTRS_j. So it sits at
     * position 1, 0 and 0 respectively.
     */
    public static final int[] ATTRS_i = new int[]{16842960, 16843161};
    public static final int[] ATTRS_j = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] ATTRS_k = new int[]{16842964, 16843919, 16844096, 2130968903, 2130968928, 2130969145, 2130969146, 2130969384};
    /**
     * Four ids, so positions 0 to 3 are valid.
     */
    public static final int[] ATTRS_t = new int[]{2130969378, 2130969379, 2130969381, 2130969382};
    public static final int[] ATTRS_u = new int[]{2130969142, 2130969143};
    public static final int[] ATTRS_x = new int[]{16843033, 2130969369, 2130969484, 2130969485};
    public static final int[] ATTRS_y = new int[]{16843074, 2130969479, 2130969480, 2130969481};
    /**
     * Its first id also opens ATTRS_A, ATTRS_c0, ATTRS_z6, ATTRS_m3 and ATTRS_E6. Being the
     * smallest id in each of them, it sits at position 0 in all six.
     */
    public static final int[] ATTRS_z = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] ATTRS_A = new int[]{16842804, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968887, 2130968888, 2130968889, 2130968890, 2130968892, 2130968893, 2130968894, 2130968895, 2130968952, 2130968974, 2130968982, 2130969067, 2130969148, 2130969435, 2130969463};
    /**
     * The longest hand-listed array here. Its first two ids are from the lower range and the rest
     * from the upper one, all in ascending order, so the upper-range ids start at position 2.
     */
    public static final int[] ATTRS_B = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968610, 2130968613, 2130968614, 2130968615, 2130968616, 2130968632, 2130968672, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968701, 2130968702, 2130968721, 2130968730, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968796, 2130968797, 2130968804, 2130968831, 2130968874, 2130968875, 2130968876, 2130968879, 2130968881, 2130968897, 2130968898, 2130968900, 2130968901, 2130968902, 2130969007, 2130969024, 2130969151, 2130969152, 2130969153, 2130969154, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969255, 2130969256, 2130969257, 2130969279, 2130969281, 2130969291, 2130969293, 2130969294, 2130969295, 2130969323, 2130969324, 2130969325, 2130969326, 2130969366, 2130969367, 2130969401, 2130969446, 2130969448, 2130969449, 2130969450, 2130969452, 2130969453, 2130969454, 2130969455, 2130969458, 2130969459, 2130969498, 2130969499, 2130969500, 2130969501, 2130969544, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562};
    public static final int[] ATTRS_C = new int[]{2130968641, 2130968651, 2130968653, 2130969009, 2130969201, 2130969237, 2130969543};
    public static final int[] ATTRS_K = new int[]{16843065, 2130968997, 2130969027, 2130969210, 2130969334, 2130969336, 2130969510, 2130969513, 2130969515};
    /**
     * Ends with the same three ids that make up ATTRS_N1. Here they sit at positions 8, 9 and 10,
     * while in ATTRS_N1 they sit at 0, 1 and 2.
     */
    public static final int[] ATTRS_L = new int[]{2130968649, 2130968903, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130969000, 2130969249, 2130969251, 2130969252};
    public static final int[] ATTRS_M = new int[]{2130968649, 2130968903, 2130969036, 2130969039, 2130969041, 2130969042, 2130969045, 2130969057, 2130969058, 2130969059, 2130969066, 2130969208};
    public static final int[] ATTRS_N = new int[]{16843840, 2130968649, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968668, 2130968669, 2130968670, 2130968987, 2130969329, 2130969332};
    /**
     * One id, so only position 0 is valid.
     */
    public static final int[] ATTRS_a0 = new int[]{2130968618};
    /**
     * Begins with the id that forms ATTRS_c on its own. Other ids follow in ascending order,
     * including several that also appear in ATTRS_e4.
     */
    public static final int[] ATTRS_b0 = new int[]{16843071, 16843072, 2130968712, 2130968713, 2130968714, 2130968716, 2130968717, 2130968718, 2130968822, 2130968823, 2130968825, 2130968826, 2130968828};
    public static final int[] ATTRS_c0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968724, 2130968725, 2130968728, 2130968729, 2130968731, 2130968732, 2130968733, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968746, 2130968747, 2130968748, 2130968750, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968914, 2130968998, 2130969012, 2130969018, 2130969306, 2130969329, 2130969332, 2130969339, 2130969460, 2130969464};
    public static final int[] ATTRS_S0 = new int[]{2130968723, 2130968742, 2130968743, 2130968744, 2130969327, 2130969357, 2130969358};
    public static final int[] ATTRS_a1 = new int[]{2130969028, 2130969030, 2130969031};
    public static final int[] ATTRS_b1 = new int[]{2130968762, 2130968765};
    public static final int[] ATTRS_e1 = new int[]{2130968763, 2130969193, 2130969328};
    public static final int[] ATTRS_i1 = new int[]{2130968777, 2130968778, 2130968829, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130969204, 2130969313, 2130969315, 2130969385, 2130969486, 2130969487, 2130969497};
    public static final int[] ATTRS_j1 = new int[]{2130969079, 2130969080};
    /**
     * Shares its first id with ATTRS_L1, at position 0 in both. Its second id is also the first
     * entry of ATTRS_O1.
     */
    public static final int[] ATTRS_k1 = new int[]{16843173, 16843551, 2130968619};
    public static final int[] ATTRS_l1 = new int[]{16843015, 2130968696, 2130968703, 2130968704};
    /**
     * Opens with the same id as ATTRS_K6, ATTRS_n1, ATTRS_p1, ATTRS_T1 and ATTRS_O3, at position 0
     * in each. Much of its long upper-range tail repeats in ATTRS_n1 and ATTRS_p1, but at shifted
     * positions.
     */
    public static final int[] ATTRS_m1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968623, 2130968657, 2130968658, 2130968659, 2130968720, 2130968811, 2130968812, 2130968886, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969223, 2130969224, 2130969263, 2130969270, 2130969519, 2130969521, 2130969545};
    /**
     * Shares many ids with ATTRS_m1 but adds and drops others in the lower range. From its second
     * entry on, positions no longer line up with ATTRS_m1's.
     */
    public static final int[] ATTRS_n1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968657, 2130968658, 2130968659, 2130968720, 2130968808, 2130968811, 2130968812, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130969073, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969138};
    public static final int[] ATTRS_o1 = new int[]{2130968814, 2130969274};
    /**
     * Holds nearly the same ids as ATTRS_m1 plus two extra lower-range ids after the thirteenth
     * entry. Every later id therefore sits two positions further along than in ATTRS_m1, and the
     * one extra upper-range id shifts later entries by one more.
     */
    public static final int[] ATTRS_p1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968623, 2130968657, 2130968658, 2130968659, 2130968720, 2130968811, 2130968812, 2130968873, 2130968886, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969223, 2130969224, 2130969263, 2130969270, 2130969519, 2130969521};
    public static final int[] ATTRS_q1 = new int[]{2130969063, 2130969383};
    public static final int[] ATTRS_r1 = new int[]{16842931, 2130969076, 2130969077, 2130969078, 2130969126, 2130969136, 2130969137};
    public static final int[] ATTRS_s1 = new int[]{2130968631, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968861, 2130968862};
    public static final int[] ATTRS_t1 = new int[]{2130968629, 2130968630, 2130968654, 2130968780, 2130968891, 2130968986, 2130969365, 2130969467};
    public static final int[] ATTRS_u1 = new int[]{2130968776, 2130968903, 2130968937, 2130968998, 2130969339, 2130969354};
    public static final int[] ATTRS_v1 = new int[]{2130968660, 2130968661};
    public static final int[] ATTRS_y1 = new int[]{16842766, 2130968649, 2130968650, 2130968671, 2130968903, 2130968914, 2130968944, 2130968945, 2130968998, 2130969010, 2130969203, 2130969286, 2130969306, 2130969329, 2130969332, 2130969339, 2130969536};
    /**
     * Its only id is also the first of ATTRS_v1's two ids.
     */
    public static final int[] ATTRS_z1 = new int[]{2130968660};
    public static final int[] ATTRS_B1 = new int[]{2130969053, 2130969149};
    public static final int[] ATTRS_E1 = new int[]{2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980};
    public static final int[] ATTRS_F1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968973, 2130968981, 2130968982, 2130968983, 2130969526};
    public static final int[] ATTRS_G1 = new int[]{16843017, 16843264, 2130968984};
    public static final int[] ATTRS_K1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_L1 = new int[]{16843173, 16844052};
    public static final int[] ATTRS_M1 = new int[]{2130968621, 2130968689, 2130968830, 2130968851, 2130969247, 2130969307, 2130969308, 2130969311, 2130969547};
    /**
     * Three ids, so positions 0 to 2 are valid. These are the last three ids of ATTRS_L1, where
     * they sit at 8 to 10.
     */
    public static final int[] ATTRS_N1 = new int[]{2130969249, 2130969251, 2130969252};
    /**
     * Shares its first entry and its last six ids with ATTRS_P1, but has two more lower-range ids.
     * For example, the id at position 12 here is at position 10 in ATTRS_P1.
     */
    public static final int[] ATTRS_O1 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968853, 2130968985, 2130969223, 2130969225, 2130969519, 2130969521};
    /**
     * Matches ATTRS_R1 for its first 16 entries, and both hold 20 ids. From position 16 they
     * differ: this array has one id at 16 that ATTRS_R1 holds at 17.
     */
    public static final int[] ATTRS_P1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968853, 2130968985, 2130969223, 2130969225, 2130969519, 2130969521, 2130969549, 2130969550, 2130969551, 2130969552};
    public static final int[] ATTRS_Q1 = new int[]{2130968853, 2130968886, 2130968985, 2130969061, 2130969225, 2130969263, 2130969265, 2130969266, 2130969267, 2130969268, 2130969359, 2130969519};
    /**
     * The same length and the same first 16 ids as ATTRS_P1. Its last four start one id lower, so
     * the tail is offset by one against ATTRS_P1.
     */
    public static final int[] ATTRS_R1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968853, 2130968985, 2130969223, 2130969225, 2130969519, 2130969521, 2130969548, 2130969549, 2130969550, 2130969551};
    public static final int[] ATTRS_S1 = new int[]{2130968985, 2130969225, 2130969226, 2130969227, 2130969239, 2130969241, 2130969242, 2130969523, 2130969524, 2130969525};
    /**
     * Starts with the same id as ATTRS_m1 but leaves out several of its lower-range ids. Matching
     * ids sit at smaller positions here than there.
     */
    public static final int[] ATTRS_T1 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968657, 2130968658, 2130968659, 2130968720, 2130968811, 2130968812, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969202, 2130969206, 2130969209, 2130969213};
    public static final int[] ATTRS_U1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968878, 2130968880, 2130969207, 2130969338};
    public static final int[] ATTRS_V1 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_W1 = new int[]{2130969025, 2130969029};
    public static final int[] ATTRS_X1 = new int[]{16843436, 16843437};
    public static final int[] ATTRS_Y1 = new int[]{2130968642, 2130968643, 2130968644, 2130968645};
    public static final int[] ATTRS_d2 = new int[]{2130969170, 2130969171, 2130969172, 2130969173, 2130969174};
    /**
     * One id, which also sits at position 2 of ATTRS_S3.
     */
    public static final int[] ATTRS_e2 = new int[]{16843296};
    public static final int[] ATTRS_g2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968649, 2130968650, 2130968839, 2130968903, 2130969011, 2130969013, 2130969014, 2130969017, 2130969019, 2130969020, 2130969306, 2130969329, 2130969332, 2130969386, 2130969387};
    public static final int[] ATTRS_A2 = new int[]{2130968722, 2130969327, 2130969358};
    public static final int[] ATTRS_E2 = new int[]{16843277, 2130968863, 2130968864, 2130968865, 2130968866, 2130969236, 2130969292, 2130969563, 2130969564, 2130969565};
    public static final int[] ATTRS_N2 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969037, 2130969046, 2130969047, 2130969054, 2130969055, 2130969059};
    public static final int[] ATTRS_Y2 = new int[]{16843237, 2130968715, 2130968724, 2130968726, 2130968727, 2130968728, 2130969306, 2130969329, 2130969332, 2130969380, 2130969386, 2130969387};
    /**
     * Contains exactly the same two ids as ATTRS_c3 but is a separate array object. Its second id
     * is also the only entry of ATTRS_w4.
     */
    public static final int[] ATTRS_Z2 = new int[]{2130968703, 2130969538};
    public static final int[] ATTRS_c3 = new int[]{2130968703, 2130969538};
    /**
     * This pair of ids recurs inside many larger arrays at different positions. In ATTRS_e4, for
     * example, they sit at positions 7 and 8.
     */
    public static final int[] ATTRS_f3 = new int[]{2130969329, 2130969332};
    public static final int[] ATTRS_i3 = new int[]{16843958, 16844159, 2130969148};
    public static final int[] ATTRS_m3 = new int[]{16842804, 16844159, 2130969148};
    public static final int[] ATTRS_q3 = new int[]{2130968764, 2130969062};
    public static final int[] ATTRS_t3 = new int[]{2130969232};
    public static final int[] ATTRS_v3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_w3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968609, 2130968620, 2130968815, 2130969019, 2130969020, 2130969238, 2130969335, 2130969503};
    public static final int[] ATTRS_x3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969285, 2130969388};
    public static final int[] ATTRS_y3 = new int[]{2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219};
    public static final int[] ATTRS_z3 = new int[]{2130968623, 2130968886, 2130969222, 2130969224, 2130969263, 2130969519};
    public static final int[] ATTRS_A3 = new int[]{2130969240, 2130969243};
    public static final int[] ATTRS_B3 = new int[]{2130968627, 2130968852, 2130969073, 2130969220, 2130969223, 2130969340};
    public static final int[] ATTRS_C3 = new int[]{2130968867, 2130969074};
    public static final int[] ATTRS_D3 = new int[]{2130969431, 2130969432, 2130969433};
    public static final int[] ATTRS_E3 = new int[]{16842964, 16842973, 16843039, 2130968903, 2130968991, 2130969036, 2130969038, 2130969040, 2130969041, 2130969042, 2130969043, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969056, 2130969059, 2130969208, 2130969329, 2130969332};
    public static final int[] ATTRS_F3 = new int[]{2130968760, 2130969430};
    public static final int[] ATTRS_G3 = new int[]{2130968882, 2130968883, 2130968884, 2130969147, 2130969198, 2130969205, 2130969228, 2130969235, 2130969244, 2130969505, 2130969506, 2130969507};
    public static final int[] ATTRS_H3 = new int[]{16843126, 16843465, 2130969246};
    public static final int[] ATTRS_I3 = new int[]{2130969377};
    public static final int[] ATTRS_J3 = new int[]{16842972, 16843551, 2130969115, 2130969223, 2130969545};
    /**
     * One id, which ATTRS_e1 holds at position 1.
     */
    public static final int[] ATTRS_K3 = new int[]{2130969193};
    public static final int[] ATTRS_M3 = new int[]{2130969211, 2130969542};
    public static final int[] ATTRS_N3 = new int[]{2130969248, 2130969254};
    public static final int[] ATTRS_O3 = new int[]{16842948, 16842987, 16842993, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130969075, 2130969303, 2130969364, 2130969370};
    public static final int[] ATTRS_P3 = new int[]{2130969033};
    public static final int[] ATTRS_Q3 = new int[]{2130968667};
    /**
     * Seventeen ascending ids. Its third entry is the single id of ATTRS_e2, so that id is read at
     * position 2 here but at position 0 there.
     */
    public static final int[] ATTRS_S3 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968766, 2130968807, 2130968868, 2130968988, 2130969021, 2130969072, 2130969289, 2130969290, 2130969321, 2130969322, 2130969389, 2130969397, 2130969546};
    public static final int[] ATTRS_T3 = new int[]{2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844};
    /**
     * Eleven ids. Positions 7 and 8 hold the pair that forms ATTRS_f3 on its own.
     */
    public static final int[] ATTRS_e4 = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130969329, 2130969332, 2130969386, 2130969387};
    public static final int[] ATTRS_f4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130968989, 2130968990, 2130969064, 2130969065, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969476, 2130969477, 2130969478, 2130969482, 2130969510, 2130969511, 2130969512, 2130969514};
    public static final int[] ATTRS_g4 = new int[]{2130969361, 2130969362, 2130969363};
    public static final int[] ATTRS_h4 = new int[]{16843039, 2130968608, 2130968624, 2130968646, 2130968649, 2130968650, 2130968903, 2130969199};
    public static final int[] ATTRS_q4 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969280};
    public static final int[] ATTRS_r4 = new int[]{16842960, 2130968813};
    /**
     * Same contents as ATTRS_h but a separate array, so changing an element here does not change
     * ATTRS_h.
     */
    public static final int[] ATTRS_s4 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Its one id also appears in ATTRS_i at position 1 and in ATTRS_j at position 0.
     */
    public static final int[] ATTRS_t4 = new int[]{16843161};
    public static final int[] ATTRS_u4 = new int[]{2130968869};
    public static final int[] ATTRS_v4 = new int[]{16843044, 16843045, 16843074, 2130969342, 2130969368, 2130969399, 2130969400, 2130969402, 2130969473, 2130969474, 2130969475, 2130969509, 2130969516, 2130969517};
    /**
     * One id, which is also the last entry of ATTRS_Z2 and ATTRS_c3, at position 1.
     */
    public static final int[] ATTRS_w4 = new int[]{2130969538};
    public static final int[] ATTRS_x4 = new int[]{16842754, 16842994, 16843087};
    public static final int[] ATTRS_y4 = new int[]{2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969427, 2130969428, 2130969429};
    public static final int[] ATTRS_Z4 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968974, 2130968982, 2130969435, 2130969463};
    public static final int[] ATTRS_n5 = new int[]{2130969461};
    /**
     * A long array in which lower-range ids fill only the first three positions. The pair from
     * ATTRS_f3 sits near its end.
     */
    public static final int[] ATTRS_p5 = new int[]{16842766, 16842906, 16843088, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968929, 2130968993, 2130968994, 2130968995, 2130968996, 2130969003, 2130969004, 2130969005, 2130969006, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969271, 2130969272, 2130969273, 2130969282, 2130969283, 2130969284, 2130969329, 2130969332, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969394, 2130969395, 2130969396};
    public static final int[] ATTRS_z6 = new int[]{16842804, 2130968912, 2130968913};
    public static final int[] ATTRS_D6 = new int[]{16842927, 16843072, 2130968697, 2130968774, 2130968775, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130969167, 2130969168, 2130969200, 2130969208, 2130969230, 2130969231, 2130969280, 2130969390, 2130969391, 2130969392, 2130969486, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495};
    public static final int[] ATTRS_E6 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968649};
    /**
     * Eleven ids that ATTRS_O1 also holds, at positions 1 to 11. An index into this array is one
     * less than the index of the same id in ATTRS_O1.
     */
    public static final int[] ATTRS_F6 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
    public static final int[] ATTRS_G6 = new int[]{16842960, 2130968638, 2130968809, 2130968810, 2130968899, 2130969074, 2130969221, 2130969263, 2130969371, 2130969518, 2130969520};
    public static final int[] ATTRS_H6 = new int[]{2130968813, 2130969297, 2130969298, 2130969299, 2130969300};
    public static final int[] ATTRS_I6 = new int[]{16842752, 16842970, 2130969250, 2130969253, 2130969465};
    public static final int[] ATTRS_J6 = new int[]{16842964, 2130968649, 2130968650};
    /**
     * One id, the same one that starts several of the large arrays above at position 0.
     */
    public static final int[] ATTRS_K6 = new int[]{16842948};
    public static final int[] ATTRS_L6 = new int[]{16842960, 16842994, 16842995};
    /**
     * Assigning an array field copies only the reference, so this is the very array object held in
     * R.styleable.CircleInfoView. Its length and order come from the generated resources, not from
     * anything in this class.
     */
    public static final int[] CIRCLE_INFO_VIEW = R.styleable.CircleInfoView;
    /**
     * Holds the same reference as R.styleable.SwitchWithText, and the field name keeps that
     * capitalized spelling. Any change to the underlying array is seen through both names.
     */
    public static final int[] SwitchWithText = R.styleable.SwitchWithText;
}

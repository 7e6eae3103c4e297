/*
 * Holds integer arrays and int constants that name positions inside them, with no methods, so
 * callers read an array and index it with a constant of the same set number. Every ATTRS_n_INDEX_i
 * constant is assigned exactly i, so ATTRS_n[ATTRS_n_INDEX_i] returns element i of that array. All
 * fields are static finals without initializers on their declarations, and the one static block
 * assigns each of them once when the class is first initialized. Because the constants are
 * positions, not values, their meaning depends entirely on the element order that the block writes
 * into each array.
 */
package app.resources2;

// Attribute sets (ATTRS_n) and the positions of attributes within them:
// ATTRS_n_INDEX_i is position i within attribute set n.
public final class AttributeIds {

    /**
     * These fields are blank finals assigned in the static block, not in their declarations, so
     * Java does not treat them as constant expressions. They cannot be used as switch case labels,
     * and other classes read their values at run time instead of copying them in at compile time.
     * Assigning one anywhere outside the static block, or twice within it, is a compile error.
     */
    public static final int ATTRS_4_INDEX_6;
    public static final int ATTRS_8_INDEX_26;
    public static final int ATTRS_18_INDEX_1;
    public static final int ATTRS_25_INDEX_0;
    public static final int ATTRS_41_INDEX_7;
    public static final int ATTRS_44_INDEX_16;
    public static final int ATTRS_46_INDEX_0;

    /**
     * Each blank-line group mixes constants from several sets, and declaration order does not
     * follow index order. Set 4 has index 6 in the first group, 7 in this one and 8 in the next,
     * while its indices 1 to 5 are declared near the end of the list. Declaration order has no
     * effect on the values, because each constant gets its own assignment.
     */
    public static final int ATTRS_4_INDEX_7;
    public static final int ATTRS_8_INDEX_27;
    public static final int ATTRS_25_INDEX_1;
    public static final int ATTRS_37_INDEX_0;
    public static final int ATTRS_41_INDEX_8;
    public static final int ATTRS_44_INDEX_17;
    public static final int ATTRS_46_INDEX_1;

    public static final int ATTRS_4_INDEX_8;
    public static final int ATTRS_8_INDEX_28;
    public static final int ATTRS_19_INDEX_0;
    public static final int ATTRS_25_INDEX_2;
    public static final int ATTRS_41_INDEX_9;
    public static final int ATTRS_44_INDEX_18;
    public static final int ATTRS_46_INDEX_2;

    public static final int ATTRS_8_INDEX_29;
    public static final int ATTRS_19_INDEX_1;
    public static final int ATTRS_25_INDEX_3;
    public static final int ATTRS_38_INDEX_0;
    public static final int ATTRS_41_INDEX_10;
    public static final int ATTRS_44_INDEX_19;
    public static final int ATTRS_46_INDEX_3;

    public static final int ATTRS_5_INDEX_0;
    public static final int ATTRS_8_INDEX_30;
    public static final int ATTRS_19_INDEX_2;
    public static final int ATTRS_25_INDEX_4;
    public static final int ATTRS_38_INDEX_1;
    public static final int ATTRS_41_INDEX_11;
    public static final int ATTRS_44_INDEX_20;
    public static final int ATTRS_46_INDEX_4;

    public static final int ATTRS_8_INDEX_31;
    public static final int ATTRS_19_INDEX_3;
    public static final int ATTRS_25_INDEX_5;
    public static final int ATTRS_38_INDEX_2;
    public static final int ATTRS_41_INDEX_12;
    public static final int ATTRS_44_INDEX_21;
    public static final int ATTRS_46_INDEX_5;

    public static final int ATTRS_6_INDEX_0;
    public static final int ATTRS_8_INDEX_32;
    public static final int ATTRS_25_INDEX_6;
    public static final int ATTRS_38_INDEX_3;
    public static final int ATTRS_41_INDEX_13;
    public static final int ATTRS_44_INDEX_22;
    public static final int ATTRS_46_INDEX_6;

    public static final int ATTRS_6_INDEX_1;
    public static final int ATTRS_8_INDEX_33;
    public static final int ATTRS_20_INDEX_0;
    /**
     * Not every position has a name. Set 25 goes from index 6 straight to index 10, so positions
     * 7, 8 and 9 can only be reached with a literal index.
     */
    public static final int ATTRS_25_INDEX_10;
    public static final int ATTRS_38_INDEX_4;
    public static final int ATTRS_41_INDEX_14;
    public static final int ATTRS_44_INDEX_23;

    public static final int ATTRS_6_INDEX_2;
    public static final int ATTRS_8_INDEX_34;
    public static final int ATTRS_25_INDEX_11;
    public static final int ATTRS_38_INDEX_5;
    public static final int ATTRS_41_INDEX_15;
    public static final int ATTRS_44_INDEX_24;

    public static final int ATTRS_6_INDEX_3;
    public static final int ATTRS_8_INDEX_35;
    public static final int ATTRS_21_INDEX_0;
    public static final int ATTRS_38_INDEX_6;
    public static final int ATTRS_41_INDEX_16;
    public static final int ATTRS_44_INDEX_25;

    public static final int ATTRS_6_INDEX_4;
    public static final int ATTRS_8_INDEX_36;
    public static final int ATTRS_21_INDEX_1;
    public static final int ATTRS_26_INDEX_0;
    public static final int ATTRS_38_INDEX_7;
    public static final int ATTRS_41_INDEX_17;
    public static final int ATTRS_44_INDEX_26;

    public static final int ATTRS_6_INDEX_5;
    public static final int ATTRS_8_INDEX_37;
    public static final int ATTRS_21_INDEX_2;
    public static final int ATTRS_26_INDEX_1;
    public static final int ATTRS_38_INDEX_8;
    public static final int ATTRS_41_INDEX_18;
    public static final int ATTRS_44_INDEX_27;

    public static final int ATTRS_6_INDEX_6;
    /**
     * ATTRS_8 has 42 entries, but the constants jump from 37 to 39. Position 38, which holds
     * 2130969450, therefore has no name here.
     */
    public static final int ATTRS_8_INDEX_39;
    public static final int ATTRS_21_INDEX_3;
    public static final int ATTRS_38_INDEX_9;
    public static final int ATTRS_41_INDEX_19;
    public static final int ATTRS_44_INDEX_28;

    public static final int ATTRS_6_INDEX_7;
    public static final int ATTRS_8_INDEX_40;
    public static final int ATTRS_21_INDEX_4;
    public static final int ATTRS_27_INDEX_0;
    public static final int ATTRS_41_INDEX_20;
    public static final int ATTRS_44_INDEX_29;

    public static final int ATTRS_6_INDEX_8;
    public static final int ATTRS_8_INDEX_41;
    public static final int ATTRS_21_INDEX_5;
    public static final int ATTRS_27_INDEX_1;
    public static final int ATTRS_39_INDEX_0;
    public static final int ATTRS_41_INDEX_21;
    public static final int ATTRS_44_INDEX_30;

    public static final int ATTRS_6_INDEX_9;
    public static final int ATTRS_21_INDEX_6;
    /**
     * Set 39 has a constant for position 0 and then one for 2, so ATTRS_39[1], which is 16842788,
     * has no name.
     */
    public static final int ATTRS_39_INDEX_2;
    public static final int ATTRS_41_INDEX_22;
    public static final int ATTRS_44_INDEX_31;

    public static final int ATTRS_6_INDEX_10;
    public static final int ATTRS_9_INDEX_0;
    public static final int ATTRS_21_INDEX_7;
    public static final int ATTRS_28_INDEX_0;
    public static final int ATTRS_39_INDEX_3;
    public static final int ATTRS_41_INDEX_23;
    public static final int ATTRS_44_INDEX_32;

    public static final int ATTRS_6_INDEX_11;
    public static final int ATTRS_9_INDEX_1;
    public static final int ATTRS_21_INDEX_8;
    public static final int ATTRS_28_INDEX_1;
    public static final int ATTRS_39_INDEX_4;
    public static final int ATTRS_41_INDEX_24;
    public static final int ATTRS_44_INDEX_33;

    public static final int ATTRS_6_INDEX_12;
    public static final int ATTRS_9_INDEX_2;
    public static final int ATTRS_21_INDEX_9;
    public static final int ATTRS_39_INDEX_5;
    public static final int ATTRS_41_INDEX_25;
    public static final int ATTRS_44_INDEX_34;

    public static final int ATTRS_6_INDEX_13;
    public static final int ATTRS_9_INDEX_3;
    public static final int ATTRS_21_INDEX_10;
    public static final int ATTRS_29_INDEX_0;
    public static final int ATTRS_39_INDEX_6;
    public static final int ATTRS_44_INDEX_35;

    public static final int ATTRS_6_INDEX_14;
    public static final int ATTRS_9_INDEX_4;
    public static final int ATTRS_21_INDEX_11;
    public static final int ATTRS_29_INDEX_1;
    public static final int ATTRS_39_INDEX_7;
    public static final int ATTRS_42_INDEX_0;
    public static final int ATTRS_44_INDEX_36;

    public static final int ATTRS_6_INDEX_15;
    public static final int ATTRS_9_INDEX_5;
    public static final int ATTRS_21_INDEX_12;
    public static final int ATTRS_29_INDEX_2;
    public static final int ATTRS_39_INDEX_8;
    public static final int ATTRS_42_INDEX_1;
    public static final int ATTRS_44_INDEX_37;

    public static final int ATTRS_6_INDEX_16;
    public static final int ATTRS_9_INDEX_6;
    public static final int ATTRS_21_INDEX_13;
    public static final int ATTRS_39_INDEX_9;
    public static final int ATTRS_42_INDEX_2;
    public static final int ATTRS_44_INDEX_38;

    public static final int ATTRS_21_INDEX_14;
    public static final int ATTRS_30_INDEX_0;
    public static final int ATTRS_39_INDEX_10;
    public static final int ATTRS_42_INDEX_3;
    public static final int ATTRS_44_INDEX_39;

    /**
     * This is the only constant declared for set 7, even though ATTRS_7 holds 13 entries.
     * ATTRS_7[ATTRS_7_INDEX_3] is 2130968734, the fourth value in that array.
     */
    public static final int ATTRS_7_INDEX_3;
    public static final int ATTRS_10_INDEX_0;
    public static final int ATTRS_21_INDEX_15;
    public static final int ATTRS_30_INDEX_1;
    public static final int ATTRS_39_INDEX_11;
    public static final int ATTRS_42_INDEX_4;
    public static final int ATTRS_44_INDEX_40;

    public static final int ATTRS_10_INDEX_1;
    public static final int ATTRS_21_INDEX_16;
    public static final int ATTRS_30_INDEX_2;
    public static final int ATTRS_39_INDEX_12;
    public static final int ATTRS_42_INDEX_5;
    public static final int ATTRS_44_INDEX_41;

    /**
     * Set 8 first appears at index 26 near the top of the list and reaches index 0 only here. Its
     * constants for 0 to 25 follow in the next groups, so someone searching by index has to look
     * across the whole list.
     */
    public static final int ATTRS_8_INDEX_0;
    public static final int ATTRS_10_INDEX_2;
    public static final int ATTRS_21_INDEX_19;
    public static final int ATTRS_39_INDEX_13;
    public static final int ATTRS_42_INDEX_6;
    public static final int ATTRS_44_INDEX_42;

    public static final int ATTRS_1_INDEX_0;
    public static final int ATTRS_8_INDEX_1;
    public static final int ATTRS_21_INDEX_20;
    public static final int ATTRS_31_INDEX_0;
    public static final int ATTRS_39_INDEX_14;
    public static final int ATTRS_42_INDEX_7;
    public static final int ATTRS_44_INDEX_43;

    public static final int ATTRS_1_INDEX_1;
    public static final int ATTRS_8_INDEX_2;
    public static final int ATTRS_11_INDEX_0;
    public static final int ATTRS_31_INDEX_1;
    public static final int ATTRS_39_INDEX_15;
    public static final int ATTRS_42_INDEX_8;
    public static final int ATTRS_44_INDEX_44;

    public static final int ATTRS_1_INDEX_2;
    public static final int ATTRS_8_INDEX_3;
    public static final int ATTRS_11_INDEX_1;
    public static final int ATTRS_22_INDEX_0;
    public static final int ATTRS_39_INDEX_16;
    public static final int ATTRS_42_INDEX_9;
    public static final int ATTRS_44_INDEX_45;

    public static final int ATTRS_1_INDEX_3;
    public static final int ATTRS_8_INDEX_4;
    public static final int ATTRS_22_INDEX_1;
    public static final int ATTRS_32_INDEX_0;
    public static final int ATTRS_39_INDEX_17;
    public static final int ATTRS_42_INDEX_10;
    public static final int ATTRS_44_INDEX_46;

    public static final int ATTRS_1_INDEX_4;
    public static final int ATTRS_8_INDEX_5;
    public static final int ATTRS_12_INDEX_0;
    public static final int ATTRS_22_INDEX_2;
    public static final int ATTRS_32_INDEX_1;
    public static final int ATTRS_39_INDEX_18;
    /**
     * ATTRS_42 has 16 entries, and this constant for position 12 follows the one for 10. Positions
     * 11, 13 and 15 have no constant.
     */
    public static final int ATTRS_42_INDEX_12;
    public static final int ATTRS_44_INDEX_47;

    public static final int ATTRS_1_INDEX_5;
    public static final int ATTRS_8_INDEX_6;
    public static final int ATTRS_12_INDEX_1;
    public static final int ATTRS_32_INDEX_2;
    public static final int ATTRS_39_INDEX_19;
    public static final int ATTRS_42_INDEX_14;
    public static final int ATTRS_44_INDEX_48;

    public static final int ATTRS_1_INDEX_6;
    public static final int ATTRS_8_INDEX_7;
    public static final int ATTRS_12_INDEX_2;
    public static final int ATTRS_23_INDEX_1;
    public static final int ATTRS_39_INDEX_20;
    public static final int ATTRS_44_INDEX_49;

    public static final int ATTRS_1_INDEX_7;
    public static final int ATTRS_8_INDEX_8;
    public static final int ATTRS_23_INDEX_2;
    public static final int ATTRS_33_INDEX_0;
    public static final int ATTRS_39_INDEX_21;
    public static final int ATTRS_43_INDEX_0;
    public static final int ATTRS_44_INDEX_50;

    public static final int ATTRS_8_INDEX_9;
    public static final int ATTRS_13_INDEX_0;
    public static final int ATTRS_23_INDEX_3;
    public static final int ATTRS_33_INDEX_1;
    public static final int ATTRS_44_INDEX_51;

    public static final int ATTRS_2_INDEX_0;
    public static final int ATTRS_8_INDEX_10;
    public static final int ATTRS_13_INDEX_1;
    public static final int ATTRS_23_INDEX_4;
    public static final int ATTRS_33_INDEX_2;
    public static final int ATTRS_40_INDEX_0;
    /**
     * Two constants of set 44 sit in one group from here on, one counting up from 0 and one from
     * 52. Together they cover both ends of the 65-entry ATTRS_44.
     */
    public static final int ATTRS_44_INDEX_0;
    public static final int ATTRS_44_INDEX_52;

    public static final int ATTRS_2_INDEX_1;
    public static final int ATTRS_8_INDEX_11;
    public static final int ATTRS_23_INDEX_6;
    public static final int ATTRS_33_INDEX_3;
    public static final int ATTRS_40_INDEX_1;
    public static final int ATTRS_44_INDEX_1;
    public static final int ATTRS_44_INDEX_53;

    public static final int ATTRS_8_INDEX_12;
    public static final int ATTRS_14_INDEX_0;
    public static final int ATTRS_23_INDEX_7;
    public static final int ATTRS_33_INDEX_4;
    public static final int ATTRS_40_INDEX_2;
    public static final int ATTRS_44_INDEX_2;
    public static final int ATTRS_44_INDEX_54;

    public static final int ATTRS_3_INDEX_0;
    public static final int ATTRS_8_INDEX_13;
    public static final int ATTRS_23_INDEX_8;
    public static final int ATTRS_33_INDEX_5;
    public static final int ATTRS_40_INDEX_3;
    public static final int ATTRS_44_INDEX_3;
    /**
     * Set 44 skips from 54 to 57 here. The unnamed positions 55 and 56 hold 2130969447 and
     * 2130969450, the same pair that also appears in ATTRS_6, ATTRS_8, ATTRS_21 and ATTRS_28, each
     * time at a different position.
     */
    public static final int ATTRS_44_INDEX_57;

    public static final int ATTRS_3_INDEX_1;
    public static final int ATTRS_8_INDEX_14;
    public static final int ATTRS_15_INDEX_0;
    public static final int ATTRS_23_INDEX_9;
    public static final int ATTRS_33_INDEX_6;
    public static final int ATTRS_40_INDEX_4;
    public static final int ATTRS_44_INDEX_4;
    public static final int ATTRS_44_INDEX_58;

    public static final int ATTRS_3_INDEX_2;
    public static final int ATTRS_8_INDEX_15;
    public static final int ATTRS_15_INDEX_1;
    public static final int ATTRS_33_INDEX_7;
    public static final int ATTRS_40_INDEX_5;
    public static final int ATTRS_44_INDEX_5;
    public static final int ATTRS_44_INDEX_59;

    public static final int ATTRS_3_INDEX_3;
    public static final int ATTRS_8_INDEX_16;
    public static final int ATTRS_24_INDEX_0;
    public static final int ATTRS_33_INDEX_8;
    public static final int ATTRS_40_INDEX_6;
    public static final int ATTRS_44_INDEX_6;
    public static final int ATTRS_44_INDEX_60;

    public static final int ATTRS_3_INDEX_4;
    public static final int ATTRS_8_INDEX_17;
    public static final int ATTRS_16_INDEX_0;
    public static final int ATTRS_24_INDEX_1;
    public static final int ATTRS_33_INDEX_9;
    public static final int ATTRS_40_INDEX_7;
    public static final int ATTRS_44_INDEX_7;
    public static final int ATTRS_44_INDEX_61;

    public static final int ATTRS_3_INDEX_5;
    public static final int ATTRS_8_INDEX_18;
    public static final int ATTRS_16_INDEX_1;
    public static final int ATTRS_24_INDEX_2;
    public static final int ATTRS_33_INDEX_10;
    public static final int ATTRS_44_INDEX_8;
    public static final int ATTRS_44_INDEX_62;

    public static final int ATTRS_3_INDEX_6;
    public static final int ATTRS_8_INDEX_19;
    public static final int ATTRS_16_INDEX_2;
    public static final int ATTRS_24_INDEX_3;
    public static final int ATTRS_41_INDEX_0;
    public static final int ATTRS_44_INDEX_9;
    public static final int ATTRS_44_INDEX_63;

    public static final int ATTRS_8_INDEX_20;
    public static final int ATTRS_24_INDEX_4;
    public static final int ATTRS_34_INDEX_0;
    public static final int ATTRS_41_INDEX_1;
    public static final int ATTRS_44_INDEX_10;
    /**
     * 64 is the last valid position of ATTRS_44, which has 65 entries. Any index of 65 or more on
     * that array throws ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_44_INDEX_64;

    public static final int ATTRS_4_INDEX_1;
    public static final int ATTRS_8_INDEX_21;
    public static final int ATTRS_17_INDEX_0;
    public static final int ATTRS_24_INDEX_5;
    public static final int ATTRS_41_INDEX_2;
    public static final int ATTRS_44_INDEX_11;

    public static final int ATTRS_4_INDEX_2;
    public static final int ATTRS_8_INDEX_22;
    public static final int ATTRS_17_INDEX_1;
    public static final int ATTRS_24_INDEX_6;
    public static final int ATTRS_35_INDEX_0;
    public static final int ATTRS_41_INDEX_3;
    public static final int ATTRS_44_INDEX_12;
    public static final int ATTRS_45_INDEX_0;

    public static final int ATTRS_4_INDEX_3;
    public static final int ATTRS_8_INDEX_23;
    public static final int ATTRS_17_INDEX_2;
    public static final int ATTRS_24_INDEX_7;
    public static final int ATTRS_35_INDEX_1;
    public static final int ATTRS_41_INDEX_4;
    public static final int ATTRS_44_INDEX_13;
    public static final int ATTRS_45_INDEX_1;

    public static final int ATTRS_4_INDEX_4;
    public static final int ATTRS_8_INDEX_24;
    public static final int ATTRS_24_INDEX_8;
    public static final int ATTRS_41_INDEX_5;
    public static final int ATTRS_44_INDEX_14;
    public static final int ATTRS_45_INDEX_2;

    public static final int ATTRS_4_INDEX_5;
    public static final int ATTRS_8_INDEX_25;
    public static final int ATTRS_18_INDEX_0;
    public static final int ATTRS_24_INDEX_9;
    public static final int ATTRS_36_INDEX_0;
    public static final int ATTRS_41_INDEX_6;
    public static final int ATTRS_44_INDEX_15;

    /**
     * The final modifier fixes only which array each field refers to. Each array's length comes
     * from its initializer in the static block, so it matches the number of values listed there
     * with no padding.
     */
    public static final int[] ATTRS_1;
    public static final int[] ATTRS_2;
    public static final int[] ATTRS_3;
    public static final int[] ATTRS_4;
    public static final int[] ATTRS_5;
    public static final int[] ATTRS_6;
    public static final int[] ATTRS_7;
    public static final int[] ATTRS_8;
    public static final int[] ATTRS_9;
    public static final int[] ATTRS_10;
    public static final int[] ATTRS_11;
    public static final int[] ATTRS_12;
    public static final int[] ATTRS_13;
    public static final int[] ATTRS_14;
    public static final int[] ATTRS_15;
    public static final int[] ATTRS_16;
    public static final int[] ATTRS_17;
    public static final int[] ATTRS_18;
    public static final int[] ATTRS_19;
    public static final int[] ATTRS_20;
    public static final int[] ATTRS_21;
    public static final int[] ATTRS_22;
    public static final int[] ATTRS_23;
    public static final int[] ATTRS_24;
    public static final int[] ATTRS_26;
    public static final int[] ATTRS_27;
    public static final int[] ATTRS_28;
    public static final int[] ATTRS_29;
    public static final int[] ATTRS_30;
    public static final int[] ATTRS_31;
    public static final int[] ATTRS_32;
    public static final int[] ATTRS_33;
    public static final int[] ATTRS_34;
    public static final int[] ATTRS_35;
    public static final int[] ATTRS_36;
    public static final int[] ATTRS_37;
    public static final int[] ATTRS_38;
    public static final int[] ATTRS_39;
    public static final int[] ATTRS_40;
    public static final int[] ATTRS_41;
    public static final int[] ATTRS_42;
    public static final int[] ATTRS_43;
    public static final int[] ATTRS_44;
    public static final int[] ATTRS_45;
    public static final int[] ATTRS_46;
    static {
        // The static block runs once, in textual order, when the class is initialized. Every index
        // constant is assigned before any array, but no assignment reads another field, so the
        // order does not affect any value. The compiler checks that each blank final is definitely
        // assigned exactly once in this block.
        ATTRS_4_INDEX_6 = 6;
        ATTRS_8_INDEX_26 = 26;
        ATTRS_18_INDEX_1 = 1;
        // Each constant is set to the number after INDEX in its name; here set 25 position 0 gets
        // 0. A value that differed from its suffix would make the name point at a different
        // element than it claims.
        ATTRS_25_INDEX_0 = 0;
        ATTRS_41_INDEX_7 = 7;
        ATTRS_44_INDEX_16 = 16;
        ATTRS_46_INDEX_0 = 0;
        ATTRS_4_INDEX_7 = 7;
        ATTRS_8_INDEX_27 = 27;
        ATTRS_25_INDEX_1 = 1;
        ATTRS_37_INDEX_0 = 0;
        ATTRS_41_INDEX_8 = 8;
        ATTRS_44_INDEX_17 = 17;
        ATTRS_46_INDEX_1 = 1;
        ATTRS_4_INDEX_8 = 8;
        ATTRS_8_INDEX_28 = 28;
        ATTRS_19_INDEX_0 = 0;
        ATTRS_25_INDEX_2 = 2;
        ATTRS_41_INDEX_9 = 9;
        ATTRS_44_INDEX_18 = 18;
        ATTRS_46_INDEX_2 = 2;
        ATTRS_8_INDEX_29 = 29;
        ATTRS_19_INDEX_1 = 1;
        ATTRS_25_INDEX_3 = 3;
        ATTRS_38_INDEX_0 = 0;
        ATTRS_41_INDEX_10 = 10;
        ATTRS_44_INDEX_19 = 19;
        ATTRS_46_INDEX_3 = 3;
        ATTRS_5_INDEX_0 = 0;
        ATTRS_8_INDEX_30 = 30;
        ATTRS_19_INDEX_2 = 2;
        ATTRS_25_INDEX_4 = 4;
        ATTRS_38_INDEX_1 = 1;
        ATTRS_41_INDEX_11 = 11;
        ATTRS_44_INDEX_20 = 20;
        ATTRS_46_INDEX_4 = 4;
        ATTRS_8_INDEX_31 = 31;
        ATTRS_19_INDEX_3 = 3;
        ATTRS_25_INDEX_5 = 5;
        ATTRS_38_INDEX_2 = 2;
        ATTRS_41_INDEX_12 = 12;
        ATTRS_44_INDEX_21 = 21;
        ATTRS_46_INDEX_5 = 5;
        ATTRS_6_INDEX_0 = 0;
        ATTRS_8_INDEX_32 = 32;
        ATTRS_25_INDEX_6 = 6;
        ATTRS_38_INDEX_3 = 3;
        ATTRS_41_INDEX_13 = 13;
        ATTRS_44_INDEX_22 = 22;
        ATTRS_46_INDEX_6 = 6;
        ATTRS_6_INDEX_1 = 1;
        ATTRS_8_INDEX_33 = 33;
        ATTRS_20_INDEX_0 = 0;
        ATTRS_25_INDEX_10 = 10;
        ATTRS_38_INDEX_4 = 4;
        ATTRS_41_INDEX_14 = 14;
        ATTRS_44_INDEX_23 = 23;
        ATTRS_6_INDEX_2 = 2;
        ATTRS_8_INDEX_34 = 34;
        ATTRS_25_INDEX_11 = 11;
        ATTRS_38_INDEX_5 = 5;
        ATTRS_41_INDEX_15 = 15;
        ATTRS_44_INDEX_24 = 24;
        ATTRS_6_INDEX_3 = 3;
        ATTRS_8_INDEX_35 = 35;
        ATTRS_21_INDEX_0 = 0;
        ATTRS_38_INDEX_6 = 6;
        ATTRS_41_INDEX_16 = 16;
        ATTRS_44_INDEX_25 = 25;
        ATTRS_6_INDEX_4 = 4;
        ATTRS_8_INDEX_36 = 36;
        ATTRS_21_INDEX_1 = 1;
        ATTRS_26_INDEX_0 = 0;
        ATTRS_38_INDEX_7 = 7;
        ATTRS_41_INDEX_17 = 17;
        ATTRS_44_INDEX_26 = 26;
        ATTRS_6_INDEX_5 = 5;
        ATTRS_8_INDEX_37 = 37;
        ATTRS_21_INDEX_2 = 2;
        ATTRS_26_INDEX_1 = 1;
        ATTRS_38_INDEX_8 = 8;
        ATTRS_41_INDEX_18 = 18;
        ATTRS_44_INDEX_27 = 27;
        ATTRS_6_INDEX_6 = 6;
        ATTRS_8_INDEX_39 = 39;
        ATTRS_21_INDEX_3 = 3;
        ATTRS_38_INDEX_9 = 9;
        ATTRS_41_INDEX_19 = 19;
        ATTRS_44_INDEX_28 = 28;
        ATTRS_6_INDEX_7 = 7;
        ATTRS_8_INDEX_40 = 40;
        ATTRS_21_INDEX_4 = 4;
        ATTRS_27_INDEX_0 = 0;
        ATTRS_41_INDEX_20 = 20;
        ATTRS_44_INDEX_29 = 29;
        ATTRS_6_INDEX_8 = 8;
        ATTRS_8_INDEX_41 = 41;
        ATTRS_21_INDEX_5 = 5;
        ATTRS_27_INDEX_1 = 1;
        ATTRS_39_INDEX_0 = 0;
        ATTRS_41_INDEX_21 = 21;
        ATTRS_44_INDEX_30 = 30;
        ATTRS_6_INDEX_9 = 9;
        ATTRS_21_INDEX_6 = 6;
        ATTRS_39_INDEX_2 = 2;
        ATTRS_41_INDEX_22 = 22;
        ATTRS_44_INDEX_31 = 31;
        ATTRS_6_INDEX_10 = 10;
        ATTRS_9_INDEX_0 = 0;
        ATTRS_21_INDEX_7 = 7;
        ATTRS_28_INDEX_0 = 0;
        ATTRS_39_INDEX_3 = 3;
        ATTRS_41_INDEX_23 = 23;
        ATTRS_44_INDEX_32 = 32;
        ATTRS_6_INDEX_11 = 11;
        ATTRS_9_INDEX_1 = 1;
        ATTRS_21_INDEX_8 = 8;
        ATTRS_28_INDEX_1 = 1;
        ATTRS_39_INDEX_4 = 4;
        ATTRS_41_INDEX_24 = 24;
        ATTRS_44_INDEX_33 = 33;
        ATTRS_6_INDEX_12 = 12;
        ATTRS_9_INDEX_2 = 2;
        ATTRS_21_INDEX_9 = 9;
        ATTRS_39_INDEX_5 = 5;
        ATTRS_41_INDEX_25 = 25;
        ATTRS_44_INDEX_34 = 34;
        ATTRS_6_INDEX_13 = 13;
        ATTRS_9_INDEX_3 = 3;
        ATTRS_21_INDEX_10 = 10;
        ATTRS_29_INDEX_0 = 0;
        ATTRS_39_INDEX_6 = 6;
        ATTRS_44_INDEX_35 = 35;
        ATTRS_6_INDEX_14 = 14;
        ATTRS_9_INDEX_4 = 4;
        ATTRS_21_INDEX_11 = 11;
        ATTRS_29_INDEX_1 = 1;
        ATTRS_39_INDEX_7 = 7;
        ATTRS_42_INDEX_0 = 0;
        ATTRS_44_INDEX_36 = 36;
        ATTRS_6_INDEX_15 = 15;
        ATTRS_9_INDEX_5 = 5;
        ATTRS_21_INDEX_12 = 12;
        ATTRS_29_INDEX_2 = 2;
        ATTRS_39_INDEX_8 = 8;
        ATTRS_42_INDEX_1 = 1;
        ATTRS_44_INDEX_37 = 37;
        ATTRS_6_INDEX_16 = 16;
        ATTRS_9_INDEX_6 = 6;
        ATTRS_21_INDEX_13 = 13;
        ATTRS_39_INDEX_9 = 9;
        ATTRS_42_INDEX_2 = 2;
        ATTRS_44_INDEX_38 = 38;
        ATTRS_21_INDEX_14 = 14;
        ATTRS_30_INDEX_0 = 0;
        ATTRS_39_INDEX_10 = 10;
        ATTRS_42_INDEX_3 = 3;
        ATTRS_44_INDEX_39 = 39;
        ATTRS_7_INDEX_3 = 3;
        ATTRS_10_INDEX_0 = 0;
        ATTRS_21_INDEX_15 = 15;
        ATTRS_30_INDEX_1 = 1;
        ATTRS_39_INDEX_11 = 11;
        ATTRS_42_INDEX_4 = 4;
        ATTRS_44_INDEX_40 = 40;
        ATTRS_10_INDEX_1 = 1;
        ATTRS_21_INDEX_16 = 16;
        ATTRS_30_INDEX_2 = 2;
        ATTRS_39_INDEX_12 = 12;
        ATTRS_42_INDEX_5 = 5;
        ATTRS_44_INDEX_41 = 41;
        // Set 8's constants restart at 0 here and continue up to 25 through the following groups.
        // This completes the range 0 to 41, with 38 left out, for the 42-entry ATTRS_8.
        ATTRS_8_INDEX_0 = 0;
        ATTRS_10_INDEX_2 = 2;
        ATTRS_21_INDEX_19 = 19;
        ATTRS_39_INDEX_13 = 13;
        ATTRS_42_INDEX_6 = 6;
        ATTRS_44_INDEX_42 = 42;
        ATTRS_1_INDEX_0 = 0;
        ATTRS_8_INDEX_1 = 1;
        ATTRS_21_INDEX_20 = 20;
        ATTRS_31_INDEX_0 = 0;
        ATTRS_39_INDEX_14 = 14;
        ATTRS_42_INDEX_7 = 7;
        ATTRS_44_INDEX_43 = 43;
        ATTRS_1_INDEX_1 = 1;
        ATTRS_8_INDEX_2 = 2;
        ATTRS_11_INDEX_0 = 0;
        ATTRS_31_INDEX_1 = 1;
        ATTRS_39_INDEX_15 = 15;
        ATTRS_42_INDEX_8 = 8;
        ATTRS_44_INDEX_44 = 44;
        ATTRS_1_INDEX_2 = 2;
        ATTRS_8_INDEX_3 = 3;
        ATTRS_11_INDEX_1 = 1;
        ATTRS_22_INDEX_0 = 0;
        ATTRS_39_INDEX_16 = 16;
        ATTRS_42_INDEX_9 = 9;
        ATTRS_44_INDEX_45 = 45;
        ATTRS_1_INDEX_3 = 3;
        ATTRS_8_INDEX_4 = 4;
        ATTRS_22_INDEX_1 = 1;
        ATTRS_32_INDEX_0 = 0;
        ATTRS_39_INDEX_17 = 17;
        ATTRS_42_INDEX_10 = 10;
        ATTRS_44_INDEX_46 = 46;
        ATTRS_1_INDEX_4 = 4;
        ATTRS_8_INDEX_5 = 5;
        ATTRS_12_INDEX_0 = 0;
        ATTRS_22_INDEX_2 = 2;
        ATTRS_32_INDEX_1 = 1;
        ATTRS_39_INDEX_18 = 18;
        ATTRS_42_INDEX_12 = 12;
        ATTRS_44_INDEX_47 = 47;
        ATTRS_1_INDEX_5 = 5;
        ATTRS_8_INDEX_6 = 6;
        ATTRS_12_INDEX_1 = 1;
        ATTRS_32_INDEX_2 = 2;
        ATTRS_39_INDEX_19 = 19;
        ATTRS_42_INDEX_14 = 14;
        ATTRS_44_INDEX_48 = 48;
        ATTRS_1_INDEX_6 = 6;
        ATTRS_8_INDEX_7 = 7;
        ATTRS_12_INDEX_2 = 2;
        ATTRS_23_INDEX_1 = 1;
        ATTRS_39_INDEX_20 = 20;
        ATTRS_44_INDEX_49 = 49;
        ATTRS_1_INDEX_7 = 7;
        ATTRS_8_INDEX_8 = 8;
        ATTRS_23_INDEX_2 = 2;
        ATTRS_33_INDEX_0 = 0;
        ATTRS_39_INDEX_21 = 21;
        ATTRS_43_INDEX_0 = 0;
        ATTRS_44_INDEX_50 = 50;
        ATTRS_8_INDEX_9 = 9;
        ATTRS_13_INDEX_0 = 0;
        ATTRS_23_INDEX_3 = 3;
        ATTRS_33_INDEX_1 = 1;
        ATTRS_44_INDEX_51 = 51;
        ATTRS_2_INDEX_0 = 0;
        ATTRS_8_INDEX_10 = 10;
        ATTRS_13_INDEX_1 = 1;
        ATTRS_23_INDEX_4 = 4;
        ATTRS_33_INDEX_2 = 2;
        ATTRS_40_INDEX_0 = 0;
        // ATTRS_44_INDEX_0 through ATTRS_44_INDEX_15 are assigned from here down to the end of
        // this run of assignments. They fill the start of set 44, while the earlier assignments
        // covered 16 to 54.
        ATTRS_44_INDEX_0 = 0;
        ATTRS_44_INDEX_52 = 52;
        ATTRS_2_INDEX_1 = 1;
        ATTRS_8_INDEX_11 = 11;
        ATTRS_23_INDEX_6 = 6;
        ATTRS_33_INDEX_3 = 3;
        ATTRS_40_INDEX_1 = 1;
        ATTRS_44_INDEX_1 = 1;
        ATTRS_44_INDEX_53 = 53;
        ATTRS_8_INDEX_12 = 12;
        ATTRS_14_INDEX_0 = 0;
        ATTRS_23_INDEX_7 = 7;
        ATTRS_33_INDEX_4 = 4;
        ATTRS_40_INDEX_2 = 2;
        ATTRS_44_INDEX_2 = 2;
        ATTRS_44_INDEX_54 = 54;
        ATTRS_3_INDEX_0 = 0;
        ATTRS_8_INDEX_13 = 13;
        ATTRS_23_INDEX_8 = 8;
        ATTRS_33_INDEX_5 = 5;
        ATTRS_40_INDEX_3 = 3;
        ATTRS_44_INDEX_3 = 3;
        ATTRS_44_INDEX_57 = 57;
        ATTRS_3_INDEX_1 = 1;
        ATTRS_8_INDEX_14 = 14;
        ATTRS_15_INDEX_0 = 0;
        ATTRS_23_INDEX_9 = 9;
        ATTRS_33_INDEX_6 = 6;
        ATTRS_40_INDEX_4 = 4;
        ATTRS_44_INDEX_4 = 4;
        ATTRS_44_INDEX_58 = 58;
        ATTRS_3_INDEX_2 = 2;
        ATTRS_8_INDEX_15 = 15;
        ATTRS_15_INDEX_1 = 1;
        ATTRS_33_INDEX_7 = 7;
        ATTRS_40_INDEX_5 = 5;
        ATTRS_44_INDEX_5 = 5;
        ATTRS_44_INDEX_59 = 59;
        ATTRS_3_INDEX_3 = 3;
        ATTRS_8_INDEX_16 = 16;
        ATTRS_24_INDEX_0 = 0;
        ATTRS_33_INDEX_8 = 8;
        ATTRS_40_INDEX_6 = 6;
        ATTRS_44_INDEX_6 = 6;
        ATTRS_44_INDEX_60 = 60;
        ATTRS_3_INDEX_4 = 4;
        ATTRS_8_INDEX_17 = 17;
        ATTRS_16_INDEX_0 = 0;
        ATTRS_24_INDEX_1 = 1;
        ATTRS_33_INDEX_9 = 9;
        ATTRS_40_INDEX_7 = 7;
        ATTRS_44_INDEX_7 = 7;
        ATTRS_44_INDEX_61 = 61;
        ATTRS_3_INDEX_5 = 5;
        ATTRS_8_INDEX_18 = 18;
        ATTRS_16_INDEX_1 = 1;
        ATTRS_24_INDEX_2 = 2;
        ATTRS_33_INDEX_10 = 10;
        ATTRS_44_INDEX_8 = 8;
        ATTRS_44_INDEX_62 = 62;
        ATTRS_3_INDEX_6 = 6;
        ATTRS_8_INDEX_19 = 19;
        ATTRS_16_INDEX_2 = 2;
        ATTRS_24_INDEX_3 = 3;
        ATTRS_41_INDEX_0 = 0;
        ATTRS_44_INDEX_9 = 9;
        ATTRS_44_INDEX_63 = 63;
        ATTRS_8_INDEX_20 = 20;
        ATTRS_24_INDEX_4 = 4;
        ATTRS_34_INDEX_0 = 0;
        ATTRS_41_INDEX_1 = 1;
        ATTRS_44_INDEX_10 = 10;
        ATTRS_44_INDEX_64 = 64;
        ATTRS_4_INDEX_1 = 1;
        ATTRS_8_INDEX_21 = 21;
        ATTRS_17_INDEX_0 = 0;
        ATTRS_24_INDEX_5 = 5;
        ATTRS_41_INDEX_2 = 2;
        ATTRS_44_INDEX_11 = 11;
        ATTRS_4_INDEX_2 = 2;
        ATTRS_8_INDEX_22 = 22;
        ATTRS_17_INDEX_1 = 1;
        ATTRS_24_INDEX_6 = 6;
        ATTRS_35_INDEX_0 = 0;
        ATTRS_41_INDEX_3 = 3;
        ATTRS_44_INDEX_12 = 12;
        ATTRS_45_INDEX_0 = 0;
        ATTRS_4_INDEX_3 = 3;
        ATTRS_8_INDEX_23 = 23;
        ATTRS_17_INDEX_2 = 2;
        ATTRS_24_INDEX_7 = 7;
        ATTRS_35_INDEX_1 = 1;
        ATTRS_41_INDEX_4 = 4;
        ATTRS_44_INDEX_13 = 13;
        ATTRS_45_INDEX_1 = 1;
        ATTRS_4_INDEX_4 = 4;
        ATTRS_8_INDEX_24 = 24;
        ATTRS_24_INDEX_8 = 8;
        ATTRS_41_INDEX_5 = 5;
        ATTRS_44_INDEX_14 = 14;
        ATTRS_45_INDEX_2 = 2;
        ATTRS_4_INDEX_5 = 5;
        ATTRS_8_INDEX_25 = 25;
        ATTRS_18_INDEX_0 = 0;
        ATTRS_24_INDEX_9 = 9;
        ATTRS_36_INDEX_0 = 0;
        ATTRS_41_INDEX_6 = 6;
        ATTRS_44_INDEX_15 = 15;
        // The values in each array here are in strictly ascending order, with the 16842xxx to
        // 16844xxx values before the 2130968xxx to 2130969xxx ones. The index constants depend on
        // that order: inserting a value shifts the position of every later element, so each
        // constant at or after the insertion point would then name a different element. ATTRS_1
        // has 8 entries, all of them named; ATTRS_1[ATTRS_1_INDEX_3] is 2130968951.
        ATTRS_1 = new int[] {
                16842964,
                16843919,
                16844096,
                2130968951,
                2130968978,
                2130969217,
                2130969218,
                2130969501
        };
        ATTRS_2 = new int[] {
                2130969203,
                2130969204
        };
        ATTRS_3 = new int[] {
                2130968649,
                2130968659,
                2130968661,
                2130969065,
                2130969276,
                2130969330,
                2130969668
        };
        // ATTRS_4 has 9 entries, and constants exist for positions 1 to 8 only.
        // ATTRS_4[ATTRS_4_INDEX_8] is the last entry, 2130969641, while ATTRS_4[0], 16843065, has
        // no name.
        ATTRS_4 = new int[] {
                16843065,
                2130969052,
                2130969083,
                2130969288,
                2130969454,
                2130969457,
                2130969636,
                2130969639,
                2130969641
        };
        ATTRS_5 = new int[] {
                2130969100
        };
        // ATTRS_6 has 18 entries and constants for positions 0 to 16. Its positions 12 to 15 hold
        // the same four values as ATTRS_17 positions 0 to 3. So ATTRS_6_INDEX_12, which is 12, and
        // ATTRS_17_INDEX_0, which is 0, select the same value, 2130969353, from different arrays.
        // A constant from one set cannot be used to index another set.
        ATTRS_6 = new int[] {
                16843039,
                16843840,
                2130968657,
                2130968679,
                2130968680,
                2130968681,
                2130968682,
                2130968683,
                2130968685,
                2130968686,
                2130968687,
                2130969042,
                2130969353,
                2130969355,
                2130969356,
                2130969359,
                2130969447,
                2130969450
        };
        ATTRS_7 = new int[] {
                16843071,
                16843072,
                2130968733,
                2130968734,
                2130968735,
                2130968737,
                2130968738,
                2130968739,
                2130968844,
                2130968845,
                2130968847,
                2130968848,
                2130968850
        };
        // A trace for ATTRS_8[ATTRS_8_INDEX_26]: the seven smaller values take positions 0 to 6,
        // and 2130968749 starts at 7. Counting on through 2130968775 at 24 and 2130968793 at 25
        // reaches 2130968794 at 26. The array holds 42 values, so 41 is its highest valid
        // position.
        ATTRS_8 = new int[] {
                16842804,
                16842901,
                16842904,
                16842923,
                16843039,
                16843087,
                16843237,
                2130968749,
                2130968750,
                2130968753,
                2130968754,
                2130968756,
                2130968757,
                2130968758,
                2130968760,
                2130968761,
                2130968762,
                2130968763,
                2130968764,
                2130968765,
                2130968766,
                2130968771,
                2130968772,
                2130968773,
                2130968775,
                2130968793,
                2130968794,
                2130968795,
                2130968796,
                2130968797,
                2130968798,
                2130968799,
                2130968966,
                2130969054,
                2130969068,
                2130969073,
                2130969425,
                2130969447,
                2130969450,
                2130969460,
                2130969584,
                2130969590
        };
        ATTRS_9 = new int[] {
                2130968748,
                2130968767,
                2130968768,
                2130968769,
                2130969445,
                2130969468,
                2130969470
        };
        ATTRS_10 = new int[] {
                2130969084,
                2130969086,
                2130969087
        };
        ATTRS_11 = new int[] {
                2130968789,
                2130968792
        };
        ATTRS_12 = new int[] {
                2130968790,
                2130969268,
                2130969446
        };
        ATTRS_13 = new int[] {
                2130968677,
                2130968678
        };
        // ATTRS_14 holds one value, equal to ATTRS_13[0]. The only valid index on it is 0.
        ATTRS_14 = new int[] {
                2130968677
        };
        ATTRS_15 = new int[] {
                2130969115,
                2130969222
        };
        ATTRS_16 = new int[] {
                16843017,
                16843264,
                2130969038
        };
        ATTRS_17 = new int[] {
                2130969353,
                2130969355,
                2130969356,
                2130969359
        };
        ATTRS_18 = new int[] {
                2130969081,
                2130969085
        };
        ATTRS_19 = new int[] {
                2130968650,
                2130968651,
                2130968652,
                2130968653
        };
        ATTRS_20 = new int[] {
                16843296
        };
        // ATTRS_21 has 21 entries, and constants name positions 0 to 16, 19 and 20. Positions 17
        // and 18, which hold 2130969447 and 2130969450, have no name.
        ATTRS_21 = new int[] {
                16842964,
                16843191,
                16843192,
                16843193,
                16843194,
                16843237,
                2130968657,
                2130968658,
                2130968860,
                2130968951,
                2130969067,
                2130969069,
                2130969070,
                2130969071,
                2130969074,
                2130969075,
                2130969425,
                2130969447,
                2130969450,
                2130969503,
                2130969504
        };
        ATTRS_22 = new int[] {
                2130968747,
                2130969445,
                2130969470
        };
        ATTRS_23 = new int[] {
                16843277,
                2130968902,
                2130968903,
                2130968904,
                2130968905,
                2130969329,
                2130969413,
                2130969691,
                2130969692,
                2130969693
        };
        ATTRS_24 = new int[] {
                16843191,
                16843192,
                16843193,
                16843194,
                2130969097,
                2130969108,
                2130969109,
                2130969116,
                2130969117,
                2130969121
        };
        // ATTRS_26 and ATTRS_27 list the same two values, but each new int[] creates a separate
        // object. So ATTRS_26 == ATTRS_27 is false, while Arrays.equals on the two returns true.
        ATTRS_26 = new int[] {
                2130968724,
                2130969663
        };
        ATTRS_27 = new int[] {
                2130968724,
                2130969663
        };
        ATTRS_28 = new int[] {
                2130969447,
                2130969450
        };
        ATTRS_29 = new int[] {
                16843958,
                16844159,
                2130969221
        };
        ATTRS_30 = new int[] {
                16842804,
                16844159,
                2130969221
        };
        ATTRS_31 = new int[] {
                2130968791,
                2130969128
        };
        ATTRS_32 = new int[] {
                2130969322,
                2130969508,
                2130969613
        };
        ATTRS_33 = new int[] {
                2130968657,
                2130968951,
                2130969095,
                2130969102,
                2130969103,
                2130969107,
                2130969119,
                2130969120,
                2130969121,
                2130969134,
                2130969284
        };
        ATTRS_34 = new int[] {
                2130969268
        };
        ATTRS_35 = new int[] {
                2130969289,
                2130969666
        };
        ATTRS_36 = new int[] {
                2130969091
        };
        ATTRS_37 = new int[] {
                2130968684
        };
        ATTRS_38 = new int[] {
                2130968855,
                2130968856,
                2130968857,
                2130968858,
                2130968859,
                2130968861,
                2130968862,
                2130968863,
                2130968864,
                2130968865
        };
        // ATTRS_39 has 22 entries. Constants cover positions 0 and 2 to 21, and position 1, which
        // holds 16842788, is left unnamed.
        ATTRS_39 = new int[] {
                16842766,
                16842788,
                16843078,
                16843486,
                16843487,
                2130969044,
                2130969045,
                2130969132,
                2130969133,
                2130969595,
                2130969596,
                2130969597,
                2130969598,
                2130969599,
                2130969603,
                2130969604,
                2130969605,
                2130969609,
                2130969636,
                2130969637,
                2130969638,
                2130969640
        };
        ATTRS_40 = new int[] {
                16843039,
                2130968610,
                2130968631,
                2130968654,
                2130968657,
                2130968658,
                2130968951,
                2130969274
        };
        // ATTRS_41 runs from 2130969527 to 2130969553 but skips 2130969550. For positions 0 to 22
        // the index equals the value minus 2130969527; from position 23 on it equals the value
        // minus 2130969528. For example, ATTRS_41[ATTRS_41_INDEX_23] is 2130969551.
        ATTRS_41 = new int[] {
                2130969527,
                2130969528,
                2130969529,
                2130969530,
                2130969531,
                2130969532,
                2130969533,
                2130969534,
                2130969535,
                2130969536,
                2130969537,
                2130969538,
                2130969539,
                2130969540,
                2130969541,
                2130969542,
                2130969543,
                2130969544,
                2130969545,
                2130969546,
                2130969547,
                2130969548,
                2130969549,
                2130969551,
                2130969552,
                2130969553
        };
        ATTRS_42 = new int[] {
                16842901,
                16842902,
                16842903,
                16842904,
                16842906,
                16842907,
                16843105,
                16843106,
                16843107,
                16843108,
                16843692,
                16844165,
                2130969026,
                2130969035,
                2130969558,
                2130969587
        };
        ATTRS_43 = new int[] {
                2130969585
        };
        // ATTRS_44 is the longest array here, with 65 entries. It is the only set whose constants
        // are declared in two parallel runs in the groups above, one covering positions 0 to 15
        // and the other positions 16 to 64.
        ATTRS_44 = new int[] {
                16842766,
                16842906,
                16843039,
                16843071,
                16843088,
                2130968695,
                2130968696,
                2130968697,
                2130968698,
                2130968699,
                2130968700,
                2130968701,
                2130968702,
                2130968703,
                2130968704,
                2130968705,
                2130968866,
                2130968867,
                2130968868,
                2130968869,
                2130968870,
                2130968871,
                2130968958,
                2130968959,
                2130968960,
                2130968961,
                2130968962,
                2130968963,
                2130968969,
                2130968970,
                2130968971,
                2130968972,
                2130968973,
                2130968974,
                2130968975,
                2130968979,
                2130969048,
                2130969049,
                2130969050,
                2130969051,
                2130969059,
                2130969060,
                2130969061,
                2130969062,
                2130969363,
                2130969364,
                2130969365,
                2130969366,
                2130969367,
                2130969381,
                2130969382,
                2130969383,
                2130969400,
                2130969401,
                2130969402,
                2130969447,
                2130969450,
                2130969489,
                2130969490,
                2130969491,
                2130969492,
                2130969493,
                2130969512,
                2130969513,
                2130969514
        };
        ATTRS_45 = new int[] {
                16842804,
                2130968964,
                2130968965
        };
        // ATTRS_46 has 7 entries, each of them named by a constant for positions 0 to 6. This is
        // the last assignment in the static block, and ATTRS_46[ATTRS_46_INDEX_6] is 2130968657.
        ATTRS_46 = new int[] {
                16842804,
                16842965,
                16842998,
                16843071,
                16843072,
                16843087,
                2130968657
        };
    }

}

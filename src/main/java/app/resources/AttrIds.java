/*
 * Pairs arrays of attribute ids with int constants that name positions inside them. A constant
 * named xAttrN holds N and indexes the array xAttrs, so windowAttr126 = 126 selects
 * windowAttrs[126], the last of its 127 ids. The constants carry no ids of their own, only
 * offsets, so each must be kept in step with its array's order. The same id can sit in several
 * arrays at different positions, so a constant is only meaningful against its own array. The class
 * has no instances, methods or changing state.
 */
package app.resources;

/**
 * Attribute id arrays, and the positions of single attributes within those arrays.
 */
public final class AttrIds {

  /**
   * Positions into secondaryAttrs, which holds six ids; secondaryAttr3 = 3 reads secondaryAttrs[3]
   * = 2130969047, which is also primaryAttrs[13], so the same id needs a different constant in
   * each group.
   */
  public static final int secondaryAttr3 = 3;
  public static final int windowAttr1 = 1;
  public static final int menuItemAttr6 = 6;
  /**
   * gravityMinHeightAttr24 through gravityMinHeightAttr29 name the last six of the 30 entries in
   * gravityMinHeightAttrs; gravityMinHeightAttr24 = 24 gives 2130969618, and 29 is the highest
   * valid index.
   */
  public static final int gravityMinHeightAttr24 = 24;
  public static final int secondaryAttr4 = 4;
  /**
   * windowAttrs has 127 entries, so any windowAttr constant must stay between 0 and 126; an index
   * of 127 or more would throw ArrayIndexOutOfBoundsException when used on the array.
   */
  public static final int windowAttr86 = 86;
  public static final int menuItemAttr7 = 7;
  /**
   * textOnOffAttr0 through textOnOffAttr13 cover every one of the 14 positions in textOnOffAttrs,
   * so inserting an id there means renumbering each constant after the insertion point.
   */
  public static final int textOnOffAttr0 = 0;
  public static final int gravityMinHeightAttr25 = 25;
  public static final int secondaryAttr5 = 5;
  public static final int windowAttr116 = 116;
  public static final int menuItemAttr8 = 8;
  public static final int textOnOffAttr1 = 1;
  public static final int gravityMinHeightAttr26 = 26;
  public static final int windowAttr117 = 117;
  public static final int menuItemAttr9 = 9;
  public static final int textOnOffAttr2 = 2;
  public static final int gravityMinHeightAttr27 = 27;
  /**
   * pairAttrs holds exactly two ids, so pairAttr0 and pairAttr1 are its only valid positions.
   */
  public static final int pairAttr0 = 0;
  public static final int windowAttr118 = 118;
  public static final int menuItemAttr10 = 10;
  public static final int textOnOffAttr3 = 3;
  public static final int gravityMinHeightAttr28 = 28;
  public static final int pairAttr1 = 1;
  public static final int windowAttr119 = 119;
  public static final int menuItemAttr11 = 11;
  public static final int textOnOffAttr4 = 4;
  public static final int gravityMinHeightAttr29 = 29;
  public static final int windowAttr120 = 120;
  public static final int menuItemAttr12 = 12;
  public static final int textOnOffAttr5 = 5;
  /**
   * layoutAttr0 through layoutAttr7 match the eight entries of layoutAttrs one to one.
   */
  public static final int layoutAttr0 = 0;
  public static final int windowAttr121 = 121;
  public static final int menuItemAttr13 = 13;
  public static final int textOnOffAttr6 = 6;
  /**
   * themeAttrs has five ids; themeAttr0 = 0 and themeAttr4 = 4 address its first and last entries.
   */
  public static final int themeAttr0 = 0;
  public static final int layoutAttr1 = 1;
  public static final int windowAttr122 = 122;
  public static final int menuItemAttr14 = 14;
  public static final int textOnOffAttr7 = 7;
  public static final int themeAttr4 = 4;
  public static final int layoutAttr2 = 2;
  public static final int windowAttr123 = 123;
  public static final int menuItemAttr15 = 15;
  public static final int textOnOffAttr8 = 8;
  public static final int layoutAttr3 = 3;
  public static final int windowAttr124 = 124;
  public static final int menuItemAttr16 = 16;
  public static final int textOnOffAttr9 = 9;
  /**
   * backgroundAttr0 to backgroundAttr2 span all three entries of backgroundAttrs.
   */
  public static final int backgroundAttr0 = 0;
  public static final int layoutAttr4 = 4;
  public static final int windowAttr125 = 125;
  public static final int menuItemAttr17 = 17;
  public static final int textOnOffAttr10 = 10;
  public static final int backgroundAttr1 = 1;
  public static final int layoutAttr5 = 5;
  public static final int windowAttr126 = 126;
  public static final int menuItemAttr18 = 18;
  public static final int textOnOffAttr11 = 11;
  public static final int backgroundAttr2 = 2;
  public static final int layoutAttr6 = 6;
  public static final int menuItemAttr19 = 19;
  public static final int textOnOffAttr12 = 12;
  public static final int layoutAttr7 = 7;
  /**
   * singleAttrs has a single entry, so 0 is its only valid index and any higher value used on it
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final int singleAttr0 = 0;
  public static final int menuItemAttr20 = 20;
  public static final int textOnOffAttr13 = 13;
  /**
   * inflatedIdAttrs has three entries; inflatedIdAttr0 = 0 reads 16842960, which menuGroupAttrs
   * holds at position 1 and menuItemAttrs at position 2, so constants from one group cannot index
   * another.
   */
  public static final int inflatedIdAttr0 = 0;
  public static final int menuItemAttr21 = 21;
  public static final int inflatedIdAttr1 = 1;
  /**
   * srcAttrs has four entries, 0 to 3, and srcAttr1 through srcAttr3 name the last three of them.
   */
  public static final int srcAttr1 = 1;
  /**
   * checkMarkAttr0 to checkMarkAttr3 cover all four ids in checkMarkAttrs.
   */
  public static final int checkMarkAttr0 = 0;
  public static final int menuItemAttr22 = 22;
  /**
   * textStyleAttrs has 16 entries, named by textStyleAttr0 to 5 and 10 to 15. Worked case:
   * textStyleAttr12 = 12 gives textStyleAttrs[12] = 2130969026, while textAppearanceAttrs keeps
   * that same id at position 16, so textAppearanceAttr12 would read a different id, 2130968940.
   */
  public static final int textStyleAttr0 = 0;
  public static final int inflatedIdAttr2 = 2;
  public static final int srcAttr2 = 2;
  public static final int checkMarkAttr1 = 1;
  public static final int textStyleAttr1 = 1;
  public static final int srcAttr3 = 3;
  public static final int checkMarkAttr2 = 2;
  /**
   * menuViewAttrs has nine entries, indexes 0 to 8; menuViewAttr1, 5, 7 and 8 name four of them,
   * with 8 the last.
   */
  public static final int menuViewAttr1 = 1;
  public static final int textStyleAttr2 = 2;
  public static final int checkMarkAttr3 = 3;
  public static final int menuViewAttr5 = 5;
  public static final int textStyleAttr3 = 3;
  /**
   * thumbAttrs has four entries; thumbAttrs[0] = 16843074 is also textOnOffAttrs[2], so thumbAttr0
   * and textOnOffAttr2 reach the same id from different arrays.
   */
  public static final int thumbAttr0 = 0;
  public static final int menuViewAttr7 = 7;
  public static final int textStyleAttr4 = 4;
  public static final int thumbAttr1 = 1;
  /**
   * buttonAttr0 to buttonAttr3 cover the four ids of buttonAttrs.
   */
  public static final int buttonAttr0 = 0;
  public static final int menuViewAttr8 = 8;
  public static final int textStyleAttr5 = 5;
  public static final int thumbAttr2 = 2;
  public static final int buttonAttr1 = 1;
  public static final int textStyleAttr10 = 10;
  public static final int thumbAttr3 = 3;
  public static final int buttonAttr2 = 2;
  /**
   * popupWindowAttrs has three entries; popupWindowAttr2 = 2 reads 2130969350, and
   * popupWindowAttrs[0] = 16843126 also appears as spinnerAttrs[1].
   */
  public static final int popupWindowAttr0 = 0;
  public static final int textStyleAttr11 = 11;
  public static final int buttonAttr3 = 3;
  public static final int popupWindowAttr2 = 2;
  public static final int textStyleAttr12 = 12;
  /**
   * textDrawableAttr0 to textDrawableAttr6 match the seven ids of textDrawableAttrs; position 0
   * holds 16842804, the same id found at position 0 of textAppearanceAttrs.
   */
  public static final int textDrawableAttr0 = 0;
  public static final int textStyleAttr13 = 13;
  public static final int textDrawableAttr1 = 1;
  /**
   * orientationAttr0 to orientationAttr8 span the nine ids of orientationAttrs; its first id,
   * 16842927, is also the first of gravityMinHeightAttrs.
   */
  public static final int orientationAttr0 = 0;
  public static final int extraPairAttr0 = 0;
  public static final int textStyleAttr14 = 14;
  /**
   * primaryAttrs holds 29 ids, positions 0 to 28, and the primaryAttr constants name a subset of
   * them, up to primaryAttr28 for the last entry, 2130969624.
   */
  public static final int primaryAttr0 = 0;
  public static final int textDrawableAttr2 = 2;
  public static final int orientationAttr1 = 1;
  public static final int extraPairAttr1 = 1;
  public static final int textStyleAttr15 = 15;
  public static final int primaryAttr1 = 1;
  public static final int textDrawableAttr3 = 3;
  public static final int orientationAttr2 = 2;
  public static final int primaryAttr2 = 2;
  public static final int textDrawableAttr4 = 4;
  public static final int orientationAttr3 = 3;
  /**
   * inputAttr0 to inputAttr16 name every one of the 17 entries of inputAttrs in order.
   */
  public static final int inputAttr0 = 0;
  public static final int gravityMinHeightAttr0 = 0;
  public static final int primaryAttr3 = 3;
  public static final int textDrawableAttr5 = 5;
  public static final int orientationAttr4 = 4;
  public static final int inputAttr1 = 1;
  public static final int gravityMinHeightAttr2 = 2;
  public static final int primaryAttr7 = 7;
  public static final int textDrawableAttr6 = 6;
  public static final int orientationAttr5 = 5;
  public static final int inputAttr2 = 2;
  public static final int gravityMinHeightAttr3 = 3;
  public static final int primaryAttr9 = 9;
  public static final int orientationAttr6 = 6;
  public static final int inputAttr3 = 3;
  public static final int gravityMinHeightAttr4 = 4;
  public static final int primaryAttr10 = 10;
  /**
   * textAppearanceAttrs has 22 entries; the textAppearanceAttr constants run from 1 to 15 and 18
   * to 19, all within range.
   */
  public static final int textAppearanceAttr1 = 1;
  public static final int orientationAttr7 = 7;
  public static final int inputAttr4 = 4;
  public static final int gravityMinHeightAttr5 = 5;
  public static final int primaryAttr12 = 12;
  public static final int textAppearanceAttr2 = 2;
  public static final int orientationAttr8 = 8;
  public static final int inputAttr5 = 5;
  public static final int gravityMinHeightAttr6 = 6;
  public static final int primaryAttr13 = 13;
  public static final int textAppearanceAttr3 = 3;
  public static final int inputAttr6 = 6;
  public static final int gravityMinHeightAttr7 = 7;
  public static final int primaryAttr14 = 14;
  public static final int textAppearanceAttr4 = 4;
  /**
   * dropDownOffsetAttrs holds two ids, addressed by dropDownOffsetAttr0 and dropDownOffsetAttr1.
   */
  public static final int dropDownOffsetAttr0 = 0;
  public static final int inputAttr7 = 7;
  public static final int gravityMinHeightAttr8 = 8;
  public static final int primaryAttr15 = 15;
  public static final int textAppearanceAttr5 = 5;
  public static final int dropDownOffsetAttr1 = 1;
  public static final int inputAttr8 = 8;
  public static final int gravityMinHeightAttr9 = 9;
  public static final int primaryAttr17 = 17;
  public static final int textAppearanceAttr6 = 6;
  public static final int inputAttr9 = 9;
  public static final int gravityMinHeightAttr10 = 10;
  public static final int primaryAttr20 = 20;
  public static final int textAppearanceAttr7 = 7;
  /**
   * menuGroupAttr0 to menuGroupAttr5 cover all six ids in menuGroupAttrs.
   */
  public static final int menuGroupAttr0 = 0;
  public static final int inputAttr10 = 10;
  public static final int gravityMinHeightAttr11 = 11;
  public static final int primaryAttr22 = 22;
  public static final int textAppearanceAttr8 = 8;
  public static final int menuGroupAttr1 = 1;
  public static final int inputAttr11 = 11;
  public static final int gravityMinHeightAttr12 = 12;
  public static final int primaryAttr25 = 25;
  public static final int textAppearanceAttr9 = 9;
  public static final int menuGroupAttr2 = 2;
  public static final int inputAttr12 = 12;
  public static final int gravityMinHeightAttr13 = 13;
  public static final int primaryAttr26 = 26;
  public static final int textAppearanceAttr10 = 10;
  public static final int menuGroupAttr3 = 3;
  public static final int inputAttr13 = 13;
  public static final int gravityMinHeightAttr14 = 14;
  public static final int primaryAttr27 = 27;
  public static final int textAppearanceAttr11 = 11;
  public static final int menuGroupAttr4 = 4;
  public static final int inputAttr14 = 14;
  public static final int gravityMinHeightAttr15 = 15;
  public static final int primaryAttr28 = 28;
  public static final int textAppearanceAttr12 = 12;
  public static final int menuGroupAttr5 = 5;
  public static final int inputAttr15 = 15;
  public static final int gravityMinHeightAttr16 = 16;
  public static final int textAppearanceAttr13 = 13;
  public static final int inputAttr16 = 16;
  public static final int gravityMinHeightAttr17 = 17;
  /**
   * layoutGravityAttrs and minWidthAttrs each hold one id, so 0, the value of layoutGravityAttr0
   * and minWidthAttr0, is their only valid index.
   */
  public static final int layoutGravityAttr0 = 0;
  public static final int textAppearanceAttr14 = 14;
  /**
   * menuItemAttr0 to menuItemAttr22 name every one of the 23 positions in menuItemAttrs.
   */
  public static final int menuItemAttr0 = 0;
  public static final int gravityMinHeightAttr18 = 18;
  public static final int textAppearanceAttr15 = 15;
  public static final int menuItemAttr1 = 1;
  /**
   * spinnerAttr0 to spinnerAttr4 cover the five ids of spinnerAttrs. Worked case: spinnerAttr4 = 4
   * reads 2130969387, an id that primaryAttrs holds at 22 and gravityMinHeightAttrs at 17, each
   * with its own constant.
   */
  public static final int spinnerAttr0 = 0;
  public static final int gravityMinHeightAttr19 = 19;
  public static final int minWidthAttr0 = 0;
  public static final int textAppearanceAttr18 = 18;
  public static final int menuItemAttr2 = 2;
  public static final int spinnerAttr1 = 1;
  public static final int gravityMinHeightAttr20 = 20;
  public static final int textAppearanceAttr19 = 19;
  public static final int menuItemAttr3 = 3;
  public static final int spinnerAttr2 = 2;
  public static final int gravityMinHeightAttr21 = 21;
  public static final int secondaryAttr0 = 0;
  public static final int menuItemAttr4 = 4;
  public static final int spinnerAttr3 = 3;
  public static final int gravityMinHeightAttr22 = 22;
  public static final int secondaryAttr2 = 2;
  public static final int windowAttr0 = 0;
  public static final int menuItemAttr5 = 5;
  public static final int spinnerAttr4 = 4;
  public static final int gravityMinHeightAttr23 = 23;
  /**
   * Each array below lists its ids in ascending order, and the constants above are positions in
   * them. If an id is inserted while keeping that order, every entry after it moves up by one, and
   * each constant for those entries must be raised to match.
   */
  public static final int primaryAttrs[]={ 2130968648,2130968655,2130968656,2130968838,2130968839,2130968840,2130968841,2130968842,
      2130968843,2130968899,2130968924,2130968925,2130968951,2130969047,2130969055,2130969063,
      2130969064,2130969067,2130969082,2130969105,2130969241,2130969323,2130969387,2130969406,
      2130969407,2130969507,2130969511,2130969612,2130969624 };
  public static final int layoutGravityAttrs[]={ 16842931 };
  public static final int minWidthAttrs[]={ 16843071 };
  /**
   * secondaryAttrs shares its first id, 2130968648, with primaryAttrs at the same position 0, but
   * its last id, 2130969624, sits at 5 here and at 28 there.
   */
  public static final int secondaryAttrs[]={ 2130968648,2130968655,2130968800,2130969047,2130969511,2130969624 };
  public static final int pairAttrs[]={ 2130968976,2130969088 };
  public static final int layoutAttrs[]={ 16842994,2130968719,2130968720,2130969229,2130969230,2130969319,2130969465,2130969467 };
  public static final int srcAttrs[]={ 16843033,2130969485,2130969610,2130969611 };
  public static final int thumbAttrs[]={ 16843074,2130969606,2130969607,2130969608 };
  public static final int textDrawableAttrs[]={ 16842804,16843117,16843118,16843119,16843120,16843666,16843667 };
  public static final int textAppearanceAttrs[]={ 16842804,2130968642,2130968643,2130968644,2130968645,2130968646,2130968933,2130968934,
      2130968935,2130968936,2130968938,2130968939,2130968940,2130968941,2130968954,2130969004,
      2130969026,2130969035,2130969135,2130969221,2130969558,2130969587 };
  /**
   * Holds 127 ids, read by windowAttr0 through windowAttr126; windowAttr1 = 1 reads 16842926,
   * which menuViewAttrs keeps at position 0.
   */
  public static final int windowAttrs[]={ 16842839,16842926,2130968576,2130968577,2130968578,2130968579,2130968580,2130968581,
      2130968582,2130968583,2130968584,2130968585,2130968586,2130968587,2130968588,2130968590,
      2130968591,2130968592,2130968593,2130968594,2130968595,2130968596,2130968597,2130968598,
      2130968599,2130968600,2130968601,2130968602,2130968603,2130968604,2130968605,2130968606,
      2130968607,2130968608,2130968613,2130968616,2130968617,2130968618,2130968619,2130968641,
      2130968690,2130968712,2130968713,2130968714,2130968715,2130968716,2130968722,2130968723,
      2130968746,2130968755,2130968808,2130968809,2130968810,2130968811,2130968812,2130968813,
      2130968814,2130968821,2130968822,2130968829,2130968853,2130968915,2130968920,2130968921,
      2130968926,2130968928,2130968943,2130968944,2130968947,2130968948,2130968950,2130969063,
      2130969079,2130969225,2130969226,2130969227,2130969228,2130969231,2130969232,2130969233,
      2130969234,2130969235,2130969236,2130969237,2130969238,2130969239,2130969360,2130969361,
      2130969362,2130969386,2130969388,2130969411,2130969414,2130969415,2130969416,2130969436,
      2130969441,2130969443,2130969444,2130969478,2130969479,2130969523,2130969569,2130969571,
      2130969572,2130969573,2130969575,2130969576,2130969577,2130969578,2130969582,2130969583,
      2130969626,2130969627,2130969628,2130969629,2130969669,2130969681,2130969682,2130969683,
      2130969684,2130969685,2130969686,2130969687,2130969688,2130969689,2130969690 };
  public static final int singleAttrs[]={ 2130968623 };
  public static final int checkMarkAttrs[]={ 16843016,2130968743,2130968744,2130968745 };
  public static final int buttonAttrs[]={ 16843015,2130968717,2130968724,2130968725 };
  public static final int orientationAttrs[]={ 16842927,16842948,16843046,16843047,16843048,2130968925,2130968927,2130969283,2130969458 };
  public static final int dropDownOffsetAttrs[]={ 16843436,16843437 };
  public static final int menuGroupAttrs[]={ 16842766,16842960,16843156,16843230,16843231,16843232 };
  public static final int menuItemAttrs[]={ 16842754,16842766,16842960,16843014,16843156,16843230,16843231,16843233,16843234,
      16843235,16843236,16843237,16843375,2130968589,2130968609,2130968611,2130968625,2130968837,
      2130969074,2130969075,2130969333,2130969456,2130969631 };
  public static final int menuViewAttrs[]={ 16842926,16843052,16843053,16843054,16843055,16843056,16843057,2130969403,2130969505 };
  public static final int popupWindowAttrs[]={ 16843126,16843465,2130969350 };
  public static final int extraPairAttrs[]={ 2130969352,2130969358 };
  public static final int inputAttrs[]={ 16842970,16843039,16843296,16843364,2130968793,2130968830,2130968907,2130969043,
      2130969076,2130969140,2130969408,2130969409,2130969434,2130969435,2130969506,2130969515,
      2130969672 };
  public static final int spinnerAttrs[]={ 16842930,16843126,16843131,16843362,2130969387 };
  public static final int textOnOffAttrs[]={ 16843044,16843045,16843074,2130969464,2130969484,2130969519,2130969520,2130969524,
      2130969600,2130969601,2130969602,2130969635,2130969642,2130969643 };
  public static final int textStyleAttrs[]={ 16842901,16842902,16842903,16842904,16842906,16842907,16843105,16843106,16843107,
      16843108,16843692,16844165,2130969026,2130969035,2130969558,2130969587 };
  /**
   * Holds 30 ids, indexes 0 to 29; positions 5 to 10 hold the same six ids as primaryAttrs
   * positions 3 to 8, so each shared id's index here is two higher than there.
   */
  public static final int gravityMinHeightAttrs[]={ 16842927,16843072,2130968718,2130968801,2130968802,2130968838,2130968839,2130968840,
      2130968841,2130968842,2130968843,2130969241,2130969242,2130969275,2130969284,2130969320,
      2130969321,2130969387,2130969507,2130969509,2130969510,2130969612,2130969616,2130969617,
      2130969618,2130969619,2130969620,2130969621,2130969622,2130969623 };
  /**
   * themeAttrs holds five ids; its second, 16842970, is also the first of inputAttrs.
   */
  public static final int themeAttrs[]={ 16842752,16842970,2130969354,2130969357,2130969592 };
  public static final int backgroundAttrs[]={ 16842964,2130968657,2130968658 };
  /**
   * inflatedIdAttrs has three ids; its second, 16842994, is also layoutAttrs[0], so
   * inflatedIdAttr1 and layoutAttr0 reach the same id.
   */
  public static final int inflatedIdAttrs[]={ 16842960,16842994,16842995 };
}

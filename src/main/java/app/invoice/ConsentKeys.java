/*
 * Builds a fixed table of 157 Composable values, entry0 through entry156, and exposes them as
 * static final fields for other code to read. Each value is made from three arguments: a literal
 * int, a newly built helper object carrying a small int index, and the boolean false. The helpers
 * come from seven types, ConsentAction, AccountButtons, ConsentTypeFactory, ScopeFactory,
 * TopicFactory, RegionFactory and VendorFactory, so each entry is tied to one pairing of helper
 * type and index. Nothing needs to be called in order, because the static initializer fills every
 * field when Java first initializes the class.
 */
package app.invoice;

import app.items.ConsentAction;
import app.runtime.Composable;
import app.ui2.AccountButtons;

/**
 * The class is abstract, so it cannot be instantiated directly and acts only as a holder for its
 * static fields. The fields are final but not compile-time constants, so the first read of any
 * entryN from another class initializes the whole class. That builds all 157 Composable objects
 * and their 157 helper objects at that moment, not one at a time.
 */
public abstract class ConsentKeys {

    /**
     * Every entryN field is a blank final with no initializer. It gets its value only in the
     * static block below, and Java requires each one to be assigned exactly once there, so
     * deleting or duplicating an assignment is a compile error. The number in the name is only
     * declaration order and does not match the helper index: entry6 holds ConsentTypeFactory(0)
     * and entry8 holds AccountButtons(1).
     */
    public static final Composable entry0;
    public static final Composable entry1;
    public static final Composable entry2;
    public static final Composable entry3;
    public static final Composable entry4;
    public static final Composable entry5;
    public static final Composable entry6;
    public static final Composable entry7;
    public static final Composable entry8;
    public static final Composable entry9;
    public static final Composable entry10;
    public static final Composable entry11;
    public static final Composable entry12;
    public static final Composable entry13;
    public static final Composable entry14;
    public static final Composable entry15;
    public static final Composable entry16;
    public static final Composable entry17;
    public static final Composable entry18;
    public static final Composable entry19;
    public static final Composable entry20;
    public static final Composable entry21;
    public static final Composable entry22;
    public static final Composable entry23;
    public static final Composable entry24;
    public static final Composable entry25;
    public static final Composable entry26;
    public static final Composable entry27;
    public static final Composable entry28;
    public static final Composable entry29;
    public static final Composable entry30;
    public static final Composable entry31;
    public static final Composable entry32;
    public static final Composable entry33;
    public static final Composable entry34;
    public static final Composable entry35;
    public static final Composable entry36;
    public static final Composable entry37;
    public static final Composable entry38;
    public static final Composable entry39;
    public static final Composable entry40;
    public static final Composable entry41;
    public static final Composable entry42;
    public static final Composable entry43;
    public static final Composable entry44;
    public static final Composable entry45;
    public static final Composable entry46;
    public static final Composable entry47;
    public static final Composable entry48;
    public static final Composable entry49;
    public static final Composable entry50;
    public static final Composable entry51;
    public static final Composable entry52;
    public static final Composable entry53;
    public static final Composable entry54;
    public static final Composable entry55;
    public static final Composable entry56;
    public static final Composable entry57;
    public static final Composable entry58;
    public static final Composable entry59;
    public static final Composable entry60;
    public static final Composable entry61;
    public static final Composable entry62;
    public static final Composable entry63;
    public static final Composable entry64;
    public static final Composable entry65;
    public static final Composable entry66;
    public static final Composable entry67;
    public static final Composable entry68;
    public static final Composable entry69;
    public static final Composable entry70;
    public static final Composable entry71;
    public static final Composable entry72;
    public static final Composable entry73;
    public static final Composable entry74;
    public static final Composable entry75;
    public static final Composable entry76;
    public static final Composable entry77;
    public static final Composable entry78;
    public static final Composable entry79;
    public static final Composable entry80;
    public static final Composable entry81;
    public static final Composable entry82;
    public static final Composable entry83;
    public static final Composable entry84;
    public static final Composable entry85;
    public static final Composable entry86;
    public static final Composable entry87;
    public static final Composable entry88;
    public static final Composable entry89;
    public static final Composable entry90;
    public static final Composable entry91;
    public static final Composable entry92;
    public static final Composable entry93;
    public static final Composable entry94;
    public static final Composable entry95;
    public static final Composable entry96;
    public static final Composable entry97;
    public static final Composable entry98;
    public static final Composable entry99;
    public static final Composable entry100;
    public static final Composable entry101;
    public static final Composable entry102;
    public static final Composable entry103;
    public static final Composable entry104;
    public static final Composable entry105;
    public static final Composable entry106;
    public static final Composable entry107;
    public static final Composable entry108;
    public static final Composable entry109;
    public static final Composable entry110;
    public static final Composable entry111;
    public static final Composable entry112;
    public static final Composable entry113;
    public static final Composable entry114;
    public static final Composable entry115;
    public static final Composable entry116;
    public static final Composable entry117;
    public static final Composable entry118;
    public static final Composable entry119;
    public static final Composable entry120;
    public static final Composable entry121;
    public static final Composable entry122;
    public static final Composable entry123;
    public static final Composable entry124;
    public static final Composable entry125;
    public static final Composable entry126;
    public static final Composable entry127;
    public static final Composable entry128;
    public static final Composable entry129;
    public static final Composable entry130;
    public static final Composable entry131;
    public static final Composable entry132;
    public static final Composable entry133;
    public static final Composable entry134;
    public static final Composable entry135;
    public static final Composable entry136;
    public static final Composable entry137;
    public static final Composable entry138;
    public static final Composable entry139;
    public static final Composable entry140;
    public static final Composable entry141;
    public static final Composable entry142;
    public static final Composable entry143;
    public static final Composable entry144;
    public static final Composable entry145;
    public static final Composable entry146;
    public static final Composable entry147;
    public static final Composable entry148;
    public static final Composable entry149;
    public static final Composable entry150;
    public static final Composable entry151;
    public static final Composable entry152;
    public static final Composable entry153;
    public static final Composable entry154;
    public static final Composable entry155;
    /**
     * This is the last of the 157 fields. A new entry needs a field declaration here and an
     * assignment in the static block, or compilation fails on the unassigned blank final.
     */
    public static final Composable entry156;

    static {
        // Assignments run top to bottom during class initialization, and Java evaluates arguments
        // left to right, so each helper is built before its Composable. Every call passes false as
        // the third argument and a literal int as the first, which is used exactly as written
        // because nothing here derives it. If any constructor throws, class initialization fails:
        // the first use reports ExceptionInInitializerError and later uses get
        // NoClassDefFoundError, so no field becomes usable. ConsentAction is used for five entries
        // only, indices 25 to 29, on entry0 to entry2, entry10 and entry11.
        entry0 = new Composable(602216468, new ConsentAction(25), false);
        entry1 = new Composable(-667063970, new ConsentAction(28), false);
        entry2 = new Composable(-1354571266, new ConsentAction(29), false);
        // AccountButtons, imported from app.ui2, appears 29 times with indices 1 through 29, each
        // index once and never 0. Its indices do not follow field order: 27, 28 and 29 land on
        // entry62, entry63 and entry66, before 24, 25 and 26 on entry67, entry70 and entry71.
        entry3 = new Composable(550928776, new AccountButtons(3), false);
        entry4 = new Composable(1849163687, new AccountButtons(4), false);
        entry5 = new Composable(1033116457, new AccountButtons(5), false);
        // ConsentTypeFactory, like the other factory types here, is referenced without an import,
        // so it resolves within app.invoice. It is used 30 times, indices 0 through 29 in
        // ascending field order. It is interleaved with pairs of AccountButtons entries and the
        // two ConsentAction entries from entry6 to entry55.
        entry6 = new Composable(577088622, new ConsentTypeFactory(0), false);
        entry7 = new Composable(169065007, new ConsentTypeFactory(1), false);
        entry8 = new Composable(-759903674, new AccountButtons(1), false);
        entry9 = new Composable(-1575950904, new AccountButtons(2), false);
        entry10 = new Composable(-2031978739, new ConsentAction(26), false);
        entry11 = new Composable(1854964942, new ConsentAction(27), false);
        entry12 = new Composable(429430301, new ConsentTypeFactory(2), false);
        entry13 = new Composable(1727055083, new ConsentTypeFactory(3), false);
        entry14 = new Composable(1784083370, new AccountButtons(6), false);
        entry15 = new Composable(1094251880, new AccountButtons(7), false);
        entry16 = new Composable(1041595715, new ConsentTypeFactory(4), false);
        entry17 = new Composable(-2070670437, new ConsentTypeFactory(5), false);
        entry18 = new Composable(-1078659315, new ConsentTypeFactory(6), false);
        entry19 = new Composable(801068654, new AccountButtons(8), false);
        entry20 = new Composable(-2047317776, new AccountButtons(9), false);
        entry21 = new Composable(-2016795723, new ConsentTypeFactory(7), false);
        entry22 = new Composable(691440509, new ConsentTypeFactory(8), false);
        entry23 = new Composable(1084379467, new ConsentTypeFactory(9), false);
        entry24 = new Composable(-1816938614, new AccountButtons(10), false);
        entry25 = new Composable(753420360, new AccountButtons(11), false);
        entry26 = new Composable(1524692387, new ConsentTypeFactory(10), false);
        entry27 = new Composable(1263642351, new ConsentTypeFactory(11), false);
        entry28 = new Composable(-1161159711, new ConsentTypeFactory(12), false);
        entry29 = new Composable(-1539788286, new AccountButtons(12), false);
        entry30 = new Composable(674595332, new AccountButtons(13), false);
        entry31 = new Composable(1251538569, new ConsentTypeFactory(13), false);
        entry32 = new Composable(-1036947325, new ConsentTypeFactory(14), false);
        entry33 = new Composable(-1703575599, new ConsentTypeFactory(15), false);
        entry34 = new Composable(-511256368, new AccountButtons(14), false);
        entry35 = new Composable(-1122525426, new AccountButtons(15), false);
        entry36 = new Composable(1921856041, new ConsentTypeFactory(16), false);
        entry37 = new Composable(-223558897, new ConsentTypeFactory(17), false);
        entry38 = new Composable(-1575862673, new ConsentTypeFactory(18), false);
        entry39 = new Composable(-199456239, new AccountButtons(16), false);
        entry40 = new Composable(1814389139, new AccountButtons(17), false);
        entry41 = new Composable(-2088908584, new ConsentTypeFactory(19), false);
        entry42 = new Composable(784154153, new ConsentTypeFactory(20), false);
        entry43 = new Composable(471564407, new ConsentTypeFactory(21), false);
        entry44 = new Composable(1612582646, new AccountButtons(18), false);
        entry45 = new Composable(-4857804, new AccountButtons(19), false);
        entry46 = new Composable(-70136113, new ConsentTypeFactory(22), false);
        entry47 = new Composable(1743537692, new ConsentTypeFactory(23), false);
        entry48 = new Composable(1132266984, new ConsentTypeFactory(24), false);
        entry49 = new Composable(-26376568, new ConsentTypeFactory(25), false);
        entry50 = new Composable(-454896422, new ConsentTypeFactory(26), false);
        entry51 = new Composable(627698892, new ConsentTypeFactory(27), false);
        entry52 = new Composable(-308891539, new AccountButtons(20), false);
        entry53 = new Composable(76970863, new AccountButtons(21), false);
        entry54 = new Composable(514990964, new ConsentTypeFactory(28), false);
        entry55 = new Composable(-1440815531, new ConsentTypeFactory(29), false);
        // ScopeFactory also covers indices 0 through 29, each once, from entry56 to entry100.
        // Unlike ConsentTypeFactory its order jumps: 6, 7 and 8 sit on entry61, entry64 and
        // entry65, before 3, 4 and 5 on entry68, entry69 and entry72.
        entry56 = new Composable(-1029275741, new ScopeFactory(0), false);
        entry57 = new Composable(1157244322, new AccountButtons(22), false);
        entry58 = new Composable(1832404448, new AccountButtons(23), false);
        entry59 = new Composable(-374228485, new ScopeFactory(1), false);
        entry60 = new Composable(-711277065, new ScopeFactory(2), false);
        entry61 = new Composable(1173548695, new ScopeFactory(6), false);
        entry62 = new Composable(707779457, new AccountButtons(27), false);
        entry63 = new Composable(-1014223229, new AccountButtons(28), false);
        entry64 = new Composable(1533094536, new ScopeFactory(7), false);
        entry65 = new Composable(-1475390455, new ScopeFactory(8), false);
        entry66 = new Composable(-1057548151, new AccountButtons(29), false);
        entry67 = new Composable(1955246859, new AccountButtons(24), false);
        entry68 = new Composable(1796260304, new ScopeFactory(3), false);
        entry69 = new Composable(1155174161, new ScopeFactory(4), false);
        entry70 = new Composable(-119016536, new AccountButtons(25), false);
        entry71 = new Composable(-1401188822, new AccountButtons(26), false);
        entry72 = new Composable(-1560175377, new ScopeFactory(5), false);
        // From entry73 to entry85 the ScopeFactory indices 9 to 21 run one after another, with no
        // other helper type between them.
        entry73 = new Composable(1265915004, new ScopeFactory(9), false);
        entry74 = new Composable(-192676664, new ScopeFactory(10), false);
        entry75 = new Composable(-1351320216, new ScopeFactory(11), false);
        entry76 = new Composable(-1791980521, new ScopeFactory(12), false);
        entry77 = new Composable(-2115021036, new ScopeFactory(13), false);
        entry78 = new Composable(-1233484541, new ScopeFactory(14), false);
        entry79 = new Composable(2001558947, new ScopeFactory(15), false);
        entry80 = new Composable(-566199150, new ScopeFactory(16), false);
        entry81 = new Composable(502366686, new ScopeFactory(17), false);
        entry82 = new Composable(-1764363352, new ScopeFactory(18), false);
        entry83 = new Composable(1843096648, new ScopeFactory(19), false);
        entry84 = new Composable(-1699222985, new ScopeFactory(20), false);
        entry85 = new Composable(222541521, new ScopeFactory(21), false);
        // TopicFactory is used 20 times, indices 0 through 19 in ascending field order. It appears
        // in short runs between the ScopeFactory and RegionFactory blocks: for example 0 and 1 on
        // entry86 and entry87, then 2 to 6 on entry90 to entry94.
        entry86 = new Composable(-947723663, new TopicFactory(0), false);
        entry87 = new Composable(-1492596237, new TopicFactory(1), false);
        entry88 = new Composable(-1178740424, new ScopeFactory(22), false);
        entry89 = new Composable(-1451176711, new ScopeFactory(23), false);
        entry90 = new Composable(-664395837, new TopicFactory(2), false);
        entry91 = new Composable(471753196, new TopicFactory(3), false);
        entry92 = new Composable(-875668920, new TopicFactory(4), false);
        entry93 = new Composable(1158530809, new TopicFactory(5), false);
        entry94 = new Composable(465613858, new TopicFactory(6), false);
        entry95 = new Composable(1816448585, new ScopeFactory(24), false);
        entry96 = new Composable(561493737, new ScopeFactory(25), false);
        entry97 = new Composable(1922114812, new ScopeFactory(26), false);
        entry98 = new Composable(-1472532984, new ScopeFactory(27), false);
        entry99 = new Composable(-742080856, new ScopeFactory(28), false);
        entry100 = new Composable(2081218773, new ScopeFactory(29), false);
        entry101 = new Composable(-45359598, new TopicFactory(7), false);
        entry102 = new Composable(1883572628, new TopicFactory(8), false);
        // RegionFactory covers indices 0 through 29, each once and in ascending field order, from
        // entry103 to entry141. It is broken up only by TopicFactory runs.
        entry103 = new Composable(-1362935079, new RegionFactory(0), false);
        entry104 = new Composable(-153162398, new RegionFactory(1), false);
        entry105 = new Composable(2138021585, new RegionFactory(2), false);
        entry106 = new Composable(-272119951, new RegionFactory(3), false);
        entry107 = new Composable(531125714, new RegionFactory(4), false);
        entry108 = new Composable(1768443713, new RegionFactory(5), false);
        entry109 = new Composable(-641697823, new RegionFactory(6), false);
        entry110 = new Composable(1165235407, new TopicFactory(9), false);
        entry111 = new Composable(-337862899, new TopicFactory(10), false);
        entry112 = new Composable(599170088, new RegionFactory(7), false);
        entry113 = new Composable(1940509084, new RegionFactory(8), false);
        entry114 = new Composable(-2100794648, new RegionFactory(9), false);
        entry115 = new Composable(-2146202744, new RegionFactory(10), false);
        entry116 = new Composable(-602476558, new TopicFactory(11), false);
        entry117 = new Composable(2045127796, new TopicFactory(12), false);
        entry118 = new Composable(1679151161, new RegionFactory(11), false);
        entry119 = new Composable(855469690, new RegionFactory(12), false);
        entry120 = new Composable(-1595541684, new RegionFactory(13), false);
        entry121 = new Composable(993234924, new RegionFactory(14), false);
        entry122 = new Composable(-1634852263, new RegionFactory(15), false);
        entry123 = new Composable(613631502, new RegionFactory(16), false);
        entry124 = new Composable(-94232872, new RegionFactory(17), false);
        entry125 = new Composable(832722808, new RegionFactory(18), false);
        entry126 = new Composable(1949534921, new RegionFactory(19), false);
        entry127 = new Composable(-1104247959, new RegionFactory(20), false);
        entry128 = new Composable(1312785752, new RegionFactory(21), false);
        entry129 = new Composable(1400504003, new TopicFactory(13), false);
        entry130 = new Composable(679584581, new TopicFactory(14), false);
        entry131 = new Composable(-53982454, new RegionFactory(22), false);
        entry132 = new Composable(-414442165, new RegionFactory(23), false);
        entry133 = new Composable(-44591252, new TopicFactory(15), false);
        entry134 = new Composable(-1358421138, new TopicFactory(16), false);
        entry135 = new Composable(-1941705229, new RegionFactory(24), false);
        entry136 = new Composable(-451136524, new RegionFactory(25), false);
        entry137 = new Composable(658838747, new TopicFactory(17), false);
        entry138 = new Composable(193794402, new RegionFactory(26), false);
        entry139 = new Composable(-1326113684, new RegionFactory(27), false);
        entry140 = new Composable(1851777270, new RegionFactory(28), false);
        entry141 = new Composable(926591382, new RegionFactory(29), false);
        // VendorFactory is used 13 times with indices 0 through 12. Indices 0 to 11 fill entry142
        // to entry153 without a gap.
        entry142 = new Composable(1009350405, new VendorFactory(0), false);
        entry143 = new Composable(1923966653, new VendorFactory(1), false);
        entry144 = new Composable(-1831552483, new VendorFactory(2), false);
        entry145 = new Composable(-354652821, new VendorFactory(3), false);
        entry146 = new Composable(-2007594274, new VendorFactory(4), false);
        entry147 = new Composable(1837083880, new VendorFactory(5), false);
        entry148 = new Composable(1643459976, new VendorFactory(6), false);
        entry149 = new Composable(1323508252, new VendorFactory(7), false);
        entry150 = new Composable(1691109736, new VendorFactory(8), false);
        entry151 = new Composable(1645701640, new VendorFactory(9), false);
        entry152 = new Composable(1006217909, new VendorFactory(10), false);
        entry153 = new Composable(-941001826, new VendorFactory(11), false);
        // The last two TopicFactory indices, 18 and 19, sit inside the VendorFactory run. This is
        // why VendorFactory(12) lands on entry156 rather than entry154.
        entry154 = new Composable(-1105539470, new TopicFactory(18), false);
        entry155 = new Composable(1542064884, new TopicFactory(19), false);
        // Once the block ends, all 157 fields hold non-null references, since each comes from a
        // new expression. Across the whole table no two entries share the same helper type and
        // index. A new entry can keep that property by using an index outside the ranges listed
        // above for its helper type.
        entry156 = new Composable(1176088249, new VendorFactory(12), false);
    }
}
